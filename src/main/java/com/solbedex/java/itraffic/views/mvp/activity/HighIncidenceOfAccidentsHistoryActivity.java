/*
 * Lists the months for which accident data is on record and returns the month the user picks to
 * the activity that started it. onCreate sets up the title and back button, installs the item
 * listener, and queries with the "time" extra. convertData turns the response into maps with
 * "title" and "time" keys, which setData hands to HistryAdapter. Tapping an item returns that
 * item's "time" with RESULT_OK and closes the screen.
 */
package com.solbedex.java.itraffic.views.mvp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.utils.ListUtils;
import com.solbedex.java.itraffic.utils.NetUtils;
import com.solbedex.java.itraffic.utils.StringUtils;
import com.solbedex.java.itraffic.views.mvp.activity.adapter.HistryAdapter;
import com.solbedex.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;
import com.solbedex.java.itraffic.views.mvp.model.impl.ApiFactory;
import com.solbedex.java.itraffic.views.mvp.model.respond.AccidentsHistryRespond;
import com.solbedex.java.itraffic.views.mvp.model.respond.CollectionTime;
import com.solbedex.java.itraffic.views.mvp.model.respond.IllegalHistry;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HighIncidenceOfAccidentsHistoryActivity extends BaseActivity implements View.OnClickListener {
    private ListView listView;
    private HistryAdapter historyAdapter;

    private ImageButton btnBack;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_high_incidence_of_accidents_history);

        TextView textView = (TextView)findViewById(R.id.title_text);
        btnBack = (ImageButton)findViewById(R.id.ibtn_title_left);
        btnBack.setOnClickListener(this);
        textView.setText("历史记录");

        initView();
        // Without extras no request is made and the list stays empty. getLong returns 0 if "time"
        // is absent.
        Bundle bundle = this.getIntent().getExtras();
        if(bundle != null){
            requestData(bundle.getLong("time"));
        }
    }

    public void initView(){
        listView = (ListView)findViewById(R.id.accidents_history_list);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Each item is one of the maps built by convertData; the cast to Long reads back
                // the value stored there under "time".
                Map<String, ?> map = (Map<String, ?>) parent.getAdapter().getItem(position);
                Intent intent = new Intent();
                intent.putExtra("time", (Long)map.get("time"));
                // The caller acts only on RESULT_OK with this "time" extra; closing with the back
                // button returns no result.
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    public void onClick(View v) {
        finish();
    }

    /**
     * Returns silently without a network. The query runs on the io scheduler with an 8-second
     * timeout, and results arrive on the main thread for setData.
     */
    public void requestData(long time){
        if(!NetUtils.isNetworkAvailiable(this)){
            return;
        }
        ApiFactory.getITrafficApi().queryAccidentsHistry(time)
                .subscribeOn(Schedulers.io())
                .timeout(8, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AccidentsHistryRespond>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        android.util.Log.e("", String.valueOf(e.getMessage()));
                        Toast.makeText(getApplicationContext(), "系统异常,请稍后再试！", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(AccidentsHistryRespond respond) {
                        if(StringUtils.isEquals(respond.getStatus(), "SUCCESS")){
                            setData(convertData(respond.getResult()));
                        }else{
                            Toast.makeText(getApplicationContext(), "系统异常,请稍后再试！", Toast.LENGTH_SHORT).show();
                        }
                    }

                });
    }

    /**
     * Builds one map per collection time. The "title" is the year-and-month text followed by the
     * response's own title, and "time" is the raw value returned on tap. A null history or an
     * empty time list gives an empty result.
     */
    private List<Map<String, Object>> convertData(IllegalHistry histry){
        List<Map<String, Object>> result = new ArrayList<Map<String, Object>>();
        if(histry != null && !ListUtils.isEmpty(histry.getCollectionTimeList())){
            for(CollectionTime collectionTime : histry.getCollectionTimeList()){
                Map<String, Object> map = new HashMap<String, Object>();
                map.put("title", getTimeString(collectionTime.getCollectionTime()) + histry.getTitle());
                map.put("time", collectionTime.getCollectionTime());
                result.add(map);
            }
        }
        return result;
    }

    /**
     * Builds the year, then 年, then the one-based month, then 月. For example, a March time has
     * MONTH 2 and gives month 3. It returns an empty string if anything throws.
     */
    private String getTimeString(long time){
        try{
            Date date = new Date(time);
            Calendar cal=Calendar.getInstance();
            cal.setTime(date);
            return cal.get(Calendar.YEAR) + "年" + (cal.get(Calendar.MONTH) + 1) + "月";
        }catch (Exception e){
            e.printStackTrace();
        }
        return "";
    }

    /**
     * An empty list leaves any current adapter as it is. The first non-empty list creates the
     * adapter, and later lists replace its items and notify the ListView.
     */
    private void setData(List<Map<String, Object>> list){
        if(!ListUtils.isEmpty(list)){
            if(historyAdapter == null){
                historyAdapter = new HistryAdapter(getApplicationContext(), list);
                listView.setAdapter(historyAdapter);
            }else{
                historyAdapter.setListItems(list);
                historyAdapter.notifyDataSetChanged();
            }
        }
    }

}
