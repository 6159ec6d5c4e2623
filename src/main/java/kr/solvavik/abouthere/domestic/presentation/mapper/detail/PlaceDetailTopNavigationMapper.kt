/*
 * Maps a place detail DTO and the current like state into the top navigation bar data. The title
 * is the meta name, or an empty string when it is absent.
 */
package kr.solvavik.abouthere.domestic.presentation.mapper.detail

import kr.solvavik.abouthere.common.ui_compose.custom.top.TopNavigationPDPUiData
import kr.solvavik.abouthere.domestic.domain.model.PlaceDetailDto

object PlaceDetailTopNavigationMapper {

    fun toPresentation(
        placeDetailDto: PlaceDetailDto,
        isLiked: Boolean
    ): TopNavigationPDPUiData {
        return TopNavigationPDPUiData(
            title = placeDetailDto.item?.meta?.name.orEmpty(),
            isLiked = isLiked
        )
    }

}
