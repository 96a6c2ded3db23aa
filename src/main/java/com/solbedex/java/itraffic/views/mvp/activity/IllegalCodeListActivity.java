/*
 * Shows the results of an illegal-code search. The search string comes from the launching intent
 * and goes to the ITraffic API on a new thread with an 8-second timeout. Each result is turned
 * into one group map (code and behaviour) and a one-item child list (clause, basis, score, fine,
 * other punishment and measure). Both lists grow in step, so index i in both refers to the same
 * result. A Message is then sent to a main-thread Handler, which dismisses the loading dialog and,
 * on success only, attaches the adapter. For this to work, onCreate must create the handler and
 * read searchStr before the request starts.
 */
package com.solbedex.java.itraffic.views.mvp.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.TextView;

import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.views.mvp.activity.adapter.IllegalExpandableListAdapter;
import com.solbedex.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;
import com.solbedex.java.itraffic.views.mvp.activity.dialog.ProgressDialog;
import com.solbedex.java.itraffic.views.mvp.model.impl.ApiFactory;
import com.solbedex.java.itraffic.views.mvp.model.respond.IllegalCodeResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class IllegalCodeListActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Log tag used when the raw response is printed in onNext.
     */
    public static String TAG = IllegalCodeListActivity.class.getSimpleName();
    /**
     * One map per result, with keys tv_code and tv_action; groups.get(i) belongs with
     * childs.get(i).
     */
    List<Map<String,String>> groups = new ArrayList<Map<String,String>>();
    /**
     * Each entry is a list with exactly one detail map, so every group expands to a single child
     * row.
     */
    List<List<Map<String,String>>> childs = new ArrayList<List<Map<String,String>>>();
    private ExpandableListView expandableList;
    private TextView title;
    private ImageButton btnBack;
    private View otherCodeSearch;
    private String searchStr;
    /**
     * Shown by initDialog and dismissed by the handler on both success and failure.
     */
    private ProgressDialog dialog;
    /**
     * Builds a centred "loading" dialog that outside touches cannot dismiss. The request is
     * already started when this runs, but its callbacks are delivered through the main looper, so
     * they cannot run before onCreate returns and this field is set.
     */
    public void initDialog(){
        dialog = new ProgressDialog(IllegalCodeListActivity.this, R.style.personal_dialog);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setTextView("正在加载");
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_illegal_code_list);
        initView();
        // what 0 means the lists were filled, so the list view is built. 1 or any other value only
        // hides the dialog, leaving the list without an adapter.
        handler = new Handler(){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 0:
                        //数据请求成功，隐藏提示框
                        dialog.dismiss();
                        initListView();
                        break;
                    case 1:
                    default:
                        //数据请求失败，隐藏提示框
                        dialog.dismiss();
                        break;
                }
            }
        };
        // searchStr is null when the intent carried no extras; it is passed on unchanged.
        setListData(searchStr);
        initDialog();
    }
    /**
     * Assigned in onCreate before setListData, because both observer callbacks post to it.
     */
    private Handler handler;

    private void initView() {
        title = (TextView) findViewById(R.id.title_text);
        expandableList = (ExpandableListView) findViewById(R.id.illegal_expandablelist);
        otherCodeSearch = (View) findViewById(R.id.illegal_other_code_search_layout);
        title.setText("查询结果");
        btnBack = (ImageButton) findViewById(R.id.ibtn_title_left);
        btnBack.setOnClickListener(this);
        // Must run before setListData in onCreate, since that call reads searchStr.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            searchStr = bundle.getString("searchString");
        }
        // The alternative-search area only closes this screen.
        otherCodeSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//返回
                finish();
            }
        });
    }

    @Override
    public void onClick(View v) {
        finish();
    }

    /**
     * Runs only after a successful response. It adds a footer that cannot be selected and closes
     * the screen, then wraps groups and childs in the adapter. The footer goes in before
     * setAdapter, which older Android versions require.
     */
    private void initListView() {

        LayoutInflater inflater = LayoutInflater.from(this.getApplicationContext());
        View footerView = inflater.inflate(R.layout.illegal_code_list_footer, null);

        expandableList.addFooterView(footerView, null, false);

        footerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//返回
                finish();
            }
        });
        IllegalExpandableListAdapter expandableListAdapter = new IllegalExpandableListAdapter(this,groups,childs);

        expandableList.setAdapter(expandableListAdapter);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The activity is finished here, and the key is still passed to the superclass afterwards.
        if (keyCode == KeyEvent.KEYCODE_BACK){
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    public void setListData(String searchStr){
        // A single Message is shared by onError and onNext; its what field is set just before it
        // is sent.
        final Message msg = new Message();
        ApiFactory.getITrafficApi().handIlleageCode(searchStr)
        .subscribeOn(Schedulers.newThread())
        .observeOn(AndroidSchedulers.mainThread())
        .timeout(8, TimeUnit.SECONDS)
        .subscribe(new Observer<IllegalCodeResponse>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                msg.what = 1;
                handler.sendMessage(msg);
            }

            @Override
            public void onNext(IllegalCodeResponse response) {
                Log.e(TAG, response.toString());

                // Any status other than "SUCCESS" is reported as failure (what = 1), and the lists
                // stay empty.
                if (response.getStatus().equals("SUCCESS")){
                    List<IllegalCodeResponse.ResultBean> list = response.getResult();
                    msg.what = 0;
                    // For example, two beans give groups [g0, g1] and childs [[c0], [c1]].
                    for(int i=0; i<list.size(); i++){
                        IllegalCodeResponse.ResultBean bean = list.get(i);
                        Map<String,String> group = new HashMap<String,String>();
                        group.put("tv_code", bean.getIllegalCode());
                        group.put("tv_action", bean.getIllegalBehavior());
                        groups.add(group);

                        Map<String,String> child = new HashMap<String,String>();
                        List<Map<String,String>> childList = new ArrayList<Map<String,String>>();

                        child.put("tv_tiaoli", bean.getViolationClause());
                        child.put("tv_yiju", bean.getPunishmentBasis());
                        // The score becomes text by concatenation, so 3 is stored as "3".
                        child.put("tv_jifen", (bean.getScore()) + "");
                        child.put("tv_fakuan", bean.getFineAmount());
                        // An empty other-punishment value is shown as "无" (none); a null value is
                        // stored as null.
                        child.put("tv_other", "".equals(bean.getOtherPunishmen())?"无":bean.getOtherPunishmen());
                        child.put("tv_cuoshi", bean.getMeasure());
                        childList.add(child);
                        childs.add(childList);
                    }

                }else{
                    msg.what = 1;
                }

                // Success is sent even when the result list is empty, which gives an empty list
                // with only the footer.
                handler.sendMessage(msg);
            }
        });
    }
    /**
     * 重新计算ListView的高度，解决ScrollView和ListView两个View都有滚动的效果，在嵌套使用时起冲突的问题
     * @param expandableListView
     */
    public void setListViewHeightBasedOnChildren(ExpandableListView expandableListView) {
        // 获取listview的adapter
        ExpandableListAdapter listAdapter = expandableListView.getExpandableListAdapter();
        // There is nothing to measure before an adapter is set.
        if (listAdapter == null) {
            return;
        }
        // Starts with 5 extra pixels. With 3 groups of 40 px and a 2 px divider, the final height
        // is 5 + 120 + 2×2 = 129.
        int totalHeight = 5;
        for (int i = 0; i < listAdapter.getGroupCount(); i++) { // listAdapter.getGroupCount()返回分组的数目
            // Only group rows are measured; expanded children do not add to the height.
            View listItem = listAdapter.getGroupView(i, false, null, expandableListView);
            // 计算子项View 的宽高
            listItem.measure(0, 0);
            // 统计所有子项的总高度
            totalHeight += listItem.getMeasuredHeight();
        }

        ViewGroup.LayoutParams params = expandableListView.getLayoutParams();
        // n groups have n − 1 dividers between them.
        params.height =  totalHeight
                + (expandableListView.getDividerHeight() * (listAdapter.getGroupCount() - 1));
        // listView.getDividerHeight()获取子项间分隔符占用的高度
        // params.height最后得到整个ListView完整显示需要的高度
        expandableListView.setLayoutParams(params);
    }
}
