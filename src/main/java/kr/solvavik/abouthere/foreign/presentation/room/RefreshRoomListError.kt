/*
 * Logs a failed room-list refresh, then asks the view model to show an error dialog whose callback
 * calls its onClickBack.
 */
package kr.solvavik.abouthere.foreign.presentation.room

import kr.solvavik.abouthere.core.domain.model.ErrorEntity
import kr.solvavik.lib.gclog.gcLogE

internal class RefreshRoomListError(
    private val viewModel: ForeignItemCardListViewModel,
) {
    suspend operator fun invoke(entity: ErrorEntity) {
        gcLogE("ForeignProductDetailRoomList onError: $entity ")
        viewModel.setErrorDialog(viewModel, entity) { viewModel.onClickBack() }
    }
}
