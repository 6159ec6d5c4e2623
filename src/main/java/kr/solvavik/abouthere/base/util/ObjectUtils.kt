package kr.solvavik.abouthere.base.util

import kotlin.jvm.JvmStatic

/**
 * Object Utils Class
 *
 */
object ObjectUtils {

    /**
     * Checks if the object is null, a blank string, or an empty map, list or array.
     *
     * @param s the object to check.
     * @return true if s is null, blank or empty; otherwise false.
     */
    @JvmStatic
    fun isEmpty(s: Any?): Boolean {
        if (s == null) {
            return true
        }
        // A whitespace-only string counts as empty.
        if (s is String && s.trim().isEmpty()) {
            return true
        }
        if (s is Map<*, *>) {
            return (s as Map<*, *>).isEmpty()
        }
        if (s is List<*>) {
            return s.isEmpty()
        }
        // Any other type, including Sets and non-List collections, is never treated as empty.
        return s is Array<*> && s.isEmpty()

    }

    /**
     * Checks that the list is not null and not empty.
     */
    @JvmStatic
    fun isNotEmptyArray(list: List<*>?): Boolean {
        return list != null && list.isNotEmpty()

    }

    @JvmStatic
    fun isNotNull(obj: Any?): Boolean {
        return obj != null
    }

    @JvmStatic
    fun isNull(obj: Any?): Boolean {
        return obj == null
    }
}
