/*
 * Copies the write screen's five text fields from the domain DTO into the presentation model as
 * they are, with no defaults or changes.
 */
package kr.solvavik.abouthere.review.presentation.mapper.write

import kr.solvavik.abouthere.review.domain.model.write.ReviewWriteScreenTextDto
import kr.solvavik.abouthere.review.presentation.model.data.write.ReviewWriteScreenText

object ReviewWriteScreenTextMapper {
    /**
     * A field added to either type has to be added here as well.
     */
    fun toPresentation(data: ReviewWriteScreenTextDto): ReviewWriteScreenText = with(data) {
        ReviewWriteScreenText(
            pointTooltip = pointTooltip,
            nudgingTitle = nudgingTitle,
            textPlaceholder = textPlaceholder,
            abusingNotice = abusingNotice,
            uploadingImageGuide = uploadingImageGuide
        )
    }
}
