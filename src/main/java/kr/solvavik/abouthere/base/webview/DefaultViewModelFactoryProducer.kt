/*
 * Supplies the activity's default ViewModel factory as a no-argument function, read anew on each
 * call.
 */
package kr.solvavik.abouthere.base.webview

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryProducer(
    private val activity: ComponentActivity,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
