/*
 * Converts the domain info for writing a new review into its presentation model, resolving string
 * codes into enums and reusing the shared place, rating item and screen mappers. An unrecognised
 * code never fails the mapping: it falls back to a default enum value instead.
 */
package kr.solvavik.abouthere.review.presentation.mapper.write

import kotlinx.collections.immutable.toPersistentList
import kr.solvavik.abouthere.review.domain.model.write.ReviewWriteInfoDto
import kr.solvavik.abouthere.review.presentation.model.data.write.ReviewWriteInfo

internal object ReviewWriteInfoMapper {
    fun toPresentation(data: ReviewWriteInfoDto): ReviewWriteInfo {
        // When getType or getReason returns null, the status type falls back to WRITABLE and the
        // reason to NULL, so an unrecognised status from the domain is treated as writable.
        return ReviewWriteInfo(
            statusInfo = ReviewWriteInfo.StatusInfo(
                type = ReviewWriteInfo.StatusInfo.Type.getType(data.statusInfo.type) ?: ReviewWriteInfo.StatusInfo.Type.WRITABLE,
                reason = ReviewWriteInfo.StatusInfo.Reason.getReason(data.statusInfo.reason) ?: ReviewWriteInfo.StatusInfo.Reason.NULL,
            ),
            place = ReviewWritePlaceMapper.toPresentation(data.place),
            ratingItems = data.ratingItems.map { ReviewWriteRatingItemMapper.toPresentation(it) }.toPersistentList(),
            pointPolicy = ReviewWriteInfo.PointPolicy(
                points = data.pointPolicy.points.map {
                    // A point whose type code resolves to null is treated as TEXT_REVIEW; its
                    // name, description, point value and minimum text and image counts are copied
                    // unchanged.
                    ReviewWriteInfo.PointPolicy.Point(
                        type = ReviewWriteInfo.PointPolicy.Point.Type.getType(it.type) ?: ReviewWriteInfo.PointPolicy.Point.Type.TEXT_REVIEW,
                        name = it.name,
                        description = it.description,
                        point = it.point,
                        minTextLength = it.minTextLength,
                        minImageCount = it.minImageCount
                    )
                }.toPersistentList()
            ),
            screenText = ReviewWriteScreenTextMapper.toPresentation(data.screenText),
            screenImage = ReviewWriteScreenImageMapper.toPresentation(data.screenImage),
            user = ReviewWriteInfo.User(isUsingProfileImage = data.user.isUsingProfileImage)
        )
    }
}
