package com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity;

import static com.solbedex.java.itraffic.TestSupport.next;
import static com.solbedex.java.itraffic.TestSupport.phone;
import static com.solbedex.java.itraffic.TestSupport.settleUntil;
import static com.solbedex.java.itraffic.TestSupport.shows;
import static com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.FormSteps.logIn;
import static com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.FormSteps.openMyMenu;
import static com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.FormSteps.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.solbedex.java.itraffic.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;

import backend.StandInServer;

/** My police-post orders; a paid online order asks for its refund. */
@RunWith(RobolectricTestRunner.class)
public class MyJYBActivityTest {

    @Test
    public void paidOnlineOrderAsksForRefund() throws Exception {
        JsonObject order = order("1", "已支付");
        String num = "订单号:" + order.get("ordernum").getAsString();
        MyMenuActicity menu = openMyMenu();
        menu.findViewById(R.id.jyb).performClick();
        MyJYBActivity mine = next(menu, MyJYBActivity.class);
        ListView rows = mine.findViewById(R.id.mylist);
        settleUntil(() -> row(rows, num) != null);
        assertEquals(View.VISIBLE, row(rows, num).findViewById(R.id.tuikuan).getVisibility());

        row(rows, num).findViewById(R.id.tuikuan).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.custom_dialog_cancel).performClick();
        settleUntil(() -> shows(row(rows, num).findViewById(R.id.state), "退款中"));
        assertEquals(View.GONE, row(rows, num).findViewById(R.id.tuikuan).getVisibility());
        assertEquals("退款中", order.get("statusname").getAsString());
    }

    @Test
    public void onlyPaidOnlineOrdersOfferRefundAndARejectionShowsItsReason() throws Exception {
        JsonObject rejected = order("5", "退款驳回");
        rejected.addProperty("refunddisagreecontent", "证件已制作完成，不予退款");
        String num = "订单号:" + rejected.get("ordernum").getAsString();
        logIn();
        MyJYBActivity mine = Robolectric.buildActivity(MyJYBActivity.class).setup().get();
        ListView rows = mine.findViewById(R.id.mylist);
        settleUntil(() -> row(rows, num) != null);
        assertEquals(View.GONE, row(rows, num).findViewById(R.id.tuikuan).getVisibility());
        assertTrue(shows(row(rows, num), "驳回理由:证件已制作完成，不予退款"));

        // the seed's order that has been sent: its express number, and no refund
        View sent = row(rows, "订单号:JY2410120815220002");
        assertEquals("已发货", ((TextView) sent.findViewById(R.id.state)).getText());
        assertTrue(shows(sent, "EMS 1187654320916"));
        assertEquals(View.GONE, sent.findViewById(R.id.tuikuan).getVisibility());
    }

    /** An online-paid police-post order of the demo user (10 yuan fee, 12 yuan postage), as the server holds it. */
    static JsonObject order(String status, String statusName) throws Exception {
        StandInServer server = phone();
        JsonObject o = StandInServer.obj("ordernum", "JY" + LocalDate.now().toString().replace("-", "")
                        + server.store.nextId(), "owner", "13800000000", "applyuserid", "13800000000",
                "businessid", "10301", "businessname", "补领机动车行驶证（邮寄）", "username", "孙晓岚",
                "mobile", "13800000000", "address", "山东省菏泽市牡丹区中华路街道丹阳路166号",
                "idcardnum", "372901199003151826", "vehicletype", "02", "vehiclenum", "鲁R12345",
                "paytype", "01", "paytypename", "在线支付", "status", status, "statusname", statusName,
                "nominalfee", "10", "postfee", "12", "totalprice", "22", "expressno", "",
                "refunddisagreecontent", "", "createtime", LocalDate.now() + " 09:00:00");
        server.store.list("13800000000", "onenet.postOrders").add(o);
        server.store.list("*", "onenet.postOrders").add(o);
        return o;
    }
}
