/*
 * Builds the list rows of City names on the select_city2_listview_item layout, which the province
 * adapter also uses. getView reuses a row and its tagged ViewHolder, sets the city name and hides
 * the arrow on every row. setListCitys swaps the backing list, and later calls read the new one.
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

import com.solbedex.java.itraffic.City;
import com.solbedex.java.itraffic.R;

import java.util.List;

public class SelectCity2CityItemAdapter extends BaseAdapter {
	private Context context;
	private List<City> listCitys;
	private LayoutInflater inflater;

	public SelectCity2CityItemAdapter(Context context, List<City> listCitys) {
		this.context = context;
		this.inflater = LayoutInflater.from(context);
		this.listCitys = listCitys;
	}

	@Override
	public int getCount() {
		return listCitys.size();
	}

	@Override
	public Object getItem(int position) {
		return listCitys.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The row id is the position, so it does not follow a city when the list changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;
		View view = convertView;
		if (view == null) {
			view = View.inflate(context, R.layout.select_city2_listview_item,
					null);
			viewHolder = new ViewHolder(view);
	        view.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) view.getTag();
		}
		City city = (City) listCitys.get(position);
		viewHolder.city.setText(city.getName());
		// Hidden on every bind, so a row never shows the arrow, whatever the shared layout's
		// default is.
		viewHolder.ivRightArrow.setVisibility(View.GONE);
		return view;
	}

	/**
	 * A static holder with no outer reference. It is bound by the generated ViewInjector in its
	 * constructor.
	 */
	static class ViewHolder {
		@InjectView(R.id.city)
		TextView city;
		@InjectView(R.id.iv_right_arrow)
		ImageView ivRightArrow;

		ViewHolder(View view) {
			ButterKnife.inject(this, view);
		}
	}

	/**
	 * Replaces the reference only. getCount and getView read the new list from their next call on.
	 */
	public void setListCitys(List<City> listCitys) {
		this.listCitys = listCitys;
	}
}
