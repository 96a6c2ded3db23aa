/*
 * Fills QueryResultFragment's pull-to-refresh list and its empty-state view from the given source
 * for ButterKnife, failing if either id is missing. reset clears both fields.
 */
package com.solbedex.java.itraffic.views.mvp.activity.fragments;

import android.view.View;

import butterknife.ButterKnife;

import com.solbedex.java.itraffic.R;

public class QueryResultFragment$$ViewInjector<T extends QueryResultFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pull_refresh_list, "field 'pullRefreshListView'");
    target.pullRefreshListView = finder.castView(view, R.id.pull_refresh_list, "field 'pullRefreshListView'");
    view = finder.findRequiredView(source, R.id.query_list_nonews_view, "field 'layoutNoNews'");
    // No cast is needed here because layoutNoNews is declared as a plain View.
    target.layoutNoNews = view;
  }

  @Override public void reset(T target) {
    target.pullRefreshListView = null;
    target.layoutNoNews = null;
  }
}
