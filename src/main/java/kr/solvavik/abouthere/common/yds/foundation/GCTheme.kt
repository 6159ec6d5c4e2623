package kr.solvavik.abouthere.common.yds.foundation

import androidx.compose.runtime.Composable

object GCTheme {

	/**
	 * Reads the nearest provided value, so callers outside a provider get whatever default
	 * localGCShapes was created with.
	 */
	val shapes: GCShapes
		@Composable
		get() = localGCShapes.current

	val typography: GCTypographies
		@Composable
		get() = localGCTypography.current
}
