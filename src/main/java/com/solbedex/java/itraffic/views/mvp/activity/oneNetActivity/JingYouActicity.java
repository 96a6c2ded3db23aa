/*
 * Shows a grid of entries fetched from the server and opens UpJybActivity for the entry that is
 * tapped. onCreate binds the views, sets the title, wires the grid click, shows a progress dialog
 * and starts the fetch. getMenu's subscriber hides that dialog and, on success, replaces dataList
 * with the returned list and hands it to a new TabjybAdapter. The click handler reads from the
 * same dataList that backs the adapter, so grid positions index straight into it.
 */
package com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.map.ToastUtil;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.widget.CustomProgress;
import com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.adapter.TabjybAdapter;
import com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.beans.HttpMyYuyue;
import com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.beans.yuyue;
import com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.http.NetWorks;
import com.solbedex.java.itraffic.views.widgets.ExpandableHeightGridView;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class JingYouActicity extends BaseActivity {
    @InjectView(R.id.grid_jdc)
    ExpandableHeightGridView mygrid_jdc;
    @InjectView(R.id.grid_jsz)
    ExpandableHeightGridView mygrid_jsz;
    private List<yuyue> dataList = new ArrayList<yuyue>();
    @InjectView(R.id.title_right_btn)
    TextView registerText;
    @InjectView(R.id.title_text)
    TextView topHeadTitile;
    private CustomProgress progressDialog;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jybitem);
        ButterKnife.inject(this);
        initView();

        mygrid_jdc.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                Intent intent=new Intent(JingYouActicity.this, UpJybActivity.class);
                // The entry is cast to Serializable to travel as the "bean" extra, so yuyue has to
                // implement Serializable or the cast fails at runtime.
                intent.putExtra("bean", (Serializable) dataList.get(position));
                startActivity(intent);
            }
        });
        // The dialog is shown before the request, so the success, error and completion paths each
        // have one to hide.
        progressDialogShow();
        getMenu();

    }

    private void initView() {


        topHeadTitile.setText("警邮办");

    }

    @OnClick(R.id.ibtn_title_left)
    public void goBack(View view) {
        finish();
    }

    private void getMenu() {
        NetWorks.getOneNetyy(3, new Subscriber<HttpMyYuyue>() {
            @Override
            public void onCompleted() {

                progressDialogHide();
            }

            @Override
            public void onError(Throwable e) {

                progressDialogHide();
                // Network or parsing failures end here with a load-failure toast, and the grid
                // keeps whatever it showed before.
                ToastUtil.show(JingYouActicity.this, "加载失败，请检查网络");
            }

            @Override
            public void onNext(HttpMyYuyue httpyy) {
                progressDialogHide();

                // Only a code of "1" fills the grid; any other code leaves the grid unchanged and
                // shows the server's error text.
                if (httpyy.getCode().equals("1")) {
                    dataList.clear();
                    // dataList now refers to the response's list, the same one given to the
                    // adapter below.
                    dataList = httpyy.getDataList();
                    TabjybAdapter ada = new TabjybAdapter(JingYouActicity.this, ImageLoader.getInstance(), dataList);
                    mygrid_jdc.setExpanded(true);
                    mygrid_jdc.setAdapter(ada);
                } else {
                    ToastUtil.show(JingYouActicity.this, httpyy.getError());
                }
            }
        });

    }
    @Override
    public void progressDialogShow() {
        progressDialog = CustomProgress.show(this, "", true, null);
    }

    @Override
    public void progressDialogHide() {
        progressDialog.dismiss();
    }


}
