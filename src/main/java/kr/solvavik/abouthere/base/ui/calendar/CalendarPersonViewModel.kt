/*
 * Keeps the state of a calendar and person-count picker. It reads the starting schedule, person
 * count and options from SavedStateHandle. It loads calendar data according to serviceType and
 * person-filter data according to page. Results are exposed as binding LiveData backed by
 * StateFlows, plus SharedFlows for one-off events. Date picks arrive through notifyDataChanged or
 * setSpaceCalendar and person picks through setPersonCount; each compares the current values with
 * originSchedule and originPerson to drive the reset flag. The host calls initialize to start
 * loading, and updateCalendar returns the final schedule and person model through a callback.
 */
package kr.solvavik.abouthere.base.ui.calendar

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.ArrayList
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kr.solvavik.abouthere.base.delegates.argument
import kr.solvavik.abouthere.base.delegates.argumentNotNull
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.domain.ICalendarUseCase
import kr.solvavik.abouthere.base.domain.IPersonUseCase
import kr.solvavik.abouthere.base.domain.ISpaceCalendarUseCase
import kr.solvavik.abouthere.base.extension.asLiveDataForBinding
import kr.solvavik.abouthere.base.ui.base.AppBaseViewModel
import kr.solvavik.abouthere.base.util.DateUtils
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.calendar.model.external.CalendarPriceResponse
import kr.solvavik.abouthere.network.onError
import kr.solvavik.abouthere.network.onSuccess
import kr.solvavik.abouthere.common.calendar.model.internal.CalendarResetType
import kr.solvavik.abouthere.common.calendar.model.internal.GCCalendarType
import kr.solvavik.abouthere.common.calendar.model.internal.OptionTab
import kr.solvavik.abouthere.common.calendar.model.internal.Schedule
import kr.solvavik.abouthere.common.calendar.model.internal.SelectMode
import kr.solvavik.abouthere.common.calendar.ui.GCCalendarData
import kr.solvavik.abouthere.common.calendar.ui.GCCalendarUiData
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.ui.model.external.response.PeopleFilterResponse
import kr.solvavik.abouthere.common.ui.model.internal.FilterPersonModel
import kr.solvavik.abouthere.core.base.model.ServiceType
import kr.solvavik.abouthere.core.base.model.internal.Page
import kr.solvavik.lib.gclog.gcLogD
import kr.solvavik.lib.preference.PreferencesManager
import org.joda.time.DateTime

/**
 * Uses _isLoading and finishActivity from AppBaseViewModel.
 */
@HiltViewModel
class CalendarPersonViewModel @Inject constructor(
    private val preferencesManager: PreferencesManager,
    private val savedStateHandle: SavedStateHandle,
    @BaseQualifier
    private val personUseCase: IPersonUseCase,
    @BaseQualifier
    private val calendarUseCase: ICalendarUseCase,
    @BaseQualifier
    private val spaceCalendarUseCase: ISpaceCalendarUseCase
) : AppBaseViewModel() {

    /**
     * Baseline for the reset comparison; init replaces it with the saved "schedule" argument when
     * present.
     */
    var originSchedule: Schedule = Schedule()
    /**
     * Baseline person count, 2 unless init finds a saved "person" value.
     */
    var originPerson = 2

    /**
     * page decides which person-data branch initialize takes.
     */
    val page: Page by savedStateHandle.argumentNotNull(Page.AROUND)
    /**
     * serviceType selects the calendar source in initialize; null or any other type loads no
     * calendar.
     */
    val serviceType: ServiceType? by savedStateHandle.argument(ServiceType.BUILDING)
    val calendarType: GCCalendarType.BlueSky by savedStateHandle.argumentNotNull(GCCalendarType.BlueSky())
    /**
     * selectMode controls date formatting, whether the end date counts in the reset comparison,
     * the confirm text and how updateCalendar finalizes the schedule.
     */
    val selectMode: SelectMode by savedStateHandle.argumentNotNull(SelectMode.MULTI_FLEXIBLE)
    val calendarMaxCount: Int? by savedStateHandle.argument()
    val placeId: Int? by savedStateHandle.argument()
    val placeName: String? by savedStateHandle.argument()
    /**
     * Together with a non-null placeId, this gates the price request in refreshCalendarPrice.
     */
    val isShowPrice: Boolean by savedStateHandle.argumentNotNull(false)
    val categoryName: String? by savedStateHandle.argument()
    /**
     * When set, ACTIVITY and SPACE_RENTAL build the calendar locally, parsing each string with
     * Joda's DateTime(String), which throws on text it cannot parse.
     */
    var saleableDates: ArrayList<String>? = null

    /**
     * Starts as None; init then sets the saved "selected_tab_type", or Date.
     */
    private val _optionTab: MutableStateFlow<OptionTab> = MutableStateFlow(OptionTab.None)
    val optionTab = _optionTab.asLiveDataForBinding()

    private val _date: MutableStateFlow<String> = MutableStateFlow("")
    val date = _date.asLiveDataForBinding()

    private val _person: MutableStateFlow<String> = MutableStateFlow("")
    val person = _person.asLiveDataForBinding()

    /**
     * Stays false until init emits the saved "isShowPerson", or true.
     */
    private val _isShowPerson: MutableStateFlow<Boolean> = MutableStateFlow<Boolean>(false)
    val isShowPerson = _isShowPerson.asLiveDataForBinding()

    /**
     * True while the current dates or person count differ from the originals; notifyDataChanged
     * and setPersonCount recompute it.
     */
    private val _isReset: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val isReset = _isReset.asLiveDataForBinding()

    private val _calendarResetType = MutableStateFlow(CalendarResetType.RESET)
    val calendarResetType = _calendarResetType.asLiveDataForBinding()

    //달력에서 아무 날짜도 선택되지 않았는지 확인하는 플래그. 만약 이 플래그가 true일 경우 아무 날짜도 선택되지 않은 상태를 의미함.
    private val _isDateNotSelected: MutableStateFlow<Boolean> =
        MutableStateFlow(savedStateHandle["isSelectedNoDate"] ?: false)
    /**
     * setDate also rewrites this flag on every call, and setSpaceCalendar finally forces it to
     * isChecked.
     */
    val isDateNotSelected = _isDateNotSelected.asLiveDataForBinding()

    /**
     * Only the not-available branch of setSpaceCalendar turns this off; updateConfirmButtonText
     * and the other branches turn it back on.
     */
    private val _isConfirmButtonEnabled: MutableStateFlow<Boolean> = MutableStateFlow(true)
    val isConfirmButtonEnabled = _isConfirmButtonEnabled.asLiveDataForBinding()

    /**
     * Starts with the generic accept label until updateConfirmButtonText sets a mode-specific one.
     */
    private val _confirmButtonText: MutableStateFlow<String> =
        MutableStateFlow(ResourceContext.getString(R.string.nearby_option_dialog_accept_button))
    val confirmButtonText = _confirmButtonText.asLiveDataForBinding()

    /**
     * Has no replay, so a collector sees only calendar data emitted after it subscribes.
     */
    val calendarUiData = MutableSharedFlow<GCCalendarUiData>()

    /**
     * Replaced by notifyDataChanged and resetCalendarAndPerson, and changed in place by
     * updateCalendar.
     */
    var currentSelectedSchedule: Schedule = Schedule()
        private set

    /**
     * Replaced in initialize; setPersonCount keeps its count current and getPersonText reads its
     * max.
     */
    var filterPersonModel = FilterPersonModel()
    /**
     * The mutable stream is internal so that only this module emits; others collect the read-only
     * filterPersonModelFlow.
     */
    internal val filterPersonModelEvents = MutableSharedFlow<FilterPersonModel>()
    val filterPersonModelFlow = filterPersonModelEvents.asSharedFlow()

    /**
     * One-off events: Finish on a calendar error, tab switches and user-chosen calendar starts.
     */
    private val _uiFlow = MutableSharedFlow<UiFlow>()
    val uiFlow = _uiFlow.asSharedFlow()

    init {
        originSchedule = savedStateHandle["schedule"] ?: Schedule()
        originPerson = savedStateHandle["person"] ?: 2
        saleableDates = savedStateHandle["saleableDates"]
        // A clone, so picks can change without touching originSchedule and the reset comparison
        // stays meaningful.
        currentSelectedSchedule = originSchedule.clone()

        viewModelScope.launch {
            // If the restored flag says no date was chosen, setDate(null) shows the no-date label
            // and keeps the flag true.
            setDate(if (_isDateNotSelected.value) null else currentSelectedSchedule)
            _optionTab.emit(savedStateHandle["selected_tab_type"] ?: OptionTab.Date)
            _isShowPerson.emit(savedStateHandle["isShowPerson"] ?: true)
            _calendarResetType.emit(savedStateHandle["resetType"] ?: CalendarResetType.RESET)
        }
    }

    /**
     * Starts calendar and person loading in viewModelScope. calendarSuccess runs after each
     * Success the calendar source emits. personSuccess runs in onCompletion, so on the
     * non-SpaceRental path it also fires when the person request fails.
     */
    fun initialize(
         calendarSuccess: (() -> Unit)? = null,
         personSuccess: (() -> Unit)? = null
    ) {
        when (serviceType) {
            ServiceType.BUILDING -> {
                // With a placeId, the request is scoped to that place and uses the selected start,
                // formatted by YYYY_MM_DD_HYPHEN, as check-in; otherwise the no-argument call is
                // used.
                val flow = if (placeId != null) {
                    calendarUseCase.getCalendarData(
                        placeId!!,
                        true,
                        checkIn = DateUtils.YYYY_MM_DD_HYPHEN.print(currentSelectedSchedule.start.timeInMillis)
                    )
                } else {
                    calendarUseCase.getCalendarData()
                }
                // Success publishes the UI data and then the callback; Error emits Finish so the
                // screen closes; other states such as loading are ignored here.
                flow.onEach {
                    when (it) {
                        is GCCalendarData.Success -> {
                            calendarUiData.emit(it.data)
                            calendarSuccess?.invoke()
                        }

                        is GCCalendarData.Error -> {
                            _uiFlow.emit(UiFlow.Finish)
                        }

                        else -> {}
                    }
                }.launchIn(viewModelScope)
            }

            ServiceType.ACTIVITY -> {
                // Without saleable dates the calendar is fetched; with them it is built once in a
                // single coroutine, so there is no error or loading state.
                if (saleableDates == null) {
                    calendarUseCase.getCalendarData()
                        .onEach {
                            when (it) {
                                is GCCalendarData.Success -> {
                                    calendarUiData.emit(it.data)
                                    calendarSuccess?.invoke()
                                }

                                is GCCalendarData.Error -> {
                                    _uiFlow.emit(UiFlow.Finish)
                                }

                                else -> {}
                            }
                        }
                        .launchIn(viewModelScope)
                } else {
                    viewModelScope.launch {
                        val gcCalendarUiData =
                            calendarUseCase.createGCCalendarUiData(
                                saleableDates!!.map { DateTime(it) },
                                calendarType
                            )

                        calendarUiData.emit(gcCalendarUiData)
                        calendarSuccess?.invoke()
                    }
                }
            }

            ServiceType.SPACE_RENTAL -> {
                // Saleable dates go to createGCCalendarPDP with calendarMaxCount; otherwise it is
                // fetched. Unlike the branches above, Error calls finishActivity(true) and Loading
                // feeds _isLoading.
                val flow = saleableDates?.run {
                    val dateTimeList = map {
                        DateTime(it)
                    }
                    spaceCalendarUseCase.createGCCalendarPDP(
                        dateTimeList,
                        calendarMaxCount
                    )
                } ?: run {
                    spaceCalendarUseCase.getCalendarData(calendarMaxCount)
                }
                flow.onEach {
                    when (it) {
                        is GCCalendarData.Success -> {
                            calendarUiData.emit(it.data)
                            calendarSuccess?.invoke()
                        }

                        is GCCalendarData.Error -> {
                            finishActivity(true)
                        }

                        is GCCalendarData.Loading -> {
                            _isLoading.value = it.value
                        }
                    }
                }.launchIn(viewModelScope)
            }

            else -> {}
        }
        // Person data comes from page, independent of the calendar branch above.
        when (page) {
            Page.SpaceRental -> {
                // SpaceRental builds its filter locally instead of fetching it, with the count
                // seeded from originPerson.
                filterPersonModel = FilterPersonModel(
                    PeopleFilterResponse(0, 0, 30)
                ).also {
                    it.count = originPerson
                }

                viewModelScope.launch {
                    filterPersonModelEvents.emit(filterPersonModel)
                }


                // Runs without waiting for the emission above; it updates the person text, the
                // reset flag and the stored count.
                setPersonCount(filterPersonModel.count)
            }

            else -> {
                // Other pages fetch the filter; on success the model's count is overridden with
                // originPerson before it is published, and an error closes the screen.
                personUseCase.getPersonCount(page)
                    .onCompletion {
                        personSuccess?.invoke()
                    }
                    .onSuccess {
                        // The count is set on the object returned by copy(), not on the received
                        // value.
                        filterPersonModel = it.copy().also { model ->
                            model.count = originPerson
                        }
                        filterPersonModelEvents.emit(filterPersonModel)
                        setPersonCount(filterPersonModel.count)
                    }
                    .onError {
                        finishActivity(true)
                    }
                    .launchIn(viewModelScope)
            }
        }
    }

    /**
     * Emits in a new coroutine, so the value lands after the caller returns.
     */
    fun updateResetState(isSelected: Boolean) {
        viewModelScope.launch {
            _isReset.emit(isSelected)
        }
    }

    /**
     * Builds the confirm label from the current schedule. MULTI_RENT counts days inclusively:
     * betweenDay 3 with an end gives 4, and no end gives 1. Other multi modes use betweenDay
     * itself, so 3 gives 3, and 0 or no end gives 1. Other modes get the accept label. The button
     * is always re-enabled.
     */
    fun updateConfirmButtonText() {
        val text = when(selectMode){
            SelectMode.MULTI_RENT -> {
                val cnt = if(currentSelectedSchedule.end != null){
                    currentSelectedSchedule.betweenDay + 1
                }else{
                    1
                }
                ResourceContext.getString(R.string.calendar_anyday_complete_2, cnt)
            }
            else -> {
                val betweenDay = currentSelectedSchedule.betweenDay
                 if (SelectMode.isMultiMode(selectMode)) {
                    if (currentSelectedSchedule.end != null && betweenDay > 0)
                        ResourceContext.getString(R.string.calendar_anyday_complete, betweenDay)
                    else
                        ResourceContext.getString(R.string.calendar_anyday_complete, 1)
                } else {
                    ResourceContext.getString(R.string.nearby_option_dialog_accept_button)
                }
            }
        }

        viewModelScope.launch {
            _isConfirmButtonEnabled.emit(true)
            _confirmButtonText.emit(text)
        }
    }

    fun notifyDataChanged(start: Calendar?, end: Calendar?) {
        viewModelScope.launch {
            // The first date change clears the todayFocus preference.
            if (preferencesManager.getBoolean("todayFocus")) {
                preferencesManager.put("todayFocus", false)
            }

            // A null start keeps the default start of a fresh Schedule; end is always assigned,
            // including null.
            val schedule = Schedule()

            start?.let {
                schedule.start = it
            }

            schedule.end = end
            currentSelectedSchedule = schedule
            // The label and no-date flag are refreshed before the button text.
            setDate(schedule)

            updateConfirmButtonText()

            // SINGLE mode ignores the end date. For example, in a multi mode with an original
            // range of days 1 to 3, a new range of days 1 to 4 differs in end, so reset becomes
            // true.
            val isSameStartDate = DateUtils.isSameDate(originSchedule.start, currentSelectedSchedule.start)
            val isSameEndDate =
                if (selectMode == SelectMode.SINGLE)
                    true
                else
                    DateUtils.isSameDate(originSchedule.end, currentSelectedSchedule.end)

            updateResetState(!isSameStartDate || !isSameEndDate || originPerson != filterPersonModel.count)
        }
    }

    /**
     * The tab is set synchronously so optionTab changes at once; the event carries the previous
     * tab for the transition.
     */
    fun onClickOptionTab(tab: OptionTab) {
        val tabBef = _optionTab.value
        _optionTab.value = tab
        viewModelScope.launch {
            _uiFlow.emit(UiFlow.TabClick(tab, tabBef))
        }
    }

    /**
     * Defaults are evaluated at each call. Returns null when prices are hidden, placeId is null or
     * the flow emits nothing; otherwise it returns the first emitted response. A null personCount
     * falls back to the stored filter count.
     */
    suspend fun refreshCalendarPrice(
        checkIn: Long = currentSelectedSchedule.start.timeInMillis,
        personCount: Int? = null
    ): CalendarPriceResponse? {
        if (isShowPrice && placeId != null) {
            gcLogD(
                "refreshCalendarPrice()",
                "checkInDate = ${DateUtils.YYYY_MM_DD_HYPHEN.print(checkIn)}",
                "personCount = $personCount"
            )

            return calendarUseCase.getCalendarPrice(
                placeId!!,
                DateUtils.YYYY_MM_DD_HYPHEN.print(checkIn),
                personCount ?: filterPersonModel.count
            ).firstOrNull()

        }
        return null
    }

    fun resetCalendarAndPerson() {
        // This is set to false directly, but setPersonCount then re-launches updateResetState,
        // which emits false because the count and dates equal the originals.
        _isReset.value = false
        // This assigns a clone of originSchedule, so later edits leave the original untouched.
        currentSelectedSchedule = originSchedule.clone()
        setPersonCount(originPerson)
    }

    /**
     * Produces the no-date label for null, the start only for SINGLE or an open range, and "start
     * - end" otherwise, all formatted with M_D_E.
     */
    suspend fun setDate(schedule: Schedule?) {
        val strDate = if (schedule == null) {
            "날짜 무관"
        } else {
            when (selectMode) {
                SelectMode.SINGLE -> {
                    DateUtils.M_D_E.print(schedule.start.timeInMillis)
                }
                else -> {
                    if (schedule.end == null) {
                        DateUtils.M_D_E.print(schedule.start.timeInMillis)
                    } else {
                        DateUtils.M_D_E.print(schedule.start.timeInMillis) + " - " + DateUtils.M_D_E.print(
                            schedule.end!!.timeInMillis
                        )
                    }
                }
            }
        }

        // The flag is derived from the produced text rather than from the schedule argument.
        _isDateNotSelected.emit(strDate == "날짜 무관")
        _date.emit(strDate)
    }

    /**
     * The stored count must be updated because notifyDataChanged later compares
     * filterPersonModel.count with originPerson.
     */
    fun setPersonCount(count: Int) {
        viewModelScope.launch {
            _person.value = getPersonText(count)
            // The reset state compares both the person count and the dates with the originals.
            val isDifferentPerson = originPerson != count
            // Mirrors the date check in notifyDataChanged, ignoring the end date in SINGLE mode.
            val isDifferentDate = !DateUtils.isSameDate(originSchedule.start, currentSelectedSchedule.start) ||
                (selectMode != SelectMode.SINGLE && !DateUtils.isSameDate(originSchedule.end, currentSelectedSchedule.end))
            updateResetState(isDifferentPerson || isDifferentDate)
            filterPersonModel.count = count
        }
    }

    /**
     * A count equal to filterPersonModel.max uses the "more" wording; with the SpaceRental model
     * built from PeopleFilterResponse(0, 0, 30), for instance, that would apply when the count
     * equals its max. Zero under SPACE_RENTAL uses the plain personnel string; every other count
     * uses the standard wording.
     */
    fun getPersonText(count: Int) : String{
        return if (count == filterPersonModel.max) {
            ResourceContext.getString(R.string.filter_person_select_type_more, count);
        } else if (count == 0) {
            when(serviceType){
                ServiceType.SPACE_RENTAL -> {
                    ResourceContext.getString(R.string.personnel)
                }
                else -> {
                    ResourceContext.getString(R.string.filter_person_select_type, count)
                }
            }
        } else {
            ResourceContext.getString(R.string.filter_person_select_type, count)
        }
    }

    /**
     * The default start is read at call time, and a null start falls back to the current start
     * again below.
     */
    fun setSpaceCalendar(
        isInit: Boolean,
        isChecked: Boolean,
        isClickedByUser: Boolean,
        isAvailable: Boolean,
        start: Calendar? = currentSelectedSchedule.start
    ) {
        "[setSpaceCalendar] isInit:$isInit, isChecked:$isChecked, isClickedByUser:$isClickedByUser, isAvailable:$isAvailable ".gcLogD()

        viewModelScope.launch {
            // Turns the flags into one outcome and applies it to the schedule, the label and the
            // confirm button.
            when (val spaceCalendarFlow = createSpaceCalendarFlow(
                isInit = isInit,
                isChecked = isChecked,
                isClickedByUser = isClickedByUser,
                isAvailable = isAvailable,
                startCalendar = start ?: currentSelectedSchedule.start
            )) {
                is SpaceCalendarFlow.CalendarAvailable -> {
                    // notifyDataChanged starts its own coroutine, which replaces the schedule with
                    // a start-only one and recomputes the label, button text and reset flag.
                    notifyDataChanged(spaceCalendarFlow.startCalendar, null)

                    if (isClickedByUser) {
                        _uiFlow.emit(UiFlow.CalendarSelected(spaceCalendarFlow.startCalendar))
                    }
                    visibilityFlowEmitTrue()
                }

                is SpaceCalendarFlow.CalendarNotAvailable -> {
                    // Only the label shows these dates; currentSelectedSchedule is left unchanged
                    // and confirm is disabled.
                    setDate(spaceCalendarFlow.schedule)
                    visibilityFlowEmitFalse()
                }

                is SpaceCalendarFlow.CalendarChecked -> {
                    // A checked box means no specific date: the no-date label is shown and confirm
                    // stays enabled.
                    setDate(null)
                    visibilityFlowEmitTrue()
                }
            }

            // todayFocus is rewritten only while it is true, and then takes the value of
            // isChecked.
            if (preferencesManager.getBoolean("todayFocus")) {
                preferencesManager.put("todayFocus", isChecked)
            }

            // This runs last, so it overrides whatever setDate or notifyDataChanged set for the
            // flag.
            _isDateNotSelected.emit(isChecked)
        }
    }

    /**
     * The three results of createSpaceCalendarFlow.
     */
    sealed class SpaceCalendarFlow {
        data class CalendarAvailable(val startCalendar: Calendar) : SpaceCalendarFlow()

        data object CalendarChecked : SpaceCalendarFlow()

        data class CalendarNotAvailable(val schedule: Schedule) : SpaceCalendarFlow()
    }

    /**
     * Checks cases in priority order. isChecked wins over everything. During init, the current
     * start is used if available, or the whole current schedule is marked unavailable. On a user
     * click, a fresh Schedule's start or a fresh Schedule is used instead. Otherwise startCalendar
     * is treated as available.
     */
    private fun createSpaceCalendarFlow(
        isInit: Boolean,
        isChecked: Boolean,
        isClickedByUser: Boolean,
        isAvailable: Boolean,
        startCalendar: Calendar
    ): SpaceCalendarFlow {
        "getSpaceCalendarFlow: $isInit, $isChecked, $isClickedByUser, $isAvailable".gcLogD()
        return when {
            isChecked -> SpaceCalendarFlow.CalendarChecked
            isInit && isAvailable -> SpaceCalendarFlow.CalendarAvailable(currentSelectedSchedule.start)
            isInit && !isAvailable -> SpaceCalendarFlow.CalendarNotAvailable(currentSelectedSchedule)
            isClickedByUser && isAvailable -> SpaceCalendarFlow.CalendarAvailable(Schedule().start)
            isClickedByUser && !isAvailable -> SpaceCalendarFlow.CalendarNotAvailable(Schedule())
            else -> SpaceCalendarFlow.CalendarAvailable(startCalendar)
        }
    }

    /**
     * The names say visibility, but these helpers only toggle the confirm button's enabled state.
     */
    private suspend fun visibilityFlowEmitTrue() {
        _isConfirmButtonEnabled.emit(true)
    }

    private suspend fun visibilityFlowEmitFalse() {
        _isConfirmButtonEnabled.emit(false)
    }

    /**
     * UI 동작 플로우
     */
    sealed class UiFlow {
        data object Finish : UiFlow()

        /**
         * Emitted only when the available branch of setSpaceCalendar came from a user click.
         */
        data class CalendarSelected(
            val startDate: Calendar
        ) : UiFlow()

        /**
         * A plain class, so two tab events are compared by identity.
         */
        class TabClick(
            val tab: OptionTab,
            val tabBef: OptionTab
        ) : UiFlow()
    }

    /**
     * Maps Date and Person to fixed keys; None, null and any other tab give an empty string.
     */
    fun tabText(tab: OptionTab?): String {
        return when (tab) {
            OptionTab.Date -> {
                "date"
            }
            OptionTab.Person -> {
                "people"
            }
            else -> {
                ""
            }
        }
    }

    /**
     * beforeSchedule is the same object as currentSelectedSchedule, so every change below alters
     * the current selection. SINGLE drops the end date. MULTI_RENT with no end becomes a single
     * day. Other modes with no end get the next day as the end, so a start on day N ends on day
     * N+1.
     */
    fun updateCalendar(block: (Schedule?, FilterPersonModel) -> Unit) {
        viewModelScope.launch {

            val beforeSchedule = currentSelectedSchedule

            when (selectMode) {
                SelectMode.SINGLE -> {
                    beforeSchedule.mode = SelectMode.SINGLE
                    beforeSchedule.setEndDate(null)
                }
                SelectMode.MULTI_RENT -> {
                    if (currentSelectedSchedule.end == null) {
                        beforeSchedule.mode = SelectMode.SINGLE
                        beforeSchedule.setEndDate(null)
                    }
                }
                else -> {
                    // 종료일이 없으면 시작일 다음 날을 종료일로 지정
                    if (currentSelectedSchedule.end == null) {
                        // If the clone is not a Calendar, the safe cast yields null and end stays
                        // null.
                        currentSelectedSchedule.end = (currentSelectedSchedule.start.clone() as? Calendar)?.apply {
                            add(Calendar.DATE, 1)
                        }
                    }
                }
            }

            // 날짜 무관 값이면 schedule 은 null 로 반환
            if (isDateNotSelected.value == true) {
                // Reads the LiveData's current value, so only an explicit true selects the null
                // schedule.
                block(null, filterPersonModel)
            } else {
                block(currentSelectedSchedule, filterPersonModel)
            }
        }
    }

}
