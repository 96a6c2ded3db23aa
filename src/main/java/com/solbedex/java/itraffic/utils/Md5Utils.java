/*
 * Hashes the default-charset bytes of a string with MD5 and returns 32 lowercase hex chars, or an
 * empty string if MD5 is not available.
 */
package com.solbedex.java.itraffic.utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Utils {

    public static String encode(String password) {

        try {

            //指定加密算法类型
            MessageDigest digest = MessageDigest.getInstance("MD5");

            //将需要加密的字符串传递给digest对象
            byte[] bs = digest.digest(password.getBytes());

            //stringBuilder比StringBuffer要快
            StringBuilder stringBuilder = new StringBuilder();

            for (byte b : bs) {
                // Masking turns a signed byte into 0 to 255, e.g. -1 becomes 255 ("ff"); 10 gives
                // "a", which the padding below makes "0a".
                int number = b & 0xff;//获取字节的低八位有效值
                String str = Integer.toHexString(number);
                if (str.length() == 1) {
                    stringBuilder.append("0");
                }
                stringBuilder.append(str);
            }

            return stringBuilder.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return "";
    }
}
