/*
 * Returns the activity's ViewModelStore as a no-argument function, so view models are scoped to
 * that activity.
 */
package kr.solvavik.abouthere.base.webview

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProducer(
    private val activity: ComponentActivity,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
