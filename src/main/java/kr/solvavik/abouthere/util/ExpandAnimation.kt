/*
 * Grows a view's height from zero toward a target, then sets WRAP_CONTENT on the last frame and
 * records the laid-out height in the view's tag.
 */
package kr.solvavik.abouthere.util

import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation

/* ********************************************** 접기, 펼치기 애니메이션 ********************************************** */
class ExpandAnimation(private val targetHeight: Int, private val view: View) : Animation() {

    public override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        // The height follows progress times target. With target 200 at 0.5 it is 100, and the end
        // frame gives WRAP_CONTENT so the view takes its natural size.
        view.layoutParams.height = if (interpolatedTime == 1f) ViewGroup.LayoutParams.WRAP_CONTENT else (targetHeight * interpolatedTime).toInt()
        view.requestLayout()
        // The tag holds the height from the last layout, not the one just requested.
        // ViewAnimationUtils.expand later reads it back as an Int.
        view.tag = view.height
    }

    /* 애니메이션여부 */
    override fun willChangeBounds(): Boolean {
        return true
    }

}
