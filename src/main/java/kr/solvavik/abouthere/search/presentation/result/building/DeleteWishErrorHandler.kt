/*
 * Passes an ErrorEntity straight to the view model's errorHandling and adds no handling of its
 * own.
 */
package kr.solvavik.abouthere.search.presentation.result.building

import kr.solvavik.abouthere.core.domain.model.ErrorEntity

internal class DeleteWishErrorHandler(
    private val viewModel: SearchBuildingListComposeViewModel
) {
    fun handle(entity: ErrorEntity) {
        with(viewModel) {
            errorHandling(entity)
        }
    }
}
