/*
 * Draws a numbered label in the leading margin of a list item. The label's width and the width of
 * one space are measured once at construction. Their sum is reserved as the margin of every line,
 * and the label itself is drawn only on the line where the span starts.
 */
package kr.solvavik.abouthere.ui.widget.ext

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.Spanned
import android.text.style.LeadingMarginSpan
import androidx.compose.runtime.internal.StabilityInferred
import kr.solvavik.lib.gclog.gcLogD

/**
 * 숫자 목록에서 사용할 스팬 클래스
 */
@StabilityInferred(parameters = 0)
class NumberSpan(index: Int, additionalText: String, textSize: Float) : LeadingMarginSpan {

    /**
     * For index 3 and additionalText ".", the label is "3.".
     */
    private val label: String = "$index" + additionalText
    private var prefixWidth: Int
    private var gapWidth: Int

    init {
        // Widths come from a new Paint that has only this text size set, not from the paint used
        // when drawing.
        val paint = Paint().apply {
            this.textSize = textSize
        }
        // toInt drops the fraction, so 23.7 becomes 23.
        prefixWidth = paint.measureText(label).toInt()
        gapWidth = paint.measureText(" ").toInt()
        gcLogD("prefixWidth: $prefixWidth", "gapWidth: $gapWidth")
    }

    override fun drawLeadingMargin(
        c: Canvas?,
        p: Paint?,
        x: Int,
        dir: Int,
        top: Int,
        baseline: Int,
        bottom: Int,
        text: CharSequence?,
        start: Int,
        end: Int,
        first: Boolean,
        layout: Layout?
    ) {
        // Only the span's first line gets the label. Wrapped lines still get the same margin, so
        // their text lines up under the first line's text.
        if ((text as Spanned).getSpanStart(this) != start) return

        p ?: return
        c ?: return

        c.drawText(label, x.toFloat(), baseline.toFloat(), p)
    }

    /**
     * The width is the same whatever first is, e.g. 20 + 5 = 25 pixels for every line.
     */
    override fun getLeadingMargin(first: Boolean): Int {
        return prefixWidth + gapWidth
    }
}
