/*
 * All conversions go through three private helpers. parse tries a fixed list of patterns in turn.
 * format writes a Date in one pattern or returns a fallback. reformat converts plain day strings
 * between two patterns. Nothing throws on bad input: display methods give back the input text, the
 * day count falls back to 0 and the time left to "0 minutes". No method uses instance state, so
 * static and instance methods differ only in how they are called.
 */
package com.priteza.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * Turns the server's dates into what screens show, and back. Server times are ISO 8601 (UTC when
 * they end in Z or carry an offset); times without a zone, and everything shown, are in the
 * operator's time zone, GMT+06:00. Birthdays are typed day first, "dd-MM-yyyy", and sent year
 * first, "yyyy-MM-dd".
 */
public class DateUtil {

    /**
     * A fixed offset rather than a region zone, so no daylight-saving rule ever applies to it.
     */
    private static final TimeZone LOCAL = TimeZone.getTimeZone("GMT+06:00");
    /**
     * Order matters. DateFormat.parse(String) may stop before the end of the text, so a shorter
     * pattern placed first would also match longer times and drop their time or zone. For example,
     * "yyyy-MM-dd" first would read "2025-01-12T10:00:00Z" as local midnight of that day.
     */
    private static final String[] INPUT_FORMATS = {
            "yyyy-MM-dd'T'HH:mm:ss.SSSX", "yyyy-MM-dd'T'HH:mm:ssX", "yyyy-MM-dd'T'HH:mm:ss.SSS",
            "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"};

    /** The day of the week of an ISO time, e.g. "Sun". */
    public String getDay(String isoDate) {
        return format(parse(isoDate), "EEE", isoDate);
    }

    /** The date of an ISO time, e.g. "12 Jan 2025". */
    public String getDate(String isoDate) {
        return format(parse(isoDate), "dd MMM yyyy", isoDate);
    }

    /** "yyyy-MM-dd" to "dd-MM-yyyy"; text that is no such date is returned as it is. */
    public String getDayFirst(String yearFirst) {
        return getDayFirstStatic(yearFirst);
    }

    public static String getDayFirstStatic(String yearFirst) {
        return reformat(yearFirst, "yyyy-MM-dd", "dd-MM-yyyy");
    }

    /** "dd-MM-yyyy" to "yyyy-MM-dd"; text that is no such date is returned as it is. */
    public String getYearFirstRegularFormat(String dayFirst) {
        return reformat(dayFirst, "dd-MM-yyyy", "yyyy-MM-dd");
    }

    /** A day-first birthday as day and month, e.g. "12 Jan". */
    public static String smallDate(String dayFirst) {
        return reformat(dayFirst, "dd-MM-yyyy", "dd MMM");
    }

    /** A history entry's time as shown in the lists, e.g. "12 Jan 2025, 04:30 PM". */
    public String convertISODateToGMTDate(String isoDate) {
        return format(parse(isoDate), "dd MMM yyyy, hh:mm a", isoDate);
    }

    /** The expiry of a reward, e.g. "12 Jan 2025". */
    public static String getDateString(String isoDate) {
        return format(parse(isoDate), "dd MMM yyyy", isoDate);
    }

    /** Now, "yyyy-MM-dd'T'HH:mm:ss" without an offset (callers add "+06:00"). */
    public String getCurrentDateISOFormat() {
        return addDayWithCurrentDayYearFirsy(0);
    }

    /** Now moved by the given days, in the form of getCurrentDateISOFormat. */
    public String addDayWithCurrentDayYearFirsy(int days) {
        // The Calendar is in LOCAL, so the day moved is the operator's day, and format writes it
        // in LOCAL too.
        Calendar calendar = Calendar.getInstance(LOCAL);
        // add carries over months and years; for example, 31 Jan plus 1 gives 1 Feb, and a
        // negative count moves back.
        calendar.add(Calendar.DAY_OF_MONTH, days);
        // The empty fallback is never used, since getTime always yields a Date.
        return format(calendar.getTime(), "yyyy-MM-dd'T'HH:mm:ss", "");
    }

    /** Whole days since the given time; 0 when it can't be read. */
    public static long methodForDays(String date) {
        Date then = parse(date);
        // toDays truncates: 47 hours ago gives 1, and a time in the future gives 0 or less.
        return then == null ? 0 : TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - then.getTime());
    }

    /** What is left until the given time, e.g. "3 days", "5 hours", "20 minutes". */
    public static String diffFromCurretTime(String date) {
        Date end = parse(date);
        // Past and unreadable times both count as nothing left, which ends as "0 minutes".
        long left = end == null ? 0 : Math.max(0, end.getTime() - System.currentTimeMillis());
        long days = TimeUnit.MILLISECONDS.toDays(left);
        // Only the largest whole unit is shown, each one truncated. 1 day 23 hours left gives "1
        // day"; 59 minutes 59 seconds gives "59 minutes".
        if (days > 0) return days + (days == 1 ? " day" : " days");
        long hours = TimeUnit.MILLISECONDS.toHours(left);
        if (hours > 0) return hours + (hours == 1 ? " hour" : " hours");
        long minutes = TimeUnit.MILLISECONDS.toMinutes(left);
        return minutes + (minutes == 1 ? " minute" : " minutes");
    }

    private static Date parse(String date) {
        if (date == null) return null;
        // A new formatter for each pattern and call, so no SimpleDateFormat instance is shared
        // between threads.
        for (String pattern : INPUT_FORMATS) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.ENGLISH);
            // Times with no zone of their own are read as LOCAL; a zone in the text takes
            // precedence.
            format.setTimeZone(LOCAL);
            // Non-lenient parsing rejects out-of-range fields, such as month 13, instead of
            // rolling them into the next year.
            format.setLenient(false);
            try {
                // The first pattern that parses wins; trim lets leading and trailing spaces
                // through.
                return format.parse(date.trim());
            } catch (ParseException | IllegalArgumentException ignored) {
            }
        }
        return null;
    }

    private static String format(Date date, String pattern, String fallback) {
        if (date == null) return fallback;
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.ENGLISH);
        format.setTimeZone(LOCAL);
        return format.format(date);
    }

    private static String reformat(String date, String from, String to) {
        // null comes back as null, while text that can't be read comes back unchanged.
        if (date == null) return null;
        // Neither side sets a time zone, so a date-only string parsed and written in the same
        // default zone keeps its day.
        SimpleDateFormat in = new SimpleDateFormat(from, Locale.ENGLISH);
        in.setLenient(false);
        try {
            // For example, getDayFirstStatic("2025-01-12") gives "12-01-2025", and
            // smallDate("12-01-2025") gives "12 Jan".
            return new SimpleDateFormat(to, Locale.ENGLISH).format(in.parse(date.trim()));
        } catch (ParseException e) {
            return date;
        }
    }
}
