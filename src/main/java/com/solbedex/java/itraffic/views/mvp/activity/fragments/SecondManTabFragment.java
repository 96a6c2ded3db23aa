/*
 * Shows a tab screen with a grid of travel service shortcuts and a rotating banner of ads fetched
 * from the server. onResume builds the grid from the parallel icon and name arrays in InitDataUtil
 * and requests ads. The ad response inflates one page per ad, hands the list to initAd to set up
 * the pager and a Timer-driven AdImageTask, and builds matching indicator dots. Grid clicks
 * dispatch by label text to activities, external apps, a VIP upgrade dialog or the login screen.
 * One grid item, and ads with the matching name, run a WeChat flow: query the bind state, bind
 * through ShareSDK authorization if needed, then launch a WeChat mini program.
 */
package com.solbedex.java.itraffic.views.mvp.activity.fragments;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.PlatformDb;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.network.NetUtil;
import com.solbedex.java.itraffic.utils.InitDataUtil;
import com.solbedex.java.itraffic.utils.LLog;
import com.solbedex.java.itraffic.utils.PreferencesUtils;
import com.solbedex.java.itraffic.utils.ToastUtils;
import com.solbedex.java.itraffic.views.adapters.MainpagerAdapter;
import com.solbedex.java.itraffic.views.mvp.activity.AgencyNetkActivity;
import com.solbedex.java.itraffic.views.mvp.activity.MainActivity;
import com.solbedex.java.itraffic.views.mvp.activity.TaxiServeActivity;
import com.solbedex.java.itraffic.views.mvp.activity.WebviewActivity;
import com.solbedex.java.itraffic.views.mvp.activity.adapter.TabFuncAdapter;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.widget.CustomDialog;
import com.solbedex.java.itraffic.views.mvp.activity.customdialog.CommonDialog;
import com.solbedex.java.itraffic.views.mvp.activity.log.LoginActivity;
import com.solbedex.java.itraffic.views.mvp.activity.modules.reward.bean.HttpReqBindWeChat;
import com.solbedex.java.itraffic.views.mvp.activity.modules.reward.bean.HttpReqGetBindInfo;
import com.solbedex.java.itraffic.views.mvp.activity.modules.reward.bean.HttpRespBindWechat;
import com.solbedex.java.itraffic.views.mvp.activity.modules.reward.bean.HttpRespGetBindInfo;
import com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.TextActivity;
import com.solbedex.java.itraffic.views.mvp.activity.onlinestudy.VipInfoActicity;
import com.solbedex.java.itraffic.views.mvp.imageutil.SmartImageView;
import com.solbedex.java.itraffic.views.mvp.model.body.AdAllBody;
import com.solbedex.java.itraffic.views.mvp.model.impl.ApiFactory;
import com.solbedex.java.itraffic.views.mvp.model.respond.AdAllRespond;
import com.solbedex.java.itraffic.views.widgets.AdImageTask;
import com.solbedex.java.itraffic.views.widgets.CustomViewPager;
import com.solbedex.java.itraffic.views.widgets.ExpandableHeightGridView;
import com.solbedex.java.itraffic.views.widgets.ShareUtils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;

import rx.Observer;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SecondManTabFragment extends BaseFragment {

  public static String TAG = SecondManTabFragment.class.getSimpleName();
  MainActivity mActivity;
  /**
   * Grid rows keyed by ItemImage and ItemText. They are built in initView and read by
   * ItemClickListener, which matches the text to pick an action.
   */
  ArrayList<HashMap<String, Object>> lstImageItem;
  /**
   * Kept in a field so the dialog's own listener can dismiss it after starting the bind.
   */
  CommonDialog commonDialog;

  @InjectView(R.id.grid_news) ExpandableHeightGridView gridNews;
  @InjectView(R.id.top_image_consult) RelativeLayout flContent;
  @InjectView(R.id.viewPage) CustomViewPager adViewPage;
  @InjectView(R.id.viewGgroup) ViewGroup group;
  private MainpagerAdapter pagerAdapter;
  private AdImageTask adImageTask;
  private Timer timer;
  /**
   * Message code that the handler treats as a request to move the banner pager to the index stored
   * in the message data under the key index.
   */
  public static final int IMAGELB = 2;
  /**
   * One indicator dot per ad, rebuilt on each ad response. setImageBackground highlights one of
   * them.
   */
  private ImageView[] tips;
  /**
   * VIP flag read from preferences. Only the value 1 unlocks the agency outlet entry.
   */
  private String isvip = "0";
  private boolean islogin;

  private SmartImageView smartImageViewad;

  private int[] icon = InitDataUtil.TRAVEL_ICON;
  private String[] iconName = InitDataUtil.TRAVEL_ICON_NAME;
  /**
   * Reused across ad responses: it is cleared and refilled, then passed to initAd.
   */
  private List<View> adList = new ArrayList<>();

  /**
   * Created at field initialisation, so it handles messages on the thread that constructs the
   * fragment. The null check skips messages that arrive after onDestroyView has reset the injected
   * pager.
   */
  private Handler handler = new Handler() {
    @Override
    public void handleMessage(Message msg) {
      super.handleMessage(msg);
      if (msg.what == IMAGELB && adViewPage != null) {
        int index = msg.getData().getInt("index");
        adViewPage.setCurrentItem(index);
      }
    }
  };

  /**
   * Asks the reward API whether the stored username already has WeChat identifiers. A success
   * status with either the openId or the unionId set goes straight to the mini program. Success
   * with both empty offers the bind dialog. Any other status drops the local ShareSDK WeChat
   * authorization, and errors only show the exception message.
   */
  void getBindInfo() {
    HttpReqGetBindInfo request = new HttpReqGetBindInfo();
    request.setApplicationId("YOUR_APPLICATION_ID");
    request.setUserName(
        PreferencesUtils.getString(mActivity.getApplicationContext(), "username"));

    NetUtil.getInstance()
        .request(com.solbedex.java.itraffic.network.ApiFactory.getRewardApi().getBoundInfo(request),
            new Observer<HttpRespGetBindInfo>() {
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
                  if (!TextUtils.isEmpty(httpRespGetBindInfo.getResult().getWxOpenId())
                      || !TextUtils.isEmpty(httpRespGetBindInfo.getResult().getWxUnionId())) {
                    skip_wx();
                  } else {
                    showUnBindDialog();
                  }
                } else {
                  wx.removeAccount(true);
                }
              }
            });
  }

  /**
   * Bound to img_more by the injector through a debounced click listener.
   */
  @OnClick(R.id.img_more) public void more(View v) {
    new ShareUtils(mActivity, "4001").share();
  }

  /**
   * Rebuilds the grid on each call and re-reads the VIP flag. iconName must have at least as many
   * entries as icon, because both are indexed by the same i.
   */
  private void initView() {
    isvip = PreferencesUtils.getString(getActivity(),"isvip","0");
    lstImageItem = new ArrayList<>();
    for (int i = 0; i < icon.length; i++) {
      HashMap<String, Object> map = new HashMap<>();
      map.put("ItemImage", icon[i]);
      map.put("ItemText", iconName[i]);
      lstImageItem.add(map);
    }

    TabFuncAdapter tabFuncAdapter =
        new TabFuncAdapter(mActivity, ImageLoader.getInstance(), lstImageItem);
    gridNews.setExpanded(true);
    gridNews.setAdapter(tabFuncAdapter);
    gridNews.setOnItemClickListener(new ItemClickListener());
  }

  /**
   * 设置选中的tip的背景
   */
  private void setImageBackground(int selectItems) {
    // The dot at index selectItems gets the normal drawable and all the others get the grey one.
    // An index outside the array leaves every dot grey.
    for (int i = 0; i < tips.length; i++) {
      if (i == selectItems) {
        tips[i].setBackgroundResource(R.drawable.single_boxl_normal);
      } else {
        tips[i].setBackgroundResource(R.drawable.single_boxl_grey);
      }
    }
  }

  @Override public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The cast means the fragment must be attached to a MainActivity. mActivity is the context
    // used for dialogs, adapters, preferences and toasts.
    this.mActivity = (MainActivity) activity;
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Inflated without a parent, so this call does not apply the root's layout params from the
    // XML.
    View view = inflater.inflate(R.layout.fragment_main_tab_second, null);
    // Must run before anything touches gridNews, flContent, adViewPage or group.
    ButterKnife.inject(this, view);
    return view;
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    // Stops the banner task before the views go away. reset then nulls the view fields, which the
    // handler and the ad callback check for.
    if (timer != null) {
      timer.cancel();
    }
    ButterKnife.reset(this);
  }

  //可见性改变时才会执行
  @Override public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    // Only the change to hidden rebuilds the grid; becoming visible again does nothing here.
    if (hidden) {
      initView();
    }
  }

  @Override public void onResume() {
    super.onResume();
    // Each resume rebuilds the grid and re-requests ads, so the banner pages and the timer are
    // recreated every time.
    initView();
    getAdAllHome();
  }

  @Override public void onStart() {
    super.onStart();
  }

  private void initAd(final List<View> adList) {
    //清理数据
    adViewPage.removeAllViews();
    final int size = adList.size();
    LLog.i("广告的数目是："+size);
    pagerAdapter = new MainpagerAdapter(mActivity, adList);
    // Built with the handler and the last valid index, size - 1; with three ads that is 2.
    adImageTask = new AdImageTask(handler, size - 1);
    adViewPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override public void onPageScrolled(int position, float positionOffset,
          int positionOffsetPixels) {
      }

      @Override public void onPageSelected(int position) {
        // Maps the pager position back onto the ad list, so with three ads, position 4 selects dot
        // 1. The task receives the raw position.
        int currentIndex = position % adList.size();
        setImageBackground(currentIndex);
        adImageTask.setIndex(position);
      }

      @Override public void onPageScrollStateChanged(int state) {

      }
    });
    adViewPage.setAdapter(pagerAdapter);
    // Only one timer should drive the banner, so a timer from an earlier response is cancelled
    // before a new one starts.
    if (timer != null) {
      timer.cancel();
    }
    timer = new Timer();
    // The first run is immediate, then the task repeats every 3000 ms.
    timer.schedule(adImageTask, 0, 3000l);
    // The banner container is made visible only once ads are loaded.
    flContent.setVisibility(View.VISIBLE);
  }

  /**
   * Dispatches by label text rather than position, so each action stays tied to its label even if
   * the arrays are reordered. Each branch either sets intent and falls through to the final
   * startActivity or returns early. Unknown labels do nothing.
   */
  class ItemClickListener implements AdapterView.OnItemClickListener {
    @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
      // Read fresh on each click so a VIP upgrade made since initView takes effect.
      isvip = PreferencesUtils.getString(getActivity(),"isvip","0");
      Intent intent = null;
      if (lstImageItem.get(position).get("ItemText").equals("道路救援")) {
        intent = new Intent();
        // TextActivity receives style 0, 1 or 2 for these three labels.
        intent.putExtra("style", 0);
        intent.setClass(getActivity(), TextActivity.class);
      } else if (lstImageItem.get(position).get("ItemText").equals("代驾服务")) {
        intent = new Intent();
        intent.putExtra("style", 1);
        intent.setClass(getActivity(), TextActivity.class);
      } else if (lstImageItem.get(position).get("ItemText").equals("菏泽停车")) {
        intent = new Intent();
        intent.putExtra("style", 2);
        intent.setClass(getActivity(), TextActivity.class);
      } else if (lstImageItem.get(position).get("ItemText").equals("快处快赔")) {
        // Launch intent of another installed app. Null means it is not installed, so a toast is
        // shown instead.
        intent = getActivity().getPackageManager().getLaunchIntentForPackage("com.tmri.app.main");
        if (null == intent) {
          Toast.makeText(getActivity().getApplicationContext(), "对不起,请您先安装交警12123办理相关业务！", Toast.LENGTH_LONG)
              .show();
          return;
        }
      } else if (lstImageItem.get(position).get("ItemText").equals("代办网点")) {
        // Non-VIP users get the upgrade dialog instead of the outlet screen.
        if (isvip.equals("1")) {
          intent = new Intent(mActivity, AgencyNetkActivity.class);
        } else {
          startintovip();
          return;
        }
      } else if (lstImageItem.get(position).get("ItemText").equals("代办业务")) {
        intent = mActivity.getPackageManager().getLaunchIntentForPackage("com.tmri.app.main");
        if (null == intent) {
          Toast.makeText(
              mActivity.getApplicationContext(), "请到交警12123办理相关业务！", Toast.LENGTH_LONG).show();
          return;
        }
      } else if (lstImageItem.get(position).get("ItemText").equals("在线广播")) {
        // Opens a fixed page in the in-app web view with sharing turned off.
        intent = new Intent(mActivity, WebviewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("editmode","");
        bundle.putString("url", "https://open.ximalaya.com/new-site/#/index/5039/df3a3eb75e5673b5758f0b0e86ce6173");
        bundle.putString("title", "在线广播");
        bundle.putString("imgUrl", "");
        bundle.putBoolean("is_share",false);
        intent.putExtras(bundle);
      }
      else if (lstImageItem.get(position).get("ItemText").equals("0530代驾")) {

          // Requires the loginstate flag. Without it the login screen opens and the click ends.
          if (PreferencesUtils.getBoolean(mActivity.getApplicationContext(), "loginstate", false)) {

                intent = new Intent(mActivity, TaxiServeActivity.class);
          }else {
              startActivity(new Intent(mActivity, LoginActivity.class));
              return;
          }
      }

      else if (lstImageItem.get(position).get("ItemText").equals("小易养车")) {

        // The bind check and any mini program launch happen asynchronously in getBindInfo, so
        // nothing is started here.
        if (PreferencesUtils.getBoolean(mActivity.getApplicationContext(), "loginstate", false)) {
          getBindInfo();
          return;
        }else {
          startActivity(new Intent(mActivity, LoginActivity.class));
          return;
        }
      }
      else {
        return;
      }


        startActivity(intent);
    }
  }

  /*首页广告请求*/
  public void getAdAllHome() {
    // Requests ads of type 3 with every other field left empty. The call runs on a new thread and
    // results are delivered on the main thread.
    AdAllBody adAll = new AdAllBody();
    adAll.setType("3");
    adAll.setName("");
    adAll.setContent("");
    adAll.setCreatetime("");
    adAll.setUpdatatime("");
    adAll.setImageurl("");
    ApiFactory.getITrafficApi()
        .getAdAll(adAll)
        .subscribeOn(Schedulers.newThread())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Subscriber<AdAllRespond>() {
          @Override public void onCompleted() {

          }

          // Failures are ignored, which leaves any banner from an earlier response in place.
          @Override public void onError(Throwable e) {
          }

          @Override public void onNext(AdAllRespond respond) {
              // The null check on adViewPage skips responses that arrive after the view was
              // destroyed. The status must be exactly SUCCESS in upper case, unlike the lower-case
              // success checked against the reward API.
              if (respond != null && adViewPage != null) {
                  if (respond.getStatus().equals("SUCCESS")){
                      List<AdAllRespond.ResultBean> result = respond.getResult();
                      LLog.d( "当前banner数量--------->"+result.size());
                      // Each response replaces all pages rather than appending to them.
                      adList.clear();
                      for (int i = 0;i<result.size();i++){
                          LayoutInflater adInflater = LayoutInflater.from(mActivity);
                          View adImgViewpager = adInflater.inflate(R.layout.adimgpage_item, null);
                          // The field is overwritten on every iteration. The per-ad values below
                          // are captured as finals for the click listener.
                          smartImageViewad = (SmartImageView) adImgViewpager.findViewById(R.id.adImageView);
                          final String imgUrl = result.get(i).getImageurl();
                          final String name = result.get(i).getName();
                          final String content = result.get(i).getContent();
                          final String editmode = result.get(i).getEditmode();
                          final int id = result.get(i).getId();
                          smartImageViewad.setOnClickListener(new View.OnClickListener() {
                              @Override public void onClick(View v) {
                                  Intent intent = new Intent(getActivity(), WebviewActivity.class);
                                  Bundle bundle = new Bundle();

                                  // Ads whose name contains this label start the WeChat bind flow
                                  // instead of opening the web view.
                                  if (name.contains("小易养车")){

                                      getBindInfo();
                                  }else{
                                      // editmode selects the URL. With 1, content is used as the
                                      // URL; with 2, content is appended as an id to the fixed
                                      // bulletin address; with 3, content is used and the ad id is
                                      // also passed. Any other value opens the web view with an
                                      // empty bundle.
                                      switch (editmode){
                                          case "1" :
                                              bundle.putString("editmode",editmode);
                                              bundle.putString("url", content);
                                              bundle.putString("title", name);
                                              bundle.putString("imgUrl", imgUrl);
                                              break;
                                          case "2":
                                              bundle.putString("editmode",editmode);
                                              String url = "http://news.example:38280/ehl-hct/v1/news/bulletin/get/" + content;
                                              bundle.putString("url", url);
                                              bundle.putString("title", name);
                                              bundle.putString("imgUrl", imgUrl);
                                              break;
                                          case "3":
                                              bundle.putString("editmode",editmode);
                                              bundle.putString("url", content);
                                              bundle.putString("title", name);
                                              bundle.putString("imgUrl", imgUrl);
                                              bundle.putInt("ID", id);
                                              break;
                                      }
                                      intent.putExtras(bundle);
                                      getActivity().startActivity(intent);
                                  }
                              }
                          });
                          smartImageViewad.setImageUrl(imgUrl);
                          adList.add(adImgViewpager);
                      }
                      initAd(adList);
                      // The dots are rebuilt to match the new page count, with the first one
                      // highlighted.
                      tips = new ImageView[adList.size()];
                      group.removeAllViews();
                      for (int k = 0; k < tips.length; k++) {
                          ImageView imageView = new ImageView(getActivity());
                          //重设大小
                          ViewGroup.LayoutParams layout = new ViewGroup.LayoutParams(20, 20);
                          // Each dot is fixed at 20 by 20 pixels and is added below with 5 pixel
                          // margins on each side.
                          imageView.setLayoutParams(layout);
                          tips[k] = imageView;
                          if (k == 0) {
                              tips[k].setBackgroundResource(R.drawable.single_boxl_normal);
                          } else {
                              tips[k].setBackgroundResource(R.drawable.single_boxl_grey);
                          }
                          LinearLayout.LayoutParams linearLayoutParams =
                                  new LinearLayout.LayoutParams(
                                          new ViewGroup.LayoutParams(
                                                  ViewGroup.LayoutParams.WRAP_CONTENT,
                                                  ViewGroup.LayoutParams.WRAP_CONTENT));
                          linearLayoutParams.leftMargin = 5;
                          linearLayoutParams.rightMargin = 5;
                          group.addView(imageView, linearLayoutParams);
                      }

                  }

              }
          }
        });
  }

  private void showUnBindDialog() {
    // The positive button starts bindWx and closes the dialog. The negative button only shows a
    // toast.
    commonDialog = new CommonDialog(mActivity, "跳转小程序需要绑定微信,是否绑定", "绑定微信", "确定", "取消")
        .setOnDiaLogListener(new CommonDialog.OnDialogListener() {
      @Override public void dialogPositiveListener(View view, int balanceMoney) {
        bindWx();
        commonDialog.dissmissDialog();
      }

      @Override public void dialogNegativeListener(View view, DialogInterface dialog, int which) {
        ToastUtils.show(mActivity, "取消");
      }
    });
    commonDialog.showDialog();
  }

  private void skip_wx() {
    // Launches the mini program's index page through the WeChat SDK. The result of sendReq is not
    // checked.
    IWXAPI api = WXAPIFactory.createWXAPI(mActivity.getApplicationContext(), "YOUR_WECHAT_APP_ID");
    WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
    req.userName = "YOUR_MINI_PROGRAM_ID";
    req.path = "pages/index/index";
    req.miniprogramType = 0;
    api.sendReq(req);
  }

  private void startintovip() {
    // The dialog width is the screen width in pixels.
    DisplayMetrics dm = new DisplayMetrics();
    getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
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
          // Login state is read when the button is pressed. Logged-in users go to the VIP info
          // screen and others go to login; the dialog closes either way.
          islogin = PreferencesUtils.getBoolean(mActivity.getApplicationContext(), "loginstate", false);
          if(islogin){
            Intent vipintensive = new Intent(getActivity(),VipInfoActicity.class);
            getActivity().startActivity(vipintensive);
          }else {
            startActivity(new Intent(mActivity, LoginActivity.class));
          }
          dialog.dismiss();
        }
      });
      //设置显示
      dialog.show();
  }

  void bindWx() {

    Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
    if (wechat == null) {
      return;
    }
    // An existing valid authorization is removed first, so the bind uses a new authorization
    // rather than the stored one.
    if  (wechat.isAuthValid()) {
      wechat.removeAccount(true);
    }
    wechat.setPlatformActionListener(new PlatformActionListener() {

      @Override public void onError(Platform platform, int action, Throwable throwable) {
        showToast(throwable.toString());
      }

      @Override public void onComplete(final Platform platform, int action, HashMap<String, Object> res) {
        final PlatformDb platDB = platform.getDb();
        // Posting to the main looper builds and submits the bind request on the main thread.
        new Handler(Looper.getMainLooper())
            .post(new Runnable() {
              @Override public void run() {
                HttpReqBindWeChat request = new HttpReqBindWeChat();

                request.setApplicationId("YOUR_APPLICATION_ID");
                request.setUserName(
                    PreferencesUtils.getString(mActivity.getApplicationContext(), "username"));
                request.setNickName(platDB.getUserName());
                request.setWxAvatar(platDB.getUserIcon());
                request.setWxOpenId(platDB.getUserId());
                // The unionid is read from the platform's stored data by key rather than through a
                // getter.
                request.setWxUnionId(platDB.get("unionid"));
                submitWxInfo(request);
              }
            });
      }

      @Override public void onCancel(Platform platform, int action) {
      }
    });
    wechat.SSOSetting(false); //设置false表示使用SSO授权方式
    wechat.showUser(null); //授权并获取用户信息
  }

  void submitWxInfo(HttpReqBindWeChat request) {
    NetUtil.getInstance()
        .request(com.solbedex.java.itraffic.network.ApiFactory.getRewardApi().bindWechat(request),
            new Observer<HttpRespBindWechat>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                    showToast(e.getMessage());
                }

                @Override
                public void onNext(HttpRespBindWechat result) {
                    // Only a success status shows the confirmation and opens the mini program.
                    // Other statuses end silently.
                    if ("success".equals(result.getStatus())) {
                        Toast.makeText(mActivity.getApplicationContext(), "绑定成功", Toast.LENGTH_LONG).show();
                        skip_wx();
                    }
                }
            });
  }

  public void showToast(String text) {
    // Uses the application context with a long duration.
    Toast.makeText(mActivity.getApplicationContext(), text, Toast.LENGTH_LONG).show();
  }
}
