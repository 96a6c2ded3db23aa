package com.solbedex.java.itraffic.views.mvp.model.respond;

/**
 * Type of the result of AuthLoginRespond.
 * Nothing in the app reads its content, so it carries no fields.
 */
public class LoginRespond {
}
