/*
 * Initializes the Facebook SDK through App Startup, then activates app event logging once
 * initialization finishes.
 */
package kr.solvavik.lib.facebook

import android.app.Application
import android.content.Context
import androidx.startup.Initializer
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger

class FacebookInitializer : Initializer<Unit> {
    override fun dependencies(): MutableList<Class<out Initializer<*>>> {
        return ArrayList()
    }

    override fun create(context: Context) {
        (context.applicationContext as? Application)?.let {
            // Exceptions thrown during SDK setup are printed and swallowed, so app startup
            // continues.
            try {
                FacebookSdk.sdkInitialize(it) {
                    AppEventsLogger.activateApp(it)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }
}
