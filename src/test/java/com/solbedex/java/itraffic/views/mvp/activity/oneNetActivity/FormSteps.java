package com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity;

import static com.solbedex.java.itraffic.TestSupport.fromPersonalCentre;
import static com.solbedex.java.itraffic.TestSupport.next;
import static com.solbedex.java.itraffic.TestSupport.phone;
import static com.solbedex.java.itraffic.TestSupport.settleUntil;
import static com.solbedex.java.itraffic.TestSupport.tile;
import static com.solbedex.java.itraffic.TestSupport.type;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.TestSupport;
import com.solbedex.java.itraffic.views.mvp.activity.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.LocalDate;
import java.util.List;

import backend.StandInServer;

import com.google.gson.JsonObject;

/** Steps the tests of the online-approval forms share: log-in, home tiles, pickers, photos. */
final class FormSteps {

    static final String USER = "13800000000";

    private FormSteps() {
    }

    /** Logs the demo user in on the real log-in screen. */
    static void logIn() throws Exception {
        phone();
        TestSupport.logIn(USER, "123456");
    }

    /** Logs in, then taps the tile of the home grid and starts the screen it opens. */
    static <T extends Activity> ActivityController<T> fromHome(String tile, Class<T> expected) throws Exception {
        logIn();
        return home(tile, expected);
    }

    /** Taps the tile of the home grid and starts the screen it opens. */
    static <T extends Activity> ActivityController<T> home(String label, Class<T> expected) throws Exception {
        MainActivity main = tile(Robolectric.buildActivity(MainActivity.class).setup().get(), label);
        // some tiles ask for permissions first, and go on once the answer is in
        shadowOf(Looper.getMainLooper()).idle();
        return open(main, expected);
    }

    /** Logs in, opens "车驾管业务" on home, then "在线审批", then the item of that menu, and starts what it opened. */
    static <T extends Activity> ActivityController<T> online(int item, Class<T> expected) throws Exception {
        NetMenuActicity menu = openNetMenu();
        menu.findViewById(R.id.zxsp).performClick();
        OnlineActicity online = next(menu, OnlineActicity.class);
        online.findViewById(item).performClick();
        return open(online, expected);
    }

    /** Logs in, opens the personal-centre tab, taps the view and starts the screen it opened. */
    static <T extends Activity> T personal(int view, Class<T> expected) throws Exception {
        logIn();
        return fromPersonalCentre(Robolectric.buildActivity(MainActivity.class).setup().get(), view, expected);
    }

    /** Opens "我的一网通" in the personal centre, then its item, and starts the screen it opened. */
    static <T extends Activity> T mine(int item, Class<T> expected) throws Exception {
        MyMenuActicity menu = openMyMenu();
        menu.findViewById(item).performClick();
        return next(menu, expected);
    }

    /** Logs in, then opens the "车驾管业务" tile of the home grid. */
    static NetMenuActicity openNetMenu() throws Exception {
        return fromHome("车驾管业务", NetMenuActicity.class).get();
    }

    /** Logs in, then opens "一网通一次办" in the personal centre. */
    static MyMenuActicity openMyMenu() throws Exception {
        return personal(R.id.profile_my_yiwangtong, MyMenuActicity.class);
    }

    /** Taps the row or cell that shows the text, then starts the activity it opened. */
    static <T extends Activity> T tap(Activity from, Class<T> expected, AdapterView<?> list, String text) {
        tap(list, text);
        return next(from, expected);
    }

    /**
     * Taps the form's row, waits for the picker it opened (a list R.id.listView1) to show the text, taps it and
     * hands the picker's answer back to the form.
     */
    static void pick(Activity form, int row, Class<? extends Activity> picker, String text) throws Exception {
        form.findViewById(row).performClick();
        TestSupport.pick(form, picker, R.id.listView1, text);
    }

    /** Starts the screen the form opened without asking for a result, keeping its controller. */
    static <T extends Activity> ActivityController<T> open(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !intent.getComponent().getClassName().equals(expected.getName())) {
            throw new AssertionError("expected " + expected.getSimpleName() + " to start, got " + intent);
        }
        return Robolectric.buildActivity(expected, intent).setup();
    }

    /** A small photo file as a camera or gallery writes it (JPEG). */
    static File jpeg(String name) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(48, 32, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(90, 140, 200));
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    /**
     * On a county pass form: opens the line picker (filtered by the chosen brigade), checks it offers that many
     * lines, picks the one and comes back.
     */
    static void pickLine(ActivityController<? extends Activity> form, int offered, String line) throws Exception {
        form.get().findViewById(R.id.layout_xslx).performClick();
        SelectLinesActicity lines = open(form.get(), SelectLinesActicity.class).get();
        AdapterView<?> all = lines.findViewById(R.id.listView1);
        settleUntil(() -> all.getAdapter().getCount() == offered);
        tap(all, line);
        lines.findViewById(R.id.title_right_btn).performClick();
        form.pause().resume();
    }

    /**
     * On a county pass form: opens the plate screen, types the plate after "鲁", has it checked and comes back.
     * Returns the toast the check gave (null when the plate was added).
     */
    static String addPlate(ActivityController<? extends Activity> form, String plate) throws Exception {
        form.get().findViewById(R.id.layout_hphm).performClick();
        AddCPActivity add = open(form.get(), AddCPActivity.class).get();
        type(add, R.id.et_add_vehicle_num, plate);
        ShadowToast.reset();
        add.findViewById(R.id.btn_add_vehicle_query).performClick();
        settleUntil(() -> ShadowToast.getTextOfLatestToast() != null
                || TXZAQXcticity.chepas.stream().anyMatch(z -> z.getDisplay().equals("鲁" + plate)));
        add.findViewById(R.id.title_right_btn).performClick();
        form.pause().resume();
        return ShadowToast.getTextOfLatestToast();
    }

    /** Taps the row that opens a date picker, sets the day and confirms it. */
    static void pickDate(Activity form, int row, LocalDate day) {
        form.findViewById(row).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** On a pass form: picks the start date and waits for the end date the server works out. */
    static void startOn(Activity form, LocalDate start) throws Exception {
        pickDate(form, R.id.layout_starttime, start);
        TextView end = form.findViewById(R.id.lab_endtime);
        settleUntil(() -> !end.getText().toString().contains("请选择"));
    }

    /** Taps the row of the list that shows the text. */
    static void tap(AdapterView<?> list, String text) {
        int i = TestSupport.row(list, text);
        if (i < 0) {
            throw new AssertionError("no row shows " + text);
        }
        list.performItemClick(list.getAdapter().getView(i, null, list), i, list.getAdapter().getItemId(i));
    }

    /** The row of the list as it is drawn now that shows the text, or null. */
    static View row(AdapterView<?> list, String text) {
        int i = TestSupport.row(list, text);
        return i < 0 ? null : list.getAdapter().getView(i, null, list);
    }

    /** What the server keeps in the user's list (onenet.<name>). */
    static List<JsonObject> held(String name) throws IOException {
        return StandInServer.start().store.list(USER, "onenet." + name);
    }
}
