/*
 * Back action for the room list that delegates to the view model's onClickBack.
 */
package kr.solvavik.abouthere.foreign.presentation.detail

internal class RoomListBackAction(private val viewModel: ForeignPlaceDetailComposeViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.onClickBack()
    }
}
