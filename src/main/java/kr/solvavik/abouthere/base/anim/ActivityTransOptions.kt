package kr.solvavik.abouthere.base.anim

import android.app.Activity
import java.io.Serializable
import kr.solvavik.abouthere.base.R

/**
 * Enter/exit animations of an activity. Passed in the "activity_anim" extra, so the started
 * activity plays the matching pair when it starts and when it finishes.
 */
class ActivityTransOptions(val animationType: AnimationType) : Serializable {

    enum class AnimationType(
        val startEnterAnimation: Int,
        val startExitAnimation: Int,
        val finishEnterAnimation: Int,
        val finishExitAnimation: Int,
    ) {
        /** Slides in from the bottom, slides out to the bottom. */
        PUSH_FROM_BOTTOM(R.anim.anim_window_in, R.anim.anim_window_out, R.anim.anim_window_close_in, R.anim.anim_window_close_out),

        /** Slides in from the right, slides out to the right. */
        PUSH_FROM_RIGHT(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right),
        FADE_IN_OUT(R.anim.fade_in, R.anim.fade_out_300, R.anim.fade_in, R.anim.fade_out_300),

        /** Zeros make overridePendingTransition play no animation. */
        NONE(0, 0, 0, 0),
    }

    /** Call right after startActivity or in onCreate. */
    fun startEnterAnimation(activity: Activity?) {
        activity?.overridePendingTransition(animationType.startEnterAnimation, animationType.startExitAnimation)
    }

    /** Call right after finish(); the finish pair reverses the start pair. */
    fun startExitAnimation(activity: Activity?) {
        activity?.overridePendingTransition(animationType.finishEnterAnimation, animationType.finishExitAnimation)
    }
}
