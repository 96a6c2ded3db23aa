/*
 * Binds the three views that WfzpscFragment marks with @InjectView to the views with those ids
 * under source, and sets them back to null on reset.
 */
package com.solbedex.java.itraffic.views.mvp.activity.modules.reward.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.solbedex.java.itraffic.R;

public class WfzpscFragment$$ViewInjector<T extends WfzpscFragment> implements ButterKnife.Injector<T> {
    /**
     * findRequiredView fails on a missing id instead of returning null, and castView checks the
     * view type; the string names the field in the error message.
     */
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        target.mLvRecord = (ListView) finder.castView((View) finder.findRequiredView(source, R.id.lv_records, "field 'mLvRecord'"), R.id.lv_records, "field 'mLvRecord'");
        target.refresh_layout = (SwipeRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.refresh_layout, "field 'refresh_layout'"), R.id.refresh_layout, "field 'refresh_layout'");
        target.empty_rl = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.empty_rl, "field 'empty_rl'"), R.id.empty_rl, "field 'empty_rl'");
    }

    /**
     * Clears every injected reference so the fragment keeps no views after they are torn down.
     */
    public void reset(T target) {
        target.mLvRecord = null;
        target.refresh_layout = null;
        target.empty_rl = null;
    }
}
