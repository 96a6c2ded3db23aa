/*
 * Binds FytxzActivity's image, title and right-hand title text to their layout ids. It also makes
 * the title's left button call onPageBack through a debouncing listener. reset sets the three view
 * fields back to null. inject has to run after the layout is set, because every lookup here
 * requires the view to exist.
 */
package com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solbedex.java.itraffic.R;

public class FytxzActivity$$ViewInjector<T extends FytxzActivity> implements ButterKnife.Injector<T> {


    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails when the id is absent, and castView fails when the view is not an
        // ImageView or TextView, so a layout change breaks here at startup.
        target.fm = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.fm, "field 'fm'"), R.id.fm, "field 'fm'");
        target.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.title_text, "field 'tvTitle'"), R.id.title_text, "field 'tvTitle'");
        target.register_text = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.register_text, "field 'register_text'"), R.id.register_text, "field 'register_text'");
        //返回键
        ((View) finder.findRequiredView(source, R.id.ibtn_title_left, "method 'onPageBack'"))
                .setOnClickListener(new DebouncingOnClickListener() {
                    @Override public void doClick(View p0) {
                        target.onPageBack();
                    }
                });

    }

    @Override public void reset(T target) {
        target.fm = null;
        target.tvTitle = null;
        target.register_text = null;
    }
}
