/*
 * Draws a colored shadow behind a composable: below API 28 it falls back to the platform elevation
 * shadow, and from API 28 on it paints the component's bounds, shifted by an offset and optionally
 * blurred, in drawBehind. Each gcShadow overload picks the path by SDK level; one routes to a
 * rounded-rectangle shadow using borderRadius, the other to a plain rectangle that isShowAllRound
 * can widen. Results are appended to the receiver with then, built on the passed modifier.
 */
package kr.solvavik.abouthere.common.yds.extension

import android.graphics.BlurMaskFilter
import android.os.Build
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Stable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Elevation is only read on the pre-API-28 path; from API 28 the offset, blur and borderRadius go
 * to the rounded-rectangle shadow below.
 */
@Stable
fun Modifier.gcShadow(
    modifier: Modifier = Modifier,
    color: Color = Color.Black,
    offsetX: Dp = 0.dp,
    offsetY: Dp = 0.dp,
    blurRadius: Dp = 0.dp,
    elevation: Dp = 2.dp,
    borderRadius: Dp = 0.dp
): Modifier = then(
    /**
     * SDK_INT <= 27 이면 [Modifier.shadow]를 사용한다.
     */
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P){
        // Up to API 27 a blur mask is not used; the platform elevation shadow is drawn instead, so
        // offsetX, offsetY and blurRadius are ignored here.
        modifier.shadow(
            elevation = elevation,
            shape = RoundedCornerShape(borderRadius),
            ambientColor = color,
            spotColor = color
        )
    } else{
        modifier.shadow(
            color = color,
            offsetX = offsetX,
            offsetY = offsetY,
            blurRadius = blurRadius,
            borderRadius = borderRadius
        )
    }
)

@Stable
fun Modifier.gcShadow(
    modifier: Modifier = Modifier,
    color: Color = Color.Black,
    offsetX: Dp = 0.dp,
    offsetY: Dp = 0.dp,
    blurRadius: Dp = 0.dp,
    elevation: Dp = 2.dp,
    isShowAllRound : Boolean = false
): Modifier = then(
    /**
     * SDK_INT <= 27 이면 [Modifier.shadow]를 사용한다.
     */
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P){
        // This overload has no borderRadius, so below API 28 the blur radius doubles as the corner
        // radius of the elevation shape.
        modifier.shadow(
            elevation = elevation,
            shape = RoundedCornerShape(blurRadius),
            ambientColor = color,
            spotColor = color
        )
    } else{
        // isShowAllRound is only honored from API 28; elevation is unused on this path.
        modifier.shadow(
            color = color,
            offsetX = offsetX,
            offsetY = offsetY,
            blurRadius = blurRadius,
            isShowAllRound = isShowAllRound
        )
    }
)

    /**
 * 그림자를 표시하기 위한 Modifier 함수 정의
 *
 * @param color 그림자의 색상 (기본값: #000000)
 * @param offsetX 그림자가 나올 가로 방향
 * @param offsetY 그림자가 나올 세로 방향
 * @param blurRadius 그림자의 투명도와 색상의 경계선을 퍼지게하는 정도
 *
 */

fun Modifier.shadow(
    color: Color = Color.Black,
    offsetX: Dp = 0.dp,
    offsetY: Dp = 0.dp,
    blurRadius: Dp = 0.dp,
    isShowAllRound : Boolean = false
) = then(
    Modifier.drawBehind {
        this.drawIntoCanvas {
            val paint = Paint()
            // The framework paint is used because the mask filter is set on
            // android.graphics.Paint, which the Compose Paint wraps.
            val frameworkPaint = paint.asFrameworkPaint()

            // A zero radius sets no mask, so the shape is drawn with hard edges.
            if (blurRadius != 0.dp) {
                frameworkPaint.maskFilter = (BlurMaskFilter(blurRadius.toPx(), BlurMaskFilter.Blur.NORMAL))
            }

            frameworkPaint.color = color.toArgb()

            // The drawn area is the component's size shifted by the offset; e.g. a 100x50 px box
            // with offsets 4 and 6 px spans 4,6 to 104,56.
            val leftPixel = offsetX.toPx()
            val topPixel = offsetY.toPx()
            val rightPixel = this.size.width + leftPixel
            val bottomPixel = this.size.height + topPixel

            // Negating the start edge makes the rectangle overhang on all sides; in the example
            // above it spans -4,-6 to 104,56, so 4 px past left and right and 6 px past top and
            // bottom.
            val left = if(isShowAllRound) -leftPixel else leftPixel
            val top = if(isShowAllRound) -topPixel else topPixel

            it.drawRect(
                left = left,
                top = top,
                right = rightPixel,
                bottom = bottomPixel,
                paint = paint
            )
        }
    }
)

fun Modifier.shadow(
    modifier: Modifier = Modifier,
    color: Color = Color.Black,
    offsetX: Dp = 0.dp,
    offsetY: Dp = 0.dp,
    blurRadius: Dp = 0.dp,
    borderRadius: Dp = 0.dp,
) = then(
    modifier.drawBehind {
        this.drawIntoCanvas {
            val paint = Paint()
            val frameworkPaint = paint.asFrameworkPaint()

            if (blurRadius != 0.dp) {
                frameworkPaint.maskFilter = (BlurMaskFilter(blurRadius.toPx(), BlurMaskFilter.Blur.NORMAL))
            }

            frameworkPaint.color = color.toArgb()

            val leftPixel = offsetX.toPx()
            val topPixel = offsetY.toPx()
            val rightPixel = this.size.width + leftPixel
            val bottomPixel = this.size.height + topPixel

            // Same shifted bounds as above, with both corner radii taken from borderRadius.
            it.drawRoundRect(
                left = leftPixel,
                top = topPixel,
                right = rightPixel,
                bottom = bottomPixel,
                radiusX = borderRadius.toPx(),
                radiusY = borderRadius.toPx(),
                paint = paint
            )
        }
    }
)
