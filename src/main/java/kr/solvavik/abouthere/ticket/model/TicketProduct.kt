/*
 * Abstract ticket product model. Subclasses supply raw and display-formatted price, discount,
 * rating, stock and distance values. This class turns them into sold-out and discount-label checks
 * for the UI. isSelected is mutable selection state that lives here rather than in subclass data.
 */
package kr.solvavik.abouthere.ticket.model

import kr.solvavik.abouthere.base.model.external.response.ticket.Code
import kr.solvavik.abouthere.base.model.external.response.ticket.PriceBadgeCode
import kr.solvavik.abouthere.base.model.external.response.ticket.PriceBadgeDetailCode

abstract class TicketProduct {

    var isSelected: Boolean = false

    abstract val productUid: Int?
    abstract val name: String?
    abstract val brandName: String?
    abstract val thumbnail: String?
    abstract val averageGrade: Float?
    abstract val reviewCount: Int?
    abstract val discountPercentage: Int?
    abstract val priceBadgeCode: Code<PriceBadgeCode>?
    abstract val priceBadgeDetailCode: Code<PriceBadgeDetailCode>?
    abstract val displayDiscountPercentage: String?
    abstract val discountPrice: Int?
    abstract val displayDiscountPrice: String?
    abstract val price: Int?
    abstract val displayPrice: String?
    abstract val stockCount: Int?
    abstract val benefit: String?
    abstract val distance: Double?
    abstract val displayDistance: String?
    abstract var voucherName: String?


    fun isSoldOut(): Boolean {
        // A null stock counts as 0, so a missing count reads as sold out. A negative count does
        // not.
        return (stockCount ?: 0) == 0
    }

    /**
     * With "10%" text, discountPercentage 10 and no price badge, this gives true. Any price badge
     * hides the percentage, and a null or 0 percentage hides it as well.
     */
    fun showDiscountPercentage(): Boolean {
        return displayDiscountPercentage != null &&
                (discountPercentage ?: 0) > 0 &&
                priceBadgeCode == null
    }
}
