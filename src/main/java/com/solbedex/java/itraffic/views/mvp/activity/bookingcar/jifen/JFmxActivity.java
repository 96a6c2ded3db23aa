/*
 * Shows a paged list of point records for the user id stored in preferences. onCreate injects
 * views, and initView builds an empty list, its adapter and a "load more" footer. getData then
 * fetches page 1 behind a progress dialog. A full page of 20 items installs a scroll listener that
 * calls getMoreData at the bottom of the list. getMoreData fetches the next page, appends it and
 * shows only the footer spinner. A short page or a non-success code removes the footer and stops
 * further loading through isla.
 */
package com.solbedex.java.itraffic.views.mvp.activity.bookingcar.jifen;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.utils.PreferencesUtils;
import com.solbedex.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.HttpJfmxBean;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.JfmxAdapter;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.http.NetWorks;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.jfmxbean;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.widget.CustomProgress;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class JFmxActivity extends BaseActivity {
    @InjectView(R.id.title_text)
    TextView topHeadTitile;
    @InjectView(R.id.mylist)
    ListView mylist;
    private CustomProgress progressDialog;
    private String userid;
    private LayoutInflater inflater;
    private JfmxAdapter adapter;
    private List<jfmxbean> listbean;
    //加载更多相关
    private View footView;
    private RelativeLayout loadmoremain;

    /**
     * Index of the last visible row, recomputed on each scroll event as first visible plus visible
     * count minus one. For example, first 5 with 10 visible gives 14.
     */
    int lastItem;
    /**
     * Whether more pages may exist. getMoreData sets it false after a page of fewer than 20 items
     * or a non-"1" code, and the scroll listener then stops requesting.
     */
    private boolean isla=true;
    /**
     * True while a load-more request is waiting for its response.
     */
    private boolean isLoading=false;
    /**
     * Page number sent to the server, starting at 1. getMoreData raises it before the request, and
     * onError lowers it again so the same page is asked for on the next scroll.
     */
    private int page=1;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jfmxlist);
        ButterKnife.inject(this);
        initView();
        getData();
    }

    /**
     * setOnScrollListener replaces any earlier listener, so calling this after every full page
     * still leaves one listener. The count checked against the last visible position includes the
     * footer row, so the condition holds when the footer is on screen and the list is idle.
     */
    private void addonclicklistenter(){
        mylist.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {
                if(i==SCROLL_STATE_IDLE && absListView.getLastVisiblePosition()== absListView.getCount()-1 && isla && !isLoading){
                    getMoreData();
                }
            }
            @Override
            public void onScroll(AbsListView absListView, int i, int i1, int i2) {
                lastItem=i+i1-1;
            }
        });
    }

    /**
     * Loads page 1 with a blocking progress dialog. The dialog is hidden on success, on a
     * non-success code and on error.
     */
    private void getData(){
        progressDialogShow();
        NetWorks.getJFmx(userid,page+"",new Subscriber<HttpJfmxBean>(){

            @Override public void onCompleted() {

            }

            @Override public void onError(Throwable e) {
                progressDialogHide();
                loadmoremain.setVisibility(View.GONE);
                Toast.makeText(JFmxActivity.this,"网络请求失败",Toast.LENGTH_SHORT).show();
            }

            @Override public void onNext(HttpJfmxBean httpJfmxBean) {
                if(httpJfmxBean.getCode().equals("1")){
                    // A page with fewer than 20 entries means no further pages, so the footer is
                    // dropped and no scroll listener is installed.
                    if(httpJfmxBean.getData().size()<20){
                        mylist.removeFooterView(footView);
                    }else{
                        addonclicklistenter();
                    }
                    listbean.clear();
                    // The response list replaces listbean, and setList points the adapter at it.
                    // Later appends in getMoreData therefore go into this list.
                    listbean=httpJfmxBean.getData();
                    adapter.setList(listbean);
                    adapter.notifyDataSetChanged();
                    loadmoremain.setVisibility(View.GONE);
                }else{
                    // On a non-success code the footer is removed, but isla stays true. No scroll
                    // listener was installed, so nothing loads more.
                    mylist.removeFooterView(footView);
                    Toast.makeText(JFmxActivity.this,httpJfmxBean.getMsg(),Toast.LENGTH_SHORT).show();
                }
                progressDialogHide();
            }
        });
    }


    /**
     * isLoading is set first so that scroll events arriving during the request do not start a
     * second one. Every path of the response clears it again.
     */
    private void getMoreData(){
        isLoading=true;
        loadmoremain.setVisibility(View.VISIBLE);
        page=page+1;
        NetWorks.getJFmx(userid,page+"",new Subscriber<HttpJfmxBean>(){

            @Override public void onCompleted() {

            }

            @Override public void onError(Throwable e) {
                page=page-1;
                isLoading=false;
                loadmoremain.setVisibility(View.GONE);
                Toast.makeText(JFmxActivity.this,"网络请求失败",Toast.LENGTH_SHORT).show();
            }

            @Override public void onNext(HttpJfmxBean httpJfmxBean) {
                if(httpJfmxBean.getCode().equals("1")){
                    // Same 20-item page size as getData. A short page marks the end by clearing
                    // isla and removing the footer.
                    if(httpJfmxBean.getData().size()<20){
                        isla=false;
                        mylist.removeFooterView(footView);
                    }else{
                        addonclicklistenter();
                    }
                    List<jfmxbean> noticeses=new ArrayList<>();
                    noticeses=httpJfmxBean.getData();
                    // New entries are appended to the existing list, so earlier pages stay in
                    // place. For example, two full pages give 40 rows.
                    listbean.addAll(noticeses);
                    adapter.setList(listbean);
                    adapter.notifyDataSetChanged();
                    isLoading=false;
                    loadmoremain.setVisibility(View.GONE);
                }else{
                    isla=false;
                    isLoading=false;
                    mylist.removeFooterView(footView);
                    Toast.makeText(JFmxActivity.this,httpJfmxBean.getMsg(),Toast.LENGTH_SHORT).show();
                }
            }

        });
    }


    /**
     * Order matters. userid must be set before getData sends it, and the footer is added before
     * setAdapter, which older Android ListView versions require.
     */
    private void initView() {
        userid= PreferencesUtils.getString(this,"username");
        inflater=LayoutInflater.from(this);
        topHeadTitile.setText("积分明细");
        listbean=new ArrayList<jfmxbean>();
        adapter=new JfmxAdapter(this,listbean);
        //添加footview
        footView=inflater.inflate(R.layout.load_more,null);
        loadmoremain=(RelativeLayout)footView.findViewById(R.id.loadmoremain);
        mylist.addFooterView(footView);
        mylist.setAdapter(adapter);
    }

    @OnClick({R.id.ibtn_title_left}) public void goBack(View view) {
        finish();
    }

    /**
     * Each call creates a new dialog and overwrites the field, so progressDialogHide dismisses
     * only the most recent one.
     */
    @Override public void progressDialogShow() {
        progressDialog=CustomProgress.show(this,"",true,null);
    }

    @Override public void progressDialogHide() {
        progressDialog.dismiss();
    }

}
