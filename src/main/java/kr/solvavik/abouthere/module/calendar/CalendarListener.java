package kr.solvavik.abouthere.module.calendar;

/** What a CalendarView tells its screen (CalendarView.Builder.setListener). */
public interface CalendarListener {

    /** The months are drawn. */
    void initialized();

    /** Drawing the months failed. */
    void onDrawFail(String message);

    /** The selection changed: the first day and, in MULTI mode, the last (either may be null). */
    void notifyDatasetChanged(SelectMode mode, DayView start, DayView end);

    /** A day could not be chosen (CalendarView.ACCESS_DENIED). */
    void onAccessResult(int result);

    /** A day was tapped. */
    void onClickDayView(SelectMode mode, DayView dayView);
}
