package com.solbedex.java.itraffic.views.mvp.activity.modules.webview;

import static com.solbedex.java.itraffic.TestSupport.newUserLoggedIn;
import static com.solbedex.java.itraffic.TestSupport.next;
import static com.solbedex.java.itraffic.TestSupport.phone;
import static com.solbedex.java.itraffic.TestSupport.settle;
import static com.solbedex.java.itraffic.TestSupport.settleUntil;
import static com.solbedex.java.itraffic.TestSupport.shows;
import static com.solbedex.java.itraffic.TestSupport.tapHomeTile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Environment;
import android.util.Base64;
import android.webkit.WebView;

import com.solbedex.java.itraffic.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.List;

import backend.StandInServer;

/**
 * The epidemic registration page from the home grid; a long press on the pass QR image it shows saves the
 * image to the phone's album and, when confirmed, uploads it as the user's epidemic pass. The page itself can't
 * load on this host: the image the person presses is given to the WebView as its hit-test result.
 */
@RunWith(RobolectricTestRunner.class)
public class WebfydjActivityTest {

    private static WebfydjActivity openPage() throws Exception {
        Activity main = tapHomeTile("防疫情信息登记");
        return next(main, WebfydjActivity.class);
    }

    /** Long-presses what the page shows at that place: an image (its data: address) or text (null). */
    private static boolean longPress(WebfydjActivity page, String image) {
        WebView web = page.findViewById(R.id.wv_ad);
        shadowOf(web).setHitTestResult(ShadowWebView.createHitTestResult(
                image != null ? WebView.HitTestResult.IMAGE_TYPE : WebView.HitTestResult.UNKNOWN_TYPE, image));
        // the press reaches the WebView's long-click listener, as Android delivers it
        return shadowOf(web).getOnLongClickListener().onLongClick(web);
    }

    private static String qrImage() {
        Bitmap qr = Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888);
        qr.eraseColor(0xFF1B8E3E);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        qr.compress(Bitmap.CompressFormat.PNG, 100, png);
        return "data:image/png;base64," + Base64.encodeToString(png.toByteArray(), Base64.NO_WRAP);
    }

    /** Presses the image, chooses 保存图片到本地 and waits for the upload question. */
    private static AlertDialog saveImage(WebfydjActivity page) throws Exception {
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).mkdirs();
        assertTrue(longPress(page, qrImage()));
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        settleUntil(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void passQrImageIsSavedAndUploaded() throws Exception {
        StandInServer server = phone();
        String phone = newUserLoggedIn(server, "fydj01");
        WebfydjActivity page = openPage();
        assertTrue(shows(page.findViewById(R.id.title_text), "防疫情信息登记"));
        assertEquals("https://registration.example/localpeople.html?phone=" + phone,
                shadowOf((WebView) page.findViewById(R.id.wv_ad)).getLastLoadedUrl());

        AlertDialog upload = saveImage(page);
        File[] saved = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
                .listFiles((dir, name) -> name.startsWith("SXS_") && name.endsWith(".jpg"));
        assertEquals(1, saved.length);
        assertTrue(shows(upload.getWindow().getDecorView(), "是否将疫情防控个人通行电子凭证二维码上传"));
        upload.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        settleUntil(page::isFinishing);
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast());
        List<?> passes = server.store.list(phone, "onenet.codeImgs");
        assertEquals(1, passes.size());
    }

    @Test
    public void onlyImagesOfferSavingAndACancelledUploadSendsNothing() throws Exception {
        StandInServer server = phone();
        String phone = newUserLoggedIn(server, "fydj01");
        WebfydjActivity page = openPage();
        ShadowAlertDialog.reset();
        assertTrue(!longPress(page, null));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        AlertDialog upload = saveImage(page);
        upload.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        settle(500);
        assertEquals("取消", ShadowToast.getTextOfLatestToast());
        assertTrue(server.store.list(phone, "onenet.codeImgs").isEmpty());
        assertTrue(!page.isFinishing());
    }
}
