/*
 * Converts place data into the domain place for both the write-info and modify-info mappers;
 * latitude and longitude are rebuilt as the domain GeoLocation and every other field is copied as
 * is.
 */
package kr.solvavik.abouthere.review.data.mapper.write

import kr.solvavik.abouthere.review.data.model.remote.data.write.ReviewWritePlaceData
import kr.solvavik.abouthere.review.domain.model.write.ReviewWritePlaceDto

object ReviewWritePlaceMapper {
    fun toDomain(data: ReviewWritePlaceData) = ReviewWritePlaceDto(
        id = data.id,
        name = data.name,
        imageUrl = data.imageUrl,
        geoLocation = ReviewWritePlaceDto.GeoLocation(
            lat = data.geoLocation.lat,
            lon = data.geoLocation.lon
        ),
        roomName = data.roomName,
        categoryId = data.categoryId,
    )
}
