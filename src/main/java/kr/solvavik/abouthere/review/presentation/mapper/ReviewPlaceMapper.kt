/*
 * Copies a domain ReviewPlaceDto into the presentation ReviewPlace field by field, with no
 * conversion or defaults. ReviewItemMapper calls it for the place of each review.
 */
package kr.solvavik.abouthere.review.presentation.mapper

import kr.solvavik.abouthere.review.domain.model.ReviewPlaceDto
import kr.solvavik.abouthere.review.presentation.model.data.ReviewPlace

internal object ReviewPlaceMapper {

    /**
     * Every value passes through unchanged, so a field added to either model has to be added here
     * by hand.
     */
    fun toPresentation(data: ReviewPlaceDto): ReviewPlace {
        return ReviewPlace(
            id = data.id,
            imageReviewCount = data.imageReviewCount,
            imageUrl = data.imageUrl,
            name = data.name,
            rating = data.rating,
            ratingReviewCount = data.ratingReviewCount,
            serviceReviewCount = data.serviceReviewCount,
            categoryId = data.categoryId,
        )
    }
}
