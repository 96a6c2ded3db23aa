package com.solbedex.java.itraffic.network;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * One shared Gson for turning beans to JSON and back (Gson instances are thread-safe).
 */
public class GsonUtil {

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private GsonUtil() {
    }

    public static Gson getGson() {
        return GSON;
    }
}
