/*
 * Extension functions that read and write single entries of a Preferences DataStore, plus a flow
 * that maps every snapshot. Reads pass through catchIoAsEmpty, so an IOException looks like an
 * empty store. The one-shot getters take only the first snapshot and fall back to a default.
 * Writes and removals run in an edit block on Dispatchers.IO.
 */
package kr.solvavik.lib.datastore.extensions

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import java.io.IOException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

// Read failures (IOException) yield empty preferences; any other error is rethrown.
fun Flow<Preferences>.catchIoAsEmpty(): Flow<Preferences> = catch {
    if (it is IOException) {
        emit(androidx.datastore.preferences.core.emptyPreferences())
    } else {
        throw it
    }
}

// Any upstream error is replaced by the given value.
fun <T> Flow<T>.catchWithDefault(value: T): Flow<T> = catch { emit(value) }

/**
 * Returns defaultValue when the key is absent, because the map yields null and the elvis replaces
 * it. Any error after the IO filter is also replaced by defaultValue.
 */
suspend fun <T> DataStore<Preferences>.get(key: Preferences.Key<T>, defaultValue: T): T {
    return data.catchIoAsEmpty()
        .map {it[key] }
        .catchWithDefault(defaultValue)
        .flowOn(Dispatchers.IO)
        .firstOrNull() ?: defaultValue
}

/**
 * defaultValue must be non-null, because its runtime class selects the parsing target. If parsing
 * throws, catchWithDefault replaces the result with defaultValue.
 */
suspend fun <T> DataStore<Preferences>.getObject(key: Preferences.Key<String>, defaultValue: T): T {
    return data.catchIoAsEmpty()
        // T is not reified here, so the JSON is read as the class of defaultValue.
        .map {it[key]?.let { json -> gson.fromJson(json, defaultValue!!::class.java) as T } }
        .catchWithDefault(defaultValue)
        .flowOn(Dispatchers.IO)
        .firstOrNull() ?: defaultValue
}

/**
 * A null value does nothing, so this cannot clear a key; remove does that.
 */
suspend fun <T> DataStore<Preferences>.put(key: Preferences.Key<T>, value: T?) {
    if (value == null) {
        return
    }

    withContext(Dispatchers.IO + SupervisorJob() + CoroutineExceptionHandler { _, _ -> }) {
        edit {
            it[key] = value
        }
    }
}

suspend fun <T> DataStore<Preferences>.putObject(key: Preferences.Key<String>, value: T?) {
    if (value == null) {
        return
    }

    withContext(Dispatchers.IO + SupervisorJob() + CoroutineExceptionHandler { _, _ -> }) {
        // If serialization returns null, the edit is skipped and the old value stays.
        val json = value.toJsonOrNull() ?: return@withContext
        edit {
            it[key] = json
        }
    }
}

suspend fun DataStore<Preferences>.remove(key: Preferences.Key<*>?) {
    if (key == null) {
        return
    }

    withContext(Dispatchers.IO + SupervisorJob() + CoroutineExceptionHandler { _, _ -> }) {
        edit {
            // The edit still runs when the key is missing, but it changes nothing.
            if (it.contains(key)) {
                it.remove(key)
            }
        }
    }
}

/**
 * This flow emits on every data change and has no fallback, so exceptions from transform reach the
 * collector.
 */
fun <R> DataStore<Preferences>.get(transform: suspend (Preferences) -> R): Flow<R> {
    return data.catchIoAsEmpty()
        .map { preference ->
            transform(preference)
        }
        .flowOn(Dispatchers.IO)
}
