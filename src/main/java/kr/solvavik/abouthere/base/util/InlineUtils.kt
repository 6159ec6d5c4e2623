package kr.solvavik.abouthere.base.util

import com.google.firebase.crashlytics.FirebaseCrashlytics
import kr.solvavik.lib.gclog.gcLogE

/**
 * Exceptions are logged and reported to Crashlytics. Other Throwables are only logged. Nothing is
 * rethrown.
 */
inline fun tryCatch(crossinline action: () -> Unit) {
    try {
        action()
    } catch (e: Exception) {
        gcLogE(e)
        FirebaseCrashlytics.getInstance().recordException(e)
    } catch (e: Throwable) {
        gcLogE(e)
    }
}

/**
 * Returns defaultValue when action throws. Reporting works as in tryCatch.
 */
inline fun <R> tryTakeOrNull(defaultValue: R? = null, action: () -> R): R? {
    var result: R? = defaultValue
    try {
        result = action()
    } catch (e: Exception) {
        gcLogE(e)
        FirebaseCrashlytics.getInstance().recordException(e)
    } catch (e: Throwable) {
        gcLogE(e)
    }

    return result
}

/**
 * Runs block only when the receiver is true; false gives null.
 */
inline fun <T> Boolean.if2(block: () -> T): T? = if (this) block() else null

/**
 * The receiver cast to T, or null when it is not a T.
 */
inline fun <reified T> Any?.safeAs(): T? = this as? T
