/*
 * Runs the date and guest-count picker of a domestic search screen as a Compose view model: each
 * public call or flow result becomes a UiEvent through sendEvent, and reduceState folds each event
 * into a copy of UiState. Three Schedule values are kept: initialSchedule is the passed-in
 * baseline used for reset and the canReset check, selectedSchedule is what the user is picking
 * now, and confirmedSchedule is what is committed when the calendar collapses. On creation
 * initCalendarPerson reads the saved-state arguments and collects the calendar and person-count
 * flows, while a window-state collector sets the calendar width. doConfirm stores
 * confirmedSchedule, so a selection reaches storage only after updateCalendar(false) has copied
 * selectedSchedule over.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.search.calendar

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kr.solvavik.abouthere.analytics.FirebaseAction
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.base.delegates.argumentNotNull
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.domain.ICalendarUseCase
import kr.solvavik.abouthere.base.domain.IPersonUseCase
import kr.solvavik.abouthere.base.domain.RoomCalendarUseCase
import kr.solvavik.abouthere.base.extension.getGson
import kr.solvavik.abouthere.base.gtm.ServiceCode
import kr.solvavik.abouthere.base.gtm.event.YZ_SI
import kr.solvavik.abouthere.base.manager.LargeObjectManager
import kr.solvavik.abouthere.base.manager.window.GCWindowManager
import kr.solvavik.abouthere.base.model.internal.CalendarData
import kr.solvavik.abouthere.base.model.internal.CategoryUiData
import kr.solvavik.abouthere.base.ui.compose.ComposeBaseViewModel
import kr.solvavik.abouthere.base.ui.delegate.ComposeViewModelDelegate
import kr.solvavik.abouthere.base.util.DateUtils
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.calendar.getNextDay
import kr.solvavik.abouthere.common.calendar.model.internal.GCCalendarType
import kr.solvavik.abouthere.common.calendar.model.internal.Schedule
import kr.solvavik.abouthere.common.calendar.model.internal.SelectMode
import kr.solvavik.abouthere.common.calendar.ui.CurrentCalendarData
import kr.solvavik.abouthere.common.calendar.ui.GCCalendarData
import kr.solvavik.abouthere.common.calendar.ui.GCCalendarUiData
import kr.solvavik.abouthere.common.calendar.ui.SelectCalendarDate
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.ui.model.internal.FilterPersonModel
import kr.solvavik.abouthere.base.extension.fncDecrypt
import kr.solvavik.abouthere.core.base.model.ServiceType
import kr.solvavik.abouthere.core.base.model.internal.Page
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.lib.gclog.gcLogE
import kr.solvavik.lib.preference.PreferencesManager

/**
 * Hilt supplies the saved-state arguments, preferences, the Room-backed calendar store written by
 * doConfirm, the person and calendar use cases whose flows feed the state, the large-object store
 * holding the serialized category, and the analytics sink used by sendLogEvent.
 */
@HiltViewModel
class DomesticSearchCalendarViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val preferencesManager: PreferencesManager,
    private val roomCalendarUseCase: RoomCalendarUseCase,
    @BaseQualifier private val personUseCase: IPersonUseCase,
    @BaseQualifier private val calendarUseCase: ICalendarUseCase,
    private val largeObjectManager: LargeObjectManager,
    @BaseQualifier private val firebase: FirebaseAction,
) : ComposeBaseViewModel<DomesticSearchCalendarContract.UiEvent, DomesticSearchCalendarContract.UiState, DomesticSearchCalendarContract.UiEffect>(
    initialState = DomesticSearchCalendarContract.UiState(),
    delegate = ComposeViewModelDelegate()
) {
    /**
     * Page and serviceType are only used to tag the CalendarData row saved in insertCalendar; page
     * also picks which person-count flow is collected.
     */
    private val page: Page by savedStateHandle.argumentNotNull(Page.CSRP)
    private val serviceType: ServiceType by savedStateHandle.argumentNotNull(ServiceType.BUILDING)

    /**
     * Drives every branch between one-date and range behaviour: SINGLE ignores the end date in
     * display text, in the canReset check and in the ranges sent to the calendar.
     */
    internal val selectMode: SelectMode by savedStateHandle.argumentNotNull(SelectMode.MULTI_FLEXIBLE)
    private val calendarType: GCCalendarType.Search by savedStateHandle.argumentNotNull(GCCalendarType.Search())
    /**
     * Passed to ServiceCode.getServiceCode when building analytics tags.
     */
    private val categoryId: Int by savedStateHandle.argumentNotNull(0)
    /**
     * Filled from the large-object store in initCalendarPerson and rewritten by doConfirm; stays
     * null when no index was passed or loading failed.
     */
    var categoryUiData: CategoryUiData? = null
        private set

    /**
     * Baseline from the "schedule" argument; reset and setCalendarUiData restore it, and
     * notifyDataChanged compares against it to decide canReset.
     */
    private var initialSchedule: Schedule = Schedule()
    /**
     * Count passed in the "person" argument, reapplied over whatever the person filter flow loads.
     */
    private var personCount: Int = 2
    private var selectedSchedule: Schedule = Schedule()
    /**
     * Committed selection: set on calendar load, on collapse through updateCalendar(false), and
     * read by doConfirm and updateToSelectCompletedCalendar.
     */
    private var confirmedSchedule: Schedule = Schedule()
    private var personModel = FilterPersonModel()

    /**
     * Builds the header text from a schedule. In a range mode with no end, the end is shown as the
     * day after the start, so a start on the 3rd prints the 3rd to the 4th, matching the end that
     * updateCalendar fills in on collapse. A null schedule returns the fixed fallback label.
     */
    internal fun getDisplayDate(schedule: Schedule?): String {
        return schedule?.let {
            when(selectMode) {
                SelectMode.SINGLE -> DateUtils.M_D_E.print(it.start.timeInMillis)
                else -> {
                    if(it.end == null) {
                        "${DateUtils.M_D_E.print(it.start.timeInMillis)} - ${DateUtils.M_D_E.print(getNextDay(it.start).timeInMillis)}"
                    }else{
                        "${DateUtils.M_D_E.print(it.start.timeInMillis)} - ${DateUtils.M_D_E.print(it.end!!.timeInMillis)}"
                    }
                }
            }
        }?: "날짜 무관"
    }

    /**
     * Same resource string is sent with every data change, so the confirm label never depends on
     * the selection.
     */
    private fun getConfirmString(): String {
        return ResourceContext.getString(R.string.search_detail_calendar_confirm)
    }

    /**
     * Saves the schedule and guest count together with serviceType and page as one CalendarData
     * row; suspends until the use case returns.
     */
    private suspend fun insertCalendar(schedule: Schedule, filterPersonModel: FilterPersonModel) {
        roomCalendarUseCase.insertCalendar(
            CalendarData(
                serviceType = serviceType,
                page = page,
                schedule = schedule,
                person = filterPersonModel.count
            )
        )
    }

    /**
     * initCalendarPerson must run first so its argument reads are launched before the window
     * collector starts emitting width changes.
     */
    init {
        initCalendarPerson()

        viewModelScope.launch {
            GCWindowManager.collectWindowState { state ->
                when (state) {
                    // Flat and Half postures narrow the calendar to 65% of the screen width;
                    // Default restores full width.
                    GCWindowManager.WindowState.Flat, GCWindowManager.WindowState.Half ->{
                        sendEvent(DomesticSearchCalendarContract.UiEvent.UpdateCalendarDataChange(screenWidthPercent = 0.65f))
                    }
                    GCWindowManager.WindowState.Default ->{
                        sendEvent(DomesticSearchCalendarContract.UiEvent.UpdateCalendarDataChange(screenWidthPercent = 1.0f))
                    }
                }
            }
        }
    }

    /**
     * Puts the selection back to the passed-in baseline and turns canReset off. selectedSchedule
     * now points at initialSchedule itself rather than a clone.
     */
    private suspend fun resetCalendar() {
        selectedSchedule = initialSchedule
        sendEvent(
            DomesticSearchCalendarContract.UiEvent.UpdateCalendarDataChange(
                canReset = false,
                displayDate = getDisplayDate(selectedSchedule),
                confirmString = getConfirmString()
            )
        )

        // Tells the calendar to redraw and scroll to the baseline range; the end is dropped in
        // SINGLE mode or when the baseline has none.
        sendEvent(
            DomesticSearchCalendarContract.UiEvent.UpdateGCCalendarStateChange(
                DomesticSearchCalendarContract.UiState.SearchCalendarUiState.DoSetCalendarRange(
                    startSelectCalendarDate = SelectCalendarDate(initialSchedule.start, true, true, true),
                    endSelectCalendarDate = if (initialSchedule.end == null || selectMode == SelectMode.SINGLE) {
                        null
                    }else{
                        SelectCalendarDate(
                            selectCalendar = initialSchedule.end!!,
                            isInit = true,
                            isScrollToPosition = true,
                        )
                    }
                )
            )
        )
    }

    /**
     * Called for each date tap reported through updateCurrentCalendarData. Only canReset and the
     * confirm label change here; the header text is updated later, on collapse.
     */
    private fun notifyDataChanged(start: Calendar?, end: Calendar?) {
        viewModelScope.launch {
            // Clears the todayFocus flag the first time the user picks a date; later calls find it
            // false and skip the write.
            if(preferencesManager.getBoolean("todayFocus")) {
                preferencesManager.put("todayFocus", false)
            }

            // A null start keeps Schedule's default start, while a null end is stored as null,
            // meaning the range is still open.
            selectedSchedule = Schedule().apply {
                start?.let { start -> this.start = start }
                this.end = end
            }


            // canReset turns on when either end of the range differs from the baseline. In SINGLE
            // mode the end is treated as equal, so only the start counts.
            val isSameDate = DateUtils.isSameDate(initialSchedule.start, selectedSchedule.start)
            val isSameEndDate = if(selectMode == SelectMode.SINGLE) true else DateUtils.isSameDate(initialSchedule.end, selectedSchedule.end)
            sendEvent(DomesticSearchCalendarContract.UiEvent.UpdateCalendarDataChange(canReset = !isSameDate || !isSameEndDate, confirmString = getConfirmString()))
        }
    }

    /**
     * Runs on each Success from the calendar data flow, so every reload discards any in-progress
     * pick and returns both selected and confirmed schedules to the baseline.
     */
    private fun setCalendarUiData(calendarUiData: GCCalendarUiData) {
        viewModelScope.launch {
            selectedSchedule = initialSchedule
            confirmedSchedule = initialSchedule

            sendEvent(
                DomesticSearchCalendarContract.UiEvent.UpdateGCCalendarUiData(
                    calendarUiData = calendarUiData.copy(
                        _mode = selectMode,
                        calendarType = calendarType,
                    ).apply {
                        // Set after copy, so the calendar receives the baseline as its initial
                        // selection together with the forced mode and type.
                        this.selectedInitSchedule = selectedSchedule
                    },
                )
            )

            sendEvent(DomesticSearchCalendarContract.UiEvent.UpdateCalendarDataChange(displayDate = getDisplayDate(selectedSchedule)))

            sendEvent(
                DomesticSearchCalendarContract.UiEvent.UpdateGCCalendarStateChange(
                    DomesticSearchCalendarContract.UiState.SearchCalendarUiState.DoSetCalendarRange(
                        startSelectCalendarDate = SelectCalendarDate(
                            selectCalendar = initialSchedule.start,
                            isInit = true,
                            isScrollToPosition = true
                        ),
                        endSelectCalendarDate = if (initialSchedule.end == null || selectMode == SelectMode.SINGLE) {
                            null
                        }else{
                            SelectCalendarDate(initialSchedule.end!!, true, true, true)
                        }
                    )
                )
            )
        }
    }

    /**
     * Restores the calendar to the last committed range, for example after the title is tapped
     * mid-selection. A clone is taken so later edits to selectedSchedule leave confirmedSchedule
     * untouched.
     */
    private suspend fun updateToSelectCompletedCalendar() {
        selectedSchedule = confirmedSchedule.clone()

        sendEvent(
            DomesticSearchCalendarContract.UiEvent.UpdateCalendarDataChange(
                canReset = true,
                displayDate = getDisplayDate(selectedSchedule),
                confirmString = getConfirmString()
            )
        )

        // isScrollToPosition is false here, unlike the reset paths, so the calendar marks the
        // range without jumping to it.
        sendEvent(
            DomesticSearchCalendarContract.UiEvent.UpdateGCCalendarStateChange(
                DomesticSearchCalendarContract.UiState.SearchCalendarUiState.DoSetCalendarRange(
                    startSelectCalendarDate = SelectCalendarDate(
                        selectCalendar = selectedSchedule.start,
                        isInit = true,
                        isScrollToPosition = false,
                    ),
                    endSelectCalendarDate = selectedSchedule.end?.takeIf { selectMode != SelectMode.SINGLE }?.let {
                        SelectCalendarDate(
                            selectCalendar = it,
                            isInit = true,
                            isScrollToPosition = false,
                        )
                    }
                )
            )
        )
    }


    /**
     * Writes the committed dates and current guest count into categoryUiData, which stays null if
     * it was never loaded, then suspends while the same values are saved through insertCalendar.
     */
    suspend fun doConfirm() {
        categoryUiData = categoryUiData?.copy(
            checkIn = confirmedSchedule.startDate(),
            checkOut = confirmedSchedule.endDate(),
            people = personModel.count,
        )

        insertCalendar(confirmedSchedule, personModel)
    }

    /**
     * The DoReset event clears the calendar's own selection and sets canReset false before
     * resetCalendar re-applies the baseline range.
     */
    fun doReset() {
        viewModelScope.launch {
            sendEvent(DomesticSearchCalendarContract.UiEvent.UpdateGCCalendarStateChange(DomesticSearchCalendarContract.UiState.SearchCalendarUiState.DoReset()))
            resetCalendar()
        }
    }

    /**
     * Runs once from init; the two flow collections below are started from here as well, so
     * calling it again would add a second pair of collectors.
     */
    fun initCalendarPerson() {
        viewModelScope.launch {
            // Runs on the main dispatcher, so initialSchedule and personCount are set before the
            // calendar and person flows below are collected.
            savedStateHandle.get<Schedule>("schedule")?.let {
                initialSchedule = it.clone()
            }?:run {
                initialSchedule = Schedule()
            }

            savedStateHandle.get<Int>("person")?.let {
                personCount = it
                // The logged tags read personModel.count, so it carries the passed count before
                // the person filter has loaded.
                personModel.count = it
            }

            // The category arrives as an index into the large-object store; the row is read and
            // decoded on the IO dispatcher.
            savedStateHandle.get<Long>("categoryUiData")?.let { categoryUiIdx ->
                categoryUiData = withContext(context = Dispatchers.IO) {
                    val entity = largeObjectManager.dao.selectByIdx(categoryUiIdx)
                    // A decode failure is logged and gives null; a blank result or a JSON parse
                    // failure inside gives null as well, the latter only printing its stack trace.
                    try {
                        entity?.encrypt?.fncDecrypt(largeObjectManager.key)?.let {
                            try {
                                if(it.isBlank().not()) getGson().fromJson<Any>(it, object: TypeToken<CategoryUiData>() {}.type) as? CategoryUiData else null
                            }catch (e: Exception) {
                                e.printStackTrace()
                                null
                            }
                        }
                    } catch (e: Exception) {
                        gcLogE(e)
                        null
                    }
                }
            }
        }

        // Error shows an error dialog, Success installs the calendar data, and Loading only
        // toggles the loading flag.
        calendarUseCase.getCalendarData().onEach {
            when(it) {
                is GCCalendarData.Error -> {
                    sendEffect(DomesticSearchCalendarContract.UiEffect.ErrorDialog())
                }
                is GCCalendarData.Success -> {
                    setCalendarUiData(it.data)
                }
                is GCCalendarData.Loading -> {
                    sendEvent(DomesticSearchCalendarContract.UiEvent.UpdateCalendarLoading(it.value))
                }
            }
        }.launchIn(viewModelScope)

        personUseCase.getPersonCount(page).onEach {
            when(it) {
                is GCResult.Success -> {
                    // The loaded model is copied and its count replaced by personCount, so the
                    // argument value wins over any count the filter supplies; only max and the
                    // other fields come from the filter.
                    personModel = it.data.copy().apply {
                        count = personCount
                    }

                    updatePerson(
                        count = personModel.count,
                    )
                }
                is GCResult.Error -> {
                    // keep the passed person count when the person filter cannot be loaded
                    personModel.count = personCount

                    updatePerson(
                        count = personModel.count,
                    )
                }
                else -> {}
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Pure fold of one event into a new UiState; every branch copies only the part it names and
     * leaves the rest as it was.
     */
    override suspend fun reduceState(
        current: DomesticSearchCalendarContract.UiState,
        event: DomesticSearchCalendarContract.UiEvent
    ): DomesticSearchCalendarContract.UiState = when (event) {
            is DomesticSearchCalendarContract.UiEvent.UpdateCalendarDataChange ->{
                current.run {
                    // Each field of UpdateCalendarDataChange is optional: a null keeps the current
                    // value. For example, a window change that carries only screenWidthPercent =
                    // 0.65 leaves loading, canReset, display text and labels as they are.
                    val newCalendarLoading = event.calendarLoading ?: calendarUiState.calendarLoading
                    val newCanReset = event.canReset ?: calendarUiState.canReset
                    val newDisplayDate = event.displayDate ?: calendarUiState.displayDate
                    val newConfirmString = event.confirmString ?: calendarUiState.confirmString
                    val newResetType = event.calendarResetType ?: calendarUiState.calendarResetType
                    val newScreenWidthPercent = event.screenWidthPercent ?: calendarUiState.screenWidthPercent

                    copy(
                        calendarUiState = calendarUiState.copy(
                            calendarLoading = newCalendarLoading,
                            canReset = newCanReset,
                            displayDate = newDisplayDate,
                            confirmString = newConfirmString,
                            calendarResetType = newResetType,
                            screenWidthPercent = newScreenWidthPercent
                        )
                    )
                }
            }
            is DomesticSearchCalendarContract.UiEvent.UpdateCalendarLoading -> {
                current.run {
                    copy(
                        calendarUiState = calendarUiState.copy(
                            calendarLoading = event.isLoading
                        )
                    )
                }
            }

            is DomesticSearchCalendarContract.UiEvent.UpdateGCCalendarUiData ->{
                current.run {
                    copy(
                        calendarUiState = calendarUiState.copy(
                            calendarUiData = event.calendarUiData
                        )
                    )
                }
            }
            is DomesticSearchCalendarContract.UiEvent.UpdateGCCalendarStateChange ->{
                // DoReset also forces canReset off; state-change types not listed here leave the
                // state unchanged.
                when (val stateChange = event.gCCalendarStateChange) {
                    is DomesticSearchCalendarContract.UiState.SearchCalendarUiState.DoReset ->{
                        current.run {
                            copy(
                                calendarUiState = calendarUiState.copy(
                                    canReset = false,
                                    doReset = stateChange
                                )
                            )
                        }
                    }
                    is DomesticSearchCalendarContract.UiState.SearchCalendarUiState.DoSetCalendarRange->{
                        current.run {
                            copy(
                                calendarUiState = calendarUiState.copy(
                                    doSetCalendarRange = stateChange
                                )
                            )
                        }
                    }
                    is DomesticSearchCalendarContract.UiState.SearchCalendarUiState.DoClearSelectedDate->{
                        current.run {
                            copy(
                                calendarUiState = calendarUiState.copy(
                                    doClearSelectedDate = stateChange
                                )
                            )
                        }
                    }
                    else -> current
                }
            }
            is DomesticSearchCalendarContract.UiEvent.UpdatePerson -> {
                current.run {
                    // A null isExpend counts as false and collapses the person panel. Opening the
                    // person panel always closes the calendar, so at most one of the two is open.
                    val newIsPersonExpend = event.isExpend ?: false
                    val newDisplay = event.displayPerson

                    copy(
                        calendarUiState = calendarUiState.copy(
                            isExpend = if (newIsPersonExpend) false else calendarUiState.isExpend
                        ),
                        personUiState = personUiState.copy(
                            isExpend = newIsPersonExpend,
                            personCount = event.personCount,
                            displayPerson = newDisplay
                        )
                    )
                }
            }
            is DomesticSearchCalendarContract.UiEvent.UpdateCalendarExpand ->{
                current.run {
                    // Mirror of UpdatePerson: opening the calendar closes the person panel, while
                    // closing it leaves the person panel as it was.
                    val newIsPersonExpend = if (event.isExpend) false else personUiState.isExpend
                    val isExpand = event.isExpend

                    copy(
                        calendarUiState = calendarUiState.copy(
                            isExpend = isExpand
                        ),
                        personUiState = personUiState.copy(
                            isExpend = newIsPersonExpend
                        )
                    )
                }
            }
            is DomesticSearchCalendarContract.UiEvent.UpdateCurrentCalendarData ->{
                current.run {
                    copy(
                        calendarUiState = calendarUiState.copy(
                            currentCalendarData = event.currentCalendarData
                        )
                    )
                }
            }
        }


    /**
     * Collapses the calendar, clears the calendar's selection, then re-marks the committed range,
     * so an unfinished pick is thrown away.
     */
    fun onClickCalendarTitle() {
        viewModelScope.launch {
            sendEvent(DomesticSearchCalendarContract.UiEvent.UpdateCalendarExpand(false))
            sendEvent(DomesticSearchCalendarContract.UiEvent.UpdateGCCalendarStateChange(DomesticSearchCalendarContract.UiState.SearchCalendarUiState.DoReset()))
            updateToSelectCompletedCalendar()
        }
    }


    /**
     * Only the type of tagCode is used: a fresh tag of the same type is built from the current
     * service code, guest count and selectedSchedule. Any other type, or null, logs nothing.
     */
    fun sendLogEvent(tagCode: TagCode?) {
        val serviceCode = ServiceCode.getServiceCode(categoryId)?.name

        when(tagCode) {
            is YZ_SI.YZ_SI_24 -> YZ_SI.YZ_SI_24(
                serviceCode,
                people = personModel.count.toString(),
                startDate = selectedSchedule.startDate(),
                endDate = selectedSchedule.endDate(),
                night = selectedSchedule.betweenDay.toString(),
            )
            is YZ_SI.YZ_SI_25 -> YZ_SI.YZ_SI_25(
                serviceCode,
                people = personModel.count.toString(),
                startDate = selectedSchedule.startDate(),
                endDate = selectedSchedule.endDate(),
                night = selectedSchedule.betweenDay.toString(),
            )
            is YZ_SI.YZ_SI_26 -> YZ_SI.YZ_SI_26(
                serviceCode,
                people = personModel.count.toString(),
                startDate = selectedSchedule.startDate(),
                endDate = selectedSchedule.endDate(),
                night = selectedSchedule.betweenDay.toString(),
            )

            else -> null
        }?.let {
            firebase.logEvent(it)
        }
    }

    /**
     * The calendar's current data is always stored; selection bookkeeping runs only when it is
     * non-null.
     */
    fun updateCurrentCalendarData(currentCalendarData: CurrentCalendarData?) {
        viewModelScope.launch {
            sendEvent(DomesticSearchCalendarContract.UiEvent.UpdateCurrentCalendarData(currentCalendarData))
            currentCalendarData?.let {
                notifyDataChanged(it.start, it.end)
            }
        }
    }


    /**
     * Collapsing (false) commits the selection; expanding leaves confirmedSchedule as it was. The
     * header then shows the committed range either way.
     */
    fun updateCalendar(isExpend: Boolean) {
        viewModelScope.launch {
            if (!isExpend) {
                // An open range in a multi-date mode is closed to a one-night stay: with a start
                // on the 3rd, the end becomes the 4th. The edit is made on selectedSchedule in
                // place before it is cloned into confirmedSchedule, and the calendar is told to
                // mark and scroll to that end.
                if (selectedSchedule.end == null && selectMode != SelectMode.SINGLE) {
                    selectedSchedule.also {
                        it.end = getNextDay(it.start)
                        confirmedSchedule = it.clone()
                        sendEvent(
                            DomesticSearchCalendarContract.UiEvent.UpdateGCCalendarStateChange(
                                DomesticSearchCalendarContract.UiState.SearchCalendarUiState.DoSetCalendarRange(
                                    startSelectCalendarDate = null,
                                    endSelectCalendarDate = SelectCalendarDate(
                                        selectCalendar = confirmedSchedule.end,
                                        isInit = false,
                                        isScrollToPosition = true,
                                    )
                                )
                            )
                        )
                    }
                }else{
                    confirmedSchedule = selectedSchedule.clone()
                }
            }

            sendEvent(DomesticSearchCalendarContract.UiEvent.UpdateCalendarDataChange(displayDate = getDisplayDate(confirmedSchedule)))
            sendEvent(DomesticSearchCalendarContract.UiEvent.UpdateCalendarExpand(isExpend = isExpend))
        }
    }


    /**
     * Uses the alternate string when the count equals the filter's maximum, so with a max of 10 a
     * count of 10 gets the over-limit wording and 9 gets the plain one.
     */
    private fun getPersonText(personCount: Int): String {
        return if(personCount == personModel.max) {
            ResourceContext.getString(R.string.filter_person_select_type_more, personCount)
        } else {
            ResourceContext.getString(R.string.filter_person_select_type, personCount)
        }
    }

    /**
     * Pushes the count and its label to the UI; isExpend defaults to null, which the reducer reads
     * as collapsing the person panel.
     */
    fun updatePerson(
        isExpend: Boolean? = null,
        count: Int
    ) {
        viewModelScope.launch {
            sendEvent(
                DomesticSearchCalendarContract.UiEvent.UpdatePerson(
                    isExpend = isExpend,
                    personCount = count,
                    displayPerson = getPersonText(count)
                )
            )
            // Updated after the event is sent, inside the coroutine, so the label above compares
            // count with the max of the model as it stood before this call.
            personModel.count = count
        }
    }
}
