/*
 * Converts a theme API response into a ThemeDto, copying each item's id, name and images in the
 * same order.
 */
package kr.solvavik.abouthere.domestic.data.mapper.remote

import kr.solvavik.abouthere.domestic.data.model.remote.ThemeResponseData
import kr.solvavik.abouthere.domestic.domain.model.ThemeDto

object ThemeMapper {
    /**
     * Member extension of an object, so callers need ThemeMapper in scope or an import.
     */
    fun ThemeResponseData.toDomain() : ThemeDto {
        return ThemeDto(
            items = items.map {
                ThemeDto.ThemeData(
                    id = it.id,
                    name = it.name,
                    images = it.images
                )
            }
        )
    }
}
