/*
 * Draws the small triangular arrow of a tooltip into a Compose DrawScope, pointing up or down.
 * Each drawing function builds a filled triangle path and a separate outline path. It fills first,
 * then strokes only when both outline color and width are given. The two composables preview each
 * direction on an 11 by 8 dp canvas inset 20 dp from the start edge.
 */
package kr.solvavik.abouthere.common.yds.components.tooltip

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.yds.foundation.backgroundPrimary
import kr.solvavik.abouthere.common.yds.foundation.borderActivated
import kr.solvavik.abouthere.common.yds.preview.YDSPreviews

/**
 * Preview of the upward arrow, sized so the canvas matches the triangle exactly.
 */
@YDSPreviews
@Composable
fun DrawTooltipArrowSolidUp(
) {
    Box(
        contentAlignment = Alignment.TopStart
    ) {

        // 삼각형
        Canvas(
            modifier = Modifier
                .padding(start = 20.dp)
                .size(
                    width = 11.dp ,
                    height = 8.dp
                )
                .align(Alignment.TopStart),
        ) {
            // The canvas size and triangle size use the same dp values, so the triangle fills the
            // canvas with no offset.
            drawTooltipArrowSolidUp(
                backgroundColor = backgroundPrimary,
                outlineColor = borderActivated,
                outlineWidth = 1.dp.toPx(),
                triangleWidth = 11.dp.toPx(),
                triangleHeight = 8.dp.toPx()
            )
        }
    }
}

/**
 * Same layout as the upward preview but draws the downward arrow.
 */
@Composable
fun DrawTooltipArrowSolidDownPreview(
) {
    Box(
        contentAlignment = Alignment.TopStart
    ) {

        // 삼각형
        Canvas(
            modifier = Modifier
                .padding(start = 20.dp)
                .size(
                    width = 11.dp ,
                    height = 8.dp
                )
                .align(Alignment.TopStart),
        ) {
            drawTooltipArrowSolidDown(
                backgroundColor = backgroundPrimary,
                outlineColor = borderActivated,
                outlineWidth = 1.dp.toPx(),
                triangleWidth = 11.dp.toPx(),
                triangleHeight = 8.dp.toPx()
            )
        }
    }
}


/**
 * Points the apex down: the base lies along y = 0 and the tip at (triangleWidth / 2,
 * triangleHeight).
 */
fun DrawScope.drawTooltipArrowSolidDown(
    backgroundColor: Color,
    outlineColor: Color? = null,
    outlineWidth: Float? = null,
    triangleWidth: Float,
    triangleHeight: Float
) {
    // For 11 by 8 dp this gives corners (0, 0), (5.5, 8), (11, 0) in dp.
    val trianglePath = Path().apply {
        moveTo(0f, 0f)
        lineTo(triangleWidth / 2, triangleHeight)
        lineTo(triangleWidth, 0f)
        close()
    }

    // close() returns to the last moveTo point, the apex, so it retraces the right side. Only the
    // two slanted sides are stroked, and the base at y = 0 gets no outline.
    val outlinePath = Path().apply {
        moveTo(0f, 0f)
        lineTo(triangleWidth / 2, triangleHeight)
        moveTo(triangleWidth / 2, triangleHeight)
        lineTo(triangleWidth, 0f)
        close()
    }

    // 삼각형 배경 채우기
    drawPath(
        path = trianglePath,
        color = backgroundColor
    )

    // The outline needs both values; if either is null, only the fill is drawn.
    if (outlineColor != null && outlineWidth != null) {
        // 삼각형 외곽선
        drawPath(
            path = outlinePath,
            color = outlineColor,
            style = Stroke(width = outlineWidth)
        )
    }
}

/**
 * Mirror of the downward version: apex at the top centre, base along y = triangleHeight.
 */
fun DrawScope.drawTooltipArrowSolidUp(
    backgroundColor: Color,
    outlineColor: Color? = null,
    outlineWidth: Float? = null,
    triangleWidth: Float,
    triangleHeight: Float
) {
    // Fill path traced bottom-left, apex, bottom-right.
    val trianglePath = Path().apply {
        moveTo(0f, triangleHeight)
        lineTo(triangleWidth / 2, 0f)
        lineTo(triangleWidth, triangleHeight)
        close()
    }

    // Each side is a separate contour ending at the apex, so the base at y = triangleHeight is
    // left without a stroke.
    val outlinePath = Path().apply {
        moveTo(triangleWidth / 2, 0f)
        lineTo(0f, triangleHeight)
        moveTo(triangleWidth, triangleHeight)
        lineTo(triangleWidth / 2, 0f)
        close()
    }

    // 삼각형 배경 채우기
    drawPath(
        path = trianglePath,
        color = backgroundColor
    )

    // Stroke goes on after the fill, so it stays visible over the background colour.
    if (outlineColor != null && outlineWidth != null) {
        // 삼각형 외곽선
        drawPath(
            path = outlinePath,
            color = outlineColor,
            style = Stroke(width = outlineWidth)
        )
    }
}
