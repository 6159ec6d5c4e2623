/*
 * Runs the viewAllRoom handler from the shared OnClick state, and does nothing when it is null.
 */
package kr.solvavik.abouthere.foreign.presentation.detail

import androidx.compose.runtime.MutableState

internal fun ViewAllRoomAction(
    onItemClick: MutableState<ForeignPlaceDetailContract.OnClick>,
) {
    onItemClick.value.viewAllRoom?.invoke()
}
