/*
 * Builds a selection of at most six lines from two lists. The top list shows lines fetched from
 * the server, and tapping one appends it to the static TXZAQXcticity.lines, which the bottom list
 * displays. Tapping a bottom entry removes it. onCreate inflates and binds the views and turns the
 * right title button into a "完成" button that finishes the screen. initView then builds the
 * adapters before getInfo starts the request, because the response handler writes into those
 * adapters. The selection is kept in a static field, so it outlives this screen.
 */
package com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.widget.CustomProgress;
import com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.WxPay.Util;
import com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.adapter.LinesAdapter;
import com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.adapter.LinesYiAdapter;
import com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.beans.HttpTxzinfo;
import com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.beans.hptype;
import com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.http.NetWorks;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class SelectLinesActicity extends BaseActivity {


    @InjectView(R.id.title_right_btn)
    TextView registerText;
    @InjectView(R.id.title_text)
    TextView topHeadTitile;
    @InjectView(R.id.listView1)
    ListView listView1;
    @InjectView(R.id.listView2)
    ListView listView2;
    private CustomProgress progressDialog;
    private LinesAdapter myAdapter;
    private LinesYiAdapter yimyAdapter;
    /**
     * Holds the lines shown in listView1. The item click handler indexes into it, so it must
     * always be the same list the adapter draws.
     */
    private List<hptype> list;
    private int style;
    @OnClick(R.id.ibtn_title_left)
    public void goBack(View v) {
        finish();
    }
    private void initView() {
        topHeadTitile.setText("线路选择");
        inIt();
        getInfo();
    }
    @Override
    public void progressDialogShow() {
        // The dialog is kept in this field so that progressDialogHide can dismiss it, which means
        // hiding only works after a show.
        progressDialog = CustomProgress.show(this, "",
                true, null);
    }
    /**
     * 隐藏进度条
     */
    @Override
    public void progressDialogHide() {
        progressDialog.dismiss();
    }
    /**
     * Shows the dialog, then requests the lines. Error, data and completion each hide the dialog,
     * and only a response with code "1" changes the shown list.
     */
    private void getInfo() {
        progressDialogShow();
        NetWorks.getTxzInfo("123", new Subscriber<HttpTxzinfo>() {
            @Override
            public void onCompleted() {
                progressDialogHide();
            }

            @Override
            public void onError(Throwable e) {
                progressDialogHide();
                Toast.makeText(SelectLinesActicity.this, "获取线路失败，请稍后重试", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onNext(HttpTxzinfo rs) {
                progressDialogHide();
                String code = rs.getCode();
                // Any other code leaves the previous list on screen and shows no message.
                if (code.equals("1")) {
                    list.clear();
                    list = rs.getLineNameList();
                    // Keep lines matching the selected filter, or only lines without "-" when no filter is set
                    List<hptype> aa;
                    // For example, with lines "A-1" and "B", a filter of "A" keeps only "A-1",
                    // while an empty filter keeps only "B".
                    if (!Util.shddstr.equals("")){
                         aa = new ArrayList<>();
                        for (int i = 0; i<list.size(); i++) {
                            if (list.get(i).getText().contains(Util.shddstr)){
                                aa.add(list.get(i));
                            }
                        }
                    }else {
                         aa = new ArrayList<>();
                        for (int i = 0; i<list.size(); i++) {
                            if (!list.get(i).getText().contains("-")){
                                aa.add(list.get(i));
                            }
                        }
                    }

                    list.clear();
                    list = aa;
                    // The adapter was built over the list created in inIt, and the field now
                    // points to a different list, so setList is needed before the adapter can draw
                    // the filtered lines.
                    myAdapter.setList(list);
                    myAdapter.notifyDataSetChanged();


                }

            }

        });
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.selectline);
        // The views must be injected before registerText or the lists are used, which is why
        // initView runs last.
        ButterKnife.inject(this);
        registerText.setVisibility(View.VISIBLE);
        registerText.setText("完成");
        registerText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        initView();
    }
    protected void inIt() {

        list = new ArrayList<hptype>();
        myAdapter = new LinesAdapter(this, list);
        // The selection adapter is built over the static TXZAQXcticity.lines, so the click
        // handlers below change that list and then call notifyDataSetChanged.
        yimyAdapter = new LinesYiAdapter(this, TXZAQXcticity.lines);
        listView1.setAdapter(myAdapter);
        listView2.setAdapter(yimyAdapter);


        listView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // With five lines chosen, a tap adds the sixth. With six chosen, a tap only shows
                // the limit toast. Nothing prevents the same line from being added twice.
                if (TXZAQXcticity.lines.size() < 6){
                    TXZAQXcticity.lines.add(list.get(position));
                    yimyAdapter.notifyDataSetChanged();
                }else {
                    Toast.makeText(view.getContext(),"已达到线路数量上限",Toast.LENGTH_LONG).show();
                }

            }
        });

        listView2.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped row's position in listView2 is used directly as the index into
                // TXZAQXcticity.lines.
                TXZAQXcticity.lines.remove(position);
                yimyAdapter.notifyDataSetChanged();
            }
        });


    }
}
