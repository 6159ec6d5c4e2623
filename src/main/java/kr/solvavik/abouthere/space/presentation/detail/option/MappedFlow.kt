/*
 * Exposes a source flow as package-plan prices by routing each collection through MapCollector, so
 * each collect re-collects the source.
 */
package kr.solvavik.abouthere.space.presentation.detail.option

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MappedFlow(private val source: Flow<Any?>) : Flow<Double> {
    override suspend fun collect(collector: FlowCollector<Double>) {
        source.collect(MapCollector(collector))
    }
}
