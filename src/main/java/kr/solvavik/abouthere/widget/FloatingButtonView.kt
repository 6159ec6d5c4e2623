package kr.solvavik.abouthere.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.support.v7.widget.AppCompatTextView
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import kr.solvavik.abouthere.R

/**
 * The nearby tab's switch button that FloatingButton centres: it shows what a click switches to and
 * flips to the label of the given state on click(index); clicks during the flip are to be ignored.
 */
class FloatingButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr)
{
    private val labels = intArrayOf(R.string.nearby_show_place, R.string.nearby_show_activity)
    private var running = false

    fun init()
    {
        gravity = Gravity.CENTER
        setTextColor(Color.WHITE)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        val pad = (16 * resources.displayMetrics.density).toInt()
        setPadding(pad, pad / 2, pad, pad / 2)
        setText(labels[1])
    }

    // Flips half way, takes the label of state [index], then flips back.
    fun click(index: Int)
    {
        running = true
        ObjectAnimator.ofFloat(this, "rotationX", 0f, 90f).apply {
            duration = 150
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    setText(labels[index.coerceIn(0, labels.size - 1)])
                    ObjectAnimator.ofFloat(this@FloatingButtonView, "rotationX", -90f, 0f).apply {
                        duration = 150
                        addListener(object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator) { running = false }
                        })
                        start()
                    }
                }
            })
            start()
        }
    }

    fun isRunAnimation(): Boolean = running

    fun isAnimationRunning(): Boolean = running
}
