package kr.solvavik.abouthere.common.yds.foundation

import androidx.compose.runtime.Composable

object GCTheme {

	/**
	 * Reads the nearest provided value, so callers outside a provider get whatever default
	 * LocalGCShapes was created with.
	 */
	val shapes: GCShapes
		@Composable
		get() = LocalGCShapes.current

	val typography: GCTypographies
		@Composable
		get() = LocalGCTypography.current
}
