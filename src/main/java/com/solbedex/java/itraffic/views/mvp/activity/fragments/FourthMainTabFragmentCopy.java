/*
 * Drives a home tab screen. It inflates the layout, binds its views, fills two icon grids and
 * starts server requests; their replies fill a scrolling notice bar, an auto-advancing ad pager
 * with dot indicators, and badges for unread messages and violations. Most taps first read the
 * stored login flag and, for some features, the stored VIP flag, then open the feature screen, the
 * login screen or an upgrade dialog. The Rx replies are observed on the main thread and write
 * straight into the bound views, while the ad timer reaches the pager only through the handler.
 * onDestroyView cancels the timer, drops pending handler messages and unbinds the views, in that
 * order.
 */
package com.solbedex.java.itraffic.views.mvp.activity.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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

import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.okhttp.OkHttpUtils;
import com.solbedex.java.itraffic.okhttp.builder.PostFormBuilder;
import com.solbedex.java.itraffic.okhttp.callback.StringCallback;
import com.solbedex.java.itraffic.utils.InitDataUtil;
import com.solbedex.java.itraffic.utils.LLog;
import com.solbedex.java.itraffic.utils.PreferencesUtils;
import com.solbedex.java.itraffic.utils.SpUtil;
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
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.widget.CustomDialog;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.widget.CustomProgress;
import com.solbedex.java.itraffic.views.mvp.activity.log.LoginActivity;
import com.solbedex.java.itraffic.views.mvp.activity.modules.webview.WebActivity;
import com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.NetMenuActicity;
import com.solbedex.java.itraffic.views.mvp.activity.onlinestudy.HelpActivity;
import com.solbedex.java.itraffic.views.mvp.activity.onlinestudy.SelectActivity;
import com.solbedex.java.itraffic.views.mvp.activity.onlinestudy.VipInfoActicity;
import com.solbedex.java.itraffic.views.mvp.activity.onlinestudy.YuYueMainActivity;
import com.solbedex.java.itraffic.views.mvp.activity.onlinestudy.http.NetWorks;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The host activity must be a MainActivity, because onAttach casts it. Fields without private are
 * written by the injector, so they must stay package-visible and their types must match the views
 * in the layout.
 */
@SuppressWarnings("all")
@SuppressLint("HandlerLeak")
public class FourthMainTabFragmentCopy extends BaseFragment {

    /**
     * IMAGELB equals the message code 2 that handler switches on. The handler uses the literal, so
     * the two must change together.
     */
    public static final int IMAGELB = 2;
    public static String TAG = FourthMainTabFragment.class.getSimpleName();
    @InjectView(R.id.grid_business)
    ExpandableHeightGridView gridBusiness;//业务
    @InjectView(R.id.grid_police_comm_interaction)
    ExpandableHeightGridView gridPoliceCommInteraction;//便民交互
    @InjectView(R.id.tips)
    LinearLayout layoutTips;
    @InjectView(R.id.marqueeView2)
    MarqueeView marqueeView;
    /**
     * Filled by updateMenu. Each map holds an icon resource under ItemImage and a label under
     * ItemText. The click listeners fetch a row by grid position and route on its label.
     */
    ArrayList<HashMap<String, Object>> lstImageItemBusiness;//业务
    ArrayList<HashMap<String, Object>> lstImageItemPoliceCommInteraction;//便民交互
    @InjectView(R.id.message_num)
    TextView tvMessageNum;
    @InjectView(R.id.top_image_consult)
    RelativeLayout flContent;
    @InjectView(R.id.viewPage)
    CustomViewPager adViewPage;
    @InjectView(R.id.viewGgroup)
    ViewGroup group;
    @InjectView(R.id.wf_num)
    TextView tvWFNum;
    @InjectView(R.id.yiwangt)
    ImageView yiwangt;
    private SmartImageView smartImageViewad;
    /**
     * VIP flag as text, where 1 means VIP. It is reread from preferences before each check and
     * reads as 0 when nothing is stored.
     */
    private String isvip = "0";
    /**
     * Last value read from the loginstate preference. Each entry point rereads it rather than
     * trusting the old value.
     */
    private boolean isloginn;
    /**
     * updateMenu loops over the icon array and indexes the name array with the same i, so each
     * name array must be at least as long as its icon array.
     */
    private int[] iconBusiness = InitDataUtil.BUSSINESS_ICON;
    private String iconNameBusiness[] = InitDataUtil.BUSSINESS_ICON_NAME;
    private int[] iconPoliceCommInteraction = InitDataUtil.POLICE_COMM_INTERACTION_ICON;
    private String iconNamePoliceCommInteraction[] = InitDataUtil.POLICE_COMM_INTERACTION_ICON_NAME;
    private DriverLicenseModel iDriverLicenseModel;
    /**
     * Dot indicators, one per ad page. They are created only after the ad reply arrives and are
     * null until then.
     */
    private ImageView[] tips;
    private List<String> menuDataList = new ArrayList<>();
    private BindingWindow bindingWindow;
    private MainActivity mActivity;
    private String userName;
    private CustomProgress progressDialog;
    private MainpagerAdapter pagerAdapter;
    private AdImageTask adImageTask;
    /**
     * Ad pages handed to the pager adapter. The list is cleared and refilled on each successful ad
     * reply.
     */
    private List<View> adList = new ArrayList<View>();
    /**
     * Runs the ad task every 3000 ms. It is cancelled and nulled in onDestroyView.
     */
    private Timer timer;

    private MarqueeFactory<RelativeLayout, PaomadengRespond.ResultBean> marqueeFactory;
    @OnClick(R.id.img_more)
    public void more(View v){
        ShareUtils shareUtils = new ShareUtils(mActivity, "4001");
        shareUtils.share();
    }
    /**
     * Created while the fragment is constructed, so its messages are handled on the main thread,
     * where the pager may be touched. A message with code 2 carries the target page in an int
     * named index; other codes are ignored.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 2:
                    int index = msg.getData().getInt("index");
                    adViewPage.setCurrentItem(index);
                    break;
            }
        }
    };

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws ClassCastException when the host is not a MainActivity. Most navigation below
        // uses mActivity as its context.
        this.mActivity = (MainActivity) activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_main_tab_fourth, container, false);
        // Views must be bound before the calls below, because initView and the reply callbacks
        // write into the bound fields.
        ButterKnife.inject(this, view);
        isvip = PreferencesUtils.getString(getActivity(), "isvip", "0");
        getPaomadeng();
        getAdAllHome();
        initView();
        updateMenu();
        return view;
    }


    /**
     * Opens the violation car list when logged in, or the login screen otherwise. goMyCar and
     * goMyMessage follow the same pattern with their own screens.
     */
    @OnClick(R.id.linear_tab_third)
    public void goBreakQuery() {
        isloginn = PreferencesUtils.getBoolean(mActivity.getApplicationContext(), "loginstate", false);
        if (isloginn) {
            Intent intent = new Intent(mActivity, MyBreakCarlistActicity.class);
            startActivity(intent);
        } else {
            Intent intent1 = new Intent(mActivity, LoginActivity.class);
            startActivity(intent1);
        }


    }

    @OnClick(R.id.linear_tab_first)
    public void goMyCar() {
        isloginn = PreferencesUtils.getBoolean(mActivity.getApplicationContext(), "loginstate", false);
        if (isloginn) {
            Intent intent = new Intent(mActivity, MyCarlistActicity.class);
            startActivity(intent);
        } else {
            Intent intent1 = new Intent(mActivity, LoginActivity.class);
            startActivity(intent1);
        }
    }

    /**
     * Three cases. Logged in with both stored driving record fields present opens the license
     * detail screen. Logged in with either field missing or empty opens the save screen. Not
     * logged in opens the login screen.
     */
    @OnClick(R.id.linear_tab_second)
    public void goMyDriverLicense() {
        isloginn = PreferencesUtils.getBoolean(mActivity.getApplicationContext(), "loginstate", false);
        Intent intent;
        if (isloginn) {
            String drivingDabh = PreferencesUtils.getString(getActivity(), "driving_dabh", "");
            String drivingSfzmhm = PreferencesUtils.getString(getActivity(), "driving_sfzmhm", "");
            // A missing key reads back as the empty-string default, so the empty checks decide the
            // result. The null checks come after equals, which accepts a null argument.
            if (!"".equals(drivingDabh) && !"".equals(drivingSfzmhm) && null != drivingDabh && null != drivingSfzmhm) {
                intent = new Intent(mActivity, DriverLicenseInfoDetailActivity.class);

            } else {
                intent = new Intent(mActivity, SaveDriverLicenseActivity.class);
            }
        } else {
            intent = new Intent(mActivity, LoginActivity.class);
        }


        // Every branch above assigns intent, so this single call serves all three cases.
        startActivity(intent);
    }

    @OnClick(R.id.linear_tab_fourth)
    public void goMyMessage() {

        isloginn = (boolean) PreferencesUtils.getBoolean(mActivity.getApplicationContext(), "loginstate", false);

        if (isloginn) {
            Intent intent = new Intent(mActivity, MyMsgAllActivity.class);
            startActivity(intent);
        } else {
            Intent intent1 = new Intent(mActivity, LoginActivity.class);
            startActivity(intent1);
        }


    }

    /**
     * Shows the progress dialog, sends the stored username to the server and routes on the reply.
     * Code 0 opens the select screen. Any other code reads data.isSubscribe and opens the booking
     * main screen when it is true, or the help screen when it is false.
     */
    private void isBm() {
        progressDialogShow();
        String username = PreferencesUtils.getString(getActivity(), "username");
        NetWorks.IsBaoMing(username, new Subscriber<JsonObject>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // The error path must also hide the dialog, or it would stay on screen.
                progressDialogHide();
            }

            @Override
            public void onNext(JsonObject jsonObject) {
                JSONObject json = null;
                try {
                    // The Gson tree is turned back into text and parsed again with org.json. A
                    // missing code, data or isSubscribe throws JSONException, which is printed,
                    // and no screen opens.
                    json = new JSONObject(jsonObject.toString());
                    String code = json.getString("code");
                    if (code.equals("0")) {
                        Intent intent = new Intent(mActivity, SelectActivity.class);
                        startActivity(intent);

                    } else {
                        String data = json.getString("data");
                        JSONObject dataJson = new JSONObject(data);
                        boolean isSubscribe = dataJson.getBoolean("isSubscribe");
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
                // Runs after the try, so the dialog closes whether parsing succeeded or not.
                progressDialogHide();

            }
        });
    }

    /**
     * Paired with onStop so the notice bar animates only while the fragment is started.
     * getPaomadeng's reply also starts it, in case the data arrives later.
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
     * Creates the helper objects, hides the violation badge, refreshes the counts and wires
     * yiwangt. A tap there opens login when logged out, the menu screen when isvip is 1, and the
     * upgrade dialog otherwise.
     */
    @SuppressLint("NewApi")
    public void initView() {
        isloginn = PreferencesUtils.getBoolean(mActivity.getApplicationContext(), "loginstate", false);
        iDriverLicenseModel = new DriverLicenseModel();
        bindingWindow = new BindingWindow(mActivity);
        menuDataList.add("分享");
        // Starts hidden, and only getViolationCount shows it, so a logged-out user or an empty car
        // list never sees a number.
        tvWFNum.setVisibility(View.GONE);
        // Called here so the badges match the stored login state on first display.
        updateMessageData();
        yiwangt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isLogin = PreferencesUtils.getBoolean(mActivity.getApplicationContext(), "loginstate", false);
                // Both flags are reread at click time, because a login or an upgrade may have
                // happened after the view was built.
                isvip = PreferencesUtils.getString(mActivity.getApplicationContext(), "isvip", "0");
                if (isLogin) {
                    if (isvip.equals("1")) {
                        Intent intent = new Intent(getActivity(), NetMenuActicity.class);
                        getActivity().startActivity(intent);
                    } else {
                        startintovip();
                    }

                } else {
                    Intent intent = new Intent(mActivity, LoginActivity.class);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Sets up the pager for the given pages and starts the auto-advance timer. AdImageTask
     * receives the handler and the last index, count minus 1; with 3 ads it receives 2.
     */
    private void initAd(final List<View> adList) {
        final int count = adList.size();
        Log.i("ldd", "广告的数目是：" + count);
        pagerAdapter = new MainpagerAdapter(mActivity, adList);
        adImageTask = new AdImageTask(handler, count - 1);
        adViewPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageSelected(int arg0) {
                // The dot index is the page modulo the ad count, so page 4 with 3 ads lights dot
                // 1. The raw page number is also passed to adImageTask through setIndex.
                setImageBackground(arg0 % adList.size());
                adImageTask.setIndex(arg0);
            }
        });
        adViewPage.setAdapter(pagerAdapter);

        timer = new Timer();
        // The first run is immediate, then one run every 3000 ms. The task runs on the timer's own
        // thread, so any change to the pager must come back through the handler.
        timer.schedule(adImageTask, 0L, 3000L);

        // The ad area is made visible here, once the ad pages exist.
        flContent.setVisibility(View.VISIBLE);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        handler.removeCallbacksAndMessages(null);
        ButterKnife.reset(this);
    }

    /**
     * 更新菜单
     */
    public void updateMenu() {
        // Rebuilds both row lists and adapters from scratch, so a repeat call, as from
        // onHiddenChanged, replaces the rows instead of appending to them. A row's list position
        // equals the grid position handed to the click listeners.
        lstImageItemBusiness = new ArrayList<>();
        for (int i = 0; i < iconBusiness.length; i++) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("ItemImage", iconBusiness[i]);
            map.put("ItemText", iconNameBusiness[i]);
            lstImageItemBusiness.add(map);
        }
        TabFuncAdapter saImageItems = new TabFuncAdapter(mActivity, ImageLoader.getInstance(), lstImageItemBusiness);
        gridBusiness.setExpanded(true);
        gridBusiness.setAdapter(saImageItems);
        gridBusiness.setOnItemClickListener(new BusinessItemClickListener());



        // Same construction as the business grid, but from the police interaction arrays.
        lstImageItemPoliceCommInteraction = new ArrayList<>();
        for (int i = 0; i < iconPoliceCommInteraction.length; i++) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("ItemImage", iconPoliceCommInteraction[i]);
            map.put("ItemText", iconNamePoliceCommInteraction[i]);
            lstImageItemPoliceCommInteraction.add(map);
        }
        TabFuncAdapter saImageItemsPoliceCommInteraction = new TabFuncAdapter(mActivity, ImageLoader.getInstance(), lstImageItemPoliceCommInteraction);
        gridPoliceCommInteraction.setExpanded(true);
        gridPoliceCommInteraction.setAdapter(saImageItemsPoliceCommInteraction);
        gridPoliceCommInteraction.setOnItemClickListener(new PoliceCommInteractionItemClickListener());
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Counts refresh only when the tab becomes visible, while the menus are rebuilt on every
        // change, whether hidden or shown.
        if (!hidden) {
            updateMessageData();
        }

        updateMenu();
        super.onHiddenChanged(hidden);
    }

    /**
     * 刷新消息数
     */
    void updateMessageData() {
        // Without a stored username, getNoreadCount skips its request. getViolationCount depends
        // on the stored car list instead.
        isloginn = (boolean) PreferencesUtils.getBoolean(mActivity.getApplicationContext(), "loginstate", false);
        userName = (String) PreferencesUtils.getString(mActivity.getApplicationContext(), "username");

        if (isloginn) {

            getNoreadCount(userName);
            getViolationCount();
        } else {
            // When logged out, both badges are hidden and no request is made.
            tvWFNum.setVisibility(View.GONE);
            tvMessageNum.setVisibility(View.GONE);

        }


    }

    /**
     * Lights the dot at selectItems and greys the rest. An index outside 0 to length minus 1 greys
     * every dot. tips must already be assigned.
     */
    private void setImageBackground(int selectItems) {
        for (int i = 0; i < tips.length; i++) {
            if (i == selectItems) {
                tips[i].setBackgroundResource(R.drawable.single_boxl_normal);
            } else {
                tips[i].setBackgroundResource(R.drawable.single_boxl_grey);
            }
        }
    }

    /**
     * 进度条显示
     */
    public void progressDialogShow() {
        // Keeps the dialog in progressDialog so progressDialogHide can dismiss it. A hide must
        // follow a show.
        progressDialog = CustomProgress.show(getActivity(), "", true, null);
    }

    public void progressDialogHide() {
        progressDialog.dismiss();
    }

    /**
     * Routes a tap on the business grid by the label at that position, not by the position itself.
     * Reordering the arrays keeps routing correct, but renaming a label changes where it goes.
     * Labels with no branch do nothing.
     */
    class BusinessItemClickListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
            Intent intent;
            // Reread on each tap, so an upgrade made elsewhere takes effect on the next tap.
            isvip = PreferencesUtils.getString(getActivity(), "isvip", "0");
            if (lstImageItemBusiness.get(position).get("ItemText").equals("违法查询")) {

                // Branches that only assign intent fall through to the shared startActivity at the
                // end. Branches that return either start their own screen or show a toast or
                // dialog.
                intent = new Intent(mActivity, IllegalQueryActivity.class);


            } else if (lstImageItemBusiness.get(position).get("ItemText").equals("违法代码查询")) {
                intent = new Intent(mActivity, IllegalCodeQueryActivity.class);
            } else if (lstImageItemBusiness.get(position).get("ItemText").equals("路况直播")) {
                // Passes a url and a title to the web line screen through the extras bundle.
                intent = new Intent(mActivity, BusLineActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("url", "http://live.example/app2/");
                bundle.putString("title", "路况直播");
                intent.putExtras(bundle);


            } else if (lstImageItemBusiness.get(position).get("ItemText").equals("出行导航")) {
                intent = new Intent(mActivity, RestRouteShowActivity.class);
                startActivity(intent);
                return;
            } else if (lstImageItemBusiness.get(position).get("ItemText").equals("年审查询")) {
                // VIP is checked before login here. A logged-out user who is not VIP sees the
                // upgrade dialog first, and its upgrade button then sends them to login.
                if (!isvip.equals("1")) {
                    startintovip();
                    return;
                }
                intent = new Intent(mActivity, VehicleCarefulInquryActivity.class);

                startActivity(intent);
                return;

            } else if (lstImageItemBusiness.get(position).get("ItemText").equals("快速挪车")) {
                if (PreferencesUtils.getBoolean(mActivity.getApplicationContext(), "loginstate", false)) {
                    intent = new Intent(mActivity, FastMVehicleActivity.class);

                } else {
                    intent = new Intent(mActivity, LoginActivity.class);
                }
                startActivity(intent);
                return;

            } else if (lstImageItemBusiness.get(position).get("ItemText").equals("年审预约")) {
                if (!isvip.equals("1")) {
                    startintovip();
                    return;
                }
                if (PreferencesUtils.getBoolean(mActivity.getApplicationContext(), "loginstate", false)) {
                    intent = new Intent(mActivity, CarlistActicity.class);

                } else {
                    intent = new Intent(mActivity, LoginActivity.class);
                }


                startActivity(intent);
                return;

            } else if (lstImageItemBusiness.get(position).get("ItemText").equals("机动车信息")) {

                intent = new Intent(mActivity, MotorVehicleInfoActivity.class);
                startActivity(intent);
                return;

            } else if (lstImageItemBusiness.get(position).get("ItemText").equals("驾驶证信息")) {
                // Driver license info has no login check and falls through to the shared
                // startActivity.
                intent = new Intent(mActivity, AddDriverLicenseActivity.class);
            } else if (lstImageItemBusiness.get(position).get("ItemText").equals("在线学习")) {
                //判断是否Vip
                if (!isvip.equals("1")) {
                    startintovip();
                    return;
                }
                //判断是否登录
                if (PreferencesUtils.getBoolean(mActivity.getApplicationContext(), "loginstate", false)) {
                    // isBm chooses which study screen opens, based on the server reply.
                    isBm();
                } else {
                    intent = new Intent(mActivity, LoginActivity.class);
                    startActivity(intent);
                }
                return;

            } else if (lstImageItemBusiness.get(position).get("ItemText").equals("学法减分")) {
                // getUrl fetches a page address from the server and opens it only when the reply
                // code is 1.
                getUrl();
                return;
            } else if (lstImageItemBusiness.get(position).get("ItemText").equals("违法处理")) {

                // Shows a toast only; no screen opens.
                ToastUtils.show(mActivity, "敬请期待");
                return;

            }else if (lstImageItemBusiness.get(position).get("ItemText").equals("ETC免费办")) {
                // Opens a web page with a fixed address, title, subtitle and image, without any
                // login or VIP check.
                WebActivity.start(getActivity(),"https://www.chefuapp.com/Card/distribution/index.html#/cf/etcIndex?1=1&type=1&salemanId=YOUR_SALEMAN_ID","菏易行免费送ETC","一分钟搞定，免费邮到家！","http://portal.example:38083/gcits-data-platform/resources/uploadFiles/201907/20190704104644404.jpg");
                return;
            } else if (lstImageItemBusiness.get(position).get("ItemText").equals("车驾管业务")) {
                //判断是否Vip
                if (!isvip.equals("1")) {
                    startintovip();
                    return;
                }
                //判断是否登录
                if (PreferencesUtils.getBoolean(mActivity.getApplicationContext(), "loginstate", false)) {
                    // Uses getActivity as the context instead of mActivity; both refer to the host
                    // activity while the fragment is attached.
                    Intent intent1 = new Intent(getActivity(), NetMenuActicity.class);
                    getActivity().startActivity(intent1);
                } else {
                    intent = new Intent(mActivity, LoginActivity.class);
                    startActivity(intent);
                }
                return;

            } else {
                // A label with no branch does nothing.
                return;
            }

            startActivity(intent);
        }
    }

    /**
     * Uses the same label-based routing for the second grid. Here the VIP-gated items open the
     * upgrade dialog for users who are not VIP and never check login.
     */
    class PoliceCommInteractionItemClickListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
            Intent intent;
            isvip = PreferencesUtils.getString(getActivity(), "isvip", "0");
            if (lstImageItemPoliceCommInteraction.get(position).get("ItemText").equals("驾考预约")) {

                intent = new Intent(mActivity, BusLineActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("url", "http://sd.122.gov.cn/drv/apply/v201705/mainbd/index");
                bundle.putString("title", "驾考预约");
                intent.putExtras(bundle);


            } else if (lstImageItemPoliceCommInteraction.get(position).get("ItemText").equals("警官'说'交通")) {
                ToastUtils.show(mActivity, "敬请期待");
                return;
            } else if (lstImageItemPoliceCommInteraction.get(position).get("ItemText").equals("问题反馈")) {

                // Built with setClass, which gives the same intent as the two-argument
                // constructor.
                intent = new Intent();
                intent.setClass(mActivity, FeebBackActivity.class);


            } else if (lstImageItemPoliceCommInteraction.get(position).get("ItemText").equals("闯红灯曝光")) {
                if (isvip.equals("1")) {
                    // Both vehicle lists open IllegalVehicleActivity and differ only in the
                    // pageLabel extra.
                    goIllegalVehicle("PAGE_RUN_THE_RED_LIGHT");
                    return;
                } else {
                    startintovip();
                    return;
                }

            } else if (lstImageItemPoliceCommInteraction.get(position).get("ItemText").equals("事故高发路段")) {
                if (isvip.equals("1")) {
                    intent = new Intent(mActivity, HighIncidenceOfAccidentsActivity.class);
                    // Started through mActivity and returns early, unlike the branches that fall
                    // through to the shared start.
                    mActivity.startActivity(intent);
                    return;
                } else {
                    startintovip();
                    return;
                }


            } else if (lstImageItemPoliceCommInteraction.get(position).get("ItemText").equals("违法高发路口")) {
                if (!isvip.equals("1")) {
                    startintovip();
                    return;
                }
                intent = new Intent(mActivity, IllegalHighCrossingsActivity.class);
            } else if (lstImageItemPoliceCommInteraction.get(position).get("ItemText").equals("违法停车车辆")) {
                if (isvip.equals("1")) {
                    goIllegalVehicle("PAGE_ILLEGAL_PARK");
                    return;
                } else {
                    startintovip();
                    return;
                }

            } else if (lstImageItemPoliceCommInteraction.get(position).get("ItemText").equals("违法代码查询")) {
                // Opens the same code query screen as the business grid's entry.
                intent = new Intent(mActivity, IllegalCodeQueryActivity.class);
            } else if (lstImageItemPoliceCommInteraction.get(position).get("ItemText").equals("公交线路")) {
                intent = new Intent(mActivity, BusLineActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("url", "http://203.0.113.58:8070/LineServer/WeiXin.action?from=singlemessage&isappinstalled=0");
                bundle.putString("title", "公交线路");
                intent.putExtras(bundle);
            } else {
                return;
            }

            startActivity(intent);
        }
    }

    /**
     * 进入违法车辆页面
     *
     * @param pageLabel 页面标签
     */
    private void goIllegalVehicle(String pageLabel) {
        Intent intent = new Intent(mActivity, IllegalVehicleActivity.class);
        intent.putExtra("pageLabel", pageLabel);
        startActivity(intent);
    }

    /**
     * 设置消息数量
     *
     * @param count 消息数量
     */
    public void setMessageCount(int count) {
        // A count of 0 hides the badge. A count from 1 to 99 shows the number, so 42 shows 42. A
        // count of 100 or more shows 99+.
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
     * Builds the upgrade dialog, sized from the screen width in pixels. The left button opens VIP
     * info when logged in, or login otherwise, and then closes the dialog. The right button only
     * closes it. Callers return right after calling this.
     */
    private void startintovip() {
        DisplayMetrics outMetrics1 = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(outMetrics1);
        CustomDialog dialog = new CustomDialog(getActivity(), outMetrics1.widthPixels);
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

                // Login is reread when the button is tapped, since the login state may change
                // while the dialog is open.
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
     * Requests type 4 ads with the other fields empty on an IO thread and handles the reply on the
     * main thread. On SUCCESS it builds one page per result, hands the pages to initAd, then adds
     * one dot per page to group. Errors and other statuses are ignored.
     */
    public void getAdAllHome() {
        AdAllBody adAllBody = new AdAllBody();
        adAllBody.setType("4");
        adAllBody.setName("");
        adAllBody.setContent("");
        adAllBody.setCreatetime("");
        adAllBody.setUpdatatime("");
        adAllBody.setImageurl("");
        ApiFactory.getITrafficApi()
                .getAdAll(adAllBody)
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
                        if (adAllRespond != null && adAllRespond.getStatus().equals("SUCCESS")) {
                            List<AdAllRespond.ResultBean> result = adAllRespond.getResult();
                            adList.clear();
                            for (int i = 0; i < result.size(); i++) {
                                View view = LayoutInflater.from(mActivity).inflate(R.layout.adimgpage_item, null);
                                // smartImageViewad is overwritten for each page, so each listener
                                // captures its own final copies of the result fields instead.
                                smartImageViewad = (SmartImageView) view.findViewById(R.id.adImageView);
                                final String imgUrl = result.get(i).getImageurl();
                                final String name = result.get(i).getName();
                                final String content = result.get(i).getContent();
                                final String editmode = result.get(i).getEditmode();
                                final int id = result.get(i).getId();
                                smartImageViewad.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent intent;
                                        Bundle bundle = new Bundle();
                                        // For editmode 1, content opens as a web page directly.
                                        // For 2, content is an id appended to a fixed bulletin
                                        // address. For 3, content is the address, and the ad id is
                                        // passed as well. With any other value the tap does
                                        // nothing.
                                        switch (editmode) {
                                            case "1":
                                                WebActivity.start(getActivity(), content, name, name, imgUrl);
                                                break;
                                            case "2":
                                                intent = new Intent(getActivity(), WebviewActivity.class);
                                                bundle.putString("editmode", editmode);
                                                bundle.putString("url", "http://portal.example:38280/ehl-hct/v1/news/bulletin/get/" + content);
                                                bundle.putString("title", name);
                                                bundle.putString("imgUrl", imgUrl);
                                                intent.putExtras(bundle);
                                                getActivity().startActivity(intent);
                                                break;
                                            case "3":
                                                intent = new Intent(getActivity(), WebviewActivity.class);
                                                bundle.putString("editmode", editmode);
                                                bundle.putString("url", content);
                                                bundle.putString("title", name);
                                                bundle.putString("imgUrl", imgUrl);
                                                bundle.putInt("ID", id);
                                                intent.putExtras(bundle);
                                                getActivity().startActivity(intent);
                                                break;
                                        }
                                    }

                                });
                                smartImageViewad.setImageUrl(imgUrl);
                                adList.add(view);
                            }
                            // initAd runs before tips is built. A page change sent through handler
                            // is processed on the main thread only after this callback returns,
                            // and by then tips is assigned below.
                            initAd(adList);
                            tips = new ImageView[adList.size()];
                            for (int i = 0; i < tips.length; i++) {
                                ImageView view = new ImageView(getActivity());
                                // Each dot is first sized 20 by 20 pixels, but the params given to
                                // addView replace that with wrap content and margins of 5 pixels
                                // on each side.
                                view.setLayoutParams(new ViewGroup.LayoutParams(20, 20));
                                tips[i] = view;
                                // Dot 0 starts lit to match the pager's first page.
                                if (i == 0) {
                                    view.setBackgroundResource(R.drawable.single_boxl_normal);
                                } else {
                                    view.setBackgroundResource(R.drawable.single_boxl_grey);
                                }
                                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                                params.leftMargin = 5;
                                params.rightMargin = 5;
                                group.addView(view, params);
                            }
                        }
                    }
                });
    }

    /**
     * Returns without a request when userName is null or empty. The body carries only the
     * username, with the other fields zeroed or empty. On SUCCESS the result count goes to
     * setMessageCount, and an error leaves the badge as it was.
     */
    public void getNoreadCount(String userName) {

        if (TextUtils.isEmpty(userName)) return;
        MsgnoReadBody msgnoReadBody = new MsgnoReadBody();
        msgnoReadBody.setId(0);
        msgnoReadBody.setUsername(userName);
        msgnoReadBody.setMessage("");
        msgnoReadBody.setCreatedate("");
        msgnoReadBody.setType("");
        msgnoReadBody.setTitle("");
        msgnoReadBody.setReadstate(0);
        ApiFactory.getITrafficApi()
                .getMsgNoReadCount(msgnoReadBody)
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
                        if (msgNoReadCountRespond.getStatus().equals("SUCCESS")) {
                            int counts = msgNoReadCountRespond.getResult();
                            setMessageCount(counts);

                        }
                    }
                });

    }

    /**
     * Requests notices of type 0 with start 0 and limit 20. On SUCCESS it builds a new NoticeMF,
     * loads the results, attaches the factory to marqueeView and starts flipping. A tap on a
     * notice opens its content in the web view screen with editmode 4 and the notice name as
     * cName.
     */
    public void getPaomadeng() {
        PamadengBody pamadengBody = new PamadengBody();
        pamadengBody.setType("0");
        pamadengBody.setCreatetime("");
        pamadengBody.setContent("");
        pamadengBody.setStart(0);
        pamadengBody.setLimit(20);
        pamadengBody.setId(0);
        pamadengBody.setName("");
        pamadengBody.setText("");
        pamadengBody.setUpdatetime("");
        ApiFactory.getITrafficApi()
                .getPaomadeng(pamadengBody)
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
                        // A null reply or any status other than SUCCESS leaves the notice bar
                        // without data.
                        if (paomadengRespond != null && paomadengRespond.getStatus().equals("SUCCESS")) {
                            List<PaomadengRespond.ResultBean> result = paomadengRespond.getResult();
                            marqueeFactory = new NoticeMF(mActivity);
                            marqueeFactory.setData(result);
                            marqueeView.setMarqueeFactory(marqueeFactory);
                            // Started here as well, because the reply can arrive after onStart has
                            // already run on an empty bar.
                            marqueeView.startFlipping();
                            marqueeFactory.setOnItemClickListener(new MarqueeFactory.OnItemClickListener<RelativeLayout, PaomadengRespond.ResultBean>() {
                                @Override
                                public void onItemClickListener(MarqueeFactory.ViewHolder<RelativeLayout, PaomadengRespond.ResultBean> holder) {
                                    Intent intent = new Intent(mActivity, WebviewActivity.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putString("url", holder.data.getContent());
                                    bundle.putString("title", "菏泽交警");
                                    bundle.putString("editmode","4");
                                    bundle.putString("imgUrl","");
                                    bundle.putString("cName",holder.data.getName());
                                    intent.putExtras(bundle);
                                    startActivity(intent);
                                }
                            });
                        }
                    }
                });
    }

    /**
     * Posts the stored username as userId and reads a JSON reply. Code 1 opens finalUrl, and any
     * other code shows the error field as a toast. The connect, read and write timeouts are each
     * 10 * 60 * 1000 = 600000 ms, which is ten minutes.
     */
    void getUrl() {


        String username = PreferencesUtils.getString(getActivity(), "username");
        PostFormBuilder post = OkHttpUtils.post();
        post.url("http://portal.example:18082/dataservice/api/xfxf/xfxfLogin.do");
        post.addParams("userId", username);
        post.build()
                .connTimeOut(10 * 60 * 1000)
                .readTimeOut(10 * 60 * 1000)
                .writeTimeOut(10 * 60 * 1000)
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e) {
                        // A request failure shows the exception text in a long toast.
                        Toast.makeText(getActivity().getApplicationContext(), e.toString(), Toast.LENGTH_LONG).show();

                    }


                    @Override
                    public void onResponse(String response) {
                        LLog.d("----------------------onResponse---------------------------");
                        // A null body is ignored. A body without code or finalUrl throws
                        // JSONException, which is only printed.
                        if (response != null) {
                            Log.e(TAG, response);
                            JSONObject str = null;
                            try {
                                str = new JSONObject(response);
                                if ("1".equals(str.getString("code"))) {
                                    String finalUrl = str.getString("finalUrl");
                                    WebActivity.start(getActivity(), finalUrl, "学法减分");
                                } else {
                                    ToastUtils.show(getActivity(), str.getString("error"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }
                    }


                });
    }

    /**
     * Sends the car list stored under mycarlist. A null or empty list returns without a request
     * and leaves the badge as it was. On SUCCESS, a count of 0 or less hides the badge, 1 or 2
     * shows the number, and 3 or more also shows an alert. So 2 gives badge 2 only, and 3 gives
     * badge 3 plus the alert.
     */
    public void getViolationCount() {

        List<String> dataList = SpUtil.getList(mActivity, "mycarlist");
        if (null == dataList || dataList.size() <= 0) {
            return;
        }
        Log.e("违法dataList:", dataList.toString());
        ApiFactory.getITrafficApi6to1()
                .getViolationCount(dataList)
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
                    public void onNext(ViolationCountRespond violationCountRespond) {
                        if (violationCountRespond.getStatus().equals("SUCCESS")) {
                            int result = violationCountRespond.getResult();
                            if (result > 0) {
                                tvWFNum.setVisibility(View.VISIBLE);
                                tvWFNum.setText("" + violationCountRespond.getResult());
                                // The alert is built anew on each successful refresh, so it
                                // appears again every time the count is still 3 or more.
                                if (violationCountRespond.getResult() >= 3) {
                                    AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
                                    builder.setTitle("消息提醒");
                                    builder.setMessage("您有多条违法未处理，请及时处理。");
                                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    });
                                    builder.show();
                                }
                            } else {
                                tvWFNum.setVisibility(View.GONE);
                            }

                        }
                    }
                });

    }
}
