package kr.solvavik.abouthere.module.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import java.util.Calendar;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.util.CommonUtils;
import kr.solvavik.abouthere.util.DateFormats;

/**
 * One week row of a CalendarView: seven DayViews, blank for the days outside its month, and the
 * band drawn behind the days of a chosen stay (from the check-in's centre to the check-out's) in
 * the mid colour. With a border it draws a line under the row.
 */
class WeekView extends LinearLayout {

    private final int horizontalMargin;
    private final int verticalMargin;
    private final int cellGap;
    private final DayView[] days = new DayView[7];
    private final Paint bandPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint();
    private boolean drawBorder;
    /** The band's first and last cells (-1: none); whether it starts and ends at a cell's centre. */
    private int bandFrom = -1;
    private int bandTo = -1;
    private boolean bandFromCentre;
    private boolean bandToCentre;

    WeekView(Context context, int horizontalMargin, int verticalMargin, int cellGap) {
        super(context);
        this.horizontalMargin = horizontalMargin;
        this.verticalMargin = verticalMargin;
        this.cellGap = cellGap;
        setOrientation(HORIZONTAL);
        setWillNotDraw(false);
        setPadding(horizontalMargin, 0, verticalMargin, 0);
        bandPaint.setColor(ContextCompat.getColor(context, R.color.r400));
        borderPaint.setColor(ContextCompat.getColor(context, R.color.calendar_day_disable));
    }

    /** The colour resource of the band (0: the default). */
    void setCustomMidColor(int colorRes) {
        if (colorRes != 0) bandPaint.setColor(ContextCompat.getColor(getContext(), colorRes));
    }

    /**
     * Fills the row from calendar, a day of the given month (1-12), and moves calendar past the
     * row's last day of that month.
     */
    void drawWeek(boolean drawBorder, int month, Calendar calendar, Calendar today, CalendarView parent) {
        this.drawBorder = drawBorder;
        int width = (CommonUtils.getDisplayWidth(getContext()) - (horizontalMargin + verticalMargin)) / 7;
        LayoutInflater inflater = LayoutInflater.from(getContext());
        removeAllViews();
        for (int i = 0; i < 7; i++) {
            DayView day = (DayView) inflater.inflate(R.layout.cell_calendar_day, this, false);
            day.setSquare(width, width - cellGap);
            if (calendar.get(Calendar.MONTH) + 1 == month && calendar.get(Calendar.DAY_OF_WEEK) - 1 == i) {
                day.create(calendar, today != null && DateFormats.isSameDate(calendar, today));
                day.setOnClickListener(parent);
                calendar.add(Calendar.DATE, 1);
            } else {
                day.create(null, false);
            }
            days[i] = day;
            addView(day, new LayoutParams(width, LayoutParams.WRAP_CONTENT));
        }
    }

    /** The cell of a weekday (0 Sunday .. 6 Saturday). */
    DayView getDayView(int index) {
        return days[index];
    }

    /** Drops the band and the row's chosen days (check-in, check-out and those between). */
    void clear() {
        for (DayView day : days) {
            if (day != null && day.getDate() != null && day.isSelected()) {
                day.setType(DayView.DayType.NONE);
                day.setSelected(false);
            }
        }
        bandFrom = bandTo = -1;
        invalidate();
    }

    /**
     * Marks this row's days of the stay from cal on (cal moves along): the days between start and
     * end become MID. Returns false once cal is past end or has left this row.
     */
    boolean setRange(DayView start, DayView end, Calendar cal, int offset) {
        boolean marked = false;
        for (int i = 0; i < 7; i++) {
            DayView day = days[i];
            if (day == null || day.getDate() == null || !DateFormats.isSameDate(day.getDate(), cal)) continue;
            boolean isStart = DateFormats.isSameDate(cal, start.getDate());
            boolean isEnd = DateFormats.isSameDate(cal, end.getDate());
            if (!isStart && !isEnd) {
                day.setType(DayView.DayType.MID);
                day.setSelected(true);
            }
            if (bandFrom < 0) {
                bandFrom = i;
                bandFromCentre = isStart;
            }
            bandTo = i;
            bandToCentre = isEnd;
            marked = true;
            cal.add(Calendar.DATE, 1);
            if (cal.after(end.getDate()) && !DateFormats.isSameDate(cal, end.getDate())) {
                invalidate();
                return false;
            }
        }
        invalidate();
        return marked;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (bandFrom >= 0 && bandTo >= bandFrom) {
            View first = days[bandFrom];
            View last = days[bandTo];
            View square = first.findViewById(R.id.day_square);
            float top = first.getTop() + square.getTop();
            float bottom = top + square.getHeight();
            float left = bandFromCentre ? first.getLeft() + first.getWidth() / 2f : first.getLeft();
            float right = bandToCentre ? last.getLeft() + last.getWidth() / 2f : last.getRight();
            canvas.drawRect(left, top, right, bottom, bandPaint);
        }
        super.dispatchDraw(canvas);
        if (drawBorder) {
            canvas.drawLine(0, getHeight() - 1, getWidth(), getHeight() - 1, borderPaint);
        }
    }
}
