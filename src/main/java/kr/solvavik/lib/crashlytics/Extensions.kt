/*
 * Holds one Crashlytics instance and helpers that run a block, returning its result or null after
 * logging and recording any throwable.
 */
package kr.solvavik.lib.crashlytics

import com.google.firebase.crashlytics.FirebaseCrashlytics

import kr.solvavik.lib.gclog.gcLogE

private val crashlytics: FirebaseCrashlytics = FirebaseCrashlytics.getInstance()
val firebaseCrashlytics: FirebaseCrashlytics get() = crashlytics

/**
 * A block that returns null on success looks the same as a failure to the caller.
 */
fun <T> tryRecordException(
    block: () -> T
): T? {
    return try {
        block.invoke()
    } catch (throwable: Throwable) {
        gcLogE("yeogi", "tryRecordException", throwable)
        crashlytics.recordException(throwable)
        null
    }
}

fun <T> tryRecordException(
    tryBlock: () -> T,
    catchBlock: (Throwable) -> Unit,
): T? {
    return try {
        tryBlock.invoke()
    } catch (throwable: Throwable) {
        // The caller's handler runs before logging and recording. A throwable it raises escapes
        // and is not recorded.
        catchBlock.invoke(throwable)
        gcLogE("yeogi", "tryRecordException", throwable)
        crashlytics.recordException(throwable)
        null
    }
}
