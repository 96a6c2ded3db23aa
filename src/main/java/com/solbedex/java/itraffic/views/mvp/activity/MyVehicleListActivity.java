/*
 * Shows the user's bound vehicles in a list and lets the user open, add or delete them. A
 * MyVehicleListPresenter created in onCreate loads the vehicles and reports back through the
 * IMyVehicleListView callbacks, and each callback only posts a message to mHandler. List binding,
 * the progress HUD and toasts therefore run in handleMessage on the handler's thread.
 * bindVehiclesShow sets the visibility of the list, the add view and the edit button from the list
 * size, and builds the adapter on the first non-empty list. onResume rebinds from the presenter's
 * cached list, and a successful login result queries the vehicles again.
 */
package com.solbedex.java.itraffic.views.mvp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.Vehicle;
import com.solbedex.java.itraffic.managers.AppRes;
import com.solbedex.java.itraffic.utils.ListUtils;
import com.solbedex.java.itraffic.utils.LogUtils;
import com.solbedex.java.itraffic.utils.ToastUtils;
import com.solbedex.java.itraffic.views.adapters.MyVehicleListAdapter;
import com.solbedex.java.itraffic.views.mvp.activity.baseactivity.BaseImageLoadActivity;
import com.solbedex.java.itraffic.views.mvp.activity.log.LoginActivity;
import com.solbedex.java.itraffic.views.mvp.presenter.MyVehicleListPresenter;
import com.solbedex.java.itraffic.views.mvp.view.IMyVehicleListView;
import com.solbedex.java.itraffic.views.widgets.DialogFactory;
import com.solbedex.java.itraffic.views.widgets.ProgressHUD;

import java.util.List;

/**
 * 我的车辆列表
 */
public class MyVehicleListActivity extends BaseImageLoadActivity implements IMyVehicleListView {
    private static final String TAG = MyVehicleListActivity.class.getSimpleName();
    /**
     * Sent with the login screen in gotoLogin and matched in onActivityResult to reload the
     * vehicles.
     */
    private static final int REQUEST_CODE_LOGIN = 5000;
    /**
     * Message codes for mHandler; each view callback posts one of these, and handleMessage
     * switches on it.
     */
    private static final int MSG_BIND_VEHICLES = 100;
    private static final int MSG_PROGRESS_SHOW = 101;
    private static final int MSG_PROGRESS_HIDE = 102;
    private static final int MSG_TOAST = 103;
    /**
     * Set to the newest instance in onCreate and not cleared anywhere in this class.
     */
    public static MyVehicleListActivity instans = null;
    @InjectView(R.id.title_text)
    TextView tvTitle;
    @InjectView(R.id.title_right_btn)
    TextView tvTitleRightBtn;
    @InjectView(R.id.tv_add_vehicle)
    View tvAddVehicle;
    @InjectView(R.id.vehiclelist)
    ListView mListView;

    /**
     * Null until the first non-empty bind and reused after that; both edit handlers check for null
     * before touching it.
     */
    MyVehicleListAdapter myVehicleListAdapter;
    /**
     * Starts false and is flipped by onVehicleEdit on every title-button click.
     */
    private boolean isVehicleEditMode = false;
    private MyVehicleListPresenter mMyVehicleListPresenter = null;

    @OnClick(R.id.tv_add_vehicle)
    public void onAddVehicle() {
        // Page mode 0 is passed as is; REORDER_TO_FRONT brings an existing AddVehicleActivity
        // forward instead of stacking a new one.
        Intent intent = new Intent(this, com.solbedex.java.itraffic.views.mvp.activity.AddVehicleActivity.class);
        intent.putExtra("KEY_PAGE_MODE", 0);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requestWindowFeature has to come before setContentView, and ButterKnife.inject after it,
        // because the injector's required lookups need the layout in place.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_myvehiclelist);
        instans = this;

        ButterKnife.inject(this);

        tvTitle.setText("我的车辆");
        tvTitleRightBtn.setText("编辑");

        // The presenter gets its view before initData asks it to query, so its results have a view
        // to report to.
        mMyVehicleListPresenter = new MyVehicleListPresenter();
        mMyVehicleListPresenter.setView(this);

        initView();
        initData();
    }

    @SuppressWarnings("unchecked")
    @Override
    public void bindVehiclesShowToUI(List<Vehicle> myVehiclesList) {
        // The list reference is handed to mHandler instead of being bound here, so the adapter and
        // views are touched only on the handler's thread.
        mHandler.obtainMessage(MSG_BIND_VEHICLES, myVehiclesList).sendToTarget();
    }

    @Override
    public void showProgressDialog(String msg) {
        mHandler.obtainMessage(MSG_PROGRESS_SHOW, msg).sendToTarget();
    }

    @Override
    public void hideProgressDialog() {
        mHandler.obtainMessage(MSG_PROGRESS_HIDE).sendToTarget();
    }

    @Override
    public void gotoLogin() {
        // The value "finish" is passed as the nextActivity extra, and on RESULT_OK under
        // REQUEST_CODE_LOGIN, onActivityResult queries the vehicles again.
        Intent intent = new Intent(this, LoginActivity.class);
        intent.putExtra("nextActivity", "finish");
        startActivityForResult(intent, REQUEST_CODE_LOGIN);
    }

    @Override
    public void toastShowToUi(String msg) {
        mHandler.obtainMessage(MSG_TOAST, msg).sendToTarget();
    }

    private void initView() {
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @SuppressWarnings("unchecked")
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The vehicle is cached statically through setCacheCurrentQueryVehicle and also
                // passed field by field as extras, with an empty cityCode and "myVehicleList" as
                // the from value.
                Vehicle myCar = (Vehicle) mListView.getAdapter().getItem(position);
                Intent intent = new Intent(MyVehicleListActivity.this, QueryResultParentActivity.class);
                QueryResultParentActivity.setCacheCurrentQueryVehicle(myCar);
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                intent.putExtra("hphmWithFzjg", myCar.getHphmWithFzjg());
                intent.putExtra("hphm", myCar.getHphm());
                intent.putExtra("hpzl", myCar.getHpzl());
                intent.putExtra("fdjh", myCar.getFdjh());
                intent.putExtra("cityCode", "");
                intent.putExtra("from", "myVehicleList");
                MyVehicleListActivity.this.startActivity(intent);
            }
        });
        mListView.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @SuppressWarnings("unchecked")
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Selection only prints the vehicle's getHphmWithFzjg value to standard output.
                Vehicle selected = (Vehicle) mListView.getAdapter().getItem(position);
                System.out.println(selected.getHphmWithFzjg() + "被选中了");
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    public void initData() {
        mMyVehicleListPresenter.queryBindVehicles2();
    }

    /**
     * The no-argument Handler constructor takes the Looper of the thread that constructs the
     * activity.
     */
    Handler mHandler = new Handler() {
        @SuppressWarnings("unchecked")
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_BIND_VEHICLES:
                    List<Vehicle> myVehiclesList = (List<Vehicle>) msg.obj;
                bindVehiclesShow(myVehiclesList);
                break;
                case MSG_PROGRESS_SHOW:
                    // The message text from showProgressDialog is not used; the HUD gets an empty
                    // string.
                    ProgressHUD.show(MyVehicleListActivity.this, "", false);
                    break;
                case MSG_PROGRESS_HIDE:
                    ProgressHUD.progressHide();
                    break;
                case MSG_TOAST:
                    // Only a non-null String payload is shown; any other payload is dropped
                    // without notice.
                    if (null!=msg.obj&&(msg.obj instanceof String)){
                        ToastUtils.show(MyVehicleListActivity.this, (String) msg.obj);
                    }
                    break;
                default:
                    break;
            }
        }
    };

    private void bindVehiclesShow(List<Vehicle> myVehiclesList) {
        //车辆数达到上限时，不显示添加车辆按钮
        tvAddVehicle.setVisibility(View.VISIBLE);

        // The add view is made visible first so that a list that has dropped below the limit shows
        // it again; the empty case only logs.
        if (ListUtils.isEmpty(myVehiclesList)) {
            LogUtils.logI(TAG, "无绑定车辆信息");
        }
        // The list stays hidden unless there are vehicles to show.
        mListView.setVisibility(View.GONE);
        if (!ListUtils.isEmpty(myVehiclesList)) {
            // For example, if uiconfig_add_vehicle_max were 5, five vehicles hide the add view and
            // four leave it visible.
            if (myVehiclesList.size() >= AppRes.getInt(R.integer.uiconfig_add_vehicle_max)) {
                tvAddVehicle.setVisibility(View.GONE);
            }
            mListView.setVisibility(View.VISIBLE);
            tvTitleRightBtn.setVisibility(View.VISIBLE);
            // The adapter is built only once, around this first list; later binds only swap in the
            // new list with setList and notifyDataSetChanged.
            if (myVehicleListAdapter == null) {
        myVehicleListAdapter = new MyVehicleListAdapter
                (this,
                        imageLoader,
                        mMyVehicleListPresenter.getmVehicleBrandModel(),
                        myVehiclesList,
                        new MyVehicleListAdapter.VehicleDeleteListener() {
                            @Override
                            public void onDelete(final int position) {
                                DialogFactory.positiveNegativeDialogShow(MyVehicleListActivity.this,
                                        "提醒", "确认删除?", new DialogFactory.OnPositiveNegativeListener() {
                                            @Override
                                            public void onPositive() {
                                                // The position is checked against the adapter's
                                                // current count at the moment of confirmation, since
                                                // the list can be rebound while the dialog is open;
                                                // out-of-range positions are ignored.
                                                if (position < 0 || position >= myVehicleListAdapter.getCount()){
                                                    return;
                                                }
                                                // The item is removed from the list captured by this
                                                // listener, which is then passed back to the
                                                // adapter.
                                                myVehiclesList.remove(position);
                                                myVehicleListAdapter.setList(myVehiclesList);
                                                myVehicleListAdapter.notifyDataSetChanged();
                                            }

                                            @Override
                                            public void onNegative() {

                                            }
                                        });
                            }
                        });
                mListView.setAdapter(myVehicleListAdapter);
            } else {
            myVehicleListAdapter.setList(myVehiclesList);
            myVehicleListAdapter.notifyDataSetChanged();
            }
        } else {
            // With no vehicles the edit button is hidden but still takes up its space.
            tvTitleRightBtn.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a RESULT_OK return from the login request triggers a reload; any other result does
        // nothing beyond the superclass call.
        if (RESULT_OK == resultCode) {
            if (REQUEST_CODE_LOGIN == requestCode) {
                LogUtils.logE(TAG, "login success. start request vehicles.");
                mMyVehicleListPresenter.queryBindVehicles2();
            }
        }
    }

    @Override
    public void onResume() {
        // On first start this also runs right after onCreate.
        super.onResume();

        //用presenter中缓存的车辆数据重新绑定
        bindVehiclesShow(mMyVehicleListPresenter.getVehicleList());
    }

    @OnClick(R.id.ibtn_title_left)
    public void onPageBack() {
        finish();
    }

    @OnClick(R.id.title_right_btn)
    void onVehicleEdit() {
        // Each click flips the mode. Entering edit mode labels the button 编辑 and shows the delete
        // buttons and the add view; leaving it labels the button 完成 and hides both. On the same
        // click the injector then calls onEditVehicle, which inverts the delete-button flag set
        // here.
        if (!isVehicleEditMode) {    //切换编辑状态
            isVehicleEditMode = true;
            tvTitleRightBtn.setText("编辑");
            tvTitleRightBtn.postInvalidate();
            if (null != mListView && null != myVehicleListAdapter) {
                myVehicleListAdapter.setIsShowDeleteBtn(true);
                myVehicleListAdapter.notifyDataSetChanged();
            }
            tvAddVehicle.setVisibility(View.VISIBLE);

        } else {    //切换完成状态
            isVehicleEditMode = false;
            tvTitleRightBtn.setText("完成");
            tvTitleRightBtn.postInvalidate();
            if (null != mListView && null != myVehicleListAdapter) {
                myVehicleListAdapter.setIsShowDeleteBtn(false);
                myVehicleListAdapter.notifyDataSetChanged();
            }
            tvAddVehicle.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.title_right_btn)
    void onEditVehicle() {
        // Inverts the adapter's delete-button flag and does nothing before the adapter exists; it
        // runs right after onVehicleEdit on each title-button click.
        if (null != myVehicleListAdapter) {
            myVehicleListAdapter.setIsShowDeleteBtn(!myVehicleListAdapter.isShowDeleteBtn());
            myVehicleListAdapter.notifyDataSetChanged();
        }
    }
}
