/*
 * Adds extraSpacing pixels below the line on which this span ends. It does this by enlarging that
 * line's descent and bottom when the layout asks each covered line for its height.
 */
package kr.solvavik.abouthere.ui.widget.ext

import android.graphics.Paint
import android.text.Spanned
import android.text.style.LineHeightSpan
import androidx.annotation.Px
import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class LastLineSpaceSpan(@Px private val extraSpacing: Int) : LineHeightSpan {
    /**
     * A line's end usually includes its trailing newline. In "ab\ncd", a span over "ab" ends at 2,
     * while the line ends at 3, so end - 1 also counts as a match.
     */
    private fun isSpanEndingAt(end: Int, text: CharSequence?, span: Any) =
        (text as Spanned).getSpanEnd(span).let { it == end || it == end - 1 }

    override fun chooseHeight(
        text: CharSequence?,
        start: Int,
        end: Int,
        spanstartv: Int,
        lineHeight: Int,
        fontMetricsInt: Paint.FontMetricsInt?,
    ) {
        // With no metrics to adjust, nothing changes.
        fontMetricsInt ?: return
        if (isSpanEndingAt(end, text, this)) {
            // With descent 10 and extraSpacing 8, descent becomes 18, so the next line starts 8
            // pixels lower.
            fontMetricsInt.descent += extraSpacing
            fontMetricsInt.bottom += extraSpacing
        }
    }
}
