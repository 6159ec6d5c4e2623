/*
 * Models one affiliate's voucher list as Gson parses it from a response, along with an
 * all-downloaded flag and a downloaded flag on each voucher. Every constructor parameter has a
 * default, so Kotlin also generates a no-argument constructor, and any key missing from the JSON
 * keeps its default value. Each Voucher exposes its download flag both as a plain var and as a
 * lazily created ObservableBoolean for data binding.
 */
package kr.solvavik.abouthere.domestic.data.model.remote

import androidx.annotation.Keep
import androidx.databinding.ObservableBoolean
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Keep stops code shrinking from removing or renaming this class, whose fields Gson fills by
 * reflection. The list is read from either the "voucher" or the "coupons" key, and it is empty
 * when neither key is present.
 */
@Keep
data class AffiliatesVouchersResponseData(

    @SerializedName("userId")                   val userId                      : Long      = 0L,
    @SerializedName("affiliateId")              val affiliateId                 : Long      = 0L,
    @SerializedName("isAllDownload")            var isAllDownload               : Boolean   = false,
    @SerializedName(value="voucher", alternate = ["coupons"])               var voucher                     : List<Voucher>         = listOf(),
) : Serializable {

    /**
     * Most fields are nullable display strings that are shown as received. isDownload is a var, so
     * it can be changed after parsing, but checkDownload copies it only once, on first access, and
     * does not follow later changes.
     */
    data class Voucher (
        @SerializedName("couponId")                      val couponId                     : Long                          = 0L,
        @SerializedName("couponName")                    val couponName                   : String?                       = null,
        @SerializedName("discount")                      val discount                     : String?                       = null,
        @SerializedName("discountHighlight")             val discountHighlight            : String?                       = null,
        @SerializedName("useCondition")                  val useCondition                 : String?                       = null,
        @SerializedName("usePeriod")                     val usePeriod                    : String?                       = null,
        @SerializedName("checkinPeriod")                 val checkinPeriod                : String?                       = null,
        @SerializedName("isDownload")                    var isDownload                   : Boolean                       = false,
        @SerializedName("benefit")                       val benefit                      : String?                       = null,
        @SerializedName("amount")                        val amount                       : Long?                         = null,
        @SerializedName("rate")                          val rate                         : Int?                          = null,
        @SerializedName("priorityAt")                    val priorityAt                   : String?                       = null,
        @SerializedName("createdAt")                     val createdAt                    : String?                       = null,
        @SerializedName("exhausted")                     val exhausted                    : Boolean                       = false,
        @SerializedName("isDuplicationCoupon")           val isDuplicationCoupon          : Boolean                       = false,
        @SerializedName("useCheckinWeeks")               val useCheckinWeeks              : String?                       = null,
        @SerializedName("unavailableCheckinPeriod")      val unavailableCheckinPeriod     : String?                       = null,
        @SerializedName("useTag")                        val useTag                       : String?                       = null,
        @SerializedName("useTagDay")                     val useTagDay                    : Int?                          = null,
        @SerializedName("checkinPeriodText")             val checkinPeriodText            : String?                       = null,
        @SerializedName("useConditionText")              val useConditionText             : String?                       = null,

        ): Serializable {

        // Observable download state, seeded from isDownload on first access
        val checkDownload                : ObservableBoolean by lazy {ObservableBoolean(isDownload)}

        // Returns true when the voucher is already downloaded or exhausted, and false only when
        // both flags are false. For example, isDownload = false with exhausted = true gives true.
        fun isEnable(): Boolean {
            return isDownload || exhausted
        }

    }

}
