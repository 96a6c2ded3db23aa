/*
 * Binds the ten views a MyMenuActicity uses: the right title button, the title text and eight
 * LinearLayout rows. It also makes the left title button call goBack with the clicked view. The
 * eight rows are bound only as fields here, and their click listeners are set by the activity's
 * initView. reset nulls all ten fields.
 */
package com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solbedex.java.itraffic.R;

public class MyMenuActicity$$ViewInjector<T extends MyMenuActicity> implements ButterKnife.Injector<T> {
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each lookup throws when its id is missing, so the layout must define every id bound
        // here. The quoted description names the field in that error.
        view = finder.findRequiredView(source, R.id.title_right_btn, "field 'registerText'");
        target.registerText = (TextView) finder.castView(view, R.id.title_right_btn, "field 'registerText'");
        view = finder.findRequiredView(source, R.id.title_text, "field 'topHeadTitile'");
        target.topHeadTitile = (TextView) finder.castView(view, R.id.title_text, "field 'topHeadTitile'");
        // The eight rows are plain LinearLayouts. Binding them here is what lets initView attach a
        // listener to each one after inject has run.
        view = finder.findRequiredView(source, R.id.jyb, "field 'jyb'");
        target.jyb = (LinearLayout) finder.castView(view, R.id.jyb, "field 'jyb'");
        view = finder.findRequiredView(source, R.id.ckyyb, "field 'ckyyb'");
        target.ckyyb = (LinearLayout) finder.castView(view, R.id.ckyyb, "field 'ckyyb'");
        view = finder.findRequiredView(source, R.id.fyjc, "field 'fyjc'");
        target.fyjc = (LinearLayout) finder.castView(view, R.id.fyjc, "field 'fyjc'");
        view = finder.findRequiredView(source, R.id.txz, "field 'txz'");
        target.txz = (LinearLayout) finder.castView(view, R.id.txz, "field 'txz'");
        view = finder.findRequiredView(source, R.id.xny, "field 'xny'");
        target.xny = (LinearLayout) finder.castView(view, R.id.xny, "field 'xny'");
        view = finder.findRequiredView(source, R.id.myfhsq, "field 'myfhsq'");
        target.myfhsq = (LinearLayout) finder.castView(view, R.id.myfhsq, "field 'myfhsq'");
        view = finder.findRequiredView(source, R.id.myzx, "field 'myzx'");
        target.myzx = (LinearLayout) finder.castView(view, R.id.myzx, "field 'myzx'");
        view = finder.findRequiredView(source, R.id.mysq, "field 'mysq'");
        target.mysq = (LinearLayout) finder.castView(view, R.id.mysq, "field 'mysq'");
        view = finder.findRequiredView(source, R.id.ibtn_title_left, "method 'goBack'");
        // The debouncing listener ignores extra clicks until the current one has been handled. It
        // passes the clicked view on, matching the goBack(View) signature.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            View v
                    ) {
                        target.goBack(v);
                    }
                });
    }

    /**
     * Clears every bound field. The back button's listener is left on its view.
     */
    @Override public void reset(T target) {
        target.registerText = null;
        target.topHeadTitile = null;
        target.jyb = null;
        target.ckyyb = null;
        target.fyjc = null;
        target.txz = null;
        target.xny = null;
        target.myfhsq = null;
        target.myzx = null;
        target.mysq = null;
    }
}
