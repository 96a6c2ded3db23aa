/*
 * Fills every @InjectView field of SixInfoActivity from its inflated layout, attaches the
 * back-button click handler, and nulls those fields again on reset. ButterKnife.inject(this) in
 * the activity's onCreate calls inject after the content view is set. Each field is looked up by
 * resource id, cast to the field's declared type and assigned directly, which is why the target
 * fields cannot be private.
 */
package com.solbedex.java.itraffic.views.mvp.activity.onlinestudy;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solbedex.java.itraffic.R;

/**
 * Generic over T so that subclasses of SixInfoActivity reuse the same bindings.
 */
public class SixInfoActivity$$ViewInjector<T extends SixInfoActivity> implements ButterKnife.Injector<T> {

  /**
   * Each field takes two calls on the same id: findRequiredView, then castView. A missing id or a
   * view of the wrong type stops injection with an error that quotes the field description string.
   * All 22 fields are resolved in sequence before the click listener is attached.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.spinner2, "field 'spinner2'");
    target.spinner2 = finder.castView(view, R.id.spinner2, "field 'spinner2'");
    view = finder.findRequiredView(source, R.id.daid, "field 'daid'");
    target.daid = finder.castView(view, R.id.daid, "field 'daid'");
    // Three fields have names that differ from their ids: R.id.name fills etname, R.id.title_text
    // fills topHeadTitile and R.id.stydylocation fills mylocation. Keep these pairs in step with
    // the @InjectView annotations when renaming.
    view = finder.findRequiredView(source, R.id.name, "field 'etname'");
    target.etname = finder.castView(view, R.id.name, "field 'etname'");
    view = finder.findRequiredView(source, R.id.postid, "field 'postid'");
    target.postid = finder.castView(view, R.id.postid, "field 'postid'");
    view = finder.findRequiredView(source, R.id.yuyuetime, "field 'yuyuetime'");
    target.yuyuetime = finder.castView(view, R.id.yuyuetime, "field 'yuyuetime'");
    view = finder.findRequiredView(source, R.id.yuyuelocation, "field 'yuyuelocation'");
    target.yuyuelocation = finder.castView(view, R.id.yuyuelocation, "field 'yuyuelocation'");
    view = finder.findRequiredView(source, R.id.add_lvseimg, "field 'add_lvseimg'");
    target.add_lvseimg = finder.castView(view, R.id.add_lvseimg, "field 'add_lvseimg'");
    view = finder.findRequiredView(source, R.id.lay_bottom, "field 'lay_bottom'");
    target.lay_bottom = finder.castView(view, R.id.lay_bottom, "field 'lay_bottom'");
    view = finder.findRequiredView(source, R.id.lay_lvse, "field 'lay_lvse'");
    target.lay_lvse = finder.castView(view, R.id.lay_lvse, "field 'lay_lvse'");
    view = finder.findRequiredView(source, R.id.lay_post, "field 'lay_post'");
    target.lay_post = finder.castView(view, R.id.lay_post, "field 'lay_post'");
    view = finder.findRequiredView(source, R.id.add_postimg, "field 'add_postimg'");
    target.add_postimg = finder.castView(view, R.id.add_postimg, "field 'add_postimg'");
    view = finder.findRequiredView(source, R.id.get_register_identify_code_btn, "field 'get_register_identify_code_btn'");
    target.get_register_identify_code_btn = finder.castView(view, R.id.get_register_identify_code_btn, "field 'get_register_identify_code_btn'");
    view = finder.findRequiredView(source, R.id.register_identify_code_eidttext, "field 'register_identify_code_eidttext'");
    target.register_identify_code_eidttext = finder.castView(view, R.id.register_identify_code_eidttext, "field 'register_identify_code_eidttext'");
    view = finder.findRequiredView(source, R.id.edit_phone, "field 'edit_phone'");
    target.edit_phone = finder.castView(view, R.id.edit_phone, "field 'edit_phone'");
    view = finder.findRequiredView(source, R.id.commitinfo, "field 'commitinfo'");
    target.commitinfo = finder.castView(view, R.id.commitinfo, "field 'commitinfo'");
    view = finder.findRequiredView(source, R.id.click_upimg, "field 'click_upimg'");
    target.click_upimg = finder.castView(view, R.id.click_upimg, "field 'click_upimg'");
    view = finder.findRequiredView(source, R.id.liuchengimg, "field 'liuchengimg'");
    target.liuchengimg = finder.castView(view, R.id.liuchengimg, "field 'liuchengimg'");
    view = finder.findRequiredView(source, R.id.myimg, "field 'myimg'");
    target.myimg = finder.castView(view, R.id.myimg, "field 'myimg'");
    view = finder.findRequiredView(source, R.id.select_pho, "field 'select_pho'");
    target.select_pho = finder.castView(view, R.id.select_pho, "field 'select_pho'");
    view = finder.findRequiredView(source, R.id.title_text, "field 'topHeadTitile'");
    target.topHeadTitile = finder.castView(view, R.id.title_text, "field 'topHeadTitile'");
    view = finder.findRequiredView(source, R.id.mytime, "field 'mytime'");
    target.mytime = finder.castView(view, R.id.mytime, "field 'mytime'");
    view = finder.findRequiredView(source, R.id.stydylocation, "field 'mylocation'");
    target.mylocation = finder.castView(view, R.id.stydylocation, "field 'mylocation'");
    // The back button has no field. It is looked up only to receive a debouncing listener, which
    // filters rapid repeated clicks and forwards the click to goBack.
    view = finder.findRequiredView(source, R.id.ibtn_title_left, "method 'goBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.goBack(p0);
      }
    });
  }

  /**
   * Clears the same 22 fields that inject set, so the activity stops holding view references. The
   * back-button listener set in inject stays on the view.
   */
  @Override public void reset(T target) {
    target.spinner2 = null;
    target.daid = null;
    target.etname = null;
    target.postid = null;
    target.yuyuetime = null;
    target.yuyuelocation = null;
    target.add_lvseimg = null;
    target.lay_bottom = null;
    target.lay_lvse = null;
    target.lay_post = null;
    target.add_postimg = null;
    target.get_register_identify_code_btn = null;
    target.register_identify_code_eidttext = null;
    target.edit_phone = null;
    target.commitinfo = null;
    target.click_upimg = null;
    target.liuchengimg = null;
    target.myimg = null;
    target.select_pho = null;
    target.topHeadTitile = null;
    target.mytime = null;
    target.mylocation = null;
  }
}
