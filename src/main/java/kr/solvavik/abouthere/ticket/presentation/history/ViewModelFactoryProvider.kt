/*
 * Returns the activity's default view model factory, reading it on each call rather than once when
 * the provider is built.
 */
package kr.solvavik.abouthere.ticket.presentation.history

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class ViewModelFactoryProvider(
    private val activity : ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
