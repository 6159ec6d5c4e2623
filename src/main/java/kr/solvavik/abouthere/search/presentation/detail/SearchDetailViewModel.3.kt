package kr.solvavik.abouthere.search.presentation.detail

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.launch
import kr.solvavik.abouthere.base.config.SearchInfo
import kr.solvavik.abouthere.base.domain.DomesticRecentSearchUseCase
import kr.solvavik.abouthere.base.domain.IPersonUseCase
import kr.solvavik.abouthere.base.domain.ISpaceCalendarUseCase
import kr.solvavik.abouthere.base.domain.RecentAreaUseCase
import kr.solvavik.abouthere.base.gtm.event.YH_SA
import kr.solvavik.abouthere.base.manager.location.GCLocationManager
import kr.solvavik.abouthere.base.model.config.Code
import kr.solvavik.abouthere.base.ui.compose.ComposeBaseViewModel
import kr.solvavik.abouthere.base.util.DateUtils
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.calendar.model.internal.Schedule
import kr.solvavik.abouthere.common.calendar.model.internal.SelectMode
import kr.solvavik.abouthere.common.calendar.ui.CalendarPriceListener
import kr.solvavik.abouthere.common.calendar.ui.GCCalendarUiData
import kr.solvavik.abouthere.common.calendar.ui.SelectCalendarDate
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.ui.model.internal.FilterPersonModel
import kr.solvavik.abouthere.core.base.model.ServiceType
import kr.solvavik.abouthere.core.base.model.internal.Page
import kr.solvavik.abouthere.search.domain.usecase.AutoCompleteUseCase
import kr.solvavik.abouthere.search.domain.usecase.RealTimeUseCase
import kr.solvavik.abouthere.search.model.internal.RealTimeKeyword
import kr.solvavik.lib.preference.PreferencesManager

@HiltViewModel
internal class SearchDetailViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val preferencesManager: PreferencesManager,
    private val personUseCase: IPersonUseCase,
    private val spaceCalendarUseCase: ISpaceCalendarUseCase,
    private val domesticRecentSearchUseCase: DomesticRecentSearchUseCase,
    private val recentAreaUseCase: RecentAreaUseCase,
    private val locationManager: GCLocationManager,
    private val autoCompleteUseCase: AutoCompleteUseCase,
    private val realTimeUseCase: RealTimeUseCase
) : ComposeBaseViewModel<SearchDetailContract.UiEvent, SearchDetailContract.UiState, SearchDetailContract.UiEffect>(),
    CalendarPriceListener {

    private val page: Page by savedStateHandle(null)
    private val serviceType: ServiceType by savedStateHandle(null)
    private val selectMode: SelectMode by savedStateHandle(null)
    private val calendarMaxCount: Int? by savedStateHandle(null)
    private val title: String? by savedStateHandle(null)
    private val placeId: Int? by savedStateHandle(null)
    private val isShowPrice: Boolean by savedStateHandle(null)

    var keyword: String? by savedStateHandle(null)

    // Calendar fields
    private var schedule: Schedule = Schedule()
    private var selectedSchedule: Schedule = Schedule()
    private var completedSchedule: Schedule = Schedule()
    private var isDateUnspecified: Boolean = false

    private lateinit var filterPerson: FilterPersonModel

    val realTimeKeywords: SnapshotStateList<RealTimeKeyword> = mutableStateListOf()

    private fun getPersonText(count: Int): String = when (serviceType) {
        ServiceType.SPACE_RENTAL -> {
            ResourceContext.getString(R.string.personnel)
        }

        else -> {
            // This branch reads filterPerson, so it must be initialized before any
            // non-space-rental call. A count equal to filterPerson.max uses the "more" wording;
            // for example, with max 10, a count of 10 gets the "more" string and 9 gets the plain
            // one.
            ResourceContext.getString(R.string.serach_detail_person_pre_title) + " " + if (count == filterPerson.max) {
                ResourceContext.getString(
                    R.string.filter_person_select_type_more,
                    count
                )
            } else {
                ResourceContext.getString(
                    R.string.filter_person_select_type,
                    count
                )
            }
        }
    }

    fun setCalendarUiData(gCCalendarUiData: GCCalendarUiData) {
        viewModelScope.launch {
            val data = gCCalendarUiData.copy(
                selectMode = selectMode,
                calendarType = getSearchCalendarType(),
                isSearch = true,
                isShowPrice = isShowPrice,
            )
            // A date-unspecified selection passes no initial schedule, so the calendar opens with
            // nothing preselected instead of the last concrete dates.
            data.selectedInitSchedule = if (isDateUnspecified) null else selectedSchedule
            setEvent(SearchDetailContract.UiEvent.UpdateGCCalendarUiData(data))

            // Space rental sets single-calendar availability from the start date alone and never
            // sets a range.
            if (serviceType == ServiceType.SPACE_RENTAL) {
                setEvent(
                    SearchDetailContract.UiEvent.UpdateGCCalendarStateChange(
                        SearchDetailContract.UiState.SearchCalendarUiState.IsSingleCalendarAvailable(schedule.start)
                    )
                )
            } else {
                val end = schedule.end
                // The end date is only sent in range modes; in SINGLE mode it is dropped even when
                // the schedule has one.
                val endDate = if (end != null && selectMode != SelectMode.SINGLE) {
                    SelectCalendarDate(end, true, true)
                } else {
                    null
                }
                setEvent(
                    SearchDetailContract.UiEvent.UpdateGCCalendarStateChange(
                        SearchDetailContract.UiState.SearchCalendarUiState.DoSetCalendarRange(
                            SelectCalendarDate(schedule.start, true, true),
                            endDate
                        )
                    )
                )
            }
        }
    }

    fun loadPopularKeywords() {
        // Returns quietly when there is no domestic stay tab or no keywords. Otherwise entries are
        // appended to whatever realTimeKeywords already holds.
        val domesticTab = SearchInfo.getTab(Code.DOMESTIC_STAY) ?: return
        val keywords = domesticTab.popularKeywords.orEmpty()
        if (keywords.isEmpty()) return
        // Ranks start at 1 in list order
        realTimeKeywords.addAll(
            keywords.mapIndexed { index, keyword ->
                RealTimeKeyword(keyword = keyword, searchKeyword = keyword, rank = index + 1)
            }
        )
    }

    suspend fun updateToSelectCompletedCalendar() {
        // Uses a clone so later edits to selectedSchedule do not go through the completed
        // instance.
        selectedSchedule = completedSchedule.clone()
        // The text and button update is sent before the calendar range change.
        setEvent(
            SearchDetailContract.UiEvent.UpdateCalendarDataChange(
                isCalendarFieldShow = true,
                calendarText = formatSchedule(selectedSchedule),
                calendarConfirmText = getCalendarConfirmText(),
                isShowButtonBox = true,
            )
        )
        // Both branches keep the start date; only range modes with an end date get a second date.
        val calendarState =
            if (selectedSchedule.end != null && selectMode != SelectMode.SINGLE) {
                SearchDetailContract.UiState.SearchCalendarUiState.DoSetCalendarRange(
                    SelectCalendarDate(selectedSchedule.start, true, false),
                    SelectCalendarDate(selectedSchedule.end!!, true, false)
                )
            } else {
                SearchDetailContract.UiState.SearchCalendarUiState.DoSetCalendarRange(
                    SelectCalendarDate(selectedSchedule.start, true, false),
                    null
                )
            }
        setEvent(SearchDetailContract.UiEvent.UpdateGCCalendarStateChange(calendarState))
    }

    private fun notifyDataChanged(startDate: Calendar?, endDate: Calendar?) {
        viewModelScope.launch {
            // The flag is cleared on the first date change, and only written when it is still set.
            if (preferencesManager.getBoolean("todayFocus")) {
                preferencesManager.put("todayFocus", false)
            }
            // A null startDate keeps the default start of a new Schedule, but the end is always
            // overwritten, even with null.
            selectedSchedule = Schedule().also {
                startDate?.let { start -> it.start = start }
                it.end = endDate
            }
            // True when the new selection matches the initial schedule, which hides the calendar
            // field. SINGLE mode compares only the start dates.
            val isInitialDateSelect =
                DateUtils.isSameDate(schedule.start, selectedSchedule.start) && (selectMode == SelectMode.SINGLE || DateUtils.isSameDate(
                    schedule.end,
                    selectedSchedule.end
                ))
            val text = formatSchedule(selectedSchedule)
            // This flag depends on formatSchedule returning exactly this literal, so any change to
            // that label must be matched here.
            isDateUnspecified = text == "날짜 무관"
            val updateEvent = SearchDetailContract.UiEvent.UpdateCalendarDataChange(
                isCalendarFieldShow = !isInitialDateSelect,
                calendarText = text,
                calendarConfirmText = getCalendarConfirmText(),
                isDateUnspecified = isDateUnspecified,
                isShowButtonBox = true,
            )
            setEvent(updateEvent)
        }
    }

    fun deleteAllRecentSearchList() {
        viewModelScope.launch {
            // The log event is sent before deletion, so it is recorded even if deleteAll fails.
            sendLogEvent(YH_SA.YH_SA_13())
            domesticRecentSearchUseCase.deleteAll()
        }
    }

}
