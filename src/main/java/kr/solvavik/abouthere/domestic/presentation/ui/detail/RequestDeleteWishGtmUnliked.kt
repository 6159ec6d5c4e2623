/*
 * Returns a copy of the GTM screen property with isZzim set to the upper text form of false and
 * every other field kept.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail

import kr.solvavik.abouthere.analytics.model.extension.toUpperText
import kr.solvavik.abouthere.domestic.presentation.ui.detail.gtm.PlaceDetailGTMScreenProperty

internal object RequestDeleteWishGtmUnliked {
	operator fun invoke(
		screenProperty : PlaceDetailGTMScreenProperty,
	) : PlaceDetailGTMScreenProperty =
		screenProperty.copy(
			isZzim = false.toUpperText(),
		)
}
