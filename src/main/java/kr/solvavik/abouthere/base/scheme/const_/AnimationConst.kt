/*
 * Integer codes choosing a screen transition animation, numbered 1 to 3.
 */
package kr.solvavik.abouthere.base.scheme.const_

object AnimationConst {
    const val RIGHT_TO_LEFT = 1
    const val BOTTOM_TO_TOP = 2
    const val FADE_IN_OUT = 3
}
