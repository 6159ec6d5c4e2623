/*
 * Loads the area category list as soon as the view model is created, maps it into a two-level
 * main-area and sub-area UI list exposed through LiveData, and sends an analytics tag once that
 * list arrives. It also asks the location manager for the device location. A location outside
 * Korea is replaced with the Seoul constant, turned into an address, and stored in the filter
 * handler before the caller's callback runs. A failed location lookup is turned into a one-shot
 * popup event.
 */
package kr.solvavik.abouthere.space.presentation.area

import android.app.Activity
import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kr.solvavik.abouthere.analytics.AnalyticsAction
import kr.solvavik.abouthere.analytics.model.gtm.TagTrigger
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.extension.isKorea
import kr.solvavik.abouthere.base.extension.isSameLocation
import kr.solvavik.abouthere.base.manager.ILocationListener
import kr.solvavik.abouthere.base.manager.location.GCLocationManager
import kr.solvavik.abouthere.base.model.LocationConstants
import kr.solvavik.abouthere.base.usecase.AddressUseCase
import kr.solvavik.abouthere.base.util.SingleEvent
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.space.domain.repository.Repository
import kr.solvavik.abouthere.space.gtm.VD_SI
import kr.solvavik.abouthere.space.handler.SpaceFilterHandler
import kr.solvavik.abouthere.space.model.response.AreaResponse
import kr.solvavik.abouthere.space.model.ui.AreaUiData
import kr.solvavik.abouthere.space.presentation.base.SpaceBaseViewModel

@HiltViewModel
class SpaceAreaViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val repository: Repository,
    private val locationManager: GCLocationManager,
    private val spaceFilterHandler: SpaceFilterHandler,
    private val addressUseCase: AddressUseCase,
    @BaseQualifier private val analyticsManager: AnalyticsAction
) : SpaceBaseViewModel() {

    private val mutableAreaUiData = MutableLiveData<List<AreaUiData.MainArea>>()
    val areaUiData: LiveData<List<AreaUiData.MainArea>> get() = mutableAreaUiData

    private val mutableShowLocationPopup = MutableLiveData<SingleEvent<Boolean>>()
    val showLocationPopup: LiveData<SingleEvent<Boolean>> get() = mutableShowLocationPopup

    private val categoryTitle: String = savedStateHandle["CATEGORY_TITLE"] ?: ""

    init {
        // The request starts during construction, so observers of areaUiData get data without the
        // screen asking for it.
        getAreaList()
    }

    private fun getAreaList() {

        // viewModelIn connects the repository call to the progress, error and success handlers.
        // The GTM tag is sent only after a successful mapping.
        viewModelIn(
            repository.getAreaList()
        ) {
            setProgress { m -> showLoading(m) }
            setOnError { setError(it) }
            setOnSuccess {
                mutableAreaUiData.value = toUiAreas(it)

                // gtm
                sendGTM(TagTrigger.VD_SI_2)
            }
        }
    }

    private fun findAddress(location: Location, getCurrentAddress: ((String) -> Unit)?) {

        val gangnamStation = LocationConstants.GangnamStation

        // A location equal to the Gangnam station constant skips the address lookup and uses that
        // constant's address, or a fixed label when the address is null.
        if (location.isSameLocation(gangnamStation.location)) {
            getCurrentAddress?.invoke(gangnamStation.address ?: "강남역")
            return
        }

        // A Success with a null or blank address and any Error both give the empty-address string
        // to the callback. Results that are neither Success nor Error invoke nothing.
        addressUseCase.findAddress(location, false)
            .onEach { result ->
                if (result is GCResult.Success) {
                    getCurrentAddress?.invoke(result.data?.ifBlank { ResourceContext.getString(R.string.location_empty_address) }
                        ?: ResourceContext.getString(R.string.location_empty_address))
                }
            }
            .onEach { result ->
                if (result is GCResult.Error) {
                    result.error

                    getCurrentAddress?.invoke(ResourceContext.getString(R.string.location_empty_address))
                }
            }
            .launchIn(viewModelScope)
    }

    fun findLocation(activity: Activity, b: ((Location) -> Unit)? = null) {

        // The listener toggles the loading indicator itself. When b is null, a completed lookup
        // only hides loading and stores nothing in the filter handler.
        locationManager.findLocation(activity, object : ILocationListener {
            override fun onComplete(address: String?, location: Location) {
                showLoading(false)

                if (b != null) {
                    val resultLocation = if (location.isKorea()) {
                        location
                    } else {
                        // 국내가 아닐 경우 서울로 변경해줍니다.
                        LocationConstants.SeoulCity.location
                    }

                    // setLocation runs before b, and only after the address lookup calls back. For
                    // example, a location abroad becomes Seoul, and both setLocation and b receive
                    // Seoul.
                    findAddress(resultLocation) {
                        spaceFilterHandler.setLocation(resultLocation, it)
                        b.invoke(resultLocation)
                    }
                }
            }

            override fun onLoadingFail(status: Int) {
                showLoading(false)
                // postValue is used so the listener may fire off the main thread. The flag is
                // wrapped in SingleEvent.
                mutableShowLocationPopup.postValue(SingleEvent(true))
            }

            override fun onLocationLoading() {
                showLoading(true)
            }
        })
    }

    /**
     * A main area whose subAreaCategories is null is dropped entirely, while an empty sub list
     * keeps the main area with no children. For example, [A with null subs, B with empty subs]
     * becomes [B with empty subAreas]. A null areaCategories gives an empty list.
     */
    fun toUiAreas(data: AreaResponse): List<AreaUiData.MainArea> {
        return data.areaCategories?.mapNotNull {
            val areas = it.subAreaCategories?.map {
                AreaUiData.Area(
                    name = it.name,
                    uid = it.areaCategoryUid
                )
            } ?: return@mapNotNull null

            AreaUiData.MainArea(
                name = it.name,
                uid = it.areaCategoryUid,
                subAreas = ArrayList(areas)
            )
        } ?: arrayListOf()
    }

    fun sendGTM(
        code: TagTrigger,
        property: (VD_SI.Properties.() -> Unit) = {}
    ) {
        // Properties are built with the region-select label and customised by the property lambda.
        // They are logged only when createTagCode returns non-null.
        VD_SI.Properties(ResourceContext.getString(R.string.region_area_select)).apply(property)
            .createTagCode(code)?.let {
                analyticsManager.logEvent(it)
            }
    }

    /**
     * 하위 지역 변경
     */
    fun updateLastLocation(areaId: Int, topAddress: String?, areaName: String) {
        // This only forwards to the filter handler and leaves this view model's LiveData
        // untouched.
        spaceFilterHandler.setArea(areaId, topAddress, areaName)
    }
}
