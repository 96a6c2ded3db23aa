package com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity;

import static com.solbedex.java.itraffic.TestSupport.rowShows;
import static com.solbedex.java.itraffic.TestSupport.settleUntil;
import static com.solbedex.java.itraffic.TestSupport.shows;
import static com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.FormSteps.personal;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;

import com.solbedex.java.itraffic.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** My passes, from the personal centre, with their approval states. */
@RunWith(RobolectricTestRunner.class)
public class MyTxzActivityTest {

    @Test
    public void myPassesShowApprovedRouteAndRefusalReason() throws Exception {
        MyTxzActivity mine = personal(R.id.profile_my_txz, MyTxzActivity.class);
        assertTrue(shows(mine.findViewById(R.id.title_text), "我申请的通行证"));
        ListView list = mine.findViewById(R.id.mylist);
        settleUntil(() -> list.getAdapter().getCount() >= 2);
        assertTrue(rowShows(list, "审批通过", "批准路线:曹县-青菏路（华山路至珠江路）"));
        assertTrue(rowShows(list, "审批拒绝", "拒绝理由:行驶证照片不清晰，请重新拍摄后申请"));
        assertFalse(rowShows(list, "问题"));
    }
}
