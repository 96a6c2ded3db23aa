/*
 * Holds process-wide mutable strings, each starting empty, read and written statically.
 */
package com.solbedex.java.itraffic.views.mvp.activity.bookingcar.http;

public class Constants {
    public static String CarNo = "";
    public static String UserId = "";
    public static String yxqz = "";

}
