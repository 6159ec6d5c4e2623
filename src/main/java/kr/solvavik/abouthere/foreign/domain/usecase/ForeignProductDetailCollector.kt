/*
 * Turns an upstream flow of GCResult values into a flow of item card list results. Loading and
 * error states are re-wrapped and forwarded unchanged. A successful place detail response is
 * stored on the use case and, if a callback was given, handed over with its quick-filter UI list.
 * It is then converted into cards and emitted as one success or error.
 */
package kr.solvavik.abouthere.foreign.domain.usecase

import kotlinx.coroutines.flow.FlowCollector
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.core.remote.extension.errorHandling
import kr.solvavik.abouthere.foreign.model.response.ForeignPlaceDetailResponse
import kr.solvavik.abouthere.foreign.model.ui.ForeignItemCardListUiData
import kr.solvavik.lib.gclog.gcLogD

class ForeignProductDetailCollector<T>(
    private val collector: FlowCollector<GCResult<List<ForeignItemCardListUiData>>>,
    private val useCase: ForeignItemCardListUseCase,
    private val function: (suspend (ForeignPlaceDetailResponse, List<Any>) -> Unit)?,
    private val stayDay: Int,
    private val sortType: String,
    private val composeList: List<String>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Each upstream value must be a GCResult; anything else fails this cast with
        // ClassCastException.
        val gcResult = value as GCResult<*>
        if (gcResult !is GCResult.Success) {
            // Error and Loading are rebuilt so they match the downstream result type; any other
            // non-success subtype throws.
            val error = when (gcResult) {
                is GCResult.Error -> GCResult.Error(gcResult.error)
                is GCResult.Loading -> GCResult.Loading(gcResult.value)
                else -> throw NoWhenBranchMatchedException()
            }
            collector.emit(error)
            return
        }
        // A Success whose data is null or not a place detail response becomes an error, and no
        // later step runs.
        val response = gcResult.data as? ForeignPlaceDetailResponse
            ?: run {
                collector.emit(GCResult.Error(NullPointerException().errorHandling()))
                return
            }
        gcLogD("getForeignProductDetail $response")

        // The response is stored on the building use case before filters or cards are built from
        // it.
        useCase.buildingUseCase.foreignPlaceDetailResponse = response
        if (function != null) {
            val composeUiList = useCase.toQuickFilterComposeUiList(response.quickFilters)
            function.invoke(response, composeUiList)
        }

        // A blank sortType falls back to the response's first sorting filter type, or to an empty
        // string when there are no filters.
        val sortingKey = sortType.ifBlank {
            response.sortingFilters?.firstOrNull()?.type ?: ""
        }
        val cards = useCase.convertUiData(response, stayDay, sortingKey, composeList)
        // A null result from the conversion is reported as an error rather than an empty list.
        if (cards != null) {
            collector.emit(GCResult.Success(cards))
        } else {
            collector.emit(GCResult.Error(NullPointerException().errorHandling()))
        }
    }
}
