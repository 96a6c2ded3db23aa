/*
 * Shows a list of past collection times for an illegal-vehicle query and hands the tapped one back
 * to the caller. onCreate reads the "type" and "time" extras and passes them to requestData, which
 * calls the remote API and delivers the reply on the main thread. onNext turns a SUCCESS reply
 * into title/time maps with convertData and passes them to setData, which builds the adapter once
 * and refreshes it after that. Tapping a row returns its "time" with RESULT_OK and finishes; the
 * back button finishes without setting a result.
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
import com.solbedex.java.itraffic.views.mvp.model.body.IllegalVehicleRequestBody;
import com.solbedex.java.itraffic.views.mvp.model.impl.ApiFactory;
import com.solbedex.java.itraffic.views.mvp.model.respond.CollectionTime;
import com.solbedex.java.itraffic.views.mvp.model.respond.IllegalHistry;
import com.solbedex.java.itraffic.views.mvp.model.respond.IllegalVehicleHistryRespond;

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

public class IllegalVehicleHistoryActivity extends BaseActivity implements View.OnClickListener{

	private ListView listView;
	/**
	 * Stays null until the first non-empty data arrives; setData then creates it once and reuses
	 * it.
	 */
	private HistryAdapter crossingsHistoryAdapter;
	private ImageButton btnBack;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_illegal_vehicle_history);
		TextView txtTitle = (TextView) findViewById(R.id.title_text);
		btnBack = (ImageButton) findViewById(R.id.ibtn_title_left);
		btnBack.setOnClickListener(this);
		txtTitle.setText("历史记录");
		initView();
		// When the extra is missing, time defaults to 0 and type is null; both go straight into
		// the request body.
		long time = getIntent().getLongExtra("time", 0);
		String type = getIntent().getStringExtra("type");
		requestData(type, time);
	}
	
	public void initView()
	{
		listView = (ListView) findViewById(R.id.crossings_history_list);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Return the selected collection time to the caller
				Map<String, Object> map = (Map<String, Object>) parent.getAdapter().getItem(position);
				Intent in = new Intent();
				in.putExtra("time", (Long)map.get("time"));
				setResult(RESULT_OK, in);
				finish();
			}
		});
	}
	
	public void requestData(String type, long time)
	{
		// Without a network the method returns silently, so the list stays empty and no message is
		// shown.
		if(!NetUtils.isNetworkAvailiable(this))
		{
			return;
		}
		// Work runs on an IO thread. A reply slower than 8 seconds ends in onError. observeOn
		// switches back to the main thread because the callbacks touch views and show toasts.
		ApiFactory.getiTrafficCloudApi()
		.queryIllegalVehicleHistry(new IllegalVehicleRequestBody(type, time))
		.subscribeOn(Schedulers.io())
		.timeout(8L, TimeUnit.SECONDS)
		.observeOn(AndroidSchedulers.mainThread())
		.subscribe(new Observer<IllegalVehicleHistryRespond>() {

			@Override
			public void onCompleted() {
				
			}

			@Override
			public void onError(Throwable e) {
				// String.valueOf turns a null message into the text "null" rather than passing
				// null to the logger.
				Log.e("", String.valueOf(e.getMessage()));
				Toast.makeText(getApplicationContext(), "系统异常,请稍后再试！", Toast.LENGTH_SHORT).show();
			}

			@Override
			public void onNext(IllegalVehicleHistryRespond t) {
				// Any status other than SUCCESS shows the same toast as a transport error.
				if(StringUtils.isEquals(t.getStatus(), "SUCCESS"))
				{
					setData(convertData(t.getResult()));
				}else{
					Toast.makeText(getApplicationContext(), "系统异常,请稍后再试！", Toast.LENGTH_SHORT).show();
				}
			}
		});
	}
	
	private List<Map<String, Object>> convertData(IllegalHistry illegalHistry)
	{
		List<Map<String, Object>> datas = new ArrayList<>();
		// A null history or an empty list yields an empty result, which setData ignores, so rows
		// already shown stay on screen.
		if(illegalHistry != null && !ListUtils.isEmpty(illegalHistry.getCollectionTimeList()))
		{
			for(CollectionTime collection : illegalHistry.getCollectionTimeList())
			{
				Map<String, Object> map = new HashMap<>();
				// Each row title is the year and month of its own collection time, followed by the
				// history's shared title.
				map.put("title", getTimeString(collection.getCollectionTime()) + illegalHistry.getTitle());
				map.put("time", collection.getCollectionTime());
				datas.add(map);
			}
		}
		return datas;
	}
	
	private String getTimeString(long time)
	{
		try {
			Calendar calendar = Calendar.getInstance();
			Date date = new Date(time);
			calendar.setTime(date);
			// Calendar.MONTH is zero-based, so an index of 2 is shown as 3月.
			return calendar.get(Calendar.YEAR) + "年" + (calendar.get(Calendar.MONTH) + 1) + "月";
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Reached only when the conversion throws; the row title then starts with the history
		// title alone.
		return "";
	}
	
	private void setData(List<Map<String, Object>> list)
	{
		// An empty list leaves the current adapter and rows untouched instead of clearing them.
		if(!ListUtils.isEmpty(list))
		{
			if(crossingsHistoryAdapter == null)
			{
				crossingsHistoryAdapter = new HistryAdapter(getApplicationContext(), list);
				listView.setAdapter(crossingsHistoryAdapter);
			}else{
				crossingsHistoryAdapter.setListItems(list);
				crossingsHistoryAdapter.notifyDataSetChanged();
			}
		}
	}

	@Override
	public void onClick(View v) {
		// Only btnBack uses this listener, so the caller gets RESULT_CANCELED because no result
		// was set.
		finish();
	}


}
