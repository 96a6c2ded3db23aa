package com.solbedex.java.itraffic.views.mvp.activity.baseactivity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.solbedex.java.itraffic.managers.MyApp;

/**
 * Base of the screens that load images with Universal Image Loader: it hands them the shared
 * imageLoader and, like the other bases, tells MyApp which activity is running.
 */
public class BaseImageLoadActivity extends FragmentActivity {

    protected ImageLoader imageLoader = ImageLoader.getInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyApp.getInst().setActivity(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MyApp.getInst().setCurrentRunningActivity(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // A newer activity may already have registered itself
        if (MyApp.getInst().getCurrentRunningActivity() == this) {
            MyApp.getInst().setCurrentRunningActivity(null);
        }
    }
}
