package kr.solvavik.abouthere.search.presentation.detail

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.properties.Delegates
import kotlinx.coroutines.launch
import kr.solvavik.abouthere.analytics.AnalyticsAction
import kr.solvavik.abouthere.analytics.HackleManager
import kr.solvavik.abouthere.analytics.model.hackle.HacklePLP
import kr.solvavik.abouthere.analytics.model.hackle.HackleSearch
import kr.solvavik.abouthere.base.app.CategoryInfo
import kr.solvavik.abouthere.base.domain.DomesticRecentSearchUseCase
import kr.solvavik.abouthere.base.domain.IAreaUseCase
import kr.solvavik.abouthere.base.domain.ICalendarUseCase
import kr.solvavik.abouthere.base.domain.ISpaceCalendarUseCase
import kr.solvavik.abouthere.base.extension.convertCommaStringToList
import kr.solvavik.abouthere.base.extension.toStringOrNull
import kr.solvavik.abouthere.base.gtm.event.HL_AS
import kr.solvavik.abouthere.base.gtm.event.YH_SA
import kr.solvavik.abouthere.base.manager.location.GCLocationManager
import kr.solvavik.abouthere.base.model.ForeignDestinationType
import kr.solvavik.abouthere.base.model.foreign.ForeignRecentSearch
import kr.solvavik.abouthere.base.model.internal.CategoryUiData
import kr.solvavik.abouthere.base.ui.compose.ComposeBaseViewModel
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.calendar.foreignHomeDefaultSchedule
import kr.solvavik.abouthere.common.calendar.model.internal.OptionTab
import kr.solvavik.abouthere.common.calendar.model.internal.Schedule
import kr.solvavik.abouthere.common.calendar.ui.CalendarPriceListener
import kr.solvavik.abouthere.core.base.model.search.AtcTypeDto
import kr.solvavik.abouthere.core.base.model.search.convertHackleProperty
import kr.solvavik.abouthere.search.domain.usecase.RealTimeUseCase
import kr.solvavik.abouthere.search.model.internal.AutoComplete
import kr.solvavik.abouthere.search.model.internal.convertGtmProperty
import kr.solvavik.gctime.manager.time.GCTimeManager

@HiltViewModel
class SearchDetailViewModel @Inject constructor(
    private val calendarUseCase: ICalendarUseCase,
    private val spaceCalendarUseCase: ISpaceCalendarUseCase,
    private val areaUseCase: IAreaUseCase,
    private val domesticRecentSearchUseCase: DomesticRecentSearchUseCase,
    private val locationManager: GCLocationManager,
    private val analyticsAction: AnalyticsAction,
    private val hackleManager: HackleManager,
    private val realTimeUseCase: RealTimeUseCase,
) : ComposeBaseViewModel<SearchDetailContract.UiEvent, SearchDetailContract.UiState, SearchDetailContract.UiEffect>(), CalendarPriceListener {

    /**
     * Reading detailType before it is assigned throws IllegalStateException, and loadEvent reads
     * it, so it must be set first.
     */
    var detailType: DetailType by Delegates.notNull()

    private var autoComplete: AutoComplete? = null

    private var foreignRecentSearch: ForeignRecentSearch? = null

    fun loadCategoryAreas(category: Int, categoryUiData: CategoryUiData) = viewModelIn(areaUseCase.getCategoryAreas(category, categoryUiData)) {
        onSuccess = { result ->
            handleCategoryDataConvert(result)
        }
        onError = {
        }
        progress = {
        }
    }

    fun loadEvent() {
        // Two separate when blocks: the first picks the GTM event and the second the Hackle event,
        // so DomesticArea sends both.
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
                        categoryName = CategoryInfo.getCategoryNameOrNull(getCategoryId()).orEmpty(),
                        areaExpand = state.value.searchAreaUiState.areaExpand,
                        calendarExpand = state.value.searchCalendarUiState.calendarExpend,
                        guestExpand = state.value.searchPersonUiState.personExpend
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
     * This is resolved from resources on every read, not cached.
     */
    val calendarConfirmText: String
        get() {
            return ResourceContext.getString(kr.solvavik.abouthere.common.ui.R.string.search_detail_calendar_confirm)
        }

    fun loadDomesticRealTimeKeywords(showRealTimeKeywordCount: Int) =
        viewModelIn(realTimeUseCase.getDomesticRealtimeKeyword().gcResultMap()) {
            onSuccess = { result ->
                val convertRealtimeKeywords =
                    result?.data?.convertRealtimeKeywords(showRealTimeKeywordCount).orEmpty()

                sendEvent(SearchDetailContract.UiEvent.UpdateRealTimeKeywords(convertRealtimeKeywords))
            }
            // On failure, the keywords are replaced with an empty list, so the UI always receives
            // an update.
            onError = {
                viewModelScope.launch {
                    sendEvent(SearchDetailContract.UiEvent.UpdateRealTimeKeywords(emptyList()))
                }
            }
            progress = {
            }
        }

    fun onClickAutoCompleteItem(autocomplete: AutoComplete) {

        // contentIdx is the zero-based indexOf result, matched by equality rather than by
        // displayText as in the Hackle event below.
        sendLogEvent(
            YH_SA.YH_SA_19(
                searchLabel = autocomplete.convertGtmProperty(),
                referrer = autocomplete.displayText,
                contentName = autocomplete.description,
                contentIdx = state.value.searchKeywordUiState
                    .autoCompleteList
                    .indexOf(autocomplete)
                    .toStringOrNull(),
                paramAutoParentId = autocomplete.autoParentId
            )
        )

        // An oversea item is always reported as "overseas", whatever its atcType.
        analyticsAction.onClick(
            HackleSearch.ClickSearchAuto(
                autocompleteOrder = state.value.searchKeywordUiState.autoCompleteList.indexOfFirst { it.displayText == autocomplete.displayText }
                    .let { if (it != -1) (it + 1).toString() else null },
                autocompleteType = if (autocomplete.isOversea) "overseas" else autocomplete.atcType.convertHackleProperty(),
                fromKeyword = keyword,
                toKeyword = autocomplete.displayText,
                intentId = autocomplete.intentId
            )
        )

        // This is stored before branching, and the else branch reads it back for the recent-search
        // insert.
        this.autoComplete = autocomplete
        when (autocomplete.atcType) {
            // A null atcType takes the same path as CityDistrictCodes and opens the overseas
            // calendar. Without a foreignRecentSearch, it uses the default schedule, no ages, 1
            // room and 2 guests.
            null, AtcTypeDto.CityDistrictCodes -> {
                viewModelScope.launch {
                    sendEffect(
                        SearchDetailContract.UiEffect.OpenOverSeasCalendar(
                            intentId = autocomplete.intentId,
                            lat = autocomplete.lat,
                            lon = autocomplete.lon,
                            cityName = autocomplete.sendText,
                            code = null,
                            startTabProp = OptionTab.Date,
                            null,
                            resultCode = 1,
                            foreignDestinationType = ForeignDestinationType.getDestinationType(2),
                            schedule = foreignRecentSearch?.let {
                                // checkin and checkout are applied as epoch milliseconds, each to
                                // its own device-time Calendar, so start and end never share an
                                // instance.
                                Schedule().apply {
                                    start = GCTimeManager.getDeviceTimeCalendar().apply {
                                        timeInMillis = it.checkin
                                    }
                                    end = GCTimeManager.getDeviceTimeCalendar().apply {
                                        timeInMillis = it.checkout
                                    }
                                }
                            } ?: foreignHomeDefaultSchedule,
                            ages = foreignRecentSearch?.kidsInfo.orEmpty()
                                .convertCommaStringToList().map { it.toInt() },
                            roomCount = foreignRecentSearch?.roomCount ?: 1,
                            guestCount = foreignRecentSearch?.adultCount ?: 2
                        )
                    )
                }
            }
            AtcTypeDto.Recommend -> {
                viewModelScope.launch {
                    insertRecentSearchModel(autocomplete)
                    // The search runs only when intentId parses as an Int; otherwise the item is
                    // only saved as a recent search.
                    autocomplete.intentId?.toIntOrNull()?.let {
                        onClickSearch()
                    }
                }
            }
            else -> {
                viewModelScope.launch {
                    insertRecentSearchModel(this@SearchDetailViewModel.autoComplete)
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

    fun onClickCalendarTitle() {
        viewModelScope.launch {
            // These run in order inside one coroutine: collapse the calendar, send the reset, then
            // finish the selection.
            sendEvent(SearchDetailContract.UiEvent.UpdateCalendarExpand(false))
            sendEvent(
                SearchDetailContract.UiEvent.UpdateGCCalendarStateChange(SearchDetailContract.UiState.SearchCalendarUiState.DoReset())
            )
            updateToSelectCompletedCalendar()
        }
    }
}
