// Stand-in for Tencent XG push (com.tencent.android.tpush), which no registry serves.
package com.tencent.android.tpush;

import android.app.Activity;

/**
 * Push service entry. The stand-in registers nothing and receives no notifications, so no activity
 * is ever opened by a notification click.
 */
public final class XGPushManager {

    private XGPushManager() {
    }

    /** The notification click that opened this activity, or null: there is none. */
    public static XGPushClickedResult onActivityStarted(Activity activity) {
        return null;
    }

    public static void onActivityStoped(Activity activity) {
    }
}
