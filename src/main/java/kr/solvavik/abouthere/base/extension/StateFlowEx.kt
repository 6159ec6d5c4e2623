/*
 * Derives a read-only StateFlow from another StateFlow through a mapper, kept current by a
 * collector started eagerly in the given scope.
 */
package kr.solvavik.abouthere.base.extension

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

fun <T, M> StateFlow<T>.stateFlowMap(coroutineScope: CoroutineScope, mapper: (T) -> M): StateFlow<M> {
    val upstream = this

    val flow = object : Flow<M> {
        override suspend fun collect(collector: FlowCollector<M>) {
            upstream.collect { value ->
                collector.emit(mapper(value))
            }
        }
    }

    // mapper runs here on the current value so the result is never empty. The collector then maps
    // that same value again, so mapper runs twice for it.
    return flow.stateIn(coroutineScope, started = SharingStarted.Eagerly, initialValue = mapper(this.value))
}
