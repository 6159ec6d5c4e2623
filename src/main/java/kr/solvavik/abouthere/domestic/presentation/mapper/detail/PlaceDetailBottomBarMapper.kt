package kr.solvavik.abouthere.domestic.presentation.mapper.detail

import androidx.compose.runtime.internal.StabilityInferred
import kr.solvavik.abouthere.domestic.domain.model.PlaceDetailDto
import kr.solvavik.abouthere.domestic.presentation.ui.detail.components.PlaceDetailBottomBarUiData

/**
 * object: mapping custom function
 */
@StabilityInferred(parameters = 0)
object PlaceDetailBottomBarMapper {

    /**
     * function : Presentation 모델로 변경 {@link PlaceDetailBottomBarUiData}
     */
    fun toPresentation(placeDetailDto: PlaceDetailDto): PlaceDetailBottomBarUiData {

        // Only motels expose a phone number; other types get an empty string, and a missing item
        // or meta yields null.
        val tel = placeDetailDto.item?.meta?.let { item ->
            if (item.type == PlaceDetailDto.TYPE.MOTEL) item.tel else ""
        }

        // isEmptyRoom depends only on whether empty is non-null, not on tel.
        return PlaceDetailBottomBarUiData(
            tel = tel ?: "",
            isEmptyRoom = placeDetailDto.empty != null
        )
    }
}
