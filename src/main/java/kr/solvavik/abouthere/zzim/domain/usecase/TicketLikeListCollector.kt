/*
 * Converts results from an untyped upstream flow into ticket like-list results. Each value is cast
 * to GCResult. Successful TicketFavoriteResponse data goes to the optional callback, then is
 * mapped to a list that gets a trailing footer when the page is short. Loading and Error results
 * pass through unchanged.
 */
package kr.solvavik.abouthere.zzim.domain.usecase

import kotlinx.coroutines.flow.FlowCollector
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.core.remote.extension.errorHandling
import kr.solvavik.abouthere.ticket.model.response.TicketFavoriteResponse
import kr.solvavik.abouthere.zzim.domain.model.TicketZzimUiData
import kr.solvavik.lib.gclog.gcLogD

internal class TicketLikeListCollector(
    private val collector: FlowCollector<GCResult<List<TicketZzimUiData>>>,
    private val onResponse: ((TicketFavoriteResponse) -> Unit)?,
    private val likeUseCase: LikeUseCase,
    private val type: Int,
) : FlowCollector<Any?> {

    /**
     * Every incoming value must be a GCResult; any other value throws ClassCastException before
     * anything is emitted downstream.
     */
    override suspend fun emit(value: Any?) {
        collector.emit(
            when (val result = value as GCResult<*>) {
                is GCResult.Success -> {
                    when (val response = result.data) {
                        is TicketFavoriteResponse -> {
                            gcLogD("ticketFavoriteResponse: $response")
                            // The callback gets the raw response before mapping, so it runs even
                            // when the mapped list ends up empty.
                            onResponse?.invoke(response)
                            GCResult.Success(likeUseCase.toTicketZzimList(response).apply {
                                // Append the footer when fewer than a full page (30) of items came back
                                if (type == 1 && isNotEmpty() && size < LikeUseCase.MAX_LIST_SIZE) {
                                    // For type 1, an empty list stays empty, so 0 items gives no
                                    // footer, while 5 items gets one.
                                    add(TicketZzimUiData.Footer)
                                } else if (type != 1 && size < LikeUseCase.MAX_LIST_SIZE) {
                                    // Any other type adds the footer even to an empty list, so 0
                                    // items yields just the footer.
                                    add(TicketZzimUiData.Footer)
                                }
                            })
                        }

                        else -> {
                            // A Success whose data is null or not a TicketFavoriteResponse becomes
                            // an error instead of being passed on.
                            GCResult.Error(NullPointerException().errorHandling())
                        }
                    }
                }

                is GCResult.Loading -> GCResult.Loading(result.value)
                is GCResult.Error -> GCResult.Error(result.error)
            }
        )
    }
}
