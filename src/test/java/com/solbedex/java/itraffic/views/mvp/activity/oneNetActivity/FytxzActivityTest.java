package com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity;

import static com.solbedex.java.itraffic.TestSupport.albumPhoto;
import static com.solbedex.java.itraffic.TestSupport.logIn;
import static com.solbedex.java.itraffic.TestSupport.phone;
import static com.solbedex.java.itraffic.TestSupport.settleUntil;
import static com.solbedex.java.itraffic.TestSupport.shows;
import static com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.FormSteps.home;
import static com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.FormSteps.jpeg;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ImageView;

import com.google.gson.JsonObject;
import com.solbedex.java.itraffic.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.StandInServer;

/** The epidemic pass image (home tile 防疫通行证): none yet, upload one, and it shows. */
@RunWith(RobolectricTestRunner.class)
public class FytxzActivityTest {

    @Test
    public void uploadThePassImageAndItShows() throws Exception {
        String user = "13912340018";
        StandInServer server = phone();
        server.store.register(user, "654321");
        logIn(user, "654321");
        FytxzActivity pass = home("防疫通行证", FytxzActivity.class).get();
        assertTrue(shows(pass.findViewById(R.id.title_text), "防疫通行证"));
        settleUntil(() -> "您还没有上传防疫通行证".equals(ShadowToast.getTextOfLatestToast()));

        albumPhoto(pass, R.id.register_text, jpeg("codeimg"));
        settleUntil(() -> "上传成功".equals(ShadowToast.getTextOfLatestToast()));
        List<JsonObject> images = server.store.list(user, "onenet.codeImgs");
        assertEquals(1, images.size());
        String path = images.get(0).get("path").getAsString();
        // the screen fetches the new image from the server and shows it
        settleUntil(() -> {
            synchronized (server.log) {
                return server.log.stream().anyMatch(l -> l.contains("server.example:18082" + path));
            }
        });
        ImageView shown = pass.findViewById(R.id.fm);
        settleUntil(() -> shown.getDrawable() != null);
    }
}
