/*
 * Holds three public static strings that start empty and that any code can read or overwrite.
 */
package com.solbedex.java.itraffic.views.mvp.activity.onlinestudy.http;

public class Constants {//定义本地几个全局变量
public static String CarNo = "";
    public static String UserId = "";
    public static String yxqz = "";

}
