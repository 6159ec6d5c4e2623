/*
 * Runs the search form screen. It reads its launch arguments from the SavedStateHandle, seeds the
 * keyword, calendar, person, area, map and subway sections, and answers user actions with UiEvents
 * and UiEffects. reduceState turns each UiEvent into a copy of UiState with only the touched
 * sub-state changed, while effects such as OpenSRP, OpenPLP and OpenPlanning hand navigation to
 * the screen. For dates, schedule holds the starting range, selectedSchedule the range being
 * picked, completedSchedule the range kept when the calendar closes, and selectCompletedSchedule
 * (built from selectedSchedule and schedule) the range a search runs with. Typed keywords go
 * through keywordFlow, debounced by 150 ms, into getAutoCompletes, and onClickSearch saves dates
 * and people through insertCalendar before it opens a result screen.
 */
package kr.solvavik.abouthere.search.presentation.detail

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import io.hackle.sdk.common.Variation
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kr.solvavik.abouthere.analytics.AnalyticsAction
import kr.solvavik.abouthere.analytics.FirebaseAction
import kr.solvavik.abouthere.analytics.HackleManager
import kr.solvavik.abouthere.base.app.IAppConfig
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
import kr.solvavik.abouthere.base.model.foreign.ForeignRecentSearch
import kr.solvavik.abouthere.base.model.internal.CategoryUiData
import kr.solvavik.abouthere.base.model.internal.RecentSearchModel
import kr.solvavik.abouthere.base.ui.compose.ComposeBaseViewModel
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
import kr.solvavik.abouthere.search.model.internal.AutoComplete
import kr.solvavik.abouthere.search.model.internal.SearchDetailCallSite
import kr.solvavik.lib.preference.PreferencesManager
import androidx.lifecycle.viewModelScope
import com.solvavik.lib.hackle.HackleExperiment
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kr.solvavik.abouthere.base.delegates.argument
import kr.solvavik.abouthere.base.delegates.argumentNotNull
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.manager.window.GCWindowManager
import kr.solvavik.abouthere.base.model.external.response.Area
import kr.solvavik.abouthere.base.model.internal.AreaData
import kr.solvavik.abouthere.base.model.internal.CalendarData
import kr.solvavik.abouthere.base.ui.delegate.ComposeViewModelDelegate
import kr.solvavik.abouthere.common.calendar.model.internal.CalendarResetType
import kr.solvavik.lib.gclog.gcLogD
import java.util.Calendar
import kr.solvavik.abouthere.base.config.SearchInfo
import kr.solvavik.abouthere.base.gtm.event.YH_SA
import kr.solvavik.abouthere.base.model.config.Code
import kr.solvavik.abouthere.base.util.DateUtils
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.calendar.ui.GCCalendarUiData
import kr.solvavik.abouthere.common.calendar.ui.SelectCalendarDate
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.search.model.internal.RealTimeKeyword
import kr.solvavik.abouthere.search.mapper.BuildingAutoCompleteMapper
import kr.solvavik.abouthere.search.mapper.BuildingOverseaAutocompleteMapper
import kr.solvavik.abouthere.search.mapper.RealTimeKeywordMapper
import com.solvavik.lib.hackle.hackleApp
import androidx.compose.runtime.mutableStateOf
import android.os.Build
import com.solvavik.lib.hackle.BaseHackleManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kr.solvavik.abouthere.base.extension.toStringOrNull
import kr.solvavik.abouthere.common.calendar.model.external.CalendarPriceResponse
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.core.domain.model.gcResultMap
import kr.solvavik.abouthere.network.onEachResultState
import kr.solvavik.abouthere.search.presentation.detail.SearchDetailContract.UiEffect
import kr.solvavik.abouthere.search.presentation.detail.SearchDetailContract.UiEvent
import kr.solvavik.abouthere.search.presentation.detail.SearchDetailContract.UiState
import kr.solvavik.abouthere.search.presentation.detail.SearchDetailContract.UiState.SearchCalendarUiState
import kotlin.properties.Delegates
import kotlinx.coroutines.flow.onCompletion
import kr.solvavik.abouthere.base.model.ForeignDestinationType
import kr.solvavik.abouthere.base.model.internal.CountInfo
import kr.solvavik.abouthere.common.calendar.getNextDay
import kr.solvavik.abouthere.common.calendar.ui.GCCalendarData
import kr.solvavik.abouthere.common.ui.model.external.response.PeopleFilterResponse
import org.joda.time.DateTime
import kr.solvavik.abouthere.analytics.model.hackle.HacklePLP
import kr.solvavik.abouthere.analytics.model.hackle.HackleSearch
import kr.solvavik.abouthere.base.app.CategoryInfo
import kr.solvavik.abouthere.base.extension.convertCommaStringToList
import kr.solvavik.abouthere.base.gtm.event.HL_AS
import kr.solvavik.abouthere.common.calendar.getForeignHomeDefaultSchedule
import kr.solvavik.abouthere.common.calendar.model.internal.OptionTab
import kr.solvavik.abouthere.core.base.model.search.AtcTypeDto
import kr.solvavik.abouthere.core.base.model.search.convertHackleProperty
import kr.solvavik.abouthere.search.model.internal.convertGtmProperty
import kr.solvavik.gctime.manager.time.GCTimeManager
import android.content.Context
import androidx.lifecycle.viewmodel.compose.SavedStateHandleSaveableApi
import androidx.lifecycle.viewmodel.compose.saveable
import kr.solvavik.abouthere.base.gtm.event.YH_SI
import kr.solvavik.abouthere.base.remote.model.response.CategoryResponse
import kr.solvavik.abouthere.base.scheme.data.CategoryModel
import kr.solvavik.abouthere.common.calendar.isSameSchedule
import kr.solvavik.abouthere.common.ui_compose.custom.area.ChildAreaUiData
import kr.solvavik.abouthere.common.ui_compose.custom.area.ParentAreaUiData
import java.util.Locale
import kr.solvavik.abouthere.base.model.internal.CategoryAreaData
import kr.solvavik.abouthere.base.scheme.data.RecentAreaModel
import kr.solvavik.abouthere.base.scheme.data.convertEntity
import kr.solvavik.abouthere.core.base.model.search.getAtcTypeKorean
import androidx.compose.runtime.internal.StabilityInferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kr.solvavik.abouthere.base.extension.encode
import kr.solvavik.abouthere.common.data.model.local.RecentAreaEntity
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.base.ui.calendar.CalendarPersonViewModel
import kr.solvavik.abouthere.common.calendar.ui.CurrentCalendarData
import kotlinx.coroutines.flow.flowOf
import kr.solvavik.abouthere.search.presentation.detail.SearchDetailContract.UiEffect as UiEf
import kr.solvavik.abouthere.search.presentation.detail.SearchDetailContract.UiEvent as UiE
import kr.solvavik.abouthere.search.presentation.detail.SearchDetailContract.UiState as UiS

/**
 * Hilt injects the SavedStateHandle with the launch arguments, plus the use cases and managers for
 * calendars, people, areas, recent searches, autocomplete and analytics. The base class starts
 * from an empty UiState and routes events through reduceState. As a CalendarPriceListener, the
 * calendar widget calls doRefresh to get day prices.
 */
@HiltViewModel
class SearchDetailViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val preferencesManager: PreferencesManager,
    @BaseQualifier private val personUseCase: IPersonUseCase,
    @BaseQualifier private val calendarUseCase: ICalendarUseCase,
    @BaseQualifier private val spaceCalendarUseCase: ISpaceCalendarUseCase,
    @BaseQualifier private val areaUseCase: IAreaUseCase,
    internal val domesticRecentSearchUseCase: DomesticRecentSearchUseCase,
    private val recentAreaUseCase: RecentAreaUseCase,
    private val roomCalendarUseCase: RoomCalendarUseCase,
    private val largeObjectManager: LargeObjectManager,
    private val locationManager: GCLocationManager,
    @BaseQualifier private val analyticsAction: AnalyticsAction,
    private val hackleManager: HackleManager,
    @BaseQualifier private val foreignRecentSearchUseCase: IForeignRecentSearchUseCase,
    @BaseQualifier private val firebaseAction: FirebaseAction,
    @BaseQualifier private val userManager: IUserManager,
    @BaseQualifier private val appConfig: IAppConfig,
    private val autoCompleteUseCase: AutoCompleteUseCase,
    private val realTimeUseCase: RealTimeUseCase
) : ComposeBaseViewModel<SearchDetailContract.UiEvent, SearchDetailContract.UiState, SearchDetailContract.UiEffect>(
    initialState = SearchDetailContract.UiState(),
    delegate = ComposeViewModelDelegate()
), CalendarPriceListener {


    /**
     * Picks the person source in initialize: Page.SpaceRental builds a local model with a maximum
     * of 30, and any other page asks personUseCase. insertCalendar also stores this page with the
     * dates.
     */
    val page by savedStateHandle.stateArgument<Page>()

    /**
     * Selects the calendar source in initialize, the person label in getPersonText and the
     * calendar range shape in setCalendarUiData. insertCalendar stores it with the dates.
     */
    private val serviceType by savedStateHandle.stateArgument<ServiceType>()

    /**
     * Falls back to Keyword when the caller passes no detail type.
     */
    val detailType by savedStateHandle.stateArgument(
        defaultValue = DetailType.Keyword
    )

    /**
     * Copied into the calendar UI data. When absent, setCalendarUiData uses a default
     * GCCalendarType.Search().
     */
    val calendarType by savedStateHandle.stateArgument<GCCalendarType.Search>()

    // 캘린더 단일 or 양방향
    val selectMode by savedStateHandle.stateArgument(
        defaultValue = SelectMode.MULTI_FLEXIBLE
    )

    /**
     * Upper limit passed to both space-rental calendar builders in initialize.
     */
    val calendarMaxCount by savedStateHandle.stateArgument<Int?>()

    /**
     * Start-up label for the area, map and subway sections. A missing value becomes an empty
     * string before it is sent.
     */
    val title by savedStateHandle.stateArgument<String>()

    /**
     * When present for BUILDING, the calendar is fetched for this place with the selected
     * check-in. Combined with isShowPrice, it also lets refreshCalendarPrice ask for day prices.
     */
    val placeId by savedStateHandle.stateArgument<Int?>()

    val placeName by savedStateHandle.stateArgument<String?>()

    /**
     * Price display flag copied into the calendar UI data. It enables price refreshes only
     * together with placeId.
     */
    val isShowPrice by savedStateHandle.stateArgument<Boolean>()

    val categoryName by savedStateHandle.stateArgument<String?>()

    /**
     * Category used to load areas, to key stored recent areas (0 when absent), to name the
     * category in analytics and to fill every CategoryUiData built here.
     */
    val categoryId by savedStateHandle.stateArgument<Int?>()

    /**
     * Target of area, map and subway searches. It is restored from the large object store at start
     * and rebuilt by updateMap, updateSubway, area clicks and recent-area chips. onClickSearch and
     * mapSearch open nothing while it is null.
     */
    var categoryUiData: CategoryUiData? = null

    // 날짜, 인원
    private var schedule: Schedule = Schedule()

    /**
     * Person count to restore. initialize copies it into the space-rental person model, and
     * onClickChildArea compares it with filterPerson.count to decide whether the calendar must be
     * saved again.
     */
    var personCount: Int = savedStateHandle.get<Int>("person") ?: 2

    /**
     * Range the user is picking right now. It is replaced by notifyDataChanged, resetCalendar and
     * updateToSelectCompletedCalendar, and it supplies the check-in for the place calendar fetch.
     */
    var selectedSchedule: Schedule = Schedule()
    var lastSchedule: Schedule? = null
    /**
     * While true, selectCompletedSchedule and setCalendarUiData ignore selectedSchedule, and a
     * keyword search saves a null schedule through insertCalendar.
     */
    private var isDateUnspecified: Boolean = savedStateHandle["isSelectedNoDate"] ?: false

    /**
     * Person count that searches send. updatePerson writes its count inside a coroutine, after the
     * UpdatePerson event has been sent.
     */
    internal var filterPerson: FilterPersonModel = FilterPersonModel()

    /**
     * Backing value of keyword. It is written by setKeyword and by updateKeyword when the section
     * collapses. If it is non-blank at start, init pushes it into keywordFlow.
     */
    internal var searchKeyword by savedStateHandle.stateArgument(
        defaultValue = ""
    )


    // 검색 시작 방법 - 키워드 or 최근 검색 리스트 선택 or 자동완성 리스트
    private val searchDetailStartMode by savedStateHandle.stateArgument(
        defaultValue = SearchDetailStartMode.KEYWORD
    )

    /** 검색폼 진입 경로 + 코드 **/
    val searchDetailCallSite by savedStateHandle.stateArgument<SearchDetailCallSite>()

    private val isStartFromSRP by savedStateHandle.stateArgument<Boolean>()

    val recentSearchList by savedStateHandle.stateArgument<List<RecentSearchModel>>()

    val realTimeKeywordList by savedStateHandle.stateArgument<List<RealTimeKeyword>>()

    // 사용자가 검색한 키워드 리스트
    var recentSearchModelListState: SnapshotStateList<RecentSearchModel> = mutableStateListOf()

    // 실시간 검색어 리스트
    var popularKeywords: SnapshotStateList<RealTimeKeyword> = mutableStateListOf()

    // The real-time keywords' fetch, started by init, may answer before init returns.
    var realTimeKeywordListState: SnapshotStateList<RealTimeKeyword> = mutableStateListOf()

    /**
     * Newest foreign recent search as kept by the Keyword collector in init.
     * onClickAutoCompleteItem takes the overseas calendar's dates, kids, rooms and adults from it,
     * and falls back to defaults while it is null.
     */
    var foreignRecentSearch: ForeignRecentSearch? = null

    /**
     * Input to the debounced autocomplete. As a StateFlow it holds only the latest value and drops
     * an emission equal to the current one, so sending the same keyword twice in a row starts only
     * one request.
     */
    internal val keywordFlow = MutableStateFlow<String?>(null)

    /**
     * Collector of the autocomplete request in flight. getAutoCompletes cancels it before it
     * starts another, so results for an older keyword stop arriving.
     */
    private var autoCompleteJob : Job? = null

    /**
     * Suggestion the user picked. While set, onClickSearch searches with its sendText and adds its
     * distance, location, search type, sigungu and intent id to the link. updateKeyword clears it
     * unless isAutoComplete is true.
     */
    var autoComplete: AutoComplete? = null

    /**
     * Recent search the user picked. While set and no suggestion is picked, onClickSearch searches
     * with its title and fields and skips saving the calendar.
     */
    var recentSearch: RecentSearchModel? = null

    /**
     * Copy of the last keyword passed to setKeyword.
     */
    internal var currentKeyword : String? = null

    // 국내 최근 검색어 리스트
    val recentDomesticSearches =
        domesticRecentSearchUseCase.selectAll()

    var isLoaded: Boolean = false

    /**
     * Extra request parameters returned by getAbTestAutocomplete at start. Until they arrive,
     * getAutoCompletes sends an empty map, so a keyword typed earlier is requested without them.
     */
    private var abTestAutocompleteMap: Map<String, String>? = null

    private var searchVariation: Variation? = null

    var recentList : ArrayList<Any>? = null

    private val selectType by savedStateHandle.argumentNotNull(SelectMode.MULTI_FLEXIBLE)

    private val tagId by savedStateHandle.argument<Int>()

    private val categoryUiDataArgument: CategoryUiData? by savedStateHandle.argument(null)

    /**
     * Read-only alias of searchKeyword, used by recent-search saves, analytics and the
     * plain-keyword branch of onClickSearch.
     */
    private val keyword: String get() = searchKeyword

    private val hasForeignRecent: Boolean by savedStateHandle.argumentNotNull(false)

    private val area: Area? by savedStateHandle.argument()

    // Starts at 2 and can be overwritten twice during init: first by the stored room calendar's
    // person count, then by the "person" argument, which wins.
    // Seeds the no-date toggle from the saved state. Init later recomputes it from the calendar
    // text, so this value only decides which schedule goes into getCalendarText.
    private val tags: SearchDetailStartMode by savedStateHandle.argumentNotNull(SearchDetailStartMode.NONE)

    private val selectedNationId by savedStateHandle.argument<String?>()

    private val rewardYn: Boolean by savedStateHandle.argumentNotNull(false)

    private val _categoryId by savedStateHandle.argument<Any?>()

    /**
     * Keyword history argument. init copies it into both keyword lists, and a missing value leaves
     * them empty.
     */
    private val keywordHistory: List<String>? by savedStateHandle.argument()

    /**
     * Filled from keywordHistory in init.
     */
    private var mutableKeywords = mutableStateListOf<String>()

    /**
     * Filled from keywordHistory in init, separately from mutableKeywords.
     */
    private var searchKeywords = mutableStateListOf<String>()

    private var keywordJob: Job = SupervisorJob()

    private var keywordDebounce = ""

    /**
     * Flow of stored domestic keyword searches. Only the Keyword detail type collects it, into
     * updateRecentSearches.
     */
    private val recentSearches = domesticRecentSearchUseCase.selectAll()

    private var recentAreas = emptyMap<String, String>()

    /**
     * Experiment variation read once in init. A stays the value until then, and getAutoCompletes
     * picks its request from it.
     */
    private var abTest: Variation = Variation.A

    /**
     * Dates passed under "saleableDates", read once in init.
     */
    private var recentRooms: ArrayList<Any>? = null

    init {
        // Requests the autocomplete parameters right away, with the device and member fields from
        // buildLogParams. A success stores the map for later getAutoCompletes calls.
        viewModelIn(autoCompleteUseCase.getAbTestAutocomplete(buildLogParams())) {
            onSuccess = { result -> abTestAutocompleteMap = result }
        }
        // The same history goes into both lists. A null argument adds nothing.
        mutableKeywords.addAll(keywordHistory ?: emptyList())
        searchKeywords.addAll(keywordHistory ?: emptyList())

        // This local hides the lazy isNearbySearchShow property declared further down. The local
        // value, not the saved-state one, is the one sent with InitUiState.
        var isNearbySearchShow = false
        // Starts false and turns true only when the lambda given for this experiment runs. Any
        // other case leaves the nearby search hidden.
        hackleManager.variationCaseIn(HackleExperiment.EXP_121.key) {
            b = { isNearbySearchShow = true }
        }
        // Read a single time, so a later change of the variation does not affect this screen.
        abTest = hackleManager.getVariation(HackleExperiment.EXP_135.key)
        recentRooms = savedStateHandle.get<ArrayList<Any>>("saleableDates")

        // Prepares the section that matches detailType. Keyword loads the real-time list, and
        // Area, Map and Subway restore categoryUiData and set their label.
        viewModelScope.launch {
            when (detailType) {
                DetailType.Keyword -> {
                    viewModelScope.launch {
                        // Asks for the real-time keywords and keeps at most the first 10.
                        loadDomesticRealTimeKeywords(10)
                    }
                }
                DetailType.Area -> {
                    // The category data is handed over as a key into the large object store
                    savedStateHandle.get<Long>("categoryUiData")?.let { key ->
                        categoryUiData = largeObjectManager.getDataOrNull<CategoryUiData>(key)
                    }
                    // The area list loads only when both the categoryId argument and the restored
                    // category data exist. Otherwise the parent area list stays as it was.
                    categoryId?.let { id -> categoryUiData?.let { loadCategoryAreas(id, it) } }
                    if (title != null) {
                        // Shows the title as the collapsed area label before any area list has
                        // loaded.
                        sendEvent(SearchDetailContract.UiEvent.UpdateArea(false, null, title ?: ""))
                    }
                }
                DetailType.Map -> {
                    savedStateHandle.get<Long>("categoryUiData")?.let { key ->
                        categoryUiData = largeObjectManager.getDataOrNull<CategoryUiData>(key)
                    }
                    // Without restored category data, UpdateMap carries a null area. With it,
                    // missing ids become 0, missing coordinates 0.0 and a missing title an empty
                    // name.
                    var areaData: AreaData? = null
                    if (categoryUiData != null) {
                        areaData = AreaData(
                            arino = categoryUiData?.area?.areaId ?: 0,
                            ariname = categoryUiData?.area?.areaName,
                            parent_ariname = categoryUiData?.area?.parentAreaName,
                            swino = categoryUiData?.area?.subwayId ?: 0,
                            swiname = categoryUiData?.area?.subwayName,
                            parent_swino = categoryUiData?.area?.parentSubwayId ?: 0,
                            parent_swiname = categoryUiData?.area?.parentSubwayName,
                            latitude = categoryUiData?.lat ?: 0.0,
                            longitude = categoryUiData?.lon ?: 0.0,
                            name = categoryUiData?.title ?: ""
                        )
                    }
                    sendEvent(SearchDetailContract.UiEvent.UpdateMap(title ?: "", areaData))
                }
                DetailType.Subway -> {
                    // Only the label is sent here. The restored categoryUiData is what
                    // onClickSearch later opens for a subway search.
                    savedStateHandle.get<Long>("categoryUiData")?.let { key ->
                        categoryUiData = largeObjectManager.getDataOrNull<CategoryUiData>(key)
                    }
                    sendEvent(SearchDetailContract.UiEvent.UpdateSubway(title ?: ""))
                }
                else -> Unit
            }
        }

        // Sets up the first state, then the dates, the people and the calendar, in that order, and
        // only then calls initialize, so the calendar fetch sees the restored selection.
        viewModelScope.launch {
            // Picks which sections start expanded. KEYWORD opens only the keyword section,
            // CALENDAR only the calendar, PERSON only people, and CALENDARANDPERSON both. AREA,
            // Map and Subway close all four. Any other mode sends nulls, which reduceState treats
            // as keep the current value.
            val mode = searchDetailStartMode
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
            // Primes autocomplete with the passed keyword. keywordFlow keeps the value, so the
            // Keyword collector started further down still gets it even if it subscribes after
            // this emit.
            if (searchKeyword.isNotBlank()) {
                keywordFlow.emit(searchKeyword)
            }
            sendEvent(
                SearchDetailContract.UiEvent.InitUiState(
                    detailType,
                    isKeywordExpand,
                    isCalendarExpand,
                    isPersonExpand,
                    isOtherExpand,
                    mode,
                    searchKeyword,
                    isNearbySearchShow
                )
            )

            // Stored BUILDING calendar, read whatever this screen's service type is. Each of the
            // three schedule fields gets its own clone() of the stored range.
            val calendarData: CalendarData? = roomCalendarUseCase.getCalendar(ServiceType.BUILDING)
            if (calendarData != null) {
                val schedule = calendarData.schedule
                if (schedule != null) {
                    this@SearchDetailViewModel.schedule = schedule.clone()
                    selectedSchedule = schedule.clone()
                    completedSchedule = schedule.clone()
                    // A stored person count replaces the default 2 but leaves filterPerson
                    // untouched.
                    calendarData.person?.let { personCount = it }
                    // With no start mode, the calendar closes at once, and updateCalendar(false)
                    // copies selectedSchedule into completedSchedule.
                    if (searchDetailStartMode == SearchDetailStartMode.NONE) {
                        updateCalendar(false)
                    }
                }
            }
            // A schedule passed as an argument wins over the stored calendar and replaces all
            // three fields.
            savedStateHandle.get<Schedule>("schedule")?.let { schedule ->
                this@SearchDetailViewModel.schedule = schedule.clone()
                selectedSchedule = schedule.clone()
                completedSchedule = schedule.clone()
            }
            // Unlike the stored count, this argument also sets filterPerson.count, so searches use
            // it immediately.
            savedStateHandle.get<Int>("person")?.let { person ->
                personCount = person
                filterPerson.count = person
            }
            val calendarText = formatSchedule(if (isDateUnspecified) null else selectedSchedule)
            // "날짜 무관" is the text shown when no date is selected
            isDateUnspecified = calendarText == "\ub0a0\uc9dc \ubb34\uad00"
            // RESET is used when no reset type is passed.
            val resetType = savedStateHandle.get<CalendarResetType>("resetType") ?: CalendarResetType.RESET
            sendEvent(
                SearchDetailContract.UiEvent.UpdateCalendarDataChange(
                    displayDate = calendarText,
                    calendarResetType = resetType,
                    isDateNotSelected = isDateUnspecified
                )
            )
            // Runs after the dates are restored, because the place calendar request takes its
            // check-in from selectedSchedule.start and setCalendarUiData reads isDateUnspecified.
            initialize()
        }

        // Starts the long-running collectors for the detail type. Keyword watches recent searches,
        // the newest foreign search and typed keywords, and Area watches the stored recent areas.
        when (detailType) {
            DetailType.Keyword -> {
                viewModelScope.launch {
                    // collectLatest drops an update still in progress when a newer list arrives.
                    recentSearches.collectLatest { searches ->
                        updateRecentSearches(searches)
                    }
                }
                viewModelScope.launch {
                    // Keeps only the first element of each foreign list, or null when the list is
                    // empty.
                    foreignRecentSearchUseCase.selectAll()
                        .map { searches: List<ForeignRecentSearch> -> searches.firstOrNull() }
                        .collectLatest { latest ->
                            foreignRecentSearch = latest
                        }
                }
                // Waits for 150 ms of quiet. Typing "ab" and then "abc" within 150 ms sends one
                // request for "abc". Null or blank values are skipped, so clearing the field does
                // not clear the suggestions shown.
                keywordFlow
                    .debounce(150L)
                    .onEach { keyword ->
                        gcLogD("keyword debounce: $keyword")
                        if (!keyword.isNullOrBlank()) {
                            getAutoCompletes(keyword)
                        }
                    }
                    .launchIn(viewModelScope)
            }
            DetailType.Area -> {
                viewModelScope.launch {
                    // A missing categoryId reads recent areas for category 0.
                    recentAreaUseCase.selectAllFlow(categoryId ?: 0).collectLatest { areas ->
                        updateRecentAreas(areas)
                    }
                }
            }
            else -> Unit
        }

        viewModelScope.launch {
            // Passes every window state change to WindowStateHandler for as long as the view model
            // lives.
            GCWindowManager.collectWindowState { windowState ->
                updateWindowState(windowState)
            }
        }
    }

    /**
     * Range kept when the calendar was last closed. It is set in init and by
     * updateCalendar(false), and updateToSelectCompletedCalendar copies it back into
     * selectedSchedule.
     */
    internal var completedSchedule: Schedule = Schedule()

    val realTimeKeywords: SnapshotStateList<RealTimeKeyword> = mutableStateListOf()

    /**
     * SPACE_RENTAL always shows one fixed label, whatever the count. Other types show a prefix
     * plus the count, and use the "more" form when the count reaches filterPerson.max. With a max
     * of 8, a count of 8 uses the "more" string and 7 uses the plain one.
     */
    private fun getPersonText(count: Int): String = when (serviceType) {
        ServiceType.SPACE_RENTAL -> {
            ResourceContext.getString(R.string.personnel)
        }

        else -> {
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

    /**
     * Attaches the screen's mode, calendar type and price flag to the loaded calendar data and
     * preselects selectedSchedule, or nothing when no date applies. It then moves the calendar to
     * the baseline schedule.
     */
    fun setCalendarUiData(gCCalendarUiData: GCCalendarUiData) {
        viewModelScope.launch {
            val data = gCCalendarUiData.copy(
                _mode = selectMode,
                calendarType = calendarType ?: GCCalendarType.Search(),
                isShowPrice = isShowPrice,
            )
            data.selectedInitSchedule = if (isDateUnspecified) null else selectedSchedule
            postEvent(SearchDetailContract.UiEvent.UpdateGCCalendarUiData(data))

            // Space rental checks a single start day. Other types set a range from the baseline
            // start, adding the end only when one exists and the mode is not SINGLE.
            if (serviceType == ServiceType.SPACE_RENTAL) {
                postEvent(
                    SearchDetailContract.UiEvent.UpdateGCCalendarStateChange(
                        SearchDetailContract.UiState.SearchCalendarUiState.IsSingleCalendarAvailable(schedule.start)
                    )
                )
            } else {
                val end = schedule.end
                val endDate = if (end != null && selectMode != SelectMode.SINGLE) {
                    SelectCalendarDate(end, true, true)
                } else {
                    null
                }
                postEvent(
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

    /**
     * Adds the domestic tab's popular keywords without clearing the list first, so each call
     * appends again. It returns early when the tab or its keywords are missing or empty. Keywords
     * ["a", "b"] get ranks 1 and 2.
     */
    fun loadPopularKeywords() {
        val domesticTab = SearchInfo.getTab(Code.DOMESTIC_STAY) ?: return
        val keywords = domesticTab.popularKeywords.orEmpty()
        if (keywords.isEmpty()) return
        // Ranks start at 1 in list order
        realTimeKeywordListState.addAll(
            keywords.mapIndexed { index, keyword ->
                RealTimeKeyword(displayKeyword = keyword, sendApiKeyword = keyword, rank = index + 1)
            }
        )
    }

    /**
     * Drops the range being picked and goes back to the last completed one. The label and confirm
     * button are refreshed, reset stays available, and the calendar is moved to that range.
     */
    suspend fun updateToSelectCompletedCalendar() {
        selectedSchedule = completedSchedule.clone()
        postEvent(
            SearchDetailContract.UiEvent.UpdateCalendarDataChange(
                canReset = true,
                displayDate = formatSchedule(selectedSchedule),
                confirmString = calendarConfirmText,
                isConfirmButtonEnabled = true,
            )
        )
        // The end date is shown only when one exists and the mode is not SINGLE. Otherwise just
        // the start is marked.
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
        postEvent(SearchDetailContract.UiEvent.UpdateGCCalendarStateChange(calendarState))
    }

    /**
     * Takes a date pick from the calendar widget. It builds a fresh selection (a null start keeps
     * Schedule()'s default start), relabels it and enables confirmation. Any pick also clears the
     * "todayFocus" preference once.
     */
    private fun notifyDataChanged(startDate: Calendar?, endDate: Calendar?) {
        viewModelScope.launch {
            if (preferencesManager.getBoolean("todayFocus")) {
                preferencesManager.put("todayFocus", false)
            }
            selectedSchedule = Schedule().also {
                startDate?.let { start -> it.start = start }
                it.end = endDate
            }
            // Reset stays off while the pick equals the baseline: the start must match, and
            // outside SINGLE mode the end must match too.
            val isInitialDateSelect =
                DateUtils.isSameDate(schedule.start, selectedSchedule.start) && (selectMode == SelectMode.SINGLE || DateUtils.isSameDate(
                    schedule.end,
                    selectedSchedule.end
                ))
            val text = formatSchedule(selectedSchedule)
            // selectedSchedule was just assigned and is never null, so formatSchedule returns a
            // date label here and this comparison sets isDateUnspecified to false.
            isDateUnspecified = text == "날짜 무관"
            val updateEvent = SearchDetailContract.UiEvent.UpdateCalendarDataChange(
                canReset = !isInitialDateSelect,
                displayDate = text,
                confirmString = calendarConfirmText,
                isDateNotSelected = isDateUnspecified,
                isConfirmButtonEnabled = true,
            )
            postEvent(updateEvent)
        }
    }

    /**
     * Logs the tap first, then deletes every stored keyword search. The recentSearches collector
     * then sends the empty list to the screen.
     */
    fun deleteAllRecentSearchList() {
        viewModelScope.launch {
            sendLogEvent(YH_SA.YH_SA_13())
            domesticRecentSearchUseCase.deleteAll()
        }
    }

    /**
     * Logs the item's title, description, night count and people, then deletes that single entry.
     */
    fun deleteSearchHistoryItem(recentSearchModel: RecentSearchModel) {
        viewModelScope.launch {
            sendLogEvent(
                YH_SA.YH_SA_14(
                    recentSearchModel.title,
                    recentSearchModel.description,
                    recentSearchModel.schedule.betweenDay.toString(),
                    recentSearchModel.person.toString(),
                )
            )

            domesticRecentSearchUseCase.delete(recentSearchModel)
        }
    }

    /**
     * Called by the calendar widget for day prices. It takes only the first emission of
     * refreshCalendarPrice and returns its items, so the answer is null when prices are off or
     * nothing is emitted.
     */
    override suspend fun doRefresh(
        checkIn: Long,
        personCount: Int?
    ): List<CalendarPriceResponse.DatePrice>? {
        return refreshCalendarPrice(checkIn, personCount).firstOrNull()?.items
    }

    /**
     * Sends a reset command to the calendar, then restores the baseline dates through
     * resetCalendar.
     */
    fun doReset() {
        viewModelScope.launch {
            sendEvent(
                UiEvent.UpdateGCCalendarStateChange(
                    SearchCalendarUiState.DoReset()
                )
            )
            resetCalendar()
        }
    }

    /**
     * Builds the parameters for the autocomplete experiment request: device id (empty when Hackle
     * has none), fixed service and OS names, OS and app versions, and the device maker and model.
     */
    private fun buildLogParams(): MutableMap<String, String> {
        val queryParams = mutableMapOf(
            "device_id" to hackleApp?.deviceId.orEmpty(),
            "service" to "YG",
            "os_name" to "Android",
            "os_version" to Build.VERSION.RELEASE,
            "app_version" to appConfig.versionName,
            "device_vendor" to Build.MANUFACTURER,
            "device_model" to Build.MODEL,
        )

        // Member details are only added for a logged-in user
        if (userManager.isLogin()) {
            // Member type and number are added only when the user is logged in and a user object
            // exists. A missing member type becomes an empty string.
            userManager.user?.let { member ->
                queryParams["member_type"] = member.utype?.name.orEmpty()
                queryParams["uno"] = member.uno.toString()
            }
        }

        return queryParams
    }

    fun getAutoCompletes(keyword: String) {
        // Cancelling before the variation check means a variation other than A or B still stops
        // any earlier request, and then nothing is shown for this keyword.
        autoCompleteJob?.cancel()
        // The EXP_135 variation read at start (abTest) picks the autocomplete request.
        val result: Flow<GCResult<List<AutoComplete>>> = when (abTest) {
            // Variation A sends the experiment parameters and maps each result with the oversea
            // mapper.
            Variation.A -> autoCompleteUseCase.getAutoCompletes(keyword, abTestAutocompleteMap.orEmpty())
                .gcResultMap { pair -> BuildingOverseaAutocompleteMapper.toPresentation(pair) }
            // Variation B calls the second endpoint and maps with the building mapper.
            Variation.B -> autoCompleteUseCase.getAutoCompletesB(keyword, abTestAutocompleteMap.orEmpty())
                .gcResultMap { BuildingAutoCompleteMapper.toPresentation(it) }
            else -> return
        }

        // A success hands the list to onAutoCompletesLoaded together with the keyword it was asked
        // for. A failure posts an empty list, so old suggestions disappear. Progress is ignored.
        autoCompleteJob = result.onEachResultState {
            onSuccess = { result ->
                onAutoCompletesLoaded(keyword, result)
            }
            onError = {
                postEvent(UiEvent.LoadedAutoComplete(emptyList()))
            }
            progress = {}
        }.launchIn(viewModelScope)
    }

    /**
     * Set to true at the end of initialize, before any calendar or person flow has answered.
     */
    var initialized: Boolean = false

    /**
     * Clone of the schedule the last onClickSearch used. insertRecentSearchModel prefers it over
     * selectCompletedSchedule, so before any search it falls back to the current selection.
     */
    private var schedule2: Schedule? = null

    // Preselected dates; when set, the calendar is built from them instead of being fetched
    var selectedDateList: ArrayList<String>? = null

    /**
     * Loads the calendar for the service type, then the person settings for the page. Every flow
     * is launched, not awaited, so calendarSuccess and personSuccess run later, after the results
     * arrive.
     */
    fun initialize(
        calendarSuccess: (() -> Unit)? = null,
        personSuccess: (() -> Unit)? = null
    ) {
        when(serviceType) {
            ServiceType.BUILDING -> {
                // With a place, the calendar is fetched for it with the selected check-in
                // formatted as year-month-day with hyphens. Without one, the general calendar is
                // used.
                val calendarFlow = if(placeId != null) {
                    calendarUseCase.getCalendarData(placeId = placeId!!, isShowPrice = isShowPrice, checkIn = DateUtils.YYYY_MM_DD_HYPHEN.print(selectedSchedule.start.timeInMillis))
                } else {
                    calendarUseCase.getCalendarData()
                }

                // Loading toggles the spinner, Success pushes the data into the screen state and
                // runs calendarSuccess, and Error closes the screen through the Finish effect.
                calendarFlow.onEach {
                    when(it) {
                        is GCCalendarData.Loading -> {
                            sendEvent(SearchDetailContract.UiEvent.UpdateCalendarDataChange(calendarLoading = it.value))
                        }
                        is GCCalendarData.Success -> {
                            setCalendarUiData(it.data)
                            calendarSuccess?.invoke()
                        }
                        is GCCalendarData.Error -> {
                            sendEffect(SearchDetailContract.UiEffect.Finish)
                        }
                    }
                }.launchIn(viewModelScope)
            }
            ServiceType.SPACE_RENTAL -> {
                // Preselected dates are parsed one by one into DateTime and turned into a calendar
                // for them. Without them the space calendar is fetched. Both respect
                // calendarMaxCount.
                val calendarFlow = selectedDateList?.let {
                    spaceCalendarUseCase.createGCCalendarPDP(it.map { DateTime(it) }, calendarMaxCount)
                } ?: run {
                    spaceCalendarUseCase.getCalendarData(calendarMaxCount)
                }

                calendarFlow.onEach {
                    when(it) {
                        is GCCalendarData.Loading -> {
                            sendEvent(SearchDetailContract.UiEvent.UpdateCalendarDataChange(calendarLoading = it.value))
                        }
                        is GCCalendarData.Success -> {
                            setCalendarUiData(it.data)
                            calendarSuccess?.invoke()
                        }
                        is GCCalendarData.Error -> {
                            sendEffect(SearchDetailContract.UiEffect.Finish)
                        }
                    }
                }.launchIn(viewModelScope)
            }
            ServiceType.ACTIVITY -> {
                // ACTIVITY fetches the general calendar only when no dates were given. With dates,
                // it builds the calendar directly and runs calendarSuccess straight after.
                if(selectedDateList == null) {
                    calendarUseCase.getCalendarData().onEach {
                        when(it) {
                            is GCCalendarData.Loading -> {
                                sendEvent(SearchDetailContract.UiEvent.UpdateCalendarDataChange(calendarLoading = it.value))
                            }
                            is GCCalendarData.Success -> {
                                setCalendarUiData(it.data)
                                calendarSuccess?.invoke()
                            }
                            is GCCalendarData.Error -> {
                                sendEffect(SearchDetailContract.UiEffect.Finish)
                            }
                        }
                    }.launchIn(viewModelScope)
                } else {
                    viewModelScope.launch {
                        setCalendarUiData(calendarUseCase.createGCCalendarUiData(selectedDateList!!.map { DateTime(it) }, calendarType))
                        calendarSuccess?.invoke()
                    }
                }
            }
            else -> {  }
        }

        when(page) {
            Page.SpaceRental -> {
                // Space rental uses a local person model with a maximum of 30 and the current
                // personCount, then shows it with the expansion left as it was.
                FilterPersonModel(PeopleFilterResponse(max = 30)).also {
                    it.count = personCount
                    filterPerson = it
                    updatePerson(null, filterPerson.count)
                }
            }
            else -> {
                // onCompletion runs personSuccess when the flow ends, whether it ended normally,
                // with an error or by cancellation. Every emission goes to the success handler
                // first and then to the error handler.
                personUseCase.getPersonCount(page = page).onCompletion {
                    personSuccess?.invoke()
                }.onEach {
                    PersonSuccessHandler(this@SearchDetailViewModel)(it)
                }.onEach {
                    PersonErrorHandler(this@SearchDetailViewModel).invoke(it)
                }.launchIn(viewModelScope)
            }
        }

        initialized = true
    }

    fun insertRecentSearch(
        schedule: Schedule?,
        countInfo: CountInfo?,
        kidsInfo: List<Int>?,
        destination: String?,
        placeId: Long?,
        cityId: Long?,
        attractionId: String?,
        destinationType: ForeignDestinationType?,
        lat: Double?,
        lon: Double?,
        doOnAfter: (() -> Unit)? = null
    ) {
        // Saves a foreign recent search with the given dates, guests, destination and coordinates.
        // doOnAfter runs once per emission of the insert flow, and not at all if it emits nothing.
        foreignRecentSearchUseCase.insertForeignRecentSearch(
            schedule,
            countInfo,
            kidsInfo,
            destination,
            placeId,
            cityId,
            attractionId,
            destinationType,
            lat,
            lon
        )
            .onEach { doOnAfter?.invoke() }
            .launchIn(viewModelScope)
    }

    suspend fun insertRecentSearchModel(
        autoComplete: AutoComplete?
    ) {

        // Title and display text both come from the suggestion's displayText, or from the typed
        // keyword when there is no suggestion. The schedule is schedule2 when a search already
        // ran, otherwise the current completed selection.
        domesticRecentSearchUseCase.insert(
            RecentSearchModel(
                title = autoComplete?.displayText ?: keyword,
                schedule = schedule2 ?: selectCompletedSchedule,
                displayText = autoComplete?.displayText ?: keyword,
                person = filterPerson.count,
                atcType = autoComplete?.atcType?.name,
                searchType = autoComplete?.searchType,
                intentId = autoComplete?.intentId,
                lat = autoComplete?.lat,
                lon = autoComplete?.lon,
                distance = autoComplete?.distance
            )
        )
    }

    /**
     * Formats a range for display. SINGLE shows only the start day. Other modes show start and
     * end, or start and the next day when end is missing, so a lone start of day D becomes "D -
     * D+1". A null schedule returns the no-date text.
     */
    fun formatSchedule(schedule: Schedule?): String {
        return schedule?.let {
            when (selectMode) {
                SelectMode.SINGLE -> {
                    DateUtils.M_D_E.print(it.start.timeInMillis)
                }
                else -> {
                    if (it.end == null)
                        DateUtils.M_D_E.print(it.start.timeInMillis) + " - " + DateUtils.M_D_E.print(
                            getNextDay(
                                it.start
                            ).timeInMillis
                        )
                    else
                        DateUtils.M_D_E.print(it.start.timeInMillis) + " - " + DateUtils.M_D_E.print(it.end!!.timeInMillis)
                }
            }
        } ?: "날짜 무관"
    }

    /**
     * Loads the category's areas. On success they become the parent area list in the state, and
     * errors and progress are ignored.
     */
    fun loadCategoryAreas(category: Int, categoryUiData: CategoryUiData) = viewModelIn(areaUseCase.getCategoryAreas(category, categoryUiData)) {
        onSuccess = { result ->
            handleCategoryDataConvert(result)
        }
        onError = {
        }
        progress = {
        }
    }

    /**
     * Sends a page-view tag for some detail types, then a Hackle load event only for DomesticArea,
     * with the current expansion of the area, date and people sections. Other types send nothing.
     */
    fun loadEvent() {
        when (detailType) {

            DetailType.DomesticDay -> {
                sendLogEvent(YH_SA.YH_SA_8())
            }

            DetailType.DomesticArea, DetailType.ForeignDay, DetailType.ForeignNight -> {
                sendLogEvent(HL_AS.HL_AS_23())
            }

            else -> {

            }
        }
        when (detailType) {

            DetailType.DomesticArea -> {
                analyticsAction.onClick(
                    HacklePLP.LoadArea(
                        category = CategoryInfo.getCategoryNameOrNull(categoryId).orEmpty(),
                        isExpandArea = state.value.searchAreaUiState.areaExpand,
                        isExpandDate = state.value.searchCalendarUiState.calendarExpend,
                        isExpandPeople = state.value.searchPersonUiState.personExpend
                    )
                )
            }

            DetailType.ForeignDay, DetailType.ForeignNight -> {

            }

            else -> {

            }
        }
    }

    /**
     * Resolved again from the resources on every read.
     */
    val calendarConfirmText: String
        get() {
            return ResourceContext.getString(kr.solvavik.abouthere.common.ui.R.string.search_detail_calendar_confirm)
        }

    /**
     * Fetches the domestic real-time keywords and keeps the first showRealTimeKeywordCount. With
     * 15 results and a count of 10, only ranks 1 to 10 remain. A success replaces both the local
     * list and the state, and a failure sends an empty list to the state.
     */
    fun loadDomesticRealTimeKeywords(showRealTimeKeywordCount: Int) =
        viewModelIn(realTimeUseCase.getDomesticRealtimeKeyword().gcResultMap { RealTimeKeywordMapper.toPresentation(it) }) {
            onSuccess = { result ->
                val convertRealtimeKeywords = result.take(showRealTimeKeywordCount)
                realTimeKeywordListState.clear()
                realTimeKeywordListState.addAll(convertRealtimeKeywords)
                postEvent(SearchDetailContract.UiEvent.LoadedDomesticRealTimeKeyword(convertRealtimeKeywords))
            }
            onError = {
                viewModelScope.launch {
                    sendEvent(SearchDetailContract.UiEvent.LoadedDomesticRealTimeKeyword(emptyList()))
                }
            }
            progress = {
            }
        }

    /**
     * Logs the suggestion tap, remembers the suggestion, then acts on its type. Null or overseas
     * city opens the overseas calendar, YEOGI saves it and searches, and any other type saves it
     * and submits its text as the keyword.
     */
    fun onClickAutoCompleteItem(autocomplete: AutoComplete) {

        // The tag's index is zero-based and found by equality, giving -1 when the item is missing.
        sendLogEvent(
            YH_SA.YH_SA_19(
                itemType = autocomplete.convertGtmProperty(),
                itemSearchWord = autocomplete.displayText,
                itemSubText = autocomplete.description,
                itemIndex = state.value.searchKeywordUiState
                    .autoCompleteList
                    .indexOf(autocomplete)
                    .toString(),
                autoParentId = autocomplete.autoParentId
            )
        )

        // Hackle's index is one-based and matched by display text, and it is null when no item
        // matches. The third item is logged as "2" above and as "3" here.
        analyticsAction.onClick(
            HackleSearch.ClickSearchAuto(
                valueIndex = state.value.searchKeywordUiState.autoCompleteList.indexOfFirst { it.displayText == autocomplete.displayText }
                    .let { if (it != -1) (it + 1).toString() else null },
                value = if (autocomplete.isOversea) "overseas" else autocomplete.atcType.convertHackleProperty(),
                keyword = keyword,
                selectItem = autocomplete.displayText,
                ano = autocomplete.intentId
            )
        )

        this.autoComplete = autocomplete
        when (autocomplete.atcType) {
            null, AtcTypeDto.OVERSEA_CITY -> {
                viewModelScope.launch {
                    sendEffect(
                        SearchDetailContract.UiEffect.OpenOverSeasCalendar(
                            cityId = autocomplete.intentId,
                            lat = autocomplete.lat,
                            lon = autocomplete.lon,
                            keyword = autocomplete.sendText,
                            attractionId = null,
                            optionTabType = OptionTab.Date,
                            placeId = null,
                            referrerModuleType = 1,
                            destinationType = ForeignDestinationType.getDestinationType(2),
                            schedule = foreignRecentSearch?.let {
                                // The last foreign search's check-in and check-out millis become
                                // device-time calendars. Without one, the default foreign schedule
                                // is used.
                                Schedule().apply {
                                    start = GCTimeManager.getDeviceTimeCalendar().apply {
                                        timeInMillis = it.checkin
                                    }
                                    end = GCTimeManager.getDeviceTimeCalendar().apply {
                                        timeInMillis = it.checkout
                                    }
                                }
                            } ?: getForeignHomeDefaultSchedule(),
                            kidsInfoList = foreignRecentSearch?.kidsInfo.orEmpty()
                                .convertCommaStringToList().map { it.toInt() },
                            roomCount = foreignRecentSearch?.roomCount ?: 1,
                            adultCount = foreignRecentSearch?.adultCount ?: 2
                        )
                    )
                }
            }
            AtcTypeDto.YEOGI -> {
                viewModelScope.launch {
                    insertRecentSearchModel(autocomplete)
                    // The search starts only when intentId parses as an Int, but the suggestion is
                    // saved either way.
                    autocomplete.intentId?.toIntOrNull()?.let {
                        onClickSearch()
                    }
                }
            }
            else -> {
                viewModelScope.launch {
                    insertRecentSearchModel(this@SearchDetailViewModel.autoComplete)
                    // isExpend false makes updateKeyword search at once. A sendText shorter than
                    // two characters after trimming shows the length dialog instead.
                    updateKeyword(
                        isExpend = false,
                        keyword = autocomplete.sendText,
                        isAutoComplete = true,
                        isNeedUpdateKeyword = true,
                        isRecentSearch = false
                    )
                }
            }
        }
    }

    /**
     * Closes the calendar, sends a reset command, then returns to the last completed range. The
     * range picked but not confirmed is dropped.
     */
    fun onClickCalendarTitle() {
        viewModelScope.launch {
            sendEvent(SearchDetailContract.UiEvent.UpdateCalendarExpand(false))
            sendEvent(
                SearchDetailContract.UiEvent.UpdateGCCalendarStateChange(SearchDetailContract.UiState.SearchCalendarUiState.DoReset())
            )
            updateToSelectCompletedCalendar()
        }
    }

    private var isNoDateArgument by savedStateHandle.saveable { mutableStateOf(false) }

    /**
     * A null tag is ignored.
     */
    fun sendLogEvent(tagCode: TagCode?) {
        tagCode?.let { analyticsAction.logEvent(it) }
    }

    /**
     * Marks the tapped child inside the selected parent by setting isSelected directly on the
     * items held in the current state, without sending a new event. The child then opens a
     * planning page, a recommend list, or becomes the collapsed area label.
     */
    fun onClickChildArea(childAreaUiData: ChildAreaUiData.Category) {
        viewModelScope.launch {

            val selectedParentArea = state.value.searchAreaUiState.parentAreaItems.find { it.isSelected }

            selectedParentArea?.childAreaUiData?.forEach {
                it.isSelected = it.id == childAreaUiData.id && it.name == childAreaUiData.name
            }

            val scheme = if (childAreaUiData.scheme.isNullOrBlank()) null else childAreaUiData.scheme

            if (scheme != null) {

                // Saves dates and people first, but only if they differ from the baseline schedule
                // or personCount, so the planning page starts with the current choice.
                if (selectedSchedule.isSameSchedule(schedule).not() || filterPerson.count != personCount) {
                    insertCalendar(selectedSchedule, filterPerson)
                }

                sendEffect(
                    UiEffect.OpenPlanning(scheme)
                )
            } else {
                // An area without scheme and API that is flagged as recommended opens the recommend list
                val recommendChildArea = childAreaUiData.takeIf {
                    // All three must hold: no scheme, no API, and the flag equal to the Y
                    // constant's name.
                    it.scheme.isNullOrBlank() && it.calledApi.isNullOrBlank() && it.recommendFlag == Area.SubArea.RecommendFlag.Y.name
                }

                if (recommendChildArea != null) {
                    // Opens the recommend list with an empty Schedule() rather than the user's
                    // dates. The parent id is -1 when no parent is selected.
                    sendEffect(
                        UiEffect.OpenRecommendPLP(
                            CategoryModel(
                                categoryId ?: 0,
                                CategoryResponse.CategoryMode.RECOMMEND.name.lowercase(Locale.getDefault()),
                                childAreaUiData.id,
                                selectedParentArea?.id ?: -1,
                                selectedParentArea?.name,
                                childAreaUiData.name,
                                null,
                                childAreaUiData.name
                            ),
                            Schedule()
                        )
                    )
                } else {

                    // Neither a planning nor a recommend area, so it only closes the section and
                    // shows the child's name.
                    val parentAreaItems = state.value.searchAreaUiState.parentAreaItems

                    sendEvent(
                        UiEvent.UpdateArea(
                            isExpand = false,
                            parentAreaItems = parentAreaItems,
                            displayArea = childAreaUiData.name
                        )
                    )
                }
            }
        }
    }

    /**
     * Before reopening, it marks as selected every parent that still has a selected child, so the
     * expanded list shows where the choice sits. Parents without one keep their current flag.
     */
    fun onClickCollapsedArea() {

        state.value.searchAreaUiState.parentAreaItems.forEach {
            if (it.childAreaUiData?.firstOrNull { it.isSelected } != null) {
                it.isSelected = true
            }
        }
        updateAreaExpand(isExpand = true)
    }

    fun onClickNearbyChip(context: Context) {
        // The location is read before the coroutine starts, so the coordinates are those at tap
        // time.
        val location = locationManager.getMyLocation()
        viewModelScope.launch {
            // Saves the completed dates and people, then opens a map-mode list around that point
            // with the same dates and people.
            insertCalendar(selectCompletedSchedule, filterPerson)

            sendEffect(
                UiEffect.OpenPLP(
                    CategoryUiData(
                        ResourceContext.getString(kr.solvavik.abouthere.common.ui.R.string.nearby),
                        categoryId,
                        CategoryResponse.CategoryMode.MAP.name,
                        location.latitude,
                        location.longitude,
                        selectCompletedSchedule.startDate(),
                        selectCompletedSchedule.endDate(),
                        people = filterPerson.count
                    )
                )
            )
        }
    }

    fun onClickNearbySearch() {

        // Logs to Hackle and as a tag, then asks the screen to start the default nearby flow.
        analyticsAction.onClick(HackleSearch.ClickSearchMyAround)
        sendLogEvent(YH_SI.YH_SI_1)
        postEffect(UiEffect.CallNearbyDefault)
    }


    /**
     * Parents with children act as a toggle and keep the section open: tapping the selected parent
     * clears every selection, and tapping another selects only it. Parents without children are
     * selected, close the section and become the label. With A selected, tapping A leaves nothing
     * selected, and tapping B leaves only B selected.
     */
    fun onClickParentArea(parentAreaUiData: ParentAreaUiData.Category) {
        if (parentAreaUiData.childAreaUiData.isNullOrEmpty().not()) {

            val parentAreaItems = state.value.searchAreaUiState.parentAreaItems

            val resultParentArea =
                parentAreaItems.map {
                    // Each item is a copy() with its own isSelected, so the new list sent to the
                    // state does not change the items in the current state.
                    it.copy().apply {
                        if (parentAreaUiData.isSelected) {
                            isSelected = false
                        } else {
                            isSelected = it.name == parentAreaUiData.name
                        }
                    }
                }

            viewModelScope.launch {
                sendEvent(UiEvent.UpdateArea(isExpand = true, parentAreaItems = resultParentArea))
            }
        } else {

            val parentAreaItems = state.value.searchAreaUiState.parentAreaItems

            val resultParentArea =
                parentAreaItems.map {
                    it.copy().apply { isSelected = it.name == parentAreaUiData.name }
                }

            viewModelScope.launch {
                sendEvent(
                    UiEvent.UpdateArea(
                        isExpand = false,
                        parentAreaItems = resultParentArea,
                        displayArea = parentAreaUiData.name
                    )
                )
            }
        }
    }

    fun onClickRealTimeKeywordItem(realTimeKeyword: RealTimeKeyword) {
        // The index is zero-based in the local real-time list and -1 if the item is missing.
        sendLogEvent(
            YH_SA.YH_SA_15(
                itemIndex = realTimeKeywordListState.indexOf(realTimeKeyword).toString(),
                itemSearchWord = realTimeKeyword.displayKeyword
            )
        )

        viewModelScope.launch {
            // The save runs in its own coroutine, separate from the search started below. The API
            // keyword becomes the title and the display keyword the display text.
            domesticRecentSearchUseCase.insert(
                RecentSearchModel(
                    realTimeKeyword.sendApiKeyword,
                    selectCompletedSchedule,
                    realTimeKeyword.displayKeyword,
                    filterPerson.count
                )
            )
        }

        // Sets the keyword and clears any picked suggestion or recent search, so onClickSearch
        // builds a plain keyword link from sendApiKeyword.
        setKeyword(realTimeKeyword.sendApiKeyword)
        autoComplete = null
        recentSearch = null
        onClickSearch()
    }

    /**
     * Stores the chip again (size limited per category) and saves the dates and people. It then
     * opens a list when the chip's mode is the lowercase name of CATEGORY or AREA. For any other
     * mode, only the storage steps run.
     */
    fun onClickRecentAreaChip(recentAreaModel: RecentAreaModel) {
        viewModelScope.launch {
            val recentAreaEntity = recentAreaModel.convertEntity()
            recentAreaUseCase.insertWithLimitSize(recentAreaEntity, categoryId ?: 0)
            insertCalendar(selectCompletedSchedule, filterPerson)
            when (recentAreaModel.userLog?.mode == CategoryResponse.CategoryMode.CATEGORY.name.lowercase(Locale.getDefault())) {
                true -> {
                    // Category chips keep the coordinates of the previous categoryUiData, or 0.0
                    // when there is none.
                    categoryUiData = CategoryUiData(
                        title = recentAreaModel.name ?: "",
                        categoryId = categoryId,
                        mode = CategoryResponse.CategoryMode.CATEGORY.name.lowercase(Locale.getDefault()),
                        lat = categoryUiData?.lat ?: 0.0,
                        lon = categoryUiData?.lon ?: 0.0,
                        checkIn = selectCompletedSchedule.startDate(),
                        checkOut = selectCompletedSchedule.endDate(),
                        area = CategoryAreaData(
                            areaId = recentAreaModel.areaId,
                            areaName = recentAreaModel.name,
                            parentAreaId = recentAreaModel.userLog?.pArino,
                            parentAreaName = recentAreaModel.userLog?.pAriname
                        ),
                        isMapSearch = false,
                        isHandleError = categoryUiData?.isHandleError ?: false,
                        people = filterPerson.count
                    )

                    categoryUiData?.let { sendEffect(SearchDetailContract.UiEffect.OpenPLP(it)) }
                }

                else -> {
                    when (recentAreaModel.userLog?.mode == CategoryResponse.CategoryMode.AREA.name.lowercase(Locale.getDefault())) {
                        true -> {
                            // Area chips prefer the coordinates stored in the chip's log, then
                            // those of the previous categoryUiData, then 0.0.
                            categoryUiData = CategoryUiData(
                                title = recentAreaModel.name ?: "",
                                categoryId = categoryId,
                                mode = recentAreaModel.userLog?.mode
                                    ?: CategoryResponse.CategoryMode.AREA.name.lowercase(Locale.getDefault()),
                                lat = recentAreaModel.userLog?.lat ?: categoryUiData?.lat ?: 0.0,
                                lon = recentAreaModel.userLog?.lon ?: categoryUiData?.lon ?: 0.0,
                                checkIn = selectCompletedSchedule.startDate(),
                                checkOut = selectCompletedSchedule.endDate(),
                                area = CategoryAreaData(
                                        areaId = recentAreaModel.areaId,
                                        areaName = recentAreaModel.name,
                                        parentAreaId = recentAreaModel.userLog?.pArino,
                                        parentAreaName = recentAreaModel.userLog?.pAriname
                                    ),
                                isMapSearch = false,
                                isHandleError = categoryUiData?.isHandleError ?: false,
                                people = filterPerson.count
                            )

                            categoryUiData?.let { sendEffect(SearchDetailContract.UiEffect.OpenPLP(it)) }
                        }

                        else -> Unit
                    }
                }
            }
        }
    }

    fun onClickRecentAreaChipRemove(recentAreaModel: RecentAreaModel) {
        viewModelScope.launch {
            // Deletes the stored entry for this chip.
            recentAreaUseCase.delete(recentAreaModel.convertEntity())
        }
    }

    fun onClickRecentSearchItem(index: Int, recentSearchModel: RecentSearchModel) {
        // Logs position, type, word, dates, nights and people, then hands the item to
        // RecentSearchItemClick.
        sendLogEvent(
            YH_SA.YH_SA_12(
                itemIndex = index.toString(),
                itemType = getAtcTypeKorean(recentSearchModel.atcType),
                itemSearchWord = recentSearchModel.title,
                itemDateText = recentSearchModel.description,
                itemNight = recentSearchModel.schedule.betweenDay.toString(),
                itemPeople = recentSearchModel.person.toString()
            )
        )

        viewModelScope.launch {
            RecentSearchItemClick(recentSearchModel, this@SearchDetailViewModel)()
        }
    }

    /**
     * Fixes the schedule for the selection mode, then searches in the way detailType asks for.
     * Area and Subway open lists, Map runs mapSearch, and Keyword builds the product-list deep
     * link and sends it as OpenSRP.
     */
    fun onClickSearch() {
        viewModelScope.launch {
            // The changes below apply to the object the getter returned, and schedule2 keeps a
            // clone of the result for insertRecentSearchModel.
            val selectCompletedSchedule = this@SearchDetailViewModel.selectCompletedSchedule

            when (selectMode) {

                // SINGLE always drops the end date. MULTI_RENT drops it only when it is already
                // missing, which turns the search into single mode.
                SelectMode.SINGLE -> {
                    selectCompletedSchedule.mode = SelectMode.SINGLE
                    selectCompletedSchedule.setEndDate(null)
                    schedule2 = selectCompletedSchedule.clone()
                }

                SelectMode.MULTI_RENT -> {
                    if (selectCompletedSchedule.end == null) {
                        selectCompletedSchedule.mode = SelectMode.SINGLE
                        selectCompletedSchedule.setEndDate(null)
                    }
                    schedule2 = selectCompletedSchedule.clone()
                }

                else -> {
                    // Other modes fill a missing end with the start plus one day, so a lone start
                    // of day D searches D to D+1.
                    if (selectCompletedSchedule.end == null) {
                        selectCompletedSchedule.end = (selectCompletedSchedule.start.clone() as? Calendar)?.apply {
                            add(Calendar.DATE, 1)
                        }
                    }
                    schedule2 = selectCompletedSchedule.clone()
                }
            }

            /**
             * 지역 추천 검색
             */
            when (detailType) {

                DetailType.Area -> {

                    // Logs the search with the current expansion of the area, date and people
                    // sections before checking that an area is chosen.
                    analyticsAction.onClick(
                        HacklePLP.ClickAreaSearch(
                            category = CategoryInfo.getCategoryNameOrNull(categoryId) ?: "",
                            isExpandArea = state.value.searchAreaUiState.areaExpand,
                            isExpandDate = state.value.searchCalendarUiState.calendarExpend,
                            isExpandPeople = state.value.searchPersonUiState.personExpend
                        )
                    )

                    sendLogEvent(HL_AS.HL_AS_25())

                    // With no selected parent, the search stops after logging, and no dates are
                    // saved.
                    val parent =
                        state.value.searchAreaUiState.parentAreaItems.find { (it as ParentAreaUiData.Category).isSelected } as? ParentAreaUiData.Category?
                            ?: return@launch

                    /**
                     * 하위 지역이 있으면 선택된 하위 지역 기준으로 기획전 / 추천 / 일반 검색
                     * 하위 지역이 없으면 상위 지역 기준으로 검색
                     */
                    if (parent.childAreaUiData.isNullOrEmpty().not()) {

                        (parent.childAreaUiData!!.find { it.isSelected } as? ChildAreaUiData.Category).let { children ->

                            /* plan */
                            children?.scheme?.let {
                                // A blank scheme falls through to the API and recommend checks.
                                if (it.isBlank()) return@let

                                sendEffect(SearchDetailContract.UiEffect.OpenPlanning(it))
                                return@launch
                            }

                            /* api call */
                            if (children?.calledApi.isNullOrBlank().not()
                                || children?.recommendFlag == Area.SubArea.RecommendFlag.Y.name
                            ) {

                                // children is not null here, because both tests above need a
                                // child. calledApi is sent only when it is not blank.
                                val categoryModel = CategoryModel(
                                    category = categoryId ?: 0,
                                    mode = CategoryResponse.CategoryMode.RECOMMEND.name.lowercase(Locale.getDefault()),
                                    arino = children!!.id,
                                    p_arid = parent.id,
                                    p_arname = parent.name,
                                    arname = children.name,
                                    calledApi = if (children.calledApi.isNullOrBlank().not()) children.calledApi else null,
                                    title = children.name
                                )

                                sendEffect(
                                    SearchDetailContract.UiEffect.OpenRecommendPLP(
                                        categoryModel = categoryModel,
                                        schedule = selectCompletedSchedule
                                    )
                                )

                                return@launch
                            }

                            /* normal */
                            if (children != null) {

                                // A plain child opens a category list with its own and its
                                // parent's ids and names, the completed dates and the people.
                                // Earlier coordinates are kept, or 0.0.
                                categoryUiData = CategoryUiData(
                                    children.name,
                                    categoryId,
                                    CategoryResponse.CategoryMode.CATEGORY.name.lowercase(Locale.getDefault()),
                                    categoryUiData?.lat ?: .0,
                                    categoryUiData?.lon ?: .0,
                                    selectCompletedSchedule.startDate(),
                                    selectCompletedSchedule.endDate(),
                                    CategoryAreaData(children.id, children.name, parent.id, parent.name),
                                    false,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    categoryUiData?.isHandleError ?: false,
                                    filterPerson.count,
                                    null,
                                    null,
                                    false
                                )

                                /* 최근 검색 기능 */
                                val now = GCTimeManager.getDeviceTimeCalendar().timeInMillis
                                // Adds the child to the recent areas with type "area" and flag
                                // "N", the completed dates, and two times: one 14 days after now,
                                // then now.
                                RecentAreaEntity(
                                    categoryId ?: 0,
                                    children.id,
                                    children.name,
                                    "area",
                                    null,
                                    CategoryResponse.CategoryMode.CATEGORY.name.lowercase(
                                        Locale.getDefault()
                                    ),
                                    children.name,
                                    selectCompletedSchedule.startDate(),
                                    selectCompletedSchedule.endDate(),
                                    categoryUiData?.lat,
                                    categoryUiData?.lon,
                                    "N",
                                    children.name,
                                    children.id,
                                    parent.name,
                                    parent.id,
                                    null,
                                    null,
                                    null,
                                    null,
                                    GCTimeManager.getDeviceTimeCalendar().apply { add(Calendar.DATE, 14) }.timeInMillis,
                                    now,
                                    null
                                ).run {
                                    // The insert is limited in size per category. A missing
                                    // categoryId uses 0.
                                    recentAreaUseCase.insertWithLimitSize(
                                        entity = this,
                                        categoryId = categoryId ?: 0,
                                    )
                                }
                            }
                        }

                    } else {

                        // A parent without children is searched as both area and parent area, and
                        // it is not added to the recent areas.
                        categoryUiData = CategoryUiData(
                            parent.name,
                            categoryId,
                            CategoryResponse.CategoryMode.CATEGORY.name.lowercase(Locale.getDefault()),
                            categoryUiData?.lat ?: .0,
                            categoryUiData?.lon ?: .0,
                            selectCompletedSchedule.startDate(),
                            selectCompletedSchedule.endDate(),
                            CategoryAreaData(parent.id, parent.name, parent.id, parent.name),
                            false,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            categoryUiData?.isHandleError ?: false,
                            filterPerson.count,
                            null,
                            null,
                            false
                        )
                    }

                    /* 기타 */
                    run {
                        // Reached whenever no earlier return fired. It saves dates and people and
                        // opens categoryUiData, which may be the one left from an earlier action
                        // if no child was selected.
                        insertCalendar(
                            schedule = selectCompletedSchedule,
                            filterPeople = filterPerson
                        )

                        categoryUiData?.run {
                            sendEffect(
                                SearchDetailContract.UiEffect.OpenPLP(this)
                            )
                        }
                    }
                }

                /**
                 * 지하철 추천 검색
                 */
                DetailType.Subway -> {
                    // Logs the tap even when no subway was chosen.
                    sendLogEvent(HL_AS.HL_AS_25())

                    // Without a chosen subway, it returns before anything is saved or opened.
                    categoryUiData?.let {

                        insertCalendar(
                            schedule = selectCompletedSchedule,
                            filterPeople = filterPerson
                        )

                        /* 최근 검색 기능 */
                        val now = GCTimeManager.getDeviceTimeCalendar().timeInMillis
                        // Recent entry of type "subway", with the subway id or -1, the parent area
                        // name, line and station ids and names, and the same 14-day and current
                        // times as area entries.
                        RecentAreaEntity(
                            categoryId ?: 0,
                            it.area?.subwayId ?: -1,
                            it.title,
                            "subway",
                            it.area?.parentAreaName,
                            it.mode,
                            it.title,
                            selectCompletedSchedule.startDate(),
                            selectCompletedSchedule.endDate(),
                            it.lat,
                            it.lon,
                            "N",
                            null,
                            null,
                            null,
                            null,
                            it.area?.parentSubwayName,
                            it.area?.parentSubwayId,
                            it.area?.subwayName,
                            it.area?.subwayId,
                            GCTimeManager.getDeviceTimeCalendar().apply { add(Calendar.DATE, 14) }.timeInMillis,
                            now,
                            null
                        ).run {
                            recentAreaUseCase.insertWithLimitSize(
                                entity = this,
                                categoryId = categoryId ?: 0,
                            )
                        }

                        sendEffect(
                            SearchDetailContract.UiEffect.OpenPLP(it)
                        )

                    } ?: return@launch
                }

                /**
                 * 맵 간편 검색
                 */
                DetailType.Map -> {
                    // Runs mapSearch in a separate coroutine.
                    viewModelScope.launch {
                        mapSearch()
                    }
                }

                /**
                 * 자동 완성
                 * 최근 검색 기능
                 * 날짜 설정 예외 처리
                 */
                DetailType.Keyword -> {

                    // A picked recent search does not save the calendar again. Otherwise the dates
                    // are saved, or a null schedule when no date applies.
                    if (recentSearch == null) {

                        if (isDateUnspecified) {
                            insertCalendar(
                                schedule = null,
                                filterPeople = filterPerson
                            )
                        } else {
                            insertCalendar(
                                schedule = selectCompletedSchedule,
                                filterPeople = filterPerson
                            )
                        }
                    }

                    // The search text comes from the suggestion, then the recent search's title,
                    // then the typed keyword.
                    val sendText = if (autoComplete != null) {
                        autoComplete!!.sendText
                    } else if (recentSearch != null) {
                        recentSearch!!.title
                    } else {
                        keyword
                    }

                    // Fields are written as "name:value," inside the brackets, and the final
                    // pgStype field closes them. A plain keyword gives
                    // "[searchType:keyword,keyword:<k>,title:<k>,stype:building,checkInDate:<s>,checkOutDate:<s>,person:2,pgStype:auto]".
                    val actionDetailParamBuilder =
                        StringBuilder("yeogi://productlist?actionDetail=searchList&commonActionParam[shouldClear:true]&actionDetailParam=[")

                    // encode() is applied twice on the IO dispatcher, and the result is used for
                    // both keyword and title.
                    val keywordEncodedTwice =
                        withContext(Dispatchers.IO) { sendText.encode().encode() }
                    // Sigungu goes through encode() once, and only when a suggestion carries it.
                    val encodeDecodeSigungu = autoComplete?.sigungu?.encode()

                    when {

                        autoComplete != null -> {
                            autoComplete?.also {

                                // Distance is cut to an Int, so 1.9 is written as 1.
                                it.distance?.let { d ->
                                    actionDetailParamBuilder.append("distance:${d.toInt()},")
                                }

                                it.lat?.let { d ->
                                    actionDetailParamBuilder.append("lat:${d.toDouble()},")
                                }

                                it.lon?.let { d ->
                                    actionDetailParamBuilder.append("lon:${d.toDouble()},")
                                }

                                it.searchType?.let { searchtype ->
                                    actionDetailParamBuilder.append("searchType:$searchtype,")
                                }

                                actionDetailParamBuilder.append("keyword:${keywordEncodedTwice},")
                                actionDetailParamBuilder.append("title:${keywordEncodedTwice},")
                            }
                        }


                        recentSearch != null -> {
                            recentSearch?.run {
                                distance?.let { d ->
                                    actionDetailParamBuilder.append("distance:${d.toInt()},")
                                }

                                lat?.let { d ->
                                    actionDetailParamBuilder.append("lat:${d.toDouble()},")
                                }

                                lon?.let { d ->
                                    actionDetailParamBuilder.append("lon:${d.toDouble()},")
                                }

                                searchType?.let { searchtype ->
                                    actionDetailParamBuilder.append("searchType:$searchtype,")
                                }

                                actionDetailParamBuilder.append("keyword:${keywordEncodedTwice},")
                                actionDetailParamBuilder.append("title:${keywordEncodedTwice},")
                            }
                        }


                        else -> {
                            actionDetailParamBuilder.append("searchType:keyword,")
                            actionDetailParamBuilder.append("keyword:${keywordEncodedTwice},")
                            actionDetailParamBuilder.append("title:${keywordEncodedTwice},")
                        }
                    }

                    // A blank encoded sigungu is left out of the link.
                    encodeDecodeSigungu?.let {
                        if (it.isBlank()) return@let
                        actionDetailParamBuilder.append("sigungu:${it},")
                    }

                    autoComplete?.sigunguCode?.let {
                        actionDetailParamBuilder.append("sigunguCode:${it},")
                    }

                    // A suggestion with an intent id also marks the search as a building
                    // autocomplete search.
                    autoComplete?.intentId?.let {
                        actionDetailParamBuilder.append("ano:${it},")
                        actionDetailParamBuilder.append("isAutoCompleteBuildingSearch:true,")
                    }

                    // Check-in is sent in seconds, taken from the schedule as changed above.
                    val checkinDate = selectCompletedSchedule.start.timeInMillis / 1000

                    // Check-out falls back to the day after check-in and is divided into seconds
                    // when appended.
                    val checkoutDate = selectCompletedSchedule.end?.timeInMillis
                        ?: selectCompletedSchedule.start.getNextDay().timeInMillis

                    actionDetailParamBuilder.append("stype:building,")
                        .append("checkInDate:${checkinDate},")
                        .append("checkOutDate:${checkoutDate / 1000},")
                        .append("person:${filterPerson.count},")
                        .append("pgStype:auto]")

                    actionDetailParamBuilder.toString().run {
                        sendEffect(SearchDetailContract.UiEffect.OpenSRP(this))
                    }
                }

                else -> Unit
            }
        }
    }

    /**
     * Start mode read from the saved-state arguments.
     */
    fun startMode(): SearchDetailStartMode = searchDetailStartMode

    /**
     * A Delegates.notNull property throws IllegalStateException if read before it is assigned, and
     * the same holds for the two lists below.
     */
    var callSite: SearchDetailCallSite by Delegates.notNull()

    var recentKeywords: List<Any> by Delegates.notNull()

    var suggestedKeywords: List<Any> by Delegates.notNull()

    /**
     * Asks the screen to open the map picker.
     */
    fun onClickSearchMap() {
        viewModelScope.launch { sendEffect(SearchDetailContract.UiEffect.OpenSearchMap) }
    }

    /**
     * Asks the screen to open the subway picker.
     */
    fun onClickSearchSubway() {
        viewModelScope.launch { sendEffect(SearchDetailContract.UiEffect.OpenSearchSubway) }
    }

    /**
     * Handles the space-rental calendar and its no-date switch. isChecked is stored as the no-date
     * state first, then getSpaceCalendarFlow picks a case: checked clears the date label, not
     * available shows the dates with confirm turned off, and available records the start through
     * notifyDataChanged.
     */
    fun setSpaceCalendar(
        isInit: Boolean,
        isChecked: Boolean,
        isClickedByUser: Boolean,
        isAvailable: Boolean,
        start: Calendar? = null
    ) {
        gcLogD("[setSpaceCalendar] isInit:" + isInit + ", isChecked:" + isChecked + ", isClickedByUser:" + isClickedByUser + ", isAvailable:" + isAvailable + " ")
        viewModelScope.launch {
            isDateUnspecified = isChecked

            when(val flow = getSpaceCalendarFlow(isInit, isChecked, isClickedByUser, isAvailable, start ?: selectedSchedule.start)) {
                is CalendarPersonViewModel.SpaceCalendarFlow.CalendarNotAvailable -> {
                    sendEvent(
                        SearchDetailContract.UiEvent.UpdateCalendarDataChange(
                            displayDate = formatSchedule(flow.schedule),
                            isDateNotSelected = isDateUnspecified,
                            isConfirmButtonEnabled = false
                        )
                    )
                }
                is CalendarPersonViewModel.SpaceCalendarFlow.CalendarChecked -> {
                    sendEvent(
                        SearchDetailContract.UiEvent.UpdateCalendarDataChange(
                            displayDate = formatSchedule(null),
                            isDateNotSelected = isDateUnspecified,
                            isConfirmButtonEnabled = true
                        )
                    )
                }
                is CalendarPersonViewModel.SpaceCalendarFlow.CalendarAvailable -> {
                    notifyDataChanged(flow.startCalendar, null)

                    // The calendar is moved to the start only when the user caused the change, not
                    // on setup or on widget updates.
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

            // The preference changes only while it is true. Checking the box leaves it true, and
            // unchecking it sets it to false.
            if (preferencesManager.getBoolean("todayFocus"))
                preferencesManager.put("todayFocus", isChecked)
        }
    }


    /**
     * Changes only the expansion. Label and area list stay as they are.
     */
    fun updateAreaExpand(isExpand: Boolean) {
        viewModelScope.launch {
            sendEvent(SearchDetailContract.UiEvent.UpdateArea(isExpand))
        }
    }

    fun updateCalendar(isExpend: Boolean) {
        // Closing the calendar keeps the dates picked so far as the completed selection.
        if (!isExpend) completedSchedule = selectedSchedule.clone()
        viewModelScope.launch {
            sendEvent(SearchDetailContract.UiEvent.UpdateCalendarExpand(isExpend))
        }
    }

    /**
     * Stores the widget's current dates. Space rental treats a missing start as the no-date case,
     * and other types pass start and end to notifyDataChanged. Null data is stored but triggers
     * nothing else.
     */
    fun updateCurrentCalendarData(currentCalendarData: CurrentCalendarData?) {
        viewModelScope.launch {
            sendEvent(SearchDetailContract.UiEvent.UpdateCurrentCalendarData(currentCalendarData))
            if (currentCalendarData != null) {
                if (serviceType == ServiceType.SPACE_RENTAL) {
                    setSpaceCalendar(
                        isInit = false,
                        isChecked = currentCalendarData.start == null,
                        isClickedByUser = false,
                        isAvailable = true,
                        start = currentCalendarData.start
                    )
                } else {
                    notifyDataChanged(currentCalendarData.start, currentCalendarData.end)
                }
            }
        }
    }

    /**
     * Applies a keyword change. A collapse with a short keyword shows the length dialog. A
     * collapse with a valid keyword stores it and searches at once, without sending UpdateKeyword.
     * Otherwise the keyword feeds autocomplete, and the section state is sent. A null keyword only
     * sends the expansion.
     */
    fun updateKeyword(
        isExpend: Boolean?,
        keyword: String?,
        isAutoComplete: Boolean = false,
        isNeedUpdateKeyword: Boolean = true,
        isRecentSearch: Boolean = false
    ) {
        if (keyword != null) {
            // A collapsed search needs at least two non-blank characters
            if (keyword.trim().length < 2 && isExpend == false) {
                viewModelScope.launch {
                    sendEffect(SearchDetailContract.UiEffect.ShowKeywordLimitDialog)
                }
                return
            }
            // Typed input drops an earlier suggestion or recent search, so the search uses the
            // typed text.
            if (!isAutoComplete) {
                autoComplete = null
            }
            if (!isRecentSearch) {
                recentSearch = null
            }
            setKeyword(keyword)
            if (isExpend == false) {
                searchKeyword = keyword
            }
            if (isExpend == false) {
                onClickSearch()
                return
            }
            // Only the open section feeds autocomplete, and " a " trimmed to one character passes
            // here because nothing is being searched yet.
            viewModelScope.launch {
                keywordFlow.emit(keyword)
            }
        }
        viewModelScope.launch {
            // When isNeedUpdateKeyword is false, null is sent as the keyword.
            sendEvent(
                SearchDetailContract.UiEvent.UpdateKeyword(
                    isExpend,
                    if (isNeedUpdateKeyword) keyword else null
                )
            )
        }
    }

    /**
     * Shows the picked place's name and builds a map-mode CategoryUiData with its coordinates and
     * area and subway ids. The dates come from selectedSchedule, whereas mapSearch later replaces
     * them with the completed ones.
     */
    fun updateMap(areaData: AreaData) {
        viewModelScope.launch {
            sendEvent(SearchDetailContract.UiEvent.UpdateMap(areaData.name ?: "", areaData))
        }
        categoryUiData = CategoryUiData(
            areaData.name ?: "",
            categoryId,
            CategoryResponse.CategoryMode.MAP.name,
            areaData.latitude,
            areaData.longitude,
            selectedSchedule.startDate(),
            selectedSchedule.endDate(),
            CategoryAreaData(
                areaData.arino,
                areaData.ariname,
                areaData.parent_arino,
                areaData.parent_ariname,
                areaData.swino,
                areaData.swiname,
                areaData.parent_swino,
                areaData.parent_swiname
            ),
            true
        )
    }

    /**
     * The event with the label is sent before filterPerson.count changes, and both happen inside
     * the same coroutine.
     */
    fun updatePerson(isExpend: Boolean?, count: Int) {
        viewModelScope.launch {
            sendEvent(SearchDetailContract.UiEvent.UpdatePerson(isExpend, count, getPersonText(count)))
            filterPerson.count = count
        }
    }

    /**
     * Shows the station name and keeps a copy of the picked data, with this screen's categoryId
     * and the selected dates.
     */
    fun updateSubway(categoryUiData: CategoryUiData) {
        viewModelScope.launch {
            sendEvent(SearchDetailContract.UiEvent.UpdateSubway(categoryUiData.title ?: ""))
        }
        this.categoryUiData = CategoryUiData(
            categoryUiData.title ?: "",
            categoryId,
            categoryUiData.mode,
            categoryUiData.lat,
            categoryUiData.lon,
            selectedSchedule.startDate(),
            selectedSchedule.endDate(),
            categoryUiData.area?.copy()
        )
    }

    /**
     * Picks the space-rental calendar case in priority order. Checked comes first, then the first
     * setup based on the baseline schedule, then a user tap based on a fresh Schedule(). Any other
     * call is available at the given start, or at selectedSchedule.start when start is null.
     */
    fun getSpaceCalendarFlow(
        isInit: Boolean,
        isChecked: Boolean,
        isClickedByUser: Boolean,
        isAvailable: Boolean,
        start: Calendar?
    ): CalendarPersonViewModel.SpaceCalendarFlow {
        gcLogD("getSpaceCalendarFlow: $isInit, $isChecked, $isClickedByUser, $isAvailable")
        return when {
            isChecked -> CalendarPersonViewModel.SpaceCalendarFlow.CalendarChecked

            isInit && isAvailable -> {
                CalendarPersonViewModel.SpaceCalendarFlow.CalendarAvailable(schedule.start)
            }
            isInit && !isAvailable -> {
                CalendarPersonViewModel.SpaceCalendarFlow.CalendarNotAvailable(schedule)
            }

            isClickedByUser && isAvailable -> {
                CalendarPersonViewModel.SpaceCalendarFlow.CalendarAvailable(Schedule().start)
            }
            isClickedByUser && !isAvailable -> {
                CalendarPersonViewModel.SpaceCalendarFlow.CalendarNotAvailable(Schedule())
            }

            else -> CalendarPersonViewModel.SpaceCalendarFlow.CalendarAvailable(start ?: selectedSchedule.start)
        }
    }

    private val changeKeyword: String by lazy {
        savedStateHandle.get<String>("change_keyword") ?: ""
    }

    /**
     * Read from the "is_nearby_search" argument with a default of true. init uses its own local of
     * the same name instead.
     */
    private val isNearbySearchShow: Boolean by lazy {
        savedStateHandle.get<Boolean>("is_nearby_search") ?: true
    }

    private val lodgmentId: String? by lazy {
        savedStateHandle.get<String>("lodging_id")
    }

    private val realtimeId: String? by lazy {
        savedStateHandle.get<String>("realtime_id")
    }

    private val mainTitle: String by lazy {
        savedStateHandle.get<String>("room_name") ?: ""
    }

    /**
     * 선택한 일정과 인원을 캘린더 데이터로 저장
     */
    suspend fun insertCalendar(schedule: Schedule?, filterPeople: FilterPersonModel) {
        // Stores the dates and people with the screen's service type and page. A null schedule,
        // which a keyword search sends when no date applies, is passed on as is.
        roomCalendarUseCase.insertCalendar(
            calendarEntity = CalendarData(
                serviceType = serviceType,
                page = page,
                schedule = schedule,
                person = filterPeople.count
            )
        )
    }

    /* START 검색 데이터가 갱신되었을때의 state */
    @Suppress("CyclomaticComplexMethod")
    override suspend fun reduceState(current: SearchDetailContract.UiState, event: SearchDetailContract.UiEvent): SearchDetailContract.UiState {
        // Each event touches only its sub-state. For the partial events, a null field keeps the
        // current value, so UpdateCalendarDataChange(calendarLoading = true) changes only the
        // loading flag. Unknown events return the current state.
        return when(event) {
            is SearchDetailContract.UiEvent.LoadedAutoComplete -> current.copy(
                searchKeywordUiState = current.searchKeywordUiState.copy(
                    autoCompleteList = event.autoCompleteList
                )
            )

            is SearchDetailContract.UiEvent.UpdateGCCalendarUiData -> current.copy(
                searchCalendarUiState = current.searchCalendarUiState.copy(
                    calendarUiData = event.calendarUiData
                )
            )

            is SearchDetailContract.UiEvent.UpdateCurrentCalendarData -> current.copy(
                searchCalendarUiState = current.searchCalendarUiState.copy(
                    currentCalendarData = event.currentCalendarData
                )
            )

            is SearchDetailContract.UiEvent.UpdateCalendarDataChange -> current.copy(
                searchCalendarUiState = current.searchCalendarUiState.copy(
                    canReset = event.canReset ?: current.searchCalendarUiState.canReset,
                    displayDate = event.displayDate ?: current.searchCalendarUiState.displayDate,
                    confirmString = event.confirmString ?: current.searchCalendarUiState.confirmString,
                    calendarResetType = event.calendarResetType ?: current.searchCalendarUiState.calendarResetType,
                    isDateNotSelected = event.isDateNotSelected ?: current.searchCalendarUiState.isDateNotSelected,
                    isConfirmButtonEnabled = event.isConfirmButtonEnabled ?: current.searchCalendarUiState.isConfirmButtonEnabled,
                    calendarLoading = event.calendarLoading ?: current.searchCalendarUiState.calendarLoading,
                    screenWidthPercent = event.screenWidthPercent ?: current.searchCalendarUiState.screenWidthPercent
                )
            )

            is SearchDetailContract.UiEvent.UpdateGCCalendarStateChange -> {
                // Each calendar command is stored in its own field for the calendar to act on. Any
                // other command leaves the state as it is.
                when(val value = event.gCCalendarStateChange) {
                    is SearchDetailContract.UiState.SearchCalendarUiState.DoReset -> current.copy(
                        searchCalendarUiState = current.searchCalendarUiState.copy(
                            doReset = value
                        )
                    )
                    is SearchDetailContract.UiState.SearchCalendarUiState.IsSingleCalendarAvailable -> current.copy(
                        searchCalendarUiState = current.searchCalendarUiState.copy(
                            isSingleCalendarAvailable = value
                        )
                    )
                    is SearchDetailContract.UiState.SearchCalendarUiState.DoClearSelectedDate -> current.copy(
                        searchCalendarUiState = current.searchCalendarUiState.copy(
                            doClearSelectedDate = value
                        )
                    )
                    is SearchDetailContract.UiState.SearchCalendarUiState.DoSetCalendarRange -> current.copy(
                        searchCalendarUiState = current.searchCalendarUiState.copy(
                            doSetCalendarRange = value
                        )
                    )
                    else -> current
                }
            }

            is SearchDetailContract.UiEvent.InitUiState -> {
                // detailType and the ChangeKeyword wrapper are always replaced, even with an empty
                // keyword. The expansion flags, start mode and nearby flag keep their current
                // values when they are null.
                current.copy(
                    detailType = event.detailType,
                    searchDetailStartMode = event.searchDetailStartMode ?: current.searchDetailStartMode,
                    searchKeywordUiState = current.searchKeywordUiState.copy(
                        keywordExpend = event.keywordExpend ?: current.searchKeywordUiState.keywordExpend,
                        changeKeyword = SearchDetailContract.UiState.SearchKeywordUiState.ChangeKeyword(
                            keyword = event.changeKeyword,
                        ),
                        isNearbySearchShow = event.isNearbySearchShow ?: current.searchKeywordUiState.isNearbySearchShow,
                    ),
                    searchCalendarUiState = current.searchCalendarUiState.copy(
                        calendarExpend = event.calendarExpend ?: current.searchCalendarUiState.calendarExpend,
                    ),
                    searchPersonUiState = current.searchPersonUiState.copy(
                        personExpend = event.personExpend ?: current.searchPersonUiState.personExpend,
                    ),
                    searchAreaUiState = current.searchAreaUiState.copy(
                        areaExpand = event.areaExpand ?: current.searchAreaUiState.areaExpand,
                    )
                )
            }

            is SearchDetailContract.UiEvent.UpdateKeyword -> current.copyChangeKeyword(event)

            is SearchDetailContract.UiEvent.UpdatePerson -> {
                // Count and label are always replaced, and expansion is kept when it is null.
                current.copy(
                    searchPersonUiState = current.searchPersonUiState.copy(
                        personExpend = event.isExpend ?: current.searchPersonUiState.personExpend,
                        personCount = event.personCount,
                        displayPerson = event.displayPerson
                    )
                )
            }

            is SearchDetailContract.UiEvent.UpdateArea -> {
                // Label, expansion and parent list each keep their current value when the event
                // leaves them null.
                current.copy(
                    searchAreaUiState = current.searchAreaUiState.copy(
                        displayArea = event.displayArea ?: current.searchAreaUiState.displayArea,
                        areaExpand = event.isExpand ?: current.searchAreaUiState.areaExpand,
                        parentAreaItems = event.parentAreaItems ?: current.searchAreaUiState.parentAreaItems
                    )
                )
            }
            is SearchDetailContract.UiEvent.UpdateRecentAreas -> {
                // The recent area list is always replaced. The two chip flags keep their values
                // when null.
                current.copy(
                    searchAreaUiState = current.searchAreaUiState.copy(
                        recentAreas = event.recentAreas,
                        isShowNearbyChip = event.isShowNearbyChip ?: current.searchAreaUiState.isShowNearbyChip,
                        isShowRecentArea = event.isShowRecentArea ?: current.searchAreaUiState.isShowRecentArea
                    )
                )
            }
            is SearchDetailContract.UiEvent.UpdateMap -> {
                current.copy(
                    searchMapUiState = current.searchMapUiState.copy(
                        displayAddress = event.displayAddress,
                        // 이벤트의 지역 데이터와 분리된 복사본 보관
                        areaData = event.areaData?.copy()
                    )
                )
            }
            is SearchDetailContract.UiEvent.UpdateSubway -> {
                // Replaces the subway label only.
                current.copy(
                    searchSubwayUiState = current.searchSubwayUiState.copy(
                        displaySubway = event.displaySubway
                    )
                )
            }
            is SearchDetailContract.UiEvent.LoadedKeywordHistory -> {
                // Replaces the recent keyword list shown.
                current.copy(
                    searchKeywordUiState = current.searchKeywordUiState.copy(
                        recentSearchList = event.searchHistory
                    )
                )
            }
            is SearchDetailContract.UiEvent.UpdateCalendarExpand -> {
                // Sets the calendar expansion directly, with no null case.
                current.copy(
                    searchCalendarUiState = current.searchCalendarUiState.copy(
                        calendarExpend = event.isExpend
                    )
                )
            }
            is SearchDetailContract.UiEvent.LoadedDomesticRealTimeKeyword -> {
                // Replaces the real-time keyword list, which is empty after a failed load.
                current.copy(
                    searchKeywordUiState = current.searchKeywordUiState.copy(
                        realTimeKeywordList = event.realTimeKeywordUiStateList
                    )
                )
            }
            else -> current
        }
    }

    /* END 검색 데이터가 갱신되었을때의 state */

    fun refreshCalendarPrice(checkIn: Long, personCount: Int?): Flow<CalendarPriceResponse?> {
        // Prices are fetched only when they are shown and a place is known. A missing person count
        // is sent as 0. Otherwise a single null is emitted.
        if(isShowPrice && placeId != null) {
            gcLogD("refreshCalendarPrice(): ${DateUtils.YYYY_MM_DD_HYPHEN.print(checkIn)}")
            return calendarUseCase.getCalendarPrice(
                placeId = placeId!!,
                checkIn = DateUtils.YYYY_MM_DD_HYPHEN.print(checkIn),
                personCount = personCount ?: 0
            )
        } else {
            return flowOf(null)
        }
    }

    // Restores the selected schedule to the original one and moves the calendar back to its range.
    suspend fun resetCalendar() {

        // selectedSchedule now refers to the same object as schedule, so a later change to that
        // object shows in both.
        selectedSchedule = schedule

        postEvent(
            UiE.UpdateCalendarDataChange(
                false,
                displayDate = formatSchedule(selectedSchedule),
                confirmString = calendarConfirmText,
                isConfirmButtonEnabled = true,
            )
        )

        // Moves the calendar back to the baseline range. Only the start scrolls into view, and the
        // end is added when it exists and the mode is not SINGLE.
        postEvent(
            UiE.UpdateGCCalendarStateChange(
                UiS.SearchCalendarUiState.DoSetCalendarRange(
                    startSelectCalendarDate = SelectCalendarDate(
                        selectCalendar = schedule.start,
                        isAnimate = true,
                        isInit = true,
                        isScrollToPosition = true,
                    ),
                    endSelectCalendarDate = schedule.end?.takeIf { selectMode != SelectMode.SINGLE }?.let {
                        SelectCalendarDate(
                            selectCalendar = it,
                            isAnimate = true,
                            isInit = true,
                        )
                    },
                )
            )
        )
    }

    /** Shows the stored keyword searches, newest first as the use case returns them. */
    private suspend fun updateRecentSearches(searches: List<RecentSearchModel>) {
        // The local list and the screen state both receive the same list.
        recentSearchModelListState.clear()
        recentSearchModelListState.addAll(searches)
        sendEvent(SearchDetailContract.UiEvent.LoadedKeywordHistory(searches))
    }

    private suspend fun updateRecentAreas(areas: List<RecentAreaModel>) {
        RecentAreaUpdater(this).invoke(areas)
    }

    private suspend fun updateWindowState(windowState: GCWindowManager.WindowState) {
        WindowStateHandler(this).invoke(windowState)
    }

    /** Shows the category's parent areas once they are loaded. */
    private fun handleCategoryDataConvert(parentAreas: List<ParentAreaUiData.Category>) {
        // A null expansion keeps the section open or closed as it was.
        postEvent(SearchDetailContract.UiEvent.UpdateArea(isExpand = null, parentAreaItems = parentAreas))
    }

    /** Map search: saves the dates and people, then opens the list of the area picked on the map. */
    private suspend fun mapSearch() {
        // With no picked place, nothing is saved or opened. Otherwise the copy opened carries the
        // completed dates and people instead of those set by updateMap.
        val schedule = selectCompletedSchedule
        categoryUiData?.let {
            insertCalendar(schedule = schedule, filterPeople = filterPerson)
            sendEffect(
                SearchDetailContract.UiEffect.OpenPLP(
                    it.copy(checkIn = schedule.startDate(), checkOut = schedule.endDate(), people = filterPerson.count)
                )
            )
        }
    }

    /**
     * Both fields always hold the same keyword after this call.
     */
    private fun setKeyword(keyword: String) {
        searchKeyword = keyword
        currentKeyword = keyword
    }

    /** A keyword being typed (not submitted) feeds the debounced autocomplete. */
    suspend fun onKeywordChanged(changeKeyword: String?, isSearchWord: Boolean?) {
        // A null isSearchWord counts as typing, and only false skips the autocomplete.
        if (changeKeyword != null && isSearchWord != false) {
            keywordFlow.emit(changeKeyword)
        }
    }

    /** Stores the typed keyword as a recent search when the keyword screen searches. */
    suspend fun saveRecentSearch() {
        // Saves only for the Keyword screen with a non-blank keyword and no picked suggestion or
        // recent search. Typing "spa" and searching saves it, but choosing a suggestion does not
        // save it here.
        if (state.value.detailType == DetailType.Keyword && autoComplete == null && recentSearch == null && keyword.isNotBlank()) {
            insertRecentSearchModel(null)
        }
    }

    /**
     * The schedule a search runs with: the selected dates, or the initial ones when none apply.
     */
    val selectCompletedSchedule: Schedule
        get() = SearchDateUseCase.getSelectCompletedSchedule(
            savedSchedule = if (isDateUnspecified) null else selectedSchedule,
            schedule = schedule
        )
}
