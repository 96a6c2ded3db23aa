/*
 * Holds fixed endpoint strings and an application id as static constants. Each host value carries
 * no scheme, so a caller puts PROTOCOL_HEAD_HTTP or PROTOCOL_HEAD_HTTPS in front of one before
 * using it.
 */
package com.solbedex.java.itraffic.views.mvp.model;

public class Config {
    public static final String HOST_N = "traffic.example:18082";

    public static final String PROTOCOL_HEAD_HTTP = "http://";

    public static final String HOST_NATIVE = "traffic.example:38280/ehl-hct/v1";
    public static final String HOST_PATH_6to1 = "traffic.example:38580/ehl-hct-6to1/v1";

    //推送服务器
    public static final String PUSH_URL = "traffic.example:38085/PushMsg/v1";
    public static final String PROTOCOL_HEAD_HTTPS = "https://";

    public static final String APPLICATION_ID = "YOUR_APPLICATION_ID";
    public static final String HOST_HEAD_PHOTO = "traffic.example:90/v1";

    public static final String SHARE_URL = "traffic.example:38280/ehl-hct/v1";
    /**
     * Ends with an id query key, so the ad id is appended straight onto this string.
     */
    public static final String SHARE_URL2 = "traffic.example:38280/ehl-hct/ad.html?id=";

    /**
     * Returns the same literal as APPLICATION_ID, so changing one without the other makes the two
     * differ.
     */
    public static String getApplicationId() {
        return "YOUR_APPLICATION_ID";
    }
}
