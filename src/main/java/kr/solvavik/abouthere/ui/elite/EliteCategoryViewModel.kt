/*
 * Drives the elite-category screen: it tracks the chosen location, its display address, the
 * selected date range and the category list fetched for that location. A location arrives from the
 * device in findCurrentLocation or from the map in findMapLocation; either path stores it in
 * mapLocation, resolves its address through updateAddress, saves it with insertLocation, clears
 * the page's schedule and then calls getCategory. One-shot screen actions such as the no-location
 * popup and a refresh request are posted to uiFlow wrapped in SingleEvent.
 */
package kr.solvavik.abouthere.ui.elite

import android.app.Activity
import android.content.Context
import android.location.Location

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

import kr.solvavik.abouthere.base.extension.isSpace
import kr.solvavik.abouthere.base.extension.toSubListAddress
import kr.solvavik.abouthere.base.manager.ILocationListener
import kr.solvavik.abouthere.base.manager.ScheduleManager
import kr.solvavik.abouthere.base.manager.location.GCLocationManager
import kr.solvavik.abouthere.base.model.LocationConstants
import kr.solvavik.abouthere.base.remote.model.response.CategoryResponse
import kr.solvavik.abouthere.base.remote.repository.V5Repository
import kr.solvavik.abouthere.base.ui.base.AppBaseViewModel
import kr.solvavik.abouthere.base.usecase.AddressUseCase
import kr.solvavik.abouthere.base.util.DateUtils
import kr.solvavik.abouthere.base.util.SingleEvent
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.calendar.model.internal.Schedule
import kr.solvavik.abouthere.common.data.model.local.LocationEntity
import kr.solvavik.abouthere.common.local.dao.LocationDao
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.base.extension.fncEncrypt
import kr.solvavik.abouthere.core.base.model.internal.Page
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.lib.gclog.gcLogD

@HiltViewModel
class EliteCategoryViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val locationManager: GCLocationManager,
    private val v5Repository: V5Repository,
    private val locationDao: LocationDao,
    private val scheduleManager: ScheduleManager,
    private val addressUseCase: AddressUseCase
): AppBaseViewModel() {

    private val _address = MutableLiveData<String?>()
    val address: LiveData<String?> = _address

    private val _person = MutableLiveData<Int>()
    val person: LiveData<Int> = _person

    private val _date = MutableLiveData<String>()
    val date: LiveData<String> = _date

    private val _categoryList = MutableLiveData<List<CategoryResponse.Category>>()
    val categoryList: LiveData<List<CategoryResponse.Category>> = _categoryList

    private val _uiFlow = MutableLiveData<SingleEvent<UiFlow>>()
    val uiFlow: LiveData<SingleEvent<UiFlow>> = _uiFlow

    /**
     * Starts as false; it becomes true only when device location fails, and a successful category
     * load sets it back to false.
     */
    private val _empty = MutableLiveData(false)
    val isEmpty: LiveData<Boolean> = _empty

    /**
     * Starts from the manager's current location and is replaced by each location passed to
     * findCurrentLocation, findMapLocation or insertLocation; getCategory reads it.
     */
    var mapLocation = locationManager.myLocation

    val schedulePage = scheduleManager.getSchedule(Page.EliteCategory, true)
    /**
     * Declared before the init block so it already holds a default Schedule when init formats the
     * date label.
     */
    var schedule = Schedule()

    init {
        // A zero-day span shows one date; otherwise both ends are joined by the hyphen format, so
        // end must be non-null whenever betweenDay is not 0.
        if(schedule.betweenDay == 0) {
            _date.postValue(DateUtils.M_D_E.print(schedule.start.timeInMillis))
        } else {
            _date.postValue(context.getString(R.string.date_format_hyphen,
                DateUtils.M_D_E.print(schedule.start.timeInMillis), DateUtils.M_D_E.print(schedule.end!!.timeInMillis)))
        }
    }

    @ExperimentalCoroutinesApi
    fun findCurrentLocation(activity: Activity, isFirstOnCreate: Boolean = false) {
        // On first creation without location permission, the last elite location the user picked
        // is reused instead of asking the device for a new fix.
        if(isFirstOnCreate && !isLocationPermission() && locationManager.lastSelectedEliteLocation != null) {
            findMapLocation(locationManager.lastSelectedEliteLocation!!)
        } else {
            setProgress(true)
            locationManager.findLocation(activity, object: ILocationListener {
                override fun onComplete(address: String?, location: Location) {
                    mapLocation = location

                    // The location is stored as lastSelectedEliteLocation and saved to the
                    // database only after its address lookup succeeds.
                    updateAddress(location, onSuccessBlock = {
                        locationManager.lastSelectedEliteLocation = location
                        insertLocation(it, location)
                    })

                    viewModelScope.launch(Dispatchers.Default) {
                        scheduleManager.clearSchedule(page = Page.EliteCategory)
                    }

                    getCategory()

                    setProgress(false)
                }

                // Falls back to a fixed Seoul location. It saves that location without showing its
                // address, then shows the no-location message, marks the screen empty and posts
                // the popup.
                override fun onLoadingFail(status: Int) {
                    // 서울대기 주소 셋팅
                    val loc = LocationConstants.SeoulCity.location
                    updateAddress(loc, false, onSuccessBlock = {
                        insertLocation(it,loc)
                    })
                    _address.postValue(context.getString(R.string.nearby_empty_location_info))
                    _empty.postValue(true)
                    showPopup()
                    setProgress(false)
                }

                override fun onLocationLoading() {}
            })
        }
    }

    @ExperimentalCoroutinesApi
    fun findMapLocation(location: Location) {
        mapLocation = location

        updateAddress(location, onSuccessBlock = {
            locationManager.lastSelectedEliteLocation = location
            insertLocation(it, location)
        })

        viewModelScope.launch(Dispatchers.Default) {
            scheduleManager.clearSchedule(page = Page.EliteCategory)
        }

        getCategory()
    }

    fun getCategory() {
        // A location whose latitude and longitude are both exactly 0.0 triggers no request, so the
        // category list keeps its previous value.
        if (!(mapLocation.latitude == 0.0 && mapLocation.longitude == 0.0)) {
            viewModelIn(
                v5Repository.getCategory(CategoryResponse.CategoryPath.ELITE)
            ) {
                // Items with a null category are dropped, and a null items list becomes an empty
                // list, so observers never receive null.
                onSuccess = { response ->
                    _categoryList.postValue(response.items?.filter { item ->
                        item.category != null
                    } ?: listOf())

                    _empty.value = false
                }
            }
        }
    }

    @ExperimentalCoroutinesApi
    fun insertLocation(address: String?, location: Location?) {
        // Does nothing when the location counts as blank by isSpace; otherwise it becomes the new
        // mapLocation.
        if(!location.isSpace()) {

            mapLocation = location!!
            gcLogD("success", "address: ${address}")

            // Coordinates are stored as encrypted strings, and a null or placeholder address is
            // replaced by the localized empty-address text.
            val entity = LocationEntity(
                page = LocationEntity.Page.NEARBY.name,
                address = withDefaultAddress(address) ?: "",
                lat = location.latitude.toString().fncEncrypt("ABCDEF0123456789"),
                lon = location.longitude.toString().fncEncrypt("ABCDEF0123456789")
            )

            // The insert runs in viewModelScope, so it is cancelled if the ViewModel is cleared
            // before it finishes.
            viewModelScope.launch {
                locationDao.insertOfCoroutines(entity)
            }
        }
    }

    fun isLocationPermission(): Boolean = locationManager.isLocationPermission()

    /**
     * Both a null or empty address and one fixed placeholder string map to the same localized
     * empty-address text; any other address passes through unchanged.
     */
    private fun withDefaultAddress(address: String?): String? {
        return if(address.isNullOrEmpty()) {
            ResourceContext.getString(R.string.location_empty_address)
        } else {
            if (address == "주소정보 없음") {
                ResourceContext.getString(R.string.location_empty_address)
            } else {
                address
            }
        }
    }

    fun showPopup() {
        _uiFlow.postValue(SingleEvent(UiFlow.ShowNoLocationPopup))
    }

    /**
     * After 3000 ms it posts the dismiss event with value, not postValue, so it relies on
     * viewModelScope running on the main thread.
     */
    fun startLoLocationTimeCount() {
        viewModelScope.launch {
            delay(3000L)

            _uiFlow.value = SingleEvent(UiFlow.DismissNoLocationPopup)
        }
    }

    @ExperimentalCoroutinesApi
    fun updateAddress(
        location: Location,
        isRefreshAddress: Boolean = true,
        onSuccessBlock: (String?) -> Unit = {}
    ) {
        // Each call starts a new collection in viewModelScope. Several calls in a row can
        // therefore post addresses in whatever order their lookups finish.
        addressUseCase.findAddress(location, true)
            .onEach { result ->
                if (result is GCResult.Success) {
                    val data = result.data
                    // The label comes from toSubListAddress(1, 3) on the raw address, but
                    // onSuccessBlock receives the raw address itself, which may be null.
                    val address = data?.toSubListAddress(1, 3) ?: ResourceContext.getString(R.string.location_empty_address)
                    // When isRefreshAddress is false, the address label is left as it is, and the
                    // error branch below still overwrites it.
                    if(isRefreshAddress) {
                        _address.postValue(address)
                    }
                    onSuccessBlock(data)
                }
            }
            .onEach { result ->
                if (result is GCResult.Error) {
                    _address.postValue(ResourceContext.getString(R.string.location_empty_address))
                }
            }
            .launchIn(viewModelScope)
    }

    fun updateDate(newSchedule: Schedule) {
        // A clone is kept so that later changes to the caller's Schedule do not change the stored
        // date range.
        schedule = newSchedule.clone()

        if(schedule.betweenDay == 0) {
            _date.postValue(DateUtils.M_D_E.print(schedule.start.timeInMillis))
        } else {
            _date.postValue(context.getString(R.string.date_format_hyphen,
                DateUtils.M_D_E.print(schedule.start.timeInMillis), DateUtils.M_D_E.print(schedule.end!!.timeInMillis)))
        }

        // A refresh is requested only when permission is granted and the manager's location is not
        // blank. Otherwise only the date label changes.
        if(isLocationPermission() && !locationManager.myLocation.isSpace()) {
            _uiFlow.postValue(SingleEvent(UiFlow.Refresh(schedule = schedule)))
        }
    }

    sealed class UiFlow {
        object ShowNoLocationPopup : UiFlow()
        object DismissNoLocationPopup : UiFlow()
        /**
         * Carries the schedule that triggered the refresh. Its index is optional and defaults to
         * null.
         */
        class Refresh(val schedule: Schedule, val index: Int? = null): UiFlow()
    }
}
