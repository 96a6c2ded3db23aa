package com.solbedex.java.itraffic.views.marqueeview;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solbedex.java.itraffic.views.mvp.model.respond.PaomadengRespond;

/**
 * The notice items of the home page's scrolling bar: one line with the notice's name.
 */
public class NoticeMF extends MarqueeFactory<RelativeLayout, PaomadengRespond.ResultBean> {

    public NoticeMF(Context mContext) {
        super(mContext);
    }

    @Override
    public RelativeLayout generateMarqueeItemView(PaomadengRespond.ResultBean data) {
        RelativeLayout item = new RelativeLayout(mContext);
        TextView title = new TextView(mContext);
        title.setSingleLine(true);
        title.setEllipsize(TextUtils.TruncateAt.END);
        title.setTextColor(Color.rgb(0x33, 0x33, 0x33));
        title.setTextSize(14);
        title.setGravity(Gravity.CENTER_VERTICAL);
        title.setText(data == null ? "" : data.getName());
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        params.addRule(RelativeLayout.CENTER_VERTICAL);
        item.addView(title, params);
        return item;
    }
}
