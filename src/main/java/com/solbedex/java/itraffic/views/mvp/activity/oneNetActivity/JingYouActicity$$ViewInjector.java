/*
 * Binds JingYouActicity's title-right text, title text and two expandable grids to their layout
 * ids. It also wires the title's left button to goBack through a debouncing listener that drops
 * rapid repeat taps. reset nulls only the four fields; the click listener stays on the view.
 */
package com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.views.widgets.ExpandableHeightGridView;

public class JingYouActicity$$ViewInjector<T extends JingYouActicity> implements ButterKnife.Injector<T> {
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // Field names and ids differ here: registerText is the view with id title_right_btn, and
        // topHeadTitile below is title_text.
        target.registerText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.title_right_btn, "field 'registerText'"), R.id.title_right_btn, "field 'registerText'");
        target.topHeadTitile = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.title_text, "field 'topHeadTitile'"), R.id.title_text, "field 'topHeadTitile'");
        target.mygrid_jdc = (ExpandableHeightGridView) finder.castView((View) finder.findRequiredView(source, R.id.grid_jdc, "field 'mygrid_jdc'"), R.id.grid_jdc, "field 'mygrid_jdc'");
        target.mygrid_jsz = (ExpandableHeightGridView) finder.castView((View) finder.findRequiredView(source, R.id.grid_jsz, "field 'mygrid_jsz'"), R.id.grid_jsz, "field 'mygrid_jsz'");
        //返回键
        ((View) finder.findRequiredView(source, R.id.ibtn_title_left, "method 'goBack'"))
                .setOnClickListener(new DebouncingOnClickListener() {
                    @Override public void doClick(View p0) {
                        // The tapped view is passed on to match goBack's View parameter.
                        target.goBack(p0);
                    }
                });

    }

    @Override public void reset(T target) {
        target.registerText = null;
        target.topHeadTitile = null;
        target.mygrid_jdc = null;
        target.mygrid_jsz = null;
    }
}
