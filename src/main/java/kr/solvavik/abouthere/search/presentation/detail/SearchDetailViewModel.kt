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

/**
 * Besides the Compose base contract, this also implements CalendarPriceListener, so calendar price
 * callbacks land on this ViewModel.
 */
@HiltViewModel
class SearchDetailViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val preferencesManager: PreferencesManager,
    private val personUseCase: IPersonUseCase,
    private val calendarUseCase: ICalendarUseCase,
    private val spaceCalendarUseCase: ISpaceCalendarUseCase,
    private val areaUseCase: IAreaUseCase,
    private val domesticRecentSearchUseCase: DomesticRecentSearchUseCase,
    private val recentAreaUseCase: RecentAreaUseCase,
    private val roomCalendarUseCase: RoomCalendarUseCase,
    private val largeObjectManager: LargeObjectManager,
    private val locationManager: GCLocationManager,
    private val analyticsAction: AnalyticsAction,
    private val hackleManager: HackleManager,
    private val foreignRecentSearchUseCase: IForeignRecentSearchUseCase,
    private val firebaseAction: FirebaseAction,
    private val userManager: IUserManager,
    private val appConfig: IAppConfig,
    private val autoCompleteUseCase: AutoCompleteUseCase,
    private val realTimeUseCase: RealTimeUseCase
) : ComposeBaseViewModel<SearchDetailContract.UiEvent, SearchDetailContract.UiState, SearchDetailContract.UiEffect>(), CalendarPriceListener {


    val page by savedStateHandle.stateArgument<Page>()

    private val serviceType by savedStateHandle.stateArgument<ServiceType>()

    /**
     * Falls back to KEYWORD when the caller passes no detail type.
     */
    val detailType by savedStateHandle.stateArgument(
        defaultValue = DetailType.KEYWORD
    )

    val calendarType by savedStateHandle.stateArgument<GCCalendarType.Search>()

    // 캘린더 단일 or 양방향
    val selectMode by savedStateHandle.stateArgument(
        defaultValue = SelectMode.RANGE
    )

    val calendarMaxCount by savedStateHandle.stateArgument<Int?>()

    val title by savedStateHandle.stateArgument<String>()

    val placeId by savedStateHandle.stateArgument<Int?>()

    val placeName by savedStateHandle.stateArgument<String?>()

    val isShowPrice by savedStateHandle.stateArgument<Boolean>()

    val categoryName by savedStateHandle.stateArgument<String?>()

    val categoryId by savedStateHandle.stateArgument<Int?>()

    var categoryUiData: CategoryUiData? = null

    // 날짜, 인원
    private var schedule: Schedule? = null

    private var personCount: Int = 0

    var selectedSchedule: Schedule? = null
    var lastSchedule: Schedule? = null
    /**
     * Starts false, meaning a date is assumed to be specified until this is set.
     */
    private var isDateUnspecified: Boolean = false

    private var filterPerson: FilterPersonModel? = null

    /**
     * Declared var through the saved-state delegate, so assignments go through that delegate
     * rather than a plain field. It defaults to an empty keyword when no argument is supplied.
     */
    private var searchKeyword by savedStateHandle.stateArgument(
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

    var foreignRecentSearch: ForeignRecentSearch? = null

    /**
     * Starts at null, so collectors see no keyword until one is set. Being a StateFlow, setting
     * the same keyword twice in a row emits only once.
     */
    private val keywordFlow = MutableStateFlow<String?>(null)

    /**
     * Keeping the Job reference allows a later autocomplete request to cancel an earlier one. Null
     * means none has been started.
     */
    private var autoCompleteJob : Job? = null

    var autoComplete: AutoComplete? = null

    var recentSearch: RecentSearchModel? = null

    /**
     * Internal rather than private, so other code in this module can read and write it.
     */
    internal var currentKeyword : String? = null

    // 국내 최근 검색어 리스트
    val recentDomesticSearches =
        domesticRecentSearchUseCase.getRecentSearchKeywords()

    /**
     * Starts false for every new ViewModel instance.
     */
    var isLoaded: Boolean = false

    /**
     * Stays null until it is assigned.
     */
    private var abTestAutocompleteMap: Map<String, Any?>? = null

    /**
     * Null until a variation has been assigned.
     */
    private var searchVariation: Variation? = null

    /**
     * Typed as Any, so the list may mix element types. Readers must check each element's type
     * before use.
     */
    var recentList : ArrayList<Any>? = null

}
