package com.solbedex.java.itraffic;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.solbedex.java.itraffic.managers.MyApp;
import com.solbedex.java.itraffic.managers.MyData;
import com.solbedex.java.itraffic.views.mvp.activity.MainActivity;
import com.solbedex.java.itraffic.views.mvp.activity.clip.ClipImageActivity;
import com.solbedex.java.itraffic.views.mvp.activity.log.LoginActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import butterknife.internal.DebouncingOnClickListener;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import backend.StandInServer;
import backend.Store;

/**
 * What the tests share: the stand-in server, the phone's permissions, letting the app's work settle, and the steps
 * many tests take (log-in, home tiles, lists and pickers, the camera, the album and the GPS).
 */
public final class TestSupport {

    private TestSupport() {
    }

    /**
     * Starts (once) the stand-in server, gives the app the state of a fresh process, and grants the permissions the
     * manifest asks for, as a user would.
     */
    public static StandInServer phone() throws Exception {
        freshProcess();
        StandInServer server = StandInServer.start();
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS);
        shadowOf(app).grantPermissions(info.requestedPermissions);
        return server;
    }

    /**
     * Resets what a new process would not carry over but this JVM does across tests: the in-memory log-in,
     * ButterKnife's click lock (a test that ends right after a bound click leaves it shut: the post that reopens it is
     * dropped with that test's looper), the camera folder (it names the last test's sandbox) and the FileProvider's
     * cached roots.
     */
    public static void freshProcess() throws Exception {
        MyData.getInst().setUserExit();
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        MyApp.DIR_IMAGE_CAMERA = Environment.getExternalStorageDirectory().getAbsolutePath() + "/itraffic";
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    /** Runs the main looper, and lets background calls to the server finish, for about the given time. */
    public static void settle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        } while (System.currentTimeMillis() < end);
    }

    /**
     * Runs the main looper until the condition holds (or fails after 10 s), then a little longer, so that the calls the
     * same step set off (a second request, a toast, a list refresh) have landed too.
     */
    public static void settleUntil(java.util.function.BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("the app did not get there in 10 s");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        for (int i = 0; i < 5; i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Starts the activity that the given one started last, as Android would. */
    public static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !intent.getComponent().getClassName().equals(expected.getName())) {
            throw new AssertionError("expected " + expected.getSimpleName() + " to start, got " + intent);
        }
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** True if a visible view under root shows the text. */
    public static boolean shows(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text)) {
            return true;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (shows(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Taps the view, then lets the main looper run as it does between two taps of a person: ButterKnife's
     * DebouncingOnClickListener drops every click until then.
     */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text the TextView with the id shows. */
    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Taps the share control and returns what the app handed the share (title, text, url, …), as the WeChat
     * platform received it.
     */
    public static Map<String, Object> share(View control) {
        control.performClick();
        Map<String, Object> shared = new HashMap<>();
        ShareSDK.getPlatform(Wechat.NAME).setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int action, HashMap<String, Object> res) {
                shared.putAll(res);
            }

            @Override
            public void onError(Platform platform, int action, Throwable throwable) {
            }

            @Override
            public void onCancel(Platform platform, int action) {
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        return shared;
    }

    /** Types the text into the EditText with the id. */
    public static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** A phone number that has no account on the stand-in server yet. */
    public static String freshPhone(Store store) {
        Random random = new Random();
        String phone;
        do {
            phone = "139" + String.format("%08d", random.nextInt(100000000));
        } while (store.users.containsKey(phone));
        return phone;
    }

    /** A new account on the stand-in server (not VIP, no points) with the password; its phone number. */
    public static String newUser(StandInServer server, String password) {
        String phone = freshPhone(server.store);
        server.store.register(phone, password);
        return phone;
    }

    /** A new account with the password, logged in on this phone through the log-in screen; its phone number. */
    public static String newUserLoggedIn(StandInServer server, String password) throws InterruptedException {
        String phone = newUser(server, password);
        logIn(phone, password);
        return phone;
    }

    /** Logs in through the log-in screen as the app opens it (no extras) and waits until it closes. */
    public static void logIn(String phone, String password) throws InterruptedException {
        logIn(Robolectric.buildActivity(LoginActivity.class).setup().get(), phone, password);
    }

    /** Types the account into the log-in screen, taps 登录 and waits until it has logged in and closed. */
    public static void logIn(LoginActivity login, String phone, String password) throws InterruptedException {
        ((EditText) login.findViewById(R.id.login_user_name_edittext)).setText(phone);
        ((EditText) login.findViewById(R.id.login_password_edittext)).setText(password);
        click(login.findViewById(R.id.login_button));
        settleUntil(login::isFinishing);
    }

    /**
     * Taps the control of the main screen that asks for a log-in first (the centre button, a home-header shortcut) and
     * logs the demo user in on the log-in screen it opened.
     */
    public static void logIn(MainActivity main, int gate) throws InterruptedException {
        click(main.findViewById(gate));
        logIn(next(main, LoginActivity.class), "13800000000", "123456");
    }

    /** Taps the main screen's 我的 tab, then the view there once it shows, and starts the screen it opened. */
    public static <T extends Activity> T fromPersonalCentre(MainActivity main, int view, Class<T> expected)
            throws InterruptedException {
        click(main.findViewById(R.id.tab_fifth));
        settleUntil(() -> main.findViewById(view) != null && main.findViewById(view).isShown());
        main.findViewById(view).performClick();
        return next(main, expected);
    }

    /** Taps the tile with the label in a service grid of the main screen's tabs (its items name it "ItemText"). */
    public static void tapTile(GridView grid, String label) {
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            Object item = grid.getAdapter().getItem(i);
            if (item instanceof Map && label.equals(((Map<?, ?>) item).get("ItemText"))) {
                grid.performItemClick(grid.getAdapter().getView(i, null, grid), i, grid.getAdapter().getItemId(i));
                return;
            }
        }
        throw new AssertionError("no tile " + label);
    }

    /** Taps the tile with the label in the home tab's grid; returns the main screen, which starts the tile's screen. */
    public static MainActivity tile(MainActivity main, String label) {
        tapTile(main.findViewById(R.id.grid_business), label);
        return main;
    }

    /** Starts the main screen, taps the tile with the label in its home grid once filled; returns the main screen. */
    public static MainActivity tapHomeTile(String label) throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        GridView grid = main.findViewById(R.id.grid_business);
        settleUntil(() -> grid.getAdapter() != null);
        return tile(main, label);
    }

    /** The position of the list row that shows the text, or -1. */
    public static int row(AdapterView<?> list, String text) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View v = list.getAdapter().getView(i, null, list);
            if (v != null && shows(v, text)) {
                return i;
            }
        }
        return -1;
    }

    /** True if the row at the position shows all the texts. */
    public static boolean rowShows(AdapterView<?> list, int position, String... texts) {
        View row = list.getAdapter().getView(position, null, list);
        for (String text : texts) {
            if (!shows(row, text)) {
                return false;
            }
        }
        return true;
    }

    /** True if one row of the list shows all the texts. */
    public static boolean rowShows(AdapterView<?> list, String... texts) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (rowShows(list, i, texts)) {
                return true;
            }
        }
        return false;
    }

    /** Hands the result the called screen set, once it has closed, back to the screen that started it. */
    public static void returnResult(Activity caller, Activity called) {
        if (!called.isFinishing()) {
            throw new AssertionError(called.getClass().getSimpleName() + " did not close");
        }
        shadowOf(caller).receiveResult(called.getIntent(), shadowOf(called).getResultCode(),
                shadowOf(called).getResultIntent());
    }

    /**
     * Starts the picker the screen opened, waits for its list (listId) to show the text, taps that row and hands the
     * picker's answer back to the screen.
     */
    public static void pick(Activity from, Class<? extends Activity> picker, int listId, String text)
            throws InterruptedException {
        Activity p = next(from, picker);
        AdapterView<?> list = p.findViewById(listId);
        settleUntil(() -> list.getAdapter() != null && row(list, text) >= 0);
        int i = row(list, text);
        list.performItemClick(list.getAdapter().getView(i, null, list), i, list.getAdapter().getItemId(i));
        returnResult(from, p);
    }

    /** A small photo as a camera writes it: the bytes of a JPEG. */
    public static byte[] jpeg() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Bitmap.createBitmap(32, 24, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, out);
        return out.toByteArray();
    }

    /** The camera app: writes a photo to the address the host gave it (EXTRA_OUTPUT), and returns OK. */
    public static void takePicture(Activity host) throws InterruptedException, IOException {
        Intent camera = null;
        while (camera == null || !MediaStore.ACTION_IMAGE_CAPTURE.equals(camera.getAction())) {
            settleUntil(() -> shadowOf(host).peekNextStartedActivityForResult() != null);
            camera = shadowOf(host).getNextStartedActivityForResult().intent;
        }
        shadowOf(host).getNextStartedActivity(); // the camera's start, handled here
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (OutputStream out = host.getContentResolver().openOutputStream(output)) {
            out.write(jpeg());
        }
        shadowOf(host).receiveResult(camera, Activity.RESULT_OK, new Intent());
    }

    /** Taps the photo, chooses the album in the dialog it shows, and picks the picture there (see albumPicture). */
    public static void albumPhoto(Activity form, int image, File picture) {
        click(form.findViewById(image));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_choose_from_album).performClick();
        albumPicture(form, picture);
    }

    /**
     * The album the host opened returns the picture, as a gallery app does; where the host then opens the crop screen,
     * the picture is cropped as shown (see cropAsShown).
     */
    public static void albumPicture(Activity host, File picture) {
        Intent album = shadowOf(host).getNextStartedActivity();
        if (album == null || !Intent.ACTION_GET_CONTENT.equals(album.getAction())) {
            throw new AssertionError("expected the album to open, got " + album);
        }
        shadowOf(host).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        Intent crop = shadowOf(host).peekNextStartedActivity();
        if (crop != null && crop.getComponent() != null
                && crop.getComponent().getClassName().equals(ClipImageActivity.class.getName())) {
            cropAsShown(host);
        }
    }

    /** The crop screen the host started (ClipImageActivity): the user keeps the frame as shown and taps 确定. */
    public static void cropAsShown(Activity host) {
        ClipImageActivity clip = next(host, ClipImageActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        clip.findViewById(R.id.okBtn).performClick();
        returnResult(host, clip);
    }

    /** A location fix at the place with the address, as the device's GPS gives it. */
    public static void fix(double latitude, double longitude, String address) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setTime(System.currentTimeMillis());
        Bundle extras = new Bundle();
        extras.putString("city", "菏泽市");
        extras.putString("citycode", "0530");
        extras.putString("adcode", "371702");
        extras.putString("address", address);
        fix.setExtras(extras);
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
    }

    /** As if an older build of the app were installed. */
    public static void installedVersion(String version) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = version;
    }

    /** How many requests the stand-in server has logged whose line contains the text. */
    public static int requests(StandInServer server, String text) {
        synchronized (server.log) {
            return (int) server.log.stream().filter(line -> line.contains(text)).count();
        }
    }

    /** What is at the address, as a browser or a player gets it. */
    public static byte[] fetch(String url) throws IOException {
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }
}
