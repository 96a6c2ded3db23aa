package com.solbedex.java.itraffic.views.mvp.activity;

import android.content.Intent;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.DriveStep;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.views.mvp.activity.baseactivity.BaseMapActivity;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.map.ToastUtil;

import java.util.List;
import java.util.Locale;

/**
 * 出行导航: plans driving routes from the current position to a destination the user searches
 * for, shows up to three of them on the map to choose from, and starts the spoken guidance
 * (RouteNaviActivity) on the chosen one. The booking screens reuse it with a fixed destination
 * (DriveRouteActivity, MyRouteNaviActivity).
 */
public class RestRouteShowActivity extends BaseMapActivity implements AMap.OnMyLocationChangeListener,
        RouteSearch.OnRouteSearchListener, PoiSearch.OnPoiSearchListener {

    private static final int[] PLAN_IDS = {R.id.tv_route_plan1, R.id.tv_route_plan2, R.id.tv_route_plan3};
    private static final int COLOR_SELECTED = Color.rgb(44, 102, 168);
    private static final int COLOR_OTHER = Color.rgb(170, 170, 170);

    protected TextView topHeadTitile;
    protected View searchBar;
    private EditText etEnd;
    private RouteSearch routeSearch;
    private View plansLayout;
    private TextView[] planViews = new TextView[PLAN_IDS.length];
    private View btnNavi;

    /**
     * Start (the current position unless a screen gives one) and destination of the route.
     */
    protected LatLonPoint startPoint;
    protected LatLonPoint endPoint;
    protected String endName = "";
    private List<DrivePath> paths;
    private int selected = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.route_show);
        topHeadTitile = (TextView) findViewById(R.id.title_text);
        searchBar = findViewById(R.id.route_search_bar);
        etEnd = (EditText) findViewById(R.id.et_route_end);
        plansLayout = findViewById(R.id.route_plans);
        btnNavi = findViewById(R.id.btn_route_navi);
        initMap(R.id.route_map, savedInstanceState);

        findViewById(R.id.ibtn_title_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.btn_route_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchDestination();
            }
        });
        for (int i = 0; i < PLAN_IDS.length; i++) {
            final int index = i;
            planViews[i] = (TextView) findViewById(PLAN_IDS[i]);
            planViews[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (paths == null) {
                        return;
                    }
                    selected = index;
                    showPaths();
                }
            });
        }
        btnNavi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startNavi();
            }
        });
        plansLayout.setVisibility(View.GONE);
        btnNavi.setVisibility(View.GONE);

        showMyLocation(this);

        routeSearch = new RouteSearch(this);
        routeSearch.setRouteSearchListener(this);
        initDestination();
    }

    /**
     * Here the user searches for the destination; the booking screens set theirs instead.
     */
    protected void initDestination() {
        topHeadTitile.setText("出行导航");
        searchBar.setVisibility(View.VISIBLE);
    }

    private void searchDestination() {
        String keyword = etEnd.getText().toString().trim();
        if (keyword.length() == 0) {
            ToastUtil.show(this, "请输入目的地");
            return;
        }
        progressDialogShow();
        PoiSearch.Query query = new PoiSearch.Query(keyword, "", "");
        query.setPageSize(1);
        PoiSearch poiSearch = new PoiSearch(this, query);
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.searchPOIAsyn();
    }

    @Override
    public void onPoiSearched(PoiResult result, int code) {
        progressDialogHide();
        if (code == AMapException.CODE_AMAP_SUCCESS && result != null && result.getPois() != null
                && result.getPois().size() > 0) {
            PoiItem poi = result.getPois().get(0);
            setDestination(poi.getLatLonPoint(), poi.getTitle());
        } else {
            ToastUtil.show(this, "未找到该地点");
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int code) {
    }

    /**
     * Plans the routes to the given point now, or as soon as the position is known.
     */
    protected void setDestination(LatLonPoint point, String name) {
        endPoint = point;
        endName = name == null ? "" : name;
        paths = null;
        calculateRoute();
    }

    private void calculateRoute() {
        if (endPoint == null) {
            return;
        }
        if (startPoint == null) {
            ToastUtil.show(this, "正在定位，请稍候");
            return;
        }
        progressDialogShow();
        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(startPoint, endPoint);
        RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo,
                RouteSearch.DrivingMultiStrategy, null, null, "");
        routeSearch.calculateDriveRouteAsyn(query);
    }

    @Override
    public void onMyLocationChange(Location location) {
        if (location == null || (location.getLatitude() == 0 && location.getLongitude() == 0)) {
            return;
        }
        boolean first = startPoint == null;
        startPoint = new LatLonPoint(location.getLatitude(), location.getLongitude());
        // A destination set before the first fix is planned now.
        if (first && endPoint != null && paths == null) {
            calculateRoute();
        }
    }

    @Override
    public void onDriveRouteSearched(DriveRouteResult result, int code) {
        progressDialogHide();
        if (code == AMapException.CODE_AMAP_SUCCESS && result != null && result.getPaths() != null
                && result.getPaths().size() > 0) {
            paths = result.getPaths();
            selected = 0;
            showPaths();
        } else {
            ToastUtil.show(this, "路线规划失败");
        }
    }

    @Override
    public void onBusRouteSearched(BusRouteResult result, int code) {
    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult result, int code) {
    }

    @Override
    public void onRideRouteSearched(RideRouteResult result, int code) {
    }

    /**
     * Draws every route (the chosen one on top, in blue), the two end markers, and one line of
     * length and time per route.
     */
    private void showPaths() {
        aMap.clear(true);
        LatLng start = toLatLng(startPoint);
        LatLng end = toLatLng(endPoint);
        LatLngBounds.Builder bounds = new LatLngBounds.Builder().include(start).include(end);
        aMap.addMarker(new MarkerOptions().position(start).title("起点")
                .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN)));
        aMap.addMarker(new MarkerOptions().position(end).title(endName)
                .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED)));
        for (int i = 0; i < paths.size(); i++) {
            if (i == selected) {
                continue;
            }
            aMap.addPolyline(line(paths.get(i), bounds).width(12).color(COLOR_OTHER));
        }
        aMap.addPolyline(line(paths.get(selected), bounds).width(18).color(COLOR_SELECTED));
        for (int i = 0; i < planViews.length; i++) {
            if (i < paths.size()) {
                DrivePath path = paths.get(i);
                planViews[i].setVisibility(View.VISIBLE);
                planViews[i].setText("方案" + (i + 1) + "\n" + describe(path.getDistance(), path.getDuration()));
                planViews[i].setTextColor(i == selected ? COLOR_SELECTED : Color.GRAY);
            } else {
                planViews[i].setVisibility(View.GONE);
            }
        }
        plansLayout.setVisibility(View.VISIBLE);
        btnNavi.setVisibility(View.VISIBLE);
        aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), 80));
    }

    private PolylineOptions line(DrivePath path, LatLngBounds.Builder bounds) {
        PolylineOptions options = new PolylineOptions();
        options.add(toLatLng(startPoint));
        for (DriveStep step : path.getSteps()) {
            for (LatLonPoint point : step.getPolyline()) {
                LatLng latLng = toLatLng(point);
                options.add(latLng);
                bounds.include(latLng);
            }
        }
        options.add(toLatLng(endPoint));
        return options;
    }

    /**
     * e.g. "12.3公里 约25分钟"
     */
    public static String describe(float meters, long seconds) {
        return String.format(Locale.CHINA, "%.1f公里 约%d分钟", meters / 1000f, Math.max(1, Math.round(seconds / 60.0)));
    }

    public static LatLng toLatLng(LatLonPoint point) {
        return new LatLng(point.getLatitude(), point.getLongitude());
    }

    private void startNavi() {
        if (paths == null || paths.size() == 0) {
            return;
        }
        Intent intent = new Intent(this, RouteNaviActivity.class);
        intent.putExtra("path", paths.get(selected));
        intent.putExtra("end_name", endName);
        startActivity(intent);
    }
}
