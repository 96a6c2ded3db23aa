package com.solbedex.java.itraffic.views.mvp.model.body;

/**
 * Request body of ITrafficApi (xfxfLogin.do).
 * Nothing in the app builds one, so it carries no fields.
 */
public class XfjfBody {
}
