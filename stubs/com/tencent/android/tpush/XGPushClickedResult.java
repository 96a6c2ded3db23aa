// Stand-in for Tencent XG push (com.tencent.android.tpush), which no registry serves: a notification click.
package com.tencent.android.tpush;

/** The click on a push notification that opened an activity. The stand-in delivers none. */
public class XGPushClickedResult {
}
