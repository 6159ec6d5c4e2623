package kr.solvavik.abouthere.common.ui_compose.custom.itemcard.price

/**
 * 할인율과 취소선 가격. walkPrice 가 있으면 walkPrice 를, 없고 originalPrice 가 있으면 originalPrice 를 표시한다.
 */
data class ItemCardDiscountPriceInfoUiData(
    val discountRate: String?,
    val originalPrice: Int?,
    val walkPrice: String?,
) {
    enum class ShowPriceType { NONE, SHOW_STRIKE_PRICE, SHOW_WALK_PRICE }

    val showPriceType: ShowPriceType
        get() = when {
            walkPrice != null -> ShowPriceType.SHOW_WALK_PRICE
            originalPrice != null -> ShowPriceType.SHOW_STRIKE_PRICE
            else -> ShowPriceType.NONE
        }
}
