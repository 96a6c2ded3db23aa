/*
 * Binds StartActicity's views for ButterKnife. inject looks up each required view by resource id
 * in the source, casts it to its field's type and stores it on the target. It then routes clicks
 * on the title's left button to goBack through a debouncing listener. reset nulls the same seven
 * fields so the activity stops holding those views.
 */
package com.solbedex.java.itraffic.views.mvp.activity.onlinestudy;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solbedex.java.itraffic.R;

public class StartActicity$$ViewInjector<T extends StartActicity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws with the given description when the id is absent, so each id here
    // must exist in the layout set before ButterKnife.inject runs.
    view = finder.findRequiredView(source, R.id.title_text, "field 'topHeadTitile'");
    target.topHeadTitile = finder.castView(view, R.id.title_text, "field 'topHeadTitile'");
    view = finder.findRequiredView(source, R.id.startstudy, "field 'startstudy'");
    target.startstudy = finder.castView(view, R.id.startstudy, "field 'startstudy'");
    view = finder.findRequiredView(source, R.id.login_user_name_eidttext, "field 'login_user_name_eidttext'");
    target.login_user_name_eidttext = finder.castView(view, R.id.login_user_name_eidttext, "field 'login_user_name_eidttext'");
    view = finder.findRequiredView(source, R.id.postcard, "field 'postcard'");
    target.postcard = finder.castView(view, R.id.postcard, "field 'postcard'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.location, "field 'location'");
    target.location = finder.castView(view, R.id.location, "field 'location'");
    view = finder.findRequiredView(source, R.id.tv_location, "field 'mTvLocation'");
    target.mTvLocation = finder.castView(view, R.id.tv_location, "field 'mTvLocation'");
    // This view is looked up only to attach a listener and is never stored in a field, which is
    // why reset has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.ibtn_title_left, "method 'goBack'");
    // The debouncing listener collapses taps that arrive together into one goBack call, so the
    // screen is not finished repeatedly.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.goBack(p0);
        }
      });
  }

  @Override public void reset(T target) {
    target.topHeadTitile = null;
    target.startstudy = null;
    target.login_user_name_eidttext = null;
    target.postcard = null;
    target.name = null;
    target.location = null;
    target.mTvLocation = null;
  }
}
