/*
 * Models one room entry of a server JSON response, with Gson mapping each JSON key to a property
 * through @SerializedName. It and its nested types implement Serializable. Besides the raw fields,
 * it has getters with no backing field that are recomputed on each access: they format prices with
 * AppConst.D_Format and derive flags. The products list nests further RoomData entries, and
 * showStrike reads only the first of them, checking it against the ROOM_STATE constants.
 */
package kr.solvavik.abouthere.base.remote.model.response.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import kr.solvavik.abouthere.base.consts.AppConst
import kr.solvavik.abouthere.base.extension.isTrueOrFalse

data class RoomData(
    /**
     * 꼭!! default 값을 넣어주어야 함
     */
    @SerializedName("do_no")
    var doNo: Int = 0,

    @SerializedName("order_number")
    var orderNumber: String? = null,

    // 객실 카테고리 대표폼 ID
    @SerializedName("adcno")
    var categoryId: Int?,

    // 객실 상품 NO
    @SerializedName("ano")
    val productId: Int?,

    // 객실 방 NO
    @SerializedName("armgno")
    val roomId: Int?,

    // 0: 대실/숙박 있음.
    // 1: impact만 있음.
    // 2: 대실만 있음.
    @SerializedName("stay")
    val stayType: Int?,

    @SerializedName("checkin_array")
    val checkInDatas: List<CheckInData>?,

    @SerializedName("do_total_price")
    val totalPrice: Int?,

    @SerializedName("listPrice")
    val listPrice: Int? = 0, // 1박 가격 (로우레이트 일때는 총가격)

    @SerializedName("roomname")
    val roomName: String?,

    @SerializedName("sale_name")
    val sale_name: String? = null,

    @SerializedName("personal_extra")
    val personalExtra: String?,

    @SerializedName("placeBadges")
    val badges: List<AttributeInfo>?,

    // 품절여부
    @SerializedName("soldout")
    val isSoldOut: String?,

    @SerializedName("qty")
    val roomQty: Int?,

    @SerializedName("sale_type")
    val saleType: Int?,

    @SerializedName("room_state")
    val room_state: Int?,

    // 숙소 체크인
    @SerializedName("checkIn")
    val checkIn: String?,

    @SerializedName("checkOut")
    val checkOut: String?,

    @SerializedName("useTime")
    val useTime: String?,

    @SerializedName("check_lable1")
    val checkLable1: String?,

    @SerializedName("check_lable2")
    val checkLable2: String?,

    @SerializedName("check_label1")
    val checkLabel1: String?,

    @SerializedName("check_label2")
    val checkLabel2: String?,

    // 숙박인지 대실인지만 쓰는 데이터
    @SerializedName("typeInfo")
    val typeInfo: PlaceInfoData?,

    @SerializedName("price1")
    val price1: Price?,

    @SerializedName("elitePrice")
    val elitePrice: Price? = null,

    @SerializedName("isReserveMultiDay") // 다녀련예약 가능여부
    val isReserveMultiDay: Boolean? = false,

    @SerializedName("isEarlybirdParent") // 얼리버드 객실 여부
    val isEarlybirdParent: Boolean? = false,

    @SerializedName("isNights")
    val isNights: Boolean? = false,

    @SerializedName("childEarlybirdArmgno") // 얼리버드 객실
    val childEarlybirdArmgno: Int?,

    @SerializedName("products")
    val products: List<RoomData>? = emptyList(),

    @SerializedName("priceInfos")
    val priceInfos: List<PriceInfoData>? = emptyList(),

    @SerializedName("vrimages")
    val vrimages: List<ImageData>? = emptyList(),

    @SerializedName("roomimages")
    val roomimages: List<ImageData> = emptyList(),

    @SerializedName("images")
    val images: List<ImageData> = emptyList(),

    // 정보 URL
    @SerializedName("promotion_info")
    val promotion_info: String? = null,

    @SerializedName("detail_info")
    val detail_info: String? = null,

    @SerializedName("price_url")
    val price_url: String? = null,

    // 전화번호
    @SerializedName("aphone")
    var aphone: String? = null,

    // 예약바로가기 URL
    @SerializedName("reservation_url")
    var reservation_url: String? = null,

    // 예약바로가기 URL
    @SerializedName("order_web_url")
    var order_web_url: String? = null,

    //주차 가능 유무
    @SerializedName("parking_use")
    var parking_use: String? = "N",

    // 풀하우스 여부
    @SerializedName("fullhousetype")
    val fullhousetype: String? = "N",

    @SerializedName("ballon")
    val ballon: String? = "",

    @SerializedName("isElite")
    val isElite: String? = "N",

    //챗봇 링크 정보
    @SerializedName("linkChatBot")
    var linkChatBot: String? = "N",

    //얼리버드모드 정보
    @SerializedName("hasEarlybird")
    var hasEarlybird: String? = "N",

    @SerializedName("room_btn_type")
    val room_btn_type: Int? = null,

    // 취소/환불 데이터
    @SerializedName("cancelFeeInfo")
    val cancelFeeInfo: CancelFeeInfoData? = null,

    // 이벤트 뱃지 노출 유무 (Y:뱃지노출/N:뱃지미노출)
    @SerializedName("canEarlybirdBadge")
    val canEarlybirdBadge: String? = null,

    @SerializedName("event_image")
    val event_image: EventType? = null



) : Serializable {
    // Values compared against room_state; showStrike hides the strike price when the first product
    // is in state 2 (sold out) or 3 (waiting).
    companion object {
        const val ROOM_STATE_DEFAULT = 1
        const val ROOM_STATE_SOLD_OUT = 2
        const val ROOM_STATE_WAITING = 3
    }


    // A null isElite yields false; otherwise the result comes from isTrueOrFalse on the string,
    // whose constructor default is "N".
    val elite get() = isElite?.isTrueOrFalse() ?: false


    // A null listPrice is formatted as 0.0, so a missing price looks the same as a zero price
    // rather than blank.
    val listPriceString get() = AppConst.D_Format.format(listPrice?.toDouble() ?: 0.0)
    // Null or empty products gives false. Otherwise only the first product decides: it must not be
    // sold out or waiting, and its price1 must exist with strikePrice above 0. Example: first
    // product room_state 1 with strikePrice 5000 gives true, while room_state 2 with the same
    // price gives false.
    val showStrike get() = products?.let { room ->
        if (room.isEmpty())
            false
        else {
            val firstData = room.firstOrNull()
            // A null room_state, or any state other than 2 or 3, falls through to the strikePrice
            // check.
            when (firstData?.room_state) {
                ROOM_STATE_SOLD_OUT, ROOM_STATE_WAITING -> {
                    false
                }
                else -> {
                    // A missing price1 counts as no strike price and yields false.
                    firstData?.price1?.let {
                        it.strikePrice > 0
                    } ?: false
                }
            }
        }
    } ?: false
    // Formatted the same way as listPriceString, so a null totalPrice also shows as the formatted
    // 0.0.
    val totalPriceString get() =  AppConst.D_Format.format(totalPrice?.toDouble() ?: 0.0)


    // One price row from priceInfos. Its isNights is a var, unlike the other fields, so it can be
    // changed after parsing.
    data class PriceInfoData(

        val price: Double?,
        val priceTitle: String?,
        val priceTitleColor: String?,
        val priceColor: String?,
        var isNights: Boolean,
        val badge: BadgeData?,

    ) : Serializable {
        // A null price is formatted as 0.0.
        val priceString get() = AppConst.D_Format.format(price ?: 0.0)
    }

    // Element type shared by the vrimages, roomimages and images lists. All of its fields are
    // nullable, so callers must handle missing paths.
    data class ImageData(
        // 이미지 경로
        val imgpath: String?,
        // 해시태그
        val comment: String?,
        // vr이미지 경로
        val vrimage: String?,
        // 다이어로그 타이틀
        val title: String?,

        ) : Serializable {
    }

    // Holds the event_image payload as a type number and a src string, both of which may be null.
    data class EventType(
        val type: Int?,
        val src: String?,
    ) : Serializable {
    }

    // 취소/환불 데이터
    data class CancelFeeInfoData(
        val text: String?,
        val color: String?,
    ) : Serializable
}
