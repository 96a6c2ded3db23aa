/*
 * Shows a list of service-guide entries fetched from the bulletin API and opens each entry in
 * BullentinDetailActivity. onCreate inflates the layout and binds the views before initView runs.
 * initView shows the loading dialog first, so the observer in getBullentinListType can dismiss it
 * when the request ends. The request runs on the io scheduler and its result arrives on the main
 * thread. There a SUCCESS status fills datasBeanList and sets a new AgentNetAdapter on the list,
 * and item clicks then read that list by position.
 */
package com.solbedex.java.itraffic.views.mvp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.views.mvp.activity.adapter.AgentNetAdapter;
import com.solbedex.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;
import com.solbedex.java.itraffic.views.mvp.activity.dialog.ProgressDialog;
import com.solbedex.java.itraffic.views.mvp.model.impl.ApiFactory;
import com.solbedex.java.itraffic.views.mvp.model.respond.BullentinListTypeRespond;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 服务指南的主页面
 */
public class AgencyNetkActivity extends BaseActivity {

    @InjectView(R.id.title_text)
    TextView tvTopHeadTitle;
    @InjectView(R.id.listView)
    ListView listView;
    private AgentNetAdapter bulletinListAdapter;
    /**
     * Holds the entries from the last SUCCESS response; item clicks index into it by row position.
     */
    private List<BullentinListTypeRespond.ResultBean.DatasBean> datasBeanList;
    private ProgressDialog dialog;

    /**
     * pageNo and pagSize go straight to handBulletinListType. With the two-minute timeout, a
     * stalled request ends in onError.
     */
    public void getBullentinListType(final int bullentinType, int cid, int pageNo, int pagSize) {
        Observable<BullentinListTypeRespond> observable = ApiFactory.getITrafficApi().handBulletinListType(bullentinType, cid, pageNo, pagSize);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .timeout(2, TimeUnit.MINUTES)
                .subscribe(new Observer<BullentinListTypeRespond>() {
                    @Override
                    public void onCompleted() {
                        // dialog must already exist from initDialog. Each of the three callbacks
                        // dismisses it, so the spinner closes however the stream ends.
                        dialog.dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dialog.dismiss();

                    }

                    @Override
                    public void onNext(BullentinListTypeRespond bullentinListTypeRespond) {
                        dialog.dismiss();

                        // Any status other than SUCCESS leaves the list and adapter unchanged.
                        if (bullentinListTypeRespond.getStatus().equals("SUCCESS")) {
                            datasBeanList = bullentinListTypeRespond.getResult().getDatas();
                            bulletinListAdapter = new AgentNetAdapter(datasBeanList, AgencyNetkActivity.this);
                            // Only type 43 attaches the adapter to listView; initView requests
                            // type 43, so its response fills the list.
                            if (bullentinType == 43) {

                                listView.setAdapter(bulletinListAdapter);
                                bulletinListAdapter.notifyDataSetChanged();
                            }

                        }

                    }
                });

    }

    /*设置返回功能*/
    @OnClick(R.id.ibtn_title_left)
    public void goBack(View view) {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agencynet);
        // inject must follow setContentView so the ids can be found, and must precede initView,
        // which uses the bound fields.
        ButterKnife.inject(this);
        initView();

    }


    public void initDialog() {

        dialog = new ProgressDialog(this, R.style.personal_dialog);
        // Touching outside does not close the dialog, so it stays up until the request's observer
        // dismisses it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setTextView("正在加载");
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.show();

    }

    public void initView() {
        initDialog();

        tvTopHeadTitle.setText("服务指南");
            /*获取组别是43类型的公告,参数为（组别id:43,类别cid:43）这个接口只是表示获取公告组别下的公告列表的信息*/
        getBullentinListType(43, 43, 1, 20);
        listView.setOnItemClickListener(new LatestItemClickListener());
            /*设置点击listview中的数据后会跳转到新的页面加载出数据,跳转到新的activity中归并到listview的点击事件中*/


    }


    /**
     * position indexes datasBeanList directly, so tapping the third row reads datasBeanList.get(2)
     * for its id and cname.
     */
    class LatestItemClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            //跳转到WebView的Activity中并加载的链接就是其点击事件的方法，position为当前点击的都是第几项
            int adid = datasBeanList.get(position).getId();
            String cName = datasBeanList.get(position).getCname();

            // The entry id is appended to the bulletin detail path; for example, id 57 gives a
            // path ending in get/57.
            String uri = "http://bulletin.example:38280/portal/v1/news/bulletin/get/" + adid;
            Intent intent = new Intent(AgencyNetkActivity.this, BullentinDetailActivity.class);
            Bundle bundle = new Bundle();
            // These keys must match what BullentinDetailActivity.initView reads. title and logoUrl
            // are not sent, so that page gets null for both.
            bundle.putString("uri", uri);
            bundle.putString("cName", cName);
            // The entry id is also sent as cid, which the detail page puts into its share link.
            bundle.putInt("cid", adid);

            intent.putExtras(bundle);
            startActivity(intent);

        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back finishes the activity at once and returns true to consume the event; other keys get
        // the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {

                finish();// 结束Activity&从堆栈中移除
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
