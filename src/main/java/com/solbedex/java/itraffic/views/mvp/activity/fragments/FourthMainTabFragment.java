/*
 * Home tab of MainActivity. It shows a grid of service entries built from the InitDataUtil icon
 * arrays, a scrolling notice marquee, an auto-paging banner pager with indicator dots, and badges
 * for unread messages and violations. Grid taps are routed by their label text in
 * BusinessItemClickListener, which checks the "loginstate" preference and an "isvip" value of "1"
 * and otherwise opens LoginActivity or the upgrade dialog from startintovip. Network results
 * arrive on the main thread and fill the marquee (getPaomadeng), the banners (getAdAllHome →
 * initAd, with a Timer-driven AdImageTask paging through handler), and the badges
 * (updateMessageData). Some banners start a Wechat mini program after a bind check (getBindInfo →
 * bindWx → submitWxInfo → skip_wx), or play a reward video whose completion reports points
 * (showVideo → toVideo → getData). onAttach must set mActivity before onCreateView runs, and
 * onDestroyView stops the timer and queued messages before the views are reset.
 */
package com.solbedex.java.itraffic.views.mvp.activity.fragments;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.PlatformDb;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.acp.Acp;
import com.solbedex.java.itraffic.acp.AcpListener;
import com.solbedex.java.itraffic.acp.AcpOptions;
import com.solbedex.java.itraffic.managers.MyApp;
import com.solbedex.java.itraffic.network.NetUtil;
import com.solbedex.java.itraffic.utils.InitDataUtil;
import com.solbedex.java.itraffic.utils.LLog;
import com.solbedex.java.itraffic.utils.PreferencesUtils;
import com.solbedex.java.itraffic.utils.SpUtil;
import com.solbedex.java.itraffic.utils.TTAdManagerHolder;
import com.solbedex.java.itraffic.utils.ToastUtils;
import com.solbedex.java.itraffic.views.adapters.MainpagerAdapter;
import com.solbedex.java.itraffic.views.marqueeview.MarqueeFactory;
import com.solbedex.java.itraffic.views.marqueeview.MarqueeView;
import com.solbedex.java.itraffic.views.marqueeview.NoticeMF;
import com.solbedex.java.itraffic.views.mvp.activity.AddDriverLicenseActivity;
import com.solbedex.java.itraffic.views.mvp.activity.BusLineActivity;
import com.solbedex.java.itraffic.views.mvp.activity.DriverLicenseInfoDetailActivity;
import com.solbedex.java.itraffic.views.mvp.activity.FastMVehicleActivity;
import com.solbedex.java.itraffic.views.mvp.activity.FeebBackActivity;
import com.solbedex.java.itraffic.views.mvp.activity.HighIncidenceOfAccidentsActivity;
import com.solbedex.java.itraffic.views.mvp.activity.IllegalCodeQueryActivity;
import com.solbedex.java.itraffic.views.mvp.activity.IllegalHighCrossingsActivity;
import com.solbedex.java.itraffic.views.mvp.activity.IllegalQueryActivity;
import com.solbedex.java.itraffic.views.mvp.activity.IllegalVehicleActivity;
import com.solbedex.java.itraffic.views.mvp.activity.MainActivity;
import com.solbedex.java.itraffic.views.mvp.activity.MotorVehicleInfoActivity;
import com.solbedex.java.itraffic.views.mvp.activity.MyBreakCarlistActicity;
import com.solbedex.java.itraffic.views.mvp.activity.MyMsgAllActivity;
import com.solbedex.java.itraffic.views.mvp.activity.RestRouteShowActivity;
import com.solbedex.java.itraffic.views.mvp.activity.SaveDriverLicenseActivity;
import com.solbedex.java.itraffic.views.mvp.activity.VehicleCarefulInquryActivity;
import com.solbedex.java.itraffic.views.mvp.activity.WebviewActivity;
import com.solbedex.java.itraffic.views.mvp.activity.adapter.TabFuncAdapter;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.CarlistActicity;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.MyCarlistActicity;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.http.NetWorks;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.map.ToastUtil;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.widget.CustomDialog;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.widget.CustomProgress;
import com.solbedex.java.itraffic.views.mvp.activity.customdialog.CommonDialog;
import com.solbedex.java.itraffic.views.mvp.activity.log.LoginActivity;
import com.solbedex.java.itraffic.views.mvp.activity.modules.reward.bean.HttpReqBindWeChat;
import com.solbedex.java.itraffic.views.mvp.activity.modules.reward.bean.HttpReqGetBindInfo;
import com.solbedex.java.itraffic.views.mvp.activity.modules.reward.bean.HttpRespBindWechat;
import com.solbedex.java.itraffic.views.mvp.activity.modules.reward.bean.HttpRespGetBindInfo;
import com.solbedex.java.itraffic.views.mvp.activity.modules.webview.WebActivity;
import com.solbedex.java.itraffic.views.mvp.activity.modules.webview.WebfydjActivity;
import com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.FaceCamaToSQActivity;
import com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.FytxzActivity;
import com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.NetMenuActicity;
import com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.TXZAQXcticity;
import com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.TXZCQActicity;
import com.solbedex.java.itraffic.views.mvp.activity.onlinestudy.HelpActivity;
import com.solbedex.java.itraffic.views.mvp.activity.onlinestudy.SelectActivity;
import com.solbedex.java.itraffic.views.mvp.activity.onlinestudy.VipInfoActicity;
import com.solbedex.java.itraffic.views.mvp.activity.onlinestudy.YuYueMainActivity;
import com.solbedex.java.itraffic.views.mvp.imageutil.SmartImageView;
import com.solbedex.java.itraffic.views.mvp.model.body.AdAllBody;
import com.solbedex.java.itraffic.views.mvp.model.body.MsgnoReadBody;
import com.solbedex.java.itraffic.views.mvp.model.body.PamadengBody;
import com.solbedex.java.itraffic.views.mvp.model.impl.ApiFactory;
import com.solbedex.java.itraffic.views.mvp.model.impl.DriverLicenseModel;
import com.solbedex.java.itraffic.views.mvp.model.respond.AdAllRespond;
import com.solbedex.java.itraffic.views.mvp.model.respond.MsgNoReadCountRespond;
import com.solbedex.java.itraffic.views.mvp.model.respond.PaomadengRespond;
import com.solbedex.java.itraffic.views.mvp.model.respond.ViolationCountRespond;
import com.solbedex.java.itraffic.views.widgets.AdImageTask;
import com.solbedex.java.itraffic.views.widgets.BindingWindow;
import com.solbedex.java.itraffic.views.widgets.CustomViewPager;
import com.solbedex.java.itraffic.views.widgets.ExpandableHeightGridView;
import com.solbedex.java.itraffic.views.widgets.ShareUtils;
import com.google.gson.JsonObject;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observer;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Needs a MainActivity host, which is cast in onAttach, and a view created by onCreateView before
 * any handler runs. Most handlers re-read the login and VIP preferences at click time instead of
 * trusting the cached fields, so changes made on other screens apply without rebuilding the view.
 */
public class FourthMainTabFragment extends BaseFragment {
    @InjectView(R.id.grid_business)
    ExpandableHeightGridView gridBusiness;
    //gridview
    ArrayList<HashMap<String, Object>> lstImageItemBusiness;
    /**
     * Set in onAttach by casting the host activity. Every Intent, preference read and dialog below
     * goes through it, so it must be set before onCreateView calls initView.
     */
    private MainActivity mActivity;
    //广告轮播管理类
    private AdImageTask adImageTask;
    /**
     * handler only acts on messages with this what value. It reads the target page from the
     * "index" int in the message data and ignores any other what.
     */
    public static final int IMAGELB = 2;
    public static String TAG = FourthMainTabFragment.class.getSimpleName();

    /**
     * Parallel to iconBusiness: index i in both arrays describes one grid cell. updateMenu loops
     * over iconBusiness.length, so this array must be at least as long.
     */
    private String[] iconNameBusiness = InitDataUtil.BUSSINESS_ICON_NAME;
    private int[] iconBusiness = InitDataUtil.BUSSINESS_ICON;//业务
    private List<String> menuDataList = new ArrayList<>();

    /**
     * The view fields below are bound by ButterKnife.inject in onCreateView and nulled by
     * ButterKnife.reset in onDestroyView, so they are valid only while the fragment's view exists.
     */
    @InjectView(R.id.tips)
    LinearLayout layoutTips;
    @InjectView(R.id.marqueeView2)
    MarqueeView marqueeView;
    @InjectView(R.id.message_num)
    TextView tvMessageNum;
    @InjectView(R.id.top_image_consult)
    RelativeLayout flContent;
    @InjectView(R.id.viewPage)
    CustomViewPager adViewPage;//中间的广告
    @InjectView(R.id.viewGgroup)
    ViewGroup group;
    @InjectView(R.id.wf_num)
    TextView tvWFNum;
    @InjectView(R.id.yiwangt)
    ImageView yiwangt;

    private DriverLicenseModel iDriverLicenseModel;
    private BindingWindow bindingWindow;
    /**
     * isvip holds the string flag from preferences. Every test in this class compares it with "1";
     * any other value, including the default "0", leads to the upgrade dialog.
     */
    private String userName, isvip="0";
    /**
     * Cached copy of the "loginstate" preference. Each method that uses it reads it again first,
     * so the value is only relied on within one call.
     */
    private boolean isloginn;
    /**
     * Overwritten for every banner in getAdAllHome, so it ends up holding the last one. Each click
     * listener captures its own banner's values through locals instead of this field.
     */
    private SmartImageView smartImageViewad;
    //轮播图指示点
    private ImageView[] tips;
    private Handler handler_check_p = new Handler();
    /**
     * Banner pages. getAdAllHome clears and refills it, and the page listener uses its size to map
     * a pager position to a dot index.
     */
    private List<View> adList = new ArrayList<>();
    /**
     * Runs AdImageTask every 3000 ms once initAd schedules it. onDestroyView cancels it and nulls
     * it so no further ticks post to handler.
     */
    private Timer timer;
    /**
     * Each progressDialogShow replaces it, and progressDialogHide dismisses whatever it holds at
     * that moment.
     */
    private CustomProgress progressDialog;

    /**
     * Kept in a field so the positive callback built in showUnBindDialog can dismiss the same
     * dialog that registered it.
     */
    CommonDialog commonDialog;

    /**
     * Created in onCreateView from the application context; toVideo loads reward videos through
     * it.
     */
    private TTAdNative mTTAdNative;
    /**
     * mttRewardVideoAd and mIsLoaded work as a pair. The load callback stores the ad and clears
     * the flag, the cached callbacks set the flag, and showing the ad nulls the field so the same
     * ad is not shown twice from here.
     */
    private TTRewardVideoAd mttRewardVideoAd;
    private boolean mIsLoaded = false;
    private boolean mHasShowDownloadActive = false;
    private TTNativeExpressAd mTTAd;

    /**
     * Rebuilt on every successful getPaomadeng response and attached to marqueeView.
     */
    private MarqueeFactory<RelativeLayout, PaomadengRespond.ResultBean> marqueeFactory;

    /**
     * Order matters here: inject must run before initView and updateMenu, because both use the
     * bound views. mActivity is already set by onAttach. The two network calls start first, but
     * their callbacks only touch views on the main thread, after this method has returned.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View v = inflater.inflate(R.layout.fragment_main_tab_fourth, container,
                false);
        ButterKnife.inject(this, v);
        // Cached for the fragment, but each click handler that checks VIP reads the preference
        // again.
        isvip = PreferencesUtils.getString(getActivity(), "isvip", "0");

        // Uses the application context so the ad loader is not tied to this activity instance.
        mTTAdNative = TTAdManagerHolder.get().createAdNative(getActivity().getApplicationContext());

        getPaomadeng();
        getAdAllHome();

        initView();
        updateMenu();
        // The permission check runs once, 2 s after the view is created, unless the view is
        // destroyed first. The runnable is not posted again.
        handler_check_p.postDelayed(runnable, 2000);// 打开定时器，执行操作

        return v;
    }


    /**
     * Cancelling the Timer stops AdImageTask from producing new ticks. Clearing handler then drops
     * any page-change messages already queued, which would otherwise call setCurrentItem on a
     * pager that reset is about to null. The delayed permission check is removed for the same
     * reason, before the views are unbound.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        handler.removeCallbacksAndMessages(null);
        handler_check_p.removeCallbacks(runnable);
        ButterKnife.reset(this);
    }

    /**
     * Reads the login flag and creates the model and BindingWindow. It hides the violation badge
     * until getViolationCount decides to show it, then fetches both counts through
     * updateMessageData.
     */
    public void initView() {
        isloginn = PreferencesUtils.getBoolean(mActivity.getApplicationContext(), "loginstate", false);

        iDriverLicenseModel = new DriverLicenseModel();
        bindingWindow = new BindingWindow(mActivity);
        menuDataList.add("分享");

        tvWFNum.setVisibility(View.GONE);
        updateMessageData();

        // Routing for yiwangt: logged out goes to LoginActivity, logged in with isvip "1" goes to
        // NetMenuActicity, and logged in without VIP gets the upgrade dialog. Both flags are read
        // at click time.
        yiwangt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /****检测登录与否******/
                boolean log_is = PreferencesUtils.getBoolean(mActivity.getApplicationContext(), "loginstate", false);
                isvip = PreferencesUtils.getString(mActivity.getApplicationContext(), "isvip", "0");
                if (log_is) {
                    if (isvip.equals("1")) {
                        Intent intent = new Intent(getActivity(), NetMenuActicity.class);
                        getActivity().startActivity(intent);
                    } else {
                        startintovip();
                    }
                } else {
                    startActivity(new Intent(mActivity, LoginActivity.class));
                }

            }
        });
    }

    /**
     * Builds a CustomDialog as wide as the screen. The left button opens VipInfoActicity if the
     * user is logged in and LoginActivity if not; the right button only closes the dialog.
     */
    private void startintovip() {
        DisplayMetrics dm = new DisplayMetrics();

        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // dm.widthPixels comes from the default display's real metrics; for example, a
        // 1080-pixel-wide screen gives a width of 1080.
        final CustomDialog dialog = new CustomDialog(getActivity(), dm.widthPixels);
        dialog.setlinecolor();
        dialog.setTitle("免费升级VIP");
        dialog.setContentboolean(true);
        dialog.setDetial("升级VIP用户后才能使用此功能！");
        dialog.setLeftText("立即升级");
        dialog.setRightText("暂不升级");
        dialog.setRightOnClick(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });
        dialog.setLeftOnClick(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Login is checked again when the button is pressed, because it may have changed
                // while the dialog was open.
                isloginn = PreferencesUtils.getBoolean(mActivity.getApplicationContext(), "loginstate", false);
                if (isloginn) {
                    Intent intent = new Intent(getActivity(), VipInfoActicity.class);
                    getActivity().startActivity(intent);

                } else {
                    startActivity(new Intent(mActivity, LoginActivity.class));
                }
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Messages need a session: logged in opens MyMsgAllActivity, otherwise LoginActivity opens.
     * goMyCar and goBreakQuery follow the same pattern.
     */
    @OnClick(R.id.linear_tab_fourth)
    public void goMyMessage() {
        isloginn = PreferencesUtils.getBoolean(mActivity.getApplicationContext(), "loginstate", false);
        Intent intent;
        if (isloginn) {
            intent = new Intent(mActivity, MyMsgAllActivity.class);
        } else {
            intent = new Intent(mActivity, LoginActivity.class);
        }
        startActivity(intent);
    }


    /**
     * Reports a completed task for points. It sends the saved "username" and label through
     * NetWorks.addqiandao while a progress dialog covers the request. toVideo calls it with "2006"
     * when a reward video finishes. Response code "1" toasts success; any other code shows the
     * server's "msg" text.
     */
    private void getData(String label) {
        String phone = PreferencesUtils.getString(getActivity(), "username");

        FourthMainTabFragment.this.progressDialogShow();
        Subscriber subscriber = new Subscriber<JsonObject>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // onNext does not run after an error, so the dialog has to be hidden here as well.
                FourthMainTabFragment.this.progressDialogHide();
                ToastUtil.show(getActivity(), "获取积分失败");
            }

            @Override
            public void onNext(JsonObject jsonObject) {
                try {
                    JSONObject json = new JSONObject(jsonObject.toString());
                    String code = json.getString("code");
                    if (code.equals("1")) {
                        ToastUtil.show(getActivity(), "获取积分成功");
                    } else {
                        Toast.makeText(getActivity(), json.getString("msg"), Toast.LENGTH_LONG).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Placed after the try so that a JSON parse failure still clears the dialog.
                FourthMainTabFragment.this.progressDialogHide();
            }
        };
        NetWorks.addqiandao(phone, label, subscriber);
    }


    /**
     * Checks the sign-up state for the saved phone before online study. Code "0" opens
     * SelectActivity. Any other code reads data.isSubscribe and opens YuYueMainActivity when it is
     * true and HelpActivity when it is false.
     */
    private void isBm() {//报名状态

        String phone = PreferencesUtils.getString(getActivity(), "username");

        FourthMainTabFragment.this.progressDialogShow();
        Subscriber subscriber = new Subscriber<JsonObject>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // A failed request only hides the dialog; the user stays on this tab and sees no
                // message.
                FourthMainTabFragment.this.progressDialogHide();
            }

            @Override
            public void onNext(JsonObject jsonObject) {
                try {
                    JSONObject json = new JSONObject(jsonObject.toString());
                    String code = json.getString("code");
                    if (code.equals("0")) {
                        Intent intent = new Intent(mActivity, SelectActivity.class);
                        startActivity(intent);
                        //code 0报名 1已经报名可以直接进去预约
                    } else {
                        // "data" arrives as a JSON string, so it is parsed a second time before
                        // isSubscribe is read. A missing field throws JSONException, which skips
                        // navigation but still reaches the dialog hide at the end.
                        String dat = json.getString("data");
                        JSONObject obj = new JSONObject(dat);
                        Boolean isSubscribe = obj.getBoolean("isSubscribe");
                        if (isSubscribe) {
                            Intent intent = new Intent(mActivity, YuYueMainActivity.class);
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(mActivity, HelpActivity.class);
                            startActivity(intent);
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                FourthMainTabFragment.this.progressDialogHide();
            }
        };
        com.solbedex.java.itraffic.views.mvp.activity.onlinestudy.http.NetWorks.IsBaoMing(phone, subscriber);
    }

    //主页广告图标填充
    private void initAd(List<View> list) {
        // Sets up the banner pager for list. AdImageTask receives size - 1 as its last index, so 3
        // banners give 2. The Timer runs the task at once and then every 3000 ms, and the task
        // holds handler, whose IMAGELB messages move the pager.
        int size = list.size();

        Log.i("ldd", "广告的数目是：" + size);
        //广告图集合初始化
        pagerAdapter = new MainpagerAdapter(mActivity, list);
        //开启广告轮播图线程
        adImageTask = new AdImageTask(handler, size - 1);
        adViewPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int arg0) {
                // Taking the position modulo adList.size() keeps the dot index in range; for
                // example, position 5 with 3 banners selects dot 2. adImageTask.setIndex receives
                // the raw position, not the reduced one.
                setImageBackground(arg0 % adList.size());
                adImageTask.setIndex(arg0);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        //为广告栏填充管理器
        adViewPage.setAdapter(pagerAdapter);
        //调用轮播图线程的run方法
        timer = new Timer();
        timer.schedule(adImageTask, 0, 3000);
        // The banner container is made visible only after it has an adapter and a running timer.
        flContent.setVisibility(View.VISIBLE);

    }

    //启动广告管理线程任务
    private Handler handler = new Handler() {
        // Runs on the looper of the thread that created the fragment. For IMAGELB it pages to the
        // "index" int, and Bundle.getInt returns 0 when that key is absent.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == IMAGELB) {
                int index = msg.getData().getInt("index");
                adViewPage.setCurrentItem(index);

            }
        }

    };

    /**
     * 设置显示的图片
     */
    private void setImageBackground(int selectItems) {
        // Highlights one dot: selectItems gets single_boxl_normal and every other dot gets
        // single_boxl_grey. A value outside 0..tips.length-1 leaves all dots grey.
        for (int i = 0; i < tips.length; i++) {
            if (i == selectItems) {
                tips[i].setBackgroundResource(R.drawable.single_boxl_normal);
            } else {
                tips[i].setBackgroundResource(R.drawable.single_boxl_grey);
            }
        }
    }

    /**
     * Does nothing for a null or empty username. Otherwise it sends a body in which only the
     * username carries data (id 0, empty strings, readstate 0). On status "SUCCESS" it passes the
     * count to setMessageCount; errors and other statuses leave the badge as it was.
     */
    public void getNoreadCount(String username) {
        if (!TextUtils.isEmpty(username)) {
            MsgnoReadBody body = new MsgnoReadBody();
            body.setId(0);
            body.setUsername(username);
            body.setMessage("");
            body.setCreatedate("");
            body.setType("");
            body.setTitle("");
            body.setReadstate(0);
            // subscribeOn(io) moves the request off the main thread, and observeOn(mainThread)
            // delivers onNext where the badge can be updated. In RxJava, the order of these two
            // calls does not change that result.
            ApiFactory.getITrafficApi().getMsgNoReadCount(body)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Subscriber<MsgNoReadCountRespond>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onNext(MsgNoReadCountRespond msgNoReadCountRespond) {
                            String status = msgNoReadCountRespond.getStatus();
                            if (status.equals("SUCCESS")) {
                                int result = msgNoReadCountRespond.getResult();
                                setMessageCount(result);
                            }
                        }
                    });
        }
    }

    /**
     * Uses the saved "mycarlist". A missing or empty list sends nothing, so the badge stays hidden
     * as initView left it. On "SUCCESS" a positive count shows tvWFNum, and 3 or more also raises
     * an alert: 2 shows only the badge, while 3 shows the badge and the alert. Zero hides the
     * badge; any other status changes nothing.
     */
    public void getViolationCount() {
        List carBeanList = SpUtil.getList(mActivity, "mycarlist");
        if (carBeanList != null && carBeanList.size() > 0) {
            Log.e("违法dataList:", carBeanList.toString());
            ApiFactory.getITrafficApi6to1().getViolationCount(carBeanList)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Subscriber<ViolationCountRespond>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onNext(ViolationCountRespond backTask) {
                            String status = backTask.getStatus();
                            if (status.equals("SUCCESS")) {
                                int result = backTask.getResult();
                                if (result > 0) {
                                    tvWFNum.setVisibility(View.VISIBLE);
                                    // The empty-string prefix turns the int into text; setText
                                    // with a bare int would be read as a resource id.
                                    tvWFNum.setText("" + backTask.getResult());
                                    if (backTask.getResult() >= 3) {
                                        AlertDialog.Builder alert = new AlertDialog.Builder(mActivity);
                                        alert.setTitle("消息提醒");
                                        alert.setMessage("您有多条违法未处理，请及时处理。");
                                        alert.setPositiveButton("确定", new DialogInterface.OnClickListener() {//添加AlertDialog.Builder对象的setPositiveButton()方法
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                            }
                                        });
                                        alert.show();
                                    }
                                } else {
                                    tvWFNum.setVisibility(View.GONE);
                                }
                            }
                        }
                    });
        }
    }

    /**
     * Caps the badge text: 0 hides it, 1 to 99 show the number, and 100 or more show "99+". A
     * negative count takes the number branch; for example, -1 displays "-1".
     */
    public void setMessageCount(int count) {
        if (count == 0) {
            tvMessageNum.setVisibility(View.GONE);
        } else {
            tvMessageNum.setVisibility(View.VISIBLE);
            if (count < 100) {
                tvMessageNum.setText("" + count);
            } else {
                tvMessageNum.setText("99+");
            }
        }
    }

    /**
     * Runs before onCreateView, so mActivity is ready for initView. The cast throws
     * ClassCastException if the host is not a MainActivity.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.mActivity = (MainActivity) activity;
    }

    /**
     * Flipping follows visibility, starting in onStart and stopping in onStop. getPaomadeng also
     * starts it after filling data, because the response can arrive after onStart has already run.
     */
    @Override
    public void onStart() {
        super.onStart();
        marqueeView.startFlipping();

    }

    @Override
    public void onStop() {
        super.onStop();
        marqueeView.stopFlipping();
    }


    /**
     * Shares through ShareUtils with the code "4001"; the clicked view is not used.
     */
    @OnClick(R.id.img_more)
    public void more(View view) {
        ShareUtils shareUtils = new ShareUtils(mActivity, "4001");
        shareUtils.share();
    }

    /**
     * Logged in opens MyCarlistActicity; otherwise LoginActivity opens.
     */
    @OnClick(R.id.linear_tab_first)
    public void goMyCar() {
        Intent intent;
        isloginn = PreferencesUtils.getBoolean(mActivity.getApplicationContext(), "loginstate", false);
        if (isloginn) {
            intent = new Intent(mActivity, MyCarlistActicity.class);
        } else {
            intent = new Intent(mActivity, LoginActivity.class);
        }
        startActivity(intent);
    }

    /**
     * Logged in opens MyBreakCarlistActicity; otherwise LoginActivity opens.
     */
    @OnClick(R.id.linear_tab_third)
    public void goBreakQuery() {
        Intent intent;
        isloginn = PreferencesUtils.getBoolean(mActivity.getApplicationContext(), "loginstate", false);
        if (isloginn) {
            intent = new Intent(mActivity, MyBreakCarlistActicity.class);
        } else {
            intent = new Intent(mActivity, LoginActivity.class);
        }
        startActivity(intent);
    }

    /**
     * Logged-in users with both "driving_dabh" and "driving_sfzmhm" saved go to
     * DriverLicenseInfoDetailActivity. If either value is empty they go to
     * SaveDriverLicenseActivity. Logged-out users go to LoginActivity.
     */
    @OnClick(R.id.linear_tab_second)
    public void goMyDriverLicense() {
        Intent intent;
        isloginn = PreferencesUtils.getBoolean(mActivity.getApplicationContext(), "loginstate", false);
        if (isloginn) {
            String fileID = PreferencesUtils.getString(getActivity(), "driving_dabh", "");
            String frameNo = PreferencesUtils.getString(getActivity(), "driving_sfzmhm", "");
            // The equals calls on the empty literal do not throw for a null value, so a null falls
            // through to the null tests and also selects SaveDriverLicenseActivity.
            if ("".equals(fileID) || "".equals(frameNo) || fileID == null || frameNo == null) {
                intent = new Intent(mActivity, SaveDriverLicenseActivity.class);
            } else {
                intent = new Intent(mActivity, DriverLicenseInfoDetailActivity.class);
            }
        } else {
            intent = new Intent(mActivity, LoginActivity.class);
        }
        startActivity(intent);
    }

    /**
     * Opens IllegalVehicleActivity with "pageLabel" set to type. The grid passes either
     * "PAGE_RUN_THE_RED_LIGHT" or "PAGE_ILLEGAL_PARK".
     */
    private void goIllegalVehicle(String type) {
        Intent intent = new Intent(mActivity, IllegalVehicleActivity.class);
        intent.putExtra("pageLabel", type);
        startActivity(intent);
    }

    /**
     * Refreshes both badges when the user is logged in and hides them when logged out. Because
     * onHiddenChanged calls it whenever the tab is shown, a logout clears stale counts on the next
     * visit.
     */
    void updateMessageData() {
        isloginn = PreferencesUtils.getBoolean(mActivity.getApplicationContext(), "loginstate", false);
        userName = PreferencesUtils.getString(mActivity.getApplicationContext(), "username");
        if (isloginn) {
            getNoreadCount(userName);
            getViolationCount();
        } else {
            tvWFNum.setVisibility(View.GONE);
            tvMessageNum.setVisibility(View.GONE);
        }
    }

    Runnable runnable = new Runnable() {

        @Override
        public void run() {
            // 判断是否有权限，没有权限的话，申请
            checkPermission();
        }
    };


    /**
     * Shows a new CustomProgress and keeps it in progressDialog, replacing any earlier one in the
     * field.
     */
    public void progressDialogShow() {
        progressDialog = CustomProgress.show(getActivity(), "", true, null);
    }

    /**
     * Must follow progressDialogShow, because progressDialog is null until the first show.
     */
    public void progressDialogHide() {
        progressDialog.dismiss();
    }


    public void showToast(String string) {
        Toast.makeText(mActivity.getApplicationContext(), string, Toast.LENGTH_LONG).show();
    }

    /**
     * When the tab becomes visible, the badges are refreshed. The grid is rebuilt on both show and
     * hide.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        if (!hidden) {
            updateMessageData();
        }
        updateMenu();
        super.onHiddenChanged(hidden);
    }

    /**
     * Builds one map per icon with "ItemImage" and "ItemText" keys, which
     * BusinessItemClickListener reads back by position. Entries labelled "公交线路" are skipped, so
     * later positions shift: with 5 icons where the third is "公交线路", position 2 maps to the fourth
     * icon. Each call replaces the list, adapter and item listener.
     */
    public void updateMenu() {
        lstImageItemBusiness = new ArrayList<>();
        for (int i = 0; i < iconBusiness.length; i++) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("ItemImage", iconBusiness[i]);
            map.put("ItemText", iconNameBusiness[i]);
            if (!iconNameBusiness[i].equals("公交线路")) {
                lstImageItemBusiness.add(map);
            }

        }
        TabFuncAdapter tabFuncAdapter = new TabFuncAdapter(mActivity, ImageLoader.getInstance(), lstImageItemBusiness);
        gridBusiness.setExpanded(true);
        gridBusiness.setAdapter(tabFuncAdapter);
        gridBusiness.setOnItemClickListener(new BusinessItemClickListener());
    }

    /**
     * Asked before the mini program can open. Confirming runs bindWx and closes the dialog;
     * cancelling only shows a toast.
     */
    private void showUnBindDialog() {
        commonDialog = new CommonDialog(mActivity, "跳转小程序需要绑定微信,是否绑定", "绑定微信", "确定", "取消").setOnDiaLogListener(new CommonDialog.OnDialogListener() {
            @Override
            public void dialogNegativeListener(View view, DialogInterface dialog, int checkNum) {
                ToastUtils.show(mActivity, "取消");
            }

            @Override
            public void dialogPositiveListener(View view, int checkNum) {
                bindWx();
                commonDialog.dissmissDialog();
            }
        });
        commonDialog.showDialog();
    }

    /**
     * Requests a reward video whose reward amount is the points_v value from showVideo. Loading is
     * asynchronous: onRewardVideoAdLoad stores the ad and attaches listeners, and
     * onRewardVideoCached(TTRewardVideoAd) shows it as soon as it is cached. The check after the
     * load call only sees the fields as they stand when loadRewardVideoAd returns; if no ready ad
     * is stored, it toasts "加载中..." and the cached callback shows the ad later.
     */
    private void toVideo(int points_v) {
        //创建AdSlot对象,设置广告相关参数
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("YOUR_AD_CODE_ID")
                .setRewardName("积分") //奖励的名称
                .setRewardAmount(points_v)  //奖励的数量
                .setUserID("tag123")//用户id,必传参数
                .setMediaExtra("media_extra") //附加参数，可选
                .setOrientation(TTAdConstant.VERTICAL)  //必填参数，期望视频的播放方向：TTAdConstant.HORIZONTAL 或 TTAdConstant.VERTICAL
                .setAdLoadType(TTAdLoadType.PRELOAD)//推荐使用，用于标注此次的广告请求用途为预加载（当做缓存）还是实时加载，方便后续为一次请求分配不同的流量优先级
                .build();
        //请求广告，调用loadRewardVideoAd()异步传入请求广告参数
        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                LLog.d("Callback --> onError: " + code + ", " + message);
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                LLog.d("Callback --> onRewardVideoAdLoad:");
                // Cleared on load and set only by a cached callback, so the check after the load
                // call cannot show an ad whose video is not yet cached.
                mIsLoaded = false;
                mttRewardVideoAd = ad;
                mttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {

                    @Override
                    public void onAdShow() {
                        LLog.d("Callback --> rewardVideoAd show");
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        LLog.d("Callback --> rewardVideoAd bar click");
                    }

                    @Override
                    public void onAdClose() {
                        LLog.d("Callback --> rewardVideoAd close");
                    }

                    @Override
                    public void onVideoComplete() {
                        LLog.d("Callback --> rewardVideoAd complete");
                        // Points are reported only here, when the first play completes; the
                        // play-again listener below only logs.
                        getData("2006");
                    }

                    @Override
                    public void onVideoError() {
                        LLog.e("Callback --> rewardVideoAd error");
                    }

                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                        String logString = "verify:" + rewardVerify + " amount:" + rewardAmount +
                                " name:" + rewardName + " errorCode:" + errorCode + " errorMsg:" + errorMsg;
                        LLog.e("Callback --> rewardVideoAd 验证--->" + logString);
                    }

                    @Override
                    public void onSkippedVideo() {
                        LLog.e("Callback --> rewardVideoAd has onSkippedVideo");
                    }
                });
                mttRewardVideoAd.setRewardPlayAgainInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {

                    @Override
                    public void onAdShow() {
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        LLog.d("Callback --> rewardPlayAgain bar click");
                    }

                    @Override
                    public void onAdClose() {
                        LLog.d("Callback --> rewardPlayAgain close");
                    }

                    @Override
                    public void onVideoComplete() {
                        LLog.d("Callback --> rewardPlayAgain complete----播放完成,送积分");
                    }

                    @Override
                    public void onVideoError() {
                        LLog.e("Callback --> rewardPlayAgain error");
                    }

                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                        String logString = "rewardPlayAgain verify:" + rewardVerify + " amount:" + rewardAmount +
                                " name:" + rewardName + " errorCode:" + errorCode + " errorMsg:" + errorMsg;
                        LLog.e("Callback --> " + logString);
                    }

                    @Override
                    public void onSkippedVideo() {
                        LLog.e("Callback --> rewardPlayAgain has onSkippedVideo");
                    }
                });

                // Only logs download progress for apps promoted by the ad. mHasShowDownloadActive
                // turns true on the first active event and false again in onIdle.
                mttRewardVideoAd.setDownloadListener(new TTAppDownloadListener() {
                    @Override
                    public void onIdle() {
                        mHasShowDownloadActive = false;
                    }

                    @Override
                    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                        Log.d("DML", "onDownloadActive==totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);

                        if (!mHasShowDownloadActive) {
                            mHasShowDownloadActive = true;
                        }
                    }

                    @Override
                    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                        Log.d("DML", "onDownloadPaused===totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);

                    }

                    @Override
                    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                        Log.d("DML", "onDownloadFailed==totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);

                    }

                    @Override
                    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                        Log.d("DML", "onDownloadFinished==totalBytes=" + totalBytes + ",fileName=" + fileName + ",appName=" + appName);
                    }

                    @Override
                    public void onInstalled(String fileName, String appName) {
                        Log.d("DML", "onInstalled==" + ",fileName=" + fileName + ",appName=" + appName);
                    }
                });
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {
                LLog.d("Callback --> onRewardVideoCached:");
                mIsLoaded = true;
                // Shown as soon as the video is cached. The field is then cleared so the check at
                // the end of toVideo cannot show the same ad again.
                ttRewardVideoAd.showRewardVideoAd(getActivity(), TTAdConstant.RitScenes.CUSTOMIZE_SCENES, "scenes_test");//在获取到广告后展示
                mttRewardVideoAd = null;
            }

            @Override
            public void onRewardVideoCached() {
                LLog.d("Callback --> onRewardVideoCached:");
                // This overload gets no ad object, so it only marks the stored ad as ready.
                mIsLoaded = true;
            }

        });
        if (mttRewardVideoAd != null && mIsLoaded) {
            //展示广告,并传入广告展示的场景
            mttRewardVideoAd.showRewardVideoAd(getActivity(), TTAdConstant.RitScenes.CUSTOMIZE_SCENES, "scenes_test");
            mttRewardVideoAd = null;
        } else {
            ToastUtil.show(getActivity(), "加载中...");
        }

    }

    /**
     * Asks the reward service whether the saved user has a bound Wechat account. On status
     * "success", if openId and unionId are both empty it calls showUnBindDialog; if either is
     * present it calls skip_wx. Any other status logs the local Wechat platform out with
     * removeAccount(true). Request errors toast the exception message.
     */
    void getBindInfo() {
        HttpReqGetBindInfo req = new HttpReqGetBindInfo();
        req.setApplicationId("YOUR_APPLICATION_ID");
        req.setUserName(PreferencesUtils.getString(mActivity.getApplicationContext(), "username"));
        NetUtil.getInstance().request(com.solbedex.java.itraffic.network.ApiFactory.getRewardApi().getBoundInfo(req), new Observer<HttpRespGetBindInfo>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                showToast(e.getMessage());
            }

            @Override
            public void onNext(HttpRespGetBindInfo httpRespGetBindInfo) {
                Platform wx = ShareSDK.getPlatform(Wechat.NAME);
                if ("success".equals(httpRespGetBindInfo.getStatus())) {
                    if (TextUtils.isEmpty(httpRespGetBindInfo.getResult().getWxOpenId()) && TextUtils.isEmpty(httpRespGetBindInfo.getResult().getWxUnionId())) {
                        showUnBindDialog();
                    } else {
                        skip_wx();
                    }
                } else {
                    wx.removeAccount(true);
                }
            }
        });

    }

    /**
     * Starts a fresh Wechat authorization. A valid existing session is removed first, so showUser
     * cannot reuse it. showUser(null) then requests the current user's profile. On success, the
     * PlatformDb fields are copied into a HttpReqBindWeChat and sent by submitWxInfo; errors toast
     * the throwable, and cancel does nothing.
     */
    void bindWx() {
        // 初始化微信ID等
        Platform wx = ShareSDK.getPlatform(Wechat.NAME);
        if (wx == null) {
            return;
        }
        if (wx.isAuthValid()) {
            wx.removeAccount(true);
        }
        wx.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                final PlatformDb platformDb = platform.getDb();
                // Posting to the main looper means the request, and any toast it triggers, starts
                // on the main thread whichever thread called onComplete.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        HttpReqBindWeChat req = new HttpReqBindWeChat();
                        req.setApplicationId("YOUR_APPLICATION_ID");
                        req.setUserName(PreferencesUtils.getString(mActivity.getApplicationContext(), "username"));
                        req.setNickName(platformDb.getUserName());
                        req.setWxAvatar(platformDb.getUserIcon());
                        req.setWxOpenId(platformDb.getUserId());
                        req.setWxUnionId(platformDb.get("unionid"));

                        submitWxInfo(req);
                    }
                });
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                showToast(throwable.toString());
            }

            @Override
            public void onCancel(Platform platform, int i) {

            }
        });
        wx.SSOSetting(false);
        wx.showUser(null);
    }

    /**
     * Sends the bind request. On "success" it toasts and goes straight to skip_wx, so binding
     * leads into the mini program without a second tap. Other statuses are silent, and errors
     * toast the message.
     */
    void submitWxInfo(HttpReqBindWeChat req) {
        NetUtil.getInstance().request(com.solbedex.java.itraffic.network.ApiFactory.getRewardApi().bindWechat(req), new Observer<HttpRespBindWechat>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                showToast(e.getMessage());

            }

            @Override
            public void onNext(HttpRespBindWechat httpRespBindWechat) {
                if ("success".equals(httpRespBindWechat.getStatus())) {
                    Toast.makeText(mActivity.getApplicationContext(), "绑定成功", Toast.LENGTH_LONG).show();
                    skip_wx();
                }

            }
        });
    }

    /**
     * Creates an IWXAPI for the app id and sends a WXLaunchMiniProgram request. The request opens
     * the release build of the mini program at the path "pages/index/index".
     */
    private void skip_wx() {
        final String APP_ID = "YOUR_WX_APP_ID";
        IWXAPI api = WXAPIFactory.createWXAPI(mActivity.getApplicationContext(), APP_ID);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINI_PROGRAM_ID";
        req.path = "pages/index/index";            //拉起小程序页面的可带参路径，不填默认拉起小程序首页
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
        api.sendReq(req);
    }

    /**
     * Asks the server whether the saved user may watch a video for points. Code "1" passes the
     * returned "points" to toVideo; any other code shows "msg". A missing "points" throws
     * JSONException, so no video loads, but the dialog is still hidden.
     */
    private void showVideo() {

        String phone = PreferencesUtils.getString(getActivity(), "username");

        FourthMainTabFragment.this.progressDialogShow();
        Subscriber subscriber = new Subscriber<JsonObject>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                FourthMainTabFragment.this.progressDialogHide();
            }

            @Override
            public void onNext(JsonObject jsonObject) {
                try {
                    JSONObject json = new JSONObject(jsonObject.toString());
                    String code = json.getString("code");
                    if (code.equals("1")) {
                        int points_v = json.getInt("points");
                        toVideo(points_v);
                    } else {
                        Toast.makeText(getActivity(), json.getString("msg"), Toast.LENGTH_LONG).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                FourthMainTabFragment.this.progressDialogHide();
            }
        };
        NetWorks.showVideo(phone, subscriber);
    }

    /**
     * Dispatches a grid tap by the "ItemText" label at that position in lstImageItemBusiness,
     * which is the same list the adapter displays. Branches that finish by themselves return
     * early. The others set intent and fall through to the single startActivity at the end. A
     * label that matches no branch opens the VIP upgrade dialog.
     */
    class BusinessItemClickListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            String namem = lstImageItemBusiness.get(position).get("ItemText").toString();
            // An empty label ends the click with no action.
            if (namem.equals("")) return;

            // Read on every click so a VIP upgrade made elsewhere applies at once. Login is read
            // inside each branch that needs it.
            isvip = PreferencesUtils.getString(getActivity(), "isvip", "0");
            Intent intent;
            if (lstImageItemBusiness.get(position).get("ItemText").equals("违法查询")) {
                intent = new Intent(mActivity, IllegalQueryActivity.class);
            } else if (lstImageItemBusiness.get(position).get("ItemText").equals("违法代码查询")) {
                intent = new Intent(mActivity, IllegalCodeQueryActivity.class);
            } else if (lstImageItemBusiness.get(position).get("ItemText").equals("路况直播")) {
                ToastUtil.show(getActivity(),"功能升级中，敬请期待");
                return;
            } else if (lstImageItemBusiness.get(position).get("ItemText").equals("出行导航")) {
                // Navigation asks for storage, camera, coarse location and phone state.
                // RestRouteShowActivity opens from onGranted; onDenied passes the denied
                // permissions to MyApp for display.
                Acp.getInstance(mActivity).request(new AcpOptions.Builder()
                                .setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                        Manifest.permission.READ_EXTERNAL_STORAGE,
                                        Manifest.permission.CAMERA,
                                        Manifest.permission.ACCESS_COARSE_LOCATION,
                                        Manifest.permission.READ_PHONE_STATE)
                                .build(),
                        new AcpListener() {
                            @Override
                            public void onGranted() {
                                startActivity(new Intent(mActivity, RestRouteShowActivity.class));
                            }

                            @Override
                            public void onDenied(List<String> permissions) {
                                MyApp.getInst().showHanderMessage(permissions.toString() + "权限拒绝");
                            }
                        });

                // Returns immediately; the activity starts later, from the Acp callback.
                return;
            } else if (lstImageItemBusiness.get(position).get("ItemText").equals("年审查询")) {
                // Only VIP is required for this entry; login is not checked here.
                if (isvip.equals("1")) {
                    intent = new Intent(mActivity, VehicleCarefulInquryActivity.class);
                    startActivity(intent);
                    return;
                } else {
                    startintovip();
                    return;
                }
            } else if (lstImageItemBusiness.get(position).get("ItemText").equals("快速挪车")) {
                boolean log_is = PreferencesUtils.getBoolean(mActivity.getApplicationContext(), "loginstate", false);
                if (log_is) {
                    intent = new Intent(mActivity, FastMVehicleActivity.class);
                } else {
                    intent = new Intent(mActivity, LoginActivity.class);
                }
                startActivity(intent);
                return;
            } else if (lstImageItemBusiness.get(position).get("ItemText").equals("年审预约")) {
                // VIP is tested before login here, which is the reverse of the "学法减分" branch.
                if (isvip.equals("1")) {
                    boolean log_is = PreferencesUtils.getBoolean(mActivity.getApplicationContext(), "loginstate", false);
                    if (log_is) {
                        intent = new Intent(mActivity, CarlistActicity.class);
                    } else {
                        intent = new Intent(mActivity, LoginActivity.class);
                    }
                    startActivity(intent);
                    return;
                } else {
                    startintovip();
                    return;
                }
            } else if (lstImageItemBusiness.get(position).get("ItemText").equals("机动车信息")) {
                intent = new Intent(mActivity, MotorVehicleInfoActivity.class);//车辆查询
                startActivity(intent);
                return;
            } else if (lstImageItemBusiness.get(position).get("ItemText").equals("驾驶证信息")) {
                // Falls through to the startActivity at the end, with no login or VIP check.
                intent = new Intent(mActivity, AddDriverLicenseActivity.class);//添加驾驶证
            } else if (lstImageItemBusiness.get(position).get("ItemText").equals("在线学习")) {
                // Checks VIP first, then login; isBm then picks the activity from the server's
                // sign-up state.
                if (isvip.equals("1")) {
                    boolean log_is = PreferencesUtils.getBoolean(mActivity.getApplicationContext(), "loginstate", false);
                    if (log_is) {
                        isBm();
                        return;
                    } else {
                        intent = new Intent(mActivity, LoginActivity.class);
                        startActivity(intent);
                        return;
                    }
                } else {
                    startintovip();
                    return;
                }

            } else if (lstImageItemBusiness.get(position).get("ItemText").equals("学法减分")) {
                // 先判断登录状态再判断vip
                boolean log_is = PreferencesUtils.getBoolean(mActivity.getApplicationContext(), "loginstate", false);
                if (log_is) {
                    if (isvip.equals("1")) {
                        Acp.getInstance(mActivity).request(new AcpOptions.Builder()
                                        .setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                                Manifest.permission.CAMERA,
                                                Manifest.permission.ACCESS_COARSE_LOCATION,
                                                Manifest.permission.READ_PHONE_STATE)
                                        .build(),
                                new AcpListener() {
                                    @Override
                                    public void onGranted() {
                                        // Opens only after the permission request succeeds, with
                                        // "type" set to "1".
                                        Intent intent = new Intent(getActivity(), FaceCamaToSQActivity.class);
                                        intent.putExtra("type", "1");
                                        startActivity(intent);
                                    }

                                    @Override
                                    public void onDenied(List<String> permissions) {

                                        MyApp.getInst().showHanderMessage(permissions.toString() + "权限拒绝");
                                    }
                                });
                    } else {
                        startintovip();
                    }
                } else {
                    startActivity(new Intent(mActivity, LoginActivity.class));
                }
                return;
            } else if (lstImageItemBusiness.get(position).get("ItemText").equals("防疫情信息登记")) {
                boolean log_is = PreferencesUtils.getBoolean(mActivity.getApplicationContext(), "loginstate", false);
                if (log_is) {
                    // The saved phone number is appended as the "phone" query parameter of the
                    // registration page.
                    String phone = PreferencesUtils.getString(getActivity(), "username");
                    String dengjiurl = "https://registration.example/localpeople.html?phone=" + phone;
                    WebfydjActivity.start(getActivity(), dengjiurl, "防疫情信息登记");
                    return;
                } else {
                    intent = new Intent(mActivity, LoginActivity.class);
                    startActivity(intent);
                    return;
                }

            } else if (lstImageItemBusiness.get(position).get("ItemText").equals("城区/郊城通行证")) {
                boolean log_is = PreferencesUtils.getBoolean(mActivity.getApplicationContext(), "loginstate", false);
                if (log_is) {
                    // Only logged-in VIP users reach the startActivity at the end; everyone else
                    // returns early.
                    if (isvip.equals("1")) {
                        intent = new Intent(mActivity, TXZCQActicity.class);//城区通行证申请
                    } else {
                        startintovip();
                        return;
                    }
                } else {
                    intent = new Intent(mActivity, LoginActivity.class);
                    startActivity(intent);
                    return;
                }
            } else if (lstImageItemBusiness.get(position).get("ItemText").equals("区县通行证申请")) {
                boolean log_is = PreferencesUtils.getBoolean(mActivity.getApplicationContext(), "loginstate", false);
                if (log_is) {
                    if (isvip.equals("1")) {
                        intent = new Intent(mActivity, TXZAQXcticity.class);//区县通行证申请
                    } else {
                        startintovip();
                        return;
                    }
                } else {
                    intent = new Intent(mActivity, LoginActivity.class);
                    startActivity(intent);
                    return;
                }
            } else if (lstImageItemBusiness.get(position).get("ItemText").equals("防疫通行证")) {
                boolean log_is = PreferencesUtils.getBoolean(mActivity.getApplicationContext(), "loginstate", false);
                if (log_is) {
                    // This pass requires login only, with no VIP check.
                    intent = new Intent(getActivity(), FytxzActivity.class);//防疫通行证申请
                } else {
                    intent = new Intent(mActivity, LoginActivity.class);
                    startActivity(intent);
                    return;
                }
            } else if (lstImageItemBusiness.get(position).get("ItemText").equals("违法处理")) {
                ToastUtils.show(mActivity, "敬请期待");
                return;
            } else if (lstImageItemBusiness.get(position).get("ItemText").equals("ETC免费办")) {
                // Opens a fixed web page with fixed title, subtitle and image strings, with no
                // login or VIP check.
                WebActivity.start(getActivity(), "https://etc.example/Card/distribution/index.html#/cf/etcIndex?1=1&type=1&salemanId=YOUR_SALESMAN_ID",
                        "菏易行免费送ETC", "一分钟搞定，免费邮到家！",
                        "http://images.example:38083/gcits-data-platform/resources/uploadFiles/201907/20190704104644404.jpg");
                return;
            } else if (lstImageItemBusiness.get(position).get("ItemText").equals("车驾管业务")) {
                if (isvip.equals("1")) {
                    boolean log_is = PreferencesUtils.getBoolean(mActivity.getApplicationContext(), "loginstate", false);
                    if (log_is) {
                        intent = new Intent(getActivity(), NetMenuActicity.class);
                        getActivity().startActivity(intent);
                        return;
                    } else {
                        startActivity(new Intent(mActivity, LoginActivity.class));//登录
                        return;

                    }
                } else {
                    startintovip();
                    return;
                }
            } else if (lstImageItemBusiness.get(position).get("ItemText").equals("驾考预约")) {
                // BusLineActivity receives a fixed "url" and "title" in a Bundle and is started at
                // the end.
                intent = new Intent(mActivity, BusLineActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("url", "http://sd.122.gov.cn/drv/apply/v201705/mainbd/index");
                bundle.putString("title", "驾考预约");
                intent.putExtras(bundle);
            } else if (lstImageItemBusiness.get(position).get("ItemText").equals("警官'说'交通")) {
                ToastUtils.show(mActivity, "敬请期待");
                return;
            } else if (lstImageItemBusiness.get(position).get("ItemText").equals("问题反馈")) {
                // Feedback requires neither login nor VIP.
                intent = new Intent();
                intent.setClass(mActivity, FeebBackActivity.class);
            } else if (lstImageItemBusiness.get(position).get("ItemText").equals("闯红灯曝光")) {
                if (isvip.equals("1")) {
                    // goIllegalVehicle chooses the page from this label string.
                    goIllegalVehicle("PAGE_RUN_THE_RED_LIGHT");
                } else {
                    startintovip();
                }
                return;
            } else if (lstImageItemBusiness.get(position).get("ItemText").equals("事故高发路段")) {
                if (isvip.equals("1")) {
                    intent = new Intent(mActivity, HighIncidenceOfAccidentsActivity.class);
                    // Started through mActivity instead of the fragment, and it returns before the
                    // shared startActivity.
                    mActivity.startActivity(intent);
                    return;
                } else {
                    startintovip();
                    return;
                }
            } else if (lstImageItemBusiness.get(position).get("ItemText").equals("违法高发路口")) {
                if (isvip.equals("1")) {
                    intent = new Intent(mActivity, IllegalHighCrossingsActivity.class);
                } else {
                    startintovip();
                    return;
                }
            } else if (lstImageItemBusiness.get(position).get("ItemText").equals("违法代码查询")) {
                intent = new Intent(mActivity, IllegalCodeQueryActivity.class);
            } else if (lstImageItemBusiness.get(position).get("ItemText").equals("违法停车车辆")) {
                if (isvip.equals("1")) {
                    goIllegalVehicle("PAGE_ILLEGAL_PARK");
                    return;
                } else {
                    startintovip();
                    return;
                }
            } else if (lstImageItemBusiness.get(position).get("ItemText").equals("公交线路")) {
                intent = new Intent(mActivity, BusLineActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("url", "http://203.0.113.10:8070/LineServer/WeiXin.action?from=singlemessage&isappinstalled=0");
                bundle.putString("title", "公交线路");
                intent.putExtras(bundle);
            } else {
                // Any label not listed above lands here and gets the upgrade dialog, whatever the
                // user's VIP state.
                startintovip();
                return;
            }
            startActivity(intent);
        }
    }

    //滚动公告 start --------------
    public void getPaomadeng() {
        // Requests type "0" items, starting at 0 with a limit of 20; the other body fields are
        // blank. On "SUCCESS" a new NoticeMF receives the list, is set on marqueeView, and
        // flipping starts. Tapping an item opens WebviewActivity with the item's content as "url",
        // its name as "cName" and "editmode" set to "4". Errors, a null response or another status
        // leave the marquee as it was.
        PamadengBody body = new PamadengBody();
        body.setType("0");
        body.setCreatetime("");
        body.setContent("");
        body.setStart(0);
        body.setLimit(20);
        body.setId(0);
        body.setName("");
        body.setText("");
        body.setUpdatetime("");
        ApiFactory.getITrafficApi().getPaomadeng(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<PaomadengRespond>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(PaomadengRespond paomadengRespond) {
                        if (paomadengRespond != null) {
                            String status = paomadengRespond.getStatus();
                            if (status.equals("SUCCESS")) {
                                List<PaomadengRespond.ResultBean> result = paomadengRespond.getResult();
                                marqueeFactory = new NoticeMF(mActivity);
                                marqueeFactory.setData(result);
                                marqueeView.setMarqueeFactory(marqueeFactory);
                                // Started here as well as in onStart, because the response can
                                // arrive after onStart has run on an empty view.
                                marqueeView.startFlipping();
                                marqueeFactory.setOnItemClickListener(new MarqueeFactory.OnItemClickListener<RelativeLayout, PaomadengRespond.ResultBean>() {
                                    @Override
                                    public void onItemClickListener(MarqueeFactory.ViewHolder<RelativeLayout, PaomadengRespond.ResultBean> mViewHolder) {
                                        Intent intent = new Intent(mActivity, WebviewActivity.class);
                                        Bundle bundle = new Bundle();
                                        bundle.putString("url", mViewHolder.data.getContent());
                                        bundle.putString("title", "菏泽交警");
                                        bundle.putString("editmode", "4");
                                        bundle.putString("imgUrl", "");
                                        bundle.putString("cName", mViewHolder.data.getName());
                                        intent.putExtras(bundle);
                                        startActivity(intent);
                                    }
                                });
                            }
                        }

                    }
                });
    }
//滚动公告 end----------

    public void getAdAllHome() {
        // Loads type "4" banners. On "SUCCESS" adList is cleared and refilled with one inflated
        // page per result. initAd then builds the pager, and the dots are rebuilt to match, with
        // dot 0 highlighted first. Errors and other statuses leave the banner area as it was.
        AdAllBody body = new AdAllBody();
        body.setType("4");
        body.setName("");
        body.setContent("");
        body.setCreatetime("");
        body.setUpdatatime("");
        body.setImageurl("");

        ApiFactory.getITrafficApi().getAdAll(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<AdAllRespond>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(AdAllRespond adAllRespond) {
                        if (adAllRespond != null) {
                            String status1 = adAllRespond.getStatus();
                            if (status1.equals("SUCCESS")) {
                                List<AdAllRespond.ResultBean> result1 = adAllRespond.getResult();
                                adList.clear();
                                for (int i = 0; i < result1.size(); i++) {
                                    // The pager and the dots are both built from the whole list.
                                    View imgView = LayoutInflater.from(mActivity).inflate(R.layout.adimgpage_item, null);
                                    smartImageViewad = (SmartImageView) imgView.findViewById(R.id.adImageView);
                                    // Copied into locals so each page's click listener keeps its
                                    // own banner's values.
                                    String imageurl = result1.get(i).getImageurl();
                                    String name = result1.get(i).getName();
                                    String content = result1.get(i).getContent();
                                    String editmode = result1.get(i).getEditmode();
                                    int id = result1.get(i).getId();

                                    smartImageViewad.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            Bundle bundle;
                                            // Name checks come before editmode. A name containing
                                            // "小易养车" goes to the Wechat bind check, and one
                                            // containing "看视频" goes to the reward video, whatever
                                            // the banner's editmode is.
                                            if (name.contains("小易养车")) {
                                                getBindInfo();
                                                return;
                                            } else if (name.contains("看视频")) {
                                                showVideo();
                                                return;
                                            } else {
                                                // editmode picks the target. "1" opens WebActivity
                                                // with content as the url. "2" opens WebviewActivity
                                                // with content appended to a fixed news path. "3"
                                                // opens WebviewActivity with content as the url and
                                                // the banner id as "ID". Any other value does
                                                // nothing on tap.
                                                switch (editmode) {
                                                    case "1":
                                                        FragmentActivity activity = getActivity();
                                                        String url = content;
                                                        String title = name;
                                                        String img = imageurl;

                                                        WebActivity.start(activity, url, title, title, img);
                                                        break;
                                                    case "2":
                                                        Intent intent = new Intent(getActivity(), WebviewActivity.class);
                                                        bundle = new Bundle();
                                                        bundle.putString("editmode", editmode);
                                                        bundle.putString("url", "http://news.example:38280/ehl-hct/v1/news/bulletin/get/" + content);
                                                        bundle.putString("title", name);//banner的名称
                                                        bundle.putString("imgUrl", imageurl);
                                                        intent.putExtras(bundle);
                                                        getActivity().startActivity(intent);

                                                        break;
                                                    case "3":
                                                        intent = new Intent(getActivity(), WebviewActivity.class);
                                                        bundle = new Bundle();
                                                        bundle.putString("editmode", editmode);
                                                        bundle.putString("url", content);
                                                        bundle.putString("title", name);//banner的名称
                                                        bundle.putString("imgUrl", imageurl);
                                                        bundle.putInt("ID", id);
                                                        intent.putExtras(bundle);
                                                        getActivity().startActivity(intent);
                                                        break;
                                                }
                                            }

                                        }
                                    });
                                    smartImageViewad.setImageUrl(imageurl);
                                    adList.add(imgView);
                                }
                                // Pager callbacks that read tips arrive as main-thread messages
                                // after this method returns, so filling tips after initAd is still
                                // in time.
                                initAd(adList);
                                //这个是控制小灰点
                                tips = new ImageView[adList.size()];
                                group.removeAllViews();
                                for (int i = 0; i < tips.length; i++) {
                                    ImageView imageView = new ImageView(getActivity());
                                    imageView.setLayoutParams(new ViewGroup.LayoutParams(20, 20));
                                    tips[i] = imageView;
                                    if (i == 0) {
                                        tips[i].setBackgroundResource(R.drawable.single_boxl_normal);
                                    } else {
                                        tips[i].setBackgroundResource(R.drawable.single_boxl_grey);
                                    }
                                    // addView applies these WRAP_CONTENT params, which replace the
                                    // 20x20 params set above. Each dot gets 5 px of margin on both
                                    // sides.
                                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                                    params.leftMargin = 5;
                                    params.rightMargin = 5;
                                    group.addView(imageView, params);
                                }
                            }
                        }
                    }
                });


    }

    /**
     * Replaced on every initAd call; initAd is the only place it is set.
     */
    private MainpagerAdapter pagerAdapter;


}
