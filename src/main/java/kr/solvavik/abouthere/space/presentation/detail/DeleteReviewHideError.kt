/*
 * Handles a failed review hide request: it logs the error, then passes it to the view model's
 * setError along with a lambda that publishes a review refresh on the event bus.
 */
package kr.solvavik.abouthere.space.presentation.detail

import kr.solvavik.abouthere.base.eventbus.Bus
import kr.solvavik.abouthere.core.domain.model.ErrorEntity
import kr.solvavik.lib.gclog.gcLogE

internal class DeleteReviewHideError(
    private val viewModel: SpaceDetailViewModel
) : suspend (ErrorEntity) -> Unit {

    override suspend fun invoke(entity: ErrorEntity) {
        gcLogE(entity)
        viewModel.setError(entity) {
            viewModel.eventBus.tryPublish { Bus.Yeogi.Review.Refresh }
        }
    }
}
