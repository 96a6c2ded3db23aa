/*
 * Lists the cars bound to the saved user and opens IllegalQueryResultAvtivity for the tapped one.
 * onCreate hides the title and footer widgets this screen does not use, copies the saved username
 * into Constants.UserId, builds the adapter and calls getDate. getDate fetches cars through
 * NetWorks.GetCars. A code "1" reply replaces list, refreshes the adapter, saves the first car's
 * plate, engine number and plate type to preferences, and stores a plate/type list under
 * "mycarlist". A result with request code 100 runs getDate again.
 */
package com.solbedex.java.itraffic.views.mvp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.utils.PreferencesUtils;
import com.solbedex.java.itraffic.utils.SpUtil;
import com.solbedex.java.itraffic.views.mvp.activity.adapter.MyBreakCarAdapter;
import com.solbedex.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.Carbean;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.HttpBean;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.http.Constants;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.http.NetWorks;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.map.ToastUtil;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.widget.CustomProgress;
import com.solbedex.java.itraffic.views.mvp.model.RxUtils;
import com.solbedex.java.itraffic.views.mvp.model.respond.UserCar;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

public class MyBreakCarlistActicity extends com.solbedex.java.itraffic.views.mvp.activity.baseactivity.BaseActivity {
    @InjectView(R.id.touimg)
    ImageView touimg;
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
    @InjectView(R.id.tvBangding)
    TextView tvBangding;

    /**
     * carAdapter and the item click listener both read list; onNext swaps the reference and passes
     * it to setList so they stay in step.
     */
    MyBreakCarAdapter carAdapter;
    private List<Carbean> list = new ArrayList<Carbean>();

    @OnClick(R.id.ibtn_title_left)
    public void goBack(View view) {
        finish();
    }

    /**
     * Holds the dialog from the last progressDialogShow; progressDialogHide dismisses that
     * instance, so show must run before hide.
     */
    private CustomProgress progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.carlist);

        // Must follow setContentView, because the views are looked up in the inflated layout; the
        // fields stay null until this call.
        ButterKnife.inject(this);

        touimg.setVisibility(View.GONE);
        registerText.setVisibility(View.GONE);
        bianji.setVisibility(View.INVISIBLE);
        bottomlay.setVisibility(View.GONE);
        tvBangding.setVisibility(View.INVISIBLE);
        // Constants.UserId is static and getDate sends it as the user to query, so it has to be
        // set before getDate runs.
        Constants.UserId = PreferencesUtils.getString(this, "username");
        // initView runs first so that carAdapter exists by the time onNext calls setList on it.
        initView();
        getDate();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a RESULT_OK result for request 100 reloads; other results just go on to the
        // superclass.
        if (resultCode == RESULT_OK && requestCode == 100) {
            subscription = RxUtils.getNewCompositeSubIfUnsubscribed(new CompositeSubscription());
            getDate();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Shows the progress dialog, then requests the cars bound to Constants.UserId. The dialog is
     * hidden in onCompleted or onError.
     */
    private void getDate() {
        progressDialogShow();
        NetWorks.GetCars(subscription, Constants.UserId, new Subscriber<HttpBean>() {
            public void onCompleted() {
                progressDialogHide();
            }

            public void onError(Throwable e) {
                progressDialogHide();
                ToastUtil.show(MyBreakCarlistActicity.this, "加载失败，请检查网络");
            }

            @Override
            public void onNext(HttpBean httpBean) {
                // cars starts empty, so a code "2" reply saves an empty list under "mycarlist" and
                // replaces whatever was stored before.
                List<UserCar> cars=new ArrayList<>();
                if (httpBean.getCode().equals("1")) {
                    carlist.setVisibility(View.VISIBLE);
                    tvBangding.setVisibility(View.VISIBLE);
                    list = httpBean.getData();
                    // Only the first car is written to preferences, which expects getData to hold
                    // at least one car whenever the code is "1".
                    String carnum = list.get(0).getLicense_plate();
                    String engineno = list.get(0).getEngine_no();
                    String palte_type = list.get(0).getPlate_type();
                    PreferencesUtils.putString(MyBreakCarlistActicity.this, "carnum", carnum);
                    PreferencesUtils.putString(MyBreakCarlistActicity.this, "engineno", engineno);
                    PreferencesUtils.putString(MyBreakCarlistActicity.this, "palte_type", palte_type);
                    carAdapter.setList(list);
                    carAdapter.notifyDataSetChanged();
                    // Each Carbean becomes a UserCar holding only its plate (hphm) and plate type
                    // (hpzl); three cars give three entries saved under "mycarlist".
                    for(int i=0;i<list.size();i++){
                        UserCar car=new UserCar();
                        car.setHphm(list.get(i).getLicense_plate());
                        car.setHpzl(list.get(i).getPlate_type());
                        cars.add(car);
                    }
                    SpUtil.putList(MyBreakCarlistActicity.this,"mycarlist",cars);
                } else if (httpBean.getCode().equals("2")) {
                    carlist.setVisibility(View.GONE);
                    tvBangding.setVisibility(View.INVISIBLE);
                    SpUtil.putList(MyBreakCarlistActicity.this,"mycarlist",cars);
                    ToastUtil.show(MyBreakCarlistActicity.this, "请先去“我的机动车”绑定车辆");
                }else{
                    ToastUtil.show(MyBreakCarlistActicity.this, httpBean.getMsg());
                }
            }
        });
    }

    private void initView() {

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);

        topHeadTitile.setText("车辆列表");
        carAdapter = new MyBreakCarAdapter(this, list);
        carlist.setAdapter(carAdapter);
        // The listener indexes into the current list on each click and passes plate, plate type
        // and engine number as hphm, hpzl and clsbdh.
        carlist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                           @Override
                                           public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                               Intent intent = new Intent(MyBreakCarlistActicity.this, IllegalQueryResultAvtivity.class);
                                               Bundle extras = new Bundle();
                                               extras.putString("hphm", list.get(position).getLicense_plate());
                                               extras.putString("hpzl", list.get(position).getPlate_type());
                                               extras.putString("clsbdh", list.get(position).getEngine_no());
                                               intent.putExtras(extras);
                                               startActivity(intent);
                                           }
                                       }
        );
    }


    @Override
    public void progressDialogShow() {
        progressDialog = CustomProgress.show(MyBreakCarlistActicity.this, "", true, null);
    }

    @Override
    public void progressDialogHide() {
        progressDialog.dismiss();
    }
}
