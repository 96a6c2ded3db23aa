package com.solbedex.java.itraffic.views.mvp.activity.bookingcar.map;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.views.mvp.activity.baseactivity.BaseMapActivity;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.HttpStationBean;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.JianceInfoActiviy;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.Statebean;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.http.NetWorks;

import java.util.ArrayList;

import rx.Subscriber;

/**
 * The inspection stations around the user on the map (the map view of JianceListActicity). A
 * tap on a station shows its name and address; a tap on that opens the station's details, as a
 * row of the list does.
 */
public class MarkerClickActivity extends BaseMapActivity implements AMap.OnMyLocationChangeListener,
        AMap.OnMarkerClickListener, AMap.OnInfoWindowClickListener {

    private double latitude, longitude;
    /**
     * The stations are loaded for the first fix only; later fixes just move the blue dot.
     */
    private boolean loaded = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.marker_click);
        ((TextView) findViewById(R.id.title_text)).setText("检测站地图");
        findViewById(R.id.ibtn_title_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        initMap(R.id.marker_map, savedInstanceState);
        aMap.setOnMarkerClickListener(this);
        aMap.setOnInfoWindowClickListener(this);
        showMyLocation(this);
    }

    @Override
    public void onMyLocationChange(Location location) {
        if (loaded || location == null || (location.getLatitude() == 0 && location.getLongitude() == 0)) {
            return;
        }
        loaded = true;
        latitude = location.getLatitude();
        longitude = location.getLongitude();
        getDate();
    }

    private void getDate() {
        progressDialogShow();
        NetWorks.GetStations(subscription, longitude + "", latitude + "", new Subscriber<HttpStationBean>() {
            @Override
            public void onCompleted() {
                progressDialogHide();
            }

            @Override
            public void onError(Throwable e) {
                progressDialogHide();
                ToastUtil.show(MarkerClickActivity.this, "获取检测站失败");
            }

            @Override
            public void onNext(HttpStationBean data) {
                if (data.getCode().equals("1")) {
                    addMarkers(data);
                } else if (data.getCode().equals("2")) {
                    ToastUtil.show(MarkerClickActivity.this, "没有相关的检测站");
                } else {
                    ToastUtil.show(MarkerClickActivity.this, data.getMsg());
                }
            }
        });
    }

    private void addMarkers(HttpStationBean data) {
        LatLng me = new LatLng(latitude, longitude);
        LatLngBounds.Builder bounds = new LatLngBounds.Builder().include(me);
        int count = 0;
        for (Statebean bean : data.getData() == null ? new ArrayList<Statebean>() : data.getData()) {
            LatLng position;
            try {
                position = new LatLng(Double.parseDouble(bean.getLat()), Double.parseDouble(bean.getLon()));
            } catch (NumberFormatException | NullPointerException e) {
                continue;
            }
            Marker marker = aMap.addMarker(new MarkerOptions().position(position)
                    .title(bean.getCompany_name())
                    .snippet(bean.getAddress() + (bean.getDistance() == null ? "" : "  " + bean.getDistance())));
            marker.setObject(bean);
            bounds.include(position);
            count++;
        }
        if (count > 0) {
            aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), 100));
        } else {
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(me, 14));
        }
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        marker.showInfoWindow();
        return true;
    }

    @Override
    public void onInfoWindowClick(Marker marker) {
        if (!(marker.getObject() instanceof Statebean)) {
            return;
        }
        Statebean bean = (Statebean) marker.getObject();
        // Stations in state "0" take no bookings; the list screen does not open them either.
        if (bean.getState() == null || bean.getState().equals("0")) {
            ToastUtil.show(this, "该检测站暂不可预约");
            return;
        }
        Intent intent = new Intent(this, JianceInfoActiviy.class);
        intent.putExtra("bean", bean);
        intent.putExtra("longitude", "" + longitude);
        intent.putExtra("latitude", "" + latitude);
        startActivity(intent);
    }
}
