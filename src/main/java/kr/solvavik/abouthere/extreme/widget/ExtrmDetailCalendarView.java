/*
 * Displays a horizontal strip of mini month calendars that highlights given dates and reports taps
 * on days. setData sorts the dates, drops those before today, and groups the rest into
 * CalendarMonth entries starting from the current month, including empty months in between. The
 * outer Adapter shows one month per page with its label. bindCalendar lays out a six-week grid
 * that a DayAdapter renders, with highlighted days in bold. A tap on any day of a month,
 * highlighted or not, is turned back into a DateTime and sent to the listener.
 */
package kr.solvavik.abouthere.extreme.widget;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.adapter.BaseDataAdapter;
import kr.solvavik.abouthere.listener.SingleClickListener;
import kr.solvavik.abouthere.module.image.ImageUtils;
import kr.solvavik.abouthere.util.CommonUtils;

import org.joda.time.DateTime;
import org.joda.time.format.ISODateTimeFormat;

public class ExtrmDetailCalendarView extends LinearLayout {
    @BindView(R.id.calendar_recycler_view_)
    RecyclerView mRecyclerView;

    private Adapter adapter;
    private OnDateSelectedListener dateSelectedListener;

    public ExtrmDetailCalendarView(Context context) {
        this(context, null);
    }

    public ExtrmDetailCalendarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExtrmDetailCalendarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Inflates the layout into this view and then binds, so the RecyclerView field is set before
     * the adapter and layout manager are attached.
     */
    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.cell_extrm_detail_calendar, this, true);
        ButterKnife.bind(this);

        adapter = new Adapter(getContext());
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mRecyclerView.setFocusable(false);
        mRecyclerView.setFocusableInTouchMode(false);
    }

    /**
     * The listener is read only when a day is tapped, so it can be set or replaced after data is
     * bound.
     */
    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        dateSelectedListener = listener;
    }

    public void setData(List<DateTime> dates) {
        // When CommonUtils.isEmpty reports the list empty, returns without touching the adapter,
        // so earlier months stay shown.
        if (CommonUtils.isEmpty(dates))
            return;

        // Sorts the caller's list in place; ascending order is what lets each date go into the
        // last month in the list.
        Collections.sort(dates, new Comparator<DateTime>() {
            @Override
            public int compare(DateTime o1, DateTime o2) {
                return o1.compareTo(o2);
            }
        });

        DateTime now = DateTime.now();

        // startDate is the start of today and tempDate the first of this month, both built from
        // today's fields.
        DateTime startDate = DateTime.parse(now.getYear() + "-" + now.getMonthOfYear() + "-" + now.getDayOfMonth());
        DateTime tempDate = DateTime.parse(now.getYear() + "-" + now.getMonthOfYear() + "-01");

        List<CalendarMonth> list = new ArrayList<>();
        // The current month always heads the list, even when none of the dates fall in it.
        CalendarMonth curCalendarMonth = new CalendarMonth();
        curCalendarMonth.year = startDate.getYear();
        curCalendarMonth.month = startDate.getMonthOfYear();
        curCalendarMonth.days = new ArrayList<>();
        list.add(curCalendarMonth);

        for (DateTime date : dates) {
            // Dates before the start of today are skipped; a later time on today still counts.
            if (startDate.isAfter(date.toInstant())) {
                continue;
            }

            // Advances one month at a time until tempDate reaches the date's month, adding an
            // entry per step; with the current month as month 3 and a date in month 5, months 4
            // and 5 are added and month 4 keeps an empty day list.
            while (tempDate.isBefore(date.toInstant()) && (tempDate.getYear() != date.getYear() || tempDate.getMonthOfYear() != date.getMonthOfYear())) {
                tempDate = tempDate.plusMonths(1);
                CalendarMonth calendarMonth = new CalendarMonth();
                calendarMonth.year = tempDate.getYear();
                calendarMonth.month = tempDate.getMonthOfYear();
                calendarMonth.days = new ArrayList<>();
                list.add(calendarMonth);
            }

            CalendarMonth calendarMonth = list.get(list.size() - 1);
            // Days are stored as unpadded day-of-month strings, the same form bindCalendar puts in
            // the grid, so contains can match them; repeated dates add repeated entries.
            calendarMonth.days.add(String.valueOf(date.getDayOfMonth()));
        }

        adapter.setData(list);
    }

    /**
     * One page of the strip: a year, a 1-based month and the day strings in it to highlight.
     */
    class CalendarMonth {
        int year;
        int month;
        List<String> days;
    }

    class Adapter extends BaseDataAdapter<CalendarMonth> {

        Adapter(Context context) {
            super(context);
        }

        @Override
        public int getItemViewType(int position) {
            // Position scheme for the margins below: 0 first, 2 last, 1 otherwise; a single month
            // counts as first.
            if (position == 0) {
                return 0;
            }
            if (position == getItemCount() - 1) {
                return 2;
            }

            return 1;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(getContext()).inflate(R.layout.cell_extrm_mini_calendar, parent, false);
            RecyclerView.LayoutParams itemParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();

            itemParams.setMargins(0, 0, 0, 0);

            // Margins in dp: first page 16 start, middle pages 8 start, last page 8 start and 16
            // end.
            switch (viewType) {
                case 0: {
                    itemParams.setMarginStart(ImageUtils.dpToPx(getContext(), 16.0F));
                }
                break;
                case 2: {
                    itemParams.setMarginStart(ImageUtils.dpToPx(getContext(), 8.0F));
                    itemParams.setMarginEnd(ImageUtils.dpToPx(getContext(), 16.0F));
                }
                break;
                default: {
                    itemParams.setMarginStart(ImageUtils.dpToPx(getContext(), 8.0F));
                }
                break;
            }

            itemView.setLayoutParams(itemParams);
            return new ViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            if (viewHolder == null || !(viewHolder instanceof ViewHolder)) {
                return;
            }

            ViewHolder holder = (ViewHolder) viewHolder;
            CalendarMonth item = getData().get(position);
            holder.tvMonth.setText(getResources().getString(R.string.month, item.month));
            bindCalendar(holder.gvCalendar, item);
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.month_)
            TextView tvMonth;
            @BindView(R.id.calendar_grid_)
            GridView gvCalendar;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }

        private void bindCalendar(GridView gvCalendar, CalendarMonth item) {
            ArrayList<String> list = new ArrayList<>();
            Calendar cal = Calendar.getInstance();
            // Calendar months are 0-based, hence month - 1; the walk starts from the first of the
            // month.
            cal.set(item.year, item.month - 1, 1);
            // Steps back to the Sunday on or before the first: DAY_OF_WEEK is 1 for Sunday, so a
            // month starting on Wednesday (4) moves back 3 days.
            cal.add(Calendar.DAY_OF_MONTH, -(cal.get(Calendar.DAY_OF_WEEK) - 1));
            // Fills 42 cells, six rows of seven, enough for any month; cells outside the month
            // become empty strings.
            while (list.size() < 42) {
                if (cal.get(Calendar.MONTH) != item.month - 1) {
                    list.add("");
                } else {
                    list.add(String.valueOf(cal.get(Calendar.DAY_OF_MONTH)));
                }

                cal.add(Calendar.DAY_OF_MONTH, 1);
            }

            DayAdapter dayAdapter = new DayAdapter(getContext(), item.year, item.month, list, item.days);
            gvCalendar.setAdapter(dayAdapter);
        }

        private class DayAdapter extends ArrayAdapter<String> {
            private int year;
            private int month;
            private List<String> days;
            private LayoutInflater inflater;

            DayAdapter(Context context, int year, int month, ArrayList<String> objects, List<String> days) {
                super(context, R.layout.cell_extrm_mini_calendar_item, objects);
                this.year = year;
                this.month = month;
                this.days = days;
                inflater = LayoutInflater.from(context);
            }

            @Override
            public View getView(final int position, View convertView, ViewGroup parent) {
                final String day = getItem(position);

                final TextView tvDay = (TextView) (convertView == null ? inflater.inflate(R.layout.cell_extrm_mini_calendar_item, parent, false) : convertView);

                // Style, color and text are reset on every call because convertView may come from
                // another cell.
                tvDay.setTextAppearance(getContext(), R.style.font_13_r);
                tvDay.setTextColor(ContextCompat.getColor(getContext(), R.color.color_text_dark_disabled));
                tvDay.setText(day);

                // Only cells with a day number get a click listener; blank cells have it cleared
                // so a reused view does not keep an old one.
                if (!CommonUtils.isEmpty(day)) {
                    tvDay.setOnClickListener(new SingleClickListener() {
                        @Override
                        public void onSingleClick(View view) {
                            if (dateSelectedListener == null) {
                                return;
                            }

                            String date;
                            try {
                                // Builds year-month-day text for the ISO parser; if parsing
                                // throws, the listener is still called, with null.
                                date = year + "-" + month + "-" + day;
                                DateTime dateTime = ISODateTimeFormat.dateTimeParser().parseDateTime(date);
                                dateSelectedListener.onSelected(dateTime);
                            } catch (Exception e) {
                                dateSelectedListener.onSelected(null);
                            }
                        }
                    });
                } else {
                    tvDay.setOnClickListener(null);
                }

                // Highlighted days are bold, and red in column 0, which the Sunday-based grid
                // makes Sunday; other days keep the disabled color set above.
                if (!CommonUtils.isEmpty(day) && days.contains(day)) {
                    tvDay.setTextAppearance(getContext(), R.style.font_13_b);
                    // the first column of the week is Sunday
                    if (position % 7 == 0) {
                        tvDay.setTextColor(ContextCompat.getColor(getContext(), R.color.r400));
                    } else {
                        tvDay.setTextColor(ContextCompat.getColor(getContext(), R.color.color_text_dark_primary));
                    }
                }

                return tvDay;
            }

            @Override
            public boolean areAllItemsEnabled() {
                return false;
            }

            /**
             * Disabling every item turns off the grid's own selection and item clicks, leaving
             * taps to the per-cell listeners set in getView.
             */
            @Override
            public boolean isEnabled(int position) {
                return false;
            }
        }
    }


    /**
     * Receives the tapped day at the start of that day, or null when the date text could not be
     * parsed.
     */
    public interface OnDateSelectedListener {
        void onSelected(DateTime date);
    }
}
