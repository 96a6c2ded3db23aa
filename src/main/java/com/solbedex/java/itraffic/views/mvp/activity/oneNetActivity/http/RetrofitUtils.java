package com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.http;

/**
 * Base of NetWorks: the same dataservice server (Config.HOST_N) as the booking screens, so the
 * booking package's shared Retrofit serves here too; every ShenApi path starts with /dataservice.
 */
public class RetrofitUtils extends com.solbedex.java.itraffic.views.mvp.activity.bookingcar.http.RetrofitUtils {
}
