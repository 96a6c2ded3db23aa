/*
 * Binds the settings screen's views and click handlers for a SettingActivity. inject finds each
 * required view in the source by id, stores three of them on the target's fields, and gives seven
 * views a debouncing click listener that forwards to the matching target method. The layout must
 * already be set when inject runs, because every lookup is required. reset nulls only the three
 * stored fields; the listeners stay on the views.
 */
package com.solbedex.java.itraffic.views.mvp.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solbedex.java.itraffic.R;

public class SettingActivity$$ViewInjector<T extends SettingActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_text, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.title_text, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_setting_change_secret, "field 'tvSettingChangeSecret' and method 'onSettingChangeSecretRl'");
    // The target's fields for this view and the sign-out view are typed View, so the found view is
    // assigned directly without castView.
    target.tvSettingChangeSecret = view;
    // The same view is both kept in a field and wired to a handler, so this one lookup serves
    // both.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onSettingChangeSecretRl(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_setting_sign_out, "field 'tvSignout' and method 'onLoginOutClicked'");
    target.tvSignout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onLoginOutClicked(v);
      }
    });
    // The back button gets only a listener and no field, so reset has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.ibtn_title_left, "method 'onPageBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        // onPageBack takes no argument, so the clicked view v is not forwarded.
        target.onPageBack();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_setting_about, "method 'onAboutClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onAboutClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_setting_feedback, "method 'onFeedBackClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onFeedBackClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_setting_checkversion, "method 'onCheckVersionClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onCheckVersionClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_setting_help, "method 'onHelpClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onHelpClicked(v);
      }
    });
  }

  /**
   * Only the fields set in inject are cleared here; the listeners remain attached.
   */
  @Override public void reset(T target) {
    target.tvTitle = null;
    target.tvSettingChangeSecret = null;
    target.tvSignout = null;
  }
}
