/*
 * Handles a failed review un-hide by logging the entity itself. It then sets an error dialog whose
 * action, UnHideReviewFailureRetry, publishes a review refresh on the bus.
 */
package kr.solvavik.abouthere.foreign.presentation.detail

import kr.solvavik.abouthere.core.domain.model.ErrorEntity
import kr.solvavik.lib.gclog.gcLogE

internal class UnHideReviewErrorAction(
    private val viewModel: ForeignPlaceDetailComposeViewModel
) : suspend (ErrorEntity) -> Unit {

    override suspend fun invoke(entity: ErrorEntity) {
        gcLogE(entity)
        viewModel.setErrorDialog(
            viewModel,
            entity,
            UnHideReviewFailureRetry(viewModel)
        )
    }

}
