/*
 * Binds the detail screen's views to JianceInfoActiviy's fields and connects the back button to
 * its goBack method. ButterKnife.inject(this) runs inject once the layout is set. Each view is
 * looked up by id in the source and then cast to the declared field type. A missing id or a
 * mismatched widget type therefore fails at injection, not on first use. reset sets the same
 * twelve fields back to null.
 */
package com.solbedex.java.itraffic.views.mvp.activity.bookingcar;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solbedex.java.itraffic.R;

public class JianceInfoActiviy$$ViewInjector<T extends JianceInfoActiviy> implements ButterKnife.Injector<T> {
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The quoted description is used only in the error message findRequiredView raises when
        // the id is absent from the inflated layout.
        view = finder.findRequiredView(source, R.id.info, "field 'info'");
        target.info = finder.castView(view, R.id.info, "field 'info'");
        view = finder.findRequiredView(source, R.id.fenshu, "field 'fenshu'");
        target.fenshu = finder.castView(view, R.id.fenshu, "field 'fenshu'");
        view = finder.findRequiredView(source, R.id.statename, "field 'statename'");
        target.statename = finder.castView(view, R.id.statename, "field 'statename'");
        view = finder.findRequiredView(source, R.id.myimg, "field 'myimg'");
        target.myimg = finder.castView(view, R.id.myimg, "field 'myimg'");
        // The title widget's id differs from its field name: the field topHeadTitile is filled
        // from R.id.title_text.
        view = finder.findRequiredView(source, R.id.title_text, "field 'topHeadTitile'");
        target.topHeadTitile = finder.castView(view, R.id.title_text, "field 'topHeadTitile'");
        view = finder.findRequiredView(source, R.id.fuwulist, "field 'fuwulist'");
        target.fuwulist = finder.castView(view, R.id.fuwulist, "field 'fuwulist'");
        view = finder.findRequiredView(source, R.id.commit, "field 'commit'");
        target.commit = finder.castView(view, R.id.commit, "field 'commit'");
        view = finder.findRequiredView(source, R.id.textView3, "field 'textView3'");
        target.textView3 = finder.castView(view, R.id.textView3, "field 'textView3'");
        view = finder.findRequiredView(source, R.id.ratingBar, "field 'ratingBar'");
        target.ratingBar = finder.castView(view, R.id.ratingBar, "field 'ratingBar'");
        view = finder.findRequiredView(source, R.id.cishu, "field 'cishu'");
        target.cishu = finder.castView(view, R.id.cishu, "field 'cishu'");
        view = finder.findRequiredView(source, R.id.phone, "field 'phone'");
        target.phone = finder.castView(view, R.id.phone, "field 'phone'");
        view = finder.findRequiredView(source, R.id.address, "field 'address'");
        target.address = finder.castView(view, R.id.address, "field 'address'");
        // No field holds this button; only its click is bound. The debouncing listener ignores
        // rapid repeat clicks, so one tap cannot call goBack twice.
        view = finder.findRequiredView(source, R.id.ibtn_title_left, "method 'goBack'");
        view.setOnClickListener(
            new DebouncingOnClickListener() {
                @Override public void doClick(
                    android.view.View clickedView
                ) {
                    target.goBack(clickedView);
                }
            });
    }

    /**
     * Clears every bound field so the activity no longer holds its views. The back-button listener
     * set in inject stays in place.
     */
    @Override public void reset(T target) {
        target.info = null;
        target.fenshu = null;
        target.statename = null;
        target.myimg = null;
        target.topHeadTitile = null;
        target.fuwulist = null;
        target.commit = null;
        target.textView3 = null;
        target.ratingBar = null;
        target.cishu = null;
        target.phone = null;
        target.address = null;
    }
}
