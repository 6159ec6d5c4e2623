/*
 * Marks the fragment's bottom layout as not shown when a hide animation starts, then makes the
 * room-count layout invisible once it ends.
 */
package kr.solvavik.abouthere.ui.building.detail

import android.view.animation.Animation
import kr.solvavik.abouthere.common.ui.extension.makeInVisible

internal class PlaceDetailBottomLayoutHideListener(
    private val fragment: PlaceDetailFragment
) : Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation?) {
        fragment.setBottomLayoutShown(false)
    }

    /**
     * The view stays on screen while the animation plays.
     */
    override fun onAnimationEnd(animation: Animation?) {
        fragment.binding.bottomRoomCountLayout.makeInVisible()
    }

    override fun onAnimationRepeat(animation: Animation?) {

    }
}
