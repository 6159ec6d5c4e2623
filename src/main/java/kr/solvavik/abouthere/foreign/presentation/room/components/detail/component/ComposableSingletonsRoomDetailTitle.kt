/*
 * Holds two fixed composables that render RoomDetailInfoTitle, one with several arguments and one
 * with a single argument. Both are built once and exposed as internal properties.
 */
package kr.solvavik.abouthere.foreign.presentation.room.components.detail.component

import androidx.compose.runtime.Composable
import kotlinx.collections.immutable.persistentListOf

object ComposableSingletonsRoomDetailTitle {
    /**
     * Passes an empty tag list and a click listener that ignores its three arguments and does
     * nothing.
     */
    internal val lambda1: @Composable () -> Unit = {
        RoomDetailInfoTitle(
            tagList = persistentListOf(),
            price = "스탠다드 더블룸 (금연)", 
            title = "Standard Double Room - Non-smoking",
            onClickListener = {_, _, _ ->}
        )
    }

    /**
     * Passes only price, so every other parameter of RoomDetailInfoTitle must have a default, and
     * this render shows those defaults.
     */
    internal val lambda2: @Composable () -> Unit = {
        RoomDetailInfoTitle(
            price = "Standard double room, non smoking (bed width 140cm)"
        )
    }
}
