/*
 * Passes the place-detail refresh loading flag to the screen's progress indicator.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail

internal fun PlaceDetailViewModel.refreshPlaceDetailProgress(it: Boolean) {
    setProgress(it)
}
