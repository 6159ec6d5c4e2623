/*
 * Builds the booking-flow events: view_booking_page and leave_booking_page from an
 * AnalyticsPayment, and complete_booking from an AnalyticsPaymentResult, all tagged with
 * ServiceType.YG's name. Each subclass adds to the base BrazeEvent properties. The category name
 * is not read from the payment data; the caller passes it in. CompleteBooking also takes check-in
 * and check-out strings from the caller.
 */
package kr.solvavik.abouthere.analytics.model.braze

import kr.solvavik.abouthere.analytics.model.AnalyticsPayment
import kr.solvavik.abouthere.analytics.model.BrazeEvent
import kr.solvavik.abouthere.analytics.model.data.AnalyticsPaymentResult
import kr.solvavik.lib.braze.model.BrazeEventProperties
import kr.seltara.report.types.ServiceType

sealed class BrazePayment(override var name: String) :
    BrazeEvent(serviceType = ServiceType.YG.name, name = name) {

    class LoadPayment(private val paymentData: AnalyticsPayment, val categoryName: String? = null) :
        BrazePayment("view_booking_page") {
        /**
         * category_id, product_id and product_name are always added. The optional category name,
         * the area fields and is_black are added only when non-null.
         */
        override fun getEventProperties(): BrazeEventProperties {
            val properties = super.getEventProperties()
            val paymentData = paymentData

            // Here category_id is stored as the string form of adcno, while CompleteBooking stores
            // it as an Int, so code that reads both events sees different types for the same key.
            properties.addProperty("category_id", paymentData.adcno.toString())
            properties.addProperty("product_id", paymentData.ano)
            properties.addProperty("product_name", paymentData.aname)
            categoryName?.let { properties.addProperty("category_name", it) }
            paymentData.areaId?.let { properties.addProperty("area_id", it.toInt()) }
            paymentData.areaName?.let { properties.addProperty("area_name", it) }
            paymentData.subAreaId?.let { properties.addProperty("sub_area_id", it.toInt()) }
            paymentData.subAreaName?.let { properties.addProperty("sub_area_name", it) }
            // When present, is_black is sent as its string form.
            paymentData.isBlack?.let {
                properties.addProperty("is_black", it.toString())
            }

            return properties
        }
    }

    class FinishPayment(private val paymentData: AnalyticsPayment, val categoryName: String? = null) :
        BrazePayment("leave_booking_page") {
        /**
         * Uses the same keys, types and null rules as LoadPayment.getEventProperties; only the
         * event name differs.
         */
        override fun getEventProperties(): BrazeEventProperties {
            val properties = super.getEventProperties()
            val paymentData = paymentData

            properties.addProperty("category_id", paymentData.adcno.toString())
            properties.addProperty("product_id", paymentData.ano)
            properties.addProperty("product_name", paymentData.aname)
            categoryName?.let { properties.addProperty("category_name", it) }
            paymentData.areaId?.let { properties.addProperty("area_id", it.toInt()) }
            paymentData.areaName?.let { properties.addProperty("area_name", it) }
            paymentData.subAreaId?.let { properties.addProperty("sub_area_id", it.toInt()) }
            paymentData.subAreaName?.let { properties.addProperty("sub_area_name", it) }
            paymentData.isBlack?.let {
                properties.addProperty("is_black", it.toString())
            }

            return properties
        }
    }

    class CompleteBooking(
        val analyticsPaymentResult: AnalyticsPaymentResult,
        val categoryName: String? = null,
        val checkInTime: String? = null,
        val checkOutTime: String? = null
    ) : BrazePayment("complete_booking") {
        /**
         * Each property here is optional and is added only when its source value is non-null, so
         * an empty result yields just the base properties.
         */
        override fun getEventProperties(): BrazeEventProperties {
            val properties = super.getEventProperties()
            val analyticsPaymentResult = analyticsPaymentResult

            analyticsPaymentResult.adcno?.let { properties.addProperty("category_id", it.toInt()) }
            // Only the first entry of areas is used. If areas has two entries, the second is
            // ignored. A null or empty list adds no area keys, because getOrNull(0) returns null.
            // Each area field is still checked on its own.
            analyticsPaymentResult.areas?.getOrNull(0)?.area?.let {
                properties.addProperty("area_id", it.toInt())
            }
            analyticsPaymentResult.areas?.getOrNull(0)?.areaName?.let {
                properties.addProperty("area_name", it)
            }
            analyticsPaymentResult.areas?.getOrNull(0)?.subArea?.let {
                properties.addProperty("sub_area_id", it.toInt())
            }

            analyticsPaymentResult.areas?.getOrNull(0)?.subAreaName?.let {
                properties.addProperty("sub_area_name", it)
            }
            analyticsPaymentResult.affiliateId?.let {
                properties.addProperty("product_id", it.toInt())
            }
            analyticsPaymentResult.affiliateName?.let { properties.addProperty("product_name", it) }
            analyticsPaymentResult.isBlack?.let {
                properties.addProperty("is_black", it.toString())
            }
            // payType is stored as an Int through toInt(), while the reservation type and coupon
            // code are passed as given.
            analyticsPaymentResult.payType?.let { properties.addProperty("payment_type", it.toInt()) }
            analyticsPaymentResult.reservationType?.let { properties.addProperty("reservation_type", it) }
            analyticsPaymentResult.couponCode?.let { properties.addProperty("coupon_id", it) }
            categoryName?.let { properties.addProperty("category_name", it) }

            // The dates are passed on unchanged from the constructor; nothing here parses or
            // formats them.
            checkInTime?.let { properties.addProperty("checkin_date", it) }
            checkOutTime?.let { properties.addProperty("checkout_date", it) }

            return properties
        }
    }
}
