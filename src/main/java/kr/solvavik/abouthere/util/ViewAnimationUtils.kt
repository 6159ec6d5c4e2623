/*
 * Starts collapse and expand animations on a view, with timing scaled by screen density. expand
 * relies on the height that an earlier ExpandAnimation stored in the view's tag.
 */
package kr.solvavik.abouthere.util

import android.view.View
import android.view.ViewGroup

object ViewAnimationUtils {

    fun collapse(v: View) {
        val initialHeight = v.getMeasuredHeight()

        val animation = CollapseAnimation(v, initialHeight)
        // Pixel height divided by density gives dp, so the animation runs about 1 ms per dp. For
        // example, 600 px at density 3 takes 200 ms.
        animation.setDuration(((initialHeight / v.context.resources.displayMetrics.density).toInt()).toLong())
        v.startAnimation(animation)
    }

    fun expand(v: View){
        /* 태그에 저장된 높이를 목표 높이와 재생 시간으로 사용 */
        var duration = v.getTag() as Int

        if (duration == 0)
            duration = 300

        v.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )

        // The view starts at height 0 and visible, so the first frame grows from nothing.
        v.getLayoutParams().height = 0
        v.setVisibility(View.VISIBLE)

        // The same value sets the target height and the timing. For example, 300 at density 2
        // gives 150 ms.
        val animation = ExpandAnimation(duration, v)
        animation.setDuration(((duration / v.context.resources.displayMetrics.density).toInt()).toLong())
        v.startAnimation(animation)
    }

}
