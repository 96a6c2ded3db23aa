/*
 * Fragment that puts a set of report buttons behind three checks: the agreement checkbox, a saved
 * login flag and a saved VIP flag. When all three pass, it opens one of two capture activities
 * with a type code. It must be attached to a MainActivity, which supplies the context for most
 * intents and preference reads. When its view is built and each time it is shown again, it asks
 * the server for the user's binding info. It shows the binding tip only when the reply succeeds
 * with an empty wx open id; the tip's buttons open the binding screen or hide the tip.
 */
package com.solbedex.java.itraffic.views.mvp.activity.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.network.ApiFactory;
import com.solbedex.java.itraffic.network.NetUtil;
import com.solbedex.java.itraffic.utils.PreferencesUtils;
import com.solbedex.java.itraffic.views.mvp.activity.HandClapBreakActivity;
import com.solbedex.java.itraffic.views.mvp.activity.HandClapBreakActivityForVideo;
import com.solbedex.java.itraffic.views.mvp.activity.MainActivity;
import com.solbedex.java.itraffic.views.mvp.activity.UserServiceAgreementActivity;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.widget.CustomDialog;
import com.solbedex.java.itraffic.views.mvp.activity.log.LoginActivity;
import com.solbedex.java.itraffic.views.mvp.activity.modules.reward.BindAccountActivity;
import com.solbedex.java.itraffic.views.mvp.activity.modules.reward.bean.HttpReqGetBindInfo;
import com.solbedex.java.itraffic.views.mvp.activity.modules.reward.bean.HttpRespGetBindInfo;
import com.solbedex.java.itraffic.views.mvp.activity.onlinestudy.VipInfoActicity;
import com.solbedex.java.itraffic.views.widgets.ShareUtils;

import rx.Observer;

public class HandClapFragment extends BaseFragment {

    /**
     * FragmentFactory compares tags against this value to build the fragment. The field is a
     * non-final static, so changing it at run time changes that lookup.
     */
    public static String TAG = HandClapFragment.class.getSimpleName();
    @InjectView(R.id.cb)
    CheckBox checkBox;
    @InjectView(R.id.rl_bind_tip)
    RelativeLayout mRlTip;
    /**
     * Set in onAttach. The cast there means attaching this fragment to any other activity throws
     * ClassCastException.
     */
    private MainActivity mActivity;

    /**
     * Shows a VIP upgrade dialog sized to the screen width. The left button opens VipInfoActicity
     * and then dismisses the dialog; the right button only dismisses it.
     */
    private void startintovip() {

        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        final CustomDialog dialog = new CustomDialog(getActivity(), dm.widthPixels);
        dialog.setlinecolor();
        dialog.setTitle("免费升级VIP");
        dialog.setContentboolean(true);
        dialog.setDetial("升级VIP用户后才能使用此功能！");
        dialog.setLeftText("立即升级");
        dialog.setRightText("暂不升级");
        dialog.setRightOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });
        dialog.setLeftOnClick(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(v.getContext(), VipInfoActicity.class);
                startActivity(intent);
                dialog.dismiss();
            }

        });
        dialog.show();
    }

    @OnClick(R.id.tvProtocl)
    public void goProtocl() {
        startActivity(new Intent(mActivity, UserServiceAgreementActivity.class));
    }

    @OnClick(R.id.img_more)
    public void more(View view)
    {
        new ShareUtils(mActivity,"4001").share();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mActivity = (MainActivity) activity;
    }

    @OnClick(R.id.btn_bind_wx)
    void onBindButtonClick() {
        startActivity(new Intent(getContext(), BindAccountActivity.class));
        // The tip is hidden right after the binding screen is launched. It stays hidden until
        // queryBindStatus runs again the next time the fragment is shown.
        onCloseTipButtonClick();
    }

    @OnClick({R.id.bt_start, R.id.bt_wf, R.id.bt_yd, R.id.bt_sg, R.id.bt_sh, R.id.bt_zfjb})
    public void onClick(View v) {

        // The checks run in order: agreement, then login, then VIP, and failing one skips the
        // rest. With the box unchecked, for example, a logged-out user sees only the toast.
        if (checkBox.isChecked()) {
            boolean islogin = PreferencesUtils.getBoolean(mActivity.getApplicationContext(), "loginstate", false);
            // VIP is stored as a string, and only the exact value "1" counts. A missing key
            // defaults to "0", which is not VIP.
            boolean isvip = "1".equals(PreferencesUtils.getString(getActivity(), "isvip", "0"));
            if (islogin) {
                if (isvip) {
                    Intent intent = new Intent(mActivity, HandClapBreakActivity.class);
                    // Both intents are built on every click, but only bt_zfjb uses the video
                    // activity; the other buttons go to HandClapBreakActivity.
                    Intent zfjbIntent = new Intent(mActivity, HandClapBreakActivityForVideo.class);
                    Bundle bundle = new Bundle();
                    // Type codes by button: bt_start 0, bt_wf 1, bt_sg 2, bt_yd 3, bt_sh 4,
                    // bt_zfjb 5. Each is passed as the "type" string extra.
                    switch (v.getId()) {
                        case R.id.bt_start: {
                            bundle.putString("type", "0");
                            intent.putExtras(bundle);
                            startActivity(intent);
                        }
                            break;
                        case R.id.bt_wf:
                            bundle.putString("type", "1");
                            intent.putExtras(bundle);
                            startActivity(intent);
                            break;
                        case R.id.bt_yd:
                            bundle.putString("type", "3");
                            intent.putExtras(bundle);
                            startActivity(intent);
                            break;
                        case R.id.bt_sg:
                            bundle.putString("type", "2");
                            intent.putExtras(bundle);
                            startActivity(intent);
                            break;
                        case R.id.bt_sh:
                            bundle.putString("type", "4");
                            intent.putExtras(bundle);
                            startActivity(intent);
                            break;
                        case R.id.bt_zfjb:
                            bundle.putString("type", "5");
                            zfjbIntent.putExtras(bundle);
                            startActivity(zfjbIntent);
                            break;
                        default:
                            break;
                    }
                } else {
                    startintovip();
                }
            } else {
                // A logged-out user is sent to login whichever button was tapped, and the tapped
                // action is not carried over.
                Intent intent = new Intent(mActivity, LoginActivity.class);
                mActivity.startActivity(intent);
            }

        } else {
            Toast.makeText(mActivity, "请同意用户协议", Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick(R.id.btn_closetip)
    void onCloseTipButtonClick() {
        mRlTip.setVisibility(View.GONE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views are bound before queryBindStatus runs, because its callback writes mRlTip.
        View rootView = inflater.inflate(R.layout.activity_handclap, container, false);
        ButterKnife.inject(this, rootView);
        queryBindStatus();
        return rootView;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The query runs again only when the fragment becomes visible, so the tip reflects any
        // binding made while it was hidden.
        if (!hidden) {
            queryBindStatus();
        }
    }

    /**
     * Without both login and VIP, no request is made and the tip keeps its current visibility.
     * onError is empty, so a failed request also leaves the tip unchanged.
     */
    void queryBindStatus() {
        boolean islogin = PreferencesUtils.getBoolean(mActivity.getApplicationContext(), "loginstate", false);
        boolean isvip = "1".equals(PreferencesUtils.getString(mActivity.getApplicationContext(), "isvip", "0"));
        if (islogin && isvip) {
            HttpReqGetBindInfo bindInfo = new HttpReqGetBindInfo();
            bindInfo.setUserName(PreferencesUtils.getString(getContext(), "username"));
            bindInfo.setApplicationId("YOUR_APPLICATION_ID");
            NetUtil.getInstance().request(ApiFactory.getRewardApi().getBoundInfo(bindInfo), new Observer<HttpRespGetBindInfo>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onNext(HttpRespGetBindInfo respGetBindInfo) {
                    // The tip shows only when the status is exactly "success" and the wx open id
                    // is null or empty. Any other status, or a non-empty id, hides it.
                    if ("success".equals(respGetBindInfo.getStatus())
                            && TextUtils.isEmpty(respGetBindInfo.getResult().getWxOpenId())) {
                        mRlTip.setVisibility(View.VISIBLE);
                    } else {
                        mRlTip.setVisibility(View.GONE);
                    }
                }
            });
        }
    }
}
