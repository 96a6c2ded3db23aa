/*
 * Lets the user pick one plate type from a list fetched from the server and returns it to the
 * caller. initView sets up the inner adapter and the click handler, then calls getInfo to load the
 * types. A tap puts the chosen txztypes into the result intent under "content" with RESULT_OK and
 * finishes the screen. The adapter reads the activity's list field on every call, so replacing
 * that field and notifying is enough to refresh the rows.
 */
package com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity;

import android.app.Activity;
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
import com.solbedex.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.widget.CustomProgress;
import com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.beans.HttpTxzinfo;
import com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.beans.txztypes;
import com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.http.NetWorks;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class SelectPlateTypeActicity extends BaseActivity {


    @InjectView(R.id.title_right_btn)
    TextView registerText;
    @InjectView(R.id.title_text)
    TextView topHeadTitile;

    @InjectView(R.id.listView1)
    ListView listView1;
    private CustomProgress progressDialog;
    private MyAdapter myAdapter;
    /**
     * Starts empty in initView and is replaced by the server's list on success. Both the adapter
     * and the click handler read it.
     */
    private List<txztypes> list;
    private String type;
    private boolean isAirPollutionWarning;
    private int style;
    @OnClick(R.id.ibtn_title_left)
    public void goBack(View v) {
        finish();
    }
    private void initView() {
        topHeadTitile.setText("号牌类型");
        myAdapter = new MyAdapter();
        // The list must exist before setAdapter, because the ListView can ask the adapter for its
        // count at once.
        list = new ArrayList<>();
        listView1.setAdapter(myAdapter);
        listView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                txztypes select = list.get(position);
                Intent intent = new Intent();
                intent.putExtra("content", select);
                // Leaving through goBack sets no result, so the caller receives the default
                // cancelled result.
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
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
            View view = convertView;
            TextView text;
            // A row is inflated only when convertView is null. Its TextView is stored as the tag,
            // so reused rows skip findViewById.
            if (view == null) {
                view = LayoutInflater.from(SelectPlateTypeActicity.this).inflate(R.layout.single_text, null);
                text = (TextView) view.findViewById(R.id.txt_1);
                view.setTag(text);
            } else {
                text = (TextView) view.getTag();
            }

            text.setText(list.get(position).getText());
            return view;
        }

    }
    private void getInfo() {
        progressDialogShow();
        // Shows the dialog, then requests the plate types. Every outcome hides the dialog, and an
        // error also shows a short toast.
        NetWorks.getAppReportHpzl(new Subscriber<HttpTxzinfo>() {
            @Override
            public void onCompleted() {
                progressDialogHide();
            }

            @Override
            public void onError(Throwable e) {
                progressDialogHide();
                Toast.makeText(SelectPlateTypeActicity.this, "获取号牌类型失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onNext(HttpTxzinfo rs) {
                progressDialogHide();
                String code = rs.getCode();
                if (code.equals("1")) {
                    if (list == null){
                        list = new ArrayList<txztypes>();
                    }

                    list.clear();
                    // Because MyAdapter reads this field directly, notifyDataSetChanged is enough
                    // to show the new types. Any code other than "1" keeps the old list, which is
                    // empty at first.
                    list = rs.getHpzlList();
                    myAdapter.notifyDataSetChanged();
                }

            }

        });
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select);
        ButterKnife.inject(this);
        initView();
    }
}
