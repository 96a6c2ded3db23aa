/*
 * Shows one saved vehicle and lets the user delete it. onCreate creates a
 * MyVehicleDetailPresenter, binds the views and reads four intent extras. If all four are
 * non-empty, it asks the presenter to query details with hpzl, the hphmWithFzjg value and fdjh. It
 * also fills the screen straight away from the presenter's stored vehicle for hphm. The presenter
 * callbacks updateVehicleDetailToUI and vechileDeleteCallback only post Handler messages, so the
 * views change in handleMessage on the thread that built the Handler. Deletion goes through a
 * confirmation dialog.
 */
package com.solbedex.java.itraffic.views.mvp.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Window;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.Vehicle;
import com.solbedex.java.itraffic.managers.AppRes;
import com.solbedex.java.itraffic.utils.LogUtils;
import com.solbedex.java.itraffic.utils.TimeUtils;
import com.solbedex.java.itraffic.utils.ToastUtils;
import com.solbedex.java.itraffic.views.mvp.presenter.MyVehicleDetailPresenter;
import com.solbedex.java.itraffic.views.mvp.view.IMyVehicleDetailView;
import com.solbedex.java.itraffic.views.widgets.DialogFactory;

public class MyVehicleDetailActivity extends Activity implements IMyVehicleDetailView {

    private static final String TAG = MyVehicleDetailActivity.class.getSimpleName();

    @InjectView(R.id.title_text)
    TextView tvTitle;

    private MyVehicleDetailPresenter mMyVehicleDetailPresenter = null;

    private String mVehicleNumber = null;
    private String hphm = null;
    private String hpzl = null;
    private String fdjh = null;

    /**
     * The what codes that handleMessage uses to tell detail results from delete results.
     */
    private static final int MSG_VEHICLE_DETAIL = 100;
    private static final int MSG_VEHICLE_DELETE_CALLBACK = 101;

    @InjectView(R.id.tv_vehicletype)
    TextView tvVehicleNumberType;

    @InjectView(R.id.tv_vehiclenumber)
    TextView tvVehicleNumber;

    @InjectView(R.id.tv_querycity)
    TextView tvQueryCity;

    @InjectView(R.id.tv_enginenumber)
    TextView tvEngineNumber;

    @InjectView(R.id.tv_vehiclebrand)
    TextView tvVehicleBrand;

    @InjectView(R.id.tv_annualsurvey)
    TextView tAnnualSurvey;

    @InjectView(R.id.tv_remark)
    TextView tvRemark;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_myvehicledetail);

        mMyVehicleDetailPresenter = new MyVehicleDetailPresenter();
        // The view is set before any query, so the presenter's callbacks already have this
        // activity as their target.
        mMyVehicleDetailPresenter.setView(this);

        // Binding must follow setContentView; tvTitle is used on the next line.
        ButterKnife.inject(this);

        tvTitle.setText("车辆信息");

        mVehicleNumber = this.getIntent().getStringExtra("hphmWithFzjg");
        hphm = this.getIntent().getStringExtra("hphm");
        hpzl = this.getIntent().getStringExtra("hpzl");
        fdjh = this.getIntent().getStringExtra("fdjh");

        LogUtils.logE(TAG, "mVehicleNumber:" + mVehicleNumber +
                " hphm: " + hphm + " hpzl:" + hpzl + " fdjh:" + fdjh);

        // If any extra is missing or empty, only the title is set and no query is made.
        if (TextUtils.isEmpty(mVehicleNumber) ||
                TextUtils.isEmpty(hphm) || TextUtils.isEmpty(hpzl) || TextUtils.isEmpty(fdjh)) {
            LogUtils.logE(TAG, "intent->param null!");
            return;
        }

        mMyVehicleDetailPresenter.queryVehicleDetail(hpzl, mVehicleNumber, fdjh);
        // getVehicle(hphm) supplies the values shown here; a null result leaves every view as laid
        // out.
        setVehicleDetail(mMyVehicleDetailPresenter.getVehicle(hphm));
    }

    /**
     * Created as a field while the activity is constructed, so it is tied to the main thread's
     * looper and handleMessage may touch views.
     */
    Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_VEHICLE_DETAIL:
                    setVehicleDetailFromNet((Vehicle) msg.obj);
                    break;

                case MSG_VEHICLE_DELETE_CALLBACK:
                    // arg1 is 0 for success and 1 for failure, as set in vechileDeleteCallback.
                    if (msg.arg1 == 0) {
                        ToastUtils.show(MyVehicleDetailActivity.this, "删除成功");
                        finish();
                    } else {
                        ToastUtils.show(MyVehicleDetailActivity.this, "删除失败,请重试");
                    }
                    break;
            }
        }
    };

    @OnClick(R.id.ibtn_title_left)
    public void onPageBack() {
        finish();
    }

    @OnClick(R.id.btn_del_vehicle)
    public void onDelVehicle() {

        DialogFactory.positiveNegativeDialogShow(this,
                AppRes.getString(R.string.addvehicle_dialog_title),
                AppRes.getString(R.string.addvehicle_dialog_vehicle_delete_confirm),
                new DialogFactory.OnPositiveNegativeListener() {

                    @Override
                    public void onPositive() {
                        // After the delete request for hphm, this screen closes with RESULT_OK.
                        // The list activity's static instance is finished and a fresh list
                        // activity is started, so the list reopens.
                        mMyVehicleDetailPresenter.vehicleDelete(
                                hphm);
                        setResult(RESULT_OK);
                        finish();
                        MyVehicleListActivity.instans.finish();
                        startActivity(new Intent(getApplicationContext(),MyVehicleListActivity.class));
                    }

                    @Override
                    public void onNegative() {

                    }
                });

    }

    @Override
    public void setVehicleDetail(Vehicle vehicle) {
        if (vehicle == null) {
            return;
        }

        // The presenter maps hpzl to a display name; an empty result shows "无".
        String vehicleType = mMyVehicleDetailPresenter
                .getVehicleTypeName(vehicle.getHpzl());
        if (!TextUtils.isEmpty(vehicleType)) {
            tvVehicleNumberType.setText(vehicleType);
        } else {
            tvVehicleNumberType.setText("无");
        }

        // Empty values keep whatever text the view already had.
        if (!TextUtils.isEmpty(vehicle.getHphmWithFzjg())) {
            tvVehicleNumber.setText(vehicle.getHphmWithFzjg());
        }

        if (!TextUtils.isEmpty(vehicle.getCity())) {
            tvQueryCity.setText(vehicle.getCity());
        }

        if (!TextUtils.isEmpty(vehicle.getFdjh())) {
            tvEngineNumber.setText(vehicle.getFdjh());
        }

        if (!TextUtils.isEmpty(vehicle.getClpp1())) {
            tvVehicleBrand.setText(vehicle.getClpp1());
        }


        // A failure in TimeUtils.getTime is only logged, and the annual survey view keeps its
        // previous text.
        try {
            if (vehicle.getYxqz() != null) {
                String anualSurvey = TimeUtils
                        .getTime(vehicle.getYxqz(), TimeUtils.DATE_FORMAT_DATE);
                tAnnualSurvey.setText(anualSurvey);
            }
        } catch (Exception e) {
            LogUtils.logE(TAG, e.getMessage());
        }

        // The remark falls back to "无" when empty.
        String remark = vehicle.getVehicleRemark();
        if (!TextUtils.isEmpty(remark)) {
            tvRemark.setText(remark);
        } else {
            tvRemark.setText("无");
        }
    }

    @Override
    public void setVehicleDetailFromNet(Vehicle vehicle) {
        if (vehicle == null) {
            return;
        }

        String vehicleType = mMyVehicleDetailPresenter
                .getVehicleTypeName(vehicle.getHpzl());
        if (!TextUtils.isEmpty(vehicleType)) {
            tvVehicleNumberType.setText(vehicleType);
        } else {
            tvVehicleNumberType.setText("无");
        }

        if (!TextUtils.isEmpty(vehicle.getHphmWithFzjg())) {
            tvVehicleNumber.setText(vehicle.getHphmWithFzjg());
        }

        if (!TextUtils.isEmpty(vehicle.getCity())) {
            tvQueryCity.setText(vehicle.getCity());
        }

        if (!TextUtils.isEmpty(vehicle.getFdjh())) {
            tvEngineNumber.setText(vehicle.getFdjh());
        }

        if (!TextUtils.isEmpty(vehicle.getClpp1())) {
            tvVehicleBrand.setText(vehicle.getClpp1());
        }


        try {
            if (vehicle.getYxqz() != null) {
                String anualSurvey = TimeUtils
                        .getTime(vehicle.getYxqz(), TimeUtils.DATE_FORMAT_DATE);
                tAnnualSurvey.setText(anualSurvey);
            }
        } catch (Exception e) {
            LogUtils.logE(TAG, e.getMessage());
        }
    }

    @Override
    public void showToast(String content) {
        ToastUtils.show(this, content);
    }

    @Override
    public void updateVehicleDetailToUI(Vehicle vehicle) {
        // The vehicle rides in msg.obj, and handleMessage casts it back to Vehicle.
        handler.obtainMessage(MSG_VEHICLE_DETAIL, vehicle).sendToTarget();
    }

    @Override
    public void vechileDeleteCallback(boolean result) {
        // Maps the boolean onto arg1: true gives 0, and false gives 1.
        if (result == true) {
            handler.obtainMessage(MSG_VEHICLE_DELETE_CALLBACK, 0, 0).sendToTarget();
        } else {
            handler.obtainMessage(MSG_VEHICLE_DELETE_CALLBACK, 1, 0).sendToTarget();
        }
    }
}
