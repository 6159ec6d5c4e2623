/*
 * Drives a paged list of space-rental places. It turns navigation arguments, the stored calendar
 * schedule, person count, sort choice, location and filter selection into the query map for each
 * page request. On init it loads the saved space-rental calendar, may apply a scheme area, starts
 * collecting location changes, then fills the date and person rows without refreshing. Later
 * filter, sort and schedule changes go through refreshFilterAndSort, which sets flags and posts
 * refresh = true. Each new paging source calls buildQueryParams, so a request sees the state at
 * that moment, and the analytics methods read the same state.
 */
package kr.solvavik.abouthere.space.presentation.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kr.solvavik.abouthere.analytics.AnalyticsAction
import kr.solvavik.abouthere.analytics.FirebaseAction
import kr.solvavik.abouthere.analytics.model.extension.toUpperText
import kr.solvavik.abouthere.analytics.model.gtm.TagTrigger
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.domain.RoomCalendarUseCase
import kr.solvavik.abouthere.base.extension.isSpace
import kr.solvavik.abouthere.base.extension.sharedFlowMapNotNull
import kr.solvavik.abouthere.base.extension.toStringOrNull
import kr.solvavik.abouthere.base.manager.location.GCLocationManager
import kr.solvavik.abouthere.base.model.LocationConstants
import kr.solvavik.abouthere.base.model.internal.CalendarData
import kr.solvavik.abouthere.base.usecase.AddressUseCase
import kr.solvavik.abouthere.base.util.SingleEvent
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.calendar.beforeDate
import kr.solvavik.abouthere.common.calendar.model.internal.Schedule
import kr.solvavik.abouthere.common.local.dao.SpaceWishDao
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.ui.extension.appendIfNotNull
import kr.solvavik.abouthere.common.ui.model.type.ScheduleType
import kr.solvavik.abouthere.core.base.model.ServiceType
import kr.solvavik.abouthere.core.base.model.internal.Page
import kr.solvavik.abouthere.core.base.utils.DateUtils
import kr.solvavik.abouthere.core.remote.extension.errorHandling
import kr.solvavik.abouthere.network.onError
import kr.solvavik.abouthere.network.onSuccess
import kr.solvavik.abouthere.space.domain.usecase.SpacePLPUseCase
import kr.solvavik.abouthere.space.gtm.VD_SI
import kr.solvavik.abouthere.space.gtm.VL_AS
import kr.solvavik.abouthere.space.gtm.VL_SI
import kr.solvavik.abouthere.space.handler.SpaceFilterHandler
import kr.solvavik.abouthere.space.model.amplitude.SpaceRental
import kr.solvavik.abouthere.space.model.analytics.SpacePlaceList
import kr.solvavik.abouthere.space.model.braze.BrazeSpaceRental
import kr.solvavik.abouthere.space.model.response.SpacePlaceResponse
import kr.solvavik.abouthere.space.model.ui.SpacePLPUiData
import kr.solvavik.abouthere.space.presentation.base.SpaceBaseViewModel
import kr.solvavik.abouthere.space.presentation.list.filter.SpaceFilter
import kr.solvavik.lib.gclog.gcLogD
import kr.solvavik.lib.preference.PreferencesManager

@HiltViewModel
class SpaceListViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val useCase: SpacePLPUseCase,
    internal val spaceFilterHandler: SpaceFilterHandler,
    internal val locationManager: GCLocationManager,
    private val preferencesManager: PreferencesManager,
    private val addressUseCase: AddressUseCase,
    private val roomCalendarUseCase: RoomCalendarUseCase,
    internal val spaceWishDao: SpaceWishDao,

    @BaseQualifier internal val analyticsManager: AnalyticsAction,
    @BaseQualifier private val firebaseAnalyticsManager: FirebaseAction,
) : SpaceBaseViewModel() {

    internal var initialized = false

    /**
     * Read by the GTM methods for the result count; while null, resultCount is sent as null.
     */
    internal var placeResponse: SpacePlaceResponse? = null

    /**
     * Only set to true, inside loadUiData; outside the module it can be read but not written.
     */
    var isLoadUiData = false
        internal set

    internal var pendingRefresh = false

    /**
     * A null schedule leaves searchDate out of the query, and a person count of 0 leaves maxPeople
     * out.
     */
    var spaceSchedule: Schedule? = null
    var spacePerson: Int = 0
    var calendarMax: Int? = null

    /**
     * Every assignment also refreshes sortLabelData, so resetting to 0 in refreshFilterAndSort
     * resets the visible label too. The initializer does not run the setter.
     */
    var sortPosition = 0
        set(value) {
            field = value
            sortLabelData.value = currentSortLabel()
        }

    /*****************************
     * Location(현재 위치)
     *****************************/
    internal var locationConstants: LocationConstants = spaceFilterHandler.spaceLocation

    /**********************************************
     * LivaData
     * - 필터 RowUI (주소, 날짜, 인원) 텍스트 데이터
     **********************************************/
    internal val addressData = MutableLiveData<String>()
    val address: LiveData<String> get() = addressData

    private val dateData = MutableLiveData<String?>()
    val date: LiveData<String?> get() = dateData

    private val personData = MutableLiveData<String>()
    val person: LiveData<String> get() = personData

    /**
     * Set only to true, in isRefreshList, so each refresh request posts the same value again.
     */
    private val refreshData = MutableLiveData<Boolean>()
    val refresh: LiveData<Boolean> get() = refreshData

    internal val sortLabelData = MutableLiveData<String>()
    val sortLabel: LiveData<String> get() = sortLabelData

    /**********************************************
     * 파라미터
     **********************************************/
    val sort: MutableList<SpacePlaceResponse.Filter.SortCode> = ArrayList()

    /**
     * Comes from the "exhibitionCategoryUid" argument, 0 when absent, and is sent as
     * exhibitionCategoryUid on every getPlaces call.
     */
    val categoryId: Int
    val categoryName: String?

    var areaId: Int?
    val areaName: String
    /**
     * When false, buildExtraParams returns an empty map and clearCouponAndAmenityParams does
     * nothing, so the five argument-based parameters below never reach the query.
     */
    private val isScheme: Boolean

    /**
     * Starts as areaId or 0. sendVLSIGTM sends an empty parentId when it is negative.
     */
    var areaCategoryUid: Int
    var areaCategoryName: String

    /**
     * Copied from the navigation arguments. Each is added to the query only while non-null and
     * only for scheme entry.
     */
    internal var couponParam: String?
    internal var reservationParam: String?
    internal var categoryParam: String?
    internal var placeAmenityParam: String?
    internal var cellAmenityParam: String?

    /*****************************
     * Filter (필터)
     *****************************/
    var spaceFilter = SpaceFilter()
    /**
     * While true, buildQueryParams leaves out spaceFilter's own parameters. refreshFilterAndSort()
     * with defaults sets it true. applyFilterCondition and onClickedApproveReservation pass false,
     * which keeps the filter parameters in the query.
     */
    var isRefreshFilterParam = true
    val hasSelectedFilter = MutableStateFlow(false)

    private val approveReservation = MutableLiveData<Boolean>(false)
    /**
     * Read-only view of approveReservation; refreshFilterUi and the reservation toggle keep it
     * equal to whether the filter holds the reservation item.
     */
    var isCheckedReservation: LiveData<Boolean> = approveReservation // 즉시 확정 버튼

    /*****************************
     * 캘린더
     *****************************/
    val updateCalendar: SharedFlow<SingleEvent<CalendarData>> =
        roomCalendarUseCase.calendarSharedFlow(viewModelScope) { it.serviceType == ServiceType.SPACE_RENTAL }
            .sharedFlowMapNotNull(
                coroutineScope = viewModelScope,
                mapper = { SingleEvent(it) },
            )

    /**
     * The final fields must be assigned here before use; areaCategoryUid and areaCategoryName are
     * seeded from areaId and areaName.
     */
    init {
        categoryId = savedStateHandle.get<Int>("exhibitionCategoryUid") ?: 0
        categoryName = savedStateHandle.get<String>("name")
        areaId = savedStateHandle.get<Int>("areaCategoryUid")
        areaName = savedStateHandle.get<String>("areaCategoryName") ?: ""
        isScheme = savedStateHandle.get<Boolean>("isScheme") ?: false
        areaCategoryUid = areaId ?: 0
        areaCategoryName = areaName
        couponParam = savedStateHandle.get<String>("coupon")
        reservationParam = savedStateHandle.get<String>("reservation")
        categoryParam = savedStateHandle.get<String>("category")
        placeAmenityParam = savedStateHandle.get<String>("placeAmenity")
        cellAmenityParam = savedStateHandle.get<String>("cellAmenity")

        // The stored calendar is read first so that updateScheduleAndPerson below receives the
        // saved schedule instead of null.
        viewModelScope.launch {
            roomCalendarUseCase.getCalendar(ServiceType.SPACE_RENTAL)?.let {
                spaceSchedule = it.schedule?.validCurrentScheduleOnTime
            }

            // 스킴으로 진입했고 지역 정보가 있는 경우 해당 지역으로 설정
            if (areaId != null && areaId!! > 0) {
                // Only a scheme entry with a positive areaId overrides the handler's area;
                // topAddress is passed empty.
                if (isScheme) {
                    spaceFilterHandler.setArea(
                        areaId = areaId!!,
                        topAddress = "",
                        areaName = areaName,
                    )
                }
            }

            analyticsManager.onClick(BrazeSpaceRental.ViewSpaceRentPLP(categoryName))

            // Location collection starts before the schedule update. isRefresh = false fills the
            // date and person rows without posting a refresh. personData is still null here, so
            // spacePerson stays 0.
            observeLocation()
            updateScheduleAndPerson(
                schedule = spaceSchedule,
                personCount = spacePerson,
                isRefresh = false,
            )
        }
    }

    /**
     * Replaces the filter and syncs the reservation and selection flags. It then refreshes with
     * the filter parameters included and the current sort position kept.
     */
    fun applyFilterCondition(filter: SpaceFilter) {
        gcLogD("applyFilterCondition():")
        spaceFilter = filter
        refreshFilterUi()
        refreshFilterAndSort(false, false)
    }

    /* **********************************************************
     * Filter
     * **********************************************************/
    fun changeApproveReservationStatus(isChecked: Boolean) {
        approveReservation.value = isChecked
    }

    /* **********************************************************
     * List
     * **********************************************************/
    fun buildQueryParams(): HashMap<String, Any> {
        // Merge order matters: base parameters first, then scheme extras, then filter parameters,
        // so a later putAll overwrites an earlier value with the same key. If getFilterParam
        // returned empty because the schedule expired, only extras and filter values remain.
        val filterParam = getFilterParam()
        if (isScheme) {
            filterParam.putAll(buildExtraParams())
        }

        if (isRefreshFilterParam.not()) {
            filterParam.putAll(spaceFilter.getFilterParam())
        }

        return filterParam
    }

    fun buildExtraParams(): HashMap<String, Any> {
        if (!isScheme) return hashMapOf()
        return hashMapOf<String, Any>().apply {
            appendIfNotNull("coupon", couponParam)
            appendIfNotNull("reservation", reservationParam)
            appendIfNotNull("category", categoryParam)
            appendIfNotNull("placeAmenity", placeAmenityParam)
            appendIfNotNull("cellAmenity", cellAmenityParam)
        }
    }

    /**
     * Example: with three sort codes and sortPosition 1, this returns sort[1].label, or the
     * generic sort string if that label is null. With sortPosition 3 it falls back to the generic
     * string.
     */
    fun currentSortLabel(): String {
        return if (sort.size > sortPosition) {
            val sortCode = sort[sortPosition]
            sortCode.label ?: ResourceContext.getString(R.string.sort)
        } else {
            ResourceContext.getString(R.string.sort)
        }
    }

    fun clearCouponAndAmenityParams() {
        if (!isScheme) return

        couponParam = null
        reservationParam = null
        categoryParam = null
        cellAmenityParam = null
        placeAmenityParam = null
    }

    fun isRefreshList() {
        refreshData.value = true
    }

    fun loadEvent() {
        if (sort.isEmpty()) return
        // Here the position indexes only the entries with a non-empty label, and a missing entry
        // or code gives an empty sort value.
        val label = sort.filter { it.label.isNullOrEmpty().not() }.getOrNull(sortPosition)?.code ?: ""
        // For LastArea, city and town are logged only when topAddress is present, and the
        // coordinates come from the constants. Any other subtype logs the plain view event and
        // uses the device location.
        val location = when (val spaceLocation = locationConstants) {
            is LocationConstants.LastArea -> {
                if (spaceLocation.topAddress != null) {
                    analyticsManager.onLoad(
                        SpaceRental.ViewSpacePLP(
                            categoryName = categoryName,
                            city = spaceLocation.topAddress,
                            town = spaceLocation.address
                        )
                    )
                } else {
                    analyticsManager.onLoad(SpaceRental.ViewSpacePLP(categoryName = categoryName))
                }
                locationConstants.location
            }
            else -> {
                analyticsManager.onLoad(SpaceRental.ViewSpacePLP(categoryName = categoryName))
                locationManager.myLocation
            }
        }
        // The summary event always follows the view event; people is the count as text, and a null
        // address becomes an empty string.
        analyticsManager.onLoad(
            SpacePlaceList.Load(
                location = location,
                schedule = spaceSchedule,
                people = spacePerson.toString(),
                addr = locationConstants.address ?: "",
                sort = label,
            )
        )
    }

    /**
     * Page size 20 with a prefetch distance of 5 and an initial load of 1. The factory lambda runs
     * for each new paging source, so every refresh rebuilds the query from current state. cachedIn
     * shares loaded pages within viewModelScope, and catch sends upstream failures to setError.
     */
    fun loadUiData(): Flow<PagingData<SpacePLPUiData>> {
        isLoadUiData = true
        return Pager(
            config = PagingConfig(20, 5, initialLoadSize = 1),
            pagingSourceFactory = {
                useCase.getPlaces(
                    exhibitionCategoryUid = categoryId,
                    filterParam = buildQueryParams(),
                    doCallFilterData = SpaceListLoadUiDataFilterCallback(this),
                    onAfterSuccess = { response -> response?.let(SpaceListLoadUiDataResponseCallback(this)) },
                )
            }
        ).flow
            .cachedIn(viewModelScope)
            .catch { e ->
                setError(e.errorHandling())
            }
    }

    /**********************************************
     * 위치정보 (위치 설정, 지역 설정)
     **********************************************/
    private fun observeLocation() {
        // Null location constants are ignored; each non-null value is handed to the location
        // callback with this view model.
        viewModelScope.launch {
            spaceFilterHandler.locationConstantsCollect { constants ->
                constants?.let(SpaceListLocationFlowCallback(this@SpaceListViewModel))
            }
        }
    }

    /**
     * Example: refreshFilterAndSort() drops spaceFilter's parameters, sets sortPosition to 0
     * (which also resets the label), and posts a refresh. Calling it with (false, false) keeps
     * both.
     */
    fun refreshFilterAndSort(isRefreshFilter: Boolean = true, isRefreshSort: Boolean = true) {
        isRefreshFilterParam = isRefreshFilter
        if (isRefreshSort) sortPosition = 0
        isRefreshList()
    }

    /**
     * A null placeId does nothing. The like call runs inside setLogin's confirm callback. isLike
     * is the current state, so true removes the wish and false saves it.
     */
    fun onClickLike(placeId: Int?, isLike: Boolean, onAfterSuccess: ((isLike: Boolean) -> Unit)? = null) {
        placeId?.let {
            setLogin(
                stringRes = R.string.login_need_service,
                onClickConfirm = {
                    if (isLike) {
                        removeLike(placeId, onAfterSuccess)
                    } else {
                        saveLike(placeId, onAfterSuccess)
                    }
                },
            )
        }
    }

    //버튼 누르면 true,  취소 누르면 false
    fun onClickedApproveReservation(isChecked: Boolean) {
        // Checking sets the selection flag directly. Unchecking recomputes it from the remaining
        // filter items, since other filters may still be selected.
        gcLogD("onClickedApproveReservation(): $isChecked")
        spaceFilter.changeApproveReservation(isChecked)
        if (isChecked) {
            hasSelectedFilter.value = true
            approveReservation.value = true
        } else {
            hasSelectedFilter.value = spaceFilter.hasSelectedItem()
            approveReservation.value = false
        }
        refreshFilterAndSort(false, false)
    }

    fun refreshFilterUi() {
        gcLogD("refreshFilterUiData():")

        // 즉시 확정에 체크 유무 체크
        approveReservation.value = spaceFilter.hasReservationItem()

        // 필터에 선택한 필터가 있는지 유무 체크
        hasSelectedFilter.value = spaceFilter.hasSelectedItem()
    }


    /**
     * If the saved schedule starts before the start of a newly constructed Schedule, a fresh
     * default calendar is written on the IO dispatcher and an empty map is returned. That call
     * then carries no date, sort or location keys.
     */
    fun getFilterParam(): HashMap<String, Any> {
        // 캘린더 시간 검증
        spaceSchedule?.let { schedule ->
            schedule.start?.let { scheduleStart ->
                if (scheduleStart.beforeDate(Schedule().start)) {
                    viewModelScope.launch(Dispatchers.IO) {
                        roomCalendarUseCase.insertCalendar(
                            CalendarData(
                                ServiceType.SPACE_RENTAL,
                                Page.SpaceRental,
                                Schedule(),
                                spacePerson
                            )
                        )
                    }
                    return hashMapOf()
                }
            }
        }

        return hashMapOf<String, Any>().apply {
            spaceSchedule?.let { put("searchDate", DateUtils.YYYY_MM_DD_HYPHEN.print(it.start.timeInMillis)) }

            if (spacePerson > 0) put("maxPeople", spacePerson)
            // sortType is sent only when sortPosition is inside the list and that entry has a
            // non-null code.
            if (sort.size > sortPosition) {
                sort[sortPosition].code?.let {
                    put("sortType", it)
                }
            }

            // LastLocation supplies its own coordinates. LastArea adds areaCategoryUid but takes
            // coordinates from the device location. Any other case also uses the device location.
            var location = when (locationConstants) {
                is LocationConstants.LastLocation -> {
                    (locationConstants as LocationConstants.LastLocation).location
                }
                is LocationConstants.LastArea -> {
                    put("areaCategoryUid", (locationConstants as LocationConstants.LastArea).areaId)
                    locationManager.myLocation
                }
                else -> {
                    locationManager.myLocation
                }
            }

            // 위치 정보가 없는 경우 강남역으로 설정
            if (location.isSpace()) {
                location = LocationConstants.GangnamStation.location
            }

            // Locale.US keeps a dot as the decimal separator on every device locale; for example
            // 37.4979 becomes "37.497900".
            put("latitude", String.format(Locale.US,"%.6f", location.latitude))
            put("longitude", String.format(Locale.US,"%.6f", location.longitude))
        }
    }

    fun saveProductData(prodData: String) {
        preferencesManager.put("pref_report_vp_product_data", prodData)
    }

    fun sendVDSIGTM(
        code: TagTrigger, property: VD_SI.Properties.() -> Unit = {}
    ) {
        // The caller's lambda runs after the title is set, so it can add or override properties. A
        // null tag code means nothing is logged.
        VD_SI.Properties(
            title = categoryName,
        ).apply {
            property()
        }.createTagCode(code)?.also { tagCode ->
            analyticsManager.logEvent(tagCode)
        }
    }

    fun sendVLSIGTM(
        code: TagTrigger, property: VL_SI.Properties.() -> Unit = {}
    ) {
        // This local shadows the sort list; the position indexes only labeled entries, as in
        // loadEvent.
        val sort = sort.filter { it.label.isNullOrEmpty().not() }.getOrNull(sortPosition)

        VL_SI.Properties(
            title = categoryName,
            categoryId = categoryId.toString(),
            people = spacePerson.toString(),
            parentText = areaCategoryName,
            parentId = areaCategoryUid.takeUnless {
                it < 0
            }?.toString() ?: "",
            startDate = spaceSchedule?.getCalendarToString(ScheduleType.START) ?: "",
            dateText = dateData.value,
            sortCode = sort?.code,
            itemText = sort?.label,
            resultCount = placeResponse?.places?.totalCount?.toString(),
        ).apply {
            property()
        }.createTagCode(code)?.also { tagCode ->
            analyticsManager.logEvent(tagCode)
        }
    }

    /**
     * Unlike the two GTM methods above, this one and sentVLSIBlackHole log through the Firebase
     * manager.
     */
    fun sentVLASBlackHole(
        code: TagTrigger, property: VL_AS.Properties.() -> Unit = {}
    ) {
        gcLogD("sentVLASBlackHole: ${spaceFilter.selectedFilterGTMParam}")
        VL_AS.Properties(
            title = categoryName,
            isDirectReservation = spaceFilter.hasReservationItem().toUpperText(),
            isDiscountCoupon = spaceFilter.hasCouponItem().toUpperText(),
            filterTitle = spaceFilter.sectionTitleGTM,
            filterActive = spaceFilter.selectedFilterGTMParam,
        ).apply {
            property()
        }.createTagCode(code)?.also { tagCode ->
            firebaseAnalyticsManager.logEvent(tagCode)
        }
    }

    fun sentVLSIBlackHole(
        code: TagTrigger, property: VL_SI.Properties.() -> Unit = {}
    ) {
        val sort = sort.filter { it.label.isNullOrEmpty().not() }.getOrNull(sortPosition)

        // Differs from sendVLSIGTM: parentText is the address row text, startDate may be null,
        // resultCount uses toStringOrNull, and the reservation, coupon and filter fields are
        // added.
        VL_SI.Properties(
            title = categoryName,
            categoryId = categoryId.toString(),
            people = spacePerson.toString(),
            parentText = address.value,
            startDate = spaceSchedule?.getCalendarToString(ScheduleType.START),
            dateText = dateData.value,
            sortCode = sort?.code,
            itemText = sort?.label,
            resultCount = placeResponse?.places?.totalCount?.toStringOrNull(),
            isDirectReservation = spaceFilter.hasReservationItem().toUpperText(),
            isDiscountCoupon = spaceFilter.hasCouponItem().toUpperText(),
            filterTitle = spaceFilter.sectionTitleGTM,
            filterActive = spaceFilter.selectedFilterGTMParam,
        ).apply {
            property()
        }.createTagCode(code)?.also { tagCode ->
            firebaseAnalyticsManager.logEvent(tagCode)
        }
    }

    @ExperimentalCoroutinesApi
    fun setLocation() {
        // Acts only while the handler still holds the GangnamStation default; any other location
        // is left unchanged.
        if (spaceFilterHandler.spaceLocation == LocationConstants.GangnamStation) {

            // 위치 정보 권한 여부
            if (locationManager.isLocationPermission().not()) {
                spaceFilterHandler.setLocationConstants(LocationConstants.GangnamStation)
            } else {
                // 내위치인 경우에 저장된 주소가 있는지 유무
                if (locationManager.hasMyLocation()) {
                    // Each address lookup result goes to both the success and the error handler,
                    // in that order.
                    addressUseCase.findAddress(locationManager.myLocation)
                        .onEach { result ->
                            SetLocationOnSuccess(this)(result)
                            SetLocationOnError(this)(result)
                        }
                        .launchIn(viewModelScope)
                } else {
                    // Without a stored device location, the handler's current location is
                    // reapplied with its address, or the fixed fallback name when the address is
                    // null.
                    val location = spaceFilterHandler.spaceLocation.location
                    val address = spaceFilterHandler.spaceLocation.address ?: "강남역"

                    spaceFilterHandler.setLocation(location, address)
                }
            }
        }
    }

    fun updateScheduleAndPerson(
        schedule: Schedule?,
        personCount: Int,
        isRefresh: Boolean = true,
    ) {
        // A non-null schedule sets the date text from its start and stores its
        // validCurrentScheduleOnTime. A null schedule sets the placeholder text and clears the
        // stored schedule.
        spaceSchedule = schedule?.let {
            dateData.value = DateUtils.M_D_E.print(it.start.timeInMillis)
            it.validCurrentScheduleOnTime
        } ?: run {
            dateData.value = "날짜"
            null
        }

        // personCount is accepted only once the person row already has a value. Example: at init
        // personData is null, so a count of 4 still gives 0. Later the same call gives 4 and the
        // formatted "4" label.
        spacePerson = if (personData.value != null) personCount else 0
        personData.value = if (spacePerson == 0) {
            ResourceContext.getString(R.string.personnel)
        } else {
            ResourceContext.getString(R.string.filter_person_select_type, personCount)
        }

        // Only calls with isRefresh true trigger refreshFilterAndSort with defaults, which also
        // clears filter parameters and sort position.
        if (dateData.value != null && personData.value != null && isRefresh) {
            refreshFilterAndSort()
        }
    }

    /**********************************************
     * (찜 하기)
     **********************************************/
    private fun removeLike(placeId: Int, onAfterSuccess: ((isSuccess: Boolean) -> Unit)?) {
        // On success the caller is told the place is no longer liked before the local wish row is
        // deleted on the IO dispatcher.
        viewModelIn(useCase.deleteWishSpace(placeId)) {
            onError = { setError(it) }
            onSuccess = {
                onAfterSuccess?.invoke(false)
                viewModelScope.launch(Dispatchers.IO, block = SpaceListRemoveLikeDeleteAction(this@SpaceListViewModel, placeId))
            }
        }
    }

    private fun saveLike(placeId: Int, onAfterSuccess: ((isSuccess: Boolean) -> Unit)?) {
        // On success the caller is told the place is liked before the local wish row is inserted
        // on the IO dispatcher.
        viewModelIn(useCase.postWishSpace(placeId)) {
            onError = { setError(it) }
            onSuccess = {
                onAfterSuccess?.invoke(true)
                viewModelScope.launch(Dispatchers.IO, block = SpaceListSaveLikeInsertAction(this@SpaceListViewModel, placeId))
            }
        }
    }
}
