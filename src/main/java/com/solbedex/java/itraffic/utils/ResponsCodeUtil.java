package com.solbedex.java.itraffic.utils;

import java.util.HashMap;
import java.util.Map;

/**
 * Turns the account server's "errorcode" into the text shown to the user. The same code means the
 * same thing for every request; a code not listed gets the request's own fallback text.
 */
public class ResponsCodeUtil {

    private static final Map<String, String> MESSAGES = new HashMap<>();
    private static final Map<String, String> FALLBACKS = new HashMap<>();

    static {
        MESSAGES.put("1001", "该账号尚未注册");
        MESSAGES.put("1002", "用户名或密码错误");
        MESSAGES.put("1003", "该手机号已注册");
        MESSAGES.put("1004", "验证码错误");
        MESSAGES.put("1005", "验证码已过期,请重新获取");
        MESSAGES.put("1006", "验证码发送过于频繁,请稍后再试");
        MESSAGES.put("1007", "手机号码格式不正确");
        MESSAGES.put("1008", "原密码错误");
        MESSAGES.put("1009", "密码格式不正确");
        MESSAGES.put("1010", "登录已失效,请重新登录");

        FALLBACKS.put("register", "注册失败,请稍后再试！");
        FALLBACKS.put("login", "登录失败,请稍后再试！");
        FALLBACKS.put("smscode", "验证码获取失败,请稍后再试！");
        FALLBACKS.put("findpassword", "找回密码失败,请稍后再试！");
        FALLBACKS.put("modifypassword", "密码修改失败,请稍后再试！");
    }

    private ResponsCodeUtil() {
    }

    /**
     * @param errorCode the reply's "errorcode"
     * @param type      the request: register, login, smscode, findpassword or modifypassword
     */
    public static String responsesMessage(String errorCode, String type) {
        String message = errorCode == null ? null : MESSAGES.get(errorCode);
        if (message != null) {
            return message;
        }
        String fallback = FALLBACKS.get(type);
        return fallback != null ? fallback : "系统异常,请稍后再试！";
    }
}
