/*
 * Passes a wish deletion error to the view model's general errorHandling rather than
 * setErrorDialog.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail

import kr.solvavik.abouthere.core.domain.model.ErrorEntity

internal class RequestDeleteWishError(
	private val model : PlaceDetailViewModel,
) {
	suspend operator fun invoke(error : ErrorEntity) {
		with(model) { errorHandling(error) }
	}
}
