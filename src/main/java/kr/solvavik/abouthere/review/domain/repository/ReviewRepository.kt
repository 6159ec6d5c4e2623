/*
 * Sets out the review data operations that callers use without knowing where the data comes from.
 * Fetches and actions on reviews return a Flow wrapping GCResult, so a caller collects the Flow to
 * run the call and reads success or failure from that wrapper. The two list readers differ in
 * paging: one takes an explicit size and page and emits a plain List, while the other takes no
 * page arguments and leaves paging to PagingData, as getMyReviews also does. Image upload takes a
 * creator body plus multipart file parts, separate from the request object used to register or
 * modify a review. Draft storage is a distinct group of suspend functions keyed by order number,
 * called directly rather than collected.
 */
package kr.solvavik.abouthere.review.domain.repository

import androidx.paging.PagingData

import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.review.domain.model.item.ReviewItemDeleteHideDto
import kr.solvavik.abouthere.review.domain.model.item.ReviewItemForeignSupplierTranslatedDto
import kr.solvavik.abouthere.review.domain.model.item.ReviewItemRecommendDto
import kr.solvavik.abouthere.review.domain.model.list.ReviewListDto
import kr.solvavik.abouthere.review.domain.model.my.ReviewMyDto
import kr.solvavik.abouthere.review.domain.model.my.ReviewMyProfileMaskingDto
import kr.solvavik.abouthere.review.domain.model.report.ReviewReportReasonsDto
import kr.solvavik.abouthere.review.domain.model.report.ReviewReportRequestDto
import kr.solvavik.abouthere.review.domain.model.report.ReviewReportabilityDto
import kr.solvavik.abouthere.review.domain.model.write.ReviewModifyInfoDto
import kr.solvavik.abouthere.review.domain.model.write.ReviewWriteDto
import kr.solvavik.abouthere.review.domain.model.write.ReviewWriteImageUploadDto
import kr.solvavik.abouthere.review.domain.model.write.ReviewWriteInfoDto
import kr.solvavik.abouthere.review.domain.model.write.ReviewWriteRequestDto
import kr.solvavik.abouthere.review.domain.model.write.ReviewWriteTemporaryDto

import kotlinx.coroutines.flow.Flow

import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * The interface fixes only parameters and result types; where and when each Flow's work runs is
 * left to implementations. serviceKey and placeId travel together for list and recommend calls,
 * while hide, report, delete, masking and translation address a review by reviewId alone.
 */
interface ReviewRepository {

    /**
     * 리뷰 리스트
     */
    fun getReviewList(
        size : Int,
        page : Int,
        serviceKey: String,
        placeId: Int,
        sort : String,
        filter : String,
    ) : Flow<GCResult<List<ReviewListDto>>>

    /**
     * 리뷰 리스트 PagingData
     */
    fun getReviewListByPagingData(
        serviceKey: String,
        placeId: Int,
        sort : String,
        filter : String,
    ) : Flow<PagingData<ReviewListDto>>
    /**
     * 리뷰 작성 정보
     */
    fun getReviewWriteInfo(orderNumber: String) : Flow<GCResult<ReviewWriteInfoDto>>

    /**
     * 리뷰 이미지 업로드
     */
    fun postReviewImages(creator: RequestBody,files : List<MultipartBody.Part>) : Flow<GCResult<ReviewWriteImageUploadDto>>

    /**
     * 리뷰 등록
     */
    fun postReviewWrite(request: ReviewWriteRequestDto) : Flow<GCResult<ReviewWriteDto>>

    /**
     * 리뷰 수정
     */
    fun putReviewModify(reviewId: Int,request: ReviewWriteRequestDto) : Flow<GCResult<ReviewWriteDto>>

    /**
     * 리뷰 수정 정보
     */
    fun getReviewModifyInfo(reviewId : Int) : Flow<GCResult<ReviewModifyInfoDto>>

    /**
     * 작성 리뷰 삭제
     */
    fun deleteMyReview(reviewId : Int) : Flow<GCResult<Any>>

    /**
     * 리뷰 내 프로필 보이기
     */
    fun openMyReviewProfile(reviewId : Int) : Flow<GCResult<ReviewMyProfileMaskingDto>>

    /**
     * 리뷰 내 프로필 숨기기
     */
    fun maskingMyReviewProfile(reviewId : Int) : Flow<GCResult<ReviewMyProfileMaskingDto>>

    /**
     * 리뷰 추천
     */
    fun postReviewRecommend(serviceKey: String, placeId: Int, reviewId : Int) : Flow<GCResult<ReviewItemRecommendDto>>

    /**
     * 리뷰 추천 취소
     */
    fun deleteReviewRecommend(serviceKey: String, placeId: Int, reviewId : Int) : Flow<GCResult<ReviewItemRecommendDto>>

    /**
     * 리뷰 숨기기
     */
    fun postReviewHide(reviewId : Int) : Flow<GCResult<Any>>

    /**
     * 리뷰 숨기기 해제
     */
    fun deleteReviewHide(reviewId : Int) : Flow<GCResult<ReviewItemDeleteHideDto>>

    /**
     * 리뷰 신고 사유 조회
     */
    fun getReviewReportReasons(reviewId : Int) : Flow<GCResult<ReviewReportReasonsDto>>

    /**
     * 리뷰 신고 가능 조회
     */
    fun getReviewReportability(reviewId : Int) : Flow<GCResult<ReviewReportabilityDto>>

    /**
     * 리뷰 신고
     */
    fun postReviewReport(reviewId : Int, request : ReviewReportRequestDto) : Flow<GCResult<Any>>
    /**
     * 내가 작성한 리뷰 목록
     */
    fun getMyReviews() : Flow<PagingData<ReviewMyDto>>

    // 외국인 공급사 번역본 조회
    fun getForeignSupplierTranslatedReview(reviewId: Int) : Flow<GCResult<ReviewItemForeignSupplierTranslatedDto>>

    /**
     * 임시 저장된 리뷰 가져오기
     */
    suspend fun getTemporarySavedReview(orderNumber : String) : ReviewWriteTemporaryDto?

    /**
     * 리뷰 임시 저장
     */
    suspend fun saveTemporaryReview(dto : ReviewWriteTemporaryDto)

    /**
     * Takes the same order number that ReviewWriteTemporaryDto carries and that
     * getTemporarySavedReview reads by, so save, get and delete all address one draft per order
     * number. The nullable result of getTemporarySavedReview is how a caller learns that no draft
     * is stored.
     */
    suspend fun deleteTemporarySavedReview(orderNumber: String)
}
