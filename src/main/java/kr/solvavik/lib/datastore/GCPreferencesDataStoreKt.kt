/*
 * Gives lazy, process-wide access to one GCPreferencesDataStore through a property delegate,
 * creating it on first read.
 */
@file:JvmName("GCPreferencesDataStoreKt")

package kr.solvavik.lib.datastore

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

@Volatile
private var instance: GCPreferencesDataStore? = null

private val instanceLock = Any()

/**
 * Every delegate shares one file-level lock and the single file-level instance.
 */
fun gcDataStore() = object : ReadOnlyProperty<Any, GCPreferencesDataStore> {
    private val lock = instanceLock
    override fun getValue(thisRef: Any, property: KProperty<*>): GCPreferencesDataStore {
        // Double-checked locking: the volatile field skips the lock once it is set, and the
        // recheck inside stops two threads from both creating an instance.
        return instance ?: synchronized(lock) {
            if (instance == null) {
                instance = GCPreferencesDataStore(applicationContext)
            }
            return instance!!
        }
    }
}
