/*
 * Declares the suspending remote calls behind reviews: listing a place's reviews, writing and
 * modifying them, uploading images, recommending, hiding, reporting, translating and managing the
 * caller's own reviews. Every call returns kotlin.Result, so failure comes back as a value the
 * caller must unwrap. Images go through their own multipart call, separate from the write request.
 * Recommendation calls need a service key and place id as well as the review id, while most other
 * item calls take only the review id.
 */
package kr.solvavik.abouthere.review.data.source.remote

import kotlin.Result

import kr.solvavik.abouthere.review.data.model.remote.data.report.ReviewReportRequestData
import kr.solvavik.abouthere.review.data.model.remote.data.write.ReviewWriteRequestData
import kr.solvavik.abouthere.review.data.model.remote.response.item.ReviewItemDeleteHideResponseData
import kr.solvavik.abouthere.review.data.model.remote.response.item.ReviewItemForeignSupplierTranslatedResponseData
import kr.solvavik.abouthere.review.data.model.remote.response.item.ReviewItemRecommendResponseData
import kr.solvavik.abouthere.review.data.model.remote.response.list.ReviewListResponseData
import kr.solvavik.abouthere.review.data.model.remote.response.my.ReviewMyProfileMaskingResponseData
import kr.solvavik.abouthere.review.data.model.remote.response.my.ReviewMyResponseData
import kr.solvavik.abouthere.review.data.model.remote.response.report.ReviewReportReasonsResponseData
import kr.solvavik.abouthere.review.data.model.remote.response.report.ReviewReportabilityResponseData
import kr.solvavik.abouthere.review.data.model.remote.response.write.ReviewModifyInfoResponseData
import kr.solvavik.abouthere.review.data.model.remote.response.write.ReviewWriteImageUploadResponseData
import kr.solvavik.abouthere.review.data.model.remote.response.write.ReviewWriteInfoResponseData
import kr.solvavik.abouthere.review.data.model.remote.response.write.ReviewWriteResponseData

import okhttp3.MultipartBody
import okhttp3.RequestBody

interface ReviewRemoteDataSource {

    /**
     * Pages through one user's reviews by page number.
     */
    suspend fun getMyReviews(
        userId: Int,
        page: Int,
    ) : Result<ReviewMyResponseData>

    /**
     * Opening and masking share a response type, so the caller reads the resulting profile state
     * from the same shape.
     */
    suspend fun openMyReviewProfile(
        reviewId: Int,
    ) : Result<ReviewMyProfileMaskingResponseData>

    suspend fun maskingMyReviewProfile(
        reviewId: Int,
    ) : Result<ReviewMyProfileMaskingResponseData>

    /**
     * The success value is typed Any, so callers can only rely on success or failure.
     */
    suspend fun deleteMyReview(
        reviewId: Int,
    ): Result<Any>

    suspend fun postReviewHide(
        reviewId: Int
    ): Result<Any>

    suspend fun getForeignSupplierTranslatedReview(
        reviewId: Int
    ): Result<ReviewItemForeignSupplierTranslatedResponseData>

    /**
     * Reportability and reasons are separate queries from postReviewReport, and this interface
     * does not force calling them first.
     */
    suspend fun getReviewReportability(
        reviewId: Int
    ): Result<ReviewReportabilityResponseData>

    suspend fun getReviewReportReasons(
        reviewId: Int
    ): Result<ReviewReportReasonsResponseData>

    suspend fun postReviewReport(
        reviewId: Int,
        request: ReviewReportRequestData,
    ): Result<Any>

    /**
     * Unlike postReviewHide, removing a hide returns a typed response.
     */
    suspend fun deleteReviewHide(
        reviewId: Int
    ) : Result<ReviewItemDeleteHideResponseData>

    /**
     * Adding and removing a recommendation share a response type.
     */
    suspend fun postReviewRecommend(
        serviceKey: String,
        placeId: Int,
        reviewId: Int,
    ) : Result<ReviewItemRecommendResponseData>

    suspend fun deleteReviewRecommend(
        serviceKey: String,
        placeId: Int,
        reviewId: Int,
    ) : Result<ReviewItemRecommendResponseData>

    /**
     * Sort and filter are plain strings, so this signature does not check their values.
     */
    suspend fun getReviewList(
        size: Int,
        page: Int,
        serviceKey: String,
        placeId: Int,
        sort: String,
        filter: String,
    ) : Result<ReviewListResponseData>

    /**
     * The creator body and file parts are OkHttp types passed through as built by the caller.
     */
    suspend fun postReviewImages(
        creator: RequestBody,
        files: List<MultipartBody.Part>,
    ) : Result<ReviewWriteImageUploadResponseData>

    suspend fun postReviewWrite(
        request: ReviewWriteRequestData
    ) : Result<ReviewWriteResponseData>

    suspend fun getReviewModifyInfo(
        reviewId: Int
    ) : Result<ReviewModifyInfoResponseData>

    /**
     * Modifying reuses the write request and response types, plus the review id.
     */
    suspend fun putReviewModify(
        reviewId: Int,
        request: ReviewWriteRequestData
    ) : Result<ReviewWriteResponseData>

    /**
     * Keyed by order number, like the local draft storage.
     */
    suspend fun getReviewWriteInfo(
        orderNumber: String,
    ) : Result<ReviewWriteInfoResponseData>
}
