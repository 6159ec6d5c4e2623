package kr.solvavik.abouthere.search.presentation.detail

import androidx.compose.runtime.mutableStateListOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.solvavik.lib.hackle.HackleExperiment
import dagger.hilt.android.lifecycle.HiltViewModel
import io.hackle.sdk.common.Variation
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kr.solvavik.abouthere.analytics.AnalyticsAction
import kr.solvavik.abouthere.analytics.FirebaseAction
import kr.solvavik.abouthere.analytics.HackleManager
import kr.solvavik.abouthere.base.app.IAppConfig
import kr.solvavik.abouthere.base.delegates.argument
import kr.solvavik.abouthere.base.delegates.argumentNotNull
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.domain.DomesticRecentSearchUseCase
import kr.solvavik.abouthere.base.domain.IAreaUseCase
import kr.solvavik.abouthere.base.domain.ICalendarUseCase
import kr.solvavik.abouthere.base.domain.IForeignRecentSearchUseCase
import kr.solvavik.abouthere.base.domain.IPersonUseCase
import kr.solvavik.abouthere.base.domain.ISpaceCalendarUseCase
import kr.solvavik.abouthere.base.domain.RecentAreaUseCase
import kr.solvavik.abouthere.base.domain.RoomCalendarUseCase
import kr.solvavik.abouthere.base.manager.IUserManager
import kr.solvavik.abouthere.base.manager.LargeObjectManager
import kr.solvavik.abouthere.base.manager.location.GCLocationManager
import kr.solvavik.abouthere.base.manager.window.GCWindowManager
import kr.solvavik.abouthere.base.model.external.response.Area
import kr.solvavik.abouthere.base.model.foreign.ForeignRecentSearch
import kr.solvavik.abouthere.base.model.internal.AreaData
import kr.solvavik.abouthere.base.model.internal.CalendarData
import kr.solvavik.abouthere.base.model.internal.CategoryUiData
import kr.solvavik.abouthere.base.ui.compose.ComposeBaseViewModel
import kr.solvavik.abouthere.base.ui.delegate.ComposeViewModelDelegate
import kr.solvavik.abouthere.common.calendar.model.internal.CalendarResetType
import kr.solvavik.abouthere.common.calendar.model.internal.GCCalendarType
import kr.solvavik.abouthere.common.calendar.model.internal.Schedule
import kr.solvavik.abouthere.common.calendar.model.internal.SelectMode
import kr.solvavik.abouthere.common.calendar.ui.CalendarPriceListener
import kr.solvavik.abouthere.common.ui.model.internal.FilterPersonModel
import kr.solvavik.abouthere.core.base.model.ServiceType
import kr.solvavik.abouthere.core.base.model.internal.Page
import kr.solvavik.abouthere.search.domain.usecase.AutoCompleteUseCase
import kr.solvavik.abouthere.search.domain.usecase.RealTimeUseCase
import kr.solvavik.abouthere.search.model.data.SearchDetailStartMode
import kr.solvavik.lib.gclog.gcLogD
import kr.solvavik.lib.preference.PreferencesManager

/**
 * Search-detail screen state. Every input arrives through SavedStateHandle arguments, and a
 * missing argument falls back to the default given in its delegate.
 */
@HiltViewModel
class SearchDetailViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val preferencesManager: PreferencesManager,
    @BaseQualifier private val personUseCase: IPersonUseCase,
    @BaseQualifier private val calendarUseCase: ICalendarUseCase,
    @BaseQualifier private val spaceCalendarUseCase: ISpaceCalendarUseCase,
    @BaseQualifier private val areaUseCase: IAreaUseCase,
    private val domesticRecentSearchUseCase: DomesticRecentSearchUseCase,
    private val recentAreaUseCase: RecentAreaUseCase,
    private val roomCalendarUseCase: RoomCalendarUseCase,
    private val largeObjectManager: LargeObjectManager,
    private val gcLocationManager: GCLocationManager,
    @BaseQualifier private val analyticsManager: AnalyticsAction,
    private val hackleManager: HackleManager,
    @BaseQualifier private val foreignRecentSearchUseCase: IForeignRecentSearchUseCase,
    @BaseQualifier private val firebase: FirebaseAction,
    @BaseQualifier private val userManager: IUserManager,
    @BaseQualifier private val appConfig: IAppConfig,
    private val autoCompleteUseCase: AutoCompleteUseCase,
    private val realTimeUseCase: RealTimeUseCase
) : ComposeBaseViewModel<
        SearchDetailContract.UiEvent,
        SearchDetailContract.UiState,
        SearchDetailContract.UiEffect
        >(
    SearchDetailContract.UiState(),
    ComposeViewModelDelegate()
),
    CalendarPriceListener {

    var categoryUiData: CategoryUiData? = null
        private set

    private val page by savedStateHandle.argumentNotNull(Page.Search)
    private val serviceType by savedStateHandle.argumentNotNull(ServiceType.BUILDING)
    private val detailType by savedStateHandle.argumentNotNull(DetailType.Keyword)
    private val calendarType by savedStateHandle.argumentNotNull(GCCalendarType.Search())
    private val selectType by savedStateHandle.argumentNotNull(SelectMode.MULTI_FLEXIBLE)
    val categoryId: Int? by savedStateHandle.argument()
    private val tagId by savedStateHandle.argument<Int>()
    private val categoryUiDataArgument: CategoryUiData? by savedStateHandle.argument(null)
    private val keyword: String? by savedStateHandle.argument(null)
    private val hasForeignRecent: Boolean by savedStateHandle.argumentNotNull(false)
    private val area: Area? by savedStateHandle.argument()
    private val mapScreenType: MapScreenType? by savedStateHandle.argument(null)
    private var selectedScheduleRoom = Schedule()
    // Starts at 2 and can be overwritten twice during init: first by the stored room calendar's
    // person count, then by the "person" argument, which wins.
    private var selectedSchedulePerson: Int = 2
    private var selectedCalendar = Schedule()
    private var appliedCalendar = Schedule()
    // Seeds the no-date toggle from the saved state. Init later recomputes it from the calendar
    // text, so this value only decides which schedule goes into getCalendarText.
    private var nodateBtnChecked: Boolean = savedStateHandle["isSelectedNoDate"] ?: false
    private var selectedPerson = FilterPersonModel()
    private val searchDetailStartMode: String by savedStateHandle.argumentNotNull("")
    private val tags: SearchDetailStartMode by savedStateHandle.argumentNotNull(SearchDetailStartMode.NONE)
    private val selectedNationId by savedStateHandle.argument<String?>()
    private val rewardYn: Boolean by savedStateHandle.argumentNotNull(false)
    private val _categoryId by savedStateHandle.argument<Any?>()
    private val keywordHistory: List<String>? by savedStateHandle.argument()
    private var mutableKeywords = mutableStateListOf<String>()
    private var searchKeywords = mutableStateListOf<String>()
    // The autocomplete pipeline skips blank values. Because this is a StateFlow, emitting the same
    // keyword twice in a row triggers no second search.
    private val keywordFlow = MutableStateFlow<String>("")
    private var keywordJob: Job = SupervisorJob()
    private var keywordDebounce = ""
    // The query is obtained once at construction but collected only for DetailType.Keyword.
    private val recentSearches = domesticRecentSearchUseCase.selectAll()
    private var recentAreas = emptyMap<String, String>()
    private var abTest: Variation = Variation.A
    private var recentRooms: ArrayList<Any>? = null

    init {
        // The autocomplete A/B result is stored in recentAreas whenever the call succeeds.
        viewModelIn(autoCompleteUseCase.getAbTestAutocomplete(autoCompleteAbTestParams())) {
            onSuccess = { result -> recentAreas = result }
        }
        mutableKeywords.addAll(initialMutableKeywords() ?: emptyList())
        searchKeywords.addAll(initialSearchKeywords() ?: emptyList())

        // This becomes true only when EXP_121 returns variation B. It is read later, when
        // InitUiState is sent.
        var isNearbySearchShow = false
        hackleManager.variationCaseIn(HackleExperiment.EXP_121.key) { variation ->
            isNearbySearchShow = variation == Variation.B
        }
        abTest = hackleManager.getVariation(HackleExperiment.EXP_135.key)
        recentRooms = savedStateHandle.get<ArrayList<Any>>("saleableDates")

        // This coroutine and the one below are launched independently, so the events they send may
        // interleave.
        viewModelScope.launch {
            when (detailType) {
                DetailType.Keyword -> {
                    // This runs in its own coroutine so the real-time keyword fetch does not hold
                    // up the rest of this branch.
                    viewModelScope.launch {
                        fetchRealTimeKeywords()
                    }
                }
                DetailType.Area -> {
                    // The category data is handed over as a key into the large object store
                    savedStateHandle.get<Long>("categoryUiData")?.let { key ->
                        categoryUiData = largeObjectManager.getDataOrNull<CategoryUiData>(key)
                    }
                    categoryId?.let { selectCategory(it, categoryUiData) }
                    if (title != null) {
                        sendEvent(SearchDetailContract.UiEvent.UpdateArea(false, null, title ?: ""))
                    }
                }
                DetailType.Map -> {
                    savedStateHandle.get<Long>("categoryUiData")?.let { key ->
                        categoryUiData = largeObjectManager.getDataOrNull<CategoryUiData>(key)
                    }
                    // areaData stays null when no category data was found, and UpdateMap then
                    // receives null. Missing ids default to 0, coordinates to 0.0 and the title to
                    // "".
                    var areaData: AreaData? = null
                    if (categoryUiData != null) {
                        areaData = AreaData(
                            areaId = categoryUiData?.area?.areaId ?: 0,
                            areaName = categoryUiData?.area?.areaName,
                            parentAreaName = categoryUiData?.area?.parentAreaName,
                            subwayId = categoryUiData?.area?.subwayId ?: 0,
                            subwayName = categoryUiData?.area?.subwayName,
                            parentSubwayId = categoryUiData?.area?.parentSubwayId ?: 0,
                            parentSubwayName = categoryUiData?.area?.parentSubwayName,
                            lat = categoryUiData?.lat ?: 0.0,
                            lon = categoryUiData?.lon ?: 0.0,
                            title = categoryUiData?.title ?: ""
                        )
                    }
                    sendEvent(SearchDetailContract.UiEvent.UpdateMap(title ?: "", areaData))
                }
                DetailType.Subway -> {
                    // If the key is absent or getDataOrNull finds nothing, categoryUiData stays
                    // null.
                    savedStateHandle.get<Long>("categoryUiData")?.let { key ->
                        categoryUiData = largeObjectManager.getDataOrNull<CategoryUiData>(key)
                    }
                    sendEvent(SearchDetailContract.UiEvent.UpdateSubway(title ?: ""))
                }
                else -> Unit
            }
        }

        // For any mode not listed, all four flags are null rather than false, so InitUiState
        // receives "not specified" instead of "collapsed".
        viewModelScope.launch {
            val mode = startMode()
            val isKeywordExpand: Boolean?
            val isCalendarExpand: Boolean?
            val isPersonExpand: Boolean?
            val isOtherExpand: Boolean?
            when (mode) {
                SearchDetailStartMode.KEYWORD -> {
                    isKeywordExpand = true
                    isCalendarExpand = false
                    isPersonExpand = false
                    isOtherExpand = false
                }
                SearchDetailStartMode.CALENDAR -> {
                    isKeywordExpand = false
                    isCalendarExpand = true
                    isPersonExpand = false
                    isOtherExpand = false
                }
                SearchDetailStartMode.PERSON -> {
                    isKeywordExpand = false
                    isCalendarExpand = false
                    isPersonExpand = true
                    isOtherExpand = false
                }
                SearchDetailStartMode.AREA -> {
                    isKeywordExpand = false
                    isCalendarExpand = false
                    isPersonExpand = false
                    isOtherExpand = false
                }
                SearchDetailStartMode.CALENDARANDPERSON -> {
                    isKeywordExpand = false
                    isCalendarExpand = true
                    isPersonExpand = true
                    isOtherExpand = false
                }
                SearchDetailStartMode.Map -> {
                    isKeywordExpand = false
                    isCalendarExpand = false
                    isPersonExpand = false
                    isOtherExpand = false
                }
                SearchDetailStartMode.Subway -> {
                    isKeywordExpand = false
                    isCalendarExpand = false
                    isPersonExpand = false
                    isOtherExpand = false
                }
                else -> {
                    isPersonExpand = null
                    isCalendarExpand = null
                    isKeywordExpand = null
                    isOtherExpand = null
                }
            }
            // This is emitted before InitUiState is sent. Because keywordFlow keeps its latest
            // value, the debounce collector started further down still sees a prefilled keyword
            // and runs autocomplete for it.
            if (inputKeyword().isNotBlank()) {
                keywordFlow.emit(inputKeyword())
            }
            sendEvent(
                SearchDetailContract.UiEvent.InitUiState(
                    detailType,
                    isKeywordExpand,
                    isCalendarExpand,
                    isPersonExpand,
                    isOtherExpand,
                    mode,
                    inputKeyword(),
                    isNearbySearchShow
                )
            )

            // The stored building calendar is applied first. The "schedule" and "person" arguments
            // below then override it, so navigation arguments take precedence.
            val calendarData: CalendarData? = roomCalendarUseCase.getCalendar(ServiceType.BUILDING)
            if (calendarData != null) {
                val schedule = calendarData.schedule
                if (schedule != null) {
                    // Each selection gets its own clone, so editing one schedule never changes the
                    // others.
                    selectedScheduleRoom = schedule.clone()
                    selectedCalendar = schedule.clone()
                    appliedCalendar = schedule.clone()
                    calendarData.person?.let { selectedSchedulePerson = it }
                    // The calendar is pushed to the UI here only when no start mode was requested.
                    if (startMode() == SearchDetailStartMode.NONE) {
                        updateCalendar(false)
                    }
                }
            }
            // This applies after the stored calendar, so a passed schedule replaces all three
            // selections.
            savedStateHandle.get<Schedule>("schedule")?.let { schedule ->
                selectedScheduleRoom = schedule.clone()
                selectedCalendar = schedule.clone()
                appliedCalendar = schedule.clone()
            }
            savedStateHandle.get<Int>("person")?.let { person ->
                selectedSchedulePerson = person
                selectedPerson.count = person
            }
            // While no-date is checked, null is passed instead of the selected schedule.
            val calendarText = getCalendarText(if (nodateBtnChecked) null else selectedCalendar)
            // "날짜 무관" is the text shown when no date is selected
            nodateBtnChecked = calendarText == "\ub0a0\uc9dc \ubb34\uad00"
            // If no reset type was passed, RESET is used.
            val resetType = savedStateHandle.get<CalendarResetType>("resetType") ?: CalendarResetType.RESET
            sendEvent(
                SearchDetailContract.UiEvent.UpdateCalendarDataChange(
                    calendarText = calendarText,
                    resetType = resetType,
                    isSelectedNoDate = nodateBtnChecked
                )
            )
            // This runs only after the calendar and person state above has been settled.
            initialize()
        }

        when (detailType) {
            DetailType.Keyword -> {
                viewModelScope.launch {
                    recentSearches.collectLatest { searches ->
                        updateRecentSearches(searches)
                    }
                }
                viewModelScope.launch {
                    foreignRecentSearchUseCase.selectAll()
                        .map { searches: List<ForeignRecentSearch> -> searches.isNotEmpty() }
                        .collectLatest { hasSearches ->
                            updateForeignRecentSearch(hasSearches)
                        }
                }
                // The debounce emits only the last value once typing pauses for 150 ms. For
                // example, "a", "ab" and "abc" typed within 150 ms produce a single search for
                // "abc".
                keywordFlow
                    .debounce(150L)
                    .onEach { keyword ->
                        gcLogD("keyword debounce: $keyword")
                        if (keyword.isNotBlank()) {
                            searchAutoComplete(keyword)
                        }
                    }
                    .launchIn(viewModelScope)
            }
            DetailType.Area -> {
                viewModelScope.launch {
                    // A null categoryId queries recent areas under category 0.
                    recentAreaUseCase.selectAllFlow(categoryId ?: 0).collectLatest { areas ->
                        updateRecentAreas(areas)
                    }
                }
            }
            else -> Unit
        }

        // The window state is collected for the whole lifetime of viewModelScope.
        viewModelScope.launch {
            GCWindowManager.collectWindowState { windowState ->
                updateWindowState(windowState)
            }
        }
    }

}
