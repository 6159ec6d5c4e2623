/*
 * Runs at app startup through AndroidX Startup and hands the context to BlackHoleManager, so its
 * network manager exists before any event is sent.
 */
package kr.solvavik.lib.blackhole

import android.content.Context
import androidx.startup.Initializer
import kr.solvavik.lib.blackhole.manager.BlackHoleManager

class BlackHoleInitializer: Initializer<Unit> {

    override fun create(context: Context) {
        BlackHoleManager.initialized(context)
    }

    override fun dependencies(): MutableList<Class<out Initializer<*>>> = mutableListOf()
}
