package kr.solvavik.abouthere.ui.ticket.product

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Extras are produced lazily per request; a null producer, or one returning null, both yield the
 * activity's defaults, so the result is never null.
 */
class TicketProductActivityCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // Falls back to the activity's default extras when no producer is given or it yields none
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
