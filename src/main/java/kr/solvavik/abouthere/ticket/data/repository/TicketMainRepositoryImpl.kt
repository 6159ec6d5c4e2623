/*
 * Exposes the ticket main-screen and bundle data by wrapping each TicketApi.Main call in
 * networkFlow, so callers collect a Flow of GCResult instead of calling the service directly.
 * Neither method keeps state, so they can be called in any order.
 */
package kr.solvavik.abouthere.ticket.data.repository

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.network.networkFlow
import kr.solvavik.abouthere.ticket.data.api.TicketApi
import kr.solvavik.abouthere.ticket.domain.repository.TicketMainRepository
import kr.solvavik.abouthere.ticket.model.response.TicketBundlesResponse
import kr.solvavik.abouthere.ticket.model.response.TicketMainResponse

class TicketMainRepositoryImpl @Inject constructor(
    val service: TicketApi.Main
) : TicketMainRepository {

    override fun getMain(): Flow<GCResult<TicketMainResponse>> = networkFlow {
        service.getMain()
    }

    /**
     * bundleUid is passed to the service unchanged, with no range check in this layer.
     */
    override fun getBundles(bundleUid: Int): Flow<GCResult<TicketBundlesResponse>> = networkFlow {
        service.getBundles(bundleUid)
    }
}
