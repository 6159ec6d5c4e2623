/*
 * Callback that passes the room-list request's in-progress flag unchanged to the view model's
 * setProgress.
 */
package kr.solvavik.abouthere.foreign.presentation.detail

internal class RoomListProgress(private val viewModel: ForeignPlaceDetailComposeViewModel) : (Boolean) -> Unit {
    override fun invoke(inProgress: Boolean) {
        with(viewModel) {
            viewModel.setProgress(inProgress)
        }
    }
}
