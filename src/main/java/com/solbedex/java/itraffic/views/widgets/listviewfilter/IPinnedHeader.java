/*
 * Lets a list adapter tell the list whether its floating section header is hidden, shown, or being
 * pushed up, and fill in its content.
 */
package com.solbedex.java.itraffic.views.widgets.listviewfilter;

import android.view.View;

/**
 * 城市筛选条
 * listview头部悬浮接口
 */

public interface IPinnedHeader {
    public static final int PINNED_HEADER_GONE = 0;
    public static final int PINNED_HEADER_VISIBLE = 1;
    public static final int PINNED_HEADER_PUSHED_UP = 2;

    int getPinnedHeaderState(int position);

    void configurePinnedHeader(View header, int position);
}
