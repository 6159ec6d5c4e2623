/*
 * Error callback that only forwards the received ErrorEntity to the view model's setErrorDialog.
 */
package kr.solvavik.abouthere.ui.building.detail

import kr.solvavik.abouthere.network.model.ErrorEntity

internal class FullHouseError(
    private val model: PlaceDetailViewModel,
) : (ErrorEntity) -> Unit {
    override fun invoke(it: ErrorEntity) {
        model.setErrorDialog(it)
    }
}
