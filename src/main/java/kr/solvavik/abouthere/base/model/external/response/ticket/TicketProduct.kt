/*
 * Abstract ticket product whose subclasses supply nullable listing fields, with a mutable
 * selection flag. It derives two display rules from those fields. A discount percentage shows only
 * when its display text exists, the percentage is above zero and no price badge is set.
 */
package kr.solvavik.abouthere.base.model.external.response.ticket

abstract class TicketProduct {
    abstract val productUid: Int?
    abstract val name: String?
    abstract val averageGrade: Float?
    abstract val reviewCount: Int?
    abstract val thumbnail: String?
    abstract val benefit: String?
    abstract val priceBadgeCode: Code<PriceBadgeCode>?
    abstract val priceBadgeDetailCode: Code<PriceBadgeDetailCode>?
    abstract val price: Int?
    abstract val discountPrice: Int?
    abstract val discountPercentage: Int?
    abstract val stockCount: Int?
    abstract val displayPrice: String?
    abstract val displayDiscountPrice: String?
    abstract val displayDiscountPercentage: String?
    abstract val brandName: String?
    abstract val distance: Double?
    abstract val displayDistance: String?
    var isSelected: Boolean = false
    abstract var voucherName: String?

    fun showDiscountPercentage(): Boolean =
        displayDiscountPercentage != null && (discountPercentage ?: 0) > 0 && priceBadgeCode == null

    /**
     * A null stock count counts as sold out, so null and 0 both give true, while 3 gives false.
     */
    fun isSoldOut() =
        stockCount.let { it == null || it == 0 }
}
