/*
 * Binds MainActivity's tab bar. inject looks up each required view by id in source through the
 * Finder and writes it into the target's matching field. For the four tab containers and the
 * centre button, it also attaches a debouncing click listener that forwards to the target's onTab
 * method for that view. reset sets every field that inject filled back to null. inject must run
 * before the activity touches these fields, and reset releases only the field references.
 */
package com.solbedex.java.itraffic.views.mvp.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solbedex.java.itraffic.R;

/**
 * MainActivity 的视图注入器，由注解处理器生成，不应该修改这个类
 **/
public class MainActivity$$ViewInjector<T extends com.solbedex.java.itraffic.views.mvp.activity.MainActivity> implements ButterKnife.Injector<T> {
  @Override
  public void inject(ButterKnife.Finder finder, final T target, Object source) {
      // Reused for each view that also needs a listener, so the listener goes onto the same object
      // just stored in the field.
      View view;
      target.mBtnTabFirst = finder.findRequiredView(source, R.id.btn_tab_first, "field 'mBtnTabFirst'");
      target.mLableTabFirst = finder.findRequiredView(source, R.id.lable_tab_first, "field 'mLableTabFirst'");
      target.mBtnSecond = finder.findRequiredView(source, R.id.btn_tab_second, "field 'mBtnSecond'");
      target.mLableSecond = finder.findRequiredView(source, R.id.lable_tab_second, "field 'mLableSecond'");
      target.mBtnTabThird = finder.findRequiredView(source, R.id.btn_tab_third, "field 'mBtnTabThird'");
      target.mLableTabThird = finder.findRequiredView(source, R.id.lable_tab_third, "field 'mLableTabThird'");
      view = finder.findRequiredView(source, R.id.custom_travel_button, "field 'mBtnTabFourth' and method 'onTabFourth'");
      // castView checks that the found view is an ImageView, because mBtnTabFourth is the only
      // field typed narrower than View.
      target.mBtnTabFourth = (ImageView) finder.castView(view, R.id.custom_travel_button, "field 'mBtnTabFourth'");
      // The debouncing base class filters clicks that arrive in quick succession before doClick
      // runs.
      view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override public void doClick(View p0) {
            // The clicked view is passed on, so switchTab can branch on its id,
            // custom_travel_button.
            target.onTabFourth(p0);
          }
        });
      target.mBtnTabFive = finder.findRequiredView(source, R.id.btn_tab_fifth, "field 'mBtnTabFive'");
      target.mLableTabFive = finder.findRequiredView(source, R.id.lable_tab_fifth, "field 'mLableTabFive'");
      view = finder.findRequiredView(source, R.id.tab_first, "field 'mTabFirst' and method 'onTabFirst'");
      target.mTabFirst = view;
      view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override public void doClick(View p0) {
            target.onTabFirst(p0);
          }
        });
      view = finder.findRequiredView(source, R.id.tab_second, "field 'mTabSecond' and method 'onTabSecond'");
      target.mTabSecond = view;
      view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override public void doClick(View p0) {
            target.onTabSecond(p0);
          }
        });
      view = finder.findRequiredView(source, R.id.tab_third, "field 'mTabThird' and method 'onTabThird'");
      target.mTabThird = view;
      view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override public void doClick(View p0) {
            target.onTabThird(p0);
          }
        });
      view = finder.findRequiredView(source, R.id.tab_fifth, "field 'mTabFive' and method 'onTabFive'");
      target.mTabFive = view;
      view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override public void doClick(View p0) {
            target.onTabFive(p0);
          }
        });
  }

  @Override
  public void reset(T target) {
    target.mBtnTabFirst = null;
    target.mLableTabFirst = null;
    target.mBtnSecond = null;
    target.mLableSecond = null;
    target.mBtnTabThird = null;
    target.mLableTabThird = null;
    target.mBtnTabFourth = null;
    target.mBtnTabFive = null;
    target.mLableTabFive = null;
    target.mTabFirst = null;
    target.mTabSecond = null;
    target.mTabThird = null;
    target.mTabFive = null;
  }
}
