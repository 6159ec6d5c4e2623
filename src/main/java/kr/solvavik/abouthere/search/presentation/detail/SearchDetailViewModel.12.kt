package kr.solvavik.abouthere.search.presentation.detail

import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kr.solvavik.abouthere.analytics.FirebaseAction
import kr.solvavik.abouthere.base.app.IAppConfig
import kr.solvavik.abouthere.base.domain.ICalendarUseCase
import kr.solvavik.abouthere.base.domain.RoomCalendarUseCase
import kr.solvavik.abouthere.base.manager.location.GCLocationManager
import kr.solvavik.abouthere.base.model.internal.CalendarData
import kr.solvavik.abouthere.base.ui.compose.ComposeBaseViewModel
import kr.solvavik.abouthere.base.util.DateUtils
import kr.solvavik.abouthere.common.calendar.model.internal.Schedule
import kr.solvavik.abouthere.common.calendar.ui.CalendarPriceListener
import kr.solvavik.abouthere.common.ui.model.internal.FilterPersonModel
import kr.solvavik.abouthere.search.domain.usecase.AutoCompleteUseCase
import kr.solvavik.abouthere.search.model.data.SearchDetailStartMode
import kr.solvavik.lib.gclog.gcLogD

/**
 * Turns search detail events into a new UiState and stores the chosen schedule and headcount. When
 * prices are enabled for a place, it also supplies calendar prices.
 */
@HiltViewModel
class SearchDetailViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val calendarUseCase: ICalendarUseCase,
    private val roomCalendarUseCase: RoomCalendarUseCase,
    private val locationManager: GCLocationManager,
    private val firebaseAction: FirebaseAction,
    private val appConfig: IAppConfig,
    private val autoCompleteUseCase: AutoCompleteUseCase
) : ComposeBaseViewModel<SearchDetailContract.UiEvent, SearchDetailContract.UiState, SearchDetailContract.UiEffect>(),
    CalendarPriceListener {

    /**
     * Pairs the selected area with the search radius used for a map search.
     */
    data class MapSearchData(
        val areaData: SearchAreaItem,
        val radiusData: RadiusUiData,
    )

    /**
     * Navigation arguments are read once, on first access. Later writes to the handle under these
     * keys are not seen. Without the argument, the area start mode is used.
     */
    private val startMode: SearchDetailStartMode by lazy {
        savedStateHandle.get<SearchDetailStartMode>(CoreIntent.Args.search_detail_use_case_type) ?: SearchDetailStartMode.AREA
    }

    /**
     * Without the argument, the stay service type is used. This value is also stored with the
     * calendar data.
     */
    private val serviceType: ServiceType by lazy {
        savedStateHandle.gcGet<ServiceType>(CoreIntent.Args.search_service_type) ?: ServiceType.STAY
    }

    private val page: Page by lazy {
        savedStateHandle.get<Page>(CoreIntent.Args.search_page) ?: Page.ETC
    }

    private val changeKeyword: String by lazy {
        savedStateHandle.gcGet<String>(CoreIntent.Args.change_keyword) ?: ""
    }

    /**
     * The nearby search is shown unless the argument explicitly turns it off.
     */
    private val isNearbySearchShow: Boolean by lazy {
        savedStateHandle.gcGet<Boolean>(CoreIntent.Args.is_nearby_search) ?: true
    }

    /**
     * Prices are hidden unless the argument turns them on. Together with placeId, this gates
     * refreshCalendarPrice.
     */
    private val isShowPrice: Boolean by lazy {
        savedStateHandle.gcGet<Boolean>(CoreIntent.Args.is_show_price) ?: false
    }

    private val lodgmentId: String? by lazy {
        savedStateHandle.gcGet<String>(CoreIntent.Args.lodging_id)
    }

    private val realtimeId: String? by lazy {
        savedStateHandle.gcGet<String>(CoreIntent.Args.realtime_id)
    }

    /**
     * A null value means no price lookup is possible.
     */
    private val placeId: Int? by lazy {
        savedStateHandle.gcGet<Int>(CoreIntent.Args.place_id)
    }

    private val mainTitle: String by lazy {
        savedStateHandle.gcGet<String>(CoreIntent.Args.room_name) ?: ""
    }

    /**
     * 선택한 일정과 인원을 캘린더 데이터로 저장
     */
    suspend fun insertCalendar(schedule: Schedule, filterPersonModel: FilterPersonModel) {
        // The service type and page come from navigation arguments, and the person count comes
        // from the selected filter.
        roomCalendarUseCase.insertCalendar(
            calendarData = CalendarData(
                serviceType = serviceType,
                page = page,
                schedule = schedule,
                personCount = filterPersonModel.count
            )
        )
    }

    /* START 검색 데이터가 갱신되었을때의 state */
    @Suppress("CyclomaticComplexMethod")
    override suspend fun reduceState(current: SearchDetailContract.UiState, event: SearchDetailContract.UiEvent): SearchDetailContract.UiState {
        // This when is the return value, so it must cover every UiEvent type. A new event type
        // needs a branch here. Each branch builds a new state with copy and never mutates current.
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
                // Any state-change type not listed here leaves the state unchanged.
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
                            doClearSelectDate = value
                        )
                    )
                    is SearchDetailContract.UiState.SearchCalendarUiState.DoSetCalendarRange -> current.copy(
                        searchCalendarUiState = current.searchCalendarUiState.copy(
                            doSeCalendarRange = value
                        )
                    )
                    else -> current
                }
            }

            is SearchDetailContract.UiEvent.InitUiState -> {
                // searchDetailUseCaseType and changeKeyword are always replaced. The other fields
                // fall back to the current value when the event leaves them null.
                current.copy(
                    searchDetailUseCaseType = event.detailType,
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
                // personCount and displayPerson are always taken from the event. Only the expand
                // flag falls back to the current value.
                current.copy(
                    searchPersonUiState = current.searchPersonUiState.copy(
                        personExpend = event.isExpend ?: current.searchPersonUiState.personExpend,
                        personCount = event.personCount,
                        displayPerson = event.displayPerson
                    )
                )
            }

            is SearchDetailContract.UiEvent.UpdateArea -> {
                current.copy(
                    searchAreaUiState = current.searchAreaUiState.copy(
                        displayArea = event.displayArea ?: current.searchAreaUiState.displayArea,
                        areaExpand = event.isExpand ?: current.searchAreaUiState.areaExpand,
                        parentAreaItems = event.parentAreaItems ?: current.searchAreaUiState.parentAreaItems
                    )
                )
            }
            is SearchDetailContract.UiEvent.UpdateRecentAreas -> {
                // recentAreas is always replaced, while the two visibility flags keep their
                // current values when null.
                current.copy(
                    searchAreaUiState = current.searchAreaUiState.copy(
                        recentAreas = event.recentAreas,
                        isShowNearbyChip = event.isShowNearbyChip ?: current.searchAreaUiState.isShowNearbyChip,
                        isShowRecentArea = event.isShowRecentArea ?: current.searchAreaUiState.isShowRecentArea
                    )
                )
            }
            is SearchDetailContract.UiEvent.UpdateMap -> {
                // Both fields are always replaced, so a null areaData in the event clears the
                // stored area.
                current.copy(
                    searchMapUiState = current.searchMapUiState.copy(
                        displayAddress = event.displayAddress,
                        // 이벤트의 지역 데이터와 분리된 복사본 보관
                        areaData = event.areaData?.copy()
                    )
                )
            }
            is SearchDetailContract.UiEvent.UpdateSubway -> {
                current.copy(
                    searchSubwayUiState = current.searchSubwayUiState.copy(
                        displaySubway = event.displaySubway
                    )
                )
            }
            is SearchDetailContract.UiEvent.LoadedKeywordHistory -> {
                current.copy(
                    searchKeywordUiState = current.searchKeywordUiState.copy(
                        historyItems = event.searchHistory
                    )
                )
            }
            is SearchDetailContract.UiEvent.UpdateCalendarExpand -> {
                current.copy(
                    searchCalendarUiState = current.searchCalendarUiState.copy(
                        calendarExpend = event.isExpend
                    )
                )
            }
            is SearchDetailContract.UiEvent.LoadedDomesticRealTimeKeyword -> {
                current.copy(
                    searchKeywordUiState = current.searchKeywordUiState.copy(
                        realTimeKeywordUiStateList = event.realTimeKeywordUiStateList
                    )
                )
            }
        }
    }
    /* END 검색 데이터가 갱신되었을때의 state */

    fun refreshCalendarPrice(checkIn: Long, personCount: Int?): Flow<*> {
        // Price lookup runs only when prices are shown and a place id was passed. placeId is a
        // lazy delegated property, so it can't be smart-cast after the null check. The lazy value
        // never changes once read, so the !! below sees the same non-null value.
        if(isShowPrice && placeId != null) {
            // The check-in epoch value is formatted with the same year-month-day hyphen pattern
            // that is sent as the request date.
            gcLogD("refreshCalendarPrice(): ${DateUtils.YYYY_MM_DD_HYPHEN.print(checkIn)}")
            return calendarUseCase.getCalendarPrice(
                placeId = placeId!!,
                date = DateUtils.YYYY_MM_DD_HYPHEN.print(checkIn),
                defaultPerson = personCount ?: 0
            )
        } else {
            // Emits a single null so collectors still get one value when no price lookup applies,
            // instead of a flow that never emits.
            return flowOf(null)
        }
    }
}
