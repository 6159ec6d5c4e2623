/*
 * A callable click handler that passes a facility item to the facility-detail callback found in
 * the shared click state.
 */
package kr.solvavik.abouthere.foreign.presentation.detail

import androidx.compose.runtime.MutableState
import kr.solvavik.abouthere.foreign.model.ui.ForeignPlaceDetailComposeUiData

class FacilityDetailClick(
    private val uiData: ForeignPlaceDetailComposeUiData,
    private val onItemClick: MutableState<ForeignPlaceDetailContract.OnClick>
) : () -> Unit {
    override fun invoke() {
        // Skipped when that callback is null.
        readOnClick(onItemClick).facilityDetail?.invoke(uiData as ForeignPlaceDetailComposeUiData.Facility)
    }
}
