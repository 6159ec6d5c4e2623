/*
 * Logs a failed product-detail request, then shows the view model's error dialog, whose callback
 * calls onClickBack, just as the refresh error handler does.
 */
package kr.solvavik.abouthere.foreign.presentation.room

import kr.solvavik.abouthere.core.domain.model.ErrorEntity
import kr.solvavik.lib.gclog.gcLogE

internal class RequestProductDetailError(
    private val viewModel: ForeignItemCardListViewModel,
) {
    suspend operator fun invoke(entity: ErrorEntity) {
        gcLogE("ForeignProductDetailRoomList onError: $entity ")
        viewModel.setErrorDialog(viewModel, entity) { viewModel.onClickBack() }
    }
}
