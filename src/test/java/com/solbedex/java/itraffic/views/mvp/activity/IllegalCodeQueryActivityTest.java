package com.solbedex.java.itraffic.views.mvp.activity;

import static com.solbedex.java.itraffic.TestSupport.click;
import static com.solbedex.java.itraffic.TestSupport.next;
import static com.solbedex.java.itraffic.TestSupport.phone;
import static com.solbedex.java.itraffic.TestSupport.settleUntil;
import static com.solbedex.java.itraffic.TestSupport.shows;
import static com.solbedex.java.itraffic.TestSupport.tile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import com.solbedex.java.itraffic.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The home grid's 违法代码查询 → a code or a behaviour → its penalties from the stand-in's code table. */
@RunWith(RobolectricTestRunner.class)
public class IllegalCodeQueryActivityTest {

    @Test
    public void lookUpViolationCodeShowsItsPenalties() throws Exception {
        phone();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        IllegalCodeQueryActivity query = next(tile(main, "违法代码查询"), IllegalCodeQueryActivity.class);
        ((EditText) query.findViewById(R.id.et_illegal_search)).setText(" 1625 ");
        click(query.findViewById(R.id.btn_illegal_search));

        IllegalCodeListActivity list = next(query, IllegalCodeListActivity.class);
        ExpandableListView codes = list.findViewById(R.id.illegal_expandablelist);
        settleUntil(() -> codes.getExpandableListAdapter() != null);
        ExpandableListAdapter adapter = codes.getExpandableListAdapter();
        assertEquals(1, adapter.getGroupCount());
        View group = adapter.getGroupView(0, true, null, codes);
        assertTrue(shows(group, "1625"));
        assertTrue(shows(group, "驾驶机动车违反道路交通信号灯通行的"));
        View penalty = adapter.getChildView(0, 0, true, null, codes);
        assertTrue(shows(penalty, "《道路交通安全法》第90条"));
        assertTrue(shows(penalty, "200"));
        assertTrue(shows(penalty, "6"));
    }

    @Test
    public void emptyInputAsksForCodeOrBehaviour() throws Exception {
        phone();
        IllegalCodeQueryActivity query = Robolectric.buildActivity(IllegalCodeQueryActivity.class).setup().get();
        ((EditText) query.findViewById(R.id.et_illegal_search)).setText("   ");
        click(query.findViewById(R.id.btn_illegal_search));
        assertEquals("请输入违法代码或行为", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(query).getNextStartedActivity());
    }
}
