/*
 * Shares one window-state stream across the app, and collectWindowState runs a block for each
 * state, cancelling a block still running when a newer state arrives.
 */
package kr.solvavik.abouthere.base.manager.window

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest

object GCWindowManager {

    sealed class WindowState {
        data object Default : WindowState()
        data object Flat : WindowState()
        data object Half : WindowState()
    }

    /**
     * New collectors get the latest state replayed, and DROP_OLDEST means emit never suspends.
     */
    val windowState = MutableSharedFlow<WindowState>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    suspend fun collectWindowState(
        block: suspend (WindowState) -> Unit
    ) = windowState.collectLatest { block(it) }
}
