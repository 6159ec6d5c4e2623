/*
 * Forwards the loading flag to the view model's setProgress.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail

internal class RequestFullHouseStateProgress(
	private val model : PlaceDetailViewModel,
) {

	operator fun invoke(loading : Boolean) {
		with(model) { setProgress(loading) }
	}
}
