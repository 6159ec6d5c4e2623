/*
 * Holds one fixed composable that renders RoomSurcharges with a single label-to-amount pair. The
 * pair is a Kotlin Pair built with `to`, and the lambda is created once and exposed as an internal
 * property.
 */
package kr.solvavik.abouthere.foreign.presentation.room.components.detail.component

import androidx.compose.runtime.Composable
import kotlinx.collections.immutable.persistentListOf

object ComposableSingletonsRoomSurcharges {
    /**
     * The one label repeats a phrase many times so that it overflows one line, while the amount
     * stays a short preformatted string.
     */
    internal val lambda1: @Composable () -> Unit = {
        RoomSurcharges(
            taxAndSurcharges = persistentListOf(
                "City Tax City Tax City Tax City Tax City Tax City Tax City Tax City Tax City Tax City Tax City Tax City Tax City Tax City Tax City Tax City Tax City Tax" to "KRW 14,844"
            )
        )
    }
}
