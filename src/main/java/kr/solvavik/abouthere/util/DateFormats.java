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
}
