/*
 * Feeds a list of configured function entries to an AdapterView as rows showing an icon, a title
 * and an icon background color. getView reuses recycled rows through a holder kept as the row's
 * plain tag, loads icons through the shared ImageLoader, and tags each row with its item. Each
 * holder remembers its icon's original background, so rows without a color get the layout's
 * default back.
 */
package com.solbedex.java.itraffic.views.adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.utils.LogUtils;
import com.solbedex.java.itraffic.utils.StringUtils;
import com.solbedex.java.itraffic.views.mvp.model.respond.CustomPageConfigItemChildRespond;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class FuncAdapter extends BaseAdapter {
    private static final String TAG=FuncAdapter.class.getSimpleName();
    private Context context;
    private List<CustomPageConfigItemChildRespond> list;
    ImageLoader imageLoader;
    /**
     * 车辆上面的车牌信息，显示 or 隐藏
     */
    private boolean isShowVehiclenumber = false;

    public FuncAdapter(Context context, ImageLoader imageLoader, List<CustomPageConfigItemChildRespond> list) {
        this.context = context;
        this.imageLoader = imageLoader;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // A row is inflated only when none is recycled; the holder built here captures the
        // untouched background before any item recolors it.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.fragment_main_home_function_item, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }
        else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        CustomPageConfigItemChildRespond recommendAppRespond = (CustomPageConfigItemChildRespond) getItem(position);
        if (recommendAppRespond!= null) {
        	
            // An empty title, image URL or color clears that widget or restores the layout's
            // default, so a recycled row does not keep the previous item's value for it.
            if(!StringUtils.isEmpty(recommendAppRespond.getTitle())) viewHolder.tvFunctionName.setText(recommendAppRespond.getTitle());
            else viewHolder.tvFunctionName.setText("");
			if (!StringUtils.isEmpty(recommendAppRespond.getImgURL())) {
				// The URL returned by StringUtils.getImgUrlRemoveVersion is loaded into the icon,
				// and ImageLoader ties the task to that view, so a later request for the same
				// recycled view replaces it.
				imageLoader.displayImage(StringUtils.getImgUrlRemoveVersion(recommendAppRespond.getImgURL()), viewHolder.ivFunction);

			} else {
				// Cancelling first keeps a load still running for the previous item from filling
				// the icon after it has been cleared.
				imageLoader.cancelDisplayTask(viewHolder.ivFunction);
				viewHolder.ivFunction.setImageDrawable(null);
			}
            if(!StringUtils.isEmpty(recommendAppRespond.getBgcolor())){
               GradientDrawable myGrad = (GradientDrawable)viewHolder.ivFunction.getBackground();
                try {
					// mutate gives this drawable its own state, so the color set next stays on
					// this row and leaves defaultBg, captured earlier, holding the original color.
					myGrad.mutate();
					// An unparsable string such as "blue-ish" makes parseColor throw
					// IllegalArgumentException, which is logged and leaves the earlier fill.
					myGrad.setColor(Color.parseColor(recommendAppRespond.getBgcolor()));
				} catch (Exception e) {
					LogUtils.logE(TAG, e.getMessage());
				}
            } else if (viewHolder.defaultBg != null) {
                // A fresh drawable is built from the saved state, because the current background
                // may carry a previous item's color.
                viewHolder.ivFunction.setBackgroundDrawable(viewHolder.defaultBg.newDrawable());
            }
            
        }
        // The item, or null, is stored under main_view_obj_key so that code holding only the row
        // view can recover it.
        convertView.setTag(R.string.main_view_obj_key, recommendAppRespond);
        return convertView;
    }
    
    /**
	 * @param list the list to set
	 */
	public void setList(List<CustomPageConfigItemChildRespond> list) {
		// Only the reference is replaced, so notifyDataSetChanged is needed before rows reflect
		// the new list.
		this.list = list;
	}
	
    static class ViewHolder {
        @InjectView(R.id.iv_function)
        ImageView ivFunction;
        @InjectView(R.id.tv_function_name)
        TextView tvFunctionName;
        @InjectView(R.id.index_police_function_layout)
        LinearLayout indexPoliceFunctionLayout;
        /**
         * Null when the icon had no background at inflation, in which case an item without a color
         * keeps the current background.
         */
        Drawable.ConstantState defaultBg;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
            Drawable bg = ivFunction.getBackground();
            defaultBg = bg != null ? bg.getConstantState() : null;
        }
    }
}
