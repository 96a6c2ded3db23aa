/*
 * Binds SelectCarTypeActivity's view fields to the views with matching ids and connects the
 * title's back button to onPageBack. inject looks up each view as required, so a missing id fails
 * at binding time instead of leaving a null field, and castView gives it the field's type. reset
 * clears only the five view fields; the click listener stays on the button.
 */
package com.solbedex.java.itraffic.views.mvp.activity.listviewfilteractivity;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solbedex.java.itraffic.R;

public class SelectCarTypeActivity$$ViewInjector<T extends SelectCarTypeActivity> implements ButterKnife.Injector<T> {
    /**
     * Reached through ButterKnife.inject in onCreate, which runs it after setContentView so the
     * ids can be found in the inflated layout.
     */
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.list_view, "field 'mListView'");
        target.mListView = finder.castView(view, R.id.list_view, "field 'mListView'");
        view = finder.findRequiredView(source, R.id.search_view, "field 'mSearchView'");
        target.mSearchView = finder.castView(view, R.id.search_view, "field 'mSearchView'");
        view = finder.findRequiredView(source, R.id.loading_view, "field 'mLoadingView'");
        target.mLoadingView = finder.castView(view, R.id.loading_view, "field 'mLoadingView'");
        view = finder.findRequiredView(source, R.id.empty_view, "field 'mEmptyView'");
        target.mEmptyView = finder.castView(view, R.id.empty_view, "field 'mEmptyView'");
        view = finder.findRequiredView(source, R.id.title_text, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.title_text, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.ibtn_title_left, "method 'onPageBack'");
        // The debouncing listener drops clicks that arrive right after one was handled, so rapid
        // taps close the page once.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            View p0) {
                        target.onPageBack();
                    }
                });
    }

    @Override public void reset(T target) {
        target.mListView = null;
        target.mSearchView = null;
        target.mLoadingView = null;
        target.mEmptyView = null;
        target.tvTitle = null;
    }
}
