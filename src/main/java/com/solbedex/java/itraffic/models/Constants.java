/*
 * Holds app-wide constants: notification test modes, a marker title for local notifications, a
 * keyword name, a default city, the shared-preference keys for saved flags and cached data, and a
 * push extra key.
 */
package com.solbedex.java.itraffic.models;

public class Constants {

    public static final int TEST_NOTIFICATION = 2; // 接口测试
    public static final int TEST_LOCAL_NOTIFICATION = 1; //本地测试
    public static final String LOCAL_NOTIFICATION_TITLE ="localtest"; // 本地推送时候判断

    public static final String KEY_WORDS_NAME = "KeyWord";
    /**
     * Unlike the other values here this field is not final, so any code can reassign the default
     * city at runtime.
     */
    public static String DEFAULT_CITY="北京";  // 默认城市

    public static class PreferencesKey {
        public final static String bm_is_agree_use_boolean = "bm_is_agree_use_boolean"; // 保存博码-是否勾选同意
        public final static String bm_is_first_use_boolean = "bm_is_first_use_boolean"; // 保存博码-是否首次使用
        public static final String welcome_is_first_use_boolean = "welcome_is_first_use_boolean"; // 保存欢迎页 - 是否首次使用
        public final static String app_is_login_success_boolean = "app_is_login_success_boolean";//是否登录成功
        public final static String app_is_location_data_cache = "app_is_location_data_cache";//是否缓存了定位得到的数据
        public final static String app_history_city = "app_history_city";//历史城市
    }

    // 推送的key值
    public static final String EXTRA_TIP = "ExtraTip";

}
