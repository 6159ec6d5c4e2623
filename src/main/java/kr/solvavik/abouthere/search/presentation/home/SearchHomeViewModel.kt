/*
 * Drives a three-tab search home screen (domestic stays, overseas stays and leisure tickets) as a
 * Compose view model that folds UiEvents into one immutable UiState and emits one-off UiEffects
 * for navigation. Recent-search tables and the shared building calendar are observed as flows, and
 * their latest values are either pushed into state or cached in plain fields. Click handlers
 * persist the chosen search, emit a navigation effect, and store the selection in a field so that
 * logEvent can read it. Handlers that want a selection in the analytics payload must set that
 * field before calling logEvent.
 */
package kr.solvavik.abouthere.search.presentation.home

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.solvavik.lib.hackle.HackleExperiment
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kr.solvavik.abouthere.analytics.AnalyticsAction
import kr.solvavik.abouthere.analytics.FirebaseAction
import kr.solvavik.abouthere.analytics.HackleManager
import kr.solvavik.abouthere.analytics.model.gtm.TagTrigger
import kr.solvavik.abouthere.analytics.model.hackle.HackleSearch
import kr.solvavik.abouthere.base.config.SearchInfo
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.domain.DomesticRecentSearchUseCase
import kr.solvavik.abouthere.base.domain.IForeignRecentSearchUseCase
import kr.solvavik.abouthere.base.domain.ITicketProductUseCase
import kr.solvavik.abouthere.base.domain.RoomCalendarUseCase
import kr.solvavik.abouthere.base.domain.TicketRecentSearchUseCase
import kr.solvavik.abouthere.base.extension.sharedFlowMap
import kr.solvavik.abouthere.base.extension.sharedFlowMapNotNull
import kr.solvavik.abouthere.base.extension.toStringOrNull
import kr.solvavik.abouthere.base.gtm.event.YH_SA
import kr.solvavik.abouthere.base.gtm.event.YH_SI
import kr.solvavik.abouthere.base.model.ComparableObject
import kr.solvavik.abouthere.base.model.config.Code
import kr.solvavik.abouthere.base.model.foreign.ForeignRecentSearch
import kr.solvavik.abouthere.base.model.internal.CalendarData
import kr.solvavik.abouthere.base.model.internal.RecentSearchModel
import kr.solvavik.abouthere.base.scheme.data.SearchModel
import kr.solvavik.abouthere.base.ui.compose.ComposeBaseViewModel
import kr.solvavik.abouthere.base.ui.delegate.ComposeViewModelDelegate
import kr.solvavik.abouthere.base.util.DateUtils
import kr.solvavik.abouthere.base.util.SingleEvent
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.calendar.getNextDay
import kr.solvavik.abouthere.search.mapper.RealTimeKeywordMapper
import kr.solvavik.abouthere.search.mapper.TicketAutoCompleteMapper
import kr.solvavik.abouthere.common.calendar.isSameSchedule
import kr.solvavik.abouthere.common.calendar.model.internal.OptionTab
import kr.solvavik.abouthere.common.calendar.model.internal.Schedule
import kr.solvavik.abouthere.core.base.model.ServiceType
import kr.solvavik.abouthere.core.base.model.internal.Page
import kr.solvavik.abouthere.core.base.model.search.AtcTypeDto
import kr.solvavik.abouthere.core.base.model.search.getAtcTypeKorean
import kr.solvavik.abouthere.core.domain.model.gcResultMap
import kr.solvavik.abouthere.network.onEachResultState
import kr.solvavik.abouthere.search.domain.usecase.AutoCompleteUseCase
import kr.solvavik.abouthere.search.domain.usecase.RealTimeUseCase
import kr.solvavik.abouthere.search.model.data.SearchDetailStartMode
import kr.solvavik.abouthere.search.model.internal.AutoComplete
import kr.solvavik.abouthere.search.model.internal.RealTimeKeyword
import org.joda.time.DateTime

/**
 * Extends the base view model with this screen's event, state and effect types; every state change
 * goes through the reduceState override below.
 */
@OptIn(FlowPreview::class)
@HiltViewModel
class SearchHomeViewModel @Inject constructor(
    internal val domesticRecentSearchUseCase: DomesticRecentSearchUseCase,

    @BaseQualifier
    private val foreignRecentSearchUseCase: IForeignRecentSearchUseCase,

    @BaseQualifier
    private val ticketProductUseCase: ITicketProductUseCase,
    internal val ticketRecentSearchUseCase: TicketRecentSearchUseCase,
    internal val roomCalendarUseCase: RoomCalendarUseCase,

    @BaseQualifier
    private val firebaseAnalyticsManager: FirebaseAction,

    @BaseQualifier
    private val analyticsManager: AnalyticsAction,
    private val hackleManager: HackleManager,
    private val autoCompleteUseCase: AutoCompleteUseCase,
    private val realTimeUseCase: RealTimeUseCase,
) : ComposeBaseViewModel<SearchHomeContract.UiEvent, SearchHomeContract.UiState, SearchHomeContract.UiEffect>(
    initialState = SearchHomeContract.UiState(),
    delegate = ComposeViewModelDelegate()
) {


    // <editor-fold desc="국내 숙소 변수">
    val domesticRecentSearchListFlow =
        domesticRecentSearchUseCase.selectAll()
    /**
     * Index of the last deleted domestic history row; it is set just before YH_SA_6 is logged and
     * read as that tag's item index.
     */
    private var deletedHistoryIndex: Int? = null
    /**
     * Index of the last tapped domestic history row, read for the YH_SA_4 item index; while it is
     * null, toStringOrNull leaves the index out.
     */
    private var selectedHistoryIndex: Int? = null
    /**
     * Holds only the keywords from a successful API fetch, trimmed to the show count. The config
     * fallback never writes here, so logEvent's recentCount stays 0 (or keeps the last API value)
     * after a fallback.
     */
    internal var domesticRealTimeKeywords: List<RealTimeKeyword>? = null

    /**
     * Last domestic recent search that was tapped or deleted; its title, schedule and person count
     * fill the YH_SA_4 and YH_SA_6 payloads.
     */
    private var selectedRecentSearch: RecentSearchModel? = null
    /**
     * Last tapped real-time keyword; its rank and display text feed YH_SA_7.
     */
    private var selectedRealTimeKeyword: RealTimeKeyword? = null
    // </editor-fold>

    // <editor-fold desc="해외 숙소 변수">
    val foreignRecentSearchListFlow =
        foreignRecentSearchUseCase
            .selectAll()
    /**
     * Cache of the overseas recent list, refreshed by the collector started in init, so that the
     * synchronous logEvent can read its first entry and its size without suspending.
     */
    internal var foreignRecentSearchList: List<ForeignRecentSearch>? = null
    /**
     * Overseas search that was last opened or deleted; it feeds the item fields of YH_SA_30 and
     * YH_SA_32.
     */
    private var selectedForeignSearch: ForeignRecentSearch? = null
    // </editor-fold>

    // <editor-fold desc="티켓 변수">
    val ticketRecentSearchListFlow =
        ticketRecentSearchUseCase
            .selectAll()
    /**
     * Its size becomes recommendKeywordCount in logEvent; while it is null that count is "0".
     */
    internal var ticketKeywordList: List<RealTimeKeyword>? = null
    /**
     * Ticket search that was last tapped or deleted, read as ticketTitle by the ticket analytics
     * tags.
     */
    private var selectedTicketSearch: RecentSearchModel? = null
    // </editor-fold>

    private var autoCompleteJob: Job? = null
    /**
     * Sent as resultCount in several ticket tags after being turned into text; it starts at 0.
     */
    internal var savedCount = 0
    /**
     * Re-emits every building calendar change wrapped in SingleEvent, so a collector can consume
     * each change only once. The mapper returns null when the calendar data is null.
     */
    val updateCalendar =
        roomCalendarUseCase
            .calendarSharedFlow(viewModelScope) { calendarData -> calendarData.serviceType == ServiceType.BUILDING }
            .sharedFlowMapNotNull(
                coroutineScope = viewModelScope,
                mapper = { calendarData -> calendarData?.let { SingleEvent(it) } }
            )


    /**
     * Compose state for the visible tab; logEvent maps 0, 1 and 2 to the domestic, overseas and
     * ticket tab titles, and any other value gives a null title.
     */
    val selectedTabIndex: MutableState<Int> = mutableStateOf(0)

    /**
     * Latest raw text typed in the ticket search bar. updateTicketKeyword writes it, the debounced
     * collector in init reads it for autocomplete, and logEvent reads it for the input word.
     */
    internal val ticketKeywordFlow: MutableStateFlow<String> = MutableStateFlow("")

    // Emits only building calendar changes made outside search that differ from the current schedule or person count
    val toastCalendar =
        roomCalendarUseCase
            .calendarSharedFlow(viewModelScope) { calendarData ->
                if (calendarData.serviceType == ServiceType.BUILDING && calendarData.page != Page.Search) {
                    // The same dates with a different person count still counts as a change, for
                    // example 2 people now and 3 stored. The same dates with the same count are
                    // filtered out.
                    if (state.value.domesticUiState.currentSchedule.isSameSchedule(calendarData.schedule)) {
                        // Emits only when the head count differs, which the mapper then pairs with
                        // the current count.
                        state.value.domesticUiState.currentPersonCount != calendarData.person
                    } else {
                        // A different date range is always worth a toast, whatever the person
                        // count.
                        true
                    }
                } else {
                    // Non-building data, and changes saved from this search page
                    // (finishSettingCalendar saves with Page.Search), are dropped so the screen
                    // does not toast about its own edit.
                    false
                }
            }
            .sharedFlowMap(
                coroutineScope = viewModelScope,
                mapper = { calendarData: CalendarData? ->
                    calendarData to ComparableObject(
                        state.value.domesticUiState.currentPersonCount,
                        calendarData?.person
                    )
                }
            )

    /**
     * Startup order is: restore the saved calendar, fetch the domestic keywords, fetch the ticket
     * recommendations, start the autocomplete pipeline, and then start the recent-list collectors.
     */
    init {
        // Fills state from the saved building calendar only when a schedule exists; a missing
        // person count becomes 2.
        viewModelScope.launch {
            roomCalendarUseCase
                .getCalendar(ServiceType.BUILDING)
                ?.let { calendarData ->
                    calendarData.schedule?.let { schedule ->
                        sendEvent(
                            SearchHomeContract.UiEvent.UpdateScheduleAndPerson(schedule,calendarData.person?: 2)
                        )
                    }
                }
        }
        // On failure this falls back to the config keywords through
        // updateRealTimeKeywordsWithInitApi.
        fetchDomesticRealTimeKeywords()
        // Fills the recommended keyword and brand lists of the ticket tab.
        fetchTicketRecommendSearches()

        // Debounces typing by 100 ms: typing "a", "ab" and "abc" less than 100 ms apart makes one
        // request for "abc". Blank text makes no request, and the last autocomplete list stays in
        // state.
        ticketKeywordFlow
            .debounce(100)
            .onEach { keyword ->
                if (keyword.isBlank().not()) {
                    // fetchAutoCompletes cancels any request still in flight before starting this
                    // one.
                    fetchAutoCompletes(keyword)
                }
            }.launchIn(viewModelScope)

        // Each collector runs in its own child launch so that one table's stream does not block
        // the others. The empty catch blocks end a stream quietly on error.
        viewModelScope.launch {
            launch {
                // Nearby search is offered only while there are no domestic recent searches: an
                // empty list sends true and any entry sends false.
                domesticRecentSearchUseCase.selectAll()
                    .onEach { latestData ->
                        sendEvent(SearchHomeContract.UiEvent.UpdateNearbySearchShow(latestData.isEmpty()))
                    }
                    .catch {  }
                    .collect()
            }

            // Keeps foreignRecentSearchList in step with the table for logEvent.
            launch {
                foreignRecentSearchListFlow
                    .onEach { latestData ->
                        foreignRecentSearchList = latestData
                    }
                    .catch {  }
                    .collect()
            }

            // Only subscribes and discards the items; the list itself is exposed through
            // ticketRecentSearchListFlow.
            launch {
                ticketRecentSearchListFlow
                    .catch {  }
                    .collect()
            }
        }


    }

    /**
     * A successful response is split into two events. A null keyword or brand list becomes an
     * empty list so the UI never receives null, and errors leave both lists unchanged.
     */
    private fun fetchTicketRecommendSearches() {
        ticketProductUseCase.getRecommendSearches().viewModelIn {
            onSuccess = { response ->
                sendEvent(
                    SearchHomeContract.UiEvent.UpdateTicketRecommendKeywordList(
                        recommendKeywordList = response.keywords ?: emptyList()
                    )
                )
                sendEvent(
                    SearchHomeContract.UiEvent.UpdateTicketRecommendBrandList(
                        recommendBrandList = response.brands.toUiState() ?: emptyList()
                    )
                )
            }

            onError = {

            }

            progress = { }
        }
    }

    /**
     * Keeps at most one autocomplete request alive. Without the cancel, a slow reply for "ab"
     * could arrive after the reply for "abc" and overwrite it in state.
     */
    private fun fetchAutoCompletes(keyword: String) {
        autoCompleteJob?.cancel()
        autoCompleteJob = null

        // DTOs are mapped to presentation models before reaching state; only a success sends
        // LoadedTicketAutoComplete.
        autoCompleteJob = autoCompleteUseCase
            .getTicketAutoCompletes(keyword = keyword)
            .gcResultMap { dto -> TicketAutoCompleteMapper.toPresentation(dto) }
            .onEachResultState {
                // The mapped list replaces autoCompleteList in state as a whole.
                onSuccess = { autoCompleteList ->
                    sendEvent(
                        SearchHomeContract.UiEvent.LoadedTicketAutoComplete(
                            autoCompleteList = autoCompleteList
                        )
                    )
                }

                // A failed request leaves the previous list in state.
                onError = {

                }

                progress = { }
            }.launchIn(viewModelScope)
    }

    /**
     * Keeps only the first showCount entries: 15 keywords from the API with the default of 10
     * gives ranks as returned, cut to 10 items.
     */
    private fun fetchDomesticRealTimeKeywords(showCount: Int = 10) {
        realTimeUseCase.getDomesticRealtimeKeyword()
            .gcResultMap { dto -> RealTimeKeywordMapper.toPresentation(dto) }.viewModelIn {
                // The trimmed list is stored for analytics and then sent to state; the let only
                // guards the field, which was assigned just before.
                onSuccess = { keywords ->
                    domesticRealTimeKeywords = keywords.take(showCount)

                    domesticRealTimeKeywords?.let {
                        sendEvent(
                            SearchHomeContract.UiEvent.LoadedDomesticRealTimeKeyword(realTimeKeywordUiStateList = it)
                        )
                    }
                }

                // On any API error the popular keywords from the domestic tab config are shown
                // instead.
                onError = {
                    updateRealTimeKeywordsWithInitApi()
                }

                progress = { }
            }
    }


    /**
     * Builds ranked keywords from config with the same text for display and for the API. For
     * example, ["a", "b"] gives rank 1 "a" and rank 2 "b". When the tab or its keyword list is
     * missing or empty, nothing is sent. It does not write domesticRealTimeKeywords.
     */
    fun updateRealTimeKeywordsWithInitApi() {
        val keywords = SearchInfo.getTab(code = Code.DOMESTIC_STAY)?.popularKeywords
        if (keywords.isNullOrEmpty().not()) {
            val realTimeKeywords = keywords?.mapIndexed { index, s ->
                RealTimeKeyword(
                    rank = (index + 1),
                    displayKeyword = s,
                    sendApiKeyword = s,
                )
            }

            // The event is sent from a coroutine because sendEvent is called from coroutines
            // everywhere in this class, and this method is not a suspend function.
            realTimeKeywords?.let { item ->
                viewModelScope.launch {
                    sendEvent(
                        SearchHomeContract.UiEvent.LoadedDomesticRealTimeKeyword(
                            realTimeKeywordUiStateList = item
                        )
                    )
                }
            }
        }
    }

    /**
     * Changes only the active flag of the ticket search bar; the default argument deactivates it.
     */
    fun activeTicketSearchBar(isActive: Boolean = false) {
        viewModelScope.launch {
            sendEvent(
                SearchHomeContract.UiEvent.ActiveTicketSearchBar(
                    isActiveSearchBar = isActive
                )
            )
        }
    }

    /**
     * For experiment 121, only variation b replaces the real-time list with the config keywords;
     * other variations do nothing here.
     */
    fun callHackle121() {
        hackleManager.variationCaseIn(HackleExperiment.EXP_121.key) {
            b = {
                updateRealTimeKeywordsWithInitApi()
            }
        }

    }

    /**
     * Changing the tab changes which title logEvent reports for the tap tags.
     */
    fun changeSelectedTabIndex(index: Int) {
        selectedTabIndex.value = index
    }

    /**
     * Clears only the text in ticket state. ticketKeywordFlow is not reset here, unlike in
     * updateTicketKeyword.
     */
    fun clearTicketSearch() {
        viewModelScope.launch {
            sendEvent(
                SearchHomeContract.UiEvent.UpdateTicketKeyword(
                    keyword = ""
                )
            )
        }
    }

    /**
     * The tag is logged before the delete, so it reads the same fields the screen showed before
     * clearing.
     */
    fun deleteAllRecentSearchList() {
        viewModelScope.launch {
            logEvent(trigger = TagTrigger.YH_SA_5)
            domesticRecentSearchUseCase.deleteAll()
        }
    }

    /**
     * Logs before deleting; recentCount here is the ticket recommendation count, not a history
     * size.
     */
    fun deleteAllTicketRecentSearchItems() {
        viewModelScope.launch {
            logEvent(trigger = TagTrigger.YH_SA_41)
            ticketRecentSearchUseCase.deleteAll()
        }
    }

    /**
     * The index and model are stored before logging because YH_SA_6 reads them from these fields.
     */
    fun deleteSearchHistoryItem(index: Int, recentSearchModel: RecentSearchModel) {
        viewModelScope.launch {
            deletedHistoryIndex = index
            selectedRecentSearch = recentSearchModel
            logEvent(trigger = TagTrigger.YH_SA_6)
            domesticRecentSearchUseCase.delete(recentSearchModel)
        }
    }

    /**
     * Saves with Page.Search so that toastCalendar ignores this write, then mirrors the same
     * values into state.
     */
    fun finishSettingCalendar(schedule: Schedule, personCount: Int) {
        viewModelScope.launch {
            roomCalendarUseCase.insertCalendar(
                CalendarData(
                    serviceType = ServiceType.BUILDING,
                    page = Page.Search,
                    schedule = schedule,
                    person = personCount
                )
            )

            sendEvent(
                SearchHomeContract.UiEvent.UpdateScheduleAndPerson(
                    schedule = schedule,
                    person = personCount
                )
            )
        }
    }

    /**
     * Pure reducer: each event copies only its own nested field and leaves the rest of the state
     * as it is. Because the when has no else branch, a new UiEvent subtype will not compile until
     * it gets a branch here.
     */
    override suspend fun reduceState(
        current: SearchHomeContract.UiState,
        event: SearchHomeContract.UiEvent
    ): SearchHomeContract.UiState {
        // Domestic events change domesticUiState and ticket events change ticketUiState; none of
        // them touch both.
        return when (event) {
            is SearchHomeContract.UiEvent.UpdateNearbySearchShow -> {
                // True hides or shows the nearby-search entry, following the emptiness of the
                // recent list.
                current.copy(
                    domesticUiState = current.domesticUiState.copy(
                        isNearbySearchShow = event.isNearbySearchShow
                    )
                )
            }

            is SearchHomeContract.UiEvent.ActiveTicketSearchBar -> {
                // The search bar flag is set both by activeTicketSearchBar and when
                // updateTicketKeyword clears the bar.
                current.copy(
                    ticketUiState = current.ticketUiState.copy(
                        isActiveSearchBar = event.isActiveSearchBar
                    )
                )
            }

            is SearchHomeContract.UiEvent.LoadedDomesticRealTimeKeyword -> {
                // Replaces the whole list whether it came from the API or from the config
                // fallback.
                current.copy(
                    domesticUiState = current.domesticUiState.copy(
                        realTimeKeywordList = event.realTimeKeywordUiStateList
                    )
                )
            }

            is SearchHomeContract.UiEvent.UpdateTicketKeyword -> {
                // Only the displayed text changes here; the autocomplete trigger is
                // ticketKeywordFlow.
                current.copy(
                    ticketUiState = current.ticketUiState.copy(
                        keyword = event.keyword
                    )
                )
            }

            is SearchHomeContract.UiEvent.UpdateTicketRecommendKeywordList -> {
                // The recommended keywords are already defaulted to an empty list when null.
                current.copy(
                    ticketUiState = current.ticketUiState.copy(
                        recommendKeywordList = event.recommendKeywordList
                    )
                )
            }

            is SearchHomeContract.UiEvent.UpdateTicketRecommendBrandList -> {
                // onClickTicketRecommendBrand later searches this list by brandId.
                current.copy(
                    ticketUiState = current.ticketUiState.copy(
                        recommendBrandList = event.recommendBrandList
                    )
                )
            }

            is SearchHomeContract.UiEvent.LoadedTicketAutoComplete -> {
                // The autocomplete list is replaced only on success, so a stale list can remain
                // after a failure.
                current.copy(
                    ticketUiState = current.ticketUiState.copy(
                        autoCompleteList = event.autoCompleteList
                    )
                )
            }

            is SearchHomeContract.UiEvent.UpdateScheduleAndPerson -> {
                // Schedule and person are always set together, which keeps toastCalendar's
                // comparison consistent.
                current.copy(
                    domesticUiState = current.domesticUiState.copy(
                        currentSchedule = event.schedule,
                        currentPersonCount = event.person
                    )
                )
            }
        }
    }

    /**
     * Builds every candidate value from the cached fields first, whichever trigger is passed, then
     * picks the payload for that trigger. Callers must update the selection fields before calling.
     * Triggers that have no branch log nothing.
     */
    fun logEvent(trigger: TagTrigger) {
        // Config titles take priority and string resources are the fallback; tab indices other
        // than 0 to 2 give a null title.
        val itemTitle = when (selectedTabIndex.value) {
            0 -> SearchInfo.getTab(code = Code.DOMESTIC_STAY)?.title
                ?: ResourceContext.getString(kr.solvavik.abouthere.core.base.R.string.domestic_building)

            1 -> SearchInfo.getTab(code = Code.OVERSEAS_STAY)?.title
                ?: ResourceContext.getString(kr.solvavik.abouthere.core.base.R.string.foreign_building)

            2 -> SearchInfo.getTab(code = Code.LEISURE_TICKET)?.title
                ?: ResourceContext.getString(kr.solvavik.abouthere.core.base.R.string.activity)

            else -> null
        }
        // Formats the selected domestic dates as a hyphenated range; when there is no end date,
        // the check-out is the day after check-in.
        val scheduleText = selectedRecentSearch?.let {
            ResourceContext.getString(
                kr.solvavik.abouthere.common.ui.R.string.date_format_hyphen,
                DateUtils.M_D_E.print(it.schedule.start.timeInMillis),
                DateUtils.M_D_E.print(
                    it.schedule.end?.timeInMillis ?: getNextDay(it.schedule.start).timeInMillis
                )
            )
        }
        // When nothing is selected, a nullable toString gives the literal text "null", unlike
        // toStringOrNull, which the index fields use.
        val betweenDay = selectedRecentSearch?.schedule?.betweenDay.toString()
        val person = selectedRecentSearch?.person.toString()
        // Counts the real-time keywords from the API and is 0 before a successful fetch; several
        // domestic tags send it as recentCount.
        val keywordCount = (domesticRealTimeKeywords?.size ?: 0).toString()
        // Turns the 1-based rank into a 0-based index: rank 3 is sent as "2".
        val realTimeIndex = selectedRealTimeKeyword?.let {
            it.rank.minus(1).toString()
        }
        val realTimeKeyword = selectedRealTimeKeyword?.displayKeyword
        // The overseas search tags all describe the newest entry in the cached list, not the one
        // that was tapped.
        val firstForeignRecentSearch = foreignRecentSearchList?.firstOrNull()
        val foreignGaLabel = firstForeignRecentSearch?.destination
        val foreignCheckInDate =
            firstForeignRecentSearch?.checkin?.let { DateUtils.YYYY_MM_DD_HYPHEN.print(it) }
        val foreignCheckOutDate =
            firstForeignRecentSearch?.checkout?.let { DateUtils.YYYY_MM_DD_HYPHEN.print(it) }
        // A missing entry defaults to 1 night; the adult and room counts below also default to 1.
        val foreignNightCount = (firstForeignRecentSearch?.consecutiveDays ?: 1).toString()
        // Adults plus the non-blank comma-separated child entries: 2 adults with kidsInfo "5,8"
        // gives "4". Blank text splits into one empty entry, which adds 0, and no entry at all
        // gives "0".
        val foreignPeopleCount = (
                (
                        (firstForeignRecentSearch?.adultCount ?: 0) +
                                (firstForeignRecentSearch?.kidsInfo?.split(",")?.count { it.isNotBlank() }
                                    ?: 0)
                        )
                ).toString()
        val foreignAdultCount =
            (firstForeignRecentSearch?.adultCount ?: 1).toString()
        // Zero children becomes null rather than "0", so kidsInfo "" or a missing entry sends no
        // child count.
        val foreignChildrenCount =
            firstForeignRecentSearch?.kidsInfo?.split(",")?.count { it.isNotBlank() }?.let {
                if (it == 0) null else it
            }?.toString()
        val foreignRoomCount = (firstForeignRecentSearch?.roomCount ?: 1).toString()
        val foreignHistoryCount = (foreignRecentSearchList?.size ?: 0).toString()

        // The selected overseas search feeds the item fields of YH_SA_30 and YH_SA_32.
        val selectedForeignGaLabel = selectedForeignSearch?.destination
        val selectedForeignScheduleText = selectedForeignSearch?.let {
            ResourceContext.getString(
                kr.solvavik.abouthere.common.ui.R.string.date_format_hyphen,
                DateUtils.M_D_E.print(it.checkin),
                DateUtils.M_D_E.print(it.checkout)
            )
        }
        // Without a selection this becomes the text "null"; the people count becomes "0" and the
        // adult count "1".
        val selectedForeignNightCount = selectedForeignSearch?.consecutiveDays.toString()
        val selectedForeignPeopleCount =
            ((selectedForeignSearch?.adultCount ?: 0) + (selectedForeignSearch?.kidsInfo?.split(
                ","
            )?.count { it.isNotBlank() }
                ?: 0)).toString()
        // Defaults to 1 like the newest-entry version above.
        val selectedForeignAdultCount =
            (selectedForeignSearch?.adultCount ?: 1).toString()
        // Unlike foreignChildrenCount, zero children stays "0" here.
        val selectedForeignChildrenCount =
            (selectedForeignSearch?.kidsInfo?.split(",")?.count { it.isNotBlank() } ?: 0).toString()
        // Nullable toString, so a missing selection sends "null".
        val selectedForeignRoomCount = selectedForeignSearch?.roomCount.toString()
        val ticketTitle = selectedTicketSearch?.title
        // Reads the raw latest text, which the 100 ms debounce has not delayed.
        val keyword = ticketKeywordFlow.value
        // Both resultCount and the recentCount of YH_SA_42 take this value.
        val resultCount = savedCount.toString()
        // Sent as recentCount by YH_SA_40 and YH_SA_41.
        val recommendKeywordCount = (ticketKeywordList?.size ?: 0).toString()

        // Each trigger maps to its own tag object; triggers that take no parameters map to
        // constant objects.
        val tagCode = when (trigger) {
            // The tab title is read when the call is made, so change the tab index before logging
            // a tab tap.
            TagTrigger.YH_SA_1 -> YH_SA.YH_SA_1(tapAft = itemTitle)
            // The domestic tags here send the real-time keyword count as recentCount.
            TagTrigger.YH_SA_2 -> YH_SA.YH_SA_2(recentCount = keywordCount)
            TagTrigger.YH_SA_3 -> YH_SA.YH_SA_3
            // Describes the tapped history row; onClickSearchHistoryItem stores the row and its
            // index just before logging.
            TagTrigger.YH_SA_4 -> YH_SA.YH_SA_4(
                itemType = getAtcTypeKorean(selectedRecentSearch?.atcType),
                itemSearchWord = selectedRecentSearch?.title,
                itemDateText = scheduleText,
                itemNight = betweenDay,
                itemPeople = person,
                recentCount = keywordCount,
                itemIndex = selectedHistoryIndex.toStringOrNull()
            )

            // Sent before the table is cleared, so it uses the count cached before the delete.
            TagTrigger.YH_SA_5 -> YH_SA.YH_SA_5(recentCount = keywordCount)
            // Uses deletedHistoryIndex instead of selectedHistoryIndex, which is the only
            // difference from the fields of YH_SA_4.
            TagTrigger.YH_SA_6 -> YH_SA.YH_SA_6(
                itemSearchWord = selectedRecentSearch?.title,
                itemDateText = scheduleText,
                itemNight = betweenDay,
                itemPeople = person,
                recentCount = keywordCount,
                itemIndex = deletedHistoryIndex.toStringOrNull()
            )
            // The rank and keyword come from the tapped real-time keyword; both are null if none
            // has been tapped.
            TagTrigger.YH_SA_7 -> YH_SA.YH_SA_7(
                itemSearchWord = realTimeKeyword,
                itemIndex = realTimeIndex
            )
            // Sends the title of the current tab, like YH_SA_1 and YH_SA_33.
            TagTrigger.YH_SA_24 -> YH_SA.YH_SA_24(tapAft = itemTitle)
            // YH_SA_25 to YH_SA_29 all carry the same snapshot of the newest overseas entry plus
            // the history size.
            TagTrigger.YH_SA_25 -> YH_SA.YH_SA_25(
                searchWord = foreignGaLabel,
                startDate = foreignCheckInDate,
                endDate = foreignCheckOutDate,
                night = foreignNightCount,
                people = foreignPeopleCount,
                peopleAdult = foreignAdultCount,
                peopleChild = foreignChildrenCount,
                roomCount = foreignRoomCount,
                recentCount = foreignHistoryCount
            )

            // onClickForeignSearchBar sends this one after opening the overseas web view.
            TagTrigger.YH_SA_26 -> YH_SA.YH_SA_26(
                searchWord = foreignGaLabel,
                startDate = foreignCheckInDate,
                endDate = foreignCheckOutDate,
                night = foreignNightCount,
                people = foreignPeopleCount,
                peopleAdult = foreignAdultCount,
                peopleChild = foreignChildrenCount,
                roomCount = foreignRoomCount,
                recentCount = foreignHistoryCount
            )

            // Same snapshot of the newest overseas entry as the tags around it.
            TagTrigger.YH_SA_27 -> YH_SA.YH_SA_27(
                searchWord = foreignGaLabel,
                startDate = foreignCheckInDate,
                endDate = foreignCheckOutDate,
                night = foreignNightCount,
                people = foreignPeopleCount,
                peopleAdult = foreignAdultCount,
                peopleChild = foreignChildrenCount,
                roomCount = foreignRoomCount,
                recentCount = foreignHistoryCount
            )

            // Same snapshot of the newest overseas entry as the tags around it.
            TagTrigger.YH_SA_28 -> YH_SA.YH_SA_28(
                searchWord = foreignGaLabel,
                startDate = foreignCheckInDate,
                endDate = foreignCheckOutDate,
                night = foreignNightCount,
                people = foreignPeopleCount,
                peopleAdult = foreignAdultCount,
                peopleChild = foreignChildrenCount,
                roomCount = foreignRoomCount,
                recentCount = foreignHistoryCount
            )

            // Same snapshot of the newest overseas entry as the tags around it.
            TagTrigger.YH_SA_29 -> YH_SA.YH_SA_29(
                searchWord = foreignGaLabel,
                startDate = foreignCheckInDate,
                endDate = foreignCheckOutDate,
                night = foreignNightCount,
                people = foreignPeopleCount,
                peopleAdult = foreignAdultCount,
                peopleChild = foreignChildrenCount,
                roomCount = foreignRoomCount,
                recentCount = foreignHistoryCount
            )

            // Combines the tapped entry (the item fields) with the newest entry and the history
            // size.
            TagTrigger.YH_SA_30 -> YH_SA.YH_SA_30(
                itemSearchWord = selectedForeignGaLabel,
                itemDateText = selectedForeignScheduleText,
                itemNight = selectedForeignNightCount,
                itemPeople = selectedForeignPeopleCount,
                itemPeopleAdult = selectedForeignAdultCount,
                itemPeopleChild = selectedForeignChildrenCount,
                itemRoomCount = selectedForeignRoomCount,
                searchWord = foreignGaLabel,
                startDate = foreignCheckInDate,
                endDate = foreignCheckOutDate,
                night = foreignNightCount,
                people = foreignPeopleCount,
                peopleAdult = foreignAdultCount,
                peopleChild = foreignChildrenCount,
                roomCount = foreignRoomCount,
                recentCount = foreignHistoryCount
            )

            // Logged after deleteAll, so the count comes from a cache the collector may not have
            // refreshed yet.
            TagTrigger.YH_SA_31 -> YH_SA.YH_SA_31(recentCount = foreignHistoryCount)
            // Describes the deleted overseas entry, which is stored just before the call.
            TagTrigger.YH_SA_32 -> YH_SA.YH_SA_32(
                itemSearchWord = selectedForeignGaLabel,
                itemDateText = selectedForeignScheduleText,
                itemNight = selectedForeignNightCount,
                itemPeople = selectedForeignPeopleCount,
                itemPeopleAdult = selectedForeignAdultCount,
                itemPeopleChild = selectedForeignChildrenCount,
                itemRoomCount = selectedForeignRoomCount
            )

            // Sends the title of the current tab.
            TagTrigger.YH_SA_33 -> YH_SA.YH_SA_33(tapAft = itemTitle)
            // Parameterless tag object.
            TagTrigger.YH_SA_34 -> YH_SA.YH_SA_34
            // Parameterless tag object.
            TagTrigger.YH_SA_35 -> YH_SA.YH_SA_35
            // Sends the stored ticket selection as the search word.
            TagTrigger.YH_SA_36 -> YH_SA.YH_SA_36(itemSearchWord = ticketTitle)
            // Uses the brand name stored by onClickTicketRecommendBrand as the search word.
            TagTrigger.YH_SA_37 -> YH_SA.YH_SA_37(itemSearchWord = ticketTitle)
            // Pairs the typed text with savedCount.
            TagTrigger.YH_SA_38 -> YH_SA.YH_SA_38(
                inputSearchWord = keyword,
                resultCount = resultCount
            )

            // Pairs the typed text with savedCount.
            TagTrigger.YH_SA_39 -> YH_SA.YH_SA_39(
                inputSearchWord = keyword,
                resultCount = resultCount
            )

            // Fired when a ticket recent search is tapped; the count is from the recommendation
            // list.
            TagTrigger.YH_SA_40 -> YH_SA.YH_SA_40(
                inputSearchWord = ticketTitle,
                recentCount = recommendKeywordCount
            )

            // Logged before the ticket table is cleared.
            TagTrigger.YH_SA_41 -> YH_SA.YH_SA_41(recentCount = recommendKeywordCount)
            // Here recentCount carries savedCount rather than a list size.
            TagTrigger.YH_SA_42 -> YH_SA.YH_SA_42(
                inputSearchWord = ticketTitle,
                recentCount = resultCount
            )

            // Pairs the typed text with the autocomplete item chosen from it.
            TagTrigger.YH_SA_43 -> YH_SA.YH_SA_43(
                inputSearchWord = keyword,
                searchWord = ticketTitle
            )

            // Pairs the typed text with savedCount.
            TagTrigger.YH_SA_44 -> YH_SA.YH_SA_44(
                inputSearchWord = keyword,
                resultCount = resultCount
            )

            // Fired when the domestic date picker is opened.
            TagTrigger.YH_SA_45 -> YH_SA.YH_SA_45
            // Fired when the domestic person picker is opened.
            TagTrigger.YH_SA_46 -> YH_SA.YH_SA_46
            // Fired by the nearby-search tap.
            TagTrigger.YH_SI_1 -> YH_SI.YH_SI_1
            else -> null
        }

        // Triggers that fall into the else branch produce no call at all.
        tagCode?.let {
            firebaseAnalyticsManager.logEvent(it)
        }
    }

    /**
     * Deletes first and logs afterwards; the tag reads foreignRecentSearchList, whatever it holds
     * at that point.
     */
    fun onClickDeleteAllForeignRecentSearchItems() {
        viewModelScope.launch {
            foreignRecentSearchUseCase.deleteAll()
            logEvent(trigger = TagTrigger.YH_SA_31)
        }
    }

    /**
     * Deletes by the row's idx, then stores the entry so YH_SA_32 can describe it.
     */
    fun onClickDeleteForeignRecentSearchItem(foreignRecentSearch: ForeignRecentSearch) {
        viewModelScope.launch {
            foreignRecentSearchUseCase.deleteByIdx(
                foreignRecentSearch.idx
            )
            selectedForeignSearch = foreignRecentSearch
            logEvent(trigger = TagTrigger.YH_SA_32)
        }
    }

    /**
     * The selection is stored before logging, and the delete runs last.
     */
    fun onClickDeleteTicketRecentSearchItem(recentSearchModel: RecentSearchModel) {
        viewModelScope.launch {
            selectedTicketSearch = recentSearchModel
            logEvent(trigger = TagTrigger.YH_SA_42)
            ticketRecentSearchUseCase.delete(
                recentSearchModel
            )
        }
    }

    /**
     * Logs, then opens the shared calendar on its date tab, seeded with the current state.
     */
    fun onClickDomesticCalendar() {
        viewModelScope.launch {
            logEvent(trigger = TagTrigger.YH_SA_45)
            sendEffect(
                SearchHomeContract.UiEffect.OpenDomesticCalendar(
                    page = Page.Search,
                    schedule = state.value.domesticUiState.currentSchedule,
                    personCount = state.value.domesticUiState.currentPersonCount,
                    optionTab = OptionTab.Date
                )
            )
        }
    }

    /**
     * Same effect as the calendar tap, but opened on the person tab.
     */
    fun onClickDomesticPerson() {
        viewModelScope.launch {
            logEvent(trigger = TagTrigger.YH_SA_46)
            sendEffect(
                SearchHomeContract.UiEffect.OpenDomesticCalendar(
                    page = Page.Search,
                    schedule = state.value.domesticUiState.currentSchedule,
                    personCount = state.value.domesticUiState.currentPersonCount,
                    optionTab = OptionTab.Person
                )
            )
        }
    }

    /**
     * Saves the keyword as a recent search and opens the search results with the current schedule
     * and person count. The selection is stored first because YH_SA_7 reads it.
     */
    fun onClickDomesticRealTimeKeywordItem(realTimeKeyword: RealTimeKeyword) {
        viewModelScope.launch {
            selectedRealTimeKeyword = realTimeKeyword
            val apiKeyword = realTimeKeyword.sendApiKeyword
            val displayKeyword = realTimeKeyword.displayKeyword
            val schedule = state.value.domesticUiState.currentSchedule
            val personCount = state.value.domesticUiState.currentPersonCount
            // The API text is stored as the title and the shown text as displayText, so the two
            // can differ.
            val recentSearchModel = RecentSearchModel(
                title = apiKeyword,
                displayText = displayKeyword,
                schedule = schedule,
                person = personCount
            )
            // Storing the search refreshes domesticRecentSearchListFlow and can turn off the
            // nearby-search entry.
            domesticRecentSearchUseCase.insert(
                recentSearchModel
            )
            // The dates are set after construction through apply, using the current state rather
            // than the saved calendar.
            val data = SearchModel(
                keyword = apiKeyword,
                stype = "building",
                searchType = "keyword",
                person = state.value.domesticUiState.currentPersonCount
            ).apply {
                // The check-in date comes from the schedule start in milliseconds.
                this.sel_date = DateTime(state.value.domesticUiState.currentSchedule.start.timeInMillis)
                // With no end date the check-out is the day after check-in.
                this.sel_date2 = DateTime(
                    state.value.domesticUiState.currentSchedule.end?.timeInMillis
                        ?: getNextDay(state.value.domesticUiState.currentSchedule.start).timeInMillis
                )
            }
            // Navigation is sent before logging, so a logging problem cannot block opening the
            // search results.
            sendEffect(
                SearchHomeContract.UiEffect.OpenSRP(
                    searchModel = data
                )
            )
            // Reads selectedRealTimeKeyword, which was set at the start of this coroutine.
            logEvent(trigger = TagTrigger.YH_SA_7)
        }
    }

    /**
     * Passes the entry, which may be null, to the calendar screen; the tab defaults to dates.
     */
    fun onClickForeignDateOrPerson(
        foreignRecentSearch: ForeignRecentSearch?,
        optionTab: OptionTab = OptionTab.Date
    ) {
        viewModelScope.launch {
            sendEffect(
                SearchHomeContract.UiEffect.OpenForeignCalendarActivity(
                    foreignRecentSearch = foreignRecentSearch,
                    optionTab = optionTab
                )
            )
        }
    }

    /**
     * Opens the entry, then stores it for the YH_SA_30 item fields.
     */
    fun onClickForeignRecentSearchItem(foreignRecentSearch: ForeignRecentSearch) {
        viewModelScope.launch {
            sendEffect(
                SearchHomeContract.UiEffect.OpenForeignBuildingActivity(
                    foreignRecentSearch = foreignRecentSearch
                )
            )
            selectedForeignSearch = foreignRecentSearch
            logEvent(trigger = TagTrigger.YH_SA_30)
        }
    }

    /**
     * Opens a known entry directly; with no entry it falls back to the web search.
     */
    fun onClickForeignSearch(foreignRecentSearch: ForeignRecentSearch?) {
        viewModelScope.launch {
            if (foreignRecentSearch != null) {
                sendEffect(
                    SearchHomeContract.UiEffect.OpenForeignBuildingActivity(
                        foreignRecentSearch = foreignRecentSearch
                    )
                )
            } else {
                sendEffect(SearchHomeContract.UiEffect.OpenForeignSearchWebView)
            }
        }
    }

    /**
     * Always opens the web search and then logs YH_SA_26.
     */
    fun onClickForeignSearchBar() {
        viewModelScope.launch {
            sendEffect(SearchHomeContract.UiEffect.OpenForeignSearchWebView)
            logEvent(trigger = TagTrigger.YH_SA_26)
        }
    }

    /**
     * Runs without a coroutine: it sends the click event, then the tag, then posts the effect.
     */
    fun onClickNearbySearch() {
        analyticsManager.onClick(HackleSearch.ClickSearchMyAround)
        logEvent(trigger = TagTrigger.YH_SI_1)
        postEffect(SearchHomeContract.UiEffect.CallNearbyDefault)
    }

    /**
     * Re-inserts the tapped search and opens results with its own title and person count, without
     * setting dates. The selection fields are assigned outside the coroutine, so YH_SA_4 reads
     * them immediately.
     */
    fun onClickSearchHistoryItem(index: Int, recentSearchModel: RecentSearchModel) {
        viewModelScope.launch {
            // Inserting the tapped search again stores it afresh in the recent table.
            domesticRecentSearchUseCase.insert(recentSearchModel)
            val searchModel = SearchModel(
                keyword = recentSearchModel.title,
                stype = "building",
                searchType = "keyword",
                person = recentSearchModel.person
            )
            sendEffect(
                SearchHomeContract.UiEffect.OpenSRP(
                    searchModel = searchModel
                )
            )
        }
        selectedHistoryIndex = index
        selectedRecentSearch = recentSearchModel
        logEvent(trigger = TagTrigger.YH_SA_4)
    }

    /**
     * Saves the chosen suggestion as a ticket recent search, clears and deactivates the bar, then
     * routes by type.
     */
    fun onClickTicketAutoCompleteItem(autoComplete: AutoComplete) {
        viewModelScope.launch {
            // Built from the display text only, for the YH_SA_43 payload.
            selectedTicketSearch =
                RecentSearchModel(autoComplete.displayText)

            // Logged before the bar is cleared, so the keyword field still holds the typed text.
            logEvent(trigger = TagTrigger.YH_SA_43)
            ticketRecentSearchUseCase.insert(
                RecentSearchModel(
                    title = autoComplete.sendText,
                    displayText = autoComplete.displayText,
                    searchType = autoComplete.searchType,
                    atcType = autoComplete.atcType?.name,
                    description = autoComplete.description,
                    intentId = autoComplete.intentId
                )
            )
            // Clearing the text also sets ticketKeywordFlow to blank, which the debounce then
            // ignores.
            updateTicketKeyword(keyword = "", onDoneKeyboard = false, isSearchBarClear = true)


            // Product detail opens only when intentId parses as an Int and the type is "PRODUCT".
            // For example, "123" with PRODUCT opens detail 123, "123" with another type searches
            // sendText, and "abc" searches sendText.
            autoComplete.intentId?.toIntOrNull()?.let {
                if (autoComplete.searchType == "PRODUCT") {
                    sendEffect(
                        SearchHomeContract.UiEffect.OpenTicketPDP(
                            productId = autoComplete.intentId!!.toInt()
                        )
                    )
                } else {
                    sendEffect(
                        SearchHomeContract.UiEffect.OpenTicketSRP(
                            keyword = autoComplete.sendText
                        )
                    )
                }
            } ?: kotlin.run {
                sendEffect(
                    SearchHomeContract.UiEffect.OpenTicketSRP(
                        keyword = autoComplete.sendText
                    )
                )
            }
        }
    }

    /**
     * Uses the same routing rule as the autocomplete tap, but any other search goes to the general
     * results page with the activity stype.
     */
    fun onClickTicketRecentSearchItem(recentSearchModel: RecentSearchModel) {
        viewModelScope.launch {
            ticketRecentSearchUseCase.insert(
                recentSearchModel
            )
            updateTicketKeyword(keyword = "", onDoneKeyboard = false, isSearchBarClear = true)

            // Both checks are required: a numeric intentId with another search type still goes to
            // the search results.
            if (recentSearchModel.intentId?.toIntOrNull() != null && recentSearchModel.searchType == "PRODUCT") {
                sendEffect(
                    SearchHomeContract.UiEffect.OpenTicketPDP(
                        productId = recentSearchModel.intentId!!.toInt()
                    )
                )
            } else {
                // The search type is set to "search" after construction through apply.
                val searchModel = SearchModel(
                    keyword = recentSearchModel.title,
                    stype = "activity",
                    searchType = "keyword"
                ).apply {
                    type = "search"
                }
                sendEffect(
                    SearchHomeContract.UiEffect.OpenSRP(
                        searchModel = searchModel
                    )
                )
            }
            // The selection is stored after navigation but before YH_SA_40 reads it.
            selectedTicketSearch = recentSearchModel
            logEvent(trigger = TagTrigger.YH_SA_40)
        }
    }

    /**
     * Looks up the brand in the current state; when the id is unknown or has no name, nothing is
     * saved, opened or logged.
     */
    fun onClickTicketRecommendBrand(brandId: Int) {
        viewModelScope.launch {
            this@SearchHomeViewModel.state.value.ticketUiState.let { ticketUiState ->
                ticketUiState.recommendBrandList.find { it.brandId == brandId }?.name?.let { keyword ->
                    val recentSearchModel =
                        RecentSearchModel(title = keyword)
                    ticketRecentSearchUseCase.insert(recentSearchModel)
                    sendEffect(SearchHomeContract.UiEffect.OpenTicketSRP(keyword = keyword))

                    selectedTicketSearch = RecentSearchModel(keyword)

                    logEvent(trigger = TagTrigger.YH_SA_37)
                }
            }
        }
    }

    /**
     * Saves the keyword, opens ticket results for it, and stores it for YH_SA_36.
     */
    fun onClickTicketRecommendKeyword(keyword: String) {
        viewModelScope.launch {
            val recentSearchModel =
                RecentSearchModel(title = keyword)
            ticketRecentSearchUseCase.insert(recentSearchModel)
            sendEffect(SearchHomeContract.UiEffect.OpenTicketSRP(keyword = keyword))
            selectedTicketSearch = RecentSearchModel(keyword)
            logEvent(trigger = TagTrigger.YH_SA_36)
        }
    }

    /**
     * Opens the detail search with no start mode; either list can be null.
     */
    fun openSearchDetailActivity(
        recentSearchList: List<RecentSearchModel>? = null,
        realTimeKeywordList: List<RealTimeKeyword>? = null
    ) {
        viewModelScope.launch {
            sendEffect(
                SearchHomeContract.UiEffect.OpenSearchDetailActivity(
                    null,
                    SearchDetailStartMode.NONE,
                    recentSearchList,
                    realTimeKeywordList,
                    null,
                    null
                )
            )
        }
    }

    /**
     * The person count goes to the toast only when showPersonChange is true; otherwise null is
     * passed and only the schedule is shown.
     */
    fun showToastMessage(calendarData: CalendarData, showPersonChange: Boolean) {
        roomCalendarUseCase.showToastMessage(
            schedule = calendarData.schedule,
            personCount = if (showPersonChange) {
                calendarData.person
            } else {
                null
            }
        )
    }

    /**
     * Updates state only and does not save the calendar, unlike finishSettingCalendar.
     */
    fun synchronizeCalendar(schedule: Schedule, personCount: Int) {
        viewModelScope.launch {
            sendEvent(
                SearchHomeContract.UiEvent.UpdateScheduleAndPerson(
                    schedule = schedule,
                    person = personCount
                )
            )
        }
    }

    /**
     * Updates the displayed text and the autocomplete source together. It can deactivate the bar
     * and, when input is confirmed with text, opens ticket results.
     */
    fun updateTicketKeyword(keyword: String, onDoneKeyboard: Boolean, isSearchBarClear: Boolean = false) {
        viewModelScope.launch {
            sendEvent(
                SearchHomeContract.UiEvent.UpdateTicketKeyword(
                    keyword = keyword
                )
            )
            // Setting the flow starts the 100 ms debounce; blank text never triggers autocomplete.
            ticketKeywordFlow.value = keyword
            if (isSearchBarClear) {
                sendEvent(
                    SearchHomeContract.UiEvent.ActiveTicketSearchBar(
                        isActiveSearchBar = false
                    )
                )
            }
            // Confirming with blank text, for example "  ", opens nothing.
            if (onDoneKeyboard && keyword.isNotBlank()) {
                sendEffect(SearchHomeContract.UiEffect.OpenTicketSRP(keyword = keyword))
            }
        }
    }
}
