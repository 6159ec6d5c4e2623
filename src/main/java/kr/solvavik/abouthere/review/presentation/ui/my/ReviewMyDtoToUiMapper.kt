/*
 * Converts each review DTO into its UI model through ReviewMyMapper. The first review item seen
 * while isFirstLoad is set may send a YZ_AS_7 log event.
 */
package kr.solvavik.abouthere.review.presentation.ui.my

import kr.solvavik.abouthere.base.gtm.event.YZ_AS
import kr.solvavik.abouthere.review.domain.model.my.ReviewMyDto
import kr.solvavik.abouthere.review.presentation.mapper.my.ReviewMyMapper
import kr.solvavik.abouthere.review.presentation.model.ui.ReviewMyUiData

internal class ReviewMyDtoToUiMapper(private val model: ReviewMyViewModel) :
    suspend (ReviewMyDto) -> ReviewMyUiData {
    override suspend fun invoke(data: ReviewMyDto): ReviewMyUiData {
        if (data is ReviewMyDto.ReviewItem) {
            if (model.isFirstLoad) {
                // No event is sent when that first review's user is masked.
                if (!data.reviewItem.isUserMasked) {
                    model.sendGtmLogEvent(YZ_AS.YZ_AS_7())
                }
                // The flag is cleared whether or not the event was sent, so only the first review
                // item decides. Entries that are not review items leave the flag unchanged.
                model.isFirstLoad = false
            }
        }

        return ReviewMyMapper.toPresentation(data)
    }
}
