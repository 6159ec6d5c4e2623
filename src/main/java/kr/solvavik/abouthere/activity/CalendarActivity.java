/*
 * Shows a date-picking calendar, fills it from one of two kinds of server schedule response, and
 * returns the picked dates to the caller. Intent extras set the select mode, place id, schedule
 * options and any earlier selection, and initView sizes the weekday header and calls
 * requestCalendar. The API answer goes through onApiResult to updateView, which builds a
 * CalendarView on the UI thread from buildOptionsFromV3 or buildOptions. The CalendarView then
 * calls back through CalendarListener: notifyDatasetChanged writes check-in and check-out into the
 * bean and enables the complete button, and a click on that button hands the bean back as the
 * result data.
 */
package kr.solvavik.abouthere.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.http.ApiManager;
import kr.solvavik.abouthere.model.CalendarBean;
import kr.solvavik.abouthere.model.CalendarResponse;
import kr.solvavik.abouthere.model.CalendarResponseV3;
import kr.solvavik.abouthere.model.ScheduleBean;
import kr.solvavik.abouthere.model.protocol.DateInfo;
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
import kr.solvavik.abouthere.util.PrefUtil;

import org.joda.time.DateTime;

/**
 * 날짜 선택 달력 화면
 * 선택 완료 시 선택한 날짜 데이터를 결과로 반환한다.
 */
public class CalendarActivity extends BaseActivity<CalendarBean> implements CalendarListener {

    /**
     * Boolean extra, default true; when false, initialized neither shows the complete button nor
     * reselects the dates already in the bean.
     */
    public static final String EXTRA_IS_SHOW_FIRST_SELECTION = "EXTRA_IS_SHOW_FIRST_SELECTION";

    /**
     * Hidden in initView and made visible only by updateCompleteButton; clicking it returns the
     * bean as the activity result.
     */
    @BindView(R.id.date_selection_complete_)
    TextView dateSelectionComplete;

    private CalendarView calendarView;
    private ViewGroup calendarLayout;
    private LinearLayout weekTitleLayout;
    /**
     * Optional schedule options from the "schedule" extra; when set, the plain calendar request
     * carries its parameters and buildOptions may pass server quantities and a forced schedule.
     */
    private ScheduleBean scheduleBean;
    private SelectMode selectMode;
    private boolean showFirstSelection = true;
    /**
     * Place id from "extra_place_id"; any non-zero value makes requestCalendar use the V3 building
     * schedule call instead of the plain calendar call.
     */
    private int placeId = 0;

    @Override
    protected void initTransOptions() {
        transitionOptions = new ActivityTransOptions(ActivityTransOptions.AnimationType.PUSH_FROM_BOTTOM);
    }

    @Override
    protected void readIntentExtras() {
        super.readIntentExtras();

        // A failure while reading extras is only logged, so every field not yet read keeps its
        // declared value.
        try {
            screenName = getString(R.string.ga_calender);
            showFirstSelection = getIntent().getBooleanExtra(EXTRA_IS_SHOW_FIRST_SELECTION, true);
            // The mode travels as an int ordinal under "selectmode"; without the extra it falls
            // back to MULTI's ordinal.
            selectMode = SelectMode.getType(getIntent().getIntExtra("selectmode", SelectMode.MULTI.ordinal()));
            placeId = getIntent().getIntExtra("extra_place_id", 0);
            // An earlier selection, if any, arrives as the intent data Uri and is loaded through
            // DataProvider into the bean.
            setBean(DataProvider.getData(getContext(), getIntent().getData(), CalendarBean.class));
            scheduleBean = (ScheduleBean) getIntent().getSerializableExtra("schedule");
        } catch (Exception e) {
            Logger2.e(e);
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_calendar);

        setToolbarTitle(screenName);
        weekTitleLayout = findViewById(R.id.week_title);
        calendarLayout = findViewById(R.id.calendar_layout_);

        // 날짜선택 및 완료버튼 세팅
        dateSelectionComplete.setOnClickListener(clickListener);
        int boxMagin = ImageUtils.dpToPx(getContext(), 4);
        // Each of the seven weekday cells gets an equal share of the screen width less the header
        // padding; a 1080 px screen with 24 px of total padding gives (1080 - 24) / 7 = 150 px per
        // cell, and each cell is then 150 minus the 4 dp margin wide.
        int boxSpace = (CommonUtils.getDisplayWidth(getContext()) - (weekTitleLayout.getPaddingLeft() + weekTitleLayout.getPaddingRight())) / 7;

        for (int index = 0; index < weekTitleLayout.getChildCount(); index++) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) weekTitleLayout.getChildAt(index).getLayoutParams();
            layoutParams.width = boxSpace - boxMagin;

            // The first cell gets no left margin, so the margins sit only between cells.
            if (index != 0) {
                layoutParams.leftMargin = boxMagin;
            }
        }

        // The button stays hidden until the calendar reports a selection or initialized shows it.
        dateSelectionComplete.setVisibility(View.GONE);

        // Only starts the server request; the calendar view itself is built once the response
        // reaches updateView.
        requestCalendar();
    }

    @Override
    protected void initHeader() {
        findViewById(R.id.back_).setOnClickListener(clickListener);
        ((ImageView) findViewById(R.id.back_)).setImageResource(R.drawable.ic_close);
        ((TextView) findViewById(R.id.title_)).setText(R.string.calendar);
        findViewById(R.id.option_image_).setVisibility(View.GONE);
        findViewById(R.id.option_image2_).setVisibility(View.GONE);
        findViewById(R.id.option_text_).setVisibility(View.GONE);
    }

    /**
     * V3 건물 스케줄 응답으로 달력 옵션을 구성한다.
     * 판매일은 qty 1, 그 외는 qty 0 으로 채운다.
     *
     * @param v 스케줄 응답
     * @return 설정이 포함 된 객체
     */
    private CalendarView.Builder buildOptionsFromV3(final CalendarResponseV3 v) {
        ArrayList<CalendarDate> holidayDate = new ArrayList<>();
        List<CalendarResponse.DateQty> dateQtys = new ArrayList<>();
        // Day zero is the server date, not the device date, so the quantities line up with the
        // start date given to the builder.
        DateTime date = new DateTime(CommonUtils.getServerDate(this).getTimeInMillis());
        int maxDays = app.config.getCalendarMaxDays();

        // Holidays come only from items flagged as holidays; a null data block or null item list
        // leaves the list empty.
        if(CommonUtils.isNotNull(v.getData()) && v.getData().getItems() != null){
            for(DateInfo info : v.getData().getItems()){
                if(info.isHoliday()){
                    holidayDate.add(new CalendarDate(info.getDate().toCalendar(Locale.getDefault()),null));
                }
            }

            if(holidayDate.size() > 0){
                // Sorts the holidays from earliest to latest.
                Collections.sort(holidayDate, new Comparator<CalendarDate>() {
                    @Override
                    public int compare(CalendarDate o1, CalendarDate o2) {
                        if(o1 == null || o1.getDate() == null || o2 == null || o2.getDate() == null){
                            return 0;
                        }

                        return o1.getDate().after(o2.getDate()) ? 1 : -1;
                    }
                });
            }
        }

        // The loop runs maxDays + 1 times, index 0 through maxDays inclusive; with maxDays 90 it
        // yields 91 entries from the server date onward.
        for(int index = 0 ; index <= maxDays ; ++index){
            CalendarResponse.DateQty dateQty = new CalendarResponse.DateQty();
            // With no items at all, every day keeps qty 0.
            if (CommonUtils.isNotNull(v.getData()) && CommonUtils.isNotEmptyArray(v.getData().getItems())) {
                dateQty.setDate(date);
                dateQty.setQty(0);
                Logger2.d("saleDays not null");
                // Any item on the same calendar day marks the day with qty 1; the search stops at
                // the first match, so several items for one day still give qty 1.
                for (int dpos = 0; dpos < v.getData().getItems().size(); dpos++) {
                    if (DateFormats.isSameDate(date, v.getData().getItems().get(dpos).getDate())) {
                        Logger2.d("saleDays not null[" + DateFormats.YYYY_MM_DD.print(date.getMillis()) + "]");
                        dateQty.setQty(1);
                        break;
                    }
                }
            } else {
                dateQty.setDate(date);
                dateQty.setQty(0);
            }

            dateQtys.add(dateQty);

            // DateTime is immutable, so plusDays returns a new value that has to be reassigned.
            date = date.plusDays(1);
        }

        // The forced schedule is always null on this path, and the start date is read again from
        // the server clock.
        return new CalendarView.Builder().setStartDate(CommonUtils.getServerDate(this)).setServerData(dateQtys).setForceSchedule(null)
                .setMaxDays(app.config.getCalendarMaxDays()).setCancelable(false).setHolidayDate(holidayDate).setMode(selectMode).setFillMarginMode(true).setListener(this);
    }

    /**
     * 달력 응답으로 달력 옵션을 구성한다.
     *
     * @return 설정이 포함 된 객체
     * @param calendar 시작일
     * @param res 달력 응답
     */
    private CalendarView.Builder buildOptions(final Calendar calendar, final CalendarResponse res) {
        //calendar option
        //공휴일 ArrayList
        ArrayList<CalendarDate> holidayDate = new ArrayList<>();
        // Expects res.getData() to be non-null; updateView checks that before calling here.
        if (res.getData().getItems() != null) {
            for (final CalendarResponse.DateQty dateQty : res.getData().getItems()) {
                if (dateQty.isHoliday()) {
                    holidayDate.add(new CalendarDate(dateQty.getDate().toCalendar(Locale.getDefault()), null));
                }
            }
        }

        for (CalendarDate calendarDate : holidayDate) {
            Logger2.d(String.format("holiday [%s]", DateFormats.YYYY_MM_DD.print(calendarDate.getDate().getTimeInMillis())));
        }
        //달력로딩
        return (scheduleBean == null) ?
                new CalendarView.Builder().setStartDate(calendar).setMaxDays(app.config.getCalendarMaxDays()).setCancelable(false)
                        .setHolidayDate(holidayDate).setMode(selectMode).setFillMarginMode(true).setListener(this) :
                new CalendarView.Builder().setStartDate(calendar).setServerData(scheduleBean.isUseServerData() ? res.getData().getItems() : null).setForceSchedule(scheduleBean.isForceSchedule() ? scheduleBean.getCalendar() : null)
                        .setMaxDays(app.config.getCalendarMaxDays()).setCancelable(false).setHolidayDate(holidayDate).setMode(selectMode).setFillMarginMode(true).setListener(this);
    }

    /**
     * 데이터 선택 여부 판정
     */
    private boolean hasSelectedDates() {
        // Only the first slot (check-in) decides whether the complete button is enabled.
        return getBean() != null && getBean().getCalendar(0) != null;
    }

    private String getCompleteLabel() {
        // One-day calendars show the plain label; otherwise the bean supplies a label describing
        // the selection, and the plain label is used when there is no bean.
        if (calendarView != null && calendarView.isOneDay()) {
            return getString(R.string.select_complete);
        } else {
            return getBean() != null ?
                    getBean().getSelectLable(this)
                    :
                    getString(R.string.select_complete);
        }
    }

    private void updateCompleteButton(boolean isEnable) {
        dateSelectionComplete.setVisibility(View.VISIBLE);
        dateSelectionComplete.setText(getCompleteLabel());
        // The gradient background marks the enabled state and the flat one the disabled state.
        dateSelectionComplete.setBackgroundResource(isEnable ? R.drawable.shp_gradient_rg500_a45_r10 : R.drawable.shp_rect_nds98_r10);
        dateSelectionComplete.setEnabled(isEnable);
    }

    private void requestCalendar() {
        // placeId takes priority: with both a place id and a schedule, only the V3 call is made
        // and the schedule parameters are not sent.
        if (placeId != 0) {
            api.sendApi(ApiManager.V3_BUILDING_SCHEDULE, new TypeToken<CalendarResponseV3>() {
            }, String.valueOf(placeId));
        } else if (scheduleBean != null) {
            api.sendApi(ApiManager.CALENDAR, new TypeToken<CalendarResponse>() {
            }, scheduleBean.getParameters());
        } else {
            api.sendApi(ApiManager.CALENDAR, new TypeToken<CalendarResponse>() {
            });
        }
    }

    @Override
    public void onAccessResult(int viewCount) {
        Logger2.d(screenName + "onAccessResult[" + viewCount + "]");
    }

    @Override
    public void onClickDayView(SelectMode mode, DayView dayView) {
        Logger2.d(screenName + "onClickDayView(" + dayView.getStrDate() + ")");
    }

    @Override
    public void notifyDatasetChanged(SelectMode mode, DayView checkin, DayView checkout) {
        Logger2.d(screenName + "notifyDatasetChanged()");
        // The "todayFocus" preference is a one-shot flag, cleared before focusing so that later
        // changes do not refocus on today.
        if (PrefUtil.getBoolean("todayFocus")) {
            PrefUtil.addParameter("todayFocus", false);
            calendarView.updateFocusToday(checkin);
        }

        // 날짜 데이터 세팅
        if (getBean() == null) {
            // A new bean starts from the server date when no earlier selection was passed in.
            setBean(new CalendarBean(CommonUtils.getServerDate(getContext())));
        }

        if (checkin != null) {
            logEvent("checkin_date");
            getBean().setDate(0, checkin.getDate());
        }

        if (checkout != null) {
            logEvent("checkout_date");
        }

        if (checkout != null) {
            getBean().setDate(1, checkout.getDate());
        } else if (checkin != null) {
            // The check-in Calendar is cloned before a day is added so the stored check-in does
            // not move; a check-in on the 10th gives an implied check-out on the 11th.
            Calendar calendar = (Calendar) getBean().getCalendar(0).clone();
            calendar.add(Calendar.DAY_OF_MONTH, 1);
            getBean().setDate(1, calendar);
        } else {
            // With neither date selected, both slots are cleared, which disables the button.
            getBean().setDate(null, null);
        }

        updateCompleteButton(hasSelectedDates());

        // Hides the loading view whenever the calendar reports a selection change.
        if (!CommonUtils.isEmpty(loadingView)) {
            loadingView.setVisibility(View.GONE);
        }
    }

    @Override
    public void initialized() {
        Logger2.d(screenName + "initialized()");

        if (showFirstSelection) {
            updateCompleteButton(hasSelectedDates());
        }

        if (getBean() != null && showFirstSelection) {
            // The reselection is posted on the layout to run 60 ms later, and it uses whatever
            // dates the bean holds at that moment.
            calendarLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    calendarView.selectDays(getBean().getCalendar(0), getBean().getCalendar(1));
                }
            }, 60);
        }
    }

    @Override
    public void onDrawFail(String errorLable) {
        Logger2.d(screenName + "onDrawFail(" + errorLable + ")");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_:
                finish();
                break;
            case R.id.date_selection_complete_:
                // 선택 완료 버튼 처리
                logEvent("date_selection_complete", -1, getBean());
                Intent data = new Intent();
                // The bean is stored through DataProvider and only the returned Uri travels in the
                // result intent, the same form in which readIntentExtras receives it.
                data.setData(DataProvider.putData(getContext(), getBean()));
                setResult(RESULT_OK, data);
                finish();
                break;
            default:
                super.onClick(v);
                break;

        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void updateView(Object data) {
        Logger2.d(screenName + "updateView()");

        // The response type picks the builder: CalendarResponseV3 goes to buildOptionsFromV3, and
        // anything else is cast to CalendarResponse.
        if (data instanceof CalendarResponseV3){
            final CalendarResponseV3 res = ((CalendarResponseV3)data);
            if (res.getData() != null) {
                // The view is inflated, configured and added on the UI thread; calendarView is
                // assigned only here, so listener callbacks that use it depend on this having run.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        calendarView = (CalendarView) View.inflate(getContext(), R.layout.cell_calendar_layout, null);
                        calendarView.create(buildOptionsFromV3(res));

                        FrameLayout.LayoutParams calendarLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                        calendarView.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.fade_in));
                        calendarLayout.addView(calendarView, calendarLayoutParams);
                    }
                });
            }
            // onUpdateFinished runs even when the response has no data and no calendar is built.
            onUpdateFinished();
        }else{
            final CalendarResponse res = (CalendarResponse) data;
            if (((CalendarResponse) data).getData() != null) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        calendarView = (CalendarView) View.inflate(getContext(), R.layout.cell_calendar_layout, null);
                        // 세시간전 기본으로 적용
                        DateTime dt = ((CalendarResponse) data).getData().getServer_time().minusHours(3);
                        calendarView.create(buildOptions(dt.toCalendar(Locale.KOREA), res));

                        FrameLayout.LayoutParams calendarLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                        calendarView.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.fade_in));
                        calendarLayout.addView(calendarView, calendarLayoutParams);
                    }
                });
            }
            onUpdateFinished();
        }

    }

    @Override
    protected void onUpdateFinished() {
        Logger2.d(screenName + "updateFinish()");
    }

    @Override
    protected void onApiResult(ApiManager apiCode, final int resultCode, boolean result, Object data, Exception e) {
        switch (apiCode) {
            // Both request types share one handler, and success goes to updateView.
            case CALENDAR:
            case V3_BUILDING_SCHEDULE:
                if (result) {
                    updateView(data);
                } else { // 서버 통신이 없을경우
                    // A 408 result shows the no-network message and OK retries the request; any
                    // other failure shows the no-response message and OK closes the screen.
                    CommonUtils.DialogBuilder(getContext()).content(resultCode == 408 ? R.string.no_connect_network : R.string.no_response_from_server_).buttonsGravity(GravityEnum.CENTER).neutralText(R.string.ok_).onNeutral(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {
                            if (resultCode == 408) {
                                requestCalendar();
                            } else {
                                finish();
                            }
                        }
                    }).show();
                }
                break;
        }
    }

    @Override
    protected void onEventReceived(int action, Object param) {

    }
}
