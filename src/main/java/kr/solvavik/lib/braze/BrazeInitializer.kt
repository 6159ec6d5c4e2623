/*
 * An App Startup initializer that builds a Braze config and then configures Braze. The config uses
 * an endpoint from resources and enables FCM registration and HTML push rendering. It turns off
 * location collection and automatic push deep-link handling. It stores the resulting instance in
 * the top-level braze property. It declares no dependencies.
 */
package kr.solvavik.lib.braze

import android.content.Context
import androidx.startup.Initializer
import com.braze.Braze
import com.braze.configuration.BrazeConfig
import kr.solvavik.lib.crashlytics.tryRecordException

class BrazeInitializer : Initializer<Unit> {

    override fun create(context: Context) {
        val brazeConfigBuilder = BrazeConfig.Builder()
        brazeConfigBuilder.setApiKey("YOUR_BRAZE_API_KEY")
        brazeConfigBuilder.setCustomEndpoint(context.getString(R.string.braze_endpoint_url))
        brazeConfigBuilder.setIsFirebaseCloudMessagingRegistrationEnabled(true)
        brazeConfigBuilder.setFirebaseCloudMessagingSenderIdKey("YOUR_FCM_SENDER_ID")
        brazeConfigBuilder.setIsLocationCollectionEnabled(false)
        brazeConfigBuilder.setDefaultNotificationAccentColor(-763816)
        brazeConfigBuilder.setHandlePushDeepLinksAutomatically(false)
        brazeConfigBuilder.setPushDeepLinkBackStackActivityEnabled(false)
        brazeConfigBuilder.setPushHtmlRenderingEnabled(true)

        // If the icon name lookup throws, the error is recorded and the build goes on with no
        // small icon set.
        tryRecordException {
            context.resources.getResourceName(R.drawable.ic_notification)?.let {
                brazeConfigBuilder.setSmallNotificationIcon(it)
            }
        }

        Braze.configure(context, brazeConfigBuilder.build())

        // This runs after configure, so the instance picks up the config built above.
        braze = Braze.getInstance(context.applicationContext)
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = mutableListOf()
}
