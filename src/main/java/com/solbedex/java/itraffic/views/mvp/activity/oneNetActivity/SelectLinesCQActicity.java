/*
 * Builds a selection of at most six lines. The lines come from the server by department, using the
 * "auditDept" intent extra. Tapping a line in the top list appends it to the static
 * TXZCQActicity.lines, and tapping an entry in the bottom list removes it. onCreate binds the
 * views and makes the right title button finish the screen. initView then reads the extra, builds
 * the adapters and starts the request, in that order. Every line in a successful response is shown
 * without filtering.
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
import com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.adapter.LinesAdapter;
import com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.adapter.LinesYiAdapter;
import com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.beans.HttpTxzinfo;
import com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.beans.hptype;
import com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.http.NetWorks;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class SelectLinesCQActicity extends BaseActivity {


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
    private List<hptype> list;
    private int style;
    /**
     * Stays null when the intent has no extras or no "auditDept" key, and is passed to the request
     * unchanged.
     */
    private String auditDept;
    private Bundle bundle;
    @OnClick(R.id.ibtn_title_left)
    public void goBack(View v) {
        finish();
    }
    private void initView() {
        topHeadTitile.setText("线路选择");
        // The extra is read before getInfo runs, because the request needs auditDept.
        bundle = getIntent().getExtras();
        if (bundle != null){
            auditDept = bundle.getString("auditDept");
        }
        inIt();
        getInfo();
    }
    @Override
    public void progressDialogShow() {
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
    private void getInfo() {
        progressDialogShow();
        // Error, data and completion each hide the progress dialog, and the error path also shows
        // a retry toast.
        NetWorks.getLineNamesByDept(auditDept, new Subscriber<HttpTxzinfo>() {
            @Override
            public void onCompleted() {
                progressDialogHide();
            }

            @Override
            public void onError(Throwable e) {
                progressDialogHide();
                Toast.makeText(SelectLinesCQActicity.this, "获取线路失败，请稍后重试", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onNext(HttpTxzinfo rs) {
                progressDialogHide();
                String code = rs.getCode();
                // Only code "1" replaces the list; any other code leaves the old list on screen.
                if (code.equals("1")) {
                    list.clear();
                    list = rs.getLineNameList();

                    // The field no longer refers to the list the adapter was built with in inIt,
                    // so setList hands the new one over.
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
        yimyAdapter = new LinesYiAdapter(this, TXZCQActicity.lines);
        listView1.setAdapter(myAdapter);
        listView2.setAdapter(yimyAdapter);


        listView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // With five lines held, the sixth tap is added. After that, taps only show the
                // limit toast.
                if (TXZCQActicity.lines.size() < 6){
                    TXZCQActicity.lines.add(list.get(position));
                    yimyAdapter.notifyDataSetChanged();
                }else {
                    Toast.makeText(view.getContext(),"已达到线路数量上限",Toast.LENGTH_LONG).show();
                }

            }
        });

        listView2.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row position in listView2 is used as the index into TXZCQActicity.lines.
                TXZCQActicity.lines.remove(position);
                yimyAdapter.notifyDataSetChanged();
            }
        });


    }
}
