package com.solbedex.java.itraffic.utils;

import java.util.regex.Pattern;

public class StringUtils {

    /**
     * A full plate: the province abbreviation, the office letter, then five letters or digits, or
     * six for new-energy plates, the last of which may be a special-use character.
     */
    private static final Pattern VEHICLE_NO = Pattern.compile(
            "^[京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼使领][A-Z][A-Z0-9]{4,5}[A-Z0-9挂学警港澳]$");

    /** A mainland mobile number: 11 digits starting with 13 to 19. */
    private static final Pattern MOBILE_NO = Pattern.compile("^1[3-9]\\d{9}$");

    private StringUtils() {
    }

    /** True for null or "". */
    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    /** Null-safe equality; two nulls are equal. */
    public static boolean isEquals(String actual, String expected) {
        return actual == expected || (actual != null && actual.equals(expected));
    }

    /** Length of the text, 0 for null. */
    public static int length(CharSequence str) {
        return str == null ? 0 : str.length();
    }

    public static boolean isMobileNO(String mobile) {
        return mobile != null && MOBILE_NO.matcher(mobile.trim()).matches();
    }

    /** Checks a full plate such as "鲁R12345". */
    public static boolean isVehicleNO(String vehicleNo) {
        return vehicleNo != null && VEHICLE_NO.matcher(vehicleNo).matches();
    }

    /**
     * Drops the "?version=n" that image addresses carry as a cache marker, e.g.
     * "http://host/a.png?version=1" gives "http://host/a.png". Other addresses are returned as given.
     */
    public static String getImgUrlRemoveVersion(String imgUrl) {
        if (isEmpty(imgUrl)) {
            return imgUrl;
        }
        int index = imgUrl.indexOf("?version=");
        return index >= 0 ? imgUrl.substring(0, index) : imgUrl;
    }
}
