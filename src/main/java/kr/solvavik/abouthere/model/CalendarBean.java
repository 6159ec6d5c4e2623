package kr.solvavik.abouthere.model;

import android.content.Context;

import org.joda.time.Days;
import org.joda.time.LocalDate;

import java.util.Calendar;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.util.DateFormats;

/**
 * The stay dates the older screens pass around: index 0 is the check-in day, index 1 the check-out day.
 * A new bean holds one night from the given day.
 */
public class CalendarBean extends BaseBean {

    private Calendar checkIn;
    private Calendar checkOut;

    public CalendarBean() {
        this(Calendar.getInstance());
    }

    public CalendarBean(Calendar start) {
        setDate(start, null);
    }

    /** Sets both days; a missing check-out is the day after check-in. */
    public void setDate(Calendar start, Calendar end) {
        checkIn = start == null ? null : (Calendar) start.clone();
        if (end != null) {
            checkOut = (Calendar) end.clone();
        } else if (checkIn != null) {
            checkOut = (Calendar) checkIn.clone();
            checkOut.add(Calendar.DAY_OF_MONTH, 1);
        } else {
            checkOut = null;
        }
    }

    public void setDate(int index, Calendar date) {
        Calendar copy = date == null ? null : (Calendar) date.clone();
        if (index == 0) {
            checkIn = copy;
        } else {
            checkOut = copy;
        }
    }

    public Calendar getCalendar(int index) {
        return index == 0 ? checkIn : checkOut;
    }

    /** The day as the API takes it (yyyy-MM-dd), "" when it is not set. */
    public String getCalendarToString(int index) {
        Calendar date = getCalendar(index);
        return date == null ? "" : DateFormats.YYYY_MM_DD_API.print(date.getTimeInMillis());
    }

    /** Nights between check-in and check-out; 0 while either is missing or both fall on one day. */
    public int getBetweenDay() {
        if (checkIn == null || checkOut == null) {
            return 0;
        }
        return Days.daysBetween(LocalDate.fromCalendarFields(checkIn), LocalDate.fromCalendarFields(checkOut)).getDays();
    }

    /** The day after check-in as the API takes it. */
    public String getNextEndDay() {
        Calendar next = (Calendar) (checkIn == null ? Calendar.getInstance() : checkIn).clone();
        next.add(Calendar.DAY_OF_MONTH, 1);
        return DateFormats.YYYY_MM_DD_API.print(next.getTimeInMillis());
    }

    /** The calendar's complete button: "N박 선택 완료". */
    public String getSelectLable(Context context) {
        return context.getString(R.string.calendar_anyday_complete, getBetweenDay());
    }
}
