/*
 * Animation listener that shows the given TextView through makeVisible once the animation
 * finishes.
 */
package kr.solvavik.abouthere.base.ui.image

import android.view.animation.Animation
import android.widget.TextView

import kr.solvavik.abouthere.common.ui.extension.makeVisible

/**
 * 애니메이션 종료 시 view를 makeVisible 하는 AnimationListener입니다.
 */

class MakeVisibleOnAnimationEnd(
    private val view: TextView,
) : Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation?) {
    }

    /**
     * The start and repeat callbacks do nothing, so the view changes only here.
     */
    override fun onAnimationEnd(animation: Animation?) {
        view.makeVisible()
    }

    override fun onAnimationRepeat(animation: Animation?) {
    }
}
