/*
 * A callable click handler that passes an attractions item to the attraction-detail callback found
 * in the shared click state.
 */
package kr.solvavik.abouthere.foreign.presentation.detail

import androidx.compose.runtime.MutableState
import kr.solvavik.abouthere.foreign.model.ui.ForeignPlaceDetailComposeUiData

class AttractionDetailClick(
    private val uiData: ForeignPlaceDetailComposeUiData,
    private val onItemClick: MutableState<ForeignPlaceDetailContract.OnClick>
) : () -> Unit {
    override fun invoke() {
        // Nothing happens when that callback is null.
        readOnClick(onItemClick).attractionDetail?.invoke(uiData as ForeignPlaceDetailComposeUiData.Attractions)
    }
}
