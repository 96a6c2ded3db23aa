package com.solbedex.java.itraffic.views.mvp.model.body;

/**
 * Request body of ITrafficApi (/auth/refresh).
 * Nothing in the app builds one, so it carries no fields.
 */
public class AuthRefreshBody {
}
