/*
 * Drives a map screen that shows accommodation search results as price pins on a Naver map, using
 * map data that the list passes in through a saved-state id. Construction starts initJob, which
 * loads that map data and seeds the stay schedule; getProducts and sendHackleEventAfterInit wait
 * for it before they use the list's params. A search merges the list's params with the schedule,
 * person count and a centre point, picks an endpoint path from the map type, and turns the
 * response into PlaceMapUiData with one InfoWindow per place. Camera listeners turn a finished
 * user gesture into refresh = true, and marker clicks either restyle the selected pin or emit a
 * UiFlow event with its index.
 */
package kr.solvavik.abouthere.ui.map.list

import android.app.Activity
import android.content.Context
import android.location.Location
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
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
import java.util.Calendar
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kr.solvavik.abouthere.analytics.FirebaseAction
import kr.solvavik.abouthere.base.app.CategoryInfo
import kr.solvavik.abouthere.base.consts.AppConst
import kr.solvavik.abouthere.base.consts.CategoryConst
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.domain.RoomCalendarUseCase
import kr.solvavik.abouthere.base.extension.gson
import kr.solvavik.abouthere.base.extension.isSpace
import kr.solvavik.abouthere.base.extension.moveCameraUpdate
import kr.solvavik.abouthere.base.extension.moveCameraUpdateWithoutZoom
import kr.solvavik.abouthere.base.extension.sharedFlowMap
import kr.solvavik.abouthere.base.extension.sharedFlowMapNotNull
import kr.solvavik.abouthere.base.extension.toLatLng
import kr.solvavik.abouthere.base.extension.uriStringToMap
import kr.solvavik.abouthere.base.gtm.event.YZ_SI
import kr.solvavik.abouthere.base.manager.ILocationListener
import kr.solvavik.abouthere.base.manager.LargeObjectManager
import kr.solvavik.abouthere.base.manager.location.GCLocationManager
import kr.solvavik.abouthere.base.model.ComparableObject
import kr.solvavik.abouthere.base.model.LocationConstants
import kr.solvavik.abouthere.base.model.external.data.MapData
import kr.solvavik.abouthere.base.model.external.data.sellercard.Badge
import kr.solvavik.abouthere.base.model.external.data.sellercard.RoomItem
import kr.solvavik.abouthere.base.model.external.data.sellercard.isEliteBadge
import kr.solvavik.abouthere.base.model.external.response.SellerCardsResponse
import kr.solvavik.abouthere.base.model.external.response.convertReportData
import kr.solvavik.abouthere.base.model.filter.FilterPage
import kr.solvavik.abouthere.base.model.internal.CalendarData
import kr.solvavik.abouthere.base.model.type.SellerCardPathType
import kr.solvavik.abouthere.base.remote.repository.V5Repository
import kr.solvavik.abouthere.base.ui.base.AppBaseViewModel
import kr.solvavik.abouthere.base.usecase.AddressUseCase
import kr.solvavik.abouthere.base.util.DateUtils
import kr.solvavik.abouthere.base.util.SingleEvent
import kr.solvavik.abouthere.base.util.ValidationUtil
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.calendar.getNextDay
import kr.solvavik.abouthere.common.calendar.isSameSchedule
import kr.solvavik.abouthere.common.calendar.model.internal.Schedule
import kr.solvavik.abouthere.common.data.model.local.WishEntity
import kr.solvavik.abouthere.common.local.dao.WishDao
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.ui.extension.cUnitText
import kr.solvavik.abouthere.common.ui.extension.toDp
import kr.solvavik.abouthere.common.ui.model.type.ScheduleType
import kr.solvavik.abouthere.core.base.model.ServiceType
import kr.solvavik.abouthere.core.base.model.internal.Page
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.manager.analytics.AnalyticsManager
import kr.solvavik.abouthere.model.internal.ui.PlaceMapUiData
import kr.solvavik.abouthere.core.domain.model.gcResultMap
import kr.solvavik.abouthere.network.onEachResultState
import kr.solvavik.abouthere.network.onError
import kr.solvavik.abouthere.network.onSuccess
import kr.solvavik.abouthere.permission.PermissionKind
import kr.solvavik.abouthere.permission.PermissionManager
import kr.solvavik.abouthere.ui.map.adapter.PriceInfoMapAdapter
import kr.solvavik.lib.gclog.gcLogD
import kr.solvavik.lib.gclog.gcLogE
import kr.solvavik.lib.preference.PreferencesManager

@ExperimentalCoroutinesApi
@HiltViewModel
class ListMapViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val permissionManager: PermissionManager,
    private val gcLocationManager: GCLocationManager,
    private val v5Repository: V5Repository,
    private val preferencesManager: PreferencesManager,
    private val wishDao: WishDao,
    private val analyticsManager: AnalyticsManager,
    private val roomCalendarUseCase: RoomCalendarUseCase,
    private val addressUseCase: AddressUseCase,
    savedStateHandle: SavedStateHandle,
    largeObjectManager: LargeObjectManager,
    @BaseQualifier private val firebase: FirebaseAction
) : AppBaseViewModel() {

    /**
     * Set by initializeNaverMap; until then every camera, marker and fit call is a no-op through
     * the null-safe calls.
     */
    var naverMap: NaverMap? = null

    /**
     * Kept so that a later initializeNaverMap call can detach the previous listener before it
     * registers a new one.
     */
    var cameraChangeListener: NaverMap.OnCameraChangeListener? = null
    var cameraIdleListener: NaverMap.OnCameraIdleListener? = null

    /**
     * The pin drawn in the selected style: createMarkers sets it to the first item's window,
     * changeLastSelectedMarkerByPosition replaces it, and clearMarkers drops it.
     */
    var selectedMarker: InfoWindow? = null
    /**
     * Index order matches the items list passed to createMarkers, so a marker's index can serve as
     * a card position in UiFlow.ChangeMarkerCard.
     */
    var markers: MutableList<InfoWindow>? = null
    /**
     * Passed to convertToMapItems on every search, so when it is set it always leads the result
     * list and gets the initial selected pin.
     */
    var selectedSellerCardItem: SellerCardsResponse.Item? = null
    /**
     * Once true, no shown code sets it back; from then on every request is sent as a re-search,
     * without "ano" and with zoomLevel.
     */
    var hasBeenRefresh = false

    var mapData: MapData? = null

    private val mutableTitle = MutableLiveData<String>()
    val title: LiveData<String> = mutableTitle

    private val mutableMyLocationPin = MutableLiveData<Boolean>()
    val isMyLocationPin: LiveData<Boolean> = mutableMyLocationPin

    private val mutableMyLocation = MutableLiveData(false)
    val isMyLocation: LiveData<Boolean> = mutableMyLocation

    private val mutableDate = MutableLiveData<String>()
    val date: LiveData<String> = mutableDate

    private val mutableRefresh = MutableLiveData(false)
    val refresh: LiveData<Boolean> = mutableRefresh

    private val mutableItems = MutableLiveData<List<PlaceMapUiData>>()
    val items: LiveData<List<PlaceMapUiData>> = mutableItems

    private val mutableShowSellerCard = MutableLiveData(false)
    val isShowSellerCard: LiveData<Boolean> = mutableShowSellerCard

    private val mutableShowTitle = MutableLiveData(false)
    val isShowTitle: LiveData<Boolean> = mutableShowTitle

    private val mutableUiFlow = MutableLiveData<UiFlow>()
    val uiFlow: LiveData<UiFlow> = mutableUiFlow

    /**
     * Updated from the rounded camera zoom on every camera change; 14 matches the zoom that
     * fitZoomLevel uses for a single marker.
     */
    private val mutableZoomLevel = MutableLiveData(14)
    val currentZoomLevel: LiveData<Int> = mutableZoomLevel

    var filterPage = FilterPage()

    /**
     * The first count comes from the "person" saved-state argument; 0 is used when the argument is
     * absent.
     */
    private val mutablePerson = MutableLiveData(savedStateHandle.get<Int>("person") ?: 0)
    val person: LiveData<Int> = mutablePerson

    /**
     * The zoom recorded at the last user-triggered refresh; it is sent as zoomLevel once
     * hasBeenRefresh is true.
     */
    var lastSearchZoomLevel = 14

    /**
     * Held so that each new onClickRefresh cancels the previous request, and only the latest
     * search writes items and markers.
     */
    private var refreshJob: Job? = null

    /**
     * Starts at the device location when the ViewModel is created and moves only when
     * onClickRefresh runs with false, which copies the camera target into it.
     */
    private val centerLocation = Location("").apply {
        latitude = gcLocationManager.myLocation.latitude
        longitude = gcLocationManager.myLocation.longitude
    }

    /**
     * Mutated in place by setSchedule; currentSchedule exposes the same instance, so readers
     * always see the latest dates.
     */
    private val schedule = Schedule()
    val currentSchedule: Schedule
        get() = schedule

    var gpsMarker: Marker? = null

    /** 캘린더 */
    val updateCalendar = roomCalendarUseCase
        .calendarSharedFlow(viewModelScope) { it.page == Page.Map }
        .sharedFlowMapNotNull(viewModelScope) { SingleEvent(it) }

    /**
     * 캘린더 스케줄과 사람수가 변경되면 토스트를 띄워준다.
     */
    val toastCalendar = roomCalendarUseCase
        .calendarSharedFlow(viewModelScope)
        { it.serviceType == ServiceType.BUILDING && it.page != Page.Map && (!currentSchedule.isSameSchedule(it.schedule) || person.value != it.person)}
        .sharedFlowMap(viewModelScope) { Pair(it, ComparableObject(person.value, it?.person)) }

    /**
     * Detaching the old marker first keeps repeated calls from leaving two location pins on the
     * map. With globalZIndex 500000 it draws above the selected price pin (400001) and the
     * unselected ones (400000).
     */
    internal fun addGpsMarkerOnMap() {
        gpsMarker?.map = null

        gpsMarker = Marker().apply {
            icon = OverlayImage.fromResource(R.drawable.image_map_mylocation)
            if (gcLocationManager.myLocation.isSpace()) position = LocationConstants.SeoulCity.location.toLatLng()
            else position = gcLocationManager.myLocation.toLatLng()
            globalZIndex = 500000
            map = naverMap
        }
    }

    // 전달받은 지도 데이터 초기화
    private var initJob: Job? = viewModelScope.launch {
        // viewModelScope starts on the main dispatcher, possibly at once during construction, so
        // everything this job touches (mapData, schedule, mutableDate) is declared above it. When
        // the id is missing or nothing is stored under it, mapData stays null and later requests
        // get empty params.
        mapData = largeObjectManager.getDataOrNull<MapData>(savedStateHandle.get<Long>("map_data"))
        // The list's stay dates (its checkIn and checkOut) are the map's first schedule
        val params = mapData?.params?.uriStringToMap(isDecode = true)
        // Without a parseable checkIn the schedule is left as it is; checkOut may fail to parse,
        // and setSchedule then shows the day after check-in as the end.
        DateUtils.convertDateToCalendarOrNull(DateUtils.convertStringToDateOrNull(params?.get("checkIn")))?.let { start ->
            setSchedule(start, DateUtils.convertDateToCalendarOrNull(DateUtils.convertStringToDateOrNull(params?.get("checkOut"))))
        }
    }

    /**
     * Consumes the gesture flag that onCameraChange sets, so a settled camera raises refresh only
     * after a user move and not after a programmatic one. The flag is cleared first, so each
     * gesture raises refresh at most once.
     */
    private fun handleCameraIdle(
        isFingerGesture: Ref.BooleanRef,
        model: ListMapViewModel
    ) {
        if (isFingerGesture.element) {
            isFingerGesture.element = false
            model.mutableRefresh.value = true
        }
    }

    /**
     * The zoom level is published on every change, whatever its cause, but only reason -1 marks a
     * gesture and turns off the my-location state.
     */
    private fun onCameraChange(isFingerGesture: Ref.BooleanRef, reason: Int, animated: Boolean) {
        naverMap?.cameraPosition?.let {
            mutableZoomLevel.value = it.zoom.roundToInt()
        }
        // 사용자 제스처로 카메라가 이동한 경우
        if (reason == -1) {
            isFingerGesture.element = true
            mutableMyLocation.value = false
        }
    }

    /**
     * Tapping empty map hides the seller card and returns the highlighted pin to its normal style.
     */
    private fun onMapClick() {
        mutableShowSellerCard.value = false
        resetLastSelectedMarker()
    }

    /**
     * A null schedule leaves everything unchanged and starts no search.
     */
    private fun updateSchedule(schedule: Schedule?) {
        schedule ?: return

        setSchedule(schedule.start, schedule.end)

        /** 캘린더를 선택하고 지도검색을 하도록 수행 */
        onClickRefresh(true)
    }

    /** The schedule that the map searches with; its date chip shows it. */
    private fun setSchedule(start: Calendar, end: Calendar?) {
        // The date chip text is built from start and end; with end null it shows start's next day,
        // so a check-in on the 3rd reads as 3rd to 4th.
        this.schedule.setDate(start, end)
        mutableDate.value = context.getString(
            R.string.date_format_hyphen,
            DateUtils.M_D_E.print(start.timeInMillis),
            DateUtils.M_D_E.print(end?.timeInMillis ?: start.getNextDay().timeInMillis)
        )
    }

    /**
     * 정렬 타입 설정
     *
     * @param mapType 매퍼데이터 타입
     * @param category 카테고리 ID
     */
    private fun resolveSortType(mapType: Int?, category: Int?, isDistanceParam: Boolean = false): String? {
        // Returns the user's chosen sort for the category, or a default chosen by map type.
        // Example: NEAR_BY with category 1 and no chosen sort gives "RECOMMEND", while NEAR_BY
        // with category 2 gives null. SEARCH and SEARCH_AUTO_COMPLETE fall back to "RECOMMEND"
        // unless isDistanceParam is set, and every other type keeps the chosen value or null.
        var sortType: String? = null

        if (mapType == null || category == null) {
            return null
        }

        val selected = filterPage.getSelectedSort(category)
        selected?.value?.let {
            sortType = it
        }

        when (mapType) {
            // 내 주변, 내 주변의 경우 추천순이 없을 때 추천순으로 변경
            MapData.MapType.NEAR_BY.ordinal -> {
                if (category == 1 && sortType == null) {
                    sortType = "RECOMMEND"
                }
            }
            // 상세검색에서 정렬값을 안주면 추천순으로 바꿔줌
            MapData.MapType.SEARCH_AUTO_COMPLETE.ordinal -> if (!isDistanceParam && sortType == null) sortType = "RECOMMEND"
            MapData.MapType.SEARCH.ordinal -> if (!isDistanceParam && sortType == null) sortType = "RECOMMEND"
        }

        return sortType
    }

    /**
     * A null or empty list returns before any marker is built, so the previous selectedMarker is
     * not touched.
     */
    fun createMarkers(items: List<PlaceMapUiData>?) {

        if(items.isNullOrEmpty()) return

        // 가격이 있는 마커는 순서대로 zIndex 를 올려준다
        var zIndex = 1

        // Works on the reversed list, so the last index is the original first item, such as the
        // auto-complete item. Discounted pins get rising zIndex in reversed order. Example:
        // original [A 3000, B 5000, C 0] reversed is [C, B, A], giving C 0, B 1, A 2, so earlier
        // items draw on top.
        items.reversed().forEachIndexed { index, item ->

            val marker = InfoWindow()
            marker.adapter = PriceInfoMapAdapter(context)

            val lat = item.item?.place?.meta?.location?.latitude ?: 0.0
            val lng = item.item?.place?.meta?.location?.longitude ?: 0.0

            marker.position = LatLng(lat, lng)
            marker.tag = item.item
            // A pin counts as priced when either the stay or the rent discount price is above 0;
            // unpriced pins share zIndex 0.
            marker.zIndex = if ((item.item?.place?.room?.stay?.price?.discountPrice ?: 0) > 0 || (item.item?.place?.room?.rent?.price?.discountPrice ?: 0) > 0) zIndex++ else 0
            (marker.adapter as? PriceInfoMapAdapter)?.setInfoWindow(
                marker,
                index == items.size - 1,
                item.item?.place?.room?.stay?.soldOut != null,
                item.item?.place?.meta?.badges?.filter { it.code == Badge.Code.Recommend }.isNullOrEmpty().not()
            )

            // The original first item starts selected: it is drawn in the selected style, raised
            // to 400001 and stored as selectedMarker.
            if (index == items.size - 1) {
                marker.globalZIndex = 400001
            }

            item.infoWindow = marker

            if (index == items.size - 1) {
                selectedMarker = item.infoWindow
            }
        }

        // Markers are handed over in the original item order, so marker index i and item index i
        // describe the same place.
        addMarkersOnMap(items.map { it.infoWindow ?: InfoWindow() })
    }

    /**
     * Each click listener captures its index at attach time, so the index stays valid only while
     * this list is not reordered.
     */
    private fun addMarkersOnMap(infos: List<InfoWindow>?, isClear: Boolean = true) {
        if (isClear) {
            markers?.clear()
        }
        markers = infos?.toMutableList()
        markers?.forEachIndexed { index, marker ->
            marker.map = naverMap
            marker.setOnClickListener {
                onMarkerClick(marker, index, it)
                true
            }
        }
    }

    /**
     * Clicking the pin at the selected pin's position restyles by index. Any other pin only emits
     * a card-change event through requestMarkerChange and is not restyled here. In both cases the
     * seller card is shown and an analytics event is logged.
     */
    private fun onMarkerClick(marker: InfoWindow, index: Int, overlay: Overlay): Boolean {
        mutableShowSellerCard.value = true

        if (selectedMarker?.position == marker.position) {
            changeLastSelectedMarkerByPosition(index)
        } else {
            requestMarkerChange(marker)
        }

        // The marker tag holds the SellerCardsResponse.Item set in createMarkers; a tag of any
        // other type sends null fields to the event.
        val dataPosition = ((marker.tag) as? SellerCardsResponse.Item)?.place

        firebase.logEvent(
            YZ_SI.YZ_SI_17(
                getGtmTitle(),
                getGtmCategory(),
                dataPosition?.meta?.id?.toString(),
                dataPosition?.room?.stay?.price?.discountPrice?.toString(),
                dataPosition?.room?.stay?.soldOut?.text,
                dataPosition?.isReservation?.toString()?.uppercase()
            )
        )
        return true
    }

    /**
     * The lookup runs as a flow in viewModelScope; success and error both end in a title, and the
     * error path shows the fallback text.
     */
    private fun findAddress(location: Location) {
        addressUseCase
            .findAddress(location, false)
            .onSuccess {
                mutableTitle.value = replaceEmptyAddress(it)
            }
            .onError {
                mutableTitle.value = replaceEmptyAddress(null)
            }
            .launchIn(viewModelScope)
    }

    /**
     * Null, empty and the fixed literal below all map to the same resource string, so the title
     * never shows a blank address.
     */
    internal fun replaceEmptyAddress(address: String?): String {
        return if(address.isNullOrEmpty()) {
            ResourceContext.getString(R.string.location_empty_address)
        } else {
            if(address == "주소정보 없음") {
                ResourceContext.getString(R.string.location_empty_address)
            } else {
                address
            }
        }
    }

    /* 모든 마커가 노출되게 지도의 줌레벨을 조정 */
    internal fun fitZoomLevel() {
        // Without a map there is nothing to move; the bounds are only built once a map exists.
        if (naverMap == null) {
            return
        }

        // The elvis return exits when markers is null. An empty list builds no bounds, and the
        // size checks below then skip every camera move.
        val builder = LatLngBounds.Builder()
        markers?.forEach {
            builder.include(it.position)
        } ?: return

        // CameraUpdate and bounds building can throw at runtime, so failures are logged and sent
        // to Crashlytics instead of crashing the screen.
        try {
            val list = markers ?: emptyList()
            // Two or more pins fit into bounds with dp padding; a single pin is centred at zoom 14
            // with no animation.
            if (list.size > 1) {
                naverMap?.moveCamera(CameraUpdate.fitBounds(builder.build(), 60.toDp(), 120.toDp(), 60.toDp(), 0.toDp()))
            } else if (list.size == 1) {
                naverMap?.moveCameraUpdate(markers!![0].position, 14.0, CameraAnimation.None)
            }
        } catch (e: Exception) {
            e.gcLogE()
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Groups selected filter entries by key and joins their values with commas. Example: bedTypes
     * DOUBLE and TWIN become "DOUBLE,TWIN". For priceRange only the text before the first comma of
     * the latest entry is kept, and that entry replaces any earlier one.
     */
    private fun getSelectedFilterMap(categoryId: Int): MutableMap<String, String> {
        val parameters = mutableMapOf<String, MutableList<String>>()
        val selectedParams = mutableMapOf<String, String>()

        filterPage.getSelectedFilter(categoryId)?.forEach {
            val key = it.key ?: return@forEach
            val value = it.value ?: return@forEach

            if (key == "priceRange") {
                val firstItem = value.split(",").getOrNull(0)
                firstItem?.let {
                    parameters[key] = mutableListOf(it)
                }
            } else {
                if (parameters.containsKey(key)) {
                    parameters[key]?.add(value)
                } else {
                    parameters[key] = mutableListOf(value)
                }
            }
        }

        parameters.forEach { (title, value) ->
            selectedParams[title] = value.joinToString(",")
        }

        return selectedParams
    }

    /**
     * Renames the joined filter keys into the report keys (bedTypes to bedType, filters to
     * discounts and so on) and always sets categories and isPossible.
     */
    fun getGCReportFilterMap(categoryId: Int, isQuickFilter: Boolean = false, person: Int? = null): HashMap<String, String> {

        val selectedParam = getSelectedFilterMap(categoryId)

        // The range is split on "~" and sorted as numbers. Example: "50000~10000" gives minPrice
        // 10000 and maxPrice 50000. With one part or three parts, both prices are left out. Parts
        // that are not numbers sort first.
        val priceRange = selectedParam["priceRange"]?.split("~")?.sortedBy { it.toIntOrNull() }

        // Only an exact "STAY" counts: a joined value such as "STAY,RENT" makes isPossible false.
        val isStay = selectedParam["reservationActive"] == "STAY"

        // 퀵필터는 정렬 기능이 적용되지 않아야 함
        val sort = if(isQuickFilter) {
            null
        } else {
            filterPage.getSelectedSort(categoryId)?.value
        }

        // 퀵필터는 사람수가 적용되지 않아야 함
        val people = if(isQuickFilter) {
            null
        } else {
            person
        }

        // priceRange is non-null here whenever its size is 2, which lets the smart cast reach
        // lastOrNull and firstOrNull.
        val maxPrice = if (priceRange?.size == 2) priceRange.lastOrNull() else null
        val minPrice = if (priceRange?.size == 2) priceRange.firstOrNull() else null

        val data = HashMap<String, String>()

        selectedParam["bedTypes"]?.let { data["bedType"] = it }
        selectedParam["filters"]?.let { data["discounts"] = it }
        selectedParam["grades"]?.let { data["grade"] = it }
        selectedParam["reservationActive"]?.let { data["reserve"] = it }
        selectedParam["themes"]?.let { data["theme"] = it }
        selectedParam["likes"]?.let { data["taste"] = it }
        sort?.let { data["sort"] = it }
        people?.let { data["people"] = it.toString() }
        maxPrice?.let { data["maxPrice"] = it }
        minPrice?.let { data["minPrice"] = it }
        data["categories"] = categoryId.toString()
        data["isPossible"] = isStay.toString()

        return data
    }

    /**
     * A single BooleanRef is shared by the change and idle listeners created here. The change
     * listener raises it on a gesture, and the idle listener reads and clears it.
     */
    fun initializeNaverMap(map: NaverMap) {
        naverMap = map
        // A fresh flag per call keeps listeners from an earlier map from sharing state with the
        // new ones.
        val isFingerGesture = Ref.BooleanRef()

        cameraChangeListener?.let {
            naverMap?.removeOnCameraChangeListener(it)
        }
        cameraChangeListener = NaverMap.OnCameraChangeListener { reason, animated ->
            onCameraChange(isFingerGesture, reason, animated)
        }

        cameraIdleListener?.let {
            naverMap?.removeOnCameraIdleListener(it)
        }
        // Passing this as the model lets the idle handler write mutableRefresh directly.
        cameraIdleListener = NaverMap.OnCameraIdleListener { handleCameraIdle(isFingerGesture, this) }

        naverMap?.apply {
            addOnCameraChangeListener(cameraChangeListener!!)
            cameraChangeListener?.let { addOnCameraChangeListener(it) }
            cameraIdleListener?.let { addOnCameraIdleListener(it) }

            setOnMapClickListener { _, _ -> onMapClick() }
        }
    }

    /**
     * Raises refresh and the my-location state together, then moves the camera without changing
     * zoom. With no usable device location (isSpace), it falls back to the Seoul constant. The
     * analytics event logs the target as "lat^lng".
     */
    fun onClickMyLocation() {
        mutableMyLocation.value = true
        mutableRefresh.value = true
        val target = if (gcLocationManager.myLocation.isSpace()) {
            LocationConstants.SeoulCity.latLng
        } else {
            gcLocationManager.myLocation.toLatLng()
        }
        naverMap?.moveCameraUpdateWithoutZoom(target)

        firebase.logEvent(
            YZ_SI.YZ_SI_16(
                getGtmTitle(),
                getGtmCategory(),
                getGtmZoomLevel(),
                "${target.latitude}^${target.longitude}",
                getGtmResultCountPin(),
                getGtmResultCountAvailablePin())
        )
    }

    /**
     * Clears items, card and markers before the request, so the old pins vanish at once. With
     * false, this is a user re-search at the camera centre. With true (calendar or person change),
     * the centre and title stay the same, and the result is zoomed to fit.
     */
    fun onClickRefresh(isRefreshCalendarOrPerson: Boolean) {
        naverMap?.cancelTransitions()
        mutableItems.value = emptyList()
        mutableShowSellerCard.value = false
        clearMarkers()
        // Only a user re-search moves centerLocation; without a camera position, the previous
        // coordinates are kept.
        if (!isRefreshCalendarOrPerson) {
            hasBeenRefresh = true
            mutableRefresh.value = false
            mutableZoomLevel.value?.let {
                lastSearchZoomLevel = it
            }
            // Reading the target before findAddress makes the title describe the same point that
            // the request sends.
            centerLocation.latitude = naverMap?.cameraPosition?.target?.latitude ?: centerLocation.latitude
            centerLocation.longitude = naverMap?.cameraPosition?.target?.longitude ?: centerLocation.longitude
            findAddress(centerLocation)
        }

        val map = hashMapOf<String, Any>()

        map.putAll(getRequestParams())

        map["checkIn"] = schedule.getCalendarToString(ScheduleType.START)
        map["checkOut"] = schedule.getCalendarToString(ScheduleType.END)
        map["latitude"] = centerLocation.latitude
        map["longitude"] = centerLocation.longitude
        map["personal"] = mutablePerson.value ?: 0

        // Re-search requests drop "ano" and carry isReSearch and the zoom of the last user
        // refresh.
        if (hasBeenRefresh) {
            map.remove("ano")
            map["isReSearch"] = true
            map["zoomLevel"] = lastSearchZoomLevel
        }

        val path = when (getMapType()) {
            MapData.MapType.NEAR_BY.ordinal -> SellerCardPathType.NEAR.path
            MapData.MapType.CATEGORY.ordinal -> SellerCardPathType.CATEGORY.path
            MapData.MapType.SEARCH.ordinal -> SellerCardPathType.SEARCH.path
            MapData.MapType.SEARCH_AUTO_COMPLETE.ordinal -> SellerCardPathType.SEARCH.path
            MapData.MapType.SUBWAY.ordinal -> SellerCardPathType.SUBWAY.path
            MapData.MapType.MAP_SETTING.ordinal -> SellerCardPathType.MAP_SETTING.path
            MapData.MapType.ATTRACTION.ordinal -> SellerCardPathType.ATTRACTION.path
            MapData.MapType.CSRP.ordinal -> SellerCardPathType.CATEGORY_SEARCH.path
            MapData.MapType.CSRP_ATTRACTION.ordinal -> SellerCardPathType.CATEGORY_ATTRACTION.path
            MapData.MapType.CSRP_AROUND.ordinal -> SellerCardPathType.CATEGORY_AROUND.path
            else -> SellerCardPathType.NEAR.path
        }

        // Cancelling first keeps a slow earlier response from overwriting newer results.
        refreshJob?.cancel()
        refreshJob = viewModelScope.launch {
            val wishes = wishDao.selectAll()

            // The auto-complete endpoint is used only for the first search of a
            // SEARCH_AUTO_COMPLETE map; after any user re-search, the map endpoint with the SEARCH
            // path is used.
            val sellerCards: Flow<GCResult<SellerCardsResponse>> = if (!hasBeenRefresh) {
                if (getMapType() == MapData.MapType.SEARCH_AUTO_COMPLETE.ordinal) {
                    v5Repository.getSellerCards(SellerCardPathType.SEARCH_AUTO_COMPLETE.path, map)
                } else {
                    v5Repository.getSellerCardsMap(path, map)
                }
            } else {
                v5Repository.getSellerCardsMap(path, map)
            }

            // The wish list read above marks each item's report data as wished; only Success
            // results update items and markers, and other states are ignored.
            sellerCards
                .gcResultMap { convertToMapItems(selectedSellerCardItem, it.items, wishes) }
                .onEach { result ->
                    if (result is GCResult.Success) {
                        mutableItems.value = result.data
                        createMarkers(result.data)
                        if (isRefreshCalendarOrPerson) {
                            fitZoomLevel()
                        }
                    }
                }
                .launchIn(this)
        }
    }

    /**
     * Puts the current selected pin back to normal style and z-index 400000, but keeps the
     * reference, so a later tap at its position still matches.
     */
    fun resetLastSelectedMarker() {
        "마지막 마커 리셋".gcLogD()
        selectedMarker?.let {
            val item = it.tag as? SellerCardsResponse.Item
            (it.adapter as? PriceInfoMapAdapter)?.setInfoWindow(
                it,
                false,
                item?.place?.room?.stay?.soldOut != null,
                item?.place?.meta?.badges?.filter { it.code == Badge.Code.Recommend }.isNullOrEmpty().not()
            )
            it.globalZIndex = 400000
        }
    }

    /**
     * The position is checked against the last index. Example: with 3 markers, position 2 is
     * restyled and position 3 is ignored; with no marker list, it returns.
     */
    fun changeLastSelectedMarkerByPosition(position: Int) {
        "마지막 마커 변경 by position".gcLogD()
        // The nullable size goes into let on purpose, and the elvis return inside it handles a
        // null markers list.
        markers?.size?.minus(1).let {
            if ((it ?: return) >= position) {
                markers?.get(position)?.let { marker ->
                    val item = marker.tag as? SellerCardsResponse.Item
                    (marker.adapter as? PriceInfoMapAdapter)?.setInfoWindow(
                        marker,
                        true,
                        item?.place?.room?.stay?.soldOut != null,
                        item?.place?.meta?.badges?.filter { it.code == Badge.Code.Recommend }.isNullOrEmpty().not()
                    )
                    marker.globalZIndex = 400001
                    selectedMarker = marker
                }
            }
        }
    }

    /**
     * Items must have been loaded at least once. The match is by tag, and the first equal tag
     * wins.
     */
    fun requestMarkerChange(infoWindow: InfoWindow) {
        if (mutableItems.value == null) return

        // 마커들중 지금 클릭한 마커와 일치하는것을 찾는다.
        val index = markers?.indexOfFirst { it.tag == infoWindow.tag }

        // A tag not found gives -1, which is mapped to null so that no event is sent.
        val position = if ((index ?: -1) > -1) index else null

        position?.let {
            mutableUiFlow.value = UiFlow.ChangeMarkerCard(it)
        }
    }

    /**
     * Only stores the count; the new value takes effect on the next search request through
     * "personal".
     */
    fun updatePersonCount(person: Int) {
        mutablePerson.value = person
    }

    /**
     * postValue allows this to be called from a background thread; the pin state follows the
     * current location permission.
     */
    fun checkLocationPermission() {
        if (permissionManager.checkPermission(PermissionKind.Location())) {
            mutableMyLocationPin.postValue(true)
        } else {
            mutableMyLocationPin.postValue(false)
        }
    }

    fun findLocation(activity: Activity, iLocationListener: ILocationListener) {
        gcLocationManager.findLocation(activity, iLocationListener)
    }

    /**
     * Returns null when the list params have no category. The category must parse as an integer,
     * and the person count is passed on as given.
     */
    fun getReportSelectedFilter(person: Int? = null): Map<String, String>? {
        val categoryId = getRequestParams()
        if(!categoryId.containsKey("category")) {
            return null
        }
        val id = categoryId["category"]
        return getGCReportFilterMap(
            categoryId = id?.let { Integer.parseInt(it) } ?: -1,
            person = person
        )
    }

    /**
     * A null room gives null, so a place without rent or stay has no data for that tab.
     */
    fun createRoomUiData(room: RoomItem?): PlaceMapUiData.RoomUiData? {
        room ?: return null

        // A null soldOut object counts as available in every visibility flag. Strike price shows
        // when a rate text exists, or when strike exceeds discount. Example: no rate, strike 50000
        // and discount 40000 shows it, while strike 40000 and discount 40000 hides it. The lighter
        // price style is used whenever any soldOut object is present, even when it is not sold
        // out.
        return PlaceMapUiData.RoomUiData(
            isShowSoldOut = room.soldOut?.isSoldOut() == true,
            soldOut = room.soldOut?.text ?: "",
            price = AppConst.D_Format.format(room.price?.discountPrice?.toDouble() ?: 0.0),
            discountPriceStyle = if(room.soldOut != null) R.style.font_18_b else R.style.font_18_xb,
            continuousText = room.price?.continuousText ?: "",
            isNight = !TextUtils.isEmpty(room.price?.continuousText) && room.soldOut?.isSoldOut()?.not() != false,
            rate = room.price?.discountRate ?: "",
            isShowRate = !TextUtils.isEmpty(room.price?.discountRate) && room.soldOut?.isSoldOut()?.not() != false,
            isShowStrikePrice = (TextUtils.isEmpty(room.price?.discountRate) && (room.price?.strikePrice ?: 0) <= (room.price?.discountPrice ?: 0)).not() && room.soldOut?.isSoldOut()?.not() != false,
            isElite = room.badges?.any { it.code.isEliteBadge() } == true,
            checkInOut = room.label?.checkInOut ?: "",
            originPrice = AppConst.D_Format.format(room.price?.strikePrice?.toDouble() ?: 0.0)
        )
    }

    /**
     * Puts the given auto-complete item first, then removes duplicate place ids, keeping the first
     * occurrence.
     */
    fun convertToMapItems(
        autoCompleteItem: SellerCardsResponse.Item?,
        items: List<SellerCardsResponse.Item>?,
        wishes: List<WishEntity>
    ): List<PlaceMapUiData> {
        // With neither source, the ifEmpty below returns an empty list at once.
        val datas = mutableListOf<SellerCardsResponse.Item>()

        if (autoCompleteItem != null) {
            datas.add(autoCompleteItem)
        }

        if (items != null) {
            datas.addAll(items)
        }

        // Items with coordinates or id at or below zero are dropped, and the index cap counts
        // positions before that filter. Example: 120 unique items with 5 invalid ones among the
        // first 100 give 95.
        return datas
            .ifEmpty { return emptyList() }
            .distinctBy { it.place?.meta?.id }
            .filterIndexed { index, item ->
                (item.place?.meta?.location?.latitude ?: 0.0) > 0 &&
                        (item.place?.meta?.location?.longitude ?: 0.0) > 0 &&
                        (item.place?.meta?.id ?: -1) > 0 && index < 100
            }
            .map { item ->
                val place = item.place
                if (place != null) {
                    PlaceMapUiData(
                        place.meta?.images?.map { url -> ValidationUtil.checkImageUrl(url) } ?: listOf(),
                        CategoryInfo.getLabel(place.meta?.category),
                        place.meta?.review?.rate ?: 0.0,
                        place.meta?.review?.count ?: 0,
                        (place.meta?.name ?: "").cUnitText,
                        (place.meta?.review?.count ?: 0) > 0,
                        place.room?.rent != null,
                        place.room?.stay != null,
                        place.meta?.category == CategoryConst.MOTEL.categoryId,
                        createRoomUiData(place.room?.rent),
                        createRoomUiData(place.room?.stay),
                        item
                    ).apply {
                        // 리포트 데이터 세팅
                        reportData = gson.toJson(
                            item.place?.convertReportData(
                                wishes.any { wish -> wish.placeId == item.place?.meta?.id }
                            )
                        )
                    }
                } else {
                    PlaceMapUiData()
                }
            }
    }

    /**
     * Updates person before the schedule, because updateSchedule starts the search at once and
     * that request reads the person count.
     */
    fun refreshByCalendarOrPerson(calendarData: CalendarData?) {
        calendarData ?: return

        calendarData.person?.let { updatePersonCount(it) }

        updateSchedule(calendarData.schedule)
    }

    /**
     * Events for the screen: ChangeMarkerCard carries the clicked marker's index, which equals its
     * item index in items.
     */
    sealed class UiFlow {
        class ChangeMarkerCard(val position: Int) : UiFlow()
        class ShowToastMessage(val msg: String): UiFlow()
    }

    /**
     * Detaches every pin from the map before emptying the list, so no pin stays drawn without a
     * reference.
     */
    fun clearMarkers() {
        markers?.forEach { it.map = null }
        markers?.clear()
        selectedMarker = null
    }


    /**
     * Null until initJob has loaded map data, and then the path choice falls to the default NEAR
     * path.
     */
    fun getMapType(): Int? {
        return this.mapData?.type
    }

    /**
     * Decodes the list's URI params, removes list paging and ad keys, and forces mode=map. With no
     * params it returns an empty map, and no sortType is added.
     */
    fun getRequestParams(): Map<String, String> {
        val params = mapData?.params

        val map: MutableMap<String, String> =
            params?.uriStringToMap(isDecode = true)?.toMutableMap() ?: return mutableMapOf()

        map.remove("page")
        map.remove("map")
        map.remove("nextCount")
        map.remove("ad")

        map["mode"] = "map"

        // A category value that is not numeric makes Integer.parseInt throw here, so callers rely
        // on numeric category params.
        val sortType = resolveSortType(getMapType(), map["category"]?.let { Integer.parseInt(it) }, false)
        sortType?.let { map["sortType"] = it }
        return map
    }

    fun getProducts(success: () -> Unit) = viewModelScope.launch {
        // The map can be ready before the list's map data is read (initJob): its params, type and path wait for it.
        initJob?.join()
        // Sends the same base fields as onClickRefresh but without personal, isReSearch or
        // zoomLevel, and does not cancel refreshJob.
        val map = hashMapOf<String, Any>()
        map.putAll(getRequestParams())
        map["checkIn"] = schedule.getCalendarToString(ScheduleType.START)
        map["checkOut"] = schedule.getCalendarToString(ScheduleType.END)
        map["latitude"] = centerLocation.latitude
        map["longitude"] = centerLocation.longitude

        val path = when (getMapType()) {
            MapData.MapType.NEAR_BY.ordinal -> SellerCardPathType.NEAR.path
            MapData.MapType.CATEGORY.ordinal -> SellerCardPathType.CATEGORY.path
            MapData.MapType.SEARCH.ordinal -> SellerCardPathType.SEARCH.path
            MapData.MapType.SUBWAY.ordinal -> SellerCardPathType.SUBWAY.path
            MapData.MapType.MAP_SETTING.ordinal -> SellerCardPathType.MAP_SETTING.path
            MapData.MapType.ATTRACTION.ordinal -> SellerCardPathType.ATTRACTION.path
            MapData.MapType.CSRP.ordinal -> SellerCardPathType.CATEGORY_SEARCH.path
            MapData.MapType.CSRP_ATTRACTION.ordinal -> SellerCardPathType.CATEGORY_ATTRACTION.path
            MapData.MapType.CSRP_AROUND.ordinal -> SellerCardPathType.CATEGORY_AROUND.path
            else -> SellerCardPathType.NEAR.path
        }

        // The inner launch goes to viewModelScope, so the Job returned by getProducts completes
        // before this request finishes.
        viewModelScope.launch {
            val wishes = wishDao.selectAll()

            // SEARCH_AUTO_COMPLETE uses its own endpoint here, which is why the path table above
            // has no entry for it.
            val items: Flow<GCResult<SellerCardsResponse>> = if (getMapType() == MapData.MapType.SEARCH_AUTO_COMPLETE.ordinal) {
                v5Repository.getSellerCards(SellerCardPathType.SEARCH_AUTO_COMPLETE.path, map)
            } else {
                v5Repository.getSellerCardsMap(path, map)
            }

            items
                .gcResultMap { convertToMapItems(selectedSellerCardItem, it.items, wishes) }
                .onEach { result ->
                    if (result is GCResult.Success) {
                        mutableItems.value = result.data
                        createMarkers(result.data)
                        fitZoomLevel()
                        success()
                    }
                }.launchIn(this)
        }
    }

    /* GTM 용 공통 변수 */
    fun getGtmTitle(): String? = mutableTitle.value
    /**
     * These read the current LiveData and schedule values for analytics events, so they reflect
     * the state at the moment of the call.
     */
    fun getGtmStartDate() = schedule.getCalendarToString(ScheduleType.START)
    fun getGtmEndDate() = schedule.getCalendarToString(ScheduleType.END)
    fun getGtmDateText(): String? = mutableDate.value
    fun getGtmPeople() = mutablePerson.value?.toString()
    fun getGtmCategory(): String? {
        return mapData?.params?.uriStringToMap(isDecode = true)?.get("category")
    }
    fun getGtmZoomLevel() = mutableZoomLevel.value?.toString()
    /**
     * Both counts are null until the first search result arrives; the available count leaves out
     * items whose isSoldOut() is true or null.
     */
    fun getGtmResultCountPin() = mutableItems.value?.count()?.toString()
    fun getGtmResultCountAvailablePin() = mutableItems.value?.count { it.isSoldOut() == false }?.toString()
    /**
     * Counts of 10 or more gain a plus sign. Example: 12 gives "12명+" and 3 gives "3명".
     */
    fun getPersonText(): String {
        val numberOfPeople = mutablePerson.value ?: 0

        return if (numberOfPeople >= 10) "${numberOfPeople}명+"
        else "${numberOfPeople}명"
    }

    /**
     * 리포트 데이터 공유 데이터 세이브
     */
    fun saveProductData(data: PlaceMapUiData) {
        "strData: ${data.reportData}".gcLogD()
        // Stores the JSON built in convertToMapItems under a fixed key for the report screen to
        // read.
        preferencesManager.put("pref_report_product_data", data.reportData)
    }

    /**
     * Runs block once initJob has finished, or at once when there is no init job. Either branch
     * runs block exactly once, always on viewModelScope.
     */
    fun sendHackleEventAfterInit(block: () -> Unit) {
        viewModelScope.launch {
            initJob?.let { job ->
                if (job.isCompleted) {
                    block()
                } else {
                    initJob?.join()
                    block()
                }
            } ?: block()
        }
    }

    /**
     * postValue lets background callers set the title; the next findAddress result can overwrite
     * it.
     */
    fun setTitle(title: String) {
        mutableTitle.postValue(title)
    }

    /**
     * The person count is forwarded only when showPersonChange is true; otherwise null is passed
     * with the schedule.
     */
    fun showToastMessage(calendarData: CalendarData, showPersonChange: Boolean) {
        roomCalendarUseCase.showToastMessage(
            calendarData.schedule,
            calendarData.person.takeIf { showPersonChange }
        )
    }

}
