package com.solbedex.java.itraffic.views.mvp.model.respond;

/**
 * One uploaded icon: url is where the server keeps it.
 */
public class AuthUserIconRespondChildItem {
    private String url;

    public String getUrl() {
        return url;
    }
}
