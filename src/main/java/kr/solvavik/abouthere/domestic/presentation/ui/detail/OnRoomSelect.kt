/*
 * Adapts a no-argument callback to the view model's onRoomSelect action.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail

internal class OnRoomSelect(private val activity: PlaceDetailActivity) : () -> Unit {
    override fun invoke() {
        activity.viewModel.onRoomSelect()
    }
}
