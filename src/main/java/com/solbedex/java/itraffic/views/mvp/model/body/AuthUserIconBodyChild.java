package com.solbedex.java.itraffic.views.mvp.model.body;

/**
 * One part of an icon upload: a name, the image as Base64 text, and the image type (e.g. "png").
 */
public class AuthUserIconBodyChild {
    private String name;
    private String base64;
    private String type;

    public AuthUserIconBodyChild(String name, String base64, String type) {
        this.name = name;
        this.base64 = base64;
        this.type = type;
    }
}
