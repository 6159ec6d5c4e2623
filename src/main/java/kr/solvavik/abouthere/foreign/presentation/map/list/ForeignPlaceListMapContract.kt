/*
 * Defines the contract for a map screen of foreign places: an immutable UiState snapshot, one-time
 * UiEffect commands, and UiEvent messages that each carry one replacement value. It also holds
 * click and camera callbacks. UiEffect and UiEvent are sealed, so a when over them can be
 * exhaustive. The OnClick and OnListener holders are mutable and start with every handler null, so
 * handlers must be assigned before the UI can react.
 */
package kr.solvavik.abouthere.foreign.presentation.map.list

import androidx.compose.runtime.Stable
import com.google.maps.android.compose.CameraPositionState
import kotlinx.collections.immutable.ImmutableList
import kr.solvavik.abouthere.base.ui.compose.IUiEffect
import kr.solvavik.abouthere.base.ui.compose.IUiEvent
import kr.solvavik.abouthere.base.ui.compose.IUiState
import kr.solvavik.abouthere.foreign.model.ui.ForeignPlaceListMapUiData

class ForeignPlaceListMapContract {

    @Stable
    data class UiState(
        val map: ForeignPlaceListMapUiData.Map? = null,
        val topNavigation: ForeignPlaceListMapUiData.TopNavigation? = null,
        val areaReSearchChip: ForeignPlaceListMapUiData.AreaReSearchChip? = null,
        val priceMarkers: ImmutableList<ForeignPlaceListMapUiData.PriceMarker>? = null,
    ): IUiState

    sealed class UiEffect: IUiEffect {
        /**
         * resultCode defaults to null, so FinishActivity() carries no result code.
         */
        data class FinishActivity(val resultCode: Int? = null): UiEffect()
        data class OpenPlaceDetail(val uiData: ForeignPlaceListMapUiData.SellerCard?): UiEffect()
    }

    sealed class UiEvent: IUiEvent {
        data class UpdateTopNavigation(val topNavigation: ForeignPlaceListMapUiData.TopNavigation?): UiEvent()
        data class UpdateApplyCoupon(val isApplyCoupon: Boolean): UiEvent()
        data class UpdateAreaReSearchChip(val areaReSearchChip: ForeignPlaceListMapUiData.AreaReSearchChip?): UiEvent()
        data class UpdatePriceMarkers(val priceMarkers: ImmutableList<ForeignPlaceListMapUiData.PriceMarker>?): UiEvent()
        data class UpdateSelectedPriceMarker(val selectedPriceMarkerIndex: Int): UiEvent()
        data class UpdateMap(val map: ForeignPlaceListMapUiData.Map?): UiEvent()
    }

    class OnClick {
        var topNavigationBack: (() -> Unit)? = null
        var areaReSearchChip: (() -> Unit)? = null
        var sellerCard: ((ForeignPlaceListMapUiData.SellerCard, Int) -> Unit)? = null
        var priceMarker: ((Int) -> Unit)? = null
    }

    class OnListener {
        /**
         * Both camera callbacks receive the CameraPositionState from Maps Compose itself, so
         * handlers read its current camera position directly.
         */
        var cameraMove: ((CameraPositionState) -> Unit)? = null
        var cameraIdle: ((CameraPositionState) -> Unit)? = null
        var sellerCardPageChange: ((Int) -> Unit)? = null
    }
}
