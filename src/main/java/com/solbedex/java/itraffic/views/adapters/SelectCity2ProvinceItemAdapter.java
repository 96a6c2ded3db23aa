/*
 * Builds the list rows of Province names on the same row layout as the city adapter. getView
 * reuses a row and its tagged ViewHolder and sets the name. It then shows or hides the right arrow
 * according to the province's type. The list is fixed by the constructor, since this adapter has
 * no setter to replace it.
 */
package com.solbedex.java.itraffic.views.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.solbedex.java.itraffic.Province;
import com.solbedex.java.itraffic.R;

import java.util.List;

public class SelectCity2ProvinceItemAdapter extends BaseAdapter {
	private Context context;
	private List<Province> listProvinces;
	private LayoutInflater inflater;

	public SelectCity2ProvinceItemAdapter(Context context,
			List<Province> listProvinces) {
		this.context = context;
		this.inflater = LayoutInflater.from(context);
		this.listProvinces = listProvinces;
	}

	@Override
	public int getCount() {
		return listProvinces.size();
	}

	@Override
	public Object getItem(int position) {
		return listProvinces.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The row id is the position, not an identifier taken from the province.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;
		View view = convertView;
		if (view == null) {
			view = View.inflate(context,
					R.layout.select_city2_listview_item, null);
			viewHolder = new ViewHolder(view);
			view.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) view.getTag();
		}
		Province province = (Province) listProvinces.get(position);
		viewHolder.city.setText(province.getName());
		// The arrow is hidden only when type is non-null and equals 1. A null type, or a type such
		// as 2, shows it.
		if (province.getType() != null && province.getType().intValue() == 1) {
			viewHolder.ivRightArrow.setVisibility(View.GONE);
		} else {
			// Setting visibility in both branches stops a recycled row from keeping the previous
			// province's arrow state.
			viewHolder.ivRightArrow.setVisibility(View.VISIBLE);
		}
		return view;
	}

	static class ViewHolder {
		@InjectView(R.id.city)
		TextView city;
		@InjectView(R.id.iv_right_arrow)
		ImageView ivRightArrow;

		ViewHolder(View view) {
			ButterKnife.inject(this, view);
		}
	}
}
