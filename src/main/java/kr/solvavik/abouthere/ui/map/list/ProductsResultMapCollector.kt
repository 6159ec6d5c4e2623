package kr.solvavik.abouthere.ui.map.list

import kotlinx.coroutines.flow.FlowCollector
import kr.solvavik.abouthere.base.model.external.response.SellerCardsResponse
import kr.solvavik.abouthere.common.data.model.local.WishEntity
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.core.remote.extension.errorHandling
import kr.solvavik.abouthere.model.internal.ui.PlaceMapUiData

/**
 * Converts raw seller card results into map items, using list as the wishes passed to
 * convertToMapItems.
 */
internal class ProductsResultMapCollector(
    private val collector: FlowCollector<GCResult<List<PlaceMapUiData>>>,
    private val viewModel: ListMapViewModel,
    private val list: List<WishEntity>
) : FlowCollector<GCResult<SellerCardsResponse>> {

    override suspend fun emit(value: GCResult<SellerCardsResponse>) {
        // A success without a seller cards response or without converted items becomes an error
        val result = when (value) {
            is GCResult.Loading -> GCResult.Loading(value.value)
            is GCResult.Error -> GCResult.Error(value.error)
            is GCResult.Success -> {
                (value.data as? SellerCardsResponse)?.let { response ->
                    val itemList = viewModel.convertToMapItems(response.autoCompleteItem, response.items, list)

                    // A null conversion result is reported as an error, so downstream never
                    // receives a null list.
                    itemList?.let {
                        GCResult.Success(it)
                    } ?: GCResult.Error(NullPointerException().errorHandling())

                } ?: GCResult.Error(NullPointerException().errorHandling())
            }
        }
        // Exactly one result is emitted for each upstream value, in upstream order.
        collector.emit(result)
    }
}
