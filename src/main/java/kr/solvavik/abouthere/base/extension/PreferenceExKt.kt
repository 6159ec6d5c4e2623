/*
 * Stores values as JSON strings in PreferencesManager and reads them back with Gson. A reified
 * TypeToken lets generic types such as lists keep their element type.
 */
package kr.solvavik.abouthere.base.extension

import com.google.gson.reflect.TypeToken

import kr.solvavik.lib.preference.PreferencesManager

inline fun <reified T> PreferencesManager.getFromGsonStringValueOrNull(key: String): T? {
    val gsonString = getString(key)
    return try {
        // Missing, blank or unparsable stored strings all give null.
        if (gsonString.isNullOrBlank()) {
            return null
        }

        return gson.fromJson<T>(gsonString, object : TypeToken<T>() {}.type)
    } catch (ex: Exception) {
        ex.printStackTrace()
        return null
    }
}


fun PreferencesManager.putToGsonStringValue(key: String, value: Any) {
    put(key, value.toJsonOrNull())
}
