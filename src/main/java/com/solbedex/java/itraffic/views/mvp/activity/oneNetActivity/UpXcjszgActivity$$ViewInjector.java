/*
 * Binds the views of UpXcjszgActivity's layout to its fields, wires the back button, and clears
 * those fields again on reset. inject looks up each id in source through the Finder, casts the
 * view to the field's widget type and assigns it on target. reset nulls the same eleven fields so
 * the activity stops holding the views. The activity calls ButterKnife.inject after
 * setContentView, so every id must already be inflated by then.
 */
package com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solbedex.java.itraffic.R;

public class UpXcjszgActivity$$ViewInjector<T extends UpXcjszgActivity> implements ButterKnife.Injector<T> {

    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView throws when the id is absent from the layout, and the description
        // string names the field in that error; castView then checks that the view really is the
        // field's widget type.
        target.registerText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.title_right_btn, "field 'registerText'"), R.id.title_right_btn, "field 'registerText'");
        target.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.title_text, "field 'tvTitle'"), R.id.title_text, "field 'tvTitle'");
        target.xszimg_zm = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.xszimg_zm, "field 'xszimg_zm'"), R.id.xszimg_zm, "field 'xszimg_zm'");
        target.xszimg_fm = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.xszimg_fm, "field 'xszimg_fm'"), R.id.xszimg_fm, "field 'xszimg_fm'");
        target.jsz_img_zm = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.jsz_img_zm, "field 'jsz_img_zm'"), R.id.jsz_img_zm, "field 'jsz_img_zm'");
        target.jsz_img_fm = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.jsz_img_fm, "field 'jsz_img_fm'"), R.id.jsz_img_fm, "field 'jsz_img_fm'");
        target.stzm_img_zm = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.stzm_img_zm, "field 'stzm_img_zm'"), R.id.stzm_img_zm, "field 'stzm_img_zm'");
        target.edit_content = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.edit_content, "field 'edit_content'"), R.id.edit_content, "field 'edit_content'");
        // The field name and the id differ here: edit_content_sfz is bound to the view with id
        // edit_contentlxr.
        target.edit_content_sfz = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.edit_contentlxr, "field 'edit_content_sfz'"), R.id.edit_contentlxr, "field 'edit_content_sfz'");
        target.edit_content1 = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.edit_content1, "field 'edit_content1'"), R.id.edit_content1, "field 'edit_content1'");
        target.edit_content2 = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.edit_content2, "field 'edit_content2'"), R.id.edit_content2, "field 'edit_content2'");
        ((View) finder.findRequiredView(source, R.id.ibtn_title_left, "method 'onPageBack'")).setOnClickListener(
                new DebouncingOnClickListener() {
                    // DebouncingOnClickListener drops repeat taps that arrive before the previous
                    // one is handled, so a quick double tap calls onPageBack only once.
                    @Override public void doClick(View p0) {
                        target.onPageBack();
                    }
                });
    }

    /**
     * Only the field references are cleared; the back button's click listener set in inject stays
     * on the view.
     */
    @Override public void reset(T target) {
        target.registerText = null;
        target.tvTitle = null;
        target.xszimg_zm = null;
        target.xszimg_fm = null;
        target.jsz_img_zm = null;
        target.jsz_img_fm = null;
        target.stzm_img_zm = null;
        target.edit_content = null;
        target.edit_content_sfz = null;
        target.edit_content1 = null;
        target.edit_content2 = null;
    }
}
