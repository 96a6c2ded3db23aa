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

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Pay the police-post fee with WeChat Pay; WeChat's answer reaches the payment screen through WXPayEntryActivity. */
@RunWith(RobolectricTestRunner.class)
public class PayActivityTest {

    @Test
    public void weChatsAnswerMarksTheOrderPaidOnlyWhenThePaymentWentThrough() throws Exception {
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
        assertFalse(accept.isEnabled());

        // the user cancels in WeChat: the order stays unpaid
        controller.pause();
        assertTrue(weChatAnswers(BaseResp.ErrCode.ERR_USER_CANCEL).isFinishing());
        controller.resume();
        settle(500);
        assertTrue(accept.isEnabled());
        assertEquals("0", order.get("status").getAsString());
        assertNull(shadowOf(pay).getNextStartedActivity());

        // the payment goes through: the order is paid and the user's orders open
        accept.performClick();
        controller.pause();
        weChatAnswers(BaseResp.ErrCode.ERR_OK);
        controller.resume();
        assertEquals("支付完毕", accept.getText().toString());
        settleUntil(pay::isFinishing);
        assertEquals("1", order.get("status").getAsString());
        assertEquals("已支付", order.get("statusname").getAsString());
        next(pay, MyJYBActivity.class);
    }

    /** WeChat hands its answer to the payment to the app's WXPayEntryActivity, as its SDK sends it; the screen. */
    private static WXPayEntryActivity weChatAnswers(int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        Bundle answer = new Bundle();
        resp.toBundle(answer);
        answer.putString("wx_token_key", "com.tencent.mm.openapi.token");
        Application app = RuntimeEnvironment.getApplication();
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.content = "weixin://pay";
        args.bundle = answer;
        assertTrue(MMessageActV2.send(app, args));
        return Robolectric.buildActivity(WXPayEntryActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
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
