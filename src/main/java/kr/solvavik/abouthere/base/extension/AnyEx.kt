/*
 * Null-safe toString that yields null for a null receiver or when toString throws.
 */
package kr.solvavik.abouthere.base.extension

fun Any?.toStringOrNull(): String? {
    if(this == null)
        return null

    return try {
        this.toString()
    } catch (e: Exception) {
        null
    }
}
