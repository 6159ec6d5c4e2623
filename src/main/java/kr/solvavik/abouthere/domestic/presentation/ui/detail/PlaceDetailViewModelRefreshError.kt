/*
 * Shows an error dialog when refreshing place details fails, choosing the confirm action by error
 * type.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail

import kr.solvavik.abouthere.core.domain.model.ErrorEntity

internal suspend fun PlaceDetailViewModel.refreshPlaceDetailError(it: ErrorEntity) {
    if (it is ErrorEntity.TimeOut) {
        // Only a timeout attaches PlaceDetailFinishAction as the confirm handler.
        setErrorDialog(it, onClickConfirm = PlaceDetailFinishAction(this))
    } else {
        setErrorDialog(it)
    }
}
