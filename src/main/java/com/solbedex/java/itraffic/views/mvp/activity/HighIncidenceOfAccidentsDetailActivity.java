/*
 * Shows the road name and district of one accident-prone road. onCreate inflates the layout,
 * injects the annotated views, and runs initView. initView reads the "title" and "id" extras, puts
 * a shortened title in the title bar and the road name field, and calls requestData with the id.
 * On a SUCCESS status, setData overwrites those fields with the detail's full road name and
 * district.
 */
package com.solbedex.java.itraffic.views.mvp.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.utils.StringUtils;
import com.solbedex.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;
import com.solbedex.java.itraffic.views.mvp.model.impl.ApiFactory;
import com.solbedex.java.itraffic.views.mvp.model.respond.RoadAccidentDetail;
import com.solbedex.java.itraffic.views.mvp.model.respond.RoadAccidentsInfoRespond;

import java.util.concurrent.TimeUnit;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HighIncidenceOfAccidentsDetailActivity extends BaseActivity implements View.OnClickListener {
    private TextView textViewTitle;
    private ImageButton btnBask;
    @InjectView(R.id.road_name_textView)
    TextView roadNameTextView;
    @InjectView(R.id.tv_collection_org)
    TextView tvCollectionOrg;
    private long currentTime;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_high_incidence_of_accidents_detail);
        // Injection must come before initView, because initView writes to roadNameTextView.
        ButterKnife.inject(this);
        initView();
    }
    /**
     * Runs on the io scheduler with an 8-second timeout and delivers results on the main thread.
     * An error or a non-SUCCESS status only shows a toast, so the fields keep what initView set.
     */
    private void requestData(int id){

        ApiFactory.getITrafficApi().queryRoadAccidentsInfoById(id)
                .subscribeOn(Schedulers.io())
                .timeout(8, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Observer<RoadAccidentsInfoRespond>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                android.util.Log.e("", String.valueOf(e.getMessage()));
                Toast.makeText(getApplicationContext(), "系统异常,请稍后再试！", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onNext(RoadAccidentsInfoRespond respond) {
                Log.e("xnnhj", respond.toString());
                if(StringUtils.isEquals(respond.getStatus(), "SUCCESS")){
                    setData(respond.getResult());
                }else{
                    Toast.makeText(getApplicationContext(), "系统异常,请稍后再试！", Toast.LENGTH_SHORT).show();
                }

            }

        });
    }

    /**
     * A null detail changes nothing. An empty road or district name keeps the current text of its
     * field, so the shortened name from initView can remain.
     */
    private void setData(RoadAccidentDetail accidentDetail){
        if(accidentDetail != null ){
            if(!StringUtils.isEmpty(accidentDetail.getRoadName())){
                roadNameTextView.setText(accidentDetail.getRoadName());
            }
            if(!StringUtils.isEmpty(accidentDetail.getDistrictName())){
                tvCollectionOrg.setText(accidentDetail.getDistrictName());
            }
        }
    }

    public void initView(){
        textViewTitle = (TextView)findViewById(R.id.title_text);
        btnBask = (ImageButton)findViewById(R.id.ibtn_title_left);
        btnBask.setOnClickListener(this);
        String roadName ="";
        Bundle bundle = getIntent().getExtras();
        // The id defaults to 0. The request is made only when the extras bundle exists; without
        // one, only the empty title is shown.
        int id = 0 ;
        if(bundle != null) {
            roadName = bundle.getString("title");
            id = bundle.getInt("id", 0);
            requestData(id);
        }
        // Names longer than 10 characters keep their first 9 characters plus "...". For example, a
        // 12-character name becomes 9 characters followed by "...".
        if(roadName.length() > 10){
            String temp = roadName.substring(0, 9);
            roadName = temp + "...";
        }

        textViewTitle.setText(roadName);
        roadNameTextView.setText(roadName);
    }

    @Override
    public void onClick(View v) {
        // The back button is the only view registered with this listener, so any click closes the
        // screen.
        this.finish();
    }
}
