/*
 * Static helpers that convert between date strings, epoch milliseconds and display text.
 * parseServerDate turns a full timestamp string into millis and falls back to the current time.
 * formatServerDate passes that result to the day/month/year formatter. The month-shifting helpers
 * parse a year-month-day string, move it one calendar month and format it back in the same
 * pattern. Every call creates its own SimpleDateFormat, so no formatter is shared across calls or
 * threads.
 */
package app.audio;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import kotlin.jvm.internal.Intrinsics;


public final class DateUtilsKt {
    /**
     * Both a null string and an unparsable one come back as the current time, so neither causes an
     * error for the caller.
     */
    public static final long parseServerDate(String receivedDate) {
        if (receivedDate == null) {
            return System.currentTimeMillis();
        }
        // The trailing Z is matched as a literal letter, so the fields are read as Asia/Karachi
        // wall time. For example, 2021-03-01T10:00:00.000Z becomes 10:00 there, which is 05:00
        // UTC.
        SimpleDateFormat monthFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        monthFormat.setTimeZone(TimeZone.getTimeZone("Asia/Karachi"));
        new Date();
        try {
            Date date = monthFormat.parse(receivedDate);
            Intrinsics.checkNotNullExpressionValue(date, "monthFormat.parse(receivedDate)");
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return System.currentTimeMillis();
        }
    }

    /**
     * A null or bad input therefore formats as today's date. For example, a parse failure on 5
     * March 2021 gives 05/03/2021.
     */
    public static final String formatServerDate(String receivedDate) {
        return formatDayMonthYear(Long.valueOf(parseServerDate(receivedDate)));
    }

    /**
     * Unlike parseServerDate, bad input is not absorbed here. A null trips the parameter check,
     * and a ParseException escapes unchecked through sneakyThrow. Parsing uses the default time
     * zone.
     */
    public static final String getNextMonthDate(String receivedDate) {
        try {
            Intrinsics.checkNotNullParameter(receivedDate, "receivedDate");
            Calendar calendar = Calendar.getInstance();
            Date parse = new SimpleDateFormat("yyyy-MM-dd").parse(receivedDate);
            Intrinsics.checkNotNullExpressionValue(parse, "SimpleDateFormat(yearMonthDay).parse(receivedDate)");
            Intrinsics.checkNotNullExpressionValue(calendar, "calendar");
            calendar.setTime(parse);
            // If the new month is shorter the day is clamped, so 2021-01-31 becomes 2021-02-28.
            calendar.add(Calendar.MONTH, 1);
            return formatYearMonthDay(Long.valueOf(calendar.getTimeInMillis()));
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public static final String getPreviousMonthDate(String receivedDate) {
        try {
            Intrinsics.checkNotNullParameter(receivedDate, "receivedDate");
            Calendar calendar = Calendar.getInstance();
            Date parse = new SimpleDateFormat("yyyy-MM-dd").parse(receivedDate);
            Intrinsics.checkNotNullExpressionValue(parse, "SimpleDateFormat(yearMonthDay).parse(receivedDate)");
            Intrinsics.checkNotNullExpressionValue(calendar, "calendar");
            calendar.setTime(parse);
            // Going back a month clamps the day as well, so 2021-03-31 becomes 2021-02-28.
            calendar.add(Calendar.MONTH, -1);
            return formatYearMonthDay(Long.valueOf(calendar.getTimeInMillis()));
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * DateFormat.format accepts the boxed Long as a Number of epoch millis. It rejects a null with
     * IllegalArgumentException. The output uses the default zone and locale.
     */
    public static final String formatYearMonthDay(Long millis) {
        String format = new SimpleDateFormat("yyyy-MM-dd").format(millis);
        Intrinsics.checkNotNullExpressionValue(format, "SimpleDateFormat(yearMonthDay).format(millis)");
        return format;
    }

    /**
     * Fixing Locale.US keeps the digits ASCII whatever the device language is. In a UTC default
     * zone, 0L formats as 01/01/1970.
     */
    public static final String formatDayMonthYear(Long millis) {
        String format = new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(millis);
        Intrinsics.checkNotNullExpressionValue(format, "SimpleDateFormat(\"dd/MM/\u2026Locale.US).format(millis)");
        return format;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
