/*
 * Wraps the app's default SharedPreferences in typed getters and a single put that picks the
 * storage type from the value, logging each key and value read or written. Edits are committed
 * with apply, so they are visible in memory at once and reach disk in the background. Read each
 * key with the getter that matches the type put chose, since SharedPreferences throws
 * ClassCastException on a mismatch.
 */
package kr.solvavik.lib.preference

import android.content.Context
import android.content.SharedPreferences

import androidx.preference.PreferenceManager

import kr.solvavik.lib.gclog.gcLogD
import kr.solvavik.lib.gclog.gcLogE

class PreferencesManager(context: Context) {

    /**
     * Loaded lazily on first access, so building the manager does not open the preferences file,
     * and the context is held until then.
     */
    private val mPreferences by lazy { PreferenceManager.getDefaultSharedPreferences(context) }

    private val preferences: SharedPreferences
        get() {
            return mPreferences
        }

    fun clear() {
        val editor = preferences.edit()

        // Removes every existing key through one editor, so a single apply commits the whole
        // clear.
        for (entry in preferences.all.entries) {
            editor.remove(entry.key)
        }

        editor.apply()
    }


    fun getBoolean(key: String, defaultValue: Boolean = false): Boolean {
        val value = preferences.getBoolean(key, defaultValue)
        gcLogD("key: $key", "value: $value")
        return value
    }

    // Doubles are stored as their long bit pattern
    fun getDouble(key: String, defaultValue: Double): Double {
        // The default is encoded the same way, so a missing key returns defaultValue unchanged,
        // e.g. 1.5 becomes its bits and then 1.5 again.
        val value = java.lang.Double.longBitsToDouble(preferences.getLong(key, java.lang.Double.doubleToLongBits(defaultValue)))
        gcLogD("key: $key", "value: $value")
        return value
    }

    fun getFloat(key: String, defaultValue: Float = 0f): Float {
        val value = preferences.getFloat(key, defaultValue)
        gcLogD("key: $key", "value: $value")
        return value
    }

    fun getInt(key: String, defaultValue: Int = 0): Int {
        val value = preferences.getInt(key, defaultValue)
        gcLogD("key: $key", "value: $value")
        return value
    }

    fun getLong(key: String, defaultValue: Long = 0): Long {
        val value = preferences.getLong(key, defaultValue)
        gcLogD("key: $key", "value: $value")
        return value
    }

    fun getString(key: String, defaultValue: String? = null): String? {
        val value = preferences.getString(key, defaultValue)
        gcLogD("key: $key", "value: $value")
        return value
    }

    /**
     * Double is tested first and stored as a long, and any other unmatched type falls back to
     * toString. A String is stored as itself, and null becomes putString(key, null), which removes
     * the key. Failures are logged, not thrown.
     */
    fun put(key: String, value: Any?) {
        try {
            gcLogD("key: $key", "value: $value")

            val editor = preferences.edit()

            if (value is Double)
                editor.putLong(key, java.lang.Double.doubleToRawLongBits(value))
            else if (value is Int)
                editor.putInt(key, value)
            else if (value is Long)
                editor.putLong(key, value)
            else if (value is Float)
                editor.putFloat(key, value)
            else if (value is Boolean)
                editor.putBoolean(key, value)
            else
                editor.putString(key, value?.toString())

            editor.apply()
        } catch (e: Exception) {
            e.gcLogE()
        }

    }

    fun remove(key: String) {
        val editor = preferences.edit()

        editor.remove(key)
        editor.apply()
    }
}
