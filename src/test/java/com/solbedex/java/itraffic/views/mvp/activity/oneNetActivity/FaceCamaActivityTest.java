package com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity;

import static com.solbedex.java.itraffic.TestSupport.next;
import static com.solbedex.java.itraffic.TestSupport.phone;
import static com.solbedex.java.itraffic.TestSupport.settleUntil;
import static com.solbedex.java.itraffic.TestSupport.shows;
import static com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.FormSteps.logIn;
import static com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.FormSteps.pick;
import static com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.FormSteps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.beans.yuyue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowToast;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;

import javax.imageio.ImageIO;

/** The police-post mail-in service after a face check: notice → face check → business → form → order. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = FaceCamaActivityTest.FrontCamera.class)
public class FaceCamaActivityTest {

    @Test
    public void faceCheckThenMailInApplicationCreatesAnOrderToPay() throws Exception {
        logIn();
        FrontCamera.install(photo());
        // the menu's 警邮办 tile opens the 12123 app; this notice, which starts the app's own service, is started
        // as declared
        ZhuActivity notice = Robolectric.buildActivity(ZhuActivity.class).setup().get();
        notice.findViewById(R.id.accept).performClick();
        FaceCamaActivity face = next(notice, FaceCamaActivity.class);
        settleUntil(face::isFinishing);

        JingYouActicity services = next(face, JingYouActicity.class);
        GridView grid = services.findViewById(R.id.grid_jdc);
        settleUntil(() -> grid.getAdapter() != null && grid.getAdapter().getCount() == 5);
        UpJybActivity form = tap(services, UpJybActivity.class, grid, "补领机动车行驶证（邮寄）");
        settleUntil(() -> shows(form.findViewById(R.id.car_zjg), "10元"));
        assertEquals("孙晓岚", ((EditText) form.findViewById(R.id.dw_hphm)).getText().toString());
        assertTrue(shows(form.findViewById(R.id.tv_jdcsyr), "鲁R12345"));

        ((EditText) form.findViewById(R.id.edit_1)).setText("山东省菏泽市牡丹区中华路街道丹阳路166号");
        form.findViewById(R.id.danwei_jdczt).performClick();
        form.findViewById(R.id.tv_add_vehicle_select_vehicle_number_type_detail_type_small).performClick();
        pick(form, R.id.layout_txztype, SelectActicity.class, "在线支付");
        pick(form, R.id.layout_yjf, SelectActicity.class, "省内邮寄（EMS）");
        assertTrue(shows(form.findViewById(R.id.car_zjg), "22元"));
        // the postage picker opened again and left without a choice keeps the postage in the total sent
        form.findViewById(R.id.layout_yjf).performClick();
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        form.findViewById(R.id.title_right_btn).performClick();
        settleUntil(form::isFinishing);

        PayActivity pay = next(form, PayActivity.class);
        String orderNum = ((TextView) pay.findViewById(R.id.pay_ddh)).getText().toString();
        assertTrue(shows(pay.findViewById(R.id.pay_max), "22元"));
        JsonObject order = phone().store.list("13800000000", "onenet.postOrders").stream()
                .filter(o -> o.get("ordernum").getAsString().equals(orderNum)).findFirst().get();
        assertEquals("待支付", order.get("statusname").getAsString());
        assertEquals("10301", order.get("businessid").getAsString());
        assertEquals("12", order.get("postfee").getAsString());
    }

    @Test
    public void incompleteFormAndMissingPhotosAreNotSent() throws Exception {
        logIn();
        yuyue sign = new yuyue();
        sign.setId("10303");
        sign.setBusinessName("申领六年免检标（邮寄）");
        UpJybActivity form = Robolectric.buildActivity(UpJybActivity.class,
                new Intent().putExtra("bean", sign)).setup().get();
        settleUntil(() -> shows(form.findViewById(R.id.dw_hphm), "孙晓岚"));
        form.findViewById(R.id.title_right_btn).performClick();
        assertEquals("请完整填写信息", ShadowToast.getTextOfLatestToast());

        ((EditText) form.findViewById(R.id.edit_1)).setText("山东省菏泽市牡丹区中华路街道丹阳路166号");
        form.findViewById(R.id.danwei_jdczt).performClick();
        form.findViewById(R.id.tv_add_vehicle_select_vehicle_number_type_detail_type_small).performClick();
        form.findViewById(R.id.title_right_btn).performClick();
        assertEquals("请上传对应的照片", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(form).getNextStartedActivity());
    }

    /** A JPEG of a face, as the front camera delivers it, at 640x480 to keep the uploads short. */
    public static byte[] photo() throws Exception {
        BufferedImage image = new BufferedImage(640, 480, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(0xE0, 0xC0, 0xA0));
        g.fillOval(200, 100, 240, 300);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "jpg", out);
        return out.toByteArray();
    }

    /**
     * The phone's front camera. It takes the given picture; as on a phone, the picture is handed to the app on the
     * main thread, because the thread that opened the camera has no looper of its own. Its only picture size is
     * 1280x960, and like a phone's camera it refuses parameters that ask for another.
     */
    @Implements(Camera.class)
    public static class FrontCamera extends ShadowCamera {
        private static byte[] picture;
        @RealObject
        private Camera camera;

        public static void install(byte[] jpeg) {
            picture = jpeg;
            Camera.CameraInfo front = new Camera.CameraInfo();
            front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
            ShadowCamera.addCameraInfo(0, front);
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                    .setSystemFeature(PackageManager.FEATURE_CAMERA, true);
        }

        @Implementation
        protected void setParameters(Camera.Parameters parameters) {
            if (parameters.getPictureSize().width != 1280 || parameters.getPictureSize().height != 960) {
                throw new RuntimeException("setParameters failed");
            }
            super.setParameters(parameters);
        }

        /** Focuses as a camera does: the callback comes once focusing is done. */
        @Implementation
        protected void autoFocus(Camera.AutoFocusCallback callback) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onAutoFocus(true, camera));
        }

        @Implementation
        protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw,
                Camera.PictureCallback jpeg) {
            new Handler(Looper.getMainLooper()).post(() -> jpeg.onPictureTaken(picture, camera));
        }
    }
}
