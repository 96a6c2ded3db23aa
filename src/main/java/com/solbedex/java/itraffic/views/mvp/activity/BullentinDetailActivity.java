/*
 * Loads a bulletin URL passed in the Intent into a WebView and shows a rotating ad banner and a
 * share button. onCreate binds the views, then initView reads the extras and loads the page, then
 * getAdAllHome requests ads of type 2. When the ads arrive, one inflated page per ad goes into
 * adList. initAd then starts a Timer running an AdImageTask that holds the handler, and the
 * handler moves the pager on the main thread. Page changes recolor the indicator dots and pass the
 * index to the task; onDestroy cancels the timer and drops pending messages.
 */
package com.solbedex.java.itraffic.views.mvp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.views.adapters.MainpagerAdapter;
import com.solbedex.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;
import com.solbedex.java.itraffic.views.mvp.imageutil.SmartImageView;
import com.solbedex.java.itraffic.views.mvp.model.body.AdAllBody;
import com.solbedex.java.itraffic.views.mvp.model.impl.ApiFactory;
import com.solbedex.java.itraffic.views.mvp.model.respond.AdAllRespond;
import com.solbedex.java.itraffic.views.widgets.AdImageTask;
import com.solbedex.java.itraffic.views.widgets.CustomViewPager;
import com.solbedex.java.itraffic.views.widgets.ShareNewsUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 公告详情页面的目的是加载链接的url
 */
public class BullentinDetailActivity extends BaseActivity {

    @InjectView(R.id.title_text)
    TextView tvTopHeadTitle;
    @InjectView(R.id.webView_travel_map)
    WebView myWebView;
    @InjectView(R.id.adCcontent)
    RelativeLayout flContent;
    @InjectView(R.id.viewPage)
    CustomViewPager adViewPage;
    @InjectView(R.id.imgmore)
    ImageView imgMore;
    @InjectView(R.id.viewGgroup)
    ViewGroup group;

    private String uri;
    private String cName;
    private String title;
    private String logoUrl;
    /**
     * handleMessage acts only on messages whose what equals this value, and onDestroy removes
     * pending ones by it.
     */
    public static final int IMAGELB = 0x002;
    /**
     * One indicator dot per ad page; the array is created only after initAd has run.
     */
    private ImageView[] tips;
    private int cid;
    private MainpagerAdapter pagerAdapter;
    private SmartImageView smartImageViewad;
    private AdImageTask adImageTask;
    /**
     * Created only in initAd, so it stays null until an ad response succeeds.
     */
    private Timer adTimer;
    /**
     * Pages handed to the pager adapter; getAdAllHome appends one inflated view per ad.
     */
    private List<View> adList = new ArrayList<>();

    /**
     * Built in a field initializer on the main thread with the default constructor, so it uses the
     * main looper. Messages sent from the Timer's thread are therefore handled where
     * setCurrentItem may touch the view.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == IMAGELB) {
                // The target page index travels in the message's Bundle under "index".
                int index = msg.getData().getInt("index");
                adViewPage.setCurrentItem(index);
            }
        }
    };

    /*切换图片*/
    private void initAd(final List<View> adList) {
        int len = adList.size();
        Log.i("ldd", "广告的数目是：" + len);
        pagerAdapter = new MainpagerAdapter(getApplicationContext(), adList);
        // The task gets len - 1, the last page index; for example, 3 ads give 2.
        adImageTask = new AdImageTask(handler, len - 1);
        adViewPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int arg0) {
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageSelected(int index) {

                // The modulo maps a pager index onto a dot; with 3 ads, index 4 selects dot 1.
                setImageBackground(index % adList.size());
                // The task is told the selected index whether the page changed by a swipe or by
                // the handler.
                adImageTask.setIndex(index);
            }
        });
        adViewPage.setAdapter(pagerAdapter);
        // adViewPage的图片切换功能在这里设置
        adTimer = new Timer();
        // The first run is immediate (delay 0), then it repeats every 3000 ms on the Timer's own
        // thread.
        adTimer.schedule(adImageTask, 0, 3000);
        // The ad container becomes visible only once the pager and timer are set up.
        flContent.setVisibility(View.VISIBLE);
    }

	/*设置小圆点的背景图片*/
    private void setImageBackground(int selectItems) {
        // Dot selectItems gets the normal drawable and every other dot gets grey; a value outside
        // the array's range leaves all dots grey.
        for (int i = 0; i < tips.length; i++) {
            if (i == selectItems) {
                tips[i].setBackgroundResource(R.drawable.single_boxl_normal);
            } else {
                tips[i].setBackgroundResource(R.drawable.single_boxl_grey);
            }
        }
    }
        /*获取所有的广告信息*/
    public void getAdAllHome() {

        AdAllBody adAllBody = new AdAllBody();
        // Only the type is set to a real value; the other fields are sent as empty strings.
        adAllBody.setType("2");
        adAllBody.setName("");
        adAllBody.setContent("");
        adAllBody.setCreatetime("");
        adAllBody.setUpdatatime("");
        adAllBody.setImageurl("");

        Observable<AdAllRespond> observable = ApiFactory.getITrafficApi().getAdAll(adAllBody);
        observable.subscribeOn(Schedulers.io())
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
                        // A null response or a status other than SUCCESS adds no pages and starts
                        // no timer.
                        if (adAllRespond != null && adAllRespond.getStatus().equals("SUCCESS")) {
                            final List<AdAllRespond.ResultBean> adAllResult = adAllRespond.getResult();

                            for (int i = 0; i < adAllResult.size(); i++) {
                                // Each ad gets its own inflated page. Its values are copied into
                                // finals so each click listener keeps the data of its own ad.
                                View adaptItem = LayoutInflater.from(getApplicationContext()).inflate(R.layout.adimgpage_item, null);
                                smartImageViewad = (SmartImageView) adaptItem.findViewById(R.id.adImageView);

                                final String imgUrl = adAllResult.get(i).getImageurl();

                                final String name = adAllResult.get(i).getName();
                                final String content = adAllResult.get(i).getContent();
                                final String editmode = adAllResult.get(i).getEditmode();
                                final int id = adAllResult.get(i).getId();
                               /*轮播图设置点击事件*/
                                smartImageViewad.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // Only editmode values "1", "2" and "3" put extras; any
                                        // other value starts WebviewActivity with an empty bundle.
                                        Intent intent = new Intent(BullentinDetailActivity.this, WebviewActivity.class);
                                        Bundle bundle = new Bundle();
                                        // 按editmode组装传给WebviewActivity的参数,值为"3"时另外带上ID
                                        switch (editmode) {
                                            case "1":
                                                bundle.putString("editmode", editmode);
                                                bundle.putString("url", content);
                                                bundle.putString("title", name);
                                                bundle.putString("imgUrl", imgUrl);
                                                break;
                                            case "2":
                                                bundle.putString("editmode", editmode);
                                                // Here content is used as a bulletin id; for
                                                // example, "12" yields the detail path ending in
                                                // get/12.
                                                String url = "http://bulletin.example:38280/portal/v1/news/bulletin/get/" + content;
                                                bundle.putString("url", url);
                                                bundle.putString("title", name);
                                                bundle.putString("imgUrl", imgUrl);
                                                break;
                                            case "3":
                                                bundle.putString("editmode", editmode);
                                                bundle.putString("url", content);
                                                bundle.putString("title", name);
                                                bundle.putString("imgUrl", imgUrl);
                                                bundle.putInt("ID", id);
                                                break;
                                        }

                                        intent.putExtras(bundle);
                                        startActivity(intent);

                                    }
                                });

                                // smartImageViewad is reassigned on every pass, but each listener
                                // was attached to the image view of its own iteration.
                                smartImageViewad.setImageUrl(imgUrl);
                                adList.add(adaptItem);
                            }

                            // initAd runs before tips is filled; the dots are built right after,
                            // one per page in adList.
                            initAd(adList);
                            tips = new ImageView[adList.size()];
                            // 设置小圆点在轮播界面下面
                            for (int i = 0; i < tips.length; i++) {
                                ImageView imageView = new ImageView(getApplicationContext());
                                imageView.setLayoutParams(new ViewGroup.LayoutParams(20, 20));
                                tips[i] = imageView;
                                // The first dot starts selected, to match the pager's initial page
                                // 0.
                                if (i == 0) {
                                    tips[i].setBackgroundResource(R.drawable.single_boxl_normal);
                                } else {
                                    tips[i].setBackgroundResource(R.drawable.single_boxl_grey);
                                }
                                // 加入view中
                                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(
                                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                                // Margins are in pixels: 5 on each side of every dot.
                                layoutParams.leftMargin = 5;
                                layoutParams.rightMargin = 5;
                                group.addView(imageView, layoutParams);
                            }

                        }

                    }
                });

    }


    /*设置返回功能*/
    @OnClick(R.id.ibtn_title_left)
    public void goBack(View view) {

        // Steps back through the WebView's history first and closes the activity only when there
        // is no history left.
        if (myWebView.canGoBack()) {
            myWebView.goBack();
        } else {
            finish();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_travel_map);
        // initView needs the bound views, so it must follow inject; the ad request starts after
        // the page load has begun.
        ButterKnife.inject(this);
        initView();
        getAdAllHome();
    }

    public void initView() {
        imgMore.setVisibility(View.VISIBLE);
        Bundle bundle = this.getIntent().getExtras();
        // Without extras nothing loads and the string fields stay null, so the share link is built
        // with cid 0.
        if (bundle != null) {
            uri = bundle.getString("uri");
            cName = bundle.getString("cName");
            title = bundle.getString("title");
            logoUrl = bundle.getString("logoUrl");
            // A missing "cid" reads as 0.
            cid = bundle.getInt("cid");
            myWebView.loadUrl(uri);
        }
        // The header always reads the same fixed text, whatever cName was passed.
        tvTopHeadTitle.setText("服务指南");
        //设置分享出去的链接，需要的参数是新闻的id加上title为"新闻"这个参数传递出去后到了需要的页面就需要解析url地址获取需要的参数
        imgMore.setOnClickListener(new View.OnClickListener() {

            // Built when the listener is created, after cid has been read above.
            String Shareuri = "http://bulletin.example:38280/portal/ad.html?id=" + cid + "&title=新闻";

            @Override
            public void onClick(View view) {
                // The share reads the activity's fields at click time, so title, cName and logoUrl
                // are whatever initView read; newsId is a fixed string.
                String url = Shareuri;
                String title = BullentinDetailActivity.this.title;
                String cName = BullentinDetailActivity.this.cName;
                String logoUrl = BullentinDetailActivity.this.logoUrl;
                String newsId = "4003";
                new ShareNewsUtils(BullentinDetailActivity.this, url, title, cName, logoUrl, newsId).share();
            }
        });

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Follows the same rule as goBack and always returns true, so the default back handling
        // never runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            if (myWebView.canGoBack()) {
                myWebView.goBack();
            } else {
                finish();// 结束Activity&从堆栈中移除
            }

            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // adTimer is null when no ad response succeeded, because only initAd creates it.
        if (adTimer != null) {
            adTimer.cancel();
        }
        // The timer is cancelled first so it schedules no further runs. Removing queued IMAGELB
        // messages then keeps the handler from moving adViewPage after destroy.
        handler.removeMessages(IMAGELB);
        super.onDestroy();
    }
}
