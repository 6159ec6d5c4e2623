/*
 * Gson model of one priced option with display texts, colors and badge lists. Its three string
 * methods pass the integer amounts through the shared AppConst.D_Format.
 */
package kr.solvavik.abouthere.model.external.data.protocol

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import kr.solvavik.abouthere.base.consts.AppConst

/**
 * The JSON key placeBadges fills badges, and every other property reads the key of its own name. A
 * missing number ends up 0 and a missing string ends up null.
 */
class Price(
    @SerializedName("timeText")
    val timeText: String?,
    @SerializedName("topIcon")
    val topIcon: Int = 0,
    @SerializedName("topText")
    val topText: String?,
    @SerializedName("nights")
    val nights: Int = 0,
    @SerializedName("price")
    val price: Int = 0,
    @SerializedName("listPrice")
    val listPrice: Int = 0,
    @SerializedName("strikePrice")
    val strikePrice: Int = 0,
    @SerializedName("room_check")
    val room_check: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("priceName")
    val priceName: String?,
    @SerializedName("nameright")
    val nameright: String?,
    @SerializedName("strike")
    val strike: String?,
    @SerializedName("nameColor")
    val nameColor: String?,
    @SerializedName("priceColor")
    val priceColor: String?,
    @SerializedName("namebadges")
    val namebadges: List<AttributeInfo>?,
    @SerializedName("placeBadges")
    val badges: List<AttributeInfo>?
) : Serializable {

    /**
     * Each formatter widens the Int to Double before calling D_Format. A zero amount therefore
     * prints as D_Format's form of zero rather than failing.
     */
    fun getListPriceString(): String {
        return AppConst.D_Format.format(listPrice.toDouble())

    }
    fun getPriceString(): String {
        return AppConst.D_Format.format(price.toDouble())
    }
    fun getStrikePriceString(): String {
        return AppConst.D_Format.format(strikePrice.toDouble())
    }

}
