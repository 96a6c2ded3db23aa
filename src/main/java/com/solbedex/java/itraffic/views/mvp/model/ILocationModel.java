/*
 * Declares a location source that reports each fix or failure through ILocationModelListener;
 * start begins reporting and onPause is the pause hook.
 */
package com.solbedex.java.itraffic.views.mvp.model;

import com.amap.api.location.AMapLocationListener;
import com.solbedex.java.itraffic.models.MyLocation;

public interface ILocationModel {
    void start(ILocationModelListener listener);

    /**
     * Variant that takes the provider name, a time interval in milliseconds, a distance and an
     * AMapLocationListener along with the model listener.
     */
    void start(String providerOfLocationManager, long timeIntervalMs, float distanceMs
            , AMapLocationListener aMapLocationListener, ILocationModelListener listener);

    void onPause();

    interface ILocationModelListener {
        void sueecss(MyLocation location);

        void error(String error);
    }
}
