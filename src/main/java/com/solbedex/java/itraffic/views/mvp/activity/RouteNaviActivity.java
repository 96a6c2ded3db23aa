package com.solbedex.java.itraffic.views.mvp.activity;

import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveStep;
import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.views.mvp.activity.baseactivity.BaseMapActivity;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.map.ToastUtil;
import com.solbedex.java.itraffic.views.widgets.TTSController;

import java.util.List;

/**
 * Guidance along a planned driving route (extra "path", a DrivePath; "end_name"): follows the
 * position, shows and speaks each step's instruction when its start is reached, and the distance
 * left. Prompts go through TTSController, which plays them one at a time through speak.
 */
public class RouteNaviActivity extends BaseMapActivity implements AMap.OnMyLocationChangeListener {

    /**
     * A step starts, or the destination is reached, within this many metres.
     */
    private static final float NEAR_METERS = 30f;
    /**
     * navigation-text type of the prompts handed to TTSController
     */
    private static final int NAVI_TEXT = 1;

    private static TextToSpeech tts;
    private static boolean ttsReady = false;
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private TextView tvNaviText;
    private TextView tvNaviRemain;
    private TTSController ttsController;
    private List<DriveStep> steps;
    private LatLng end;
    /**
     * Index of the first step whose instruction has not been given yet.
     */
    private int nextStep = 0;
    private boolean arrived = false;
    /**
     * Opening prompt, handed to TTSController once the speech engine has finished initialising.
     */
    private String startText;

    /**
     * Plays one prompt. When it has been spoken, or cannot be, TTSController is told it may play
     * the next one.
     */
    public static void speak(String word) {
        if (tts != null && ttsReady) {
            tts.speak(word, TextToSpeech.QUEUE_ADD, null, "navi" + System.nanoTime());
        } else {
            speakDone();
        }
    }

    private static void speakDone() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (TTSController.ttsManager != null) {
                    TTSController.ttsManager.stopSpeaking();
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.route_navi);
        ((TextView) findViewById(R.id.title_text)).setText("导航");
        tvNaviText = (TextView) findViewById(R.id.tv_navi_text);
        tvNaviRemain = (TextView) findViewById(R.id.tv_navi_remain);
        View.OnClickListener stop = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        };
        findViewById(R.id.ibtn_title_left).setOnClickListener(stop);
        findViewById(R.id.btn_navi_stop).setOnClickListener(stop);
        initMap(R.id.navi_map, savedInstanceState);

        DrivePath path = getIntent().getParcelableExtra("path");
        if (path == null || path.getSteps() == null || path.getSteps().size() == 0) {
            ToastUtil.show(this, "没有可导航的路线");
            finish();
            return;
        }
        steps = path.getSteps();
        String endName = getIntent().getStringExtra("end_name");
        startText = "开始导航" + (endName == null || endName.length() == 0 ? "" : "，目的地" + endName)
                + "，全程" + RestRouteShowActivity.describe(path.getDistance(), path.getDuration())
                + "。" + steps.get(0).getInstruction();

        ttsController = TTSController.getInstance(this);
        ttsController.init();
        tts = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                ttsReady = status == TextToSpeech.SUCCESS;
                ttsController.onGetNavigationText(NAVI_TEXT, startText);
            }
        });
        tts.setOnUtteranceProgressListener(new UtteranceProgressListener() {
            @Override
            public void onStart(String utteranceId) {
            }

            @Override
            public void onDone(String utteranceId) {
                speakDone();
            }

            @Override
            public void onError(String utteranceId) {
                speakDone();
            }
        });

        drawRoute();
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_FOLLOW);
        myLocationStyle.interval(2000);
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setOnMyLocationChangeListener(this);
        aMap.setMyLocationEnabled(true);

        tvNaviRemain.setText("全程" + RestRouteShowActivity.describe(path.getDistance(), path.getDuration()));
        // One prompt: TTSController drops what is queued while a prompt plays.
        tvNaviText.setText(startText);
        nextStep = 1;
    }

    private void drawRoute() {
        PolylineOptions options = new PolylineOptions().width(18).color(Color.rgb(44, 102, 168));
        for (DriveStep step : steps) {
            for (LatLonPoint point : step.getPolyline()) {
                options.add(RestRouteShowActivity.toLatLng(point));
            }
        }
        aMap.addPolyline(options);
        LatLng start = stepStart(0);
        List<LatLonPoint> last = steps.get(steps.size() - 1).getPolyline();
        end = RestRouteShowActivity.toLatLng(last.get(last.size() - 1));
        aMap.addMarker(new MarkerOptions().position(start)
                .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN)));
        aMap.addMarker(new MarkerOptions().position(end)
                .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED)));
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(start, 17));
    }

    private LatLng stepStart(int i) {
        return RestRouteShowActivity.toLatLng(steps.get(i).getPolyline().get(0));
    }

    private void prompt(String text) {
        tvNaviText.setText(text);
        ttsController.onGetNavigationText(NAVI_TEXT, text);
    }

    private void announce(int i) {
        prompt(steps.get(i).getInstruction());
        nextStep = i + 1;
    }

    @Override
    public void onMyLocationChange(Location location) {
        if (arrived || location == null || (location.getLatitude() == 0 && location.getLongitude() == 0)) {
            return;
        }
        LatLng me = new LatLng(location.getLatitude(), location.getLongitude());
        if (AMapUtils.calculateLineDistance(me, end) <= NEAR_METERS) {
            arrived = true;
            tvNaviRemain.setText("已到达");
            prompt("已到达目的地附近，本次导航结束");
            return;
        }
        // The furthest step start reached; steps passed without a fix near their start are
        // skipped.
        for (int i = steps.size() - 1; i >= nextStep; i--) {
            if (AMapUtils.calculateLineDistance(me, stepStart(i)) <= NEAR_METERS) {
                announce(i);
                break;
            }
        }
        // The stretch left of the step being driven, at that step's planned speed, then the steps after it.
        float remain = AMapUtils.calculateLineDistance(me, nextStep < steps.size() ? stepStart(nextStep) : end);
        DriveStep current = steps.get(nextStep - 1);
        long seconds = current.getDistance() <= 0 ? 0
                : (long) (current.getDuration() * Math.min(1f, remain / current.getDistance()));
        for (int i = nextStep; i < steps.size(); i++) {
            remain += steps.get(i).getDistance();
            seconds += (long) steps.get(i).getDuration();
        }
        tvNaviRemain.setText("剩余" + RestRouteShowActivity.describe(remain, seconds));
    }

    @Override
    protected void onDestroy() {
        if (ttsController != null) {
            ttsController.stopSpeaking();
        }
        if (tts != null) {
            tts.shutdown();
            tts = null;
            ttsReady = false;
        }
        super.onDestroy();
    }
}
