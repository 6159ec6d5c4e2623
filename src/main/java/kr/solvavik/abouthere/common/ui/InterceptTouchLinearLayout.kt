/*
 * A LinearLayout that claims every touch event at the intercept stage, so gestures go to its own
 * onTouchEvent and none reach its children.
 */
package kr.solvavik.abouthere.common.ui

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.LinearLayout

class InterceptTouchLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : LinearLayout(context, attrs, defStyle) {

    // Intercepts every touch event so children never receive them
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return true
    }
}
