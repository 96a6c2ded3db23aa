/*
 * Pages a replaceable list of views in a ViewPager and forces the pager to rebuild its pages after
 * each data change. notifyDataSetChanged records the page count, and getItemPosition answers
 * POSITION_NONE that many times, so the pager destroys and re-instantiates its current pages.
 */
package com.solbedex.java.itraffic.views.adapters;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class MainpagerAdapter extends PagerAdapter {
	private Context context;
	// 界面列表
	private List<View> views;
    private int mChildCount = 0;

	public MainpagerAdapter(Context context, List<View> views) {
		this.context = context;
		this.views = views;

		
		//添加对更新UI的支持：getItemPosition() 在计数未用完前返回 POSITION_NONE;
		notifyDataSetChanged();
	}

	public void setViews(List<View> list) {
		views = list;
	}
	
	public List<View> getViews() {
		return views;
	}

	public View getView(int id) {

		// Matches tags such as "ID-7" for id 7; a tag of any other type never equals the string,
		// and null is returned when nothing matches.
		String targetViewTag = "ID-" + id;

		for (int i = 0; i < views.size(); i++) {

			if (targetViewTag.equals(views.get(i).getTag()))
				return views.get(i);

		}

		return null;

	}

	@Override
	public int getCount() {
		return views.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		try {
			container.removeView(views.get(position));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		container.addView(views.get(position));
		return views.get(position);
	}

	@Override
	public int getItemPosition(Object object) {

		// With 3 pages, the three calls after a notify return POSITION_NONE, and later calls fall
		// back to the default POSITION_UNCHANGED.
		if (mChildCount > 0) {

			mChildCount--;

			// 让ViewPager重新创建该页面以刷新;
			return POSITION_NONE;
		}

		return super.getItemPosition(object);
	}

	@Override
	public void notifyDataSetChanged() {

		mChildCount = getCount();
		
		super.notifyDataSetChanged();
	}

}
