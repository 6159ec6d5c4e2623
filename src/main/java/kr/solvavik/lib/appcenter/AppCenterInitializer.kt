/*
 * Registers an App Startup initializer that has no dependencies and does nothing in create.
 */
package kr.solvavik.lib.appcenter

import android.content.Context
import androidx.startup.Initializer

class AppCenterInitializer : Initializer<Unit> {
    override fun dependencies(): MutableList<Class<out Initializer<*>>> {
        return ArrayList()
    }

    override fun create(context: Context) {
    }
}
