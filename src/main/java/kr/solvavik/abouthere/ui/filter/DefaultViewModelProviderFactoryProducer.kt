/*
 * Hands a ViewModel lookup the activity's default factory each time it is invoked, instead of a
 * fixed factory instance.
 */
package kr.solvavik.abouthere.ui.filter

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

private class DefaultViewModelProviderFactoryProducer(private val activity: ComponentActivity): () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
