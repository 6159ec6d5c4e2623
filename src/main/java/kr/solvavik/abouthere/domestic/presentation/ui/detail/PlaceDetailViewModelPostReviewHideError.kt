/*
 * Handles a failed review-hide request by logging the error, then showing an error dialog whose
 * callback publishes a review refresh event.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail

import kr.solvavik.abouthere.base.eventbus.Bus
import kr.solvavik.abouthere.core.domain.model.ErrorEntity
import kr.solvavik.lib.gclog.gcLogE

internal suspend fun PlaceDetailViewModel.postReviewHideError(entity: ErrorEntity) {
    gcLogE(entity)

    setErrorDialog(entity) {
        eventBus.tryPublish { Bus.Yeogi.Review.Refresh }
    }
}
