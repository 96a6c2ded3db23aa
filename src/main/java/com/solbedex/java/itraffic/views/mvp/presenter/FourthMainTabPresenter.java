/*
 * Handles logout and avatar upload for the fourth main tab and reports to an IFourthPageView set
 * through setiFourthPageView. Logout clears the stored login flag and the in-memory user data,
 * then sends the view to login. uploadHeadPhoto2 posts the photo name in a one-item body. On
 * success it saves the returned URL in preferences and shows it; a response error code of "401" or
 * "403" triggers Logout. Requests run on the io scheduler, and results arrive on the main thread.
 */
package com.solbedex.java.itraffic.views.mvp.presenter;

import android.graphics.Bitmap;
import android.util.Log;

import com.solbedex.java.itraffic.managers.MyApp;
import com.solbedex.java.itraffic.managers.MyData;
import com.solbedex.java.itraffic.utils.LLog;
import com.solbedex.java.itraffic.utils.ListUtils;
import com.solbedex.java.itraffic.utils.LogUtils;
import com.solbedex.java.itraffic.utils.PreferencesUtils;
import com.solbedex.java.itraffic.utils.StringUtils;
import com.solbedex.java.itraffic.views.mvp.model.Config;
import com.solbedex.java.itraffic.views.mvp.model.IUserModel;
import com.solbedex.java.itraffic.views.mvp.model.body.AuthUserIconBody;
import com.solbedex.java.itraffic.views.mvp.model.body.AuthUserIconBodyChild;
import com.solbedex.java.itraffic.views.mvp.model.impl.ApiFactory;
import com.solbedex.java.itraffic.views.mvp.model.impl.UserModel;
import com.solbedex.java.itraffic.views.mvp.model.respond.AuthUserIconRespond;
import com.solbedex.java.itraffic.views.mvp.model.respond.AuthUserIconRespondChildItem;
import com.solbedex.java.itraffic.views.mvp.view.IFourthPageView;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FourthMainTabPresenter {
    private static final String TAG = FourthMainTabPresenter.class.getSimpleName();
    private IFourthPageView iFourthPageView;

    private IUserModel mUserModel = new UserModel();

    private Bitmap mPhoto;

    public FourthMainTabPresenter() {
    }

    /**
     * 退出登录
     */
    public void Logout() {
        //用户退出后，把存放在本地的登录状态改为false;
        PreferencesUtils.putBoolean(MyApp.getInst(), "app_is_login_success_boolean", false);
        // Both the persisted flag and the in-memory session are cleared before navigating, so the
        // login screen starts from a logged-out state.
        MyData.getInst().setUserExit();
        MyData.getInst().userDataClear();

        iFourthPageView.goToLoginView();
    }

    public void onResume() {
    }

    public void setiFourthPageView(IFourthPageView iFourthPageView) {
        this.iFourthPageView = iFourthPageView;
    }

    /**
     * 上传用户头像
     */
    public void uploadHeadPhoto2(final String headPhotoName, Bitmap bitmap, String userId) {
        this.mPhoto = bitmap;

        LLog.d("正在上传...");
        List<AuthUserIconBodyChild> authUserIconBodyChildrenList = new ArrayList<>();
        // The request body holds one entry made of the fixed key "headphotoname", the given name
        // and the type "png".
        AuthUserIconBodyChild authUserIconBodyChild = new AuthUserIconBodyChild("headphotoname", headPhotoName, "png");
        authUserIconBodyChildrenList.add(authUserIconBodyChild);
        AuthUserIconBody body = new AuthUserIconBody(authUserIconBodyChildrenList);

        // The application id from Config and the given userId travel with the body.
        ApiFactory.getITrafficApiForUserHeadPortrait("0")
                .authUserIcon(Config.getApplicationId(),userId,
                body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AuthUserIconRespond>() {
                    @Override
                    public void onCompleted() {
                        // Both terminal callbacks dismiss progress, so the spinner closes whether
                        // the upload ends normally or with an error.
                        iFourthPageView.progressDissmiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        iFourthPageView.progressDissmiss();
                        iFourthPageView.showMessage("上传失败,请稍后再试!");
                    }

                    @Override
                    public void onNext(AuthUserIconRespond respond) {
                        // Success means the status "success". Only the first item of the result
                        // list is used, and its URL is saved under "userInfo_iconurl" before the
                        // view shows it.
                        if (StringUtils.isEquals(respond.getStatus(), "success")) {
                            if (respond.getResult() != null && !ListUtils.isEmpty(respond.getResult().getResult())) {
                                AuthUserIconRespondChildItem authUserIconRespondChildItem = respond.getResult().getResult().get(0);
                                String iconUrl = authUserIconRespondChildItem.getUrl();
                                Log.i("uploadHeadPhoto", "iconUrl=" + iconUrl);
                                PreferencesUtils.putString(MyApp.getInst(), "userInfo_iconurl", iconUrl);
                                iFourthPageView.showHeadPhoto(iconUrl);
                            } else {
                                // A success with an empty result is only logged, and the view gets
                                // no message.
                                LogUtils.logE(TAG, "头像数据为空");
                            }
                        } else if ("401".equals(respond.getErrorcode())
                                || "403".equals(respond.getErrorcode())) {
                            // For 401 or 403 the failure message is shown first, then the user is
                            // logged out.
                            iFourthPageView.showMessage("头像上传失败!");
                            Logout();
                        } else {
                            // Any other status shows a generic parameter-error message.
                            iFourthPageView.showMessage("参数异常!");
                        }
                    }
                });
    }




}
