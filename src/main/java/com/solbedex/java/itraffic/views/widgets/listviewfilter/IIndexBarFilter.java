package com.solbedex.java.itraffic.views.widgets.listviewfilter;

/**
 * 城市筛选 用于索引条上层过滤
 */

public interface IIndexBarFilter {
    /**
     * filter drown index bar list
     * @param offsetY y in pixels
     * @param titleHeight height of title(single letter) in pixels
     * @param title content of this title
     */
    void filterList(float offsetY, int titleHeight, String title);
}
