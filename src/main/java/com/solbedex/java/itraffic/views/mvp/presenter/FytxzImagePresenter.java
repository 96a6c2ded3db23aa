/*
 * Uploads one image file together with a user id as a multipart request through
 * NetWorks.authFytxzIcon and reports to an IFourthPageView. The parameter map is a field that
 * every call reuses, and each call puts a new value under the same "userId" key. When the
 * response's "code" field is "1", the view is told to show a head photo with an empty URL. Logout
 * clears the stored login flag and the user data, then sends the view to login.
 */
package com.solbedex.java.itraffic.views.mvp.presenter;

import com.solbedex.java.itraffic.managers.MyApp;
import com.solbedex.java.itraffic.managers.MyData;
import com.solbedex.java.itraffic.utils.LLog;
import com.solbedex.java.itraffic.utils.PreferencesUtils;
import com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.http.NetWorks;
import com.solbedex.java.itraffic.views.mvp.model.IUserModel;
import com.solbedex.java.itraffic.views.mvp.model.impl.UserModel;
import com.solbedex.java.itraffic.views.mvp.view.IFourthPageView;
import com.google.gson.JsonObject;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;

public class FytxzImagePresenter {
    private static final String TAG = FytxzImagePresenter.class.getSimpleName();
    private IFourthPageView iFourthPageView;
    /**
     * Form part for the image. It is rebuilt on each upload and stays null when no file is given.
     */
    private MultipartBody.Part file01 = null;

    private File fytxzFile = null;

    private IUserModel mUserModel = new UserModel();
    Map<String, RequestBody> map = new HashMap<String, RequestBody>();

    public FytxzImagePresenter() {
    }


    /**
     * 退出登录
     */
    public void Logout() {
        //用户退出后，把存放在本地的登录状态改为false;
        PreferencesUtils.putBoolean(MyApp.getInst(), "app_is_login_success_boolean", false);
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
     * 上传图片
     */
    public void uploadHeadPhoto2(File file, String userId) {
        this.fytxzFile = file;

        LLog.d("正在上传...");
        // The part is reset first, so a null file sends no image part rather than the one from the
        // previous upload.
        file01 = null;
        if (this.fytxzFile != null) {
            RequestBody userHead = RequestBody.create(MediaType.parse("multipart/form-data"), this.fytxzFile);
            // The part is named "codeImg", takes the file's own name, and is sent with content
            // type multipart/form-data.
            file01 = MultipartBody.Part.createFormData("codeImg", this.fytxzFile.getName(), userHead);
        }

        // String.valueOf turns a null userId into the text "null", so the field is always sent.
        map.put("userId", RequestBody.create(null, String.valueOf(userId)));
        NetWorks.authFytxzIcon(map, file01, new Subscriber<JsonObject>() {
            @Override
            public void onCompleted() {
                iFourthPageView.progressDissmiss();
            }

            @Override
            public void onError(Throwable e) {
                iFourthPageView.progressDissmiss();
                iFourthPageView.showMessage("上传失败,请稍后再试!");
            }

            @Override
            public void onNext(JsonObject jsonObject) {
                // Progress is dismissed here and again in onCompleted.
                iFourthPageView.progressDissmiss();
                try {
                    JSONObject jsonObject1 = new JSONObject(jsonObject.toString());
                    LLog.d("返回参数----------------->" + jsonObject1.toString());
                    // The Gson object is parsed again as org.json through its text. If "code" is
                    // missing, getString throws a JSONException, which the catch below handles. A
                    // code other than "1" gives the view no message.
                    if (jsonObject1.getString("code").equals("1")) {
                        iFourthPageView.showHeadPhoto("");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

    }


}
