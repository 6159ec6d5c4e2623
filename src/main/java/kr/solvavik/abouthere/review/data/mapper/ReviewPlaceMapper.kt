/*
 * Converts a remote review place record into the domain ReviewPlaceDto, passing every field
 * positionally in constructor order.
 */
package kr.solvavik.abouthere.review.data.mapper

import kr.solvavik.abouthere.review.data.model.remote.data.ReviewPlaceData
import kr.solvavik.abouthere.review.domain.model.ReviewPlaceDto

object ReviewPlaceMapper {
    fun toDomain(data: ReviewPlaceData) : ReviewPlaceDto {
        // Arguments are positional, so reordering the DTO's parameters would silently misassign
        // any neighbouring fields that share a type.
        return ReviewPlaceDto(
            data.id,
            data.imageReviewCount,
            data.imageUrl,
            data.name,
            data.rating,
            data.ratingReviewCount,
            data.serviceReviewCount,
            data.categoryId
        )
    }
}
