/*
 * Turns shape parameters into one styled Modifier. A ShapeInfo overload forwards every field to
 * the parameter overload, which picks a corner shape from RoundViewOutline. It then sets the size
 * and adds a border, a clip, a solid background and, when the angle is nonzero, an angled linear
 * gradient. The gradient is computed in a cached draw scope behind the content, with endpoints
 * placed so the gradient line reaches the box edges at the given angle.
 */
package kr.solvavik.abouthere.common.yds.extension.modifier

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.math.PI
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.hypot
import kotlin.math.sin
import kr.solvavik.abouthere.common.ui.RoundViewOutline
import kr.solvavik.abouthere.common.yds.model.ShapeInfo

fun Modifier.applyShape(
    shapeInfo: ShapeInfo,
) = applyShape(
    modifier = shapeInfo.modifier,
    size = shapeInfo.size,
    radius = shapeInfo.radius,
    color = shapeInfo.color,
    strokeWidth = shapeInfo.strokeWidth,
    strokeColor = shapeInfo.strokeColor,
    angle = shapeInfo.angle,
    gradientColors = shapeInfo.gradientColors,
    type = shapeInfo.type
)

fun Modifier.applyShape(
    modifier: Modifier = Modifier,
    size: Dp = 0.dp,
    radius: Dp = 0.dp,
    color: Color = Color.Transparent,
    strokeWidth: Dp = 0.dp,
    strokeColor: Color = Color.Transparent,
    angle: Float = 0F,
    gradientColors: List<Color> = listOf(),
    type: RoundViewOutline = RoundViewOutline.All
): Modifier {

    // Circle ignores radius; All and any other outline round all four corners with the same
    // radius.
    val shape = when (type) {
        RoundViewOutline.Bottom -> RoundedCornerShape(bottomStart = radius, bottomEnd = radius)
        RoundViewOutline.Circle -> CircleShape
        RoundViewOutline.Left -> RoundedCornerShape(topStart = radius, bottomStart = radius)
        RoundViewOutline.Right -> RoundedCornerShape(topEnd = radius, bottomEnd = radius)
        RoundViewOutline.Top -> RoundedCornerShape(topStart = radius, topEnd = radius)
        else -> RoundedCornerShape(radius)
    }

    // The chain starts from the modifier argument. The border is added before the clip, so it is
    // not cut by the shape, while the background and gradient come after it and fill only inside
    // the shape.
    return modifier
        .run {
            // 사이즈가 0dp이면 콘텐츠 크기를 유지하도록 함
            if (size == 0.dp) {
                this.wrapContentSize()
            } else
                this.size(size)
        }
        .border(BorderStroke(strokeWidth, strokeColor), shape)
        .clip(shape)
        .background(color)
        .run {
            // With the default angle of 0, gradientColors is ignored and only the solid color
            // shows.
            if (angle != 0F)
                this.gradientBackground(gradientColors, angle)
            else
                this
        }
}

fun Modifier.gradientBackground(colors: List<Color>, angle: Float = 45F) = drawWithCache {
    onDrawBehind {
        // 각도가 0도이거나 색상이 없으면 그리지 않음
        if (angle == 0F || colors.isEmpty()) return@onDrawBehind
        val width = size.width
        val height = size.height

        // atan2(height, width) is the diagonal's angle; it separates angles whose gradient line
        // leaves the box through the left and right sides from those that leave through the top
        // and bottom.
        val angleRange = atan2(height, width)
        // 가로나 세로가 0이면 그리지 않음
        if (angleRange == 0F || angleRange == (PI / 2).toFloat()) return@onDrawBehind
        // angle 값을 라디안 값으로 변환
        // 0도 이상
        val realAngle = angle % 360F

        // This shifts the remainder into 0 to 360, so -90 becomes 270, because the ranges below
        // assume a non-negative angle.
        val normalizedAngle = if (realAngle < 0F) realAngle + 360F else realAngle

        val angleInPi = normalizedAngle * PI / 180

        val radianAngle = angleInPi.toFloat()

        // Full length is chosen so its projection spans the side it hits; for a 100x50 box the
        // diagonal is about 0.4636 rad, and an angle of 0.3 rad gives 100 / cos(0.3) ≈ 104.7.
        val gradientLineLength = when (radianAngle) {
            in (0.0f..angleRange),
            in (2 * PI - angleRange..2 * PI) -> width / cos(radianAngle)
            in (angleRange..(PI - angleRange).toFloat()) -> height / sin(radianAngle)
            in (PI - angleRange..PI + angleRange) -> width / -cos(radianAngle)
            in (PI + angleRange..2 * PI - angleRange) -> height / -sin(radianAngle)
            else -> hypot(width, height)
        }

        // These are half-projections from the centre; in the example DX = 50 and DY ≈ 15.5, so the
        // start and end lie on the left and right edges. Because screen y grows downward, positive
        // angles turn clockwise.
        var gradientLineDX = gradientLineLength * cos(radianAngle) / 2
        var gradientLineDY = gradientLineLength * sin(radianAngle) / 2

        drawRect(
            brush = Brush.linearGradient(
                colors = colors,
                start = Offset(center.x - gradientLineDX, center.y - gradientLineDY),
                end = Offset(center.x + gradientLineDX, center.y + gradientLineDY)
            )
        )
    }
}
