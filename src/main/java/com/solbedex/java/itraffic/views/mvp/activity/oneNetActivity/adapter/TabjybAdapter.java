package com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.adapter;

import android.content.Context;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.beans.yuyue;

import java.util.List;

/**
 * The grid of police-post (警邮办) business items; its cells are those of TabAdapter.
 */
public class TabjybAdapter extends TabAdapter {

    public TabjybAdapter(Context context, ImageLoader imageLoader, List<yuyue> list) {
        super(context, imageLoader, list);
    }
}
