/*
 * Builds the properties of Amplitude payment events from AmplitudePaymentData, on top of the base
 * properties from AmplitudeEvent. Codes for booking type, visit type and cancellation source
 * become Korean labels, and the reservation term becomes a bucket. The address is cut into its
 * first three words, and dates become separate year, month, week and day strings. The event name
 * comes from the caller, so one class serves every payment event name.
 */
package kr.solvavik.abouthere.manager.analytics.data.amplitude

import kr.solvavik.abouthere.analytics.model.AmplitudeEvent
import kr.solvavik.abouthere.base.util.DateUtils
import kr.solvavik.abouthere.base.util.ResUtils
import kr.solvavik.abouthere.model.external.data.AmplitudePaymentData

import org.json.JSONException
import org.json.JSONObject

sealed class Payment(override var name: String) : AmplitudeEvent(name)
{

    class PaymentEvent(
            eventName: String,
            private val amplitudePaymentData: AmplitudePaymentData
    ) : Payment(eventName) {

        @Throws(JSONException::class)
        override fun getEventProperties(): JSONObject {
            return super.getEventProperties().apply {
                val d = amplitudePaymentData.data
                // Without data, the event carries only the base properties.
                if (d != null) {
                    // RENT and STAY become Korean labels. Any other value, null included, passes
                    // through unchanged.
                    val bookingType = when (d.reservationType) {
                        "RENT" -> "대실"
                        "STAY" -> "숙박"
                        else -> d.reservationType
                    }
                    // The term is truncated to Int and then bucketed. For example, 0 gives the
                    // same-day label, 10 gives "8~14", 30 gives "29이상", and a null term gives
                    // null.
                    val reservationType = when (d.reservationTerm?.toInt()) {
                        null -> null
                        0 -> "당일"
                        in 1..7 -> "1~7"
                        in 8..14 -> "8~14"
                        in 15..21 -> "15~21"
                        in 22..28 -> "22~28"
                        else -> "29이상"
                    }
                    val transportation = when (d.visitType) {
                        "WALK" -> "도보"
                        "CAR" -> "차량"
                        else -> d.visitType
                    }
                    // The address is split on single spaces. "A B C D" gives address1 A, address2
                    // B and address3 C, and drops D, while "A" leaves address2 and address3 null.
                    val addressSplit = d.address?.split(" ")
                    val address1 = addressSplit?.takeIf { it.isNotEmpty() }?.get(0)
                    val address2 = addressSplit?.takeIf { it.size > 1 }?.get(1)
                    val address3 = addressSplit?.takeIf { it.size > 2 }?.get(2)
                    // Each date part is printed from the same date-time with its own DateUtils
                    // formatter. A null date leaves all of its parts null.
                    val startShortStay = d.rentStartDateTime?.let { DateUtils.HH_MM.print(it) }
                    val checkInYear = d.checkinDateTime?.let { DateUtils.YYYY.print(it) }
                    val checkInMonth = d.checkinDateTime?.let { DateUtils.MM.print(it) }
                    val checkInWeekNumber = d.checkinDateTime?.let { DateUtils.WW.print(it) }
                    val checkInDay = d.checkinDateTime?.let { DateUtils.DD.print(it) }
                    val checkOutYear = d.checkoutDateTime?.let { DateUtils.YYYY.print(it) }
                    val checkOutMonth = d.checkoutDateTime?.let { DateUtils.MM.print(it) }
                    val checkOutWeekNumber = d.checkoutDateTime?.let { DateUtils.WW.print(it) }
                    val checkOutDay = d.checkoutDateTime?.let { DateUtils.DD.print(it) }
                    // JSONObject.put removes the key for a null value, so any field missing from
                    // the data is left out of the event rather than sent as null.
                    put("booking_type", bookingType)
                    put("reservation_type", reservationType)
                    put("channeling", d.channel)
                    put("category_id", d.categoryId)
                    // The category name is looked up from categoryId rather than read from the
                    // data.
                    put("category_name", ResUtils.getAmplitudeCategoryNameKor(d.categoryId))
                    put("is_black", d.black)
                    put("classification", d.grade)
                    put("product_id", d.facilityId)
                    put("product_name", d.facilityName)
                    put("room_id", d.productId)
                    put("room_name", d.productName)
                    put("address_1", address1)
                    put("address_2", address2)
                    put("address_3", address3)
                    put("check_in_year", checkInYear)
                    put("check_in_month", checkInMonth)
                    put("check_in_week_number", checkInWeekNumber)
                    put("check_in_day", checkInDay)
                    put("check_out_year", checkOutYear)
                    put("check_out_month", checkOutMonth)
                    put("check_out_week_number", checkOutWeekNumber)
                    put("check_out_day", checkOutDay)
                    put("term_night", d.stayNights)
                    put("reservation_amount", d.salePrice)
                    put("payment_amount", d.paymentAmount)
                    // The coupon and point usage flags are sent as strings, or left out when they
                    // are null.
                    put("coupon_use", d.couponUsed?.toString())
                    put("coupon_code", d.couponCode)
                    put("coupon_type", d.couponType)
                    put("coupon_name", d.couponName)
                    put("coupon_use_amount", d.couponDiscountAmount)
                    put("point_use", d.pointUsed?.toString())
                    put("point_use_amount", d.pointDiscountAmount)
                    put("payment_method", d.paymentType)
                    put("start_short_stay", startShortStay)
                    put("transportation", transportation)
                    // Only USER maps to a label. Any other source, null included, gives null, so
                    // cancellation_type is left out.
                    val cancellationType = when (d.canceledFrom) {
                        "USER" -> {
                            "앱"
                        }
                        else -> {
                            null
                        }
                    }
                    put("cancellation_type", cancellationType)
                    put("cancellation_rate", d.cancelFeeRatio)
                    put("cancellation_fee", d.cancelFeeAmount)
                }


            }
        }
    }

}
