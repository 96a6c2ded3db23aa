/*
 * Pages through a caller-supplied list of QueryResultFragment instances. getCount and getItem read
 * the list directly. FragmentPagerAdapter keeps created fragments in the FragmentManager and calls
 * getItem only for a position it holds no fragment for.
 */
package com.solbedex.java.itraffic.views.adapters;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.solbedex.java.itraffic.views.mvp.activity.fragments.QueryResultFragment;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class QueryResultPagerAdapter extends FragmentPagerAdapter  {

    private Context context;
    private List<QueryResultFragment> fragmentList;
    private ImageLoader imageLoader;
    FragmentManager fragmentManager;
    private static final String TAG = "QueryResultPagerAdapter";

    public QueryResultPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public QueryResultPagerAdapter(FragmentManager fm,
                                   List<QueryResultFragment> fragmentList, Context context, ImageLoader imageLoader) {
        super(fm);
        this.fragmentList = fragmentList;
        this.context = context;
        this.imageLoader = imageLoader;
        this.fragmentManager = fm;
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }

    /**
     * The same fragment object is returned for a position every time. Position must be within the
     * list's bounds.
     */
    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }
}
