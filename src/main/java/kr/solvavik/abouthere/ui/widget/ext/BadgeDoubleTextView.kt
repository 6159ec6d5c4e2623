/*
 * A horizontal row of two plain text views, centred vertically. Both are created empty and exposed
 * as public fields, so callers set their text and styling directly on each one.
 */
package kr.solvavik.abouthere.ui.widget.ext

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class BadgeDoubleTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    val innerTextView: AppCompatTextView
    val outerTextView: AppCompatTextView

    init {
        this.orientation = HORIZONTAL
        // These params apply only when the view is added without its own params; params supplied
        // by a parent or an inflater replace them.
        this.layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        this.gravity = Gravity.CENTER_VERTICAL

        this.innerTextView = AppCompatTextView(context)
        this.outerTextView = AppCompatTextView(context)

        // The inner view is added first, so it sits at the start side and the outer view follows
        // it.
        addView(innerTextView)
        addView(outerTextView)
    }

}
