/*
 * Shows the profile tab: it switches between logged-out and logged-in layouts from stored
 * preferences, checks VIP status with the server, and sends each tapped entry to its screen. A
 * head photo can come from the camera or the album; it goes through a crop screen and is then
 * uploaded as Base64 through the presenter. A rewarded-video flow asks the server whether a video
 * may be shown and for how many points, loads and plays an ad, and reports completion back to the
 * server. A local broadcast about login state, and every resume, re-run setLogStatDisplay so the
 * layout follows the stored login flag.
 */
package com.solbedex.java.itraffic.views.mvp.activity.fragments;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.support.v4.content.LocalBroadcastManager;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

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
import com.solbedex.java.itraffic.utils.ImageUtil;
import com.solbedex.java.itraffic.utils.LLog;
import com.solbedex.java.itraffic.utils.PreferencesUtils;
import com.solbedex.java.itraffic.utils.StringUtils;
import com.solbedex.java.itraffic.utils.TTAdManagerHolder;
import com.solbedex.java.itraffic.views.mvp.activity.CouponWebActivity;
import com.solbedex.java.itraffic.views.mvp.activity.DriverLicenseInfoDetailActivity;
import com.solbedex.java.itraffic.views.mvp.activity.MainActivity;
import com.solbedex.java.itraffic.views.mvp.activity.MyBreakCarlistActicity;
import com.solbedex.java.itraffic.views.mvp.activity.SaveDriverLicenseActivity;
import com.solbedex.java.itraffic.views.mvp.activity.ServiceAgreementActivity;
import com.solbedex.java.itraffic.views.mvp.activity.SettingActivity;
import com.solbedex.java.itraffic.views.mvp.activity.WebviewActivity;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.MyCarlistActicity;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.http.NetWorks;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.jifen.MyJFActivity;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.jifen.QianDaoActivity;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.map.ToastUtil;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.widget.CustomProgress;
import com.solbedex.java.itraffic.views.mvp.activity.clip.ClipImageActivity;
import com.solbedex.java.itraffic.views.mvp.activity.dialog.PersonalChooseBtnDialog;
import com.solbedex.java.itraffic.views.mvp.activity.dialog.ProgressDialog;
import com.solbedex.java.itraffic.views.mvp.activity.log.LoginActivity;
import com.solbedex.java.itraffic.views.mvp.activity.modules.reward.BindAccountActivity;
import com.solbedex.java.itraffic.views.mvp.activity.modules.reward.HandClapBreakListActivity;
import com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.MyMenuActicity;
import com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.MyTxzActivity;
import com.solbedex.java.itraffic.views.mvp.activity.onlinestudy.VipInfoActicity;
import com.solbedex.java.itraffic.views.mvp.imageutil.GetFilePath;
import com.solbedex.java.itraffic.views.mvp.model.IDriverLicenseModel;
import com.solbedex.java.itraffic.views.mvp.model.IUserModel;
import com.solbedex.java.itraffic.views.mvp.model.impl.DriverLicenseModel;
import com.solbedex.java.itraffic.views.mvp.model.impl.UserModel;
import com.solbedex.java.itraffic.views.mvp.presenter.FourthMainTabPresenter;
import com.solbedex.java.itraffic.views.mvp.view.IFourthPageView;
import com.solbedex.java.itraffic.views.widgets.ShareUtils;
import com.google.gson.JsonObject;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;

/**
 * Acts as the presenter's view through IFourthPageView (progress, messages, head photo, login
 * redirect) and as the shared click handler for the views wired in setOnListener.
 */
public class FifthMainTabFragment extends BaseFragment implements IFourthPageView, View.OnClickListener {
	public static String            TAG = FifthMainTabFragment.class.getSimpleName();
	/**
	 * Set in callCamera to a timestamp formatted as yyyyMMdd_HHmmss plus ".jpg". Being static, it
	 * is shared by every instance of the fragment.
	 */
	public  static String localTempImgFileName; // 文件名
	public MyApp appContext;
	private FourthMainTabPresenter   fourthMainTabPresenter;
	private ImageView                headPhoto;
	private Bitmap                   mPhoto;
	private PersonalChooseBtnDialog  dialog;
	private ProgressDialog           progressDialog;
	private ImageLoader              imageLoader;
	private View                     layout;
	private MainActivity             mActivity;
	private IUserModel               mUserModel;
	private ImageView show_video;
	private ImageView   vip;
	private TextView    viptext;
	/**
	 * Cached VIP state as stored under the "isvip" preference: "1" is VIP, "2" is an application
	 * under review, and anything else is treated as not VIP.
	 */
	private String      isvip       = "0";
	TextView            tvNickname;//用户昵称
	TextView            tvPhone;//手机号
	RelativeLayout      layoutUser;//未登录的状态
	RelativeLayout      layoutUserLogin;
	View                layoutBusinessData;
	private TextView    tvMyReport;
	private TextView    tvBindWx;
	private TextView    tvMyCoupon;
	private TextView    fwxy_txt_service;
	private TextView    profile_my_yiwangtong;
	private TextView    profile_my_txz;
	/**
	 * Separate from progressDialog. This one covers the showVideo and getData network calls, while
	 * progressDialog is the avatar-upload dialog built in initDialog.
	 */
	private CustomProgress progressDialog1;
	private boolean     islogin     = false;
	private ImageView qiandao;
	/**
	 * Request codes that onActivityResult dispatches on. callAlbum passes the literal 2, which
	 * matches CALL_ALBUM, and CROP_RESULT_CODE is handed to ClipImageActivity.
	 */
	private final int TAKE_PICTURE = 1;// 照相
	private final int CALL_ALBUM = 2;// 相册选择
	private final int CROP_RESULT_CODE = 3;// 裁剪
	/**
	 * Filled by callCamera before the camera starts and read back in onActivityResult. The camera
	 * writes the photo to this file, so the result intent's data is not needed.
	 */
	String                 path;// 拍照保存的路径
	IDriverLicenseModel    iDriverLicenseModel;
	/**
	 * Registered once in onResume and unregistered in onDestroy. The null check in onResume relies
	 * on this field to avoid registering the receiver twice.
	 */
	BroadcastReceiver      mBr;
	/**
	 * 穿山甲，广告相关
	 */
	private TTAdNative                  mTTAdNative;
	private TTNativeExpressAd           mTTAd;
	//激励广告相关
	private TTRewardVideoAd mttRewardVideoAd;
	/**
	 * Becomes true on the first download-progress callback of a download ad and drops back to
	 * false in onIdle.
	 */
	private boolean mHasShowDownloadActive = false;
	/**
	 * True once a video has been reported cached. It is reset to false whenever a new ad object
	 * arrives in onRewardVideoAdLoad.
	 */
	private boolean mIsLoaded;  //广告数据是否加载完成

	/* 激励视频起始 */
	private void toVideo(int n) {

		//创建广告加载对象
		AdSlot adSlot = new AdSlot.Builder()
				.setCodeId("YOUR_REWARD_VIDEO_CODE_ID")
				.setRewardName("积分") //奖励的名称
				.setRewardAmount(n)   //奖励的数量
				.setUserID("tag123")//用户id,必传参数
				.setMediaExtra("media_extra") //附加参数，可选
				.setOrientation(1) //期望视频的播放方向：竖屏
				.setAdLoadType(TTAdLoadType.PRELOAD)  //推荐使用，用于标注此次的广告请求用途为预加载（当做缓存）还是实时加载，方便后续为开发者优化相关策略
				.build();
		// n is the point count returned by the server in showVideo and is used as the reward
		// amount. Loading is asynchronous, so none of these callbacks has run by the time the
		// check after this call executes.
		mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
			@Override
			public void onError(int code, String message) {
				LLog.d("Callback --> " + "onError: " + code + ", " + message);
			}

			@Override
			public void onRewardVideoCached() {
				LLog.d("Callback --> " + "onRewardVideoCached:");
				// This no-argument cached callback only sets the flag. Showing the ad happens in
				// the overload that receives the ad.
				mIsLoaded = true;
			}

			@Override
			public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
				LLog.d("Callback --> " + "onRewardVideoAdLoad:");
				// The new ad is not cached yet, so the flag is cleared until a cached callback
				// sets it again. Keeping the ad in the field lets a later toVideo call show it.
				mIsLoaded = false;
				mttRewardVideoAd = ad;

				mttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
					@Override
					public void onAdShow() {
						LLog.d("Callback --> " + "rewardVideoAd show");
					}

					@Override
					public void onAdVideoBarClick() {
						LLog.d("Callback --> " + "rewardVideoAd bar click");
					}

					@Override
					public void onAdClose() {
						LLog.d("Callback --> " + "rewardVideoAd close");
					}

					@Override
					public void onVideoComplete() {
						// This listener grants the reward. Finishing the video calls getData with
						// the code "2006", which sends that code together with the user's phone;
						// onRewardVerify below only logs.
						LLog.d("Callback --> " + "rewardVideoAd complete");
						//发送接口调用发放奖励
						getData("2006");
					}

					@Override
					public void onVideoError() {
						LLog.e("Callback --> " + "rewardVideoAd error");
					}

					@Override
					public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName,int errorCode,String message) {
						String logString = "verify:" + rewardVerify + " amount:" + rewardAmount +
								" name:" + rewardName+ " errorCode:" + errorCode + " errorMsg:" +message;
						LLog.e("Callback --> " + "rewardVideoAd 验证--->"+logString);
					}

					@Override
					public void onSkippedVideo() {
						LLog.e("Callback --> " + "rewardVideoAd has onSkippedVideo");
					}

				});

				// The play-again listener only logs, and its onVideoComplete does not call
				// getData, so a second play awards nothing through this code.
				mttRewardVideoAd.setRewardPlayAgainInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {

					@Override
					public void onAdShow() {
					}

					@Override
					public void onAdVideoBarClick() {
						LLog.d("Callback --> " + "rewardPlayAgain bar click");
					}

					@Override
					public void onAdClose() {
						LLog.d("Callback --> " + "rewardPlayAgain close");
					}

					//视频播放完成回调
					@Override
					public void onVideoComplete() {
						LLog.d("Callback --> " + "rewardPlayAgain complete----播放完成,送积分");
					}

					@Override
					public void onVideoError() {
						LLog.e("Callback --> " + "rewardPlayAgain error");
					}

					@Override
					public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName,int errorCode,String message) {
						String logString = "rewardPlayAgain verify:" + rewardVerify + " amount:" + rewardAmount
								+ " name:" + rewardName + " errorCode:" + errorCode + " errorMsg:" + message;
						LLog.e("Callback --> " + logString);
					}

					@Override
					public void onSkippedVideo() {
						LLog.e("Callback --> " + "rewardPlayAgain has onSkippedVideo");
					}
				});


				// Used for ads that download an app. Apart from the one flag, every callback here
				// only logs progress.
				mttRewardVideoAd.setDownloadListener(new TTAppDownloadListener() {
					@Override
					public void onIdle() {
						mHasShowDownloadActive = false;
					}

					@Override
					public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
						Log.d("DML", "onDownloadActive==totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);

						// Only the first progress callback flips the flag; later ones leave it
						// true.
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
			public void onRewardVideoCached(TTRewardVideoAd ad) {

				LLog.d("Callback --> " + "onRewardVideoCached:");
				mIsLoaded = true;
				//在视频缓存成功的回调里收到点击按钮后调用该方法
				ad.showRewardVideoAd(FifthMainTabFragment.this.getActivity(), TTAdConstant.RitScenes.CUSTOMIZE_SCENES, "scenes_test");
				// The ad is shown against the fragment's activity as soon as it is cached, and the
				// field is then cleared. This stops the check below, or a later toVideo call, from
				// showing the same ad object a second time.
				mttRewardVideoAd = null;
			}
		});
		// This runs right after the load request, so it can only show an ad kept from an earlier
		// call that is still marked loaded. Otherwise the user sees a loading toast and showing is
		// left to onRewardVideoCached(ad).
		if (mttRewardVideoAd != null && mIsLoaded) {
			//展示广告，并传入广告展示的场景
			mttRewardVideoAd.showRewardVideoAd(getActivity(), TTAdConstant.RitScenes.CUSTOMIZE_SCENES, "scenes_test");
			mttRewardVideoAd = null;
		} else {
			ToastUtil.show(getActivity(), "加载中...");
		}

	}

	/* 激励视频结束 */
	private String getFilePathByUri(Uri uri) throws FileNotFoundException {
		Cursor cursor = getActivity().getContentResolver().query(uri, null, null, null, null);
		cursor.moveToFirst();
		return cursor.getString(1);
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// Precondition: the host must be a MainActivity, otherwise this cast throws
		// ClassCastException. The image loader used by showHeadPhoto is taken from that activity.
		this.mActivity = (MainActivity) activity;
		this.imageLoader = this.mActivity.getImageLoader();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		// The root view is inflated once and reused when the view is recreated. As a result,
		// initViews and setOnListener also run only once per fragment instance.
		if (null == layout) {
			layout = inflater.inflate(R.layout.fragment_main_tab_fifth, container, false);
			initViews();
			initData();
			setOnListener();
		} else {
			// 缓存的rootView需要判断是否已经被加过parent，
			// 如果有parent需要从parent删除，要不然会发生这个rootview已经有parent的错误。
			ViewGroup parent = (ViewGroup) layout.getParent();
			// A cached layout may still be attached to the previous container, and adding it again
			// would fail because a view can have only one parent.
			if (parent != null) {
				parent.removeView(layout);
			}
		}
		// The lines from here run on every onCreateView, so the models, presenter and ad loader
		// are rebuilt each time even when the layout is reused.
		appContext = (MyApp) getActivity().getApplication();
		ButterKnife.inject(getActivity());
		mUserModel = new UserModel();
		iDriverLicenseModel = new DriverLicenseModel();
		fourthMainTabPresenter = new FourthMainTabPresenter();
		// The presenter reports back through the IFourthPageView methods of this fragment.
		fourthMainTabPresenter.setiFourthPageView(this);
		//穿山甲
		mTTAdNative = TTAdManagerHolder.get().createAdNative(getActivity().getApplicationContext());
		// Needs the views bound in initViews and mActivity from onAttach, so it must stay after
		// both.
		setLogStatDisplay();
		return layout;
	}

	private void isvip(String phone) {
		// The server's "code" chooses the state: "1" shows the VIP badge, "2" sets the
		// under-review text, and any other value shows the upgrade text. The result is stored in
		// the "isvip" preference, so a stored "1" skips this request next time. Errors are ignored
		// and leave the display as the caller set it.
		NetWorks.getvip(phone, new Subscriber<JsonObject>() {
			@Override
			public void onCompleted() {

			}

			@Override
			public void onError(Throwable e) {

			}

			@Override
			public void onNext(JsonObject jsonObject) {
				try {
					JSONObject obj = new JSONObject(jsonObject.toString());
					if (obj.getString("code").equals("1")) {
						vip.setVisibility(View.VISIBLE);
						PreferencesUtils.putString(mActivity.getApplicationContext(), "isvip", "1");
						viptext.setVisibility(View.GONE);
					} else if (obj.getString("code").equals("2")) {
						// In this branch viptext keeps the visibility setLogStatDisplay gave it,
						// which is visible, and only its text changes.
						viptext.setText("vip审核中");
						vip.setVisibility(View.GONE);
						PreferencesUtils.putString(mActivity.getApplicationContext(), "isvip", "2");
					} else {
						viptext.setVisibility(View.VISIBLE);
						vip.setVisibility(View.GONE);
						PreferencesUtils.putString(mActivity.getApplicationContext(), "isvip", "0");
					}


				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});
	}

	private void setLogStatDisplay() {
		// Both values come from preferences, so the display reflects whatever login and VIP state
		// was last stored.
		isvip = PreferencesUtils.getString(mActivity.getApplicationContext(), "isvip", "0");
		islogin = PreferencesUtils.getBoolean(mActivity.getApplicationContext(), "loginstate", false);
		if (!islogin) {//未登录的状态
			tvMyCoupon.setVisibility(View.GONE);
			layoutUser.setVisibility(View.VISIBLE);
			layoutUserLogin.setVisibility(View.GONE);
			layoutBusinessData.setVisibility(View.GONE);
			tvMyReport.setVisibility(View.GONE);
			headPhoto.setImageResource(R.drawable.profile_headphoto_normal);
		} else {
			layoutUser.setVisibility(View.GONE);
			layoutUserLogin.setVisibility(View.VISIBLE);
			layoutBusinessData.setVisibility(View.VISIBLE);
			tvMyReport.setVisibility(View.VISIBLE);
			tvMyCoupon.setVisibility(View.VISIBLE);
			String phone = PreferencesUtils.getString(mActivity.getApplicationContext(), "username");
			// When no icon URL is stored, a default drawable URI string is used, so the empty
			// check below normally passes.
			String iconUrl = PreferencesUtils.getString(mActivity.getApplicationContext(), "userInfo_iconurl", "drawable://2131231277");
			tvPhone.setText(phone);
			if (!StringUtils.isEmpty(iconUrl)) {
				showHeadPhoto(iconUrl);
			}
			// A cached "1" is shown directly. Any other value shows the upgrade text first and
			// then asks the server, which may switch the display once its reply arrives.
			if (isvip.equals("1")) {
				vip.setVisibility(View.VISIBLE);
				viptext.setVisibility(View.GONE);
			} else {
				vip.setVisibility(View.GONE);
				viptext.setVisibility(View.VISIBLE);
				isvip(phone);
			}
		}

	}

	private void initViews() {
		/* 设备推送的token */
		String token = PreferencesUtils.getString(mActivity.getApplicationContext(), "device_token");
		// The stored push device token is shown in an edit text on the profile layout.
		EditText tokenid = (EditText) layout.findViewById(R.id.token_id);
		tokenid.setText(token);
		profile_my_yiwangtong = (TextView) layout.findViewById(R.id.profile_my_yiwangtong);
		profile_my_txz = layout.findViewById(R.id.profile_my_txz);
		layoutUserLogin = layout.findViewById(R.id.relative_user_login);
		qiandao = layout.findViewById(R.id.qiandao);
		show_video = layout.findViewById(R.id.show_video);
		vip = layout.findViewById(R.id.myvip);
		viptext = (TextView) layout.findViewById(R.id.shengjivipsd);
		layoutBusinessData = layout.findViewById(R.id.layout_business_data);
		layoutUser = (RelativeLayout) layout.findViewById(R.id.layout_user);
		tvNickname = (TextView) layout.findViewById(R.id.profile_user_nickname);
		tvPhone = (TextView) layout.findViewById(R.id.profile_phone);
		headPhoto = (ImageView) layout.findViewById(R.id.head);
		tvMyReport = layout.findViewById(R.id.profile_my_report);
		tvBindWx = layout.findViewById(R.id.profile_bind_wx);
		fwxy_txt_service= layout.findViewById(R.id.fwxy_txt_service);
		tvMyCoupon = layout.findViewById(R.id.profile_my_coupon);
		viptext.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The preference is read at click time, so a status that has just changed in isvip
				// applies at once. For "1" the click does nothing.
				if (PreferencesUtils.getString(mActivity.getApplicationContext(), "isvip", "0").equals("0")) {
					Intent i = new Intent(getActivity(), VipInfoActicity.class);
					startActivity(i);
				} else if (PreferencesUtils.getString(mActivity.getApplicationContext(), "isvip", "0").equals("2")) {
					Toast.makeText(getActivity().getApplicationContext(), "您的vip申请正在审核中", Toast.LENGTH_LONG).show();
				}
			}
		});
		qiandao.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i = new Intent(getActivity(), QianDaoActivity.class);
				startActivity(i);
			}
		});
		show_video.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showVideo();
			}
		});
		profile_my_yiwangtong.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent intent = new Intent(getActivity(), MyMenuActicity.class);
				startActivity(intent);
			}
		});
		profile_my_txz.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent intent = new Intent(getActivity(), MyTxzActivity.class);
				startActivity(intent);
			}
		});
	}

	private void initData() {
	}

	/**
	 * Every view registered here uses this fragment's onClick, which switches on the view id.
	 */
	private void setOnListener() {

		//登录注册/修改用户信息
		layout.findViewById(R.id.relative_user_login).setOnClickListener(this);
		layout.findViewById(R.id.layout_user).setOnClickListener(this);

		//行车证
		layout.findViewById(R.id.tv_driving_licence).setOnClickListener(this);
		layout.findViewById(R.id.myfj).setOnClickListener(this);
		//我的车辆
		layout.findViewById(R.id.profile_txt_card).setOnClickListener(this);
		//服务协议
		layout.findViewById(R.id.profile_txt_service).setOnClickListener(this);
		//隐私政策
		layout.findViewById(R.id.fwxy_txt_service).setOnClickListener(this);
		//设置
		layout.findViewById(R.id.profile_txt_setting).setOnClickListener(this);
		//登录
		layout.findViewById(R.id.more_login).setOnClickListener(this);
		//分享
		layout.findViewById(R.id.profile_txt_share).setOnClickListener(this);
		//交通事故处理
		layout.findViewById(R.id.profile_accident_processing).setOnClickListener(this);
		layout.findViewById(R.id.head).setOnClickListener(this);
		layout.findViewById(R.id.profile_accident_processing).setOnClickListener(this);
		//违章上报
		layout.findViewById(R.id.profile_my_report).setOnClickListener(this);
		//绑定微信
		layout.findViewById(R.id.profile_bind_wx).setOnClickListener(this);
		//我的卡券
		layout.findViewById(R.id.profile_my_coupon).setOnClickListener(this);
	}

	@Override
	public void onResume() {
		super.onResume();

		// onResume runs many times, and the guard keeps the receiver from being registered more
		// than once. It stays registered until onDestroy, including while the fragment is paused.
		if (mBr == null) {
			LocalBroadcastManager mLocalBroadcastManager = LocalBroadcastManager.getInstance(getActivity());

			IntentFilter intentFilter = new IntentFilter();
			intentFilter.addAction("solbedex.java.itraffic.logstat");
			mBr = new MyBroadcastReceiver();
			mLocalBroadcastManager.registerReceiver(mBr, intentFilter);
		}
		// Refreshing on every resume picks up a login or logout made on another screen.
		setLogStatDisplay();
	}

	@Override
	public void onDestroy() {
		if (mBr != null) {
			LocalBroadcastManager.getInstance(mActivity).unregisterReceiver(mBr);
			// Clearing the field lets a later onResume register a fresh receiver.
			mBr = null;
		}
		super.onDestroy();
	}

	@Override
	public void showHeadPhoto(String url) {
		imageLoader.displayImage(url, headPhoto);
	}

	@Override
	public void showProgress() {
		// progressDialog is created only in initDialog, so these two assume initDialog has already
		// run.
		progressDialog.show();
	}

	@Override
	public void progressDissmiss() {
		progressDialog.dismiss();
	}

	@Override
	public void showMessage(String message) {
		Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	@Override
	public void goToLoginView() {
		// The layout is reset to the stored state before the login screen opens. The reorder flag
		// brings an existing LoginActivity to the front instead of creating another one.
		setLogStatDisplay();
		Intent intent = new Intent(mActivity, LoginActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);//如果Activity在栈中已经存在，则在栈中将其置于栈顶，不会重新创建一个对象;
		startActivity(intent);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Each branch checks both RESULT_OK and its own request code, so a cancelled camera, album
		// or crop screen falls through and does nothing.
		if (Activity.RESULT_OK == resultCode && TAKE_PICTURE == requestCode) {
			startCropImageActivity(path);//拍照之后裁剪图片
			return;
		}
		//相册
		if (Activity.RESULT_OK == resultCode && CALL_ALBUM == requestCode) {
			GetFilePath getFilePath = new GetFilePath(getActivity());
			// The album returns a content reference in the intent, which GetFilePath turns into a
			// file path for the cropper.
			String albumPath = getFilePath.handleImageOnKitKat(data); // 获取图片真实路径
			startCropImageActivity(albumPath);
			return;
		}
		//裁剪
		if (resultCode == Activity.RESULT_OK && CROP_RESULT_CODE == requestCode) {
			// ClipImageActivity returns the cropped file's path in the "crop_image" extra. The
			// decoded bitmap is Base64-encoded and uploaded together with the stored "token".
			Bitmap bitmap = BitmapFactory.decodeFile(data.getStringExtra("crop_image"));
			// 返回Base64编码的压缩过的弹出框选择的 bitmap 图片
			String token = PreferencesUtils.getString(getActivity(), "token", "");
			String base64 = ImageUtil.bitmapToBase64(bitmap);
			fourthMainTabPresenter.uploadHeadPhoto2(base64, bitmap, token);
			// The upload call is started before this dialog is created and shown.
			initDialog();
		}
	}

	@Override
	public void onClick(View v) {
		// Cases that handle the tap themselves return early, and default returns too.
		// startActivity is therefore only reached after a case has assigned intent.
		Intent intent = null;
		switch (v.getId()) {
			//隐私政策
			case R.id.fwxy_txt_service:
				// These bundle keys configure WebviewActivity: a URL, a title, empty edit-mode and
				// image values, and sharing turned off.
				intent = new Intent(appContext, WebviewActivity.class);
				Bundle bundle = new Bundle();
				bundle.putString("editmode", "");
				bundle.putString("url", "http://app.example:33110/upload/2wm/yinsi.html");
				bundle.putString("title","菏易行隐私政策");
				bundle.putString("imgUrl", "");
				bundle.putBoolean("is_share", false);
				intent.putExtras(bundle);
				break;
			case R.id.layout_user://未登陆的用户部分
			case R.id.more_login://
				intent = new Intent(mActivity, LoginActivity.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
				break;
			//我的积分
			case R.id.myfj:
				intent = new Intent(mActivity, MyJFActivity.class);
				break;
			//行车证
			case R.id.tv_driving_licence:
				String driving_dabh = PreferencesUtils.getString(getActivity(), "driving_dabh", "");
				String sfzmhm = PreferencesUtils.getString(getActivity(), "driving_sfzmhm", "");
				// A stored value counts as missing when it is null, empty, or the literal string
				// "null". If either the dabh or the sfzmhm value is missing, the add-licence
				// screen opens instead of the detail screen.
				if ("null".equals(driving_dabh) || "null".equals(sfzmhm) || driving_dabh == null ||
						sfzmhm == null || "".equals(driving_dabh) || "".equals(sfzmhm)) {
					//没有行车证信息，跳到添加驾驶证页面
					intent = new Intent(mActivity, SaveDriverLicenseActivity.class);
				} else{
					//有行车证信息，跳到驾驶证详情页面
					intent = new Intent(mActivity, DriverLicenseInfoDetailActivity.class);
				}
				break;
			//我的优惠券 跳转到web界面
			case R.id.profile_my_coupon:
				// CouponWebActivity starts itself through its own helper, so this case returns
				// instead of breaking.
				CouponWebActivity.start(mActivity, "http://app.example:18082/goodDriver/coupon/");
				return;
			//我的车辆 跳转到 MyCarlistActivity
			case R.id.profile_txt_card:
				intent = new Intent(mActivity, MyCarlistActicity.class);
				break;
			//服务协议
			case R.id.profile_txt_service:
				intent = new Intent(mActivity, ServiceAgreementActivity.class);
				break;
			//设置
			case R.id.profile_txt_setting:
				intent = new Intent(mActivity, SettingActivity.class);
				break;
			//分享
			case R.id.profile_txt_share:
				// Sharing is handled by ShareUtils with the code "4001" and no activity is started
				// here.
				ShareUtils shareUtils = new ShareUtils(mActivity, "4001");
				shareUtils.share();
				return;
			//交通事故 处理
			case R.id.profile_accident_processing:
				intent = new Intent(mActivity, MyBreakCarlistActicity.class);
				break;
			//头像
			case R.id.head:
				// Opens the camera/album chooser. Whatever the user picks comes back later through
				// onActivityResult.
				setDialog();
				return;
			/* 个人中心 - 我的举报 */
			case R.id.profile_my_report:
				intent = new Intent(getActivity(), HandClapBreakListActivity.class);
				break;
			/* 个人中心 - 绑定微信 */
			case R.id.profile_bind_wx:
				intent = new Intent(getActivity(), BindAccountActivity.class);
				break;
			default:
				return;
		}
		startActivity(intent);
	}

	/**
	 * A new ProgressDialog is built on every call, replacing the one in the field. It cannot be
	 * dismissed by tapping outside it.
	 */
	public void initDialog() {
		// 创建progressDialog
		progressDialog = new ProgressDialog(getActivity(), R.style.personal_dialog);
		// 设置progressDialog
		progressDialog.setCanceledOnTouchOutside(false);
		progressDialog.setTextView("正在上传头像");
		progressDialog.getWindow().setGravity(Gravity.CENTER);
		progressDialog.show();
	}

	private void showVideo() {
		// The server decides whether a video may be shown. For example, a reply of
		// {"code":"1","points":10} calls toVideo(10); any other code shows the server's "msg".
		String username = PreferencesUtils.getString(getActivity(), "username");
		progressDialogShow();
		NetWorks.showVideo(username
				, new Subscriber<JsonObject>() {
					@Override
					public void onCompleted() {

					}

					@Override
					public void onError(Throwable e) {
						progressDialogHide();
					}

					@Override
					public void onNext(JsonObject jsonObject) {
						try {
							JSONObject obj = new JSONObject(jsonObject.toString());
							if (obj.getString("code").equals("1")) {
								toVideo(obj.getInt("points"));
							} else {
								Toast.makeText(getActivity(), obj.getString("msg"), Toast.LENGTH_LONG).show();
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}
						// This sits after the try block, so the progress dialog is hidden even
						// when parsing throws. onError hides it as well.
						progressDialogHide();
					}
				});


	}



	public void setDialog() {
		// A new chooser dialog is created on every call and shown at the bottom of the screen.
		// Each option dismisses it after starting its action.
		dialog = new PersonalChooseBtnDialog(getActivity(), R.style.personal_dialog);
		dialog.setCanceledOnTouchOutside(false);
		dialog.setOnTakePhotoListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				callCamera();
				dialog.dismiss();
			}
		});
		dialog.setOnChooseFromAlbumListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				callAlbum();
				dialog.dismiss();
			}
		});
		dialog.setOnNegativeListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		Window window = dialog.getWindow();
		window.setGravity(Gravity.BOTTOM); // 此处可以设置dialog显示的位置
		window.setWindowAnimations(R.style.personal_dialog_animation); // 添加动画
		dialog.show();
	}

	/* 启动图片裁剪 */
	private void startCropImageActivity(String path) {
		ClipImageActivity.startActivity(getActivity(), path, CROP_RESULT_CODE);
	}

	/* 启动相册 */
	public void callAlbum() {
		try {
			// Tries ACTION_GET_CONTENT first and falls back to ACTION_PICK on the media store if
			// no app handles it. Both pass request code 2 so onActivityResult routes the result as
			// CALL_ALBUM.
			Intent intent = new Intent(Intent.ACTION_GET_CONTENT, null);
			intent.setType("image/*");
			startActivityForResult(intent, 2);
		} catch (ActivityNotFoundException e) {
			e.printStackTrace();
			try {
				Intent GalleryIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
				GalleryIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
				startActivityForResult(GalleryIntent, 2);
			} catch (Exception e1) {
				e.printStackTrace();
			}
		}
	}

	/* 启动照相 */
	public void callCamera() {
		// The camera starts only after both the storage and camera permissions are granted. On
		// denial the refused permissions are listed in a message.
		Acp.getInstance(getActivity()).request(new AcpOptions.Builder()
						.setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA).build(),
				new AcpListener() {
					@Override
					public void onGranted() {
						// The photo is saved under an external-storage directory, so the method
						// stops with a message unless storage is mounted.
						if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
							appContext.showHanderMessage("sdcard尚未准备好");
							return;
						}
						DateFormat df = new DateFormat();
						// The filename has second resolution, so two photos taken within the same
						// second share a name.
						localTempImgFileName = df.format("yyyyMMdd_HHmmss", Calendar.getInstance(Locale.CHINA)) + ".jpg";
						path = MyApp.DIR_IMAGE_CAMERA + "/files/" + localTempImgFileName;
						File file = new File(path);
						// Creates the missing parent directories so the camera app can write the
						// file.
						if (file.getParentFile() == null || !file.getParentFile().exists()) {
							file.getParentFile().mkdirs();
						}
						int currentapiVersion = android.os.Build.VERSION.SDK_INT;
						Intent openCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
						Log.e("currentapiVersion", "currentapiVersion====>" + currentapiVersion);
						Uri fileUri;
						// On API 24 and above a plain file URI passed to another app throws, so a
						// FileProvider content URI is used. The write-grant flag lets the camera
						// app write through it.
						if (currentapiVersion < 24) {
							fileUri = Uri.fromFile(file);
						} else {//android7以上不能直接使用该方法会抛出异常需要利用ContentProvider
							// The app's FileProvider (a MediaStore row naming its own _data file is refused from Android 10 on)
							fileUri = FileProvider.getUriForFile(getActivity(), "com.solbedex.java.hechangtong.TTFileProvider", file);
							openCameraIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
						}
						// The camera writes the full-size image to this URI. onActivityResult then
						// reads it from path rather than from the returned intent.
						openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
						startActivityForResult(openCameraIntent, TAKE_PICTURE);
					}

					@Override
					public void onDenied(List<String> permissions) {
						appContext.showHanderMessage(permissions.toString() + "权限拒绝");
					}
				});

	}

	/**
	 * 分享消息
	 *
	 * @param activityTitle 选择器标题
	 * @param msgTitle      主题
	 * @param msgText       内容
	 * @param imgPath       图片路径，不分享图片则传null
	 */
	public void shareMsg(String activityTitle, String msgTitle, String msgText,
						 String imgPath) {
		Intent intent= new Intent(Intent.ACTION_SEND);
		// A null or empty imgPath sends plain text only. An image is attached as a file URI only
		// when the path is an existing regular file.
		if (imgPath == null || imgPath.equals("")) {
			intent.setType("text/plain"); // 纯文本
		} else {
			File f = new File(imgPath);
			if (f != null && f.exists() && f.isFile()) {
				intent.setType("image/jpg");
				Uri u= Uri.fromFile(f);
				intent.putExtra(Intent.EXTRA_STREAM, u);
			}
		}
		intent.putExtra(Intent.EXTRA_SUBJECT, msgTitle);
		intent.putExtra(Intent.EXTRA_TEXT, msgText);
		// NEW_TASK is set on the inner intent, which is then wrapped in a chooser titled
		// activityTitle.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(Intent.createChooser(intent, activityTitle));
	}

	/**
	 * Open the progress dialog
	 */
	public void progressDialogShow() {
		// Each call replaces the field with a new dialog, so progressDialogHide dismisses only the
		// most recently shown one.
		progressDialog1 = CustomProgress.show(getActivity(), "", true, null);
	}

	/**
	 * Hide progress dialog
	 */
	public void progressDialogHide() {
		// The null check covers a hide call made before any dialog has been shown.
		if (progressDialog1 != null) {
			progressDialog1.dismiss();
		}
	}


	/**
	 * Sends the given code together with the stored phone to the points endpoint. A "1" reply
	 * shows a success toast, any other code shows the server's "msg", and a network error shows a
	 * failure toast.
	 */
	private void getData(String code) {
		String phone = PreferencesUtils.getString(getActivity(), "username");
		progressDialogShow();
		NetWorks.addqiandao(phone,code
				, new Subscriber<JsonObject>() {
					@Override
					public void onCompleted() {

					}

					@Override
					public void onError(Throwable e) {
						progressDialogHide();
						ToastUtil.show(getActivity(), "获取积分失败");
					}

					@Override
					public void onNext(JsonObject jsonObject) {
						try {
							JSONObject obj = new JSONObject(jsonObject.toString());
							if (obj.getString("code").equals("1")) {

								ToastUtil.show(getActivity(), "获取积分成功");

							} else {
								Toast.makeText(getActivity(), obj.getString("msg"), Toast.LENGTH_LONG).show();
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}
						// As in showVideo, this runs after the try block, so the dialog is hidden
						// even when parsing fails.
						progressDialogHide();
					}
				});


	}

	// 接收登录状态变化的广播，刷新界面
	public class MyBroadcastReceiver extends BroadcastReceiver {
 
		@Override
		public void onReceive(Context context, Intent intent){
			// Fires for the login-state action that onResume registered and re-applies the stored
			// login and VIP layout.
			setLogStatDisplay();
		}  
		
	} 

}
