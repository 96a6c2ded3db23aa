/*
 * Shows a list fetched from the server, either pass types or, with style 4, review brigades, and
 * returns the tapped entry to the caller. onCreate reads style, type and isAirPollutionWarning
 * from the launching intent. initView then sets the title, builds the empty list and adapter, and
 * sends the "cq" request or the plain one. Each response replaces the shared list field and
 * notifies the adapter, which reads that field directly. A tap either returns the item under
 * "content" with RESULT_OK, or, for "cq" during an air pollution warning, shows a blocking notice
 * and closes without setting a result.
 */
package com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.utils.LLog;
import com.solbedex.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.widget.CustomProgress;
import com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.beans.HttpTxzinfo;
import com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.beans.HttpTxzinfo_ssdd;
import com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.beans.txztypes;
import com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.http.NetWorks;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

/**
 * 通行证列表
 */
public class SelectTypeActicity extends BaseActivity {


    @InjectView(R.id.title_right_btn)
    TextView registerText;

    @InjectView(R.id.title_text)
    TextView topHeadTitile;

    @OnClick(R.id.ibtn_title_left)
    public void goBack(View v) {
        finish();
    }

    @InjectView(R.id.listView1)
    ListView listView1;

    /**
     * Backs both MyAdapter and the click handler. Responses point this field at a new list instead
     * of refilling it, so both must keep reading the field rather than a saved copy.
     */
    private List<txztypes> list;

    private MyAdapter myAdapter;

    /**
     * 4 switches the title, the "cq" response list and the row label to the review-brigade mode.
     * It is 0 when the intent has no "style" extra.
     */
    private int style;
    /**
     * "cq" selects getCQInfo and the Txzname/Text row labels. Any other value, including null,
     * uses getInfo and Passportname.
     */
    private String type;

    private CustomProgress progressDialog;
    private boolean isAirPollutionWarning;

    /**
     * Each call creates a new dialog and overwrites progressDialog, so progressDialogHide reaches
     * only the most recent one.
     */
    @Override
    public void progressDialogShow() {
        progressDialog = CustomProgress
                .show(this, "", true, null);

    }

    @Override
    public void progressDialogHide() {
        // Runs in onNext and again in onCompleted or onError, so one request dismisses the same
        // dialog more than once. Dismissing an Android dialog that is already dismissed has no
        // effect.
        progressDialog.dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select);
        ButterKnife.inject(this);
        style = getIntent().getIntExtra("style", 0);
        type = getIntent().getStringExtra("type");
        isAirPollutionWarning = getIntent().getBooleanExtra("isAirPollutionWarning", false);
        LLog.d("type类型为-------->" + type);
        initView();
    }


    private void initView() {
        if (style == 4) {
            topHeadTitile.setText("审核大队");
        } else {
            topHeadTitile.setText("通行证类型");
        }
        // inIt must run before either request starts, because the callbacks clear list and notify
        // myAdapter.
        inIt();
        if ("cq".equals(type)) {
            getCQInfo();
        } else {
            getInfo();
        }
    }

    /**
     * "cq" 类型的通行证列表，style 为 4 时取审核大队列表
     */
    private void getCQInfo() {
        progressDialogShow();
        NetWorks.getTxzInfo_cq("123", new Subscriber<HttpTxzinfo_ssdd>() {
            @Override
            public void onCompleted() {
                progressDialogHide();
            }

            @Override
            public void onError(Throwable e) {
                progressDialogHide();
                LLog.d("获取通行证列表失败-------->" + e);
                Toast.makeText(SelectTypeActicity.this, "获取数据失败，请检查网络后重试", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onNext(HttpTxzinfo_ssdd httpTxzinfo) {
                progressDialogHide();
                // Only code "1" updates the rows. Any other code leaves the current rows in place
                // and shows no message.
                if (httpTxzinfo.getCode().equals("1")) {
                    list.clear();
                    // The old list is emptied, then the field is pointed at the response's list,
                    // with the brigade list for style 4 and the pass list otherwise.
                    // notifyDataSetChanged makes MyAdapter re-read the field.
                    if (style == 4) {
                        list = httpTxzinfo.getPassportVerify();
                    } else {
                        list = httpTxzinfo.getPassportList();
                    }
                    myAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Loads the non-"cq" pass types. It follows the same flow as getCQInfo but always takes
     * getPassportList.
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
                LLog.d("获取通行证类型失败-------->" + e);
                Toast.makeText(SelectTypeActicity.this, "获取数据失败，请检查网络后重试", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onNext(HttpTxzinfo httpTxzinfo) {
                progressDialogHide();
                if (httpTxzinfo.getCode().equals("1")) {
                    list.clear();
                    list = httpTxzinfo.getPassportList();
                    myAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Runs once from initView, before any data arrives, so the screen starts with an empty list
     * and all later updates go through the same adapter.
     */
    protected void inIt() {
        list = new ArrayList<txztypes>();
        myAdapter = new MyAdapter();
        listView1.setAdapter(myAdapter);
        listView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                // position indexes the same list field the adapter renders, so the tapped row and
                // the returned item match.
                txztypes txztypes = list.get(position);
                // Example: type "cq", warning on, style 2, and a name other than "货车临时" shows the
                // notice, and confirming it finishes with no result. Style 4, or the "货车临时" entry,
                // skips the notice and returns the item.
                if ("cq".equals(type) && isAirPollutionWarning && style != 4 && !"货车临时".equals(txztypes.getTxzname())) {
                    showDialog("大气污染响应期间，仅允许运送果蔬鲜活、酒水副食、冷藏冷冻品、医疗用品和快递的车辆申请货车临时通行证。", true);
                } else {
                    Intent intent = new Intent();
                    // The caller reads the chosen item from the "content" extra.
                    intent.putExtra("content", txztypes);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });

    }

    /**
     * Renders the outer list field as rows of a single TextView. Counts and items always come from
     * the current field, so a reassigned list is picked up on notify.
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
            TextView t1 = null;
            // A new row inflates single_text and stores its TextView as the row's tag. A recycled
            // row takes that TextView back from the tag instead of looking it up again.
            if (convertView == null) {
                convertView = LayoutInflater.from(SelectTypeActicity.this)
                        .inflate(R.layout.single_text, null);
                t1 = (TextView) convertView.findViewById(R.id.txt_1);
                convertView.setTag(t1);
            } else {
                t1 = (TextView) convertView.getTag();
            }
            txztypes txztypes = list.get(position);
            // Label by mode: "cq" with style 4 shows getText and stores getId on the TextView's
            // own tag, "cq" otherwise shows getTxzname, and any other type shows getPassportname.
            if (("cq").equals(type)) {
                if (style == 4) {
                    t1.setText(txztypes.getText());
                    t1.setTag(txztypes.getId());
                } else {
                    t1.setText(txztypes.getTxzname());
                }
            } else {
                t1.setText(txztypes.getPassportname());
            }
            return convertView;
        }
    }

    /**
     * 显示对话框
     *
     * @param msg      文本内容
     * @param isFinish 是否要关闭界面
     */
    private void showDialog(String msg, final boolean isFinish) {
        AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.setTitle("提示");
        alertDialog.setMessage(msg);
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "确定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                if (isFinish)
                    finish();
            }
        });
        // Back and outside taps are both disabled, so the only way out is 确定, which finishes the
        // screen when isFinish is true.
        alertDialog.setCancelable(false);
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
    }
}
