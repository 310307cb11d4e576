/*
 * Formats, parses and compares dates and times for display, taking the output locale and some
 * patterns from stored settings. Input strings are always parsed with English-locale patterns.
 * Output that should follow the user's language goes through getLocalizedDateFormat, which reads
 * the "language" preference on every call. Many methods catch any exception, log it through
 * CommonUtilities.logError, and return the input string, an empty string or the current time, so
 * callers rarely see a failure. reformatDateTime is built from reformatDate and
 * convertDateToPreferredFormat, and isToday from formatNow and convertDate.
 */
package com.ixririx.vms.utils;

import android.content.Context;

import com.ixririx.vms.utils.SharedPreferenceUtils.SettingsManager;

import g.h;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;
import logging.DebugLog;

public abstract class DateUtils {
    /**
     * Returns a SimpleDateFormat for time in the locale that matches the "language" preference
     * (default "en"); any unlisted code falls to English. All four Chinese codes, "zh-rTW" and
     * "TC" included, use the simplified Chinese locale. For them, four known patterns are swapped
     * for ones with literal 月/日/年 text, so "MMMM yyyy" prints the year, then "年 ", then the month
     * number and "月". Any other pattern is used as given.
     */
    public static SimpleDateFormat getLocalizedDateFormat(Context context, String time) {
        switch (new SettingsManager(context).preferences.getString("language", "en")) {
            case "zh":
            case "zh-rTW":
            case "TC":
            case "SC":
                if (time.equals("MMM dd, yyyy")) { // MMM dd, yyyy
                    return new SimpleDateFormat("M'月' dd'日', yyyy", Locale.SIMPLIFIED_CHINESE);
                } else if (time.equals("dd MMM, yyyy")) {
                    return new SimpleDateFormat("dd'日' M'月', yyyy", Locale.SIMPLIFIED_CHINESE);
                } else if (time.equals("yyyy, MMM dd")) {
                    return new SimpleDateFormat("yyyy, M'月' dd'日'", Locale.SIMPLIFIED_CHINESE);
                } else if (time.equals("MMMM yyyy")) {
                    return new SimpleDateFormat("yyyy'年' M'月'", Locale.SIMPLIFIED_CHINESE);
                }

                return new SimpleDateFormat(time, Locale.SIMPLIFIED_CHINESE);
            case "hi":
                return new SimpleDateFormat(time, new Locale("hi"));
            case "ar":
                return new SimpleDateFormat(time, new Locale("ar"));
            case "in":
                return new SimpleDateFormat(time, new Locale("in"));
            case "ms":
                return new SimpleDateFormat(time, new Locale("ms"));
            case "es":
                return new SimpleDateFormat(time, new Locale("es"));
            case "th":
                return new SimpleDateFormat(time, new Locale("th"));
            case "vi":
                return new SimpleDateFormat(time, new Locale("vi"));
            case "tr":
                return new SimpleDateFormat(time, new Locale("tr"));
            default: // English
                return new SimpleDateFormat(time, Locale.ENGLISH);
        }
    }

    /**
     * Parses current with format and returns 1, 0 or -1 as it falls after, at or before the
     * present moment, to the millisecond. If parsing fails, date keeps the Date made on entry,
     * which is never after today, so the result is 0 or -1.
     */
    public static int compareDateStrings(String format, String current) {
        Date date = new Date();
        Date today = new Date();

        DebugLog.log(current);
        DebugLog.log(formatDateInEnglish("dd MMM yyyy, hh:mm a", today));

        try {
            DateFormat df = new SimpleDateFormat(format, Locale.ENGLISH);
            date = df.parse(current);
        } catch (Exception ignored) {
            CommonUtilities.logError("DateUtils");
        }

        int result;
        // today carries the current time of day, so a string with no time part that names today
        // parses to midnight and gives -1. For example, with "dd MMM yyyy" and today's date the
        // result is -1.
        if (date.after(today)) {
            result = 1;
        } else if (date.equals(today)) {
            result = 0;
        } else {
            result = -1;
        }

        DebugLog.log(result);
        return result;
    }

    /**
     * Same three-way result as compareDateStrings, for two ready-made dates; the two log calls
     * only record them in English form.
     */
    public static int compareDates(Date current, Date compare) {
        DebugLog.log(formatDateInEnglish("dd MMM yyyy, hh:mm a", current));
        DebugLog.log(formatDateInEnglish("dd MMM yyyy, hh:mm a", compare));

        int result;
        if (current.after(compare)) {
            result = 1;
        } else if (current.equals(compare)) {
            result = 0;
        } else {
            result = -1;
        }

        DebugLog.log(result);
        return result;
    }

    /**
     * Formats in the user's language through getLocalizedDateFormat; if format throws, it returns
     * the Date's own toString text.
     */
    public static String formatDateLocalized(h activity, Date date, String format) {
        DateFormat df = getLocalizedDateFormat(activity, format);

        try {
            return df.format(date);
        } catch (Exception ignored) {
            CommonUtilities.logError("DateUtils");
        }

        return date.toString();
    }

    public static Date now() {
        return Calendar.getInstance().getTime();
    }

    /**
     * Returns an empty string when the pattern is invalid, since the SimpleDateFormat constructor
     * throws and is caught.
     */
    public static String formatNow(String format) {
        String formattedDate = "";

        try {
            SimpleDateFormat df = new SimpleDateFormat(format, Locale.ENGLISH);
            formattedDate = df.format(now());
        } catch (Exception ignored) {
            CommonUtilities.logError("DateUtils");
        }

        return formattedDate;
    }

    /**
     * Never returns null on a parse failure: the Date made on entry, the current time, is returned
     * instead.
     */
    public static Date parseDate(String format, String time) {
        Date date = new Date();

        try {
            DateFormat df = new SimpleDateFormat(format, Locale.ENGLISH);
            date = df.parse(time);
        } catch (Exception ignored) {
            CommonUtilities.logError("DateUtils");
        }

        Objects.toString(date);
        DebugLog.log();
        return date;
    }

    /**
     * Both sides are brought to "dd MMM yyyy" and compared as strings, so the time of day is
     * ignored. If inputDate can't be parsed, convertDate hands it back unchanged, and it matches
     * only if it already equals today's text in that form.
     */
    public static boolean isToday(String sourceFormat, String inputDate) {
        String now = formatNow("dd MMM yyyy");
        inputDate = convertDate(sourceFormat, "dd MMM yyyy", inputDate);

        DebugLog.log(inputDate);
        DebugLog.log(now);
        return now.equals(inputDate);
    }

    /**
     * The target pattern comes from the "date_format" preference, default "dd MMM, yyyy", and goes
     * through getLocalizedDateFormat. Input that fails to parse is returned unchanged. The
     * SettingsManager and locale lookup sit outside the try, so their exceptions reach the caller.
     */
    public static String reformatDate(Context context, String sourceFormat, String dateStr) {
        SettingsManager manager = new SettingsManager(context);
        String dateFormat = manager.preferences.getString("date_format", "dd MMM, yyyy");

        DateFormat df = getLocalizedDateFormat(context, dateFormat);

        try {
            DateFormat inputFormat = new SimpleDateFormat(sourceFormat, Locale.ENGLISH);
            Date date = inputFormat.parse(dateStr);

            return df.format(date);
        } catch (Exception ignored) {
            CommonUtilities.logError("DateUtils");
        }

        return dateStr;
    }

    /**
     * Source and target patterns both use the English locale. On any failure resultDate keeps
     * sourceDate, so the caller gets its input back.
     */
    public static String convertDate(String sourceFormat, String newFormat, String sourceDate) {
        String resultDate = sourceDate;

        try {
            SimpleDateFormat sdf = new SimpleDateFormat(sourceFormat, Locale.ENGLISH);
            Date date = sdf.parse(sourceDate);

            sdf = new SimpleDateFormat(newFormat, Locale.ENGLISH);
            resultDate = sdf.format(date);
        } catch (Exception ignored) {
            CommonUtilities.logError("DateUtils");
        }

        return resultDate;
    }

    /**
     * Output uses the SettingsManager time format in the English locale and ignores the language
     * preference. The raw input is returned on failure.
     */
    public static String convertDateToPreferredFormat(Context context, String sourceFormat, String time) {
        try {
            String timeFormat = new SettingsManager(context).getTimeFormat();
            SimpleDateFormat sdf = new SimpleDateFormat(timeFormat, Locale.ENGLISH);
            Date date = new SimpleDateFormat(sourceFormat, Locale.ENGLISH).parse(time);
            return sdf.format(date);
        } catch (Exception ignored) {
            CommonUtilities.logError("DateUtils");
        }

        return time;
    }

    /**
     * Joins the localized date and the preferred-format time with ", ". Both callees handle their
     * own parse failures, so bad input gives the raw string twice, such as "x, x". This catch only
     * sees exceptions those callees let through, for example from reformatDate's settings lookup.
     */
    public static String reformatDateTime(Context context, String sourceFormat, String dateStr) {
        try {
            String finalDateStr = reformatDate(context, sourceFormat, dateStr);
            String timeStr = convertDateToPreferredFormat(context, sourceFormat, dateStr);
            return finalDateStr + ", " + timeStr;
        } catch (Exception ignored) {
            CommonUtilities.logError("DateUtils");
            return dateStr;
        }
    }

    /**
     * Works like reformatDate, but the caller chooses the target pattern, and the Chinese pattern
     * swaps in getLocalizedDateFormat apply to toFormat.
     */
    public static String reformatDateWithPattern(Context context, String fromFormat, String dateStr, String toFormat) {
        DateFormat df = getLocalizedDateFormat(context, toFormat);

        try {
            DateFormat inputFormat = new SimpleDateFormat(fromFormat, Locale.ENGLISH);
            Date date = inputFormat.parse(dateStr);

            return df.format(date);
        } catch (Exception ignored) {
            CommonUtilities.logError("DateUtils");
        }

        return dateStr;
    }

    /**
     * day is a Calendar.DAY_OF_WEEK value, 1 for SUNDAY through 7 for SATURDAY, so 2 in English
     * gives "Monday". The locale table repeats the language codes of getLocalizedDateFormat.
     */
    public static String getDayName(Context context, int day) {
        SettingsManager manager = new SettingsManager(context);
        String language = manager.preferences.getString("language", "en");

        Locale locale;
        switch (language) {
            case "vi":
                locale = new Locale("vi");
                break;
            case "ar":
                locale = new Locale("ar");
                break;
            case "hi":
                locale = new Locale("hi");
                break;
            case "in":
                locale = new Locale("in");
                break;
            case "ms":
                locale = new Locale("ms");
                break;
            case "es":
                locale = new Locale("es");
                break;
            case "th":
                locale = new Locale("th");
                break;
            case "zh":
            case "zh-rTW":
            case "TC":
            case "SC":
                locale = Locale.SIMPLIFIED_CHINESE;
                break;
            case "tr":
                locale = new Locale("tr");
                break;
            default:
                locale = Locale.ENGLISH;
                break;
        }

        // Setting DAY_OF_WEEK moves the calendar within the current week. Only the weekday matters
        // for the display name.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_WEEK, day);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);

        try {
            return calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, locale);
        } catch (Exception ignored) {
            CommonUtilities.logError("DateUtils");
        }

        return String.valueOf(day);
    }

    /**
     * Returns an empty string on failure, so the debug logging that uses it never throws from
     * formatting.
     */
    public static String formatDateInEnglish(String format, Date date) {
        String formattedDate = "";

        try {
            SimpleDateFormat df = new SimpleDateFormat(format, Locale.ENGLISH);
            formattedDate = df.format(date);
        } catch (Exception ignored) {
            CommonUtilities.logError("DateUtils");
        }

        return formattedDate;
    }

    /**
     * Expects "HH:mm:ss", so "14:05:00" gives "2:05 PM" when the device locale is English. Both
     * formats use the device default locale, not the language preference. Input that fails to
     * parse is returned as given.
     */
    public static String formatTimeTo12Hour(String time24h) {
        SimpleDateFormat sdf24 = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
        SimpleDateFormat sdf12 = new SimpleDateFormat("h:mm a", Locale.getDefault());

        Date date = null;
        try {
            date = sdf24.parse(time24h);
        } catch (ParseException ignored) {
        }

        return date != null ? sdf12.format(date) : time24h;
    }

    // Other names the screens use for reformatDate and reformatDateTime.
    public static String formatDate(Context context, String sourceFormat, String dateStr) {
        return reformatDate(context, sourceFormat, dateStr);
    }

    public static String formatDateTime(Context context, String sourceFormat, String dateStr) {
        return reformatDateTime(context, sourceFormat, dateStr);
    }
}
