/*
 * Suspend error callback that passes the ErrorEntity to the view model's setErrorDialog.
 */
package kr.solvavik.abouthere.ui.base

import kr.solvavik.abouthere.core.domain.model.ErrorEntity

internal class ProductsWithSortError(
    private val viewModel: BaseBuildingListViewModel
) : suspend (ErrorEntity) -> Unit {
    override suspend fun invoke(entity: ErrorEntity) {
        viewModel.setErrorDialog(entity)
    }
}
