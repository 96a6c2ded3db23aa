package com.solbedex.java.itraffic.views.mvp.model.respond;

/**
 * Type of the reply of ITrafficApi.handBreakInfo.
 * Nothing in the app reads its content, so it carries no fields.
 */
public class ShootAddImageRespond {
}
