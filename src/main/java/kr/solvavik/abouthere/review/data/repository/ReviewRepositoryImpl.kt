/*
 * Implements the review repository by sending temporary review drafts to a local data source and
 * every other operation to a remote data source. Each one-shot remote call goes through the same
 * chain: convertResult turns the call into a Flow of GCResult, gcResultMap converts the payload to
 * a domain model, and flowOn moves the upstream work onto the injected dispatcher while the
 * collector keeps its own context. Write and report requests are converted to their data form by
 * mappers before they are sent. The two paged listings return Pager flows, and the pager asks
 * their factories for paging sources as it needs them.
 */
package kr.solvavik.abouthere.review.data.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.manager.IUserManager
import kr.solvavik.abouthere.core.data.convertResult
import kr.solvavik.abouthere.core.domain.model.gcResultMap
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.review.data.mapper.report.ReviewReportRequestMapper
import kr.solvavik.abouthere.review.data.mapper.write.ReviewWriteRequestMapper
import kr.solvavik.abouthere.review.data.mapper.write.ReviewWriteTemporaryMapper
import kr.solvavik.abouthere.review.data.paging.ReviewListPagingSource
import kr.solvavik.abouthere.review.data.paging.ReviewMyPagingSource
import kr.solvavik.abouthere.review.data.source.local.ReviewLocalDataSource
import kr.solvavik.abouthere.review.data.source.remote.ReviewRemoteDataSource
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
import kr.solvavik.abouthere.review.domain.repository.ReviewRepository
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Any call site using this class must opt in to ExperimentalCoroutinesApi. The dispatcher is
 * applied only through flowOn on the GCResult flows; the suspend draft functions and the Pager
 * flows do not use it.
 */
@ExperimentalCoroutinesApi
class ReviewRepositoryImpl @Inject constructor(
    @param:BaseQualifier private val userManager: IUserManager,
    internal val reviewRemoteDataSource: ReviewRemoteDataSource,
    private val reviewLocalDataSource: ReviewLocalDataSource,
    private val coroutineDispatcher: CoroutineDispatcher,
) : ReviewRepository {

    /**
     * The draft is converted by the mapper before it is stored, so the local source only ever
     * holds the data-layer form.
     */
    override suspend fun saveTemporaryReview(obj: ReviewWriteTemporaryDto) {
        reviewLocalDataSource.saveTemporaryReview(
            ReviewWriteTemporaryMapper.toData(obj)
        )
    }

    override suspend fun deleteTemporarySavedReview(orderNumber: String) {
        reviewLocalDataSource.deleteTemporarySavedReview(orderNumber)
    }

    /**
     * The return type is nullable, so callers must handle the case where nothing usable is saved
     * for the order number.
     */
    override suspend fun getTemporarySavedReview(orderNumber: String): ReviewWriteTemporaryDto? {
        val data = reviewLocalDataSource.getTemporarySavedReview(orderNumber)
        return ReviewWriteTemporaryMapper.toDomain(data)
    }

    override fun getReviewList(
        size : Int, page : Int, serviceKey : String, placeId : Int, sort : String, filter : String
    ): Flow<GCResult<List<ReviewListDto>>> = convertResult {
        reviewRemoteDataSource.getReviewList(size, page, serviceKey, placeId, sort, filter)
    }.gcResultMap { it.toDomain(sort, filter, page, size) }.flowOn(coroutineDispatcher)

    /**
     * The repository passes itself to the factory along with the query values, so list paging
     * sources can reach the remote data source through it. The pager requests 20 items per page.
     */
    override fun getReviewListByPagingData(
        serviceKey : String, placeId : Int, sort : String, filter : String,
    ): Flow<PagingData<ReviewListDto>> {
        return Pager(
            config = PagingConfig(pageSize = 20),
            pagingSourceFactory = ReviewListPagingSourceFactory(serviceKey, placeId, sort, filter, this)
        ).flow
    }

    /**
     * Paging uses 10 items per page. The lambda creates a new ReviewMyPagingSource on every call
     * because Paging cannot reuse a source once it has been invalidated. userManager is passed to
     * that source and is not used anywhere else in this class.
     */
    override fun getMyReviews(): Flow<PagingData<ReviewMyDto>> {
        return Pager(
            config = PagingConfig(pageSize = 10),
            pagingSourceFactory = { ReviewMyPagingSource(userManager, reviewRemoteDataSource) }
        ).flow
    }

    /**
     * This call and openMyReviewProfile map to the same ReviewMyProfileMaskingDto type, so callers
     * read the profile's state from one model in both directions.
     */
    override fun maskingMyReviewProfile(reviewId: Int): Flow<GCResult<ReviewMyProfileMaskingDto>> {
        return convertResult {
            reviewRemoteDataSource.maskingMyReviewProfile(reviewId)
        }.gcResultMap { it.toDomain() }.flowOn(coroutineDispatcher)
    }

    override fun openMyReviewProfile(reviewId: Int): Flow<GCResult<ReviewMyProfileMaskingDto>> {
        return convertResult {
            reviewRemoteDataSource.openMyReviewProfile(reviewId)
        }.gcResultMap { it.toDomain() }.flowOn(coroutineDispatcher)
    }

    /**
     * No gcResultMap step is applied, so the raw remote result reaches the caller typed as Any.
     */
    override fun postReviewHide(reviewId: Int): Flow<GCResult<Any>> {
        return convertResult {
            reviewRemoteDataSource.postReviewHide(reviewId)
        }.flowOn(coroutineDispatcher)
    }

    /**
     * Reverses postReviewHide, but unlike that call it maps its result to a domain model.
     */
    override fun deleteReviewHide(reviewId: Int): Flow<GCResult<ReviewItemDeleteHideDto>> {
        return convertResult {
            reviewRemoteDataSource.deleteReviewHide(reviewId)
        }.gcResultMap { it.toDomain() }.flowOn(coroutineDispatcher)
    }

    /**
     * The service key and place ID are sent along with the review ID. The same three values are
     * used by deleteReviewRecommend to remove the recommendation.
     */
    override fun postReviewRecommend(
        serviceKey: String,
        placeId: Int,
        reviewId: Int,
    ): Flow<GCResult<ReviewItemRecommendDto>> {
        return convertResult {
            reviewRemoteDataSource.postReviewRecommend(serviceKey, placeId, reviewId)
        }.gcResultMap { it.toDomain() }.flowOn(coroutineDispatcher)
    }

    override fun deleteReviewRecommend(
        serviceKey: String,
        placeId: Int,
        reviewId: Int,
    ): Flow<GCResult<ReviewItemRecommendDto>> {
        return convertResult {
            reviewRemoteDataSource.deleteReviewRecommend(serviceKey, placeId, reviewId)
        }.gcResultMap { it.toDomain() }.flowOn(coroutineDispatcher)
    }

    override fun getForeignSupplierTranslatedReview(reviewId: Int): Flow<GCResult<ReviewItemForeignSupplierTranslatedDto>> {
        return convertResult {
            reviewRemoteDataSource.getForeignSupplierTranslatedReview(reviewId)
        }.gcResultMap { it.toDomain() }.flowOn(coroutineDispatcher)
    }

    /**
     * The same request mapper is used by putReviewModify, so any change to
     * ReviewWriteRequestMapper affects both creating and editing a review.
     */
    override fun postReviewWrite(request: ReviewWriteRequestDto): Flow<GCResult<ReviewWriteDto>> {
        return convertResult {
            reviewRemoteDataSource.postReviewWrite(ReviewWriteRequestMapper.toData(request))
        }.gcResultMap { it.toDomain() }.flowOn(coroutineDispatcher)
    }

    /**
     * Sends the same body as postReviewWrite, with the review ID added to identify the review
     * being edited.
     */
    override fun putReviewModify(reviewId: Int, request: ReviewWriteRequestDto): Flow<GCResult<ReviewWriteDto>> {
        return convertResult {
            reviewRemoteDataSource.putReviewModify(
                reviewId, ReviewWriteRequestMapper.toData(request)
            )
        }.gcResultMap { it.toDomain() }.flowOn(coroutineDispatcher)
    }

    override fun getReviewReportReasons(reviewId: Int): Flow<GCResult<ReviewReportReasonsDto>> {
        return convertResult {
            reviewRemoteDataSource.getReviewReportReasons(reviewId)
        }.gcResultMap { it.toDomain() }.flowOn(coroutineDispatcher)
    }

    override fun getReviewReportability(reviewId: Int): Flow<GCResult<ReviewReportabilityDto>> {
        return convertResult {
            reviewRemoteDataSource.getReviewReportability(reviewId)
        }.gcResultMap { it.toDomain() }.flowOn(coroutineDispatcher)
    }

    override fun getReviewWriteInfo(orderNumber: String): Flow<GCResult<ReviewWriteInfoDto>> {
        return convertResult {
            reviewRemoteDataSource.getReviewWriteInfo(orderNumber)
        }.gcResultMap { it.toDomain() }.flowOn(coroutineDispatcher)
    }

    override fun getReviewModifyInfo(reviewId: Int): Flow<GCResult<ReviewModifyInfoDto>> {
        return convertResult {
            reviewRemoteDataSource.getReviewModifyInfo(reviewId)
        }.gcResultMap { it.toDomain() }.flowOn(coroutineDispatcher)
    }

    /**
     * The multipart body parts are passed through unchanged, so the caller must build the creator
     * part and the file parts in the form the remote source expects.
     */
    override fun postReviewImages(creator: RequestBody, files: List<MultipartBody.Part>): Flow<GCResult<ReviewWriteImageUploadDto>> {
        return convertResult {
            reviewRemoteDataSource.postReviewImages(creator, files)
        }.gcResultMap { it.toDomain() }.flowOn(coroutineDispatcher)
    }

    /**
     * The report is converted by ReviewReportRequestMapper, but the response is not mapped and is
     * returned as Any.
     */
    override fun postReviewReport(
        reviewId: Int,
        request: ReviewReportRequestDto
    ): Flow<GCResult<Any>> {
        return convertResult {
            reviewRemoteDataSource.postReviewReport(
                reviewId,
                ReviewReportRequestMapper.toData(request)
            )
        }.flowOn(coroutineDispatcher)
    }

    /**
     * Like postReviewHide and postReviewReport, this returns the unmapped result, so callers can
     * only check whether it succeeded or failed.
     */
    override fun deleteMyReview(reviewId: Int): Flow<GCResult<Any>> {
        return convertResult {
            reviewRemoteDataSource.deleteMyReview(reviewId)
        }.flowOn(coroutineDispatcher)
    }
}
