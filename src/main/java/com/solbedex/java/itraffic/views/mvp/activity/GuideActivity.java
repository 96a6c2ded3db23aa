/*
 * Shows a swipeable guide of three full-page images with a dot indicator, then moves on to
 * MainActivity. onCreate binds the views, reads whether the screen runs in new-function mode, sets
 * up the presenter and then builds the pages in initView, whose visibility choices depend on that
 * mode flag. In normal mode a skip label is shown, and the page-change listener reveals a
 * go-to-next view on the last page. In new-function mode a title bar with a back button replaces
 * the skip label, and the listener leaves the go-to-next view untouched.
 */
package com.solbedex.java.itraffic.views.mvp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.managers.AppRes;
import com.solbedex.java.itraffic.views.adapters.GuidePagerAdapter;
import com.solbedex.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;
import com.solbedex.java.itraffic.views.mvp.presenter.GuidePresenter;
import com.solbedex.java.itraffic.views.mvp.view.IGuideView;

import java.util.ArrayList;
import java.util.List;

import me.relex.circleindicator.CircleIndicator;

/**
 * 新手引导页
 */
public class GuideActivity extends BaseActivity implements IGuideView {
    /**
     * Intent extra key; when true the activity runs in new-function mode, and an absent extra
     * means false.
     */
    public static final String KEY_SHOW_NEW_FUNCTION_BOOLEAN = "KEY_SHOW_NEW_FUNCTION_BOOLEAN";

    private static final String TAG = GuideActivity.class.getSimpleName();

    @InjectView(R.id.viewpager)
    ViewPager viewPager;
    @InjectView(R.id.circle_indicator)
    CircleIndicator circleIndicator;
    @InjectView(R.id.tv_guide_skip)
    TextView tvGuideSkip;
    @InjectView(R.id.view_guide_goto_next)
    View viewGuideGotoNext;
    @InjectView(R.id.layout_title_guide)
    View layoutTitleGuide;

    private GuidePagerAdapter guidePagerAdapter;
    private List<View> listGuideViews; // 引导页视图

    private GuidePresenter guidePresenter;
    private boolean isShowNewFuntion = false; // 是否显示新功能
    private boolean isUiJumping = false; // 是否跳转到下一个界面

    /**
     * 初始化页面
     */
    @Override
    public void initView() {
        // 图片资源
        int[] imageRes = new int[]{
                R.drawable.guide_1,
                R.drawable.guide_2,
                R.drawable.guide_3};

        // One page view per image, all inflated from the same layout; the list order is the page
        // order, and its size sets which position counts as last.
        listGuideViews = new ArrayList<>();
        LayoutInflater layoutInflater = getLayoutInflater();
        for (int i = 0; i < imageRes.length; i++) {
            // Inflating with a null parent means the root's XML layout params are not applied
            // here; the pager adapter places the view later.
            View guideView = layoutInflater.inflate(R.layout.fragment_guide, null);
            GuideViewHolder guideViewHolder = new GuideViewHolder(guideView);
            guideViewHolder.imageView.setImageDrawable(AppRes.getDrawable(imageRes[i]));
            listGuideViews.add(guideView);
        }

        guidePagerAdapter = new GuidePagerAdapter(listGuideViews);
        viewPager.setAdapter(guidePagerAdapter);
        viewPager.setOnPageChangeListener(guideOnPageChangeListener);
        // The indicator is attached after the adapter is set so it knows how many pages to draw
        // dots for.
        circleIndicator.setViewPager(viewPager);

        if (isShowNewFuntion) {
            tvGuideSkip.setVisibility(View.GONE);
            layoutTitleGuide.setVisibility(View.VISIBLE);
        } else {
            tvGuideSkip.setVisibility(View.VISIBLE);
            layoutTitleGuide.setVisibility(View.GONE);
        }
    }

    ViewPager.OnPageChangeListener guideOnPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            if (!isShowNewFuntion) {
                // With three images the last index is 2, so selecting page 2 shows the button and
                // swiping back to 0 or 1 hides it again.
                if (!isUiJumping && position == listGuideViews.size() - 1) {
                    // 最后一页，显示进入下一界面的按钮
                    viewGuideGotoNext.setVisibility(View.VISIBLE);
                } else {
                    viewGuideGotoNext.setVisibility(View.GONE);
                }
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        ButterKnife.inject(this);

        // Read before initView runs, so the skip and title visibility are chosen from the real
        // mode rather than the false default.
        isShowNewFuntion = getIntent().getBooleanExtra(KEY_SHOW_NEW_FUNCTION_BOOLEAN, false);

        guidePresenter = new GuidePresenter();
        guidePresenter.setiGuideView(this);
        guidePresenter.init();

        initView();
    }

    /**
     * 跳过引导，进入下一个页面
     */
    @OnClick({R.id.tv_guide_skip, R.id.view_guide_goto_next})
    public void onGuideSkip() {
        uiGotoNext();
    }

    /**
     * 返回上一个页面
     */
    @OnClick(R.id.ibtn_title_left)
    public void onPageBack() {
        finish();
    }

    @Override
    public void uiGotoNext() {
        Intent intent = new Intent(GuideActivity.this, MainActivity.class);
        startActivity(intent);
        // Finishing after starting MainActivity keeps the guide out of the back stack.
        finish();
    }

    /**
     * 引导页，视图Holder
     */
    class GuideViewHolder {
        @InjectView(R.id.imageview)
        ImageView imageView;

        public GuideViewHolder(View view) {
            // Binds the holder's imageView from the given page view, so initView can set the
            // drawable right after construction.
            ButterKnife.inject(this, view);
        }
    }
}
