package com.solbedex.java.itraffic.views.mvp.activity;

import static com.solbedex.java.itraffic.TestSupport.next;
import static com.solbedex.java.itraffic.TestSupport.phone;
import static com.solbedex.java.itraffic.TestSupport.settleUntil;
import static com.solbedex.java.itraffic.TestSupport.shows;
import static com.solbedex.java.itraffic.TestSupport.tapHomeTile;
import static com.solbedex.java.itraffic.views.mvp.activity.RouteNaviActivityTest.at;
import static com.solbedex.java.itraffic.views.mvp.activity.RouteNaviActivityTest.path;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.solbedex.java.itraffic.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 出行导航 from the home grid: search a destination, compare the planned routes, guide along the chosen one.
 * AMap's place and route search (restapi.amap.com) and its location cannot be reached from this host: what they
 * would report (the position, the place found, the routes) is handed to the screen's own listeners.
 */
@RunWith(RobolectricTestRunner.class)
public class RestRouteShowActivityTest {

    /** AMap's answer to a place search: the first place found. */
    static PoiResult found(String title, double lat, double lon) {
        PoiItem poi = new PoiItem("B0FFF", new LatLonPoint(lat, lon), title, "");
        return PoiResult.createPagedResult(new PoiSearch.Query(title, "", ""), null, null, null, 1, 1,
                new ArrayList<>(Arrays.asList(poi)));
    }

    /** AMap's answer to a route search. */
    public static DriveRouteResult routes(DrivePath... paths) {
        DriveRouteResult result = new DriveRouteResult();
        result.setPaths(Arrays.asList(paths));
        return result;
    }

    @Test
    public void searchADestinationChooseARouteAndStartTheGuidance() throws Exception {
        phone();
        Activity main = tapHomeTile("出行导航");
        settleUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        RestRouteShowActivity route = next(main, RestRouteShowActivity.class);
        assertTrue(shows(route.getWindow().getDecorView(), "出行导航"));
        assertEquals(View.GONE, route.findViewById(R.id.btn_route_navi).getVisibility());
        ((EditText) route.findViewById(R.id.et_route_end)).setText("车辆管理所");

        route.onMyLocationChange(at(35.2500, 115.4400));
        route.onPoiSearched(found("菏泽市车辆管理所", 35.2428, 115.4455), AMapException.CODE_AMAP_SUCCESS);
        DrivePath longer = path("长江路");
        longer.setDistance(2150);
        longer.setDuration(420);
        route.onDriveRouteSearched(routes(path("中华路"), longer), AMapException.CODE_AMAP_SUCCESS);
        assertTrue(shows(route.getWindow().getDecorView(), "方案1\n1.3公里 约3分钟"));
        assertTrue(shows(route.getWindow().getDecorView(), "方案2\n2.2公里 约7分钟"));
        assertEquals(View.GONE, route.findViewById(R.id.tv_route_plan3).getVisibility());

        route.findViewById(R.id.tv_route_plan2).performClick();
        route.findViewById(R.id.btn_route_navi).performClick();
        RouteNaviActivity navi = next(route, RouteNaviActivity.class);
        assertEquals("菏泽市车辆管理所", navi.getIntent().getStringExtra("end_name"));
        assertTrue(shows(navi.getWindow().getDecorView(), "沿长江路向东行驶500米右转"));
    }

    @Test
    public void aPlanTappedWhileTheNextDestinationIsPlannedIsIgnored() throws Exception {
        phone();
        RestRouteShowActivity route = Robolectric.buildActivity(RestRouteShowActivity.class).setup().get();
        route.onMyLocationChange(at(35.2500, 115.4400));
        route.onPoiSearched(found("菏泽市车辆管理所", 35.2428, 115.4455), AMapException.CODE_AMAP_SUCCESS);
        route.onDriveRouteSearched(routes(path("中华路"), path("长江路")), AMapException.CODE_AMAP_SUCCESS);

        // a second destination is found; its routes are still being planned when a shown plan is tapped
        route.onPoiSearched(found("菏泽市人民医院", 35.2600, 115.4600), AMapException.CODE_AMAP_SUCCESS);
        route.findViewById(R.id.tv_route_plan2).performClick();
        route.onDriveRouteSearched(routes(path("人民路")), AMapException.CODE_AMAP_SUCCESS);
        assertTrue(shows(route.getWindow().getDecorView(), "方案1\n1.3公里 约3分钟"));
        assertEquals(View.GONE, route.findViewById(R.id.tv_route_plan2).getVisibility());
    }

    @Test
    public void missingDestinationPlaceAndRouteAreReported() throws Exception {
        phone();
        RestRouteShowActivity route = Robolectric.buildActivity(RestRouteShowActivity.class).setup().get();
        route.findViewById(R.id.btn_route_search).performClick();
        assertEquals("请输入目的地", ShadowToast.getTextOfLatestToast());

        route.onPoiSearched(null, AMapException.CODE_AMAP_SUCCESS);
        assertEquals("未找到该地点", ShadowToast.getTextOfLatestToast());
        // a place found before the first position waits for it
        route.onPoiSearched(found("菏泽市车辆管理所", 35.2428, 115.4455), AMapException.CODE_AMAP_SUCCESS);
        assertEquals("正在定位，请稍候", ShadowToast.getTextOfLatestToast());
        route.onDriveRouteSearched(null, AMapException.CODE_AMAP_ROUTE_FAIL);
        assertEquals("路线规划失败", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, route.findViewById(R.id.btn_route_navi).getVisibility());
    }
}
