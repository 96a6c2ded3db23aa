package com.solbedex.java.itraffic.utils;

import java.util.List;

public class ListUtils {

    private ListUtils() {
    }

    /** Size of the list, 0 for null. */
    public static <V> int getSize(List<V> sourceList) {
        return sourceList == null ? 0 : sourceList.size();
    }

    /** True for null or an empty list. */
    public static <V> boolean isEmpty(List<V> sourceList) {
        return sourceList == null || sourceList.size() == 0;
    }
}
