package kr.solvavik.abouthere.common.yds.util

import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.Easing

/** Material motion's emphasized accelerate curve: the exit of an element, speeding up as it leaves. */
val emphasizedAccelerate: Easing = CubicBezierEasing(0.3f, 0.0f, 0.8f, 0.15f)

/** Material motion's emphasized decelerate curve: the entry of an element, slowing down as it settles. */
val emphasizedDecelerate: Easing = CubicBezierEasing(0.05f, 0.7f, 0.1f, 1.0f)
