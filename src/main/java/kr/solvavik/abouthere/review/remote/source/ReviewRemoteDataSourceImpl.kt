/*
 * Adapts the review screens' remote calls to ReviewApi, so callers get results from
 * convertNetworkResponse instead of raw network responses. Each override hands its arguments to
 * one ReviewApi call inside convertNetworkResponse and returns that call's result. A few overrides
 * add fixed values or reshape arguments before the call. The class keeps no state beyond the
 * injected api, so the methods need no call order.
 */
package kr.solvavik.abouthere.review.remote.source

import javax.inject.Inject

import kr.solvavik.abouthere.core.remote.convertNetworkResponse
import kr.solvavik.abouthere.review.data.model.remote.data.report.ReviewReportRequestData
import kr.solvavik.abouthere.review.data.model.remote.data.write.ReviewWriteRequestData
import kr.solvavik.abouthere.review.data.model.remote.response.list.ReviewListResponseData
import kr.solvavik.abouthere.review.data.source.remote.ReviewRemoteDataSource
import kr.solvavik.abouthere.review.remote.api.ReviewApi

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The constructor is the only injection point, and reviewApi is the only dependency, so swapping
 * the api in a test replaces every network path here.
 */
internal class ReviewRemoteDataSourceImpl @Inject constructor(
    private val reviewApi: ReviewApi
): ReviewRemoteDataSource {

    override suspend fun postReviewImages(
        creator: RequestBody,
        files: List<MultipartBody.Part>
    ) = convertNetworkResponse {
        // The upload's service key is fixed here and sent as a text/plain multipart part, while
        // the caller's creator value is sent as the creator part.
        reviewApi.postReviewImages(
            serviceName = "irs".toRequestBody("text/plain".toMediaTypeOrNull()),
            files = files,
            creator = creator
        )
    }

    /**
     * The request object goes through unchanged; putReviewModify sends the same
     * ReviewWriteRequestData type, so new fields reach both the write and modify paths.
     */
    override suspend fun postReviewWrite(
        request: ReviewWriteRequestData
    ) = convertNetworkResponse {
        reviewApi.postReviewWrite(request)
    }

    /**
     * postReviewRecommend and deleteReviewRecommend take the same serviceKey, placeId and
     * reviewId, so the add and remove paths must stay in step when either signature changes.
     */
    override suspend fun postReviewRecommend(
        serviceKey: String,
        placeId: Int,
        reviewId: Int
    ) = convertNetworkResponse {
        reviewApi.postReviewRecommend(
            serviceKey = serviceKey,
            placeId = placeId,
            reviewId = reviewId,
        )
    }

    override suspend fun deleteReviewRecommend(
        serviceKey: String,
        placeId: Int,
        reviewId: Int
    ) = convertNetworkResponse {
        reviewApi.deleteReviewRecommend(
            serviceKey = serviceKey,
            placeId = placeId,
            reviewId = reviewId,
        )
    }

    /**
     * postReviewHide and deleteReviewHide form a pair keyed only by reviewId.
     */
    override suspend fun postReviewHide(reviewId: Int) = convertNetworkResponse {
        reviewApi.postReviewHide(reviewId)
    }

    override suspend fun deleteReviewHide(
        reviewId: Int
    ) = convertNetworkResponse {
        reviewApi.deleteReviewHide(reviewId = reviewId)
    }

    override suspend fun deleteMyReview(reviewId: Int) = convertNetworkResponse {
        reviewApi.deleteMyReview(reviewId)
    }

    /**
     * maskingMyReviewProfile and openMyReviewProfile both send fields = "user", so changing that
     * value in one without the other would make them act on different fields.
     */
    override suspend fun maskingMyReviewProfile(reviewId: Int) = convertNetworkResponse {
        reviewApi.maskingMyReviewProfile(reviewId, fields = "user")
    }

    override suspend fun openMyReviewProfile(reviewId: Int) = convertNetworkResponse {
        reviewApi.openMyReviewProfile(reviewId, fields = "user")
    }

    override suspend fun getReviewReportReasons(
        reviewId: Int
    ) = convertNetworkResponse {
        reviewApi.getReviewReportReasons(reviewId)
    }

    override suspend fun postReviewReport(
        reviewId: Int,
        request: ReviewReportRequestData
    ) = convertNetworkResponse {
        reviewApi.postReviewReport(reviewId, request)
    }

    /**
     * The page number goes through as given, with no bounds check here.
     */
    override suspend fun getMyReviews(userId: Int, page: Int) = convertNetworkResponse {
        reviewApi.getMyReviews(userId = userId, page = page)
    }

    override suspend fun getReviewReportability(
        reviewId: Int
    ) = convertNetworkResponse {
        reviewApi.getReviewReportability(reviewId = reviewId)
    }

    override suspend fun getReviewWriteInfo(orderNumber: String) = convertNetworkResponse {
        reviewApi.getReviewWriteInfo(orderNumber = orderNumber)
    }

    override suspend fun getForeignSupplierTranslatedReview(
        reviewId: Int
    ) = convertNetworkResponse {
        reviewApi.getForeignSupplierTranslatedReview(reviewId = reviewId)
    }

    /**
     * Unlike the other overrides, this one declares its Result type explicitly, since it builds a
     * value before making the call.
     */
    override suspend fun getReviewList(
        size: Int,
        page: Int,
        serviceKey: String,
        placeId: Int,
        sort: String,
        filter: String
    ): Result<ReviewListResponseData> {
        return convertNetworkResponse {
            // Size, page, sort and filter travel as one query map of strings. For example, size 20
            // and page 3 become the entries "size" to "20" and "page" to "3". serviceKey and
            // placeId are passed as separate arguments instead.
            val options = mapOf<String, String>(
                "size" to size.toString(),
                "page" to page.toString(),
                "sort" to sort,
                "filter" to filter
            )

            reviewApi.getReviewList(
                serviceKey = serviceKey,
                queryMap = options,
                placeId = placeId,
            )
        }
    }

    /**
     * The modify screen can load its data here before putReviewModify sends the edited
     * ReviewWriteRequestData for the same reviewId.
     */
    override suspend fun getReviewModifyInfo(
        reviewId: Int
    ) = convertNetworkResponse {
        reviewApi.getReviewModifyInfo(reviewId)
    }

    override suspend fun putReviewModify(
        reviewId: Int,
        request: ReviewWriteRequestData
    ) = convertNetworkResponse {
        reviewApi.putReviewModify(reviewId, request)
    }

}
