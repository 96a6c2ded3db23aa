/*
 * Maps an errorcode and status reply through Gson names, and is Serializable for Java
 * serialization.
 */
package com.solbedex.java.itraffic.views.mvp.model.respond;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PushInfoRespond implements Serializable {
    @SerializedName("errorcode")
    private String errorcode;
    @SerializedName("status")
    private String status;
}
