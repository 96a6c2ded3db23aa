/*
 * Shows up to ten accident-prone road names for one month in fixed rows, and lets the user open a
 * road's details or switch to another month. onCreate binds the views and then calls initData,
 * whose query result goes through setData to fill the rows and the month/year labels. setData also
 * records the first collection time in currentDataTime. A row click reads the title and id tags
 * that setData left on the row and opens the detail screen. The history link passes
 * currentDataTime to the history screen; the month picked there returns through onActivityResult
 * to requestByDate, which refills the same rows through setData.
 */
package com.solbedex.java.itraffic.views.mvp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.utils.ListUtils;
import com.solbedex.java.itraffic.utils.NetUtils;
import com.solbedex.java.itraffic.utils.StringUtils;
import com.solbedex.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;
import com.solbedex.java.itraffic.views.mvp.model.impl.ApiFactory;
import com.solbedex.java.itraffic.views.mvp.model.respond.RoadAccidentInfo;
import com.solbedex.java.itraffic.views.mvp.model.respond.RoadAccidentsRespond;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class HighIncidenceOfAccidentsActivity  extends BaseActivity implements View.OnClickListener {
    private String tag = HighIncidenceOfAccidentsActivity.class.getSimpleName();

    private ImageButton btnTitleLeft;
    private TextView textViewTitle;

    private RelativeLayout listLayout01;
    private RelativeLayout listLayout02;
    private RelativeLayout listLayout03;
    private RelativeLayout listLayout04;
    private RelativeLayout listLayout05;
    private RelativeLayout listLayout06;
    private RelativeLayout listLayout07;
    private RelativeLayout listLayout08;
    private RelativeLayout listLayout09;
    private RelativeLayout listLayout10;

    private TextView listTextView01;
    private TextView listTextView02;
    private TextView listTextView03;
    private TextView listTextView04;
    private TextView listTextView05;
    private TextView listTextView06;
    private TextView listTextView07;
    private TextView listTextView08;
    private TextView listTextView09;
    private TextView listTextView10;

    private RelativeLayout[] relativeLayouts;
    private TextView[] textViews;
    TextView textViewMonth;
    TextView textViewYear;

    private TextView textViewHistory;

    /**
     * Collection time of the first entry of the first non-empty list; it is set only while still
     * zero, so later month switches do not change it and the history screen is always opened with
     * the first loaded time. It stays 0 until a list arrives.
     */
    private long currentDataTime;

    /**
     * Matched in onActivityResult so that only results from the history screen trigger a new
     * query.
     */
    private final int REQUEST_CODE_HISTORY = 1000 ;

    /**
     * Holds the subscriptions made by initData and requestByDate.
     */
    private CompositeSubscription mCompositeSubscription=new CompositeSubscription();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_high_incidence_of_accidents);
        // bindView must run first, because initView and setData write into the fields it fills.
        bindView();
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing before super.onDestroy stops pending queries from calling setData on views
        // that are being torn down.
        mCompositeSubscription.unsubscribe();
        super.onDestroy();
    }

    public void bindView() {
        textViewMonth = (TextView)findViewById(R.id.textView_month);
        textViewYear = (TextView)findViewById(R.id.textView_year);
        textViewTitle = (TextView)findViewById(R.id.title_text);
        textViewHistory = (TextView)findViewById(R.id.textView_history);
        btnTitleLeft = (ImageButton)findViewById(R.id.ibtn_title_left);
        btnTitleLeft.setOnClickListener(this);
        listLayout01 = (RelativeLayout)findViewById(R.id.list_layout_01);
        listLayout02 = (RelativeLayout)findViewById(R.id.list_layout_02);
        listLayout03 = (RelativeLayout)findViewById(R.id.list_layout_03);
        listLayout04 = (RelativeLayout)findViewById(R.id.list_layout_04);
        listLayout05 = (RelativeLayout)findViewById(R.id.list_layout_05);
        listLayout06 = (RelativeLayout)findViewById(R.id.list_layout_06);
        listLayout07 = (RelativeLayout)findViewById(R.id.list_layout_07);
        listLayout08 = (RelativeLayout)findViewById(R.id.list_layout_08);
        listLayout09 = (RelativeLayout)findViewById(R.id.list_layout_09);
        listLayout10 = (RelativeLayout)findViewById(R.id.list_layout_10);
        textViewHistory.setOnClickListener(this);
        // relativeLayouts and textViews are parallel: index i of one is the row that holds index i
        // of the other, and setData relies on that pairing.
        relativeLayouts = new RelativeLayout[]{listLayout01, listLayout02, listLayout03, listLayout04, listLayout05,
                listLayout06, listLayout07, listLayout08, listLayout09, listLayout10};

        //为每一行button设置监听器
        for(int i = 0; i < relativeLayouts.length; i++){
            relativeLayouts[i].setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v) {
                    try {
                        // These tags are written by setData; a row that was never filled, or was
                        // blanked, has a null title and is only logged. If the title is set but
                        // the id tag is null, unboxing at putInt throws, and the catch logs it.
                        String title = (String)v.getTag(R.string.view_settag_content);
                        Integer id = (Integer)v.getTag(R.string.view_settag_id);
                        if(!StringUtils.isEmpty(title)){
                            Intent intent = new Intent(getApplicationContext(), HighIncidenceOfAccidentsDetailActivity.class);
                            Bundle bundle = new Bundle();
                            // "title" and "id" are the extras
                            // HighIncidenceOfAccidentsDetailActivity.initView reads back.
                            bundle.putString("title", title);
                            bundle.putInt("id", id);
                            intent.putExtras(bundle);
                            startActivity(intent);
                        }else{
                            Log.e(tag, "title: " + title + " id: " + id);
                        }
                    }catch(Exception e){
                        Log.e(tag, e.getMessage());
                    }
                }
            });
        }

        listTextView01 = (TextView)findViewById(R.id.list_textView_01);
        listTextView02 = (TextView)findViewById(R.id.list_textView_02);
        listTextView03 = (TextView)findViewById(R.id.list_textView_03);
        listTextView04 = (TextView)findViewById(R.id.list_textView_04);
        listTextView05 = (TextView)findViewById(R.id.list_textView_05);
        listTextView06 = (TextView)findViewById(R.id.list_textView_06);
        listTextView07 = (TextView)findViewById(R.id.list_textView_07);
        listTextView08 = (TextView)findViewById(R.id.list_textView_08);
        listTextView09 = (TextView)findViewById(R.id.list_textView_09);
        listTextView10 = (TextView)findViewById(R.id.list_textView_10);
        textViews = new TextView[]{listTextView01, listTextView02, listTextView03, listTextView04, listTextView05,
                listTextView06, listTextView07, listTextView08, listTextView09, listTextView10};
        // single line, ellipsized at the end.
        for (TextView textView: textViews) {
            textView.setEms(12);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setLines(1);
        }
    }

    public void initView(){
        textViewTitle.setText("事故高发路段");
    }

    public void initClick(){
    }

    /**
     * Returns silently when there is no network. The query runs on the io scheduler and fails
     * through onError after 8 seconds. Results are observed on the main thread because setData
     * touches views.
     */
    public void initData(){

        if(!NetUtils.isNetworkAvailiable(this)){
            return;
        }
        mCompositeSubscription.add(ApiFactory.getITrafficApi().queryRoadAccidents()
                .subscribeOn(Schedulers.io())
                .timeout(8, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RoadAccidentsRespond>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        android.util.Log.e("", String.valueOf(e.getMessage()));
                        Toast.makeText(getApplicationContext(), "系统异常,请稍后再试！", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(RoadAccidentsRespond respond) {
                        // Only a SUCCESS status with a non-null result reaches setData; a success
                        // with a null result changes nothing, and any other status shows the error
                        // toast.
                        if(StringUtils.isEquals(respond.getStatus(), "SUCCESS")){
                            if(respond != null && respond.getResult() != null){
                                setData(respond.getResult().getRoadAccidentsList());
                            }
                        }else{
                            Toast.makeText(getApplicationContext(), "系统异常,请稍后再试！", Toast.LENGTH_SHORT).show();
                        }
                    }
                }));
    }

    /**
     * 根据返回值，赋值页面显示文字。
     * @param list
     */
    private void setData(List<RoadAccidentInfo> list){
        Log.i(tag, "list " + (list != null ? list.toString() : "null"));
        // A list that ListUtils treats as empty leaves the previous rows and month labels as they
        // were.
        if(!ListUtils.isEmpty(list)){
            // The first entry's collection time is taken as the month of the whole list.
            RoadAccidentInfo date = list.get(0);
            // record current time
            try{
                if(0 == currentDataTime){
                    currentDataTime = date.getCollectionTime();
                }
                Date currentTime = new Date(date.getCollectionTime());
                Calendar cal = Calendar.getInstance(); // 获取日历对象
                cal.setTime(currentTime);
                // Calendar.MONTH counts from 0, so a March time gives 2, shown as "3". The year
                // label gets a leading "/".
                textViewMonth.setText(cal.get(Calendar.MONTH)+1+"");
                textViewYear.setText("/" + cal.get(Calendar.YEAR));
            }catch (Exception e){
                Log.e(tag, e.getMessage());
            }

            // Rows of an earlier month are blanked first, so that a shorter list leaves none behind.
            for(int i = 0; i < relativeLayouts.length; i++){
                textViews[i].setText("");
                relativeLayouts[i].setTag(R.string.view_settag_content, null);
                relativeLayouts[i].setTag(R.string.view_settag_id, null);
            }
            // Rows are filled in list order until all ten rows are used. For example, a 15-item
            // list fills rows 0–9 and then breaks. A 3-item list fills rows 0–2, and rows 3–9 stay
            // blank from the loop above.
            int index = 0;
            for(RoadAccidentInfo info : list){
                if(index < textViews.length && index < relativeLayouts.length){
                    textViews[index].setText(info.getRoadName());
                    relativeLayouts[index].setTag(R.string.view_settag_content, info.getRoadName());
                    relativeLayouts[index].setTag(R.string.view_settag_id, info.getId());
                    relativeLayouts[index].setTag(R.string.view_ditct_name, info.getDistrictName());
                }else{
                    break;
                }
                index ++;
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the view id. The back button and the history link are the only views
        // registered with this listener; the rows have their own listeners.
        switch(v.getId()){
            case R.id.ibtn_title_left:
                finish();
                break;
            case R.id.textView_history:
                // The months on record; the one picked comes back to onActivityResult.
                Intent intent = new Intent(this, HighIncidenceOfAccidentsHistoryActivity.class);
                // Passes 0 if no list has loaded yet.
                intent.putExtra("time", currentDataTime);
                startActivityForResult(intent, REQUEST_CODE_HISTORY);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The history screen sets RESULT_OK only when an item is tapped. Its back button finishes
        // with the default cancelled result, so nothing is requested.
        if(resultCode == RESULT_OK && requestCode == REQUEST_CODE_HISTORY){
            // Falls back to 0 if the "time" extra is missing.
            long time = data.getLongExtra("time", 0);
            requestByDate(time);
        }
    }

    /**
     * Same pipeline as initData, but queries the given collection time. The result replaces the
     * rows and month labels through setData, while currentDataTime keeps its first value.
     */
    private void requestByDate(long time){
        if(!NetUtils.isNetworkAvailiable(this)){
            return;
        }
        mCompositeSubscription.add(
                ApiFactory.getITrafficApi().queryRoadAccidents(time)
                        .subscribeOn(Schedulers.io())
                        .timeout(8, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<RoadAccidentsRespond>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                Log.e("", String.valueOf(e.getMessage()));
                                Toast.makeText(getApplicationContext(), "系统异常,请稍后再试！", Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onNext(RoadAccidentsRespond respond) {
                                if(StringUtils.isEquals(respond.getStatus(), "SUCCESS")){
                                    if(respond != null && respond.getResult() != null){
                                        setData(respond.getResult().getRoadAccidentsList());
                                    }
                                }else{
                                    Toast.makeText(getApplicationContext(), "系统异常,请稍后再试！", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }));
    }
}
