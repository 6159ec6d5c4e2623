/*
 * Draws horizontal rule lines behind a text view's text, filling the view's height even when the
 * text is short. The first rule is placed from the first line's baseline, and each later rule is
 * one line height lower. The text is then drawn over the rules.
 */
package kr.solvavik.abouthere.common.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.util.Log

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import kotlin.jvm.JvmOverloads

import kr.solvavik.abouthere.common.ui.extension.toDp

class LinedTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    /**
     * Created once in init and reused on every onDraw.
     */
    private val linePaint: Paint
    private val lineBounds: Rect

    init {
        lineBounds = Rect()

        linePaint = Paint()
            .apply {
                style = Paint.Style.STROKE
                color = ContextCompat.getColor(context, R.color.nd4)
                strokeWidth = 1.toDp().toFloat()
            }
    }

    override fun onDraw(canvas: Canvas) {
        val viewHeight = height
        val lineHeight = lineHeight
        val lineCount = viewHeight / lineHeight

        Log.d("LinedTextView", "lineCount : $lineCount")
        Log.d("LinedTextView", "lineHeight : $lineHeight")

        // Draws as many rules as the larger of two counts: lines that fit the view, and lines of
        // text. Height 100 with lineHeight 24 gives 4 by integer division; text with 6 lines
        // raises that to 6.
        val theLineCount = if (lineCount > this.lineCount) lineCount else this.lineCount
        val rect = lineBounds
        val paint = linePaint
        // getLineBounds returns the first line's baseline and fills rect with that line's left and
        // right edges, which every rule reuses.
        var baseline = getLineBounds(0, rect)
        if (theLineCount > 0) {
            for (i in 0 until theLineCount) {
                // Each rule is drawn 15 pixels below its baseline, a raw offset not passed through
                // toDp. The next baseline is one lineHeight lower.
                Log.d("LinedTextView", "$i's baseline : $baseline")
                // 밑줄 그리기
                canvas?.drawLine(
                    rect.left.toFloat(),
                    (baseline + 15).toFloat(),
                    rect.right.toFloat(),
                    (baseline + 15).toFloat(),
                    paint
                )
                baseline += this.lineHeight
            }
        }

        // Calls super.onDraw last so the text is painted over the rules.
        super.onDraw(canvas)
    }
}
