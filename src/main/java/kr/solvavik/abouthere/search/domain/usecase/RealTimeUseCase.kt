/*
 * Forwards the domestic real-time keyword request to SearchRepository unchanged and holds no state
 * of its own.
 */
package kr.solvavik.abouthere.search.domain.usecase

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.search.domain.model.RealTimeKeywordDto
import kr.solvavik.abouthere.search.domain.repository.SearchRepository

class RealTimeUseCase @Inject constructor(
    private val repository: SearchRepository
) {

    fun getDomesticRealtimeKeyword(): Flow<GCResult<RealTimeKeywordDto>> = repository.getDomesticRealtimeKeyword()

}
