// Stand-in for ShareSDK (share and sign-in), which no registry serves: a platform's signed-in account.
package cn.sharesdk.framework;

import java.util.HashMap;
import java.util.Map;

/** The account a platform signed in with; empty until the first sign-in and after removeAccount. */
public class PlatformDb {

    static final String KEY_USER_ID = "userID";
    static final String KEY_NICKNAME = "nickname";
    static final String KEY_ICON = "icon";

    private final Map<String, String> values = new HashMap<String, String>();

    PlatformDb() {
    }

    /** A value by its key, e.g. "unionid"; null when absent. */
    public synchronized String get(String key) {
        return values.get(key);
    }

    /** The account's id on the platform (WeChat: the openid). */
    public String getUserId() {
        return get(KEY_USER_ID);
    }

    public String getUserName() {
        return get(KEY_NICKNAME);
    }

    public String getUserIcon() {
        return get(KEY_ICON);
    }

    synchronized void putAll(Map<String, String> account) {
        values.putAll(account);
    }

    synchronized void clear() {
        values.clear();
    }

    synchronized boolean hasUser() {
        String id = values.get(KEY_USER_ID);
        return id != null && id.length() > 0;
    }

    synchronized HashMap<String, Object> toMap() {
        return new HashMap<String, Object>(values);
    }
}
