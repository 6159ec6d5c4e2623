/*
 * Inline wrappers that run a block and log any thrown Exception to gcLogE and Crashlytics instead
 * of rethrowing it.
 */
package kr.solvavik.abouthere.util

import com.google.firebase.crashlytics.FirebaseCrashlytics
import kr.solvavik.lib.gclog.gcLogE

@Suppress("NOTHING_TO_INLINE")
inline fun tryCatch(action: () -> Unit) {
    try {
        action()
    } catch (e: Exception) {
        e.gcLogE()
        FirebaseCrashlytics.getInstance().recordException(e)
    }
}

@Suppress("NOTHING_TO_INLINE")
inline fun <R> tryTakeOrNull(defaultValue: R? = null, action: () -> R): R? {
    var result: R? = defaultValue
    try {
        result = action()
    } catch (e: Exception) {
        e.gcLogE()
        FirebaseCrashlytics.getInstance().recordException(e)
    }

    return result
}
