package kr.solvavik.abouthere.ticket.model

import kr.solvavik.abouthere.ticket.model.response.ProductDetailResponse

abstract class TicketProduct {

    /**
     * Selection state kept on the model object, not in the list adapter.
     */
    var isSelected: Boolean = false

    abstract fun getProductUid(): Int?
    abstract fun getName(): String?
    abstract fun getBrandName(): String?
    abstract fun getThumbnail(): String?
    abstract fun getAverageGrade(): Float?
    abstract fun getReviewCount(): Int?
    abstract fun getDiscountPercentage(): Int?
    abstract fun getPriceBadgeCode(): ProductDetailResponse.Code<ProductDetailResponse.ProductDetail.PriceBadgeCode>?
    abstract fun getPriceBadgeDetailCode(): ProductDetailResponse.Code<ProductDetailResponse.ProductDetail.PriceBadgeDetailCode>?
    abstract fun getDisplayDiscountPercentage(): String?
    abstract fun getDiscountPrice(): Int?
    abstract fun getDisplayDiscountPrice(): String?
    abstract fun getPrice(): Int?
    abstract fun getDisplayPrice(): String?
    abstract fun getStockCount(): Int?
    abstract fun getBenefit(): String?
    abstract fun getDistance(): Double?
    abstract fun getDisplayDistance(): String?
    abstract fun getVoucherName(): String?
    abstract fun setVoucherName(voucherName: String?)


    /**
     * A missing stock count counts as sold out, the same as zero.
     */
    fun isSoldOut(): Boolean {
        return (getStockCount() ?: 0) == 0
    }

    /**
     * The percentage is shown only when display text exists, the discount is positive, and no
     * price badge is present to take its place.
     */
    fun showDiscountPercentage(): Boolean {
        return getDisplayDiscountPercentage() != null &&
                (getDiscountPercentage() ?: 0) > 0 &&
                getPriceBadgeCode() == null
    }
}
