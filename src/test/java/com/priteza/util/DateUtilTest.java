/*
 * Checks DateUtil's instance and static date helpers. UTC inputs are expected to show at
 * GMT+06:00. The window and age tests build their inputs in that zone relative to the current
 * clock, and they round or allow a margin so that time passing during the run doesn't break them.
 */
package com.priteza.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/** The dates the balance, history and profile screens show and send. */
public class DateUtilTest {

    @Test public void aUtcExpiryIsShownOnTheOperatorsDay() {
        // 20:00 UTC is 02:00 the next day at GMT+06:00
        DateUtil dateUtil = new DateUtil();
        assertEquals(" valid till Sun 12 Jan 2025", " valid till " + dateUtil.getDay("2025-01-11T20:00:00.000Z")
                + " " + dateUtil.getDate("2025-01-11T20:00:00.000Z"));
        // The same instant without milliseconds gives the date with the time.
        assertEquals("12 Jan 2025, 02:00 AM", dateUtil.convertISODateToGMTDate("2025-01-11T20:00:00Z"));
        // 20:00 at +06:00 is 14:00 UTC, still the same day at GMT+06:00, so the weekday does not
        // move.
        assertEquals("Sat", dateUtil.getDay("2025-01-11T20:00:00+06:00"));
    }

    @Test public void birthdaysAreTypedDayFirstAndSentYearFirst() {
        DateUtil dateUtil = new DateUtil();
        assertEquals("07-03-1990", dateUtil.getDayFirst("1990-03-07"));
        assertEquals("1990-03-07", dateUtil.getYearFirstRegularFormat("07-03-1990"));
        assertEquals("07 Mar", DateUtil.smallDate("07-03-1990"));
        // Input that doesn't parse comes back unchanged.
        assertEquals("not a date", dateUtil.getDayFirst("not a date"));
    }

    @Test public void theHistoryWindowIsTheLastThirtyDaysInLocalTime() throws Exception {
        DateUtil dateUtil = new DateUtil();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
        format.setTimeZone(TimeZone.getTimeZone("GMT+06:00"));
        // Both strings are parsed at GMT+06:00 to match the zone the helpers write them in.
        Date end = format.parse(dateUtil.getCurrentDateISOFormat());
        Date start = format.parse(dateUtil.addDayWithCurrentDayYearFirsy(-30));
        // Rounding to whole days absorbs the milliseconds between the two calls.
        assertEquals(30, Math.round((end.getTime() - start.getTime()) / 86_400_000.0));
        // Within two minutes of now, so the end is the current moment, not the start of the day.
        assertTrue(Math.abs(System.currentTimeMillis() - end.getTime()) < 120_000);
    }

    @Test public void notificationsAgeInWholeDays() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        format.setTimeZone(TimeZone.getTimeZone("GMT+06:00"));
        long day = 86_400_000L;
        // Released 31 days and an hour ago counts 31 whole days; the extra hour keeps it off a day
        // boundary.
        assertEquals(31, DateUtil.methodForDays(format.format(new Date(System.currentTimeMillis() - 31 * day - 3_600_000))));
        // Unparseable text counts as zero days.
        assertEquals(0, DateUtil.methodForDays("garbage"));
        // Two days and an hour ahead reads as 2 days, with the hour dropped.
        assertEquals("2 days", DateUtil.diffFromCurretTime(format.format(new Date(System.currentTimeMillis() + 2 * day + 3_600_000))));
    }
}
