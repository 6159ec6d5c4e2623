package kr.solvavik.abouthere.module.calendar;

import java.util.Calendar;

/** A marked day of a CalendarView (a holiday), with its label when it has one. */
public class CalendarDate {

    private final Calendar date;
    private final String label;

    public CalendarDate(Calendar date, String label) {
        this.date = date;
        this.label = label;
    }

    public Calendar getDate() {
        return date;
    }

    public String getLabel() {
        return label;
    }
}
