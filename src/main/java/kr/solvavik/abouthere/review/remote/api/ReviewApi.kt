/*
 * Declares the review service endpoints as Retrofit suspend functions for listing, liking,
 * reporting, hiding, translating, image upload, writing, editing, deleting and profile masking of
 * reviews. Each URL is one version prefix followed by segments filled from @Path arguments, and
 * the response body is converted into the declared model. Likes, hiding and masking each share one
 * path, with POST to set and DELETE to undo. Calls that return Any keep no typed body. As with any
 * suspend Retrofit call returning a body type, a non-2xx status throws HttpException.
 */
package kr.solvavik.abouthere.review.remote.api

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

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface ReviewApi {

    /**
     * These must be const because annotation arguments have to be compile-time constants. Every
     * prefix starts with a slash, so Retrofit resolves these paths from the host root and ignores
     * any path already present in the client's base URL.
     */
    companion object {
        /**
         * Used by all endpoints except getReviewList and getMyReviews.
         */
        private const val BASE_URL_V1 = "/content-review/v1"
        /**
         * Used only by getReviewList.
         */
        private const val BASE_URL_V2 = "/content-review/v2"
        /**
         * Used only by getMyReviews, which selects its page of results through the page query
         * parameter.
         */
        private const val BASE_URL_V3 = "/content-review/v3"
    }

    /** 후기 리스트 조회 */
    @GET("$BASE_URL_V2/{serviceKey}/{productId}/reviews")
    suspend fun getReviewList(
        @Path("serviceKey") serviceKey: String,
        @Path("productId") placeId: Int,
        @QueryMap queryMap: Map<String, String>
    ) : ReviewListResponseData

    /** 후기 추천하기 */
    @POST("$BASE_URL_V1/{serviceKey}/{productId}/reviews/{reviewId}/like")
    suspend fun postReviewRecommend(
        @Path("serviceKey") serviceKey: String,
        @Path("productId") placeId: Int,
        @Path("reviewId") reviewId: Int,
    ) : ReviewItemRecommendResponseData

    /** 후기 추천 취소하기 */
    @DELETE("$BASE_URL_V1/{serviceKey}/{productId}/reviews/{reviewId}/like")
    suspend fun deleteReviewRecommend(
        @Path("serviceKey") serviceKey: String,
        @Path("productId") placeId: Int,
        @Path("reviewId") reviewId: Int,
    ) : ReviewItemRecommendResponseData

    /** 후기 신고하기 */
    @POST("$BASE_URL_V1/reviews/{reviewId}/reports")
    suspend fun postReviewReport(
        @Path("reviewId") reviewId: Int,
        @Body request: ReviewReportRequestData,
    ) : Any

    /** 후기 신고 가능 여부 조회 */
    @GET("$BASE_URL_V1/reviews/{reviewId}/reportability")
    suspend fun getReviewReportability(
        @Path("reviewId") reviewId: Int,
    ) : ReviewReportabilityResponseData

    /** 후기 신고 사유 리스트 조회 */
    @GET("$BASE_URL_V1/reviews/{reviewId}/reports/reasons")
    suspend fun getReviewReportReasons(
        @Path("reviewId") reviewId: Int,
    ) : ReviewReportReasonsResponseData

    /** 후기 수정 정보 조회 */
    @GET("$BASE_URL_V1/reviews/{reviewId}")
    suspend fun getReviewModifyInfo(
        @Path("reviewId") reviewId: Int,
    ) : ReviewModifyInfoResponseData

    /** 후기 이미지 업로드 */
    @Multipart
    @POST("$BASE_URL_V1/images")
    suspend fun postReviewImages(
        @Part("ServiceName") serviceName: RequestBody,
        @Part("creator") creator: RequestBody,
        @Part files: List<MultipartBody.Part>
    ) : ReviewWriteImageUploadResponseData

    /** 후기 번역 조회(해외 공급자) */
    @GET("$BASE_URL_V1/reviews/{reviewId}/translation")
    suspend fun getForeignSupplierTranslatedReview(
        @Path("reviewId") reviewId: Int,
    ) : ReviewItemForeignSupplierTranslatedResponseData

    /** 후기 숨기기 */
    @POST("$BASE_URL_V1/reviews/{reviewId}/hiding")
    suspend fun postReviewHide(
        @Path("reviewId") reviewId: Int,
    ) : Any

    /** 후기 숨기기 취소 */
    @DELETE("$BASE_URL_V1/reviews/{reviewId}/hiding")
    suspend fun deleteReviewHide(
        @Path("reviewId") reviewId: Int,
    ) : ReviewItemDeleteHideResponseData

    /** 작성 후기 조회 */
    @GET("$BASE_URL_V3/users/{userId}/reviews")
    suspend fun getMyReviews(
        @Path("userId") userId: Int,
        @Query("page") page: Int,
    ) : ReviewMyResponseData

    /** 작성 후기 삭제 */
    @DELETE("$BASE_URL_V1/reviews/{reviewId}")
    suspend fun deleteMyReview(
        @Path("reviewId") reviewId: Int,
    ) : Any

    /** 작성 후기 프로필 비공개 */
    @POST("$BASE_URL_V1/reviews/{reviewId}/masking")
    suspend fun maskingMyReviewProfile(
        @Path("reviewId") reviewId: Int,
        @Query("fields") fields: String,
    ) : ReviewMyProfileMaskingResponseData

    /** 작성 후기 프로필 공개 */
    @DELETE("$BASE_URL_V1/reviews/{reviewId}/masking")
    suspend fun openMyReviewProfile(
        @Path("reviewId") reviewId: Int,
        @Query("fields") fields: String,
    ) : ReviewMyProfileMaskingResponseData

    /** 후기 작성 */
    @POST("$BASE_URL_V1/reviews")
    suspend fun postReviewWrite(
        @Body request: ReviewWriteRequestData,
    ) : ReviewWriteResponseData

    /** 후기 수정 */
    @PUT("$BASE_URL_V1/reviews/{reviewId}")
    suspend fun putReviewModify(
        @Path("reviewId") reviewId: Int,
        @Body request: ReviewWriteRequestData,
    ) : ReviewWriteResponseData

    /** 후기 작성 정보 조회하기 */
    @GET("$BASE_URL_V1/orders/{orderNumber}/review-info")
    suspend fun getReviewWriteInfo(
        @Path("orderNumber") orderNumber: String,
    ) : ReviewWriteInfoResponseData
}
