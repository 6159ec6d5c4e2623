/*
 * Error callback for deleting a wish. It ignores the error's details and shows the view model's
 * error dialog with one fixed network-error string.
 */
package kr.solvavik.abouthere.foreign.presentation.detail

import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.core.domain.model.ErrorEntity

internal class DeleteWishOnError(
    private val viewModel: ForeignPlaceDetailComposeViewModel
) : suspend (ErrorEntity) -> Unit {
    override suspend fun invoke(errorEntity: ErrorEntity) {
        // Every failure shows the same like_network_error text.
        viewModel.setErrorDialog(viewModel, message = ResourceContext.getString(R.string.like_network_error))
    }
}
