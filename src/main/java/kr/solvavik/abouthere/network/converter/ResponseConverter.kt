/*
 * Runs a suspending network call as a Flow of GCResult events and lets callers attach typed
 * callbacks to them. networkFlow wraps the call in Loading(true) and Loading(false), and turns any
 * thrown or parsed error into one Error event. onEachResultState routes each event to the matching
 * callback.
 */
package kr.solvavik.abouthere.network.converter

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kr.solvavik.abouthere.network.ExceptionUtil
import kr.solvavik.abouthere.network.extension.errorHandling
import kr.solvavik.abouthere.network.model.GCResult
import kr.solvavik.abouthere.network.model.GcResultState

fun <T> networkFlow(block: suspend () -> T): Flow<GCResult> {
    return flow<GCResult> {
        val response = block.invoke()
        // A response that ExceptionUtil reports as an error takes the same catch path as a thrown
        // exception.
        val e = ExceptionUtil.parseHttpResponseError(response)
        if (e != null) {
            throw e
        } else {
            emit(GCResult.Success(response))
        }
    }.onStart {
        // Order on failure is Loading(true), then Loading(false) from catch, then Error.
        emit(GCResult.Loading(true))
    }.onCompletion {
        // On failure this is skipped because catch emits Loading(false); on success the order is
        // Loading(true), Success, Loading(false).
        if (it == null) emit(GCResult.Loading(false))
    }.catch { e ->
        emit(GCResult.Loading(false))
        emit(GCResult.Error(e.errorHandling()))
    }
}

@Suppress("UNCHECKED_CAST")
fun <T> Flow<GCResult>.onEachResultState(block: GcResultState<T>.() -> Unit): Flow<GCResult> {
    return this.onEach { result ->
        val state = GcResultState<T>()
        block.invoke(state)
        when (result) {
            is GCResult.Loading -> {
                state.progress?.invoke(result.value)
            }
            is GCResult.Error -> {
                state.onError?.invoke(result.error)
            }
            is GCResult.Success<*> -> {
                result.data?.let {
                    state.onSuccess?.invoke(it as T)
                }
            }
        }
    }
}
