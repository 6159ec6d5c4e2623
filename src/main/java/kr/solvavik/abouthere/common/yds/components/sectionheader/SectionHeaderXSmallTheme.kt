/*
 * Holds the colors for an extra-small section header's title and sorting parts as two fixed
 * objects a caller picks from, Dark and Light, each passing foundation color tokens to the shared
 * constructor.
 */
package kr.solvavik.abouthere.common.yds.components.sectionheader

import androidx.compose.ui.graphics.Color
import kr.solvavik.abouthere.common.yds.foundation.contentInversePrimary
import kr.solvavik.abouthere.common.yds.foundation.contentInverseSecondary
import kr.solvavik.abouthere.common.yds.foundation.contentPrimary
import kr.solvavik.abouthere.common.yds.foundation.contentQuaternary

abstract class SectionHeaderXSmallTheme(
	val titleTextColor: Color,
	val titleIconColor: Color,
	val sortingTextColor: Color,
	val sortingIconColor: Color,
) {
	/**
	 * Dark uses contentPrimary for three colors and contentQuaternary only for the title icon;
	 * Light uses inverse tokens, with the secondary one for both icons.
	 */
	object Dark : SectionHeaderXSmallTheme(
		titleTextColor = contentPrimary,
		titleIconColor = contentQuaternary,
		sortingTextColor = contentPrimary,
		sortingIconColor = contentPrimary,
	)

	object Light : SectionHeaderXSmallTheme(
		titleTextColor = contentInversePrimary,
		titleIconColor = contentInverseSecondary,
		sortingTextColor = contentInversePrimary,
		sortingIconColor = contentInverseSecondary,
	)
}
