package com.solbedex.java.itraffic.views.mvp.activity.clip;

import static com.solbedex.java.itraffic.TestSupport.phone;
import static com.solbedex.java.itraffic.TestSupport.settle;
import static com.solbedex.java.itraffic.TestSupport.settleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.solbedex.java.itraffic.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The crop screen of another version (nothing starts it), started as its static starter does, with the
 * picture's path: confirm saves the crop and hands its address back; cancel hands nothing back.
 */
@RunWith(RobolectricTestRunner.class)
public class CropImageActivityTest {

    private static String picture() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.jpg");
        Bitmap photo = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        photo.eraseColor(0xFF3366CC);
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file.getAbsolutePath();
    }

    @Test
    public void confirmSavesTheCropAndCancelReturnsNothing() throws Exception {
        phone();
        Intent start = new Intent().putExtra("path", picture());
        CropImageActivity crop = Robolectric.buildActivity(CropImageActivity.class, start).setup().get();
        settle(500);
        crop.findViewById(R.id.btn_confirm).performClick();
        settleUntil(crop::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
        Intent result = shadowOf(crop).getResultIntent();
        File saved = new File(Uri.parse(result.getStringExtra(CropImageActivity.RESULT_PATH)).getPath());
        assertTrue(saved.length() > 0);

        CropImageActivity again = Robolectric.buildActivity(CropImageActivity.class, start).setup().get();
        again.findViewById(R.id.btn_cancel).performClick();
        assertTrue(again.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(again).getResultCode());
        assertFalse(shadowOf(again).getResultIntent() != null);
    }
}
