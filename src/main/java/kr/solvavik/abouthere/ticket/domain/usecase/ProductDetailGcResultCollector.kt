/*
 * Turns each product-detail result into a result carrying the ticket product screen's list of UI
 * modules, then hands it to the downstream collector. When a success holds a product detail, the
 * use case's side effects run in a fixed order: the detail is published, it is recorded as a
 * recent product and the sale calendar is updated. Only after that are the modules built. Errors
 * and loading states are rewrapped unchanged.
 */
package kr.solvavik.abouthere.ticket.domain.usecase

import kotlinx.coroutines.flow.FlowCollector

import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.core.remote.extension.errorHandling
import kr.solvavik.abouthere.ticket.model.response.ProductDetailResponse
import kr.solvavik.abouthere.ticket.model.ui.TicketProductUiData
import kr.solvavik.lib.gclog.gcLogD

class ProductDetailGcResultCollector(
    private val downstream: FlowCollector<GCResult<List<TicketProductUiData>>>,
    private val useCase: TicketProductUseCase,
) : FlowCollector<GCResult<ProductDetailResponse>> {

    override suspend fun emit(value: GCResult<ProductDetailResponse>) {
        val result: GCResult<List<TicketProductUiData>> = when (value) {
            is GCResult.Success -> {
                val response = value.data as? ProductDetailResponse
                if (response == null) {
                    // A success without a body is passed on as an error.
                    GCResult.Error(error = NullPointerException().errorHandling())
                } else {
                    // A response whose productDetail is null skips every side effect and becomes a
                    // Success with an empty list.
                    val modules = response.productDetail?.let { productDetail ->
                        gcLogD("productDetail: $productDetail")
                        useCase.product.emit(productDetail)
                        useCase.addRecentProduct(productDetail)
                        useCase.updateSaleCalendar(productDetail)
                        useCase.parseTicketProductModules(productDetail)
                    }
                    GCResult.Success(data = modules ?: ArrayList())
                }
            }
            is GCResult.Error -> GCResult.Error(error = value.error)
            is GCResult.Loading -> GCResult.Loading(value = value.value)
        }
        downstream.emit(result)
    }
}
