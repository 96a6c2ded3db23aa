/*
 * Shows two lists of appointment records, one per tab, loaded from the network when the screen
 * opens, and opens a detail screen for a tapped entry. onCreate sets the layout, injects the
 * views, reads style from the intent and calls initView. initView builds empty lists and adapters,
 * wires the tab and item listeners, shows the progress dialog and starts both requests. Each
 * request callback swaps in the returned list for its adapter, and the type field keeps the
 * visible tab and the list read on item click in step.
 */
package com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.map.ToastUtil;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.widget.CustomProgress;
import com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.adapter.DbAdapter;
import com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.beans.HttpMyYuyue;
import com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.beans.yuyue;
import com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.http.NetWorks;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class DaoBanActicity extends BaseActivity{

    @InjectView(R.id.title_text)
    TextView topHeadTitile;//标题
    @InjectView(R.id.jidongche)
    TextView jidongche;//机动车
    @InjectView(R.id.jiashizheng)
    TextView jiashizheng;//驾驶证
    /**
     * Starts at 1 because dbAdapter1 is the adapter set first in initView.
     */
    private int type = 1 ;//1:机动车2:驾驶证
    private List<yuyue> list1;
    private List<yuyue> list2;//驾驶证预约
    @InjectView(R.id.title_right_btn)
    TextView registerText;

    private DbAdapter dbAdapter1;
    private DbAdapter dbAdapter2;
    @InjectView(R.id.mylist)
    ListView mylist;

    private CustomProgress progressDialog;
    /**
     * Taken from the "style" intent extra before initView sets the title from it; it is also
     * passed on with every tapped item.
     */
    private int style = 0 ;//0:业务导办，其他:窗口预约办

    /**
     * 获取机动车预约列表
     */
    private void getCarList() {
        // onNext and onCompleted both hide the shared dialog; progressDialogHide ignores a call
        // once the dialog is gone.
        NetWorks.getOneNetyy(1, new Subscriber<HttpMyYuyue>() {
            @Override
            public void onCompleted() {

                progressDialogHide();
            }

            @Override
            public void onError(Throwable e) {
                progressDialogHide();
                ToastUtil.show(DaoBanActicity.this,"网络请求失败");

            }

            @Override
            public void onNext(HttpMyYuyue yuyue) {

                progressDialogHide();

                // Only code "1" replaces the list; otherwise the response's error text is shown
                // and the old data stays.
                if(yuyue.getCode().equals("1")){

                    // The field is repointed to the response list, which setList gives to the
                    // adapter, keeping positions in onItemClick aligned with the rows shown.
                    list1.clear();
                    list1 = yuyue.getDataList();

                    dbAdapter1.setList(list1);
                    dbAdapter1.notifyDataSetChanged();
                }else{
                    ToastUtil.show(DaoBanActicity.this,yuyue.getError());
                }
            }
        });
    }

    /**
     * 获取驾驶证预约列表
     */
    private void getJiaList() {
        // Same flow as getCarList for type 2, filling list2 and dbAdapter2.
        NetWorks.getOneNetyy(2, new Subscriber<HttpMyYuyue>() {
            @Override
            public void onCompleted() {

                progressDialogHide();
            }

            @Override
            public void onError(Throwable e) {
                progressDialogHide();
                ToastUtil.show(DaoBanActicity.this,"网络请求失败");
            }

            @Override
            public void onNext(HttpMyYuyue yuyue) {
                progressDialogHide();
                if(yuyue.getCode().equals("1")){

                    list2.clear();
                    list2 = yuyue.getDataList();
                    dbAdapter2.setList(list2);
                    dbAdapter2.notifyDataSetChanged();
                }else{
                    ToastUtil.show(DaoBanActicity.this,yuyue.getError());
                }
            }
        });
    }


    @OnClick(R.id.ibtn_title_left)
    public void goBack(View view) {
        finish();
    }


    private void initView() {

        list1 = new ArrayList<>();
        list2 = new ArrayList<>();

        topHeadTitile.setText(style == 0 ? "业务导办" : "窗口预约办");

        // Each tab listener gives its own tab white text on a selected background and returns the
        // other tab to blue rgb(1, 119, 217) text, since 01 is octal for 1, then shows its own
        // adapter.
        jidongche.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               type = 1;
                jidongche.setTextColor(Color.WHITE);
                jidongche.setBackgroundResource(R.drawable.bg_yuanjiao_zdinfowei);
                jiashizheng.setTextColor(Color.rgb(01,119,217));
                jiashizheng.setBackgroundResource(R.drawable.bg_yuanjiao_zdinfoyou);
                mylist.setAdapter(dbAdapter1);
            }
        });

        jiashizheng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = 2;
                jidongche.setTextColor(Color.rgb(01,119,217));
                jidongche.setBackgroundResource(R.drawable.bg_yuanjiao_zdinfoweidian);
                jiashizheng.setTextColor(Color.WHITE);
                jiashizheng.setBackgroundResource(R.drawable.bg_yuanjiao_zdinfoyoudian);
                mylist.setAdapter(dbAdapter2);
            }
        });

        dbAdapter1 = new DbAdapter(this,list1);
        dbAdapter2 = new DbAdapter(this,list2);
        mylist.setAdapter(dbAdapter1);

        mylist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                Intent intent  =new Intent(DaoBanActicity.this, DbWebInfoActivity.class);
                // Any type other than 1 reads list2; for example, type 2 and position 0 send the
                // first entry of list2.
                intent.putExtra("item",(Serializable) (type ==1 ? list1.get(position):list2.get(position) ) );
                intent.putExtra("style",style);
                startActivity(intent);

            }
        });

        // Shown once for both requests, so the first response to arrive closes it.
        progressDialogShow();

        getCarList();
        getJiaList();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.netlist);
        ButterKnife.inject(this);
        style =getIntent().getIntExtra("style",0);
        initView();
        
    }

    /**
     * The isShowing guard lets both requests call this from onNext and onCompleted without
     * dismissing the dialog twice.
     */
    @Override
    public void progressDialogHide() {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }


    /**
     * Each call creates a new dialog and stores it in progressDialog; this must happen before any
     * hide call, which reads that field.
     */
    @Override
    public void progressDialogShow() {
        progressDialog = CustomProgress.show(this, "", true, null);
    }
}
