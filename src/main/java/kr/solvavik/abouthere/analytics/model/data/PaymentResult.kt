/*
 * Holds one payment's result as a serializable value. Only mappingCode is required; every other
 * field, including the area and subway lists, may be null.
 */
package kr.solvavik.abouthere.analytics.model.data

import java.io.Serializable

data class PaymentResult(
    val mappingCode: String,
    val firstReserve: String?
    , val affiliateId: Int?
    , val payType: Int?
    , val payTime: Long?
    , val checkInTime: Long?
    , val checkOutTime: Long?
    , val reservationType: String?
    , val doNo: Int?
    , val couponCode: String?
    , val affiliateName:String?
    , val paymentPrice:Int?
    , val roomQuantity:Int?
    , val areas: List<AreaData>?
    , val subwayAreas: List<SubwayData>?
) : Serializable
