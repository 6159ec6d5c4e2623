/*
 * Reads and writes typed key-value settings through two stores: a suspending
 * GCPreferencesDataStore and a blocking PreferencesManager, both injected into one singleton.
 * Every getter wraps its store call in try/catch, logs any exception and returns the caller's
 * default, so a read failure never reaches the caller. DataStore getters also log each value they
 * read. Writes ignore null values; DataStore writes pick a typed put by the value's runtime type,
 * while preference writes pass the value straight to PreferencesManager.put.
 */
package kr.solvavik.abouthere.common.local.source

import javax.inject.Inject
import javax.inject.Singleton

import kr.solvavik.abouthere.common.data.source.DataStoreLocalDataSource
import kr.solvavik.lib.datastore.GCPreferencesDataStore
import kr.solvavik.lib.gclog.gcLogD
import kr.solvavik.lib.gclog.gcLogE
import kr.solvavik.lib.preference.PreferencesManager

@Singleton
class DataStoreDataSourceImpl @Inject constructor(
    private val preference: PreferencesManager,
    private val dataStore: GCPreferencesDataStore,
): DataStoreLocalDataSource {
    override suspend fun getDataStoreBoolean(
        name: String,
        defaultValue: Boolean,
    ): Boolean {
        return try {
            // apply runs the log line and then yields the read value itself, so the value logged
            // is the same one returned.
            dataStore.getBoolean(name, defaultValue).apply {
                gcLogD("DataStore: $name, $this")
            }
        } catch (e: Exception) {
            // Falling back to defaultValue means a caller cannot tell a failed read apart from a
            // missing key, since both return the default.
            gcLogE(e)
            defaultValue
        }
    }

    override suspend fun getDataStoreDouble(
        name: String,
        defaultValue: Double,
    ): Double {
        return try {
            dataStore.getDouble(name, defaultValue).apply {
                gcLogD("DataStore: $name, $this")
            }
        } catch (e: Exception) {
            gcLogE(e)
            defaultValue
        }
    }

    override suspend fun getDataStoreFloat(
        name: String,
        defaultValue: Float,
    ): Float {
        return try {
            dataStore.getFloat(name, defaultValue).apply {
                gcLogD("DataStore: $name, $this")
            }
        } catch (e: Exception) {
            gcLogE(e)
            defaultValue
        }
    }

    override suspend fun getDataStoreInt(
        name: String,
        defaultValue: Int,
    ): Int {
        return try {
            dataStore.getInt(name, defaultValue).apply {
                gcLogD("DataStore: $name, $this")
            }
        } catch (e: Exception) {
            gcLogE(e)
            defaultValue
        }
    }

    override suspend fun getDataStoreLong(
        name: String,
        defaultValue: Long,
    ): Long {
        return try {
            dataStore.getLong(name, defaultValue).apply {
                gcLogD("DataStore: $name, $this")
            }
        } catch (e: Exception) {
            gcLogE(e)
            defaultValue
        }
    }

    /**
     * The generic read returns whatever getObject produces for T; if that call throws, the
     * passed-in default is returned unchanged.
     */
    override suspend fun <T> getDataStoreObject(name: String, defaultValue: T): T {
        return try {
            dataStore.getObject(name, defaultValue).apply {
                gcLogD("DataStore: $name, $this")
            }
        } catch (e: Exception) {
            gcLogE(e)
            defaultValue
        }
    }

    override suspend fun getDataStoreString(name: String, defaultValue: String): String {
        return try {
            dataStore.getString(name, defaultValue).apply {
                gcLogD("DataStore: $name, $this")
            }
        } catch (e: Exception) {
            gcLogE(e)
            defaultValue
        }
    }

    override suspend fun getDataStoreStringSet(name: String, defaultValue: Set<String>): Set<String> {
        return try {
            dataStore.getStringSet(name, defaultValue).apply {
                gcLogD("DataStore: $name, $this")
            }
        } catch (e: Exception) {
            gcLogE(e)
            defaultValue
        }
    }

    /**
     * Unlike the DataStore getters, the preference getters log only failures and not the values
     * they read.
     */
    override fun getPreferenceBoolean(
        key: String,
        defaultValue: Boolean,
    ): Boolean {
        return try {
            preference.getBoolean(key, defaultValue)
        } catch (e: Exception) {
            gcLogE(e)
            defaultValue
        }
    }

    override fun getPreferenceDouble(
        key: String,
        defaultValue: Double,
    ): Double {
        return try {
            preference.getDouble(key, defaultValue)
        } catch (e: Exception) {
            gcLogE(e)
            defaultValue
        }
    }

    override fun getPreferenceFloat(
        key: String,
        defaultValue: Float,
    ): Float {
        return try {
            preference.getFloat(key, defaultValue)
        } catch (e: Exception) {
            gcLogE(e)
            defaultValue
        }
    }

    override fun getPreferenceInt(
        key: String,
        defaultValue: Int,
    ): Int {
        return try {
            preference.getInt(key, defaultValue)
        } catch (e: Exception) {
            gcLogE(e)
            defaultValue
        }
    }

    override fun getPreferenceLong(
        key: String,
        defaultValue: Long,
    ): Long {
        return try {
            preference.getLong(key, defaultValue)
        } catch (e: Exception) {
            gcLogE(e)
            defaultValue
        }
    }

    override fun getPreferenceString(key: String, defaultValue: String): String {
        return try {
            // The elvis operator covers a null result from getString. For example,
            // getPreferenceString("k", "x") returns "x" whether the stored value comes back null
            // or the call throws.
            preference.getString(key, defaultValue) ?: defaultValue
        } catch (e: Exception) {
            gcLogE(e)
            defaultValue
        }
    }

    /**
     * The log line runs before the null check, so a null put still appears in the log but writes
     * nothing and leaves any existing value in place.
     */
    override suspend fun <T> putDataStore(name: String, value: T?) {
        gcLogD("DataStore putDataStore: $name, $value")
        if(value == null) return
        try {
            // Branches are matched on runtime type in this order, so an Int such as 5 is stored
            // with putInt and not widened to Long. Any value that matches none of the listed types
            // falls through to putObject.
            when(value) {
                is Boolean -> dataStore.putBoolean(name, value)
                is Int -> dataStore.putInt(name, value)
                is Long -> dataStore.putLong(name, value)
                is Float -> dataStore.putFloat(name, value)
                is Double -> dataStore.putDouble(name, value)
                is String -> dataStore.putString(name, value)
                is Set<*> -> dataStore.putStringSet(name, value as? Set<String>)
                else -> dataStore.putObject(name, value)
            }
        } catch (e: Exception) {
            // Write failures are only logged, and the suspend call still returns normally, so
            // callers get no signal that nothing was stored.
            gcLogE(e)
        }
    }

    /**
     * Type dispatch is left entirely to PreferencesManager.put. Unlike putDataStore, this method
     * writes no log entry before storing.
     */
    override fun <T> putPreference(key: String, value: T?) {
        if(value == null) return
        try {
            preference.put(key, value)
        } catch (e: Exception) {
            gcLogE(e)
        }
    }

    override suspend fun removeDataStore(name: String) {
        dataStore.remove(name)
    }
}
