/*
 * Converts each result from an untyped upstream stream into a result of liked items. Errors and
 * loading states are rewrapped unchanged, while a ticket favorite success is logged, given to the
 * optional callback, and its product items mapped through the use case.
 */
package kr.solvavik.abouthere.zzim.domain.usecase

import kotlinx.coroutines.flow.FlowCollector
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.core.remote.extension.errorHandling
import kr.solvavik.abouthere.ticket.model.response.TicketFavoriteResponse
import kr.solvavik.abouthere.zzim.domain.model.MyLikeItemModel
import kr.solvavik.lib.gclog.gcLogD

internal class LikeUseCaseGetMyLikesActivityCollector <T>(
    private val collector: FlowCollector<GCResult<List<MyLikeItemModel>>>,
    private val function: ((TicketFavoriteResponse) -> Unit)?,
    private val luc: LikeUseCase
): FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Upstream must emit only result values, because any other type makes this cast throw.
        collector.emit((value as GCResult<*>).let {
            when(it) {
                is GCResult.Error -> GCResult.Error(it.error)
                is GCResult.Loading -> GCResult.Loading(it.value)
                is GCResult.Success -> (it.data as? TicketFavoriteResponse)?.let { response ->
                    gcLogD("ticketFavoriteResponse: $response")
                    function?.invoke(response)
                    // Missing products or items still give an empty success, so only data of
                    // another type falls through to the error below.
                    response.products?.items?.map { luc.toMyLikeItemModel(it) } ?: emptyList()
                }?.let { ticketList ->
                    GCResult.Success(ticketList)
                } ?: GCResult.Error(NullPointerException().errorHandling())
            }
        })
    }
}
