/*
 * Registers the product success, error and progress handlers on a result state, each built around
 * the same view model.
 */
package kr.solvavik.abouthere.ui.map.list

import kr.solvavik.abouthere.core.domain.model.GcResultState
import kr.solvavik.abouthere.model.internal.ui.PlaceMapUiData

internal class ProductsResultHandler(
    private val viewModel: ListMapViewModel,
    private val success: () -> Unit
) : (GcResultState<List<PlaceMapUiData>>) -> Unit {

    override fun invoke(state: GcResultState<List<PlaceMapUiData>>) {
        // The success callback runs only at the end of the success handler, after the view model
        // has been updated.
        state.setOnSuccess(ProductsSuccessHandler(viewModel, success))
        state.setOnError(ProductsErrorHandler(viewModel))
        state.setProgress(ProductsProgressHandler(viewModel))
    }
}
