package com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity;

import static com.solbedex.java.itraffic.TestSupport.albumPhoto;
import static com.solbedex.java.itraffic.TestSupport.next;
import static com.solbedex.java.itraffic.TestSupport.settleUntil;
import static com.solbedex.java.itraffic.TestSupport.shows;
import static com.solbedex.java.itraffic.TestSupport.type;
import static com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.FormSteps.fromHome;
import static com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.FormSteps.held;
import static com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.FormSteps.jpeg;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;

import com.google.gson.JsonObject;
import com.solbedex.java.itraffic.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Popular consultations (车驾管业务 → 民意诉求 → 咨询), ask a question, my questions. */
@RunWith(RobolectricTestRunner.class)
public class SuListActivityTest {

    @Test
    public void readPopularQuestionsAskOneAndSeeItInMyQuestions() throws Exception {
        SuListActivity hot = openPopular();
        ListView list = hot.findViewById(R.id.mylist);
        assertTrue(shows(list.getAdapter().getView(0, null, list), "驾驶证快到期了，人在外地能不能换证？"));
        assertTrue(shows(list.getAdapter().getView(0, null, list), "官方回复:可以。"));

        UpmysqActivity ask = ask(hot);
        type(ask, R.id.edit_1, "驾驶证补证能否在县车管所办理？");
        albumPhoto(ask, R.id.xszimg, jpeg("question"));
        int before = held("questions").size();
        ask.findViewById(R.id.title_right_btn).performClick();
        settleUntil(ask::isFinishing);
        List<JsonObject> rows = held("questions");
        assertEquals(before + 1, rows.size());
        JsonObject row = rows.get(rows.size() - 1);
        assertEquals("372901199003151826", row.get("idCardNum").getAsString());
        assertTrue(row.get("questionImg").getAsString().endsWith(".jpg"));

        SuListActivity mine = next(ask, SuListActivity.class);
        assertTrue(shows(mine.findViewById(R.id.title_text), "我的咨询"));
        ListView my = mine.findViewById(R.id.mylist);
        settleUntil(() -> my.getAdapter().getCount() == rows.size());
        assertTrue(shows(my.getAdapter().getView(0, null, my), "驾驶证补证能否在县车管所办理？"));
    }

    @Test
    public void aQuestionNeedsTextAndAtMost500Characters() throws Exception {
        UpmysqActivity ask = ask(openPopular());
        ask.findViewById(R.id.title_right_btn).performClick();
        assertEquals("请完整填写信息", ShadowToast.getTextOfLatestToast());

        type(ask, R.id.edit_1, new String(new char[501]).replace('\0', '问'));
        int before = held("questions").size();
        ask.findViewById(R.id.title_right_btn).performClick();
        settleUntil(() -> "咨询内容不能超过500字".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(before, held("questions").size());
        assertFalse(ask.isFinishing());
    }

    private static SuListActivity openPopular() throws Exception {
        NetMenuActicity menu = fromHome("车驾管业务", NetMenuActicity.class).get();
        menu.findViewById(R.id.wtfk).performClick();
        SuqiuActivity suqiu = next(menu, SuqiuActivity.class);
        suqiu.findViewById(R.id.zxl).performClick();
        SuListActivity hot = next(suqiu, SuListActivity.class);
        assertTrue(shows(hot.findViewById(R.id.title_text), "热门咨询"));
        ListView list = hot.findViewById(R.id.mylist);
        settleUntil(() -> list.getAdapter().getCount() == 8);
        return hot;
    }

    /** Taps "提问" and waits for the form to fill in the applicant. */
    private static UpmysqActivity ask(SuListActivity list) throws Exception {
        list.findViewById(R.id.title_right_btn).performClick();
        UpmysqActivity ask = next(list, UpmysqActivity.class);
        assertTrue(shows(ask.findViewById(R.id.title_text), "我要咨询"));
        settleUntil(() -> shows(ask.findViewById(R.id.dw_hphm), "孙晓岚"));
        return ask;
    }
}
