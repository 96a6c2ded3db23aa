/*
 * Binds the views of BindAccountActivity's layout to its fields and wires its back button. inject
 * looks up each id through the ButterKnife Finder against the given source, casts the view to the
 * field's type and stores it in the target. reset clears the same seven fields so the activity no
 * longer holds those views. inject must run after the layout is set, because every lookup here is
 * required.
 */
package com.solbedex.java.itraffic.views.mvp.activity.modules.reward;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solbedex.java.itraffic.R;

public class BindAccountActivity$$ViewInjector<T extends BindAccountActivity>
        implements ButterKnife.Injector<T> {
    /**
     * The text passed with each id names the field or method that needed it, so a missing or
     * wrongly typed view fails with that name in the message.
     */
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        target.titleLeftBtn = (Button) finder.castView((View) finder.findRequiredView(source,
                R.id.title_left_btn, "field 'titleLeftBtn'"), R.id.title_left_btn, "field 'titleLeftBtn'");
        target.titleLeftIcon = (TextView) finder.castView((View) finder.findRequiredView(source,
                R.id.title_left_icon, "field 'titleLeftIcon'"), R.id.title_left_icon, "field 'titleLeftIcon'");
        target.titleText = (TextView) finder.castView((View) finder.findRequiredView(source,
                R.id.title_text, "field 'titleText'"), R.id.title_text, "field 'titleText'");
        // The view with id iv_wx_avatar is stored under the field name ivWxLogo.
        target.ivWxLogo = (ImageView) finder.castView((View) finder.findRequiredView(source,
                R.id.iv_wx_avatar, "field 'ivWxLogo'"), R.id.iv_wx_avatar, "field 'ivWxLogo'");
        target.tvWxAccount = (TextView) finder.castView((View) finder.findRequiredView(source,
                R.id.tv_wx_account, "field 'tvWxAccount'"), R.id.tv_wx_account, "field 'tvWxAccount'");
        target.btnBind = (Button) finder.castView((View) finder.findRequiredView(source,
                R.id.btn_bind, "field 'btnBind'"), R.id.btn_bind, "field 'btnBind'");
        target.btnUnBind = (Button) finder.castView((View) finder.findRequiredView(source,
                R.id.btn_unbind, "field 'btnUnBind'"), R.id.btn_unbind, "field 'btnUnBind'");
        ((View) finder.findRequiredView(source, R.id.ibtn_title_left, "method 'onPageBack'"))
                .setOnClickListener(new DebouncingOnClickListener() {
                    // DebouncingOnClickListener filters out repeat clicks that arrive in quick
                    // succession, so a fast double tap reaches onPageBack only once.
                    public void doClick(View v) {
                        target.onPageBack();
                    }
                });
    }

    /**
     * The back button view is never kept in a field, so there is nothing of it to clear here.
     */
    public void reset(T target) {
        target.titleLeftBtn = null;
        target.titleLeftIcon = null;
        target.titleText = null;
        target.ivWxLogo = null;
        target.tvWxAccount = null;
        target.btnBind = null;
        target.btnUnBind = null;
    }
}
