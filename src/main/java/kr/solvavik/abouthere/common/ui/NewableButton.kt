/*
 * Draws a small dot just right of a MaterialButton's icon-and-text block whenever isNew is set.
 * The colour comes from the newColor attribute, with r500 as the fallback. Setting isNew
 * invalidates the view, so onDraw repaints with or without the dot.
 */
package kr.solvavik.abouthere.common.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.google.android.material.button.MaterialButton
import kr.solvavik.abouthere.common.ui.extension.toDp
import kotlin.math.min

class NewableButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : MaterialButton(context, attrs, defStyleAttr) {
    private var newFlag: Boolean = false
    private var newColor: Int? = null

    var isNew: Boolean
        get() {
            return newFlag
        }
        set(value) {
            newFlag = value
            invalidate()
        }

    init {
        val arr = context.obtainStyledAttributes(attrs, R.styleable.NewableButton)
        newColor = arr.getColor(R.styleable.NewableButton_newColor, ContextCompat.getColor(context, R.color.r500))
        arr.recycle()
    }

    private fun drawNewMarker(canvas: Canvas?) {
        val paint = this.paint

        // Measures the text as it is displayed, for example after a caps transformation, so the
        // dot lines up with the shown glyphs.
        val buttonText = if (this.transformationMethod != null) {
            this.transformationMethod.getTransformation(this.text.toString(), this).toString()
        } else {
            this.text.toString()
        }

        val radius = 2.toDp().toFloat()
        // Capped at the ellipsized width so a truncated label does not push the dot past the
        // visible text.
        val textWidth = min(paint.measureText(buttonText).toInt(), this.layout.ellipsizedWidth)
        val bounds = Rect()
        paint.getTextBounds(buttonText, 0, buttonText.length, bounds)
        val textHeight = bounds.height()

        // Half the icon, padding and text width right of centre, then the 2 dp radius and a 1 dp
        // gap; y is half the text height above centre.
        val x =
            measuredWidth / 2 + (iconSize + iconPadding + textWidth) / 2 + radius + 1.toDp()
        val y = measuredHeight / 2 - textHeight / 2


        val circlePaint = Paint()

        newColor?.let {
            circlePaint.color = it
        }

        canvas?.drawCircle(x, y.toFloat(), radius, circlePaint)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        if (newFlag) {
            drawNewMarker(canvas)
        }
    }
}
