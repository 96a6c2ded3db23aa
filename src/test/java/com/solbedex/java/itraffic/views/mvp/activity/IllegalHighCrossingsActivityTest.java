package com.solbedex.java.itraffic.views.mvp.activity;

import static com.solbedex.java.itraffic.TestSupport.click;
import static com.solbedex.java.itraffic.TestSupport.logIn;
import static com.solbedex.java.itraffic.TestSupport.next;
import static com.solbedex.java.itraffic.TestSupport.phone;
import static com.solbedex.java.itraffic.TestSupport.settleUntil;
import static com.solbedex.java.itraffic.TestSupport.text;
import static com.solbedex.java.itraffic.TestSupport.tile;
import static com.solbedex.java.itraffic.views.mvp.activity.HighIncidenceOfAccidentsActivityTest.pickMonth;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import com.solbedex.java.itraffic.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The home grid's 违法高发路口 (VIP) → this month's crossings → a crossing's detail → an earlier month. */
@RunWith(RobolectricTestRunner.class)
public class IllegalHighCrossingsActivityTest {

    @Test
    public void highViolationCrossingsDetailAndHistory() throws Exception {
        phone();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        logIn(main, R.id.linear_tab_fourth);
        IllegalHighCrossingsActivity list = next(tile(main, "违法高发路口"),
                IllegalHighCrossingsActivity.class);
        settleUntil(() -> text(list, R.id.list_textView_01).equals("中华路与人民路交叉口"));
        assertEquals("11", text(list, R.id.textView_month));

        click(list.findViewById(R.id.list_layout_02));
        IllegalHighCrossingsDetailActivity detail = next(list, IllegalHighCrossingsDetailActivity.class);
        settleUntil(() -> text(detail, R.id.tv_crossing_ranking).equals("第2名"));
        assertEquals("和平路与八一路交叉口", text(detail, R.id.tv_crossing_name));
        assertEquals("违法停车、不礼让行人", text(detail, R.id.tv_crossing_illegal_reason));
        assertEquals("2026年11月", text(detail, R.id.tv_crossing_collection_time));
        assertEquals("牡丹区交警大队", text(detail, R.id.tv_collection_org));

        pickMonth(list, HighIncidenceOfAccidentsHistoryActivity.class, R.id.accidents_history_list, "2026年9月高发路段路口排行");
        settleUntil(() -> text(list, R.id.list_textView_02).equals("青年路与解放街交叉口"));
        assertEquals("9", text(list, R.id.textView_month));
        // September has three crossings: row 4 keeps nothing of November
        assertEquals("", text(list, R.id.list_textView_04));
        click(list.findViewById(R.id.list_layout_04));
        assertNull(shadowOf(list).getNextStartedActivity());
    }
}
