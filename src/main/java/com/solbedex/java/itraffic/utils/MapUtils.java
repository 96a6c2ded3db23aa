package com.solbedex.java.itraffic.utils;

import java.util.Map;

public class MapUtils {

    private MapUtils() {
    }

    /** True for null or an empty map. */
    public static <K, V> boolean isEmpty(Map<K, V> sourceMap) {
        return sourceMap == null || sourceMap.size() == 0;
    }
}
