/*
 * Holds the state of a nearby-places screen whose list sits in a bottom sheet above a NaverMap
 * with price pins. The constructor loads service chips, quick filters and the person count. After
 * that, chip, filter, calendar, search and refresh actions change categoryId, filterPage, schedule
 * or lastLocation, then call loadAroundMapItems (up to 100 pins) and getSellerCards (20-card list
 * pages), whose results go to handler classes. initializeNaverMap and initializeBottomSheetDialog
 * must run before camera tracking and sheet offsets work, and onCleared detaches their listeners.
 * Several methods use a pin's index in markers as its index in mapSellerCards.
 */
package kr.solvavik.abouthere.ui.nearby

import android.app.Activity
import android.content.Context
import android.location.Location
import android.util.Log
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.naver.maps.geometry.LatLng
import com.naver.maps.geometry.LatLngBounds
import com.naver.maps.map.CameraAnimation
import com.naver.maps.map.CameraUpdate
import com.naver.maps.map.NaverMap
import com.naver.maps.map.overlay.InfoWindow
import com.naver.maps.map.overlay.Marker
import com.naver.maps.map.overlay.Overlay
import com.naver.maps.map.overlay.OverlayImage
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.launch
import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.common.local.dao.WishDao
import kr.solvavik.abouthere.base.extension.gson
import kr.solvavik.abouthere.base.extension.isSpace
import kr.solvavik.abouthere.base.extension.toIntOrNull
import kr.solvavik.abouthere.base.extension.toJsonOrNull
import kr.solvavik.abouthere.base.extension.toLatLng
import kr.solvavik.abouthere.base.manager.ILocationAddrListener
import kr.solvavik.abouthere.base.manager.locationListener
import kr.solvavik.abouthere.base.domain.RoomCalendarUseCase
import kr.solvavik.abouthere.base.model.internal.CalendarData
import kr.solvavik.abouthere.base.usecase.AddressUseCase
import kr.solvavik.abouthere.analytics.HackleManager
import kr.solvavik.abouthere.core.base.model.ServiceType
import kr.solvavik.abouthere.manager.analytics.FirebaseAnalyticsManager
import kr.solvavik.abouthere.base.manager.location.GCLocationManager
import kr.solvavik.abouthere.base.model.LocationConstants
import kr.solvavik.abouthere.base.model.external.data.sellercard.Badge
import kr.solvavik.abouthere.core.base.model.internal.Page
import kr.solvavik.abouthere.base.ui.base.AppBaseViewModel
import kr.solvavik.abouthere.base.util.DateUtils
import kr.solvavik.abouthere.base.util.Logger
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.ui.CustomChip
import kr.solvavik.abouthere.common.calendar.getNextDay
import kr.solvavik.abouthere.common.ui.extension.globalDialogShow
import kr.solvavik.abouthere.common.ui.extension.toDp
import kr.solvavik.abouthere.common.calendar.model.internal.Schedule
import kr.solvavik.abouthere.base.extension.sharedFlowMap
import kr.solvavik.abouthere.base.extension.sharedFlowMapNotNull
import kr.solvavik.abouthere.base.scheme.data.SearchModel
import kr.solvavik.abouthere.base.ui.calendar.CalendarPersonActivity
import kr.solvavik.abouthere.base.util.SingleEvent
import kr.solvavik.abouthere.common.calendar.isSameSchedule
import kr.solvavik.abouthere.common.calendar.model.internal.GCCalendarType
import kr.solvavik.abouthere.common.calendar.model.internal.OptionTab
import kr.solvavik.abouthere.model.internal.NearbyAction
import kr.solvavik.lib.gclog.gcLogD
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import io.hackle.sdk.common.Variation
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kr.solvavik.abouthere.common.calendar.model.internal.SelectMode as GCSelectMode
import kr.solvavik.abouthere.base.remote.repository.V5Repository
import kr.solvavik.abouthere.base.domain.IFilterUseCase
import kr.solvavik.abouthere.domain.NearbyUseCase
import kr.solvavik.abouthere.extension.moveCameraUpdate
import kr.solvavik.abouthere.manager.analytics.AnalyticsManager
import kr.solvavik.abouthere.manager.analytics.data.event.NearbyEvent
import kr.solvavik.abouthere.base.model.filter.FilterPage
import kr.solvavik.abouthere.base.model.external.data.sellercard.Empty
import kr.solvavik.abouthere.base.model.external.response.FilterResponse
import kr.solvavik.abouthere.model.external.response.SellerCardReportData
import kr.solvavik.abouthere.base.model.external.response.SellerCardsResponse
import kr.solvavik.abouthere.common.ui.model.internal.FilterPersonModel
import kr.solvavik.abouthere.model.internal.ui.NearbyFilterUiData
import kr.solvavik.abouthere.model.internal.ui.PlaceMapUiData
import kr.solvavik.abouthere.base.model.ui.SellerCardUiData
import kr.solvavik.abouthere.ui.map.adapter.PriceInfoMapAdapter
import kr.solvavik.lib.preference.PreferencesManager
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject
import kotlin.math.roundToInt
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier

/**
 * Request sources: nearbyUseCase builds chips, quick filters, pins and cards; v5Repository posts
 * and deletes wishes; roomCalendarUseCase stores and broadcasts the picked schedule and person
 * count; wishDao supplies the saved wishes that each pin or card request is built with.
 * gcLocationManager, wishDao and preferencesManager are internal so other code in the module can
 * reach them.
 */
@HiltViewModel
class NearbyViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val analyticsManager: AnalyticsManager,
    internal val gcLocationManager: GCLocationManager,
    private val nearbyUseCase: NearbyUseCase,
    @BaseQualifier private val filterUseCase: IFilterUseCase,
    internal val wishDao : WishDao,
    private val v5Repository: V5Repository,
    internal val preferencesManager: PreferencesManager,
    private val addressUseCase: AddressUseCase,
    private val roomCalendarUseCase: RoomCalendarUseCase,
    private val firebaseAnalyticsManager: FirebaseAnalyticsManager,
    private val hackleManager: HackleManager
) : AppBaseViewModel() {

    /**
     * 바텀 시트
     * */
    var bottomSheetCallback : BottomSheetBehavior.BottomSheetCallback? = null
    /**
     * Set only by initializeBottomSheetDialog. Until then, changeBottomSheetState updates just the
     * LiveData and the sheet-related checks in the map listeners see null.
     */
    var bottomSheetBehavior : BottomSheetBehavior<View>? = null
    /**
     * Holds raw BottomSheetBehavior state ints (4 is STATE_COLLAPSED, 6 is STATE_HALF_EXPANDED).
     * onStateChanged forwards only four states, so dragging and hidden never show up here.
     */
    private val _bottomSheetState = MutableLiveData<Int>()
    val bottomSheetState : LiveData<Int> = _bottomSheetState

    /**
     * Moves the sheet and records the state in one step, so observers and the checks in
     * onClickQuickFilter see the new state even when no behavior is attached.
     */
    fun changeBottomSheetState(state: Int) {
        bottomSheetBehavior?.state = state
        _bottomSheetState.value = state
    }

    /**
     * Binds to the sheet view. Any earlier callback is removed from the behavior before the new
     * one is added, so repeated calls on the same view leave a single callback. block receives how
     * far the sheet has risen above its peek height, capped at the half-expanded line.
     */
    fun initializeBottomSheetDialog(view: View, block : (Float) -> Unit) {
        bottomSheetBehavior = BottomSheetBehavior.from(view)
        bottomSheetCallback?.let {
            bottomSheetBehavior?.removeBottomSheetCallback(it)
        }

        bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                Logger.d("jamie : slideOffset - $slideOffset")

                val topBottomSheet = bottomSheetBehavior?.peekHeight ?: 0
                val topExpandedOffset = bottomSheetBehavior?.expandedOffset ?: 0
                // The parent must be a CoordinatorLayout. Any other parent gives 0 here and a null
                // rise below, so the slide then does nothing.
                val parentHeight = (bottomSheet.parent as? CoordinatorLayout)?.measuredHeight?.toFloat() ?: 0f
                // With no behavior attached, the ratio falls back to 0.425 of the parent height,
                // just as peekHeight and expandedOffset fall back to 0 above.
                val top45Height = (bottomSheetBehavior?.halfExpandedRatio ?: (0.425f)) * parentHeight
                // Rise of the sheet above its peek: the travel between peek and fully expanded,
                // scaled by slideOffset (0 at collapsed, 1 at expanded).
                val bottomSheetBottomSheetHeight = (bottomSheet.parent as? CoordinatorLayout)?.let {
                    (it.measuredHeight - (topExpandedOffset + topBottomSheet)) * slideOffset
                }

                bottomSheetBottomSheetHeight?.let {
                    val bottomSheetY = topBottomSheet + bottomSheetBottomSheetHeight
                    val filterX : Int
                    val logoY : Int
                    // Worked example: parent 2000, peek 200, expandedOffset 100 and ratio 0.425
                    // give top45Height 850. At slideOffset 0.2 the rise is (2000 - 300) × 0.2 =
                    // 340 and the top is 540 ≤ 850, so the code calls block(340) and sets logoY to
                    // 540. At 0.5 the rise is 850 and the top is 1050, so it calls block(650) and
                    // sets logoY to 850.
                    if (bottomSheetY <= top45Height) {
                        block(bottomSheetBottomSheetHeight)
                        filterX = topBottomSheet + bottomSheetBottomSheetHeight.toInt()
                        logoY = filterX
                    } else {
                        block(top45Height - topBottomSheet)
                        filterX = top45Height.toInt()
                        logoY = filterX
                    }

                    // The map logo margin follows the sheet only in LIST mode; in MAP mode the
                    // margin set last stays in place.
                    if (_viewMode.value == ViewMode.LIST) {
                        naverMap?.uiSettings?.setLogoMargin(
                            0.toDp(),
                            0.toDp(),
                            10.toDp(),
                            10.toDp() + logoY
                        )
                    }
                }
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Dragging and hidden states are dropped, so bottomSheetState only ever holds a
                // settling or resting position.
                if (newState == BottomSheetBehavior.STATE_SETTLING || newState == BottomSheetBehavior.STATE_EXPANDED ||
                    newState == BottomSheetBehavior.STATE_COLLAPSED || newState == BottomSheetBehavior.STATE_HALF_EXPANDED) {
                    _bottomSheetState.value = newState
                }
            }
        }

        // The !! holds because bottomSheetCallback was assigned just above.
        bottomSheetBehavior?.addBottomSheetCallback(bottomSheetCallback!!)
    }


    /**
     * SET 바인딩 데이터 영역
     * */

    var schedule: Schedule = Schedule()

    /**
     * LIST while browsing the sheet, MAP while a pin's card is shown. init starts it at LIST, and
     * several actions force it back to LIST before reloading.
     */
    internal val _viewMode = MutableLiveData<ViewMode>()
    val viewMode : LiveData<ViewMode> = _viewMode
    /**
     * Turns true when a finger gesture on the map ends or a location search returns.
     * onClickRefresh and processSearchModel set it back to false.
     */
    internal val _refresh = MutableLiveData<Boolean>(false)
    val refresh : LiveData<Boolean> = _refresh
    /**
     * Area text for the screen. init fills it from the last saved address; search keywords and
     * address lookups replace it later.
     */
    private val _address = MutableLiveData<String>()
    val address : LiveData<String> = _address

    /**
     * Carries one-off commands to the screen: open location search, scroll to a pin's card, or
     * show a toast.
     */
    internal val _uiFlow = MutableLiveData<UiFlow>()
    val uiFlow : LiveData<UiFlow> = _uiFlow

    /**
     * True while the list is centered on the device location. Any map gesture, location search or
     * keyword search sets it false.
     */
    internal val _myLocation = MutableLiveData<Boolean>(false)
    /**
     * Starts at 14 to match lastSearchZoomLevel. The camera change listener writes the rounded
     * live zoom here, and onClickRefresh reads it.
     */
    private val _currentZoomLevel = MutableLiveData<Int>(14)
    val currentZoomLevel : LiveData<Int> = _currentZoomLevel
    /**
     * Written only by updateDate with postValue: date uses the weekday pattern and dateNoDay the
     * month-day pattern.
     */
    private val _date = MutableLiveData<String>()
    val date : LiveData<String> = _date
    private val _dateNoDay = MutableLiveData<String>()
    val dateNoDay : LiveData<String> = _dateNoDay

    /** The search bar shows the area the list is about. */
    val search : LiveData<String> get() = address

    /** Hackle experiment 143: variation B shows the other map card layout. */
    private val _hackle143Group = MutableStateFlow(Variation.A)
    val hackle143Group: StateFlow<Variation> = _hackle143Group.asStateFlow()

    fun variationHackle143(variation: Variation) {
        _hackle143Group.value = variation
    }

    private val _smallScreen = MutableStateFlow(false)
    val isSmallScreen : StateFlow<Boolean> = _smallScreen.asStateFlow()

    fun setSmallScreen(isSmall: Boolean) {
        _smallScreen.value = isSmall
    }

    /** Actions for the screen (first resume, scheme calls, calendar updates), handled while it is resumed. */
    val nearbyActionControlFlow = MutableSharedFlow<NearbyAction>(extraBufferCapacity = 8)
    // Held as state from the start, so an action sent before the screen collects (the first resume) is kept until handled once.
    val nearbyActionFlow: StateFlow<SingleEvent<NearbyAction>?> = nearbyActionControlFlow.map { SingleEvent(it) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * This is a getter, so each read asks gcLocationManager for the flow again.
     */
    val locationUpdateFlow: Flow<Location> get() = gcLocationManager.getLocationUpdateFlow()

    /**
     * Finds the label of the current chip among the loaded ServiceChips entries by id. Until chips
     * have loaded, it falls back to the enum name, such as STAY.
     */
    val currentServiceChipString: String
        get() = _serviceChips.value?.filterIsInstance<NearbyFilterUiData.ServiceChips>()
            ?.firstOrNull { it.id == currentServiceChip.id }?.text ?: currentServiceChip.name

    /**
     * Hyphenated dates of the current schedule. endCalendarString is null while no end date is
     * set.
     */
    val startCalendarString: String get() = DateUtils.YYYY_MM_DD_HYPHEN.print(schedule.start.timeInMillis)
    val endCalendarString: String? get() = schedule.end?.let { DateUtils.YYYY_MM_DD_HYPHEN.print(it.timeInMillis) }

    /**
     * Camera target while a map with a position is attached; otherwise the last searched location.
     */
    val currentMapLocation: LatLng get() = naverMap?.cameraPosition?.target ?: lastLocation.toLatLng()
    /**
     * Person count as text for binding. init and refreshByCalendarOrPerson write it from
     * filterPersonModel, and the analytics events parse it back.
     */
    val showPersonCount = MutableLiveData<String>()
    var filterPersonModel: FilterPersonModel = FilterPersonModel()

    // 네이버 맵 객체 및 리스너
    internal var naverMap: NaverMap? = null
    /**
     * Kept so initializeNaverMap and onCleared can remove the exact listener objects that were
     * added.
     */
    private var cameraChangeListener: NaverMap.OnCameraChangeListener? = null
    private var cameraIdleListener: NaverMap.OnCameraIdleListener? = null

    /**
     * naverMap is still null when this runs, so the value starts at 0.2 until onClickMapLightness
     * picks another.
     */
    private val _mapLightness: MutableLiveData<Float> = MutableLiveData(naverMap?.lightness ?: 0.2f)
    val currentMapLightness : LiveData<Float> = _mapLightness

    /**
     * Top chip row (stay or rent), filled by ServiceChipItemsHandler and read by
     * currentServiceChipString.
     */
    internal val _serviceChips = MutableLiveData<List<NearbyFilterUiData>>()
    val serviceChips: LiveData<List<NearbyFilterUiData>> = _serviceChips

    /**
     * Quick filters as first loaded. updateCategoryChips takes the all and motel chips from here
     * when it swaps one for the other.
     */
    internal var originalFilters: List<NearbyFilterUiData> = emptyList()
    /**
     * Quick filter chips whose chipState, text and isNew are changed in place and then posted
     * again as a new list.
     */
    internal val _filters = MutableLiveData<List<NearbyFilterUiData>>()
    val filters: LiveData<List<NearbyFilterUiData>> = _filters

    /**
     * Child chips of the pressed FilterRightIcon chip. Applying a selection, refreshing or
     * switching chips empties it.
     */
    internal val _subFilters = MutableLiveData<List<NearbyFilterUiData>>()
    val subFilters: LiveData<List<NearbyFilterUiData>> = _subFilters
    /**
     * Per-category store of filter data, selected filters and the selected sort. Every request
     * reads the entry for the current categoryId.
     */
    var filterPage = FilterPage()

    /**
     * Pin data for the map cards. Its indexes line up with markers in changeLastSelectedCardBorder
     * and the highlight methods.
     */
    internal val _mapSellerCards = MutableLiveData<List<PlaceMapUiData>>()
    val mapSellerCards: LiveData<List<PlaceMapUiData>> = _mapSellerCards

    /**
     * Next list page to request. getSellerCards only resets it; requests stop once it exceeds
     * maxPage.
     */
    val pageCount: AtomicInteger = AtomicInteger(1)
    internal var maxPage: Int = 1

    internal val _sellerCards = MutableLiveData<List<SellerCardUiData>>()
    val sellerCards: LiveData<List<SellerCardUiData>> = _sellerCards

    /**
     * Empty-state data for the list. onClickRefresh sets it to null before reloading.
     */
    internal val _empty = MutableLiveData<Empty>()
    val empty: LiveData<Empty> = _empty

    // 위치 정보
    val lastLocation: Location = Location("")
    /**
     * Zoom sent with every pin and card request. Only onClickRefresh copies the live zoom here, so
     * panning without a refresh keeps the old value.
     */
    var lastSearchZoomLevel = 14
    /**
     * 0 or 1 when set from a service chip id; the category sub filter can set other chip values.
     * It keys filterPage and picks the default sort: 1 gets RECOMMEND and every other value
     * RANKING.
     */
    internal var categoryId = 0
    var currentServiceChip: ServiceChipType = ServiceChipType.STAY

    // 마커
    var markers: MutableList<InfoWindow>? = null
    /**
     * Pin drawn as selected. A click on a pin at the same position counts as a re-click rather
     * than a new pick.
     */
    private var selectedInfoWindow : InfoWindow? = null
    /**
     * Only one GPS marker exists at a time; addGpsMarkerOnMap detaches the previous one before
     * creating another.
     */
    private var gpsMarker: Marker? = null
    /**
     * Only stored and read through setSavedInstanceMarkers and isSavedInstanceMarkers.
     */
    private var savedInstanceMarkers = false

    /**
     * Read through isFlatGalaxyZFold. When true, selecting a pin also marks its card as selected.
     */
    private val _flatGalaxyZFold = MutableLiveData<Boolean>(false)

    /**
     * Order matters here. lastLocation is set before any request reads it, and updateDate reads
     * schedule, so it must run after schedule is initialized. The chip, filter and person requests
     * run asynchronously.
     */
    init {
        lastLocation.latitude = gcLocationManager.getMyLocation().latitude
        lastLocation.longitude = gcLocationManager.getMyLocation().longitude

        loadServiceChips()
        loadQuickFilters(currentServiceChip)
        getPersonCount()
        updateDate(currentServiceChip)
        showPersonCount.value = filterPersonModel.count.toString()
        _viewMode.value = ViewMode.LIST
        _address.value = gcLocationManager.getLastAddress() ?: ""
    }

    /**
     * Check-out is the end date, or the day after check-in when no end is set. Example: a start of
     * the 3rd with no end gives the 3rd to the 4th.
     */
    private fun getDateParams(): HashMap<String, String> {
        return hashMapOf(
            "checkIn" to DateUtils.YYYY_MM_DD_HYPHEN.print(schedule.start.timeInMillis),
            "checkOut" to DateUtils.YYYY_MM_DD_HYPHEN.print((schedule.end ?: schedule.start.getNextDay()).timeInMillis),
            "pageType" to "AROUND"
        )
    }

    /**
     * Builds the pin request. The sort default depends on categoryId, and the person count is
     * added only when it is above 0 and has a paramKey.
     */
    private fun getAroundMapParams(): HashMap<String, Any> {
        val hashMap = hashMapOf<String, Any>(
            "zoomLevel" to lastSearchZoomLevel,
            "category" to categoryId,
            "checkIn" to DateUtils.YYYY_MM_DD_HYPHEN.print(schedule.start.timeInMillis),
            "checkOut" to DateUtils.YYYY_MM_DD_HYPHEN.print((schedule.end ?: schedule.start.getNextDay()).timeInMillis),
            "sortType" to if (categoryId == 1) "RECOMMEND" else "RANKING",
            "latitude" to lastLocation.latitude,
            "longitude" to lastLocation.longitude,
            "limit" to 100
        )

        filterPersonModel
            .takeIf { it.count > 0 && it.paramKey != null }
            ?.let { hashMap[it.paramKey!!] = it.count.toString() }


        // Selected filters with a null key or value are dropped, and values that share a key are
        // joined by commas. Example: (themes, a), (themes, b), (grade, 5) become themes=a,b and
        // grade=5.
        val map: MutableMap<String, MutableList<String>> = mutableMapOf()
        for ((key, value) in filterPage.getSelectedFilter(categoryId)?.mapNotNull { content ->
            val key = content.key
            val value = content.value
            if (key != null && value != null) {
                key to value
            } else {
                null
            }
        } ?: emptyList()) {
            if (map.containsKey(key)) {
                map[key]?.add(value)
            } else {
                map[key] = mutableListOf(value)
            }
        }

        for ((key, value) in map) {
            hashMap[key] = value.joinToString(",")
        }

        // The sort goes in after the filters, so a selected sort keyed sortType replaces the
        // default set above.
        filterPage.getSelectedSort(categoryId)
            ?.takeIf { it.key != null && it.value != null }
            ?.let { hashMap[it.key.toString()] = it.value.toString() }


        // Written last, so RENT overrides any reservationActive value that came from the selected
        // filters.
        if (currentServiceChip == ServiceChipType.RENT) {
            hashMap["reservationActive"] = "RENT"
        }

        return hashMap
    }

    /**
     * Same parameters as getAroundMapParams, plus page and a limit of 20 instead of 100. A new
     * parameter has to be added to both.
     */
    private fun getSellerCardParams() : HashMap<String, Any> {
        val hashMap = hashMapOf<String, Any>(
            "zoomLevel" to lastSearchZoomLevel,
            "category" to categoryId,
            "checkIn" to DateUtils.YYYY_MM_DD_HYPHEN.print(schedule.start.timeInMillis),
            "checkOut" to DateUtils.YYYY_MM_DD_HYPHEN.print((schedule.end ?: schedule.start.getNextDay()).timeInMillis),
            "sortType" to if (categoryId == 1) "RECOMMEND" else "RANKING",
            "latitude" to lastLocation.latitude,
            "longitude" to lastLocation.longitude,
            "page" to pageCount,
            "limit" to 20,
        )

        filterPersonModel
            .takeIf { (it.count > 0 && it.paramKey != null) }
            ?.let { hashMap[it.paramKey!!] = it.count.toString() }


        val map: MutableMap<String, MutableList<String>> = mutableMapOf()
        for ((key, value) in filterPage.getSelectedFilter(categoryId)?.mapNotNull { content ->
            val key = content.key
            val value = content.value
            if (key != null && value != null) {
                key to value
            } else {
                null
            }
        } ?: emptyList()) {
            if (map.containsKey(key)) {
                map[key]?.add(value)
            } else {
                map[key] = mutableListOf(value)
            }
        }

        for ((key, value) in map) {
            hashMap[key] = value.joinToString(",")
        }

        filterPage.getSelectedSort(categoryId)
            ?.takeIf { it.key != null && it.value != null }
            ?.let { hashMap[it.key.toString()] = it.value.toString() }

        if (currentServiceChip == ServiceChipType.RENT) {
            hashMap["reservationActive"] = "RENT"
        }

        return hashMap
    }

    /**
     * Clears filterPage synchronously before the request. QuickFilterHandler then fills the chips
     * and filter data for this chip type and category.
     */
    internal fun loadQuickFilters(type: ServiceChipType) {
        filterPage.clearFilters()
        viewModelIn(nearbyUseCase.getQuickFilter(type.id.toIntOrNull(), getDateParams(), filterPage, categoryId)) {
            onSuccess = {
                QuickFilterHandler(this@NearbyViewModel)(it)
            }
        }
    }

    /**
     * A sort chip is one whose content is sortType with RECOMMEND or RANKING.
     */
    private fun isSortFilter(data : NearbyFilterUiData) : Boolean {
        return data.content?.key == "sortType" &&
                (data.content?.value == "RECOMMEND" || data.content?.value == "RANKING")
    }

    /**
     * True when the selected filters for the current category hold reservationActive=STAY. Used to
     * set the state of the reservation chip after the filter screen returns.
     */
    private fun hasStayReservation(): Boolean {
        return (filterPage.getSelectedFilter(categoryId) ?: return false).any { content ->
            content.key == "reservationActive" && content.value == "STAY"
        }
    }

    /**
     * onClickSellerCardItem uses this to decide whether the report data keeps its adScore.
     */
    private fun hasSelectedChildSort(data: NearbyFilterUiData?): Boolean {
        data?.childFilters?.forEach { filter ->
            if (isSortFilter(filter) && filter.chipState == CustomChip.ChipState.SELECTED) {
                return true
            }
        }
        return false
    }

    /**
     * Values of every selected filter keyed likes, deduplicated, passed with the card request.
     */
    private fun getLikeFilters() : Set<String> {
        return (filterPage.getSelectedFilter(categoryId) ?: return emptySet()).mapNotNull { content ->
            if (content.key == "likes") { content.value } else { null }
        }.toSet()
    }

    /**
     * ServiceChipItemsHandler fills serviceChips from the result.
     */
    private fun loadServiceChips() {
        viewModelIn(nearbyUseCase.getServiceChips()) {
            onSuccess = {
                ServiceChipItemsHandler(this@NearbyViewModel)(it)
            }
        }
    }

    /**
     * Builds one InfoWindow per item and stores it on the item. Items are walked from last to
     * first, so earlier priced items get higher zIndex. Example: [A priced, B unpriced, C priced]
     * gives C 1, B 0 and A 2, so A draws on top and B stays at 0.
     */
    internal fun createMarkers(items: List<PlaceMapUiData>?) {
        // A null or empty list returns before anything is drawn, and the pins already on the map
        // stay.
        if (items == null || items.isEmpty()) return
        var nextZIndex = 1
        (items.asReversed()).forEach { data ->
            data.infoWindow = InfoWindow().apply {
                adapter = PriceInfoMapAdapter(context)
                // A missing location places the pin at 0.0, 0.0.
                position = LatLng(
                    data.item?.place?.meta?.location?.latitude ?: 0.0,
                    data.item?.place?.meta?.location?.longitude ?: 0.0
                )
                // The tag is the item itself; indexOfSelected matches pins by this tag.
                tag = data.item

                // 가격 정보가 있는 마커만 순서대로 위에 표시
                zIndex = if (data.item?.place?.room?.stay?.price?.discountPrice ?: 0 > 0 || data.item?.place?.room?.rent?.price?.discountPrice ?: 0 > 0) nextZIndex++ else 0

                (adapter as? PriceInfoMapAdapter)?.setInfoWindow(this, false, data.item.isSoldOut(),
                    data.item?.place?.meta?.badges?.any { it.code == Badge.Code.Recommend } ?: false)
            }
        }

        // Passed in the original order, not reversed, so markers[i] belongs to items[i].
        addMarkersOnMap(items.map { it.infoWindow ?: InfoWindow() })
    }

    /**
     * Detaches every pin from the map, empties the list and forgets the selection.
     */
    internal fun clearMarkers() {
        markers?.forEach { infoWindow ->
            infoWindow.map = null
        }
        markers?.clear()
        selectedInfoWindow = null
    }

    /**
     * 유저 액션 영역
     * 1. 클릭 리스너
     * 2. 아이템 클릭 리스너
     * 3. 기타 유저 인터랙션
     * */
    fun onClickSearch(view : View) {
        Log.d("jamie","검색 버튼 클릭")
        // The callback runs when the search screen reports back. It drops the my-location mode and
        // shows the refresh control.
        _uiFlow.value = UiFlow.SearchLocation {
            _myLocation.value = false
            _refresh.value = true
        }
    }

    /**
     * Offers 21 lightness values from 1 down to -1 in 0.1 steps. The pick is written to both the
     * LiveData and the attached map.
     */
    fun onClickMapLightness(view: View) { // Not In UiFlow
        view.findFragment<Fragment>().activity?.globalDialogShow {
            setTitle("지도 밝기 설정")
            listOf( 1f, 0.9f, 0.8f, 0.7f, 0.6f, 0.5f, 0.4f,
                0.3f, 0.2f, 0.1f, 0f,-0.1f, -0.2f, -0.3f, -0.4f,
                -0.5f, -0.6f, -0.7f, -0.8f, -0.9f, -1f).forEach { lightness ->
                addContentButton(lightness.toString()) {
                    _mapLightness.value = lightness
                    naverMap?.lightness = lightness
                }
            }
            setNegativeButton(R.string.close)
        }
    }

    /**
     * option "calendar" and "person" each log their own event; any other value logs the short
     * calendar click. "person" also opens the person tab instead of the date tab.
     */
    fun onClickCalendarPersonDialog(view : View, option : String) {
        analyticsManager.onClick(
            when (option) {
                "calendar" -> {
                    NearbyEvent.ClickCalendar
                }
                "person" -> {
                    NearbyEvent.ClickPeople
                }
                else -> {
                    NearbyEvent.ClickCalendarShort
                }
            }
        )

        // The pick is saved for the nearby page; updateCalendar hands it back to the screen.
        CalendarPersonActivity.startActivity(
            context = view.context,
            page = Page.AROUND,
            serviceType = ServiceType.BUILDING,
            calendarType = GCCalendarType.BlueSky(),
            selectMode = if (currentServiceChip == ServiceChipType.STAY) GCSelectMode.MULTI_FLEXIBLE else GCSelectMode.SINGLE,
            schedule = schedule,
            personCount = filterPersonModel.count,
            tabType = if (option == "person") OptionTab.Person else OptionTab.Date,
            dismissListener = { newSchedule, person ->
                viewModelScope.launch {
                    // A dismiss without a new schedule saves the current one, so only a person
                    // change can then pass the updateCalendar filter.
                    roomCalendarUseCase.insertCalendar(CalendarData(ServiceType.BUILDING, Page.AROUND, newSchedule ?: schedule, person.count))
                }
            }
        )
    }

    /**
     * 캘린더: the schedule and person count saved for the nearby page. As the schedule manager
     * did, the same dates and count load nothing again (the rent chip saves the end date it has
     * already loaded with).
     */
    val updateCalendar: SharedFlow<SingleEvent<CalendarData>> = roomCalendarUseCase
        .calendarSharedFlow(viewModelScope) {
            // Passes only saves for this page whose schedule or person count differs from what is
            // shown. Re-saving unchanged values triggers no reload.
            it.page == Page.AROUND && (!schedule.isSameSchedule(it.schedule) || filterPersonModel.count != it.person)
        }
        .sharedFlowMapNotNull(viewModelScope) { SingleEvent(it) }

    /** A schedule or person count changed on another stay page: shown as a toast here. */
    val toastCalendar: SharedFlow<Pair<CalendarData?, Boolean>> = roomCalendarUseCase
        .calendarSharedFlow(viewModelScope) {
            // Passes saves from other stay pages that differ from this screen's state. The Boolean
            // in the pair is true only when the person count changed.
            it.serviceType == ServiceType.BUILDING && it.page != Page.AROUND &&
                (!schedule.isSameSchedule(it.schedule) || filterPersonModel.count != it.person)
        }
        .sharedFlowMap(viewModelScope) { Pair(it, it?.person != null && filterPersonModel.count != it.person) }

    fun showToastMessage(calendarData: CalendarData, showPersonChange: Boolean) {
        // The person count is shown only when showPersonChange is true.
        roomCalendarUseCase.showToastMessage(calendarData.schedule, calendarData.person.takeIf { showPersonChange })
    }

    /** Applies a saved schedule and person count; the lists load again unless [isApiCall] is false. */
    fun refreshByCalendarOrPerson(page: Page, newSchedule: Schedule, person: Int?, isApiCall: Boolean) {
        gcLogD("page: $page, schedule: $newSchedule, person: $person")
        // A null person keeps the current count, but the text and date are refreshed in either
        // case.
        person?.let { filterPersonModel.count = it }
        showPersonCount.value = filterPersonModel.count.toString()
        // applySchedule must run before updateDate, which reads schedule.
        applySchedule(newSchedule.clone())
        updateDate(currentServiceChip)
        if (!isApiCall) return

        // Leaving MAP mode first means the reloaded pins are not paired with a card from the old
        // results.
        if (_viewMode.value == ViewMode.MAP) _viewMode.value = ViewMode.LIST
        _subFilters.value = emptyList()
        loadQuickFilters(currentServiceChip)
        loadAroundMapItems()
        getSellerCards()
        onLoadEvent()
    }

    fun onClickMyLocation(view : View) { // async
        analyticsManager.onClick(NearbyEvent.ClickHere)

        view.findFragment<Fragment>().activity?.let {
            // Once found, the lists load around the user's location and the camera follows it.
            gcLocationManager.findLocation(it, MyLocationListener(false, this), true)
        }

    }

    /**
     * Re-reads the map camera as the new search area and reloads pins, cards and the area name.
     * The results arrive asynchronously.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    fun onClickRefresh() { // async
        analyticsManager.onClick(NearbyEvent.ClickSearch)

        // Stops any running camera animation, so the target read below is where the camera is now.
        naverMap?.cancelTransitions()

        // Clearing the lists and empty state first keeps stale results off the screen while the
        // new requests run.
        _refresh.value = false
        _mapSellerCards.value = emptyList()
        _sellerCards.value = emptyList()
        _empty.value = null
        _viewMode.value = ViewMode.LIST
        // Falls back to 14 when no zoom has been recorded yet.
        lastSearchZoomLevel = _currentZoomLevel.value ?: 14
        // Without a map position both coordinates become 0.0. Requests then run only when
        // lastLocation is not isSpace.
        lastLocation.latitude = naverMap?.cameraPosition?.target?.latitude ?: 0.0
        lastLocation.longitude = naverMap?.cameraPosition?.target?.longitude ?: 0.0

        if (!lastLocation.isSpace()) {
            loadAroundMapItems()
            getSellerCards()
            // The area name comes from the new center and goes through toDisplayAddress, so an
            // empty result shows the empty-address text.
            viewModelIn(addressUseCase.findAddress(lastLocation)) {
                onSuccess = { _address.value = toDisplayAddress(it) }
            }
        }

        // Closes any open sub filter row and restores its parent chip state before logging the
        // load.
        resetSubFilterState()

        onLoadEvent()
    }

    /**
     * Applies a tap on a child chip of a quick filter. It toggles the chip, updates the category
     * or sort, rebuilds the parent and its children, and reloads pins and cards.
     */
    fun onClickSubQuickFilter(item: NearbyFilterUiData) { // 서브 필터
        Logger.d("jamie onClickSubQuickFilter ${item.code}")


        // Only DEFAULT and SELECTED swap; any other state is kept as it is.
        val chipState = when(item.chipState) {
            CustomChip.ChipState.DEFAULT -> CustomChip.ChipState.SELECTED
            CustomChip.ChipState.SELECTED -> CustomChip.ChipState.DEFAULT
            else -> item.chipState
        }

        when (item.code) {
            "category" -> {
                // For category chips, selecting switches to the chip's value and deselecting goes
                // back to 0. A non-numeric value also gives 0.
                val oldCategoryId = categoryId
                val value = if (chipState == CustomChip.ChipState.SELECTED) {
                    item.content?.value?.toIntOrNull() ?: 0
                } else {
                    0
                }
                // Drops the old category's selected filters, except quick filters, before
                // changeCategory copies its filter data to the new id.
                filterPage.removeSelectedFilterExceptQuickFilter(categoryId)

                changeCategory(value)
                updateCategoryChips(oldCategoryId, categoryId, chipState)
            }
            "sortType" -> {
                // Deselecting a sort chip resets to the category default: RECOMMEND for category
                // 1, RANKING otherwise.
                updateSortFilter(item, chipState)
            }
        }

        // Only the parent whose code equals the tapped chip's parentCode changes. Its text shows
        // the chosen child, or originText when deselected.
        val filter = _filters.value?.map { filterItem ->
            if (filterItem.code == item.parentCode) {
                // A parent of sort chips never shows as selected, since some sort is always
                // active.
                filterItem.chipState = if (isSortFilter(item)) CustomChip.ChipState.DEFAULT else chipState
                filterItem.text = if (chipState == CustomChip.ChipState.SELECTED) item.text else filterItem.originText ?: ""

                filterItem.childFilters?.forEach { child ->
                    if (item.content?.value == child.content?.value) {
                        // The tapped child records its new state in filterPage. Sort and category
                        // children are skipped here because their state is kept through
                        // updateSortFilter and changeCategory.
                        child.chipState = if (isSortFilter(item)) CustomChip.ChipState.SELECTED else chipState
                        child.content?.takeIf {
                            it.key != "sortType" && it.key != "category"
                        }?.let {
                            filterPage.updateSelectedFilter(
                                categoryId,
                                child.chipState == CustomChip.ChipState.SELECTED,
                                it
                            )
                        }
                    } else {
                        // When a chip is deselected, the sort children of that parent turn
                        // SELECTED. All other siblings go back to DEFAULT and are removed from
                        // filterPage.
                        child.chipState = if ((chipState == CustomChip.ChipState.DEFAULT) && isSortFilter(child)) {
                            CustomChip.ChipState.SELECTED
                        } else {
                            child.content?.takeIf {
                                it.key != "sortType" && it.key != "category"
                            }?.let {
                                filterPage.updateSelectedFilter(categoryId, false, it)
                            }
                            CustomChip.ChipState.DEFAULT
                        }
                    }
                }
            }
            filterItem
        }
        // isNew on the first chip is true when any filter is selected, or when a category other
        // than 0 is active outside RENT. A null selection counts as false.
        filter?.takeIf { it.isNotEmpty() }?.let { list ->
            val useNewFilter = filterPage.getSelectedFilter(categoryId)?.takeIf {
                it.isNotEmpty() || (currentCategoryId != 0 && currentServiceChip != ServiceChipType.RENT)
            } != null
            list[0].isNew.set(useNewFilter)
        }
        _filters.value = filter

        _subFilters.value = emptyList()

        // Pins and cards reload with the updated filterPage.
        loadAroundMapItems()
        getSellerCards()

        onLoadEvent()
    }

    /**
     * FilterRightIcon chips open or close their child row. FilterNonIcon chips toggle a filter
     * directly.
     */
    fun onClickQuickFilter(items : List<NearbyFilterUiData>, position : Int, newChipState : CustomChip.ChipState) {

        val data = items[position]

        if (data is NearbyFilterUiData.FilterRightIcon) {
            _subFilters.value = emptyList()

            // Only the PRESSED state opens the child row. It also raises a collapsed sheet (4) to
            // half-expanded (6) so the row can be seen.
            if (newChipState == CustomChip.ChipState.PRESSED) {
                _subFilters.value = data.childFilters ?: emptyList()
                if (_bottomSheetState.value == 4) { // 바텀시트가 접혀있을 때
                    changeBottomSheetState(6)
                }
            }

        } else if (data is NearbyFilterUiData.FilterNonIcon) {
            _subFilters.value = emptyList()


            // Copies the new state into the posted chip at the same position, without posting a
            // new list.
            _filters.value?.forEachIndexed { index, filter ->
                if (index == position) {
                    filter.chipState = data.chipState
                }
            }

            // A chip without content changes only its look; nothing reloads.
            data.content?.let { content ->
                filterPage.updateSelectedFilter(categoryId, data.chipState == CustomChip.ChipState.SELECTED, content)

                loadAroundMapItems()
                getSellerCards()

                onLoadEvent()
            }
        }
    }

    /**
     * First load of the screen: center on the device location, or on Seoul when no location is
     * known, then fetch the area name, pins and cards.
     */
    fun onFirstOnResume(activity : Activity, onLoaded: (() -> Unit)? = null) { // async
        isKeywordSearch = false
        val isEmptyLocation = gcLocationManager.getMyLocation().isSpace()
        if (!isEmptyLocation) {
            lastLocation.latitude = gcLocationManager.getMyLocation().latitude
            lastLocation.longitude = gcLocationManager.getMyLocation().longitude

            // Set true at once so the my-location control shows before results arrive. It is
            // written again once the pins load.
            _myLocation.value = true
        } else {
            lastLocation.latitude = LocationConstants.SeoulCity.location.latitude
            lastLocation.longitude = LocationConstants.SeoulCity.location.longitude
        }

        findAddress(activity, lastLocation)

        loadAroundMapItems {
            // Runs after the pin request. onLoaded is invoked there too, so callers see it only
            // after the pins have loaded.
            _myLocation.value = isEmptyLocation.not()
            onLoaded?.invoke()
        }
        getSellerCards()
    }

    /**
     * A keyword search (from the location search or a scheme): the list is about the searched place,
     * and [onLoaded] runs once its pins have loaded.
     */
    fun processSearchModel(searchModel: SearchModel, isFirstCall: Boolean, onLoaded: () -> Unit) {
        gcLogD("searchModel: $searchModel, isFirstCall: $isFirstCall")
        // A null coordinate keeps the previous value, and an empty keyword keeps the current area
        // text.
        searchModel.latitude?.let { lastLocation.latitude = it }
        searchModel.longitude?.let { lastLocation.longitude = it }
        searchModel.keyword?.takeIf { it.isNotEmpty() }?.let { _address.value = it }
        _myLocation.value = false
        _refresh.value = false
        isKeywordSearch = true
        loadAroundMapItems(onLoaded)
        getSellerCards()
    }

    /**
     * Applies the result of the filter screen: switch to the returned category, replace its
     * selected filters, rebuild the chips to match, then reload.
     */
    fun onResultFilterActivity(
        newCategoryId: Int,
        newFilterPage: FilterPage?
    ) {
        val oldCategoryId = categoryId
        changeCategory(newCategoryId)

        // The selection for the current category is emptied before the returned selections are
        // copied in, so filters left over from before do not stay.
        filterPage.clearSelectedFilter(categoryId)

        newFilterPage?.getSelectedFilter(categoryId)?.forEach { content ->
            filterPage.updateSelectedFilter(categoryId, true, content)
        }

        // When the category has no selected-filter entry at all, the method returns here without
        // rebuilding chips or reloading.
        val selectedFilter = filterPage.getSelectedFilter(categoryId) ?: return

        updateCategoryChips(oldCategoryId, categoryId, CustomChip.ChipState.SELECTED)

        _subFilters.value = emptyList()

        val filter = _filters.value?.map { item ->

            if (item.childFilters.isNullOrEmpty()) {
                item.content?.run {
                    // Chips without children are left alone, except the reservation chip, which
                    // follows whether reservationActive=STAY is selected.
                    if (this.key == "reservationActive") {
                        item.chipState = if (hasStayReservation()) {
                            CustomChip.ChipState.SELECTED
                        } else {
                            CustomChip.ChipState.DEFAULT
                        }
                    }
                }
            } else {

                // After changeCategory, currentCategoryId equals categoryId, so the category
                // anchor is rebuilt only when the category actually changed.
                if (item.code == FilterResponse.Anchor.AnchorCode.CATEGORY.name && oldCategoryId != currentCategoryId) {
                    val data = item.childFilters?.firstOrNull {
                        it.content?.value == categoryId.toString()
                    }

                    item.text = data?.text ?: item.originText
                    item.chipState = if (data != null) {
                        CustomChip.ChipState.SELECTED
                    } else {
                        CustomChip.ChipState.DEFAULT
                    }

                    item.childFilters?.forEach { filters ->
                        filters.chipState = if (filters.content?.value == categoryId.toString()) {
                            CustomChip.ChipState.SELECTED
                        } else {
                            CustomChip.ChipState.DEFAULT
                        }
                    }
                }

                // For other parent chips (not all, motel or category), the first selected filter,
                // in selection order, that matches one of the children by key and value becomes
                // the parent's text and selection.
                if (item.code != "all" && item.code != "motel" && item.code != FilterResponse.Anchor.AnchorCode.CATEGORY.name) {
                    // 선택된 필터 중 처음 일치하는 하위 필터
                    var data: NearbyFilterUiData? = null
                    for (content in selectedFilter) {
                        if (data == null) {
                            data = item.childFilters?.firstOrNull {
                                it.content?.key == content.key && it.content?.value == content.value
                            }
                        }
                    }


                    item.text = data?.text ?: item.originText
                    item.chipState = if (data != null && data.content != null) {
                        CustomChip.ChipState.SELECTED
                    } else {
                        CustomChip.ChipState.DEFAULT
                    }


                    // Children are matched by text to the chosen child, so two children with the
                    // same text would both show as selected.
                    item.childFilters?.forEach { filters ->
                        filters.chipState = if(data != null && data.text == filters.text) {
                            CustomChip.ChipState.SELECTED
                        } else {
                            CustomChip.ChipState.DEFAULT
                        }
                    }

                }
            }
            item
        }
        // Same isNew rule as onClickSubQuickFilter.
        filter?.takeIf { it.isNotEmpty() }?.let { list ->
            val useNewFilter = filterPage.getSelectedFilter(categoryId)?.takeIf {
                it.isNotEmpty() || (currentCategoryId != 0 && currentServiceChip != ServiceChipType.RENT)
            } != null
            list.getOrNull(0)?.isNew?.set(useNewFilter)
        }

        _filters.value = filter

        loadAroundMapItems()
        getSellerCards()

        onLoadEvent()
    }

    fun onClickShowMap() { // 리스트 -> 맵 전환
        analyticsManager.onClick(NearbyEvent.ClickMap)
        // 6 is STATE_HALF_EXPANDED; the sheet callback then reports the new state.
        changeBottomSheetState(6)
    }

    fun changeViewType(viewMode: ViewMode) { // 리스트 <-> 맵 전환
        _viewMode.value = viewMode
    }

    /**
     * Shows or hides the selected border on the card of the selected pin. It does nothing while no
     * pin is selected or the pin's tag is not found.
     */
    fun changeLastSelectedCardBorder(isVisible: Boolean) { // 맵 -> 사업자 카드 초점 이동
        selectedInfoWindow ?: return

        // The pin's index in markers is used as the card's index in mapSellerCards.
        indexOfSelected(markers, selectedInfoWindow!!)?.takeIf { it > -1 }?.also { index ->
            _mapSellerCards.value?.takeIf { it.isNotEmpty() }?.also {
                it[index].isSelected.set(isVisible)
            }
        }
    }

    /**
     * @usage 지도에서 리스트로 이동시
     * */
    fun resetLastSelectedMarker() {
        // 이미 선택 되었던 마커 Default 로 변경
        Log.d("jamie","마지막 마커 리셋")
        // Redraws the selected pin unselected and drops it back to 400000, below a selected pin's
        // 400001. The selectedInfoWindow reference itself is kept.
        selectedInfoWindow?.let { infoWindow ->

            val data = infoWindow.tag as? SellerCardsResponse.Item

            (infoWindow.adapter as? PriceInfoMapAdapter)?.setInfoWindow(
                infoWindow, false, data.isSoldOut(),
                data?.place?.meta?.badges?.any { it.code == Badge.Code.Recommend } ?: false
            )

            infoWindow.globalZIndex = 400000

            indexOfSelected(markers, selectedInfoWindow!!)?.takeIf { it > -1 }?.also { index ->
                _mapSellerCards.value?.takeIf { it.isNotEmpty() }?.also {
                    it[index].isSelected.set(false)
                }
            }
        }
    }

    /**
     * Draws the pin as selected, raises it above the others and records it. Its card is marked
     * only when isFlatGalaxyZFold is true.
     */
    fun showMarkerCard(overlay: InfoWindow) {
        // 선택 마커 설정
        Log.d("jamie","마지막 마커 변경 ")
        overlay.let { infoWindow ->

            val data = infoWindow.tag as? SellerCardsResponse.Item

            (infoWindow.adapter as? PriceInfoMapAdapter)?.setInfoWindow(
                infoWindow, true, data.isSoldOut(),
                data?.place?.meta?.badges?.any { it.code == Badge.Code.Recommend } ?: false
            )

            infoWindow.globalZIndex = 400001
            selectedInfoWindow = infoWindow

            indexOfSelected(markers, selectedInfoWindow!!)?.takeIf { it > -1 }?.also { index ->
                _mapSellerCards.value?.takeIf { it.isNotEmpty() }?.also {
                    it[index].isSelected.set(_flatGalaxyZFold.value == true)
                }
            }
        }
    }

    /**
     * Selects the pin at a list position when the card list scrolls. A position past the end is
     * ignored.
     */
    fun changeLastSelectedMarkerByPosition(position : Int) { // 스크롤 -> 마커 이동
        Log.d("jamie","마지막 마커 변경 by position")
        val infoWindows = markers ?: return

        if (position > infoWindows.size - 1) {
            return
        } else {
            infoWindows[position].also { overlay ->
                val data = overlay.tag as? SellerCardsResponse.Item

                (overlay.adapter as? PriceInfoMapAdapter)?.setInfoWindow(
                    overlay, true, data.isSoldOut(),
                    data?.place?.meta?.badges?.any { it.code == Badge.Code.Recommend } ?: false
                )
                overlay.globalZIndex = 400001
                selectedInfoWindow = overlay

                indexOfSelected(markers, selectedInfoWindow!!)?.takeIf { it > -1 }?.also { index ->
                    _mapSellerCards.value?.takeIf { it.isNotEmpty() }?.also {
                        it[index].isSelected.set(_flatGalaxyZFold.value == true)
                    }
                }
            }
        }
    }

    /**
     * With isResetPage true, it requests page 1. Otherwise it requests pageCount, as long as
     * pageCount ≤ maxPage. This method never increments either value.
     */
    fun getSellerCards(isResetPage : Boolean = true, setLoaded : (() -> Unit)? = null) { // async
        if (isResetPage) {
            pageCount.set(1)
            maxPage = 1
        }

        // The wish list is read inside the coroutine before the request is built. The result goes
        // to SellerCardsResultHandler, and empty results go to SellerCardsEmptyHandler.
        if (pageCount.get() <= maxPage) {
            viewModelScope.launch {
                val wishes = wishDao.selectAll()
                viewModelIn(nearbyUseCase.getSellerCards(getSellerCardParams(), wishes, getLikeFilters(), SellerCardsEmptyHandler(this@NearbyViewModel))) {
                    SellerCardsResultHandler(this@NearbyViewModel, setLoaded)(it)
                }
            }
        } else {
            // With no page left, setLoaded still runs so the caller can end its loading state.
            setLoaded?.invoke()
        }
    }

    /**
     * Loads up to 100 pins for the current center, zoom, dates and filters with the saved wishes.
     * AroundMapResultHandler receives the result and setLoaded.
     */
    internal fun loadAroundMapItems(setLoaded : (() -> Unit)? = null) { // async
        viewModelScope.launch {
            val wishes = wishDao.selectAll()
            viewModelIn(nearbyUseCase.getAroundMapItems(getAroundMapParams(), wishes)) {
                AroundMapResultHandler(this@NearbyViewModel, setLoaded)(it)
            }
        }
    }

    /**
     * On success, WishResponseHandler gets the place id and category to update the screen.
     */
    fun postWish(placeId : Long, category: Int) { // async
        viewModelIn(v5Repository.postWish(placeId)) {
            onSuccess = {
                WishResponseHandler(this@NearbyViewModel, placeId, category)(it)
            }
        }
    }

    /**
     * On success, WishDeleteResultHandler gets the place id.
     */
    fun deleteWish(placeId: Long) { // async
        viewModelIn(v5Repository.deleteWish(placeId)) {
            onSuccess = {
                WishDeleteResultHandler(this@NearbyViewModel, placeId)(it)
            }
        }
    }

    /**
     * Saves the tapped card's report JSON and logs the click with location, people, schedule and
     * the current filter map.
     */
    fun onClickSellerCardItem(reportData: String, place : SellerCardsResponse.Item.Place?, index: Int? = null) {
        var data = reportData
        val filter : NearbyFilterUiData? = _filters.value?.firstOrNull {
            it.code == "all" || it.code == "motel"
        }
        // When the all or motel chip has no selected sort child, adScore is set to null in the
        // JSON before it is saved. Otherwise the JSON is saved unchanged.
        val hasSelected : Boolean = hasSelectedChildSort(filter)
        if (!hasSelected) {
            val sellerCardReportData = gson.fromJson(data, SellerCardReportData::class.java)
            sellerCardReportData.adScore = null
            sellerCardReportData.toJsonOrNull()?.let {
                data = it
            }
        }
        saveProductData(data)

        // A missing place id is sent as an empty string.
        val placeId = place?.meta?.id?.toString() ?: ""
        analyticsManager.onClick(NearbyEvent.ClickSellerCardItem(
            placeId,
            lastLocation.latitude,
            lastLocation.longitude,
            showPersonCount.value?.toIntOrNull() ?: 0,
            schedule,
            getGCReportFilterMap(),
            index
        ))
    }

    /**
     * Switches between stay and rent. Tapping the current chip returns at once without reloading.
     * A null id skips the switch but still reloads.
     */
    fun onClickServiceChips(id : String?) {
        if (currentServiceChip.id == id) return

        if (id != null) {
            // An id that matches no ServiceChipType makes first throw NoSuchElementException.
            currentServiceChip = ServiceChipType.getTypeById(id)
            //대실은 종료날이 시작날에서 +1
            if (currentServiceChip == ServiceChipType.RENT) {
                // Rent always ends the day after the start. The change is saved so the
                // updateCalendar listeners see the new end.
                schedule.end = schedule.start.getNextDay()
                viewModelScope.launch {
                    roomCalendarUseCase.insertCalendar(CalendarData(ServiceType.BUILDING, Page.AROUND, schedule, filterPersonModel.count))  // 종료일 업데이트
                }
            }
            // The chip id doubles as the category id, and filterPage gets an entry for it before
            // the filters load.
            categoryId = id.toIntOrNull() ?: 0
            filterPage.createFilterData(categoryId)


            updateDate(currentServiceChip) // 날짜(대실 숙박)
            loadQuickFilters(currentServiceChip)
            // The sort is set after loadQuickFilters, whose clearFilters call runs synchronously
            // at its start.
            val sortType = if (currentServiceChip == ServiceChipType.STAY) "RANKING" else "RECOMMEND"
            filterPage.updateSelectedSort(categoryId, FilterResponse.Content(
                key = "sortType",
                value = sortType
            ))
        }

        // MAP mode with a card is left by collapsing the sheet (4) and returning to LIST.
        if (_viewMode.value == ViewMode.MAP) {
            changeBottomSheetState(4)
            _viewMode.value = ViewMode.LIST
        }

        this@NearbyViewModel._subFilters.value = emptyList()

        loadAroundMapItems()
        getSellerCards()

        onLoadEvent()
    }

    /**
     * Reads the stay or rent room of the item, depending on the current chip. The pin drawing
     * methods pass the result to the adapter.
     */
    private fun SellerCardsResponse.Item?.isSoldOut(): Boolean =
        (if (currentServiceChip == ServiceChipType.STAY) this?.place?.room?.stay?.soldOut else this?.place?.room?.rent?.soldOut) != null

    internal fun updateDate(value : ServiceChipType) {
        // The stay format reads schedule.end when it is set. Rent, or a stay without an end date,
        // shows only the start date.
        _date.postValue(if (value == ServiceChipType.STAY && schedule.end != null) {
            context.getString(R.string.date_format_hyphen,
                DateUtils.MM_DD_E.print(schedule.start.timeInMillis),
                DateUtils.MM_DD_E.print(schedule.end!!.timeInMillis))
        } else {
            DateUtils.MM_DD_E.print(schedule.start.timeInMillis)
        })
        _dateNoDay.postValue(if (value == ServiceChipType.STAY && schedule.end != null) {
            context.getString(R.string.date_format_hyphen,
                DateUtils.M_D.print(schedule.start.timeInMillis),
                DateUtils.M_D.print(schedule.end!!.timeInMillis))
        } else {
            DateUtils.M_D.print(schedule.start.timeInMillis)
        })
    }


    /**
     * UTIL 영역
     * 1. 필터 파라미터 추가
     * 2. 네이버 맵 관련
     * */
    private fun getSelectedFilterMap(): Map<String, String> {
        // Same grouping as the request builders: selected filters that share a key are joined by
        // commas, and entries with a null key or value are dropped.
        return mutableMapOf<String, String>().also { hashMap ->
            mutableMapOf<String, MutableList<String>>().also { map ->
                filterPage.getSelectedFilter(categoryId)?.mapNotNull { content ->
                    val key = content.key
                    val value = content.value
                    if (key != null && value != null) {
                        key to value
                    } else {
                        null
                    }
                }?.forEach { (key, value) ->
                    if (map.containsKey(key)) {
                        map[key]?.add(value)
                    } else {
                        map[key] = mutableListOf(value)
                    }
                }

                map.forEach { (key, value) ->
                    hashMap[key] = value.joinToString(",")
                }
            }
        }
    }

    /**
     * Maps the selected filters to the analytics keys: bedTypes to bedType, filters to discounts,
     * themes to theme and likes to taste, plus price, people, category, reservation, chip type and
     * sort.
     */
    private fun getGCReportFilterMap(): HashMap<String, Any> {
        val filterMap = getSelectedFilterMap()
        // The range is split on ~ and sorted numerically, so "50000~10000" gives min_price 10000
        // and max_price 50000. Only exactly two parts are reported.
        val priceRange = filterMap["priceRange"]?.split("~")?.sortedBy { it.toIntOrNull() }
        val isPossible = filterMap["reservationActive"] == "STAY"
        // With no selected sort, the report uses the chip default: RANKING for stay and RECOMMEND
        // for rent.
        val sort = filterPage.getSelectedSort(categoryId)?.value
            ?: if (currentServiceChip == ServiceChipType.STAY) "RANKING" else "RECOMMEND"
        val people = showPersonCount.value.toIntOrNull()
        var price: Pair<String?, String?> = Pair(null, null)
        val reserve = currentServiceChip.name
        if (priceRange != null && priceRange.size == 2) {
            price = priceRange.firstOrNull() to priceRange.lastOrNull()
        }

        return hashMapOf<String, Any>().apply {
            filterMap["bedTypes"]?.let { put("bedType", it) }
            filterMap["filters"]?.let { put("discounts", it) }
            filterMap["grade"]?.let { put("grade", it) }
            filterMap["themes"]?.let { put("theme", it) }
            filterMap["likes"]?.let { put("taste", it) }
            people?.let { put("people", it.toString()) }
            price.second?.let { put("max_price", it) }
            price.first?.let { put("min_price", it) }
            put("categories", currentCategoryId.toString())
            put("isPossible", isPossible)
            put("reserve", reserve)
            put("sort", sort)
        }
    }

    /**
     * Attaches the map. The camera change listener tracks zoom, gestures and the sheet; the idle
     * listener offers a refresh after a gesture ends; a map tap clears the selection.
     */
    fun initializeNaverMap(naverMap : NaverMap) {
        this.naverMap = naverMap

        // A one-slot array lets both listener lambdas share and change the same gesture flag.
        val fingerGesture = booleanArrayOf(false)

        // Listeners from an earlier call are removed before new ones are created, so repeated
        // calls leave one of each.
        cameraChangeListener?.let {
            naverMap.removeOnCameraChangeListener(it)
        }

        cameraChangeListener =
            NaverMap.OnCameraChangeListener { reason, animated ->

            this@NearbyViewModel.naverMap?.cameraPosition?.let { cameraPosition ->
                _currentZoomLevel.value = cameraPosition.zoom.roundToInt()
            }

            // -1 is the map SDK's gesture reason. The flag is raised, and my-location mode ends
            // because the user moved the map.
            if (reason == -1) {
                fingerGesture[0] = true
                _myLocation.value = false
            }

            // Any camera move collapses a half-expanded sheet so the map can be seen.
            if (bottomSheetBehavior?.state == BottomSheetBehavior.STATE_HALF_EXPANDED) {
                changeBottomSheetState(BottomSheetBehavior.STATE_COLLAPSED)
            }
        }

        cameraIdleListener?.let { naverMap.removeOnCameraIdleListener(it) }
        cameraIdleListener = NaverMap.OnCameraIdleListener {

            // Only a camera that stopped after a gesture shows the refresh control; moves made in
            // code do not.
            if (fingerGesture[0]) {
                fingerGesture[0] = false
                _refresh.value = true
            }

        }

        // The !! holds because both listeners were assigned just above.
        this.naverMap?.addOnCameraChangeListener(cameraChangeListener!!)
        this.naverMap?.addOnCameraIdleListener(cameraIdleListener!!)


        // Tapping empty map unselects the pin, returns to LIST and collapses the sheet.
        this.naverMap?.setOnMapClickListener { _, _ ->

            resetLastSelectedMarker()

            _viewMode.value = ViewMode.LIST
            changeBottomSheetState(BottomSheetBehavior.STATE_COLLAPSED)
        }
    }

    /**
     * Replaces the device-position marker. It falls back to Seoul when no location is known and
     * draws at 500000, above every price pin.
     */
    fun addGpsMarkerOnMap() {
        gpsMarker?.map = null
        gpsMarker = Marker().apply {
            icon = OverlayImage.fromResource(R.drawable.image_map_mylocation)

            val position = if (!gcLocationManager.getMyLocation().isSpace()) {
                gcLocationManager.getMyLocation().toLatLng()
            } else {
                LocationConstants.SeoulCity.location.toLatLng()
            }
            this.position = position
            globalZIndex = 500000
            map = naverMap
        }
    }

    /**
     * Attaches the given pins to the map and gives each a click handler. Clearing here empties the
     * previous list; overlays come off the map only through clearMarkers.
     */
    fun addMarkersOnMap(infoWindows : List<InfoWindow>?, isClear: Boolean = true) {
        if (isClear) {
            markers?.clear()
        }

        markers = infoWindows?.toMutableList()
        markers?.forEach { overlay ->
            overlay.map = naverMap
            // Clicking the selected pin again toggles between its card (MAP) and the list (LIST).
            // Clicking another pin opens MAP mode and asks the screen to scroll to that pin's
            // card.
            overlay.setOnClickListener { _ ->
                // 이미 선택 된 아이템 재 클릭시
                if (selectedInfoWindow?.position == overlay.position) {
                    when (_viewMode.value) {
                        ViewMode.MAP -> {
                            resetLastSelectedMarker()
                            _viewMode.value = ViewMode.LIST
                            changeBottomSheetState(BottomSheetBehavior.STATE_COLLAPSED)
                        }
                        ViewMode.LIST -> {
                            showMarkerCard(overlay)
                            _viewMode.value = ViewMode.MAP
                        }
                        else -> {}
                    }
                } else { // 새로운 아이템 클릭
                    _viewMode.value = ViewMode.MAP
                    highlightMarker(overlay)
                }
                // Returning true consumes the click, so the map's own click listener does not also
                // run.
                true
            }
        }
    }

    /**
     * Sends the pin's index to the screen as a card position. Nothing happens before map cards
     * have loaded or when the tag is not found.
     */
    private fun highlightMarker(overlay: InfoWindow) {
        _mapSellerCards.value ?: return
        indexOfSelected(markers, overlay)?.takeIf { it > -1 }?.also { index ->
            _uiFlow.value = UiFlow.ChangeMarkerCard(index)
        }
    }

    /**
     * Finds a pin by its tag, not by identity. Returns null when there is no list and -1 when no
     * pin matches.
     */
    private fun indexOfSelected(pins: List<InfoWindow>?, overlay: Overlay): Int? {
        pins ?:  return null
        pins.forEachIndexed { index, adMapPin ->
            if (adMapPin.tag == overlay.tag) {
                return index
            }
        }
        return -1
    }

    /**
     * Two or more pins fit the camera to their bounds, and a single pin centers at zoom 14. With
     * no pins or no map, the camera stays where it is.
     */
    fun fitZoomLevel() {
        val naver = naverMap ?: return
        val builder = LatLngBounds.Builder()
        if (markers?.isEmpty() != false) return
        markers?.forEach { builder.include(it.position) }
        try {
            if ((markers?.size ?: 0) > 1) {
                naverMap?.moveCamera(CameraUpdate.fitBounds(builder.build()))
            } else if ((markers?.size ?: 0) == 1) {
                markers?.getOrNull(0)?.run {
                    naver.moveCameraUpdate(position, 14.0, CameraAnimation.None)
                }
            }
        } catch (e : Exception) {
            // A camera error is logged and reported to Crashlytics rather than thrown.
            Logger.e(e)
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Detaches the sheet callback and camera listeners that this class added, so they no longer
     * reach this ViewModel.
     */
    override fun onCleared() {
        super.onCleared()
        bottomSheetCallback?.let {
            bottomSheetBehavior?.removeBottomSheetCallback(it)
        }

        cameraChangeListener?.let {
            naverMap?.removeOnCameraChangeListener(it)
        }
        cameraIdleListener?.let {
            naverMap?.removeOnCameraIdleListener(it)
        }
    }

    /**
     * Entering category 1 with a selection replaces the all chip with the original motel chip.
     * Leaving category 1 does the reverse. The old chip's text and state carry over, and the
     * selected sort child maps RECOMMEND to RANKING, RANKING to RECOMMEND, and any other value to
     * itself.
     */
    private fun updateCategoryChips(oldCategoryId: Int, newCategoryId: Int, chipState: CustomChip.ChipState?) {
        if (newCategoryId == 1 && chipState == CustomChip.ChipState.SELECTED) {
            val filter = _filters.value?.firstOrNull { it.code == "all" }
            val originFilter = originalFilters.firstOrNull { it.code == "motel" }

            if (filter != null && originFilter != null) {
                originFilter.text = filter.text
                originFilter.chipState = filter.chipState

                originFilter.childFilters?.forEach {
                    it.chipState = CustomChip.ChipState.DEFAULT
                }
                val filteredChild = filter.childFilters?.firstOrNull {
                    it.chipState == CustomChip.ChipState.SELECTED
                }

                val selectedChild = when (filteredChild?.content?.value) {
                    "RECOMMEND" -> originFilter.childFilters?.firstOrNull { it.content?.value == "RANKING" }
                    "RANKING" -> originFilter.childFilters?.firstOrNull { it.content?.value == "RECOMMEND" }
                    else -> originFilter.childFilters?.firstOrNull { it.content?.value == filteredChild?.content?.value }
                }
                selectedChild?.chipState = CustomChip.ChipState.SELECTED

                // The mapped child is also written to filterPage as the sort of the new category,
                // which categoryId already holds.
                originFilter.childFilters?.firstOrNull { it.chipState == CustomChip.ChipState.SELECTED }?.run {
                    updateSortFilter(this, CustomChip.ChipState.SELECTED)
                }

                // Both the all and motel codes are replaced, so the row ends up with just the
                // swapped-in chip in that slot.
                _filters.value = _filters.value?.map { item ->
                    if (item.code == "all" || item.code == "motel") {
                        originFilter
                    } else {
                        item
                    }
                }
            }
        } else if (newCategoryId != 1 && oldCategoryId == 1) {
            // Runs when leaving category 1 for any other category, whatever the chip state.
            val filter = _filters.value?.firstOrNull { it.code == "motel" }
            val originFilter = originalFilters.firstOrNull { it.code == "all" }

            if (filter != null && originFilter != null) {
                originFilter.text = filter.text
                originFilter.chipState = filter.chipState

                originFilter.childFilters?.forEach {
                    it.chipState = CustomChip.ChipState.DEFAULT
                }
                val filteredChild = filter.childFilters?.firstOrNull {
                    it.chipState == CustomChip.ChipState.SELECTED
                }

                val selectedChild = when (filteredChild?.content?.value) {
                    "RECOMMEND" -> originFilter.childFilters?.firstOrNull { it.content?.value == "RANKING" }
                    "RANKING" -> originFilter.childFilters?.firstOrNull { it.content?.value == "RECOMMEND" }
                    else -> originFilter.childFilters?.firstOrNull { it.content?.value == filteredChild?.content?.value }
                }
                selectedChild?.chipState = CustomChip.ChipState.SELECTED

                originFilter.childFilters?.firstOrNull { it.chipState == CustomChip.ChipState.SELECTED }?.run {
                    updateSortFilter(this, CustomChip.ChipState.SELECTED)
                }

                _filters.value = _filters.value?.map { item ->
                    if (item.code == "all" || item.code == "motel") {
                        originFilter
                    } else {
                        item
                    }
                }
            }
        }
    }

    /**
     * 필터
     * */
    fun changeCategory(newCategoryId: Int) {
        // Copies the current category's filter data under the new id, then clears the old id when
        // it differs. Example: going from 0 to 1 puts 0's data under 1 and clears 0; passing the
        // same id changes nothing.
        filterPage.putFilterData(newCategoryId, filterPage.getFilterData(categoryId))
        if (newCategoryId != categoryId) {
            filterPage.clearFilterData(categoryId)
        }
        categoryId = newCategoryId
    }

    /**
     * A selected chip becomes the sort. Anything else falls back to RECOMMEND for category 1 and
     * RANKING otherwise.
     */
    private fun updateSortFilter(data: NearbyFilterUiData, chipState: CustomChip.ChipState?) {
        data.content?.takeIf {
            chipState == CustomChip.ChipState.SELECTED
        }?.let {
            filterPage.updateSelectedSort(categoryId, it)
        } ?: run {
            filterPage.updateSelectedSort(
                categoryId, FilterResponse.Content(
                    key = "sortType",
                    value = if (categoryId == 1) "RECOMMEND" else "RANKING"
                )
            )
        }
    }


    /**
     * 캘린더 / 인원 선택
     * */
    private fun applySchedule(applySchedule: Schedule) {
        this.schedule = applySchedule
    }

    /**
     * 기타
     * */
    private fun resetSubFilterState() {
        // Closes an open sub filter row. Its parent stays SELECTED only when its text differs from
        // originText, that is, when a child was chosen.
        if (!_subFilters.value.isNullOrEmpty()) {
            val category = _subFilters.value?.firstOrNull()?.parentCode

            _filters.value = _filters.value?.map { item ->
                if (item.code == category) {
                    item.chipState = if (item.originText != item.text) {
                        CustomChip.ChipState.SELECTED
                    } else {
                        CustomChip.ChipState.DEFAULT
                    }
                }
                item
            }

            _subFilters.value = emptyList()
        }
    }

    /**
     * PersonCountHandler applies the count saved for this page.
     */
    fun getPersonCount() {
        viewModelIn(filterUseCase.getPersonCount(Page.AROUND)) {
            onSuccess = {
                PersonCountHandler(this@NearbyViewModel)(it)
            }
        }
    }

    /**
     * Chip label for a person count: "" and "1" show the generic label, "10" shows 10명+, and other
     * numbers show, for example, 3명.
     */
    fun getPersonText(count : String) : String {
        return when {
            count.isEmpty() -> {
                "인원"
            }
            count.toIntOrNull() == 10 -> {
                "${count}명+"
            }
            count.toIntOrNull() == 1 -> {
                "인원"
            }
            else -> {
                "${count}명"
            }
        }
    }

    fun isMyLocation(): LiveData<Boolean> = _myLocation

    fun isFlatGalaxyZFold(): MutableLiveData<Boolean> = _flatGalaxyZFold

    fun setSavedInstanceMarkers(savedInstanceMarkers: Boolean) {
        this.savedInstanceMarkers = savedInstanceMarkers
    }

    fun isSavedInstanceMarkers(): Boolean = savedInstanceMarkers

    /**
     * The setter writes categoryId directly and skips the filter data copying that changeCategory
     * does.
     */
    var currentCategoryId: Int
        get() = categoryId
        set(value) {
            categoryId = value
        }

    /** The list is about a searched place rather than the user's location. */
    var isKeywordSearch: Boolean = false
        private set

    fun saveProductData(strData : String) {
        Logger.big("strData",strData)
        // Later screens read the tapped card's report data back from this key.
        preferencesManager.put("pref_report_product_data", strData)
    }

    /**
     * Logs a load with the current center, people, schedule and filter map. Callers run it right
     * after starting a reload.
     */
    fun onLoadEvent() {
        analyticsManager.onLoad(NearbyEvent.Load(
            lastLocation.latitude,
            lastLocation.longitude,
            showPersonCount.value?.toIntOrNull() ?: 0,
            schedule,
            getGCReportFilterMap(),
        ))
    }


    /**
     * Null, empty and the "주소정보 없음" placeholder all show the empty-address string.
     */
    private fun toDisplayAddress(address: String?): String =
        if (address.isNullOrEmpty()) {
            ResourceContext.getString(R.string.location_empty_address)
        }
        else if ("주소정보 없음" == address) {
            ResourceContext.getString(R.string.location_empty_address)
        } else {
            address
        }


    // 주소 장소명 타이틀 가져오기
    fun findAddress(activity: Activity, location : Location) {
        // Callbacks use postValue, so the address can be delivered off the main thread.
        gcLocationManager.findAddress(activity, location, listener = object : ILocationAddrListener {
            override fun onFail(address: String?) {
                Logger.d("fail address: $address")
                _address.postValue(toDisplayAddress(address))
            }

            override fun onSuccess(address: String?, location: Location?) {
                Logger.d("success address: $address")
                // On success, the third space-separated word is shown, for example "A B C D" shows
                // "C". Shorter addresses are shown whole.
                val addrList = address?.split(" ")
                try {
                    addrList?.getOrNull(2)?.let {
                        _address.postValue(toDisplayAddress(it))
                    } ?: run {
                        _address.postValue(toDisplayAddress(address))
                    }
                } catch (e: IndexOutOfBoundsException) {
                    _address.postValue(toDisplayAddress(address))
                }
            }
        })
    }

    enum class ViewMode {
        MAP, LIST
    }

    /**
     * One-off commands read by the screen through uiFlow.
     */
    sealed class UiFlow {
        /**
         * searchResult runs when the search screen returns a place.
         */
        class SearchLocation(val searchResult : () -> Unit) : UiFlow()
        /**
         * position is an index into mapSellerCards. Nothing here sets delay.
         */
        class ChangeMarkerCard(val position : Int, val delay : Int? = null) : UiFlow()
        class ShowToastMessage(val msg : String) : UiFlow()
    }

    /**
     * The id is the service chip id and also the categoryId it sets.
     */
    enum class ServiceChipType(val id: String) {
        STAY("0"), RENT("1");

        companion object {
            fun getTypeById(id : String) : ServiceChipType = values().first { it.id == id }
        }
    }
}
