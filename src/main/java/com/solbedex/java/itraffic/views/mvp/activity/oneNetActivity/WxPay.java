package com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity;

/**
 * State shared by the WeChat Pay and pass-application screens.
 */
public class WxPay {

    public static class Util {

        /**
         * Set when WeChat reports the payment of the current police-post order as done; the
         * payment screen resets it before paying and checks it when it comes back to the front.
         */
        public static boolean ispay = false;

        /**
         * The first two characters of the traffic brigade ("交警大队") picked on a pass form, or
         * "" for none; the line list shows only the lines of that brigade.
         */
        public static String shddstr = "";
    }
}
