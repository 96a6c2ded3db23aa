/*
 * Fills the activity's view fields from its layout and wires the back button, then clears those
 * fields again. inject looks up each id through the finder, casts the view to the field's type and
 * stores it on target. It also attaches a debounced click listener to the back button that calls
 * onPageBack. reset nulls the same thirteen view fields that inject assigns, so the target no
 * longer holds those views. The listener set in inject is left in place by reset.
 */
package com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solbedex.java.itraffic.R;

public class UpXcbphfActivity$$ViewInjector<T extends UpXcbphfActivity> implements ButterKnife.Injector<T> {
    /**
     * One local, view, is reused for every lookup. Each id is looked up once and cast once with
     * the same id and description, so a missing view or a wrong type is reported under the name of
     * the field it was meant for.
     */
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView is the required variant, so a layout without this id fails here instead
        // of leaving the field null.
        view = (View) finder.findRequiredView(source, R.id.title_right_btn, "field 'registerText'");
        target.registerText = (TextView) finder.castView(view, R.id.title_right_btn, "field 'registerText'");
        view = (View) finder.findRequiredView(source, R.id.title_text, "field 'tvTitle'");
        target.tvTitle = (TextView) finder.castView(view, R.id.title_text, "field 'tvTitle'");
        view = (View) finder.findRequiredView(source, R.id.sqh_img, "field 'sqh_img'");
        target.sqh_img = (ImageView) finder.castView(view, R.id.sqh_img, "field 'sqh_img'");
        view = (View) finder.findRequiredView(source, R.id.xszimg_zm, "field 'xszimg_zm'");
        target.xszimg_zm = (ImageView) finder.castView(view, R.id.xszimg_zm, "field 'xszimg_zm'");
        view = (View) finder.findRequiredView(source, R.id.xszimg_fm, "field 'xszimg_fm'");
        target.xszimg_fm = (ImageView) finder.castView(view, R.id.xszimg_fm, "field 'xszimg_fm'");
        view = (View) finder.findRequiredView(source, R.id.jsz_img_zm, "field 'jsz_img_zm'");
        target.jsz_img_zm = (ImageView) finder.castView(view, R.id.jsz_img_zm, "field 'jsz_img_zm'");
        view = (View) finder.findRequiredView(source, R.id.jsz_img_fm, "field 'jsz_img_fm'");
        target.jsz_img_fm = (ImageView) finder.castView(view, R.id.jsz_img_fm, "field 'jsz_img_fm'");
        view = (View) finder.findRequiredView(source, R.id.xcxk_img, "field 'xcxk_img'");
        target.xcxk_img = (ImageView) finder.castView(view, R.id.xcxk_img, "field 'xcxk_img'");
        view = (View) finder.findRequiredView(source, R.id.xssj_img, "field 'xssj_img'");
        target.xssj_img = (ImageView) finder.castView(view, R.id.xssj_img, "field 'xssj_img'");
        view = (View) finder.findRequiredView(source, R.id.edit_content, "field 'edit_content'");
        target.edit_content = (EditText) finder.castView(view, R.id.edit_content, "field 'edit_content'");
        view = (View) finder.findRequiredView(source, R.id.edit_content_sfz, "field 'edit_content_sfz'");
        target.edit_content_sfz = (EditText) finder.castView(view, R.id.edit_content_sfz, "field 'edit_content_sfz'");
        view = (View) finder.findRequiredView(source, R.id.edit_content1, "field 'edit_content1'");
        target.edit_content1 = (EditText) finder.castView(view, R.id.edit_content1, "field 'edit_content1'");
        view = (View) finder.findRequiredView(source, R.id.edit_content2, "field 'edit_content2'");
        target.edit_content2 = (EditText) finder.castView(view, R.id.edit_content2, "field 'edit_content2'");
        // The back button gets no field, only a click binding, which is why reset has no entry for
        // it.
        view = (View) finder.findRequiredView(source, R.id.ibtn_title_left, "method 'onPageBack'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.onPageBack();
            }
        });
    }

    /**
     * Only the view fields are cleared; target itself and its other state are untouched.
     */
    @Override public void reset(T target) {
        target.registerText = null;
        target.tvTitle = null;
        target.sqh_img = null;
        target.xszimg_zm = null;
        target.xszimg_fm = null;
        target.jsz_img_zm = null;
        target.jsz_img_fm = null;
        target.xcxk_img = null;
        target.xssj_img = null;
        target.edit_content = null;
        target.edit_content_sfz = null;
        target.edit_content1 = null;
        target.edit_content2 = null;
    }
}
