/*
 * Stores the context from AndroidX App Startup in the top-level applicationContext property and
 * declares no dependencies.
 */
package kr.solvavik.lib.datastore

import android.content.Context

import androidx.startup.Initializer

import kotlin.Unit

class DataStoreInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        applicationContext = context
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return mutableListOf()
    }
}
