/*
 * Binds the views of a fragment's layout onto the fragment's package-visible fields and wires
 * click handlers to its methods, in ButterKnife's injector form. inject looks up each id in the
 * source through the Finder, casts the view to the field's type and stores it on the target. It
 * then attaches click listeners that forward to more, goMyCar, goMyDriverLicense, goBreakQuery and
 * goMyMessage. reset clears the same ten fields, so inject must run before the fields are used and
 * reset runs once the view is gone.
 */
package com.solbedex.java.itraffic.views.mvp.activity.fragments;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.views.marqueeview.MarqueeView;
import com.solbedex.java.itraffic.views.widgets.CustomViewPager;
import com.solbedex.java.itraffic.views.widgets.ExpandableHeightGridView;

/**
 * The type parameter limits this injector to FourthMainTabFragmentCopy and its subclasses, so the
 * field writes below compile against that class's package-visible fields.
 */
public class FourthMainTabFragmentCopy$$ViewInjector<T extends com.solbedex.java.itraffic.views.mvp.activity.fragments.FourthMainTabFragmentCopy> implements ButterKnife.Injector<T> {
    /**
     * Every lookup is required. findRequiredView fails with an error that names the field or
     * method in the quoted description when an id is missing from source, so the layout must
     * contain all fifteen ids used here.
     */
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {

        // castView checks the found view against the field's type and reports a mismatch using the
        // same description. The outer cast only narrows the returned reference.
        target.gridBusiness = (ExpandableHeightGridView) finder.castView((View)finder.findRequiredView(source, R.id.grid_business, "field 'gridBusiness'"), R.id.grid_business, "field 'gridBusiness'");
        target.gridPoliceCommInteraction = (ExpandableHeightGridView) finder.castView((View)finder.findRequiredView(source, R.id.grid_police_comm_interaction, "field 'gridPoliceCommInteraction'"), R.id.grid_police_comm_interaction, "field 'gridPoliceCommInteraction'");
        target.layoutTips = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.tips, "field 'layoutTips'"), R.id.tips, "field 'layoutTips'");
        target.marqueeView = (MarqueeView) finder.castView((View) finder.findRequiredView(source, R.id.marqueeView2, "field 'marqueeView'"), R.id.marqueeView2, "field 'marqueeView'");
        target.tvMessageNum = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.message_num, "field 'tvMessageNum'"), R.id.message_num, "field 'tvMessageNum'");
        // flContent takes the view with id top_image_consult, and group takes the view with id
        // viewGgroup. The field names and the ids differ, so check the fragment's annotations
        // before renaming either one.
        target.flContent = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.top_image_consult, "field 'flContent'"), R.id.top_image_consult, "field 'flContent'");
        target.adViewPage = (CustomViewPager) finder.castView((View) finder.findRequiredView(source, R.id.viewPage, "field 'adViewPage'"), R.id.viewPage, "field 'adViewPage'");
        target.group = (ViewGroup) finder.castView((View) finder.findRequiredView(source, R.id.viewGgroup, "field 'group'"), R.id.viewGgroup, "field 'group'");
        target.tvWFNum = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.wf_num, "field 'tvWFNum'"), R.id.wf_num, "field 'tvWFNum'");
        target.yiwangt = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.yiwangt, "field 'yiwangt'"), R.id.yiwangt, "field 'yiwangt'");
        ((View) finder.findRequiredView(source, R.id.img_more, "method 'more'")).setOnClickListener(
                new DebouncingOnClickListener() {
                    // The debouncing listener drops clicks that arrive in quick succession, so a
                    // double tap produces only one call.
                    @Override public void doClick(View p0) {
                        // Only more receives the clicked view; the four tab handlers take no
                        // arguments.
                        target.more(p0);
                    }
                });


        ((View) finder.findRequiredView(source, R.id.linear_tab_first, "method 'goMyCar'")).setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(View p0) {
                        target.goMyCar();
                    }
                });
        ((View) finder.findRequiredView(source, R.id.linear_tab_second, "method 'goMyDriverLicense'")).setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(View p0) {
                        target.goMyDriverLicense();
                    }
                });
        ((View) finder.findRequiredView(source, R.id.linear_tab_third, "method 'goBreakQuery'")).setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(View p0) {
                        target.goBreakQuery();
                    }
                });
        ((View) finder.findRequiredView(source, R.id.linear_tab_fourth, "method 'goMyMessage'")).setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(View p0) {
                        target.goMyMessage();
                    }
                });
    }

    /**
     * Nulls the ten view fields so the fragment holds no views after its view is destroyed. The
     * click listeners stay attached to those views and are not removed here.
     */
    @Override
    public void reset(T target) {

        target.gridBusiness = null;
        target.gridPoliceCommInteraction = null;
        target.layoutTips = null;
        target.marqueeView = null;
        target.tvMessageNum = null;
        target.flContent = null;
        target.adViewPage = null;
        target.group = null;
        target.tvWFNum = null;
        target.yiwangt=null;
    }
}
