package com.solbedex.java.itraffic.views.qiandao;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.GridView;
import android.widget.ListAdapter;

import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.beans.LianXuQd;
import com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.beans.hotques;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

/** The sign-in calendar lays the month's sign-ins and streak reward days on their cells. */
@RunWith(RobolectricTestRunner.class)
public class RegistrationAdapterTest {

    @Test
    public void daysWithALeadingZeroFindTheirCells() {
        GridView grid = new GridView(RuntimeEnvironment.getApplication());
        RegistrationAdapter adapter = new RegistrationAdapter(RuntimeEnvironment.getApplication(), 31, 2, 17); // Dec 2026
        hotques signed = new hotques();
        signed.setId("1");
        signed.setTime("2026-12-09");
        signed.setPoints(100);
        LianXuQd reward = new LianXuQd();
        reward.setDate("2026-12-08");
        reward.setLxqdDays("7");
        adapter.setList(Collections.singletonList(signed), Collections.singletonList(reward));

        assertEquals(View.VISIBLE, cell(adapter, grid, 9).findViewById(R.id.qiandao).getVisibility());
        assertEquals(View.VISIBLE, cell(adapter, grid, 8).findViewById(R.id.lxqd).getVisibility());
        assertEquals(View.GONE, cell(adapter, grid, 8).findViewById(R.id.qiandao).getVisibility());
    }

    /** The calendar's cell of the day of the month (the adapter's item id is the day). */
    public static View cell(ListAdapter adapter, GridView grid, int day) {
        for (int i = 0; i < adapter.getCount(); i++) {
            if (adapter.getItemId(i) == day) {
                return adapter.getView(i, null, grid);
            }
        }
        throw new AssertionError("no cell for day " + day);
    }
}
