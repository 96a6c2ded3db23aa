package com.solbedex.java.itraffic.views.qiandao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The month arithmetic behind the sign-in calendar. */
public class SpecialCalendarTest {

    private final SpecialCalendar calendar = new SpecialCalendar();

    @Test
    public void leapYearsFollowTheGregorianRule() {
        assertTrue(calendar.isLeapYear(2024));
        assertFalse(calendar.isLeapYear(1900));
        assertTrue(calendar.isLeapYear(2000));
        assertFalse(calendar.isLeapYear(2026));
    }

    @Test
    public void februaryHasTwentyNineDaysOnlyInALeapYear() {
        assertEquals(29, calendar.getDaysOfMonth(true, 2));
        assertEquals(28, calendar.getDaysOfMonth(false, 2));
        assertEquals(31, calendar.getDaysOfMonth(false, 12));
        assertEquals(30, calendar.getDaysOfMonth(true, 11));
        assertEquals(0, calendar.getDaysOfMonth(false, 13));
    }

    @Test
    public void firstWeekdayCountsSundayAsZero() {
        assertEquals(2, calendar.getWeekdayOfMonth(2026, 12)); // 1 Dec 2026 is a Tuesday
        assertEquals(0, calendar.getWeekdayOfMonth(2026, 2));  // 1 Feb 2026 is a Sunday
    }
}
