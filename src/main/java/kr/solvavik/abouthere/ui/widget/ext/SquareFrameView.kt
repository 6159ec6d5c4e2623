/*
 * Lays out as a square frame whose height follows the width constraint.
 */
package kr.solvavik.abouthere.ui.widget.ext

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

internal class SquareFrameView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Passing the width spec as the height spec makes the height measure against the width
        // constraint.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }
}
