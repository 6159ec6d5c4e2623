/*
 * Gson maps voucher coupon fields into this model, and @Keep stops shrinking from stripping it.
 * The computed highlight builds a display label from rate or amount.
 */
package kr.solvavik.abouthere.model.external.response

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import kr.solvavik.abouthere.base.util.StringUtil

@Keep
data class VoucherTitleInfo(
        @SerializedName("affiliateId")
        val affiliateId: Long? = null,
        @SerializedName("couponId")
        val couponId: Long? = null,
        @SerializedName("couponType")
        val couponType: String? = null,
        @SerializedName("benefit")
        val benefit: String? = null,
        @SerializedName("amount")
        val amount: Long? = null,
        @SerializedName("rate")
        val rate: Long? = null,
) {
        val highlight: String? get() {
                // A positive rate wins, so rate 10 with amount 5000 gives "10%". Otherwise a
                // positive amount gives StringUtil.toDecimalFormat output plus 원. If both are null
                // or not positive, the result is null.
                if(rate != null && rate > 0L) {
                        return "$rate%"
                } else {
                        if(amount != null && amount > 0L) {
                                return "${StringUtil.toDecimalFormat(amount)}원"
                        } else {
                                return null
                        }
                }
        }
}
