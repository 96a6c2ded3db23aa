package com.solbedex.java.itraffic.views.mvp.activity.listviewfilteractivity;

import static com.solbedex.java.itraffic.TestSupport.phone;
import static com.solbedex.java.itraffic.TestSupport.settleUntil;
import static com.solbedex.java.itraffic.TestSupport.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.solbedex.java.itraffic.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The city picker of another version (nothing starts it), started as Android would: the cities of the
 * local database under their pinyin initials; a tap hands the city back.
 */
@RunWith(RobolectricTestRunner.class)
public class SelectCityActivityTest {

    @Test
    public void citiesAreGroupedByInitialAndATapReturnsTheCity() throws Exception {
        phone();
        SelectCityActivity select = Robolectric.buildActivity(SelectCityActivity.class).setup().get();
        assertTrue(shows(select.findViewById(R.id.title_text), "选择城市"));
        ListView list = select.findViewById(R.id.list_view);
        settleUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        ListAdapter rows = list.getAdapter();
        int heze = -1;
        int section = -1;
        for (int i = 0; i < rows.getCount(); i++) {
            FliterListViewItem row = (FliterListViewItem) rows.getItem(i);
            if (row.isSection() && row.getTitle().equals("H")) {
                section = i;
            }
            if (!row.isSection() && row.getTitle().equals("菏泽市")) {
                heze = i;
            }
        }
        assertTrue(section >= 0 && section < heze);
        list.performItemClick(null, heze, heze);
        assertTrue(select.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(select).getResultCode());
        assertEquals("菏泽市", shadowOf(select).getResultIntent().getStringExtra(SelectCityActivity.KEY_CITY_NAME));
    }

    @Test
    public void recreatedWhileStillLoadingShowsTheCities() throws Exception {
        phone();
        // Turned while the first load ran: the state Android saved holds no rows yet.
        SelectCityActivity select = Robolectric.buildActivity(SelectCityActivity.class).setup(new Bundle()).get();
        ListView list = select.findViewById(R.id.list_view);
        settleUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
    }
}
