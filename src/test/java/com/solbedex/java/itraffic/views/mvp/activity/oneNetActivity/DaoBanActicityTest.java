package com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity;

import static com.solbedex.java.itraffic.TestSupport.next;
import static com.solbedex.java.itraffic.TestSupport.phone;
import static com.solbedex.java.itraffic.TestSupport.settleUntil;
import static com.solbedex.java.itraffic.TestSupport.shows;
import static com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.FormSteps.openNetMenu;
import static com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.FormSteps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.beans.yuyue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Business guides from the vehicle-office menu, and the business detail page. */
@RunWith(RobolectricTestRunner.class)
public class DaoBanActicityTest {

    @Test
    public void guideListsBusinessesByTabAndOpensTheGuidePage() throws Exception {
        NetMenuActicity menu = openNetMenu();
        menu.findViewById(R.id.ywdb).performClick();
        DaoBanActicity guides = next(menu, DaoBanActicity.class);
        ListView list = guides.findViewById(R.id.mylist);
        settleUntil(() -> list.getAdapter().getCount() == 7);
        assertTrue(shows(guides.findViewById(R.id.title_text), "业务导办"));

        guides.findViewById(R.id.jiashizheng).performClick();
        settleUntil(() -> list.getAdapter().getCount() == 6);
        DbWebInfoActivity page = tap(guides, DbWebInfoActivity.class, list, "驾驶证期满换证");
        WebView web = page.findViewById(R.id.webView1);
        settleUntil(() -> shadowOf(web).getLastLoadData() != null);
        String html = shadowOf(web).getLastLoadData().data;
        assertTrue(html.contains("<h3>驾驶证期满换证</h3>"));
        assertTrue(html.contains("县级或者部队团级以上医疗机构出具的有关身体条件的证明"));
        assertEquals(View.GONE, page.findViewById(R.id.title_right_btn).getVisibility());
    }

    @Test
    public void detailPageShowsMaterialsAndFlowSteps() throws Exception {
        // nothing in the app starts this page: it is started as declared, with the item its code reads
        phone();
        yuyue item = new yuyue();
        item.setId("10101");
        item.setBusinessName("机动车注册登记");
        DbInfoActivity page = Robolectric.buildActivity(DbInfoActivity.class,
                new Intent().putExtra("item", item)).setup().get();
        LinearLayout flow = page.findViewById(R.id.liuimg);
        settleUntil(() -> flow.getChildCount() > 0);
        assertTrue(shows(page.findViewById(R.id.bzlc), "购车发票等机动车来历证明"));
        // five steps with an arrow between each two
        assertEquals(9, flow.getChildCount());
        assertTrue(shows(flow, "领取号牌、行驶证和检验合格标志"));
    }
}
