/*
 * Wraps a RippleTheme for the slider thumb, using ThumbDefaultRippleTheme when none is given.
 */
@file:Suppress("DEPRECATION_ERROR")

package kr.solvavik.abouthere.common.yds.sample.local.slider

import androidx.compose.material.ripple.RippleTheme
import androidx.compose.runtime.Immutable

@Immutable
data class ThumbRippleTheme(
    val value: RippleTheme = ThumbDefaultRippleTheme
)
