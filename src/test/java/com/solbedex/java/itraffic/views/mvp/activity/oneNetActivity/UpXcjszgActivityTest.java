package com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity;

import static com.solbedex.java.itraffic.TestSupport.albumPhoto;
import static com.solbedex.java.itraffic.TestSupport.requests;
import static com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.FormSteps.jpeg;
import static com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.FormSteps.online;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.solbedex.java.itraffic.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import backend.StandInServer;

/** The school-bus forms (driver qualification, sign issuance) take photos; their submit says the system is being upgraded. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UpXcjszgActivityTest {

    @Test
    public void bothSchoolBusFormsTakePhotosButSendNothing() throws Exception {
        submitSaysUpgrading(online(R.id.xcjszg, UpXcjszgActivity.class).get());
        submitSaysUpgrading(online(R.id.xcbphf, UpXcbphfActivity.class).get());
    }

    private static void submitSaysUpgrading(Activity form) throws Exception {
        albumPhoto(form, R.id.xszimg_zm, jpeg("xc-" + form.getClass().getSimpleName()));
        // the picture shown is the photo picked (its colour), not the layout's placeholder
        Bitmap shown = ((BitmapDrawable) ((ImageView) form.findViewById(R.id.xszimg_zm)).getDrawable()).getBitmap();
        int pixel = shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2);
        assertTrue(Math.abs(Color.red(pixel) - 90) < 8 && Math.abs(Color.green(pixel) - 140) < 8
                && Math.abs(Color.blue(pixel) - 200) < 8);
        long sent = submissions();
        form.findViewById(R.id.title_right_btn).performClick();
        assertEquals("系统升级中,请稍后...", ShadowToast.getTextOfLatestToast());
        assertEquals(sent, submissions());
    }

    /** Requests to the endpoint the forms' unused upload would post to. */
    private static long submissions() throws Exception {
        return requests(StandInServer.start(), "submitEprBusCheckInfo");
    }
}
