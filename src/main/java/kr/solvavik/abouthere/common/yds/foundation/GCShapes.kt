package kr.solvavik.abouthere.common.yds.foundation

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Shape

/**
 * Held in LocalGCShapes and read through GCTheme.shapes, so every slot must be supplied because
 * there are no defaults.
 */
@Immutable
data class GCShapes(
	val extraSmall: Shape,
	val small: Shape,
	val medium: Shape,
	val large: Shape,
	val extraLarge: Shape
)
