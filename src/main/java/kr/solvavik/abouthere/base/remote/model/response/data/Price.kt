/*
 * Holds one price entry read from JSON through Gson's SerializedName keys: text, colors, badges
 * and integer amounts for display. The JSON key placeBadges maps to the property badges. The class
 * also turns the amounts into display strings through AppConst.D_Format.
 */
package kr.solvavik.abouthere.base.remote.model.response.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import kr.solvavik.abouthere.base.consts.AppConst

/**
 * Every String and List field is nullable. Every Int amount defaults to 0, so an absent amount
 * still formats as zero.
 */
class Price(

    @SerializedName("timeText")
    val timeText: String?,

    @SerializedName("topIcon")
    val topIcon: Int = 0,

    @SerializedName("topText")
    val topText: String?,

    /*
    StayMore
     */
    @SerializedName("nights") // 숙박일 수 ex)1박, 2박...
    val nights: Int = 0,

    // 가격 (성인, 패밀리 가격, 대소문자 상관없음)
    @SerializedName("price")
    val price: Int = 0,

    // 목록 금액
    @SerializedName("listPrice")
    val listPrice: Int = 0,

    // 가격 할인전 금액
    @SerializedName("strikePrice")
    val strikePrice: Int = 0,

    @SerializedName("room_check")
    val room_check: String?,

    @SerializedName("name")
    val name: String?,

    // 패밀리 혜택정보 노출 (서버)
    @SerializedName("priceName")
    val priceName: String?,

    @SerializedName("nameright")
    val nameright: String?,
    // 성인가격 취소선 노출 (서버)
    @SerializedName("strike")
    val strike: String?,
    /*
        색상정보
     */
    @SerializedName("nameColor")
    val nameColor: String?,

    @SerializedName("priceColor")
    val priceColor: String?,

    @SerializedName("namebadges")
    val namebadges: List<AttributeInfo>?,

    @SerializedName("placeBadges")
    val badges: List<AttributeInfo>?,
): Serializable {

    /**
     * Each getter runs again on every access, turning the Int into a Double before formatting it
     * with the shared AppConst.D_Format.
     */
    val listPriceString get(): String = AppConst.D_Format.format(listPrice.toDouble())
    val priceString get(): String = AppConst.D_Format.format(price.toDouble())
    val strikePriceString get(): String = AppConst.D_Format.format(strikePrice.toDouble())

}
