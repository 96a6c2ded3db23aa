/*
 * Shows a vehicle's query results in a pull-to-refresh list and serves as the view for
 * QueryResultPresenter. onCreateView copies the vehicle fields from its QueryResultParentActivity
 * into a new presenter. When the combined plate string is present, it also wires up the list and
 * requests the first data, and the presenter answers through initData and listviewRefreshComplete.
 * Work that changes the list after a refresh, or shortly after creation, goes through a Handler.
 * imageLoader has to be set before the first non-empty result, because the adapter is built with
 * it.
 */
package com.solbedex.java.itraffic.views.mvp.activity.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.VehicleVioSurveil;
import com.solbedex.java.itraffic.managers.MyApp;
import com.solbedex.java.itraffic.utils.ListUtils;
import com.solbedex.java.itraffic.utils.LogUtils;
import com.solbedex.java.itraffic.utils.ToastUtils;
import com.solbedex.java.itraffic.views.adapters.QueryListAdapter;
import com.solbedex.java.itraffic.views.mvp.activity.QueryResultDetailActivity;
import com.solbedex.java.itraffic.views.mvp.activity.QueryResultParentActivity;
import com.solbedex.java.itraffic.views.mvp.presenter.QueryResultPresenter;
import com.solbedex.java.itraffic.views.mvp.view.IQueryResultView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class QueryResultFragment extends BaseFragment implements IQueryResultView{
    private static final String TAG = QueryResultFragment.class.getSimpleName();

    //将请求定义成常量
    public static final int REQUEST_TYPE_INVALID = -1;
    public static final int REQUEST_TYPE_UNCOMPLETE = 0;
    public static final int REQUEST_TYPE_COMPLETE = 1;

    /**
     * Handler message codes: 100 ends a refresh, and 101 starts one 200 ms after the view is
     * created.
     */
    private static final int MSG_UPDATE_DATA_COMPLETE = 100;
    private static final int MSG_UPDATE_DATA = 101;

    @InjectView(R.id.pull_refresh_list)
    PullToRefreshListView pullRefreshListView;
    @InjectView(R.id.query_list_nonews_view)
    View layoutNoNews;

    ImageLoader imageLoader;
    QueryListAdapter queryListAdapter;
    QueryResultParentActivity myActivity;

    private QueryResultPresenter queryResultPresenter;

    private int requestType = REQUEST_TYPE_INVALID;

    /**
     * The Handler runs on the looper of the thread that created the fragment, so presenter
     * callbacks that post here change the list on that thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // The adapter is still null if no non-empty result has arrived yet; the refresh
                // indicator is ended either way.
                case MSG_UPDATE_DATA_COMPLETE:
                    if(queryListAdapter != null)
                        queryListAdapter.notifyDataSetChanged();

                    pullRefreshListView.onRefreshComplete();
                    break;

                case MSG_UPDATE_DATA:
                    // Puts the list into its refreshing state; the false argument tells the
                    // library not to scroll the header into view.
                    pullRefreshListView.setRefreshing(false);
                    // The served PullToRefresh 2.1.1 calls the refresh listener only on a pull, not
                    // on setRefreshing, so the query that refreshing stands for is started here
                    // (only where initView set that listener).
                    if (!TextUtils.isEmpty(queryResultPresenter.getHphmWithFzjg())) {
                        queryResultPresenter.listviewGetData2();
                    }
                    break;
                default:
                    break;
            }
        }
    };

    public QueryResultFragment() {
        // Required empty public constructor
    }

    public void setRequestType(int requestType) {
        this.requestType = requestType;
    }

    //初始化listview 添加刷新事件
    private void initView(String pzbh) {

        pullRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                // The label is the current date and time in abbreviated form, shown as the
                // last-updated text.
                String label = DateUtils.formatDateTime(MyApp.getInst(),
                        System.currentTimeMillis(),
                        DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE
                                | DateUtils.FORMAT_ABBREV_ALL);

                // Update the LastUpdatedLabel
                refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);

                // Do work to refresh the list here.
                queryResultPresenter.listviewGetData2();
            }
        });

        pullRefreshListView.setOnLastItemVisibleListener(new PullToRefreshBase.OnLastItemVisibleListener() {
            @Override
            public void onLastItemVisible() {
                LogUtils.logI(TAG, "End of List!");
            }
        });

        // Need to use the Real ListView object for item click events.
        pullRefreshListView.getRefreshableView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The item is read through the parent's adapter, which accounts for any header
                // rows, so position needs no offset. Null items are ignored.
                VehicleVioSurveil queryPlateInfoForList = (VehicleVioSurveil)parent.getAdapter().getItem(position);
                if(queryPlateInfoForList != null) {
                    // The data source is set to 0 before it is passed on as KEY_DATA_FROM.
                    queryPlateInfoForList.setSjly(new Integer(0));
                    Intent intent = new Intent(myActivity, QueryResultDetailActivity.class);
                    // REORDER_TO_FRONT brings an existing detail activity forward instead of
                    // stacking a new one.
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    intent.putExtra("KEY_DATA_FROM", queryPlateInfoForList.getSjly());
                    intent.putExtra("KEY_VEHICLE_NUMBER", queryPlateInfoForList.getHphm());
                    intent.putExtra("KEY_ID", queryPlateInfoForList.getXh());

                    myActivity.startActivity(intent);
                }
            }
        });
}

    @Override
    public void ToastParamError(String param) {
        ToastUtils.ToastOnThread(myActivity, param);
    }

    @Override
    public void initData(List<VehicleVioSurveil> queryList) {

        // A null or empty list hides the list and shows the no-news view. Any existing adapter
        // keeps its old rows until the next non-empty list replaces them.
        if(!ListUtils.isEmpty(queryList)) {
            pullRefreshListView.setVisibility(View.VISIBLE);
            layoutNoNews.setVisibility(View.GONE);

            //首次加载时创建adapter，否则更新adapter中的数据
            if(queryListAdapter == null) {
                // The adapter is built only once, with the current imageLoader; calling
                // setImageLoader later does not reach it.
                queryListAdapter = new QueryListAdapter(myActivity, imageLoader, queryList);
                pullRefreshListView.getRefreshableView().setAdapter(queryListAdapter);
            } else {
                queryListAdapter.setList(queryList);
                queryListAdapter.notifyDataSetChanged();
            }

        }
        else {
            pullRefreshListView.setVisibility(View.GONE);
            layoutNoNews.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void listviewRefreshComplete() {
        // Posting to the handler, instead of ending the refresh here, keeps the list change on the
        // handler's thread.
        handler.sendEmptyMessage(MSG_UPDATE_DATA_COMPLETE);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // This cast ties the fragment to QueryResultParentActivity; attaching it to any other
        // activity throws ClassCastException.
        myActivity = (QueryResultParentActivity) activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        final View rootView = inflater.inflate(R.layout.fragment_query_result, container, false);
        ButterKnife.inject(this, rootView);

        //实例化Presenter

        queryResultPresenter = new QueryResultPresenter();
        // The view must be set before any presenter call that reports back to it.
        queryResultPresenter.setiQueryResultView(this);

        // The search fields are copied from the activity once, when the view is created.
        queryResultPresenter.setHphmWithFzjg(myActivity.getHphmWithFzjg());
        queryResultPresenter.setFdjh(myActivity.getFdjh());
        queryResultPresenter.setHpzl(myActivity.getHpzl());
        queryResultPresenter.setHphm(myActivity.getHphm());
        queryResultPresenter.setFzjg(myActivity.getFzjg());
        queryResultPresenter.setCityCode(myActivity.getCityCode());

        final String vehicleNumberWithFzjg = myActivity.getHphmWithFzjg();
        // Without a plate string, neither the list listeners nor the first fetch are set up, and
        // only an error is logged.
        if(!TextUtils.isEmpty(vehicleNumberWithFzjg)) {
            initView(vehicleNumberWithFzjg);
            queryResultPresenter.initData(vehicleNumberWithFzjg);
        }
        else
            LogUtils.logE(TAG, "param is null! please set vehicleNumber");

        // This runs whether or not the plate check passed. 200 ms later it shows the spinner and,
        // if the plate string exists, fetches again. With a plate present, data is therefore
        // requested twice: once by initData and once by listviewGetData2.
        handler.sendEmptyMessageDelayed(MSG_UPDATE_DATA, 200);

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Must be called before the first non-empty result for the adapter to receive the loader.
     */
    public void setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }
}
