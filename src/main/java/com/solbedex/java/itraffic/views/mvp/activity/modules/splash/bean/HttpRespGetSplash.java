package com.solbedex.java.itraffic.views.mvp.activity.modules.splash.bean;

/**
 * Reply of ApiITraffic.getSplash (the start-page ad list).
 * Nothing in the app reads its content, so it carries no fields.
 */
public class HttpRespGetSplash {
}
