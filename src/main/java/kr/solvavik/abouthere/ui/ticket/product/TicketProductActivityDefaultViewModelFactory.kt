/*
 * Returns the activity's default ViewModelProvider.Factory on each call, as a function object
 * usable wherever a factory-producing lambda is expected.
 */
package kr.solvavik.abouthere.ui.ticket.product

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class TicketProductActivityDefaultViewModelFactory(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
