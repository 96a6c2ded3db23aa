/*
 * Binds a list of Orderbean records to order_item rows. Each row shows a photo, company, star
 * rating, phone, address and reservation time. The reservation and arrival states decide which of
 * the cancel (textView), check-in (qiandao) and chexiao views appear. Check-in and cancel each
 * open a CustomDialog for confirmation, then call NetWorks under the shared CompositeSubscription.
 * On a reply with code "1" they change the bound Orderbean in place and call notifyDataSetChanged,
 * so every row is rebuilt from the new state. The list is held by reference and can be swapped
 * with setList.
 */
package com.solbedex.java.itraffic.views.mvp.activity.bookingcar;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.utils.PreferencesUtils;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.http.Constants;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.http.NetWorks;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.map.DriveRouteActivity;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.map.ToastUtil;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.widget.CustomDialog;
import com.google.gson.JsonObject;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

public class LishiOrderAdapter extends BaseAdapter
{

	private static final String TAG = LishiOrderAdapter.class.getSimpleName();
	private Context context;
	private ImageLoader imageLoader;
	private List<Orderbean> list;
	private int screenWidth;
	/**
	 * Passed to getResult and delOrder so those requests are added to the owner's composite; delJF
	 * does not pass it.
	 */
	private CompositeSubscription subscription;

	/**
	 * The list is stored as given, not copied, so later changes the caller makes to it show up
	 * after the next notifyDataSetChanged.
	 */
	public LishiOrderAdapter( Context context, ImageLoader imageLoader, List<Orderbean> list, int screenWidth, CompositeSubscription subscription )
	{
		super();
		this.context = context;
		this.imageLoader = imageLoader;
		this.list = list;
		this.screenWidth = screenWidth;
		this.subscription = subscription;
	}
    /**
     * Sends the saved "username" preference and the fixed "9001" to addqiandao. All three
     * callbacks are empty, so neither the reply nor a failure changes the UI. It is called only
     * after a cancel that succeeds.
     */
    private  void delJF(){
		NetWorks.addqiandao(PreferencesUtils.getString(context, "username"), "9001", new Subscriber<JsonObject>() {
			@Override
			public void onCompleted() {

			}

			@Override
			public void onError(Throwable e) {

			}

			@Override
			public void onNext(JsonObject jsonObject) {

			}
		});
	}

	@Override
	public int getCount()
	{
		// The list must be non-null; a null list fails here and in getItem.
		return list.size();
	}

	@Override
	public Object getItem( int position )
	{
		return list.get(position);
	}

	@Override
	public long getItemId( int position )
	{
		// The position doubles as the id, so ids move whenever items are added or removed.
		return position;
	}
	public List<Orderbean> getList()
	{
		return list;
	}

	// 为每一项条目创建视图
	@Override
	public View getView( final int position, View convertView, ViewGroup parent )
	{
		final ViewHolder holder;
		// A recycled row keeps the text, visibility and listeners it had for its previous item.
		// For that reason each branch below sets the visibility of all three action views itself.
		if (convertView == null)
		{
		    //加载资源
			convertView = View.inflate(context, R.layout.order_item, null);
			//创建holder
			holder = new ViewHolder(convertView);
			//设置tag
			convertView.setTag(holder);
		}
		else
		{
			holder = (ViewHolder) convertView.getTag();
		}
		//得到真实数据
		final Orderbean item = (Orderbean) getItem(position);

		imageLoader.displayImage(item.getPhoto_url(), holder.myimg);
		holder.statename.setText(item.getCompany_name());
		// The star level string is parsed as an integer: "4" gives four stars and "4分". A
		// non-numeric value throws NumberFormatException while the row is bound.
		holder.ratingBar.setRating(Integer.parseInt(item.getStar_level()));
		holder.fen.setText(item.getStar_level()+"分");
		holder.mytel.setText("联系电话:"+item.getPhone());
		holder.address.setText("联系地址:"+item.getAddress());
		holder.yuyuetime.setText("预约时间:"+item.getReservation_time());
		// For state "10", textView and qiandao are hidden but keep their space, and chexiao is
		// removed. State "-2" does the same but shows chexiao; a successful cancel below sets
		// "-2", so a cancelled item lands here on the next bind.
		if (item.getReservation_state().equals("10")){
			holder.textView.setVisibility(View.INVISIBLE);
			holder.qiandao.setVisibility(View.INVISIBLE);
			holder.chexiao.setVisibility(View.GONE);
		}else if (item.getReservation_state().equals("-2")){
			holder.textView.setVisibility(View.INVISIBLE);
			holder.qiandao.setVisibility(View.INVISIBLE);
			holder.chexiao.setVisibility(View.VISIBLE);
		} else{
			holder.textView.setVisibility(View.VISIBLE);
			holder.qiandao.setVisibility(View.VISIBLE);
			holder.chexiao.setVisibility(View.GONE);

			// An arrive_state of "0" offers check-in and keeps cancel visible. Any other value
			// shows the success label, hides cancel and makes qiandao unclickable.
			if (item.getArrive_state().equals("0")){
			holder.qiandao.setText("到达签到");
				holder.textView.setVisibility(View.VISIBLE);
			}else {
	     		holder.qiandao.setText("签到成功");
				holder.textView.setVisibility(View.INVISIBLE);
				holder.qiandao.setClickable(false);
			}
		// Set only in this branch; it opens DriveRouteActivity with no extras.
		holder.daohang.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent=new Intent(context,DriveRouteActivity.class);
				context.startActivity(intent);
			}
		});
			// The label set just above stands for arrive_state "0", so the check-in handler is
			// attached only to rows not yet checked in.
			if (holder.qiandao.getText().equals("到达签到")){
				final ViewHolder finalViewHolder = holder;
				holder.qiandao.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// The left button confirms and sends the request; the right button only
						// dismisses.
						final CustomDialog dialog = new CustomDialog(context, screenWidth);
						dialog.setlinecolor();
						dialog.setTitle("签到");
						dialog.setContentboolean(true);
						dialog.setDetial("您确定您已经到达审车地点了吗?");
						dialog.setLeftText("确定");
						dialog.setRightText("取消");
						dialog.setLeftOnClick(new View.OnClickListener()
						{

							@Override
							public void onClick( View arg0 )
							{
								dialog.dismiss();
								// position and item are fixed when the row is bound. On code "1"
								// the item is marked arrived so that the next bind shows
								// success. Any other code shows the server's msg. If the body has
								// no "code" or "msg", a JSONException is thrown and a toast shown.
								NetWorks.getResult(subscription, Constants.UserId, Constants.CarNo, item.getReservation_id(), new Subscriber<JsonObject>() {
									@Override
									public void onCompleted() {

									}

									@Override
									public void onError(Throwable e) {
										// Any transport or parsing failure lands here; the item
										// and row are left unchanged.
										ToastUtil.show(context,"签到失败，请检查网络");
									}

									@Override
									public void onNext(JsonObject jsonObject) {
                                          try {
											  JSONObject object=new JSONObject(jsonObject.toString());
											  String    code=object.getString("code");
											  String    message=object.getString("msg");
											  if (code.equals("1")){
												  finalViewHolder.qiandao.setText("签到成功");
												  item.setArrive_state("1");
												  notifyDataSetChanged();
											  }else {
												  ToastUtil.show(context,message);
											  }
										  } catch (JSONException e) {
											  e.printStackTrace();
											  ToastUtil.show(context,"签到失败，请检查网络");
										  }

									}
								});
							}
						});
						dialog.setRightOnClick(new View.OnClickListener()
						{

							@Override
							public void onClick( View arg0 )
							{
								dialog.dismiss();
							}
						});
						dialog.show();

					}
				});
			}
			// The cancel handler follows the same rule and is offered only while check-in is still
			// pending.
			if(holder.qiandao.getText().equals("到达签到")){
				holder.textView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick( View v ) {

						final CustomDialog dialog = new CustomDialog(context, screenWidth);
						dialog.setlinecolor();
						dialog.setTitle("取消预约");
						dialog.setContentboolean(true);
						dialog.setDetial("取消预约将扣10个信誉分,确定取消吗?");
						dialog.setLeftText("确定");
						dialog.setRightText("取消");
						dialog.setLeftOnClick(new View.OnClickListener()
						{

							@Override
							public void onClick( View arg0 )
							{
								dialog.dismiss();
								// item is the Orderbean fixed at bind time, so its reservation id
								// is the one cancelled even if the row has since been reused.
								NetWorks.delOrder(subscription, Constants.UserId, Constants.CarNo, item.getReservation_id(), new Subscriber<JsonObject>() {
									@Override
									public void onCompleted() {

									}

									@Override
									public void onError(Throwable e) {
										ToastUtil.show(context,"取消预约失败，请检查网络");
									}

									@Override
									public void onNext(JsonObject jsonObject) {

										try {
											JSONObject object=new JSONObject(jsonObject.toString());
											String    code=object.getString("code");
											String    message=object.getString("msg");
                                              if (code.equals("1")){
												  // On code "1" the state becomes "-2", so the rebind
												  // hides both buttons and shows chexiao. delJF then
												  // fires, and the server message is replaced with a
												  // fixed success text. Any other code shows the
												  // server's msg as it is.
												  item.setReservation_state("-2");
												  notifyDataSetChanged();
												  delJF();
												  message="取消预约成功，已扣除10个积分";
												  ToastUtil.show(context,message);
											  }else {
												  ToastUtil.show(context,message);
											  }

										} catch (JSONException e) {
											e.printStackTrace();
											ToastUtil.show(context,"取消预约失败，请检查网络");
										}
									}
								});
							}
						});
						dialog.setRightOnClick(new View.OnClickListener()
						{

							@Override
							public void onClick( View arg0 )
							{
								dialog.dismiss();
							}
						});
						dialog.show();
					}
				});
			}



		}

		return convertView;
	}
	/**
	 * Only the reference is replaced; no refresh happens here, so callers follow it with
	 * notifyDataSetChanged.
	 */
	public void setList( List<Orderbean> list )
	{
		this.list = list;
	}

	/**
	 * One holder per inflated row, stored as the row's tag. Its twelve fields are filled by
	 * ButterKnife.inject in the constructor and are non-null from then on, unless a layout id is
	 * missing, in which case injection fails.
	 */
	class ViewHolder
	{
		@InjectView(R.id.myimg)
		ImageView myimg;
		@InjectView(R.id.statename)
		TextView statename;
		@InjectView(R.id.ratingBar)
		RatingBar ratingBar;
		@InjectView(R.id.textView)
		TextView textView;
		@InjectView(R.id.center)
		RelativeLayout center;
		@InjectView(R.id.mytel)
		TextView mytel;
		@InjectView(R.id.address)
		TextView address;
		@InjectView(R.id.daohang)
		TextView daohang;
		@InjectView(R.id.fen)
		TextView fen;
			@InjectView(R.id.yuyuetime)
			TextView yuyuetime;
        @InjectView(R.id.qiandao)
		TextView qiandao;
		@InjectView(R.id.chexiao)
		ImageView chexiao;
		ViewHolder( View view )
		{
			ButterKnife.inject(this, view);
		}
	}
}
