/*
 * Reports home and recent-apps key presses to a listener by listening for the system's
 * close-dialogs broadcast. Once addObserver ties it to an activity lifecycle, resume registers a
 * receiver on the given context and pause unregisters it, so events arrive only while the screen
 * is in the foreground. The homeReceiver field is the shared state: non-null means registered.
 */
package kr.solvavik.abouthere.base.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kr.solvavik.lib.gclog.gcLogD

class HomeWatcher(
    private val mContext: Context,
    private val mListener: IHomePressedListener
) : LifecycleEventObserver {

    private var homeReceiver : HomeReceiver? = null
    private val homeIntentFilter = IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)

    fun addObserver(activity: ComponentActivity) {
        activity.lifecycle.addObserver(this)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when(event) {
            Lifecycle.Event.ON_RESUME -> {
                gcLogD(mContext::class.java.simpleName, "onResume")
                startWatcher()
            }
            Lifecycle.Event.ON_PAUSE -> {
                gcLogD(mContext::class.java.simpleName, "onPause")
                stopWatcher()
            }
            else -> Unit
        }
    }

    fun startWatcher() {
        gcLogD (mContext::class.java.simpleName)

        try {
            // The null check avoids a second registration on a repeated resume; if registering
            // throws, the field is cleared so the next start retries.
            if(homeReceiver == null) {
                HomeReceiver().also { homeReceiver = it }
                mContext.registerReceiver(homeReceiver, homeIntentFilter)
            }
        } catch(e: Exception) {
            e.printStackTrace()
            homeReceiver = null
        }
    }

    fun stopWatcher() {
        gcLogD (mContext::class.java.simpleName)

        try {
            homeReceiver?.let {
                mContext.unregisterReceiver(homeReceiver)
            }
        } catch(e: Exception) {
            e.printStackTrace()
        } finally {
            // Cleared even when unregistering fails, so a later start always registers anew.
            homeReceiver = null
        }
    }

    inner class HomeReceiver  : BroadcastReceiver() {

        private val reasonExtraKey = "reason"

        private val globalActionsReason = "globalactions"
        private val recentAppsReason = "recentapps"
        private val homeKeyReason = "homekey"

        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action

            if(action == Intent.ACTION_CLOSE_SYSTEM_DIALOGS) {
                val reason = intent.getStringExtra(reasonExtraKey)

                if(reason != null) {
                    // The reason extra picks the callback: "homekey" means the home key,
                    // "recentapps" the recent-apps key; "globalactions" and any other or missing
                    // reason are ignored.
                    when(reason) {
                        homeKeyReason -> mListener.onHomePressed()
                        recentAppsReason -> mListener.onHomeLongPressed()
                        globalActionsReason -> {}
                    }
                }
            }
        }
    }
}
