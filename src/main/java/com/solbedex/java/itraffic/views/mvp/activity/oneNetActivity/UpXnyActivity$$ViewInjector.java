/*
 * Connects UpXnyActivity's annotated fields to views found through the Finder, one required lookup
 * and type cast per field, so inject must run after the layout is set. The back button gets a
 * debouncing click listener that calls onPageBack. reset nulls the nine view fields again and
 * leaves that listener in place.
 */
package com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solbedex.java.itraffic.R;

public class UpXnyActivity$$ViewInjector<T extends UpXnyActivity> implements ButterKnife.Injector<T> {
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // Each lookup passes the field description twice, once for the missing-view error and once
        // for the cast error. A layout without title_right_btn, or with a non-TextView there,
        // therefore fails inject naming 'registerText'.
        target.registerText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.title_right_btn, "field 'registerText'"), R.id.title_right_btn, "field 'registerText'");
        target.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.title_text, "field 'tvTitle'"), R.id.title_text, "field 'tvTitle'");
        target.xszimg = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.xszimg, "field 'xszimg'"), R.id.xszimg, "field 'xszimg'");
        target.edit_content = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.edit_content, "field 'edit_content'"), R.id.edit_content, "field 'edit_content'");
        target.edit_contentlxr = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.edit_contentlxr, "field 'edit_contentlxr'"), R.id.edit_contentlxr, "field 'edit_contentlxr'");
        target.edit_content1 = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.edit_content1, "field 'edit_content1'"), R.id.edit_content1, "field 'edit_content1'");
        target.edit_content2 = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.edit_content2, "field 'edit_content2'"), R.id.edit_content2, "field 'edit_content2'");
        target.layout_txztype = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.layout_txztype, "field 'layout_txztype'"), R.id.layout_txztype, "field 'layout_txztype'");
        target.car_xingzheng = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.car_xingzheng, "field 'car_xingzheng'"), R.id.car_xingzheng, "field 'car_xingzheng'");
        ((View) finder.findRequiredView(source, R.id.ibtn_title_left, "method 'onPageBack'")).setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        // Debouncing drops repeated taps in quick succession, so a double tap
                        // calls onPageBack once.
                        target.onPageBack();
                    }
                });
    }

    /**
     * Only fields are cleared here; a later inject call assigns every one of them again.
     */
    @Override public void reset(T target) {
        target.registerText = null;
        target.tvTitle = null;
        target.xszimg = null;
        target.edit_content = null;
        target.edit_contentlxr = null;
        target.edit_content1 = null;
        target.edit_content2 = null;
        target.layout_txztype = null;
        target.car_xingzheng = null;
    }
}
