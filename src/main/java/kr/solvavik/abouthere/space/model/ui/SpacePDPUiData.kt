package kr.solvavik.abouthere.space.model.ui

import kr.solvavik.abouthere.common.yds.components.button.ButtonColor
import kr.solvavik.abouthere.common.yds.components.button.ButtonSize
import kr.solvavik.abouthere.space.model.response.ReservationApproveType
import kr.solvavik.abouthere.space.model.response.SpaceDetailResponse

/**
 * A missing name falls back to a placeholder label, and other missing text falls back to empty.
 * Null grade or count becomes zero. The last flag is true only for an AUTO approval code; a null
 * type yields false.
 */
fun SpaceDetailResponse.Place.mapperTitle(): SpacePDPUiData.Title.UiData
	= SpacePDPUiData.Title.UiData(
		name ?: "공간명",
		description ?: "",
		totalAddress ?: "",
		ButtonSize.Text.Medium,
		ButtonColor.Text.Blue,
		reviewGrade ?: 0.0,
		reviewCount ?: 0,
		reservationApproveType?.label ?: "",
		reservationApproveType?.code == ReservationApproveType.Code.AUTO
)
