/*
 * Shows the user's messages in pages of 20, filtered by read state, with a title button that
 * switches between unread (0) and read (1). getMsgSelectAll resets paging, increments
 * listGeneration and replaces dataList with the first page. getMoreData runs when scrolling stops
 * with the last row visible; it fetches the next page and appends it, keeping the scroll position.
 * listGeneration makes a page reply from before a switch do nothing. loadingMore stops overlapping
 * page requests, and isla turns false after a short page.
 */
package com.solbedex.java.itraffic.views.mvp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.utils.PreferencesUtils;
import com.solbedex.java.itraffic.views.mvp.activity.adapter.MyMsgAdapter;
import com.solbedex.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;
import com.solbedex.java.itraffic.views.mvp.activity.dialog.ProgressDialog;
import com.solbedex.java.itraffic.views.mvp.model.body.MsgSelectAllBody;
import com.solbedex.java.itraffic.views.mvp.model.impl.ApiFactory;
import com.solbedex.java.itraffic.views.mvp.model.respond.MsgSelectAllRespond;

import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyMsgAllActivity extends BaseActivity {
    @InjectView(R.id.listView)
    ListView listView;
    @OnClick(R.id.ibtn_title_left)
    public void goBack(View view) {
        finish();
    }
    private List<MsgSelectAllRespond.ResultBean> dataList;
    private RelativeLayout loadmoremain;
    @InjectView(R.id.title_text) TextView tvTopHeadTitle;
    @InjectView(R.id.register_text) TextView register_text;
    private MyMsgAdapter myMsgAdapter;
    String username;
    private ProgressDialog dialog;
    /**
     * Cleared when a page returns fewer than 20 items; once false, scrolling no longer requests
     * pages until getMsgSelectAll sets it again.
     */
    private boolean isla=true;
    int lastItem;
    private View footView;
    /**
     * Number of the last page requested, sent as start: the first load sends 0, and the first
     * getMoreData raises it to 1.
     */
    private  int page=0;
    private boolean loadingMore;
    /**
     * Incremented by each getMsgSelectAll; getMoreData captures it so its callbacks can tell
     * whether the list was reset while the request was in flight.
     */
    private int listGeneration;
    /** The read state of the list shown: 0 unread, 1 read. */
    private int readstate;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agencynet);
        ButterKnife.inject(this);

        initView();

    }

    /**
     * Called after each full page; setOnScrollListener replaces the earlier listener, so only one
     * is active.
     */
    private void addonclicklistenter() {
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                lastItem=firstVisibleItem+visibleItemCount-1;

            }

            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {
                // getCount includes the footer row, so a page load starts only when scrolling
                // stops with the footer or last row at the bottom.
                if(i==SCROLL_STATE_IDLE&&absListView.getLastVisiblePosition()==absListView.getCount()-1){
                    if(isla && !loadingMore){
                        getMoreData();
                    }
                }
            }
        });
    }

    private void getMoreData() {
        loadingMore = true;
        final int generation = listGeneration;
        loadmoremain.setVisibility(View.VISIBLE);
        // page rises before the request; onError and a non-SUCCESS reply lower it again, so the
        // next scroll retries the same page.
        page++;
        final MsgSelectAllBody body=new MsgSelectAllBody();
        body.setId(0);
        body.setUsername(username);
        body.setMessage("");
        body.setCreatedate("");
        body.setType("");
        body.setTitle("");
        body.setReadstate(readstate);
        body.setStart(page);
        body.setLimit(20);
        ApiFactory.getITrafficApi().getMsgAll(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<MsgSelectAllRespond>() {
            @Override
            public void onCompleted() {
            }
            @Override
            public void onError(Throwable e) {
                // A reply for an older list returns without touching dialog, page, loadingMore or
                // the footer, since getMsgSelectAll already reset them.
                if (generation != listGeneration) return;
                dialog.dismiss();
                loadingMore = false;
                page--;
                loadmoremain.setVisibility(View.GONE);
            }
            @Override
            public void onNext(MsgSelectAllRespond newsSelectAllRespond) {
                if (generation != listGeneration) return;
                dialog.dismiss();
                loadingMore = false;
                if(newsSelectAllRespond.getStatus().equals("SUCCESS")){
                    List<MsgSelectAllRespond.ResultBean> list=newsSelectAllRespond.getResult();
                    dataList.addAll(list);
                    // A short page marks the end; with 45 messages the pages bring 20, 20 and then
                    // 5, and that last one removes the footer and stops loading.
                    if(list.size()<20) {
                        isla=false;
                        listView.removeFooterView(footView);
                    }else{
                        addonclicklistenter();
                    }
                    // Setting a new adapter jumps the list back to the top, so the first visible
                    // position and its offset are saved here and restored after the swap.
                    int firstPos = listView.getFirstVisiblePosition();
                    View firstRow = listView.getChildAt(0);
                    int firstTop = firstRow == null ? 0 : firstRow.getTop();
                    myMsgAdapter = new MyMsgAdapter(MyMsgAllActivity.this, dataList);
                    listView.setAdapter(myMsgAdapter);
                    myMsgAdapter.notifyDataSetChanged();
                    listView.setSelectionFromTop(firstPos, firstTop);
                    listView.setOnItemClickListener(new LatestItemClickListener());
                    loadmoremain.setVisibility(View.GONE);
                } else {
                    page--;
                    loadmoremain.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * ListView的Item中的点击事件
     */
    class LatestItemClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Positions at or past dataList.size() belong to the footer view and are ignored.
            if (position >= dataList.size()) return;
            String orderMesage = dataList.get(position).getMessage();
            String orderTitle = dataList.get(position).getTitle();
            int id1 = dataList.get(position).getId();
            Intent intent = new Intent(MyMsgAllActivity.this, MyMsgDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("msg", orderMesage);
            bundle.putString("title", orderTitle);
            bundle.putInt("msgId", id1);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }
    /**
     * Requests the first 20 messages for the given readstate and replaces dataList with the
     * result. Later pages continue this list.
     */
    public void getMsgSelectAll(String username,int readstate) {
        // The reset below must happen before the request, so any page reply still in flight sees a
        // changed listGeneration and is dropped.
        dialog.show();
        this.readstate = readstate;
        page = 0;
        isla = true;
        listGeneration++;
        loadingMore = false;
        MsgSelectAllBody body=new MsgSelectAllBody();
        body.setId(0);
        body.setUsername(username);
        body.setMessage("");
        body.setCreatedate("");
        body.setType("");
        body.setTitle("");
        body.setReadstate(0);
        body.setStart(0);
        body.setLimit(20);
        // This later call overrides the 0 set above, so the request uses the readstate argument.
        body.setReadstate(readstate);
        ApiFactory.getITrafficApi().getMsgAll(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<MsgSelectAllRespond>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                dialog.dismiss();
            }

            @Override
            public void onNext(MsgSelectAllRespond newsSelectAllRespond) {
                dialog.dismiss();
                if(newsSelectAllRespond.getStatus().equals("SUCCESS")){
                    // dataList becomes the returned list itself, and getMoreData later appends
                    // further pages to that same list.
                    dataList=newsSelectAllRespond.getResult();
                    if(dataList.size()<20) {
                        listView.removeFooterView(footView);
                    }else{
                        addonclicklistenter();
                    }
                    myMsgAdapter = new MyMsgAdapter(MyMsgAllActivity.this, dataList);
                    listView.setAdapter(myMsgAdapter);
                    myMsgAdapter.notifyDataSetChanged();
                    listView.setOnItemClickListener(new LatestItemClickListener());
                    loadmoremain.setVisibility(View.GONE);
                }
            }
        });

    }
    /**
     * The dialog cannot be closed by touching outside it and is shown at once; getMsgSelectAll
     * calls show again on the same instance.
     */
    public void initDialog() {
        dialog = new ProgressDialog(this,R.style.personal_dialog);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setTextView("正在加载");

        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);

        dialog.show();
    }
    /**
     * initDialog must run before getMsgSelectAll, which shows and dismisses the dialog, and the
     * footer is added before the first request so a short first page can remove it.
     */
    public void initView() {
        initDialog();
        tvTopHeadTitle.setText("我的消息");
        register_text.setVisibility(View.VISIBLE);
        register_text.setText("未读");
        username= PreferencesUtils.getString(this,"username");
        footView = LayoutInflater.from(this).inflate(R.layout.load_more,null);
        loadmoremain = (RelativeLayout)footView.findViewById(R.id.loadmoremain);
        listView.addFooterView(footView);
        getMsgSelectAll(username,0);
        register_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The label shows the current state: when it reads "已读" the next tap loads unread
                // (0), otherwise it loads read (1), and the label is updated to match.
                if ("已读".equals(register_text.getText().toString())) {
                    getMsgSelectAll(username,0);
                    register_text.setText("未读");
                } else {
                    getMsgSelectAll(username,1);
                    register_text.setText("已读");
                }
            }
        });
    }
}
