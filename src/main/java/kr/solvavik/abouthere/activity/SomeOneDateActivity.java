/*
 * Adds a date header and a date-change button to the parent list screen. Tapping the button opens
 * CalendarActivity with the current calendar, stored through DataProvider as the intent data, plus
 * a ScheduleBean that is bounded only in early-bird mode. A RESULT_OK reply to request 3115
 * replaces calendar and calls onRefresh, which reloads the list and redraws the header.
 * handleProducts also redraws the header once products arrive.
 */
package kr.solvavik.abouthere.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Locale;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.model.CalendarBean;
import kr.solvavik.abouthere.model.ProductsResponse;
import kr.solvavik.abouthere.model.ScheduleBean;
import kr.solvavik.abouthere.model.SomeMode;
import kr.solvavik.abouthere.module.calendar.SelectMode;
import kr.solvavik.abouthere.provider.DataProvider;
import kr.solvavik.abouthere.util.DateFormats;
import kr.solvavik.abouthere.util.Logger2;
import kr.solvavik.abouthere.util.CommonUtils;

import org.joda.time.DateTime;

/**
 * 함께가요 날짜
 */
public class SomeOneDateActivity extends SomeOneListActivity {
    private TextView dateView;

    @Override
    protected void bindLayout() {
        // dateView exists only after this runs.
        this.setContentView(R.layout.activity_new_someone);

        this.dateView = (TextView) findViewById(R.id.date_);

        findViewById(R.id.date_change_).setOnClickListener(this.clickListener);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.date_change_) {
            // GA - select_date
            this.trackEvent("select_date");
            // The calendar bean travels as a DataProvider URI in the intent data, and
            // onActivityResult reads the reply back the same way.
            Intent intent = new Intent(this.getContext(), CalendarActivity.class);

            intent.setData(DataProvider.putData(this.getContext(), this.calendar));

            ScheduleBean schedule = new ScheduleBean();
            // Only early-bird mode bounds the calendar (the person count that also did is held
            // nowhere in the list screen). Otherwise an empty ScheduleBean is sent.
            if (mode == SomeMode.EARLYBIRD) {
                if (mode == SomeMode.EARLYBIRD) {
                    // The early-bird range runs from the server's current date to 9 days later,
                    // e.g. from the 1st to the 10th, and the calendar is put in single-selection
                    // mode.
                    DateTime today = CommonUtils.getServerDateAtDataTime(getContext());
                    schedule.create(CommonUtils.getServerDate(getContext()), today.plusDays(9).toCalendar(Locale.KOREAN));
                    intent.putExtra("selectmode", SelectMode.SINGLE.ordinal());
                } else {
                    Calendar lastCal = CommonUtils.getServerDate(getContext());

                    int currentDay = CommonUtils.getServerDateAtDataTime(getContext()).getDayOfMonth();
                    if (currentDay <= 25) {
                        lastCal.set(Calendar.DAY_OF_MONTH, lastCal.getActualMaximum(Calendar.DAY_OF_MONTH));
                        Logger2.d(DateFormats.YYYY_MM_DD_.print(lastCal.getTimeInMillis()));
                        schedule.create(CommonUtils.getServerDate(getContext()), lastCal);
                    } else {
                        lastCal.add(Calendar.MONTH, 1);
                        lastCal.set(Calendar.DAY_OF_MONTH, lastCal.getActualMaximum(Calendar.DAY_OF_MONTH));
                        Logger2.d(DateFormats.YYYY_MM_DD_.print(lastCal.getTimeInMillis()));
                        schedule.create(CommonUtils.getServerDate(getContext()), lastCal);
                    }
                }
            }

            intent.putExtra("schedule", schedule);

            // 3115 is the request code matched in onActivityResult.
            this.startActivityForResult(intent, 3115);
        }
        // super.onClick runs for every click, including the date-change button.
        super.onClick(v);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 3115) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    // The calendar is replaced only on RESULT_OK with non-null data; any other
                    // reply leaves the current dates as they were.
                    this.calendar = DataProvider.getData(this.getContext(), data.getData(), CalendarBean.class);
                    this.onRefresh();
                }
            }
        }
    }

    private void updateDateText() {
        // A betweenDay of 0 shows the start date alone. Otherwise date_format_count gets the start
        // date, the end date and the count, e.g. 2 for a two-night range.
        if (this.calendar.getBetweenDay() == 0) {
            this.dateView.setText(DateFormats.MM_DD_E.print(this.calendar.getCalendar(0).getTimeInMillis()));
        } else {
            this.dateView.setText(this.getString(R.string.date_format_count, DateFormats.MM_DD_E.print(this.calendar.getCalendar(0).getTimeInMillis()), DateFormats.MM_DD_E.print(this.calendar.getCalendar(1).getTimeInMillis()), this.calendar.getBetweenDay()));
        }
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        this.updateDateText();
    }

    @Override
    protected void handleProducts(ProductsResponse response, boolean init) {
        // The response itself is not used here; only the header is redrawn after products load.
        this.updateDateText();
    }

}
