package com.solbedex.java.itraffic.utils.idcard;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Checks a resident identity card number (居民身份证号码): the 18-character form (GB 11643-1999,
 * with its check character) or the old 15-digit form.
 */
public class IdCardUtil {

    public static final int CORRECT = 0;
    public static final int ERROR_LENGTH = 1;
    public static final int ERROR_FORMAT = 2;
    public static final int ERROR_AREA = 3;
    public static final int ERROR_BIRTHDAY = 4;
    public static final int ERROR_CHECK_CODE = 5;

    /** Weights of the first 17 digits in the check-character sum. */
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    /** Check character for each remainder of the weighted sum modulo 11. */
    private static final char[] CHECK_CODES = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};
    /** First two digits: the province-level region codes. */
    private static final int[] AREA_CODES = {11, 12, 13, 14, 15, 21, 22, 23, 31, 32, 33, 34, 35, 36, 37,
            41, 42, 43, 44, 45, 46, 50, 51, 52, 53, 54, 61, 62, 63, 64, 65, 71, 81, 82, 91};

    private final String idCard;

    public IdCardUtil(String idCard) {
        this.idCard = idCard == null ? "" : idCard.trim().toUpperCase(Locale.ROOT);
    }

    /**
     * @return 0 (CORRECT) for a valid number, otherwise the first fault found: 1 length, 2 format,
     * 3 region code, 4 date of birth, 5 check character
     */
    public int isCorrect() {
        int length = idCard.length();
        if (length != 18 && length != 15) {
            return ERROR_LENGTH;
        }
        if (length == 18 ? !idCard.matches("\\d{17}[0-9X]") : !idCard.matches("\\d{15}")) {
            return ERROR_FORMAT;
        }
        if (!isArea(Integer.parseInt(idCard.substring(0, 2)))) {
            return ERROR_AREA;
        }
        String birthday = length == 18 ? idCard.substring(6, 14) : "19" + idCard.substring(6, 12);
        if (!isBirthday(birthday)) {
            return ERROR_BIRTHDAY;
        }
        if (length == 18 && checkCode(idCard.substring(0, 17)) != idCard.charAt(17)) {
            return ERROR_CHECK_CODE;
        }
        return CORRECT;
    }

    private static boolean isArea(int code) {
        for (int area : AREA_CODES) {
            if (area == code) {
                return true;
            }
        }
        return false;
    }

    /** A real calendar date, not after today and not before 1900. */
    private static boolean isBirthday(String yyyyMMdd) {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
        format.setLenient(false);
        try {
            Date date = format.parse(yyyyMMdd);
            return !date.after(new Date()) && Integer.parseInt(yyyyMMdd.substring(0, 4)) >= 1900;
        } catch (ParseException e) {
            return false;
        }
    }

    private static char checkCode(String first17) {
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (first17.charAt(i) - '0') * WEIGHTS[i];
        }
        return CHECK_CODES[sum % 11];
    }
}
