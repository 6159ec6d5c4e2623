/*
 * A Gson-mapped description of one sellable room or product, with nested types for price rows,
 * images, cancel-fee text and an event image. Every type here is Serializable, so instances can be
 * put in Android Bundles or Intents. The @Keep annotations stop R8/ProGuard from stripping or
 * renaming these classes, which the SerializedName-based reflection mapping relies on. A RoomData
 * can hold child RoomData in products. The computed properties read the parsed fields and never
 * change them, turning prices into display strings through AppConst.D_Format and deriving flags
 * such as showStrike from the first child product.
 */
package kr.solvavik.abouthere.model.external.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import kr.solvavik.abouthere.base.consts.AppConst
import kr.solvavik.abouthere.base.extension.isTrueOrFalse
import kr.solvavik.abouthere.base.remote.model.response.data.BadgeData
import kr.solvavik.abouthere.model.external.data.protocol.AttributeInfo
import kr.solvavik.abouthere.model.external.data.protocol.Price

@Keep
data class RoomData (
    @SerializedName("do_no")
    var doNo: Int = 0, // PlaceData 방리스트 index용

    @SerializedName("adcno")
    var categoryId: Int?, // 플레이스 카테고리에 따른 카테고리 Id

    @SerializedName("ano")
    val productId: Int?, // 컨텐츠 번호(상품 고유ID)

    @SerializedName("armgno")
    val roomId: Int?, // 상품판매고유번호

    @SerializedName("stay")
    val stayType: Int?, // 투숙의 형태 1:대실 2:숙박 3:선택, 4:쿠폰, 5:eGift, 6:입장권

    @SerializedName("checkin_array")
    val checkInDatas: List<CheckInData>?, // 투숙당 가격

    @SerializedName("do_total_price")
    val totalPrice: Int?, // 총 가격

    @SerializedName("listPrice")
    val listPrice: Int? = 0, // 리스트 가격(1개만)

    @SerializedName("roomname")
    val roomName: String?,

    @SerializedName("sale_name")
    val sale_name: String? = null, // 대실/숙박

    @SerializedName("personal_extra")
    val personalExtra: String?,

    @SerializedName("placeBadges")
    val badges: List<AttributeInfo>?,

    @SerializedName("soldout")
    val isSoldOut: String?,

    @SerializedName("qty")
    val roomQty: Int?,

    @SerializedName("sale_type")
    val saleType: Int?,

    @SerializedName("room_state")
    val room_state: Int?, // 1:기본, 2:매진, 3:판매예정

    @SerializedName("checkIn")
    val checkIn: String?,

    @SerializedName("checkOut")
    val checkOut: String?,

    @SerializedName("useTime")
    val useTime: String?, // 남은시간 데이터

    @SerializedName("check_lable1")
    val checkLable1: String?,

    @SerializedName("check_lable2")
    val checkLable2: String?,

    @SerializedName("check_label1")
    val checkLabel1: String?,

    @SerializedName("check_label2")
    val checkLabel2: String?,

    @SerializedName("typeInfo")
    val typeInfo: PlaceInfoData?,

    @SerializedName("price1")
    val price1: Price?,

    @SerializedName("elitePrice")
    val elitePrice: Price? = null,

    @SerializedName("isReserveMultiDay")
    val isReserveMultiDay: Boolean? = false, // 선예약 후 투숙 타입 유무

    @SerializedName("isEarlybirdParent")
    val isEarlybirdParent: Boolean? = false, // 플레이스 얼리버드 유무

    @SerializedName("isNights")
    val isNights: Boolean? = false,

    @SerializedName("childEarlybirdArmgno")
    val childEarlybirdArmgno: Int?, // 얼리버드indicator를 위한 얼리버드 아이템의 armgno

    @SerializedName("products")
    val products: List<RoomData>? = emptyList(),

    @SerializedName("priceInfos")
    val priceInfos: List<PriceInfoData>? = emptyList(),
    // 할인 전/보증금/할인 후 가격 정보

    @SerializedName("vrimages")
    val vrimages: List<ImageData>? = emptyList(),

    @SerializedName("roomimages")
    val roomimages: List<ImageData> = emptyList(),

    @SerializedName("images")
    val images: List<ImageData> = emptyList(),

    @SerializedName("promotion_info")
    val promotion_info: String? = null,

    @SerializedName("detail_info")
    val detail_info: String? = null,

    @SerializedName("price_url")
    val price_url: String? = null,

    @SerializedName("aphone")
    var aphone: String? = null,

    @SerializedName("reservation_url")
    var reservation_url: String? = null,

    @SerializedName("order_web_url")
    var order_web_url: String? = null,

    @SerializedName("parking_use")
    var parking_use: String? = "N",

    @SerializedName("fullhousetype")
    val fullhousetype: String? = "N",

    @SerializedName("ballon")
    val ballon: String? = "",

    @SerializedName("isElite")
    val isElite: String? = "N",

    @SerializedName("linkChatBot")
    var linkChatBot: String? = "N", // 채팅상담 여부

    @SerializedName("hasEarlybird")
    var hasEarlybird: String? = "N", // 얼리버드 여부 N : 없음, Y : 있음, R : 예약

    @SerializedName("room_btn_type")
    val room_btn_type: Int? = null, // 예약가능/전화예약 값(1: 예약가능, 2: 전화예약)

    @SerializedName("cancelFeeInfo")
    val cancelFeeInfo: CancelFeeInfoData? = null,

    @SerializedName("canEarlybirdBadge")
    val canEarlybirdBadge: String? = null, // showEarlybird Y, N Check 필드

    @SerializedName("event_image")
    val event_image: EventType? = null

) : Serializable {

    // These are the room_state codes, 1 to 3. showStrike compares a child's room_state against the
    // sold-out and waiting codes.
    companion object{
        const val ROOM_STATE_DEFAULT = 1 // 기본
        const val ROOM_STATE_SOLD_OUT = 2 // 매진
        const val ROOM_STATE_WAITING = 3 // 판매예정
    }

    // A null isElite gives false. Any other value is converted by isTrueOrFalse.
    val elite : Boolean
        get() = isElite?.isTrueOrFalse() ?: false

    // A null listPrice is formatted as 0.0 rather than failing. The Int is widened to Double
    // before D_Format applies.
    val listPriceString : String
        get() = AppConst.D_Format.format(listPrice?.toDouble() ?: 0.0)

    // 첫 상품이 매진/판매예정이 아니고 취소선 가격이 있을 때만 표시
    val showStrike : Boolean
        get(){

            // This guard returns false when products is null or empty, so the block below always
            // has a first element to read.
            products?.let {
                if (it.isEmpty()) return false
            } ?: return false

            // Only the first child product is checked. For example, room_state 1 with strikePrice
            // 5000 gives true, and room_state 2 with strikePrice 5000 gives false. A null
            // strikePrice becomes 0, which gives false.
            products.firstOrNull().let {
                val strikePrice = it?.price1?.strikePrice ?: 0
                val roomState = it?.room_state

                return if (roomState == ROOM_STATE_SOLD_OUT || roomState == ROOM_STATE_WAITING) false
                else strikePrice > 0
            }
        }

    // This follows the same formatting as listPriceString: a null totalPrice is shown as the
    // formatted 0.0.
    val totalPriceString : String
        get() = AppConst.D_Format.format(totalPrice?.toDouble() ?: 0.0)

    // This holds the cancel-fee message and its color, both kept as the raw strings from the
    // payload.
    @Keep
    data class CancelFeeInfoData(
        val text: String?,
        val color: String?
    ): Serializable

    // Each entry of priceInfos is one labelled price, such as the price before discount, a deposit
    // or the price after discount. priceString formats price and falls back to 0.0 when it is
    // null. isNights is a var, so it can be changed after parsing.
    @Keep
    data class PriceInfoData(
        val price: Double?, // 가격
        val priceTitle: String?, // 가격 타이틀
        val priceTitleColor: String?, // 가격 타이틀 칼라(숙박, 대실 칼라, 아니면 default : gray500)
        val priceColor: String?, // 가격 색상(할인 후 가격일때만 존재)
        var isNights: Boolean, // 숙박 유무
        val badge: BadgeData? // 뱃지 정보
    ): Serializable {
        val priceString : String
            get() = AppConst.D_Format.format(price ?: 0.0)
    }

    // This one image type is shared by the vrimages, roomimages and images lists, and each field
    // may be null.
    @Keep
    data class ImageData (
        val imgpath: String?,
        val comment: String?,
        val vrimage: String?,
        val title: String?
    ): Serializable

    // This is the parsed event_image object, a numeric type plus a src string. It is used as a
    // field that may be null.
    @Keep
    data class EventType(
        val type : Int?,
        val src : String?
    ): Serializable
}
