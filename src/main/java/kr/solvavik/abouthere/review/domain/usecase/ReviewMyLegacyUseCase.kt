/*
 * Deletes the user's own ticket-category review by passing the id to TicketProductUseCase rather
 * than ReviewRepository; the result type allows a null payload.
 */
package kr.solvavik.abouthere.review.domain.usecase

import kotlinx.coroutines.flow.Flow
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.ticket.domain.usecase.TicketProductUseCase
import javax.inject.Inject

/**
 * 해당 usecase : 통합리뷰 전환 전까지 유지
 * */

@Deprecated("티켓 카테고리도 통합리뷰로 전환될 시 제거 예정")
class ReviewMyLegacyUseCase @Inject constructor(
  private val ticketUseCase: TicketProductUseCase
) {

  fun deleteMyTicketReview(
    reviewId: Int
  ): Flow<GCResult<Any?>> = ticketUseCase.deleteReview(
    reviewId = reviewId
  )
}
