package com.solbedex.java.itraffic.views.mvp.activity.modules.reward;

import static com.solbedex.java.itraffic.TestSupport.click;
import static com.solbedex.java.itraffic.TestSupport.jpeg;
import static com.solbedex.java.itraffic.TestSupport.logIn;
import static com.solbedex.java.itraffic.TestSupport.next;
import static com.solbedex.java.itraffic.TestSupport.phone;
import static com.solbedex.java.itraffic.TestSupport.settleUntil;
import static com.solbedex.java.itraffic.TestSupport.shows;
import static com.solbedex.java.itraffic.TestSupport.takePicture;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.TestSupport;
import com.solbedex.java.itraffic.views.mvp.activity.MainActivity;
import com.solbedex.java.itraffic.views.mvp.activity.log.LoginActivity;
import com.solbedex.java.itraffic.views.mvp.activity.modules.reward.fragment.MyHandClapFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;

import backend.StandInServer;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/** The illegal-parking follow-up after its 10-minute window, and my reports, from the personal centre. */
@RunWith(RobolectricTestRunner.class)
public class HandClapBreakListActivityTest {

    private static final String DEMO = "13800000000";

    @Test
    public void carStillThereAfterTenMinutesIsFollowedUpWithTwoPhotosAndListedInMyReports() throws Exception {
        StandInServer server = phone();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        logIn(main, R.id.custom_travel_button);
        JsonObject report = parkingReport(server, "R7K360", 11);
        click(main.findViewById(R.id.tab_fifth));
        click(main.findViewById(R.id.profile_my_report));
        HandClapBreakListActivity list = next(main, HandClapBreakListActivity.class);
        ListView rows = list.findViewById(R.id.lv_records);
        settleUntil(() -> row(rows, "鲁R7K360") != null);
        assertTrue(shows(row(rows, "鲁R7K360"), "已过十分钟"));

        click(row(rows, "鲁R7K360").findViewById(R.id.wf_wsl));
        Dialog photos = dialogShowing("请录入两张违法拍照");
        photos.findViewById(R.id.accident_photo_img_01).performClick();
        takePicture(list);
        photos.findViewById(R.id.accident_photo_img_02).performClick();
        takePicture(list);
        ((AlertDialog) photos).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settleUntil(() -> "待审核".equals(report.get("stateName").getAsString()));
        assertTrue(report.get("illegalPhoto2").getAsString().endsWith("_r1.jpg"));
        assertTrue(report.get("illegalPhoto3").getAsString().endsWith("_r2.jpg"));
        assertEquals("菏泽市牡丹区中华路", report.get("followUpAddress").getAsString());

        click(list.findViewById(R.id.type2));
        ListView mine = fragment(list, MyHandClapFragment.class).getView().findViewById(R.id.lv_records);
        settleUntil(() -> row(mine, "鲁R7K360") != null);
        assertTrue(shows(row(mine, "鲁R7K360"), "待审核"));
        // Each of the three photo views loads its own photo.
        String id = report.get("id_").getAsString();
        settleUntil(() -> requested(server, id + "_1.jpg") && requested(server, id + "_r1.jpg")
                && requested(server, id + "_r2.jpg"));
    }

    @Test
    public void carStillThereWaitsTenMinutesAndACarThatLeftClosesTheReport() throws Exception {
        StandInServer server = phone();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        logIn(login, DEMO, "123456");
        JsonObject report = parkingReport(server, "R3D512", 0);
        HandClapBreakListActivity list = Robolectric.buildActivity(HandClapBreakListActivity.class).setup().get();
        ListView rows = list.findViewById(R.id.lv_records);
        settleUntil(() -> row(rows, "鲁R3D512") != null);

        click(row(rows, "鲁R3D512").findViewById(R.id.wf_wsl));
        assertEquals("十分钟倒计时未结束", ShadowToast.getTextOfLatestToast());
        click(row(rows, "鲁R3D512").findViewById(R.id.wf_ysl));
        ((AlertDialog) dialogShowing("确定违停车辆已驶离")).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settleUntil(() -> "已驶离".equals(report.get("stateName").getAsString()));
        settleUntil(() -> dialogShowing("已成功取消!") != null);
        ((AlertDialog) dialogShowing("已成功取消!")).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The list is loaded again without the closed report.
        settleUntil(() -> rows.getVisibility() != View.VISIBLE || row(rows, "鲁R3D512") == null);
    }

    @Test
    public void aRowReusedFromAnExpiredReportStillWaitsTenMinutes() throws Exception {
        StandInServer server = phone();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        logIn(login, DEMO, "123456");
        parkingReport(server, "R8F201", 11);
        parkingReport(server, "R8F202", 0);
        HandClapBreakListActivity list = Robolectric.buildActivity(HandClapBreakListActivity.class).setup().get();
        ListView rows = list.findViewById(R.id.lv_records);
        settleUntil(() -> row(rows, "鲁R8F202") != null);

        // the list scrolls: the expired report's row is given back for the new report
        View expired = rows.getAdapter().getView(TestSupport.row(rows, "鲁R8F201"), null, rows);
        View reused = rows.getAdapter().getView(TestSupport.row(rows, "鲁R8F202"), expired, rows);
        click(reused.findViewById(R.id.wf_wsl));
        assertEquals("十分钟倒计时未结束", ShadowToast.getTextOfLatestToast());
    }

    /** A parking report of the demo user's, sent by the reporting client the given minutes ago. */
    private static JsonObject parkingReport(StandInServer server, String plate, int minutesAgo) throws Exception {
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("sid", "110003").addFormDataPart("userid", DEMO).addFormDataPart("username", "孙晓岚")
                .addFormDataPart("type", "1").addFormDataPart("address", "菏泽市牡丹区中华路")
                .addFormDataPart("illegal_plate_area", "鲁").addFormDataPart("illegal_plate_number", plate)
                .addFormDataPart("file0", "p.jpg", RequestBody.create(MediaType.parse("image/jpeg"), jpeg()))
                .build();
        String answer = new OkHttpClient().newCall(new Request.Builder()
                .url("http://upload.example:18082/dataservice/api/submitAppPicRecord.do").post(body).build())
                .execute().body().string();
        String id = JsonParser.parseString(answer).getAsJsonObject().get("id").getAsString();
        for (JsonObject report : server.store.list(DEMO, "reports")) {
            if (id.equals(report.get("id_").getAsString())) {
                report.addProperty("time", LocalDateTime.now().minusMinutes(minutesAgo)
                        .format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
                return report;
            }
        }
        throw new AssertionError("report " + id + " not stored");
    }

    private static boolean requested(StandInServer server, String file) {
        synchronized (server.log) {
            for (String line : server.log) {
                if (line.startsWith("GET ") && line.contains("/dataservice/upload/" + file + " ")) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The list row that shows the text, scrolled onto the screen; null when no row shows it. */
    private static View row(ListView list, String text) {
        for (int position = 0; list.getAdapter() != null && position < list.getCount(); position++) {
            if (shows(list.getAdapter().getView(position, null, list), text)) {
                list.setSelection(position);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                for (int i = 0; i < list.getChildCount(); i++) {
                    if (shows(list.getChildAt(i), text)) {
                        return list.getChildAt(i);
                    }
                }
            }
        }
        return null;
    }

    /** The newest dialog on screen that shows the text. */
    private static Dialog dialogShowing(String text) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && shows(shown.get(i).getWindow().getDecorView(), text)) {
                return shown.get(i);
            }
        }
        return null;
    }

    private static <T extends Fragment> T fragment(HandClapBreakListActivity host, Class<T> type) {
        for (Fragment f : host.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError(type.getSimpleName() + " not shown");
    }
}
