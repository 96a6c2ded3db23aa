/*
 * Three public static final status strings; the class has no instance state or methods.
 */
package com.solbedex.java.itraffic.views.mvp.model.respond;

public class Respond {
    public static final String STATUS_EXCEPTION = "EXCEPTION";
    public static final String STATUS_SUCCESS   = "SUCCESS";
    public static final String STATUS_FAILED    = "FAILD";

}
