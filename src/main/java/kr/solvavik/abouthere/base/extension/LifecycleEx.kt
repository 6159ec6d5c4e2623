/*
 * Turns Lifecycle observer registration into one-shot callbacks for single events, plus one
 * long-lived observer that handles several events. For create, start and resume, the current state
 * is checked first, so the action runs at once when that state has already been reached.
 * Otherwise, and always for pause, stop and destroy, an anonymous LifecycleEventObserver waits for
 * the matching event, removes itself and then runs the action. observe registers an observer that
 * is never removed and passes the owner to the callback for each matching event.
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

/**
 * Example: if this is called while STARTED, CREATED has already been reached, so action runs
 * synchronously and no observer is added. If it is called while INITIALIZED, it waits for
 * ON_CREATE.
 */
fun Lifecycle.doOnCreate(action: () -> Unit) {
    if (currentState.isAtLeast(Lifecycle.State.CREATED)) {
        action()
        return
    }
    addObserver(object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            when (event) {
                ON_CREATE -> {
                    // Removing before running keeps the observer one-shot, so an event dispatched
                    // while action runs cannot invoke it a second time.
                    removeObserver(this)
                    action()
                }
                else -> {}
            }
        }
    })
}

/**
 * There is no state check here. A lifecycle that is already destroyed never delivers ON_DESTROY
 * again, so action runs only if destruction happens after this call.
 */
fun Lifecycle.doOnDestroy(action: () -> Unit) {
    addObserver(object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            when (event) {
                ON_DESTROY -> {
                    removeObserver(this)
                    action()
                }
                else -> {}
            }
        }
    })
}

/**
 * Unlike doOnResume, this does not look at currentState. Only the first ON_PAUSE after
 * registration triggers action, and later pauses are ignored.
 */
fun Lifecycle.doOnPause(action: () -> Unit) {
    addObserver(object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            when (event) {
                ON_PAUSE -> {
                    removeObserver(this)
                    action()
                }
                else -> {}
            }
        }
    })
}

fun Lifecycle.doOnResume(action: () -> Unit) {
    // RESUMED is the highest state, so this is true only while the lifecycle is actually resumed.
    // From STARTED, the action waits for ON_RESUME.
    if (currentState.isAtLeast(Lifecycle.State.RESUMED)) {
        action()
        return
    }
    addObserver(object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            when (event) {
                ON_RESUME -> {
                    removeObserver(this)
                    action()
                }
                else -> {}
            }
        }
    })
}

fun Lifecycle.doOnStart(action: () -> Unit) {
    if (currentState.isAtLeast(Lifecycle.State.STARTED)) {
        action()
        return
    }
    addObserver(object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            when (event) {
                ON_START -> {
                    removeObserver(this)
                    action()
                }
                else -> {}
            }
        }
    })
}

/**
 * Only the next ON_STOP after this call runs action, even if the lifecycle is already below
 * STARTED.
 */
fun Lifecycle.doOnStop(action: () -> Unit) {
    addObserver(object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            when (event) {
                ON_STOP -> {
                    removeObserver(this)
                    action()
                }
                else -> {}
            }
        }
    })
}

/**
 * The observer is never removed, so each callback fires on every occurrence of its event, for
 * example twice for onResume after a pause and a second resume. Because addObserver replays the
 * events up to the current state, registering while RESUMED invokes onCreate, onStart and onResume
 * immediately, in that order.
 */
fun Lifecycle.observe(
    onCreate: ((LifecycleOwner) -> Unit)? = null,
    onStart: ((LifecycleOwner) -> Unit)? = null,
    onResume: ((LifecycleOwner) -> Unit)? = null,
    onPause: ((LifecycleOwner) -> Unit)? = null,
    onStop: ((LifecycleOwner) -> Unit)? = null,
    onDestroy: ((LifecycleOwner) -> Unit)? = null,
) {
    addObserver(object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            when (event) {
                ON_CREATE -> {
                    onCreate?.invoke(source)
                }
                ON_START -> {
                    onStart?.invoke(source)
                }
                ON_RESUME -> {
                    onResume?.invoke(source)
                }
                ON_PAUSE -> {
                    onPause?.invoke(source)
                }
                ON_STOP -> {
                    onStop?.invoke(source)
                }
                ON_DESTROY -> {
                    onDestroy?.invoke(source)
                }
                else -> {}
            }
        }
    })
}
