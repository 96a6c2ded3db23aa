/*
 * Displays one coupon passed in the launching Intent under the key "coupon" and reveals its code
 * only after the user confirms in a dialog. ButterKnife fills the annotated view fields from the
 * layout, so setContentView must come before inject.
 */
package com.solbedex.java.itraffic.views.mvp.activity.modules.coupon;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;
import com.solbedex.java.itraffic.views.mvp.activity.modules.coupon.bean.Coupon;

public class CouponDetailActivity extends BaseActivity {

    @InjectView(R.id.tv_coupon_name)
    TextView mTvName;
    @InjectView(R.id.tv_summary)
    TextView mTvSummary;
    @InjectView(R.id.tv_location)
    TextView mTvLocation;
    @InjectView(R.id.tv_merchant)
    TextView mTvMerchant;
    @InjectView(R.id.tv_validate_date_from)
    TextView mTvValidateDateFrom;
    @InjectView(R.id.tv_validate_date_to)
    TextView mTvValidateDateTo;
    @InjectView(R.id.tv_instructions)
    TextView mTvInstructions;
    @InjectView(R.id.btn_show_code)
    Button mBtnShowCode;
    @InjectView(R.id.tv_code)
    TextView mTVCode;
    /**
     * Null when the Intent carries no coupon; the text views then keep their layout text, and
     * confirming the dialog does nothing.
     */
    Coupon coupon;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon_detail);
        ButterKnife.inject(this);
        // The extra must be a Serializable Coupon, or this cast fails.
        coupon = (Coupon) getIntent().getSerializableExtra("coupon");
        if (coupon != null) {
            mTvName.setText(coupon.getName());
            mTvSummary.setText(coupon.getSummary());
            mTvMerchant.setText(coupon.getMerchant());
            mTvValidateDateFrom.setText(coupon.getValidateFrom());
            mTvValidateDateTo.setText(coupon.getValidateTo());
            mTvInstructions.setText(coupon.getInstructions());
            mTvLocation.setText(coupon.getLocation());
        }
    }


    /**
     * Confirmation is asked first because, by the dialog text, a code can be obtained only once;
     * cancel just dismisses the dialog.
     */
    @OnClick(R.id.btn_show_code)
    void showCode(View v) {
        AlertDialog.Builder builder = new AlertDialog.Builder(v.getContext());
        builder.setTitle("提示");
        builder.setMessage("券码只可获取一次,确定使用?");
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (coupon == null) {
                    return;
                }
                // Hiding the button and showing the code in its place means the dialog cannot be
                // opened again on this screen instance.
                mBtnShowCode.setVisibility(View.GONE);
                mTVCode.setVisibility(View.VISIBLE);
                mTVCode.setText(coupon.getCode());
            }
        });
        builder.create().show();
    }
}
