package com.solbedex.java.itraffic.views.mvp.activity;

import static com.solbedex.java.itraffic.TestSupport.next;
import static com.solbedex.java.itraffic.TestSupport.phone;
import static com.solbedex.java.itraffic.TestSupport.shows;
import static com.solbedex.java.itraffic.TestSupport.tapHomeTile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.solbedex.java.itraffic.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The 驾考预约 tile opens the outside booking page in the web screen (the page itself can't load here). */
@RunWith(RobolectricTestRunner.class)
public class BusLineActivityTest {

    @Test
    public void drivingTestTileOpensItsPage() throws Exception {
        phone();
        Activity main = tapHomeTile("驾考预约");
        BusLineActivity page = next(main, BusLineActivity.class);
        assertTrue(shows(page.getWindow().getDecorView(), "驾考预约"));
        WebView web = page.findViewById(R.id.webview);
        assertEquals("http://sd.122.gov.cn/drv/apply/v201705/mainbd/index", shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
        // links open inside the page
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://sd.122.gov.cn/drv/apply/v201705/mainbd/step2");
        assertEquals("http://sd.122.gov.cn/drv/apply/v201705/mainbd/step2", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void withoutAnAddressThePageCloses() throws Exception {
        phone();
        BusLineActivity page = Robolectric.buildActivity(BusLineActivity.class, new Intent().putExtra("title", "公交线路"))
                .setup().get();
        assertTrue(page.isFinishing());
        assertEquals("页面地址无效", ShadowToast.getTextOfLatestToast());
    }
}
