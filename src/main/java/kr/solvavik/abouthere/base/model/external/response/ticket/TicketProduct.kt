package kr.solvavik.abouthere.base.model.external.response.ticket

abstract class TicketProduct {
    abstract fun getProductUid(): Int?
    abstract fun getName(): String?
    abstract fun getAverageGrade(): Float?
    abstract fun getReviewCount(): Int?
    abstract fun getThumbnail(): String?
    abstract fun getBenefit(): String?
    abstract fun getPriceBadgeCode(): Code<PriceBadgeCode>?
    abstract fun getPriceBadgeDetailCode(): Code<PriceBadgeDetailCode>?
    abstract fun getPrice(): Int?
    abstract fun getDiscountPrice(): Int?
    abstract fun getDiscountPercentage(): Int?
    abstract fun getStockCount(): Int?
    abstract fun getDisplayPrice(): String?
    abstract fun getDisplayDiscountPrice(): String?
    abstract fun getDisplayDiscountPercentage(): String?
    abstract fun getBrandName(): String?
    abstract fun getDistance(): Double?
    abstract fun getDisplayDistance(): String?
    var isSelected: Boolean = false
    /**
     * Set by subclasses; isSelected above is local state, not part of the payload.
     */
    abstract var voucherName: String?

    fun showDiscountPercentage(): Boolean =
        getDisplayDiscountPercentage() != null && (getDiscountPercentage() ?: 0) > 0 && getPriceBadgeCode() == null

    /**
     * A null stock count counts as sold out, the same as zero.
     */
    fun isSoldOut() =
        getStockCount().let { it == null || it == 0 }
}
