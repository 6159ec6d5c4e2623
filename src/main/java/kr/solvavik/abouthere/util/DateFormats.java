package kr.solvavik.abouthere.util;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * Date formats of the older screens; the API ones are what the servers read and write.
 */
public class DateFormats {

    public static final DateTimeFormatter YYYY_MM_DD_API = DateTimeFormat.forPattern("yyyy-MM-dd");
    public static final DateTimeFormatter YYYY_MM_DD_E_HH_MM = DateTimeFormat.forPattern("yyyy-MM-dd (E) HH:mm");
    public static final DateTimeFormatter MM_DD_ = DateTimeFormat.forPattern("MM.dd");
    public static final DateTimeFormatter MM_DD = DateTimeFormat.forPattern("MM.dd");
    public static final DateTimeFormatter YYYY_MM_DD_HH_MM_SS = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");
    public static final DateTimeFormatter YYYY_MM_DD = DateTimeFormat.forPattern("yyyy-MM-dd");
    public static final DateTimeFormatter YYYY_MM_DD_ = DateTimeFormat.forPattern("yyyy.MM.dd");
    public static final DateTimeFormatter MM_DD_E = DateTimeFormat.forPattern("MM.dd (E)");
    public static final DateTimeFormatter MM_DD_E_ = DateTimeFormat.forPattern("MM.dd (E)");
    public static final DateTimeFormatter YYYYMMDD = DateTimeFormat.forPattern("yyyyMMdd");
    public static final DateTimeFormatter HH_MM = DateTimeFormat.forPattern("HH:mm");
    /** The stay dates in a shared reservation's text. */
    public static final DateTimeFormatter SHARE_FORMAT = DateTimeFormat.forPattern("yyyy.MM.dd (E) HH:mm");
    /** The time stamp in the names of the camera's image files. */
    public static final DateTimeFormatter CACHE_IMG_FORMAT = DateTimeFormat.forPattern("yyyyMMdd_HHmmss");

    /** Whether both fall on the same day (year, month and day of month). */
    public static boolean isSameDate(java.util.Calendar a, java.util.Calendar b) {
        return a.get(java.util.Calendar.YEAR) == b.get(java.util.Calendar.YEAR)
                && a.get(java.util.Calendar.DAY_OF_YEAR) == b.get(java.util.Calendar.DAY_OF_YEAR);
    }

    public static boolean isSameDate(org.joda.time.DateTime a, org.joda.time.DateTime b) {
        return a.toLocalDate().equals(b.toLocalDate());
    }

    /** Whole days from the day of start to the day of end (negative when end comes first). */
    public static int getBetweenDate(org.joda.time.DateTime start, org.joda.time.DateTime end) {
        return org.joda.time.Days.daysBetween(start.toLocalDate(), end.toLocalDate()).getDays();
    }

    /** The time as a Calendar. */
    public static java.util.Calendar CalToDate(java.util.Date date) {
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }

    /** The day an API string names ("yyyy-MM-dd"). */
    public static java.util.Date DateToString(String date) {
        return YYYY_MM_DD_API.parseDateTime(date).toDate();
    }

    /** The day in the given pattern (java.text's letters), e.g. "yyyy-MM-dd". */
    public static String getStringToDate(java.util.Calendar date, String pattern) {
        return new java.text.SimpleDateFormat(pattern, java.util.Locale.getDefault()).format(date.getTime());
    }
}
