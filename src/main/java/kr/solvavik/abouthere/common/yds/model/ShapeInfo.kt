/*
 * Holds how one shape is drawn as a single immutable value: modifier, size, corner radius, fill,
 * stroke, an angle, gradient colors and outline type.
 */
package kr.solvavik.abouthere.common.yds.model

import androidx.compose.runtime.Immutable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kr.solvavik.abouthere.common.ui.RoundViewOutline

/**
 * Every field has a default, so callers name only what differs: zero size, transparent, no stroke,
 * empty gradient list, RoundViewOutline.All.
 */
@Immutable
data class ShapeInfo(
    val modifier: Modifier = Modifier,
    val size: Dp = 0.dp,
    val radius: Dp = 0.dp,
    val color: Color = Color.Transparent,
    val strokeWidth: Dp = 0.dp,
    val strokeColor: Color = Color.Transparent,
    val angle: Float = 0f,
    val gradientColors: ImmutableList<Color> = persistentListOf(),
    val type: RoundViewOutline = RoundViewOutline.All,
)
