/*
 * Holds the action string used for log status broadcasts.
 */
package com.solbedex.java.itraffic.utils;

public class CfgUtils {
    public static class BroadCast{
        public static final String BROADCAST_LOGSTAT = "solbedex.java.itraffic.logstat";
    }
}
