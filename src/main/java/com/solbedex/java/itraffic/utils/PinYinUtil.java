package com.solbedex.java.itraffic.utils;

import java.nio.charset.Charset;
import java.util.Locale;

/**
 * First letters of the pinyin of Chinese text, e.g. "山东省" gives "sds", used to sort and index
 * the province list. It reads each character's GB2312 position: level-1 characters (the common
 * ones) are grouped by pinyin in that table, so the position tells the first letter. Letters and
 * digits are kept in lower case; other characters give nothing.
 */
public class PinYinUtil {

    private static final Charset GB2312 = Charset.forName("GB2312");

    /** First GB2312 position (row * 100 + column) of each initial below, and the end of level 1. */
    private static final int[] SECTION_START = {1601, 1637, 1833, 2078, 2274, 2302, 2433, 2594, 2787, 3106, 3212,
            3472, 3635, 3722, 3730, 3858, 4027, 4086, 4390, 4558, 4684, 4925, 5249, 5590};
    private static final char[] INITIALS = {'a', 'b', 'c', 'd', 'e', 'f', 'g', 'h', 'j', 'k', 'l',
            'm', 'n', 'o', 'p', 'q', 'r', 's', 't', 'w', 'x', 'y', 'z'};

    private PinYinUtil() {
    }

    public static String getFirstLetter(String text) {
        if (text == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c < 128) {
                if (Character.isLetterOrDigit(c)) {
                    sb.append(Character.toLowerCase(c));
                }
                continue;
            }
            char initial = initialOf(c);
            if (initial != 0) {
                sb.append(initial);
            }
        }
        return sb.toString().toLowerCase(Locale.getDefault());
    }

    private static char initialOf(char c) {
        byte[] bytes = String.valueOf(c).getBytes(GB2312);
        if (bytes.length != 2) {
            return 0;
        }
        int position = ((bytes[0] & 0xff) - 160) * 100 + ((bytes[1] & 0xff) - 160);
        for (int i = 0; i < INITIALS.length; i++) {
            if (position >= SECTION_START[i] && position < SECTION_START[i + 1]) {
                return INITIALS[i];
            }
        }
        return 0;
    }
}
