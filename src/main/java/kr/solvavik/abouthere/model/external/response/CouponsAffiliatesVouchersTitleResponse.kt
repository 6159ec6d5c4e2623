/*
 * Holds one affiliate voucher title record that Gson parses from JSON. Each key is mapped by
 * @SerializedName, and every field is nullable with a null default.
 */
package kr.solvavik.abouthere.model.external.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CouponsAffiliatesVouchersTitleResponse(

    @SerializedName("affiliateId")
    val affiliateId: Long? = null,

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("highlight")
    val highlight: String? = null,

    @SerializedName("plpDiscountTitle")
    val plpDiscountTitle: String? = null,

    @SerializedName("benefit")
    val benefit: String? = null,

    @SerializedName("amount")
    val amount: Long? = null,

    @SerializedName("rate")
    val rate: Long? = null,

    )
