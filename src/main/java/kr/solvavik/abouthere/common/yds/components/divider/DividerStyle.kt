package kr.solvavik.abouthere.common.yds.components.divider

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.yds.foundation.borderPrimary
import kr.solvavik.abouthere.common.yds.foundation.borderSecondary

/**
 * YDS Divider 스타일 정의
 */
sealed class DividerStyle(
    val thickness: Dp,
    val color: Color,
    open val topSpacing: Dp,
    open val bottomSpacing: Dp
) {

    /**
     * Small Primary (1dp, Primary 색상)
     */
    data class SmallPrimary(
        override val topSpacing: Dp = 0.dp,
        override val bottomSpacing: Dp = 0.dp
    ) : DividerStyle(
        thickness = 1.dp,
        color = borderPrimary,
        topSpacing = topSpacing,
        bottomSpacing = bottomSpacing
    )

    /**
     * Small Secondary (1dp, Secondary 색상)
     */
    data class SmallSecondary(
        override val topSpacing: Dp = 0.dp,
        override val bottomSpacing: Dp = 0.dp
    ) : DividerStyle(
        thickness = 1.dp,
        color = borderSecondary,
        topSpacing = topSpacing,
        bottomSpacing = bottomSpacing
    )

    /**
     * Medium Primary (2dp, Primary 색상)
     */
    data class MediumPrimary(
        override val topSpacing: Dp = 0.dp,
        override val bottomSpacing: Dp = 0.dp
    ) : DividerStyle(
        thickness = 2.dp,
        color = borderPrimary,
        topSpacing = topSpacing,
        bottomSpacing = bottomSpacing
    )

    /**
     * Medium Secondary (2dp, Secondary 색상)
     */
    data class MediumSecondary(
        override val topSpacing: Dp = 0.dp,
        override val bottomSpacing: Dp = 0.dp
    ) : DividerStyle(
        thickness = 2.dp,
        color = borderSecondary,
        topSpacing = topSpacing,
        bottomSpacing = bottomSpacing
    )
}
