/*
 * Backs a map screen showing the stores of one brand. getBrandStore fetches them through the
 * repository, and handleBrandStoreResponse turns each store into a StoreUiModel with a position
 * and pin icons. It then posts the list and the brand to LiveData for the view to observe. A
 * separate boolean LiveData holds current-position mode: checkLocationPermission sets it from the
 * location permission result, and isCurrentPosition lets the view overwrite it directly.
 */
package kr.solvavik.abouthere.ui.map.ticket

import android.content.Context
import android.location.Location

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.naver.maps.geometry.LatLng

import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlinx.coroutines.ExperimentalCoroutinesApi

import kr.solvavik.abouthere.base.manager.location.GCLocationManager
import kr.solvavik.abouthere.base.ui.base.AppBaseViewModel
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.permission.PermissionKind
import kr.solvavik.abouthere.permission.PermissionManager
import kr.solvavik.abouthere.ticket.domain.repository.TicketProductRepository
import kr.solvavik.abouthere.ticket.model.response.BrandStoreResponse
import kr.solvavik.abouthere.ticket.model.response.ProductDetailResponse
import kr.solvavik.abouthere.ticket.model.ui.StoreUiModel

@HiltViewModel
@ExperimentalCoroutinesApi
class TicketListMapViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val locationManager: GCLocationManager,
    private val permissionManager: PermissionManager,
    private val repository: TicketProductRepository
) : AppBaseViewModel() {

    /**
     * Starts false, so observers see current-position mode off until a permission check or the
     * view posts a value.
     */
    private val _currentPosition = MutableLiveData(false)
    val isCurrentPosition: LiveData<Boolean> = _currentPosition

    private val _storeList = MutableLiveData<List<StoreUiModel>>()
    val storeList: LiveData<List<StoreUiModel>> = _storeList

    private val _brand = MutableLiveData<ProductDetailResponse.Brand>()
    val brand: LiveData<ProductDetailResponse.Brand> = _brand

    /**
     * Uses postValue, so observers get the result later on the main thread rather than when this
     * returns.
     */
    fun checkLocationPermission() {
        if (permissionManager.checkPermission(
                PermissionKind.Location()
            )
        ) {
            _currentPosition.postValue(true)
        } else {
            _currentPosition.postValue(false)
        }
    }

    /**
     * A null uid sends no request and leaves storeList and brand unchanged.
     */
    fun getBrandStore(brandUid: Int?) {

        if (brandUid != null) {
            // Success results go to handleBrandStoreResponse, and loading-state changes go to
            // setProgress.
            viewModelIn(
                repository.getBrandStore(brandUid)
            ) {
                onSuccess = { handleBrandStoreResponse(it) }
                progress = { setProgress(it) }
            }
        }
    }

    /**
     * Returns whatever the location manager reports; no permission check happens here.
     */
    fun getLocation(): Location {
        return locationManager.getMyLocation()
    }

    /**
     * Every model built here uses the same two drawables, so markers differ only by position and
     * store.
     */
    private fun createStoreUiModel(position: LatLng,
                                   store: ProductDetailResponse.Location): StoreUiModel {
        return StoreUiModel(
            store = store,
            position = position,
            normalIcon = R.drawable.image_map_place_r,
            selectedIcon = R.drawable.image_map_pin
        )
    }

    private fun handleBrandStoreResponse(response: BrandStoreResponse) {
        // A null store list posts nothing and keeps the previous list. Stores missing either
        // coordinate become StoreUiModel(), so the posted list keeps the size and order of stores.
        response.stores?.let { stores ->
            _storeList.postValue(
                stores.map { store ->
                    if (store.latitude != null && store.longitude != null) {
                        // For example, latitude 37.5 and longitude 127.0 become LatLng(37.5,
                        // 127.0).
                        createStoreUiModel(position = LatLng(store.latitude!!, store.longitude!!), store = store)
                    } else {
                        // Stores without coordinates get an empty placeholder model
                        StoreUiModel()
                    }
                }
            )
        }

        // A null brand keeps the last posted brand.
        response.brand?.let {
            _brand.postValue(it)
        }
    }

    /**
     * Overwrites the permission-derived flag without checking permission again.
     */
    fun isCurrentPosition(current: Boolean) {
        _currentPosition.postValue(current)
    }
}
