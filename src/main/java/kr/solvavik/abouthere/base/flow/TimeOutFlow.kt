/*
 * Runs an action under a millisecond timeout inside a cold flow, emitting one Result each time the
 * flow is collected.
 */
package kr.solvavik.abouthere.base.flow

import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withTimeout

internal fun <T>timeOutFlow(
    time: Long,
    action: suspend () -> T
) : Flow<Result<T>> = flow {
    val result = try {
        kotlin.Result.success(withTimeout(time) {
            action()
        })
    } catch (e: TimeoutCancellationException) {
        // Only a timeout becomes a failure; other exceptions from the action reach the collector.
        kotlin.Result.failure(e)
    }
    emit(result)
}
