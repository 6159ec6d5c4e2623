/*
 * Lays out three children in a row, using measurables 0 to 2, so it needs at least three: the
 * first at the start, the third at the end, and the second in a fixed slot inset on both sides by
 * the wider icon, keeping it centered.
 */
package kr.solvavik.abouthere.common.ui_compose.custom.top

import androidx.compose.ui.layout.MeasurePolicy

internal val TopNavigationCenterTitleSlotMeasurePolicy = MeasurePolicy { measurables, constraints ->
    val iconConstraints = constraints.copy(minWidth = 0, minHeight = 0)
    val leftPlaceable = measurables[0].measure(iconConstraints)
    val rightPlaceable = measurables[2].measure(iconConstraints)

    // 좌·우 중 더 넓은 쪽(leading vs trailing)을 기준으로 중앙 폭을 잡아
    // 전체가 항상 maxWidth를 꽉 채우도록 한다.
    val iconWidth = maxOf(leftPlaceable.width, rightPlaceable.width)
    // With maxWidth 360 and icon widths 48 and 40, iconWidth is 48 and the center slot gets 264;
    // it clamps to 0 when the icons take more than the whole width.
    val centerWidth = (constraints.maxWidth - iconWidth * 2).coerceAtLeast(0)
    val centerPlaceable = measurables[1].measure(
        constraints.copy(minWidth = centerWidth, maxWidth = centerWidth),
    )

    layout(constraints.maxWidth, constraints.maxHeight) {
        leftPlaceable.placeRelative(0, 0)
        centerPlaceable.placeRelative(iconWidth, 0)
        rightPlaceable.placeRelative(constraints.maxWidth - iconWidth, 0)
    }
}
