/*
 * Supplies the activity's ViewModelStore as a lambda, reading it each time it is invoked.
 */
package kr.solvavik.abouthere.ui.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelStoreProducer(private val activity: ComponentActivity) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
