/*
 * MD5 hex helpers. md5Hex hashes a string's default-charset bytes; sign hashes content with key
 * appended; verify hashes content with mysign appended and compares the result to sign. sign and
 * verify get their bytes from getContentBytes, which uses the default charset when charset is null
 * or empty and throws RuntimeException for an unknown one.
 */
package com.solbedex.java.itraffic.utils;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;

import org.apache.commons.codec.digest.DigestUtils;
import org.bouncycastle.util.encoders.Hex;

public class MD5 {

    private static byte[] getContentBytes(String content, String charset) {
        if (charset == null || "".equals(charset)) {
            return content.getBytes();
        }
        try {
            return content.getBytes(charset);
        } catch (UnsupportedEncodingException e) {
            // The message reports that the given charset is unsupported and names it.
            throw new RuntimeException("签名过程中出现错误,指定的编码集不对,您目前指定的编码集是:" + charset);
        }
    }

    //获得一个字符串的md5加密后的字符串
    public static String md5Hex(String str) {
        String r = null;
        try {

            MessageDigest md = MessageDigest.getInstance("MD5");
            byte b[] = md.digest(str.getBytes());

            // The 16-byte digest becomes 32 lowercase hex chars; if anything throws, r stays null.
            r = new String(Hex.encode(b));

        } catch (Exception e) {


        }
        return r;
    }

    public static String sign(String content, String key, String charset) throws Exception {
        content = content + key;
        return DigestUtils.md5Hex(getContentBytes(content, charset));
    }


    public static boolean verify(String content, String sign, String mysign, String charset) throws Exception {
        content = content + mysign;
        String mysignsign = DigestUtils.md5Hex(getContentBytes(content, charset));
        // The comparison is case-sensitive, and DigestUtils.md5Hex yields lowercase hex, so an
        // uppercase sign never matches.
        if (mysignsign.equals(sign)) {
            return true;
        } else {
            return false;
        }
    }
}
