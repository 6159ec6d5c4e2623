package kr.solvavik.abouthere.ticket.domain.repository

import kotlinx.coroutines.flow.Flow
import kr.solvavik.abouthere.core.data.model.remote.Envelope
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.ticket.model.response.StatusResponse
import kr.solvavik.abouthere.ticket.model.response.TicketMembersPaymentsProduct
import kr.solvavik.abouthere.ticket.model.response.TicketProductReviewResponse
import kr.solvavik.abouthere.ticket.model.response.WriteReviewResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Review reads and writes. Write and update calls take pre-built multipart RequestBody parts, so
 * the caller encodes each field. For example, recommendPoint is sent as a text part rather than as
 * an Int.
 */
interface TicketReviewRepository {

    /**
     * 티켓 리뷰 리스트
     * @param uid 상품 uid
     * @param page // 페이지  1이 최초값
     * @param listSize // 사이즈  10이 최초값
     */
    fun getProductReviews(uid: Int, page: Int, listSize: Int): Flow<GCResult<TicketProductReviewResponse>>

    /**
     * 리뷰 쓰기
     * @param productUid 상품 UID
     * @param paymentUid 구매 UID
     * @param content 내용
     * @param recommendPoint 별점
     * @param files multipart 파일
     */
    fun postWriteReview(paymentUid: RequestBody?, productUid: RequestBody?, recommendPoint: RequestBody?, content: RequestBody?, files: List<MultipartBody.Part?>?): Flow<GCResult<WriteReviewResponse>>

    /**
     * 리뷰 수정
     * @param uid 리뷰 UID
     * @param content 내용
     * @param recommendPoint 별점
     * @param files multipart 파일
     * @param statuses 리뷰 처리 상태 코드
     */
    fun postUpdateReview(
        uid: Int,
        recommendPoint: RequestBody?,
        content: RequestBody?,
        statuses: RequestBody?,
        files: List<MultipartBody.Part?>?): Flow<GCResult<WriteReviewResponse>>

    /**
     * 리뷰 좋아요
     * @param reviewId 리뷰 id
     */
    fun postReviewLike(reviewId: Int): Flow<GCResult<StatusResponse>>

    /**
     * 리뷰 삭제
     * @param reviewId 삭제할 리뷰 id
     */
    fun deleteReview(reviewId: Int): Flow<GCResult<Any?>>

    /**
     * 리뷰 작성 가능 상품 얻기
     * @param uid 리뷰 UID
     */
    fun getMembersPaymentsProduct(uid: Int): Flow<GCResult<TicketMembersPaymentsProduct>>

    /**
     * 사용자 차단
     */
    fun postUserBlind(userId: Int ): Flow<GCResult<Envelope<Any?>>>

    /**
     * 리뷰 차단
     */
    fun postReviewBlind(reviewId: Int ): Flow<GCResult<Envelope<Any?>>>

}
