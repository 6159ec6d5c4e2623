/*
 * Provides an androidx.startup initializer that declares no dependencies on other initializers.
 */
package kr.solvavik.lib.stetho

import android.content.Context
import androidx.startup.Initializer

class StethoInitializer : Initializer<Unit> {

    override fun create(context: Context) {
    }

    override fun dependencies(): MutableList<Class<out Initializer<*>>> = mutableListOf()
}
