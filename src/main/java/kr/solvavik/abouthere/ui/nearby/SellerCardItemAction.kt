/*
 * Adapts a seller-card click callback, which takes two content-type flags and a place, to the
 * fragment's click handler.
 */
package kr.solvavik.abouthere.ui.nearby

import kr.solvavik.abouthere.base.model.external.response.SellerCardsResponse

internal class SellerCardItemAction(private val fragment: NearbyFragment) : (Boolean, Boolean, SellerCardsResponse.Item.Place) -> Unit {
    /**
     * Both flags and the place are handed on without change.
     */
    override fun invoke(isLevel2ContentType: Boolean, isLevel3ContentType: Boolean, data: SellerCardsResponse.Item.Place) {
        // The third and fourth arguments keep their default values.
        fragment.onSellerCardClick(isLevel3ContentType, isLevel2ContentType, item = data)
    }
}
