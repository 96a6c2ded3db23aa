/*
 * Lists the bookable study periods for the study type passed in the launching intent and returns
 * the one the user picks. onCreate binds views, reads the "studytype" extra, wires the adapter in
 * initView, and then calls getData, which shows a progress dialog and requests the periods. A
 * reply with code "1" replaces the list and hands it to the adapter, while any other code shows
 * the server message.
 */
package com.solbedex.java.itraffic.views.mvp.activity.onlinestudy;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.utils.PreferencesUtils;
import com.solbedex.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.map.ToastUtil;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.widget.CustomProgress;
import com.solbedex.java.itraffic.views.mvp.activity.onlinestudy.adapter.XueqiAdapter;
import com.solbedex.java.itraffic.views.mvp.activity.onlinestudy.bean.HttpXuetime;
import com.solbedex.java.itraffic.views.mvp.activity.onlinestudy.bean.yuyuetime;
import com.solbedex.java.itraffic.views.mvp.activity.onlinestudy.http.NetWorks;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class SelectTimeActivity extends BaseActivity {

	@InjectView(R.id.mylist)
	ListView mylist;
	@InjectView(R.id.title_text)
	TextView topHeadTitile;
	/**
	 * Reassigned in onNext to the list from the reply, so the item click handler reads the same
	 * list the adapter was last given.
	 */
	private List<yuyuetime> list = new ArrayList<yuyuetime>();
	private XueqiAdapter xueqiAdapter;
	private CustomProgress progressDialog;
	private String userid;
	/**
	 * Starts at "1", but onCreate overwrites it with the intent extra before getData sends it.
	 */
	private String studytype = "1";

	private void getData() {
		progressDialogShow();
		NetWorks.getXueTimeList(studytype, new Subscriber<HttpXuetime>() {

			@Override
			public void onCompleted() {

			}

			@Override
			public void onError(Throwable e) {
				// The dialog is hidden here and in onNext, since onCompleted does nothing.
				progressDialogHide();
				ToastUtil.show(SelectTimeActivity.this, "获取时间段失败,请稍后重试");
			}

			@Override
			public void onNext(HttpXuetime t) {
				if (t.getCode().equals("1")) {
					list.clear();
					// setList comes before notifying because the adapter was built with the
					// earlier list object.
					list = t.getData();
					xueqiAdapter.setList(list);
					xueqiAdapter.notifyDataSetChanged();
				} else {
					ToastUtil.show(SelectTimeActivity.this, t.getMsg());
				}
				progressDialogHide();
			}
		});
	}

	private void initView() {
		topHeadTitile.setText("预约时间");
		// 获取具体的学期时间段
		xueqiAdapter = new XueqiAdapter(SelectTimeActivity.this, list);
		mylist.setAdapter(xueqiAdapter);
		mylist.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// syrs is parsed as an integer, and only a value above zero lets the tap return a
				// result; for example, "3" returns the period, while "0" shows the toast.
				if (Integer.parseInt(list.get(position).getSyrs()) > 0) {
					Intent in = new Intent();
					// The caller receives the date under "time" and its id under "scriid".
					in.putExtra("time", list.get(position).getSubscribedate());
					in.putExtra("scriid",
							list.get(position).getSubscribedate_id());
					setResult(RESULT_OK, in);
					finish();
				} else {
					ToastUtil.show(SelectTimeActivity.this, "本期报名已满,请报名其他学期");
				}
			}
		});
	}

	@OnClick(R.id.ibtn_title_left)
	public void goBack(View v) {
		finish();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.select_time);
		ButterKnife.inject(this);
		userid = PreferencesUtils.getString(SelectTimeActivity.this,
				"username");
		studytype = getIntent().getStringExtra("studytype");
		initView();
		getData();
	}

	@Override
	public void progressDialogHide() {
		progressDialog.dismiss();
	}

	@Override
	public void progressDialogShow() {
		// Each call creates a new dialog and keeps only the latest one in progressDialog, which
		// progressDialogHide then dismisses.
		progressDialog = CustomProgress.show(this, "", true, null);
	}
}
