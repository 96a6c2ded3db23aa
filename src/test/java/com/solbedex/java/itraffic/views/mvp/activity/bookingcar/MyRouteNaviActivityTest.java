package com.solbedex.java.itraffic.views.mvp.activity.bookingcar;

import static com.solbedex.java.itraffic.TestSupport.next;
import static com.solbedex.java.itraffic.TestSupport.phone;
import static com.solbedex.java.itraffic.TestSupport.shows;
import static com.solbedex.java.itraffic.views.mvp.activity.RestRouteShowActivityTest.routes;
import static com.solbedex.java.itraffic.views.mvp.activity.RouteNaviActivityTest.path;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.amap.api.services.core.AMapException;
import com.google.gson.Gson;
import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.views.mvp.activity.RouteNaviActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The route to an inspection station, started from the station's detail screen with the station and the
 * user's last position. AMap's route search can't be reached from here: its answer is handed to the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class MyRouteNaviActivityTest {

    @Test
    public void routeToTheStationFromTheLastPosition() throws Exception {
        phone();
        Statebean station = new Gson().fromJson("{\"id_\":\"JC3717001\",\"company_name\":\"菏泽市鲁西机动车检测有限公司\","
                + "\"lat\":\"35.2521\",\"lon\":\"115.4412\",\"state\":\"1\"}", Statebean.class);
        MyRouteNaviActivity route = Robolectric.buildActivity(MyRouteNaviActivity.class, new Intent()
                .putExtra("bean", station).putExtra("longitude", 115.4400).putExtra("latitude", 35.2500)).setup().get();
        assertTrue(shows(route.getWindow().getDecorView(), "路线导航"));
        assertEquals(View.GONE, route.findViewById(R.id.route_search_bar).getVisibility());

        route.onDriveRouteSearched(routes(path("中华西路")), AMapException.CODE_AMAP_SUCCESS);
        assertTrue(shows(route.getWindow().getDecorView(), "方案1\n1.3公里 约3分钟"));
        route.findViewById(R.id.btn_route_navi).performClick();
        RouteNaviActivity navi = next(route, RouteNaviActivity.class);
        assertEquals("菏泽市鲁西机动车检测有限公司", navi.getIntent().getStringExtra("end_name"));
    }

    @Test
    public void withoutAStationTheScreenCloses() throws Exception {
        phone();
        MyRouteNaviActivity route = Robolectric.buildActivity(MyRouteNaviActivity.class, new Intent()).setup().get();
        assertTrue(route.isFinishing());
        assertEquals("没有检测站信息", ShadowToast.getTextOfLatestToast());
    }
}
