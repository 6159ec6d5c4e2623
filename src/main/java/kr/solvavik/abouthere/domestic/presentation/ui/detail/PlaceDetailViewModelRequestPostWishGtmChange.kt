/*
 * Screen-property transform for after a wish is posted: returns a copy of the GTM screen property
 * with only isZzim set to true's upper-text form.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail

import kr.solvavik.abouthere.analytics.model.extension.toUpperText
import kr.solvavik.abouthere.domestic.presentation.ui.detail.gtm.PlaceDetailGTMScreenProperty

internal object PlaceDetailViewModelRequestPostWishGtmChange :
    (PlaceDetailGTMScreenProperty) -> PlaceDetailGTMScreenProperty {
    override fun invoke(property: PlaceDetailGTMScreenProperty): PlaceDetailGTMScreenProperty {
        return property.copy(
            isZzim = true.toUpperText()
        )
    }
}
