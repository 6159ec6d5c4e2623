/*
 * Wraps a suspending call in a Flow of GCResult that emits Loading(true), then either Success
 * followed by Loading(false), or Loading(false) followed by Error. Extension operators then route
 * each result kind to callbacks while passing every element through unchanged.
 */
package kr.solvavik.abouthere.network

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kr.solvavik.abouthere.core.data.util.ExceptionUtil
import kr.solvavik.abouthere.core.domain.model.ErrorEntity
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.core.domain.model.GcResultState
import kr.solvavik.abouthere.core.remote.extension.errorHandling

/**
 * A null from block is emitted as a Success holding null, which onEachResultState skips.
 */
@Suppress("UNCHECKED_CAST")
fun <T> networkFlow(block : suspend () -> T?): Flow<GCResult<T>> =
    flow<GCResult<T>> {
        block.invoke().let {
            // A non-null error parsed from the response is thrown, so the catch below turns it
            // into an Error result.
            ExceptionUtil.parseHttpResponseError(it)?.let { error ->
                throw error
            }

            emit(GCResult.Success(it as T))
        }
    }.onStart {
        emit(GCResult.Loading(true))
    }.onCompletion {
        // The cause is null only on normal completion; on failure, catch emits Loading(false)
        // instead, so it appears once either way.
        if (it == null) emit(GCResult.Loading(false))
    }.catch {
        emit(GCResult.Loading(false))
        emit(GCResult.Error(it.errorHandling()))
    }

fun <T> Flow<GCResult<T?>>.onEachResultState(block: GcResultState<T>.() -> Unit) : Flow<GCResult<T?>> =
    this.onEach { data ->
        val state = GcResultState<T>().apply(block)
        when(data) {
            is GCResult.Loading -> {
                state.progress?.invoke(data.value)
            }
            is GCResult.Error -> {
                state.onError?.invoke(data.error)
            }
            is GCResult.Success -> {
                // Success with null data invokes no callback.
                data.data?.run {
                    state.onSuccess?.invoke(this)
                }
            }
            else -> {

            }
        }
    }

inline fun <reified T> Flow<GCResult<T?>>.onError(crossinline action: suspend (error: ErrorEntity) -> Unit): Flow<GCResult<T?>> =
    onEach { result ->
        if(result is GCResult.Error) action(result.error)
    }

inline fun <reified T> Flow<GCResult<T?>>.onLoading(crossinline action: (loading : Boolean) -> Unit): Flow<GCResult<T?>> =
    onEach { result ->
        if(result is GCResult.Loading) action(result.value)
    }


inline fun <reified T> Flow<GCResult<T?>>.onSuccess(crossinline action: suspend (data: T) -> Unit): Flow<GCResult<T?>> =
    onEach { result ->
        if(result is GCResult.Success) {
            (result.data as T?)?.let { action(it) }
        }
    }
