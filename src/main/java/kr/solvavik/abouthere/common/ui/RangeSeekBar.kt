/*
 * The selection is held as two fractions of the range. toValue maps a fraction to a value snapped
 * to step and typed like absoluteMin, and toNormalized maps a value back. A touch becomes a
 * fraction through lineStart and lineWidth, and move sends it through toValue and toNormalized so
 * that the thumb lands on a step. onDraw reads the same fractions through toX.
 */
package kr.solvavik.abouthere.common.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import kotlin.math.abs
import kotlin.math.roundToLong

/**
 * Seek bar with two thumbs that selects a min and a max value between the range values, in steps
 * of the given step. The listener hears the selected values when a drag ends, or on every move
 * while isNotifyWhileDragging is set.
 */
class RangeSeekBar<T : Number> @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    interface OnRangeSeekBarChangeListener<T : Number> {
        fun onRangeSeekBarValuesChanged(bar: RangeSeekBar<T>?, minValue: T, maxValue: T)
    }

    var isNotifyWhileDragging = false

    private var listener: OnRangeSeekBarChangeListener<T>? = null
    private var absoluteMin: T? = null
    private var absoluteMax: T? = null
    /**
     * Zero means no snapping, because toValue snaps only when step is above zero.
     */
    private var step = 0.0
    // Selected values as fractions 0..1 of the range.
    private var normalizedMin = 0.0
    private var normalizedMax = 1.0
    /**
     * This is null while no thumb is dragged, true for the min thumb and false for the max thumb.
     */
    private var pressedMin: Boolean? = null

    private val density = resources.displayMetrics.density
    private val thumbRadius = 10 * density
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { strokeWidth = 2 * density }
    private val thumbPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    fun setOnRangeSeekBarChangeListener(listener: OnRangeSeekBarChangeListener<T>?) {
        this.listener = listener
    }

    fun setRangeValues(min: T, max: T) = setRangeValues(min, max, null)

    /**
     * This resets the selection to the whole range, so setSelectedValues must be called after it.
     */
    fun setRangeValues(min: T, max: T, step: T?) {
        absoluteMin = min
        absoluteMax = max
        this.step = step?.toDouble() ?: 0.0
        normalizedMin = 0.0
        normalizedMax = 1.0
        invalidate()
    }

    fun setSelectedValues(min: T, max: T) {
        normalizedMin = toNormalized(min.toDouble())
        // toNormalized clamps values outside the range to its ends, and a max below the min is
        // raised to the min.
        normalizedMax = toNormalized(max.toDouble()).coerceAtLeast(normalizedMin)
        invalidate()
    }

    fun getSelectedMinValue(): T = toValue(normalizedMin)

    fun getSelectedMaxValue(): T = toValue(normalizedMax)

    private fun toNormalized(value: Double): Double {
        val min = absoluteMin?.toDouble() ?: return 0.0
        val max = absoluteMax?.toDouble() ?: return 0.0
        // Equal ends give 0.0, so the code never divides by zero.
        return if (max == min) 0.0 else ((value - min) / (max - min)).coerceIn(0.0, 1.0)
    }

    /** Snaps to the step counted from the range's min, and keeps the type of the range values. */
    @Suppress("UNCHECKED_CAST")
    private fun toValue(normalized: Double): T {
        val min = absoluteMin?.toDouble() ?: 0.0
        val max = absoluteMax?.toDouble() ?: 0.0
        var value = min + normalized * (max - min)
        // For example, with min 0, max 100, step 25 and fraction 0.6, the value is 60, and 2.4
        // steps rounds to 2, giving 50. With step 40 and fraction 1.0, 2.5 steps rounds to 3, and
        // 120 is clamped to 100.
        if (step > 0) value = (min + ((value - min) / step).roundToLong() * step).coerceIn(min, max)
        // Long, Float and Double keep their type, and any other type, Int included, or an unset
        // range gives an Int.
        return when (absoluteMin) {
            is Long -> value.roundToLong()
            is Float -> value.toFloat()
            is Double -> value
            else -> value.roundToLong().toInt()
        } as T
    }

    /**
     * The line is inset by thumbRadius on each side, so a thumb centred at either end stays inside
     * the padding.
     */
    private fun lineStart() = paddingLeft + thumbRadius

    private fun lineWidth() = width - paddingLeft - paddingRight - 2 * thumbRadius

    private fun toX(normalized: Double) = (lineStart() + normalized * lineWidth()).toFloat()

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val height = (2 * thumbRadius + paddingTop + paddingBottom).toInt()
        setMeasuredDimension(
            getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            resolveSize(height, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val active = ContextCompat.getColor(context, if (isEnabled) R.color.c850 else R.color.nds84)
        val y = height / 2f
        // The full track is drawn first, then the selected segment over it, and then the thumbs on
        // top.
        linePaint.color = ContextCompat.getColor(context, R.color.nds92)
        canvas.drawLine(lineStart(), y, lineStart() + lineWidth(), y, linePaint)
        linePaint.color = active
        canvas.drawLine(toX(normalizedMin), y, toX(normalizedMax), y, linePaint)
        thumbPaint.color = active
        canvas.drawCircle(toX(normalizedMin), y, thumbRadius, thumbPaint)
        canvas.drawCircle(toX(normalizedMax), y, thumbRadius, thumbPaint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // The bar takes no touch when it is disabled, when no range is set, or when the line has
        // no width to divide by.
        if (!isEnabled || absoluteMin == null || lineWidth() <= 0) return false
        val normalized = ((event.x - lineStart()) / lineWidth()).toDouble().coerceIn(0.0, 1.0)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // The nearer thumb is taken; where both sit together, the side of the touch decides.
                val toMin = abs(event.x - toX(normalizedMin))
                val toMax = abs(event.x - toX(normalizedMax))
                // For example, with both thumbs at 0.5, a touch at 0.4 picks the min thumb.
                pressedMin = if (toMin == toMax) normalized < normalizedMin else toMin < toMax
                // This keeps a scrolling parent from taking over the drag until the finger lifts.
                parent?.requestDisallowInterceptTouchEvent(true)
                move(normalized)
            }
            MotionEvent.ACTION_MOVE -> {
                if (pressedMin == null) return false
                move(normalized)
                if (isNotifyWhileDragging) notifyValues()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (pressedMin == null) return false
                move(normalized)
                pressedMin = null
                parent?.requestDisallowInterceptTouchEvent(false)
                // The listener always hears the final values on release or cancel, whether or not
                // it heard them during the drag.
                notifyValues()
            }
        }
        return true
    }

    private fun move(normalized: Double) {
        if (pressedMin == true) {
            // The fraction is clamped to the other thumb both before and after snapping, because
            // rounding can step past it. For example, with the max at 0.63 and step 25 on 0..100,
            // a min drag to 0.63 snaps to 75 and is pulled back to 0.63.
            normalizedMin = toNormalized(toValue(normalized.coerceAtMost(normalizedMax)).toDouble()).coerceAtMost(normalizedMax)
        } else if (pressedMin == false) {
            normalizedMax = toNormalized(toValue(normalized.coerceAtLeast(normalizedMin)).toDouble()).coerceAtLeast(normalizedMin)
        }
        invalidate()
    }

    private fun notifyValues() {
        listener?.onRangeSeekBarValuesChanged(this, getSelectedMinValue(), getSelectedMaxValue())
    }
}
