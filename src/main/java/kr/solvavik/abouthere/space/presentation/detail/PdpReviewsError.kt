/*
 * When loading reviews fails, this removes every ReviewBtf, ReviewItem and ReviewListMore entry
 * from the screen's module list and leaves the rest of the page in place.
 */
package kr.solvavik.abouthere.space.presentation.detail

import kr.solvavik.abouthere.core.domain.model.ErrorEntity
import kr.solvavik.abouthere.space.model.ui.SpacePDPUiData

internal class PdpReviewsError(
    private val viewModel: SpaceDetailViewModel
) : suspend (ErrorEntity) -> Unit {

    override suspend fun invoke(entity: ErrorEntity) {
        // A null list is left unchanged, and the error entity is never read.
        viewModel._spacePDPModule.value?.filterNot { item ->
            item is SpacePDPUiData.ReviewBtf ||
                    item is SpacePDPUiData.ReviewItem ||
                    item is SpacePDPUiData.ReviewListMore

        }?.let { viewModel._spacePDPModule.value = it }
    }
}
