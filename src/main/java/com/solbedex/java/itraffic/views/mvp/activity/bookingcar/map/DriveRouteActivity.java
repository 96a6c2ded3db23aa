package com.solbedex.java.itraffic.views.mvp.activity.bookingcar.map;

import android.view.View;

import com.amap.api.services.core.LatLonPoint;
import com.solbedex.java.itraffic.views.mvp.activity.RestRouteShowActivity;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.HttpRecodeBean;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.Orderbean;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.http.Constants;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.http.NetWorks;

import rx.Subscriber;

/**
 * Driving route from the current position to the inspection station of a booking, started from
 * the booking rows. The station is given by the extras "latitude", "longitude" (double) and
 * "name"; without them it is the station of the car's open booking (Constants.CarNo), else of
 * the first booking listed.
 */
public class DriveRouteActivity extends RestRouteShowActivity {

    @Override
    protected void initDestination() {
        topHeadTitile.setText("导航路线");
        searchBar.setVisibility(View.GONE);
        double lat = getIntent().getDoubleExtra("latitude", 0);
        double lon = getIntent().getDoubleExtra("longitude", 0);
        if (lat != 0 && lon != 0) {
            setDestination(new LatLonPoint(lat, lon), getIntent().getStringExtra("name"));
        } else {
            loadBooking();
        }
    }

    private void loadBooking() {
        progressDialogShow();
        NetWorks.getRecord(subscription, Constants.CarNo, new Subscriber<HttpRecodeBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                progressDialogHide();
                ToastUtil.show(DriveRouteActivity.this, "获取预约信息失败");
            }

            @Override
            public void onNext(HttpRecodeBean result) {
                progressDialogHide();
                Orderbean order = null;
                if (result.getCode().equals("1") && result.getData() != null) {
                    for (Orderbean bean : result.getData()) {
                        if (order == null || "1".equals(bean.getReservation_state())) {
                            order = bean;
                            if ("1".equals(bean.getReservation_state())) {
                                break;
                            }
                        }
                    }
                }
                if (order == null) {
                    ToastUtil.show(DriveRouteActivity.this, "没有找到预约的检测站");
                    return;
                }
                try {
                    setDestination(new LatLonPoint(Double.parseDouble(order.getLat()), Double.parseDouble(order.getLon())),
                            order.getCompany_name());
                } catch (NumberFormatException | NullPointerException e) {
                    ToastUtil.show(DriveRouteActivity.this, "检测站位置无效");
                }
            }
        });
    }
}
