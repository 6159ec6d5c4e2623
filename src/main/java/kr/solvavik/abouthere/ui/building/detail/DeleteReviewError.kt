/*
 * Error callback that passes the received ErrorEntity to the view model's setErrorDialog and does
 * nothing else.
 */
package kr.solvavik.abouthere.ui.building.detail

import kr.solvavik.abouthere.network.model.ErrorEntity

internal class DeleteReviewError(
    private val model: PlaceDetailViewModel,
) : (ErrorEntity) -> Unit {
    override fun invoke(it: ErrorEntity) {
        model.setErrorDialog(it)
    }
}
