/*
 * Helpers for String-keyed request maps that drop null values and merge two maps into a new
 * HashMap.
 */
package kr.seltara.report.extension

import java.util.HashMap

@Suppress("NOTHING_TO_INLINE")
inline fun insert(map: HashMap<String, Any?>, key: String, value : Any?) {
    if (value != null) map[key] = value
}

inline fun HashMap<String, Any?>.mergeInsert(other: HashMap<String, Any?>): HashMap<String, Any?> {
    // On duplicate keys, the value from other wins.
    return HashMap(this + other)
}
