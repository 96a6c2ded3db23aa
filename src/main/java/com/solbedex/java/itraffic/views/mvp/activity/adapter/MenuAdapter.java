/*
 * Shows a list of menu strings, one pop_list_item row per string. Rows are recycled through a
 * ViewHolder kept as the view's tag, and only the text is bound per position.
 */
package com.solbedex.java.itraffic.views.mvp.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.solbedex.java.itraffic.R;

import java.util.List;

/**
 * 信息：菜单列表适配器
 */
public class MenuAdapter extends BaseAdapter {

	// 界面加载器
	private LayoutInflater inflater;

	// 文字资源
	private List<String> menuList;

	public MenuAdapter(Context context,List<String> menuList) {
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.menuList = menuList;
	}

	@Override
	public int getCount() {
		// 获取数据项个数
		return menuList.size();
	}

	/**
	 * The item returned is the boxed position, not the menu string. Callers get the text from the
	 * list they passed in.
	 */
	@Override
	public Object getItem(int position) {
		// 返回数组下标
		return position;
	}

	@Override
	public long getItemId(int position) {
		// 根据数组下标获取数据项Id
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;

		// 判断是否第一次加载,优化布局加载效果
		if (convertView == null) {
			viewHolder = new ViewHolder();
			// 加载子布局
			convertView = inflater.inflate(R.layout.pop_list_item, null);
			viewHolder.listIcon = (ImageView) convertView
					.findViewById(R.id.listIcon);
			viewHolder.listText = (TextView) convertView
					.findViewById(R.id.listText);
			// 添加缓存
			convertView.setTag(viewHolder);
		} else {
			// 获取缓存
			viewHolder = (ViewHolder) convertView.getTag();
		}

		// 绑定文字数据
		viewHolder.listText.setText(menuList.get(position));

		return convertView;
	}

	private static class ViewHolder {

		private ImageView listIcon;
		private TextView listText;
	}

}
