/*
 * Describes a seller-card badge parsed from server data, readable by both Gson and
 * kotlinx.serialization and also Java-serializable. The raw grade string is turned into a
 * MembershipGrade whenever it is read. Code lists the badge kinds, each with its wire string.
 * Extension functions on a nullable Code sort these kinds into coupon, elite and special-price
 * groups, and the special-price check builds on the elite check.
 */
package kr.solvavik.abouthere.base.model.external.data.sellercard

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kr.solvavik.abouthere.common.ui_compose.model.MembershipGrade
import kr.solvavik.abouthere.common.ui_compose.model.toMembershipGrade

@Serializable
@Keep
data class Badge(
    @SerializedName("id")
    val id: String?,
    @SerializedName("code")
    val code: Code?,
    @SerializedName("type")
    val type: Type?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("text")
    val text: String?,
    @SerializedName("grade")
    val grade : String?
): java.io.Serializable {

    /**
     * Computed again on each read rather than stored, so it always follows the current grade,
     * including a null grade.
     */
    val membershipGrade: MembershipGrade?
        get() = this.grade.toMembershipGrade()

    @Serializable
    @Keep
    enum class Code(val serverCode: String) {
        @SerialName("NEW")
        @SerializedName("NEW")
        New("NEW"),

        @SerialName("VR")
        @SerializedName("VR")
        Vr("VR"),

        @SerialName("PAYBACK")
        @SerializedName("PAYBACK")
        Payback("PAYBACK"),

        @SerialName("VOUCHER_COUPON")
        @SerializedName("VOUCHER_COUPON")
        VoucherCoupon("VOUCHER_COUPON"),

        @SerialName("QUICK_COUPON")
        @SerializedName("QUICK_COUPON")
        QuickCoupon("QUICK_COUPON"),

        @SerialName("PRE_BOOKING_DISCOUNT")
        @SerializedName("PRE_BOOKING_DISCOUNT")
        PreBookingDiscount("PRE_BOOKING_DISCOUNT"),

        @SerialName("TIME_DISCOUNT")
        @SerializedName("TIME_DISCOUNT")
        TimeDiscount("TIME_DISCOUNT"),

        @SerialName("ELITE_DISCOUNT")
        @SerializedName("ELITE_DISCOUNT")
        EliteDiscount("ELITE_DISCOUNT"),

        @SerialName("SINGLE_DISCOUNT")
        @SerializedName("SINGLE_DISCOUNT")
        SingleDiscount("SINGLE_DISCOUNT"),

        @SerialName("FREE_CANCEL")
        @SerializedName("FREE_CANCEL")
        FreeCancel("FREE_CANCEL"),

        @SerialName("RECOMMEND")
        @SerializedName("RECOMMEND")
        Recommend("RECOMMEND"),

        @SerialName("CONSECUTIVE_DISCOUNT")
        @SerializedName("CONSECUTIVE_DISCOUNT")
        ConsecutiveDiscount("CONSECUTIVE_DISCOUNT"),

        @SerialName("FLASH_DISCOUNT")
        @SerializedName("FLASH_DISCOUNT")
        FlashDiscount("FLASH_DISCOUNT"),

        @SerialName("ELITE_PLUS_DISCOUNT")
        @SerializedName("ELITE_PLUS_DISCOUNT")
        ElitePlusDiscount("ELITE_PLUS_DISCOUNT"),

        @SerialName("B2B_DISCOUNT")
        @SerializedName("B2B_DISCOUNT")
        B2BDiscount("B2B_DISCOUNT"),
    }

    @Serializable
    @Keep
    enum class Type {
        @SerialName("ICON")
        @SerializedName("ICON")
        Icon,

        @SerialName("TEXT")
        @SerializedName("TEXT")
        Text,
    }
}

/**
 * A null receiver falls to the else branch, so it returns false. For example, QuickCoupon gives
 * true and New gives false.
 */
fun Badge.Code?.isCouponInfo(): Boolean {
    return when (this) {
        Badge.Code.VoucherCoupon, Badge.Code.QuickCoupon -> true
        else -> false
    }
}

/**
 * True for exactly three codes. Null and every other code give false.
 */
fun Badge.Code?.isEliteBadge(): Boolean {
    return when (this) {
        Badge.Code.B2BDiscount, Badge.Code.ElitePlusDiscount, Badge.Code.EliteDiscount -> true
        else -> false
    }
}

fun Badge.Code?.isSpecialPriceInfoBadge(): Boolean {
    // Elite codes count as special-price badges too, so this covers eight codes in total. Null
    // fails both checks and gives false.
    if (this.isEliteBadge()) return true
    return when (this) {
        Badge.Code.TimeDiscount, Badge.Code.PreBookingDiscount,
        Badge.Code.SingleDiscount, Badge.Code.ConsecutiveDiscount,
        Badge.Code.FlashDiscount -> true
        else -> false
    }
}
