/*
 * Copies the five remote text fields for the review-writing screen into the domain object, one to
 * one, with no renaming, defaults or checks.
 */
package kr.solvavik.abouthere.review.data.mapper.write

import kr.solvavik.abouthere.review.data.model.remote.data.write.ReviewWriteScreenTextData
import kr.solvavik.abouthere.review.domain.model.write.ReviewWriteScreenTextDto

object ReviewWriteScreenTextMapper {
    /**
     * Each value passes through unchanged, so whatever the remote data holds reaches the domain
     * object as is.
     */
    fun toDomain(data: ReviewWriteScreenTextData): ReviewWriteScreenTextDto {
        return ReviewWriteScreenTextDto(
            pointTooltip = data.pointTooltip,
            nudgingTitle = data.nudgingTitle,
            textPlaceholder = data.textPlaceholder,
            abusingNotice = data.abusingNotice,
            uploadingImageGuide = data.uploadingImageGuide
        )
    }
}
