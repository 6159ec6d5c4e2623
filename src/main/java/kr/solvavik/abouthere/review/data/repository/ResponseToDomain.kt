/*
 * Turns the review feature's server responses into domain models by passing each response whole to
 * its matching mapper object, so the mapping rules live in those mappers and not here. Only the
 * review list needs more than the response: its sort, filter, page and size come from the request
 * and go to the mapper ahead of the response.
 */
package kr.solvavik.abouthere.review.data.repository

import kr.solvavik.abouthere.review.data.mapper.item.ReviewItemDeleteHideMapper
import kr.solvavik.abouthere.review.data.mapper.item.ReviewItemForeignSupplierTranslatedMapper
import kr.solvavik.abouthere.review.data.mapper.item.ReviewItemRecommendMapper
import kr.solvavik.abouthere.review.data.mapper.list.ReviewListMapper
import kr.solvavik.abouthere.review.data.mapper.my.ReviewMyProfileMaskingMapper
import kr.solvavik.abouthere.review.data.mapper.report.ReviewReportReasonsMapper
import kr.solvavik.abouthere.review.data.mapper.report.ReviewReportabilityMapper
import kr.solvavik.abouthere.review.data.mapper.write.ReviewModifyInfoMapper
import kr.solvavik.abouthere.review.data.mapper.write.ReviewWriteImageUploadMapper
import kr.solvavik.abouthere.review.data.mapper.write.ReviewWriteInfoMapper
import kr.solvavik.abouthere.review.data.mapper.write.ReviewWriteMapper
import kr.solvavik.abouthere.review.data.model.remote.response.item.ReviewItemDeleteHideResponseData
import kr.solvavik.abouthere.review.data.model.remote.response.item.ReviewItemForeignSupplierTranslatedResponseData
import kr.solvavik.abouthere.review.data.model.remote.response.item.ReviewItemRecommendResponseData
import kr.solvavik.abouthere.review.data.model.remote.response.list.ReviewListResponseData
import kr.solvavik.abouthere.review.data.model.remote.response.my.ReviewMyProfileMaskingResponseData
import kr.solvavik.abouthere.review.data.model.remote.response.report.ReviewReportReasonsResponseData
import kr.solvavik.abouthere.review.data.model.remote.response.report.ReviewReportabilityResponseData
import kr.solvavik.abouthere.review.data.model.remote.response.write.ReviewModifyInfoResponseData
import kr.solvavik.abouthere.review.data.model.remote.response.write.ReviewWriteImageUploadResponseData
import kr.solvavik.abouthere.review.data.model.remote.response.write.ReviewWriteInfoResponseData
import kr.solvavik.abouthere.review.data.model.remote.response.write.ReviewWriteResponseData

/**
 * The repository maps each response with it.toDomain(); each one hands on to its mapper object.
 */
internal fun ReviewMyProfileMaskingResponseData.toDomain() = ReviewMyProfileMaskingMapper.toDomain(this)
/**
 * Each function is a single expression whose return type is inferred from its mapper, so changing
 * a mapper's result type changes what the repository receives without any error at this line.
 */
internal fun ReviewItemDeleteHideResponseData.toDomain() = ReviewItemDeleteHideMapper.toDomain(this)
internal fun ReviewItemRecommendResponseData.toDomain() = ReviewItemRecommendMapper.toDomain(this)
internal fun ReviewItemForeignSupplierTranslatedResponseData.toDomain() = ReviewItemForeignSupplierTranslatedMapper.toDomain(this)
internal fun ReviewWriteResponseData.toDomain() = ReviewWriteMapper.toDomain(this)
internal fun ReviewReportReasonsResponseData.toDomain() = ReviewReportReasonsMapper.toDomain(this)
internal fun ReviewReportabilityResponseData.toDomain() = ReviewReportabilityMapper.toDomain(this)
internal fun ReviewWriteInfoResponseData.toDomain() = ReviewWriteInfoMapper.toDomain(this)
internal fun ReviewModifyInfoResponseData.toDomain() = ReviewModifyInfoMapper.toDomain(this)
internal fun ReviewWriteImageUploadResponseData.toDomain() = ReviewWriteImageUploadMapper.toDomain(this)
/**
 * The response comes last in the mapper call, after the four request values. Sort and filter are
 * both strings and page and size are both ints, so swapping either pair still compiles but maps
 * with the wrong values.
 */
internal fun ReviewListResponseData.toDomain(sort: String, filter: String, page: Int, size: Int) =
    ReviewListMapper.toDomain(sort, filter, page, size, this)
