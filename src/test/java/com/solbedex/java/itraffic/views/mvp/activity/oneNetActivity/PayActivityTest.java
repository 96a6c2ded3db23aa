package com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity;

import static com.solbedex.java.itraffic.TestSupport.next;
import static com.solbedex.java.itraffic.TestSupport.settle;
import static com.solbedex.java.itraffic.TestSupport.settleUntil;
import static com.solbedex.java.itraffic.TestSupport.shows;
import static com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.FormSteps.logIn;
import static com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.FormSteps.openMyMenu;
import static com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.FormSteps.row;
import static com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.MyJYBActivityTest.order;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.solbedex.java.itraffic.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** N6: pay the police-post fee with WeChat Pay; with no WeChat app here, the fee stays unpaid. */
@RunWith(RobolectricTestRunner.class)
public class PayActivityTest {

    @Test
    public void weChatPayDoesNotCompleteHereSoTheOrderStaysUnpaid() throws Exception {
        JsonObject order = order("0", "待支付");
        String num = "订单号:" + order.get("ordernum").getAsString();
        MyMenuActicity menu = openMyMenu();
        menu.findViewById(R.id.jyb).performClick();
        MyJYBActivity mine = next(menu, MyJYBActivity.class);
        ListView rows = mine.findViewById(R.id.mylist);
        settleUntil(() -> row(rows, num) != null);
        row(rows, num).findViewById(R.id.state).performClick();

        ActivityController<PayActivity> controller = Robolectric.buildActivity(PayActivity.class,
                shadowOf(mine).getNextStartedActivity()).setup();
        PayActivity pay = controller.get();
        assertTrue(shows(pay.findViewById(R.id.pay_max), "22元"));
        settleUntil(() -> order.has("prepayid"));
        settle(500);
        Button accept = pay.findViewById(R.id.accept);
        accept.performClick();
        // the payment request went to WeChat, which is not installed: nothing comes back
        assertFalse(accept.isEnabled());
        controller.pause().resume();
        settle(500);
        assertFalse(WxPay.Util.ispay);
        assertEquals("0", order.get("status").getAsString());
        assertEquals("待支付", order.get("statusname").getAsString());
        assertNull(shadowOf(pay).getNextStartedActivity());
    }

    @Test
    public void withoutAPrepayOrderThereIsNothingToPay() throws Exception {
        logIn();
        PayActivity pay = Robolectric.buildActivity(PayActivity.class, new Intent()
                .putExtra("bassname", "补领机动车行驶证（邮寄）").putExtra("ddh", "JY000000000000")
                .putExtra("address", "山东省菏泽市牡丹区中华路街道丹阳路166号")
                .putExtra("gbf", "10").putExtra("yjf", "12")).setup().get();
        settle(1000);
        pay.findViewById(R.id.accept).performClick();
        assertEquals("获取订单失败", ShadowToast.getTextOfLatestToast());
        assertTrue(pay.findViewById(R.id.accept).isEnabled());
    }
}
