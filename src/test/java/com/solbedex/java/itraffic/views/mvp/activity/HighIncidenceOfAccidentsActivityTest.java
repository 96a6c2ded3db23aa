package com.solbedex.java.itraffic.views.mvp.activity;

import static com.solbedex.java.itraffic.TestSupport.click;
import static com.solbedex.java.itraffic.TestSupport.logIn;
import static com.solbedex.java.itraffic.TestSupport.next;
import static com.solbedex.java.itraffic.TestSupport.phone;
import static com.solbedex.java.itraffic.TestSupport.pick;
import static com.solbedex.java.itraffic.TestSupport.settleUntil;
import static com.solbedex.java.itraffic.TestSupport.text;
import static com.solbedex.java.itraffic.TestSupport.tile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.solbedex.java.itraffic.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The home grid's 事故高发路段 (VIP) → this month's ranking → a road's detail → an earlier month from the history. */
@RunWith(RobolectricTestRunner.class)
public class HighIncidenceOfAccidentsActivityTest {

    @Test
    public void accidentHotspotsDetailAndHistoryByMonth() throws Exception {
        phone();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        logIn(main, R.id.linear_tab_fourth);
        HighIncidenceOfAccidentsActivity list = next(tile(main, "事故高发路段"),
                HighIncidenceOfAccidentsActivity.class);
        settleUntil(() -> text(list, R.id.list_textView_01).equals("中华路（人民路-和平路段）"));
        assertEquals("11", text(list, R.id.textView_month));
        assertEquals("/2026", text(list, R.id.textView_year));

        click(list.findViewById(R.id.list_layout_02));
        HighIncidenceOfAccidentsDetailActivity detail = next(list, HighIncidenceOfAccidentsDetailActivity.class);
        settleUntil(() -> text(detail, R.id.tv_collection_org).equals("定陶区"));
        assertEquals("G220国道定陶段", text(detail, R.id.road_name_textView));

        pickMonth(list, HighIncidenceOfAccidentsHistoryActivity.class, R.id.accidents_history_list, "2026年10月高发路段路口排行");
        settleUntil(() -> text(list, R.id.list_textView_01).equals("G220国道定陶段"));
        assertEquals("10", text(list, R.id.textView_month));
        // October has six roads: rows 7-10 keep nothing of November
        assertEquals("", text(list, R.id.list_textView_07));
        click(list.findViewById(R.id.list_layout_07));
        assertNull(shadowOf(list).getNextStartedActivity());
    }

    /** Taps 查看历史, picks the month row in the history screen it started, and hands the month back. */
    static void pickMonth(Activity list, Class<? extends Activity> history, int listId, String month) throws Exception {
        click(list.findViewById(R.id.textView_history));
        pick(list, history, listId, month);
    }
}
