/*
 * Holds one static, mutable yuyue reference that any code can read or replace.
 */
package com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.http;

import com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.beans.yuyue;

public class Constants {
    public static yuyue myblyw;
}
