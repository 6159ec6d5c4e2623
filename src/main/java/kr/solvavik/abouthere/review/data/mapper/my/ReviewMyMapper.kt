/*
 * Converts one page of the user's own reviews into a flat list made of an optional total-count
 * header followed by one entry per review.
 */
package kr.solvavik.abouthere.review.data.mapper.my

import kr.solvavik.abouthere.review.data.mapper.item.ReviewItemMapper
import kr.solvavik.abouthere.review.data.model.remote.response.my.ReviewMyResponseData
import kr.solvavik.abouthere.review.domain.model.my.ReviewMyDto

object ReviewMyMapper {
    fun toDomain(responseData: ReviewMyResponseData, page: Int) = buildList<ReviewMyDto> {
        // Only page 0 with at least one review gets the header, so later pages appended after it
        // never repeat it.
        if(page == 0 && responseData.reviews.isNotEmpty()) {
            add(ReviewMyDto.TotalCount("TotalCount", responseData.totalCount))
        }
        responseData.reviews.forEachIndexed { index, reviewItemResponse ->
            add(ReviewMyDto.ReviewItem(
                key = "ReviewItem_${reviewItemResponse.reviewId}_${page * 10 + index}",
                reviewItem = ReviewItemMapper.toDomain(reviewItemResponse)
            ))
        }
    }
}
