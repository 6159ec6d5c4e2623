package kr.solvavik.abouthere.ticket.domain.repository

import kotlinx.coroutines.flow.Flow
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.ticket.model.response.TicketBundlesResponse
import kr.solvavik.abouthere.ticket.model.response.TicketMainResponse

/**
 * Main-page data for tickets. Each call returns a Flow that emits the outcome wrapped in GCResult,
 * so callers handle failure as a value rather than as a thrown error.
 */
interface TicketMainRepository {

    /**
     * 티켓 메인 번들 리스트 API
     * @param bundleUid 번들UID
     */
    fun getBundles(bundleUid: Int): Flow<GCResult<TicketBundlesResponse>>

    /**
     * 티켓 메인페이지 API
     */
    fun getMain(): Flow<GCResult<TicketMainResponse>>

}
