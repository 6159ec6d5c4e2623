/*
 * Handles a failed review fetch by sending UpdateReviewItems with an empty persistent list; the
 * error's content is never read.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail

import kotlinx.collections.immutable.persistentListOf
import kr.solvavik.abouthere.core.domain.model.ErrorEntity

internal class ReviewErrorHandler(
    private val viewModel: PlaceDetailViewModel,
) {
    suspend operator fun invoke(@Suppress("UNUSED_PARAMETER") error: ErrorEntity) {
        viewModel.sendEvent(
            PlaceDetailContract.UiEvent.UpdateReviewItems(
                reviewList = persistentListOf()
            )
        )
    }
}
