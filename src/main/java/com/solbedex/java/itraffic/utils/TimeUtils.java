package com.solbedex.java.itraffic.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {

    public static final SimpleDateFormat DEFAULT_DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
    public static final SimpleDateFormat DATE_FORMAT_DATE = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);

    /** Formats the server's date-time texts are read with, most precise first. */
    private static final String[] PARSE_PATTERNS = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"};

    private TimeUtils() {
    }

    public static String getTime(long timeInMillis, SimpleDateFormat dateFormat) {
        return dateFormat.format(new Date(timeInMillis));
    }

    /** "yyyy-MM-dd HH:mm:ss". */
    public static String getTime(long timeInMillis) {
        return getTime(timeInMillis, DEFAULT_DATE_FORMAT);
    }

    /**
     * Reads a time given as milliseconds or as "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm" or
     * "yyyy-MM-dd". Returns null when it is none of these.
     */
    private static Date parse(String time) {
        if (StringUtils.isEmpty(time)) {
            return null;
        }
        String text = time.trim();
        if (text.matches("\\d{10,}")) {
            return new Date(Long.parseLong(text));
        }
        for (String pattern : PARSE_PATTERNS) {
            try {
                SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
                format.setLenient(false);
                return format.parse(text);
            } catch (ParseException e) {
                // try the next, less precise pattern
            }
        }
        return null;
    }

    /**
     * Milliseconds from the given time until now, e.g. 180000 for a time three minutes ago. A time
     * that cannot be read counts as long past (Long.MAX_VALUE).
     */
    public static long twoTimeDiff(String time) {
        Date date = parse(time);
        if (date == null) {
            return Long.MAX_VALUE;
        }
        return System.currentTimeMillis() - date.getTime();
    }

    /**
     * Compares the given time with now: 1 when it is still to come, 2 when it is now (to the
     * second), 3 when it has passed, 0 when it cannot be read.
     */
    public static int getTimeCompareSize(String time) {
        Date date = parse(time);
        if (date == null) {
            return 0;
        }
        long diff = date.getTime() / 1000 - System.currentTimeMillis() / 1000;
        if (diff > 0) {
            return 1;
        } else if (diff == 0) {
            return 2;
        }
        return 3;
    }

    /**
     * The next working day (Monday to Friday) after today, as "yyyy-MM-dd". On a Friday this is
     * the coming Monday.
     */
    public static String getNextWorkDay() {
        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        do {
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        } while (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY
                || calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(calendar.getTime());
    }
}
