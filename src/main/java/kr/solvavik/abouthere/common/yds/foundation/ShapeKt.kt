/*
 * Defines the composition local for the design system's shapes, with a default that is used when
 * no provider is present.
 */
package kr.solvavik.abouthere.common.yds.foundation

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.shape.ZeroCornerSize
import androidx.compose.runtime.staticCompositionLocalOf

val LocalGCShapes = staticCompositionLocalOf<GCShapes> {
    // Every size defaults to square corners through ZeroCornerSize.
    GCShapes(
        extraSmall = RoundedCornerShape(ZeroCornerSize),
        small = RoundedCornerShape(ZeroCornerSize),
        medium = RoundedCornerShape(ZeroCornerSize),
        large = RoundedCornerShape(ZeroCornerSize),
        extraLarge = RoundedCornerShape(ZeroCornerSize),
    )
}
