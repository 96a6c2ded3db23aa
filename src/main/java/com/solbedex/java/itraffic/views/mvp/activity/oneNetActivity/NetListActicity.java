/*
 * Fills two grids from NetWorks.getOneNetyy, calling it with 1 for mygrid_jdc and with 2 for
 * mygrid_jsz, and starts both requests back to back from onCreate. Each successful reply replaces
 * that grid's list field and installs a new TabAdapter built over it. The click listeners then
 * read the tapped item from that same field by position. Tapping a cell opens DbWebInfoActivity
 * with the item and style 1, and tapping wfbl opens CarWfddActivity. Only the second request
 * drives the progress dialog.
 */
package com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.map.ToastUtil;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.widget.CustomProgress;
import com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.adapter.TabAdapter;
import com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.beans.HttpMyYuyue;
import com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.beans.yuyue;
import com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.http.NetWorks;
import com.solbedex.java.itraffic.views.widgets.MyGridView;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

/**
 * 类描述:   窗口预约
 */
public class NetListActicity extends BaseActivity {
    @InjectView(R.id.title_right_btn)
    TextView registerText;
    @InjectView(R.id.title_text)
    TextView topHeadTitile;
    @InjectView(R.id.grid_jdc)
    MyGridView mygrid_jdc;
    @InjectView(R.id.grid_jsz)
    MyGridView mygrid_jsz;
    @InjectView(R.id.wfbl)
    LinearLayout wfbl;
    private CustomProgress progressDialog;
    /**
     * dataList1 backs mygrid_jdc and dataList2 backs mygrid_jsz; onNext reassigns each to the
     * reply's list, so a cell's position maps to the same index in its list.
     */
    private List<yuyue> dataList1=new ArrayList<>();
    private List<yuyue> dataList2=new ArrayList<>();
    /**
     * Fills mygrid_jdc from getOneNetyy(1). This request never shows or hides the progress dialog,
     * and onError shows a toast, so a failure leaves the grid empty but tells the user.
     */
    private void getMenu1(){
        NetWorks.getOneNetyy(1, new Subscriber<HttpMyYuyue>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.show(NetListActicity.this,"网络异常，请稍后重试");
            }

            @Override
            public void onNext(HttpMyYuyue httpMenu) {
                // With code "1" the grid gets a new adapter; with any other code the server's
                // error text is toasted and the grid keeps whatever adapter it had, or none on
                // first load.
                if (httpMenu.getCode().equals("1")) {
                    dataList1.clear();
                    dataList1=httpMenu.getDataList();
                    ImageLoader imageLoader = ImageLoader.getInstance();
                    TabAdapter tab_adapter = new TabAdapter(NetListActicity.this,imageLoader,dataList1);
                    mygrid_jdc.setAdapter(tab_adapter);

                }else{
                    ToastUtil.show(NetListActicity.this,httpMenu.getError());
                }

            }
        });
    }
    private void getMenu2(){
        // Only this request opens the dialog, so the dialog may close while getMenu1 is still
        // loading.
        progressDialogShow();
        NetWorks.getOneNetyy(2, new Subscriber<HttpMyYuyue>() {
            @Override
            public void onCompleted() {
                progressDialogHide();
            }

            @Override
            public void onError(Throwable e) {
                progressDialogHide();
                ToastUtil.show(NetListActicity.this,"网络异常，请稍后重试");
            }

            @Override
            public void onNext(HttpMyYuyue httpMenu) {
                // Hidden here and again in onCompleted, so the dialog closes as soon as a reply
                // arrives.
                progressDialogHide();
                if (httpMenu.getCode().equals("1")) {
                    dataList2.clear();
                    dataList2=httpMenu.getDataList();

                    ImageLoader imageLoader = ImageLoader.getInstance();
                    TabAdapter tab_adapter = new TabAdapter(NetListActicity.this,imageLoader,dataList2);
                    mygrid_jsz.setAdapter(tab_adapter);

                }else{
                    ToastUtil.show(NetListActicity.this,httpMenu.getError());
                }

            }
        });
    }
    private void initView(){
        topHeadTitile.setText("窗口预约办");
    }

    @OnClick(R.id.ibtn_title_left)
    public void goBack(View v) {
        finish();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ckyybitem);
        ButterKnife.inject(this);
        // initView must follow inject because it writes to the injected title view.
        initView();
        // The two calls do not wait for each other, so the grids can fill in either order.
        getMenu1();
        getMenu2();
        mygrid_jsz.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent=new Intent(NetListActicity.this,DbWebInfoActivity.class);
                // The index is the tapped position, so tapping the third cell sends
                // dataList2.get(2); the cast to Serializable fails at runtime unless yuyue
                // implements it.
                intent.putExtra("item", (Serializable) dataList2.get(position));
                // style is 1 for both grids, so DbWebInfoActivity gets the same flag whichever
                // grid was tapped.
                intent.putExtra("style", 1);
                startActivity(intent);
            }
        });
        mygrid_jdc.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent=new Intent(NetListActicity.this,DbWebInfoActivity.class);
                intent.putExtra("item", (Serializable) dataList1.get(position));
                intent.putExtra("style", 1);
                startActivity(intent);
            }
        });
        wfbl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts CarWfddActivity with no extras, independent of either grid's data.
                Intent intent=new Intent(NetListActicity.this,CarWfddActivity.class);
                startActivity(intent);
            }
        });
    }
    @Override
    public void progressDialogHide() {
        progressDialog.dismiss();
    }

    @Override
    public void progressDialogShow() {
        // Each call creates a new dialog and overwrites the field, and progressDialogHide
        // dismisses only the one stored last.
        progressDialog = CustomProgress.show(this, "", true, null);
    }
}
