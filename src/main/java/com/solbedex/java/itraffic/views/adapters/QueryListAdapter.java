/*
 * Builds the list rows for VehicleVioSurveil records. Each row shows time, address, action, fine,
 * points and a handling-status badge, plus the plate number when isShowVehiclenumber is true.
 * getView reuses a row and its tagged ViewHolder, then rewrites every field on each bind. Missing
 * values become empty text, so a recycled row carries no text from an earlier record. The unit
 * suffixes are read from app resources into static strings and appended to the fine and the
 * points.
 */
package com.solbedex.java.itraffic.views.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.VehicleVioSurveil;
import com.solbedex.java.itraffic.managers.AppRes;
import com.solbedex.java.itraffic.utils.LogUtils;
import com.solbedex.java.itraffic.utils.TimeUtils;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class QueryListAdapter extends BaseAdapter {

	private static final String TAG = QueryListAdapter.class.getSimpleName();
	private Context context;
	private List<VehicleVioSurveil> list;
	ImageLoader imageLoader;

	/**
	 * These three strings are resolved once, when the class is initialized, and every instance
	 * shares them.
	 */
	private static final String unitPerson = AppRes
			.getString(R.string.query_list_unit_person);
	private static final String unitPoint = AppRes
			.getString(R.string.query_list_unit_point);
	private static final String unitMoney = AppRes
			.getString(R.string.query_list_unit_money);

	private boolean isShowVehiclenumber = false;

	public QueryListAdapter(Context context, ImageLoader imageLoader,
							List<VehicleVioSurveil> list) {
		this.context = context;
		this.imageLoader = imageLoader;
		this.list = list;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The row id is the position, so it does not follow a record when the list order changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView;
		ViewHolder holder;
		if (view == null) {
			view = View.inflate(context, R.layout.activity_query_list_item,
					null);
			holder = new ViewHolder(view);
			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}
		VehicleVioSurveil violation = (VehicleVioSurveil) getItem(position);
		if (violation != null) {
			if (violation.getWfsj() != null) {
				// A formatting failure is caught and logged, so one bad timestamp doesn't stop the
				// rest of the row from binding. In that case the time text is not set on this
				// pass.
				try{
					holder.tvIllegalTime.setText(TimeUtils.getTime(violation.getWfsj().longValue()));	
				} catch (Exception e) {
					LogUtils.logE(TAG, e.getMessage());
				}
			} else {
				holder.tvIllegalTime.setText("");
			}
			if (!TextUtils.isEmpty(violation.getWfdz())) {
				holder.tvIllegalAddress.setText(violation.getWfdz());
			} else {
				holder.tvIllegalAddress.setText("");
			}
			if (!TextUtils.isEmpty(violation.getWfxw())) {
				holder.tvIllegalAction.setText(violation.getWfxw());
			} else {
				holder.tvIllegalAction.setText("");
			}
			if (violation.getFkje() != null) {
				// intValue drops any fractional part. A fine of 200.5, for example, shows as 200
				// followed by the money unit.
				holder.tvIllegalMoney.setText(violation.getFkje().intValue() + unitMoney);
			} else {
				holder.tvIllegalMoney.setText("");
			}
			if (violation.getWfjfs() != null) {
				holder.tvIllegalPoint.setText(violation.getWfjfs().intValue() + unitPoint);
			} else {
				holder.tvIllegalPoint.setText("");
			}

			// ⑥处理状态
			// ⑦处理方法
			if (!TextUtils.isEmpty(violation.getClbj())
					&& violation.getClbj().equals("1")) {
				// “可处理”背景
				holder.tvOperateStatus
						.setBackground(AppRes
								.getDrawable(R.drawable.vehicle_query_result_point_number_bg));
				// This branch runs only when getClbj() is exactly "1". Null, empty, "0" or " 1"
				// all take the else branch.
				holder.tvOperateStatus.setText(AppRes
						.getString(R.string.query_result_list_operating_pay));
			} else {
				// “不可处理”背景
				holder.tvOperateStatus
						.setBackground(AppRes
								.getDrawable(R.drawable.vehicle_query_result_cannot_handle_text_bg));
				// Both branches set both the background and the text, so a recycled row never
				// keeps the other state's badge.
				holder.tvOperateStatus.setText(AppRes
						.getString(R.string.query_result_list_operate_not_pay));
			}
			
			// Visibility is set on every bind because rows are recycled and may last have been
			// shown with the other setting.
			if (isShowVehiclenumber) {
				// 车牌号
				holder.layoutVehicleNumber.setVisibility(View.VISIBLE);
				if (!TextUtils.isEmpty(violation.getHphm())) {
					holder.tvVehicleNumber.setText(violation.getHphm());
				} else {
					holder.tvVehicleNumber.setText("");
				}
			
			} else {
				// GONE also removes the plate section's space from the row layout.
				holder.layoutVehicleNumber.setVisibility(View.GONE);
			}
		}


		return view;
	}

	public void setList(List<VehicleVioSurveil> list) {
		// Only the reference is replaced. The next getCount and getView calls read the new list.
		this.list = list;
	}

	class ViewHolder {
		// ①违法时间
		@InjectView(R.id.tv_illegal_time)
		TextView tvIllegalTime;
		// ②违法地址
		@InjectView(R.id.tv_illegal_address)
		TextView tvIllegalAddress;
		// ③违法行为
		@InjectView(R.id.tv_illegal_action)
		TextView tvIllegalAction;
		// ④违法金额
		@InjectView(R.id.tv_illegal_money)
		TextView tvIllegalMoney;
		// ⑤违法计分
		@InjectView(R.id.tv_illegal_point)
		TextView tvIllegalPoint;
		// ⑥处理状态
		// ⑦处理方法
		@InjectView(R.id.tv_operate_status)
		TextView tvOperateStatus;
		// ⑧车牌号
		@InjectView(R.id.tv_vehicle_number_action)
		TextView tvVehicleNumber;

		/**
		 * A container view whose visibility getView toggles as a whole around the plate text.
		 */
		@InjectView(R.id.layout_vehicle_number)
		View layoutVehicleNumber;

		public ViewHolder(View view) {
			ButterKnife.inject(this, view);
		}

	}

}
