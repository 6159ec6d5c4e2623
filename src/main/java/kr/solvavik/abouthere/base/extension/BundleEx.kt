/*
 * Extension helpers that move values in and out of an Android Bundle, choosing the typed getter or
 * putter from the value's runtime type. Reads use reified safe casts and return null, or skip the
 * callback, when a key is missing or holds another type. Writes go through put, which putNotNull
 * and Map.toBundle both delegate to, so its type order decides how every value is stored.
 */
package kr.solvavik.abouthere.base.extension

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.bundleOf
import java.io.Serializable
import kr.solvavik.lib.gclog.gcLogE

/**
 * Runs block only when the key exists and its value passes the reified cast to T; any exception is
 * logged with gcLogE and swallowed.
 */
inline fun <reified T> Bundle.getNotNull(key: String, block: (T) -> Unit = {}) {
    try {
        get(key)?.let { it as? T }?.run(block)
    } catch (e: Exception) {
        gcLogE(e)
    }
}

/**
 * Returns null for a missing key, a value of another type, or a logged exception.
 */
inline fun <reified T> Bundle.getOrNull(key: String): T? {
    return try {
        get(key) as? T
    } catch (e: Exception) {
        gcLogE(e)
        null
    }
}

/**
 * Branch order matters: Bundle is tested before Parcelable so a nested Bundle goes to putBundle.
 * Unsupported types throw IllegalArgumentException naming the key.
 */
inline fun Bundle.put(key: String, value: Any?) {
    when (value) {
        // A null value is still written under the key, as a null String entry.
        null -> putString(key, null)
        is Boolean -> putBoolean(key, value)
        is Byte -> putByte(key, value)
        is Char -> putChar(key, value)
        is Double -> putDouble(key, value)
        is Float -> putFloat(key, value)
        is Int -> putInt(key, value)
        is Long -> putLong(key, value)
        is Short -> putShort(key, value)
        is Bundle -> putBundle(key, value)
        is CharSequence -> putCharSequence(key, value)
        is Parcelable -> putParcelable(key, value)

        is BooleanArray -> putBooleanArray(key, value)
        is ByteArray -> putByteArray(key, value)
        is CharArray -> putCharArray(key, value)
        is DoubleArray -> putDoubleArray(key, value)
        is FloatArray -> putFloatArray(key, value)
        is IntArray -> putIntArray(key, value)
        is LongArray -> putLongArray(key, value)
        is ShortArray -> putShortArray(key, value)

        is Array<*> -> {
            // Uses the runtime element class of the array, e.g. an Array<String> gives String and
            // goes to putStringArray.
            val componentType = value::class.java.componentType!!
            if (Parcelable::class.java.isAssignableFrom(componentType)) {
                @Suppress("UNCHECKED_CAST")
                putParcelableArray(key, value as Array<Parcelable>)

            } else if (String::class.java.isAssignableFrom(componentType)) {
                @Suppress("UNCHECKED_CAST")
                putStringArray(key, value as Array<String>)

            } else if (CharSequence::class.java.isAssignableFrom(componentType)) {
                @Suppress("UNCHECKED_CAST")
                putCharSequenceArray(key, value as Array<CharSequence>)

            } else if (Serializable::class.java.isAssignableFrom(componentType)) {
                putSerializable(key, value)

            } else {
                throw IllegalArgumentException("Illegal value array type ${componentType.canonicalName} for key \"$key\"")
            }
        }

        is Serializable -> putSerializable(key, value)
        is ArrayList<*> -> {
            val componentType = value::class.java.componentType!!
            if (Parcelable::class.java.isAssignableFrom(componentType)) {
                @Suppress("UNCHECKED_CAST")
                putParcelableArrayList(key, value as ArrayList<Parcelable>)
            } else if (Int::class.java.isAssignableFrom(componentType)) {
                @Suppress("UNCHECKED_CAST")
                putIntegerArrayList(key, value as ArrayList<Int>)
            } else if (String::class.java.isAssignableFrom(componentType)) {
                @Suppress("UNCHECKED_CAST")
                putStringArrayList(key, value as ArrayList<String>)
            } else if (CharSequence::class.java.isAssignableFrom(componentType)) {
                @Suppress("UNCHECKED_CAST")
                putCharSequenceArrayList(key, value as ArrayList<CharSequence>)
            } else if (Serializable::class.java.isAssignableFrom(componentType)) {
                putSerializable(key, value)
            } else {
                throw IllegalArgumentException("Illegal value array list type ${componentType.canonicalName} for key \"$key\"")
            }
        }

        else -> throw IllegalArgumentException("Illegal value type ${value::class.java.canonicalName} for key \"$key\"")
    }
}

/**
 * Unlike put, a null value leaves the key absent instead of writing a null entry.
 */
inline fun Bundle.putNotNull(key: String, value: Any?) {
    value?.let { put(key,it) }
}

/**
 * On API 33 and newer the typed getter is used; older versions use the deprecated untyped getter
 * with a safe cast, giving null for a missing key or another type.
 */
inline fun <reified T : Serializable> Bundle.serializableCompat(key: String): T? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getSerializable(key, T::class.java)
    } else {
        @Suppress("DEPRECATION")
        getSerializable(key) as? T
    }
}




/**
 * Copies each entry through put, so one unsupported value type throws and no Bundle is returned.
 */
fun Map<String, Any?>.toBundle(): Bundle {
    val bundle = bundleOf()
    this.forEach {
        bundle.put(it.key, it.value)
    }

    return bundle
}
