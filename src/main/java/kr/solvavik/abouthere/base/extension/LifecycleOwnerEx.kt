/*
 * Offers the same one-shot and persistent lifecycle callbacks on a LifecycleOwner, reading the
 * owner's lifecycle into a local value first. Create, start and resume run immediately when that
 * state has already been reached. Pause, stop and destroy always wait for their next event. In
 * every one-shot case, the observer removes itself from that same lifecycle before calling action.
 * observe only forwards its six callbacks to Lifecycle.observe.
 */
package kr.solvavik.abouthere.base.extension

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Lifecycle.Event.ON_CREATE
import androidx.lifecycle.Lifecycle.Event.ON_DESTROY
import androidx.lifecycle.Lifecycle.Event.ON_PAUSE
import androidx.lifecycle.Lifecycle.Event.ON_RESUME
import androidx.lifecycle.Lifecycle.Event.ON_START
import androidx.lifecycle.Lifecycle.Event.ON_STOP
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

fun LifecycleOwner.doOnCreate(action: () -> Unit) {
    // The local value shadows the property, so the state check, addObserver and the later
    // removeObserver inside the anonymous object all use the one Lifecycle instance read at call
    // time.
    val lifecycle = lifecycle
    // CREATED or any higher state (STARTED, RESUMED) counts as reached, so action runs
    // synchronously. Only an INITIALIZED lifecycle registers an observer.
    if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
        action()
        return
    }
    lifecycle.addObserver(object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            when (event) {
                ON_CREATE -> {
                    lifecycle.removeObserver(this)
                    action()
                }
                else -> {}
            }
        }
    })
}

/**
 * Waits for the next ON_DESTROY without checking the state. On a lifecycle that is already
 * destroyed no further event arrives, so action does not run.
 */
fun LifecycleOwner.doOnDestroy(action: () -> Unit) {
    val lifecycle = lifecycle
    lifecycle.addObserver(object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            when (event) {
                ON_DESTROY -> {
                    lifecycle.removeObserver(this)
                    action()
                }
                else -> {}
            }
        }
    })
}

fun LifecycleOwner.doOnPause(action: () -> Unit) {
    val lifecycle = lifecycle
    lifecycle.addObserver(object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            when (event) {
                ON_PAUSE -> {
                    // Removing the observer first means an event dispatched while action runs
                    // cannot call it again.
                    lifecycle.removeObserver(this)
                    action()
                }
                else -> {}
            }
        }
    })
}

fun LifecycleOwner.doOnResume(action: () -> Unit) {
    val lifecycle = lifecycle
    // Example: while STARTED this is false, so the observer is added and action runs on the next
    // ON_RESUME. While RESUMED, it runs at once.
    if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
        action()
        return
    }
    lifecycle.addObserver(object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            when (event) {
                ON_RESUME -> {
                    lifecycle.removeObserver(this)
                    action()
                }
                else -> {}
            }
        }
    })
}

fun LifecycleOwner.doOnStart(action: () -> Unit) {
    val lifecycle = lifecycle
    if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
        action()
        return
    }
    lifecycle.addObserver(object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            when (event) {
                ON_START -> {
                    lifecycle.removeObserver(this)
                    action()
                }
                else -> {}
            }
        }
    })
}

/**
 * Like doOnPause, this ignores the current state and handles only the first ON_STOP that follows.
 */
fun LifecycleOwner.doOnStop(action: () -> Unit) {
    val lifecycle = lifecycle
    lifecycle.addObserver(object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            when (event) {
                ON_STOP -> {
                    lifecycle.removeObserver(this)
                    action()
                }
                else -> {}
            }
        }
    })
}

fun LifecycleOwner.observe(
    onCreate: ((LifecycleOwner) -> Unit)? = null,
    onStart: ((LifecycleOwner) -> Unit)? = null,
    onResume: ((LifecycleOwner) -> Unit)? = null,
    onPause: ((LifecycleOwner) -> Unit)? = null,
    onStop: ((LifecycleOwner) -> Unit)? = null,
    onDestroy: ((LifecycleOwner) -> Unit)? = null,
) {
    // The arguments are passed by position, so their order must match the parameters of
    // Lifecycle.observe: create, start, resume, pause, stop, destroy.
    lifecycle.observe(
        onCreate,
        onStart,
        onResume,
        onPause,
        onStop,
        onDestroy
    )
}
