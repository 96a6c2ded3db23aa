/*
 * Adapts the AMap location service to ILocationModel. start stores the caller's listener and
 * registers this object with a LocationManagerProxy for "lbs" updates. onLocationChanged turns
 * each successful fix into a MyLocation passed to the listener's sueecss, and reports anything
 * else through error. onPause destroys the proxy and drops the listener, so the next start obtains
 * a new proxy.
 */
package com.solbedex.java.itraffic.views.mvp.model.impl;

import android.location.Location;
import android.os.Bundle;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.LocationManagerProxy;
import com.solbedex.java.itraffic.managers.MyApp;
import com.solbedex.java.itraffic.models.MyLocation;
import com.solbedex.java.itraffic.utils.LogUtils;
import com.solbedex.java.itraffic.views.mvp.model.ILocationModel;

public class LocationModel implements ILocationModel, AMapLocationListener {
    private static final String TAG = LocationModel.class.getSimpleName();
    private LocationManagerProxy locationManagerProxy;

    ILocationModelListener iLocationModelListener;

    @Override
    public void start(ILocationModelListener iLocationModelListener) {
        // The one-argument form passes the same fixed values the full form uses, with this object
        // as the AMap listener.
        start("lbs",
                -1L,
                100.0F,
                this,
                iLocationModelListener);
    }

    // 定位参数固定，传入的 provider、minTime、minDistance 和监听器不生效
    @Override
    public void start(String provider, long minTime, float minDistance, AMapLocationListener amapLocationListener, ILocationModelListener iLocationModelListener) {

        // Each start replaces the listener, so only the most recent caller receives results.
        this.iLocationModelListener = iLocationModelListener;
        // The proxy is reused across start calls until onPause clears it.
        if (locationManagerProxy == null) {
            locationManagerProxy = LocationManagerProxy.getInstance(MyApp.getInst());
        }
        locationManagerProxy.requestLocationData("lbs", -1L, 100.0F, this);
    }

    /**
     * Plain Android Location callbacks are ignored; only the AMapLocation overload produces
     * results.
     */
    @Override
    public void onLocationChanged(Location location) {
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {

        // Only a non-null fix with error code 0 counts as a success; a null location goes to the
        // error branch.
        if (aMapLocation != null && aMapLocation.getAMapException().getErrorCode() == 0) {

            LogUtils.logE(TAG, "onLocationChanged: " + aMapLocation.getLatitude() +
                    "  " + aMapLocation.getLongitude() + " " +
                    aMapLocation.getCity() + " " +
                    aMapLocation.getDistrict() + " " +
                    aMapLocation.getCityCode() + " " +
                    aMapLocation.getAdCode());

            MyLocation myLocation = new MyLocation();
            myLocation.setLatitude(aMapLocation.getLatitude());
            myLocation.setLongitude(aMapLocation.getLongitude());
            myLocation.setCityCode(aMapLocation.getCityCode());
            myLocation.setCity(aMapLocation.getCity());
            myLocation.setDistrict(aMapLocation.getDistrict());
            myLocation.setAdCode(aMapLocation.getAdCode());
            myLocation.setAddress(aMapLocation.getAddress());
            if (iLocationModelListener != null) {
                iLocationModelListener.sueecss(myLocation);
            }
        } else {
            if (aMapLocation != null) {
                LogUtils.logE(TAG, "onLocationChanged: " + aMapLocation.getAMapException().getErrorCode() + " " + aMapLocation.getAMapException().getErrorMessage());
            }
            if (iLocationModelListener != null) {
                // The listener always receives an empty message; the error code and text only
                // reach the log.
                iLocationModelListener.error("");
            }
        }

    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }

    @Override
    public void onPause() {

        if (locationManagerProxy != null) {
            locationManagerProxy.destroy();
            locationManagerProxy = null;
        }

        // With the listener cleared, callbacks arriving after pause are dropped by the null checks
        // above.
        iLocationModelListener = null;
    }
}
