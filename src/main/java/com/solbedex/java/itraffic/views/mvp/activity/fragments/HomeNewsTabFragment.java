/*
 * Shows a home news tab with a rotating ad banner on top and four bulletin lists under a tab strip
 * of radio buttons. On view creation it binds views, requests the ad list, builds a six-page pager
 * whose first and last pages are placeholders, and checks the first tab. Checking a tab slides an
 * indicator image, shows a loading dialog and requests that tab's bulletin list (types 9 to 12).
 * The response fills the matching ListView and stores its data as the list's tag for item clicks;
 * swiping the pager clicks the matching tab, so both paths meet in onCheckedChanged. The ad
 * response inflates one page and one dot per ad and starts a timer that drives the banner through
 * the handler, and onDestroyView stops both.
 */
package com.solbedex.java.itraffic.views.mvp.activity.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.utils.InitDataUtil;
import com.solbedex.java.itraffic.views.adapters.MainpagerAdapter;
import com.solbedex.java.itraffic.views.mvp.activity.BullentinDetailActivity;
import com.solbedex.java.itraffic.views.mvp.activity.MainActivity;
import com.solbedex.java.itraffic.views.mvp.activity.WebviewActivity;
import com.solbedex.java.itraffic.views.mvp.activity.adapter.BulletinListAdapter;
import com.solbedex.java.itraffic.views.mvp.activity.dialog.ProgressDialog;
import com.solbedex.java.itraffic.views.mvp.activity.viewpager.HomeViewPager;
import com.solbedex.java.itraffic.views.mvp.imageutil.SmartImageView;
import com.solbedex.java.itraffic.views.mvp.model.body.AdAllBody;
import com.solbedex.java.itraffic.views.mvp.model.impl.ApiFactory;
import com.solbedex.java.itraffic.views.mvp.model.respond.AdAllRespond;
import com.solbedex.java.itraffic.views.mvp.model.respond.BullentinListImgRespond;
import com.solbedex.java.itraffic.views.mvp.model.respond.BullentinListTypeRespond;
import com.solbedex.java.itraffic.views.mvp.model.respond.BulletinTypeReapond;
import com.solbedex.java.itraffic.views.widgets.AdImageTask;
import com.solbedex.java.itraffic.views.widgets.CustomViewPager;
import com.solbedex.java.itraffic.views.widgets.ShareUtils;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.concurrent.TimeUnit;

import rx.Observer;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HomeNewsTabFragment extends BaseFragment implements  RadioGroup.OnCheckedChangeListener,ViewPager.OnPageChangeListener{
    public static final String TAG = HomeNewsTabFragment.class.getSimpleName();
    public static String[] urls = InitDataUtil.NEWS_URLS;
    /**
     * Static, so it is shared by every instance; onCreateView sets it to 1, the first content
     * page.
     */
    public static int selected = -1;
    public static ArrayList<WebView> webViews = null;
    private ProgressDialog dialogprogress;
    private SmartImageView smartImageViewad;
    private List<BullentinListTypeRespond.ResultBean.DatasBean> datasBeanList;
    private BulletinListAdapter bulletinListAdapter;
    private ListView listLatest;
    private ListView listHot;
    private ListView listSpot;
    private ListView listChuxing;
    @InjectView(R.id.radioGroup)
    RadioGroup mRadioGroup;
    @InjectView(R.id.btn1)
    RadioButton mRadioButton1;
    @InjectView(R.id.btn2)
    RadioButton mRadioButton2;
    @InjectView(R.id.btn3)
    RadioButton mRadioButton3;
    @InjectView(R.id.btn4)
    RadioButton mRadioButton4;
    @InjectView(R.id.img_square)
    ImageView mImageView;
    @InjectView(R.id.imageView_news)
    ImageView ivNews;
    @InjectView(R.id.horizontalScrollView)
    HorizontalScrollView mHorizontalScrollView;
    @InjectView(R.id.suare_pager)
    HomeViewPager mViewPager;

    @InjectView(R.id.top_image)
    RelativeLayout flContent;
    //广告相关
    @InjectView(R.id.viewPage)
    CustomViewPager adViewPage;//广告栏
    @InjectView(R.id.viewGgroup)
    ViewGroup group;
    private MainpagerAdapter pagerAdapter;//广告适配器
    private List<View> adList = new ArrayList<>();//存放广告视图的数组
    private AdImageTask adImageTask;
    /**
     * Created in initAd and cancelled both there, before being replaced, and in onDestroyView.
     */
    private Timer timer;

    /**
     * Stops the banner timer and drops pending IMAGELB messages before the views go away, so the
     * handler no longer moves adViewPage after its view is destroyed.
     */
    @Override
    public void onDestroyView() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        handler.removeMessages(IMAGELB);
        super.onDestroyView();
    }



    private MainActivity mActivity;
    private ArrayList<View> mViews;
    private ImageLoader imageLoader;
    /**
     * Set by onCheckedChanged to 9, 10, 11 or 12 for the first to fourth tab, and passed as both
     * type arguments of the list request.
     */
    private int bullentinType;
    private int visibleLastIndex = 0;
    /**
     * Every list request asks for page 1 with up to 100 items; neither value changes anywhere in
     * this class.
     */
    private int page = 1;
    private int limit = 100;

    public static final int IMAGELB = 2;// 轮播
    private ImageView[] tips;
    /**
     * Left offset of the tab that was checked before the current change; onCheckedChanged animates
     * from it and then updates it.
     */
    private float mCurrentCheckedRadioLeft;


    /**
     * Maps the checked radio button to its dimension resource in pixels. It returns 0 when none of
     * the four is checked, which is the case before onCreateView checks the first one.
     */
    @SuppressLint("ResourceAsColor")
    private float getCurrentCheckedRadioLeft() {
        if (mRadioButton1.isChecked()) {
            return getResources().getDimension(R.dimen.square_rdo1);
        } else if (mRadioButton2.isChecked()) {
            return  getResources().getDimension(R.dimen.square_rdo2);
        } else if (mRadioButton3.isChecked()) {
            return getResources().getDimension(R.dimen.square_rdo3);
        } else if (mRadioButton4.isChecked()) {
            return   getResources().getDimension(R.dimen.square_rdo4);
        }
        return 0;
    }
    /**
     * Order matters: ButterKnife.inject fills the fields the next calls use, and the listeners are
     * attached before the first tab is checked. iniVariable builds the lists and sets the pager
     * adapter using mActivity from onAttach. Because the listener is already set, checking the
     * first button runs onCheckedChanged, which shows the dialog and loads the type 9 list. The
     * left offset is recomputed afterwards because during that first change it was still 0.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main_tab_news, container, false);
        ButterKnife.inject(this, view);

        initView();
        initListener();
        iniVariable();
        selected = 1;
        mRadioButton1.setChecked(true);
        mViewPager.setCurrentItem(selected);
        mCurrentCheckedRadioLeft = getCurrentCheckedRadioLeft();
        return view;
    }

    public void initListener() {
        mRadioGroup.setOnCheckedChangeListener(this);
        mViewPager.setOnPageChangeListener(this);
    }

    public void initView() {
        getAdAllHome();
    }

    /**
     * Each branch builds a 100 ms translation of the indicator image from the previous tab's left
     * offset to the new one, with fillAfter so the image stays at the end position. It then sets
     * the list type, opens a new loading dialog, requests that list and moves the pager to the
     * tab's page, 1 to 4.
     */
    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        /**
         * 在切换RadioButton时，下面的ImageView采用动画效果
         */
        TranslateAnimation animation;
        AnimationSet animationSet = new AnimationSet(true);
        Log.i("zj", "checkedid=" + checkedId);
        // A checked id outside the four buttons skips every branch and only recomputes the offset
        // and the scroll.
        if (checkedId == R.id.btn1) {
            animation = new TranslateAnimation(mCurrentCheckedRadioLeft,
                    getResources().getDimension(R.dimen.square_rdo1), 0, 0);
            animationSet.addAnimation(animation);
            animationSet.setFillBefore(false);
            animationSet.setFillAfter(true);
                /*
                 * 如果你想让滑动较慢慢一点，那么就加大这个值。
				 */
            animationSet.setDuration(100);
            mImageView.startAnimation(animationSet);
            bullentinType = 9;
            initDialog();
            // The first argument picks which ListView the response fills; page and limit come from
            // the fields.
            getBullentinListType(bullentinType, bullentinType, page, limit);
            // Moving the pager calls onPageSelected, which calls performClick on this already
            // checked button. A checked RadioButton stays checked when clicked, so the change does
            // not fire again.
            mViewPager.setCurrentItem(1);

        } else if (checkedId == R.id.btn2) {
            animation = new TranslateAnimation(mCurrentCheckedRadioLeft,
                    getResources().getDimension(R.dimen.square_rdo2), 0, 0);
            animationSet.addAnimation(animation);
            animationSet.setFillBefore(false);
            animationSet.setFillAfter(true);
                /*
                 * 如果你想让滑动较慢慢一点，那么就加大这个值。
				 */
            animationSet.setDuration(100);

            bullentinType = 10;
            initDialog();
            getBullentinListType(bullentinType, bullentinType, page, limit);
            mImageView.startAnimation(animationSet);
            mViewPager.setCurrentItem(2);

        } else if (checkedId == R.id.btn3) {
            animation = new TranslateAnimation(mCurrentCheckedRadioLeft,
                    getResources().getDimension(R.dimen.square_rdo3), 0, 0);
            animationSet.addAnimation(animation);
            animationSet.setFillBefore(false);
            animationSet.setFillAfter(true);
                /*
                 * 如果你想让滑动较慢慢一点，那么就加大这个值。
				 */
            animationSet.setDuration(100);
            bullentinType = 11;
            initDialog();
            getBullentinListType(bullentinType, bullentinType, page, limit);
            mImageView.startAnimation(animationSet);
            mViewPager.setCurrentItem(3);
        } else if (checkedId == R.id.btn4) {
            animation = new TranslateAnimation(mCurrentCheckedRadioLeft,
                    getResources().getDimension(R.dimen.square_rdo4), 0, 0);
            animationSet.addAnimation(animation);
            animationSet.setFillBefore(false);
            animationSet.setFillAfter(true);
                /*
                 * 如果你想让滑动较慢慢一点，那么就加大这个值。
				 */
            animationSet.setDuration(100);
            bullentinType = 12;
            initDialog();
            getBullentinListType(bullentinType, bullentinType, page, limit);
            mImageView.startAnimation(animationSet);
            mViewPager.setCurrentItem(4);

        }
        // Recomputed after the branches so the next change animates from this tab's position.
        mCurrentCheckedRadioLeft = getCurrentCheckedRadioLeft();
        Log.i("zj", "getCurrentCheckedRadioLeft=" + getCurrentCheckedRadioLeft());
        Log.i("zj", "getDimension=" + getResources().getDimension(R.dimen.square_rdo2));
        // Scrolls the tab strip so the checked tab's left edge sits one square_rdo2 offset from
        // the left. For example, with square_rdo3 at 240px and square_rdo2 at 160px it scrolls to
        // x=80. A negative target is clamped to 0 by the scroll view.
        mHorizontalScrollView.smoothScrollTo((int) mCurrentCheckedRadioLeft - (int) getResources().getDimension(R.dimen.square_rdo2), 0);
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {
    }

    /**
     * Jumping away from a placeholder re-enters this method with 1 or 4. Pages 1 to 4 click the
     * matching tab, so a swipe goes through onCheckedChanged and loads that tab's list; for
     * example, swiping to page 3 clicks mRadioButton3, which checks it and requests type 11.
     */
    @Override
    public void onPageSelected(int index) {
        // 首尾两页为占位页，滑到时跳回相邻的内容页
        switch (index) {
            case 0:
                mViewPager.setCurrentItem(1);
                break;
            case 1:
                mRadioButton1.performClick();
                break;
            case 2:
                mRadioButton2.performClick();
                break;
            case 3:
                mRadioButton3.performClick();
                break;
            case 4:
                mRadioButton4.performClick();
                break;
            case 5:
                mViewPager.setCurrentItem(4);
                break;
        }
    }

    /**
     * The host must be a MainActivity or the cast throws. mActivity is used by iniVariable, the
     * list adapters, the dialogs and the click intents, so this must run before onCreateView.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mActivity = (MainActivity) activity;
        imageLoader = mActivity.getImageLoader();
    }

    /**
     * Serves the six pre-inflated pages in mViews by position. The page object is the view itself,
     * so isViewFromObject compares by identity. Nothing is saved or restored across state changes,
     * since saveState returns null.
     */
    private class MyPagerAdapter extends PagerAdapter {

        /**
         * Removes the view rather than discarding it, so the same view is added again when its
         * position is instantiated.
         */
        @Override
        public void destroyItem(View container, int position, Object object) {
            ((ViewPager) container).removeView(mViews.get(position));
        }

        @Override
        public void finishUpdate(View container) {
        }

        @Override
        public int getCount() {
            return mViews.size();
        }

        @Override
        public Object instantiateItem(View container, int position) {
            ((ViewPager) container).addView(mViews.get(position));

            return mViews.get(position);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;

        }

        @Override
        public void restoreState(Parcelable arg0, ClassLoader arg1) {
        }

        @Override
        public Parcelable saveState() {
            return null;
        }

        @Override
        public void startUpdate(View container) {
        }

    }

    /**
     * 初始化各分页视图和列表，并设置分页适配器
     */
    private void iniVariable() {
        // Six pages in this order: placeholder, four content pages matching tabs 1 to 4,
        // placeholder. onPageSelected and onCheckedChanged depend on these indices.
        this.mViews = new ArrayList<View>();

        LayoutInflater mInflater = mActivity.getLayoutInflater();

        View firstView = mInflater.inflate(R.layout.layout_square_first, null);//最左侧
        View latests = mInflater.inflate(R.layout.layout_square_latest, null);//最新
        View hot = mInflater.inflate(R.layout.layout_square_hot, null);//热点防控
        View spot = mInflater.inflate(R.layout.layout_square_spot, null);//重点车辆布防
        View chuxing = mInflater.inflate(R.layout.layout_news_chuxing, null);//出行态势
        View endView = mInflater.inflate(R.layout.layout_square_end, null);//最右侧

        this.mViews.add(firstView);
        this.mViews.add(latests);
        this.mViews.add(hot);
        this.mViews.add(spot);
        this.mViews.add(chuxing);
        this.mViews.add(endView);

        // The ListViews are kept in fields so getBullentinListType can attach adapters to them
        // when a response arrives.
        listLatest = (ListView)latests.findViewById(R.id.list_latest);
        listHot = (ListView)hot.findViewById(R.id.list_hot);
        listSpot = (ListView)spot.findViewById(R.id.list_spot);
        listChuxing = (ListView)chuxing.findViewById(R.id.list_chuxing);


        // All four lists use the same listener type, and it reads the list stored as the tag of
        // the clicked ListView.
        listLatest.setOnItemClickListener(new LatestItemClickListener());
        listHot.setOnItemClickListener(new LatestItemClickListener());
        listSpot.setOnItemClickListener(new LatestItemClickListener());
        listChuxing.setOnItemClickListener(new LatestItemClickListener());

        // Set only after mViews is filled, since the adapter reads mViews for its count and its
        // pages.
        mViewPager.setAdapter(new MyPagerAdapter());
    }
    public void getBullentinType(){

        ApiFactory.getITrafficApi().handBulletinType()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .timeout(2L, TimeUnit.MINUTES)
                .subscribe(new Observer<BulletinTypeReapond>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(BulletinTypeReapond bulletinTypeReapond) {

                    }
                });
    }

    /**
     * Requests the home banner ads with type "1" and empty strings for the other body fields. On a
     * SUCCESS response it rebuilds the banner pages, starts the rotation and adds one indicator
     * dot per ad.
     */
    public void getAdAllHome() {
        AdAllBody adAllBody= new AdAllBody();
        adAllBody.setType("1");
        adAllBody.setName("");
        adAllBody.setContent("");
        adAllBody.setCreatetime("");
        adAllBody.setUpdatatime("");
        adAllBody.setImageurl("");

        // The call runs on an I/O thread and its callbacks on the main thread, which onNext needs
        // because it touches views. Errors are ignored, so flContent stays as it was.
        ApiFactory.getITrafficApi().getAdAll(adAllBody)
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
                    public void onNext(final AdAllRespond adAllRespond) {
                        if (adAllRespond != null) {
                            // Only an exact "SUCCESS" status rebuilds the banner; any other status
                            // leaves it untouched.
                            if (adAllRespond.getStatus().equals("SUCCESS")) {

                                List<AdAllRespond.ResultBean> resultBeen = adAllRespond.getResult();
                                LayoutInflater inflater;
                                // Cleared first so a repeated response replaces the previous pages
                                // instead of appending to them.
                                adList.clear();

                                for (int i = 0; i < resultBeen.size(); i++) {
                                    inflater = LayoutInflater.from(mActivity) ;
                                    final View indicator = inflater.inflate(R.layout.adimgpage_item, null);
                                    // The field ends up pointing at the last ad's image. Each
                                    // click listener uses the final locals captured in its own
                                    // iteration, not this field.
                                    smartImageViewad = (SmartImageView)indicator.findViewById(R.id.adImageView);
                                    final String imgUrl = resultBeen.get(i).getImageurl();
                                    final String name = resultBeen.get(i).getName();
                                    final String content = resultBeen.get(i).getContent();
                                    final String editmode = resultBeen.get(i).getEditmode();
                                    final int id = resultBeen.get(i).getId();

                                    smartImageViewad.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            Intent intent = new Intent(getActivity(), WebviewActivity.class);
                                            Bundle bundle = new Bundle();
                                            // editmode decides the url passed to WebviewActivity.
                                            // "1" and "3" pass content unchanged, and "3" also
                                            // passes the ad id; "2" appends content to a fixed
                                            // bulletin path. Any other value leaves the bundle
                                            // empty but still starts the activity.
                                            switch (editmode) {
                                                case "1":  //直接使用URL
                                                    bundle.putString("editmode", editmode);
                                                    bundle.putString("url", content);
                                                    bundle.putString("title", name);
                                                    bundle.putString("imgUrl", imgUrl);
                                                    break;
                                                case "2":  //URI地址需要拼接
                                                    bundle.putString("editmode", editmode);
                                                    String cnullUrla = "http://bulletin.example:38280/app/v1/news/bulletin/get/" + content;
                                                    bundle.putString("url", cnullUrla);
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
                                            getActivity().startActivity(intent);
                                        }
                                    });
                                    smartImageViewad.setImageUrl(imgUrl);
                                    adList.add(indicator);
                                }

                                initAd(adList);//初始化轮番图控件
                                // One dot per ad page. The first starts highlighted to match
                                // banner page 0, and the rest are grey.
                                tips = new ImageView[adList.size()];//定义广告个数的小圆点
                                for (int i = 0; i < tips.length; i++) {
                                    ImageView imageView = new ImageView(getActivity());
                                    // Each dot is 20 by 20 pixels, with 5 pixels of margin on
                                    // either side inside group.
                                    imageView.setLayoutParams(new ViewGroup.LayoutParams(20, 20));
                                    tips[i] = imageView;
                                    if (i == 0) {
                                        tips[i].setBackgroundResource(R.drawable.single_boxl_normal);
                                    } else {
                                        tips[i].setBackgroundResource(R.drawable.single_boxl_grey);
                                    }
                                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(
                                            ViewGroup.LayoutParams.WRAP_CONTENT,
                                            ViewGroup.LayoutParams.WRAP_CONTENT));
                                    layoutParams.leftMargin = 5;
                                    layoutParams.rightMargin = 5;
                                    group.addView(imageView, layoutParams);
                                }
                            }
                        }
                    }
                });
    }



    /**
     * The final bullentinType parameter, not the field of the same name, selects the target
     * ListView in onNext; typeId, page and limit go only to the request. The request times out
     * after two minutes. Both onError and onNext dismiss the dialog from initDialog, so initDialog
     * must be called first.
     */
    public void getBullentinListType(final int bullentinType, int typeId, int page, int limit){

        ApiFactory.getITrafficApi().handBulletinListType(bullentinType, typeId,page,limit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .timeout(2L, TimeUnit.MINUTES)
                .subscribe(new Observer<BullentinListTypeRespond>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        dialogprogress.dismiss();
                    }

                    @Override
                    public void onNext(BullentinListTypeRespond bulletinListResp) {
                        dialogprogress.dismiss();
                        // On a non-SUCCESS status the dialog is still dismissed, but no list
                        // changes.
                        if (bulletinListResp.getStatus().equals("SUCCESS")){

                            // Replaced on every successful response; each ListView keeps its own
                            // list as its tag for item clicks.
                            datasBeanList = bulletinListResp.getResult().getDatas();

                            // Each response gets a new adapter. The ListView's tag holds the same
                            // list object, so LatestItemClickListener reads the row at the clicked
                            // position.
                            bulletinListAdapter = new BulletinListAdapter(datasBeanList, mActivity);
                            switch (bullentinType){
                                case 9:
                                    listLatest.setAdapter(bulletinListAdapter);//最新资讯
                                    listLatest.setTag(datasBeanList);
                                    break;
                                case 10:
                                    listHot.setAdapter(bulletinListAdapter);//热点防控
                                    listHot.setTag(datasBeanList);
                                    break;
                                case 11:
                                    listSpot.setAdapter(bulletinListAdapter);
                                    listSpot.setTag(datasBeanList);
                                    break;
                                case 12:
                                    listChuxing.setAdapter(bulletinListAdapter);
                                    listChuxing.setTag(datasBeanList);
                                    break;
                                // A type other than 9 to 12 returns without attaching the adapter.
                                default:
                                    return;
                            }
                            bulletinListAdapter.notifyDataSetChanged();
                        }
                    }
                });

    }
    /**
     * Opens BullentinDetailActivity for the clicked bulletin. It passes the bulletin's id, a
     * detail uri made by appending that id to a fixed path, its category name, title and logo url.
     */
    class  LatestItemClickListener implements AdapterView.OnItemClickListener{

        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

            // The tag is the list given to the adapter, so position i indexes the clicked row. A
            // list with no response yet has no rows, so no click reaches here.
            @SuppressWarnings("unchecked")
            List<BullentinListTypeRespond.ResultBean.DatasBean> datasBeanList =
                    (List<BullentinListTypeRespond.ResultBean.DatasBean>) adapterView.getTag();
            int cid = datasBeanList.get(i).getId();
            String cName = datasBeanList.get(i).getCname();
            String logoUrl = datasBeanList.get(i).getLogo();
            String uri = "http://bulletin.example:38280/app/v1/news/bulletin/get/" + cid;
            String title = datasBeanList.get(i).getTitle();

            Intent intent = new Intent(mActivity, BullentinDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("cid",cid);
            bundle.putString("uri", uri);
            bundle.putString("cName", cName);
            bundle.putString("title", title);
            bundle.putString("logoUrl", logoUrl);
            intent.putExtras(bundle);
            startActivity(intent);

        }
    }
    /**
     * Reached through the injector's debouncing listener on img_more. It builds a ShareUtils for
     * the host activity with the fixed code "4001" and shares.
     */
    @OnClick(R.id.img_more)
    public void more(View v) {
        ShareUtils mShareUtils = new ShareUtils(mActivity, "4001");
        mShareUtils.share();
    }


    /**
     * 初始化广告栏
     */
    private void initAd(final List<View> adIndicators) {
        int length = adIndicators.size();
        Log.i("ldd", "广告的数目是：" + length);
        pagerAdapter = new MainpagerAdapter(mActivity, adIndicators);
        // The task gets the handler and the last page index, length - 1; with three ads it is
        // given 2.
        adImageTask = new AdImageTask(handler, length - 1);
        adViewPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {//事件监听
            @Override
            public void onPageSelected(int position) {
                // position % size maps the page to its dot; for example, page 7 with 3 ads
                // highlights dot 1. Swipes by hand also report the raw position to adImageTask.
                int pos = position % adIndicators.size();
                setImageBackground(pos);
                adImageTask.setIndex(position);
            }

            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        adViewPage.setAdapter(pagerAdapter);
        //启动定时任务
        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer();
        // Runs first right away, then every 3000 ms on the timer's own background thread.
        timer.schedule(adImageTask, 0, 3000);
        // The banner area is shown only once the adapter is in place.
        flContent.setVisibility(View.VISIBLE);
    }

    /**
     * 设置被选中的小圆点
     */
    private void setImageBackground(int selectItems) {
        // Only the dot at selectItems gets the highlighted drawable; an index outside 0 to
        // tips.length - 1 leaves every dot grey.
        for (int i = 0; i < tips.length; i++) {
            if (i == selectItems) {
                tips[i].setBackgroundResource(R.drawable.single_boxl_normal);
            } else {
                tips[i].setBackgroundResource(R.drawable.single_boxl_grey);

            }
        }
    }

    /**
     * 异步消息处理
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        // Created with the no-argument constructor, so it is bound to the looper of the thread
        // that constructs the fragment, and messages posted from the timer thread run there. Only
        // IMAGELB messages are acted on. Their bundle's "index" is the page to show, and a missing
        // key reads as 0.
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
     * Requests the bulletin image list with a two-minute timeout; on a status other than SUCCESS,
     * ivNews shows the fixed drawable police_online_banner1.
     */
    public void getBulletin(){

        ApiFactory.getITrafficApi().handBullentinImag()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .timeout(2L, TimeUnit.MINUTES)
                .subscribe(new Observer<BullentinListImgRespond>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(BullentinListImgRespond bullentinListImgRespond) {
                        if (bullentinListImgRespond.getStatus().equals("SUCCESS")){
                            bullentinListImgRespond.getResult().get(0).getNewName();
                        }else {
                            ivNews.setImageResource(R.drawable.police_online_banner1);
                        }
                    }
                });

    }

    /**
     * Makes a new dialog on each call and keeps only the latest in dialogprogress, which the list
     * callbacks dismiss.
     */
    public void initDialog() {
        dialogprogress = new ProgressDialog(mActivity, R.style.personal_dialog);
        dialogprogress.setCanceledOnTouchOutside(false);//点击外面无法取消
        dialogprogress.setTextView("正在加载");
        Window window = dialogprogress.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // The window is 150 by 150 pixels and centred; together with the outside-touch setting,
        // the user cannot close it by tapping around it.
        params.width = 150;
        params.height = 150;
        window.setGravity(Gravity.CENTER);
        dialogprogress.show();
    }

}
