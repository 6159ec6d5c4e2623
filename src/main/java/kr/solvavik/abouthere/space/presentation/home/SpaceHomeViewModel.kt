/*
 * Loads the space-rental home modules and exposes them for binding. It also keeps the currently
 * selected recommended area and exhibition category, and sends likes, analytics and location
 * updates. getHome pushes the module list into _homeItemsFlow, then reads the Location module back
 * through getModule to preselect a category and an area. Once both selections are non-null, the
 * combine in init requests new recommendations. Likes are sent through the use case first, and the
 * local wish table is updated only after the server call succeeds. The most recent viewed product
 * id comes from the recent DAO and is gated by a preference that the event bus can switch at
 * runtime.
 */
package kr.solvavik.abouthere.space.presentation.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

import kr.solvavik.abouthere.analytics.AnalyticsAction
import kr.solvavik.abouthere.analytics.model.AnalyticsLogEvent
import kr.solvavik.abouthere.analytics.model.gtm.TagTrigger
import kr.solvavik.abouthere.analytics.model.hackle.HackleSpace
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.eventbus.Bus
import kr.solvavik.abouthere.base.eventbus.EventBus
import kr.solvavik.abouthere.base.extension.asLiveDataForBinding
import kr.solvavik.abouthere.base.manager.location.GCLocationManager
import kr.solvavik.abouthere.base.model.LocationConstants
import kr.solvavik.abouthere.base.usecase.AddressUseCase
import kr.solvavik.abouthere.base.util.SingleEvent
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.data.model.local.SpaceWishEntity
import kr.solvavik.abouthere.common.local.dao.RecentDao
import kr.solvavik.abouthere.common.local.dao.SpaceWishDao
import kr.solvavik.abouthere.core.base.model.ServiceType
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.space.domain.usecase.SpaceHomeUseCase
import kr.solvavik.abouthere.space.gtm.VH_SI
import kr.solvavik.abouthere.space.handler.SpaceFilterHandler
import kr.solvavik.abouthere.space.model.response.SpaceHomeResponse
import kr.solvavik.abouthere.space.model.ui.HomeUiData
import kr.solvavik.abouthere.space.presentation.base.SpaceBaseViewModel
import kr.solvavik.lib.gclog.gcLogD
import kr.solvavik.lib.gclog.gcLogE
import kr.solvavik.lib.preference.PreferencesManager

@HiltViewModel
@ExperimentalCoroutinesApi
@FlowPreview
class SpaceHomeViewModel @Inject constructor(
    private val useCase: SpaceHomeUseCase,
    private val eventBus: EventBus,
    private val spaceFilterHandler: SpaceFilterHandler,
    private val gcLocationManager: GCLocationManager,
    private val addressUseCase: AddressUseCase,
    private val recentDao: RecentDao,
    private val spaceWishDao: SpaceWishDao,
    private val preferencesManager: PreferencesManager,
    @BaseQualifier private val analyticsManager: AnalyticsAction,
) : SpaceBaseViewModel() {

    /**
     * Holds the latest recent product id. It is 0 when there is no recent entry or when recent
     * saving is disabled.
     */
    private var recentProductId: Int = 0

    /**
     * Backing list of home modules that getHome fills. getModule and both selection methods read
     * it through item, so they find nothing until the first load has emitted.
     */
    private val _homeItemsFlow = MutableStateFlow(emptyList<HomeUiData>())
    val item: LiveData<List<HomeUiData>> = _homeItemsFlow.asLiveDataForBinding()

    /**
     * StateFlow drops equal values, so choosing an area equal to the current one does not trigger
     * the combine in init again.
     */
    private val _selectedLocationFlow = MutableStateFlow<SpaceHomeResponse.Area?>(null)
    val selectedLocation: StateFlow<SpaceHomeResponse.Area?> = _selectedLocationFlow

    private val _selectedCategoryFlow = MutableStateFlow<SpaceHomeResponse.Exhibit?>(null)
    val selectedCategory: StateFlow<SpaceHomeResponse.Exhibit?> = _selectedCategoryFlow

    companion object {
        const val PREF_SET_LOCATION = "pref_is_selected_location"
    }

    val locations = mutableListOf<SpaceHomeResponse.Area>() // 추천 위치 리스트

    /**
     * With replay 1 and DROP_OLDEST, tryEmit never suspends or fails, and a collector that
     * subscribes late still receives the latest id.
     */
    val recentProductIdFlow: MutableSharedFlow<SingleEvent<Int>> =
        MutableSharedFlow(
            replay = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST
        )

    /**
     * Read once at construction and declared above init, so it is already set when init's
     * collectors first run. After that, only the RecentSave bus event changes it.
     */
    private var recentSaveEnabled = preferencesManager.getBoolean("recent_save", true)

    /**
     * Clears the like on the server first. The callback then gets false as the new state, and the
     * local row is deleted on the IO dispatcher only after success.
     */
    private fun removeLike(placeId: Int, onAfterSuccess: ((Boolean) -> Unit)?) {
        useCase.deleteWishSpace(placeId).viewModelIn {
            setOnError {
                setError(it)
            }
            setOnSuccess {
                onAfterSuccess?.invoke(false)
                viewModelScope.launch(Dispatchers.IO) { spaceWishDao.deleteById(placeId) }
            }
        }
    }

    /**
     * Mirrors removeLike. After a successful post, the callback gets true and a SpaceWishEntity
     * for the id is inserted locally.
     */
    private fun saveLike(placeId: Int, onAfterSuccess: ((Boolean) -> Unit)?) {
        useCase.postWishSpace(placeId).viewModelIn {
            setOnError {
                setError(it)
            }
            setOnSuccess {
                onAfterSuccess?.invoke(true)
                viewModelScope.launch(Dispatchers.IO) {
                    spaceWishDao.insertOfCoroutines(
                        SpaceWishEntity(placeId)
                    )
                }
            }
        }
    }

    /**
     * Runs in textual order after the property initializers above it. The recent-product collector
     * uses recentSaveEnabled, so that field must stay declared before this block.
     */
    init {
        analyticsManager.onLoad(HackleSpace.HomeLoad)
        getHome()
        recentDao.selectFirstFlowByType(ServiceType.SPACE_RENTAL.serviceType)
            .onEach { entity ->
                recentProductId = if (recentSaveEnabled) {
                    entity?.productId ?: 0
                } else {
                    0
                }
                recentProductIdFlow.tryEmit(SingleEvent(recentProductId))
            }
            .launchIn(viewModelScope)

        // Turning the setting off or on emits 0 right away. Later DAO emissions then respect the
        // new flag, but the DAO is not queried again here.
        eventBus.subscribeIn(viewModelScope) { event ->
            if (event is Bus.Yeogi.Setting.RecentSave) {
                recentSaveEnabled = event.enable
                recentProductIdFlow.tryEmit(SingleEvent(0))
            }
        }

        // Recomputes whenever either selection changes and requests recommendations only when both
        // are set. For example, setting an area while the category is still null does nothing
        // until a category arrives.
        combine(
            selectedLocation,
            selectedCategory
        ) { location, category ->
            location != null && category != null
        }
            .onEach { isSelected ->
                if (isSelected) {
                    sendNewRecommendedLocations()
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Returns the first module of type T, or null. It also returns null when no list is loaded
     * yet, because indexOfFirst gives -1 and getOrNull(-1) yields null.
     */
    inline fun <reified T> getModule(): T? {
        return item.value?.let { list ->
            list.getOrNull(
                list.indexOfFirst { it is T }
            ) as? T
        }
    }

    private fun getHome() {
        // onCompletion fires on both normal and failed completion, so the VH_SI_2 tag is sent
        // whether or not the load succeeded.
        useCase.getHome().onCompletion {
            sendGTM(TagTrigger.VH_SI_2)
        }.viewModelIn {
            setOnSuccess { data ->
                _homeItemsFlow.emit(data)
                useCase.getHome()

                // The Location module is found from item rather than from data, so this relies on
                // item already reflecting the list emitted just above.
                getModule<HomeUiData.Location>()?.let { location ->

                    location.locations?.run {
                        locations.clear()
                        locations.addAll(this)
                    }

                    // Preselects the first category, if there is one, before the area. This order
                    // means the area emission is what completes the pair for the combine in init.
                    setLocationCategory(location.category?.firstOrNull())
                    location.locations
                        ?.let {
                            // Picks the area saved by setRecommendedLocation, or the first area if
                            // nothing is saved. For example, with saved uid 5 and areas [3, 5],
                            // area 5 is chosen. With no saved value the key reads -1, which
                            // matches none of these, so area 3 is chosen.
                            it.find {
                                it.areaCategoryUid == preferencesManager.getInt(PREF_SET_LOCATION, -1)
                            }
                                ?: it.firstOrNull()
                        }
                        ?.let { area ->
                            setRecommendedLocation(area)
                        }
                }

            }

            setOnError {
                // On a load error, the error is reported with a callback that calls finish(false).
                setError(it) {
                    finish(false)
                }
            }

            setProgress {
                showLoading(it)
            }
        }
    }


    /**
     * The category falls back to uid 1 when it is null, but the area uid is passed as is.
     * Coordinates come from the location manager at call time, and success is not handled here.
     */
    private fun sendNewRecommendedLocations() {
        val location = gcLocationManager.myLocation
        useCase.getLocationRecommend(
            selectedCategory.value?.exhibitionCategoryUid ?: 1,
            selectedLocation.value?.areaCategoryUid,
            longitude = location.longitude,
            latitude = location.latitude
        ).viewModelIn {
            setOnError {
                gcLogE { it.toString() }

                setError(it)
            }
        }
    }


    /**
     * isLike is the current state, so true removes the like and false adds it. A null placeId does
     * nothing, and the action is wrapped in setLogin with the login-needed message.
     */
    fun onClickLike(placeId: Int?, isLike: Boolean, onAfterSuccess: ((Boolean) -> Unit)? = null) {
        placeId?.let {
            setLogin(kr.solvavik.abouthere.common.ui.R.string.login_need_service) {
                when (isLike) {
                    true -> {
                        removeLike(it, onAfterSuccess)
                    }

                    else -> {
                        saveLike(it, onAfterSuccess)
                    }
                }
            }
        }
    }

    fun saveProductData(prodData: String) {
        preferencesManager.put("pref_report_vp_product_data", prodData)
    }

    fun sendAnalyticsEvent(data: AnalyticsLogEvent) {
        analyticsManager.onClick(data)
    }

    /**
     * Always tags with the space-rental label, then applies the caller's block. Nothing is logged
     * when createTagCode returns null.
     */
    fun sendGTM(
        code: TagTrigger,
        property: (VH_SI.Properties.() -> Unit) = {},
    ) {
        VH_SI.Properties(ResourceContext.getString(kr.solvavik.abouthere.core.base.R.string.space_rental))
            .apply(property)
            .createTagCode(code)
            ?.let {
                analyticsManager.logEvent(it)
            }
    }

    @ExperimentalCoroutinesApi
    fun setLocation() {
        spaceFilterHandler.spaceLocation.run {
            if (this == LocationConstants.GangnamStation) {
                if (gcLocationManager.isLocationPermission()) {
                    if (gcLocationManager.hasMyLocation()) {
                        // Every result passes through both onEach steps. Success stores the device
                        // location with its address, or the empty-address string. Error keeps the
                        // current location, and any other result changes nothing.
                        addressUseCase.findAddress(gcLocationManager.myLocation, false)
                            .onEach { result ->
                                if (result is GCResult.Success) {
                                    spaceFilterHandler.setLocation(
                                        gcLocationManager.myLocation,
                                        result.data
                                            ?: ResourceContext.getString(
                                                kr.solvavik.abouthere.common.ui.R.string.location_empty_address
                                            )
                                    )
                                }
                            }
                            .onEach { result ->
                                if (result is GCResult.Error) {
                                    spaceFilterHandler.setLocation(
                                        spaceFilterHandler.spaceLocation.location,
                                        spaceFilterHandler.spaceLocation.address ?: "강남역"
                                    )
                                }
                            }.launchIn(viewModelScope)
                    } else {
                        spaceFilterHandler.setLocation(
                            spaceFilterHandler.spaceLocation.location,
                            spaceFilterHandler.spaceLocation.address ?: "강남역"
                        )
                    }
                } else {
                    spaceFilterHandler.setLocationConstants(LocationConstants.GangnamStation)
                }
            }
        }
    }

    /**
     * Makes the given category the only checked item. For example, with uid 1 checked and uid 2
     * unchecked, passing uid 2 unchecks 1, checks 2 and emits 2. An item that is already checked
     * emits nothing, and items with a null isChecked are skipped.
     */
    fun setLocationCategory(category: SpaceHomeResponse.Exhibit?) {
        category ?: return

        getModule<HomeUiData.Location>()?.let { location ->
            location.category?.forEach { item ->

                if (item.isChecked?.value == true && item.exhibitionCategoryUid != category.exhibitionCategoryUid) {
                    item.isChecked?.value = false
                } else if (item.isChecked?.value == false && item.exhibitionCategoryUid == category.exhibitionCategoryUid) {
                    item.isChecked?.value = true

                    _selectedCategoryFlow.tryEmit(item)
                }
            }
        }
    }

    /**
     * The area uid is saved before the module lookup, so it persists even if no Location module is
     * loaded. The checking logic matches setLocationCategory, and the newly checked area is also
     * passed to useCase.setAreaTitle.
     */
    fun setRecommendedLocation(area: SpaceHomeResponse.Area?) {
        area ?: return
        preferencesManager.put(PREF_SET_LOCATION, area.areaCategoryUid)
        getModule<HomeUiData.Location>()?.let { location ->
            location.locations?.forEach { item ->
                if (item.isChecked?.value == true && item.areaCategoryUid != area.areaCategoryUid) {
                    item.isChecked?.value = false
                } else if (item.isChecked?.value == false && item.areaCategoryUid == area.areaCategoryUid) {
                    item.isChecked?.value = true
                    _selectedLocationFlow.tryEmit(item)
                    item.run {
                        useCase.setAreaTitle(this)
                    }
                }
            }
        }
    }

    /**
     * Sends the product id with the current device coordinates. A success is only logged, while an
     * error is both logged and reported.
     */
    fun updateRecommend(productId: Int) {
        gcLocationManager.myLocation.run {
            useCase.updatesRecommend(
                productId,
                latitude,
                longitude
            ).viewModelIn {
                setOnSuccess {
                    gcLogD { it.toString() }
                }
                setOnError {
                    gcLogE { it.toString() }
                    setError(it)
                }
            }
        }
    }
}
