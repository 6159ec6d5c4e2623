/*
 * Builds a vertically scrolling, month-by-month calendar and tracks a single picked day or a
 * start–end range on it. create(Builder) copies the settings, then buildCalendar inflates one
 * month block per month covering maxDays from the start date and records each block's generated
 * view id in monthIdMap under its month index. updateAvailability marks each day from server
 * quantities, a fixed schedule window, or as open by default. Any lookup from a Calendar to a cell
 * goes month key, then month block, then week row by WEEK_OF_MONTH, then cell by DAY_OF_WEEK. Taps
 * reach selectDay, which moves startDay/endDay through their states, asks WeekView to draw the
 * range, refreshes force-sell flags and notifies the listener.
 */
package kr.solvavik.abouthere.module.calendar;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.model.CalendarBean;
import kr.solvavik.abouthere.model.CalendarResponse;
import kr.solvavik.abouthere.module.image.ImageUtils;
import kr.solvavik.abouthere.util.CommonUtils;
import kr.solvavik.abouthere.util.DateFormats;
import kr.solvavik.abouthere.util.Logger2;

public class CalendarView extends LinearLayout implements View.OnClickListener {
	public static final int ACCESS_LIMIT_DATE = 100;
	/**
	 * Passed to onAccessResult when the tapped day is unavailable and so cannot become a new start
	 * or a new end.
	 */
	public static final int ACCESS_DENIED = 101;
	private SelectMode selectMode;
	private Calendar today;

	private LayoutInflater inflater;
	private LinearLayout contentLayout;
	private ScrollView scrollView;

	/**
	 * 월(MONTH) 값 -> 월 달력 레이아웃의 view id
	 */
	private HashMap<String, Integer> monthIdMap;
	/**
	 * Selection state: both null means nothing is picked; startDay alone is a single day or a
	 * pending start; both set is a drawn range. The state with only endDay set reaches the
	 * onDrawFail branch of selectDay.
	 */
	private DayView startDay, endDay;
	/**
	 * First selectable day. create passes the builder's own Calendar instance here, while today
	 * gets a clone.
	 */
	private Calendar baseDate;
	private CalendarListener listener;

	private boolean cancelable, clickable;
	
	/**
	 * range caps how many days after the start an end may fall; maxDays sets how far past baseDate
	 * the calendar and its availability reach.
	 */
	private int range = 0, maxDays = 0;
	private int midColor =0;   //체크인 - 체크아웃 중간색
	private int singleDrawableRes = 0, multiStartRes = 0, multiEndRes = 0;

	/**
	 * Static, so every CalendarView shares one value; each init call overwrites it with 16dp for
	 * its own context.
	 */
	private static int monthGap;
	
	private boolean fillMarginMode = false;
	/**
	 * 스타일
	 */
	private boolean drawBorder = false;
	private int horizontalMargin, verticalMargin;
	
	private int cellGap = 0;
	
	/**
	 * 휴일 및 숙박에 대한 판매 정보 데이터
	 */
	private ArrayList<CalendarDate> holidays;
	private List<CalendarResponse.DateQty> serverData;
	private CalendarBean forceSchedule;

	public CalendarView(Context context) {
		super(context);
		init(context);
	}

	public CalendarView(Context context, AttributeSet attrs) {
		super(context, attrs);

		if (attrs != null) {
			final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CalendarView);
			drawBorder = a.getBoolean(R.styleable.CalendarView_calShowBorder, false);
			horizontalMargin = a.getDimensionPixelOffset(R.styleable.CalendarView_calMarginHorizontal, 0);
			verticalMargin = a.getDimensionPixelOffset(R.styleable.CalendarView_calMarginVertical, 0);
			range = a.getInteger(R.styleable.CalendarView_calRange, 0);
			a.recycle();
		} else {
			drawBorder = false;
			horizontalMargin = 0;
			verticalMargin = 0;
			range = 0;
		}
		
		// Only this constructor sets the gap, so a view built with the Context-only constructor
		// keeps a cellGap of 0.
		cellGap = ImageUtils.dpToPx(getContext(), 4);
		
		init(context);
	}

	private void init(Context context) {
		// Vertical gap between month blocks; buildCalendar uses it as the top margin of every
		// block except the first.
		monthGap = ImageUtils.dpToPx(context, 16);
		
		setOrientation(LinearLayout.VERTICAL);

		monthIdMap = new HashMap<>();

		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		contentLayout = new LinearLayout(context);
		contentLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		contentLayout.setOrientation(LinearLayout.VERTICAL);

		// The ScrollView is this layout's only child and holds contentLayout, so month offsets
		// inside contentLayout serve directly as scroll targets.
		scrollView = new ScrollView(context);
		addView(scrollView);
		scrollView.addView(contentLayout);
		
		singleDrawableRes = R.drawable.shp_oval_r400;
	}
	
	public void setUseAvailableUI(boolean use) {
		this.useAvailableUI = use;
	}
	
	/**
	 * Last selectable date. In MULTI mode the start day counts toward maxDays. With baseDate Jan 1
	 * of a non-leap year and maxDays 60, MULTI gives Mar 1 and other modes give Mar 2.
	 */
	private Calendar getTargetDate() {
		Calendar targetDate = (Calendar) baseDate.clone();
		
		if (selectMode == SelectMode.MULTI) {
			targetDate.add(Calendar.DATE, maxDays - 1);
		} else {
			targetDate.add(Calendar.DATE, maxDays);
		}
		
		return targetDate;
	}

	//월별 달력 레이아웃 만들기
	private View bindMonthView(View view, Calendar cal, int topMarginGap) {
		if (view == null) {
			return null;
		}

		// Works on a copy, so buildCalendar's makeDate is not moved to day 1. Day 1's DAY_OF_WEEK
		// tells MonthView where the first week row starts.
		Calendar calendar = (Calendar) cal.clone();
		calendar.set(Calendar.DAY_OF_MONTH, 1);

		final int month = calendar.get(Calendar.MONTH) + 1;

		final LinearLayout weekLayout = view.findViewById(R.id.week_layout);
		final MonthView monthView = view.findViewById(R.id.month_layout);
		monthView.setMargin(horizontalMargin, verticalMargin);
		monthView.update(month, getDayViewWidth(), calendar.get(Calendar.DAY_OF_WEEK));
		((RelativeLayout.LayoutParams) monthView.getLayoutParams()).topMargin = topMarginGap;

		// One WeekView per week row. The count depends on the month length and the locale's first
		// day of week, and getDayView2 relies on these rows lining up with WEEK_OF_MONTH.
		final int weekCount = calendar.getActualMaximum(Calendar.WEEK_OF_MONTH);
		for (int k = 0; k < weekCount; k++) {
			WeekView weekView = new WeekView(getContext(), horizontalMargin, verticalMargin, cellGap);
			weekView.setCustomMidColor(midColor);
			weekView.drawWeek(drawBorder, month, calendar, today, this);
			weekLayout.addView(weekView);
		}

		return view;
	}

	public int getMaxRangeCount() {
		return range;
	}

	private WeekView getWeekView(Calendar target) {
		// Keys are the zero-based month index as a string, matching what buildCalendar stores.
		final String key = String.format("%d", target.get(Calendar.MONTH));

		// Unboxing into int throws NullPointerException when the month has no block, so callers
		// must pass a date inside the built months.
		final int layoutId2 = monthIdMap.get(key);
		final View layout = contentLayout.findViewById(layoutId2);
		final LinearLayout weekLayout = layout.findViewById(R.id.week_layout);

		final int weekOfMonth = target.get(Calendar.WEEK_OF_MONTH);
		// WEEK_OF_MONTH starts at 1, so subtracting 1 gives the row index inside week_layout.
		final WeekView weekView = (WeekView) weekLayout.getChildAt(weekOfMonth - 1);

		return weekView;
	}

	private DayView getDayView2(Calendar target) {
		final int weekDay = target.get(Calendar.DAY_OF_WEEK);

		DayView dayView = null;

		// Any missing link in the chain (no month key, which fails when the Integer is unboxed, a
		// missing layout or a missing week row) throws NullPointerException. It is caught so the
		// method returns null for dates outside the built calendar.
		try {
			final String key = String.format("%d", target.get(Calendar.MONTH));

			final int layoutId2 = monthIdMap.get(key);
			final View layout = contentLayout.findViewById(layoutId2);
			final LinearLayout weekLayout = layout.findViewById(R.id.week_layout);

			final int weekOfMonth = target.get(Calendar.WEEK_OF_MONTH);
			final WeekView weekView = (WeekView) weekLayout.getChildAt(weekOfMonth - 1);

			dayView = weekView.getDayView(weekDay - 1);
		} catch (NullPointerException e) {}

		return dayView;
	}

	private int getDayViewWidth() {
		// Splits the display width, less both configured margins, into seven equal day columns.
		return (CommonUtils.getDisplayWidth(getContext()) - (horizontalMargin + verticalMargin) ) / 7;
	}

	/**
	 * startDate 부터 maxDays 후 까지의 범위에 포함되는 달의 수를 계산한다.
	 * @param startDate
	 * @return
	 */
	private int countMonths(Calendar startDate) {
		int index = 0;

		// Both ends are moved to day 1 so only whole months are counted. Example: start Jan 20
		// with maxDays 60 gives a target of Mar 20, which becomes Mar 1. The loop steps Jan 1 to
		// Feb 1 and then to Mar 1, so the index is 2, and the final increment returns 3 months.
		Calendar calendar = (Calendar) startDate.clone();
		Calendar targetDate = (Calendar) calendar.clone();

		//설정된 날짜 부터 달력을 만든다
		targetDate.add(Calendar.DATE, maxDays);
		calendar.set(Calendar.DAY_OF_MONTH, 1);
		targetDate.set(Calendar.DAY_OF_MONTH, 1);

		while (calendar.before(targetDate)) {
			calendar.add(Calendar.MONTH, 1);
			index++;
		}
 
		return ++index; // 월별 차이 + 현재 달
	}

	private void buildCalendar(Calendar start_date) {
		// Mappings are rebuilt from scratch because each call generates new view ids.
		if (monthIdMap.size() > 0) {
			monthIdMap.clear();
		}

		try {
			baseDate = start_date;

			Calendar makeDate = (Calendar) baseDate.clone();       //만들 달력 시작
			int totalMonth = countMonths(start_date);  //전체 만들 달력 계산

			for (int i = 0; i < totalMonth; i++) {
				// The first month sits flush at the top; each later one is separated by monthGap.
				final int gap = (i == 0) ? 0 : monthGap;
				final View calendarLayout = bindMonthView(inflater.inflate(R.layout.cell_calendar_view, null), makeDate, gap);

				if (calendarLayout != null) {
					// A fresh id lets contentLayout.findViewById find this exact month block
					// later.
					calendarLayout.setId(View.generateViewId());
					contentLayout.addView(calendarLayout);
					String key = String.format("%d", makeDate.get(Calendar.MONTH)); // 월 수를 기본으로 한다.
					monthIdMap.put(key, calendarLayout.getId());
				}

				makeDate.add(Calendar.MONTH, 1); // 월을 더한다.
			}

			// Runs only after every month block exists, because it looks up a DayView for each
			// date.
			updateAvailability();

			if(this.listener != null) {
				listener.initialized();
			}

		} catch (NullPointerException e) {
			// A NullPointerException anywhere in the build is reported as a draw failure instead
			// of propagating, and the initialized callback is skipped.
			if(listener != null) {
				listener.onDrawFail(e.getMessage());
			}
		}
	}

	public void updateFocusToday(DayView dayView) {
		if (dayView == null) {
			return;
		}

		// Today's cell gets the focus mark unless it is the day just passed in. The lookup returns
		// null if today lies outside the built months.
		final DayView currDay = getDayView2(today);
		if (!DateFormats.isSameDate(dayView.getDate(), currDay.getDate())) {
			currDay.setFocusToday();
		}
	}

	private boolean useAvailableUI = true;
	// 전체 가능한 날의 기준으로 ServerDate를 생각한다
	private void updateAvailability() {
		// The walk runs from baseDate through the last day of the target's month, so trailing days
		// past the target in that month are also visited and marked unavailable.
		Calendar calendar = (Calendar) baseDate.clone();
		Calendar targetDate = getTargetDate();
		targetDate.set(Calendar.DAY_OF_MONTH, 1);
		targetDate.add(Calendar.MONTH, 1);

		DayView dayView;
		int daysOffset = 0, holidayOffset = 0;

		while (!DateFormats.isSameDate(calendar, targetDate)) {
			dayView = getDayView2(calendar);
			if(dayView == null) {
				break;
			}

			// 1. 선택 가능한 날인지 체크
			if (!calendar.before(baseDate) && !calendar.after(getTargetDate())) {
				// Server quantities take priority, then forceSchedule, and with neither every day
				// in range is available.
				if(serverData != null) {

					boolean isAvailableDay = false;

					// 2. 숙박 정보가 있다면
					if (daysOffset < serverData.size() && DateFormats.isSameDate(calendar, serverData.get(daysOffset).getDate().toCalendar(Locale.getDefault()))) {
						// serverData is read with a single forward cursor, so it must be sorted by
						// date. A date with no matching entry leaves the cursor in place and is
						// shown as not available without calling setAvailable.
						isAvailableDay = serverData.get(daysOffset).getQty() > 0;
						dayView.setAvailable(isAvailableDay);

						daysOffset++;
					}

					// 판매 가능 여부 UI 적용
					if (useAvailableUI) {
						dayView.setAvailableUI(isAvailableDay);
					}

				} else if(forceSchedule != null) {
					// Available only from forceSchedule's first date through its second date, both
					// ends included.
					if(DateFormats.isSameDate(forceSchedule.getCalendar(0), calendar)
							|| (calendar.after(forceSchedule.getCalendar(0)) && calendar.before(forceSchedule.getCalendar(1)))
							|| DateFormats.isSameDate(forceSchedule.getCalendar(1), calendar)) {
						dayView.setAvailable(true);
					} else {
						dayView.setAvailable(false);
					}
				}
				else {
					dayView.setAvailable(true);
				}

				// 3. 휴일 데이터가 있다면
				if(holidays != null && holidays.size() > 0 && holidayOffset < holidays.size() && DateFormats.isSameDate(calendar, holidays.get(holidayOffset).getDate())) {
					// Holidays use the same forward-cursor matching, so the list must be in
					// ascending date order.
					dayView.setHoliday(holidays.get(holidayOffset));
					holidayOffset++;
				}
			} else {
				// Dates before baseDate or after the target date cannot be selected.
				dayView.setAvailable(false);
			}


			calendar.add(Calendar.DATE, 1);
		}
	}

	private void clearStartSelection() {
		if (startDay == null) {
			return;
		}

		// Looks up the cell by date rather than reusing startDay, then resets its drawable, type
		// and selected flag.
		DayView startDayView = getDayView2(startDay.getDate());
		startDayView.setCustomStartRes(0);
		startDayView.setType(DayView.DayType.NONE);
		startDayView.setSelected(false);

		startDay = null;
	}

	private void clearRange() {

		// The end is pushed one day past endDay so that endDay itself falls inside the loop
		// bounds.
		Calendar cal = (Calendar) startDay.getDate().clone();
		Calendar targetDate = (Calendar) endDay.getDate().clone();
		targetDate.add(Calendar.DATE, 1);

		int offset = 0;
		while (cal.before(targetDate)) {

			WeekView weekView = getWeekView(cal);
			weekView.clear();

			offset++;

			if (offset == 7) {
				cal.add(Calendar.DAY_OF_WEEK, 1);
				offset = 0;
			}
		}

		// Clearing the week rows wipes the availability marks, so they are reapplied before both
		// ends are dropped.
		updateAvailability();

		// 전체 선택에 대한 초기화를 시전한다.
		startDay = null;
		endDay   = null;
	}

	/**
	 * 체크인 체크아웃 날짜 데이터로 라인을 그린다
	 * @param startDate
	 * @param endDate
	 */
	private void markRange(Calendar startDate, Calendar endDate) {
		// Works on clones, so the DayViews' own dates are not moved. Drawing stops as soon as
		// WeekView.setRange returns false.
		Calendar cal = (Calendar) startDate.clone();
		Calendar targetDate = (Calendar) endDate.clone();
		targetDate.add(Calendar.DATE, 1);

		int offset = 0;
		boolean result = true;
		WeekView weekView;
		while (cal.before(targetDate)) {
			weekView = getWeekView(cal);
			result = weekView.setRange(startDay, endDay, cal, offset++);
			if (!result) {
				break;
			}
		}
	}

	/**
	 * 체크인 데이트 전용 기능이다  1일 선택 기능
	 * @param cal
	 */
	public void selectDay(final Calendar cal) {
		// In SINGLE mode the cell is stored as startDay before selectDay(DayView) runs, so that
		// call's SINGLE branch first clears this same cell and then marks it.
		if (selectMode == SelectMode.MULTI) {
			selectDay(getDayView2(cal));
		} else {
			DayView dayView = getDayView2(cal);
			startDay = dayView;
			selectDay(dayView);
		}

		// Runs 100 ms later on the UI thread and scrolls to the top of the date's month block. A
		// missing month throws NullPointerException, which is swallowed.
		postDelayed(new Runnable() {
			@Override
			public void run() {
				try {
					final String key = String.format("%d", cal.get(Calendar.MONTH));
					final View calendar = contentLayout.findViewById(monthIdMap.get(key));
					scrollView.smoothScrollTo(0, calendar.getTop());
				} catch(NullPointerException e) {}
			}
		}, 100);
	}
	
	/**
	 * 체크인, 체크아웃을 동시에 선택하는 기능
	 * @param start
	 * @param end
	 */
	
	public void selectDays(final Calendar start, final Calendar end) {		
		// Equal dates clear an earlier range, then select only the start and set no visual state.
		if (DateFormats.isSameDate(start, end)) {
			if (startDay != null && endDay != null) {
				clearRange();
			}
			// endDay is left as it was, so after clearRange it is null and isOneDay reports true.
			startDay = getDayView2(start);
		} else {
			try {
				startDay = getDayView2(start);
				endDay = getDayView2(end);
				
				// With no cell for the end date, the start is drawn with the single-day drawable
				// plus the range-start edge.
				if (CommonUtils.isNotNull(startDay) && !CommonUtils.isNotNull(endDay)) {
					startDay.setType(DayView.DayType.START);
					startDay.setCustomStartRes(singleDrawableRes);
					startDay.setCustomEndRes(multiStartRes);
					startDay.setSelected(true);
				} else if (CommonUtils.isNotNull(startDay) && CommonUtils.isNotNull(endDay)) {
					startDay.setType(DayView.DayType.START);
					startDay.setCustomStartRes(multiStartRes);
					startDay.setCustomEndRes(multiEndRes);
					startDay.setSelected(true);
				}
				
				if (CommonUtils.isNotNull(endDay)) {	
					endDay.setType(DayView.DayType.END);
					startDay.setCustomStartRes(multiStartRes);
					startDay.setCustomEndRes(multiEndRes);
					
					endDay.setCustomStartRes(multiStartRes);
					endDay.setCustomEndRes(multiEndRes);
					endDay.setSelected(true);
				}
				
				// If endDay is null this throws, and the catch below logs it, so no range is
				// drawn.
				markRange(startDay.getDate(), endDay.getDate());
			} catch(Exception e) {
				Logger2.e(e);
			}
		}
		
		// The listener is notified even when drawing failed above.
		if(listener != null) {
			listener.notifyDatasetChanged(selectMode, startDay, endDay);
		}
		
		// 스크롤 이동
		postDelayed(new Runnable() {
			@Override
			public void run() {
				try {
					final String key = String.format("%d", start.get(Calendar.MONTH));
					final View calendar = contentLayout.findViewById(monthIdMap.get(key));
					scrollView.smoothScrollTo(0, calendar.getTop());
				} catch(NullPointerException e) {}
			}
		}, 100);
	}
	
	/**
	 * True only while a start is picked without an end.
	 */
	public boolean isOneDay() {
		return (startDay != null && endDay == null);
	}

	/**
	 * 달력 주 에서 선택된 DayView에 대한 선택 정보를 제어한다.
	 * selectMode가 SINGLE 인 경우 DayView에 선택 마크 만 표시한다.
	 * @param day
	 */
	public void selectDay(DayView day) {
		if (day == null) {
			return;
		}

		// A null selectMode, meaning create has not run, throws here.
		switch (selectMode) {
			case SINGLE:
				// SINGLE keeps at most one marked day, so any earlier range or start is wiped
				// first.
				if (startDay != null && endDay != null) {
					clearRange();
				} else if (startDay != null) {
					clearStartSelection();
				}

				day.setCustomStartRes(singleDrawableRes);
				day.setType(DayView.DayType.START);
				day.setSelected(true);

				startDay = day;
				break;

			case MULTI:
				// 1. 최초 로직
				if ( (startDay == null && endDay == null) ) {

					// First tap in MULTI mode: the day becomes the start, drawn with the
					// single-day drawable.
					day.setCustomStartRes(singleDrawableRes);
					day.setType(DayView.DayType.START);
					day.setSelected(true);

					startDay = day;

					updateSellState();

				} else if (startDay != null && endDay == null) {

					// Tapping before the current start moves the start there instead of forming a
					// range.
					if(isBeforeStart(day.getDate())) {        // day가 start 이전의 날의 경우
						clearStartSelection();

						day.setCustomStartRes(singleDrawableRes);
						day.setCustomEndRes(multiEndRes);
						day.setType(DayView.DayType.START);
						day.setSelected(true);

						startDay = day;
					} else if(DateFormats.isSameDate(startDay.getDate(), day.getDate())) {
						// Tapping the start again clears it only when the builder allowed
						// cancelling; otherwise nothing changes.
						if (cancelable) {
							clearStartSelection();
						}
					} else if (hasUnavailableBetween(day.getDate())) {        //선택 사이에 사용 불가 날이 있는경우

						// The span is rejected as an end. If the tapped day itself is available,
						// the selection restarts there; otherwise the listener gets ACCESS_DENIED.
						if (day.isAvailable()) {
							if (startDay != null && endDay != null) {
								clearRange();
							} else {
								clearStartSelection();
							}

							selectDay(day);
						} else {
							if (listener != null) {
								listener.onAccessResult(ACCESS_DENIED);
							}
						}
					} else {        // 조건에 충족하는 다른 날을 설정한 경우

						// Valid end: both ends switch to range drawables before markRange paints
						// the days between them.
						endDay = day;
						endDay.setCustomEndRes(multiEndRes);

						startDay.setCustomStartRes(multiStartRes);
						startDay.setSelected(true);
						markRange(startDay.getDate(), day.getDate());    // 여기서 불가능한 날들을 잘라내고 end까지 그려주는 작업을 한다.

						day.setType(DayView.DayType.END);
						day.setSelected(true);
					}

					// In the start-only state this limits which later days can still be picked as
					// an end.
					updateSellState();

				} else if (startDay != null && endDay != null) {

					// 이미 체크인, 체크아웃이 선택된 상태에서 다른 날을 선택할때
					if (day.isAvailable()) {                    //재설정되는 날이 판매 가능할 때

						// A third tap on an available day drops the whole range, and the recursive
						// call makes that day the new start.
						clearRange();

						selectDay(day);

						updateSellState();

					} else {                                     //판매가 금지된 날짜인 경우
						if (listener != null) {
							listener.onAccessResult(ACCESS_DENIED);
						}
						// Returns before the final notify, because the selection did not change.
						return;
					}
				} else {
					// Reached only when endDay is set without a startDay.
					if (listener != null) {
						listener.onDrawFail("DayView selection failed.");
					}
				}
				break;
			default:
		}

		// 선택 변경 알림
		if (listener != null) {
			// Every branch except the denied third tap reports the current mode and both ends,
			// which may be null.
			listener.notifyDatasetChanged(selectMode, startDay, endDay);
		}
	}

	// 판매 여부 및 선택 예상에 대한 UI 변경
	// SINGLE 인 경우에는 사용하지 않는다.
	// 시작일이 변경되는 시점의 처리
	// 선택 가능일 체크
	// 사용 금지된 날의 판매여부 설정
	private void updateSellState() {

		// 선택이 없거나 체크인, 체크아웃이 모두 선택된 경우
		if((startDay == null || endDay != null) && (startDay != null || endDay == null)) {
			// The condition holds when both ends are null or both are set. In that case every day
			// from today through the target plus 2 days has its force-sell flag reset to its own
			// availability.
			Calendar tartCal = (Calendar) today.clone();
			Calendar limitDate = getTargetDate();
			limitDate.add(Calendar.DATE, 2);

			DayView dayView;

			do {
				dayView = getDayView2(tartCal);

				if(dayView!= null) {
					applyForceSell(dayView, dayView.isAvailable());
				}

				tartCal.add(Calendar.DATE, 1);
			} while(limitDate.after(tartCal));

 		} else if (startDay != null) { // 시작일만 선택된 경우

			// Example: start Jan 10 with range 5 and Jan 13 unavailable. The walk passes Jan
			// 10–12, stops at Jan 13 with a count of 3, marks Jan 13 as sellable as a possible
			// end, and forces every later day off. With no blocked day the walk stops at Jan 16
			// with a count of 6, so Jan 16 onward is forced off.
			Calendar calendar = (Calendar) startDay.getDate().clone();
			int maxDateRange = 0;

			// 1. 범위 내의 날중 판매가 금지된 날까지 이동
			DayView startCalView;
			do {
				startCalView = getDayView2(calendar);

				// Stops on a missing cell as well as on an unavailable one.
				if (startCalView != null && !startCalView.isAvailable() || startCalView == null) {
					break;
				}

				calendar.add(Calendar.DATE, 1);
				maxDateRange++;
			} while (maxDateRange <= getMaxRangeCount());

			// 2. 금지된 특정 날이 나온 경우
			if (maxDateRange <= getMaxRangeCount()) {
				// The first blocked day may still serve as an end, so it is forced sellable.
				applyForceSell(getDayView2(calendar), true);
				calendar.add(Calendar.DATE, 1);
			}

			// 3. 그 다음부터는 전부 판매 금지
			Calendar limitDate = getTargetDate();
			// Forced-off days run until the day before target plus 2, covering the cells past the
			// last selectable date.
			limitDate.add(Calendar.DATE, 2);

			// 4. 판매 불가
			do {
				// applyForceSell ignores null cells, so dates outside the built months are
				// skipped.
				applyForceSell(getDayView2(calendar), false);
				calendar.add(Calendar.DATE, 1);
			} while (limitDate.after(calendar));
		}
	}

	/**
	 * 판매 금지 정책 상 처리
	 * @param dayView
	 * @param forceSell
	 */
	private void applyForceSell(DayView dayView, boolean forceSell) {
		// Null cells are ignored, so callers may pass lookups for dates outside the calendar.
		if(dayView == null) {
			return;
		}

		dayView.forceSell(forceSell);
	}

	/**
	 * 구간 사이에 사용불가 날이 존재 하는지 체크
	 * @param day
	 * @return
	 */
	private boolean hasUnavailableBetween(Calendar day) {
		// True when day lies past the range limit or any cell strictly between the start and day
		// is unavailable. Day itself is checked but excluded, so an unavailable day can still end
		// a range.
		if(selectMode == SelectMode.SINGLE) {
			return false;
		}

		// 이동 날이 허용 날의 한계값을 넘었는지 확인 한다.
		if(exceedsMaxRange(day)) {
			return true;
		}

		// Only targetCal, a clone, is advanced, so the start cell's own date is not changed.
		Calendar startCal = startDay.getDate();
		Calendar targetCal = (Calendar) startCal.clone();

		do {
			targetCal.add(Calendar.DATE, 1);

			DayView dayView = getDayView2(targetCal);
			if (dayView != null && !dayView.isAvailable() && !DateFormats.isSameDate(targetCal, day)) {
				return true;
			}
		} while (targetCal.before(day));

		return false;
	}

	/**
	 * 선택한 날이 시작 날 이전의 날인지?
	 * @param day
	 * @return
	 */
	private boolean isBeforeStart(Calendar day) {
		if(selectMode == SelectMode.SINGLE) {
			return false;
		}

		// Compares the full timestamps, so this is true only for strictly later start instants.
		Calendar startCal = startDay.getDate();
		return startCal.after(day);
	}

	/**
	 * 설정한 한계 값 날을 넘었는지 체크
	 * @param day
	 * @return
	 */
	private boolean exceedsMaxRange(Calendar day) {
		if(selectMode == SelectMode.SINGLE) {
			return false;
		}

		// With start Jan 10 and range 5, Jan 15 is allowed and Jan 16 exceeds. With range 0, every
		// later day exceeds, so no MULTI range can form.
		Calendar startCal = (Calendar) startDay.getDate().clone();
		startCal.add(Calendar.DATE, range);

		return  startCal.before(day);
	}

	public void create(Builder builder) {
		// This method must run before any selection or tap, because selectMode, today, baseDate
		// and listener are set only here.
		cancelable = builder.isCancelable;

		// A builder range of 0 keeps the value read from the calRange XML attribute.
		if (builder.range != 0) {
			range = builder.range;
		}

		forceSchedule = builder.forceSchedule;
		serverData = builder.serverData;
		clickable = builder.isOnclick;
		selectMode = builder.mode;
		maxDays = builder.max_days;
		// Builder start_date must be set; there is no default, and a null value throws here.
		today = (Calendar) builder.start_date.clone();
		listener = builder.listener;
		fillMarginMode = builder.isFillMarginMode;
		holidays = builder.holidays;

		singleDrawableRes = builder.singleDrawableRes;
		multiStartRes = builder.multiStartRes;
		multiEndRes = builder.multiEndRes;
		midColor = builder.midColorRes;

		// Must come last, because building reads maxDays, selectMode, serverData, forceSchedule
		// and the listener assigned above.
		buildCalendar(builder.start_date);
	}

	public Calendar getToday() {
		return today;
	}

	//DayView  Item 선택시 발생이벤트
	@Override
	public void onClick(View view) {
		// Assumes the view is a DayView; any other view fails this cast.
		DayView clickView = (DayView) view;

		if (!clickView.isSelectable()) {
			return;
		}

		// When setOnDateClick(true) was used, taps only go to the listener, which then decides
		// whether to call selectDay.
		if(!clickable) {
			// 기존 로직만 수행한다.
			selectDay(clickView);
		} else {
			// 클릭 이벤트를 리스너로 전달한다.
			if (listener != null) {
				listener.onClickDayView(selectMode, clickView);
			}
		}
	}

	/**
	 * Plain holder of settings read once by CalendarView.create; changing it afterward has no
	 * effect until create is called again.
	 */
	public final static class Builder {
		//외부 데이터
		public List<CalendarResponse.DateQty> serverData;
		public ArrayList<CalendarDate> holidays;
		public Calendar start_date;            //달력 시작일

		// 정책 관련
		public int range = 0;            //range mode 일때 엔드 레인지
		/**
		 * Days from the start date that the calendar covers and that may be selected.
		 */
		public int max_days = 60;        //전체 데이터 생성시 기준값
		public boolean isCancelable = false;    //맨 처음 선택 초기화 기능
		public boolean isFillMarginMode = false;
		public CalendarBean forceSchedule;

		//view 및 데이터 전달 인터페이스
		public boolean isOnclick;
		public SelectMode mode;
		public CalendarListener listener;

		//스타일
		public int singleDrawableRes = R.drawable.shp_oval_r400;
		/**
		 * Private, so the range drawables and mid color can only be set through the setters below.
		 */
		private int multiStartRes = R.drawable.layer_bg_checkin;
		private int multiEndRes = R.drawable.layer_checkout;
		private int midColorRes = R.color.r400;
		
		public Builder setForceSchedule(CalendarBean schedule) {
			this.forceSchedule = schedule;
			return this;
		}
		
		public Builder setMultiStartDrawable(int res) {
			this.multiStartRes = res;
			return this;
		}
		
		public Builder setMultiEndDrawable(int res) {
			this.multiEndRes = res;
			return this;
		}
		
		public Builder setMidColor(int res) {
			this.midColorRes = res;
			return this;
		}

		public Builder setOnDateClick(boolean flag) {
			this.isOnclick = flag;
			return this;
		}
		
		public Builder setHolidayDate(ArrayList<CalendarDate> data) {
			this.holidays = data;
			return this;
		}
		
		public Builder setServerData(List<CalendarResponse.DateQty> serverData) {
			this.serverData = serverData;
			return this;
		}
		
		public Builder setCancelable(boolean flag) {
			this.isCancelable = flag;
			return this;
		}

		public Builder setStartDate(Calendar start_date) {
			this.start_date = start_date;
			return this;
		}
		

		public Builder setStartDate(String start_date) {	
			// An empty or null string falls back to the current date.
			if(TextUtils.isEmpty(start_date)) {
				this.start_date = DateFormats.CalToDate(new Date());
			} else {
				this.start_date = DateFormats.CalToDate(DateFormats.DateToString(start_date));
			}
			
			return this;
		}
		
		public Builder setSingleDrawable(int res) {
			this.singleDrawableRes = res;
			return this;
		}


		// 여백 구간에 대한 기존 값을 채우느냐?
		public Builder setFillMarginMode(boolean flag) {
			this.isFillMarginMode = flag;
			return this;
		}
		
		public Builder setMaxDays(int max) {
			this.max_days = max;
			return this;
		}

		public Builder setLimitDateRange(int count) {
			this.range = count;
			return this;
		}

		public Builder setMode(SelectMode mode) {
			this.mode = mode;
			return this;
		}

		public Builder setListener(CalendarListener listener) {
			this.listener = listener;
			return this;
		}
	}
}
