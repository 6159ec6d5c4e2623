/*
 * Applies a favorite toggle result by updating _isLike from the response status; only when the
 * server sends a message does it show a like toast and publish a RefreshTicket bus event for the
 * product.
 */
package kr.solvavik.abouthere.ui.ticket.product

import kr.solvavik.abouthere.base.eventbus.Bus
import kr.solvavik.abouthere.base.util.SingleEvent
import kr.solvavik.abouthere.core.data.model.remote.Envelope
import kr.solvavik.abouthere.ticket.model.response.ProductDetailResponse
import kr.solvavik.abouthere.ticket.model.response.StatusResponse

internal suspend fun TicketProductViewModel.handlePostFavoriteSuccess(
    envelope: Envelope<StatusResponse>,
    item: ProductDetailResponse.ProductDetail,
) {
    // If data is null, _isLike becomes null, while the bus event below falls back to false.
    _isLike.value = envelope.data?.isOn()
    envelope.message?.let { message ->
        uiFlowSource.setValue(SingleEvent(TicketProductViewModel.UiFlow.ShowLikeToast(message)))
        eventBus.tryPublish {
            Bus.Yeogi.Like.RefreshTicket(
                item.productUid,
                envelope.data?.isOn() ?: false,
            )
        }
    }
}
