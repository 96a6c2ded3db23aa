/*
 * Date helpers for laying out the check-in calendar: the number of days in a month, the weekday of
 * a month's first day, and whether a year is a leap year. Months are numbered from 1.
 */
package com.solbedex.java.itraffic.views.qiandao;

import java.util.Calendar;

/**
 * @explain -- 绘制日历
 */

public class SpecialCalendar {

    /**
     *
     * @param isLeapyear 是否闰年
     * @param month 传进来的月
     * @return 该月的总天数
     */
    public int getDaysOfMonth(boolean isLeapyear, int month) {
        // Stays 0 for any month outside 1..12.
        int daysOfMonth = 0;// 某月的总天数
        switch (month) {
            case 1:

            case 3:

            case 5:

            case 7:

            case 8:

            case 10:

            case 12:

                daysOfMonth = 31;

                break;

            case 4:

            case 6:

            case 9:

            case 11:

                daysOfMonth = 30;

                break;

            case 2:

                // February falls through into default, which only breaks, so the value set here is
                // kept.
                if (isLeapyear) {

                    daysOfMonth = 29;

                } else {

                    daysOfMonth = 28;

                }

            default:

                break;

        }

        return daysOfMonth;
    }

    /**
     *
     * @param year
     * @param month
     * @return 该月第一天是星期几（0为星期日）
     */

    public int getWeekdayOfMonth(int year, int month) {

        Calendar cal = Calendar.getInstance();

        // Calendar months start at 0, hence month - 1. DAY_OF_WEEK runs from 1 for Sunday to 7 for
        // Saturday, so subtracting 1 gives 0..6; a month starting on Wednesday gives 4 - 1 = 3.
        // The lenient Calendar rolls month 13 into January of the next year.
        cal.set(year, month - 1, 1);

        return cal.get(Calendar.DAY_OF_WEEK) - 1;
    }


    /**
     * 判断是否是闰年
     * @param year
     * @return
     * 公历闰年 能被4整除并且不能被100整除
     *          能被400整除
     */

    public boolean isLeapYear(int year) {

        // Year 8 gives true, year 100 gives false because it is divisible by 100 but not by 400,
        // and year 400 gives true.
        if ((year % 100 != 0 && year % 4 == 0) || (year % 100 == 0 && year % 400 == 0))
            return true;
        else
            return false;

    }
}
