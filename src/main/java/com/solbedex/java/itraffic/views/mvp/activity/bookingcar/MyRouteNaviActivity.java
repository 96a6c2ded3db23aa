package com.solbedex.java.itraffic.views.mvp.activity.bookingcar;

import android.view.View;

import com.amap.api.services.core.LatLonPoint;
import com.solbedex.java.itraffic.views.mvp.activity.RestRouteShowActivity;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.map.ToastUtil;

/**
 * Route to an inspection station from its detail screen: extras "bean" (the Statebean) and the
 * user's last position "longitude"/"latitude" (double), which stands as the start until the map
 * has a fix of its own.
 */
public class MyRouteNaviActivity extends RestRouteShowActivity {

    @Override
    protected void initDestination() {
        topHeadTitile.setText("路线导航");
        searchBar.setVisibility(View.GONE);
        Statebean bean = (Statebean) getIntent().getSerializableExtra("bean");
        double lon = getIntent().getDoubleExtra("longitude", 0);
        double lat = getIntent().getDoubleExtra("latitude", 0);
        if (lat != 0 && lon != 0) {
            startPoint = new LatLonPoint(lat, lon);
        }
        if (bean == null) {
            ToastUtil.show(this, "没有检测站信息");
            finish();
            return;
        }
        try {
            setDestination(new LatLonPoint(Double.parseDouble(bean.getLat()), Double.parseDouble(bean.getLon())),
                    bean.getCompany_name());
        } catch (NumberFormatException | NullPointerException e) {
            ToastUtil.show(this, "检测站位置无效");
        }
    }
}
