package kr.solvavik.abouthere.search.presentation.detail

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Calendar
import javax.inject.Inject
import kotlin.properties.Delegates
import kotlinx.coroutines.launch
import kr.solvavik.abouthere.analytics.AnalyticsAction
import kr.solvavik.abouthere.analytics.FirebaseAction
import kr.solvavik.abouthere.analytics.HackleManager
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.base.domain.DomesticRecentSearchUseCase
import kr.solvavik.abouthere.base.domain.IAreaUseCase
import kr.solvavik.abouthere.base.domain.IForeignRecentSearchUseCase
import kr.solvavik.abouthere.base.domain.RoomCalendarUseCase
import kr.solvavik.abouthere.base.extension.toStringOrNull
import kr.solvavik.abouthere.base.gtm.event.HL_AS
import kr.solvavik.abouthere.base.gtm.event.YH_SA
import kr.solvavik.abouthere.base.gtm.event.YH_SI
import kr.solvavik.abouthere.base.manager.LargeObjectManager
import kr.solvavik.abouthere.base.manager.location.GCLocationManager
import kr.solvavik.abouthere.base.ui.calendar.CalendarPersonViewModel
import kr.solvavik.abouthere.base.ui.compose.ComposeBaseViewModel
import kr.solvavik.abouthere.common.calendar.model.internal.Schedule
import kr.solvavik.abouthere.common.calendar.ui.CalendarPriceListener
import kr.solvavik.abouthere.common.calendar.ui.SelectCalendarDate
import kr.solvavik.abouthere.common.ui.model.internal.FilterPersonModel
import kr.solvavik.abouthere.search.domain.usecase.AutoCompleteUseCase
import kr.solvavik.abouthere.search.model.data.SearchDetailStartMode
import kr.solvavik.abouthere.search.model.internal.SearchDetailCallSite
import kr.solvavik.abouthere.search.model.internal.convertGtmProperty
import kr.solvavik.lib.gclog.gcLogD
import kr.solvavik.lib.preference.PreferencesManager

@HiltViewModel
class SearchDetailViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val preferencesManager: PreferencesManager,
    private val areaUseCase: IAreaUseCase,
    private val domesticRecentSearchUseCase: DomesticRecentSearchUseCase,
    private val roomCalendarUseCase: RoomCalendarUseCase,
    private val largeObjectManager: LargeObjectManager,
    private val locationManager: GCLocationManager,
    private val analyticsAction: AnalyticsAction,
    private val hackleManager: HackleManager,
    private val foreignRecentSearchUseCase : IForeignRecentSearchUseCase,
    private val firebaseAction: FirebaseAction,
    private val autoCompleteUseCase: AutoCompleteUseCase
) : ComposeBaseViewModel<SearchDetailContract.UiEvent, SearchDetailContract.UiState, SearchDetailContract.UiEffect>(), CalendarPriceListener {
    private var initialized : Boolean = false

    private var selectedSchedule : Schedule = Schedule()
    private var schedule2 : Schedule = Schedule()
    private var isDateUnspecified : Boolean = false
    private var filterPerson : FilterPersonModel = FilterPersonModel()
    /**
     * These throw IllegalStateException if read before they are assigned; `sendLogEvent` reads
     * `keyword` on every call and `callSite` for `YH_SA_11`.
     */
    var keyword: String by Delegates.notNull()
    var startMode: SearchDetailStartMode by Delegates.notNull()
    var callSite: SearchDetailCallSite by Delegates.notNull()

    var recentKeywords: List<Any> by Delegates.notNull()
    var suggestedKeywords: List<Any> by Delegates.notNull()

    private var recentSearchModelListState: SnapshotStateList<Any> = SnapshotStateList()

    fun onClickSearchMap() {
        viewModelScope.launch { sendEffect(SearchDetailContract.UiEffect.OpenSearchMap) }
    }

    fun onClickSearchSubway() {
        viewModelScope.launch { sendEffect(SearchDetailContract.UiEffect.OpenSearchSubway) }
    }

    private var currentKeyword: String = ""

    fun sendLogEvent(tagCode: TagCode?) {
        val state = state.value
        // Expanded sections are joined with "^"; keyword and people open gives "keyword^people",
        // and none open gives null rather than an empty string.
        val searchDiscoverySection = mutableListOf<String>().apply {
            if (state.searchKeywordUiState.keywordExpend) add("keyword")
            if (state.searchCalendarUiState.calendarExpend) add("calendar")
            if (state.searchPersonUiState.personExpend) add("people")
        }.joinToString("^") { it }.takeIf { it.isNotBlank() }

        // Blank keywords are logged as null, not as empty strings.
        val searchKeyword = keyword.takeIf { it.isNotBlank() }
        val searchHistoryKeyword = currentKeyword.takeIf { it.isNotBlank() }
        // These are `var` only so the `HL_AS_23` branch can replace them with saved-state values.
        var searchStartDate = schedule2.startDate()
        var searchEndDate = schedule2.endDate()
        val searchTerm = schedule2.betweenDay.toStringOrNull()
        var filterNumberOfGuests = filterPerson.count.toStringOrNull()

        // 최근 검색어 수
        val recentSearchListCount = recentSearchModelListState.size.toStringOrNull()

        // 자동완성 검색어 수
        val autoCompleteSearchListCount = state.searchKeywordUiState.autoCompleteList.size.toStringOrNull()
        // Each entry becomes "property|displayText", joined with "^"; an empty list gives null.
        val autoCompleteSearchList = state.searchKeywordUiState.autoCompleteList.map { "${it.convertGtmProperty()}|${it.displayText}" }.joinToString("^") { it }.takeIf { it.isNotBlank() }
        // Only the area, subway and map views have display text; every other detail type logs
        // null.
        val displayText = when (detailType2) {
            DetailType.Area -> state.searchAreaUiState.displayArea
            DetailType.Subway -> state.searchSubwayUiState.displaySubway
            DetailType.Map -> state.searchMapUiState.displayAddress
            else -> null
        }

        val text : String? = displayText
        // Most branches build a new tag from current state, so fields carried by the passed
        // instance are ignored; the `copy` branches keep the other fields and overwrite only the
        // named ones.
        val code : TagCode? = when (tagCode) {
            is YH_SA.YH_SA_8 -> YH_SA.YH_SA_8(
                searchDiscoverySection,
                searchKeyword,
                searchHistoryKeyword,
                searchStartDate,
                searchEndDate,
                filterNumberOfGuests,
            )
            is YH_SA.YH_SA_9 -> tagCode.takeIf { detailType2 == DetailType.Keyword }
            is YH_SA.YH_SA_11 -> tagCode.takeIf {
                // Search-home calls are rebuilt with the full search state; any other call site
                // drops the event.
                callSite == SearchDetailCallSite.SEARCH_HOME
            }?.let {
                YH_SA.YH_SA_11(
                    searchDiscoverySection,
                    searchKeyword,
                    searchHistoryKeyword,
                    searchStartDate,
                    searchEndDate,
                    searchTerm,
                    filterNumberOfGuests
                )
            }
            is YH_SA.YH_SA_12 -> tagCode.copy(count = recentSearchListCount)
            is YH_SA.YH_SA_13 -> YH_SA.YH_SA_13(recentSearchListCount)
            is YH_SA.YH_SA_14 -> tagCode.copy(count = recentSearchListCount)
            is YH_SA.YH_SA_15 -> tagCode
            is YH_SA.YH_SA_16 -> tagCode
            is YH_SA.YH_SA_17 -> YH_SA.YH_SA_17(
                searchKeyword,
                autoCompleteSearchListCount,
            )
            is YH_SA.YH_SA_18 -> YH_SA.YH_SA_18(
                searchKeyword,
                autoCompleteSearchListCount,
                autoCompleteSearchList,
            )
            is YH_SA.YH_SA_19 -> tagCode.copy(
                keyword = searchKeyword,
                count = autoCompleteSearchListCount,
                autoKeywords = autoCompleteSearchList,
            )
            is YH_SA.YH_SA_20 -> tagCode.takeIf { detailType2 == DetailType.Keyword }
            is YH_SA.YH_SA_21 -> tagCode.takeIf { detailType2 == DetailType.Keyword }?.run {
                YH_SA.YH_SA_21(
                    searchStartDate,
                    searchEndDate,
                    searchTerm
                )
            }
            is YH_SA.YH_SA_22 -> tagCode.takeIf { detailType2 == DetailType.Keyword }
            is YH_SA.YH_SA_23 -> YH_SA.YH_SA_23(
                searchDiscoverySection,
                searchHistoryKeyword,
                searchStartDate,
                searchEndDate,
                searchTerm,
                filterNumberOfGuests
            )
            is HL_AS.HL_AS_23 -> {
                val displayTextTemp: String?
                // Before initialization, prefer the values handed over through the saved state
                if (!initialized) {
                    savedStateHandle.get<Schedule>("schedule")?.let {
                        searchStartDate = it.clone().startDate()
                        searchEndDate = it.clone().endDate()
                    }

                    savedStateHandle.get<Int>("person")?.let {
                        filterNumberOfGuests = it.toStringOrNull()
                    }

                    // Falls back to the area, subway or map display text when no title was saved.
                    displayTextTemp = savedStateHandle.get<String>("title") ?: text
                } else {
                    displayTextTemp = text
                }

                HL_AS.HL_AS_23(
                    "${getCategoryId()}",
                    displayTextTemp,
                    filterNumberOfGuests,
                    searchStartDate,
                    searchEndDate
                )
            }
            is HL_AS.HL_AS_24 -> HL_AS.HL_AS_24(
                "${getCategoryId()}",
                text,
                filterNumberOfGuests,
                searchStartDate,
                searchEndDate
            )
            is HL_AS.HL_AS_25 -> HL_AS.HL_AS_25(
                "${getCategoryId()}",
                text,
                filterNumberOfGuests,
                searchStartDate,
                searchEndDate
            )
            is YH_SI.YH_SI_1 -> tagCode
            else -> null
        }

        // A null result sends no event: unmatched tag codes, `YH_SA_9`, `YH_SA_20`, `YH_SA_21` and
        // `YH_SA_22` outside the keyword view, and `YH_SA_11` unless opened from the search home.
        code ?: return
        firebaseAction.logEvent(code)
    }

    fun setSpaceCalendar(
        isInit: Boolean,
        isChecked: Boolean,
        isClickedByUser: Boolean,
        isAvailable: Boolean,
        start: Calendar?
    ) {
        gcLogD("[setSpaceCalendar] isInit:" + isInit + ", isChecked:" + isChecked + ", isClickedByUser:" + isClickedByUser + ", isAvailable:" + isAvailable + " ")
        viewModelScope.launch {
            // Set before the flow is resolved because every branch below reports this field as
            // `isChecked`, not the parameter.
            isDateUnspecified = isChecked

            // A null start falls back to the start of the currently selected schedule.
            when(val flow = getSpaceCalendarFlow(isInit, isChecked, isClickedByUser, isAvailable, start ?: selectedSchedule.start)) {
                is CalendarPersonViewModel.SpaceCalendarFlow.CalendarNotAvailable -> {
                    sendEvent(
                        SearchDetailContract.UiEvent.UpdateCalendarDataChange(
                            tooltipText = formatSchedule(flow.schedule),
                            isChecked = isDateUnspecified,
                            isAvailable = false
                        )
                    )
                }
                is CalendarPersonViewModel.SpaceCalendarFlow.CalendarChecked -> {
                    // Passes a null schedule to `formatSchedule`, unlike the not-available branch,
                    // which formats the flow's schedule.
                    sendEvent(
                        SearchDetailContract.UiEvent.UpdateCalendarDataChange(
                            tooltipText = formatSchedule(null),
                            isChecked = isDateUnspecified,
                            isAvailable = true
                        )
                    )
                }
                is CalendarPersonViewModel.SpaceCalendarFlow.CalendarAvailable -> {
                    notifyDataChanged(flow.startCalendar, null)

                    // The calendar range is pushed to the UI only for user clicks; other callers
                    // get the data update alone.
                    if (isClickedByUser) {
                        sendEvent(
                            SearchDetailContract.UiEvent.UpdateGCCalendarStateChange(
                                SearchDetailContract.UiState.SearchCalendarUiState.DoSetCalendarRange(
                                    SelectCalendarDate(flow.startCalendar, true, false)
                                )
                            )
                        )
                    }
                }
            }

            // The flag is written only while it is currently true, so this can turn it off when
            // the date is marked unspecified, but once false it is never turned back on here.
            if (preferencesManager.getBoolean("todayFocus"))
                preferencesManager.put("todayFocus", isChecked)
        }
    }
}
