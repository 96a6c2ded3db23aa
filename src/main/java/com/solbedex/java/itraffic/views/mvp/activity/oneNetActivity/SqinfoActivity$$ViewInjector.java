/*
 * Binds the views of SqinfoActivity's layout to its fields and wires the back button to goBack, as
 * the ButterKnife.Injector that ButterKnife.inject and ButterKnife.reset call for that activity.
 * inject runs once the content view is set and looks each id up through the Finder against the
 * given source. reset later clears the same seventeen fields. Every field set in inject is nulled
 * in reset, so a new bound view needs a line in both methods and a matching field in the activity.
 */
package com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solbedex.java.itraffic.R;

/**
 * T is bounded by SqinfoActivity so the injector can assign the activity's fields directly, which
 * is why those fields cannot be private.
 */
public class SqinfoActivity$$ViewInjector<T extends com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.SqinfoActivity> implements ButterKnife.Injector<T> {
  /**
   * findRequiredView throws, naming the quoted field, when the id is not in the layout, and
   * castView throws when the view found is not of the cast type, so layout ids and field types
   * must agree.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    target.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.title_text, "field 'tvTitle'"), R.id.title_text, "field 'tvTitle'");
    target.edit_state = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.edit_state, "field 'edit_state'"), R.id.edit_state, "field 'edit_state'");
    target.edit_con = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.edit_con, "field 'edit_con'"), R.id.edit_con, "field 'edit_con'");
    target.sqimg = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.sqimg, "field 'sqimg'"), R.id.sqimg, "field 'sqimg'");
    target.zdimg = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.zdimg, "field 'zdimg'"), R.id.zdimg, "field 'zdimg'");
    target.edit_zdtime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.edit_zdtime, "field 'edit_zdtime'"), R.id.edit_zdtime, "field 'edit_zdtime'");
    target.edit_gdtime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.edit_gdtime, "field 'edit_gdtime'"), R.id.edit_gdtime, "field 'edit_gdtime'");
    target.edit_cgsname = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.edit_cgsname, "field 'edit_cgsname'"), R.id.edit_cgsname, "field 'edit_cgsname'");
    target.edit_cgsyj = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.edit_cgsyj, "field 'edit_cgsyj'"), R.id.edit_cgsyj, "field 'edit_cgsyj'");
    target.cgsimg = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.cgsimg, "field 'cgsimg'"), R.id.cgsimg, "field 'cgsimg'");
    // The seven RelativeLayout fields bound from here are the rows whose visibility SqinfoActivity
    // toggles, while the TextView and ImageView fields above receive the content.
    target.sq_img = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.sq_img, "field 'sq_img'"), R.id.sq_img, "field 'sq_img'");
    target.sq_zdimg = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.sq_zdimg, "field 'sq_zdimg'"), R.id.sq_zdimg, "field 'sq_zdimg'");
    target.danwei_zdtime = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.danwei_zdtime, "field 'danwei_zdtime'"), R.id.danwei_zdtime, "field 'danwei_zdtime'");
    target.danwei_gdtime = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.danwei_gdtime, "field 'danwei_gdtime'"), R.id.danwei_gdtime, "field 'danwei_gdtime'");
    target.danwei_cgsname = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.danwei_cgsname, "field 'danwei_cgsname'"), R.id.danwei_cgsname, "field 'danwei_cgsname'");
    target.danwei_cgsyj = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.danwei_cgsyj, "field 'danwei_cgsyj'"), R.id.danwei_cgsyj, "field 'danwei_cgsyj'");
    target.sq_cgsimg = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.sq_cgsimg, "field 'sq_cgsimg'"), R.id.sq_cgsimg, "field 'sq_cgsimg'");
    ((View) finder.findRequiredView(source, R.id.ibtn_title_left, "method 'goBack'")).setOnClickListener(new DebouncingOnClickListener() {
      // DebouncingOnClickListener ignores a click that arrives before the previous one has been
      // handled, so a quick double tap runs goBack only once.
      @Override public void doClick(
        android.view.View p0
      ) {
        target.goBack(p0);
      }
    });
  }

  /**
   * Nulls exactly the fields inject set so the activity stops holding its views; the back-button
   * listener stays attached to its view.
   */
  @Override public void reset(T target) {
    target.tvTitle = null;
    target.edit_state = null;
    target.edit_con = null;
    target.sqimg = null;
    target.zdimg = null;
    target.edit_zdtime = null;
    target.edit_gdtime = null;
    target.edit_cgsname = null;
    target.edit_cgsyj = null;
    target.cgsimg = null;
    target.sq_img = null;
    target.sq_zdimg = null;
    target.danwei_zdtime = null;
    target.danwei_gdtime = null;
    target.danwei_cgsname = null;
    target.danwei_cgsyj = null;
    target.sq_cgsimg = null;
  }
}
