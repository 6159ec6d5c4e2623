/*
 * Drives a bottom-sheet style picker for a stay: a check-in/check-out date range plus room, adult
 * and child counts with per-child ages. On construction, init loads the working schedule (from the
 * saved-state argument or from ScheduleManager), the calendar data, the checkout-offset shortcuts,
 * the person layout and the three count flows. Every UI action builds a UiEvent and hands it to
 * postEvent, and reduceState folds each event into an immutable UiState copy. The reset button's
 * enabled flag is worked out by comparing the current choices against baselines captured at load
 * time: originSchedule, committedCountInfo and committedChildAges. Reset rolls state back to those
 * baselines, and updateSchedule, updateCountInfo and updateChild write the chosen values out to
 * the managers and use cases.
 */
package kr.solvavik.abouthere.foreign.presentation.schedule

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Calendar
import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kr.solvavik.abouthere.analytics.AnalyticsAction
import kr.solvavik.abouthere.base.delegates.argument
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.extension.zip
import kr.solvavik.abouthere.base.manager.ScheduleManager
import kr.solvavik.abouthere.base.manager.window.GCWindowManager
import kr.solvavik.abouthere.base.model.internal.CountInfo
import kr.solvavik.abouthere.base.ui.compose.ComposeBaseViewModel
import kr.solvavik.abouthere.base.ui.delegate.ComposeViewModelDelegate
import kr.solvavik.abouthere.base.util.DateUtils
import kr.solvavik.abouthere.common.calendar.isOnlyCheckInSchedule
import kr.solvavik.abouthere.common.calendar.model.internal.GCCalendarType
import kr.solvavik.abouthere.common.calendar.model.internal.OptionTab
import kr.solvavik.abouthere.common.calendar.model.internal.Schedule
import kr.solvavik.abouthere.common.calendar.model.internal.SelectMode
import kr.solvavik.abouthere.common.calendar.orLessDate
import kr.solvavik.abouthere.common.calendar.ui.CurrentCalendarData
import kr.solvavik.abouthere.core.base.model.internal.Page
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.foreign.domain.usecase.ForeignCalendarUseCase
import kr.solvavik.abouthere.foreign.domain.usecase.ForeignScheduleInfoUseCase
import kr.solvavik.abouthere.foreign.model.analytics.ForeignCalendar
import kr.solvavik.abouthere.foreign.model.internal.ChildAgeInfo
import kr.solvavik.abouthere.foreign.model.internal.CountAdultModel
import kr.solvavik.abouthere.foreign.model.internal.CountChildModel
import kr.solvavik.abouthere.foreign.model.internal.CountRoomModel
import kr.solvavik.abouthere.foreign.presentation.schedule.ForeignCalendarContract.UiEffect
import kr.solvavik.abouthere.foreign.presentation.schedule.ForeignCalendarContract.UiEvent
import kr.solvavik.abouthere.foreign.presentation.schedule.ForeignCalendarContract.UiState
import kr.solvavik.lib.gclog.gcLogD
import kr.solvavik.lib.preference.PreferencesManager

/**
 * Hilt injects the constructor. The base class starts from a default UiState, and every state
 * change below goes through postEvent or sendEvent into reduceState.
 */
@HiltViewModel
internal class ForeignComposeCalendarViewModel @Inject constructor(
    private val preferencesManager: PreferencesManager,
    private val foreignCalendarUseCase: ForeignCalendarUseCase,
    private val scheduleManager: ScheduleManager,
    private val foreignScheduleInfoUseCase: ForeignScheduleInfoUseCase,
    savedStateHandle: SavedStateHandle,
    @BaseQualifier private val analyticsManager: AnalyticsAction
) : ComposeBaseViewModel<UiEvent, UiState, UiEffect>(UiState(), ComposeViewModelDelegate()) {

    /**
     * The working schedule the calendar edits. It can be null until initCalendar fills it from
     * ScheduleManager or notifyDataChanged creates one. addDays and updateSchedule change its
     * fields in place, so callers that hold the same object see those edits.
     */
    var selectedSchedule by savedStateHandle.argument<Schedule>()

    /**
     * Child ages passed in as an argument. observeChildCount turns them into ChildAgeInfo entries
     * numbered from 1.
     */
    private val kidsInfo by savedStateHandle.argument<List<Int>>()

    /**
     * When this is null, getCalendar falls back to SelectMode.MULTI_FLEXIBLE.
     */
    private val selectMode by savedStateHandle.argument<SelectMode>()
    private val calendarMaxCount by savedStateHandle.argument<Int>()
    private val consecutiveDay by savedStateHandle.argument<Int>()
    val calendarType by savedStateHandle.argument<GCCalendarType>()

    /**
     * Selects which stored schedule, counts and checkout filter the managers and use cases load
     * and save; it defaults to Page.FOREIGN when the key is absent.
     */
    val page = savedStateHandle.get<Page>("page") ?: Page.FOREIGN

    /**
     * Counts handed in from the previous screen. When this is null, the observers fall back to 1
     * room, 1 adult and 0 children.
     */
    val savedCountInfo = savedStateHandle.get<CountInfo>("count_info")

    /**
     * Snapshot of the schedule at load time. hasChanged and the date comparisons measure against
     * it, and Reset copies it back into selectedSchedule.
     */
    var originSchedule = Schedule()
        private set

    /**
     * Set by notifyDataChanged when only a check-in date is picked; updateSchedule then fills in a
     * one-night checkout.
     */
    private var isCheckInOnly = false

    /**
     * Last selectable date from the calendar data, stored in getCalendar; it stays null until a
     * Success arrives. isWithinLimit allows one day past it.
     */
    var maxCheckoutDate: Calendar? = null
    /**
     * Day offsets counted from check-in, offered as quick checkout choices. The full list is kept
     * so it can be filtered again whenever the check-in date moves.
     */
    var dayOffsets: List<Int> = emptyList()

    /**
     * Count baseline built up field by field: each count observer copies this value and sets only
     * its own count, so the room, child and adult results add up in one value. Change detection
     * and Reset compare against it.
     */
    var committedCountInfo: CountInfo = CountInfo(0, 0, 0)
    /**
     * Child-age baseline set by observeChildCount; isChangedChildAge and Reset use it.
     */
    var committedChildAges: List<ChildAgeInfo> = emptyList()

    init {
        // initCalendar runs before getCalendar, so when the schedule comes as an argument,
        // originSchedule is already set by the time calendar data copies it into
        // selectedInitSchedule.
        init(savedStateHandle)
    }

    /**
     * Appends a child aged 12 whose position is the new list size; a list of 2 gains
     * ChildAgeInfo(12, 3). The child count in countInfo is left alone. resetEnabled comes from
     * hasChanged against the new list.
     */
    fun addChild() {
        gcLogD("ForeignComposeCalendarViewModel", "addChild():")

        val newList = state.value.personUiState.childList.toMutableList()
        newList.add(ChildAgeInfo(12, newList.size + 1))

        postEvent(
            UiEvent.UpdateChildAgeList(
                childList = newList,
                resetEnabled = hasChanged(selectedSchedule, state.value.personUiState.countInfo, newList)
            )
        )
    }

    /**
     * Sets checkout to check-in plus days on the schedule object itself, then reports the new end
     * through the callback; a start on day 10 with days = 3 gives an end on day 13. Nothing
     * happens when selectedSchedule is null.
     */
    fun addDays(days: Int, onChangeCalendar: (Calendar?) -> Unit) {
        selectedSchedule?.let { schedule ->
            val endCalendar = (schedule.start.clone() as Calendar).apply {
                add(Calendar.DAY_OF_YEAR, days)
            }
            schedule.end = endCalendar
            onChangeCalendar.invoke(selectedSchedule?.end)

            // The checkout shortcut list is shown only on the Date tab, only when the schedule
            // counts as check-in only, and only when at least one stored offset passes
            // isWithinLimit.
            val isShowCheckDates = state.value.tab == OptionTab.Date
                && isOnlyCheckInSchedule(schedule.start, schedule.end)
                && dayOffsets.any { isWithinLimit(it) }

            // The checkout list already in state is posted again unchanged; only the date text,
            // diffDays and resetEnabled change here.
            val checkoutDate = state.value.calendarUiState.checkoutDate

            postEvent(
                UiEvent.UpdateSelectedDate(
                    showCheckoutDateList = isShowCheckDates,
                    checkoutDate = checkoutDate,
                    diffDays = days,
                    resetEnabled = hasChanged(
                        schedule,
                        state.value.personUiState.countInfo,
                        state.value.personUiState.childList
                    ),
                    date = getDateStr(selectedSchedule?.start, selectedSchedule?.end)
                )
            )
        }
    }

    /**
     * Suspends while it collects window states. The Default state maps to full width, and Flat and
     * Half both map to 0.65. Each value is sent as UiEvent.UpdateScreenPercent.
     */
    suspend fun collectWindowState() {
        GCWindowManager.collectWindowState { windowState ->
            val percent = when (windowState) {
                GCWindowManager.WindowState.Default -> 1.0f
                GCWindowManager.WindowState.Flat,
                GCWindowManager.WindowState.Half -> 0.65f
            }
            sendEvent(
                UiEvent.UpdateScreenPercent(percent)
            )
        }
    }

    /**
     * Runs the calendar use case on Dispatchers.Default and collects it in viewModelScope. An
     * Error closes the screen through UiEffect.Finish, and Loading is ignored. On Success, the
     * returned data object itself gets its mode and a copy of originSchedule before it is posted,
     * and its end date is then kept as maxCheckoutDate for isWithinLimit.
     */
    fun getCalendar() {
        foreignCalendarUseCase(
            calendarMaxCount = calendarMaxCount,
            consecutiveDay = consecutiveDay,
            type = calendarType ?: GCCalendarType.BlueSky()
        )
            .flowOn(Dispatchers.Default)
            .onEach {
                when (it) {
                    is ForeignCalendarUseCase.CalendarData.Error -> {
                        postEffect(UiEffect.Finish)
                    }

                    is ForeignCalendarUseCase.CalendarData.Success -> {
                        val uiData = it.data.apply {
                            mode = selectMode ?: SelectMode.MULTI_FLEXIBLE
                            selectedInitSchedule = originSchedule.clone()
                        }

                        postEvent(UiEvent.UpdateCalendarDate(uiData))

                        maxCheckoutDate = it.data.endDate.clone() as? Calendar
                    }

                    is ForeignCalendarUseCase.CalendarData.Loading -> Unit
                }
            }.launchIn(viewModelScope)
    }

    /**
     * Keeps every offset from the response in dayOffsets but posts only those that pass
     * isWithinLimit at this moment. If selectedSchedule is still null then, every offset is
     * filtered out of the posted list, while dayOffsets still holds them all for later filtering.
     */
    fun getCheckoutFilter(page: Page) {
        viewModelIn(foreignCalendarUseCase.getCheckoutFilter(page)) {
            onSuccess = { response ->
                // The offsets the server answers are kept for later schedule changes.
                dayOffsets = response?.checkoutDays.orEmpty()
                postEvent(
                    UiEvent.UpdateCheckoutDates(
                        checkoutDate = dayOffsets.filter { day -> isWithinLimit(day) }
                    )
                )
            }
        }
    }

    /**
     * Combines the room, child and adult flows, turns each result into a success flag, and lets a
     * combination through only when all three are Success. Each observer's onEach runs upstream of
     * the zip, so by then committedCountInfo already holds all three counts, and that value is
     * pushed to the schedule-info use case.
     */
    fun getCountInfo(page: Page) {
        zip(
            observeRoomCount(page),
            observeChildCount(page),
            observeAdultCount(page)
        ) { results ->
            results.map { it is GCResult.Success }
        }
            .filter { results -> results.all { it } }
            .onEach {
                gcLogD("ForeignComposeCalendarViewModel", "getCountInfo(): $committedCountInfo", page)

                foreignScheduleInfoUseCase.setCountInfoFlow(committedCountInfo)
            }
            .launchIn(viewModelScope)
    }

    /**
     * Formats dates with DateUtils.M_D_E. There are three cases: start with no end gives the start
     * followed by a dash and trailing spaces; no end and no start gives an empty string; an end
     * present gives start, dash and end.
     */
    fun getDateStr(
        start: Calendar?,
        end: Calendar?
    ): String {
        val startStr = start?.let { DateUtils.M_D_E.print(it.timeInMillis) }
        val endStr = end?.let { DateUtils.M_D_E.print(it.timeInMillis) } ?: ""
        return if (end == null && start != null) {
            "$startStr -                "
        } else if (end == null) {
            ""
        } else {
            "$startStr " + " - $endStr"
        }
    }

    /**
     * Only Success results update the person layout; other results are dropped without changing
     * state.
     */
    fun getPersonLayoutInfo() {
        foreignCalendarUseCase.getScheduleLayout()
            .onEach { result ->
                if (result is GCResult.Success) {
                    postEvent(UiEvent.UpdatePersonLayout(result.data))
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Returns false when there is no schedule. Otherwise it builds the candidate checkout
     * (check-in plus plusDay) and a limit one day after maxCheckoutDate, then checks the candidate
     * with orLessDate. For example, a max date of day 20 with check-in on day 18 and offset 3
     * checks day 21 against a limit of day 21.
     */
    fun isWithinLimit(plusDay: Int): Boolean {
        val schedule = selectedSchedule ?: return false
        val checkDate = (schedule.start.clone() as Calendar).apply {
            this.add(Calendar.DATE, plusDay)
        }

        val endCalendar = (maxCheckoutDate?.clone() as? Calendar)?.also {
            it.add(Calendar.DATE, 1)
        }

        return checkDate.orLessDate(endCalendar)
    }

    /**
     * Same filter getCheckoutFilter applies, worked out again against the current check-in and
     * maxCheckoutDate.
     */
    fun getAvailableDays(): List<Int> {
        return dayOffsets.filter { day -> isWithinLimit(day) }
    }

    /**
     * Starts adults at the saved count or 1. The minimum becomes the larger of the server's
     * minimum and the room count (saved or 1): a server minimum of 1 with 2 saved rooms gives a
     * minimum of 2, so adults can't go below rooms. The adult count is then folded into
     * committedCountInfo and posted.
     */
    private fun observeAdultCount(page: Page): Flow<GCResult<CountAdultModel>> {
        return foreignCalendarUseCase.getAdultCount(page)
            .onEach { result ->
                if (result is GCResult.Success) {
                    val adultCount = result.data.copy().apply {
                        count = savedCountInfo?.adultCount ?: 1
                        min = if (result.data.min > (savedCountInfo?.roomCount ?: 1)) {
                            result.data.min
                        } else {
                            savedCountInfo?.roomCount ?: 1
                        }
                    }

                    committedCountInfo = committedCountInfo.copy().apply { this.adultCount = adultCount.count }
                    postEvent(UiEvent.UpdateAdult(adultCount, adultCount.min, false, committedCountInfo))
                }
            }
    }

    /**
     * committedChildList starts as the state's child list at the time the flow is built, which is
     * the initial state during init. It is replaced by the kidsInfo list unless the saved child
     * count is exactly 0; kidsInfo [5, 8] becomes (5, 1) and (8, 2). That list becomes the age
     * baseline, and its ages are pushed through updateChild.
     */
    private fun observeChildCount(page: Page): Flow<GCResult<CountChildModel>> {
        var committedChildList: ImmutableList<ChildAgeInfo> = state.value.personUiState.childList

        return foreignCalendarUseCase.getChildCount(page)
            .onEach { result ->
                if (result is GCResult.Success) {
                    val childCount = result.data.copy().apply {
                        count = savedCountInfo?.childCount ?: 0
                    }

                    // True when there are no saved counts, or the saved child count is anything
                    // other than 0.
                    if (savedCountInfo == null || savedCountInfo?.childCount != 0) {
                        committedChildList = mutableListOf<ChildAgeInfo>().apply {
                            addAll(
                                kidsInfo?.mapIndexed { index, age ->
                                    ChildAgeInfo(age, index + 1)
                                } ?: emptyList()
                            )
                        }.toPersistentList()
                    }

                    committedChildAges = committedChildList

                    committedCountInfo = committedCountInfo.copy().apply { this.childCount = childCount.count }
                    updateChild(committedChildList.map { it.age })
                    postEvent(UiEvent.UpdateChild(childCount, committedChildList, false, committedCountInfo))
                }
            }
    }

    /**
     * Starts rooms at the saved count or 1, folds that into committedCountInfo, and posts it with
     * resetEnabled false.
     */
    private fun observeRoomCount(page: Page): Flow<GCResult<CountRoomModel>> {
        return foreignCalendarUseCase.getRoomCount(page)
            .onEach { result ->
                if (result is GCResult.Success) {
                    val roomCount = result.data.copy().apply {
                        count = savedCountInfo?.roomCount ?: 1
                    }

                    committedCountInfo = committedCountInfo.copy().apply { this.roomCount = roomCount.count }

                    gcLogD(
                        "ForeignComposeCalendarViewModel",
                        "getRoomCount(): $roomCount",
                        roomCount.count,
                        committedCountInfo
                    )
                    postEvent(UiEvent.UpdateRoom(roomCount, false, committedCountInfo))
                }
            }
    }

    /**
     * Receives the calendar's current selection. The start is written only when it is non-null,
     * but the end is always written, so a null end clears checkout. It also clears the todayFocus
     * preference once it is set.
     */
    fun notifyDataChanged(currentCalendarData: CurrentCalendarData?) {
        gcLogD(
            "start = ${DateUtils.YYYY_MM_DD_HYPHEN.print(currentCalendarData?.start?.timeInMillis ?: 0L)}",
            "end = ${currentCalendarData?.end?.let { DateUtils.YYYY_MM_DD_HYPHEN.print(it.timeInMillis) }}"
        )

        if (preferencesManager.getBoolean("todayFocus")) {
            preferencesManager.put("todayFocus", false)
        }

        if (selectedSchedule == null) {
            selectedSchedule = Schedule()
        }

        currentCalendarData?.start?.let {
            selectedSchedule?.start = it
        }

        selectedSchedule?.end = currentCalendarData?.end

        isCheckInOnly = isOnlyCheckInSchedule(currentCalendarData?.start, currentCalendarData?.end)

        // This resetEnabled looks only at dates against originSchedule; counts and child ages are
        // not part of it here. Two null ends count as the same.
        val isSameStart = DateUtils.isSameDate(originSchedule.start, currentCalendarData?.start)
        val isSameEnd = if (originSchedule.end == null && currentCalendarData?.end == null) {
            true
        } else {
            DateUtils.isSameDate(originSchedule.end, currentCalendarData?.end)
        }

        val isShowCheckDates = isOnlyCheckInSchedule(currentCalendarData?.start, currentCalendarData?.end)
            && dayOffsets.any { isWithinLimit(it) }

        val checkoutDate = getAvailableDays()

        // diffDays falls back to 1 when betweenDay is 0 or the schedule is null.
        val betweenDay =
            if (selectedSchedule?.betweenDay != 0) selectedSchedule?.betweenDay ?: 1 else 1

        postEvent(
            UiEvent.UpdateSelectedDate(
                showCheckoutDateList = isShowCheckDates,
                checkoutDate = checkoutDate,
                diffDays = betweenDay,
                resetEnabled = !isSameStart || !isSameEnd,
                date = getDateStr(selectedSchedule?.start, selectedSchedule?.end),
                currentCalendarData = currentCalendarData
            )
        )
    }

    /**
     * Starts every loader. setOptionTab gets isInit true, so opening on the saved tab (Date by
     * default) logs no click analytics.
     */
    private fun init(savedStateHandle: SavedStateHandle) {
        initCalendar()
        getCalendar()
        getCheckoutFilter(page)

        getPersonLayoutInfo()
        getCountInfo(page)

        val initState = savedStateHandle.get<OptionTab>("selected_tab_type")
        setOptionTab(initState ?: OptionTab.Date, true)
    }

    /**
     * An argument schedule is applied at once. Otherwise each schedule ScheduleManager emits is
     * cloned separately for selectedSchedule and for setSelectedCalendar, so in-place edits to
     * selectedSchedule go to a different object from the one handed to the baseline.
     */
    private fun initCalendar() {
        val schedule = selectedSchedule
        if (schedule != null) {
            setSelectedCalendar(schedule)
        } else {
            scheduleManager.getSchedule(page)
                .onEach {
                    selectedSchedule = it.clone()
                    setSelectedCalendar(it.clone())
                }
                .flowOn(Dispatchers.Default)
                .launchIn(viewModelScope)
        }
    }

    /**
     * Takes a copy of the given schedule (or an empty Schedule) as the new originSchedule, then
     * compares that baseline with the passed schedule to decide resetEnabled, and posts the
     * formatted date text.
     */
    private fun setSelectedCalendar(schedule: Schedule?) {
        gcLogD("setSelectedCalendar schedule = ${schedule?.getCalendarsToString()}")

        // 변경된 여부 확인을 위한 작업
        originSchedule = schedule?.clone() ?: Schedule()

        // 날짜 변경 여부 확인
        val isSameStart = DateUtils.isSameDate(originSchedule.start, schedule?.start)
        val isSameEnd = if (originSchedule.end == null && schedule?.end == null) {
            true
        } else {
            DateUtils.isSameDate(originSchedule.end, schedule?.end)
        }


        postEvent(
            UiEvent.UpdateSelectedSchedule(
                resetEnabled = !(isSameStart && isSameEnd),
                date = getDateStr(schedule?.start, schedule?.end)
            )
        )
    }

    /**
     * Compares the two lists as multisets: order is ignored but duplicates count. For example,
     * [(5, 1)] against [(5, 1), (12, 2)] gives different counts and so returns true. Entries
     * compare with ChildAgeInfo equality, so the position number counts as well as the age.
     */
    fun isChangedChildAge(compareChildAges: List<ChildAgeInfo>): Boolean {
        val countedAfter = compareChildAges.groupingBy { it }.eachCount()
        val countedBefore = committedChildAges.groupingBy { it }.eachCount()
        return countedAfter != countedBefore
    }

    /**
     * True when any of these differs from its baseline: the schedule (compared with Schedule
     * equality), the counts, or the child ages.
     */
    private fun hasChanged(
        selectedSchedule: Schedule?,
        countInfo: CountInfo,
        childList: List<ChildAgeInfo>
    ): Boolean {
        return selectedSchedule != originSchedule || countInfo != committedCountInfo || isChangedChildAge(childList)
    }

    /**
     * Drops the last child. On an empty list removeLastOrNull does nothing, and the unchanged list
     * is posted again.
     */
    fun removeChild() {
        gcLogD("ForeignComposeCalendarViewModel", "removeChild():")

        val newList = state.value.personUiState.childList.toMutableList()
        newList.removeLastOrNull()

        postEvent(
            UiEvent.UpdateChildAgeList(
                childList = newList,
                resetEnabled = hasChanged(selectedSchedule, state.value.personUiState.countInfo, newList)
            )
        )
    }

    fun reset() {
        gcLogD("ForeignComposeCalendarViewModel", "reset()")

        postEvent(UiEvent.Reset)
    }

    /**
     * Builds the next state for each event with copy. The Reset branch also has side effects: it
     * reassigns selectedSchedule and mutates the existing adultCount and roomCount models through
     * apply.
     */
    override suspend fun reduceState(current: UiState, event: UiEvent): UiState {
        return when (event) {
            is UiEvent.UpdateCalendarDate -> {
                current.copy(
                    calendarUiState = current.calendarUiState.copy(calendarUiData = event.uiData)
                )
            }

            is UiEvent.ChangeTab -> {
                current.copy(tab = event.tab)
            }

            UiEvent.Reset -> {
                val personUiState = current.personUiState

                // Restores the working schedule from a copy of originSchedule, so later edits
                // don't reach the baseline. diffDays uses the same betweenDay rule as
                // notifyDataChanged, where 0 becomes 1.
                selectedSchedule = originSchedule.clone()

                val calendarUiState = current.calendarUiState
                    .copy(
                        diffDays = if (selectedSchedule?.betweenDay != 0) selectedSchedule?.betweenDay ?: 1 else 1,
                        showCheckoutDateList = false
                    )

                current.copy(
                    resetEnabled = false,
                    calendarUiState = calendarUiState,
                    personUiState = personUiState
                        .copy(
                            checkoutDays = dayOffsets.toPersistentList(),
                            adultCount = personUiState.adultCount?.apply { min = committedCountInfo.roomCount },
                            roomCount = personUiState.roomCount?.apply { count = committedCountInfo.roomCount },
                            childList = committedChildAges.toPersistentList(),
                            countInfo = committedCountInfo
                        )
                )
            }

            is UiEvent.UpdateSelectedDate -> {
                val calendarUiState = current.calendarUiState
                    .copy(
                        date = event.date,
                        diffDays = event.diffDays,
                        checkoutDate = event.checkoutDate.toPersistentList(),
                        showCheckoutDateList = event.showCheckoutDateList
                    )

                current.copy(
                    resetEnabled = event.resetEnabled,
                    calendarUiState = calendarUiState
                )
            }

            is UiEvent.UpdateSelectedSchedule -> {
                val calendarUiState = current.calendarUiState.copy(date = event.date)

                current.copy(
                    resetEnabled = event.resetEnabled,
                    calendarUiState = calendarUiState
                )
            }

            is UiEvent.UpdateCheckoutDates -> {
                val calendarUiState =
                    current.calendarUiState.copy(checkoutDate = event.checkoutDate.toPersistentList())
                current.copy(calendarUiState = calendarUiState)
            }

            is UiEvent.UpdatePersonLayout -> {
                current.copy(
                    personUiState = current.personUiState.copy(
                        personLayout = event.personLayout.toPersistentList()
                    )
                )

            }

            is UiEvent.UpdateAdult -> {
                current.copy(
                    resetEnabled = event.resetEnabled,
                    personUiState = current.personUiState
                        .copy(
                            adultCount = event.adultCount,
                            minAdultCount = event.minAdultCount,
                            countInfo = event.countInfo
                        )
                )
            }

            is UiEvent.UpdateChild -> {
                current.copy(
                    resetEnabled = event.resetEnabled,
                    personUiState = current.personUiState
                        .copy(
                            childCount = event.childCount,
                            childList = event.childList.toPersistentList(),
                            countInfo = event.countInfo
                        )
                )
            }

            is UiEvent.UpdateRoom -> {
                current.copy(
                    resetEnabled = event.resetEnabled,
                    personUiState = current.personUiState
                        .copy(
                            roomCount = event.roomCount,
                            countInfo = event.countInfo
                        )
                )
            }

            is UiEvent.UpdateChildAgeList -> {
                current.copy(
                    resetEnabled = event.resetEnabled,
                    personUiState = current.personUiState
                        .copy(childList = event.childList.toPersistentList())
                )
            }

            is UiEvent.UpdateScreenPercent -> {
                current.copy(screenWidthPercent = event.percent)
            }
        }
    }

    /**
     * Replaces the age at position and keeps that child's position number. Nothing is posted if
     * position is out of range or the age is unchanged.
     */
    fun setChildAgeFromAgePicker(childAge: Int, position: Int) {
        val newList = state.value.personUiState.childList.toMutableList()
        gcLogD(
            "ForeignComposeCalendarViewModel",
            "original age = ${
                newList.getOrNull(position)?.age
            } selected age = $childAge",
            position
        )
        val originItem = newList.getOrNull(position)
        if (originItem != null && originItem.age != childAge) {
            newList[position] = originItem.copy(age = childAge)

            postEvent(
                UiEvent.UpdateChildAgeList(
                    childList = newList,
                    resetEnabled = hasChanged(selectedSchedule, state.value.personUiState.countInfo, newList)
                )
            )
        }
    }

    /**
     * The tab always changes. Click analytics for the people chip or the calendar chip are logged
     * only for user taps, not for the initial selection.
     */
    fun setOptionTab(tab: OptionTab, isInit: Boolean = false) {
        postEvent(UiEvent.ChangeTab(tab))

        if (isInit) {
            return
        }

        if (tab == OptionTab.Person) {
            analyticsManager.onClick(ForeignCalendar.ClickPeopleChipButton)
        } else {
            analyticsManager.onClick(ForeignCalendar.ClickCalendarChipButton)
        }
    }

    /**
     * Only countInfo changes; the adult model and minimum are posted back as they are.
     * resetEnabled here compares counts alone against committedCountInfo, with no date or age
     * check.
     */
    fun updateAdultCount(adult: Int) {
        gcLogD("ForeignComposeCalendarViewModel", "updateAdultCount(): $adult")

        val personUiState = state.value.personUiState

        val newCountInfo = personUiState.countInfo.copy()
        newCountInfo.adultCount = adult

        val adultCount = personUiState.adultCount
        val minAdultCount = personUiState.minAdultCount

        postEvent(UiEvent.UpdateAdult(adultCount, minAdultCount, committedCountInfo != newCountInfo, newCountInfo))
    }

    /**
     * Sends the ages to the schedule-info use case on Dispatchers.Default, apart from UI state.
     */
    fun updateChild(kidsInfo: List<Int>) {
        viewModelScope.launch(Dispatchers.Default) {
            foreignScheduleInfoUseCase.setKidsInfoFlow(kidsInfo)
        }
    }

    /**
     * Changes only the child count in countInfo; the child list and model are reposted unchanged,
     * and resetEnabled compares counts alone.
     */
    fun updateChildCount(child: Int) {
        gcLogD("ForeignComposeCalendarViewModel", "updateChildCount(): $child")

        val personUiState = state.value.personUiState
        val newCountInfo = personUiState.countInfo.copy().apply { this.childCount = child }

        val childCount = personUiState.childCount
        val childList = personUiState.childList

        postEvent(
            UiEvent.UpdateChild(
                childCount,
                childList,
                committedCountInfo != newCountInfo,
                newCountInfo
            )
        )
    }

    /**
     * Publishes the given counts on Dispatchers.Default; local state and baselines are left
     * unchanged.
     */
    fun updateCountInfo(countInfo: CountInfo) {
        gcLogD("ForeignComposeCalendarViewModel", "updateCountInfo(): $countInfo")

        viewModelScope.launch(Dispatchers.Default) {
            foreignScheduleInfoUseCase.setCountInfoFlow(countInfo)
        }
    }

    /**
     * Raising rooms above adults also raises adults to match: 1 adult with room = 3 gives 3 adults
     * and 3 rooms. Lowering rooms never lowers adults.
     */
    fun updateRoomCount(room: Int) {
        gcLogD("ForeignComposeCalendarViewModel", "updateRoomCount(): $room")

        val personUiState = state.value.personUiState

        val newCountInfo = personUiState.countInfo.copy()
        if (room > personUiState.countInfo.adultCount) {
            newCountInfo.adultCount = room
        }
        newCountInfo.roomCount = room

        val roomCount = personUiState.roomCount

        postEvent(UiEvent.UpdateRoom(roomCount, committedCountInfo != newCountInfo, newCountInfo))
    }

    /**
     * For a check-in-only pick, this sets checkout to the next day on the working schedule itself
     * before saving it to ScheduleManager for this page on Dispatchers.Default. Nothing is saved
     * when selectedSchedule is null.
     */
    fun updateSchedule() {
        selectedSchedule?.let {
            if (isCheckInOnly) {
                (it.start.clone() as Calendar).apply {
                    add(Calendar.DATE, 1)
                }.also { checkoutDate ->
                    it.end = checkoutDate
                }
            }

            viewModelScope.launch(Dispatchers.Default) {
                scheduleManager.updateCalendar(page, it)
            }
        }
    }

    companion object
}
