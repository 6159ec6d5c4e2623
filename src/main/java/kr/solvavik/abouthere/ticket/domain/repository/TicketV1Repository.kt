/*
 * Exposes one call returning a Flow of GCResult that wraps the product customer-center info
 * response.
 */
package kr.solvavik.abouthere.ticket.domain.repository

import kotlinx.coroutines.flow.Flow
import kr.solvavik.abouthere.base.remote.model.response.CsInfoResponse
import kr.solvavik.abouthere.core.domain.model.GCResult

interface TicketV1Repository {

    /**
     * 상품 고객센터 정보 가져오기
     */
    fun getCsInfo(): Flow<GCResult<CsInfoResponse>>

}
