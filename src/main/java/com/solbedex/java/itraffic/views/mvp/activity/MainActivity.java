/*
 * Hosts a bottom tab bar over a fragment container. onCreate inflates the layout, injects the
 * views and runs initViews, which opens the FourthMainTabFragment tab, starts an update check and
 * starts location tracking. A tab click goes to switchTab, which maps the view id to a fragment
 * tag, then calls switchTabChoosed to set the selected states and switchContent to add, show or
 * hide fragments. The centre button instead routes through checkVip to login, a VIP prompt or
 * HandClapBreakActivity. A location fix is turned into an AnalyseBody and uploaded. The current
 * tag, current fragment and back-press flag are static, so they are shared across instances until
 * onDestroy clears them.
 */
package com.solbedex.java.itraffic.views.mvp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.managers.MyApp;
import com.solbedex.java.itraffic.models.MyLocation;
import com.solbedex.java.itraffic.network.ApiFactory;
import com.solbedex.java.itraffic.network.GsonUtil;
import com.solbedex.java.itraffic.network.NetUtil;
import com.solbedex.java.itraffic.rxbus.RxBus;
import com.solbedex.java.itraffic.utils.DeviceUtils;
import com.solbedex.java.itraffic.utils.LogUtils;
import com.solbedex.java.itraffic.utils.PreferencesUtils;
import com.solbedex.java.itraffic.views.mvp.activity.baseactivity.BaseFragmentActivity;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.widget.CustomDialog;
import com.solbedex.java.itraffic.views.mvp.activity.fragments.BaseFragment;
import com.solbedex.java.itraffic.views.mvp.activity.fragments.FifthMainTabFragment;
import com.solbedex.java.itraffic.views.mvp.activity.fragments.FourthMainTabFragment;
import com.solbedex.java.itraffic.views.mvp.activity.fragments.FragmentFactory;
import com.solbedex.java.itraffic.views.mvp.activity.fragments.HandClapFragment;
import com.solbedex.java.itraffic.views.mvp.activity.fragments.HomeNewsTabFragment;
import com.solbedex.java.itraffic.views.mvp.activity.fragments.SecondManTabFragment;
import com.solbedex.java.itraffic.views.mvp.activity.log.LoginActivity;
import com.solbedex.java.itraffic.views.mvp.activity.onlinestudy.VipInfoActicity;
import com.solbedex.java.itraffic.views.mvp.model.ILocationModel;
import com.solbedex.java.itraffic.views.mvp.model.body.AnalyseBody;
import com.solbedex.java.itraffic.views.mvp.model.impl.LocationModel;
import com.google.gson.JsonObject;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.Timer;
import java.util.TimerTask;

import rx.Observer;

import service.APPUpInfoConfig;

/**
 * Acts as the ILocationModelListener for the LocationModel started in initViews, receiving its
 * error and sueecss callbacks.
 */
public class MainActivity extends BaseFragmentActivity implements ILocationModel.ILocationModelListener {

    private static String TAG = MainActivity.class.getSimpleName();
    /**
     * Extra key on a result Intent whose value names the fragment tag that onActivityResult should
     * forward the result to.
     */
    public final static String KEY_FRAGMENT_ON_ACTIVITY_RESULT = "KEY_FRAGMENT_ON_ACTIVITY_RESULT";

    /**
     * Each tab pairs an icon (btn) with a text label (lable) whose selected states
     * switchTabChoosed toggles together; the tab containers further down are the views that
     * receive clicks.
     */
    @InjectView(R.id.btn_tab_first)
    View mBtnTabFirst;
    @InjectView(R.id.lable_tab_first)
    View mLableTabFirst;
    @InjectView(R.id.btn_tab_second)
    View mBtnSecond;
    @InjectView(R.id.lable_tab_second)
    View mLableSecond;
    @InjectView(R.id.btn_tab_third)
    View mBtnTabThird;
    @InjectView(R.id.lable_tab_third)
    View mLableTabThird;
    /**
     * The centre button has no label field and never switches content; clicking it only runs
     * checkVip.
     */
    @InjectView(R.id.custom_travel_button)
    ImageView mBtnTabFourth;

    @InjectView(R.id.btn_tab_fifth)
    View mBtnTabFive;
    @InjectView(R.id.lable_tab_fifth)
    View mLableTabFive;

    @InjectView(R.id.tab_first)
    View mTabFirst;
    @InjectView(R.id.tab_second)
    View mTabSecond;
    @InjectView(R.id.tab_third)
    View mTabThird;
    @InjectView(R.id.tab_fifth)
    View mTabFive;

    /**
     * Created on the first getRxBusSingleton call; each activity instance has its own.
     */
    private RxBus _rxBus = null;//rxBus对象
    /**
     * Static, so the value outlives a single activity instance; onDestroy resets it.
     */
    private static String mCurrentFragmentTag;
    private BaseFragment newFragment;
    /**
     * Static like mCurrentFragmentTag, and cleared with it in onDestroy.
     */
    private static BaseFragment mCurrentFragment;
    /**
     * Started in initViews and paused in onPause.
     */
    LocationModel iLocationModel;
    /**
     * Double-back exit flag, set by the first back press and cleared by a timer task 2000 ms
     * later.
     */
    private static Boolean isQuit = false;
    /**
     * Cancelled in onDestroy; a cancelled Timer cannot schedule further tasks.
     */
    private Timer timer = new Timer();


    /**
     * Must run after ButterKnife.inject, since every field it touches is null until then.
     * switchTabChoosed runs before switchContent so the bar already shows the third tab when its
     * fragment is added.
     */
    private void initViews() {
        mBtnTabThird.setSelected(true);
        mLableTabThird.setSelected(true);
        switchTabChoosed(FourthMainTabFragment.TAG);
        switchContent(FourthMainTabFragment.TAG);
        new APPUpInfoConfig(this).getUpDataInfo();
        iLocationModel = new LocationModel();
        // Passing this registers the activity for the error and sueecss callbacks.
        iLocationModel.start(this);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Fills the @InjectView fields and click handlers; initViews depends on it.
        ButterKnife.inject(this);
        initViews();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent calls return the newest one rather than
        // the launch intent.
        setIntent(intent);
    }
    @Override
    protected void onDestroy() {
        // Clears the static tag and fragment so a new instance does not start from a stale selection.
        mCurrentFragmentTag = null;
        mCurrentFragment = null;
        // Stops a pending isQuit reset task; isQuit is cleared directly on the next line because
        // that task will no longer run.
        timer.cancel();
        isQuit = false;
        super.onDestroy();
    }
    /**
     * Returns the same RxBus for the life of this activity, creating it on first use.
     */
    public RxBus getRxBusSingleton() {
        if (_rxBus == null) {
            _rxBus = new RxBus();
        }
        return _rxBus;
    }

    public ImageLoader getImageLoader() {
        // imageLoader is inherited from BaseFragmentActivity and exposed so fragments can reuse
        // it.
        return imageLoader;
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            String action = data.getStringExtra(KEY_FRAGMENT_ON_ACTIVITY_RESULT);
            if (!TextUtils.isEmpty(action)) {
                if (action.equals(HomeNewsTabFragment.TAG)
                        || action.equals(FifthMainTabFragment.TAG)
                        || action.equals(SecondManTabFragment.TAG)
                        || action.equals(HandClapFragment.TAG)
                        || action.equals(FourthMainTabFragment.TAG)) {
                    // A tab that has never been opened has no fragment in the manager yet, so its
                    // result is silently dropped.
                    Fragment fragment = getSupportFragmentManager().findFragmentByTag(action);
                    if (fragment != null) {
                        fragment.onActivityResult(requestCode, resultCode, data);
                    }
                } else {
                    LogUtils.logE(TAG, "undefine fragment: " + action);
                }
            }
        }
    }
    /**
     * All five handlers delegate to switchTab with the clicked view's id.
     */
    @OnClick(R.id.tab_first)
    public void onTabFirst(View view) {
        switchTab(view.getId());
    }

    @OnClick(R.id.tab_fifth)
    public void onTabFive(View view) {
        switchTab(view.getId());
    }

    @OnClick(R.id.custom_travel_button)
    public void onTabFourth(View view) {
        switchTab(view.getId());
    }

    @OnClick(R.id.tab_second)
    public void onTabSecond(View view) {
        switchTab(view.getId());
    }

    @OnClick(R.id.tab_third)
    public void onTabThird(View view) {
        switchTab(view.getId());
    }

    /**
     * Maps a clicked id to a fragment tag. The centre button returns early after checkVip, leaving
     * both the selection and the content unchanged. An unrecognised id is logged and nothing
     * changes. HandClapFragment.TAG is never produced here.
     */
    private void switchTab(int id) {
        String tag;
        switch (id) {
            case R.id.tab_first:
                switchTabChoosed(HomeNewsTabFragment.TAG);
                tag = HomeNewsTabFragment.TAG;
                break;
            case R.id.tab_second:
                switchTabChoosed(SecondManTabFragment.TAG);
                tag = SecondManTabFragment.TAG;
                break;
            case R.id.custom_travel_button:
                checkVip();
                return;
            case R.id.tab_third:
                switchTabChoosed(FourthMainTabFragment.TAG);
                tag = FourthMainTabFragment.TAG;
                break;
            case R.id.tab_fifth:
                switchTabChoosed(FifthMainTabFragment.TAG);
                tag = FifthMainTabFragment.TAG;
                break;
            default:
                Log.e(TAG, "unknow fragment");
                return;
        }
        // Reached only by the four tab branches, each of which assigned tag.
        switchContent(tag);
    }

    /**
     * Chooses among three outcomes from stored preferences. Not logged in opens LoginActivity.
     * Logged in with isvip "1" opens HandClapBreakActivity. Logged in otherwise shows the upgrade
     * dialog; for example, loginstate true with isvip "0" shows the dialog.
     */
    void checkVip() {
       boolean login= PreferencesUtils.getBoolean(getApplicationContext(), "loginstate", false);
       // Comparing from the literal side keeps a null preference from throwing; a missing value
       // defaults to "0", meaning not VIP.
       boolean is_vip="1".equals(PreferencesUtils.getString(this, "isvip","0"));
        Intent intent;
       if (login){
           if (!is_vip){
               // The display width in pixels is passed to CustomDialog when it is built.
               DisplayMetrics dm = new DisplayMetrics();
               getWindowManager().getDefaultDisplay().getMetrics(dm);
               final CustomDialog  dialog= new CustomDialog(MainActivity.this,dm.widthPixels);
                dialog.setlinecolor();
               dialog.setTitle("免费升级VIP");
               dialog.setContentboolean(true);
               dialog.setDetial("升级VIP用户后才能使用此功能！");
               dialog.setLeftText("立即升级");
               dialog.setRightText("暂不升级");
               // The right button ("暂不升级") only closes the dialog, while the left one opens
               // VipInfoActicity and then closes it.
               dialog.setRightOnClick(new View.OnClickListener() {
                   @Override
                   public void onClick(View v) {
                       dialog.dismiss();
                   }
               });
               dialog.setLeftOnClick(new View.OnClickListener() {
                   @Override
                   public void onClick(View v) {
                       Intent intent=new Intent(v.getContext(), VipInfoActicity.class);
                       startActivity(intent);
                       dialog.dismiss();
                   }
               });
               dialog.show();
               // Returns so this branch never reaches startActivity, because intent is not
               // assigned here.
               return;
           }else {
               intent = new Intent(this, HandClapBreakActivity.class);
           }
       }else {
           intent= new Intent(this, LoginActivity.class);
       }
       startActivity(intent);

    }
    /**
     * Makes the fragment for tag the visible one. If the manager has no fragment with that tag,
     * FragmentFactory creates one (null throws), and it is added while the current one is hidden.
     * If the match is already current, nothing happens. Otherwise the current fragment is hidden
     * and the match is shown if added, or added if not. For example, starting on
     * FourthMainTabFragment and tapping tab_first creates and adds HomeNewsTabFragment and hides
     * the fourth; tapping tab_third later shows the fourth again.
     */
    public void switchContent(String tag) {
        LogUtils.logI(TAG, "switchContent tag "+tag);
        mCurrentFragmentTag = tag;
        // The cast assumes every fragment stored under these tags is a BaseFragment; any other
        // type throws ClassCastException.
        newFragment = (BaseFragment) getSupportFragmentManager().findFragmentByTag(mCurrentFragmentTag);
        if (newFragment == null) {
            LogUtils.logI(TAG, "newFragment == null "+mCurrentFragmentTag);
            newFragment = FragmentFactory.getFragmentByTag(this, mCurrentFragmentTag);
            if (newFragment == null) {
                throw new NullPointerException("you should create a new Fragment by Tag" + mCurrentFragmentTag);
            } else {
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.add(R.id.lay_content_container, newFragment, mCurrentFragmentTag);
                if (mCurrentFragment != null) {
                    transaction.hide(mCurrentFragment);
                }
                transaction.commit();
            }
        } else if (mCurrentFragment == newFragment) {
            return;
        } else {
            if (newFragment.isAdded()) {
                LogUtils.logI(TAG, "newFragment.isAdded() "+mCurrentFragmentTag);
                if (newFragment.isHidden()) {
                    LogUtils.logI(TAG, "newFragment.isHidden() "+mCurrentFragmentTag + newFragment.getId());
                }
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                if (mCurrentFragment != null) {
                    LogUtils.logI(TAG, "mCurrentFragment != null " + mCurrentFragment.getTag());
                    transaction.hide(mCurrentFragment);
                } else
                    LogUtils.logI(TAG, "mCurrentFragment == null ");
                transaction.show(newFragment);
                transaction.commit();
            } else {
                LogUtils.logI(TAG, "!newFragment.isAdded() "+mCurrentFragmentTag);
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                if (mCurrentFragment != null) {
                    transaction.hide(mCurrentFragment);
                }
                transaction.add(R.id.lay_content_container, newFragment, mCurrentFragmentTag);
                transaction.commit();
            }
        }
        // Recorded last so the next call hides this fragment.
        mCurrentFragment = newFragment;
    }

    /**
     * Marks exactly one icon selected and deselects the others. The matching label is selected for
     * every tab except HandClapFragment, which lights only the centre button. An unknown tag
     * changes no state, and a null tag throws on equals.
     */
    public void switchTabChoosed(String tag){
        if (tag.equals(HomeNewsTabFragment.TAG)){
            mBtnTabFirst.setSelected(true);
            mBtnSecond.setSelected(false);
            mBtnTabThird.setSelected(false);
            mBtnTabFourth.setSelected(false);
            mBtnTabFive.setSelected(false);

            mLableTabFirst.setSelected(true);
            mLableSecond.setSelected(false);
            mLableTabThird.setSelected(false);
            mLableTabFive.setSelected(false);
            Log.e(TAG, "选择状态1："+mBtnTabFirst.isSelected());
        }else if (tag.equals(HandClapFragment.TAG)){
            mBtnTabFirst.setSelected(false);
            mBtnSecond.setSelected(false);
            mBtnTabThird.setSelected(false);
            mBtnTabFourth.setSelected(true);
            mBtnTabFive.setSelected(false);

            mLableTabFirst.setSelected(false);
            mLableSecond.setSelected(false);
            mLableTabThird.setSelected(false);
            mLableTabFive.setSelected(false);
        }else if (tag.equals(SecondManTabFragment.TAG)){
            mBtnTabFirst.setSelected(false);
            mBtnSecond.setSelected(true);
            mBtnTabThird.setSelected(false);
            mBtnTabFourth.setSelected(false);
            mBtnTabFive.setSelected(false);

            mLableTabFirst.setSelected(false);
            mLableSecond.setSelected(true);
            mLableTabThird.setSelected(false);
            mLableTabFive.setSelected(false);
            Log.e(TAG, "选择状态2："+mBtnSecond.isSelected());
        }else if (tag.equals(FifthMainTabFragment.TAG)){
            mBtnTabFirst.setSelected(false);
            mBtnSecond.setSelected(false);
            mBtnTabThird.setSelected(false);
            mBtnTabFourth.setSelected(false);
            mBtnTabFive.setSelected(true);

            mLableTabFirst.setSelected(false);
            mLableSecond.setSelected(false);
            mLableTabThird.setSelected(false);
            mLableTabFive.setSelected(true);
            Log.e(TAG, "选择状态5："+mBtnTabFive.isSelected());
        }else if (tag.equals(FourthMainTabFragment.TAG)){
            mBtnTabFirst.setSelected(false);
            mBtnSecond.setSelected(false);
            mBtnTabThird.setSelected(true);
            mBtnTabFourth.setSelected(false);
            mBtnTabFive.setSelected(false);

            mLableTabFirst.setSelected(false);
            mLableSecond.setSelected(false);
            mLableTabThird.setSelected(true);
            mLableTabFive.setSelected(false);
            Log.e(TAG, "选择状态3："+mBtnTabThird.isSelected());
        }
        // Sent on every call, whichever tag matched; LocalBroadcastManager delivers it only to
        // receivers registered in this process.
        Intent intent=new Intent("solbedex.java.itraffic.logstat");
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    //物理按钮监听
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // First back press sets isQuit, shows a toast and schedules a reset; a second press while
        // isQuit is still set exits the app. For example, a press at 0 s then 1.5 s exits, whereas
        // a press at 0 s then 2.5 s shows the toast again.
        if (keyCode == KeyEvent.KEYCODE_BACK){
            if(!isQuit){
                isQuit=true;
                Toast.makeText(getBaseContext(),R.string.back_more_quit,Toast.LENGTH_LONG).show();
                TimerTask timerTask = new TimerTask() {
                    @Override
                    public void run() {
                        // Runs on the Timer's background thread, 2000 ms after the first press.
                        isQuit = false;
                    }
                };
                timer.schedule(timerTask, 2000);
            }else {
                MyApp.getInst().applicationExit();
            }
        }
        // Returns false for every key without calling super.
        return false;
    }

    @Override
    public void error(String s) {
        // A location failure is only logged; nothing is uploaded.
        Log.e("err",s);
    }

    @Override
    public void sueecss(MyLocation myLocation) {
        AnalyseBody body=new AnalyseBody();
        body.setAddress(myLocation.getAddress());
        body.setLat(String.valueOf(myLocation.getLatitude()));
        body.setLng(String.valueOf(myLocation.getLongitude()));
        body.setCity(myLocation.getCityCode());
        body.setArea(myLocation.getAdCode());
        body.setAppId("1");
        body.setTerminal("1");
        body.setUserId(PreferencesUtils.getString(this,"username"));
        body.setDeviceId(DeviceUtils.getIMEI(this));
        uploadDeviceInfo(body);
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the location model that initViews started.
        iLocationModel.onPause();
    }

    /**
     * Serialises the body to a JSON string with the shared Gson and sends it through NetUtil. The
     * response and any error are only logged, with no retry or user feedback.
     */
    void uploadDeviceInfo(AnalyseBody analyseBody) {
        String json = GsonUtil.getGson().toJson(analyseBody);
        NetUtil.getInstance().request(ApiFactory.getAnalyseApi().uploadDeviceInfo(json), new Observer<JsonObject>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                Log.e("mainerror",e.toString());
            }

            @Override
            public void onNext(JsonObject jsonObject) {
                Log.e("mainlocation",jsonObject.toString());
            }
        });
    }
}
