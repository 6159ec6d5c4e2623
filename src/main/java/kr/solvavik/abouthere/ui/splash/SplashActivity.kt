/*
 * Picks where the app goes at launch. First it logs an analytics event about a recent update
 * check, clears calendars and reports the app start with the push extras. It stops early if
 * appConfig restarts the app for a new date, if the app is not alive, or if it is restarting.
 * Otherwise it observes pushViewModel.uiFlow, which can turn the launching intent into a view
 * intent, and then either finishes or opens MainActivity. After that it reports the push entrance
 * and may mark the device as push-opened.
 */
package kr.solvavik.abouthere.ui.splash

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.analytics.FirebaseAction
import kr.solvavik.abouthere.analytics.model.extension.toUpperText
import kr.solvavik.abouthere.analytics.model.gtm.TagUserProperty
import kr.solvavik.abouthere.app.config.AppInfo
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.gtm.event.YZ_AS
import kr.solvavik.abouthere.base.manager.ScheduleManager
import kr.solvavik.abouthere.ui.main.MainActivity
import kr.solvavik.abouthere.ui.push.PushViewModel
import kr.solvavik.gctime.manager.time.GCTimeManager
import kr.solvavik.lib.gclog.gcLogD

@AndroidEntryPoint
@SuppressLint("CustomSplashScreen")
class SplashActivity : Hilt_SplashActivity(R.layout.activity_splash){

    val pushViewModel: PushViewModel by viewModels()

    @Inject
    @BaseQualifier
    lateinit var firebase : FirebaseAction

    @Inject
    lateinit var scheduleManager : ScheduleManager

    /**
     * This is true only for a "yeogi" scheme with a blank host. Null data, another scheme or a
     * null host leave null, which is not == true.
     */
    private fun isBlankYeogiHost(intent: Intent) =
        intent
            .data
            ?.takeIf { it.scheme == "yeogi" }
            ?.host
            ?.isBlank() == true

    /**
     * Back closes the splash at once instead of running the default handling.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This runs in a coroutine, so the rest of onCreate does not wait for the event.
        lifecycleScope.launch {
            // Both getters remove their stored values, so each value feeds only one launch.
            val isUpdateVersion = pushViewModel.getIsUpdateVersionAndRemove() != 100405
            val now = GCTimeManager.getDeviceLocalTimeMillis()
            // A missing check time becomes 0, which makes the gap equal to now, so the flag stays
            // false.
            val lastedTime = pushViewModel.getUpdateCheckTimeAndRemove() ?: 0L
            // checked within the last hour
            val isUpdateCheck = (now - lastedTime) < 3600000L

            // The event carries true only when both flags hold.
            firebase.logEvent(YZ_AS.YZ_AS_8((isUpdateVersion && isUpdateCheck).toUpperText()))
        }

        scheduleManager.clearAllCalendars()
        analyticsManager.appStart(
            openType = intent.getStringExtra("BUNDLE_REMOTE_MSG_TITLE"),
            extras = intent.getBundleExtra("BUNDLE_REMOTE_MSG_EXTRAS")
        )

        // When this returns true, push handling and navigation are skipped.
        if (appConfig.restartAppWhenDifferentDate(this)){
            return
        }

        pushViewModel.sendDirectOpen(this, intent.extras)

        gcLogD("isAlive: ${appConfig.alive}", "isRestart: ${appConfig.restart}", "intent.data: ${intent.data}")
        gcLogD("intent :${intent?.toUri(Intent.URI_INTENT_SCHEME)}, msg: ${intent?.extras?.getString("msg")}")

        // This returns before the observer is registered, so no navigation happens from here.
        if (!appConfig.alive || appConfig.restart) {
            return
        }

        pushViewModel.uiFlow.observe(this) { state ->
            gcLogD(state.toString())

            if (state is PushViewModel.UiFlow.Scheme) {
                // The state's scheme overwrites the launching intent's data, so the blank-host
                // check below reads the new URI.
                intent.data = Uri.parse(state.scheme)
                intent.action = Intent.ACTION_VIEW
            }

            when {
                // Each emission either finishes the splash or starts MainActivity.
                isBlankYeogiHost(intent) -> {
                    finish()
                }
                else -> {
                    MainActivity.startMain(this)
                }
            }
        }

        // Missing extras give empty strings, so pushEntrance always gets non-null values.
        val msg = intent.extras?.getString("msg") ?: ""
        val type = intent.extras?.getString("BUNDLE_REMOTE_MSG_TYPE") ?: ""
        pushViewModel.pushEntrance(type = type, message = msg )
        // Only a non-blank msg marks the push property.
        if (msg.isNotBlank()){
            AppInfo.updateIsPush(true)
            firebase.setUserProperties(TagUserProperty.setDevice { setPush(
                isPush = AppInfo.isPush,) }.userProperties)
        }
    }

    // The date check is done in onCreate through appConfig.
    override fun restartAppWhenDifferentDate() {}
}
