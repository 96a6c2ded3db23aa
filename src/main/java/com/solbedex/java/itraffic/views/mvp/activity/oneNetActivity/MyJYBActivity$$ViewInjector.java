/*
 * Binds the title TextView and the ListView of a MyJYBActivity from a view source, and makes the
 * back button call onPageBack. reset clears both fields again.
 */
package com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solbedex.java.itraffic.R;

public class MyJYBActivity$$ViewInjector<T extends MyJYBActivity> implements ButterKnife.Injector<T> {
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws instead of returning null when the id is absent, and the quoted
        // text only names the target in that error. So the layout must contain all three ids.
        view = finder.findRequiredView(source, R.id.title_text, "field 'tvTitle'");
        target.tvTitle = (TextView) finder.castView(view, R.id.title_text, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.mylist, "field 'mylist'");
        target.mylist = (ListView) finder.castView(view, R.id.mylist, "field 'mylist'");
        view = finder.findRequiredView(source, R.id.ibtn_title_left, "method 'onPageBack'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            View v
                    ) {
                        target.onPageBack();
                    }
                });
    }

    /**
     * Only the two fields are nulled here. The listener set on the back button stays attached to
     * that view.
     */
    @Override public void reset(T target) {
        target.tvTitle = null;
        target.mylist = null;
    }
}
