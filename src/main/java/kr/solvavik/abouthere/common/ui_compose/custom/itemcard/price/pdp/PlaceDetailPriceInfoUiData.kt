package kr.solvavik.abouthere.common.ui_compose.custom.itemcard.price.pdp

/**
 * PDP 가격 한 줄: 대실/숙박 라벨(roomType), 할인가, 연박 문구(days).
 * soldOutInfo 에 매진 문구가 있으면 가격 대신 매진 영역을 그린다.
 */
data class PlaceDetailPriceInfoUiData(
    val discountPrice: Int,
    val days: String?,
    val roomType: RoomType,
    val soldOutInfo: PlaceDetailSoldOutUiData,
) {
    enum class RoomType { RENT, STAY, NONE }

    val isSoldOut: Boolean
        get() = soldOutInfo.soldOutText != null

    companion object {
        /** 2 -> "/2박" */
        fun stayDayToUiText(stayDay: Int): String = "/${stayDay}박"
    }
}
