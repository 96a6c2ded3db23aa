/*
 * Settings screen that opens sub-pages, runs a version check and signs the user out. onCreate sets
 * the layout, injects the views, creates a SettingPresenter with this activity as its view, and
 * shows the change-password and sign-out entries only when the "loginstate" preference is true.
 * The click handlers start the about, feedback and modify-password screens, start an update check,
 * or close the page. Sign-out asks for confirmation first. As ISettingView, the activity gives the
 * presenter a centred toast and moveToNextView, which returns to MainActivity and finishes this
 * screen.
 */
package com.solbedex.java.itraffic.views.mvp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.managers.AppRes;
import com.solbedex.java.itraffic.utils.PreferencesUtils;
import com.solbedex.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;
import com.solbedex.java.itraffic.views.mvp.activity.log.ModifyPasswordActivity;
import com.solbedex.java.itraffic.views.mvp.presenter.SettingPresenter;
import com.solbedex.java.itraffic.views.mvp.view.ISettingView;
import com.solbedex.java.itraffic.views.widgets.DialogFactory;

import service.BanBenUpInfoConfig;

public class SettingActivity extends BaseActivity implements ISettingView{

    @InjectView(R.id.title_text)
    TextView tvTitle;

    @InjectView(R.id.tv_setting_change_secret)
    View tvSettingChangeSecret;

    @InjectView(R.id.btn_setting_sign_out)
    View tvSignout;

    /**
     * Created in onCreate and used by the sign-out confirmation; it stays null before onCreate.
     */
    private SettingPresenter mSettingPresenter = null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        // Injection must come after setContentView and before tvTitle is used; otherwise the
        // annotated fields are still null.
        ButterKnife.inject(this);

        tvTitle.setText(AppRes.getString(R.string.settings));

        mSettingPresenter = new SettingPresenter();
        mSettingPresenter.setView(this);

        // When the preference has never been written, the default false applies, so a fresh
        // install hides both entries.
        boolean isLogin = PreferencesUtils.getBoolean(getApplicationContext(), "loginstate", false);
        int visiableState;
        if (!isLogin) {//当前为未登录状态

            visiableState = View.GONE;
        }else{
            visiableState = View.VISIBLE;
        }
        // GONE removes the two entries from the layout entirely, so the remaining rows close up
        // instead of leaving blank space.
        tvSettingChangeSecret.setVisibility(visiableState);
        tvSignout.setVisibility(visiableState);
    }

    @Override
    public void ToastParamError(String str) {
        Toast toast = Toast.makeText(getApplicationContext(),str, Toast.LENGTH_SHORT);
        // Centres the toast horizontally, with zero x and y offsets.
        toast.setGravity(Gravity.CENTER_HORIZONTAL,0,0);
        toast.show();
    }

    @Override
    public void moveToNextView() {
        Intent intent = new Intent(this,MainActivity.class);
        // REORDER_TO_FRONT brings an existing MainActivity in the task to the front instead of
        // stacking a new one; finish then removes the settings screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(intent);
        finish();
    }

    @OnClick(R.id.tv_setting_about)
    public void onAboutClicked(View v){
        Intent intent  = new Intent(this,AboutUsActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.tv_setting_checkversion)
    public void onCheckVersionClicked(View v){
        // The version check is delegated to BanBenUpInfoConfig, which is given this activity as
        // its context.
        BanBenUpInfoConfig upInfoConfig = new BanBenUpInfoConfig(this);
        upInfoConfig.getUpDataInfo();
    }

    @OnClick(R.id.tv_setting_feedback)
    public void onFeedBackClicked(View v){
        Intent intent = new Intent();
        intent.setClass(this,FeebBackActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.tv_setting_help)
    public void onHelpClicked(View v){
    }
    @OnClick(R.id.ibtn_title_left)
    public void onPageBack(){
        // Closes only this screen, returning to whatever activity started it.
        finish();
    }

    @OnClick(R.id.tv_setting_change_secret)
    public void onSettingChangeSecretRl(View view){

        Intent intent = new Intent(this, ModifyPasswordActivity.class);
        startActivity(intent);
    }
    @OnClick(R.id.btn_setting_sign_out)
    public void onLoginOutClicked(View view){

        //弹出一个确认弹框

        DialogFactory.positiveNegativeDialogShow(SettingActivity.this, AppRes.getString(R.string.addvehicle_dialog_title),
                AppRes.getString(R.string.settings_login_out), new DialogFactory.OnPositiveNegativeListener() {
                    // Choosing the negative option changes no stored state.
                    @Override
                    public void onNegative() {

                    }
            @Override
            public void onPositive() {
                // Sign-out is local: token and username become empty, the login flag becomes
                // false and "isvip" becomes the string "0"; the presenter then clears the MVP
                // screens' login state (MyData and the stored user) and returns to the main
                // screen. No server request is made.
                PreferencesUtils.putString(getApplicationContext(), "token", "");
                PreferencesUtils.putString(getApplicationContext(), "username", "");
                PreferencesUtils.putBoolean(getApplicationContext(),"loginstate",false);
                PreferencesUtils.putString(getApplicationContext(),"isvip","0");
                // Logout runs only after all four preferences are written, so the presenter sees
                // the signed-out values.
                mSettingPresenter.Logout();
            }
        });

    }


}
