/*
 * Handles a failed review hide by logging the error, then handing it to setError.
 */
package kr.solvavik.abouthere.space.presentation.detail

import kr.solvavik.abouthere.base.eventbus.Bus
import kr.solvavik.abouthere.core.domain.model.ErrorEntity
import kr.solvavik.lib.gclog.gcLogE

suspend fun SpaceDetailViewModel.reviewHideError(errorEntity: ErrorEntity) {
    gcLogE(errorEntity)
    // The block given to setError publishes a review refresh event.
    setError(errorEntity) {
        eventBus.tryPublish { Bus.Yeogi.Review.Refresh }
    }
}
