/*
 * Holds a purchasable add-on option as it is deserialized from a response, and works out its
 * totals and display text. priceType stays a raw string and is compared with PriceType names, so a
 * null or unknown value matches no case.
 */
package kr.solvavik.abouthere.space.model.response

import androidx.annotation.Keep
import kr.solvavik.abouthere.common.ui.util.StringUtil

@Keep
@kotlinx.serialization.Serializable
data class AdditionalOption(
    val additionalOptionUid: Long?,
    val name: String?,
    val description: String?,
    val priceType: String?,
    val price: Double?,
    val maximumPurchaseQuantity: Int?,
    val additionalOptionMedia: String?,
    val order: Int?,
) : java.io.Serializable {
    enum class PriceType {
        NOT_APPLICABLE,
        PER_PURCHASE,
        PER_HOUR
    }

    val isFree: Boolean
        get() {
            return priceType == PriceType.NOT_APPLICABLE.name
        }

    fun isPerHour(): Boolean{
        return priceType == PriceType.PER_HOUR.name
    }

    /**
     * Returns the total only for a positive price and count, for example 5000.0 × 3 = 15000.0.
     * Otherwise it returns 0.0. priceType is not checked here.
     */
    fun countPrice(count: Int): Double {
        return if (price != null && price > 0.0 && count > 0) {
            price * count.toDouble()
        } else
            0.0
    }

    fun countPriceText(count: Int): String {
        // NOT_APPLICABLE always shows 무료, whatever the count. Otherwise a null price counts as 0,
        // and a count of zero or less shows 0원.
        return if (priceType == PriceType.NOT_APPLICABLE.name) "무료" else if (count > 0) StringUtil.toDecimalFormat((price ?: 0.0) * count) + "원" else "0원"
    }

    fun getPriceText(): String {
        // PER_HOUR adds a per-usage-hour prefix, and a null or unknown type gives an empty string.
        return when (priceType) { //PER_HOUR, PER_PURCHASE, NOT_APPLICABLE
            PriceType.PER_PURCHASE.name -> "${StringUtil.toDecimalFormat(price ?: 0)}원"

            PriceType.PER_HOUR.name -> "이용 시간당 ${StringUtil.toDecimalFormat(price ?: 0)}원"

            PriceType.NOT_APPLICABLE.name -> "무료"

            else -> ""
        }
    }

}
