/*
 * Binds the select-city screen's views to the activity. inject looks up each required view by id,
 * casts it to the type its field needs and stores it. It also hooks the title bar's left button so
 * that a click calls onPageBack, and reset clears the stored view fields.
 */
package com.solbedex.java.itraffic.views.mvp.activity.listviewfilteractivity;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solbedex.java.itraffic.R;

public class SelectCityActivity$$ViewInjector<T extends com.solbedex.java.itraffic.views.mvp.activity.listviewfilteractivity.SelectCityActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when source has no view with this id, and the string names the field
    // in that failure's message; castView then checks that the view has the field's type.
    view = (View) finder.findRequiredView(source, R.id.list_view, "field 'mListView'");
    target.mListView = (PinnedHeaderListView) finder.castView(view, R.id.list_view, "field 'mListView'");
    view = (View) finder.findRequiredView(source, R.id.search_view, "field 'mSearchView'");
    target.mSearchView = (EditText) finder.castView(view, R.id.search_view, "field 'mSearchView'");
    view = (View) finder.findRequiredView(source, R.id.loading_view, "field 'mLoadingView'");
    target.mLoadingView = (ProgressBar) finder.castView(view, R.id.loading_view, "field 'mLoadingView'");
    view = (View) finder.findRequiredView(source, R.id.empty_view, "field 'mEmptyView'");
    target.mEmptyView = (TextView) finder.castView(view, R.id.empty_view, "field 'mEmptyView'");
    view = (View) finder.findRequiredView(source, R.id.title_text, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, R.id.title_text, "field 'tvTitle'");
    view = (View) finder.findRequiredView(source, R.id.ibtn_title_left, "method 'onPageBack'");
    // The debouncing listener drops a click that comes while an earlier one is still pending, so a
    // fast double tap cannot call onPageBack twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onPageBack();
      }
    });
  }

  /**
   * Only the five view fields are cleared; the click listener stays on the back button.
   */
  @Override public void reset(T target) {
    target.mListView = null;
    target.mSearchView = null;
    target.mLoadingView = null;
    target.mEmptyView = null;
    target.tvTitle = null;
  }
}
