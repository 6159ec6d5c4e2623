/*
 * Gson maps a user's vouchers for one affiliate into these classes, and both can go through Java
 * serialization. Each voucher's download flag can also be read as an ObservableBoolean for data
 * binding.
 */
package kr.solvavik.abouthere.base.remote.model.response

import androidx.databinding.ObservableBoolean
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so Gson can use the no-argument constructor, and fields missing
 * from the JSON keep these defaults. The voucher list is read from either the "voucher" key or the
 * "coupons" key.
 */
data class AffiliatesVouchersResponse(
    @SerializedName("userId") val userId:Long = 0L,
    @SerializedName("affiliateId") val affiliateId:Long = 0L,
    @SerializedName("isAllDownload") var isAllDownload:Boolean = false,
    @SerializedName(value="voucher", alternate = ["coupons"]) var voucher:List<Voucher> = listOf(),

    ) : Serializable {

    /**
     * checkDownload copies isDownload only on its first access, so later changes to isDownload
     * don't reach it. isEnable returns true once the voucher is downloaded or exhausted; for
     * example, isDownload false with exhausted true gives true.
     */
    data class Voucher(
        @SerializedName("couponId") val couponId: Long = 0L,
        @SerializedName("couponName") val couponName: String? = null,
        @SerializedName("discount") val discount: String? = null,
        @SerializedName("discountHighlight") val discountHighlight: String? = null,
        @SerializedName("useCondition") val useCondition: String? = null,
        @SerializedName("usePeriod") val usePeriod: String? = null,
        @SerializedName("checkinPeriod") val checkinPeriod: String? = null,
        @SerializedName("isDownload") var isDownload:Boolean = false,
        @SerializedName("benefit") val benefit: String? = null,
        @SerializedName("amount") val amount: Long? = null,
        @SerializedName("rate") val rate: Int? = null,
        @SerializedName("priorityAt") val priorityAt: String? = null,
        @SerializedName("createdAt") val createdAt: String? = null,
        @SerializedName("exhausted") val exhausted: Boolean = false,
        @SerializedName("isDuplicationCoupon") val isDuplicationCoupon: Boolean = false, // 중복 사용여부
        @SerializedName("useCheckinWeeks") val useCheckinWeeks: String? = null,
        @SerializedName("unavailableCheckinPeriod") val unavailableCheckinPeriod: String? = null,
        @SerializedName("useTag") val useTag: String? = null,
        @SerializedName("useTagDay") val useTagDay: Int? = null,
        @SerializedName("checkinPeriodText") val checkinPeriodText: String? = null,
        @SerializedName("useConditionText") val useConditionText: String? = null

        ): Serializable {

            // 쿠폰 다운로드 유무
            val checkDownload by lazy { ObservableBoolean(isDownload) }

            //쿠폰 다운로드 활성화
            fun isEnable():Boolean = isDownload || exhausted
    }

}
