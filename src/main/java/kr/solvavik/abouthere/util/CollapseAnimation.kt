/*
 * Shrinks a view's height from a starting value to zero as the animation runs, then hides it with
 * GONE on the last frame.
 */
package kr.solvavik.abouthere.util

import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation

class CollapseAnimation(private val view: View, /* 높이 */private val initialHeight: Int) : Animation() {

    public override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        // Only the final frame hides the view. The layout height keeps the last value set on an
        // earlier frame, so a later expand has to set the height again.
        if (interpolatedTime == 1f) {
            view.visibility = View.GONE
        } else {
            // The height falls in step with progress. For example, with initialHeight 200 at
            // progress 0.25, 200 - 50 gives 150.
            view.layoutParams.height = initialHeight - (initialHeight * interpolatedTime).toInt()
            view.requestLayout()
        }
    }

    /* 애니메이션여부 */
    override fun willChangeBounds(): Boolean {
        return true
    }

}
