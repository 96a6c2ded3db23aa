/*
 * Offers search-as-you-type place suggestions from the AMap Inputtips service and returns the
 * user's choice to the calling activity. Each text change increments mQueryGeneration and starts
 * an async request. That request's callback is forwarded to onGetInputtips only if no newer change
 * has happened since. Successful results fill the list through InputTipsAdapter. Tapping a row
 * returns the Tip under "ExtraTip" with result code 101, while submitting the typed text returns
 * it under "KeyWord" with result code 102.
 */
package com.solbedex.java.itraffic.views.mvp.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.models.Constants;
import com.solbedex.java.itraffic.views.mvp.activity.adapter.InputTipsAdapter;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.map.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class InputTipsActivity extends Activity implements SearchView.OnQueryTextListener,
		Inputtips.InputtipsListener, AdapterView.OnItemClickListener, View.OnClickListener {
	private SearchView mSearchView;
	private ListView mInputListView;

	private List<Tip> mCurrentTipList;

	/**
	 * Counts text changes; each in-flight request remembers the value from its start. For example,
	 * typing "b" then "be" gives 1 and 2, so a late reply for 1 is dropped because 1 no longer
	 * equals 2.
	 */
	private int mQueryGeneration;

	private InputTipsAdapter mIntipAdapter;

	private ImageView mBack;

	/**
	 * Whitespace-only input counts as empty: for example, "  " trims to length 0 and returns true,
	 * so no request is sent for it.
	 */
	public static boolean IsEmptyOrNullString(String str) {
		return (str == null) || (str.trim().length() == 0);
	}


	private void initSearchView() {

		this.mSearchView = ((SearchView) findViewById(R.id.keyWord));

		this.mSearchView.setOnQueryTextListener(this);

		this.mSearchView.setIconified(false);

		this.mSearchView.onActionViewExpanded();

		this.mSearchView.setIconifiedByDefault(true);

		this.mSearchView.setSubmitButtonEnabled(false);
	}

	public void onClick(View v) {

		switch (v.getId()) {

		case R.id.back:

			finish();

		}
	}

	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_input_tips);

		initSearchView();

		this.mInputListView = ((ListView) findViewById(R.id.inputtip_list));

		this.mInputListView.setOnItemClickListener(this);
		this.mBack = ((ImageView) findViewById(R.id.back));

		this.mBack.setOnClickListener(this);
	}


	public void onGetInputtips(List<Tip> tipList, int rCode) {
		// Only rCode 1000 fills the list; any other code goes to ToastUtil.showerror and leaves
		// the previous results on screen.
		if (rCode == 1000) {
			this.mCurrentTipList = tipList;

			List<String> listString = new ArrayList<>();

			for (int i = 0; i < tipList.size(); i++) {

				listString.add(((Tip) tipList.get(i)).getName());

			}

			this.mIntipAdapter = new InputTipsAdapter(getApplicationContext(),

					this.mCurrentTipList);

			this.mInputListView.setAdapter(this.mIntipAdapter);

			this.mIntipAdapter.notifyDataSetChanged();

		} else {

			ToastUtil.showerror(this, rCode);

		}
	}

	public void onItemClick(AdapterView<?> adapterView, View view, int i,
			long l) {

		// mCurrentTipList is set only on a successful reply, so taps are ignored until the first
		// such result has arrived.
		if (this.mCurrentTipList != null) {

			Tip tip = (Tip) adapterView.getItemAtPosition(i);

			Intent intent = new Intent();

			intent.putExtra("ExtraTip", tip);

			setResult(101, intent);

			finish();

		}
	}

	public boolean onQueryTextChange(String newText) {

		// Incrementing even for empty text makes any pending reply stale, so a reply that lands
		// after the field is cleared cannot refill the list.
		this.mQueryGeneration++;
		final int generation = this.mQueryGeneration;

		if (!IsEmptyOrNullString(newText)) {

			InputtipsQuery inputquery = new InputtipsQuery(newText,

			Constants.DEFAULT_CITY);

			Inputtips inputTips = new Inputtips(getApplicationContext(),

			inputquery);

			inputTips.setInputtipsListener(new Inputtips.InputtipsListener() {
				public void onGetInputtips(List<Tip> tipList, int rCode) {
					if (generation == mQueryGeneration) {
						InputTipsActivity.this.onGetInputtips(tipList, rCode);
					}
				}
			});

			inputTips.requestInputtipsAsyn();

		} else if (this.mIntipAdapter != null) {

			if (this.mCurrentTipList != null) {

				this.mCurrentTipList.clear();

				this.mIntipAdapter.notifyDataSetChanged();
			}
		}

		// Returning false leaves SearchView's default handling of the change in place.
		return false;
	}

	public boolean onQueryTextSubmit(String query) {

		Intent intent = new Intent();

		intent.putExtra("KeyWord", query);

		setResult(102, intent);

		finish();

		return false;

	}

}
