/*
 * Frame layout whose height is always measured from its width, giving a square.
 */
package kr.solvavik.abouthere.common.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class SquareFrameView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Passing the width spec for both dimensions ignores the height spec; an EXACTLY 200px
        // width yields a 200x200 frame.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }
}
