/*
 * Reloads the ticket product screen's data after a successful review delete.
 */
package kr.solvavik.abouthere.ui.ticket.product

internal class ReloadAfterDeleteAction(
    private val activity: TicketProductActivity
): () -> Unit {
    override fun invoke() {
        activity.loadTicketProduct()
    }
}
