/*
 * Draws an empty Compose Box with a fill colour, a border and an optional gradient, clipped to a
 * shape chosen from a RoundViewOutline value. GCCircle passes its arguments to GCShape with the
 * Circle outline, so all drawing goes through GCShape. GCShape builds the Shape, then a size
 * modifier, then chains border, clip, background and an optional gradient onto that one Box. The
 * two previews show sample rectangles, circles and gradients, and text given backgrounds through
 * applyShape.
 */
package kr.solvavik.abouthere.common.yds.custom.shape

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

import kr.solvavik.abouthere.common.ui.RoundViewOutline
import kr.solvavik.abouthere.common.yds.extension.dpToSp
import kr.solvavik.abouthere.common.yds.extension.modifier.applyShape
import kr.solvavik.abouthere.common.yds.extension.modifier.gradientBackground
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.kakao_b
import kr.solvavik.abouthere.common.yds.foundation.kakao_y
import kr.solvavik.abouthere.common.yds.foundation.naver
import kr.solvavik.abouthere.common.yds.foundation.nd80
import kr.solvavik.abouthere.common.yds.foundation.nl100

/**
 * 원형
 * angle 값을 추가하면 그레디언트 적용 가능
 */
@Composable
fun GCCircle(
    modifier: Modifier = Modifier,
    size: Dp = 0.dp,
    radius: Dp = 0.dp,
    color: Color = Color.Transparent,
    strokeWidth: Dp = 0.dp,
    strokeColor: Color = Color.Transparent,
    angle: Float = 0f,
    gradientColors: ImmutableList<Color> = persistentListOf()
) {
    // GCCircle has no width or height, so GCShape keeps them at 0.dp; the circle is sized only by
    // size, or wraps its content when size is 0.dp. The radius passed here has no effect, because
    // the Circle branch ignores it.
    GCShape(
        modifier = modifier,
        size = size, radius = radius,
        color = color, strokeWidth = strokeWidth, strokeColor = strokeColor,
        angle = angle, gradientColors = gradientColors,
        type = RoundViewOutline.Circle
    )
}

/**
 * Uses the same shape value for the border and the clip, so the stroke follows the rounded or
 * circular outline rather than the rectangular bounds.
 */
@Composable
fun GCShape(
    modifier: Modifier = Modifier,
    size: Dp = 0.dp,
    width: Dp = 0.dp,
    height: Dp = 0.dp,
    radius: Dp = 0.dp,

    color: Color = Color.Transparent,
    strokeWidth: Dp = 0.dp,
    strokeColor: Color = Color.Transparent,
    angle: Float = 0f,
    gradientColors: ImmutableList<Color> = persistentListOf(),
    type: RoundViewOutline =
        RoundViewOutline.All
) {
    // Only the corners named by the outline get radius, and the rest stay square. Circle ignores
    // radius. Every other value, including the default All, falls to else and rounds all four
    // corners, so radius 0.dp gives a plain rectangle.
    val shape = when(type) {
        RoundViewOutline.Bottom -> { RoundedCornerShape(topStart = 0.dp, topEnd = 0.dp, bottomStart = radius, bottomEnd = radius) }
        RoundViewOutline.Circle -> { CircleShape }
        RoundViewOutline.Left -> { RoundedCornerShape(topStart = radius, topEnd = 0.dp, bottomStart = radius, bottomEnd = 0.dp) }
        RoundViewOutline.Right -> { RoundedCornerShape(topStart = 0.dp, topEnd = radius, bottomStart = 0.dp, bottomEnd = radius) }
        RoundViewOutline.Top -> { RoundedCornerShape(topStart = radius, topEnd = radius, bottomStart = 0.dp, bottomEnd = 0.dp) }
        else -> { RoundedCornerShape(radius) }
    }

    // Size decides first: when size, width and height are all 0.dp the Box wraps its content. Any
    // nonzero size wins outright, so size = 20.dp with width = 50.dp gives a 20×20 box.
    val sizeModifier = if (size == 0.dp && width == 0.dp && height == 0.dp) {
        modifier.wrapContentSize()
    } else if (size != 0.dp) {
            modifier.size(size)
    } else {
        // This branch runs only when size is 0.dp, so a zero width or height is applied as given;
        // width = 40.dp alone yields a box 40 wide and 0 tall.
        modifier
            .width(width)
            .height(height)
    }

    // Order matters. The clip comes before background, so the fill and any gradient are cut to the
    // rounded outline; without it the fill would cover the square corners. The border sits earlier
    // in the chain and is drawn over the fill.
    Box(
        sizeModifier
            .border(BorderStroke(strokeWidth, SolidColor(strokeColor)), shape)
            .clip(shape)
            .background(color)
            .let {
                // The gradient is used only when angle is nonzero; angle 0f with gradientColors
                // set shows just the solid color. When used, it is chained after background(color)
                // and drawn on top of it inside the clip.
                if (angle != 0f) {
                    it.gradientBackground(colors = gradientColors, angle)
                } else {
                    it
                }
            }
    )
}

/**
 * Each sample is placed under a small label so the outline types, the stroke and the gradient
 * angles can be compared in one column.
 */
@Preview(name = "사격형 Component View")
@Composable
fun PreviewSampleRectangle() {
    Column(
        Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = "기본 사각형",
            fontSize = 4.sp
        )

        // No radius is given, so the All outline rounds by 0.dp and draws a sharp 20dp square.
        GCShape(size = 20.dp, color = kakao_y)

        Text(
            text = "테두리 있는 사각형",
            fontSize = 4.sp
        )
        // A 5dp stroke on a 30dp box leaves a 20dp span of kakao_b fill between the borders.
        GCShape(size = 30.dp, color = kakao_b, strokeWidth = 5.dp, strokeColor = naver)

        Text(
            text = "round Bottom 사각형",
            fontSize = 4.sp
        )
        GCShape(size = 20.dp, radius = 10.dp, color = kakao_b, type = RoundViewOutline.Bottom)

        Text(
            text = "round Top 사각형",
            fontSize = 4.sp
        )
        GCShape(size = 20.dp, radius = 10.dp, color = kakao_b, type = RoundViewOutline.Top)

        Text(
            text = "round Left 사각형",
            fontSize = 4.sp
        )
        GCShape(size = 20.dp, radius = 10.dp, color = kakao_b, type = RoundViewOutline.Left)

        Text(
            text = "round Right 사각형",
            fontSize = 4.sp
        )
        GCShape(size = 20.dp, radius = 10.dp, color = kakao_b, type = RoundViewOutline.Right)

        Text(
            text = "Circle 사각형",
            fontSize = 4.sp
        )
        // The 10.dp radius here has no effect; the Circle outline alone makes it round.
        GCShape(size = 20.dp, radius = 10.dp, color = kakao_b, type = RoundViewOutline.Circle)

        Text(
            text = "Gradient angle 45 사각형",
            fontSize = 4.sp
        )
        // Same colors at 45, 90, 180 and 270 degrees, so the four samples differ only in gradient
        // direction.
        GCShape(size = 20.dp, color = kakao_b, angle = 45f, gradientColors = persistentListOf(Color.Blue, Color.Green))

        Text(
            text = "Gradient angle 90 사각형",
            fontSize = 4.sp
        )
        GCShape(size = 20.dp, color = kakao_b, angle = 90f, gradientColors = persistentListOf(Color.Blue, Color.Green))

        Text(
            text = "Gradient angle 180 사각형",
            fontSize = 4.sp
        )
        GCShape(size = 20.dp, color = kakao_b, angle = 180f, gradientColors = persistentListOf(Color.Blue, Color.Green))

        Text(
            text = "Gradient angle 270 사각형",
            fontSize = 4.sp
        )
        GCShape(size = 20.dp, color = kakao_b, angle = 270f, gradientColors = persistentListOf(Color.Blue, Color.Green))

        Text(
            text = "기본 원형",
            fontSize = 4.sp
        )
        GCShape(size = 20.dp, color = kakao_y, type = RoundViewOutline.Circle)

        Text(
            text = "테두리 있는 원형",
            fontSize = 4.sp
        )
        GCShape(size = 20.dp, color = kakao_y, strokeWidth = 3.dp, strokeColor = kakao_b, type = RoundViewOutline.Circle)


    }
}

@Preview(name = "Background Component View")
@Composable
fun PreviewSampleShapeBackground() {
    Column(
        Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(text = "텍스트 뷰 background 사각형 배경", fontSize = 10.sp)
        Spacer(modifier = Modifier.size(8.dp))

        // Padding is chained after applyShape, so the text sits 20dp and 8dp inside the area
        // applyShape is given.
        Text(
            text = "All Round 사격형 배경",
            modifier = Modifier
                .applyShape(radius = 10.dp, color = nd80)
                .padding(horizontal = 20.dp, vertical = 8.dp),
            color = nl100,
            fontSize = 13.dpToSp(),
            textAlign = TextAlign.Center,
            style = GCTheme.typography.font_r
        )

        Spacer(modifier = Modifier.size(8.dp))

        // No radius is passed here, so the Bottom rounding depends on applyShape's own default.
        Text(
            text = "Bottom Round 사격형 배경", modifier = Modifier
                .applyShape(color = nd80, type = RoundViewOutline.Bottom)
                .padding(horizontal = 20.dp, vertical = 8.dp),
            color = nl100,
            fontSize = 13.dpToSp(),
            textAlign = TextAlign.Center,
            style = GCTheme.typography.font_r
        )

    }
}
