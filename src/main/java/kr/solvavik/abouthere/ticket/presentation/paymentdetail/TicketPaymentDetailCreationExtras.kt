/*
 * Acts as a callable that yields ViewModel creation extras for the given activity.
 */
package kr.solvavik.abouthere.ticket.presentation.paymentdetail

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class TicketPaymentDetailCreationExtras(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
): () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // Uses the supplied producer when there is one, and falls back to the activity's default
        // extras when it is null.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }

}
