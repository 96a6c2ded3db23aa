/*
 * Runs the points-mall screen: it shows the user's point balance, loads a grid of exchangeable
 * goods and a rotating ad banner, and lets the user exchange an item or watch a reward video for
 * points. onCreate binds the views and reads the starting balance from the "jfnum" extra. initView
 * then builds the grid and its click handlers, getData fills the grid, and getAdAllHome builds the
 * banner pages and indicator dots. Tapping a good opens showDiglo, whose confirm button calls
 * Duihuan; goods named with 红包 first pass through getBindInfo, which may route through
 * showUnBindDialog, bindWx and submitWxInfo before the same dialog opens. Banner ads named with
 * 看视频 start showVideo, which asks the server for a reward amount and hands it to toVideo to load
 * and show a reward video.
 */
package com.solbedex.java.itraffic.views.mvp.activity.bookingcar.jifen;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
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
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.network.NetUtil;
import com.solbedex.java.itraffic.utils.LLog;
import com.solbedex.java.itraffic.utils.PreferencesUtils;
import com.solbedex.java.itraffic.utils.TTAdManagerHolder;
import com.solbedex.java.itraffic.utils.ToastUtils;
import com.solbedex.java.itraffic.views.adapters.MainpagerAdapter;
import com.solbedex.java.itraffic.views.mvp.activity.WebviewActivity;
import com.solbedex.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.Goodbean;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.Httpgoods;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.ShopAdapter;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.http.NetWorks;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.map.ToastUtil;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.utils.DensityUtil;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.widget.CustEditTextLRTB;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.widget.CustomProgress;
import com.solbedex.java.itraffic.views.mvp.activity.customdialog.CommonDialog;
import com.solbedex.java.itraffic.views.mvp.activity.modules.reward.bean.HttpReqBindWeChat;
import com.solbedex.java.itraffic.views.mvp.activity.modules.reward.bean.HttpReqGetBindInfo;
import com.solbedex.java.itraffic.views.mvp.activity.modules.reward.bean.HttpRespBindWechat;
import com.solbedex.java.itraffic.views.mvp.activity.modules.reward.bean.HttpRespGetBindInfo;
import com.solbedex.java.itraffic.views.mvp.activity.modules.webview.WebActivity;
import com.solbedex.java.itraffic.views.mvp.imageutil.SmartImageView;
import com.solbedex.java.itraffic.views.mvp.model.body.AdAllBody;
import com.solbedex.java.itraffic.views.mvp.model.impl.ApiFactory;
import com.solbedex.java.itraffic.views.mvp.model.respond.AdAllRespond;
import com.solbedex.java.itraffic.views.widgets.AdImageTask;
import com.solbedex.java.itraffic.views.widgets.CustomViewPager;
import com.google.gson.JsonObject;
import com.nostra13.universalimageloader.core.ImageLoader;

import in.srain.cube.views.GridViewWithHeaderAndFooter;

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
 * Overrides BaseActivity's progressDialogShow and progressDialogHide with a CustomProgress dialog,
 * and uses the inherited showLoading, hideLoading and showToast for the WeChat binding requests.
 */
public class ShoppingActivity extends BaseActivity {
    /**
     * Message code the handler reads as "show the banner page named in the index entry"; onDestroy
     * removes pending messages with this code.
     */
    public static final int IMAGELB = 2;
    @InjectView(R.id.mydqjf)
    TextView mydqjf;
    @InjectView(R.id.myjifen)
    LinearLayout myjifen;
    @InjectView(R.id.duijilu)
    LinearLayout duijilu;
    @InjectView(R.id.title_text)
    TextView topHeadTitile;
    @InjectView(R.id.shoplist)
    GridViewWithHeaderAndFooter shoplist;
    /**
     * Current point balance kept as a decimal string, because it is shown directly in text views
     * and parsed with Integer.parseInt when compared or subtracted; onCreate replaces this default
     * with the "jfnum" extra.
     */
    private String myjf = "0";
    /**
     * Goods behind the grid; getData points this field at each successful response list, so item
     * clicks index the same list last handed to shopAdapter.
     */
    private List<Goodbean> goodbeenlist;
    private ShopAdapter shopAdapter;



    @InjectView(R.id.viewPage)
    CustomViewPager adViewPage;

    /**
     * Reassigned for every page built in getAdAllHome, and each iteration wires its click listener
     * before the next one overwrites it.
     */
    private SmartImageView smartImageViewad;

    /**
     * Created in initAd with the handler and the last page index, run by adTimer every 3000 ms,
     * and given the selected position on every page change.
     */
    private AdImageTask adImageTask;
    private Timer adTimer;
    @InjectView(R.id.viewGgroup)
    ViewGroup group;
    /**
     * Indicator dots, one per banner page, created in getAdAllHome right after initAd and
     * recoloured by setImageBackground.
     */
    private ImageView[] tips;
    /**
     * Banner pages; getAdAllHome appends one view per ad result and then passes the list to
     * initAd.
     */
    private List<View> adList = new ArrayList<>();
    private MainpagerAdapter pagerAdapter;
    /**
     * Created while the activity's fields are initialized on the UI thread, so it runs
     * setCurrentItem on that thread whichever thread sent the message.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == IMAGELB) {
                // The page comes from the "index" entry of the message's data bundle; a bundle
                // without that entry yields 0, the first page.
                int index = msg.getData().getInt("index");
                adViewPage.setCurrentItem(index);
            }
        }
    };

    /**
     * Replaced on each progressDialogShow, so progressDialogHide dismisses the dialog shown most
     * recently.
     */
    private CustomProgress progressDialog;

    /**
     * Submits an exchange of goodsid for the stored username with the entered address and phone.
     * On code "1" the local balance drops by goodjf without asking the server, for example myjf
     * "500" and goodjf "120" give "380". After any response, whether success, another code or
     * unparsable JSON, the progress dialog and the exchange dialog close and the goods list
     * reloads. On a network error only the progress dialog closes, so the exchange dialog stays
     * open.
     */
    private void Duihuan(final Dialog dialog, String goodsid, final String goodjf, String address, String phone) {
        progressDialogShow();
        String username = PreferencesUtils.getString(this, "username");
        NetWorks.Duihuan(username, goodsid, address, phone, new Subscriber<JsonObject>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                progressDialogHide();
                Toast.makeText(ShoppingActivity.this, "网络错误", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onNext(JsonObject s) {
                try {
                    JSONObject jsonObject = new JSONObject(s.toString());
                    if (jsonObject.getString("code").equals("1")) {
                        Toast.makeText(ShoppingActivity.this, "兑换成功", Toast.LENGTH_LONG).show();
                        myjf = (Integer.parseInt(myjf) - Integer.parseInt(goodjf)) + "";
                        mydqjf.setText(myjf);
                    } else {
                        Toast.makeText(ShoppingActivity.this, jsonObject.getString("msg"), Toast.LENGTH_LONG).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(ShoppingActivity.this, "网络错误", Toast.LENGTH_LONG).show();
                }
                progressDialogHide();
                dialog.dismiss();
                getData();
            }
        });
    }

    /**
     * Reloads the goods for the stored username. On code "1" the old list is cleared and the field
     * is pointed at the response list, which the adapter then receives. Any other code shows the
     * server's msg and leaves the grid unchanged. The progress dialog closes on both paths and on
     * network errors.
     */
    private void getData() {
        progressDialogShow();
        NetWorks.getGoodsList(PreferencesUtils.getString(this, "username"), new Subscriber<Httpgoods>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                progressDialogHide();
                Toast.makeText(ShoppingActivity.this, "网络错误", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onNext(Httpgoods s) {
                if (s.getCode().equals("1")) {
                    goodbeenlist.clear();
                    goodbeenlist = s.getData();
                    shopAdapter.setList(goodbeenlist);
                    shopAdapter.notifyDataSetChanged();
                } else {
                    Toast.makeText(ShoppingActivity.this, s.getMsg(), Toast.LENGTH_LONG).show();
                }
                progressDialogHide();
            }
        });
    }

    /**
     * Overload that credits points through addqiandao for the given id. It reports the result only
     * with a toast and changes neither myjf nor the displayed balance; the reward video's
     * completion callback in toVideo calls it.
     */
    private void getData(String jinbiId) {
        String username = PreferencesUtils.getString(this, "username");
        progressDialogShow();
        NetWorks.addqiandao(username, jinbiId, new Subscriber<JsonObject>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                progressDialogHide();
                Toast.makeText(ShoppingActivity.this, "网络错误", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onNext(JsonObject s) {
                try {
                    JSONObject jsonObject = new JSONObject(s.toString());
                    if (jsonObject.getString("code").equals("1")) {
                        ToastUtil.show(ShoppingActivity.this, "获取积分成功");

                    } else {
                        Toast.makeText(ShoppingActivity.this, jsonObject.getString("msg"), Toast.LENGTH_LONG).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(ShoppingActivity.this, "网络错误", Toast.LENGTH_LONG).show();
                }
                progressDialogHide();
            }
        });
    }

    /**
     * Builds the banner pager and starts auto-rotation. With 3 views the task receives last index
     * 2, and the timer runs it at once and then every 3000 ms. The page listener is added before
     * setAdapter.
     */
    private void initAd(final List<View> views) {
        int adNum = views.size();
        Log.i("ldd", "广告的数目是：" + adNum);
        pagerAdapter = new MainpagerAdapter(this, views);
        adImageTask = new AdImageTask(handler, adNum - 1);
        adViewPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The modulo keeps the dot index within the number of views, for example position
                // 4 with 3 views highlights dot 1.
                setImageBackground(position % views.size());
                adImageTask.setIndex(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        adViewPage.setAdapter(pagerAdapter);
        adTimer = new Timer();
        adTimer.schedule(adImageTask, 0, 3000);
    }

    /**
     * Must run before getData, because it creates the empty list and the adapter that getData
     * clears and refreshes. The header view is added to the grid before the adapter is set.
     */
    private void initView() {
        topHeadTitile.setText("积分商城");
        View headerView;
        headerView = getLayoutInflater().inflate(R.layout.shop_address_view, null);
        shoplist.addHeaderView(headerView);
        goodbeenlist = new ArrayList<>();
        shopAdapter = new ShopAdapter(this, ImageLoader.getInstance(), goodbeenlist);
        shoplist.setAdapter(shopAdapter);
        // The balance row opens MyJFActivity and the record row opens JiLuActivity.
        myjifen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ShoppingActivity.this, MyJFActivity.class);
                startActivity(intent);
            }
        });
        duijilu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ShoppingActivity.this, JiLuActivity.class);
                startActivity(intent);
            }
        });
        // position indexes goodbeenlist directly. Goods whose name contains 红包 go through the
        // WeChat binding check first, and all others open the exchange dialog with the current
        // balance.
        shoplist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Goodbean bean = goodbeenlist.get(position);
                if (bean.getName().contains("红包")) {    //判断是不是红包
                    getBindInfo(myjf, bean);
                } else {
                    showDiglo(myjf, bean);
                }
            }
        });

    }

    /**
     * 实现导航点的背景动态变化
     *
     * @param dosePosition
     */
    private void setImageBackground(int dosePosition) {
        // Exactly one dot gets the normal drawable, for example 3 dots and dosePosition 1
        // highlight dot 1 and grey dots 0 and 2. A position outside 0 to length-1 leaves every dot
        // grey. tips must already be built, which getAdAllHome does.
        for (int i = 0; i < tips.length; i++) {
            if (i == dosePosition) {
                tips[i].setBackgroundResource(R.drawable.single_boxl_normal);
            } else {
                tips[i].setBackgroundResource(R.drawable.single_boxl_grey);
            }
        }
    }

    /**
     * Sets the grid's height to the summed measured heights of every second adapter item, so with
     * 5 items, items 0, 2 and 4 are measured. Each item is built fresh with a null convertView and
     * measured with unspecified specs. The method does nothing when the grid has no adapter.
     */
    public static void setListViewHeightBasedOnChildren(GridView listView) {
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return;
        }

        int totalHeight = 0;
        for (int i = 0, len = listAdapter.getCount(); i < len; i += 2) { //listAdapter.getCount()返回数据项的数目
            View listItem = listAdapter.getView(i, null, listView);
            listItem.measure(0, 0); //计算子项View 的宽高
            totalHeight += listItem.getMeasuredHeight(); //统计所有子项的总高度
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = totalHeight;
        listView.setLayoutParams(params);
    }

    /**
     * Shows the bottom exchange dialog filled with bean's image, name, points, remark and
     * remaining count, and shows syjf as the balance. For 红包 goods the address field is relabelled
     * to ask for an identity document number instead.
     */
    private void showDiglo(final String syjf, final Goodbean bean) {
        final Dialog bottomDialog = new Dialog(this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_content_circle, null);
        bottomDialog.setContentView(contentView);
        ImageView imageView = (ImageView) contentView.findViewById(R.id.img);
        ImageLoader.getInstance().displayImage(bean.getUrl(), imageView);
        ((TextView) contentView.findViewById(R.id.shopname)).setText(bean.getName());
        ((TextView) contentView.findViewById(R.id.shopjf)).setText(bean.getPoints() + " 积分");
        ((TextView) contentView.findViewById(R.id.miaoshu)).setText(bean.getRemark());
        ((TextView) contentView.findViewById(R.id.shopyu)).setText("剩余" + bean.getRemaining());
        TextView tvJF = ((TextView) contentView.findViewById(R.id.myshengyujf));
        final TextView mTvTips = ((TextView) contentView.findViewById(R.id.adress));
        final LinearLayout llAddress = (LinearLayout) contentView.findViewById(R.id.ll_address);
        tvJF.setText(syjf);
        final CustEditTextLRTB editaddress = (CustEditTextLRTB) contentView.findViewById(R.id.edit_address);
        final CustEditTextLRTB editphone = (CustEditTextLRTB) contentView.findViewById(R.id.edit_phone);
        if(bean.getName().contains("红包")){
            mTvTips.setText("有效证件号码");
            editaddress.setChildHint("请输入身份证号码");
        }

        Button ok = (Button) contentView.findViewById(R.id.accept);
        // setContentView has attached the content view to the dialog's window, so getLayoutParams
        // returns margin params here; a freshly inflated view with a null root has none. The
        // dialog spans the screen width minus 16 dp and sits 8 dp above the bottom edge.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels - DensityUtil.dp2px(this, 16f);
        layoutParams.bottomMargin = DensityUtil.dp2px(this, 8f);
        contentView.setLayoutParams(layoutParams);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.setCanceledOnTouchOutside(true);
        bottomDialog.show();
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both fields must be non-blank after trimming before any number is parsed. The
                // balance must then reach the item's points: syjf "300" with points "250" proceeds
                // to Duihuan, while points "350" shows the not-enough-points toast.
                if (!editaddress.getText().trim().equals("") && !editphone.getText().trim().equals("")) {
                    if (Integer.parseInt(syjf) >= Integer.parseInt(bean.getPoints())) {
                        //弹出兑换框
                        Duihuan(bottomDialog, bean.getId_(), bean.getPoints(), editaddress.getText().toString().trim(), editphone.getText().trim());
                    } else {
                        Toast.makeText(ShoppingActivity.this, "积分不足,无法兑换", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(ShoppingActivity.this, "请正确填写信息", Toast.LENGTH_LONG).show();
                }
            }
        });

    }

    /**
     * The injector wires this to the title's back button through a debouncing listener, and it
     * closes the screen.
     */
    @OnClick(R.id.ibtn_title_left)
    public void goBack(final View view) {
        finish();
    }

    CommonDialog commonDialog;

    /**
     * The call order matters. setContentView precedes ButterKnife.inject so that the bound views
     * exist, and mTTAdNative is created before any banner tap can reach toVideo. initView must run
     * before getData, and getAdAllHome needs the pager and the dot container already bound.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shopping);
        ButterKnife.inject(this);
        myjf = getIntent().getStringExtra("jfnum");
        mydqjf.setText(myjf);
        mTTAdNative = TTAdManagerHolder.get().createAdNative(this.getApplicationContext());
        initView();
        getData();
        getAdAllHome();
    }

    @Override
    public void onDestroy() {
        // adTimer stays null when no banner loaded and initAd never ran.
        if (adTimer != null) {
            adTimer.cancel();
        }
        // Dropping queued page messages stops the handler from moving the pager after the activity
        // is gone.
        handler.removeMessages(IMAGELB);
        super.onDestroy();
    }

    @Override
    public void progressDialogHide() {
        progressDialog.dismiss();
    }

    @Override
    public void progressDialogShow() {
        // Creates and shows a new CustomProgress with an empty message and keeps it for
        // progressDialogHide.
        progressDialog = CustomProgress.show(this, "", true, null);
    }

    /**
     * Sends the WeChat profile gathered in bindWx to the reward API's bindWechat endpoint through
     * NetUtil, and hides loading on every callback. Only a "success" status confirms the binding
     * and opens the exchange dialog with the given point and bean. Other statuses end without
     * feedback, and errors show the exception message.
     */
    void submitWxInfo(String point, Goodbean bean, HttpReqBindWeChat req) {
        showLoading();
        NetUtil.getInstance().request(com.solbedex.java.itraffic.network.ApiFactory.getRewardApi().bindWechat(req), new Observer<HttpRespBindWechat>() {
            @Override
            public void onCompleted() {
                hideLoading();
            }

            @Override
            public void onError(Throwable e) {
                hideLoading();
                showToast(e.getMessage());
            }

            @Override
            public void onNext(HttpRespBindWechat allRespond) {
                hideLoading();
                if ("success".equals(allRespond.getStatus())) {
                    Toast.makeText(getApplicationContext(), "绑定成功", Toast.LENGTH_LONG).show();
                    showDiglo(point, bean);
                }
            }
        });
    }


    /**
     * 绑定微信
     *
     * @param point
     * @param bean
     */
    void bindWx(String point, Goodbean bean) {

        // Returns without doing anything when no WeChat platform is available.
        Platform platform = ShareSDK.getPlatform(Wechat.NAME);
        if (platform == null) {
            return;
        }
        // Removing an existing valid authorization makes showUser authorize again and return fresh
        // profile data.
        if (platform.isAuthValid()) {
            platform.removeAccount(true);
        }
        platform.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(final Platform platform, int i, HashMap<String, Object> hashMap) {
                // The profile comes from the platform's database, and building and sending the
                // request is posted to the main looper so that submitWxInfo and its UI work run
                // there.
                PlatformDb platDB = platform.getDb();//获取数据库数据
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        HttpReqBindWeChat req = new HttpReqBindWeChat();
                        req.setApplicationId("YOUR_APPLICATION_ID");
                        req.setUserName(PreferencesUtils.getString(getApplicationContext(), "username"));
                        req.setNickName(platDB.getUserName());
                        req.setWxAvatar(platDB.getUserIcon());
                        req.setWxOpenId(platDB.getUserId());
                        req.setWxUnionId(platDB.get("unionid"));
                        submitWxInfo(point, bean, req);
                    }
                });

            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                // Authorization errors show the throwable's text, and a cancel does nothing.
                showToast(throwable.toString());
            }

            @Override
            public void onCancel(Platform platform, int i) {
            }
        });
        // The listener is set before showUser so that the authorization result reaches it.
        platform.SSOSetting(false);
        platform.showUser(null);

    }

    /**
     * 提示绑定微信
     */
    private void showUnBindDialog(String point, Goodbean bean) {
        // Confirming starts bindWx with the same point and bean and closes the prompt, while
        // cancelling only shows a toast.
        commonDialog = new CommonDialog(this, "兑换红包需要绑定微信,是否绑定", "绑定微信", "确定", "取消");
        commonDialog.
                setOnDiaLogListener(new CommonDialog.OnDialogListener() {
                    @Override
                    public void dialogPositiveListener(View view, int flag) {
                        bindWx(point, bean);
                        commonDialog.dissmissDialog();
                    }

                    @Override
                    public void dialogNegativeListener(View view, DialogInterface dialogInterface, int flag) {
                        ToastUtils.show(ShoppingActivity.this, "取消");
                    }
                }).showDialog();
    }

    /**
     * 查询是否绑定微信
     */
    void getBindInfo(String point, Goodbean bean) {
        // Asks the reward API whether the stored username has WeChat bound. Loading is hidden in
        // onCompleted or onError, not in onNext.
        showLoading();
        HttpReqGetBindInfo req = new HttpReqGetBindInfo();
        req.setApplicationId("YOUR_APPLICATION_ID");
        req.setUserName(PreferencesUtils.getString(getApplicationContext(), "username"));
        NetUtil.getInstance().request(com.solbedex.java.itraffic.network.ApiFactory.getRewardApi().getBoundInfo(req), new Observer<HttpRespGetBindInfo>() {
            @Override
            public void onCompleted() {
                hideLoading();
            }

            @Override
            public void onError(Throwable e) {
                hideLoading();
                showToast(e.getMessage());
            }

            @Override
            public void onNext(HttpRespGetBindInfo allRespond) {
                // Fetched before the status check because the non-success branch uses it.
                Platform platform = ShareSDK.getPlatform(Wechat.NAME);
                if ("success".equals(allRespond.getStatus())) {
                    // With a success status, an empty openId together with an empty unionId means
                    // unbound and leads to the binding prompt; either value present opens the
                    // exchange dialog.
                    if (TextUtils.isEmpty(allRespond.getResult().getWxOpenId()) && TextUtils.isEmpty(allRespond.getResult().getWxUnionId())) {
                        showUnBindDialog(myjf, bean);
                    } else {
                        showDiglo(myjf, bean);
                    }
                } else {
                    // Any other status removes the local WeChat authorization and still opens the
                    // exchange dialog.
                    platform.removeAccount(true);
                    showDiglo(myjf, bean);
                }
            }
        });
    }

    // 广告相关-------------------------------------------------------------------------
    private TTAdNative mTTAdNative;
    /**
     * Holds the last loaded reward ad until it is shown, after which it is set back to null.
     */
    private TTRewardVideoAd mttRewardVideoAd;
    /**
     * Becomes true only in the cached callbacks and is reset on each new load.
     */
    private boolean mIsLoaded;
    /**
     * Set at the first active download callback and reset when the download goes idle.
     */
    private boolean mHasShowDownloadActive = false;

    /**
     * 获取广告图片
     */
    public void getAdAllHome() {
        // Requests banner ads of type "7" with every other filter field empty, on the IO
        // scheduler, and handles the result on the main thread.
        AdAllBody body = new AdAllBody();
        body.setType("7");
        body.setName("");
        body.setContent("");
        body.setCreatetime("");
        body.setUpdatatime("");
        body.setImageurl("");
        ApiFactory.getITrafficApi()
                .getAdAll(body)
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
                    public void onNext(AdAllRespond respond) {

                        // The null check runs before getStatus; errors and responses without
                        // "SUCCESS" are ignored and leave the banner empty.
                        if ((respond != null) && respond.getStatus().equals("SUCCESS")) {

                            List<AdAllRespond.ResultBean> list = respond.getResult();
                            // Each result becomes one inflated page, whose click behaviour depends
                            // on the values captured in final locals during that iteration.
                            for (int i = 0; i < list.size(); i++) {
                                View view_ad = LayoutInflater.from(ShoppingActivity.this).inflate(R.layout.adimgpage_item, null);
                                smartImageViewad = (SmartImageView) view_ad.findViewById(R.id.adImageView);

                                String imageurl = list.get(i).getImageurl();
                                final String name = list.get(i).getName();
                                final String content = list.get(i).getContent();
                                final String editmode = list.get(i).getEditmode();
                                final int id = list.get(i).getId();

                                smartImageViewad.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        Bundle bundle = new Bundle();
                                        // A name containing 看视频 takes the reward-video path
                                        // whatever editmode is. Otherwise editmode "1" opens
                                        // WebActivity with content, and "2" opens WebviewActivity
                                        // with content appended to the bulletin address. "3" opens
                                        // WebviewActivity with content as the address plus the ad
                                        // id, and any other editmode does nothing.
                                        if (name.contains("看视频")) {
                                            //点击看视频领积分
                                            showVideo();
                                        } else {
                                            switch (editmode) {
                                                case "1":
                                                    WebActivity.start(ShoppingActivity.this, content, name, name, imageurl);
                                                    break;
                                                case "2":
                                                    Intent intent = new Intent(ShoppingActivity.this, WebviewActivity.class);
                                                    bundle.putString("editmode", editmode);
                                                    bundle.putString("url", "http://bulletin.example:38280/app/v1/news/bulletin/get/" + content);
                                                    bundle.putString("title", name);
                                                    bundle.putString("imgUrl", imageurl);
                                                    intent.putExtras(bundle);
                                                    startActivity(intent);
                                                    break;
                                                case "3":
                                                    intent = new Intent(ShoppingActivity.this, WebviewActivity.class);
                                                    bundle.putString("editmode", editmode);
                                                    bundle.putString("url", content);
                                                    bundle.putString("title", name);
                                                    bundle.putString("imgUrl", imageurl);
                                                    bundle.putInt("ID", id);
                                                    intent.putExtras(bundle);
                                                    startActivity(intent);
                                                    break;
                                            }
                                        }


                                    }
                                });
                                smartImageViewad.setImageUrl(imageurl);
                                adList.add(view_ad);

                            }

                            // The pager is set up first, and then one dot per page is added to
                            // group with 5 px side margins. The first dot is highlighted to match
                            // page 0.
                            initAd(adList);

                            tips = new ImageView[adList.size()];
                            //循环导航页数量，设置对应的图片分页，并放在容器中
                            for (int i = 0; i < tips.length; i++) {
                                ImageView mImageView = new ImageView(ShoppingActivity.this);
                                ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(20, 20);
                                mImageView.setLayoutParams(lp);
                                tips[i] = mImageView;
                                if (i == 0) {
                                    tips[i].setBackgroundResource(R.drawable.single_boxl_normal);
                                } else {
                                    tips[i].setBackgroundResource(R.drawable.single_boxl_grey);
                                }

                                //设置分页的图片边框
                                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                                params.leftMargin = 5;
                                params.rightMargin = 5;
                                group.addView(mImageView, params);
                            }

                        }

                    }
                });
    }







    // 广告相关-------------------------------------------------------------------------

    /**
     * 显示看视频广告
     */
    private void showVideo() {

        // Asks the server how many points the video is worth and passes the "points" value to
        // toVideo on code "1". The progress dialog closes once the response is handled, before the
        // video itself loads.
        String username = PreferencesUtils.getString(this, "username");
        progressDialogShow();
        NetWorks.showVideo(username, new Subscriber<JsonObject>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                progressDialogHide();
                Toast.makeText(ShoppingActivity.this, "网络错误", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onNext(JsonObject s) {
                try {
                    JSONObject jsonObject = new JSONObject(s.toString());
                    if (jsonObject.getString("code").equals("1")) {
                        toVideo(jsonObject.getInt("points"));


                    } else {
                        Toast.makeText(ShoppingActivity.this, jsonObject.getString("msg"), Toast.LENGTH_LONG).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(ShoppingActivity.this, "网络错误", Toast.LENGTH_LONG).show();
                }
                progressDialogHide();
            }
        });

    }


    private void toVideo(int rewardAmount) {
        // Builds a vertical reward-video slot that carries rewardAmount as the displayed reward,
        // and requests it asynchronously through mTTAdNative.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("YOUR_AD_CODE_ID")
                .setRewardName("积分")
                .setRewardAmount(rewardAmount) //积分数量
                .setUserID("tag123")
                .setMediaExtra("media_extra")
                .setOrientation(TTAdConstant.VERTICAL)
                .setAdLoadType(TTAdLoadType.PRELOAD)
                .build();
        //请求广告
        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                LLog.d("Callback --> onError: " + code + ", " + message);
            }

            @Override
            public void onRewardVideoAdLoad(final TTRewardVideoAd ad) {
                LLog.d("Callback --> onRewardVideoAdLoad:");
                // A freshly loaded ad is not yet cached, so the flag stays false until a cached
                // callback sets it.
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
                        // Credits points through getData with a fixed id when playback completes;
                        // skipping or closing early credits nothing from this listener.
                        LLog.d("Callback --> rewardVideoAd complete");
                        //发放积分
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
                // Play-again callbacks only log, so a replayed video credits no points.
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
                        LLog.d("Callback --> rewardPlayAgain complete" + "----播放完成,送积分");
                    }

                    @Override
                    public void onVideoError() {
                        LLog.e("Callback --> rewardPlayAgain error");
                    }

                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName,
                                               int errorCode, String errorMsg) {
                        String logString = "rewardPlayAgain verify:" + rewardVerify + " amount:" + rewardAmount +
                                " name:" + rewardName + " errorCode:" + errorCode + " errorMsg:" + errorMsg;
                        LLog.e("Callback --> " + logString);
                    }

                    @Override
                    public void onSkippedVideo() {
                        LLog.e("Callback --> rewardPlayAgain has onSkippedVideo");
                    }
                });
                // Only logs download progress and keeps mHasShowDownloadActive in step with the
                // active and idle states.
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
            public void onRewardVideoCached() {
                // Sets only the flag; the overload that receives the ad is the one that shows it.
                LLog.d("Callback --> onRewardVideoCached:");
                mIsLoaded = true;
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ad) {

                LLog.d("Callback --> onRewardVideoCached:");
                // Shows the ad as soon as it is cached and clears the field, so the check at the
                // end of toVideo cannot show the same ad a second time.
                mIsLoaded = true;
                ad.showRewardVideoAd(ShoppingActivity.this, TTAdConstant.RitScenes.CUSTOMIZE_SCENES, "scenes_test");
                mttRewardVideoAd = null;
            }
        });
        // Shows an ad that an earlier call loaded and cached but did not show, then clears it so
        // it plays once; otherwise only a loading toast appears while the new request proceeds.
        if (mttRewardVideoAd != null && mIsLoaded) {
            mttRewardVideoAd.showRewardVideoAd(ShoppingActivity.this, TTAdConstant.RitScenes.CUSTOMIZE_SCENES, "scenes_test");
            mttRewardVideoAd = null;
        } else {
            ToastUtil.show(ShoppingActivity.this, "加载中...");
        }
    }

}
