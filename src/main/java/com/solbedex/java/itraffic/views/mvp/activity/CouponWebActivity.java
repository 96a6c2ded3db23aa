package com.solbedex.java.itraffic.views.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.solbedex.java.itraffic.views.mvp.activity.modules.webview.WebActivity;

/**
 * 我的优惠券: the coupon web page of the personal centre. A web screen titled for coupons, with
 * no share button (the page is the user's own).
 */
public class CouponWebActivity extends WebActivity {

    public static void start(Context context, String url) {
        Intent intent = new Intent(context, CouponWebActivity.class);
        intent.putExtra(KEY_URL, url);
        intent.putExtra(KEY_TITLE, "我的优惠券");
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ivShare.setVisibility(View.GONE);
    }
}
