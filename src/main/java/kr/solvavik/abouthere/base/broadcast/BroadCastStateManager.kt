/*
 * Registers broadcast states through a Context and unregisters them when a watched lifecycle
 * reaches ON_DESTROY. The constructor attaches observers to the activity's lifecycle and to the
 * fragment's view lifecycle, and picks the context. addBroadCastState fills a map keyed by action,
 * and the destroy handler walks that map.
 */
package kr.solvavik.abouthere.base.broadcast

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kr.solvavik.abouthere.base.util.Logger

/**
 * Ties broadcast registrations to the lifecycle of an activity, a fragment's view, or both;
 * registrations are dropped when the activity is destroyed, or, for a fragment-only manager,
 * when the fragment's view is destroyed.
 */
class BroadCastStateManager(
    private val activity: ComponentActivity?,
    private val fragment: Fragment?
){

    /**
     * Keyed by action, this map holds the values returned by registerState, not the states passed
     * in.
     */
    private val broadCastStates: MutableMap<String, BroadCastState<Any>> =  mutableMapOf()

    var context: Context? = null

    val activityObserver = LifecycleObserverImpl().apply {
        destroyed = { removeAllBroadCastStates() }
    }

    val fragmentObserver = LifecycleObserverImpl().apply {
        // With an activity present, the activity observer already unregisters on its own destroy,
        // so the fragment view's destroy only acts for a fragment-only manager.
        destroyed = { if (activity == null) removeAllBroadCastStates() }
    }

    init {
        activity?.lifecycle?.addObserver(activityObserver)
        // Reading viewLifecycleOwner needs the fragment's view to exist, so a manager with a
        // fragment must be created after that view is.
        fragment?.viewLifecycleOwner?.lifecycle?.addObserver(fragmentObserver)

        // For a fragment this is its host activity, and it stays null if the fragment is not
        // attached; addBroadCastState then registers nothing.
        context = activity ?: fragment?.activity
    }

    private fun getOwnerName() : String {
        return if(activity != null) {
            buildString {
                append(activity.javaClass.simpleName)

                if(fragment != null) {
                    append("::")
                    append(fragment.javaClass.simpleName)
                }
            }
        } else if(fragment != null) {
            fragment.javaClass.simpleName
        } else context?.javaClass?.simpleName.toString()
    }

    fun addBroadCastState(state: BroadCastState<*>) {
        Logger.d("${getOwnerName()}::addBroadCastState")

        // A repeated action is ignored, so the first registration for it wins.
        if(broadCastStates.containsKey(state.action)) {
            return
        }

        context?.run {

            @Suppress("UNCHECKED_CAST")
            registerState(state as BroadCastState<Any>)?.run {
                Logger.d("registerState : [$state]")
                broadCastStates[state.data.action] = this
            }

        }
    }

    private fun removeAllBroadCastStates() {
        Logger.d("${getOwnerName()}::removeAllBroadCastState:$broadCastStates")

        broadCastStates.forEach {
            val data = it.value

            // Entries without a receiver are skipped, and each unregister failure is logged so the
            // loop goes on with the next entry.
            if(data.data.broadcastReceiver == null) {
                return@forEach
            }

            try {
                context?.run {
                    unregisterState(data)
                }
            } catch (e: Exception) {
                Logger.e(e)
            }
        }
    }

    inner class LifecycleObserverImpl : LifecycleEventObserver {
        var destroyed : () -> Unit = {}
        var resume: () -> Unit = {}
        var pause: () -> Unit = {}

        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            when(event) {
                Lifecycle.Event.ON_RESUME -> {
                    Logger.d("${getOwnerName()}::onResume")
                    resume()
                }
                Lifecycle.Event.ON_PAUSE -> {
                    Logger.d("${getOwnerName()}::onPause")
                    pause()
                }
                Lifecycle.Event.ON_DESTROY -> {
                    Logger.d("${getOwnerName()}::onDestroyed")
                    destroyed()
                }
                else -> {}
            }
        }

    }

}
