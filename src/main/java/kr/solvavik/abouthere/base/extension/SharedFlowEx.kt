/*
 * Derives new SharedFlows from an existing SharedFlow by mapping each value. Each result is
 * collected eagerly in the given scope and replays its latest mapped value to new subscribers.
 */
package kr.solvavik.abouthere.base.extension

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.shareIn

fun <T, M> SharedFlow<T>.sharedFlowMap(coroutineScope: CoroutineScope, mapper: (T) -> M): SharedFlow<M> {
    val upstream = this

    val flow = object : Flow<M> {
        override suspend fun collect(collector: FlowCollector<M>) {
            upstream.collect { value ->
                collector.emit(mapper(value))
            }
        }
    }

    // Eagerly starts collecting at once and keeps going until coroutineScope is cancelled. With
    // replay = 1, a late subscriber gets only the newest mapped value, and gets nothing before
    // upstream first emits.
    return flow.shareIn(coroutineScope, started = SharingStarted.Eagerly, replay = 1)
}

fun <T, M> SharedFlow<T?>.sharedFlowMapNotNull(coroutineScope: CoroutineScope, mapper: (T) -> M): SharedFlow<M> {
    val upstream = this

    val flow = object : Flow<M> {
        override suspend fun collect(collector: FlowCollector<M>) {
            upstream.collect { value ->
                value?.also { t: T ->
                    mapper(t)?.also {
                        // Null upstream values never reach mapper, and a null result from mapper
                        // is dropped too. So neither one replaces the replayed value.
                        collector.emit(it)
                    }
                }
            }
        }
    }

    return flow.shareIn(coroutineScope, started = SharingStarted.Eagerly, replay = 1)
}
