/*
 * Models one room offer, serializable both through kotlinx.serialization and java.io.Serializable,
 * with nested label, price and sold-out parts. Every field is nullable, and the Price and SoldOut
 * helpers turn those nulls into a formatted string or a boolean.
 */
package kr.solvavik.abouthere.black.model.data

import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import kr.solvavik.abouthere.base.consts.AppConst
import kr.solvavik.abouthere.base.model.external.data.sellercard.Badge

@Serializable
@Keep
data class BlackPlaceRoomItem(
    val id: Int?,
    val name: String?,
    val label: Label?,
    val price: Price?,
    val badges: List<Badge>?,
    val elite: Boolean?,
    val soldOut: SoldOut?
) : java.io.Serializable {

    @Serializable
    @Keep
    data class Label(
        val option: String?,
        val checkInOut: String?,
        val people: String?,
        val remain: String?
    ) : java.io.Serializable

    @Serializable
    @Keep
    data class Price(
        val strikePrice: Int?,
        val discountPrice: Int?,
        val discountRate: String?,
        val continuousText: String?
    ) : java.io.Serializable {

        /**
         * A null strikePrice formats as 0 rather than failing, so the UI always gets a string; the
         * exact text depends on the pattern in AppConst.D_Format.
         */
        val originPrice: String
            get() = AppConst.D_Format.format(strikePrice?.toDouble() ?: 0.0)

        /**
         * Same zero fallback and D_Format pattern as originPrice, applied to discountPrice.
         */
        val price: String
            get() = AppConst.D_Format.format(discountPrice?.toDouble() ?: 0.0)

    }

    @Serializable
    @Keep
    data class SoldOut(
        val text: String?,
        val walk: String?
    ) : java.io.Serializable {

        fun isSoldOut(): Boolean {
            // A null or empty text both give false, so only non-empty text marks the room sold
            // out.
            return text.isNullOrEmpty().not()
        }

        fun isWalk(): Boolean {
            // Checked independently of text by the same non-empty rule.
            return walk.isNullOrEmpty().not()
        }
    }
}
