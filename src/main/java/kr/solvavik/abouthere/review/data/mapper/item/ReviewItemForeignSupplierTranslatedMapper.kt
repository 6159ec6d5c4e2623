/*
 * Copies the review id, title and content from a translated-review response into its domain DTO,
 * unchanged and by named arguments.
 */
package kr.solvavik.abouthere.review.data.mapper.item

import kr.solvavik.abouthere.review.data.model.remote.response.item.ReviewItemForeignSupplierTranslatedResponseData
import kr.solvavik.abouthere.review.domain.model.item.ReviewItemForeignSupplierTranslatedDto

object ReviewItemForeignSupplierTranslatedMapper {

    /**
     * Nothing is defaulted or trimmed here; nullability follows the declared types of both
     * classes.
     */
    fun toDomain(responseData: ReviewItemForeignSupplierTranslatedResponseData): ReviewItemForeignSupplierTranslatedDto {
        return ReviewItemForeignSupplierTranslatedDto(
            reviewId = responseData.reviewId,
            title = responseData.title,
            content = responseData.content
        )
    }

}
