/*
 * Converts a saved review draft between its Room entity and its domain object in both directions,
 * carrying the order number, overall rating, detail ratings and text unchanged.
 */
package kr.solvavik.abouthere.review.data.mapper.write

import kr.solvavik.abouthere.review.data.model.local.entity.ReviewTemporaryEntity
import kr.solvavik.abouthere.review.domain.model.write.ReviewWriteTemporaryDto

object ReviewWriteTemporaryMapper {

    fun toDomain(data: ReviewTemporaryEntity?): ReviewWriteTemporaryDto? {
        // A missing entity yields null rather than an empty draft, so callers must handle there
        // being no saved draft.
        if (data == null) return null

        return ReviewWriteTemporaryDto(
            orderNumber = data.orderNumber,
            rating = data.rating,
            detailRatings = data.detailRatings,
            textContent = data.textContent
        )
    }

    /**
     * The order number becomes the table's primary key.
     */
    fun toData(dto: ReviewWriteTemporaryDto): ReviewTemporaryEntity {
        return ReviewTemporaryEntity(
            orderNumber = dto.orderNumber,
            rating = dto.rating,
            detailRatings = dto.detailRatings,
            textContent = dto.textContent
        )
    }
}
