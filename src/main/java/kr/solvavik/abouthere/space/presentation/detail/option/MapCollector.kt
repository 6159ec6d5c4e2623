/*
 * Adapts a collector of prices by casting each value to a package plan and forwarding its price. A
 * null value gives 0.0, and other types throw.
 */
package kr.solvavik.abouthere.space.presentation.detail.option

import kotlinx.coroutines.flow.FlowCollector
import kr.solvavik.abouthere.space.model.response.SpaceCellDetailResponse

internal class MapCollector<T>(private val collector: FlowCollector<Double>) : FlowCollector<T?> {
    override suspend fun emit(value: T?) {
        this.collector.emit(
            value = (value as SpaceCellDetailResponse.Cell.PackagePlan?)?.price ?: 0.0
        )
    }
}
