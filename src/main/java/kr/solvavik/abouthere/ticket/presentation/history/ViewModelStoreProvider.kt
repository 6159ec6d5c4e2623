/*
 * Returns the activity's view model store when invoked, so view models obtained through it are
 * scoped to that activity.
 */
package kr.solvavik.abouthere.ticket.presentation.history

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ViewModelStoreProvider(
    private val activity : ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
