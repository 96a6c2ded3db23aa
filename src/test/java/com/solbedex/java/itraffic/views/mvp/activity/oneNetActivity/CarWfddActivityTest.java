package com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity;

import static com.solbedex.java.itraffic.TestSupport.next;
import static com.solbedex.java.itraffic.TestSupport.settleUntil;
import static com.solbedex.java.itraffic.TestSupport.shows;
import static com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.FormSteps.openNetMenu;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;

import com.solbedex.java.itraffic.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The violation-handling offices, those of the user's home area first. */
@RunWith(RobolectricTestRunner.class)
public class CarWfddActivityTest {

    @Test
    public void listsViolationOfficesNearestHomeFirst() throws Exception {
        NetMenuActicity menu = openNetMenu();
        menu.findViewById(R.id.ckyyb).performClick();
        NetListActicity window = next(menu, NetListActicity.class);
        window.findViewById(R.id.wfbl).performClick();
        CarWfddActivity offices = next(window, CarWfddActivity.class);
        ListView list = offices.findViewById(R.id.mylist);
        settleUntil(() -> list.getAdapter().getCount() == 11);
        assertTrue(shows(offices.findViewById(R.id.title_text), "违法处理地点"));
        // the demo user's identity number starts with 372901 (牡丹区)
        View first = list.getAdapter().getView(0, null, list);
        assertTrue(shows(first, "牡丹交警大队违法处理窗口"));
        assertTrue(shows(first, "菏泽市牡丹区人民路1188号"));
        assertTrue(shows(list.getAdapter().getView(1, null, list), "菏泽市交警支队违法处理中心"));
    }
}
