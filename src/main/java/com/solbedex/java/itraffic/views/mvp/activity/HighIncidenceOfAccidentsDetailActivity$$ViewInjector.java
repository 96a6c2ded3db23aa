/*
 * Binds the two @InjectView fields of HighIncidenceOfAccidentsDetailActivity when
 * ButterKnife.inject is called in its onCreate. inject looks up each required view by id in source
 * and casts it into the target's field, and reset sets both fields back to null.
 */
package com.solbedex.java.itraffic.views.mvp.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solbedex.java.itraffic.R;

public class HighIncidenceOfAccidentsDetailActivity$$ViewInjector<T extends com.solbedex.java.itraffic.views.mvp.activity.HighIncidenceOfAccidentsDetailActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names the field in the error raised when the id is not found in the
    // layout.
    view = finder.findRequiredView(source, R.id.road_name_textView, "field 'roadNameTextView'");
    target.roadNameTextView = finder.castView(view, R.id.road_name_textView, "field 'roadNameTextView'");
    view = finder.findRequiredView(source, R.id.tv_collection_org, "field 'tvCollectionOrg'");
    target.tvCollectionOrg = finder.castView(view, R.id.tv_collection_org, "field 'tvCollectionOrg'");
  }

  @Override public void reset(T target) {
    target.roadNameTextView = null;
    target.tvCollectionOrg = null;
  }
}
