/*
 * IOException for timeouts, always carrying a fixed poor-network message.
 */
package com.solbedex.java.itraffic.okhttp;

import java.io.IOException;

/**
 * 类描述： 超时异常
 *
 */
public class MyTimeOutException extends IOException {

    public MyTimeOutException() {
        super("网络不通畅");
    }
}
