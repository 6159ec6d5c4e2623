/*
 * Runs the callback only when the event's content has not yet been handled.
 */
package kr.solvavik.abouthere.base.util

import androidx.lifecycle.Observer

class EventObserver<T>(private val onEventUnhandledContent: (T) -> Unit) : Observer<SingleEvent<T>> {
    override fun onChanged(event: SingleEvent<T>) {
        event.getContentIfNotHandled()?.let { onEventUnhandledContent(it) }
    }
}
