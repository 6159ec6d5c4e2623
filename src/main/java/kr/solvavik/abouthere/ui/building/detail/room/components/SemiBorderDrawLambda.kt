/*
 * Draws an outline that is open at the bottom: gradient side lines, solid arcs at the two top
 * corners and a solid top edge. As a (DrawScope) -> Unit it can be passed wherever a draw lambda
 * is expected, such as Modifier.drawBehind. The same instance draws at whatever size the scope
 * reports.
 */
package kr.solvavik.abouthere.ui.building.detail.room.components

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke

class SemiBorderDrawLambda(
    private val colorStops: Array<Pair<Float, Color>>,
    private val cornerRadius: Float,
    private val strokeWidthPx: Float,
    private val color: Color
) : (DrawScope) -> Unit {
    override fun invoke(drawBehind: DrawScope) {
        val width = drawBehind.size.width
        val height = drawBehind.size.height

        // verticalGradient with default bounds spans the full height, so the colorStops fractions
        // run from top to bottom. The side lines start at cornerRadius, where the arcs end.
        val brush = Brush.verticalGradient(*colorStops)
        drawBehind.drawLine(
            brush = brush,
            start = Offset(0f, cornerRadius),
            end = Offset(0f, height), // 왼쪽 라인
            strokeWidth = strokeWidthPx
        )
        // Angles run clockwise from the right. So 180 to 270 traces the top-left corner inside a
        // 2r square at the origin, from its left end to its top end.
        drawBehind.drawArc(
            color = color,
            startAngle = 180f,
            sweepAngle = 90f,
            useCenter = false,
            topLeft = Offset.Zero,
            size = Size(cornerRadius * 2, cornerRadius * 2),
            style = Stroke(width = strokeWidthPx)
        )

        // The lines lie on x = 0, y = 0 and x = width, so half of each stroke falls outside the
        // drawing bounds.
        drawBehind.drawLine(
            color = color,
            start = Offset(cornerRadius, 0f),
            end = Offset(width - cornerRadius, 0f), // 위쪽 라인
            strokeWidth = strokeWidthPx
        )

        drawBehind.drawArc(
            color = color,
            startAngle = 270f,
            sweepAngle = 90f,
            useCenter = false,
            topLeft = Offset(width - cornerRadius * 2, 0f),
            size = Size(cornerRadius * 2, cornerRadius * 2),
            style = Stroke(width = strokeWidthPx)
        )

        val secondBrush = Brush.verticalGradient(*colorStops)
        drawBehind.drawLine(
            brush = secondBrush,
            start = Offset(width, cornerRadius),
            end = Offset(width, height), // 오른쪽 라인
            strokeWidth = strokeWidthPx
        )
    }
}
