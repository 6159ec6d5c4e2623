/*
 * Holds one user's vouchers for a place, decoded with kotlinx.serialization and also
 * java.io.Serializable; isAllDownload and each isDownload stay mutable so download state can
 * change after decoding.
 */
package kr.solvavik.abouthere.space.model.response

import androidx.annotation.Keep
import androidx.databinding.ObservableBoolean
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import org.joda.time.DateTime

/**
 * Every property has a default, so missing keys fall back to it instead of failing.
 */
@Keep
@Serializable
data class SpaceVoucher(
    val userId : Long = 0,
    val placeId : Long = 0,
    var isAllDownload : Boolean = false,
    var vouchers: List<Voucher>? = null,
):java.io.Serializable {
    /**
     * benefit, amount, rate and createdAt have no defaults, so by default input lacking them fails
     * to decode, even though each may be null.
     */
    @Keep
    @Serializable
    data class Voucher (
        val policyId : Long = 0,
        val couponName: String? = null,
        val discount: String? = null,
        val discountHighlight: String? = null,
        val useCondition: String? = null,
        val usePeriod: String? = null,
        var isDownload : Boolean = false,
        val benefit: String?,
        val amount: Int?,
        val rate: Int?,
        @Contextual
        val createdAt: DateTime?
    ) : java.io.Serializable {
        /**
         * Declared outside the constructor, so equals, hashCode and copy ignore it; it stays null
         * until set after decoding.
         */
        @Contextual
        var checkDownload: ObservableBoolean? = null
    }
}
