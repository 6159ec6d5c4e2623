/*
 * Returns the activity's own ViewModelStore, so ViewModels resolved through it share the
 * activity's lifetime.
 */
package kr.solvavik.abouthere.ui.filter

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ViewModelStoreProducer(private val activity: ComponentActivity): () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
