/*
 * Re-emits each upstream result as a typed result of map items, one output per input and in the
 * same order. For a success, the payload is cast to SellerCardsResponse and converted by the view
 * model's convertToMapItems together with the constructor's price calendar list. Error and loading
 * results are rebuilt so they fit the narrower result type. The mapping runs inside collect, so
 * each collector starts its own upstream collection.
 */
package kr.solvavik.abouthere.ui.map.list

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kr.solvavik.abouthere.base.model.external.response.SellerCardsResponse
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.core.remote.extension.errorHandling
import kr.solvavik.abouthere.model.internal.ui.PlaceMapUiData

/**
 * Maps a flow of seller card results to map items; a missing response or an empty conversion
 * becomes an error result.
 */
class MappedSellerCardsFlow(
    private val flow: Flow<GCResult<*>>,
    private val viewModel: ListMapViewModel,
    private val list: List<PriceCalendar>
) : Flow<GCResult<List<PlaceMapUiData>>> {

    override suspend fun collect(collector: FlowCollector<GCResult<List<PlaceMapUiData>>>) {
        flow.collect { response ->
            val res = when (response) {
                is GCResult.Success -> {
                    // A payload that is null or not a SellerCardsResponse gives null from the safe
                    // cast, so no conversion runs.
                    val list = (response.data as? SellerCardsResponse).let { sellerCardsResponse ->
                        sellerCardsResponse?.let {
                            // The label is needed because the local val list shadows the
                            // constructor list.
                            viewModel.convertToMapItems(
                                sellerCardsResponse.autoCompleteItem,
                                sellerCardsResponse.items,
                                this@MappedSellerCardsFlow.list,
                            )
                        } ?: kotlin.run {
                            null
                        }
                    }

                    // A null here becomes an error result, not an empty success.
                    if (list != null) {
                        GCResult.Success(list)
                    } else {
                        GCResult.Error(NullPointerException().errorHandling())
                    }
                }
                is GCResult.Error -> {
                    // Rebuilding the error and loading results changes only the type parameter and
                    // carries their values over as they are.
                    GCResult.Error(response.error)
                }
                is GCResult.Loading -> {
                    GCResult.Loading(response.value)
                }
            }
            collector.emit(res)
        }
    }
}
