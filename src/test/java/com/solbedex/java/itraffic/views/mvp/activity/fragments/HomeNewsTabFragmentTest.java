package com.solbedex.java.itraffic.views.mvp.activity.fragments;

import static com.solbedex.java.itraffic.TestSupport.click;
import static com.solbedex.java.itraffic.TestSupport.next;
import static com.solbedex.java.itraffic.TestSupport.phone;
import static com.solbedex.java.itraffic.TestSupport.settleUntil;
import static com.solbedex.java.itraffic.TestSupport.share;
import static com.solbedex.java.itraffic.TestSupport.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.ListView;

import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.views.mvp.activity.BullentinDetailActivity;
import com.solbedex.java.itraffic.views.mvp.activity.MainActivity;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The news tab's bulletins by type → bulletin page, share. */
@RunWith(RobolectricTestRunner.class)
public class HomeNewsTabFragmentTest {

    @Test
    public void bulletinsByTypeOpenTheirPage() throws Exception {
        phone();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.tab_first));
        ListView latest = main.findViewById(R.id.list_latest);
        settleUntil(() -> latest.getAdapter() != null && latest.getAdapter().getCount() == 3);
        assertTrue(shows(latest, "市区部分路段信号灯配时优化调整的通告"));

        main.findViewById(R.id.btn2).performClick();
        ListView hot = main.findViewById(R.id.list_hot);
        settleUntil(() -> hot.getAdapter() != null && shows(hot, "严查酒驾醉驾专项行动持续开展"));
        hot.performItemClick(hot.getAdapter().getView(0, null, hot), 0, hot.getAdapter().getItemId(0));

        BullentinDetailActivity page = next(main, BullentinDetailActivity.class);
        assertEquals("http://bulletin.example:38280/app/v1/news/bulletin/get/1001",
                shadowOf((WebView) page.findViewById(R.id.webView_travel_map)).getLastLoadedUrl());
        Map<String, Object> shared = share(page.findViewById(R.id.imgmore));
        assertEquals("严查酒驾醉驾专项行动持续开展", shared.get("title"));
        assertEquals("http://bulletin.example:38280/portal/ad.html?id=1001&title=新闻", shared.get("url"));
    }
}
