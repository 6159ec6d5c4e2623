/*
 * Maps a voucher title payload via Gson field names and derives one display highlight from its
 * rate or amount.
 */
package kr.solvavik.abouthere.domestic.data.model.remote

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
    val rate: Long? = null

) {

    /**
     * A positive rate wins, e.g. rate 15 gives "15%"; otherwise a positive amount is formatted by
     * StringUtil with 원 appended; if neither is positive or present, null is returned.
     */
    fun getHighlight(): String? {
        return rate?.takeIf { it > 0 }?.let {
            "${rate}%"
        } ?: run {
            amount?.takeIf { it > 0 }?.let {
               StringUtil.toDecimalFormat(amount) + "원"
            }
        }
    }

}
