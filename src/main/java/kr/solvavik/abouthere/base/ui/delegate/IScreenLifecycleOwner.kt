/*
 * Contract for a composable that registers a callback taking a LifecycleOwner and a
 * Lifecycle.Event.
 */
package kr.solvavik.abouthere.base.ui.delegate

import androidx.compose.runtime.Composable
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

interface IScreenLifecycleOwner {

    @Composable
    fun AddLifecycleObserver(observer : ((LifecycleOwner, Lifecycle.Event) -> Unit))
}
