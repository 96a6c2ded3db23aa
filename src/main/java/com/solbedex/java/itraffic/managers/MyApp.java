package com.solbedex.java.itraffic.managers;

import android.app.Activity;
import android.app.Application;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.solbedex.java.itraffic.City;
import com.solbedex.java.itraffic.DaoMaster;
import com.solbedex.java.itraffic.DaoSession;
import com.solbedex.java.itraffic.Province;
import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.VehicleBrand;
import com.solbedex.java.itraffic.VehicleNumberType;
import com.solbedex.java.itraffic.utils.PreferencesUtils;
import com.solbedex.java.itraffic.utils.TTAdManagerHolder;
import com.solbedex.java.itraffic.views.mvp.activity.adshow.SplashActivity;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import de.greenrobot.dao.AbstractDao;

/**
 * The application: opens the local database (and fills its pickers' tables from res/raw/seed.json
 * on first start), restores the login state, starts the image loader and the SDKs, and keeps the
 * stack of open screens so that the app can close some or all of them.
 */
public class MyApp extends Application {

    private static final String TAG = "MyApp";
    private static final String DB_NAME = "itraffic-db";
    /** Base address of the server's images (vehicle brand logos...); a relative path follows it. */
    private static final String SERVER_RESOURCES_ROOT = "http://traffic.example:38280/img/";

    /** Folder for camera pictures; screens put them under its "files" folder. */
    public static String DIR_IMAGE_CAMERA = Environment.getExternalStorageDirectory().getAbsolutePath() + "/itraffic";

    private static MyApp inst;

    private DaoMaster daoMaster;
    private DaoSession daoSession;
    private Handler handler;

    /** Open screens, oldest first; a screen leaves the list when it is destroyed. */
    private final List<Activity> activities = new ArrayList<>();
    /** The screen in the foreground, null while none of the app's screens is resumed. */
    private Activity currentRunningActivity;
    private boolean sdkStarted;

    public static MyApp getInst() {
        return inst;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        inst = this;
        handler = new Handler(Looper.getMainLooper());
        registerActivityLifecycleCallbacks(new ScreenTracker());

        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
        seedDatabase();
        MyData.getInst().init(this);

        // The ad SDK starts only once the user has agreed to the privacy terms: at once on later
        // starts, otherwise when the splash screen reports the agreement.
        if (PreferencesUtils.getBoolean(this, "bm_is_agree_use_boolean", false)) {
            startSdks();
        } else {
            SplashActivity.setLayInitListenrt(new SplashActivity.OnLayInitListenrt() {
                @Override
                public void init() {
                    startSdks();
                }
            });
        }
    }

    private synchronized void startSdks() {
        if (sdkStarted) {
            return;
        }
        sdkStarted = true;
        TTAdManagerHolder.init(this);
    }

    //<editor-fold desc="database">
    public synchronized DaoMaster getDaoMaster() {
        if (daoMaster == null) {
            SQLiteDatabase db = new DaoMaster.DevOpenHelper(this, DB_NAME, null).getWritableDatabase();
            daoMaster = new DaoMaster(db);
        }
        return daoMaster;
    }

    public synchronized DaoSession getDaoSession() {
        if (daoSession == null) {
            daoSession = getDaoMaster().newSession();
        }
        return daoSession;
    }

    /** The shape of res/raw/seed.json: its four lists hold rows of the four tables. */
    private static class Seed {
        Province[] provinces;
        City[] cities;
        VehicleBrand[] vehicleBrands;
        VehicleNumberType[] vehicleNumberTypes;
    }

    /**
     * Fills each picker table (provinces, cities, vehicle brands, plate types) from the seed file
     * while it is empty, so this does its work on the first start only.
     */
    private void seedDatabase() {
        DaoSession session = getDaoSession();
        if (session.getProvinceDao().count() > 0 && session.getCityDao().count() > 0
                && session.getVehicleBrandDao().count() > 0 && session.getVehicleNumberTypeDao().count() > 0) {
            return;
        }
        Seed seed;
        InputStream in = getResources().openRawResource(R.raw.seed);
        try {
            seed = new Gson().fromJson(new InputStreamReader(in, "UTF-8"), Seed.class);
        } catch (IOException e) {
            Log.e(TAG, "seed file not readable", e);
            return;
        } finally {
            try {
                in.close();
            } catch (IOException ignored) {
                // nothing more to release
            }
        }
        seedTable(session.getProvinceDao(), seed.provinces);
        seedTable(session.getCityDao(), seed.cities);
        seedTable(session.getVehicleBrandDao(), seed.vehicleBrands);
        seedTable(session.getVehicleNumberTypeDao(), seed.vehicleNumberTypes);
    }

    private static <T> void seedTable(AbstractDao<T, ?> dao, T[] rows) {
        if (dao.count() == 0 && rows != null && rows.length > 0) {
            dao.insertInTx(Arrays.asList(rows));
            Log.i(TAG, "seeded " + dao.getTablename() + ": " + rows.length + " rows");
        }
    }
    //</editor-fold>

    //<editor-fold desc="screens">
    /** Keeps a newly created screen in the stack. */
    public void setActivity(Activity activity) {
        addActivitys(activity);
    }

    public void addActivitys(Activity activity) {
        synchronized (activities) {
            if (!activities.contains(activity)) {
                activities.add(activity);
            }
        }
    }

    public Activity getCurrentRunningActivity() {
        return currentRunningActivity;
    }

    public void setCurrentRunningActivity(Activity currentRunningActivity) {
        this.currentRunningActivity = currentRunningActivity;
    }

    /** Closes every open screen of the given class. */
    public void finishActivity(Class<?> cls) {
        for (Activity open : openActivities()) {
            if (open.getClass().equals(cls) && !open.isFinishing()) {
                open.finish();
            }
        }
    }

    /** Leaves the app: closes every open screen, newest first, then ends the process. */
    public void applicationExit() {
        List<Activity> open = openActivities();
        for (int i = open.size() - 1; i >= 0; i--) {
            if (!open.get(i).isFinishing()) {
                open.get(i).finish();
            }
        }
        currentRunningActivity = null;
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    private List<Activity> openActivities() {
        synchronized (activities) {
            return new ArrayList<>(activities);
        }
    }

    /** Drops destroyed screens from the stack. */
    private class ScreenTracker implements ActivityLifecycleCallbacks {
        @Override
        public void onActivityDestroyed(Activity destroyed) {
            synchronized (activities) {
                Iterator<Activity> iterator = activities.iterator();
                while (iterator.hasNext()) {
                    if (iterator.next() == destroyed) {
                        iterator.remove();
                    }
                }
            }
            if (currentRunningActivity == destroyed) {
                currentRunningActivity = null;
            }
        }

        @Override
        public void onActivityCreated(Activity created, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity started) {
        }

        @Override
        public void onActivityResumed(Activity resumed) {
        }

        @Override
        public void onActivityPaused(Activity paused) {
        }

        @Override
        public void onActivityStopped(Activity stopped) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity saved, Bundle outState) {
        }
    }
    //</editor-fold>

    /** Shows the message as a toast; may be called from any thread. */
    public void showHanderMessage(final String message) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(MyApp.this, message, Toast.LENGTH_LONG).show();
            }
        });
    }

    public String getSeverResourcesRoot() {
        return SERVER_RESOURCES_ROOT;
    }
}
