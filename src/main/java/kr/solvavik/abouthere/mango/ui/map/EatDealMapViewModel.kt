/*
 * Loads eat deals near a location or within an area, pairs each deal with a map marker at its
 * coordinates, and exposes that list to the map screen as LiveData, along with camera-moved and
 * zoom state. Each repository flow is passed to viewModelIn with the handler from onFlowResult.
 * That handler sends loading to uiState and errors to uiFlow, and gives successful items to
 * parseUiData. Markers are built on a background dispatcher and the result is posted back. If the
 * device location fails the isSpace check, the Gangnam Station constants are used instead.
 */
package kr.solvavik.abouthere.mango.ui.map

import android.location.Location
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.naver.maps.geometry.LatLng
import com.naver.maps.map.overlay.Marker
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kr.solvavik.abouthere.base.extension.isSpace
import kr.solvavik.abouthere.base.flow.BaseUiFlow
import kr.solvavik.abouthere.base.flow.BaseUiFlowData
import kr.solvavik.abouthere.base.flow.BaseUiState
import kr.solvavik.abouthere.base.manager.location.GCLocationManager
import kr.solvavik.abouthere.base.model.LocationConstants
import kr.solvavik.abouthere.base.model.UiState
import kr.solvavik.abouthere.base.ui.base.BaseViewModel
import kr.solvavik.abouthere.base.ui.base.BaseViewModelDelegate
import kr.solvavik.abouthere.core.domain.model.GcResultState
import kr.solvavik.abouthere.mango.domain.Repository
import kr.solvavik.abouthere.mango.model.response.EatDeal
import kr.solvavik.abouthere.mango.model.response.EatDealsRes
import kr.solvavik.abouthere.mango.model.ui.EatDealMapUiData

@StabilityInferred(parameters = 0)
@HiltViewModel
class EatDealMapViewModel @Inject constructor(
  private val repository: Repository,
  private val locationManager: GCLocationManager
) : BaseViewModel() {

  val uiFlow: BaseUiFlow<BaseUiFlowData> = BaseUiFlow(viewModelScope)
  val uiState: BaseUiState = BaseUiState()
  private val viewModelDelegate = BaseViewModelDelegate()

  private val _items: MutableLiveData<List<EatDealMapUiData>> = MutableLiveData()
  val items: LiveData<List<EatDealMapUiData>> get() = _items

  /**
   * Starts as false, so observers see "not moved" until isCameraMoved is called.
   */
  private val _cameraMovedOnMap = MutableLiveData<Boolean>(false)
  val isCameraMovedOnMap: LiveData<Boolean> get() = _cameraMovedOnMap

  private val _zoomLevel = MutableLiveData<String>()
  val zoomLevel: LiveData<String> get() = _zoomLevel

  var isClickedMyLocation = false

  fun clearMarkers() {
    // Only detaches each current marker from the map. The items list itself is left unchanged.
    _items.value?.forEach { it.marker?.map = null }
  }

  /**
   * The returned lambda runs with the result state as its receiver and registers separate
   * progress, error and success callbacks. The error data emitted to uiFlow carries a callback
   * that emits Finish.
   */
  private fun onFlowResult(): GcResultState<EatDealsRes>.(GcResultState<EatDealsRes>) -> Unit = {
    setProgress {
      uiState.setValue(UiState.Loading(it))
    }
    setOnError {
      uiFlow.emit(viewModelDelegate.getErrorUiFlowData(it) {
        uiFlow.emit(BaseUiFlowData.Finish)
      })
    }
    setOnSuccess { success ->
      parseUiData(success.products?.items)
    }
  }

  private fun parseUiData(response: List<EatDeal>?) {
    // A null product list is ignored, so the current items and markers stay as they are.
    if (response == null) return
    // Markers are created on Dispatchers.Default, which is why setUiData must post the value
    // rather than set it.
    viewModelScope.launch(Dispatchers.Default) {
      val items = response.map {
        val marker = Marker().apply {
          // A missing latitude or longitude defaults to 0.0, so a deal without coordinates gets a
          // marker at that zero coordinate.
          position = LatLng(it.latitude ?: 0.0, it.longitude ?: 0.0)
        }
        EatDealMapUiData(it, marker)
      }
      setUiData(items)
    }
  }

  fun setUiData(items: List<EatDealMapUiData>) {
    // postValue is safe to call from the background coroutine. Several posts made in quick
    // succession may collapse into one, and only the latest list is delivered.
    _items.postValue(items)
  }

  /**
   * 인자 null일경우 기본값 강남역 좌표
   */
  fun getEatDealList(location: Location? = null) {
    // Requests page 1 with 20 items sorted by "DISTANCE", measured from the given location, or
    // from Gangnam Station when the location is null.
    viewModelIn(
      repository.getEatDealList(
        1,
        20,
        false,
        location ?: LocationConstants.GangnamStation.location,
        null,
        "DISTANCE"
      ),
      onFlowResult()
    )
  }

  /**
   * Uses the same page, size and sort, but passes the area id as areaUid instead of a location.
   */
  fun getEatDealList(areaId: Int) {
    viewModelIn(repository.getEatDealList(
      1,
      20,
      false,
      areaUid = areaId,
      sortCode = "DISTANCE"
    ), onFlowResult())
  }

  fun getMyLatLng(): LatLng {
    val location = locationManager.getMyLocation()
    // Falls back to the Gangnam Station coordinates when isSpace() is true for the location the
    // manager returns.
    return if (!location.isSpace()) {
      LatLng(location.latitude, location.longitude)
    } else {
      LocationConstants.GangnamStation.latLng
    }
  }

  fun getMyLocation(): Location {
    val location = locationManager.getMyLocation()
    return if (!location.isSpace()) {
      location
    } else {
      LocationConstants.GangnamStation.location
    }
  }

  fun isCameraMoved(moved: Boolean) {
    _cameraMovedOnMap.value = moved
  }

  fun setZoomLevelValue(value: Double) {
    // Keeps two decimals, so 14.567 becomes "14.57". The format follows the default locale, so the
    // decimal separator can differ between devices.
    _zoomLevel.value = "%.2f".format(value)
  }
}
