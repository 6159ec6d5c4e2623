/*
 * Supplies the activity's default ViewModel factory, read from the activity each time the function
 * is invoked.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryProvider(
    private val activity: ComponentActivity,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
