package com.solbedex.java.itraffic.views.mvp.activity.fragments;

import static com.solbedex.java.itraffic.TestSupport.click;
import static com.solbedex.java.itraffic.TestSupport.logIn;
import static com.solbedex.java.itraffic.TestSupport.next;
import static com.solbedex.java.itraffic.TestSupport.phone;
import static com.solbedex.java.itraffic.TestSupport.settleUntil;
import static com.solbedex.java.itraffic.TestSupport.share;
import static com.solbedex.java.itraffic.TestSupport.shows;
import static com.solbedex.java.itraffic.TestSupport.tapTile;
import static com.solbedex.java.itraffic.views.mvp.activity.fragments.FourthMainTabFragmentTest.loadedUrl;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ListView;

import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.views.mvp.activity.AgencyNetkActivity;
import com.solbedex.java.itraffic.views.mvp.activity.BullentinDetailActivity;
import com.solbedex.java.itraffic.views.mvp.activity.MainActivity;
import com.solbedex.java.itraffic.views.mvp.activity.WebviewActivity;
import com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.TextActivity;
import com.solbedex.java.itraffic.views.mvp.model.respond.BullentinListTypeRespond;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

/** The convenience tab: agency outlets → page, help texts, broadcast page, the traffic-police app or a toast. */
@RunWith(RobolectricTestRunner.class)
public class SecondManTabFragmentTest {

    @Test
    public void agencyOutletsOpenTheOutletPage() throws Exception {
        phone();
        logIn("13800000000", "123456");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        GridView grid = convenienceTab(main);

        tapTile(grid, "代办网点");
        AgencyNetkActivity outlets = next(main, AgencyNetkActivity.class);
        ListView list = outlets.findViewById(R.id.listView);
        settleUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == 4);
        BullentinListTypeRespond.ResultBean.DatasBean first =
                (BullentinListTypeRespond.ResultBean.DatasBean) list.getAdapter().getItem(0);
        assertTrue(shows(list, first.getTitle()));
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, list.getAdapter().getItemId(0));

        BullentinDetailActivity page = next(outlets, BullentinDetailActivity.class);
        assertEquals("http://bulletin.example:38280/portal/v1/news/bulletin/get/" + first.getId(),
                shadowOf((WebView) page.findViewById(R.id.webView_travel_map)).getLastLoadedUrl());
        assertEquals("http://bulletin.example:38280/portal/ad.html?id=" + first.getId() + "&title=新闻",
                share(page.findViewById(R.id.imgmore)).get("url"));
    }

    @Test
    public void helpTextsAndBroadcastOpenTheirPages() throws Exception {
        phone();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        GridView grid = convenienceTab(main);

        String[][] texts = {{"道路救援", "道路救援", "dljy"}, {"代驾服务", "代驾服务", "djfw"}, {"菏泽停车", "菏泽停车场", "hztc"}};
        for (String[] t : texts) {
            tapTile(grid, t[0]);
            TextActivity help = next(main, TextActivity.class);
            assertTrue(shows(help.findViewById(R.id.title_text), t[1]));
            int text = main.getResources().getIdentifier(t[2], "string", main.getPackageName());
            assertTrue(shows(help.findViewById(R.id.text), main.getString(text)));
        }

        tapTile(grid, "在线广播");
        WebviewActivity broadcast = next(main, WebviewActivity.class);
        assertTrue(shows(broadcast.findViewById(R.id.title_text), "在线广播"));
        assertTrue(loadedUrl(broadcast).startsWith("https://open.ximalaya.com/"));
    }

    @Test
    public void trafficPoliceAppIsLaunchedWhenInstalledElseAToast() throws Exception {
        phone();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        GridView grid = convenienceTab(main);

        tapTile(grid, "快处快赔");
        assertEquals("对不起,请您先安装交警12123办理相关业务！", ShadowToast.getTextOfLatestToast());

        ComponentName app = new ComponentName("com.tmri.app.main", "com.tmri.app.main.MainActivity");
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        packages.addActivityIfNotPresent(app);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        packages.addIntentFilterForActivity(app, launcher);
        tapTile(grid, "代办业务");
        assertEquals(app, shadowOf(main).getNextStartedActivity().getComponent());
    }

    /** Main screen → the convenience tab's grid, once filled. */
    private static GridView convenienceTab(MainActivity main) throws InterruptedException {
        click(main.findViewById(R.id.tab_second));
        settleUntil(() -> main.findViewById(R.id.grid_news) != null
                && ((GridView) main.findViewById(R.id.grid_news)).getAdapter() != null);
        return main.findViewById(R.id.grid_news);
    }
}
