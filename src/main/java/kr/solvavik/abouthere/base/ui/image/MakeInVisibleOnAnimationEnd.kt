/*
 * Animation listener that hides the given TextView through makeInVisible once the animation
 * finishes.
 */
package kr.solvavik.abouthere.base.ui.image

import android.view.animation.Animation
import android.widget.TextView

import kr.solvavik.abouthere.common.ui.extension.makeInVisible

/**
 * 애니메이션 종료 시 view를 makeInVisible 하는 AnimationListener입니다.
 */

class MakeInVisibleOnAnimationEnd(
    private val view: TextView,
) : Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation?) {
    }

    /**
     * The start and repeat callbacks do nothing, so the view changes only here.
     */
    override fun onAnimationEnd(animation: Animation?) {
        view.makeInVisible()
    }

    override fun onAnimationRepeat(animation: Animation?) {
    }
}
