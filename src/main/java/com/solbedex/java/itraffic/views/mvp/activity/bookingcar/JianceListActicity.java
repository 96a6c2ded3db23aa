/*
 * Lists nearby inspection stations, driven by the AMap location layer. onCreate binds the views
 * and creates the MapView, and init turns on the blue location dot so AMap starts reporting
 * positions. Each onMyLocationChange stores the coordinates and calls getDate, which asks
 * NetWorks.GetStations for stations around them. A successful reply fills both the adapter and
 * newlist. A row tap opens JianceInfoActiviy with that station and the last coordinates, unless
 * the station's state is "0". The right-hand button opens MarkerClickActivity, and the lifecycle
 * overrides pass each event on to mapView.
 */
package com.solbedex.java.itraffic.views.mvp.activity.bookingcar;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.MyLocationStyle;
import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.http.NetWorks;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.map.MarkerClickActivity;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.map.ToastUtil;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.widget.CustomProgress;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class JianceListActicity extends BaseActivity implements AMap.OnMyLocationChangeListener{

    @InjectView(R.id.title_text)
    TextView topHeadTitile;
    @InjectView(R.id.mylist)
    ListView mylist;
    private List<Statebean> list = new ArrayList<>();
    private JianceAdapter jianceAdapter;
    private AMap aMap;
    private MyLocationStyle myLocationStyle;
    private MapView mapView;
    @InjectView(R.id.right_btn)
    TextView rightBtn;

    private double latitude, longitude;

    /**
     * Coordinates arrive as strings, longitude first. When no fix is available, the caller sends
     * "0","0" instead.
     */
    private void getDate(String longitude, String latitude) {
        progressDialogShow();
        NetWorks.GetStations(subscription,longitude,latitude, new Subscriber<HttpStationBean>() {
            @Override
            public void onCompleted() {
                progressDialogHide();
            }

            @Override
            public void onError(Throwable e) {
                progressDialogHide();
                ToastUtil.show(JianceListActicity.this, "加载失败");
            }

            @Override
            public void onNext(HttpStationBean data) {
                if (data.getCode().equals("1")) {
                    // The item-click handler reads newlist by position, so newlist is replaced
                    // with the same reply list the adapter receives. This keeps taps matched to
                    // the rows shown.
                    newlist.clear();
                    newlist = data.getData();
                    jianceAdapter.setList(data.getData());
                    jianceAdapter.notifyDataSetChanged();
                }
                else if (data.getCode().equals("2")){
                    ToastUtil.show(JianceListActicity.this, "没有相关的检测站");
                }  else {
                    ToastUtil.show(JianceListActicity.this, data.getMsg());
                }
            }
        });
    }
    private void init() {
        // setUpMap runs only while aMap is still unset, so the location style and location button
        // are applied once per activity.
        if (aMap == null) {
            aMap = mapView.getMap();
            setUpMap();
        }
        // This registration is what routes location fixes to onMyLocationChange, which starts
        // every station request.
        aMap.setOnMyLocationChangeListener(this);
    }
    private void initView() {
        topHeadTitile.setText("检测站列表");
        rightBtn.setVisibility(View.VISIBLE);
        rightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(JianceListActicity.this, MarkerClickActivity.class);
                startActivity(intent);
            }
        });
        if (aMap == null) {
            aMap = mapView.getMap();
        }

        aMap.setOnMyLocationChangeListener(this);
        jianceAdapter = new JianceAdapter(this, ImageLoader.getInstance(), list);
        mylist.setAdapter(jianceAdapter);
        ToastUtil.show(this, "检测站列表");
        mylist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ToastUtil.show(JianceListActicity.this,newlist.get(position).getState());
                // A station with state "0" appears in the list but cannot be opened; any other
                // state opens its detail page.
                if (!newlist.get(position).getState().equals("0")){
                    Intent intent=new Intent(JianceListActicity.this,JianceInfoActiviy.class);
                    intent.putExtra("bean", newlist.get(position));
                    // The coordinates are sent as strings because JianceInfoActiviy reads them
                    // with getStringExtra and parses them back to doubles.
                    intent.putExtra("longitude", "" + JianceListActicity.this.longitude);
                    intent.putExtra("latitude", "" + JianceListActicity.this.latitude);
                    startActivity(intent);
                }
            }
        });
    }
    private List<Statebean> newlist=new ArrayList<>();

    @OnClick(R.id.ibtn_title_left)
    public void goBack(View view) {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jiancelist);
        ButterKnife.inject(this);
        // The MapView is not one of the bound fields, so it is found by hand. It must receive
        // onCreate with the saved state before init calls getMap.
        mapView = (MapView) findViewById(R.id.map);
        mapView.onCreate(savedInstanceState);
        // init must come first: it assigns aMap and calls setUpMap, so the null check in initView
        // finds aMap already set.
        init();
        initView();

    }

    /**
     * 设置定位蓝点样式并显示默认定位按钮
     */
    private void setUpMap() {

        myLocationStyle = new MyLocationStyle();//初始化定位蓝点样式类
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.getUiSettings().setMyLocationButtonEnabled(true);//显示默认定位按钮
        aMap.setMyLocationEnabled(true);// 显示定位层并可触发定位
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }

    private CustomProgress progressDialog;

    @Override
    public void progressDialogShow() {
        // A location update can start a new request before the previous one completes. Dismissing
        // the earlier dialog first keeps dialogs from stacking on screen.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        progressDialog = CustomProgress.show(JianceListActicity.this, "", true, null);
    }

    @Override
    public void progressDialogHide() {
        progressDialog.dismiss();
    }

    @Override
    public void onMyLocationChange(Location location) {
        if (location != null) {
            longitude = location.getLongitude();
            latitude = location.getLatitude();
            // Each fix starts a new request, so the list reloads every time AMap calls this
            // method.
            getDate(location.getLongitude()+"",location.getLatitude()+"" );
        } else {
            Log.e("amap", "定位失败");
            getDate("0","0" );
        }
    }
}
