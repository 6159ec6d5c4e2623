/*
 * Turns each seller-card response result into a seller-card UI list result for the downstream
 * collector. A footer item is appended when the "page" entry in map shows the list has ended.
 * Errors and loading states pass through, and missing data becomes an error.
 */
package kr.solvavik.abouthere.zzim.domain.usecase

import kotlinx.coroutines.flow.FlowCollector
import kr.solvavik.abouthere.base.model.external.response.SellerCardsResponse
import kr.solvavik.abouthere.base.model.ui.SellerCardUiData
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.core.remote.extension.errorHandling
import kr.solvavik.lib.gclog.gcLogD

/**
 * Collector for getMyLikeSellerCardsBuilding - emit처리
 */
class SellerCardsCollector(
    private val collector: FlowCollector<GCResult<List<SellerCardUiData>>>,
    private val function: ((SellerCardsResponse) -> Unit)?,
    private val luc: LikeUseCase,
    private val map: HashMap<String, Any>,
) : FlowCollector<GCResult<SellerCardsResponse>> {

    override suspend fun emit(value: GCResult<SellerCardsResponse>) {
        // Each upstream value produces exactly one downstream emission. Error and Loading results
        // are rewrapped with the same payload for the new element type.
        collector.emit(
            when (value) {
                is GCResult.Success -> when (val data = value.data) {
                    is SellerCardsResponse -> {
                        gcLogD("sellercardResponse: $data")

                        // The callback sees the raw response before mapping, and it still runs if
                        // the mapping then yields null.
                        function?.invoke(data)

                        // A missing page counts as 0, and so does a missing totalPage. With page
                        // 3, totalPage 3 and a non-empty list, a footer is added. With page 2, an
                        // empty list and a null totalPage, a footer is also added. On page 1 an
                        // empty list never gets one. The list must be mutable, and a null list
                        // becomes a NullPointerException error.
                        luc.toSellerCardUiList(data).also { list ->
                            // Footer on the last page, or on an empty page after the first one
                            if (list.isNotEmpty() && (map["page"] as? Int ?: 0) == (data.meta?.totalPage ?: 0)) {
                                list.add(SellerCardUiData.Footer())
                            } else if (list.isEmpty() && (map["page"] as? Int ?: 0) >= 2 && (data.empty != null || (data.meta?.totalPage == null || data.meta?.totalPage == 0))) {
                                list.add(SellerCardUiData.Footer())
                            }
                        }?.let { GCResult.Success(it) } ?: GCResult.Error(NullPointerException().errorHandling())
                    }
                    else -> GCResult.Error(NullPointerException().errorHandling())
                }
                is GCResult.Error -> GCResult.Error(value.error)
                is GCResult.Loading -> GCResult.Loading(value.value)
            }
        )
    }
}
