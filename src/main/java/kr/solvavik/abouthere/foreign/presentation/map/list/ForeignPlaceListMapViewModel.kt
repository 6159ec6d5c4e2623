/*
 * Runs a map screen that searches foreign places around the camera and shows them as price markers
 * and paged seller cards. On creation, `getMapData` reads a stored, encrypted JSON
 * `ForeignMapData` by an index from saved state and uses it to set the search center. It then
 * starts `getPlaces`, which emits paging results, tagged with the coupon flag, through a replaying
 * shared flow. Camera callbacks only record zoom and center in mutable fields, and a new search at
 * that spot starts only from the re-search chip or a bus refresh. Schedule, destination, guest
 * count and coupon flows are turned into `UiEvent`s that `reduceState` folds into `UiState`.
 */
package kr.solvavik.abouthere.foreign.presentation.map.list

import android.location.Location
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import com.google.gson.reflect.TypeToken
import com.google.maps.android.compose.CameraMoveStartedReason
import com.google.maps.android.compose.CameraPositionState
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kr.solvavik.abouthere.analytics.AnalyticsAction
import kr.solvavik.abouthere.analytics.FirebaseAction
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.eventbus.Bus
import kr.solvavik.abouthere.base.eventbus.EventBus
import kr.solvavik.abouthere.base.extension.gson
import kr.solvavik.abouthere.base.gtm.event.OL_AS
import kr.solvavik.abouthere.base.manager.LargeObjectManager
import kr.solvavik.abouthere.base.model.internal.CountInfo
import kr.solvavik.abouthere.base.ui.compose.ComposeBaseViewModel
import kr.solvavik.abouthere.base.ui.delegate.ComposeViewModelDelegate
import kr.solvavik.abouthere.base.util.DateUtils
import kr.solvavik.abouthere.common.calendar.getNextDay
import kr.solvavik.abouthere.common.calendar.model.internal.Schedule
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.yds.components.toast.ToastViewUiData
import kr.solvavik.abouthere.base.extension.fncDecrypt
import kr.solvavik.abouthere.foreign.domain.usecase.ForeignPlaceListUseCase
import kr.solvavik.abouthere.foreign.domain.usecase.ForeignScheduleInfoUseCase
import kr.solvavik.abouthere.foreign.model.analytics.ForeignPlaceList
import kr.solvavik.abouthere.foreign.model.data.ForeignMapData
import kr.solvavik.abouthere.foreign.model.ui.ForeignPlaceListMapUiData
import kr.solvavik.abouthere.foreign.model.ui.ForeignPlaceListMapUiData.AreaReSearchChip
import kr.solvavik.abouthere.foreign.model.ui.ForeignPlaceListMapUiData.Map
import kr.solvavik.abouthere.foreign.model.ui.ForeignPlaceListMapUiData.PriceMarker
import kr.solvavik.abouthere.foreign.model.ui.ForeignPlaceListMapUiData.SellerCard
import kr.solvavik.abouthere.foreign.model.ui.ForeignPlaceListMapUiData.TopNavigation
import kr.solvavik.abouthere.foreign.presentation.map.list.ForeignPlaceListMapContract.UiEffect
import kr.solvavik.abouthere.foreign.presentation.map.list.ForeignPlaceListMapContract.UiEvent
import kr.solvavik.abouthere.foreign.presentation.map.list.ForeignPlaceListMapContract.UiState
import kr.solvavik.lib.gclog.gcLogE
import kr.solvavik.lib.preference.PreferencesManager
import javax.inject.Inject
import kotlin.math.roundToInt

@HiltViewModel
internal class ForeignPlaceListMapViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val preferencesManager: PreferencesManager,
    private val foreignPlaceListUseCase: ForeignPlaceListUseCase,
    private val foreignScheduleInfoUseCase: ForeignScheduleInfoUseCase,
    private val largeObjectManager: LargeObjectManager,
    private val eventBus: EventBus,
    @BaseQualifier private val analyticsManager: AnalyticsAction,
    @BaseQualifier private val firebase: FirebaseAction,
) : ComposeBaseViewModel<UiEvent, UiState, UiEffect>(UiState(), ComposeViewModelDelegate()) {

    /**
     * Stays null until `getMapData` emits; `getPlaces` reads its `cityId` and `attractionId`, so a
     * search started before then sends nulls for both.
     */
    private var mapData: ForeignMapData? = null
    /**
     * Nothing in this class assigns it. It is read to build price markers, to turn a card page
     * into a marker index and to report the result count in GTM events.
     */
    var currentSellerCardUiDatas: List<SellerCard> = emptyList()
    private val applyCouponState: MutableStateFlow<Boolean> = MutableStateFlow(false)
    /**
     * Holds the running search so the next `getPlaces` call can cancel it.
     */
    private var placesJob: Job? = null

    /**
     * Kept as the raw camera float. The search rounds it, so 11.6 becomes zoom level 12, while GTM
     * logs it unrounded, as "11.6".
     */
    private var cameraZoom = 11f
    /**
     * Mutated in place by `getMapData` and `onCameraMove`, so each later search and GTM event
     * reads the latest center. Without "lat" and "lon" in saved state, the center starts at 0.0,
     * 0.0.
     */
    private val centerLocation: Location = Location("").apply {
        latitude = savedStateHandle.get<Double>("lat") ?: 0.0
        longitude = savedStateHandle.get<Double>("lon") ?: 0.0
    }

    /**
     * With `replay = 1` a collector that subscribes late still gets the newest `PagingData`, and
     * `DROP_OLDEST` means `emit` never suspends; it replaces the held value instead.
     */
    private val pagingDataEvents = MutableSharedFlow<PagingData<SellerCard>>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val pagingDataFlow: SharedFlow<PagingData<SellerCard>> = pagingDataEvents.asSharedFlow()

    /**
     * `init` uses `centerLocation`, `pagingDataEvents` and `savedStateHandle`, which are declared
     * above it; any backed property moved below `init` would still be unset here.
     */
    init {
        getMapData()
        observeDestinationChanged()
        observeScheduleChanged()
        observeCountInfoChanged()
        observeApplyCouponChanged()
        observeEventBus()

        // The three observers copy `state.value.topNavigation`, which is null until this full
        // `TopNavigation` has been reduced into state; until then their `?.copy` yields null.
        postEvent(
            event = UiEvent.UpdateTopNavigation(
                TopNavigation(
                    destination = destination.value,
                    startTimeInMillis = schedule.value.start.timeInMillis,
                    endTimeInMillis = schedule.value.end?.timeInMillis,
                    adultCount = countInfo.value.adultCount,
                    childCount = countInfo.value.childCount,
                )
            )
        )
    }


    //region property


    val countInfo: StateFlow<CountInfo> get() = foreignScheduleInfoUseCase.countInfo
    /**
     * These getters have no backing field and read the use case's flows on each access, which is
     * why `init` can use them although they are declared below it.
     */
    val destination: StateFlow<String> get() = foreignScheduleInfoUseCase.destination
    val kidsInfo: StateFlow<List<Int>> get() = foreignScheduleInfoUseCase.kidsInfo
    val schedule: StateFlow<Schedule> get() = foreignScheduleInfoUseCase.schedule

    /**
     * `getPlaces` combines this flow with the paging results, and
     * `updatePriceMarkerUiDatasByRecentlyPlaces` reads its current value.
     */
    fun isApplyCoupon(): StateFlow<Boolean> = foreignPlaceListUseCase.activatedCoupon
    //endregion property


    //region function
    private fun getPlaces() {
        // Each call cancels the earlier collection, so only the latest search emits into
        // pagingDataEvents.
        placesJob?.cancel()
        placesJob = viewModelScope.launch {
            // Searches with the rounded zoom, the mutable center and the ids from `mapData`. The
            // use case reports an empty result and progress and errors through the callbacks given
            // here.
            foreignPlaceListUseCase.getForeignProductMapList(
                zoomLevel = cameraZoom.roundToInt(),
                location = centerLocation,
                cityId = mapData?.cityId,
                attractionId = mapData?.attractionId,
                emptyBlock = {
                    if (it) {
                        // Shows the toast only when the use case passes true for an empty result.
                        ydsToastShow(
                            ToastViewUiData(
                                text = stringResource(R.string.nearby_result_empty_toast_message)
                            )
                        )
                    }
                },
                pagingSourceEvent = {
                    isProgress = {
                        setProgress(isLoading = it)
                    }

                    onError = {
                        gcLogE(it)
                        ydsToastShow(
                            ToastViewUiData(
                                text = stringResource(R.string.foreign_place_list_map_load_error)
                            )
                        )
                    }
                }
            ).cachedIn(viewModelScope)
                .combine(isApplyCoupon()) { pagingData, isActivatedCoupon ->
                    pagingData.map {
                        // Sets the flag on the card's existing price object in place; cards with
                        // no price pass through unchanged.
                        it.price?.let { price ->
                            price.isApplyCoupon = isActivatedCoupon
                        }
                        it
                    }
                }
                .collectLatest {
                    pagingDataEvents.emit(it)
                }
        }
    }

    /**
     * A `StateFlow` delivers its current value first, so one `UpdateApplyCoupon` is posted at
     * start and another on each change.
     */
    private fun observeApplyCouponChanged() {
        viewModelScope.launch {
            isApplyCoupon().collect {
                postEvent(event = UiEvent.UpdateApplyCoupon(isApplyCoupon = it))
            }
        }
    }

    /**
     * Only the guest counts are replaced; the other top-navigation fields keep their reduced
     * values.
     */
    private fun observeCountInfoChanged() {
        viewModelScope.launch {
            countInfo.collect {
                postEvent(
                    event = UiEvent.UpdateTopNavigation(
                        topNavigation = state.value.topNavigation?.copy(
                            adultCount = it.adultCount,
                            childCount = it.childCount,
                        )
                    )
                )
            }
        }
    }

    private fun observeDestinationChanged() {
        viewModelScope.launch {
            destination.collect {
                postEvent(
                    event = UiEvent.UpdateTopNavigation(
                        topNavigation = state.value.topNavigation?.copy(
                            destination = it,
                        )
                    )
                )
            }
        }
    }

    /**
     * `RefreshPLP` clears the markers before searching again at the current `cameraZoom` and
     * `centerLocation`; every other bus event is ignored.
     */
    private fun observeEventBus() {
        eventBus.subscribeIn(coroutineScope = viewModelScope) {
            when (it) {
                is Bus.Foreign.PLP.RefreshPLP -> {
                    postEvent(event = UiEvent.UpdatePriceMarkers(priceMarkers = persistentListOf()))
                    getPlaces()
                }
                else -> {}
            }
        }
    }

    private fun observeScheduleChanged() {
        viewModelScope.launch {
            schedule.collect {
                postEvent(
                    event = UiEvent.UpdateTopNavigation(
                        topNavigation = state.value.topNavigation?.copy(
                            startTimeInMillis = it.start.timeInMillis,
                            endTimeInMillis = it.end?.timeInMillis,
                        )
                    )
                )
            }
        }
    }

    /**
     * Runs a one-shot flow: load, decrypt and parse on IO, then update the map state, the center
     * and `mapData` on the collector's dispatcher, and only then search.
     */
    fun getMapData() {
        val mapDataIdx = savedStateHandle.get<Long>("foreign_map_data")
        flow {
            // With no index in saved state, no lookup happens and `null` is emitted.
            val mapData = mapDataIdx?.let { idx ->
                var data: ForeignMapData? = null
                withContext(Dispatchers.IO) {
                    largeObjectManager.dao.selectByIdx(idx)
                        ?.let { entity ->
                            try {
                                // An entity without an encrypted value gives null JSON, and so
                                // null data.
                                val json = entity.encrypt?.fncDecrypt(largeObjectManager.key)
                                data = json?.let {
                                    try {
                                        // Blank JSON, or JSON that fails to parse or cast, yields
                                        // null instead of throwing.
                                        if (it.isNotBlank()) {
                                            gson.fromJson<Any?>(
                                                it,
                                                object :
                                                    TypeToken<ForeignMapData>() {}.type
                                            ) as? ForeignMapData
                                        } else null
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        null
                                    }
                                }
                            } catch (e: Exception) {
                                // Failures while decrypting are logged, and `data` keeps its null.
                                gcLogE(e)
                            }
                        }
                }
                data
            }
            emit(mapData)
        }.onEach { mapData ->
            postEvent(
                event = UiEvent.UpdateMap(
                    map = Map(
                        latitude = mapData?.latitude,
                        longitude = mapData?.longitude
                    )
                )
            )
            // With no map data the search center keeps the lat/lon from saved state.
            centerLocation.latitude = mapData?.latitude ?: centerLocation.latitude
            centerLocation.longitude = mapData?.longitude ?: centerLocation.longitude
            // Must be set before `getPlaces`, which reads `cityId` and `attractionId` from it.
            this.mapData = mapData
            getPlaces()
        }.launchIn(viewModelScope)
    }

    //endregion function


    //region MVI


    override suspend fun reduceState(
        current: UiState,
        event: UiEvent
    ): UiState = when (event) {
        is UiEvent.UpdateMap -> current.copy(map = event.map)
        is UiEvent.UpdateTopNavigation -> current.copy(topNavigation = event.topNavigation)
        is UiEvent.UpdateAreaReSearchChip -> current.copy(areaReSearchChip = event.areaReSearchChip)
        is UiEvent.UpdatePriceMarkers -> current.copy(priceMarkers = event.priceMarkers)
        is UiEvent.UpdateApplyCoupon -> current.copy(
            priceMarkers = current.priceMarkers
                ?.map { it.copy(isApplyCoupon = event.isApplyCoupon) }
                ?.toPersistentList()
        )

        is UiEvent.UpdateSelectedPriceMarker -> {
            // Reads `state.value` rather than `current` and flips flags on the existing marker
            // objects, then returns `current` unchanged.
            val oldSelectedUiModel = state.value.priceMarkers?.find { it.isSelected }
            val selectedIndex = event.selectedPriceMarkerIndex
            val newSelectedUiModel = state.value.priceMarkers?.getOrNull(selectedIndex)

            // An index of -1 or one out of range finds no marker, and an already selected marker
            // is left alone, so in both cases nothing changes.
            if (newSelectedUiModel != null && !newSelectedUiModel.isSelected) {
                oldSelectedUiModel?.let {
                    it.isSelected = false
                    // Each marker's `zIndex` is set 50 ms after its `isSelected` flag, the old
                    // marker first and then the new one, so the new marker ends on top with
                    // `zIndex` 1.
                    delay(50)
                    it.zIndex = 0f
                }
                newSelectedUiModel.let {
                    it.isSelected = true
                    delay(50)
                    it.zIndex = 1f
                }
            }
            current
        }
    }

    fun onCameraIdle(
        cameraPositionState: CameraPositionState
    ) {
        // Only camera moves that started from a user gesture show the re-search chip; moves
        // started by animations or the code do not.
        val isGesture =
            cameraPositionState.cameraMoveStartedReason == CameraMoveStartedReason.GESTURE
        if (isGesture) {
            postEvent(
                event = UiEvent.UpdateAreaReSearchChip(
                    areaReSearchChip = AreaReSearchChip(isShow = true)
                )
            )
        }
    }

    fun onCameraMove(
        cameraPositionState: CameraPositionState
    ) {
        // Only records the position; no search runs until the chip is clicked or a `RefreshPLP`
        // arrives.
        cameraZoom = cameraPositionState.position.zoom
        centerLocation.latitude = cameraPositionState.position.target.latitude
        centerLocation.longitude = cameraPositionState.position.target.longitude
    }

    /**
     * Hides the chip and clears the markers, then searches at the center and zoom last recorded by
     * `onCameraMove`.
     */
    fun onClickAreaReSearchChip() {
        analyticsManager.onClick(ForeignPlaceList.ClickSearchMap)
        applyCouponState.value = true
        postEvent(
            event = UiEvent.UpdateAreaReSearchChip(
                areaReSearchChip = AreaReSearchChip(isShow = false)
            )
        )
        postEvent(event = UiEvent.UpdatePriceMarkers(priceMarkers = persistentListOf()))
        getPlaces()
    }

    fun onClickPriceMarker(index: Int) {
        postEvent(
            event = UiEvent.UpdateSelectedPriceMarker(
                selectedPriceMarkerIndex = index
            )
        )
    }

    /**
     * A null card is logged with place id 0.
     */
    fun onClickSellerCard(sellerCardUiData: SellerCard?, index: Int) {
        analyticsManager.onClick(
            ForeignPlaceList.ClickSellerCardMapItem(
                sellerCardUiData?.placeId ?: 0L,
                index,
            )
        )
        // Stores the card's report data, which may be null, before the detail screen opens.
        preferencesManager.put(
            "pref_report_oa_product_data",
            sellerCardUiData?.reportData
        )
        postEffect(UiEffect.OpenPlaceDetail(uiData = sellerCardUiData))
    }

    fun onClickTopNavigationBack() {
        postEffect(UiEffect.FinishActivity())
    }

    fun onSellerCardPageChange(page: Int) {
        // Markers come from the cards in order, but cards without coordinates are skipped, so the
        // marker index is the number of cards with coordinates before the shown page.
        val card = currentSellerCardUiDatas.getOrNull(page)
        // For example, with cards A (with coordinates), B (without) and C (with), page 2 counts
        // one card with coordinates before it and selects marker 1, while page 1 lands on B and
        // sends -1. Pages past the 100-marker cap give indexes that `reduceState` finds no marker
        // for.
        val markerIndex = if (card?.placeLatitude != null && card.placeLongitude != null) {
            currentSellerCardUiDatas.take(page).count { it.placeLatitude != null && it.placeLongitude != null }
        } else -1
        postEvent(event = UiEvent.UpdateSelectedPriceMarker(selectedPriceMarkerIndex = markerIndex))
    }

    fun sendGtmEvent(tagCode: TagCode?) {
        // Formats the current schedule and guest count for the titles below.
        val scheduleInformation = schedule.value.let { schedule ->
            val countInfo = this.countInfo.value
            // With no end date, the next day after the start is used. With 2 adults and 1 child,
            // the text ends in ", 3명".
            val start = DateUtils.M_D_E.print(schedule.start.timeInMillis)
            val end = DateUtils.M_D_E.print(
                schedule.end?.timeInMillis ?: schedule.start.getNextDay().timeInMillis
            )
            stringResource(
                R.string.date_format_hyphen,
                start,
                end
            ) + ", ${countInfo.adultCount + countInfo.childCount}명"
        }
        // Only `OL_AS_2` and `OL_AS_7` instances build an event; any other tag, or null, logs
        // nothing.
        val gtm: OL_AS? = when (tagCode) {
            is OL_AS.OL_AS_2 -> {
                // The title is empty when there is no destination. The location is logged as
                // latitude and longitude, six decimals each, joined by '^', and the pin count is 0
                // when there are no markers.
                OL_AS.OL_AS_2(
                    title = if (destination.value.isNotEmpty()) "${destination.value} $scheduleInformation" else "",
                    mapLocation = "${String.format("%.6f", centerLocation.latitude)}^${String.format("%.6f", centerLocation.longitude)}",
                    zoomLevel = "$cameraZoom",
                    resultCountPin = "${state.value.priceMarkers?.size ?: 0}",
                    resultCount = currentSellerCardUiDatas.size.toString(),
                )
            }

            is OL_AS.OL_AS_7 -> {
                OL_AS.OL_AS_7(
                    title = if (destination.value.isNotEmpty()) "${destination.value} $scheduleInformation" else "",
                    mapLocation = "${String.format("%.6f", centerLocation.latitude)}^${String.format("%.6f", centerLocation.longitude)}",
                    zoomLevel = "$cameraZoom",
                    resultCountPin = "${state.value.priceMarkers?.size ?: 0}",
                    resultCount = currentSellerCardUiDatas.size.toString(),
                )
            }

            else -> null
        }
        gtm?.let { firebase.logEvent(gtm) }
    }

    fun updatePriceMarkerUiDatasByRecentlyPlaces() {
        // Logged before the new markers are posted, so `resultCountPin` still counts the markers
        // currently in state.
        sendGtmEvent(tagCode = OL_AS.OL_AS_7())

        // `index` is the card's position, so the first marker is selected only when the first card
        // has coordinates; otherwise no marker starts selected.
        currentSellerCardUiDatas.mapIndexedNotNull { index, sellerCardUiData ->
            val latitude = sellerCardUiData.placeLatitude
            val longitude = sellerCardUiData.placeLongitude
            if (latitude != null && longitude != null) {
                PriceMarker(
                    latitude = latitude,
                    longitude = longitude,
                    couponApplyPrice = sellerCardUiData.price?.couponApplyPrice,
                    couponNotApplyPrice = sellerCardUiData.price?.couponNotApplyPrice,
                    isCouponExist = sellerCardUiData.price?.isCouponExist,
                    isApplyCoupon = isApplyCoupon().value,
                    isSoldOut = sellerCardUiData.price?.isSoldOut,
                ).also { priceMarkerUiData ->
                    priceMarkerUiData.isSelected = index == 0
                    priceMarkerUiData.zIndex = if (index == 0) 1f else 0f
                }
            } else null
        }
            .take(100)
            .toPersistentList()
            .also {
                postEvent(
                    event = UiEvent.UpdatePriceMarkers(priceMarkers = it)
                )
            }
    }

    //endregion MVI
}
