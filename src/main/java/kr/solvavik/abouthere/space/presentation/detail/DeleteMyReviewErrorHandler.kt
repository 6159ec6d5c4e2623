/*
 * Logs a failed my-review delete and passes the error to the view model.
 */
package kr.solvavik.abouthere.space.presentation.detail

import kr.solvavik.abouthere.core.domain.model.ErrorEntity
import kr.solvavik.lib.gclog.gcLogE

private suspend fun SpaceDetailViewModel.onMyReviewDeleteError(entity: ErrorEntity) {
    gcLogE(entity)
    setError(entity)
}
