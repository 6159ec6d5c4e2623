/*
 * Wraps Jetpack DataStore preferences behind typed get and put calls addressed by a plain string
 * name. Each call turns the name into a typed Preferences.Key, reusing the one in keyCache if the
 * name was seen before. It then passes the key with the store to the get, put, getObject,
 * putObject or remove extension. Reads fall back to the given default, and writes with a null
 * value do nothing.
 */
package kr.solvavik.lib.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey as booleanKey
import androidx.datastore.preferences.core.doublePreferencesKey as doubleKey
import androidx.datastore.preferences.core.floatPreferencesKey as floatKey
import androidx.datastore.preferences.core.intPreferencesKey as intKey
import androidx.datastore.preferences.core.longPreferencesKey as longKey
import androidx.datastore.preferences.core.stringPreferencesKey as stringKey
import androidx.datastore.preferences.core.stringSetPreferencesKey as stringSetKey
import androidx.datastore.preferences.preferencesDataStore
import java.util.concurrent.ConcurrentHashMap
import kr.solvavik.lib.datastore.consts.DataStoreType
import kr.solvavik.lib.datastore.extensions.get
import kr.solvavik.lib.datastore.extensions.getObject
import kr.solvavik.lib.datastore.extensions.put
import kr.solvavik.lib.datastore.extensions.putObject
import kr.solvavik.lib.datastore.extensions.remove

/**
 * Meant to exist once per process. Each instance builds its own DataStore delegates over the same
 * files, and DataStore allows only one active store per file, so instances should come from
 * gcDataStore.
 */
class GCPreferencesDataStore(private val context: Context) {

    private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(
        name = DataStoreType.Default.dataStoreName
    )
    /**
     * Second store, under the User name. On its first access, produceMigrations copies entries
     * from the SharedPreferences file of the same name into it.
     */
    private val Context.userDataStore: DataStore<Preferences> by preferencesDataStore(
        name = DataStoreType.User.dataStoreName,
        produceMigrations = { context ->
            listOf(
                SharedPreferencesMigration(
                    context,
                    DataStoreType.User.dataStoreName
                )
            )
        },
    )

    /**
     * Maps a name to the key made the first time any get or put used it. Later calls reuse that
     * key whatever type they ask for, because the casts below are unchecked, so each name should
     * keep one value type.
     */
    private val keyCache: MutableMap<String, Any> = ConcurrentHashMap<String, Any>()

    // Get
    suspend fun getBoolean(name: String, default: Boolean) =
        context.dataStore.get(keyCache.getOrPut(name) { booleanKey(name) } as Preferences.Key<Boolean>, default)
    suspend fun getDouble(name: String, default: Double) =
        context.dataStore.get(keyCache.getOrPut(name) { doubleKey(name) } as Preferences.Key<Double>, default)
    suspend fun getFloat(name: String, default: Float) =
        context.dataStore.get(keyCache.getOrPut(name) { floatKey(name) } as Preferences.Key<Float>, default)
    suspend fun getInt(name: String, default: Int) =
        context.dataStore.get(keyCache.getOrPut(name) { intKey(name) } as Preferences.Key<Int>, default)
    suspend fun getLong(name: String, default: Long) =
        context.dataStore.get(keyCache.getOrPut(name) { longKey(name) } as Preferences.Key<Long>, default)
    /**
     * Stored as a string entry, and a null result from the getObject extension becomes default.
     */
    suspend fun <T> getObject(name: String, default: T): T =
        context.dataStore.getObject(keyCache.getOrPut(name) { stringKey(name) } as Preferences.Key<String>, default) ?: default
    suspend fun getString(name: String, default: String) =
        context.dataStore.get(keyCache.getOrPut(name) { stringKey(name) } as Preferences.Key<String>, default)
    suspend fun getStringSet(name: String, default: Set<String>) =
        context.dataStore.get(keyCache.getOrPut(name) { stringSetKey(name) } as Preferences.Key<Set<String>>, default)

    // Set
    suspend fun putBoolean(name: String, value: Boolean?) {
        // A null value leaves any stored entry as it is, so use remove to delete an entry.
        if (value != null) context.dataStore.put(keyCache.getOrPut(name) { booleanKey(name) } as Preferences.Key<Boolean>, value)
    }
    suspend fun putDouble(name: String, value: Double?) {
        if (value != null) context.dataStore.put(keyCache.getOrPut(name) { doubleKey(name) } as Preferences.Key<Double>, value)
    }
    suspend fun putFloat(name: String, value: Float?) {
        if (value != null) context.dataStore.put(keyCache.getOrPut(name) { floatKey(name) } as Preferences.Key<Float>, value)
    }
    suspend fun putInt(name: String, value: Int?) {
        if (value != null) context.dataStore.put(keyCache.getOrPut(name) { intKey(name) } as Preferences.Key<Int>, value)
    }
    suspend fun putLong(name: String, value: Long?) {
        if (value != null) context.dataStore.put(keyCache.getOrPut(name) { longKey(name) } as Preferences.Key<Long>, value)
    }
    /**
     * The value goes to the putObject extension under a string key, so getObject with the same
     * name reads it back.
     */
    suspend fun <T> putObject(name: String, value: T?) {
        if (value != null) {
            // Only fills the cache, while the write builds a fresh string key for the same name.
            keyCache.getOrPut(name) { stringKey(name) }
            context.dataStore.putObject(stringKey(name), value)
        }
    }
    suspend fun putString(name: String, value: String?) {
        if (value != null) context.dataStore.put(keyCache.getOrPut(name) { stringKey(name) } as Preferences.Key<String>, value)
    }
    suspend fun putStringSet(name: String, value: Set<String>?) {
        if (value != null) context.dataStore.put(keyCache.getOrPut(name) { stringSetKey(name) } as Preferences.Key<Set<String>>, value)
    }

    // Remove
    suspend fun remove(name: String) {
        // Only names that were read or written earlier through this instance are in the cache, so
        // for any other name a string key is used, which matches the stored key by name.
        context.dataStore.remove(keyCache[name] as Preferences.Key<*>? ?: stringKey(name))
    }
}
