package com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity;

import static com.solbedex.java.itraffic.TestSupport.albumPhoto;
import static com.solbedex.java.itraffic.TestSupport.requests;
import static com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.FormSteps.jpeg;
import static com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.FormSteps.online;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.widget.ImageView;

import com.solbedex.java.itraffic.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.StandInServer;

/** N14: the school-bus forms (driver qualification, sign issuance) take photos; their submit says the system is being upgraded. */
@RunWith(RobolectricTestRunner.class)
public class UpXcjszgActivityTest {

    @Test
    public void bothSchoolBusFormsTakePhotosButSendNothing() throws Exception {
        submitSaysUpgrading(online(R.id.xcjszg, UpXcjszgActivity.class).get());
        submitSaysUpgrading(online(R.id.xcbphf, UpXcbphfActivity.class).get());
    }

    private static void submitSaysUpgrading(Activity form) throws Exception {
        albumPhoto(form, R.id.xszimg_zm, jpeg("xc-" + form.getClass().getSimpleName()));
        assertNotNull(((ImageView) form.findViewById(R.id.xszimg_zm)).getDrawable());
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
