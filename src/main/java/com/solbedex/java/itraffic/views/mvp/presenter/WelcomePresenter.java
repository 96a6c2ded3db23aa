/*
 * Holds the splash-screen timings and the state of the opening ad image, and passes display
 * actions on to an IWelcomeView. The constructor reads three show times from integer resources,
 * and each one falls back to its own default when it cannot be read. The view must be injected
 * with setiWelcomeView before initView, newAdvertisementShow or uiGotoMainActivity runs, and the
 * loader with setImageLoader before advertisementImageLoad runs. The load finishes asynchronously,
 * so isAdImageLoadComplete reports false until the loader's completion callback has run.
 */
package com.solbedex.java.itraffic.views.mvp.presenter;

import android.graphics.Bitmap;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.solbedex.java.itraffic.Advertisement;
import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.managers.AppRes;
import com.solbedex.java.itraffic.utils.LogUtils;
import com.solbedex.java.itraffic.views.mvp.view.IWelcomeView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

public class WelcomePresenter {

    private static final String TAG = "WelcomePresenter";

    //网络资源图片加载 - 开屏广告
    private IWelcomeView iWelcomeView;
    Advertisement advertisement;
    /**
     * Becomes true only in onLoadingComplete and false in onLoadingFailed. It keeps its old value
     * while a load is running or after one is cancelled.
     */
    boolean isAdImageLoadComplete = false;
    ImageLoader imageLoader;

    //Logo及广告展示时间
    private long logoShowTime;
    private long newAdShowTime;
    private long oldAdShowTime;

    //默认展示时间 - 不能读取配置资源时
    private final static long LOGO_DEFAULT_SHOW_TIME = 2000;
    private final static long NEW_AD_DEFAULT_SHOW_TIME = 1500;
    private final static long OLD_AD_DEFAULT_SHOW_TIME = 1000;


    public WelcomePresenter() {

        // Each value has its own try, so one unreadable resource resets only that time to its
        // default (2000, 1500 or 1000) and leaves the others as configured.
        try {
            logoShowTime = AppRes.getInt(R.integer.uiconfig_welcome_show_time_logo);
        } catch (Exception e) {
            logoShowTime = LOGO_DEFAULT_SHOW_TIME;
            e.printStackTrace();
        }

        try {
            newAdShowTime = AppRes.getInt(R.integer.uiconfig_welcome_show_time_new_ad);
        } catch (Exception e) {
            this.newAdShowTime = NEW_AD_DEFAULT_SHOW_TIME;
            e.printStackTrace();
        }

        try {
            oldAdShowTime = AppRes.getInt(R.integer.uiconfig_welcome_show_time_old_ad);
        } catch (Exception e) {
            oldAdShowTime = OLD_AD_DEFAULT_SHOW_TIME;
            e.printStackTrace();
        }

    }


    /**
     * 开屏广告图片加载
     */
    public void advertisementImageLoad() {

        // Does nothing when there is no advertisement or its URI is empty, so the flag stays at
        // its previous value, which is false at first. The advertisement field is never assigned
        // in this class.
        if (advertisement != null && !TextUtils.isEmpty(advertisement.getImageUri())) {
            imageLoader.loadImage(advertisement.getImageUri(), new ImageLoadingListener() {
                @Override
                public void onLoadingStarted(String imageUri, View view) {
                    LogUtils.logI(TAG, "onLoadingStarted: " + imageUri);
                }

                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                    LogUtils.logI(TAG, "onLoadingFailed: " + imageUri);
                    // Clears the flag so that a failed reload after an earlier success is no
                    // longer reported as loaded.
                    isAdImageLoadComplete = false;
                }

                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    LogUtils.logI(TAG, "onLoadingComplete: " + imageUri);
                    isAdImageLoadComplete = true;
                }

                @Override
                public void onLoadingCancelled(String imageUri, View view) {
                    LogUtils.logI(TAG, "onLoadingCancelled: " + imageUri);
                }
            });
        }

    }

    public Advertisement getAdvertisement() {
        return this.advertisement;
    }

    public long getLogoShowTime() {
        return logoShowTime;
    }

    public long getNewAdShowTime() {
        return newAdShowTime;
    }

    public long getOldAdShowTime() {
        return oldAdShowTime;
    }

    /**
     * 显示默认欢迎界面
     */
    public void initView() {

        // Throws NullPointerException if setiWelcomeView has not been called yet.
        iWelcomeView.showDefaultInfo();

    }

    public boolean isAdImageLoadComplete() {
        return this.isAdImageLoadComplete;
    }


    public void newAdvertisementShow() {

        // Passes the current advertisement on as it is, which may be null.
        iWelcomeView.showAdvertisement(advertisement);
    }


    public void setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    public void setiWelcomeView(IWelcomeView iWelcomeView) {
        this.iWelcomeView = iWelcomeView;
    }

    /**
     * A new Handler() binds to the calling thread's Looper, so this must be called from a thread
     * that has one, usually the main thread. The navigation then runs on that thread after
     * delayMillis.
     */
    public void uiGotoMainActivity(long delayMillis) {

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                iWelcomeView.gotoMaiActivity();
            }
        }, delayMillis);
    }

}
