package com.solbedex.java.itraffic.views.mvp.activity.bookingcar;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.utils.PreferencesUtils;
import com.solbedex.java.itraffic.utils.SpUtil;
import com.solbedex.java.itraffic.views.mvp.activity.IllegalQueryResultAvtivity;
import com.solbedex.java.itraffic.views.mvp.activity.baseactivity.CustomProgressActivity;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.http.Constants;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.http.NetWorks;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.map.ToastUtil;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.widget.CustomDialog;
import com.solbedex.java.itraffic.views.mvp.model.RxUtils;
import com.solbedex.java.itraffic.views.mvp.model.respond.UserCar;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

/**
 * 我的机动车: the cars bound to the user. Cars are added here (AddVehicleActivity) and deleted in
 * edit mode; a tap in normal mode shows that car's violations. Every change rewrites the stored
 * "mycarlist" that the home tab counts unpaid violations for.
 */
public class MyCarlistActicity extends CustomProgressActivity {

    /**
     * Edit mode. Static so MyCarAdapter and MyBreakCarAdapter can read it; each load resets it.
     */
    public static boolean delflag = false;

    private TextView registerText;
    private TextView topHeadTitile;
    private ListView carlist;
    private View bottomlay;
    private TextView bianji;
    private TextView tvBangding;
    private MyCarAdapter carAdapter;
    private List<Carbean> list = new ArrayList<Carbean>();
    private int screenWidth;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.carlist);
        Constants.UserId = PreferencesUtils.getString(this, "username");
        initView();
        getDate();
    }

    private void initView() {
        registerText = (TextView) findViewById(R.id.title_right_btn);
        topHeadTitile = (TextView) findViewById(R.id.title_text);
        carlist = (ListView) findViewById(R.id.mylist);
        bottomlay = findViewById(R.id.bottomlay);
        bianji = (TextView) findViewById(R.id.bianji);
        tvBangding = (TextView) findViewById(R.id.tvBangding);
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;

        topHeadTitile.setText("我的机动车");
        registerText.setVisibility(View.VISIBLE);
        registerText.setText("添加");
        tvBangding.setVisibility(View.INVISIBLE);
        carAdapter = new MyCarAdapter(this, list);
        carlist.setAdapter(carAdapter);

        findViewById(R.id.ibtn_title_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        View.OnClickListener add = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MyCarlistActicity.this, AddVehicleActivity.class);
                startActivityForResult(intent, 100);
            }
        };
        registerText.setOnClickListener(add);
        bottomlay.setOnClickListener(add);
        bianji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bianji.setText(delflag ? "编辑" : "完成");
                delflag = !delflag;
                carAdapter.notifyDataSetChanged();
            }
        });
        carlist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (delflag) {
                    confirmDelete(list.get(position));
                } else {
                    Carbean car = list.get(position);
                    Intent intent = new Intent(MyCarlistActicity.this, IllegalQueryResultAvtivity.class);
                    Bundle extras = new Bundle();
                    extras.putString("hphm", car.getLicense_plate());
                    extras.putString("hpzl", car.getPlate_type());
                    extras.putString("clsbdh", car.getEngine_no());
                    intent.putExtras(extras);
                    startActivity(intent);
                }
            }
        });
    }

    private void confirmDelete(final Carbean car) {
        final CustomDialog dialog = new CustomDialog(this, screenWidth);
        dialog.setlinecolor();
        dialog.setTitle("删除车辆");
        dialog.setContentboolean(true);
        dialog.setDetial("确认要删除绑定车辆" + car.getLicense_plate() + "吗？");
        dialog.setLeftText("确定");
        dialog.setRightText("取消");
        dialog.setLeftOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                delete(car);
            }
        });
        dialog.setRightOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private void delete(final Carbean car) {
        progressDialogShow();
        NetWorks.Delcar(subscription, Constants.UserId, car.getLicense_plate(), new Subscriber<JsonObject>() {
            @Override
            public void onCompleted() {
                progressDialogHide();
            }

            @Override
            public void onError(Throwable e) {
                progressDialogHide();
                ToastUtil.show(MyCarlistActicity.this, "删除失败，请稍后重试");
            }

            @Override
            public void onNext(JsonObject response) {
                try {
                    JSONObject obj = new JSONObject(response.toString());
                    if (obj.getString("code").equals("1")) {
                        list.remove(car);
                        showList();
                    } else {
                        ToastUtil.show(MyCarlistActicity.this, obj.optString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastUtil.show(MyCarlistActicity.this, "删除失败，请稍后重试");
                }
            }
        });
    }

    private void getDate() {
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
                ToastUtil.show(MyCarlistActicity.this, "获取车辆失败，请稍后重试");
            }

            @Override
            public void onNext(HttpBean result) {
                if (result.getCode().equals("1")) {
                    list = result.getData() == null ? new ArrayList<Carbean>() : result.getData();
                    showList();
                } else if (result.getCode().equals("2")) {
                    list = new ArrayList<Carbean>();
                    showList();
                    ToastUtil.show(MyCarlistActicity.this, "请先绑定车辆");
                } else {
                    ToastUtil.show(MyCarlistActicity.this, result.getMsg());
                }
            }
        });
    }

    /**
     * Shows the list and stores the plates (hphm, hpzl) as "mycarlist", like
     * MyBreakCarlistActicity does.
     */
    private void showList() {
        carlist.setVisibility(list.size() == 0 ? View.GONE : View.VISIBLE);
        tvBangding.setVisibility(list.size() == 0 ? View.INVISIBLE : View.VISIBLE);
        carAdapter.setList(list);
        carAdapter.notifyDataSetChanged();
        List<UserCar> cars = new ArrayList<>();
        for (Carbean bean : list) {
            UserCar car = new UserCar();
            car.setHphm(bean.getLicense_plate());
            car.setHpzl(bean.getPlate_type());
            cars.add(car);
        }
        SpUtil.putList(this, "mycarlist", cars);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (resultCode == RESULT_OK && requestCode == 100) {
            subscription = RxUtils.getNewCompositeSubIfUnsubscribed(new CompositeSubscription());
            getDate();
        }
        super.onActivityResult(requestCode, resultCode, intent);
    }
}
