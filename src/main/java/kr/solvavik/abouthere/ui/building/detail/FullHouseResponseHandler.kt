/*
 * Turns a fullhouse response into a one-shot event on mutableUiFlow, choosing either a call dialog
 * with the place's phone number or a no-call dialog.
 */
package kr.solvavik.abouthere.ui.building.detail

import kr.solvavik.abouthere.base.util.SingleEvent
import kr.solvavik.abouthere.model.external.response.FullhouseResponse

internal class FullHouseResponseHandler(
    private val model: PlaceDetailViewModel,
) : (FullhouseResponse) -> Unit {
    override fun invoke(it: FullhouseResponse) {
        model.mutableUiFlow.value = SingleEvent(
            if (it.isFullhouse == true) {
                PlaceDetailViewModel.UiFlow.NoCallDialog
            } else {
                // A null or false isFullhouse reaches here, and a missing tel also falls back to
                // NoCallDialog.
                model.placeDetailResponse?.item?.meta?.tel?.let { it1 ->
                    PlaceDetailViewModel.UiFlow.CallDialog(it1)
                } ?: PlaceDetailViewModel.UiFlow.NoCallDialog
            }
        )
    }
}
