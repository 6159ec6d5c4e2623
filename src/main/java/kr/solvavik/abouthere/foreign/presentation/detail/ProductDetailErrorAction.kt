/*
 * Handles a failed detail load by logging the error entity. It then asks the view model to set an
 * error dialog for that entity, with a back action as the dialog's callback.
 */
package kr.solvavik.abouthere.foreign.presentation.detail

import kr.solvavik.abouthere.core.domain.model.ErrorEntity
import kr.solvavik.lib.gclog.gcLogE

internal class ProductDetailErrorAction(
    private val viewModel: ForeignPlaceDetailComposeViewModel
) : suspend (ErrorEntity) -> Unit {

    override suspend fun invoke(entity: ErrorEntity) {
        gcLogE("getBuildingDetail onError: $entity ")
        // A new back action is built on each error and holds only the same view model.
        viewModel.setErrorDialog(
            viewModel,
            entity,
            ProductDetailBackAction(viewModel)
        )
    }

}
