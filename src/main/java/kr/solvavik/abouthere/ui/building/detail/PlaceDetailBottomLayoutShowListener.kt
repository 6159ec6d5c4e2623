/*
 * Marks the fragment's bottom layout as shown when a show animation starts, then makes the
 * room-count layout visible once it ends.
 */
package kr.solvavik.abouthere.ui.building.detail

import android.view.animation.Animation
import kr.solvavik.abouthere.common.ui.extension.makeVisible

internal class PlaceDetailBottomLayoutShowListener(
    private val fragment: PlaceDetailFragment
) : Animation.AnimationListener {

    /**
     * The flag flips at start, so it is already true while the animation runs.
     */
    override fun onAnimationStart(animation: Animation?) {
        fragment.setBottomLayoutShown(true)
    }

    override fun onAnimationEnd(animation: Animation?) {
        fragment.binding.bottomRoomCountLayout.makeVisible()
    }

    override fun onAnimationRepeat(animation: Animation?) {

    }
}
