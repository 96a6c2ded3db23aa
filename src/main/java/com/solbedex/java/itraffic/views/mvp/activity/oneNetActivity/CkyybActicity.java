/*
 * Shows three lists of appointment records fetched from the network under three tabs, switching
 * which list the one ListView displays and opening a detail screen for a tapped entry. onCreate
 * sets the layout, lets ButterKnife fill the view fields, reads style from the launching intent
 * and then calls initView. initView creates the lists and adapters, wires the listeners and starts
 * the three requests. Each request callback replaces one list and hands it to its adapter, and all
 * three requests share the single progress dialog. The type field keeps the visible tab and the
 * list read on item click in step.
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

public class CkyybActicity extends BaseActivity {

    @InjectView(R.id.title_text)
    TextView topHeadTitile;//标题
    @InjectView(R.id.jidongche)
    TextView jidongche;//机动车
    @InjectView(R.id.jiashizheng)
    TextView jiashizheng;//驾驶证
    @InjectView(R.id.weifachuli)
    TextView weifachuli;
    /**
     * Selects both which adapter the ListView shows and which list onItemClick reads from; it
     * starts at 1 to match dbAdapter1, the adapter set first in initView.
     */
    private int type = 1;//1:机动车2:驾驶证3:weifachuli
    /**
     * Each list is created empty in initView and later replaced by the list returned from its
     * request, so the reference changes once data loads.
     */
    private List<yuyue> list1;
    private List<yuyue> list2;//驾驶证预约
    private List<yuyue> list3;
    @InjectView(R.id.title_right_btn)
    TextView registerText;

    /**
     * One adapter per type; switching tabs swaps the adapter on mylist instead of reloading data.
     */
    private DbAdapter dbAdapter1;
    private DbAdapter dbAdapter2;
    private DbAdapter dbAdapter3;
    @InjectView(R.id.mylist)
    ListView mylist;


    private CustomProgress progressDialog;
    /**
     * Read from the "style" intent extra in onCreate before initView, which uses it for the title;
     * it is also forwarded with each tapped item.
     */
    private int style = 0;//0:业务导办，其他:窗口预约办

    /**
     * 获取机动车预约列表
     */
    private void getCarList() {
        // Type 1 request; onNext and onCompleted both hide the dialog, which progressDialogHide
        // tolerates because it only dismisses a dialog that is still showing.
        NetWorks.getOneNetyy(1, new Subscriber<HttpMyYuyue>() {
            @Override
            public void onCompleted() {

                progressDialogHide();
            }

            @Override
            public void onError(Throwable e) {
                progressDialogHide();
                ToastUtil.show(CkyybActicity.this, "加载失败，请重试");

            }

            @Override
            public void onNext(HttpMyYuyue yuyue) {

                progressDialogHide();

                // A code of "1" means success; any other code shows the response's error text and
                // keeps the previous list on screen.
                if (yuyue.getCode().equals("1")) {

                    // clear empties the old list before the field is pointed at the response list,
                    // and setList then hands that same new list to the adapter, so positions in
                    // onItemClick match the rows displayed.
                    list1.clear();
                    list1 = yuyue.getDataList();

                    dbAdapter1.setList(list1);
                    dbAdapter1.notifyDataSetChanged();
                } else {
                    ToastUtil.show(CkyybActicity.this, yuyue.getError());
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
                ToastUtil.show(CkyybActicity.this, "加载失败，请重试");
            }

            @Override
            public void onNext(HttpMyYuyue yuyue) {
                progressDialogHide();
                if (yuyue.getCode().equals("1")) {

                    list2.clear();
                    list2 = yuyue.getDataList();
                    dbAdapter2.setList(list2);
                    dbAdapter2.notifyDataSetChanged();
                } else {
                    ToastUtil.show(CkyybActicity.this, yuyue.getError());
                }
            }
        });
    }

    /**
     * 获取类型3（weifachuli）的列表
     */
    private void getWeiList() {
        // Same flow as getCarList for type 3, filling list3 and dbAdapter3.
        NetWorks.getOneNetyy(3, new Subscriber<HttpMyYuyue>() {
            @Override
            public void onCompleted() {

                progressDialogHide();
            }

            @Override
            public void onError(Throwable e) {
                progressDialogHide();
                ToastUtil.show(CkyybActicity.this, "加载失败，请重试");
            }

            @Override
            public void onNext(HttpMyYuyue yuyue) {
                progressDialogHide();
                if (yuyue.getCode().equals("1")) {

                    list3.clear();
                    list3 = yuyue.getDataList();
                    dbAdapter3.setList(list3);
                    dbAdapter3.notifyDataSetChanged();
                } else {
                    ToastUtil.show(CkyybActicity.this, yuyue.getError());
                }
            }
        });
    }

    @OnClick(R.id.ibtn_title_left)
    public void goBack(View view) {
        finish();
    }


    /**
     * Must run after ButterKnife.inject and after style is read, since it touches the injected
     * views and the title depends on style.
     */
    private void initView() {

        list1 = new ArrayList<>();
        list2 = new ArrayList<>();
        list3 = new ArrayList<>();

        topHeadTitile.setText(style == 0 ? "业务导办" : "窗口预约办");

        // Each tab listener sets type, paints its own tab with white text on its selected
        // background, gives the other two blue text on unselected backgrounds, and shows its own
        // adapter.
        jidongche.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = 1;
                jidongche.setTextColor(Color.WHITE);
                jidongche.setBackgroundResource(R.drawable.bg_yuanjiao_zdinfowei);
                // 01 is an octal literal equal to 1, so the unselected text colour is rgb(1, 119,
                // 217).
                jiashizheng.setTextColor(Color.rgb(01, 119, 217));
                jiashizheng.setBackgroundResource(R.drawable.bg_yuanjiao_zdinfocen);
                weifachuli.setTextColor(Color.rgb(01, 119, 217));
                weifachuli.setBackgroundResource(R.drawable.bg_yuanjiao_zdinfoyou);
                mylist.setAdapter(dbAdapter1);
            }
        });

        jiashizheng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = 2;
                jidongche.setTextColor(Color.rgb(01, 119, 217));
                jidongche.setBackgroundResource(R.drawable.bg_yuanjiao_zdinfoweidian);
                jiashizheng.setTextColor(Color.WHITE);
                jiashizheng.setBackgroundResource(R.drawable.bg_yuanjiao_zdinfocendian);
                weifachuli.setTextColor(Color.rgb(01, 119, 217));
                weifachuli.setBackgroundResource(R.drawable.bg_yuanjiao_zdinfoyou);
                mylist.setAdapter(dbAdapter2);
            }
        });
        weifachuli.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = 3;
                jidongche.setTextColor(Color.rgb(01, 119, 217));
                jidongche.setBackgroundResource(R.drawable.bg_yuanjiao_zdinfoweidian);
                jiashizheng.setTextColor(Color.rgb(01, 119, 217));
                jiashizheng.setBackgroundResource(R.drawable.bg_yuanjiao_zdinfocen);
                weifachuli.setTextColor(Color.WHITE);
                weifachuli.setBackgroundResource(R.drawable.bg_yuanjiao_zdinfoyoudian);
                mylist.setAdapter(dbAdapter3);
            }
        });

        // The adapters are built after the tab listeners above are attached; those listeners read
        // the adapters only when a tab is clicked, by which time the adapters exist.
        dbAdapter1 = new DbAdapter(this, list1);
        dbAdapter2 = new DbAdapter(this, list2);
        dbAdapter3 = new DbAdapter(this, list3);
        mylist.setAdapter(dbAdapter1);

        mylist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                Intent intent = new Intent(CkyybActicity.this, DbWebInfoActivity.class);
                // With type 2 and position 4, the fifth entry of list2 is sent; any type other
                // than 1 or 2 reads list3, and the item is cast to Serializable so putExtra
                // accepts it.
                intent.putExtra("item", (Serializable) (type == 1 ? list1.get(position) : type == 2 ? list2.get(position) : list3.get(position)));
                intent.putExtra("style", style);
                startActivity(intent);
            }
        });

        // One dialog covers all three requests; the first response to arrive hides it, so the
        // other lists may still be loading after it closes.
        progressDialogShow();

        getCarList();
        getJiaList();
        getWeiList();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.netlistcopy);
        ButterKnife.inject(this);
        style = getIntent().getIntExtra("style", 0);
        initView();

    }

    /**
     * The isShowing check lets each request call this from both onNext and onCompleted without
     * dismissing the dialog twice.
     */
    @Override
    public void progressDialogHide() {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }


    /**
     * Creates a new dialog and stores it in progressDialog; this must run before any call to
     * progressDialogHide, which reads that field.
     */
    @Override
    public void progressDialogShow() {
        progressDialog = CustomProgress.show(this, "", true, null);
    }
}
