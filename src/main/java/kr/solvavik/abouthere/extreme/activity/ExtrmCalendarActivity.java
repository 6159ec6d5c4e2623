/*
 * Shows a date picker for an activity product and returns the chosen dates to the caller.
 * initLayout reads a SaleDayDao from the intent's data URI, sets up the toolbar and week header,
 * then builds a CalendarView whose options mark each day as sellable or not. The calendar calls
 * back into this class: initialized restores dates already held in the bean, and
 * notifyDatasetChanged copies each new selection into startedAt and endedAt and enables the
 * complete button. Pressing that button hands the bean back through DataProvider and closes the
 * screen.
 */
package kr.solvavik.abouthere.extreme.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.extreme.net.model.dao.SaleDayDao;
import kr.solvavik.abouthere.model.CalendarResponse;
import kr.solvavik.abouthere.module.anim.ActivityTransOptions;
import kr.solvavik.abouthere.module.calendar.CalendarDate;
import kr.solvavik.abouthere.module.calendar.CalendarListener;
import kr.solvavik.abouthere.module.calendar.CalendarView;
import kr.solvavik.abouthere.module.calendar.DayView;
import kr.solvavik.abouthere.module.calendar.SelectMode;
import kr.solvavik.abouthere.module.image.ImageUtils;
import kr.solvavik.abouthere.provider.DataProvider;
import kr.solvavik.abouthere.util.CommonUtils;
import kr.solvavik.abouthere.util.DateFormats;
import kr.solvavik.abouthere.util.Logger2;

import org.joda.time.DateTime;

/**
 * @description 액티비티 상품 선택 달력
 */

public class ExtrmCalendarActivity extends ExtrmBaseActivity<SaleDayDao> implements CalendarListener {

    /**
     * Created in setupCalendar and used again later by the delayed selection in initialized.
     */
    private CalendarView calendarView;
    /**
     * Passed to the calendar builder, and used by initialized to decide whether to restore one
     * date or a range.
     */
    private SelectMode selectMode;

    @BindView(R.id.back_)
    ImageView mBack;
    @BindView(R.id.title_)
    TextView mTitle;

    @BindView(R.id.week_title)
    LinearLayout mWeekTitle;

    @BindView(R.id.date_selection_complete_)
    TextView dateSelectionComplete;

    @BindView(R.id.calendar_layout_)
    FrameLayout mCalendarLayout;


    @Override
    protected void initLayout(Bundle savedInstanceState) {
        setServiceType("activity");
        setScreenName("액티비티일정필터");

        setContentView(R.layout.activity_extrm_calendar);

        // Failures are swallowed, so the bean can stay null; later code checks getBean() for null
        // before using the dates.
        try {
            setBean(DataProvider.getData(getContext(), getIntent().getData(), SaleDayDao.class));
        } catch (Exception ignore) {
        }

        // The mode arrives as an ordinal int under the extra selectmode and defaults to SINGLE
        // when absent.
        selectMode = SelectMode.getType(getIntent().getIntExtra("selectmode", SelectMode.SINGLE.ordinal()));

        //toolbar
        mBack.setOnClickListener(clickListener);
        // Screens opened by sliding up from the bottom show a close icon instead of the back
        // arrow.
        if (transOptions.getAnimType() == ActivityTransOptions.AnimationType.PUSH_FROM_BOTTOM) {
            ImageView back = (ImageView) findViewById(R.id.back_);
            back.setImageResource(R.drawable.ic_close);
        }

        mTitle.setText(R.string.calendar);

        findViewById(R.id.option_image_).setVisibility(View.GONE);
        findViewById(R.id.option_image2_).setVisibility(View.GONE);
        findViewById(R.id.option_text_).setVisibility(View.GONE);

        dateSelectionComplete.setOnClickListener(clickListener);

        // 요일 제목 칸 너비 맞추기
        int space = ImageUtils.dpToPx(getContext(), 4.0F);
        // Sizes the seven weekday labels: the usable width is split into seven, each label loses a
        // 4dp gap, and every label after the first gets that gap as its left margin. For a 1080px
        // display with 40px total padding and a 12px gap, 1040 / 7 = 148 by integer division, and
        // less 12 gives 136px per label.
        int itemWidth = ((CommonUtils.getDisplayWidth(getContext()) - (mWeekTitle.getPaddingLeft() + mWeekTitle.getPaddingRight())) / 7) - space;

        for (int i = 0; i < mWeekTitle.getChildCount(); i++) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mWeekTitle.getChildAt(i).getLayoutParams();
            params.width = itemWidth;
            if (i != 0) params.leftMargin = space;
        }

        setupCalendar();
    }

    private void setupCalendar() {
        // 달력 그리기
        calendarView = (CalendarView) View.inflate(getContext(), R.layout.cell_calendar_layout, null);
        calendarView.setUseAvailableUI(false);
        // The calendar reports back through this activity, which buildCalendarOptions sets as the
        // listener.
        calendarView.create(buildCalendarOptions(getBean()));
        FrameLayout.LayoutParams mLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        calendarView.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.fade_in));
        mCalendarLayout.addView(calendarView, mLayoutParams);
    }

    private CalendarView.Builder buildCalendarOptions(SaleDayDao sales) {
        ArrayList<CalendarDate> mHolidayList = new ArrayList<>();
        List<CalendarResponse.DateQty> dateList = new ArrayList<>();
        DateTime dateTime = new DateTime(CommonUtils.getServerDate(this).getTimeInMillis());
        // Without sale days the range comes from the config value; with any, it runs from the
        // server date to the last entry in saleDays.
        int maxDay = myBean.config.getCalendarMaxDays();
        if (CommonUtils.isNotNull(sales) && CommonUtils.isNotEmptyArray(sales.saleDays)) {
            // 마지막 판매일까지 표시
            maxDay = DateFormats.getBetweenDate(dateTime, sales.saleDays.get(sales.saleDays.size() - 1));
        }
        // The loop is inclusive, so maxDay 3 yields four entries: today and the next three days.
        for (int i = 0; i <= maxDay; i++) {
            CalendarResponse.DateQty info = new CalendarResponse.DateQty();

            // A day gets quantity 1 when it matches any sale day, else 0; with no sales data every
            // day gets 1. A non-null but empty saleDays keeps the config range yet leaves every
            // day at 0.
            if (CommonUtils.isNotNull(sales) && CommonUtils.isNotNull(sales.saleDays)) {
                info.setDate(dateTime);
                info.setQty(0);
                Logger2.d("saleDays not null");
                for (int j = 0; j < sales.saleDays.size(); j++) {

                    if (DateFormats.isSameDate(dateTime, sales.saleDays.get(j))) {
                        Logger2.d("saleDays not null[" + DateFormats.YYYYMMDD.print(dateTime.getMillis()) + "]");
                        info.setQty(1);
                        break;
                    }
                }
            } else {
                info.setDate(dateTime);
                info.setQty(1);
            }

            dateList.add(info);
            dateTime = dateTime.plusDays(1);
        }

        Logger2.d("draw calendar=" + CommonUtils.getServerDateAtDataTime(getContext()).toString(DateFormats.YYYY_MM_DD_) + ", " + maxDay);
        // 캘린더 옵션 만들기
        return new CalendarView.Builder()
                .setStartDate(CommonUtils.getServerDate(this))
                .setServerData(dateList)
                .setSingleDrawable(R.drawable.shp_oval_lb700)
                .setMidColor(R.color.lb700)
                .setMultiStartDrawable(R.drawable.layer_extrm_checkin)
                .setMultiEndDrawable(R.drawable.layer_extrm_checkout)
                .setMaxDays(maxDay)
                .setCancelable(false)
                .setHolidayDate(mHolidayList)
                .setMode(selectMode)
                .setFillMarginMode(true)
                .setListener(this);
    }

    @Override
    public void notifyDatasetChanged(SelectMode selectMode, DayView startDayView, DayView endDayView) {
        Logger2.d(getLocalClassName() + " notifyDatasetChanged()");

        if (getBean() != null && getBean().startedAt == null) {
            getBean().startedAt = new DateTime(CommonUtils.getServerDate(getContext()).getTimeInMillis());
        }

        // Both dates are reset before copying, so clearing a selection on the calendar also clears
        // it in the bean.
        if (getBean() != null) {
            getBean().startedAt = null;
            getBean().endedAt = null;

            if (startDayView != null) {
                getBean().startedAt = new DateTime(startDayView.getDate().getTimeInMillis());
            }

            if (endDayView != null) {
                getBean().endedAt = new DateTime(endDayView.getDate().getTimeInMillis());
            }
        }

        if (!CommonUtils.isEmpty(mLoadingProgress)) {
            mLoadingProgress.setVisibility(View.GONE);
        }

        // The complete button is enabled once a start date exists; an end date is not required,
        // even in MULTI mode.
        updateCompleteButton(hasStartDate());
    }

    private boolean hasStartDate() {
        return getBean() != null && getBean().startedAt != null;
    }

    private void updateCompleteButton(boolean isActive) {
        dateSelectionComplete.setBackgroundResource(isActive ? R.drawable.shp_gradient_lb700_v500_r10 : R.drawable.shp_rect_nd32_r10);
        dateSelectionComplete.setEnabled(isActive);
    }


    @Override
    public void initialized() {
        Logger2.d(getLocalClassName() + " initialized()");
        // 저장된 날짜를 달력에 선택 표시
        if (CommonUtils.isNotNull(getBean())) {
            // Selection is restored after a 60ms delay posted on the calendar layout. SINGLE
            // restores startedAt; MULTI restores the range when endedAt is set, otherwise only the
            // start day. Dates are converted with Locale.KOREA.
            mCalendarLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (getBean().startedAt != null && selectMode == SelectMode.SINGLE) {

                        calendarView.selectDay(getBean().startedAt.toCalendar(Locale.KOREA));

                    } else if (selectMode == SelectMode.MULTI && getBean().startedAt != null) {
                        if (CommonUtils.isNotNull(getBean().endedAt)) {
                            calendarView.selectDays(getBean().startedAt.toCalendar(Locale.KOREA)
                                    , getBean().endedAt.toCalendar(Locale.KOREA));
                        } else {
                            // 시작일만 보여준다.
                            calendarView.selectDay(getBean().startedAt.toCalendar(Locale.KOREA));
                        }
                    }
                }
            }, 60);
        }
    }

    /**
     * The remaining listener callbacks do nothing; selection changes reach the bean through
     * notifyDatasetChanged.
     */
    @Override
    public void onAccessResult(int i) {

    }

    @Override
    public void onDrawFail(String s) {

    }

    @Override
    public void onClickDayView(SelectMode selectMode, DayView dayView) {

    }

    @Override
    protected void onClick(View v) {
        super.onClick(v);

        int id = v.getId();

        // With a start date, the bean goes back under RESULT_OK as a DataProvider URI; otherwise
        // the caller gets RESULT_CANCELED. The screen closes either way.
        if (id == R.id.date_selection_complete_) {
            if (hasStartDate()) {
                Intent data = new Intent();
                data.setData(DataProvider.putData(getContext(), getBean()));

                Logger2.d("getBean :" + getBean().toString());
                setResult(Activity.RESULT_OK, data);
            } else {
                setResult(Activity.RESULT_CANCELED);
            }

            finish();
        }
    }
}
