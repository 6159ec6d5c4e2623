package kr.solvavik.abouthere.common.ui_compose.components.layout

import androidx.compose.ui.layout.Placeable

/**
 * 하나의 해당하는 Column 요소 안에 들어가는 컴포넌트들의 정보를 저장하기 위한 클래스
 * 각각의 컴포넌트 별로 Placeable 과 배치할 좌표(xPosition, yPosition)를 가지고 있음
 */
internal data class PlaceableInfo(
    val placeable: Placeable,
    val xPosition : Int,
    val yPosition : Int,
)
