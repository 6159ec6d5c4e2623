/*
 * Each builder function sets all four enter, exit, pop-enter and pop-exit animations and then
 * calls build. Any earlier animation settings on the same builder are replaced.
 */
package kr.solvavik.abouthere.base.extension

import androidx.navigation.NavOptions

import kr.solvavik.abouthere.common.ui.R

fun NavOptions.Builder.fadeInout(): NavOptions {
    setEnterAnim(R.anim.fade_in_300)
    setExitAnim(R.anim.fade_out_300)
    setPopEnterAnim(R.anim.fade_in_300)
    setPopExitAnim(R.anim.fade_out_300)
    return build()
}

fun NavOptions.Builder.pushFromBottom(): NavOptions {
    setEnterAnim(R.anim.anim_window_in)
    setExitAnim(R.anim.anim_window_out)
    setPopEnterAnim(R.anim.anim_window_close_in)
    setPopExitAnim(R.anim.anim_window_close_out)
    return build()
}

fun NavOptions.Builder.pushFromRight(): NavOptions {
    setEnterAnim(R.anim.slide_in_right)
    setExitAnim(R.anim.slide_out_left)
    // Popping reverses the push: the returning screen slides in from the left and the leaving
    // screen slides out to the right.
    setPopEnterAnim(R.anim.slide_in_left)
    setPopExitAnim(R.anim.slide_out_right)
    return build()
}
