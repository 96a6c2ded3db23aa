package com.solbedex.java.itraffic.views.mvp.activity.bookingcar.map;

import static com.solbedex.java.itraffic.TestSupport.next;
import static com.solbedex.java.itraffic.TestSupport.phone;
import static com.solbedex.java.itraffic.TestSupport.settleUntil;
import static com.solbedex.java.itraffic.views.mvp.activity.RestRouteShowActivityTest.routes;
import static com.solbedex.java.itraffic.views.mvp.activity.RouteNaviActivityTest.at;
import static com.solbedex.java.itraffic.views.mvp.activity.RouteNaviActivityTest.path;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.amap.api.services.core.AMapException;
import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.views.mvp.activity.RouteNaviActivity;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.http.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The route to a booking's station. From the booking rows it finds the station of the car's booking (see
 * MainbookingCarTest); given the station's position it routes there once the map knows where the user is.
 * AMap's position and route search can't be reached from here: their answers are handed to the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class DriveRouteActivityTest {

    @Test
    public void routesToTheGivenStationOnceThePositionIsKnown() throws Exception {
        phone();
        DriveRouteActivity route = Robolectric.buildActivity(DriveRouteActivity.class, new Intent()
                .putExtra("latitude", 35.2388).putExtra("longitude", 115.5023).putExtra("name", "菏泽市牡丹区安达机动车检测站"))
                .setup().get();
        assertEquals("正在定位，请稍候", ShadowToast.getTextOfLatestToast());
        route.onMyLocationChange(at(35.2500, 115.4400));
        route.onDriveRouteSearched(routes(path("长江东路")), AMapException.CODE_AMAP_SUCCESS);
        route.findViewById(R.id.btn_route_navi).performClick();
        RouteNaviActivity navi = next(route, RouteNaviActivity.class);
        assertEquals("菏泽市牡丹区安达机动车检测站", navi.getIntent().getStringExtra("end_name"));
    }

    @Test
    public void aCarWithoutBookingHasNoStationToRouteTo() throws Exception {
        phone();
        Constants.CarNo = "鲁R9Z7Q1";
        Robolectric.buildActivity(DriveRouteActivity.class).setup().get();
        settleUntil(() -> "没有找到预约的检测站".equals(ShadowToast.getTextOfLatestToast()));
    }
}
