package com.solbedex.java.itraffic.views.mvp.activity;

import static com.solbedex.java.itraffic.TestSupport.phone;
import static com.solbedex.java.itraffic.TestSupport.settle;
import static com.solbedex.java.itraffic.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.location.Location;
import android.speech.tts.TextToSpeech;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveStep;
import com.solbedex.java.itraffic.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/**
 * Guidance along a planned route. AMap's map cannot draw here and gives no position of its own: the
 * positions are handed to the screen as the map's location source would.
 */
@RunWith(RobolectricTestRunner.class)
public class RouteNaviActivityTest {

    /** A planned drive of two steps in Heze, as AMap's route search gives it. */
    public static DrivePath path(String firstRoad) {
        DriveStep east = step("沿" + firstRoad + "向东行驶500米右转", 500, 60, 35.2500, 115.4400, 35.2500, 115.4455);
        DriveStep south = step("沿人民路向南行驶800米到达目的地", 800, 120, 35.2500, 115.4455, 35.2428, 115.4455);
        DrivePath path = new DrivePath();
        path.setSteps(Arrays.asList(east, south));
        path.setDistance(1300);
        path.setDuration(180);
        return path;
    }

    private static DriveStep step(String instruction, float meters, float seconds, double... latLons) {
        DriveStep step = new DriveStep();
        step.setInstruction(instruction);
        step.setDistance(meters);
        step.setDuration(seconds);
        LatLonPoint[] points = new LatLonPoint[latLons.length / 2];
        for (int i = 0; i < points.length; i++) {
            points[i] = new LatLonPoint(latLons[2 * i], latLons[2 * i + 1]);
        }
        step.setPolyline(Arrays.asList(points));
        return step;
    }

    public static Location at(double lat, double lon) {
        Location location = new Location("gps");
        location.setLatitude(lat);
        location.setLongitude(lon);
        return location;
    }

    @Test
    public void guidesStepByStepAndSpeaksTheInstructions() throws Exception {
        phone();
        RouteNaviActivity navi = Robolectric.buildActivity(RouteNaviActivity.class, new Intent()
                .putExtra("path", path("中华路")).putExtra("end_name", "菏泽市车辆管理所")).setup().get();
        assertEquals("开始导航，目的地菏泽市车辆管理所，全程1.3公里 约3分钟。沿中华路向东行驶500米右转",
                text(navi, R.id.tv_navi_text));
        assertEquals("全程1.3公里 约3分钟", text(navi, R.id.tv_navi_remain));

        // the phone's speech engine gets ready; the prompt in progress ends
        ShadowTextToSpeech speech = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        speech.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        speech.getUtteranceProgressListener().onDone("start");
        settle(200);

        navi.onMyLocationChange(at(35.25001, 115.44548));
        settle(200);
        assertEquals("沿人民路向南行驶800米到达目的地", text(navi, R.id.tv_navi_text));
        assertEquals("剩余0.8公里 约2分钟", text(navi, R.id.tv_navi_remain));
        assertEquals("沿人民路向南行驶800米到达目的地", speech.getLastSpokenText());

        speech.getUtteranceProgressListener().onDone("step");
        settle(200);
        navi.onMyLocationChange(at(35.24282, 115.44551));
        settle(200);
        assertEquals("已到达", text(navi, R.id.tv_navi_remain));
        assertEquals("已到达目的地附近，本次导航结束", speech.getLastSpokenText());

        navi.findViewById(R.id.btn_navi_stop).performClick();
        assertTrue(navi.isFinishing());
    }

    @Test
    public void withoutAPathThereIsNothingToGuide() throws Exception {
        phone();
        RouteNaviActivity navi = Robolectric.buildActivity(RouteNaviActivity.class, new Intent()).setup().get();
        assertTrue(navi.isFinishing());
        assertEquals("没有可导航的路线", ShadowToast.getTextOfLatestToast());
    }
}
