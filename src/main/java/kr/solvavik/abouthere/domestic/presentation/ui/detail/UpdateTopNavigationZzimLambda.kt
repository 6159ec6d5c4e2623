/*
 * Maps a screen property to a copy whose isZzim reflects whether a WishEntity was supplied at
 * construction, leaving every other field as it was.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail

import kr.solvavik.abouthere.common.data.model.local.WishEntity
import kr.solvavik.abouthere.domestic.presentation.ui.detail.gtm.PlaceDetailGTMScreenProperty

internal class UpdateTopNavigationZzimLambda(private val wish: WishEntity?) : (PlaceDetailGTMScreenProperty) -> PlaceDetailGTMScreenProperty {

    // Stores whether the place is wished as "TRUE" or "FALSE"
    override fun invoke(screenProperty: PlaceDetailGTMScreenProperty): PlaceDetailGTMScreenProperty {
        // For example, a null wish gives false.toString(), which is "false" and is uppercased to
        // "FALSE".
        return screenProperty.copy(isZzim = (wish != null).toString().uppercase())
    }
}
