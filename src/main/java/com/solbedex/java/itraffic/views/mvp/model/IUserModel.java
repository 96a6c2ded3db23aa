/*
 * Declares storage of the current User: store it, read it back, or remove it.
 */
package com.solbedex.java.itraffic.views.mvp.model;

import com.solbedex.java.itraffic.User;

public interface IUserModel {

    void storeUserInfo(User user);

    User get();

    void remove();
}
