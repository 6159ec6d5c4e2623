/*
 * Suspend error callback that passes every ErrorEntity it gets straight to the view model's
 * errorHandling.
 */
package kr.solvavik.abouthere.ui.base

import kr.solvavik.abouthere.core.domain.model.ErrorEntity

internal class DeleteWishError(
    private val viewModel: BaseBuildingListViewModel
) : suspend (ErrorEntity) -> Unit {
    override suspend fun invoke(entity: ErrorEntity) {
        viewModel.errorHandling(entity)
    }
}
