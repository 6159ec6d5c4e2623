/*
 * Adapts the repository's product-detail flow into a flow of UI module lists by collecting it
 * through ProductDetailGcResultCollector.
 */
package kr.solvavik.abouthere.ticket.domain.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.ticket.model.response.ProductDetailResponse
import kr.solvavik.abouthere.ticket.model.ui.TicketProductUiData

class ProductDetailGcResultFlow(
    private val flow: Flow<GCResult<ProductDetailResponse>>,
    private val useCase: TicketProductUseCase,
) : Flow<GCResult<List<TicketProductUiData>>> {
    override suspend fun collect(collector: FlowCollector<GCResult<List<TicketProductUiData>>>) {
        // Each collect call gets its own collector, so the side effects run once per success for
        // each collector.
        flow.collect(ProductDetailGcResultCollector(collector, useCase))
    }
}
