package kr.solvavik.abouthere.common.yds.components.paragraph.bg

import androidx.compose.ui.graphics.Color

/**
 * Every color defaults to Unspecified, so callers should pass real colors; the defaults give no
 * visible background or set text color.
 */
data class SquareStyleInfo(
    val squareBackgroundColor: Color = Color.Unspecified,
    val contentsTitleTextColor: Color = Color.Unspecified,
    val contentsDetailTextColor: Color = Color.Unspecified,
    val contentsDetailBoldTextColor: Color = Color.Unspecified,
    val contentsDetailBulletColor: Color = Color.Unspecified,
)
