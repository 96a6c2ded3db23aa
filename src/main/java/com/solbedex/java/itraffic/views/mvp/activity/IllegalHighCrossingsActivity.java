/*
 * Lists up to ten high-incidence intersections for one month. initData fetches the latest list.
 * setData fills the month/year header from the first entry, clears and refills the ten rows, and
 * stores each row's site name and id as view tags. Tapping a row reads those tags and opens
 * IllegalHighCrossingsDetailActivity. The history link sends currentDataTime to a month picker,
 * and the time it returns goes to requestByDate, which reuses setData. Both requests return
 * silently when there is no network.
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
import com.solbedex.java.itraffic.views.mvp.model.respond.IllegalCrossingInfo;
import com.solbedex.java.itraffic.views.mvp.model.respond.IllegalCrossingRespond;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class IllegalHighCrossingsActivity extends BaseActivity implements View.OnClickListener {


    /**
     * Ten fixed rows from the layout; the arrays below hold them in the same order, so row k's
     * label is textViews[k].
     */
    private RelativeLayout listLayout01,listLayout02,listLayout03,listLayout04,listLayout05,
            listLayout06,listLayout07,listLayout08,listLayout09,listLayout10;
    private TextView listTextView01,listTextView02,listTextView03,listTextView04,listTextView05,
            listTextView06,listTextView07,listTextView08,listTextView09,listTextView10;

    private RelativeLayout[] relativeLayouts;//布局
    private TextView[] textViews;//文本框
    /**
     * Header fields filled from the first entry's collection time.
     */
    TextView textViewMonth,textViewYear;

    private ImageButton btnBack;
    private TextView textViewTitle;
    private TextView textViewHistory;
    /**
     * Marks the history request so onActivityResult can match its reply.
     */
    private final int REQUEST_CODE_HISTORY = 1000;

    /**
     * Stays 0 until the first non-empty result is shown, and is then set only once. Later month
     * picks therefore leave it at the first loaded time, and that is what the history screen
     * receives.
     */
    private long currentDataTime;
    private String tag = IllegalHighCrossingsActivity.class.getSimpleName();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_illegal_high_crossings);

        // bindView must come first, because initView uses textViewTitle and setData writes into
        // the arrays.
        bindView();
        initView();
        initData();
    }

    public void bindView(){
        textViewTitle =  (TextView) findViewById(R.id.title_text);
        textViewHistory = (TextView) findViewById(R.id.textView_history);
        btnBack =  (ImageButton) findViewById(R.id.ibtn_title_left);
        btnBack.setOnClickListener(this);
        textViewHistory.setOnClickListener(this);

        textViewMonth = (TextView) findViewById(R.id.textView_month);//月份
        textViewYear = (TextView) findViewById(R.id.textView_year);//年份
        listLayout01= (RelativeLayout) findViewById(R.id.list_layout_01);

        listLayout02= (RelativeLayout) findViewById(R.id.list_layout_02);
        listLayout03= (RelativeLayout) findViewById(R.id.list_layout_03);
        listLayout04= (RelativeLayout) findViewById(R.id.list_layout_04);
        listLayout05= (RelativeLayout) findViewById(R.id.list_layout_05);
        listLayout06= (RelativeLayout) findViewById(R.id.list_layout_06);
        listLayout07= (RelativeLayout) findViewById(R.id.list_layout_07);
        listLayout08= (RelativeLayout) findViewById(R.id.list_layout_08);
        listLayout09= (RelativeLayout) findViewById(R.id.list_layout_09);
        listLayout10= (RelativeLayout) findViewById(R.id.list_layout_10);
        relativeLayouts = new RelativeLayout[]{listLayout01,listLayout02,listLayout03,listLayout04,
                listLayout05,listLayout06,listLayout07,listLayout08,listLayout09,listLayout10};

        // Each row's listener reads the tags that setData stored, so rows that were never filled
        // have no title or id.
        for (int i=0;i<relativeLayouts.length;i++){
            relativeLayouts[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try{
                        // The two string resource ids serve only as tag keys; setTag with a key
                        // needs a resource id.
                        String title = (String) v.getTag(R.string.view_settag_content);
                        Integer id = (Integer) v.getTag(R.string.view_settag_id);
                        // A row with no site name or no id only logs; it does not start the detail
                        // screen.
                        if (!StringUtils.isEmpty(title) && id != null) {
                            Intent it = new Intent(getApplicationContext(),IllegalHighCrossingsDetailActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("title",title);
                            bundle.putInt("id",id);
                            it.putExtras(bundle);
                            startActivity(it);
                        } else {
                            Log.e(tag, "title: " + title + " id: " + id);
                        }

                    }catch (Exception e){
                        // Any failure while reading the tags, such as a failed cast, is logged
                        // instead of crashing the tap.
                        Log.e(tag, e.getMessage());
                    }
                }
            });
        }

        listTextView01 = (TextView) findViewById(R.id.list_textView_01);
        listTextView02 = (TextView) findViewById(R.id.list_textView_02);
        listTextView03 = (TextView) findViewById(R.id.list_textView_03);
        listTextView04 = (TextView) findViewById(R.id.list_textView_04);
        listTextView05 = (TextView) findViewById(R.id.list_textView_05);
        listTextView06 = (TextView) findViewById(R.id.list_textView_06);
        listTextView07 = (TextView) findViewById(R.id.list_textView_07);
        listTextView08 = (TextView) findViewById(R.id.list_textView_08);
        listTextView09 = (TextView) findViewById(R.id.list_textView_09);
        listTextView10 = (TextView) findViewById(R.id.list_textView_10);
        textViews = new TextView[]{listTextView01,listTextView02,listTextView03,listTextView04,
                listTextView05,listTextView06,listTextView07,listTextView08,listTextView09,listTextView10};

        //限制TextView文本显示范围
        for (int i=0;i<textViews.length;i++){
            TextView textView = textViews[i];
            // Each label is 12 ems wide on one line and ends in an ellipsis, so long site names
            // are cut at the end.
            textView.setEms(12);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setLines(1);

        }

    }
    public void goBack(View view) {
        finish();
    }

    /**
     * Requests the newest list with no time argument; without a network connection nothing is
     * requested and the rows stay as laid out.
     */
    public void initData(){
        if(!NetUtils.isNetworkAvailiable(this)){
            return;
        }
        ApiFactory.getITrafficApi().queryIllegalCrossing()
                .subscribeOn(Schedulers.newThread())
                .timeout(8, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<IllegalCrossingRespond>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("", String.valueOf(e.getMessage()));
                        Toast.makeText(getApplicationContext(), "系统异常,请稍后再试！", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(IllegalCrossingRespond illegalCrossingRespond) {
                        // A non-"SUCCESS" status shows a toast and leaves the rows unchanged.
                        if(StringUtils.isEquals(illegalCrossingRespond.getStatus(),"SUCCESS")){
                            if(illegalCrossingRespond!=null && illegalCrossingRespond.getResult()!=null){
                                setData(illegalCrossingRespond.getResult().getIllegalCrossingList());
                            }
                        }
                        else{
                            Toast.makeText(getApplicationContext(), "系统异常,请稍后再试！", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * 设置数据（日期）
     * @param listInfos
     */
    private void setData(List<IllegalCrossingInfo> listInfos){
        // A null or empty list changes nothing, including the header.
        if(!ListUtils.isEmpty(listInfos)){
            int i=0;
            // The header and currentDataTime come only from the first entry.
            IllegalCrossingInfo info = listInfos.get(0);

            try{
                //初始化时间
                if(0 == currentDataTime){
                    currentDataTime = info.getCollectionTime();
                }
                // The collection time is taken as epoch milliseconds.
                Date date = new Date(info.getCollectionTime());
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                // Calendar.MONTH counts from 0, so an entry from March gives 2 and is shown as
                // "3"; the year is shown after a "/".
                textViewMonth.setText(""+(calendar.get(Calendar.MONTH)+1));
                textViewYear.setText("/"+calendar.get(Calendar.YEAR));

            }catch (Exception e){
                Log.e(tag, e.getMessage());
            }

            // Only the first min(10, size) entries are shown. Rows of an earlier month are blanked
            // first, so that a shorter list leaves none behind.
            for(int k=0;k<relativeLayouts.length;k++){
                textViews[k].setText("");
                relativeLayouts[k].setTag(R.string.view_settag_content, null);
                relativeLayouts[k].setTag(R.string.view_settag_id, null);
            }
            // i counts filled rows. With 12 entries, rows 0–9 are filled and the loop breaks at
            // the 11th; with 4 entries, rows 4–9 stay blank from the clearing pass.
            for(IllegalCrossingInfo infoItem:listInfos){
                if(i<textViews.length && i<relativeLayouts.length){
                    textViews[i].setText(infoItem.getIllegalSites());

                    // These tags are the only link between a row and its detail screen.
                    relativeLayouts[i].setTag(R.string.view_settag_content, infoItem.getIllegalSites());
                    relativeLayouts[i].setTag(R.string.view_settag_id, infoItem.getId());

                    i++;
                }else {
                    break;
                }
            }
        }

    }
    public void initView(){
        textViewTitle.setText("违法高发路口");
    }

    @Override
    public void onClick(View v) {
        // The history link opens the month list of the accidents screen, which reads the same
        // queryIllegalHistryInfo data that requestByDate asks for; the month picked comes back to
        // onActivityResult. The back button closes the screen.
        if (v.getId() == R.id.textView_history) {
            Intent intent = new Intent(this, HighIncidenceOfAccidentsHistoryActivity.class);
            intent.putExtra("time", currentDataTime);
            startActivityForResult(intent, REQUEST_CODE_HISTORY);
            return;
        }
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or any other request code does nothing. A missing "time" extra gives
        // 0L.
        if(resultCode == RESULT_OK && requestCode == REQUEST_CODE_HISTORY){
            requestByDate(data.getLongExtra("time",0L));
        }
    }
    /**
     * Same request as initData, but for the chosen time. The result replaces the rows and the
     * header through setData, while currentDataTime keeps its first value.
     */
    private void requestByDate(long time){
        if(!NetUtils.isNetworkAvailiable(this)){
            return;
        }
        ApiFactory.getITrafficApi().queryIllegalCrossing(time)
                .subscribeOn(Schedulers.newThread())
                .timeout(8, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<IllegalCrossingRespond>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("", String.valueOf(e.getMessage()));
                        Toast.makeText(getApplicationContext(), "系统异常,请稍后再试！", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(IllegalCrossingRespond illegalCrossingRespond) {
                        // As in initData, failure only shows a toast, so the previous month's rows
                        // stay on screen.
                        if(StringUtils.isEquals(illegalCrossingRespond.getStatus(),"SUCCESS")){
                            if(illegalCrossingRespond!=null && illegalCrossingRespond.getResult()!=null){
                                setData(illegalCrossingRespond.getResult().getIllegalCrossingList());
                            }
                        }
                        else{
                            Toast.makeText(getApplicationContext(), "系统异常,请稍后再试！", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }
}
