/*
 * Handles a room-list refresh failure by logging the entity. It then sets an error dialog on the
 * view model with a RefreshRoomListRetry built from the same view model.
 */
package kr.solvavik.abouthere.foreign.presentation.detail

import kr.solvavik.abouthere.core.domain.model.ErrorEntity
import kr.solvavik.lib.gclog.gcLogE

internal class RefreshRoomListErrorAction(
    private val viewModel: ForeignPlaceDetailComposeViewModel
) : suspend (ErrorEntity) -> Unit {

    override suspend fun invoke(entity: ErrorEntity) {
        gcLogE("ForeignProductDetailRoomList onError: $entity ")
        // Unlike the detail-load error, this dialog is given a retry action rather than a back
        // action.
        viewModel.setErrorDialog(
            viewModel,
            entity,
            RefreshRoomListRetry(viewModel)
        )
    }

}
