/*
 * Base fragment for the app's screens. It gives subclasses a shared CompositeSubscription tied to
 * the pause and resume cycle, logs each instance when it is created and resumed, and has a helper
 * that asks for storage, camera, coarse location and phone-state permissions through Acp.
 */
package com.solbedex.java.itraffic.views.mvp.activity.fragments;

import android.Manifest;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.solbedex.java.itraffic.acp.Acp;
import com.solbedex.java.itraffic.acp.AcpListener;
import com.solbedex.java.itraffic.acp.AcpOptions;
import com.solbedex.java.itraffic.managers.MyApp;
import com.solbedex.java.itraffic.utils.LLog;
import com.solbedex.java.itraffic.views.mvp.model.RxUtils;

import java.util.List;

import rx.subscriptions.CompositeSubscription;

public class BaseFragment extends Fragment {
    /**
     * Subclasses add their Rx subscriptions here. onPause passes it to RxUtils, and onResume sets
     * the field to whatever RxUtils returns, so code should read the field after onResume rather
     * than keep an earlier reference.
     */
    protected CompositeSubscription subscription = new CompositeSubscription();

    public void checkPermission() {
        // All five permissions are asked for in one request. A grant does nothing, and a denial
        // shows the denied names as one list string, followed by a message asking the user to turn
        // the permissions on.
        Acp.getInstance(getActivity()).request(new AcpOptions.Builder()
                .setPermissions(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.READ_PHONE_STATE)
                .build(),
                new AcpListener() {
                    @Override
                    public void onGranted() {

                    }

                    @Override
                    public void onDenied(List<String> permissions) {
                        MyApp.getInst()
                                .showHanderMessage(permissions.toString() + "权限拒绝,请开启权限");
                    }
                });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LLog.d("当前Fragment-------->" + this.toString());
    }

    @Override
    public void onPause() {
        super.onPause();
        RxUtils.unsubscribeIfNotNull(subscription);
    }

    @Override
    public void onResume() {
        super.onResume();
        LLog.d("当前Fragment----onResume----->" + this.toString());
        subscription = RxUtils.getNewCompositeSubIfUnsubscribed(subscription);
    }
}
