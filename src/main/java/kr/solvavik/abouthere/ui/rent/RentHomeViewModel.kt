/*
 * Drives a rental listings home screen. It picks a location, either the first stored coordinates
 * for the RENT page from LocationDao or one from GCLocationManager. It fetches server time to
 * decide whether listings may be shown, then requests nearby listings; for logged-in users that
 * request is zipped with a repurchase request. Results fill LiveData for a quick list, a four-item
 * paged grid, a revisit list and their titles. Calls run findLocation or initialize, then
 * loadRentHome, getServerTime and viewModelIn, then updateQuickRents and nextPageRentHome, while
 * resolveAddress and findNewAddress fill the address text.
 */
package kr.solvavik.abouthere.ui.rent

import android.app.Activity
import android.location.Location

import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale

import javax.inject.Inject

import kotlin.coroutines.resume
import kotlin.math.ceil
import kotlin.math.min

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.zip

import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.extension.isSameLocation
import kr.solvavik.abouthere.base.extension.isSpace
import kr.solvavik.abouthere.base.manager.IUserManager
import kr.solvavik.abouthere.base.manager.ILocationListener
import kr.solvavik.abouthere.base.manager.location.GCLocationManager
import kr.solvavik.abouthere.base.model.user.User
import kr.solvavik.abouthere.base.remote.model.response.RentHomeResponse
import kr.solvavik.abouthere.base.remote.model.response.RentHomeResponse.RentHome
import kr.solvavik.abouthere.base.remote.repository.V5Repository
import kr.solvavik.abouthere.base.ui.base.AppBaseViewModel
import kr.solvavik.abouthere.base.usecase.AddressUseCase
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.data.model.local.LocationEntity
import kr.solvavik.abouthere.common.local.dao.LocationDao
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.core.domain.model.ErrorEntity
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.model.internal.RentHomeUi
import kr.solvavik.lib.gclog.gcLogD
import kr.solvavik.lib.gclog.gcLogE
import kr.solvavik.lib.preference.PreferencesManager

/**
 * State shared across calls is pageIndex for the grid pager, lastLocation and fullAddress, plus
 * the LiveData below; the remote calls go through the inherited viewModelIn with progress and
 * error callbacks.
 */
@HiltViewModel
class RentHomeViewModel @Inject constructor(
    private val locationManager: GCLocationManager,
    @BaseQualifier private val userManager: IUserManager,
    private val v5Repository: V5Repository,
    private val locationDao: LocationDao,
    private val preferencesManager: PreferencesManager,
    private val addressUseCase: AddressUseCase
) : AppBaseViewModel() {
    companion object {
        /**
         * Grid page size: nextPageRentHome slices quickRents into chunks of this many items, and
         * the page count is the list size divided by it, rounded up.
         */
        private const val LIMIT = 4
    }

    /**
     * Index of the next grid page to show; updateQuickRents resets it, nextPageRentHome increments
     * it after each page and wraps it to 0 once it reaches the page count.
     */
    private var pageIndex = 0
    private var lastLocation: Location? = null

    /**
     * Starts as true until validationRentTime sets it from server time; loadRentHome stops before
     * any listing request when it is false.
     */
    private val _isRentTime = MutableLiveData<Boolean>(true)
    val isRentTime: LiveData<Boolean> get() = _isRentTime

    private val _address = MutableLiveData<String>()
    val address: LiveData<String> get() = _address

    /**
     * Keeps the complete address string, while _address receives only its third space-separated
     * word.
     */
    var fullAddress = ""

    private val _isShowPopup = MutableLiveData<Boolean>()
    val isShowPopup: LiveData<Boolean> get() = _isShowPopup

    private val _showPopupContents = MutableLiveData<String>()
    val showPopupContents: LiveData<String> get() = _showPopupContents

    private val _isSuccessGetAddress = MutableLiveData<Boolean>()
    val isSuccessGetAddress: LiveData<Boolean> get() = _isSuccessGetAddress

    private val _moreContents = MutableLiveData<String>()
    val moreContents: LiveData<String> get() = _moreContents

    private val _quickRents = MutableLiveData<List<RentHome>?>()
    val quickRents: LiveData<List<RentHome>?> get() = _quickRents

    private val _quickGridRents = MutableLiveData<List<RentHome>>()
    val quickGridRents: LiveData<List<RentHome>> get() = _quickGridRents

    private val _revisitRents = MutableLiveData<List<RentHome>?>()
    val revisitRents: LiveData<List<RentHome>?> get() = _revisitRents

    private val _quickTitle = MutableLiveData<RentHomeUi.Title>()
    val quickTitle: LiveData<RentHomeUi.Title> get() = _quickTitle

    private val _revisitTitle = MutableLiveData<RentHomeUi.Title>()
    val revisitTitle: LiveData<RentHomeUi.Title> get() = _revisitTitle

    var isFirstLoad = true

    /**
     * Sentinel that getServerTime resumes with on error or when the response has no numeric "now";
     * validationRentTime turns it into isRentTime false.
     */
    private val INVALID_SERVER_TIME = -1L

    /**
     * Hides the popup and reads the stored location first. Non-zero stored coordinates are used
     * directly unless isCurrentLocation is true; otherwise a fresh fix is requested from the
     * location manager.
     */
    fun findLocation(activity: Activity, isCurrentLocation: Boolean = false) {
        viewModelScope.launch {
            _isShowPopup.postValue(false)
            val location = getLocation()
            gcLogD("이전에 저장되어 있던 location: $location")

            when {
                (location.latitude != 0.0 || location.longitude != 0.0) && !isCurrentLocation -> {
                    loadRentHome(activity, location)
                }
                else -> {
                    locationManager.findLocation(activity, object : ILocationListener {
                        override fun onLocationLoading() {}

                        override fun onComplete(address: String?, currentLocation: Location) {
                            loadRentHome(activity, currentLocation)
                        }

                        // If the fresh lookup fails, the previously read location is reused unless
                        // isSpace is true for it, in which case listings are requested without
                        // coordinates.
                        override fun onLoadingFail(status: Int) {
                            if (!location.isSpace()) {
                                loadRentHome(activity, location)
                            } else {
                                loadRentHome(activity, null)
                            }
                        }
                    })
                }
            }
        }
    }

    /**
     * Goes on to findLocation, with isCurrentLocation false, when refreshing, when the stored
     * location is not isSpace, or when location permission is granted; otherwise it does nothing.
     */
    fun initialize(
        activity: Activity,
        isRefresh: Boolean = false
    ) {
        viewModelScope.launch {
            val location = getLocation()
            if (isRefresh || !location.isSpace() || locationManager.isLocationPermission()) {
                findLocation(activity)
            }
        }
    }

    /**
     * Runs on the IO dispatcher. The first RENT entity's decrypted coordinates win, with a null
     * part becoming 0.0; with no entity, getMyLocation is used. On any exception the error dialog
     * is set and getMyLocation is still returned.
     */
    suspend fun getLocation() : Location = withContext(Dispatchers.IO){
        try {
            locationDao.selectFirst(LocationEntity.Page.RENT)?.let { entity ->
                return@withContext Location("?").apply {
                    latitude = entity.decryptLat ?: 0.0
                    longitude = entity.decryptLon ?: 0.0
                }
            }
            locationManager.getMyLocation()
        } catch (e: Exception){
            setErrorDialog(ErrorEntity.NoContent(e))
            locationManager.getMyLocation()
        }
    }

    /**
     * Suspends the caller until one of the viewModelIn callbacks resumes the continuation, turning
     * the callback-based request into a plain Long result.
     */
    suspend fun getServerTime() : Long = suspendCancellableCoroutine { continuation ->
        viewModelIn(
            v5Repository.getServerTime()
        ) { state ->
            with(state) {
                // Progress from the request is forwarded to the base view model; the same
                // forwarding is repeated in every request below.
                setProgress { progress ->
                    this@RentHomeViewModel.setProgress(progress)
                }
                setOnError { errorEntity ->
                    setErrorDialog(errorEntity)
                    // Resuming with the sentinel rather than throwing lets loadRentHome continue
                    // and hide listings through validationRentTime.
                    continuation.resume(INVALID_SERVER_TIME)
                }
                setOnSuccess { response ->
                    val now = ((response.body() as? Map<*, *>)?.get("now") as? Number)?.toLong()
                    continuation.resume(now ?: INVALID_SERVER_TIME)
                }
            }
        }
    }

    /**
     * Converts each item in place, publishes the list (null when items is null), shows the first
     * grid page and builds the title stamped with the server time. It assigns LiveData values
     * directly, which LiveData allows only on the main thread.
     */
    private fun updateQuickRents(response: RentHomeResponse, currentSystemTime : Long) {
        this@RentHomeViewModel._quickRents.value =
            response.items?.map {
                it.convertProdData()
                it.place?.meta?.review?.convertReview()
                it.place?.room?.rent?.convertPrice()
                // Each quick item gets a fresh ObservableInt at 0; revisit items in
                // updateRevisitRents do not.
                it.place?.room?.rent?.currentPosition = ObservableInt(0)
                return@map it
            }

        // Shows the first grid page as soon as the new list is set. pageIndex is reset here so
        // nextPageRentHome starts from the first page of the new list.
        pageIndex = 0
        nextPageRentHome()

        // The subtitle formats the server millis in the device locale and time zone; kk is the 1
        // to 24 hour field.
        _quickTitle.value = RentHomeUi.Title(
            firstText = ResourceContext.getString(R.string.rent_quick_first_title),
            text = ResourceContext.getString(R.string.rent_quick_title),
            subText = SimpleDateFormat(
                "MM.dd E kk:mm 기준",
                Locale.getDefault()
            ).format(
                currentSystemTime // 기준 시간
            ),
            isMap = true
        )
    }

    /**
     * With a location, latitude and longitude are sent as request parameters; with null, an empty
     * map is sent so the server gets no coordinates.
     */
    fun getNearRent(location: Location? = null) : Flow<GCResult<RentHomeResponse>> {
        return if(location != null){
            v5Repository.getRentHome(
                hashMapOf(
                    "latitude" to location.latitude,
                    "longitude" to location.longitude,
                )
            )
        } else {
            v5Repository.getRentHome(HashMap())
        }
    }

    /**
     * Same parameter building as getNearRent, applied to the repurchase request.
     */
    fun getRePurchase(location: Location? = null) : Flow<GCResult<RentHomeResponse>> {
        return if(location != null){
            v5Repository.getRePurchase(
                hashMapOf(
                    "latitude" to location.latitude,
                    "longitude" to location.longitude,
                )
            )
        } else {
            v5Repository.getRePurchase(HashMap())
        }
    }

    /**
     * Requests repurchase listings without coordinates; on error the revisit list becomes an empty
     * list and the error dialog is shown.
     */
    fun loadReVisitRent() {
        viewModelIn(
            getRePurchase()
        ) {
            with(it) {
                setProgress { progress ->
                    this@RentHomeViewModel.setProgress(progress)
                }
                setOnError { errorEntity ->
                    gcLogE("재구매율 높은 숙소 카테고리 정보를 불러오지 못했습니다: $errorEntity")
                    _revisitRents.value = ArrayList()
                    setErrorDialog(errorEntity)
                }
                setOnSuccess { response ->
                    updateRevisitRents(response)
                }
            }
        }
    }

    /**
     * Converts items like updateQuickRents but without touching currentPosition, then sets a title
     * built only from string resources.
     */
    private fun updateRevisitRents(response: RentHomeResponse) {
            this@RentHomeViewModel._revisitRents.value =
                response.items?.map {
                    it.convertProdData()
                    it.place?.meta?.review?.convertReview()
                    it.place?.room?.rent?.convertPrice()
                    return@map it
                }

            _revisitTitle.value = RentHomeUi.Title(
                firstText = ResourceContext.getString(R.string.rent_revisit_first_title),
                text = ResourceContext.getString(R.string.rent_revisit_title),
                subText = ResourceContext.getString(R.string.rent_revisit_sub_title),
                isMap = false
            )
    }

    /**
     * Hides the popup and records whether a location was given. It waits for server time and stops
     * if rentals are closed, saves the location, clears revisit rows, then starts the listing
     * request.
     */
    fun loadRentHome(activity: Activity, location: Location? = null) {
        viewModelScope.launch {
            _isShowPopup.postValue(false)
            _isSuccessGetAddress.postValue((location != null))

            val currentSystemTime = getServerTime() // 서버 시간을 가져오기 위해 기다림
            validationRentTime(currentSystemTime)
            // validationRentTime assigns with setValue, so the value read here is already the one
            // just computed.
            if (isRentTime.value == false) return@launch

            // The location is saved, and its address resolved, only when it is non-null and
            // isSpace is false.
            if (location != null && !location.isSpace()) {
                saveLocation(activity, location)
            }

            this@RentHomeViewModel._revisitRents.value = emptyList() // 이전 재방문 자리 데이터가 유지되고 있으므로 제거하기 위함

            val flow = if (userManager.isLogin()) {
                val reVisitRent = revisitRents.value
                if (reVisitRent == null || reVisitRent.isEmpty()) {
                    val near = getNearRent(location)
                    val purchase = getRePurchase(location)
                    // zip pairs emissions of both flows one to one. A repurchase success updates
                    // revisit rows as a side effect, but only the nearby result is passed on, so a
                    // repurchase failure is not reported here.
                    near.zip(purchase){ nearResult, purchaseResult ->
                        if (purchaseResult is GCResult.Success) {
                            updateRevisitRents(purchaseResult.data)
                        }
                        nearResult
                    }
                }else{
                    getNearRent(location)
                }
            } else {
                getNearRent(location)
            }

            viewModelIn(
                flow
            ) {
                with(it) {
                    setProgress { progress ->
                        this@RentHomeViewModel.setProgress(progress)
                    }

                    // Listing errors are only logged, with no error dialog, unlike getServerTime
                    // and loadReVisitRent.
                    setOnError { error ->
                        gcLogE(error.originalException)
                    }

                    setOnSuccess { result ->
                        updateQuickRents(result, currentSystemTime)
                    }
                }
            }
        }
    }

    /**
     * Example with 10 items: 3 pages. Calls show items 0-3 as "1/3", 4-7 as "2/3", then 8-9 as
     * "3/3" (end capped at the list size), and the fourth call wraps back to items 0-3. With 4 or
     * fewer items moreContents is empty, and with null quickRents nothing changes.
     */
    fun nextPageRentHome() {
        quickRents.value?.let { list ->
            val billing = ceil(list.size.toDouble() / LIMIT.toDouble()).toInt()

            // Wraps back to the first page once every page has been shown, so repeated calls cycle
            // through the list.
            if (pageIndex >= billing) pageIndex = 0

            val startIndex = pageIndex * LIMIT
            _quickGridRents.value = list.subList(
                startIndex, min(startIndex + LIMIT, list.size)
            )

            pageIndex++
            _moreContents.value = if(billing > 1) "${pageIndex}/${billing}" else ""
        }
    }

    /**
     * Stores the location as lastLocation and starts address resolution for it.
     */
    fun saveLocation(activity: Activity, location: Location) {
        this@RentHomeViewModel.lastLocation = location

        resolveAddress(location) {
            lastLocation = location
        }
    }

    /**
     * The message text is set before the show flag, so an observer of isShowPopup already finds
     * the matching contents.
     */
    fun showNotiPopup(isExistLocation: Boolean) {
        viewModelScope.launch {
            if(isExistLocation){
                _showPopupContents.value = ResourceContext.getString(R.string.before_location_info)
            } else {
                _showPopupContents.value = ResourceContext.getString(R.string.nearby_empty_location_info)
            }
            _isShowPopup.value = true
        }
    }

    /**
     * Returns the user only while logged in, otherwise null.
     */
    fun getUser(): User? = if (userManager.isLogin()) userManager.user else null

    /**
     * A null item is ignored; otherwise its reportProdData is stored under a fixed preference key,
     * replacing any earlier value.
     */
    fun saveProductRentData(data: RentHome?){
        data?:return
        gcLogD("strData: ${data.reportProdData}")
        preferencesManager.put("pref_report_product_data", data.reportProdData)
    }

    /**
     * Formats the server millis as the device-local hour and closes rentals only during hour 2:
     * 02:30 gives 2, so false, and 14:05 gives 14, so true. The sentinel or a formatting failure
     * also gives false.
     */
    fun validationRentTime(currentSystemTime: Long) {
        if(currentSystemTime == INVALID_SERVER_TIME){
            _isRentTime.value = false
        }else {
            try {
                val now = SimpleDateFormat("HH", Locale.getDefault()).format(currentSystemTime).toInt()
                _isRentTime.value = now != 2
            }catch (e:Exception){
                gcLogE(e)
                _isRentTime.value = false
            }
        }
    }

    /**
     * Null, empty and the one literal compared here all map to the same empty-address resource
     * string; any other text is returned unchanged.
     */
    fun toDisplayAddress(address: String?) : String{
        return if(address.isNullOrEmpty()) {
            ResourceContext.getString(R.string.location_empty_address)
        } else if("주소정보 없음" == address){
            ResourceContext.getString(R.string.location_empty_address)
        } else {
            address
        }
    }

    /**
     * Loads every stored RENT entity on IO and reuses the address of the first one whose
     * coordinates isSameLocation matches. Without a match it falls through to findNewAddress.
     * Exceptions are only logged.
     */
    private fun resolveAddress(location: Location, successAction : ((String)-> Unit)?){
        viewModelScope.launch {
            try {
                val entities = withContext(Dispatchers.IO){
                    locationDao.selectLimitOneShot(LocationEntity.Page.RENT, Int.MAX_VALUE)
                }

                // Reuse a stored address when the location was saved before
                val entity = entities.firstOrNull {
                    Location("?").apply {
                        latitude = it.decryptLat ?: 0.0
                        longitude = it.decryptLon ?: 0.0
                    }.isSameLocation(location)
                }

                if (entity == null) {
                    findNewAddress(location, successAction)
                    return@launch
                }

                val address = entity.address
                fullAddress = address

                // The third word is shown: "A B C D" displays "C", while "A B" has no third word,
                // so the whole address is shown.
                val split = address.split(" ")
                try {
                    _address.postValue(toDisplayAddress(split.getOrNull(2) ?: address))
                } catch (e: IndexOutOfBoundsException) {
                    _address.postValue(toDisplayAddress(address))
                }

                // The callback receives the display form of the full address, not the shortened
                // word.
                successAction?.invoke(toDisplayAddress(address))
            }catch (exception: Exception){
                gcLogE(exception)
            }
        }
    }

    private fun findNewAddress(location: Location, function: ((String) -> Unit)?) {
        // The second argument tells the use case whether a callback was given. On success,
        // fullAddress and the displayed word follow the same rule as resolveAddress, and errors
        // are shown as a dialog.
        viewModelIn(addressUseCase.findAddress(location, function != null)) {
                    setOnSuccess { string ->
                        fullAddress = string

                        try {
                            val split = string.split(" ")
                            _address.postValue(toDisplayAddress(split.getOrNull(2)?: string))
                        }catch (e:IndexOutOfBoundsException){
                            _address.postValue(toDisplayAddress(string))
                        }

                        function?.invoke(toDisplayAddress(string))
                    }
                    setOnError { errorEntity ->
                        setErrorDialog(errorEntity)
                    }
        }
    }

    /**
     * With permission or a stored location that is not isSpace, it compares that location with the
     * current one through the manager, passing 1000, and shows the before-location popup from the
     * first callback; the second callback does nothing. Otherwise it shows the empty-location
     * popup, puts the same message in the address text and loads listings without coordinates.
     */
    fun compareLocation(activity: Activity) {
        viewModelScope.launch {
            val location = getLocation()
            if (locationManager.isLocationPermission() || !location.isSpace()) {
                locationManager.isCompareLocation(activity, location, 1000,
                    {
                        showNotiPopup(true)
                    },
                    {}
                )
            } else {
                showNotiPopup(false)
                _address.postValue(
                    ResourceContext.getString(
                        R.string.nearby_empty_location_info
                    )
                )
                loadRentHome(activity, null)
            }
        }
    }

}
