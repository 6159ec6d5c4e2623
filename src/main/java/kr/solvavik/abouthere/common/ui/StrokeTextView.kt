/*
 * Text view that draws outlined text. It reads the stroke width, stroke colour, fill colour and
 * join style from XML attributes, then paints the text first as a stroke pass and then as a fill
 * pass on top.
 */
package kr.solvavik.abouthere.common.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Paint.Join
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class StrokeTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private val strokeWidth: Float
    private val strokeColor: Int
    private val fillColor: Int
    private var strokeJoin: Join? = null

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.StrokeTextView)
        // The width defaults to 1px when unset, and both colours default to black.
        strokeWidth = array.getDimension(R.styleable.StrokeTextView_stroke_text_width, 1f)
        strokeColor =
            array.getColor(R.styleable.StrokeTextView_stroke_text_color, Color.BLACK)
        fillColor =
            array.getColor(R.styleable.StrokeTextView_fill_text_color, Color.BLACK)

        // Attribute values 0, 1 and 2 map to miter, bevel and round; any other value leaves the
        // join null, and an absent attribute gives miter.
        strokeJoin = when (array.getInt(R.styleable.StrokeTextView_stroke_join_style, 0)) {
            0 -> Join.MITER
            1 -> Join.BEVEL
            2 -> Join.ROUND
            else -> null
        }
        array.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Set stroke props
        paint.style = Paint.Style.STROKE
        paint.strokeJoin = strokeJoin
        // The stroke pass takes its colour from the text colour, so the text colour is switched
        // before each super.onDraw.
        setTextColor(strokeColor)
        paint.strokeWidth = strokeWidth
        super.onDraw(canvas)

        // Set fill props
        paint.style = Paint.Style.FILL
        setTextColor(fillColor)
        // Drawing the fill last covers the inner half of the centered stroke, so only the outer
        // half of strokeWidth shows as the outline.
        super.onDraw(canvas)
    }
}
