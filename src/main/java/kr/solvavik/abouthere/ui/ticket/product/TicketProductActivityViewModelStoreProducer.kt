/*
 * Returns the activity's ViewModelStore on each invocation, so ViewModels kept there share that
 * activity's store and lifetime.
 */
package kr.solvavik.abouthere.ui.ticket.product

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class TicketProductActivityViewModelStoreProducer(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
