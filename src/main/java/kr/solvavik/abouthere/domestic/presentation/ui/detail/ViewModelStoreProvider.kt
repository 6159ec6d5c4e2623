/*
 * Returns the activity's ViewModelStore, read at each call, as a store supplier function.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail

import androidx.activity.ComponentActivity

class ViewModelStoreProvider(
    private val activity: ComponentActivity,
) : () -> androidx.lifecycle.ViewModelStore {
    override fun invoke(): androidx.lifecycle.ViewModelStore = activity.viewModelStore
}
