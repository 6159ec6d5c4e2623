/*
 * Runs the suspending block inside a flow and emits its value, or any exception it throws, as a
 * Result.
 */
package kr.solvavik.lib.blackhole.network

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

fun <T> networkFlow(block: suspend () -> T): Flow<Result<T>> = flow {
    emit(Result.success(block()))
}.catch {
    emit(Result.failure(it))
}
