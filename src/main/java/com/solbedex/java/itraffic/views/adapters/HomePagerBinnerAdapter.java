/*
 * Pages a fixed list of prebuilt views in a ViewPager: each page's view is added to the pager when
 * instantiated, removed when destroyed, and serves as the page's own key object.
 */
package com.solbedex.java.itraffic.views.adapters;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import java.util.List;

public class HomePagerBinnerAdapter extends PagerAdapter {

	public List<View> mListViews;
	
	public HomePagerBinnerAdapter(List<View> mListViews) {
		this.mListViews = mListViews;
	}

	@Override
	public void destroyItem(View container, int position, Object object) {
		((ViewPager) container).removeView(mListViews.get(position));
	}

	@Override
	public int getCount() {
		return mListViews.size();
	}

	@Override
	public Object instantiateItem(View container, int position) {
		((ViewPager) container).addView(mListViews.get(position), 0);
		return mListViews.get(position);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// Identity comparison works because instantiateItem returns the very view it added.
		return view == (object);
	}
}
