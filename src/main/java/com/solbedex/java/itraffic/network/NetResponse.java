/*
 * Generic envelope for server replies. Gson fills status, errorcode, reason and the payload, and
 * all four carry @Expose because the factory's Gson ignores unannotated fields. getData returns
 * Object, so callers cast the payload themselves.
 */
package com.solbedex.java.itraffic.network;

import com.google.gson.annotations.Expose;

public class NetResponse<T> {

    @Expose
    String status;

    @Expose
    String errorcode;

    @Expose
    String reason;


    @Expose
    T data;

    public Object getData() {
        return data;
    }

    public String getErrorcode() {
        return errorcode;
    }

    public String getReason() {
        return reason;
    }

    public String getStatus() {
        return status;
    }


}
