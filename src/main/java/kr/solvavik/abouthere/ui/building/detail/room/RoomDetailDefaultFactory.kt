/*
 * Supplies the activity's default ViewModel factory, reading it on each invoke rather than once at
 * construction.
 */
package kr.solvavik.abouthere.ui.building.detail.room

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class RoomDetailDefaultFactory(
    private val activity: ComponentActivity
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
