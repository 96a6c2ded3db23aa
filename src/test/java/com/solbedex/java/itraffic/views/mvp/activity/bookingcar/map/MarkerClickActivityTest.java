package com.solbedex.java.itraffic.views.mvp.activity.bookingcar.map;

import static com.solbedex.java.itraffic.TestSupport.phone;
import static com.solbedex.java.itraffic.TestSupport.requests;
import static com.solbedex.java.itraffic.TestSupport.settle;
import static com.solbedex.java.itraffic.TestSupport.settleUntil;
import static com.solbedex.java.itraffic.TestSupport.shows;
import static com.solbedex.java.itraffic.views.mvp.activity.RouteNaviActivityTest.at;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.solbedex.java.itraffic.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.StandInServer;

/**
 * The stations around the user on the map (the map button of the station list). The map has no position
 * of its own here: the positions are handed to the screen as the map reports them. Marking the stations needs
 * AMap's native map engine, which does not load on this host, so the markers and their info windows are not
 * tested.
 */
@RunWith(RobolectricTestRunner.class)
public class MarkerClickActivityTest {

    /** How many times the stations around the position were asked for. */
    private static long stationQueries(StandInServer server, String position) {
        return requests(server, "/dataservice/api/getCheckSiteList.do " + position);
    }

    @Test
    public void stationsAreAskedForAroundTheFirstPosition() throws Exception {
        StandInServer server = phone();
        MarkerClickActivity map = Robolectric.buildActivity(MarkerClickActivity.class).setup().get();
        assertTrue(shows(map.findViewById(R.id.title_text), "检测站地图"));
        map.onMyLocationChange(at(35.2481, 115.4377));
        settleUntil(() -> stationQueries(server, "{lon=115.4377, lat=35.2481}") == 1);
        // later positions only move the blue dot
        map.onMyLocationChange(at(35.2490, 115.4390));
        settle(500);
        assertEquals(0, stationQueries(server, "{lon=115.439, lat=35.249}"));
    }
}
