package com.solbedex.java.itraffic.views.mvp.activity;

import static com.solbedex.java.itraffic.TestSupport.phone;
import static com.solbedex.java.itraffic.TestSupport.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.GeolocationPermissions;
import android.webkit.WebView;

import com.solbedex.java.itraffic.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The travel map of another version (nothing in this app starts it), started as Android would: the map
 * web page (which can't load on this host) gets the position only for its own site; back leaves.
 */
@RunWith(RobolectricTestRunner.class)
public class TravelMapActivityTest {

    @Test
    public void mapPageGetsThePositionOnlyForItsOwnSite() throws Exception {
        phone();
        TravelMapActivity map = Robolectric.buildActivity(TravelMapActivity.class).setup().get();
        assertTrue(shows(map.getWindow().getDecorView(), "行车导航"));
        WebView web = map.findViewById(R.id.webView_travel_map);
        assertEquals("http://m.amap.com/", shadowOf(web).getLastLoadedUrl());

        List<String> answers = new ArrayList<>();
        GeolocationPermissions.Callback page = (origin, allow, retain) -> answers.add(origin + " " + allow + " " + retain);
        web.getWebChromeClient().onGeolocationPermissionsShowPrompt("http://m.amap.com", page);
        web.getWebChromeClient().onGeolocationPermissionsShowPrompt("http://ads.example", page);
        assertEquals("http://m.amap.com true false", answers.get(0));
        assertEquals("http://ads.example false false", answers.get(1));

        map.findViewById(R.id.ibtn_title_left).performClick();
        assertTrue(map.isFinishing());
    }
}
