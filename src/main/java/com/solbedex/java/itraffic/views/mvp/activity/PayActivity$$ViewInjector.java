/*
 * Binds PayActivity's views: it looks up the two payment rows and the title text by id and casts
 * each one to its field type. Debounced click listeners make the ICBC row call onUPMPButton, the
 * Alipay row call onPayAlipayButton and the title back button call onPageBack. Each lookup is
 * required, so inject needs the activity's layout to be set first. reset nulls the three fields
 * but leaves the listeners on the views.
 */
package com.solbedex.java.itraffic.views.mvp.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solbedex.java.itraffic.R;

/**
 * view register class
 */
public class PayActivity$$ViewInjector<T extends PayActivity> implements ButterKnife.Injector<T> {

    @Override
    public void inject(ButterKnife.Finder finder, final T root, Object source) {
        // Each payment row is looked up once, and that one view serves both as the field and as
        // the listener's host.
        View payICBCButton = (View) finder.findRequiredView(source, R.id.pay_icbc_button, "field 'payICBCButton' and method 'onUPMPButton'");
        root.payICBCButton = (LinearLayout) finder.castView(payICBCButton, R.id.pay_icbc_button, "field 'payICBCButton'");
        payICBCButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                root.onUPMPButton();
            }
        });

        View payAlipayButton = (View) finder.findRequiredView(source, R.id.pay_alipay_button, "field 'payAlipayButton' and method 'onPayAlipayButton'");
        root.payAlipayButton = (LinearLayout) finder.castView(payAlipayButton, R.id.pay_alipay_button, "field 'payAlipayButton'");
        payAlipayButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                root.onPayAlipayButton();
            }
        });

        root.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.title_text, "field 'tvTitle'"), R.id.title_text, "field 'tvTitle'");


        ((View) finder.findRequiredView(source, R.id.ibtn_title_left, "method 'onPageBack'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                root.onPageBack();
            }
        });
    }

    @Override
    public void reset(T root) {
        // Only the three injected fields are cleared.
        root.payICBCButton = null;
        root.payAlipayButton = null;
        root.tvTitle = null;
    }
}
