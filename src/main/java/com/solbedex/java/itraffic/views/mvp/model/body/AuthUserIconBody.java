/*
 * Wraps a list of AuthUserIconBodyChild entries in one content field; the list is stored and
 * returned by reference, so outside changes to it show here.
 */
package com.solbedex.java.itraffic.views.mvp.model.body;

import java.util.List;

/**
 * 更新用户icon对象
 */

public class AuthUserIconBody {
    private List<AuthUserIconBodyChild> content;

    public AuthUserIconBody() {
    }

    public AuthUserIconBody(List<AuthUserIconBodyChild> content) {
        this.content = content;
    }

    public List<AuthUserIconBodyChild> getContent() {
        return content;
    }

    public void setContent(List<AuthUserIconBodyChild> content) {
        this.content = content;
    }
}
