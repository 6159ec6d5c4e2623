/*
 * Runs block as a cold Flow of GCResult. On success it emits Loading(true), then Success, then
 * Loading(false). If block throws or returns a failed Result, it emits Loading(true),
 * Loading(false), then Error instead.
 */
package kr.solvavik.abouthere.core.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

import kr.solvavik.abouthere.core.data.util.ExceptionUtil
import kr.solvavik.abouthere.core.domain.model.GCResult

fun <T> convertResult(block: suspend () -> Result<T>): Flow<GCResult<T>> {
    return flow<GCResult<T>> {
        emit(GCResult.Success(block().getOrThrow()))
    }.onStart {
        emit(GCResult.Loading(true))
    }.onCompletion {
        // This fires only for a null cause; on failure, catch emits Loading(false) itself, so it
        // appears only once.
        if (it == null) emit(GCResult.Loading(false))
    }.catch {
        emit(GCResult.Loading(false))
        emit(GCResult.Error(ExceptionUtil.parseError(it)))
    }
}
