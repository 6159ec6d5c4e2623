/*
 * Declares one operation that streams recommended searches, with each emission wrapped in
 * GCResult.
 */
package kr.solvavik.abouthere.base.domain

import kotlinx.coroutines.flow.Flow
import kr.solvavik.abouthere.base.model.external.response.TicketRecommendSearchResponse
import kr.solvavik.abouthere.core.domain.model.GCResult

interface ITicketProductUseCase {
    fun getRecommendSearches(): Flow<GCResult<TicketRecommendSearchResponse>>
}
