/*
 * Builds a named date window from two date strings and a day count, and tests whether a Calendar
 * lies inside it. The constructor parses both strings with DateFormats.YYYY_MM_DD_API, turns the
 * results into Korean-locale Calendars and stores them; isSeason and toString only read those
 * stored values.
 */
package kr.solvavik.abouthere.model;

import java.util.Calendar;
import java.util.Locale;

import kr.solvavik.abouthere.util.DateFormats;
import kr.solvavik.abouthere.util.Logger2;

import org.joda.time.DateTime;

public class SeasonBean extends BaseBean {

    private String s_name;
    private int limit = 0;
    private Calendar d_day;
    private Calendar season_start, season_end;

    /**
     * season_start is the day before dday, season_end is limit days before start, and d_day holds
     * start itself, not dday. Example: with dday on day D, start on day S and limit 3, the window
     * runs from D-1 to S-3; a negative limit moves the end later. A string the formatter cannot
     * parse makes Joda throw here.
     */
    public SeasonBean(String dday, String start, String season, int limit) {
        DateTime etd = new DateTime(DateFormats.YYYY_MM_DD_API.parseDateTime(dday));
        DateTime stay = new DateTime(DateFormats.YYYY_MM_DD_API.parseDateTime(start));
        DateTime end = new DateTime(DateFormats.YYYY_MM_DD_API.parseDateTime(start));
        setD_day(stay.toCalendar(Locale.KOREAN));
        setSeason_start(etd.minusDays(1).toCalendar(Locale.KOREAN));
        setSeason_end(end.minusDays(limit).toCalendar(Locale.KOREAN));
        setS_name(season);
        setLimit(limit);
    }

    public boolean isSeason(Calendar date) {
        Logger2.d("isSeason["
                + "start:" + DateFormats.YYYY_MM_DD_API.print(getSeason_start().getTimeInMillis())
                + ", end:" + DateFormats.YYYY_MM_DD_API.print(getSeason_end().getTimeInMillis())
                + ", dday:" + DateFormats.YYYY_MM_DD_API.print(getD_day().getTimeInMillis())
                + ", limit:" + getLimit() + "]");
        // Both bounds are exclusive and compared as exact instants, so a date equal to either
        // bound gives false; a null date throws.
        return (date.after(getSeason_start()) && date.before(getSeason_end()));
    }

    @Override
    public String toString() {
        // Guards d_day and season_end against null; season_start is not printed.
        return "SeasonBean{" +
                "s_name='" + getS_name() + '\'' +
                ", limit=" + getLimit() +
                ", d_day=" + (getD_day() == null ? "null" : DateFormats.YYYY_MM_DD_API.print(getD_day().getTimeInMillis())) +
                ", season_end=" + (getSeason_end() == null ? "null" : DateFormats.YYYY_MM_DD_API.print(getSeason_end().getTimeInMillis())) +
                '}';
    }

    public String getS_name() {
        return s_name;
    }
    public void setS_name(String s_name) {
        this.s_name = s_name;
    }

    public Calendar getD_day() { return d_day; }
    public void setD_day(Calendar d_day) { this.d_day = d_day; }

    public Calendar getSeason_start() { return season_start; }
    public void setSeason_start(Calendar season_start) { this.season_start = season_start; }

    public Calendar getSeason_end() {
        return season_end;
    }
    public void setSeason_end(Calendar season_end) {
        this.season_end = season_end;
    }

    public int getLimit() { return limit; }
    public void setLimit(int limit) { this.limit = limit; }
}
