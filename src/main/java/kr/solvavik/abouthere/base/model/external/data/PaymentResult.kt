/*
 * Holds one payment result read from JSON by Gson, where each SerializedName maps a snake_case key
 * onto a property. It is Serializable, so an instance can be written as a Java object stream.
 */
package kr.solvavik.abouthere.base.model.external.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import org.joda.time.DateTime

/**
 * Every property is nullable because Gson leaves missing keys as null. adcno and orderId have no
 * annotation, so their JSON keys must match the property names exactly. Java serialization with a
 * non-null areaData also requires ReservationAreaData to be Serializable.
 */
data class PaymentResult(
    @SerializedName("do_no") val doNo: Int?,
    @SerializedName("order_number") val orderNumber: String?,
    val adcno: Int?,
    @SerializedName("first_reserve") val firstReserve: String?,
    @SerializedName("payment_price") val paymentPrice: Int?,
    @SerializedName("affiliate_name") val affiliateName: String?,
    @SerializedName("affiliate_id") val affiliateId: Int?,
    @SerializedName("pay_type") val payType: Int?,
    @SerializedName("checkin_time") val checkInTime: DateTime?,
    @SerializedName("checkout_time") val checkOutTime: DateTime?,
    @SerializedName("pay_time") val payTime: DateTime?,
    @SerializedName("room_quantity") val roomQuantity: Int?,
    @SerializedName("area_data") val areaData: ReservationAreaData?,
    @SerializedName("reservation_type") val reservationType: String?,
    val orderId: String?,
    @SerializedName("coupon_code")
    val couponCode: String?,
) : Serializable
