/*
 * Holds one ticket product record that Gson fills from JSON and writes back out, and that can also
 * travel as a Java Serializable object. Every field is nullable and starts as null, so a key
 * missing from the input leaves its field null.
 */
package kr.solvavik.abouthere.model.internal

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ReportTicket(
    @Expose
    @SerializedName("averageGrade")
    var averageGrade: Float? = null,
    @Expose
    @SerializedName("conditionCode.code")
    var conditionCode: String? = null,
    @Expose
    @SerializedName("price")
    var price: Int? = null,
    @Expose
    @SerializedName("discountPercentage")
    var discountPercentage: Int? = null,
    @Expose
    @SerializedName("discountPrice")
    var discountPrice: Int? = null,
    @Expose
    @SerializedName("distance")
    var distance: String? = null,
    @Expose
    @SerializedName("location.lat")
    var latitude: String? = null,
    @Expose
    @SerializedName("location.lon")
    var longitude: String? = null,
    @Expose
    @SerializedName("name")
    var name: String? = null,
    @Expose
    @SerializedName("productUid")
    var productUid: Int? = null,
    @Expose
    @SerializedName("newBadgeYn")
    var newBadgeYn: String? = null,
    @Expose
    @SerializedName("promotion.voucher")
    var voucher: String? = null,
    @Expose
    @SerializedName("reviewCount")
    var reviewCount: Int? = null,
    @Expose
    @SerializedName("stockCount")
    var stockCount: Int? = null,
    @Expose
    @SerializedName("todayPriceYn")
    var todayPriceYn: String? = null,
    @Expose
    @SerializedName("totalSaleCount")
    var totalSaleCount: String? = null,
    @Expose
    @SerializedName("videoYn")
    var videoYn: String? = null,
    @Expose
    @SerializedName("ticketCode")
    var ticketCode: String? = null,
    @Expose
    @SerializedName("ticketDetailCode")
    var ticketDetailCode: String? = null,
    @Expose
    @SerializedName("priceBadgeCode.code")
    var priceBadgeCodeCode: String? = null,
    @Expose
    @SerializedName("priceBadgeCode.name")
    var priceBadgeCodeName: String? = null,
) : Serializable
