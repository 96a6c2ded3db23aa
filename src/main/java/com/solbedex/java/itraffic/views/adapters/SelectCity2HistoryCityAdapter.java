package com.solbedex.java.itraffic.views.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solbedex.java.itraffic.City;
import com.solbedex.java.itraffic.R;

import java.util.List;

/**
 * The grid of cities chosen before, at the top of the city picker; getItem gives the City.
 */
public class SelectCity2HistoryCityAdapter extends BaseAdapter {

    private Context context;
    private List<City> listCitys;

    public SelectCity2HistoryCityAdapter(Context context, List<City> listCitys) {
        this.context = context;
        this.listCitys = listCitys;
    }

    @Override
    public int getCount() {
        return listCitys == null ? 0 : listCitys.size();
    }

    @Override
    public Object getItem(int position) {
        return listCitys.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView name;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_history_city, null);
            name = (TextView) convertView.findViewById(R.id.history_city_name);
            convertView.setTag(name);
        } else {
            name = (TextView) convertView.getTag();
        }
        name.setText(listCitys.get(position).getName());
        return convertView;
    }
}
