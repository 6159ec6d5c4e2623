/*
 * Startup initializer that loads the debug-server-time switch from the preferences data store into
 * GCTimeConstants when the app starts.
 */
package kr.solvavik.gctime

import android.content.Context

import androidx.startup.Initializer

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import kr.solvavik.gctime.model.GCTimeConstants
import kr.solvavik.lib.datastore.DataStoreInitializer
import kr.solvavik.lib.datastore.GCPreferencesDataStore
import kr.solvavik.lib.datastore.gcDataStore

class GCTimeInitializer : Initializer<Unit> {

    private val dataStore : GCPreferencesDataStore by gcDataStore()


    override fun create(context: Context) {
        loadDebugServerTime(context)
    }

    /**
     * Makes androidx.startup run DataStoreInitializer first, so the data store exists before
     * create reads it.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> {
        return mutableListOf(DataStoreInitializer::class.java)
    }

    /**
     * 초기化
     */
    private fun loadDebugServerTime(context: Context) {
        // The read runs asynchronously on the IO dispatcher and create returns at once, so code
        // that reads changedDebugServerTime early may still see its earlier value. A missing key
        // yields false.
        CoroutineScope(Dispatchers.IO).launch {
            GCTimeConstants.changedDebugServerTime = dataStore.getBoolean("pref_change_debug_servertime",false)
        }
    }

}
