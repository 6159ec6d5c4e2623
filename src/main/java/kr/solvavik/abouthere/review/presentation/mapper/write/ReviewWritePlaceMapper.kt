/*
 * Copies a domain place into the presentation place field by field, rebuilding the nested
 * coordinates as a presentation GeoLocation without changing or checking any value. Both the
 * write-info mapper and the modify-info mapper use it.
 */
package kr.solvavik.abouthere.review.presentation.mapper.write

import kr.solvavik.abouthere.review.domain.model.write.ReviewWritePlaceDto
import kr.solvavik.abouthere.review.presentation.model.data.write.ReviewWritePlace

internal object ReviewWritePlaceMapper {
    fun toPresentation(data: ReviewWritePlaceDto): ReviewWritePlace {
        return ReviewWritePlace(
            id = data.id,
            name = data.name,
            imageUrl = data.imageUrl,
            geoLocation = ReviewWritePlace.GeoLocation(
                lat = data.geoLocation.lat,
                lon = data.geoLocation.lon
            ),
            roomName = data.roomName,
            categoryId = data.categoryId
        )
    }
}
