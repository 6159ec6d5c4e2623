/*
 * Helpers for Kotlin Flows: turning a flow into LiveData, chaining and mapping GCResult streams
 * one case at a time, collecting under an Android Lifecycle, and timing and combining operators.
 * The GCResult helpers rebuild the cases they do not handle, so only the chosen case reaches the
 * caller's lambda. The lifecycle helpers launch in the lifecycle's coroutineScope, which ends
 * collection when the lifecycle is destroyed, and they use flowWithLifecycle to pause collection
 * below a given state.
 */
package kr.solvavik.abouthere.base.extension

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.whenStateAtLeast
import java.util.concurrent.CancellationException
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.zip
import kotlinx.coroutines.launch
import kr.solvavik.abouthere.base.util.SingleEvent
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.core.remote.extension.errorHandling
import kr.solvavik.gctime.manager.time.GCTimeManager

fun <T> Flow<T>.asLiveDataForBinding(): LiveData<T> {
    // With a Long.MAX_VALUE timeout, the upstream keeps running while the LiveData has no active
    // observers instead of being cancelled after a short delay.
    return asLiveData(timeoutInMs = Long.MAX_VALUE)
}

@FlowPreview
fun <T> Flow<GCResult<T>>.flatMapConcatForGCResultError(transform: suspend () -> Flow<GCResult<T>>): Flow<GCResult<T>> {
    // flatMapConcat collects each inner flow to completion before taking the next upstream item,
    // so the flow from transform() fully replaces an Error and the error value is discarded.
    return flatMapConcat { gcResult ->
        when (gcResult) {
            is GCResult.Success<T> -> flowOf(GCResult.Success(gcResult.data))
            is GCResult.Error -> transform()
            is GCResult.Loading -> flowOf(GCResult.Loading(gcResult.value))
        }
    }
}

@FlowPreview
fun <T, K> Flow<GCResult<T>>.flatMapConcatForGCResultSuccess(transform: suspend (T) -> Flow<GCResult<K>>): Flow<GCResult<K>> {
    // Success data goes into transform, while Error and Loading are rewrapped so their type
    // parameter becomes K.
    return flatMapConcat { gcResult ->
        when (gcResult) {
            is GCResult.Success<T> -> transform(gcResult.data)
            is GCResult.Error -> flowOf(GCResult.Error(gcResult.error))
            is GCResult.Loading -> flowOf(GCResult.Loading(gcResult.value))
        }
    }
}

inline fun <reified T, R> Flow<GCResult<T>>.gcResultMap(crossinline block: suspend (T) -> R?): Flow<GCResult<R>> {

    return map { result ->

        when (result) {
            is GCResult.Success -> {
                // Null data and a null block result both end up as an Error built from a
                // NullPointerException passed through errorHandling: Success(null) gives Error,
                // and Success(x) gives Error when block(x) returns null.
                val transform = result.data?.let { block(it) }

                if (transform != null) {
                    GCResult.Success(transform)
                } else {
                    GCResult.Error(NullPointerException().errorHandling())
                }
            }
            is GCResult.Error -> GCResult.Error(result.error)
            is GCResult.Loading -> GCResult.Loading(result.value)
        }

    }

}

inline fun <reified T, R> Flow<GCResult<T>>.nullableGCResultMap(crossinline block: suspend (T) -> R?): Flow<GCResult<R?>> {

    return map { result ->

        when (result) {
            is GCResult.Success -> {
                // Unlike gcResultMap, a null block result stays Success(null), and only null input
                // data becomes an Error.
                if (result.data == null) {
                    GCResult.Error(NullPointerException().errorHandling())
                } else {
                    GCResult.Success(block(result.data))
                }
            }
            is GCResult.Error -> GCResult.Error(result.error)
            is GCResult.Loading -> GCResult.Loading(result.value)
        }

    }

}

@OptIn(FlowPreview::class)
fun <T> Flow<SingleEvent<T>?>.singleEventWith(
    lifecycle: Lifecycle, minActiveState: Lifecycle.State = Lifecycle.State.STARTED, action: suspend (T) -> Unit
) = lifecycle.coroutineScope.launchWhenCreated {
    // The action runs only when getContentIfNotHandled returns non-null, and null events are
    // skipped; launchWhenCreated holds the start until the lifecycle is at least CREATED.
    flowWithLifecycle(lifecycle, minActiveState).onEach { contentIfNotHandled ->
        contentIfNotHandled?.getContentIfNotHandled()?.let { action(it) }
    }.collect()
}

@OptIn(FlowPreview::class)
fun <T> Flow<SingleEvent<T>?>.singleEventWithResumed(
    lifecycle: Lifecycle, action: suspend (T) -> Unit
) = singleEventWith(lifecycle, Lifecycle.State.RESUMED, action)

@OptIn(FlowPreview::class)
fun <T> Flow<T>.flowWith(
    lifecycle: Lifecycle, minActiveState: Lifecycle.State = Lifecycle.State.STARTED, action: suspend (T) -> Unit
) = lifecycle.coroutineScope.launchWhenCreated {
    flowWithLifecycle(lifecycle, minActiveState).onEach { action(it) }.collect()
}

@OptIn(FlowPreview::class)
fun <T> Flow<T>.flowWithResumed(
    lifecycle: Lifecycle, action: suspend (T) -> Unit
) = flowWith(lifecycle, Lifecycle.State.RESUMED, action)

fun <T> Flow<T>.throttleFirst(windowDuration: Long): Flow<T> = flow {
    // The state lives inside the flow builder, so each collector throttles on its own. With a
    // window of 500, values at 1000, 1300 and 1600 ms give deltas of 300 (dropped) and 600
    // (emitted); a delta of exactly 500 is dropped.
    var lastEmitTime = 0L
    collect { upstream ->
        val currentTime = GCTimeManager.getDeviceLocalTimeMillis()
        val delta = currentTime - lastEmitTime
        if (delta > windowDuration) {
            lastEmitTime = currentTime
            emit(upstream)
        }
    }
}

fun <T> Flow<T>.takeUntilTimeout(timeoutMillis: Long): Flow<T> {

    return channelFlow<T> {

        val sourceFlow = this@takeUntilTimeout
        // The child job forwards source items and closes the channel once the source completes.
        val job = launch {
            sourceFlow.collect {
                send(it)
            }
            close()
        }

        // If the delay finishes first, source collection is cancelled and a CancellationException
        // carrying the timeout is thrown.
        delay(timeoutMillis)

        job.cancel()
        throw CancellationException("time out : $timeoutMillis")

    }

}

fun <T, R> zip(
    vararg flows: Flow<T>,
    transform: suspend (List<T>) -> R
): Flow<R> = when {
    // Calling zip with no flows throws IllegalStateException.
    flows.isEmpty() -> error("No flows")
    flows.size == 1 -> flows[0].map { transform(listOf(it)) }
    flows.size == 2 -> flows[0].zip(flows[1]) { t1, t2 -> transform(listOf(t1, t2)) }
    else -> {
        // The first two flows are paired into a list, and each later flow appends one element.
        // Three flows emitting a1, b1 and c1 give [a1, b1, c1]; the zip stops when the shortest
        // flow ends.
        flows.drop(2).fold(flows[0].zip(flows[1]) { t1, t2 -> listOf(t1, t2) }) { acc, flow ->
            acc.zip(flow) { t, t2 -> t + t2 }
        }.map { transform(it) }
    }
}

fun <T> Flow<T>.lifecycleIn(
    // ✅ from Activity, Fragment and etc..
    lifecycle: Lifecycle,
    // ✅ lifecycle 이 주어진 수준이 될 때 까지 flow 차단
    whenStateAtLeast: Lifecycle.State = Lifecycle.State.CREATED,
    // ✅ lifecycle 이 최소 파라미터 미만일 때는 flow 가 수집 중단됨
    withLifecycle: Lifecycle.State = Lifecycle.State.STARTED,
    action: suspend (T) -> Unit,
) = lifecycle.coroutineScope.launch {
    lifecycle.whenStateAtLeast(whenStateAtLeast) {
        // flowWithLifecycle cancels upstream collection below withLifecycle and restarts it when
        // the state returns.
        flowWithLifecycle(lifecycle, withLifecycle).onEach(action).collect()
    }
}
