package kr.solvavik.abouthere.foreign.model.data

/**
 * Null roomId gives a null report id; otherwise roomId is converted with toInt().
 */
fun RoomOption.convertRoomOptionReportData() = ForeignPlaceRoomReportData(
    roomId = roomId?.toInt(),
    roomNameKr = roomNameKr,
    roomName = roomName,
    roomOptionNameKr = nameKr,
    roomOptionName = name,
    roomOptionContent = this.toOptionsString(),
    roomOptionConditions = getLabels(this),
    discountRate = couponApplyPrice?.discountRate?.toFloat(),
    price = price?.dailyPrice,
    discountPrice = couponApplyPrice?.dailyPrice,
    couponPrice = couponApplyPrice?.maximumCouponDiscount,
    totalPrice = price?.totalPayment,
)

private fun getLabels(option: RoomOption): String {
    // Only an explicit false flag gives "환불 불가"; a null cancellation or flag falls back to the
    // cancellation content.
    val freeCancel = if (option.cancellation?.isFreeCancellation == false) "환불 불가"
    else option.cancellation?.content

    // Promotion descriptions come first, then the cancellation label; with neither, the result is
    // an empty string.
    return (option.promotionList?.mapNotNull {
        it.description
    }.orEmpty() + listOfNotNull(freeCancel)).joinToString(",")
}

/**
 * 옵션 리스트
 */
fun RoomOption?.toOptionsString(): String {
    // A null option or benefit list gives "", and benefits without nameKr are skipped.
    return this?.benefitList?.mapNotNull { it.nameKr }
        ?.joinToString (",", ) ?: ""


}
