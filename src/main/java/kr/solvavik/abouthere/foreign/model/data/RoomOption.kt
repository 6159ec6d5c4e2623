/*
 * Holds one bookable room option with its cancellation terms, benefits, promotions, base price and
 * coupon-applied price. It is a Parcelable and Serializable model. The extension functions flatten
 * it into ForeignPlaceRoomReportData, joining lists into comma-separated strings.
 */
package kr.solvavik.abouthere.foreign.model.data

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import org.joda.time.DateTime

@Parcelize
data class RoomOption(
    val name: String?,
    val nameKr: String?,
    val cancellation: Cancellation?,
    val isNonRefundable: Boolean?,
    val isRoomTypeNotGuaranteed: Boolean?,
    val isFreeBreakfast: Boolean?,
    val remainingRooms: Int?,
    val benefitList: List<Benefit>?,
    val extraBeds: Int?,
    val promotionList: List<RoomPromotion>?,
    val noticeList: List<RoomPromotion>?,
    val price: RoomPrice?,
    val couponApplyPrice: CouponApplyPrice?,
    var showMoreButton: Boolean? = true,
    // 현재 선택한 날짜 및 room 개수
    var stayDay: Int?,
    var rooms: Int?,

    // Hackle 용 추가(Server로부터 넘어오는 값은 아님)
    var roomId: Long? = null,
    var roomName: String? = null,
    var roomNameKr: String? = null
) : Serializable, Parcelable {
    /**
     * Both fields are excluded from the parcel, so an unparcelled copy reverts to false and the
     * initial value.
     */
    @IgnoredOnParcel
    var isHackle115B = false
    @IgnoredOnParcel
    var reportData = ""

    @StabilityInferred(parameters = 0)
    data class Cancellation(
        val isFreeCancellation: Boolean?,
        val content: String?
    ) : Serializable

    @StabilityInferred(parameters = 0)
    data class RoomPrice(
        val token: String?,
        val tokenExpiration: DateTime?,
        val supplierCode: String?,
        val dailyPrice: Long?,
        val roomPrice: Long?,
        val taxAndFees: Long?,
        val couponDiscount: Long?,
        val totalPayment: Long?
    ) : Serializable

    @StabilityInferred(parameters = 0)
    data class RoomPromotion(
        val description: String?
    ) : Serializable

    @StabilityInferred(parameters = 0)
    data class Benefit(
        val name: String?,
        val nameKr: String?,
        val imageType : String?
    ) : Serializable{
        var iconImageUrl : String? = null
    }

    @StabilityInferred(parameters = 0)
    data class CouponApplyPrice(
        val dailyPrice: Long?,
        val totalPayment: Long?,
        val discountRate: Int?,
        val maximumCouponDiscount: String?,
        val priceOnText: String?,
        val priceOffText: String?,
        @SerializedName("isDisplay") val isDisplayDiscountPercent: Boolean?,
    ) : Serializable
}

/**
 * Narrowing roomId with toInt wraps values outside the Int range. The strike price comes from
 * price.dailyPrice, while the list price is the coupon-applied daily price.
 */
fun RoomOption.convertRoomOptionReportData() = ForeignPlaceRoomReportData(
    spaceId = roomId?.toInt(),
    spaceName = roomNameKr,
    spaceNameEnglish = roomName,
    optionName = nameKr,
    optionNameEnglish = name,
    optionList = this.toOptionsString(),
    optionLabel = getLabels(this),
    optionDiscountRate = couponApplyPrice?.discountRate?.toFloat(),
    optionStrikePrice = price?.dailyPrice,
    optionListPrice = couponApplyPrice?.dailyPrice,
    optionPriceLabel = couponApplyPrice?.maximumCouponDiscount,
    optionTotalPrice = price?.totalPayment,
)

private fun getLabels(option: RoomOption): String {
    // Only an explicit false gives the fixed non-refundable text. True or null falls back to the
    // content, and listOfNotNull drops it when that is null.
    val freeCancel = if (option.cancellation?.isFreeCancellation == false) "환불 불가"
    else option.cancellation?.content

    // Promotion descriptions come first and the cancellation text last, e.g. promotions ["A"] with
    // isFreeCancellation false give "A,환불 불가".
    return (option.promotionList?.mapNotNull {
        it.description
    }.orEmpty() + listOfNotNull(freeCancel)).joinToString(",")
}

/**
 * 옵션 리스트
 */
fun RoomOption?.toOptionsString(): String {
    // A null receiver or benefit list yields an empty string, and benefits whose nameKr is null
    // are skipped.
    return this?.benefitList?.mapNotNull { it.nameKr }
        ?.joinToString (",", ) ?: ""


}
