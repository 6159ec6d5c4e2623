/*
 * Handles a failed plan request by passing the error to the view model with a dismiss action that
 * calls finish(false).
 */
package kr.solvavik.abouthere.space.presentation.detail.option

import kr.solvavik.abouthere.core.domain.model.ErrorEntity

class PlaceCellPlanErrorHandler(
    private val viewModel: SpaceDetailOptionViewModel
) {

    suspend operator fun invoke(entity: ErrorEntity) {
        viewModel.setError(
            entity,
            PlaceCellPlanErrorDismissAction(viewModel)
        )
    }

}
