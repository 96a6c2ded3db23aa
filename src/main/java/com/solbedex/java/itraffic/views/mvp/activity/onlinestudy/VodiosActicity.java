/*
 * Shows the list of on-demand study videos and, after a confirmation dialog and a server check,
 * opens the chosen video for playback. onCreate sets the layout, injects the views and builds the
 * adapter in initView before getDate starts the list request, so onNext always finds an adapter.
 * Tapping a row opens a dialog whose left button calls getStudyList with that row's position, and
 * a code of "1" there starts PlayActivity with the row's video URL. Both requests share one
 * progressDialog field, which each show replaces.
 */
package com.solbedex.java.itraffic.views.mvp.activity.onlinestudy;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.utils.PreferencesUtils;
import com.solbedex.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.map.ToastUtil;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.widget.CustomDialog;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.widget.CustomProgress;
import com.solbedex.java.itraffic.views.mvp.activity.onlinestudy.adapter.VideoAdapter;
import com.solbedex.java.itraffic.views.mvp.activity.onlinestudy.bean.HttpVideo;
import com.solbedex.java.itraffic.views.mvp.activity.onlinestudy.bean.video;
import com.solbedex.java.itraffic.views.mvp.activity.onlinestudy.http.NetWorks;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;

/**
 * 点播菜单
 */
public class VodiosActicity extends BaseActivity {

    @InjectView(R.id.title_text)
    TextView topHeadTitile;//标题头
    /**
     * Filled in initView from the display metrics and passed to each CustomDialog so the dialog
     * can be sized to the screen.
     */
    private int screenWidth;
    private int screenHeight;
    @InjectView(R.id.mylist)
    ListView mylist;

    /**
     * Backing list for the adapter; getStudyList reads the tapped row from it by position, so its
     * order must match the rows shown.
     */
    private List<video> videolist = new ArrayList<>();
    private VideoAdapter adapter;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vodiostudy);
        // Must run after setContentView so title_text and mylist exist, and before initView, which
        // uses both fields at once.
        ButterKnife.inject(this);
        initView();
        getDate();
    }

    /**
     * 获取点播列表
     */
    private void getDate() {
        // Shows a new progress dialog on every call. onCompleted and onError hide it.
        progressDialogShow();
        NetWorks.getVideoList("0", new Subscriber<HttpVideo>() {

            @Override
            public void onCompleted() {
                progressDialogHide();
            }

            @Override
            public void onError(Throwable e) {
                progressDialogHide();
                ToastUtil.show(VodiosActicity.this, "网络请求失败，请稍后重试！");
            }

            @Override
            public void onNext(HttpVideo httpvideo) {
                // Only a code of "1" replaces the list; any other code leaves the current rows and
                // shows the server's msg.
                if(httpvideo.getCode().equals("1")) {
                    videolist.clear();
                    // The field is pointed at the response list and setList hands that same list
                    // to the adapter, so the adapter and getStudyList read the same rows.
                    videolist=httpvideo.getData();
                    adapter.setList(videolist);
                    adapter.notifyDataSetChanged();
                }
                else{
                    ToastUtil.show(VodiosActicity.this , httpvideo.getMsg());
                }
            }
        });
    }

    /**
     * 获取学习列表
     * @param postion
     */
    private void getStudyList(final int postion){
        progressDialogShow();
        // The stored xy_id and bmlx preference values are sent; the response only decides whether
        // playback starts, and no field other than code and msg is read.
        NetWorks.getStudyList(PreferencesUtils.getString(this, "xy_id"), PreferencesUtils.getString(this, "bmlx"), new Subscriber<JsonObject>() {
            @Override
            public void onCompleted() {
                progressDialogHide();
            }

            @Override
            public void onError(Throwable e) {
                progressDialogHide();
                ToastUtil.show(VodiosActicity.this, "网络请求失败，请稍后重试！");
            }

            @Override
            public void onNext(JsonObject jsonobject) {
                try {
                    // The Gson object is parsed again from its string form as an org.json object
                    // to read code and msg; a JSONException, such as a missing code key, is only
                    // printed and no toast is shown.
                    JSONObject result = new JSONObject(jsonobject.toString());
                    if(result.getString("code").equals("1")) {
                        Intent intent=new Intent(VodiosActicity.this,PlayActivity.class);
                        // The URL is read from videolist when the response arrives, at the row
                        // index captured when the row was tapped.
                        intent.putExtra("videourl",videolist.get(postion).getVideo());
                        startActivity(intent);
                    }
                    else{
                        ToastUtil.show(VodiosActicity.this , result.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 界面初始化
     */
    private void initView() {
        this.topHeadTitile.setText("在线学习视频");
        DisplayMetrics metrics = new DisplayMetrics();
        // Width and height come from the default display in pixels.
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        this.screenWidth = metrics.widthPixels;
        this.screenHeight = metrics.heightPixels;
        // The adapter starts with the still-empty list; getDate fills it later.
        adapter = new VideoAdapter(this, videolist);
        mylist.setAdapter(adapter);
        mylist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int postion, long id) {
                //在点播列表中点击视频
                final CustomDialog dialog = new CustomDialog(VodiosActicity.this, screenWidth);
                dialog.setlinecolor();
                dialog.setTitle("提醒");
                dialog.setContentboolean(true);
                dialog.setDetial("观看视频学习过程中请确保本人在摄像头的范围内,系统会自动采集头像审核！");
                dialog.setLeftText("立即观看");
                dialog.setRightText("取消观看");
                // The left button starts the study check for the tapped row and closes the dialog
                // at once; the right button only closes it.
                dialog.setLeftOnClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getStudyList(postion);
                        dialog.dismiss();
                    }
                });
                dialog.setRightOnClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        });
    }

    @OnClick(R.id.ibtn_title_left)
    public void goBack(View view) {
        finish();
    }

    /**
     * 网络请求进度条
     */
    private CustomProgress progressDialog;

    @Override
    public void progressDialogHide() {
        // Dismisses whichever dialog the latest progressDialogShow call created.
        progressDialog.dismiss();
    }

    @Override
    public void progressDialogShow() {
        // Each call creates and shows a new CustomProgress and overwrites the field.
        progressDialog = CustomProgress.show(this, "", true, null);
    }
}
