/*
 * Shows one image, loaded by Glide from a URL passed in the intent, under a fixed title.
 * ButterKnife binds the views after setContentView, and initData then reads "imgUrl" and "witch"
 * before loading the image. The retake button returns "witch" to the caller with RESULT_OK; the
 * back button just finishes.
 */
package com.solbedex.java.itraffic.views.mvp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;

public class ImagePreviewActivity extends BaseActivity {
    @InjectView(R.id.title_text)
    TextView tvTitle;
    private final String TAG = ImagePreviewActivity.class.getSimpleName();
    @InjectView(R.id.image_preview_img)
    ImageView imageView;
    /**
     * Keeps 1 only when the intent has no extras at all. If extras exist without the key,
     * Bundle.getInt sets it to 0.
     */
    private int witch = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_preview);
        // Must follow setContentView, because injection looks the views up in the layout just set.
        ButterKnife.inject(this);
        initView();
        initData();
    }

    private void initView() {
        tvTitle.setText("事故照片");
    }

    /**
     * 获取上一个activity传递的参数
     */
    private void initData() {
        Bundle bundle = getIntent().getExtras();
        String imgUrl = "";
        if (bundle != null) {
            imgUrl = bundle.getString("imgUrl");
            witch = bundle.getInt("witch");
        }
        Log.i(TAG, "imgUrl=" + imgUrl);
        Log.i(TAG, "witch=" + witch);


        Glide.with(this).load(imgUrl).into(imageView);

    }

    @OnClick(R.id.ibtn_title_left)
    public void onGoBack() {
        this.finish();
    }

    /**
     * 重新拍照
     */
    @OnClick(R.id.image_preview_reshut)
    public void reTakePhoto() {
        // 回上一个界面
        Bundle bundle = new Bundle();
        // Echoes back the value the caller passed in, or the default when none was given, so the
        // caller receives it unchanged.
        bundle.putInt("witch", witch);
        Intent intent = new Intent();
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();
    }

}
