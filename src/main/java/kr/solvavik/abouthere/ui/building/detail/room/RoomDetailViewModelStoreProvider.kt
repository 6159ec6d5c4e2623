/*
 * Returns the activity's ViewModelStore on each call, so ViewModels are kept in this activity's
 * store.
 */
package kr.solvavik.abouthere.ui.building.detail.room

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class RoomDetailViewModelStoreProvider(
    private val activity: ComponentActivity
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
