/*
 * Forwards review, purchase-lookup and blocking requests to TicketApi.Review, wrapping each call
 * in networkFlow so callers collect a Flow of GCResult. No state is kept between calls. Every
 * argument goes to the service unchanged, so callers must build the multipart parts themselves.
 */
package kr.solvavik.abouthere.ticket.data.repository

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kr.solvavik.abouthere.core.data.model.remote.Envelope
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.network.networkFlow
import kr.solvavik.abouthere.ticket.data.api.TicketApi
import kr.solvavik.abouthere.ticket.domain.repository.TicketReviewRepository
import kr.solvavik.abouthere.ticket.model.response.StatusResponse
import kr.solvavik.abouthere.ticket.model.response.TicketMembersPaymentsProduct
import kr.solvavik.abouthere.ticket.model.response.TicketProductReviewResponse
import kr.solvavik.abouthere.ticket.model.response.WriteReviewResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody

class TicketReviewRepositoryImpl @Inject constructor(
    val service: TicketApi.Review
) : TicketReviewRepository {

    override fun getMembersPaymentsProduct(
        uid: Int
    ): Flow<GCResult<TicketMembersPaymentsProduct>> = networkFlow {
        service.getMembersPaymentsProduct(uid)
    }

    /**
     * Each text field arrives as a prebuilt RequestBody and the files as multipart parts. Nulls,
     * whether inside the list or as the whole list, are passed on as given rather than filtered
     * here.
     */
    override fun postWriteReview(
        paymentUid: RequestBody?,
        productUid: RequestBody?,
        recommendPoint: RequestBody?,
        content: RequestBody?,
        files: List<MultipartBody.Part?>?
    ): Flow<GCResult<WriteReviewResponse>> = networkFlow {
        service.postWriteReview(paymentUid, productUid, recommendPoint, content, files)
    }

    /**
     * The result type is Any, so callers get no typed body back from a delete.
     */
    override fun deleteReview(reviewId: Int): Flow<GCResult<Any>> = networkFlow {
        service.deleteReview(reviewId)
    }

    override fun postUpdateReview(
        uid: Int,
        recommendPoint: RequestBody?,
        content: RequestBody?,
        statuses: RequestBody?,
        files: List<MultipartBody.Part?>?
    ): Flow<GCResult<WriteReviewResponse>> = networkFlow {
        service.postUpdateReview(uid, recommendPoint, content, statuses, files)
    }

    /**
     * page and listSize go straight to the service, and this layer neither checks their bounds nor
     * merges pages.
     */
    override fun getProductReviews(
        uid: Int,
        page: Int,
        listSize: Int
    ): Flow<GCResult<TicketProductReviewResponse>> = networkFlow {
        service.getProductReviews(uid, page, listSize)
    }

    override fun postReviewLike(reviewId: Int): Flow<GCResult<StatusResponse>> = networkFlow {
        service.postReviewLike(reviewId)
    }

    /**
     * Unlike most methods here, both blind calls keep the Envelope wrapper in their result type
     * rather than returning a bare response model.
     */
    override fun postReviewBlind(reviewId: Int): Flow<GCResult<Envelope<Any>>> = networkFlow {
        service.postReviewBlind(reviewId)
    }

    override fun postUserBlind(userId: Int): Flow<GCResult<Envelope<Any>>> = networkFlow {
        service.postUserBlind(userId)
    }
}
