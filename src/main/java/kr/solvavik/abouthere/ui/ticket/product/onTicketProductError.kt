/*
 * Runs the optional login callback, publishes an option event on the event bus, then reloads
 * reviews and nearby products for the given id.
 */
package kr.solvavik.abouthere.ui.ticket.product

import kr.solvavik.abouthere.base.eventbus.Bus

internal suspend fun TicketProductViewModel.onTicketProductError(
    doAfterLogin: (() -> Unit)?,
    productId: Int
) {
    doAfterLogin?.invoke()

    eventBus.tryPublish {
        // Only an explicit false sale flag dismisses the dialog; true or null resets the options.
        if(product.value?.saleStatusCode?.saleYn == false) Bus.Ticket.Option.DialogDismiss
        else Bus.Ticket.Option.Reset
    }

    // Reviews load only when reviewYn is true.
    product.value?.display?.reviewYn?.let {
        if (it) getReview(productId)
    }

    getNearProducts(productId)
}
