package kr.solvavik.abouthere.model.protocol;

import org.joda.time.DateTime;

import java.io.Serializable;

/** One day of a building's schedule (CalendarResponseV3): its date and whether it is a holiday. */
public class DateInfo implements Serializable {
    private DateTime date;
    private boolean holiday;

    public DateTime getDate() {
        return date;
    }

    public boolean isHoliday() {
        return holiday;
    }
}
