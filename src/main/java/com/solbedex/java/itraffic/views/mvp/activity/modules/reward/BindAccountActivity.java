/*
 * Shows, and lets the user change, whether the signed-in account is linked to a WeChat identity.
 * On create it asks the reward API for the current link and switches the screen between the bound
 * state (nickname, avatar, unbind button) and the unbound state. Binding goes through ShareSDK
 * WeChat authorization and then posts the returned profile to the server. Unbinding opens a dialog
 * where an SMS code is requested and typed in before the unbind request is sent. The username
 * stored in preferences identifies the user in the requests, and checkCodeId carries the SMS
 * request's id from getSmsCode to unbindWx.
 */
package com.solbedex.java.itraffic.views.mvp.activity.modules.reward;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.PlatformDb;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.bumptech.glide.Glide;
import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.network.ApiFactory;
import com.solbedex.java.itraffic.network.NetUtil;
import com.solbedex.java.itraffic.utils.PreferencesUtils;
import com.solbedex.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;
import com.solbedex.java.itraffic.views.mvp.activity.modules.reward.bean.HttpReqBindWeChat;
import com.solbedex.java.itraffic.views.mvp.activity.modules.reward.bean.HttpReqGetBindInfo;
import com.solbedex.java.itraffic.views.mvp.activity.modules.reward.bean.HttpReqSendSms;
import com.solbedex.java.itraffic.views.mvp.activity.modules.reward.bean.HttpReqUnbindWeChat;
import com.solbedex.java.itraffic.views.mvp.activity.modules.reward.bean.HttpRespBindWechat;
import com.solbedex.java.itraffic.views.mvp.activity.modules.reward.bean.HttpRespGetBindInfo;
import com.solbedex.java.itraffic.views.mvp.activity.modules.reward.bean.HttpRespSendSms;
import com.solbedex.java.itraffic.views.mvp.activity.modules.reward.bean.HttpRespUnbindWechat;
import com.solbedex.java.itraffic.views.widgets.CountDownButton;

import java.util.HashMap;
import java.util.Locale;

import rx.Observer;

public class BindAccountActivity extends BaseActivity {

    @InjectView(R.id.title_left_btn)
    Button titleLeftBtn;
    @InjectView(R.id.title_left_icon)
    TextView titleLeftIcon;
    @InjectView(R.id.title_text)
    TextView titleText;
    @InjectView(R.id.btn_bind)
    Button btnBind;
    @InjectView(R.id.btn_unbind)
    Button btnUnBind;
    @InjectView(R.id.iv_wx_avatar)
    ImageView ivWxLogo;
    @InjectView(R.id.tv_wx_account)
    TextView tvWxAccount;

    /**
     * Id the server returned for the last SMS code request. It is set only on getSmsCode's success
     * path and reset to an empty string whenever the unbind dialog is dismissed, so it only has
     * meaning while that dialog is open.
     */
    String checkCodeId;


    /**
     * Starts WeChat authorization and, on success, forwards the profile to submitWxInfo. Returns
     * without doing anything when ShareSDK has no WeChat platform.
     */
    void bindWx() {
        Platform platform = ShareSDK.getPlatform(Wechat.NAME);

        if (platform == null)
            return;

        // Removing a still-valid authorization first forces a fresh login, so the profile sent to
        // the server belongs to whoever authorizes now and not to a cached account.
        if (platform.isAuthValid()) {
            platform.removeAccount(true);
        }

        platform.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                final PlatformDb db = platform.getDb();
                // The callback is not assumed to run on the main thread. Posting to the main
                // looper keeps the request building, and the UI work in submitWxInfo, on the UI
                // thread.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        HttpReqBindWeChat request = new HttpReqBindWeChat();

                        request.setApplicationId("YOUR_REWARD_APPLICATION_ID");
                        request.setUserName(PreferencesUtils.getString(getApplicationContext(), "username"));

                        request.setNickName(db.getUserName());
                        request.setWxAvatar(db.getUserIcon());
                        request.setWxOpenId(db.getUserId());
                        // unionid is read from the platform's stored fields by key. getBindInfo
                        // later treats the account as bound only when both the open id and this
                        // union id are non-empty.
                        request.setWxUnionId(db.get("unionid"));

                        submitWxInfo(request);
                    }
                });
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                showToast(throwable.toString());
            }

            @Override
            public void onCancel(Platform platform, int i) {

            }
        });
        // The SSO setting is applied before showUser(null), which requests the current user's
        // profile. The outcome arrives in the listener set above.
        platform.SSOSetting(false);
        platform.showUser(null);
    }

    /**
     * Loads the current binding from the server. A success status with both WeChat ids filled
     * shows the bound state. Any other status removes the local WeChat authorization and shows the
     * unbound state. A success with an empty id changes nothing on screen.
     */
    void getBindInfo() {
        showLoading();

        HttpReqGetBindInfo request = new HttpReqGetBindInfo();
        request.setApplicationId("YOUR_REWARD_APPLICATION_ID");
        request.setUserName(PreferencesUtils.getString(getApplicationContext(), "username"));

        // The loading indicator is hidden in both onCompleted and onError, so it is cleared
        // whichever way the call ends.
        NetUtil.getInstance().request(ApiFactory.getRewardApi().getBoundInfo(request),
                new Observer<HttpRespGetBindInfo>() {
                    @Override
                    public void onCompleted() {
                        hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onNext(HttpRespGetBindInfo respBind) {
                        Platform platform = ShareSDK.getPlatform(Wechat.NAME);

                        if ("success".equals(respBind.getStatus())) {
                            if (!TextUtils.isEmpty(respBind.getResult().getWxOpenId()) && !TextUtils.isEmpty(respBind.getResult().getWxUnionId())) {
                                statusBind(respBind.getResult().getNickName(), respBind.getResult().getWxAvatar());
                            }
                        } else {
                            platform.removeAccount(true);
                            statusUnbind();
                        }
                    }
                });
    }

    /**
     * Asks the server to send an SMS code to the stored username, used here as the phone number.
     * On success it keeps the returned id in checkCodeId for unbindWx; on any other status it
     * shows the server's reason instead.
     */
    void getSmsCode() {
        showLoading();
        HttpReqSendSms request = new HttpReqSendSms();
        request.setPhone(PreferencesUtils.getString(getApplicationContext(), "username"));
        request.setApplicationId("YOUR_REWARD_APPLICATION_ID");

        NetUtil.getInstance().request(ApiFactory.getRewardApi().getSmsCode(request),
                new Observer<HttpRespSendSms>() {
                    @Override
                    public void onCompleted() {
                        hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        showToast(e.getMessage());
                        hideLoading();
                    }

                    @Override
                    public void onNext(HttpRespSendSms response) {
                        if ("success".equals(response.getStatus())) {
                            checkCodeId = response.getResult().getId();
                        } else {
                            showToast(response.getReason());
                        }
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_account);
        // inject must follow setContentView because it looks up each annotated view in that
        // layout. The bind and unbind listeners below rely on those fields being filled.
        ButterKnife.inject(this);

        // The lookup is asynchronous; the bind and unbind buttons get their visibility only once
        // its response arrives.
        getBindInfo();

        btnBind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bindWx();
            }
        });

        btnUnBind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showUnBindDialog();
            }
        });

        titleText.setText("账号绑定");
    }


    @OnClick(R.id.ibtn_title_left)
    public void onPageBack() {
        finish();
    }

    /**
     * Builds the unbind dialog. The phone field is prefilled with the stored username, and the
     * count-down button requests an SMS code and locks itself for 60 seconds. The confirm button
     * sends the entered code together with the phone text and checkCodeId.
     */
    void showUnBindDialog() {
        View view = getLayoutInflater().inflate(R.layout.layout_dialog_checkcode, null, false);
        final EditText mEdtPhone = (EditText) view.findViewById(R.id.edt_phone);
        mEdtPhone.setText(PreferencesUtils.getString(getApplicationContext(), "username"));
        final EditText mEdtCheckCode = (EditText) view.findViewById(R.id.edt_checkcode);

        final CountDownButton mBtnCheckCode = (CountDownButton) view.findViewById(R.id.btn_checkcode);
        mBtnCheckCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getSmsCode();
                // The count-down starts as soon as the request is sent, whatever its result, so
                // the button stays locked until onStopped re-enables it and restores its label.
                mBtnCheckCode.scheduleCountDown(60, new CountDownButton.onCountDownListener() {
                    @Override
                    public void onCountDown(int count) {
                        mBtnCheckCode.setText(String.format(Locale.CHINA, "重新获取(%d)", count));
                    }

                    @Override
                    public void onStart() {
                        mBtnCheckCode.setButtonEnabled(false);
                        mBtnCheckCode.setBackground(new ColorDrawable(Color.GRAY));
                    }

                    @Override
                    public void onStopped() {
                        mBtnCheckCode.setButtonEnabled(true);
                        mBtnCheckCode.setBackground(new ColorDrawable(getResources().getColor(R.color.blue_light)));
                        mBtnCheckCode.setText("获取验证码");
                    }
                });
            }
        });

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder
                .setView(view)
                .setTitle("请输入验证码")
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        checkCodeId = "";
                    }
                })
                .setPositiveButton("确认", null)
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

        final AlertDialog dialog = builder.create();
        // Touches outside the dialog do not close it, so a half-typed code is not lost by a stray
        // tap.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        // getButton returns the button only once the dialog is shown, so this must follow show().
        // The dialog stays open until a non-empty code is entered.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(mEdtCheckCode.getText().toString())) {
                    unbindWx(checkCodeId, mEdtCheckCode.getText().toString(), mEdtPhone.getText().toString());
                    dialog.dismiss();
                } else {
                    showToast("请输入验证码");
                }
            }
        });
    }

    /**
     * Bound state: the nickname text is shown, the unbind button becomes visible, and the bind
     * button is hidden but keeps its space (INVISIBLE). Glide loads the avatar URL into the image.
     */
    void statusBind(String nickName, String wxLogo) {
        tvWxAccount.setText("已绑定:" + nickName);
        btnUnBind.setVisibility(View.VISIBLE);
        btnBind.setVisibility(View.INVISIBLE);
        Glide.with(this).load(wxLogo).into(ivWxLogo);
    }

    /**
     * The reverse of statusBind, with the bundled WeChat icon in place of the avatar.
     */
    void statusUnbind() {
        tvWxAccount.setText("未绑定");
        btnUnBind.setVisibility(View.INVISIBLE);
        btnBind.setVisibility(View.VISIBLE);
        Glide.with(this).load(R.drawable.icon64_wx_logo).into(ivWxLogo);
    }

    /**
     * Sends the WeChat profile to the server. On success it shows the bound state using the
     * request's own nickname and avatar, not values from the response. Any other status leaves the
     * screen unchanged.
     */
    void submitWxInfo(final HttpReqBindWeChat request) {
        showLoading();
        NetUtil.getInstance().request(ApiFactory.getRewardApi().bindWechat(request),
                new Observer<HttpRespBindWechat>() {
                    @Override
                    public void onCompleted() {
                        hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onNext(HttpRespBindWechat response) {
                        hideLoading();

                        if ("success".equals(response.getStatus())) {
                            Toast.makeText(getApplicationContext(), "绑定成功", Toast.LENGTH_LONG).show();
                            statusBind(request.getNickName(), request.getWxAvatar());
                        }
                    }
                });
    }

    /**
     * The checkCodeId parameter shadows the field. The value captured when confirm was pressed is
     * therefore used, even though dismissing the dialog clears the field straight afterwards.
     */
    void unbindWx(final String checkCodeId, String verifyCode, String mobilePhone) {
        showLoading();

        HttpReqUnbindWeChat request = new HttpReqUnbindWeChat();
        request.setApplicationId("YOUR_REWARD_APPLICATION_ID");
        request.setCheckCodeId(checkCodeId);
        request.setCheckCode(verifyCode);
        // The user is identified by the phone text from the dialog, which may have been edited,
        // and not by the stored username.
        request.setUserName(mobilePhone);

        NetUtil.getInstance().request(ApiFactory.getRewardApi().unBindWechat(request),
                new Observer<HttpRespUnbindWechat>() {
                    @Override
                    public void onCompleted() {
                        hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        showToast(e.getMessage());
                        hideLoading();
                    }

                    @Override
                    public void onNext(HttpRespUnbindWechat response) {
                        hideLoading();

                        if ("success".equals(response.getStatus())) {
                            Platform platform = ShareSDK.getPlatform(Wechat.NAME);
                            // After the server confirms, the local WeChat authorization is removed
                            // as well, so a later bind starts a fresh login.
                            platform.removeAccount(true);

                            showToast("解绑成功");
                            statusUnbind();
                        } else {
                            showToast(response.getReason());
                        }
                    }
                });
    }
}
