/*
 * Sends each error entity it is invoked with to the view model's setErrorDialog.
 */
package kr.solvavik.abouthere.ui.map.list

import kr.solvavik.abouthere.core.domain.model.ErrorEntity

internal class ProductsErrorHandler(
    private val viewModel: ListMapViewModel
) : suspend (ErrorEntity) -> Unit {

    override suspend fun invoke(entity: ErrorEntity) {
        viewModel.setErrorDialog(entity)
    }
}
