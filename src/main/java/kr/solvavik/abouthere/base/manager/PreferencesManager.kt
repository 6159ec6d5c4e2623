/*
 * Wraps the app's default SharedPreferences in one shared instance built through SingletonHolder
 * from a Context. The typed getters read values and log each read. put picks the storage type from
 * the value's runtime class. SharedPreferences has no Double type, so put stores a Double's raw
 * bits as a Long and getDouble turns them back. Reading that key with getLong gives the raw bits
 * instead. Every write ends with apply(), so in-memory reads see the change at once while the disk
 * write happens later.
 */
package kr.solvavik.abouthere.base.manager

import android.content.Context
import android.content.SharedPreferences

import androidx.preference.PreferenceManager

import kr.solvavik.abouthere.base.util.Logger
import kr.solvavik.abouthere.base.util.SingletonHolder

class PreferencesManager(context: Context) {

    companion object : SingletonHolder<PreferencesManager, Context>(::PreferencesManager)

    val sharedPreferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    fun clear() {
        with(sharedPreferences) {
            val editor = this.edit()
            // Only the key of each entry is used. All removals share one editor and are applied
            // together.
            for ((key) in this.all) {
                editor.remove(key)
            }
            editor.apply()
        }
    }

    fun getBoolean(key: String, defaultValue: Boolean = false): Boolean {
        val result = with(sharedPreferences) {
            getBoolean(key, defaultValue)
        }

        Logger.pref("[GET B] $key : $result")

        return result
    }

    fun getDouble(key: String, defaultValue: Double): Double {
        val result = with(sharedPreferences) {
            // The default is turned into bits so that a missing key returns defaultValue
            // unchanged, e.g. 1.5 goes to bits and back to 1.5. A key stored as a non-Long type
            // makes getLong throw ClassCastException.
            Double.fromBits(getLong(key, defaultValue.toBits()))
        }

        Logger.pref("[GET D] $key : $result")

        return result
    }

    fun getFloat(key: String, defaultValue: Float = 0F): Float {
        val result = with(sharedPreferences) {
            getFloat(key, defaultValue)
        }

        Logger.pref("[GET F] $key : $result")

        return result
    }

    fun getInt(key: String, defaultValue: Int = 0): Int {
        val result = with(sharedPreferences) {
            getInt(key, defaultValue)
        }

        Logger.pref("[GET I] $key : $result")

        return result
    }

    fun getLong(key: String, defaultValue: Long = 0L): Long {
        val result = with(sharedPreferences) {
            getLong(key, defaultValue)
        }

        Logger.pref("[GET L] $key : $result")

        return result
    }

    fun getString(key: String, defaultValue: String? = null): String? {
        val result = with(sharedPreferences) {
            getString(key, defaultValue)
        }

        Logger.pref("[GET S] $key : $result")

        return result
    }

    fun put(key: String, value: Any?) {
        try {
            Logger.pref("[PUT  ] $key : $value")

            with(sharedPreferences) {
                edit().run {
                    // Checks run in order: Double, Int, Long, Float, then Boolean. Any other
                    // value, including a String, is stored as its toString() text and is read back
                    // with getString. A null value is stored through putString(key, null), which
                    // SharedPreferences treats as removing the key.
                    when (value) {
                        is Double -> {
                            putLong(key, value.toRawBits())
                        }
                        is Int -> {
                            putInt(key, value)
                        }
                        is Long -> {
                            putLong(key, value)
                        }
                        is Float -> {
                            putFloat(key, value)
                        }
                        is Boolean -> {
                            putBoolean(key, value)
                        }
                        else -> {
                            putString(key, value?.toString())
                        }
                    }
                    apply()
                }

            }
        } catch (e: Exception) {
            Logger.e(e)
        } catch (e: Throwable) {
            Logger.e(e)
        }
    }

    fun remove(key: String) {
        with(sharedPreferences) {
            edit().run {
                remove(key)
                apply()
            }
        }
    }
}
