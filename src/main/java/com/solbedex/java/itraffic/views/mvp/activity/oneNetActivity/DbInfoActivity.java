/*
 * Shows the required materials and the process steps for one reservation item passed in the
 * launching Intent under "item". onCreate binds the views, sets the title from the item's business
 * name, shows a progress dialog and requests the details by the item's id. When the response code
 * is "1", the Subscriber adds one TextView per material to bzlc and one styled TextView per flow
 * step to liuimg, with a down-arrow image between consecutive steps. Any other code shows the
 * server's error text, and a failed request shows a fixed toast.
 */
package com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.map.ToastUtil;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.widget.CustomProgress;
import com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.beans.HttpInfo;
import com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.beans.yuyue;
import com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.http.NetWorks;

import rx.Subscriber;

/**
 * 电办信息界面
 */
public class DbInfoActivity extends BaseActivity {

    @InjectView(R.id.bzlc)
    LinearLayout bzlc;
    @InjectView(R.id.title_text)
    TextView tvTitle;
    @InjectView(R.id.liuimg)
    LinearLayout liuimg;

    /**
     * Read from the Intent in onCreate; its id keys the request and its business name fills the
     * title.
     */
    private yuyue reservation;//预约事项

    /**
     * Created by progressDialogShow, and progressDialogHide dereferences it, so show must run
     * before any hide, as onCreate does before getInfo.
     */
    private CustomProgress progressDialog;


    /**
     * 获取业务办理所需要的信息和流程
     */
    private void getInfo(String ID) {
        NetWorks.getDbinfo(ID, new Subscriber<HttpInfo>() {
            @Override
            public void onCompleted() {
                progressDialogHide();
            }

            @Override
            public void onError(Throwable e) {
                progressDialogHide();
                ToastUtil.show(DbInfoActivity.this, "获取信息失败");
            }

            @Override
            public void onNext(HttpInfo httpInfo) {
                progressDialogHide();
                // Only the code "1" is handled as success; any other value takes the branch that
                // shows getError.
                if (httpInfo.getCode().equals("1")) {
                    //说明数据获取成功
                    for (int i = 0; i < httpInfo.getMaterialList().size(); i++) {
                        TextView textView = new TextView(DbInfoActivity.this);
                        textView.setPadding(10, 5, 10, 5);
                        textView.setTextSize(16);
                        String aa = httpInfo.getMaterialList().get(i).getContent();
                        textView.setText(aa);
                        // Materials are appended in list order as plain 16sp text with 10px by 5px
                        // padding; an empty list adds nothing to bzlc.
                        bzlc.addView(textView);
                    }
                    //动态添加控件
                    for (int i = 0; i < httpInfo.getFlowList().size(); i++) {
                        TextView textView = new TextView(DbInfoActivity.this);
                        // Margins sit outside the view, so the background drawable covers only the
                        // text and its padding and stays 20px from the container's sides and 5px
                        // from neighbouring children.
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        params.setMargins(20, 5, 20, 5);
                        textView.setPadding(10, 5, 10, 5);
                        textView.setTextSize(16);
                        textView.setLayoutParams(params);
                        textView.setTextColor(Color.WHITE);
                        textView.setBackgroundResource(R.drawable.bg_yuanjiao_chepai);
                        String aa = httpInfo.getFlowList().get(i).getContent();
                        textView.setText(aa);
                        //添加箭头
                        ImageView imageView = new ImageView(DbInfoActivity.this);
                        imageView.setImageResource(R.mipmap.downjiantou);
                        LinearLayout.LayoutParams arrowParams = new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        arrowParams.setMargins(0, 10, 0, 10);
                        imageView.setLayoutParams(arrowParams);
                        liuimg.addView(textView);
                        // An arrow follows only the steps that have a successor: for three steps
                        // the children become step, arrow, step, arrow, step, five views in all.
                        if (i < httpInfo.getFlowList().size() - 1) {
                            liuimg.addView(imageView);
                        }
                    }
                } else {
                    ToastUtil.show(DbInfoActivity.this, httpInfo.getError());
                    //数据获取失败,则不做任何操作
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dbinfo);
        ButterKnife.inject(this);
        // The caller must put a yuyue under "item", because the next lines read it with no null
        // check.
        reservation = (yuyue) getIntent().getSerializableExtra("item");
        tvTitle.setText(reservation.getBusinessName());
        // The dialog is shown before the request starts, so the callbacks always have a dialog to
        // hide.
        progressDialogShow();
        getInfo(reservation.getId());
    }

    @OnClick(R.id.ibtn_title_left)
    public void onPageBack() {
        finish();
    }

    @Override
    public void progressDialogShow() {
        progressDialog = CustomProgress.show(this, "", true, null);
    }

    @Override
    public void progressDialogHide() {
        // The isShowing guard makes the second hide harmless when onNext is followed by
        // onCompleted.
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

}
