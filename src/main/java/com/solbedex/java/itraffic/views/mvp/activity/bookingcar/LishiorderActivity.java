/*
 * Shows the order history for Constants.CarNo. onCreate sets the layout and injects the views.
 * initView then reads the screen width and wraps the shared list in an OrderAdapter. After that,
 * getData fetches records while a progress dialog is shown. initView must run before getData
 * because the response handler uses orderAdapter. Each response clears the list and refills or
 * empties it in place.
 */
package com.solbedex.java.itraffic.views.mvp.activity.bookingcar;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.http.Constants;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.http.NetWorks;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.map.ToastUtil;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.widget.CustomProgress;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;

public class LishiorderActivity extends BaseActivity
{
	@InjectView(R.id.title_text)
	TextView topHeadTitile;
	@InjectView(R.id.mylist)
	ListView mylist;
	/**
	 * The same instance is handed to the adapter and reused for every response, so it is cleared
	 * rather than replaced.
	 */
	private List<Orderbean> list = new ArrayList<Orderbean>();
	OrderAdapter orderAdapter;
	private int screenWidth;
	private int screenHeight ;
	private CustomProgress progressDialog;
	
	private void initView()
	{
		topHeadTitile.setText("历史订单");
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		screenWidth = dm.widthPixels;
		screenHeight = dm.heightPixels;
		// subscription is inherited from BaseActivity and is passed to the adapter for its own
		// requests.
		orderAdapter = new OrderAdapter(this, ImageLoader.getInstance(), list, screenWidth, subscription);
		mylist.setAdapter(orderAdapter);
	}
	@OnClick(R.id.ibtn_title_left)
	public void goBack( View view ){
		finish();
	}
	private void getData(){
			progressDialogShow();
		NetWorks.getRecord(subscription, Constants.CarNo, new Observer<HttpRecodeBean>() {
			@Override
			public void onCompleted() {
				// onCompleted and onError both hide the dialog, since an Observer receives one of
				// them to end the stream.
				progressDialogHide();
			}

			@Override
			public void onError(Throwable e) {
				progressDialogHide();
				ToastUtil.show(LishiorderActivity.this, "加载失败");
			}

			@Override
			public void onNext(HttpRecodeBean orderbean) {
				// On code "1", records in reservation_state "1" are skipped: states "1", "10" and
				// "-2" leave two rows. Code "2" empties the list with a no-reservation toast. Any
				// other code empties it and shows the server msg.
				if (orderbean.getCode().equals("1")){
					list.clear();
					//不放1的状态
					for (int i=0;i<orderbean.getData().size();i++){
						if(!orderbean.getData().get(i).getReservation_state().equals("1")){
							list.add(orderbean.getData().get(i));
						}
					}
					orderAdapter.setList(list);
					orderAdapter.notifyDataSetChanged();
				}else if (orderbean.getCode().equals("2")){
					list.clear();
					orderAdapter.setList(list);
					orderAdapter.notifyDataSetChanged();
					ToastUtil.show(LishiorderActivity.this, "您还没有预约");
				}else {
					list.clear();
					orderAdapter.setList(list);
					orderAdapter.notifyDataSetChanged();
					ToastUtil.show(LishiorderActivity.this,orderbean.getMsg());
				}
			}
		});
	}
	@Override
	public void onCreate( Bundle savedInstanceState )
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.myorderlist);
		ButterKnife.inject(this);
		initView();
		getData();
	}
	@Override
	public  void progressDialogShow() {
		// Each show replaces the stored dialog, and hide dismisses only the latest one. Calling
		// hide before any show fails on the null field.
		progressDialog =
				CustomProgress.show(this, "", true,null );
	}

	@Override
	public  void progressDialogHide() {
		progressDialog.dismiss();
	}
}
