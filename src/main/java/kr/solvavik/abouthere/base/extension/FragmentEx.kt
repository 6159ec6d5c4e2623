/*
 * Extension functions on Fragment that tie callbacks, coroutines and window-state collection to
 * the fragment's or its view's lifecycle. Several helpers share one pattern: act now if the
 * lifecycle has already reached a state, otherwise add a one-shot observer that acts on the
 * matching event and removes itself, plus a second observer that tears down on the opposite event.
 * Lookups of the view scope, nav controller and serializable arguments catch failures and yield
 * null instead of throwing.
 */
package kr.solvavik.abouthere.base.extension

import android.app.Activity
import android.content.ComponentCallbacks
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.window.layout.WindowLayoutInfo
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.Serializable
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kr.solvavik.abouthere.base.manager.window.GCWindowManager
import kr.solvavik.lib.gclog.gcLogD
import kr.solvavik.lib.gclog.gcLogE

val Fragment.viewLifecycleScope: LifecycleCoroutineScope
    get() = viewLifecycleOwner.lifecycleScope

/**
 * viewLifecycleOwner throws when the fragment has no view, such as before onCreateView or after
 * onDestroyView, so this gives null in those windows.
 */
val Fragment.viewLifecycleScopeOrNull: LifecycleCoroutineScope?
    get() = runCatching {
        viewLifecycleScope
    }.getOrNull()

/**
 * Each configuration change launches a coroutine in the fragment's lifecycleScope that waits
 * delayTimeMillis, then hands action a one-element flow of the new Configuration.
 */
fun Fragment.onConfigurationChanged(delayTimeMillis: Long = 0, action: (Flow<Configuration>) -> Unit) {
    val callback = object : ComponentCallbacks {
        override fun onConfigurationChanged(newConfig: Configuration) {
            lifecycleScope.launch {
                delay(delayTimeMillis)
                action(flowOf(newConfig))
            }
        }

        override fun onLowMemory() {
        }
    }
    // Registers at once if already CREATED, otherwise on ON_CREATE; a null context at that moment
    // means no callback is registered.
    if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
        context?.registerComponentCallbacks(callback)
    } else {
        lifecycle.addObserver(object :
            LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                when (event) {
                    Lifecycle.Event.ON_CREATE -> {
                        lifecycle.removeObserver(this)
                        context?.registerComponentCallbacks(callback)
                    }
                    else -> {}
                }
            }
        })
    }
    // The context holds the callback, which captures this fragment, so it is unregistered on
    // ON_DESTROY.
    lifecycle.addObserver(object :
        LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            when (event) {
                Lifecycle.Event.ON_DESTROY -> {
                    lifecycle.removeObserver(this)
                    context?.unregisterComponentCallbacks(callback)
                }
                else -> {}
            }
        }
    })
}

/**
 * Fragment startActivity 함수
 *
 * @param intent Intent 설정.
 */
inline fun <reified T : Activity> Fragment.startActivity(
    intent: (Intent) -> Unit = {},
    noinline action: (() -> Unit)? = null
) {
    // The reified T gives the activity class; the intent lambda edits the Intent before launch,
    // and action runs after startActivity returns.
    val i = Intent(requireActivity(), T::class.java).also(intent)
    startActivity(i)
    action?.invoke()
}

/**
 * Collection runs from resume to pause: it starts immediately if RESUMED, else on the next
 * ON_RESUME. Both observers remove themselves after firing once, so one call covers a single
 * resume-to-pause span.
 */
fun Fragment.collectWindowState(collecting: (windowState: GCWindowManager.WindowState) -> Unit) {
    var job: Job? = null

    if(lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
        job = viewLifecycleScope.launchWhenResumed {
            GCWindowManager.collectWindowState { collecting(it) }
        }
    } else {
        lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                when (event) {
                    Lifecycle.Event.ON_RESUME -> {
                        lifecycle.removeObserver(this)
                        job = viewLifecycleScope.launchWhenResumed {
                            GCWindowManager.collectWindowState { collecting(it) }
                        }
                    }
                    else -> {}
                }
            }
        })
    }

    // job is shared by both observers; cancelling it on ON_PAUSE stops the collection.
    lifecycle.addObserver(object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            when (event) {
                Lifecycle.Event.ON_PAUSE -> {
                    lifecycle.removeObserver(this)
                    job?.cancel()
                    job = null
                }
                else -> {}
            }
        }
    })
}

/**
 * arguments 의 객체를 serializable 객체로 변환하여 null 이 아닌 경우 block 을 실행하도록한다.
 *
 * @param name 객체 키
 * @param block 실행 로직
 * @return 성공 시, [T] , 실패 시, null
 */
inline fun <reified T : Serializable> Fragment.getSerializableNotNull(name: String, block:(T) -> Unit = {}): T? = try {
    // Null arguments or a missing key give null without running block; before API 33 a value of
    // another type also gives null through the as? cast.
    arguments?.let { bundle ->
        val get: T? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getSerializable(name, T::class.java)
        } else {
            bundle.getSerializable(name) as? T
        }
        get?.also(block)
    }
} catch (e: Exception) {
    e.gcLogE()
    null
}

fun Fragment.findNavControllerOrNull(): NavController? {
    return try {
        // Returns null for a fragment that is not added, without calling findNavController.
        // Exceptions are logged and sent to Crashlytics; other Throwables are only logged.
        if (isAdded) {
            findNavController()
        } else {
            null
        }
    } catch (e: Exception) {
        e.gcLogE()
        FirebaseCrashlytics.getInstance().recordException(e)
        null
    } catch (t: Throwable) {
        t.gcLogE()
        null
    }
}

fun Fragment.windowLayoutInfoStartIn(delayTimeMillis: Long = 0L, block: suspend (WindowLayoutInfo) -> Unit) {
    gcLogD()
    // Collects only while the view lifecycle is at least STARTED and stops when the view is
    // destroyed; with a null activity nothing is collected. Each emission waits delayTimeMillis
    // before block runs.
    viewLifecycleOwner.lifecycleScope.launch {
        activity?.windowLayoutInfo()
            ?.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            ?.collect {
                delay(delayTimeMillis)
                block(it)
            }
    }
}
