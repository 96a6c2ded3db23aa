package com.solbedex.java.itraffic.views.mvp.activity.bookingcar.map;

import android.content.Context;
import android.widget.Toast;

import com.amap.api.services.core.AMapException;

/**
 * Short toasts for the booking, points and map screens.
 */
public class ToastUtil {

    public static void show(Context context, String info) {
        Toast.makeText(context, info, Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows an AMap search error code as a readable message.
     */
    public static void showerror(Context context, int rCode) {
        show(context, getErrorText(rCode));
    }

    private static String getErrorText(int rCode) {
        switch (rCode) {
            case AMapException.CODE_AMAP_SIGNATURE_ERROR:
            case AMapException.CODE_AMAP_INVALID_USER_KEY:
            case AMapException.CODE_AMAP_USERKEY_PLAT_NOMATCH:
            case AMapException.CODE_AMAP_INVALID_USER_SCODE:
                return "地图服务验证失败";
            case AMapException.CODE_AMAP_DAILY_QUERY_OVER_LIMIT:
            case AMapException.CODE_AMAP_ACCESS_TOO_FREQUENT:
            case AMapException.CODE_AMAP_IP_QUERY_OVER_LIMIT:
                return "访问过于频繁，请稍后再试";
            case AMapException.CODE_AMAP_CLIENT_SOCKET_TIMEOUT_EXCEPTION:
            case AMapException.CODE_AMAP_ENGINE_CONNECT_TIMEOUT:
            case AMapException.CODE_AMAP_ENGINE_RETURN_TIMEOUT:
                return "网络连接超时";
            case AMapException.CODE_AMAP_CLIENT_NETWORK_EXCEPTION:
            case AMapException.CODE_AMAP_CLIENT_UNKNOWHOST_EXCEPTION:
            case AMapException.CODE_AMAP_CLIENT_IO_EXCEPTION:
                return "网络异常，请检查网络连接";
            case AMapException.CODE_AMAP_SERVICE_INVALID_PARAMS:
            case AMapException.CODE_AMAP_SERVICE_MISSING_REQUIRED_PARAMS:
            case AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER:
                return "搜索参数有误";
            default:
                return "搜索失败，错误码：" + rCode;
        }
    }
}
