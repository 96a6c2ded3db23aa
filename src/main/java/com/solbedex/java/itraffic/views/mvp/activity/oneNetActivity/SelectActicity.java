/*
 * Shows a one-column picker whose title and rows depend on the integer "style" extra, and returns
 * the tapped row to the caller with RESULT_OK. onCreate reads the extras, initView sets the title,
 * inIt creates the list and adapter, and getDate then fills the rows. Some styles get fixed rows;
 * styles 2 to 5 and 13 get theirs from a network call whose callback refills or replaces the list
 * and refreshes the adapter. The adapter and the click handler both read the shared list field, so
 * whatever it holds at that moment is what is shown and returned.
 */
package com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.utils.LLog;
import com.solbedex.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.map.ToastUtil;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.widget.CustomProgress;
import com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.beans.HttpTxzinfo;
import com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.beans.Httpxnycars;
import com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.beans.WfType;
import com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.beans.hptype;
import com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.beans.xnycars;
import com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.http.NetWorks;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

/**
 * Started for a result. The caller picks the list with "style" and may pass "is_cq", which style
 * 10 reads. For style 12 it may also pass the rows themselves as "demolist".
 */
public class SelectActicity extends BaseActivity {

    @InjectView(R.id.title_right_btn)
    TextView registerText;
    @InjectView(R.id.title_text)
    TextView topHeadTitile;
    @InjectView(R.id.listView1)
    ListView listView1;

    /**
     * Replaced on each progressDialogShow and dismissed by progressDialogHide.
     */
    private CustomProgress progressDialog;
    /**
     * Chooses both title and data source; it is 0 when the extra is absent, which matches no case,
     * so the title is unchanged and the list stays empty.
     */
    private int style;
    /**
     * Read only by style 10, where true adds a third row.
     */
    private boolean is_cq;
    /**
     * Backs both the adapter and the click handler; style 12 and styles 2 to 4 replace the whole
     * list rather than refilling it.
     */
    private List<hptype> list;

    /**
     * Bound by the injector to the left title button; it finishes without calling setResult, so
     * the caller gets no "content" extra.
     */
    @OnClick(R.id.ibtn_title_left)
    public void goBack(View view) {
        this.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select);
        // Must follow setContentView so the ids exist in the inflated layout, and must precede
        // initView, which uses topHeadTitile and listView1.
        ButterKnife.inject(this);
        style = getIntent().getIntExtra("style", 0);
        is_cq = getIntent().getBooleanExtra("is_cq", false);
        initView();
    }

    private void initView() {

        // Styles 7 and 8 share one title. Case 13 has no break but falls only into default, which
        // just breaks.
        switch (style) {
            case 1:
                topHeadTitile.setText("申请类型");
                break;
            case 2:
                topHeadTitile.setText("号牌种类");
                break;
            case 3:
                topHeadTitile.setText("货物名称");
                break;
            case 4:
                topHeadTitile.setText("审核大队");
                break;
            case 5:
                topHeadTitile.setText("车辆检验车管所");
                break;
            case 6:
                topHeadTitile.setText("路段类型");
                break;
            case 7:
                topHeadTitile.setText("复议内容");
                break;
            case 8:
                topHeadTitile.setText("复议内容");
                break;
            case 9:
                topHeadTitile.setText("领取方式");
                break;
            case 10:
                topHeadTitile.setText("时间选择");
                break;
            case 11:
                topHeadTitile.setText("支付选择");
                break;
            case 12:
                topHeadTitile.setText("邮寄费用");
                break;
            case 13:
                topHeadTitile.setText("违法类型");
            default:
                break;
        }
        // inIt must run before getDate, because getDate clears list and notifies myAdapter, and
        // inIt creates both.
        inIt();
        getDate();

    }


    protected void inIt() {

        // Starts empty so every style has a list for getDate to clear.
        list = new ArrayList<>();
        if(style == 12)
        {
            // For style 12 the rows come wholly from the caller; getDate has no case 12, so they
            // stay as passed.
            list = (List<hptype>) getIntent().getSerializableExtra("demolist");
        }
        // The adapter reads the list field on every call, so later reassignments of list show up
        // on the next refresh.
        myAdapter = new MyAdapter();
        listView1.setAdapter(myAdapter);
        listView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // position indexes the same list the adapter showed. For example, tapping the
                // second row in style 9 returns the row with value "02". putExtra accepts the
                // hptype itself, so hptype is Serializable or Parcelable.
                hptype bean = list.get(position);
                    Intent intent = new Intent();
                    intent.putExtra("content", bean);
                    SelectActicity.this.setResult(RESULT_OK, intent);
                    SelectActicity.this.finish();

            }
        });
    }

    private void getDate() {
        // Rows built here carry display text, and for styles 9 to 11 also a value the caller can
        // read from the returned row.
        switch (style) {

            case 1:
                list.clear();
                hptype hptype1 = new hptype();
                hptype1.setText("个人");
                hptype hptype2 = new hptype();
                hptype2.setText("单位");
                list.add(hptype1);
                list.add(hptype2);
                myAdapter.notifyDataSetChanged();
                break;

            // Styles 2, 3 and 4 share one request; getInfo picks the response sublist from style.
            case 2:
            case 3:
            case 4:
                list.clear();
                getInfo();
                break;
            // Style 5 loads its rows from a separate request that maps each returned car to a name
            // and id row.
            case 5:
                list.clear();
                getCars();
                break;
            case 6:
                list.clear();
                hptype hptype6 = new hptype();
                hptype6.setText("高速公路复议纠错");
                list.add(hptype6);
                hptype hptype7 = new hptype();
                hptype7.setText("非高速公路复议纠错");
                list.add(hptype7);
                break;
            case 7:
                list.clear();
                hptype hptype121 = new hptype();
                hptype121.setText("警车、消防车、救护车、工程救险车执行紧急任务");
                list.add(hptype121);
                hptype hptype122 = new hptype();
                hptype122.setText("违法记录在机动车被盗抢期间发生");
                list.add(hptype122);
                hptype hptype123 = new hptype();
                hptype123.setText("有证据证明救助危难或紧急避险造成");
                list.add(hptype123);
                hptype hptype124 = new hptype();
                hptype124.setText("现场已经交警处理");
                list.add(hptype124);
                hptype hptype125 = new hptype();
                hptype125.setText("在高速公路发生交通事故的");
                list.add(hptype125);
                hptype hptype126 = new hptype();
                hptype126.setText("机动车号牌信息错误");
                list.add(hptype126);
                hptype hptype127 = new hptype();
                hptype127.setText("因套牌造成合法机动车被记录的");
                list.add(hptype127);
                hptype hptype128 = new hptype();
                hptype128.setText("其他");
                list.add(hptype128);
                break;
            case 8:
                list.clear();
                hptype hptype13 = new hptype();
                hptype13.setText("非机动车、行人、故障等占道导致交通违法");
                list.add(hptype13);
                hptype hptype14 = new hptype();
                hptype14.setText("住宅小区、商铺无出入口导致交通违法");
                list.add(hptype14);
                hptype hptype15 = new hptype();
                hptype15.setText("号牌识别错误导致交通违法");
                list.add(hptype15);
                hptype hptype16 = new hptype();
                hptype16.setText("前方大车影响视线导致后车交通违法");
                list.add(hptype16);
                hptype hptype17 = new hptype();
                hptype17.setText("重复录入,致使车辆违法");
                list.add(hptype17);
                hptype hptype18 = new hptype();
                hptype18.setText("其他");
                list.add(hptype18);
                break;
            case 9:
                list.clear();
                hptype hptype21 = new hptype();
                hptype21.setText("邮寄");
                hptype21.setValue("01");
                list.add(hptype21);
                hptype hptype22 = new hptype();
                hptype22.setText("自取");
                hptype22.setValue("02");
                list.add(hptype22);
                break;
            case 10:
                list.clear();
                hptype hptype23 = new hptype();
                hptype23.setText("1天");
                hptype23.setValue("1");
                list.add(hptype23);
                hptype hptype24 = new hptype();
                hptype24.setText("2天");
                hptype24.setValue("2");
                list.add(hptype24);
                // With is_cq true the choice runs to three days (values "1" to "3"); otherwise
                // only two rows are offered.
                if (is_cq) {
                    hptype hptype25 = new hptype();
                    hptype25.setText("3天");
                    hptype25.setValue("3");
                    list.add(hptype25);

                }
                break;
            case 11:
                list.clear();
                hptype hptype26 = new hptype();
                hptype26.setText("在线支付");
                hptype26.setValue("01");
                list.add(hptype26);
                hptype hptype27 = new hptype();
                hptype27.setText("货到付款");
                hptype27.setValue("02");
                list.add(hptype27);
                break;

            // Cleared first so no earlier rows show while the request runs.
            case 13:
                list.clear();
                getAppReportDict();
                break;

            default:
                break;
        }

    }

    /**
     * Shows the progress dialog, then requests the data used by styles 2 to 4. On code "1", list
     * is pointed at the sublist for the current style and the adapter is refreshed. Any other code
     * leaves the list empty and shows no message; a failed call shows a toast.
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
                ToastUtil.show(SelectActicity.this, "获取数据失败，请检查网络后重试");
            }

            @Override
            public void onNext(HttpTxzinfo httpTxzinfo) {
                progressDialogHide();
                if (httpTxzinfo.getCode().equals("1")) {
                    if (style == 2) {
                        // The response's list becomes the list field itself rather than being
                        // copied in, so taps return elements of that response.
                        list = httpTxzinfo.getVehicleTypeList();
                    } else if (style == 3) {
                        list = httpTxzinfo.getGoodsNameList();
                    } else if (style == 4) {
                        list = httpTxzinfo.getPassportVerify();
                    }
                    myAdapter.notifyDataSetChanged();
                }
            }
        });

    }
    /**
     * Fetches the car list for style 5 with the dialog shown. On code "1" it rebuilds list from
     * the response; on error it shows a toast and leaves the list empty.
     */
    private void getCars() {
        progressDialogShow();
        NetWorks.getxnycars("123", new Subscriber<Httpxnycars>() {
            @Override
            public void onCompleted() {
                progressDialogHide();
            }

            @Override
            public void onError(Throwable e) {
                progressDialogHide();
                ToastUtil.show(SelectActicity.this, "获取数据失败，请检查网络后重试");
            }

            @Override
            public void onNext(Httpxnycars Httpxnycars) {
                progressDialogHide();
                if (Httpxnycars.getCode().equals("1")) {
                    list.clear();
                    // Each entry of getDataList is cast to xnycars and turned into a row that
                    // shows its name and returns its id as value.
                    for(int i=0;i<Httpxnycars.getDataList().size();i++)
                    {
                        xnycars cars = (xnycars) Httpxnycars.getDataList().get(i);
                        hptype pp = new hptype();
                        pp.setText(cars.getName());
                        pp.setValue(cars.getId());
                        list.add(pp);
                    }

                    myAdapter.notifyDataSetChanged();
                }
            }
        });

    }

    /**
     * Fetches the rows for style 13 with the dialog shown. It logs the response code and list
     * size, and on code "1" rebuilds list from getWf_list.
     */
    private void getAppReportDict() {
        LLog.d("请求111111111111111");
        progressDialogShow();
        NetWorks.getAppReportDict("123", new Subscriber<Httpxnycars>() {
            @Override
            public void onCompleted() {
                progressDialogHide();
            }

            @Override
            public void onError(Throwable e) {
                progressDialogHide();
                ToastUtil.show(SelectActicity.this, "获取数据失败，请检查网络后重试");
            }

            @Override
            public void onNext(Httpxnycars Httpxnycars) {
                progressDialogHide();
                LLog.d("返回数据---------------"+Httpxnycars.getCode());
                // Reads getWf_list before the code check, so the list is used here even when the
                // code is not "1".
                LLog.d("返回数据---------------" + Httpxnycars.getWf_list().size());
                if (Httpxnycars.getCode().equals("1")) {
                    list.clear();
                    for(int i=0;i<Httpxnycars.getWf_list().size();i++)
                    {
                        // Each WfType becomes a row whose text is its illegaldesc and whose value
                        // is its illegalcode.
                        WfType cars = (WfType) Httpxnycars.getWf_list().get(i);
                        hptype pp = new hptype();
                        pp.setText(cars.getIllegaldesc());
                        pp.setValue(cars.getIllegalcode());
                        list.add(pp);
                    }
                    myAdapter.notifyDataSetChanged();
                }
            }
        });

    }

    /**
     * Created in inIt; getDate and the request callbacks notify it after they change list.
     */
    private MyAdapter myAdapter;

    /**
     * Shows each row's text in a single_text item. Count, items and ids all come from the current
     * list field, and each id is simply the position.
     */
    private class MyAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView textView;
            // A recycled row keeps its TextView in the tag, so findViewById runs only when a row
            // view is first inflated.
            if (convertView == null) {
                convertView = LayoutInflater.from(SelectActicity.this).inflate(R.layout.single_text, null);
                textView = (TextView) convertView.findViewById(R.id.txt_1);
                convertView.setTag(textView);
            } else {
                textView = (TextView) convertView.getTag();
            }
            hptype bean = list.get(position);
            textView.setText(bean.getText());
            return convertView;
        }

    }


    /**
     * Creates a new CustomProgress on every call and keeps only the latest, so a hide dismisses
     * the one shown most recently.
     */
    @Override
    public void progressDialogShow() {
        progressDialog = CustomProgress.show(this, "", true, null);

    }

    /**
     * Expects progressDialogShow to have run first, since progressDialog is null until then.
     */
    @Override
    public void progressDialogHide() {
        progressDialog.dismiss();

    }
}
