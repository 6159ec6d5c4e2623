/*
 * Drives the motel category home. On creation it collects the exhibit flow for the motel category
 * at the current location, then loads the recommend-place section if landingUrl is set by then.
 * State changes go through reduceState as UiEvents, one-off navigation goes out as UiEffects, and
 * GTM tags are sent through the delegated gtmDelegate. The mutable fields (schedule, personCount,
 * location, areaAddress, useUserLocation, landingUrl and selectedTabId) are shared by the click
 * handlers and the recommend reloads, so each handler uses whatever the last refresh stored. Two
 * shared flows come from the room calendar: one relays calendar data, and the other emits when the
 * calendar differs from this screen's schedule or head count.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.categoryhome.motel

import android.location.Location
import androidx.compose.runtime.mutableStateListOf
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import kr.solvavik.abouthere.analytics.AnalyticsAction
import kr.solvavik.abouthere.analytics.model.gtm.GTMDelegate
import kr.solvavik.abouthere.base.consts.CategoryConst
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.domain.RoomCalendarUseCase
import kr.solvavik.abouthere.base.firebase.IFirebaseCrashlytics
import kr.solvavik.abouthere.base.extension.sharedFlowMap
import kr.solvavik.abouthere.base.extension.sharedFlowMapNotNull
import kr.solvavik.abouthere.base.gtm.event.HH_AS
import kr.solvavik.abouthere.base.model.ComparableObject
import kr.solvavik.abouthere.base.util.SingleEvent
import kr.solvavik.abouthere.base.manager.location.GCLocationManager
import kr.solvavik.abouthere.base.model.internal.AreaData
import kr.solvavik.abouthere.base.model.internal.CalendarData
import kr.solvavik.abouthere.base.model.internal.CategoryUiData
import kr.solvavik.abouthere.base.scheme.v2.generateAreaCategoryListScheme
import kr.solvavik.abouthere.base.ui.compose.ComposeBaseViewModel
import kr.solvavik.abouthere.base.ui.delegate.ComposeViewModelDelegate
import kr.solvavik.abouthere.common.calendar.isSameSchedule
import kr.solvavik.abouthere.common.calendar.model.internal.Schedule
import kr.solvavik.abouthere.common.domain.usecase.DomesticCategoryRecentAreaUseCase
import kr.solvavik.abouthere.common.domain.usecase.DomesticCategoryRecentSearchUseCase
import kr.solvavik.abouthere.common.domain.usecase.DomesticCategorySearchUseCase
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.domestic.domain.CategoryHomeExhibitInfoDto
import kr.solvavik.abouthere.domestic.domain.usecase.DomesticExhibitUseCase
import kr.solvavik.abouthere.domestic.presentation.mapper.search.DomesticRecentSearchMapper
import kr.solvavik.abouthere.domestic.presentation.model.external.CategoryHomeRecommendPlaceArea
import kr.solvavik.abouthere.domestic.presentation.model.ui.CategoryHomeExhibitUiData
import kr.solvavik.abouthere.domestic.presentation.model.ui.CategoryHomeExhibitUiData.RecommendPlaceUiData.RecommendPlaceSellerCardUiData
import kr.solvavik.abouthere.domestic.presentation.model.ui.search.DomesticCategoryRecentUiData
import kr.solvavik.abouthere.domestic.presentation.ui.categoryhome.components.CategoryHomeRecommendPlaceTabUiData
import kr.solvavik.abouthere.domestic.presentation.ui.categoryhome.motel.MotelCategoryHomeContract.UiEffect
import kr.solvavik.abouthere.domestic.presentation.ui.categoryhome.motel.MotelCategoryHomeContract.UiEvent
import kr.solvavik.abouthere.domestic.presentation.ui.categoryhome.motel.MotelCategoryHomeContract.UiState
import kr.solvavik.abouthere.domestic.presentation.ui.categoryhome.motel.gtm.MotelCategoryHomeGTMDelegateImpl
import kr.solvavik.abouthere.domestic.presentation.ui.categoryhome.motel.gtm.MotelCategoryHomeGTMScreenProperty
import kr.solvavik.abouthere.domestic.presentation.ui.components.region.RegionUiData
import kr.solvavik.abouthere.core.base.model.internal.Page

/**
 * 모텔 카테고리 홈: loads the exhibit modules and the recommend-place section, keeps the recent
 * searches, and turns the screen's clicks into effects and GTM tags.
 */
@HiltViewModel
class MotelCategoryHomeViewModel @Inject constructor(
    @BaseQualifier private val analyticsAction: AnalyticsAction,
    @BaseQualifier internal val crashlytics: IFirebaseCrashlytics,
    private val locationManager: GCLocationManager,
    private val roomCalendarUseCase: RoomCalendarUseCase,
    internal val domesticExhibitUseCase: DomesticExhibitUseCase,
    private val domesticCategorySearchUseCase: DomesticCategorySearchUseCase,
    private val recentSearchUseCase: DomesticCategoryRecentSearchUseCase,
    internal val recentAreaUseCase: DomesticCategoryRecentAreaUseCase,
    private val gtmDelegate: MotelCategoryHomeGTMDelegateImpl,
) : ComposeBaseViewModel<UiEvent, UiState, UiEffect>(UiState(), ComposeViewModelDelegate()),
    GTMDelegate<MotelCategoryHomeGTMScreenProperty> by gtmDelegate {

    /**
     * Fixed to the motel category; it goes into every exhibit request, recent search query, scheme
     * and effect built here.
     */
    internal val categoryId = CategoryConst.MOTEL.categoryId

    /**
     * The schedule used for the check-in and check-out dates in schemes and in the search and PDP
     * effects. It is replaced only by refreshByCalendarOrPerson.
     */
    internal var schedule = Schedule()
    /**
     * Stays null until refreshByCalendarOrPerson gets a non-null count. While it is null, the
     * search and recent-search taps send 2, and the PDP tap sends null.
     */
    private var personCount: Int? = null
    /**
     * Read from the location manager at construction. It is declared above init, so it is already
     * set when loadCategoryHome first reads it. It is later replaced only by
     * refreshRecommendPlace.
     */
    internal var location: Location = locationManager.getMyLocation()
    /**
     * Sent with the first exhibit request while still empty; refreshRecommendPlace sets it to the
     * picked area's name.
     */
    private var areaAddress = ""
    /**
     * Set to false by refreshRecommendPlace, and no method in this class sets it back to true.
     * Later tab clicks therefore also pass false.
     */
    private var useUserLocation = true

    /**
     * A public var kept apart from UiState.hackle; in reduceState, only InitCategoryHomeUiData
     * changes the state's copy.
     */
    var hackle = "A"
    /**
     * No method in this class writes it. If it is still null when the exhibit flow completes, the
     * recommend section is not loaded, and tab clicks pass null.
     */
    internal var landingUrl: String? = null
    /**
     * Updated together with the state by the region click handlers.
     */
    internal var selectedParentPosition: Int? = null
    internal var selectedChildPosition: Int? = null
    /**
     * Remembers the last tab clicked, so that an area change reloads the same tab. It is null
     * before any tab click.
     */
    private var selectedTabId: String? = null

    /**
     * A Compose snapshot list, so composables that read it recompose when its contents change.
     */
    val recentSearchState = mutableStateListOf<DomesticCategoryRecentUiData>()
    /**
     * Kept so that initCategorySearchFlow can cancel the previous collection before starting a new
     * one.
     */
    private var recentSearchJob: Job? = null

    /**
     * Keeps only the calendar data that passes BuildingServiceTypeFilter and wraps it in a
     * SingleEvent; sharedFlowMapNotNull drops null results. Both calendar flows run in
     * viewModelScope and stop when it is cancelled.
     */
    val updateCalendar: SharedFlow<SingleEvent<CalendarData>> =
        roomCalendarUseCase.calendarSharedFlow(viewModelScope, BuildingServiceTypeFilter)
            .sharedFlowMapNotNull(viewModelScope, CalendarDataSingleEventMapper)

    /** The toast shows when the building calendar moved to another schedule or head count. */
    val toastCalendar: SharedFlow<Pair<CalendarData?, ComparableObject<Int?>>> =
        roomCalendarUseCase.calendarSharedFlow(viewModelScope) { data ->
            BuildingServiceTypeFilter(data) && data.page != Page.Category &&
                (!schedule.isSameSchedule(data.schedule) || data.person != personCount)
        }.sharedFlowMap(viewModelScope) { Pair(it, ComparableObject(personCount, it?.person)) }

    /**
     * Loading starts as soon as the view model is built, before any UI event or calendar refresh,
     * so the first request uses the default schedule state and the location read at construction.
     */
    init {
        loadCategoryHome()
    }

    /**
     * collect suspends until the exhibit flow completes, and landingUrl is checked only after
     * that. A flow that never completes therefore never triggers the recommend load from here.
     */
    private fun loadCategoryHome() = viewModelScope.launch {
        // Latitude and longitude are sent as strings built with templates. A Success whose first
        // value is null is replaced by a CategoryHomeExhibitInfoDto with shouldModuleUpdate =
        // false, so the pair action always receives a non-null first.
        domesticExhibitUseCase.getCategoryHomeExhibit(
            categoryId,
            "${location.latitude}",
            "${location.longitude}",
            areaAddress,
            useUserLocation
        ).collect { result ->
            // Every result is applied in turn: the modules that follow the first list merge into it.
            when (result) {
                is GCResult.Loading -> CategoryHomeExhibitProgress(this@MotelCategoryHomeViewModel)(result.value)
                is GCResult.Success -> CategoryHomeExhibitPairAction(this@MotelCategoryHomeViewModel)(
                    Pair(result.data.first ?: CategoryHomeExhibitInfoDto(shouldModuleUpdate = false), result.data.second)
                )
                is GCResult.Error -> CategoryHomeExhibitErrorAction(this@MotelCategoryHomeViewModel)(result.error)
            }
        }
        // The recommend section loads once the home named its landing address.
        landingUrl?.let {
            // Passes a null tab id and false as the second argument, whereas tab clicks and area
            // changes pass true.
            collectRecommendPlace(null, false, it, "${location.latitude}", "${location.longitude}", useUserLocation)
        }
    }

    /** Starts (or restarts) following the recent searches of this category. */
    internal fun initCategorySearchFlow(hackle: String) {
        // Cancelling first means only one collection runs. If this is called twice with different
        // hackle values, only the latest keeps feeding RecentSearchAction.
        recentSearchJob?.cancel()
        recentSearchJob = viewModelScope.launch {
            // The repository flow is wrapped by RecentSearchMapFlow, and each mapped value is
            // handed to a RecentSearchAction built around this view model.
            RecentSearchMapFlow(domesticCategorySearchUseCase.getCategoryRecentSearchFlow(categoryId = categoryId, hackle = hackle))
                .collect { RecentSearchAction(this@MotelCategoryHomeViewModel)(it) }
        }
    }

    /**
     * Each branch returns a copy of the current state and never mutates it; changed lists are
     * rebuilt as persistent lists.
     */
    override suspend fun reduceState(current: UiState, event: UiEvent): UiState = when (event) {
        is UiEvent.InitCategoryHomeUiData -> current.copy(
            hackle = event.hackle ?: current.hackle,
            categoryHomeUiDataList = event.categoryHomeUiDataList
        )
        // A module that arrives later is mapped alone, so it takes the place of the section of its type.
        is UiEvent.UpdateCategoryHomeExhibitModule -> current.copy(
            categoryHomeUiDataList = current.categoryHomeUiDataList.map {
                // Matches on the exact runtime class. If no item of that class is in the list, the
                // module is dropped rather than added; if several are, all of them are replaced.
                if (it::class == event.categoryHomeUiData::class) event.categoryHomeUiData else it
            }.toPersistentList()
        )
        is UiEvent.UpdateRecommendPlaceLoading -> current.updateRecommendPlace { it.copy(isLoading = event.isLoading) }
        is UiEvent.UpdateRecommendPlace -> current.updateRecommendPlace {
            // tabList and viewTabId keep their old values when the event's value is null.
            // sellerCardList is replaced whenever refreshRecommendPlace is true, even by null.
            // Example: refresh = true with a null list clears the cards, while refresh = false
            // with a null list keeps them.
            it.copy(
                isLoading = event.isLoading,
                tabList = event.tabList ?: it.tabList,
                viewTabId = event.viewTabId ?: it.viewTabId,
                sellerCardList = if (event.refreshRecommendPlace || event.sellerCardList != null) event.sellerCardList else it.sellerCardList,
            )
        }
        is UiEvent.UpdateRecommendPlaceTitle -> current.copy(
            categoryHomeUiDataList = current.categoryHomeUiDataList.map {
                // Only the location text of title items changes; every other item passes through
                // unchanged.
                if (it is CategoryHomeExhibitUiData.RecommendPlaceTitleUiData) it.copy(locationText = event.locationText) else it
            }.toPersistentList()
        )
        is UiEvent.UpdateRegionSelectedPosition -> current.copy(
            categoryHomeUiDataList = current.categoryHomeUiDataList.map {
                // Each position falls back to the current value when the event's value is null. A
                // parent click therefore leaves the child positions as they were, and a child
                // click leaves the parent position as it was.
                if (it is CategoryHomeExhibitUiData.RegionListUiData) it.copy(
                    uiData = it.uiData.copy(
                        selectedParentPosition = event.parentSelectedPosition ?: it.uiData.selectedParentPosition,
                        selectedChildParentPosition = event.childParentSelectedPosition ?: it.uiData.selectedChildParentPosition,
                        selectedChildPosition = event.childSelectedPosition ?: it.uiData.selectedChildPosition,
                    )
                ) else it
            }.toPersistentList()
        )
    }

    /**
     * Applies block to every RecommendPlaceUiData item in the list; if there is none, the list is
     * rebuilt unchanged.
     */
    private fun UiState.updateRecommendPlace(
        block: (CategoryHomeExhibitUiData.RecommendPlaceUiData) -> CategoryHomeExhibitUiData.RecommendPlaceUiData
    ) = copy(categoryHomeUiDataList = categoryHomeUiDataList.map {
        if (it is CategoryHomeExhibitUiData.RecommendPlaceUiData) block(it) else it
    }.toPersistentList())

    /**
     * Opens the map without coordinates and with comebackToCategoryHome set to false.
     */
    fun onClickSettingMap() {
        sendGTMLogEvent(HH_AS.HH_AS_22())
        postEffect(UiEffect.OpenMap(comebackToCategoryHome = false))
    }

    /**
     * Sends the stored location, which after a map pick is the picked area rather than the device
     * position. comebackToCategoryHome is true here.
     */
    fun onClickRecommendPlaceLocation() {
        sendGTMLogEvent(HH_AS.HH_AS_28())
        postEffect(UiEffect.OpenMap("${location.latitude}", "${location.longitude}", comebackToCategoryHome = true))
    }

    fun onClickBanner(scheme: String) = postEffect(UiEffect.SendScheme(scheme))

    /**
     * Reads a fresh device location and does not store it, so the location field keeps its current
     * value.
     */
    fun onClickAroundMe() {
        sendGTMLogEvent(HH_AS.HH_AS_24())
        val myLocation = locationManager.getMyLocation()
        postEffect(UiEffect.OpenMap("${myLocation.latitude}", "${myLocation.longitude}", comebackToCategoryHome = false))
    }

    /**
     * Stores the index and updates only the parent position in the state. Unlike a child click,
     * this sends no GTM tag.
     */
    fun onClickRegionParent(parent: RegionUiData.RegionParentUiData, index: Int?) {
        selectedParentPosition = index
        postEvent(UiEvent.UpdateRegionSelectedPosition(parentSelectedPosition = index))
    }

    /**
     * Runs in this order: store both indexes, tag the click, update the state, then start the
     * suspending follow-up.
     */
    fun onClickRegionChild(
        parent: RegionUiData.RegionParentUiData,
        child: RegionUiData.RegionChildUiData,
        parentIndex: Int?,
        childIndex: Int?
    ) {
        selectedParentPosition = parentIndex
        selectedChildPosition = childIndex
        sendGTMLogEvent(HH_AS.HH_AS_27(itemText = child.name, itemIndex = "$childIndex"))
        postEvent(UiEvent.UpdateRegionSelectedPosition(childParentSelectedPosition = parentIndex, childSelectedPosition = childIndex))
        // Calls the two-argument onClickRegionChild(child, parent), which is a different function
        // from this one because its parameter list differs. It runs in viewModelScope.
        viewModelScope.launch { onClickRegionChild(child, parent) }
    }

    /**
     * The category id is passed both as an argument and as a string under the "category" key.
     */
    fun onClickSubway() = postEffect(UiEffect.OpenSubway(categoryId, mapOf("category" to "$categoryId")))

    fun onClickSearchBar() {
        sendGTMLogEvent(HH_AS.HH_AS_23())
        // Falls back to 2 people while personCount is null.
        postEffect(UiEffect.OpenSearch(categoryId, schedule, personCount ?: 2))
    }

    fun onClickRecentSearch(data: DomesticCategoryRecentUiData, index: Int) {
        sendGTMLogEvent(HH_AS.HH_AS_25(itemText = data.displayTitle, itemIndex = "$index"))
        // A recent area opens the category list through a scheme, with mode falling back to
        // "category" and dates taken from the stored schedule. A recent keyword opens search, just
        // as the search bar does.
        when (data) {
            is DomesticCategoryRecentUiData.RecentAreaUiData -> data.uiData.let { area ->
                postEffect(UiEffect.SendScheme(generateAreaCategoryListScheme(
                    title = area.name, mode = area.mode ?: "category", categoryId = "$categoryId",
                    lat = area.lat, lon = area.lon,
                    checkInDate = schedule.startDate(), checkOutDate = schedule.endDate(),
                    areaId = "${area.areaId}", areaName = area.name,
                )))
            }
            is DomesticCategoryRecentUiData.RecentSearchUiData -> postEffect(UiEffect.OpenSearch(categoryId, schedule, personCount ?: 2))
        }
    }

    fun onClickRecentSearchRemove(data: DomesticCategoryRecentUiData, index: Int) {
        sendGTMLogEvent(HH_AS.HH_AS_26(itemText = data.displayTitle, itemIndex = "$index"))
        // The tag is sent before the removal starts. The removal runs in viewModelScope, and its
        // result is not checked here.
        viewModelScope.launch { domesticCategorySearchUseCase.removeCategoryRecentSearch(DomesticRecentSearchMapper.toDomain(data)) }
    }

    fun onClickRecommendPlaceTab(tab: CategoryHomeRecommendPlaceTabUiData, index: Int) {
        // The GTM screen property is changed before the tag is sent, and selectedTabId is stored
        // before the reload starts.
        changeGTMScreenProperty(ReduceStateRecommendPlaceTabTransform(tab))
        sendGTMLogEvent(HH_AS.HH_AS_29(itemIndex = "$index"))
        selectedTabId = tab.tabId
        viewModelScope.launch {
            // Passes true as the second argument, together with the stored location and the
            // current useUserLocation.
            collectRecommendPlace(tab.tabId, true, landingUrl, "${location.latitude}", "${location.longitude}", useUserLocation)
        }
    }

    fun onClickRecommendPlaceItem(item: RecommendPlaceSellerCardUiData, index: Int) {
        // The item's own clickTagCode takes priority; HH_AS_30 with the index is used only when it
        // is null.
        sendGTMLogEvent(item.clickTagCode ?: HH_AS.HH_AS_30(itemIndex = "$index"))
        // placeId is a string converted with toIntOrNull, so a missing or non-numeric id sends
        // null.
        postEffect(UiEffect.OpenPDP(item.uiData.placeId?.toIntOrNull(), schedule, personCount))
    }

    fun showToastMessage(calendarData: CalendarData, showPersonChange: Boolean) {
        // Sends the person count only when showPersonChange is true; otherwise it sends null.
        roomCalendarUseCase.showToastMessage(calendarData.schedule, calendarData.person.takeIf { showPersonChange })
    }

    /**
     * Nothing is reloaded here; the new values are used from the next tap or recommend reload. A
     * null person keeps the previous count.
     */
    fun refreshByCalendarOrPerson(newSchedule: Schedule, person: Int?) {
        schedule = newSchedule.clone()
        person?.let { personCount = it }
    }

    /** The map sent back another area: the recommend section reloads for it. */
    fun refreshRecommendPlace(latitude: Double, longitude: Double, name: String, isKoreaArea: Boolean) {
        // Builds a new Location with only the latitude and longitude set, replacing the one read
        // at construction.
        location = Location("").apply { this.latitude = latitude; this.longitude = longitude }
        areaAddress = name
        // From here on, every recommend reload, including later tab clicks, passes false.
        useUserLocation = false
        // The GTM screen property and the title are updated before the reload starts.
        changeGTMScreenProperty(RecommendPlaceAreaTransform(CategoryHomeRecommendPlaceArea(name, location, false)))
        postEvent(UiEvent.UpdateRecommendPlaceTitle(name))
        viewModelScope.launch {
            // Passes the new coordinates directly; they equal the values just stored in location.
            collectRecommendPlace(selectedTabId, true, landingUrl, "$latitude", "$longitude", false)
        }
    }

    /**
     * Uses mode "map" with the area's coordinates and the stored dates, and no area id.
     */
    fun openCategoryPLP(areaData: AreaData) {
        postEffect(UiEffect.SendScheme(generateAreaCategoryListScheme(
            title = areaData.name.orEmpty(), mode = "map", categoryId = "$categoryId",
            lat = areaData.latitude, lon = areaData.longitude,
            checkInDate = schedule.startDate(), checkOutDate = schedule.endDate(),
        )))
    }

    /** The subway page's pick, its area and station kept, as the category home hands its own pick to the list. */
    fun openCategoryPLPForSubway(categoryUiData: CategoryUiData) {
        // A null area leaves every area and subway id and name null in the scheme; the ids are
        // turned into strings with toString.
        val area = categoryUiData.area
        postEffect(UiEffect.SendScheme(generateAreaCategoryListScheme(
            title = categoryUiData.title.orEmpty(), mode = "subway", categoryId = "$categoryId",
            checkInDate = schedule.startDate(), checkOutDate = schedule.endDate(),
            areaId = area?.areaId?.toString(), areaName = area?.areaName, parentAreaId = area?.parentAreaId?.toString(), parentAreaName = area?.parentAreaName,
            subwayId = area?.subwayId?.toString(), subwayName = area?.subwayName,
            parentSubwayId = area?.parentSubwayId?.toString(), parentSubwayName = area?.parentSubwayName,
        )))
    }
}
