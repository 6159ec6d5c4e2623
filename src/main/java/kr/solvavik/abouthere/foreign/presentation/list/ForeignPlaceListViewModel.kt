/*
 * Runs a paged place-list screen with a search summary, quick filters, a coupon toggle and wish
 * ("zzim") marks. init copies the screen arguments into scheduleInfoUseCase, wires observers and
 * starts one paging pipeline. Each page is marked against zzimList, passed through
 * SeparatorMappingFlow, cached, then combined with the growing pagingUpdateEvents list and emitted
 * on updateEventFlow, which the UI reads as pagingDataFlow. Filter selections live in the use
 * case's filterPage, which both this class and the use case change. A bottom sheet edits
 * filterPage against a snapshot taken when its chip opens; applying it refreshes the list, and
 * dismissing it restores the snapshot.
 */
package kr.solvavik.abouthere.foreign.presentation.list

import android.location.Location
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.filter
import androidx.paging.map
import com.solvavik.lib.hackle.HackleExperiment
import dagger.hilt.android.lifecycle.HiltViewModel
import io.hackle.sdk.common.Variation
import java.util.Calendar
import javax.inject.Inject
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kr.solvavik.abouthere.analytics.AnalyticsAction
import kr.solvavik.abouthere.analytics.FirebaseAction
import kr.solvavik.abouthere.analytics.HackleManager
import kr.solvavik.abouthere.analytics.model.extension.toUpperText
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.analytics.model.hackle.HackleForeignPLP
import kr.solvavik.abouthere.base.delegates.argument
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.domain.ICouponUseCase
import kr.solvavik.abouthere.base.domain.IForeignRecentSearchUseCase
import kr.solvavik.abouthere.base.eventbus.Bus
import kr.solvavik.abouthere.base.eventbus.EventBus
import kr.solvavik.abouthere.base.extension.takeIfNotBlank
import kr.solvavik.abouthere.base.gtm.event.OL_HA
import kr.solvavik.abouthere.base.gtm.event.OL_KI
import kr.solvavik.abouthere.base.manager.IUserManager
import kr.solvavik.abouthere.base.model.ForeignDestinationType
import kr.solvavik.abouthere.base.model.internal.CountInfo
import kr.solvavik.abouthere.base.ui.compose.ComposeBaseViewModel
import kr.solvavik.abouthere.base.ui.delegate.ComposeViewModelDelegate
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.calendar.model.internal.OptionTab
import kr.solvavik.abouthere.common.calendar.model.internal.Schedule
import kr.solvavik.abouthere.common.data.model.local.ForeignWishEntity
import kr.solvavik.abouthere.common.local.dao.ForeignWishDao
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.ui.model.type.ScheduleType
import kr.solvavik.abouthere.common.yds.components.toast.ToastViewUiData
import kr.solvavik.abouthere.core.base.model.ServiceType
import kr.solvavik.abouthere.foreign.domain.usecase.ForeignPlaceListUseCase
import kr.solvavik.abouthere.foreign.domain.usecase.ForeignScheduleInfoUseCase
import kr.solvavik.abouthere.foreign.model.amplitude.ForeignAmplitudeEvent
import kr.solvavik.abouthere.foreign.model.analytics.ForeignPlaceList
import kr.solvavik.abouthere.foreign.model.analytics.ForeignQuickFilter
import kr.solvavik.abouthere.foreign.model.braze.BrazeForeignPLP
import kr.solvavik.abouthere.foreign.model.braze.BrazeForeignZzim
import kr.solvavik.abouthere.foreign.model.response.ForeignSellerCardsResponse
import kr.solvavik.abouthere.foreign.model.response.ForeignSellerCardsResponse.FilterInfo.FilterInfoInstance
import kr.solvavik.abouthere.foreign.model.response.ForeignSellerCardsResponse.FilterInfo.FilterInfoInstance.InstanceKind
import kr.solvavik.abouthere.foreign.model.ui.ForeignPlaceListUiData
import kr.solvavik.abouthere.foreign.presentation.filter.ForeignFilterPage
import kr.solvavik.abouthere.foreign.presentation.list.components.ForeignPlaceListEmptyUiData
import kr.solvavik.abouthere.foreign.presentation.list.components.ForeignPlaceListQuickFilterBottomSheetUiData
import kr.solvavik.abouthere.foreign.presentation.list.components.ForeignPlaceListReSearchUiData
import kr.solvavik.abouthere.foreign.presentation.list.components.ForeignPlaceListTopNavigationUiData
import kr.solvavik.lib.preference.PreferencesManager

/**
 * reduceState folds every postEvent into UiState. postEffect carries navigation and dialogs such
 * as FinishActivity, OpenMap and OpenLoginDialog.
 */
@HiltViewModel
internal class ForeignPlaceListViewModel @Inject constructor(
    @BaseQualifier val analyticsManager: AnalyticsAction,
    @BaseQualifier val userManager: IUserManager,
    @BaseQualifier val foreignRecentSearchUseCase: IForeignRecentSearchUseCase,
    @BaseQualifier val couponUseCase: ICouponUseCase,
    @BaseQualifier val firebase: FirebaseAction,
    val foreignWishDao: ForeignWishDao,
    val foreignPlaceListUseCase: ForeignPlaceListUseCase,
    val savedStateHandle: SavedStateHandle,
    val scheduleInfoUseCase: ForeignScheduleInfoUseCase,
    val preferencesManager: PreferencesManager,
    val eventBus: EventBus,
    val hackleManager: HackleManager
): ComposeBaseViewModel<ForeignPlaceListContract.UiEvent, ForeignPlaceListContract.UiState, ForeignPlaceListContract.UiEffect>(
    initialState = ForeignPlaceListContract.UiState(),
    delegate = ComposeViewModelDelegate(),
) {

    /**
     * Read through the argument delegate. updateSearchInfo overwrites it when given a non-null
     * cityId. loadPlaces, fetchPlaceCount and saveRecentlySearchHistory read it.
     */
    var cityId: Long? by argument(savedStateHandle)

    val attractionId: String? by argument(savedStateHandle)
    val destinationType: ForeignDestinationType? by argument(savedStateHandle)
    /**
     * The coordinates come from the "lat" and "lon" entries, each 0.0 when absent. A screen opened
     * without them reports (0.0, 0.0) in buildLoadEvent and in the recent-search record.
     */
    val lastLocation = Location("").apply {
        latitude = savedStateHandle.get<Double>("lat") ?: 0.0
        longitude = savedStateHandle.get<Double>("lon") ?: 0.0
    }

    /**
     * These getters read the use cases on every access and keep no local copy, so any other holder
     * of the same use case sees the same values.
     */
    val schedule: StateFlow<Schedule> get() = scheduleInfoUseCase.schedule
    val countInfo: StateFlow<CountInfo> get() = scheduleInfoUseCase.countInfo
    val destination: StateFlow<String?> get() = scheduleInfoUseCase.destination
    val kidsInfo: StateFlow<List<Int>?> get() = scheduleInfoUseCase.kidsInfo
    /**
     * filterPage is fetched from the use case on each access, so code running after
     * resetFilterPage sees whatever the use case holds at that moment.
     */
    val filterPage: ForeignFilterPage get() = foreignPlaceListUseCase.filterPage
    val isApplyCoupon: StateFlow<Boolean> get() = foreignPlaceListUseCase.activatedCoupon

    /**
     * Builds the summary "start - end, guests". For example, 2 adults and 1 child give "<start> -
     * <end>, 3". With WhileSubscribed it only recomputes while something collects it. sendGtmEvent
     * reads .value, which stays at the last result (or the initial value) when nothing is
     * collecting.
     */
    val scheduleInformation: StateFlow<String> = combine(
        schedule,
        countInfo
    ) { schedule, countInfo ->
        "${schedule.getCalendarToString(ScheduleType.START)} - ${schedule.getCalendarToString(ScheduleType.END)}, ${countInfo.adultCount + countInfo.childCount}"
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000L),
        ""
    )

    /**
     * init installs this as the use case's appear callback. The Int argument is ignored, and each
     * call launches a coroutine that fills and logs the tag through sendGtmEvent.
     */
    val appearLogEventHandler: (TagCode?, Int?) -> Unit = { tagCode, _ ->
        viewModelScope.launch {
            sendGtmEvent(tagCode)
        }
    }
    /**
     * onClickQuickFilterChip sets this to a clone of filterPage. onDismissQuickFilterBottomSheet
     * puts it back, so sheet edits that were not applied are discarded.
     */
    var filterPageSnapshot: ForeignFilterPage? = null
    /**
     * Local patches laid over already-loaded pages, so wish marks and the coupon row change
     * without fetching from the server again.
     */
    sealed class PagingDataUpdateEvent {
        data class UpdateZzim(val isZzim: Boolean?, val placeId: Long?): PagingDataUpdateEvent()
        data class UpdateCouponFilter(val isApplyCoupon: Boolean?): PagingDataUpdateEvent()
    }
    /**
     * replay 1 with DROP_OLDEST keeps only the newest PagingData for late collectors, and emit
     * never suspends the collecting loop in loadPlaces.
     */
    val updateEventFlow = MutableSharedFlow<PagingData<ForeignPlaceListUiData>>(1, 0, BufferOverflow.DROP_OLDEST)
    val pagingDataFlow: SharedFlow<PagingData<ForeignPlaceListUiData>> = updateEventFlow.asSharedFlow()
    /**
     * Grows with every event for the life of the view model. Each PagingData is folded through the
     * whole list in order, so the later event wins. For example, [UpdateZzim(true, 5),
     * UpdateZzim(false, 5)] leaves place 5 unmarked.
     */
    val pagingUpdateEvents = MutableStateFlow<List<PagingDataUpdateEvent>>(emptyList())
    /**
     * A mirror of the wish table that observeZzimChanged keeps up to date. Item mapping in
     * loadPlaces and getIsZzim read it.
     */
    val zzimList = mutableListOf<ForeignWishEntity>()
    /**
     * Starts at 0. In this class only sendGtmEvent reads it, as resultCount of the OL_HA_1 tag.
     */
    var currentPlaceCount = 0

    private val isLogin: Boolean get() = userManager.isLogin()

    /**
     * The appear handler is installed before loadPlaces so appear callbacks from the first pages
     * can reach sendGtmEvent. applyFilterReset(true) runs before the first load, so that load
     * starts from a reset filter page.
     */
    init {
        foreignPlaceListUseCase.appearLogEvent = appearLogEventHandler

        observeDestinationChanged()
        observeScheduleChanged()
        observeCountInfoChanged()
        observeApplyCouponChanged()
        observeZzimChanged()
        observeEventBus()
        updateSearchInfo()
        sendLoadEvents()
        applyFilterReset(true)
        loadPlaces()
        // Posts the top bar from the current flow values. The three observers above post the same
        // shape again whenever their flow emits.
        val topNavigationUiData = ForeignPlaceListTopNavigationUiData(
            destination = destination.value,
            schedule = schedule.value,
            countInfo = countInfo.value
        )
        postEvent(ForeignPlaceListContract.UiEvent.UpdateTopNavigationUiData(topNavigationUiData))
    }
    /**
     * RefreshPLP reloads and resets the filter page. A PDP wish change patches the matching card
     * through pagingUpdateEvents without a reload. Every other bus event is ignored.
     */
    fun observeEventBus() {
        eventBus.subscribeIn(viewModelScope) {
            when (it) {
                is Bus.Foreign.PLP.RefreshPLP -> {
                    refreshPlaces(true)
                }
                is Bus.Foreign.PDP.UpdateZzim -> {
                    addPagingUpdateEvent(PagingDataUpdateEvent.UpdateZzim(it.isZzim, it.placeId))
                }
                else -> {}
            }
        }
    }
    /**
     * Each change rebuilds the whole top-bar data from the new value plus the current values of
     * the other two flows. StateFlow collection never completes, so this coroutine lasts until
     * viewModelScope is cancelled. The schedule and count observers below follow the same pattern.
     */
    fun observeDestinationChanged() {
        viewModelScope.launch {
            destination.collect {
                postEvent(
                    ForeignPlaceListContract.UiEvent.UpdateTopNavigationUiData(
                        ForeignPlaceListTopNavigationUiData(
                            destination = it,
                            schedule = schedule.value,
                            countInfo = countInfo.value
                        )
                    )
                )
            }
        }
    }
    fun observeScheduleChanged() {
        viewModelScope.launch {
            schedule.collect {
                postEvent(
                    ForeignPlaceListContract.UiEvent.UpdateTopNavigationUiData(
                        ForeignPlaceListTopNavigationUiData(
                            destination = destination.value,
                            schedule = it,
                            countInfo = countInfo.value
                        )
                    )
                )
            }
        }
    }
    fun observeCountInfoChanged() {
        viewModelScope.launch {
            countInfo.collect {
                postEvent(
                    ForeignPlaceListContract.UiEvent.UpdateTopNavigationUiData(
                        ForeignPlaceListTopNavigationUiData(
                            destination = destination.value,
                            schedule = schedule.value,
                            countInfo = it
                        )
                    )
                )
            }
        }
    }
    /**
     * Every DAO emission replaces the whole list: clear then addAll. The list object itself stays
     * the same, so code holding the reference sees the update. The collector runs in
     * viewModelScope, the same scope that reads the list.
     */
    fun observeZzimChanged() {
        foreignWishDao.selectAllOfFlow().onEach {
            zzimList.clear()
            zzimList.addAll(it)
        }.launchIn(viewModelScope)
    }
    /**
     * A null placeId returns without a request. Otherwise the postWish result goes to
     * PostZzimResultHandler together with onAfterSuccess and the id.
     */
    fun postZzim(placeId: Long?, onAfterSuccess: (() -> Unit)?) {
        if (placeId == null) return
        viewModelIn(foreignPlaceListUseCase.postWish(placeId)) {
            PostZzimResultHandler(onAfterSuccess, this@ForeignPlaceListViewModel, placeId)(it)
        }
    }
    /**
     * A null placeId returns without a request. Otherwise the deleteWish result goes to
     * deleteZzimCallbacks together with onAfterSuccess and the id.
     */
    fun deleteZzim(placeId: Long?, onAfterSuccess: (() -> Unit)?) {
        if (placeId == null) return
        viewModelIn(foreignPlaceListUseCase.deleteWish(placeId)) {
            deleteZzimCallbacks(it, onAfterSuccess, placeId)
        }
    }

    /**
     * Each event replaces exactly one UiState field through copy and keeps the rest. The when has
     * no else branch, so it must cover every UiEvent subtype, and a new event type needs a branch
     * here to compile.
     */
    override suspend fun reduceState(
        current: ForeignPlaceListContract.UiState,
        event: ForeignPlaceListContract.UiEvent
    ): ForeignPlaceListContract.UiState {
        return when (event) {
            is ForeignPlaceListContract.UiEvent.UpdateTopNavigationUiData -> {
                current.copy(
                    topNavigationUiData = event.uiData
                )
            }
            is ForeignPlaceListContract.UiEvent.UpdateReSearchUiData -> {
                current.copy(
                    reSearchUiData = event.uiData
                )
            }
            is ForeignPlaceListContract.UiEvent.UpdateQuickFilterChipsUiData -> {
                // A null list stays null, which clears the chip row. isDisplayFilter(false) in
                // loadPlaces relies on this.
                current.copy(
                    quickFilterChipUiDatas = event.uiDatas?.toPersistentList()
                )
            }
            is ForeignPlaceListContract.UiEvent.UpdateQuickFilterBottomSheetUiData -> {
                current.copy(
                    quickFilterBottomSheetUiData = event.uiData
                )
            }
            is ForeignPlaceListContract.UiEvent.UpdateEmptyUiData -> {
                current.copy(
                    emptyUiData = event.uiData
                )
            }
            is ForeignPlaceListContract.UiEvent.UpdateRefreshPagingData -> {
                current.copy(
                    refreshPagingData = event.refreshPagingData
                )
            }
        }
    }
    /**
     * Builds three load events from the current flow values. Called from init and from every
     * refreshPlaces.
     */
    fun sendLoadEvents() {
        analyticsManager.onLoad(buildLoadEvent())
        analyticsManager.onLoad(buildViewListLoadEvent())
        analyticsManager.onLoad(buildBrazePlpView())
    }
    /**
     * Always tells the use case whether quick filters are needed. Only true resets filterPage, so
     * refreshPlaces(false) keeps the current selections.
     */
    fun applyFilterReset(isNeedReset: Boolean) {
        foreignPlaceListUseCase.isNeedQuickFilter(isNeedReset)
        if (isNeedReset) { foreignPlaceListUseCase.resetFilterPage() }
    }
    /**
     * Only CheckBox and RadioButton sheets show a place count. A sort (CheckIcon) sheet or a
     * closed sheet is left unchanged. The as? cast repeats the branch type, so it is non-null
     * there.
     */
    fun updateQuickFilterCount(count: Int) {
        when (state.value.quickFilterBottomSheetUiData) {
            is ForeignPlaceListQuickFilterBottomSheetUiData.CheckBox -> {
                val checkBoxQuickFilterBottomSheetUiData = (state.value.quickFilterBottomSheetUiData as? ForeignPlaceListQuickFilterBottomSheetUiData.CheckBox)
                postEvent(ForeignPlaceListContract.UiEvent.UpdateQuickFilterBottomSheetUiData(checkBoxQuickFilterBottomSheetUiData?.copy(placeCount = count)))
            }
            is ForeignPlaceListQuickFilterBottomSheetUiData.RadioButton -> {
                val radioButtonQuickFilterBottomSheetUiData = (state.value.quickFilterBottomSheetUiData as? ForeignPlaceListQuickFilterBottomSheetUiData.RadioButton)
                postEvent(ForeignPlaceListContract.UiEvent.UpdateQuickFilterBottomSheetUiData(radioButtonQuickFilterBottomSheetUiData?.copy(placeCount = count)))
            }
            else -> Unit
        }
    }
    /**
     * The count request uses the current cityId, attractionId and filterPage, as the use case
     * reads it. A null count becomes 0L before onAfterSuccess, and a failure calls onAfterError if
     * one was given.
     */
    fun fetchPlaceCount(noDetailFilter: Boolean = false, onAfterSuccess: ((Long) -> Unit)? = null, onAfterError: (() -> Unit)? = null) {
        viewModelIn(foreignPlaceListUseCase.getSellerCardsCount(cityId, attractionId, noDetailFilter)) {
            progress = {
            }
            onSuccess = {
                onAfterSuccess?.invoke(it ?: 0L)
            }
            onError = {
                onAfterError?.invoke()
            }
        }
    }
    /**
     * The defaults read the saved-state arguments, so a call with no arguments replays the
     * screen's launch values. cityId defaults to null, so such a call keeps the delegated cityId.
     */
    fun updateSearchInfo(
        destination: String? = savedStateHandle.get<String>("destination"),
        countInfo: CountInfo? = savedStateHandle.get<CountInfo>("countInfo"),
        kidsInfo: List<Int>? = savedStateHandle.get<List<Int>>("kidsInfo"),
        schedule: Schedule? = savedStateHandle.get<Schedule>("selectedDate"),
        cityId: Long? = null,
        referrerModuleType: Int? = savedStateHandle.get<Int>("referrerModuleType"),
        title: String? = savedStateHandle.get<String>("title")
    ) {
        viewModelScope.launch {
            // The qualified this@ is needed because the parameter shadows the property. A null
            // argument leaves the current cityId in place.
            cityId?.let { this@ForeignPlaceListViewModel.cityId = it }
            // Null values leave the stored ones; the referrer and the log destination are always written.
            destination?.let { scheduleInfoUseCase.setDestinationFlow(it) }
            countInfo?.let { scheduleInfoUseCase.setCountInfoFlow(it) }
            kidsInfo?.let { scheduleInfoUseCase.setKidsInfoFlow(it) }
            schedule?.let { scheduleInfoUseCase.changeSchedule(it) }
            scheduleInfoUseCase.setReferrerModuleType(referrerModuleType)
            scheduleInfoUseCase.setUserLogDestination(title ?: "")
        }
    }
    /**
     * Combines the given schedule, guests and kids with this screen's destination, cityId,
     * attractionId, type and coordinates. placeId is always null here. The returned flow is
     * launched in viewModelScope, and nothing here waits for it.
     */
    fun saveRecentlySearchHistory(
        schedule: Schedule?,
        countInfo: CountInfo?,
        kidsInfo: List<Int>?
    ) {
        foreignRecentSearchUseCase.insertForeignRecentSearch(
            selectCalendar = schedule,
            countInfo = countInfo,
            kidsInfo = kidsInfo,
            destination = destination.value,
            placeId = null,
            cityId = cityId,
            attractionId = attractionId,
            destinationType = destinationType,
            lat = lastLocation.latitude,
            lon = lastLocation.longitude
        ).launchIn(viewModelScope)
    }
    /**
     * The detail chip gets a red dot when any key in selectedFilter is present. Each other chip
     * turns blue only when its own key holds a non-empty set. For example, with only a price
     * selection, the detail chip is dotted, the price chip is blue and the type chip is plain. A
     * missing key counts as empty through getOrDefault.
     */
    fun updateQuickFilterChipUiDatasBySelectedFilter() {
        val selectedFilter = filterPage.selectedFilter
        val quickFilterChipUiDatas = state.value.quickFilterChipUiDatas?.toMutableList()
        (quickFilterChipUiDatas)?.forEachIndexed { index, quickFilterChipUiData ->
            if (quickFilterChipUiData.filterInfoInstance is ForeignSellerCardsResponse.FilterInfo.FilterInfoInstance.DetailFilter) {
                quickFilterChipUiDatas[index] = quickFilterChipUiData.copy(
                    isShowRedDot = selectedFilter.isNotEmpty()
                )
            } else {
                val rawSelectedFilter = selectedFilter.getOrDefault(
                    quickFilterChipUiData.filterInfoInstance?.instanceKind?.keyName() ?: "", hashSetOf()
                )
                quickFilterChipUiDatas[index] = quickFilterChipUiData.copy(
                    isBlueBackground = rawSelectedFilter.isNotEmpty()
                )
            }
        }
        postEvent(ForeignPlaceListContract.UiEvent.UpdateQuickFilterChipsUiData(quickFilterChipUiDatas))
    }
    fun updateReSearchUiData(uiData: ForeignPlaceListReSearchUiData?) {
        postEvent(ForeignPlaceListContract.UiEvent.UpdateReSearchUiData(uiData))
    }
    fun updateRefreshPagingData(uiData: ForeignPlaceListContract.UiState.RefreshPagingData?) {
        postEvent(ForeignPlaceListContract.UiEvent.UpdateRefreshPagingData(uiData))
    }
    /**
     * For UpdateZzim, only SellerCards whose placeId equals the event's are changed, including the
     * case where both are null. A null isZzim counts as false, and only imageUiData is replaced.
     */
    fun applyPagingDataUpdateEvents(pagingData: PagingData<ForeignPlaceListUiData>, events: PagingDataUpdateEvent): PagingData<ForeignPlaceListUiData> {
        return when (events) {
            is PagingDataUpdateEvent.UpdateZzim -> {
                pagingData.map {
                    if (it is ForeignPlaceListUiData.SellerCard && it.uiData?.data?.placeId == events.placeId) {
                        val placeListZzimData = it.uiData?.imageUiData
                        val newZzimData = placeListZzimData?.copy(
                            isZzim = events.isZzim == true
                        )
                        it.copy(
                            uiData = it.uiData?.copy(
                                imageUiData = newZzimData
                            )
                        )
                    } else it
                }
            }
            // The coupon filter row follows the toggle too, not only the seller cards.
            is PagingDataUpdateEvent.UpdateCouponFilter -> pagingData.map { applyCouponFilterUpdate(it, events) }
        }
    }
    /**
     * In this class only init calls this. Later refreshes go through RefreshPagingData in state
     * instead of building a new pipeline, so pagingUpdateEvents keeps applying to refreshed data.
     */
    fun loadPlaces() {
        viewModelScope.launch {
            val result: Flow<PagingData<ForeignPlaceListUiData>> = foreignPlaceListUseCase.getForeignProductList(
             cityId = cityId,
             attractionId = attractionId,
             // An empty result shows its title and text; chips appear only when the list brings them.
             empty = { empty ->
                 postEvent(ForeignPlaceListContract.UiEvent.UpdateEmptyUiData(
                     empty?.let { ForeignPlaceListEmptyUiData(title = it.title, description = it.content) }
                 ))
             },
             quickFilterUiData = { isShow, chips ->
                 if (isShow) postEvent(ForeignPlaceListContract.UiEvent.UpdateQuickFilterChipsUiData(chips))
             },
             isDisplayFilter = { isShow ->
                 if (!isShow) postEvent(ForeignPlaceListContract.UiEvent.UpdateQuickFilterChipsUiData(null))
             }
         ) {
             isProgress = { setProgress(it) }
             // Any paging failure shows the no-data dialog; confirming it closes the screen.
             onError = {
                 setErrorDialog(message = ResourceContext.getString(R.string.error_no_data_from_server)) {
                     postEffect(ForeignPlaceListContract.UiEffect.FinishActivity)
                 }
             }
         }
            // The wish flag comes from the zzimList snapshot at the time each item is mapped.
            // Later changes reach already-loaded items only through UpdateZzim events.
            // The coupon filter row heads the places and the footer closes them (SeparatorMappingFlow).
            SeparatorMappingFlow(result.map { pagingData ->
                pagingData.map { uiData ->
                    if (uiData is ForeignPlaceListUiData.SellerCard) {
                        // Scans the whole wish list for every card, so the cost grows with cards
                        // times wishes.
                        val isZzim = zzimList.any { wishEntity ->
                            wishEntity.placeId == uiData.uiData?.data?.placeId
                        }
                        val placeListZzimData = uiData.uiData?.imageUiData
                        val newZzimData = placeListZzimData?.copy(
                            isZzim = isZzim
                        )
                        uiData.copy(
                            uiData = uiData.uiData?.copy(
                                imageUiData = newZzimData
                            )
                        )
                    } else uiData
                }
            }, this@ForeignPlaceListViewModel).catch { emit(PagingData.empty()) }
                .cachedIn(viewModelScope)
                .combine(pagingUpdateEvents) { pagingData, updateEvents ->
                    updateEvents.fold(pagingData) { current, event ->
                        applyPagingDataUpdateEvents(current, event)
                    }
                }.collect {
                    updateEventFlow.emit(it)
                }
        }
    }
    /**
     * Builds a new list rather than mutating the old one, so the StateFlow sees an unequal value
     * and re-runs the combine in loadPlaces. For example, [] becomes [UpdateCouponFilter(false)].
     */
    fun addPagingUpdateEvent(event: PagingDataUpdateEvent) {
        pagingUpdateEvents.value = pagingUpdateEvents.value.plus(event)
    }
    /**
     * A StateFlow hands its current value to a new collector at once. Init therefore queues one
     * UpdateCouponFilter straight away, and every later change of activatedCoupon adds another.
     */
    fun observeApplyCouponChanged() {
        viewModelScope.launch {
            isApplyCoupon.collect{
                addPagingUpdateEvent(PagingDataUpdateEvent.UpdateCouponFilter(it))
            }
        }
    }
    /**
     * Closes the sheet first, then puts back the filterPage clone from when the chip was tapped.
     * This undoes checks made in the sheet that were never applied.
     */
    fun onDismissQuickFilterBottomSheet() {
        postEvent(ForeignPlaceListContract.UiEvent.UpdateQuickFilterBottomSheetUiData(null))
        filterPageSnapshot?.let {
            foreignPlaceListUseCase.resetFilterPage(it)
        }
    }
    /**
     * isZzim is the requested new state: true posts a wish, while false or null deletes one. A
     * guest gets the login dialog, whose callback only posts. Only after a successful request are
     * the two analytics events sent and the card patched.
     */
    fun onClickZzim(isZzim: Boolean?, data: ForeignSellerCardsResponse.Item?) {
        val onAfterSuccess: () -> Unit = {
            analyticsManager.onClick(buildWishItemEvent(data, isZzim == true))
            analyticsManager.onClick(buildBrazeZzimEvent(data, isZzim == true))
            addPagingUpdateEvent(PagingDataUpdateEvent.UpdateZzim(isZzim, data?.placeId))
        }
        if (isLogin) {
            if (isZzim == true) {
                postZzim(data?.placeId, onAfterSuccess)
            }
            else {
                deleteZzim(data?.placeId, onAfterSuccess)
            }
        } else {
            postEffect(ForeignPlaceListContract.UiEffect.OpenLoginDialog {
                postZzim(data?.placeId, onAfterSuccess)
            })
        }
    }
    /**
     * The click is logged with placeId 0 when it is missing. Only a card whose appear tag is
     * OL_KI_2 logs a converted OL_KI_1 carrying the current wish flag. Otherwise
     * sendGtmEvent(null) logs nothing.
     */
    fun onClickSellerCard(placeListUiData: ForeignPlaceListUiData.SellerCard?, index: Int) {
        analyticsManager.onClick(ForeignPlaceList.ClickSellerCardItem(placeId = placeListUiData?.uiData?.data?.placeId ?: 0, position = index, isCoupon = isApplyCoupon.value))
        viewModelScope.launch {
            (placeListUiData?.appear?.gtmEvent as? OL_KI.OL_KI_2)?.toOL_KI_1()?.apply {
                isZzim = (getIsZzim(placeListUiData.uiData?.data?.placeId).toUpperText())
                sendGtmEvent(this)
            } ?: sendGtmEvent(null)
        }
        preferencesManager.put("pref_report_oa_product_data", placeListUiData?.reportData)
        postEffect(ForeignPlaceListContract.UiEffect.OpenPlaceDetail(placeListUiData?.uiData?.data))
    }
    /**
     * zzimList is a plain mutable list with no locking. Reading it on Main keeps the reads on the
     * main thread used by viewModelScope, where the DAO collector also writes it.
     */
    internal suspend fun getIsZzim(placeId: Long?): Boolean {
        return withContext(Dispatchers.Main) {
            zzimList.any { it.placeId == placeId }
        }
    }
    /**
     * OL_HA_2 is sent after setIsCouponOn, so its coupon fields read isApplyCoupon as the use case
     * holds it at that point. The choice is stored through couponUseCase in a coroutine, and the
     * toast appears only when switching on.
     */
    fun onClickCouponFilter(isChecked: Boolean) {
        analyticsManager.onClick(ForeignPlaceList.ClickCouponFilter(isCoupon = isChecked))
        analyticsManager.onClick(HackleForeignPLP.CouponClick(destination = destination.value.orEmpty(), close = null, off = !isChecked, on = isChecked))
        foreignPlaceListUseCase.setIsCouponOn(isChecked)
        sendGtmEvent(OL_HA.OL_HA_2())
        viewModelScope.launch {
            couponUseCase.insertIsCouponOn(ServiceType.FOREIGN_BUILDING, isChecked)
        }
        if (isChecked) ydsToastShow(ToastViewUiData(text = ResourceContext.getString(R.string.foreign_building_list_apply_coupon)))
    }
    /**
     * Logs the click with the current coupon state, then asks the UI to open the map.
     */
    fun onClickMapChip() {
        analyticsManager.onClick(ForeignPlaceList.ClickMap(isApplyCoupon.value))
        postEffect(ForeignPlaceListContract.UiEffect.OpenMap)
    }
    fun onClickTopNavigationBack() {
        postEffect(ForeignPlaceListContract.UiEffect.FinishActivity)
    }
    /**
     * Opening the re-search panel means putting a ReSearchUiData into state, filled from the
     * current destination, schedule and guests.
     */
    fun onClickTopNavigationSearchBox() {
        analyticsManager.onClick(ForeignPlaceList.ClickSearch(isApplyCoupon.value))
        analyticsManager.onLoad(ForeignPlaceList.LoadSearch)
        val reSearchUiData = ForeignPlaceListReSearchUiData(
            destination = destination.value,
            schedule = schedule.value,
            countInfo = countInfo.value
        )
        postEvent(ForeignPlaceListContract.UiEvent.UpdateReSearchUiData(reSearchUiData))
    }
    /**
     * Closes the panel and refreshes with a filter reset, so a confirmed new search drops earlier
     * quick-filter selections.
     */
    fun onClickReSearchSearchButton() {
        analyticsManager.onClick(ForeignPlaceList.ClickSearchConfirm)
        postEvent(ForeignPlaceListContract.UiEvent.UpdateReSearchUiData(null))
        refreshPlaces(true)
    }
    /**
     * Closing the panel only clears reSearchUiData. The search values and the list stay as they
     * are.
     */
    fun onClickReSearchClose() {
        postEvent(ForeignPlaceListContract.UiEvent.UpdateReSearchUiData(null))
    }
    /**
     * The next three handlers each log their own click and hand off to a screen: search for the
     * destination, the calendar's Date tab for dates, and its Person tab for guests.
     */
    fun onClickReSearchDestination() {
        analyticsManager.onClick(ForeignPlaceList.ClickSearchDestination)
        postEffect(ForeignPlaceListContract.UiEffect.OpenSearch)
    }
    fun onClickReSearchSchedule() {
        analyticsManager.onClick(ForeignPlaceList.ClickSearchCalendar)
        postEffect(ForeignPlaceListContract.UiEffect.OpenCalendar(tabType = OptionTab.Date))
    }
    fun onClickReSearchCountInfo() {
        analyticsManager.onClick(ForeignPlaceList.ClickSearchPerson)
        postEffect(ForeignPlaceListContract.UiEffect.OpenCalendar(tabType = OptionTab.Person))
    }
    /**
     * A tap outside the panel closes it the same way as the close button.
     */
    fun onClickReSearchOutside() {
        postEvent(ForeignPlaceListContract.UiEvent.UpdateReSearchUiData(null))
    }
    /**
     * The snapshot comes before any sheet opens, so every path can be undone on dismiss. A detail
     * chip opens a separate screen. A sort chip opens a CheckIcon sheet that leaves out the code
     * "DISTANCE" and checks the current sort, if any.
     */
    fun onClickQuickFilterChip(filterInfoInstance: FilterInfoInstance?) {
        filterPageSnapshot = filterPage.clone()
        if (filterInfoInstance is ForeignSellerCardsResponse.FilterInfo.FilterInfoInstance.DetailFilter) {
            analyticsManager.onClick(ForeignPlaceList.ClickDetailFilter(isApplyCoupon.value))
            postEffect(ForeignPlaceListContract.UiEffect.OpenFilterDetail)
        } else if (filterInfoInstance is ForeignSellerCardsResponse.FilterInfo.FilterInfoInstance.SortType) {
            analyticsManager.onClick(ForeignPlaceList.ClickSortFilter(isApplyCoupon.value))
            analyticsManager.onLoad(ForeignQuickFilter.LoadSort(filterPage.isFreeCancelIsOn()))
            val selectedSort = foreignPlaceListUseCase.filterPage.selectedSort
            val quickFilterBottomSheetUiData = ForeignPlaceListQuickFilterBottomSheetUiData.CheckIcon(
                instanceKind = InstanceKind.SortType,
                title = ResourceContext.getString(R.string.foreign_sorting_title),
                items = filterInfoInstance.codes?.filter { code -> code.code != "DISTANCE" }?.toPersistentList(),
                checkedItems = selectedSort?.let { code -> persistentListOf(code) }
            )
            postEvent(ForeignPlaceListContract.UiEvent.UpdateQuickFilterBottomSheetUiData(quickFilterBottomSheetUiData))
        } else {
            // Despite its name, this holds only the sheet title. Each branch below shadows it with
            // the real sheet data.
            val quickFilterBottomSheetUiData = when(filterInfoInstance?.instanceKind) {
                InstanceKind.Price -> ResourceContext.getString(R.string.price)
                InstanceKind.PropertyTypes -> ResourceContext.getString(R.string.building_type)
                InstanceKind.AttractionIds -> ResourceContext.getString(R.string.foreign_near_attraction_quick_filter_title)
                else -> null
            }
            val tooltip = when(filterInfoInstance?.instanceKind) {
                InstanceKind.Price -> ResourceContext.getString(R.string.foreign_filter_price_desc)
                else -> null
            }
            // Seeds the sheet's checked items with this chip's current selections, or an empty set
            // when its key is absent.
            val rawSelectedFilter = filterPage.selectedFilter.getOrDefault(
                filterInfoInstance?.instanceKind?.keyName() ?: "", hashSetOf()
            )
            // Price is a single-choice RadioButton sheet. Property type and attraction are
            // multi-choice CheckBox sheets. Any other kind opens no sheet but still triggers the
            // count fetch below.
            when(filterInfoInstance?.instanceKind) {
                InstanceKind.Price -> {
                    analyticsManager.onClick(ForeignPlaceList.ClickPriceFilter(isApplyCoupon.value))
                    analyticsManager.onLoad(ForeignQuickFilter.LoadPrice)
                    val quickFilterBottomSheetUiData = ForeignPlaceListQuickFilterBottomSheetUiData.RadioButton(
                        instanceKind = filterInfoInstance.instanceKind,
                        title = quickFilterBottomSheetUiData,
                        description = tooltip,
                        items = filterInfoInstance.codes?.toPersistentList(),
                        checkedItems = rawSelectedFilter.toPersistentList()
                    )
                    postEvent(ForeignPlaceListContract.UiEvent.UpdateQuickFilterBottomSheetUiData(quickFilterBottomSheetUiData))
                }
                InstanceKind.PropertyTypes -> {
                    analyticsManager.onClick(ForeignPlaceList.ClickCategoryFilter(isApplyCoupon.value))
                    analyticsManager.onLoad(ForeignQuickFilter.LoadProperty)
                    val quickFilterBottomSheetUiData = ForeignPlaceListQuickFilterBottomSheetUiData.CheckBox(
                        instanceKind = filterInfoInstance.instanceKind,
                        title = quickFilterBottomSheetUiData,
                        description = tooltip,
                        items = filterInfoInstance.codes?.toPersistentList(),
                        checkedItems = rawSelectedFilter.toPersistentList()
                    )
                    postEvent(ForeignPlaceListContract.UiEvent.UpdateQuickFilterBottomSheetUiData(quickFilterBottomSheetUiData))
                }
                InstanceKind.AttractionIds -> {
                    analyticsManager.onClick(ForeignPlaceList.ClickNearFilter(isApplyCoupon.value))
                    analyticsManager.onLoad(ForeignQuickFilter.LoadAttraction)
                    val quickFilterBottomSheetUiData = ForeignPlaceListQuickFilterBottomSheetUiData.CheckBox(
                        instanceKind = filterInfoInstance.instanceKind,
                        title = quickFilterBottomSheetUiData,
                        description = tooltip,
                        items = filterInfoInstance.codes?.toPersistentList(),
                        checkedItems = rawSelectedFilter.toPersistentList()
                    )
                    postEvent(ForeignPlaceListContract.UiEvent.UpdateQuickFilterBottomSheetUiData(quickFilterBottomSheetUiData))
                }
                else -> Unit
            }
            // Fills the sheet's place count once the request returns. The sort path above skips
            // this because CheckIcon sheets show no count.
            fetchPlaceCount(false, { updateQuickFilterCount(it.toInt()) })
        }
    }
    /**
     * Removes this sheet's key from filterPage and empties the checked items of CheckBox and
     * RadioButton sheets. It then refetches the count for the selections that remain.
     */
    fun onClickQuickFilterBottomSheetResetButton() {
        state.value.quickFilterBottomSheetUiData?.instanceKind?.keyName()?.let {
            filterPage.removeSelectedFilterData(it)
        }
        val quickFilterBottomSheetUiData = state.value.quickFilterBottomSheetUiData
        if (quickFilterBottomSheetUiData is ForeignPlaceListQuickFilterBottomSheetUiData.CheckBox) {
            val checkBoxQuickFilterBottomSheetUiData = (state.value.quickFilterBottomSheetUiData as? ForeignPlaceListQuickFilterBottomSheetUiData.CheckBox)
            postEvent(ForeignPlaceListContract.UiEvent.UpdateQuickFilterBottomSheetUiData(checkBoxQuickFilterBottomSheetUiData?.copy(checkedItems = persistentListOf())))
        } else if (quickFilterBottomSheetUiData is ForeignPlaceListQuickFilterBottomSheetUiData.RadioButton) {
            val radioButtonQuickFilterBottomSheetUiData = (state.value.quickFilterBottomSheetUiData as? ForeignPlaceListQuickFilterBottomSheetUiData.RadioButton)
            postEvent(ForeignPlaceListContract.UiEvent.UpdateQuickFilterBottomSheetUiData(radioButtonQuickFilterBottomSheetUiData?.copy(checkedItems = persistentListOf())))
        }
        fetchPlaceCount(false, { updateQuickFilterCount(it.toInt()) })
    }
    /**
     * Logs the applied choice per kind, built from filterPage. Then it recolours the chips, closes
     * the sheet and refreshes without a reset, so the new selections drive the reload.
     */
    fun onClickQuickFilterBottomSheetPlaceCountButton() {
        when(state.value.quickFilterBottomSheetUiData?.instanceKind) {
            InstanceKind.Price -> analyticsManager.onClick(buildPriceClickEvent())
            InstanceKind.PropertyTypes -> analyticsManager.onClick(buildPropertyClickEvent())
            InstanceKind.AttractionIds -> analyticsManager.onClick(buildAttractionClickEvent())
            else -> Unit
        }
        updateQuickFilterChipUiDatasBySelectedFilter()
        postEvent(ForeignPlaceListContract.UiEvent.UpdateQuickFilterBottomSheetUiData(null))
        refreshPlaces(false)
    }
    /**
     * Picking a sort applies at once. It logs the item's index in the sheet, where indexOf gives
     * -1 if the item is absent, updates the sort, renames the sort chip, closes the sheet and
     * refreshes.
     */
    fun onClickQuickFilterBottomSheetItem(item: ForeignSellerCardsResponse.FilterInfo.Code, isChecked: Boolean) {
        val quickFilterBottomSheetUiData = state.value.quickFilterBottomSheetUiData
        if (quickFilterBottomSheetUiData is ForeignPlaceListQuickFilterBottomSheetUiData.CheckIcon) {
            analyticsManager.onClick(
                ForeignQuickFilter.ClickSortText(
                    isFreeCancel = filterPage.isFreeCancelIsOn(),
                    sortCode = item.code,
                    sortName = item.name,
                    sortIndex = state.value.quickFilterBottomSheetUiData?.items?.indexOf(item)
                )
            )
            filterPage.updateSelectedSort(item)
            val quickFilterChipUiDatas = state.value.quickFilterChipUiDatas?.toMutableList()
            quickFilterChipUiDatas?.forEachIndexed{ index, quickFilterChipUiData ->
                if (quickFilterChipUiData.filterInfoInstance is FilterInfoInstance.SortType) {
                    quickFilterChipUiDatas[index] = quickFilterChipUiData.copy(filterText = item.name)
                }
            }
            postEvent(ForeignPlaceListContract.UiEvent.UpdateQuickFilterChipsUiData(quickFilterChipUiDatas))
            postEvent(ForeignPlaceListContract.UiEvent.UpdateQuickFilterBottomSheetUiData(null))
            refreshPlaces(false)
        } else if (quickFilterBottomSheetUiData is ForeignPlaceListQuickFilterBottomSheetUiData.CheckBox) {
            // Toggles the item in the sheet's checked list. remove drops the first equal entry.
            // filterPage is updated with isOnly false, so other choices under the key stay. If the
            // count request fails, the sheet shows the checked list from before the tap again.
            val checkBoxCheckedItems = (state.value.quickFilterBottomSheetUiData as? ForeignPlaceListQuickFilterBottomSheetUiData.CheckBox)?.checkedItems
            val savedCheckedItems = checkBoxCheckedItems
            val newCheckedItems = checkBoxCheckedItems?.toMutableList()
            if (isChecked) {
                newCheckedItems?.add(item)
            } else {
                newCheckedItems?.remove(item)
            }
            val checkBoxQuickFilterBottomSheetUiData = (state.value.quickFilterBottomSheetUiData as? ForeignPlaceListQuickFilterBottomSheetUiData.CheckBox)
                ?.copy(checkedItems = newCheckedItems?.toPersistentList())
            postEvent(ForeignPlaceListContract.UiEvent.UpdateQuickFilterBottomSheetUiData(checkBoxQuickFilterBottomSheetUiData))
            filterPage.updateSelectedFilter(
                isChecked = isChecked,
                item = item,
                itemKey = state.value.quickFilterBottomSheetUiData?.instanceKind?.keyName() ?: "",
                isOnly = false
            )
            fetchPlaceCount(false, { updateQuickFilterCount(it.toInt()) }, {
                val checkBoxQuickFilterBottomSheetUiData1 = (state.value.quickFilterBottomSheetUiData as? ForeignPlaceListQuickFilterBottomSheetUiData.CheckBox)
                postEvent(ForeignPlaceListContract.UiEvent.UpdateQuickFilterBottomSheetUiData(checkBoxQuickFilterBottomSheetUiData1?.copy(checkedItems = savedCheckedItems)))
            })
        } else if (quickFilterBottomSheetUiData is ForeignPlaceListQuickFilterBottomSheetUiData.RadioButton) {
            // A radio tap makes the checked list exactly [item], and isOnly true tells filterPage
            // to keep only this item. If the count request fails, the sheet shows the previous
            // checked list again.
            val radioButtonCheckedItems = (state.value.quickFilterBottomSheetUiData as? ForeignPlaceListQuickFilterBottomSheetUiData.RadioButton)?.checkedItems
            val savedCheckedItems = radioButtonCheckedItems?.toPersistentList()
            val newCheckedItems = persistentListOf(item)
            val radioButtonQuickFilterBottomSheetUiData = (state.value.quickFilterBottomSheetUiData as? ForeignPlaceListQuickFilterBottomSheetUiData.RadioButton)
                ?.copy(checkedItems = newCheckedItems)
            postEvent(ForeignPlaceListContract.UiEvent.UpdateQuickFilterBottomSheetUiData(radioButtonQuickFilterBottomSheetUiData))
            filterPage.updateSelectedFilter(
                isChecked = isChecked,
                item = item,
                itemKey = state.value.quickFilterBottomSheetUiData?.instanceKind?.keyName() ?: "",
                isOnly = true
            )
            fetchPlaceCount(false, { updateQuickFilterCount(it.toInt()) }, {
                val radioButtonUiData = (state.value.quickFilterBottomSheetUiData as? ForeignPlaceListQuickFilterBottomSheetUiData.RadioButton)
                postEvent(ForeignPlaceListContract.UiEvent.UpdateQuickFilterBottomSheetUiData(radioButtonUiData?.copy(checkedItems = savedCheckedItems)))
            })
        }
    }
    /**
     * A snapshot of the current coupon state, location, referrer, log title and search values at
     * call time.
     */
    fun buildLoadEvent() : ForeignPlaceList.Load {
        val countInfo = countInfo.value
        val load = ForeignPlaceList.Load(
            isCoupon = isApplyCoupon.value,
            location = lastLocation,
            referrerType = scheduleInfoUseCase.referrerModuleType.value,
            title = scheduleInfoUseCase.userLogDestination.value,
            destination = destination.value,
            schedule = schedule.value,
            countInfo = countInfo
        )
        return load
    }
    /**
     * Calendar.MONTH counts from 0, hence the +1: January reads 0 and is sent as 1. schedule.start
     * is used without a null check, while schedule.end is optional.
     */
    fun buildViewListLoadEvent(): ForeignAmplitudeEvent.ViewForeignListLoad {
        val schedule = schedule.value
        val countInfo = countInfo.value
        val event = ForeignAmplitudeEvent.ViewForeignListLoad(
            searchWord = destination.value,
            checkInYear = schedule.start.get(Calendar.YEAR),
            checkInMonth = schedule.start.get(Calendar.MONTH) + 1,
            checkInWeekNumber = schedule.start.get(Calendar.WEEK_OF_YEAR),
            checkInDay = schedule.start.get(Calendar.DAY_OF_MONTH),
            checkOutYear = schedule.end?.get(Calendar.YEAR),
            checkOutMonth = (schedule.end?.get(Calendar.MONTH) ?: 0) + 1,
            checkOutWeekNumber = schedule.end?.get(Calendar.WEEK_OF_YEAR),
            checkOutDay = schedule.end?.get(Calendar.DAY_OF_MONTH),
            room = countInfo.roomCount,
            adult = countInfo.adultCount,
            children = countInfo.childCount
        )
        return event
    }
    /**
     * Sends dates as the schedule's own strings and the room, adult and child counts as text.
     */
    fun buildBrazePlpView(): BrazeForeignPLP.ViewForeignPLP {
        val schedule = schedule.value
        val countInfo = countInfo.value
        val brazeForeignPLP = BrazeForeignPLP.ViewForeignPLP(
            searchWord = destination.value,
            checkInDate = schedule.getCalendarToString(ScheduleType.START),
            checkOutDate = schedule.getCalendarToString(ScheduleType.END),
            numberOfRoom = countInfo.roomCount.toString(),
            numberOfAdult = countInfo.adultCount.toString(),
            numberOfChildren = countInfo.childCount.toString(),
        )
        return brazeForeignPLP
    }
    /**
     * Each place name prefers nameKr and falls back to name. Brand and chain fields are read from
     * chainBrand when it is present.
     */
    fun buildWishItemEvent(data: ForeignSellerCardsResponse.Item?, isWish: Boolean): ForeignAmplitudeEvent.ClickWishItem {
        return ForeignAmplitudeEvent.ClickWishItem(
            country = data?.country?.nameKr ?: data?.country?.name,
            city = data?.city?.nameKr ?: data?.city?.name,
            productId = data?.placeId,
            productName = data?.meta?.nameKr ?: data?.meta?.name,
            isWish = isWish,
            brandId = data?.chainBrand?.brandId,
            brandName = data?.chainBrand?.brandName,
            chainId = data?.chainBrand?.chainId,
            chainName = data?.chainBrand?.chainName,
            accommodationType = data?.meta?.propertyTypeName,
            continent = data?.continent?.nameKr ?: data?.continent?.name
        )
    }
    /**
     * The same lookups as buildWishItemEvent. Ids become strings and isWish is sent as "true" or
     * "false".
     */
    fun buildBrazeZzimEvent(data: ForeignSellerCardsResponse.Item?, isWish: Boolean): BrazeForeignZzim.ClickForeignZzim {
        val brazeZzim = BrazeForeignZzim.ClickForeignZzim(
            country = data?.country?.nameKr ?: data?.country?.name,
            city = data?.city?.nameKr ?: data?.city?.name,
            productId = data?.placeId?.toString(),
            productName = data?.meta?.nameKr ?: data?.meta?.name,
            isWish = isWish.toString().lowercase(),
            brandId = data?.chainBrand?.brandId.toString(),
            brandName = data?.chainBrand?.brandName,
            chainId = data?.chainBrand?.chainId.toString(),
            chainName = data?.chainBrand?.chainName,
            accomodationType = data?.meta?.propertyTypeName,
            continent = data?.continent?.nameKr ?: data?.continent?.name
        )
        return brazeZzim
    }
    /**
     * Joins the names selected under each key, giving null when the key is absent. Price uses no
     * separator, since its sheet keeps one choice. Attraction and property use commas, so "A" and
     * "B" become "A,B".
     */
    fun buildPriceClickEvent() = ForeignQuickFilter.ClickPrice(filterPage.selectedFilter[InstanceKind.Price.keyName()]?.joinToString(separator = "", transform = transform@{ it.name.orEmpty() }))
    fun buildAttractionClickEvent() = ForeignQuickFilter.ClickAttraction(filterPage.selectedFilter[InstanceKind.AttractionIds.keyName()]?.joinToString(separator = ",", transform = transform@{ it.name.orEmpty() }))
    fun buildPropertyClickEvent() = ForeignQuickFilter.ClickProperty(filterPage.selectedFilter[InstanceKind.PropertyTypes.keyName()]?.joinToString(separator = ",", transform = transform@{ it.name.orEmpty() }))
    /**
     * Writes the current state into the passed tag object itself and logs it. A null or unlisted
     * tag logs nothing. The title is the destination plus scheduleInformation. filterActive joins
     * every selected code across all keys with "|", so codes A and B give "A|B".
     */
    fun sendGtmEvent(tagCode: TagCode?) {
        val sendTag = when (tagCode) {
            is OL_HA.OL_HA_1 -> {
                val tag = tagCode
                tag.title = ("${destination.value} ${scheduleInformation.value}")
                tag.destination = (destination.value)
                tag.couponPrice = (isApplyCoupon.value.toUpperText())
                tag.filterActive = (foreignPlaceListUseCase.filterPage.selectedFilter.values.flatten().joinToString("|", transform = transform@{ it.code.orEmpty() }).takeIfNotBlank())
                tag.resultCount = (currentPlaceCount.toString())
                tag
            }
            is OL_HA.OL_HA_2 -> {
                val tag =  tagCode
                tag.title = ("${destination.value} ${scheduleInformation.value}")
                tag.destination = (destination.value)
                tag.couponPrice = ((!isApplyCoupon.value).toUpperText())
                tag.couponPriceAft = (isApplyCoupon.value.toUpperText())
                tag
            }
            is OL_KI.OL_KI_1 -> {
                val tag =  tagCode
                tag.title = ("${destination.value} ${scheduleInformation.value}")
                tag.destination = (destination.value)
                tag.sort = (selectedSortCode()?.name)
                tag.testMeta = (buildHackleTestMeta())
                tag
            }
            is OL_KI.OL_KI_2 -> {
                val tag =  tagCode
                tag.title = ("${destination.value} ${scheduleInformation.value}")
                tag.destination = (destination.value)
                tag.sort = (selectedSortCode()?.name)
                tag.testMeta = (buildHackleTestMeta())
                tag
            }
            else -> null
        }
        sendTag?.let {
            firebase.logEvent(it)
        }
    }
    fun selectedSortCode() = foreignPlaceListUseCase.filterPage.selectedSort
    /**
     * Re-sends the load events, optionally resets the filters, and posts a new RefreshPagingData
     * for the UI. pagingUpdateEvents is not cleared, so wish and coupon patches keep applying
     * after the refresh.
     */
    fun refreshPlaces(isNeedFilterPageReset: Boolean) {
        sendLoadEvents()
        applyFilterReset(isNeedFilterPageReset)
        postEvent(ForeignPlaceListContract.UiEvent.UpdateRefreshPagingData(ForeignPlaceListContract.UiState.RefreshPagingData()))
    }
    /**
     * Returns null while the FLAG_9 feature is off. Otherwise it returns the experiment key and
     * the user's variation in the form "key^4^variation".
     */
    fun buildHackleTestMeta(): String? {
        if (!hackleManager.isFeatureOn(HackleExperiment.FLAG_9.key)) return null

        val exp = HackleExperiment.EXP_119
        val key = exp.key
        val grade = hackleManager.getVariation(exp.key)
        return "$key^4^$grade"
    }
    /**
     * Resets the use case's filter page when the view model is cleared, mirroring the reset done
     * in init.
     */
    override fun onCleared() {
        super.onCleared()
        foreignPlaceListUseCase.resetFilterPage()
    }
}
