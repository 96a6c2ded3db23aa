package com.solbedex.java.itraffic.utils;

public class StringCommonUtils {

    private StringCommonUtils() {
    }

    /**
     * True for an 11-digit mainland mobile number (13x to 19x).
     */
    public static boolean isMobileNo(String mobile) {
        return StringUtils.isMobileNO(mobile);
    }
}
