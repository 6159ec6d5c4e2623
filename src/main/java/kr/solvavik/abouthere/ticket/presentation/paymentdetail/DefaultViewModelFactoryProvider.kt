/*
 * Supplies the activity's default ViewModel factory when invoked, reading it at call time instead
 * of at construction.
 */
package kr.solvavik.abouthere.ticket.presentation.paymentdetail

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryProvider(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory{
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
