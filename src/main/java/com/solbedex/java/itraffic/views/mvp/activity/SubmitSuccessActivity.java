/*
 * Shows the outcome of a submission, configured from the intent extras "hphm", "noticeType" and
 * "phone". When noticeType is "1", a phone lookup result is shown: a success with a call button if
 * a phone number is present, otherwise a failure. Any other noticeType shows a success message
 * built around the hphm value. call opens the dialer and then goNext, which closes the collected
 * activities and this one; goBack closes only this screen.
 */
package com.solbedex.java.itraffic.views.mvp.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.utils.ToastUtils;
import com.solbedex.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;
import com.solbedex.java.itraffic.views.widgets.ActivityCollector;

/**
 * 提交结果页面，该页面分别包括了提交结果和，未查询到电话情况.
 */
public class SubmitSuccessActivity extends BaseActivity {
    private static final String TAG = SubmitSuccessActivity.class.getSimpleName();
    /**
     * Filled from the intent in initView; phone is read again later by call.
     */
    String hphm;
    String noticeType;
    String phone;

    @InjectView(R.id.title_text)
    TextView topHeadTitile;

    @InjectView(R.id.title_right_btn)
    TextView tvSubmit;

    @InjectView(R.id.iv_submit_result)
    ImageView mIvResult;

    @InjectView(R.id.tv_submit_result)
    TextView mTvResult;

    @InjectView(R.id.tv_submit_message)
    TextView mTvMessage;

    @InjectView(R.id.tv_remark)
    TextView mTvRemark;

    @InjectView(R.id.btn_call)
    Button mBtnCall;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_submit_success);
        butterknife.ButterKnife.inject(this);
        // initView relies on the fields injected on the line above.
        initView();
    }

    public void initView(){
        Intent intent = getIntent();
        // When there is no intent, the result image and texts keep their layout defaults, but the
        // title and the done button are still set below.
        if(intent!=null){
            hphm = intent.getStringExtra("hphm");
            noticeType = intent.getStringExtra("noticeType");
            phone = intent.getStringExtra("phone");
            // The constant is put first so that a null noticeType falls to the else branch instead
            // of throwing.
            if ("1".equals(noticeType)) {
                mTvRemark.setVisibility(View.VISIBLE);
                // TextUtils.isEmpty is true for both null and "", so a missing extra counts as no
                // phone number.
                if (!TextUtils.isEmpty(phone)) {
                    mIvResult.setImageResource(R.drawable.ic_submit_success);
                    mTvResult.setText("操作成功");
                    mTvMessage.setText("已查询到挪车电话");
                    mBtnCall.setVisibility(View.VISIBLE);
                } else {
                    mIvResult.setImageResource(R.drawable.ic_submit_fail);
                    mTvResult.setText("操作失败");
                    mTvMessage.setText("抱歉,未能查询到挪车电话");
                    mBtnCall.setVisibility(View.GONE);
                }
            } else {
                mTvResult.setText("操作成功");
                mIvResult.setImageResource(R.drawable.ic_submit_success);
                // hphm is placed between two string resources to form the message.
                mTvMessage.setText(getResources().getString(R.string.submit_success1) + hphm + getResources().getString(R.string.submit_success2));
                mTvRemark.setVisibility(View.GONE);
                mBtnCall.setVisibility(View.GONE);
            }
        }
        topHeadTitile.setText("提交结果");
        tvSubmit.setVisibility(View.VISIBLE);
        tvSubmit.setText("完成");
    }

    @OnClick(R.id.btn_call)
    void call() {
        if (!TextUtils.isEmpty(phone)) {
            // ACTION_DIAL only opens the dialer with the number filled in; the user still places
            // the call.
            Intent intent = new Intent(Intent.ACTION_DIAL);
            Uri data = Uri.parse("tel:" + phone);
            intent.setData(data);
            startActivity(intent);
            // Calling goNext right after starting the dialer means that leaving the dialer does
            // not return to this result screen.
            goNext();
        } else {
                ToastUtils.show(this, "未查到电话号码");
        }
    }


    @OnClick(R.id.title_right_btn)
    void goNext() {

        // Calls ActivityCollector.finishUserAll before finishing this activity itself, unlike
        // goBack, which finishes only this one.
        ActivityCollector.finishUserAll();
        finish();
    }

    @OnClick(R.id.ibtn_title_left)
    void goBack() {

        finish();
    }
}
