package com.solbedex.java.itraffic.views.mvp.activity;

import static com.solbedex.java.itraffic.TestSupport.click;
import static com.solbedex.java.itraffic.TestSupport.phone;
import static com.solbedex.java.itraffic.TestSupport.settleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.KeyEvent;
import android.view.View;

import com.solbedex.java.itraffic.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The payment walk-through of another version (nothing in this app starts it), started as Android would:
 * one panel at a time, forward with 支付, back with 返回 or the back key; the last step closes the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class TestPaymentActivityTest {

    private static void shown(TestPaymentActivity pay, int panel) {
        int[] panels = {R.id.relative_jiaofeixuanze, R.id.relative_yinlianzhifu_step1, R.id.relative_yinlianzhifu_step2,
                R.id.relative_yinlianzhifu_step3, R.id.relative_yinlianzhifu_step4, R.id.relative_gongshangyinhang_step1,
                R.id.relative_gongshangyinhang_step2};
        for (int p : panels) {
            assertEquals(p == panel ? View.VISIBLE : View.GONE, pay.findViewById(p).getVisibility());
        }
    }

    @Test
    public void unionPayStepsForwardAndBackThenClose() throws Exception {
        phone();
        TestPaymentActivity pay = Robolectric.buildActivity(TestPaymentActivity.class).setup().get();
        shown(pay, R.id.relative_jiaofeixuanze);
        click(pay.findViewById(R.id.jiaofeixuanze_button_yinlianzhifu));
        shown(pay, R.id.relative_yinlianzhifu_step1);
        click(pay.findViewById(R.id.yinlianzhifu_step1_button_zhifu));
        shown(pay, R.id.relative_yinlianzhifu_step2);
        pay.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        shown(pay, R.id.relative_yinlianzhifu_step1);
        click(pay.findViewById(R.id.yinlianzhifu_step1_button_zhifu));
        click(pay.findViewById(R.id.yinlianzhifu_step2_button_zhifu));
        click(pay.findViewById(R.id.yinlianzhifu_step3_button_zhifu));
        shown(pay, R.id.relative_yinlianzhifu_step4);
        assertFalse(pay.isFinishing());
        settleUntil(pay::isFinishing);
    }
}
