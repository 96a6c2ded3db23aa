package com.solbedex.java.itraffic.views.mvp.activity.fragments;

import static com.solbedex.java.itraffic.TestSupport.albumPicture;
import static com.solbedex.java.itraffic.TestSupport.click;
import static com.solbedex.java.itraffic.TestSupport.cropAsShown;
import static com.solbedex.java.itraffic.TestSupport.freshPhone;
import static com.solbedex.java.itraffic.TestSupport.freshProcess;
import static com.solbedex.java.itraffic.TestSupport.logIn;
import static com.solbedex.java.itraffic.TestSupport.next;
import static com.solbedex.java.itraffic.TestSupport.phone;
import static com.solbedex.java.itraffic.TestSupport.settleUntil;
import static com.solbedex.java.itraffic.TestSupport.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.managers.MyData;
import com.solbedex.java.itraffic.utils.PreferencesUtils;
import com.solbedex.java.itraffic.views.mvp.activity.MainActivity;
import com.solbedex.java.itraffic.views.mvp.activity.log.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.URL;
import java.nio.file.Files;

import javax.imageio.ImageIO;

import backend.StandInServer;

/** The personal centre shows the account (phone, VIP state); a new avatar is picked, cropped and uploaded. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FifthMainTabFragmentTest {

    @Test
    public void showsAccountAndUploadsAlbumPictureCroppedAsAvatar() throws Exception {
        StandInServer server = phone();
        String phone = freshPhone(server.store);
        server.store.register(phone, "avatar1");
        MainActivity main = personalCentre(phone, "avatar1");
        assertTrue(shows(main.findViewById(R.id.relative_user_login), phone));
        settleUntil(() -> shows(main.findViewById(R.id.shengjivipsd), "免费升级VIP"));
        assertEquals(View.GONE, main.findViewById(R.id.myvip).getVisibility());

        main.findViewById(R.id.head).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_choose_from_album).performClick();
        albumPicture(main, picture(main, "album.png"));

        settleUntil(() -> PreferencesUtils.getString(main, "userInfo_iconurl", "").contains("/img/avatar/"));
        String url = PreferencesUtils.getString(main, "userInfo_iconurl");
        assertEquals(url, server.store.users.get(phone).get("iconurl").getAsString());
        // The server keeps the cropped square: the middle of the 600x300 picture, half red, half blue.
        BufferedImage avatar = ImageIO.read(new URL(url));
        assertEquals(300, avatar.getWidth());
        assertEquals(300, avatar.getHeight());
        assertTrue(((avatar.getRGB(20, 150) >> 16) & 0xff) > 200);
        assertTrue((avatar.getRGB(280, 150) & 0xff) > 200);
    }

    @Test
    public void cameraPictureWithExpiredLogInSendsUserToLogIn() throws Exception {
        StandInServer server = phone();
        String phone = freshPhone(server.store);
        server.store.register(phone, "avatar1");
        MainActivity main = personalCentre(phone, "avatar1");
        // Logged in again on another phone since: this phone's token is no longer the account's.
        server.store.login(phone, "avatar1");

        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        main.findViewById(R.id.head).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_take_photo).performClick();
        ShadowLooper.idleMainLooper();
        ShadowActivity.IntentForResult shot = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot.intent.getAction());
        // The camera writes the photo where the app told it to.
        Uri output = shot.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (OutputStream out = main.getContentResolver().openOutputStream(output)) {
            out.write(Files.readAllBytes(picture(main, "shot.png").toPath()));
        }
        shadowOf(main).receiveResult(shot.intent, Activity.RESULT_OK, null);
        cropAsShown(main);

        settleUntil(() -> "头像上传失败!".equals(ShadowToast.getTextOfLatestToast()));
        next(main, LoginActivity.class);
        assertFalse(MyData.getInst().isLogin());
        assertFalse(server.store.users.get(phone).has("iconurl"));
    }

    /** Logs the user in and opens the personal centre tab. */
    private static MainActivity personalCentre(String phone, String password) throws Exception {
        freshProcess();
        logIn(phone, password);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.tab_fifth));
        return main;
    }

    /** A 600x300 picture, left half red and right half blue, as a photo the user has. */
    public static File picture(Activity activity, String name) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(600, 300, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.BLUE);
        canvas.clipRect(0, 0, 300, 300);
        canvas.drawColor(Color.RED);
        File file = new File(activity.getCacheDir(), name);
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
