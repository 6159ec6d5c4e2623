/*
 * Holds a composable lambda that renders RoomEmpty from a PlaceDetailUiData.RoomEmpty carrying one
 * fixed title.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail.modules

import androidx.compose.runtime.Composable

import kr.solvavik.abouthere.domestic.presentation.model.ui.PlaceDetailUiData

internal val roomEmptyLambda1: @Composable () -> Unit = {
    RoomEmpty(
        uiData = PlaceDetailUiData.RoomEmpty(
            title = "선택한 날짜의 객실은 매진되었어요.\n 다른 날짜를 확인해보세요."
        )
    )
}
