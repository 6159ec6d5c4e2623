/*
 * Sends each lifecycle event of the receiver to a callback while the calling composable stays in
 * composition.
 */
package kr.solvavik.abouthere.common.ui_compose.extension

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

@Composable
fun LifecycleOwner.composableLifecycle(
    onEvent: (LifecycleOwner, Lifecycle.Event) -> Unit = { _, _ -> }
) {
    DisposableEffect(this) {
        val observer = LifecycleEventObserver { source, event -> onEvent(source, event) }
        lifecycle.addObserver(observer)
        // When the owner changes or the composable leaves composition, the observer is removed, so
        // the old lifecycle stops calling the callback.
        onDispose {
            lifecycle.removeObserver(observer)
        }
    }
}
