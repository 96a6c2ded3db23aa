/*
 * Shows the signed-in user's bound cars and lets the user add, delete or book one. onCreate binds
 * the views, stores the saved username in Constants.UserId, wires the listeners in initView and
 * loads the list with getDate through NetWorks.GetCars. The activity and CarAdapter share the car
 * list and the static delflag. The edit label flips delflag so that taps delete instead of book,
 * and a successful delete removes the item from the shared list. Returning from AddVehicleActivity
 * with RESULT_OK on request 100 reloads the list.
 */
package com.solbedex.java.itraffic.views.mvp.activity.bookingcar;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.utils.PreferencesUtils;
import com.solbedex.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.http.Constants;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.http.NetWorks;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.map.ToastUtil;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.widget.CustomDialog;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.widget.CustomProgress;
import com.solbedex.java.itraffic.views.mvp.model.RxUtils;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

public class CarlistActicity extends BaseActivity {
    @InjectView(R.id.title_right_btn)
    TextView registerText;
    @InjectView(R.id.title_text)
    TextView topHeadTitile;
    @InjectView(R.id.mylist)
    ListView carlist;
    @InjectView(R.id.bottomlay)
    LinearLayout bottomlay;
    @InjectView(R.id.bianji)
    TextView bianji;
    CarAdapter carAdapter;
    /**
     * Same instance as the adapter's list until getDate replaces both through setList. Deletion
     * removes from this field, so the two must stay the same object.
     */
    private List<Carbean> list = new ArrayList<Carbean>();
    /**
     * Static, so it is shared with CarAdapter and outlives this activity instance. getDate resets
     * it to false on every load.
     */
    public static boolean delflag = false;
    /**
     * Holds the latest dialog from progressDialogShow; progressDialogHide dismisses only this one.
     */
    private CustomProgress progressDialog;

    private void initView() {
        // dm is captured by the item-click listener to size the delete dialog to the screen width.
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        topHeadTitile.setText("车辆列表");
        registerText.setVisibility(View.VISIBLE);
        registerText.setText("添加");

        carAdapter = new CarAdapter(this, list);
        carlist.setAdapter(carAdapter);
        // The add button and the bottom bar both open AddVehicleActivity with request code 100,
        // which onActivityResult matches before reloading.
        registerText.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Intent intent = new Intent(CarlistActicity.this, AddVehicleActivity.class);
                startActivityForResult(intent, 100);
            }
        });
        bottomlay.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Intent intent = new Intent(CarlistActicity.this, AddVehicleActivity.class);
                startActivityForResult(intent, 100);
            }
        });
        bianji.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // The label names the action the next tap performs. With delflag false, the label
                // becomes the finished label and delflag turns true, so the adapter redraws the
                // rows with the delete icon.
                if (delflag) {
                    bianji.setText("编辑");
                } else {
                    bianji.setText("完成");
                }
                delflag = !delflag;
                carAdapter.notifyDataSetChanged();
            }
        });
        carlist.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, final View view, final int position, long id) {
                // In delete mode a tap asks for confirmation; otherwise it tries to start a
                // booking.
                if (delflag) {
                    final CustomDialog dialog = new CustomDialog(CarlistActicity.this, dm.widthPixels);
                    dialog.setlinecolor();

                    dialog.setTitle("删除车辆");
                    dialog.setContentboolean(true);
                    dialog.setDetial("确认要删除绑定车辆吗？");
                    dialog.setLeftText("确定");
                    dialog.setRightText("取消");
                    dialog.setLeftOnClick(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            progressDialogShow();
                            // position was captured when the row was tapped, and the plate at that
                            // index is the key sent for deletion.
                            NetWorks.Delcar(subscription, Constants.UserId, list.get(position).getLicense_plate(),
                                    new Subscriber<JsonObject>() {

                                        @Override
                                        public void onCompleted() {
                                            progressDialogHide();
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            progressDialogHide();
                                            ToastUtil.show(CarlistActicity.this, "删除失败");
                                        }

                                        @Override
                                        public void onNext(JsonObject response) {
                                            try {
                                                // The Gson JsonObject is parsed again with org.json.
                                                // getString throws JSONException when code or msg is
                                                // absent; the catch below handles that and shows the
                                                // failure toast.
                                                JSONObject jsonobjectOfD = new JSONObject(response.toString());
                                                String code = jsonobjectOfD.getString("code").toString();
                                                String msg = jsonobjectOfD.getString("msg").toString();
                                                // Only code "1" removes the row, and the list is
                                                // hidden once the last car is gone. Any other code
                                                // shows the server's msg.
                                                if (code.equals("1")) {
                                                    list.remove(position);
                                                    if (list.size() == 0) {
                                                        carlist.setVisibility(View.GONE);
                                                    } else {
                                                        carlist.setVisibility(View.VISIBLE);
                                                    }
                                                    carAdapter.notifyDataSetChanged();
                                                } else {
                                                    ToastUtil.show(CarlistActicity.this, msg);
                                                }
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                                ToastUtil.show(CarlistActicity.this, "删除失败");
                                            }
                                        }
                                    });

                        }
                    });
                    dialog.setRightOnClick( new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    dialog.show();

                } else {

                    // Booking requires illegal_processing 0. The plate goes into the static
                    // Constants.CarNo, and the plate type travels as the "type" extra.
                    if (list.get(position).getIllegal_processing() == 0) {
                        Constants.CarNo = list.get(position).getLicense_plate();
                        Intent intent = new Intent(CarlistActicity.this, MainbookingCar.class);
                        intent.putExtra("type", list.get(position).getPlate_type());
                        startActivity(intent);
                    } else {
                        ToastUtil.show(CarlistActicity.this, "请先处理违章再来预约！");
                    }
                }
            }
        });

    }

    @Override
    public void progressDialogShow() {
        // Each call creates a new dialog and overwrites the field.
        progressDialog = CustomProgress.show(CarlistActicity.this, "", true, null);
    }

    @Override
    public void progressDialogHide() {
        // Expects progressDialogShow to have run first. onCompleted and onError each call this
        // once for their request.
        this.progressDialog.dismiss();
    }

    private void getDate() {

        // Any load leaves edit mode: the flag and the label are reset before the request is sent.
        delflag = false;
        bianji.setText("编辑");
        progressDialogShow();
        NetWorks.GetCars(subscription, Constants.UserId, new Subscriber<HttpBean>() {

            @Override
            public void onCompleted() {
                progressDialogHide();
            }

            @Override
            public void onError(Throwable e) {
                progressDialogHide();
                ToastUtil.show(CarlistActicity.this, "加载失败");
            }

            @Override
            public void onNext(HttpBean result) {
                // Code "1" swaps in the server list for both the activity and the adapter. Code
                // "2" means no bound cars and hides the list. Any other code shows msg.
                if (result.getCode().equals("1")) {
                    carlist.setVisibility(View.VISIBLE);
                    list = result.getData();

                    carAdapter.setList(list);
                    carAdapter.notifyDataSetChanged();
                } else if (result.getCode().equals("2")) {
                    carlist.setVisibility(View.GONE);
                    ToastUtil.show(CarlistActicity.this, "请先绑定车辆");
                } else {
                    ToastUtil.show(CarlistActicity.this, result.getMsg());
                }

            }
        });
    }

    /**
     * Bound to the title's back button by CarlistActicity$$ViewInjector.
     */
    @OnClick(R.id.ibtn_title_left)
    public void goBack(View v) {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {

        // Only a successful return from the add screen triggers a reload. The subscription is
        // renewed through RxUtils before getDate sends its request.
        if (resultCode == RESULT_OK && requestCode == 100) {
            subscription = RxUtils.getNewCompositeSubIfUnsubscribed(new CompositeSubscription());
            getDate();
        }

        super.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: the layout must be set before ButterKnife.inject looks up views, and
        // Constants.UserId must be set before getDate sends it.
        setContentView(R.layout.carlist);
        ButterKnife.inject(this);
        Constants.UserId = PreferencesUtils.getString(this, "username");
        initView();
        getDate();

    }
}
