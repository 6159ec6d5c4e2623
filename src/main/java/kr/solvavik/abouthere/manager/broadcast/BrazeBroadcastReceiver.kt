/*
 * Reacts to two Appboy push broadcasts whose actions are built from the package name. A received
 * push is only logged. An opened notification starts an activity and then reports a push event
 * through trackPushEvent. Both methods catch every Exception, log it and record it to Crashlytics,
 * so no failure escapes the receiver.
 */
package kr.solvavik.abouthere.manager.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import com.appboy.push.AppboyNotificationUtils
import com.appboy.support.AppboyLogger
import com.google.firebase.crashlytics.FirebaseCrashlytics

import dagger.hilt.android.EntryPointAccessors

import kr.solvavik.abouthere.base.extension.getProtocol
import kr.solvavik.abouthere.base.util.Logger
import kr.solvavik.abouthere.di.module.AnalyticsEntryPoint
import kr.solvavik.abouthere.ui.splash.SplashActivity

class BrazeBroadcastReceiver : BroadcastReceiver() {

    @JvmField
    val logTag: String = BrazeBroadcastReceiver::class.java.name

    companion object {
        const val NOTIFICATION_INTENT = "kr.solvavik.abouthere.NOTIFICATION_INTENT"
    }

    /**
     * Sends nothing for a null or empty bundle. Otherwise getString returns null for any missing
     * key, and those nulls go to sendPushEvent unchanged. Because this method catches its own
     * exceptions, a tracking failure never reaches onReceive's catch block.
     */
    fun trackPushEvent(context: Context, bundle: Bundle?) {
        try {
            AppboyLogger.d(logTag, "extras : $bundle")

            if (bundle == null || bundle.isEmpty) {
                return
            }

            val categoryId = bundle.getString("categoryId")
            val title = bundle.getString("title")
            val campaignName = bundle.getString("campaignName")
            val step = bundle.getString("step")

            // The receiver itself is not injected, so the analytics manager is resolved from the
            // application's Hilt component on each call.
            val analyticsEntryPoint =
                EntryPointAccessors.fromApplication(context, AnalyticsEntryPoint::class.java)

            analyticsEntryPoint.getAnalyticsManager().sendPushEvent(categoryId, title, campaignName, step)
        } catch (e : Exception) {
            Logger.e(e)
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        try {
            // Example: with package name a.b, the opened action is
            // "a.b.intent.APPBOY_NOTIFICATION_OPENED". Any other action matches neither branch and
            // does nothing.
            val prefix = context.packageName
            val pushReceivedAction = "$prefix.intent.APPBOY_PUSH_RECEIVED"
            val notificationOpenedAction = "$prefix.intent.APPBOY_NOTIFICATION_OPENED"

            val action = intent.action
            AppboyLogger.d(logTag, String.format("Received intent with action %s", action))
            if (action == pushReceivedAction) {
                AppboyLogger.d(logTag, "Received push notification")
                if (AppboyNotificationUtils.isUninstallTrackingPush(intent.extras)) {
                    AppboyLogger.d(logTag, "Got uninstall tracking push")
                }
            } else if (action == notificationOpenedAction) {
                val deepLink = intent.getStringExtra("uri")
                AppboyLogger.d("deepLink", deepLink ?: "")
                val title = intent.getStringExtra("t")
                AppboyLogger.d("title", title ?: "")
                intent.getBundleExtra("extra").apply {
                    AppboyLogger.d("extras", "${if (this == null || isEmpty) null else this}")
                }

                val uri = deepLink?.let { Uri.parse(it) }
                val newIntent : Intent
                if (uri != null && uri.getProtocol() == "market://" && uri.host == "details") {
                    newIntent = Intent(Intent.ACTION_VIEW, uri)
                    newIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                } else {
                    newIntent = Intent(context, SplashActivity::class.java)
                    deepLink?.let { link ->
                        newIntent.data = Uri.parse(link)
                    }
                    title?.let { text ->
                        newIntent.putExtra("t", text)
                    }
                    intent.getBundleExtra("extra")?.let {
                        newIntent.putExtra("extra", it)
                    }
                    // CLEAR_TOP with SINGLE_TOP removes activities above an existing
                    // SplashActivity and hands this intent to that instance instead of creating a
                    // new one.
                    newIntent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                    newIntent.action = NOTIFICATION_INTENT
                }
                // If no activity can handle the intent, startActivity throws. The tracking call
                // below is then skipped, and the exception ends in the catch block.
                context.startActivity(newIntent)
                trackPushEvent(context, intent.getBundleExtra("extra"))
            }
        } catch (e : Exception) {
            Logger.e(e)
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }
}
