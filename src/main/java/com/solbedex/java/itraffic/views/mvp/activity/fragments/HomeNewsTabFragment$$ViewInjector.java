/*
 * Binds the news tab fragment's views after its layout is inflated and wires the more button, then
 * clears those bindings on reset. inject looks up each required id in source, casts the view to
 * the field's type and stores it on target. It must run before the fragment reads any of those
 * fields. Clicks on img_more go through a debouncing listener to target.more. reset nulls the same
 * twelve fields that inject set.
 */
package com.solbedex.java.itraffic.views.mvp.activity.fragments;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solbedex.java.itraffic.R;

/**
 * The generic bound lets the same injector fill a HomeNewsTabFragment or any subclass of it.
 */
public class HomeNewsTabFragment$$ViewInjector<T extends HomeNewsTabFragment> implements ButterKnife.Injector<T> {
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with an exception whose message names the field, so a layout
        // missing any of these ids stops injection at that line.
        view = finder.findRequiredView(source, R.id.radioGroup, "field 'mRadioGroup'");
        target.mRadioGroup = finder.castView(view, R.id.radioGroup, "field 'mRadioGroup'");
        view = finder.findRequiredView(source, R.id.btn1, "field 'mRadioButton1'");
        target.mRadioButton1 = finder.castView(view, R.id.btn1, "field 'mRadioButton1'");
        view = finder.findRequiredView(source, R.id.btn2, "field 'mRadioButton2'");
        target.mRadioButton2 = finder.castView(view, R.id.btn2, "field 'mRadioButton2'");
        view = finder.findRequiredView(source, R.id.btn3, "field 'mRadioButton3'");
        target.mRadioButton3 = finder.castView(view, R.id.btn3, "field 'mRadioButton3'");
        view = finder.findRequiredView(source, R.id.btn4, "field 'mRadioButton4'");
        target.mRadioButton4 = finder.castView(view, R.id.btn4, "field 'mRadioButton4'");
        view = finder.findRequiredView(source, R.id.img_square, "field 'mImageView'");
        target.mImageView = finder.castView(view, R.id.img_square, "field 'mImageView'");
        view = finder.findRequiredView(source, R.id.imageView_news, "field 'ivNews'");
        target.ivNews = finder.castView(view, R.id.imageView_news, "field 'ivNews'");
        view = finder.findRequiredView(source, R.id.horizontalScrollView, "field 'mHorizontalScrollView'");
        target.mHorizontalScrollView = finder.castView(view, R.id.horizontalScrollView, "field 'mHorizontalScrollView'");
        view = finder.findRequiredView(source, R.id.suare_pager, "field 'mViewPager'");
        target.mViewPager = finder.castView(view, R.id.suare_pager, "field 'mViewPager'");
        view = finder.findRequiredView(source, R.id.top_image, "field 'flContent'");
        target.flContent = finder.castView(view, R.id.top_image, "field 'flContent'");
        view = finder.findRequiredView(source, R.id.viewPage, "field 'adViewPage'");
        target.adViewPage = finder.castView(view, R.id.viewPage, "field 'adViewPage'");
        view = finder.findRequiredView(source, R.id.viewGgroup, "field 'group'");
        target.group = finder.castView(view, R.id.viewGgroup, "field 'group'");
        // This view is not kept in a field; it only receives the click listener, which filters
        // rapid repeated clicks before calling more.
        view = finder.findRequiredView(source, R.id.img_more, "method 'more'");
        view.setOnClickListener(
            new DebouncingOnClickListener() {
              @Override public void doClick(
                  View p0
              ) {
                target.more(p0);
              }
            });
    }

    /**
     * Only the field references are cleared; the click listener set on img_more stays on that
     * view.
     */
    @Override public void reset(T target) {
        target.mRadioGroup = null;
        target.mRadioButton1 = null;
        target.mRadioButton2 = null;
        target.mRadioButton3 = null;
        target.mRadioButton4 = null;
        target.mImageView = null;
        target.ivNews = null;
        target.mHorizontalScrollView = null;
        target.mViewPager = null;
        target.flContent = null;
        target.adViewPage = null;
        target.group = null;
    }
}
