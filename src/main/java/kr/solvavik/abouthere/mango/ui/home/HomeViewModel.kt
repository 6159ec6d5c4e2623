/*
 * Loads the home screen's main listings, either by coordinates or by area id, and tracks the
 * chosen location, the address text and the accommodation chips. initialize picks the entry path.
 * Logged-in users fetch accommodations first, which then lead to moveToFacility or to the
 * parameterless getMain. Other users go straight to getMain, which replays whatever entry
 * locationManager holds under LocationType.Mango. Every main request is handled by setResponse,
 * which posts to mainResponse, and the eat deal, restaurant and magazine lists are derived from
 * that.
 */
package kr.solvavik.abouthere.mango.ui.home

import android.app.Activity
import android.content.Context
import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.extension.isKorea
import kr.solvavik.abouthere.base.extension.isSameLocation
import kr.solvavik.abouthere.base.flow.BaseUiFlow
import kr.solvavik.abouthere.base.flow.BaseUiFlowData
import kr.solvavik.abouthere.base.flow.BaseUiState
import kr.solvavik.abouthere.base.manager.ILocationListener
import kr.solvavik.abouthere.base.manager.IUserManager
import kr.solvavik.abouthere.base.manager.location.GCLocationManager
import kr.solvavik.abouthere.base.model.LocationConstants
import kr.solvavik.abouthere.base.model.LocationType
import kr.solvavik.abouthere.base.model.UiState
import kr.solvavik.abouthere.base.ui.base.BaseViewModel
import kr.solvavik.abouthere.base.ui.base.BaseViewModelDelegate
import kr.solvavik.abouthere.base.usecase.AddressUseCase
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.core.domain.model.GcResultState
import kr.solvavik.abouthere.mango.R
import kr.solvavik.abouthere.mango.domain.Repository
import kr.solvavik.abouthere.mango.model.request.MagazineType
import kr.solvavik.abouthere.mango.model.response.MainRes
import kr.solvavik.abouthere.mango.model.ui.AccommodationUiData
import kr.solvavik.abouthere.mango.model.ui.EatDealUiData
import kr.solvavik.abouthere.mango.model.ui.MagazineListUiData
import kr.solvavik.abouthere.mango.model.ui.MagazineUiData
import kr.solvavik.abouthere.mango.model.ui.RestaurantUiData
import kr.solvavik.lib.gclog.gcLogD

@HiltViewModel
internal class HomeViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val repository : Repository,
    @BaseQualifier private val userManager: IUserManager,
    private val locationManager: GCLocationManager,
    private val addressUseCase: AddressUseCase
): BaseViewModel() {

    /**
     * One-shot events such as the error dialog and Finish go here, while uiState holds the
     * screen's current loading, empty or success state.
     */
    val uiFlow = BaseUiFlow<BaseUiFlowData>(viewModelScope)
    val uiState = BaseUiState()

    // delegate
    private val bindingDelegate by lazy { BaseViewModelDelegate() }

    // 리스트 매인 데이터
    private val mainResponse = MutableLiveData<MainRes>()
    // 맛딜 리스트
    val eatDealList = mainResponse.map { res ->
        mutableListOf<EatDealUiData>().apply {
            // A null eatDeals yields an empty list, never null, so observers can always bind the
            // result.
            res.eatDeals?.let { list ->
                list.forEach { data ->
                    add(EatDealUiData.Product(data))
                }
            }
        }
    }
    //맛집 리스트
    val restaurantList = mainResponse.map { res ->
        mutableListOf<RestaurantUiData>().apply {
            res.restaurants?.let { list ->
                list.forEach { data ->
                    add(RestaurantUiData.Product(data))
                }
            }
        }
    }
    // 매거진 데이터 탭 리스트
    val magazineTaps = mutableListOf<MagazineType>()
    // 매거진 리스트
    val magazines = mainResponse.map { res ->
        magazineTaps.clear()

        // magazineTaps is cleared and refilled each time this mapping runs, in AREA, NEW, KEYWORD
        // order, and null or empty groups are skipped, so tab i always matches entry i. For
        // example, with no area magazines, 2 new and 1 keyword, the tabs are [NEW, KEYWORD] and
        // two lists are added. The mapping only runs while magazines has an observer.
        mutableListOf<MagazineListUiData>().apply {
            res?.areaMagazines?.let { list ->
                if (list.isNotEmpty()) {
                    magazineTaps += MagazineType.AREA
                    add(MagazineListUiData(R.string.magazine_title_area, list.map { data -> MagazineUiData.Product(data) } ))
                }
            }

            res?.newMagazines?.let { list ->
                if (list.isNotEmpty()) {
                    magazineTaps += MagazineType.NEW
                    add(MagazineListUiData(R.string.magazine_title_new, list.map { data -> MagazineUiData.Product(data) } ))
                }
            }

            res?.keywordMagazines?.let { list ->
                if (list.isNotEmpty()) {
                    magazineTaps += MagazineType.KEYWORD
                    add(MagazineListUiData(R.string.magazine_title_keyword, list.map { data -> MagazineUiData.Product(data) } ))
                }
            }
        }


    }

    private val mutableAddress = MutableLiveData<String>()

    val address : LiveData<String> = mutableAddress

    // 숙소 리스트
    private val mutableAccommodations = MutableLiveData<MutableList<AccommodationUiData>>()
    /**
     * Slot 0 is always the permission chip (Nearby or NoGpsPermission). getAccommodations appends
     * the user's accommodations after it.
     */
    val accommodations : LiveData<MutableList<AccommodationUiData>> = mutableAccommodations

    // 현재 선택된 AREA
    private val mutableSelectedAreaStatus = MutableLiveData<SelectedAreaStatus>()
    /**
     * Drives which chip is highlighted and picks the empty-state label in setResponse.
     */
    val selectedAreaStatus : LiveData<SelectedAreaStatus> = mutableSelectedAreaStatus

    // 마지막으로 지정된 장소
    val lastAddress get() = locationManager.getTypeLocation(LocationType.Mango).address
    // 마지막으로 조회한 위치
    val lastLocation get() = locationManager.getTypeLocation(LocationType.Mango).location
    // 마지막으로 지정된 AREA 상위 주소
    val lastTopAddress : String? get() = (locationManager.getTypeLocation(LocationType.Mango) as? LocationConstants.LastArea)?.topAddress
    // 마지막으로 지정된 AREA POSITION
    val selectedPosition get() = selectedAreaStatus.value?.selectedPosition

    /**
     * 매인 데이터 콜백
     */
    private fun setResponse(): (GcResultState<MainRes>.(GcResultState<MainRes>) -> Unit) {
        return {
            // The loading flag from the repository is passed straight into UiState.Loading.
            progress = {
                uiState.setValue(UiState.Loading(it))
            }
            // The error event carries an action that emits Finish, so dismissing the error closes
            // the screen.
            onError = {
                uiState.setValue(UiState.None)
                uiFlow.emit(bindingDelegate.getErrorUiFlowData(it) {
                    uiFlow.emit(BaseUiFlowData.Finish)
                })
            }
            onSuccess = {
                if ((it.restaurants?.size ?: 0) >= 6) {
                    uiState.setValue(UiState.Success)
                    gcLogD("mainRes: $it")

                    mainResponse.postValue(it)
                } else {
                    // The empty label depends on the current status: one for near an
                    // accommodation, one for a selected area, and a default for around the user.
                    uiState.setValue(UiState.Empty(when(selectedAreaStatus.value) {
                        is SelectedAreaStatus.Accommodation -> "숙소주변"
                        is SelectedAreaStatus.Area -> "선택된 지역"
                        else -> "내주변"
                    }))

                    // Posting an empty MainRes clears all three derived lists instead of leaving
                    // the previous results on screen.
                    mainResponse.postValue(MainRes())
                }
            }
        }
    }

    /**
     * 매인 데이터 가져오기 - 위치 기반
     */
    fun getMain(activity: Activity?, location : Location, areaStatus: SelectedAreaStatus, isSaveLocation : Boolean = true) {


        // With no activity nothing happens, not even the status change.
        activity ?: return

        mutableSelectedAreaStatus.postValue(areaStatus)

        if (isSaveLocation) {
            // A match stores the shared GangnamStation constant rather than raw coordinates. Later
            // getMain() then takes its GangnamStation branch, and findAddress reuses the stored
            // address.
            if (location.isSameLocation(LocationConstants.GangnamStation.location))    {
                // 강남역인 경우
                locationManager.setTypeLocation(LocationType.Mango, LocationConstants.GangnamStation)
            } else {
                // isAccommodation makes a later replay re-read the device location instead of
                // these saved coordinates.
                locationManager.setTypeLocation(LocationType.Mango,
                    LocationConstants.LastLocation(
                        location.latitude,
                        location.longitude,
                        isAccommodation = areaStatus is SelectedAreaStatus.Accommodation
                    )
                )
            }
        }

        // Only the accommodation status sends a location type; all other statuses send null.
        val type = when(areaStatus) {
            is SelectedAreaStatus.Accommodation -> "ACCOMODATION"
            else -> null
        }

        // 주소 찾기
        findAddress(location)

        // The address lookup above runs on its own and does not wait for the main request.
        viewModelIn(repository.getMain(location.longitude, location.latitude, locationType = type), setResponse())
    }

    /**
     * 매인 데이터 가져오기 - 지역 기반
     */
    fun loadMainByArea(areaId : Int, areaAddress: String? = null) {
        // Area carries no selectedPosition, so selectedPosition becomes null.
        mutableSelectedAreaStatus.postValue(SelectedAreaStatus.Area)
        // A null area address posts an empty string, which clears the previous address text.
        mutableAddress.postValue(areaAddress.orEmpty())

        viewModelIn(repository.getMain(areaId), setResponse())
    }

    /**
     * 매인 데이터 가져오기 - 조건 선택해서
     */
    fun getMain(activity: Activity?) {
        activity ?: return
        val lastLocation = locationManager.getTypeLocation(LocationType.Mango)
        // Entries of any other type load nothing.
        when (lastLocation) {
            is LocationConstants.LastArea-> {
                loadMainByArea(lastLocation.areaId, lastLocation.address)
            }
            is LocationConstants.LastLocation-> {
                getMain(activity, if (lastLocation.isAccommodation) {
                    // Without permission the fallback is Gangnam station. Because isSaveLocation
                    // is true, the match check in getMain then saves the GangnamStation constant
                    // in place of the accommodation entry.
                    if (locationManager.isLocationPermission().not()) {
                        LocationConstants.GangnamStation.location
                    } else {
                        locationManager.getMyLocation()
                    }
                } else {
                    lastLocation.location
                }, SelectedAreaStatus.Nearby, true)
            }
            is LocationConstants.GangnamStation -> {
                // The constant is already stored, so saving is skipped.
                getMain(activity, lastLocation.location, SelectedAreaStatus.Nearby, false)
            }
            else -> {}
        }

    }

    /**
     * A facilityId of -1 means no facility was requested, and only then is the Nearby chip marked
     * selected.
     */
    fun initialize(activity: Activity, facilityId : Int = -1)  {

        // 권한 있는지 확인
        if (locationManager.isLocationPermission()) {
            // 숙소 리스트
            mutableAccommodations.postValue(mutableListOf(
                AccommodationUiData.Nearby(isSelected = facilityId == -1)
            ))
        } else {
            // 숙소 리스트
            mutableAccommodations.postValue(mutableListOf(
                AccommodationUiData.NoGpsPermission(false)
            ))
        }

        if (userManager.isLogin()) {
            getAccommodations(activity, facilityId)
        } else {
            getMain(activity)
        }
    }

    fun changedPermission() {
        // Replaces slot 0 in the list currently held rather than a copy, then reposts it so
        // observers refresh.
        val item = mutableAccommodations.value ?: mutableListOf()
        item.removeAt(0)
        if (locationManager.isLocationPermission()) {
            item.add(0, AccommodationUiData.Nearby(true))
        } else {
            item.add(0, AccommodationUiData.NoGpsPermission(false))
        }
        mutableAccommodations.postValue(item)
    }

    fun clearSelectedPosition() {
        // NoGpsPermission has no position, so this clears selectedPosition to null.
        mutableSelectedAreaStatus.postValue(SelectedAreaStatus.NoGpsPermission)
    }

    fun findAddress(location : Location? = null, isSaveLastAddress :Boolean = true)  {
        val lastLocation =  locationManager.getTypeLocation(LocationType.Mango)

        // && binds tighter than ||. The stored address is reused when no location is given and an
        // address exists, or whenever the stored entry is GangnamStation, even if a location was
        // passed.
        if (location == null && lastLocation.address != null || lastLocation == LocationConstants.GangnamStation) {
            updateAddress()
        } else {
            // With no location passed, the coordinates of the stored Mango entry are looked up.
            addressUseCase.findAddress((location ?: lastLocation.location), false).onEach {
                if (it is GCResult.Success) {
                    val address = it.data

                    if (isSaveLastAddress) {
                        // The result is written onto the Mango entry from locationManager, so a
                        // later findAddress() with no argument can skip the lookup.
                        locationManager.getTypeLocation(LocationType.Mango).address = address
                    }

                    updateAddress(address)
                }
            }.onEach {
                // A failed lookup shows the generic empty-address string and stores nothing.
                if (it is GCResult.Error) {
                    val address = ResourceContext.getString(kr.solvavik.abouthere.common.ui.R.string.location_empty_address)

                    updateAddress(address)

                    it.error
                }
            }.launchIn(viewModelScope)
        }
    }

    /**
     * The default is read at call time. A null address posts nothing, so the previous text stays.
     */
    fun updateAddress(address : String? = locationManager.getTypeLocation(LocationType.Mango).address) {
        address?.let {
            mutableAddress.postValue(it)
        }
    }

    /**
     * 숙소 리스트 가져오기
     */
    fun getAccommodations(activity: Activity?, facilityId : Int) {
        activity ?: return

        // Only success is handled here, so a failed fetch neither loads the main data nor updates
        // the list.
        viewModelIn(repository.getAccommodations()) {
            onSuccess = {
                it.accommodations?.let { list ->
                    val addiquery = mutableListOf<AccommodationUiData>().apply {
                        list.forEach { data ->
                            add(AccommodationUiData.Accommodation(data = data))
                        }
                    }

                    // When a list is already held, addAll mutates that same object. moveToFacility
                    // below can then read the new entries through value before the post is
                    // delivered.
                    val origenAddiquerys = mutableAccommodations.value ?: mutableListOf()
                    origenAddiquerys.addAll(addiquery)

                    mutableAccommodations.postValue(origenAddiquerys)
                }

                if (facilityId != -1) {
                    moveToFacility(activity, facilityId)
                } else {
                    getMain(activity)
                }
            }
        }
    }

    fun moveToFacility(activity: Activity?, facilityId : Int) {
        activity ?: return

        // The index counts slot 0, so the first accommodation has index 1, and that index becomes
        // the highlighted chip's position.
        mutableAccommodations.value.orEmpty().forEachIndexed { index, data ->
            if (data is AccommodationUiData.Accommodation) {
                data.data.run {
                    if (data.data.facilityId == facilityId) {

                        // An accommodation without coordinates falls back to replaying the saved
                        // location.
                        if (latitude == null || longitude == null) {
                            getMain(activity)
                        } else {
                            getMain(activity, Location("?").apply {
                                latitude = this@run.latitude!!
                                longitude = this@run.longitude!!
                            }, SelectedAreaStatus.Accommodation(index))
                        }
                        // The first matching facility ends the search. If none matches, the saved
                        // location is replayed below.
                        return
                    }

                }
            }
        }

        getMain(activity)
    }

    /**
     * 내 위치 조회
     */
    fun findLocation(activity : Activity?, callback : ((Location) -> Unit)? = null) {

        activity ?: return

        // The listener reports loading, failure and completion through uiState.
        locationManager.findLocation(activity, object : ILocationListener {
            override fun onLocationLoading() {
                uiState.setValue(UiState.Loading(true))
            }
            // On failure only the loading state is cleared, and the callback is not invoked.
            override fun onLoadingFail(status: Int) {
                uiState.setValue(UiState.Loading(false))
            }
            override fun onComplete(address: String?, location: Location) {
                uiState.setValue(UiState.Success)

                // Positions outside Korea are replaced with Gangnam station before reaching the
                // callback.
                if (location.isKorea().not()) {
                    callback?.invoke(LocationConstants.GangnamStation.location)
                } else {
                    callback?.invoke(location)
                }
            }
        })
    }

    /**
     * 현재 선택된 위치
     */
    sealed class SelectedAreaStatus(open val selectedPosition: Int? = null)  {
        /**
         * Position 0 matches the permission chip in slot 0 of accommodations.
         */
        object Nearby : SelectedAreaStatus(0)
        /**
         * The position indexes the accommodations list, which includes slot 0.
         */
        class Accommodation(override val selectedPosition : Int) : SelectedAreaStatus(selectedPosition)
        object Area : SelectedAreaStatus()
        object NoGpsPermission : SelectedAreaStatus()
    }

    sealed class UiFlow{
        object Finish : UiFlow()
    }

}
