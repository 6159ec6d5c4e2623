/*
 * Describes the booking-completion analytics event for the foreign-accommodation service as a
 * Braze event. The sealed base fixes the service tag to ServiceType.FOREIGN_BUILDING.name and
 * takes its event name from the subclass. CompleteBooking supplies the name "complete_booking_OA"
 * and nine optional booking fields. It turns those fields into event properties when
 * getEventProperties is called.
 */
package kr.solvavik.abouthere.foreign.model.braze

import kr.solvavik.abouthere.analytics.model.BrazeEvent
import kr.solvavik.abouthere.core.base.model.ServiceType
import kr.solvavik.lib.braze.model.BrazeEventProperties

sealed class BrazeForeignCheckOut constructor(
    override var name: String,
) : BrazeEvent(ServiceType.FOREIGN_BUILDING.name, name) {

    /**
     * 1.예약페이지(CK)
     */
    class CompleteBooking constructor(
        private val checkInDate: String?,
        private val checkOutDate: String?,
        private val city: String?,
        private val productId: String?,
        private val productName: String?,
        private val termNight: String?,
        private val paymentType: String?,
        private val couponId: String?,
        private val accomodationType: String?,
    ) : BrazeForeignCheckOut("complete_booking_OA") {

        /**
         * Starts from the properties the base event builds, then adds each booking field under its
         * own snake_case key. A null field is left out entirely rather than sent empty, so with
         * all nine null the result holds only the base properties. termNight is a String like the
         * rest, so it is sent as the caller's text.
         */
        override fun getEventProperties(): BrazeEventProperties {
            val eventProperties = super.getEventProperties()
            checkInDate?.let {
                eventProperties.addProperty("check_in_date", it)
            }
            checkOutDate?.let {
                eventProperties.addProperty("check_out_date", it)
            }
            city?.let {
                eventProperties.addProperty("city", it)
            }
            productId?.let {
                eventProperties.addProperty("product_id", it)
            }
            productName?.let {
                eventProperties.addProperty("product_name", it)
            }
            termNight?.let {
                eventProperties.addProperty("term_night", it)
            }
            paymentType?.let {
                eventProperties.addProperty("payment_type", it)
            }
            couponId?.let {
                eventProperties.addProperty("coupon_id", it)
            }
            accomodationType?.let {
                eventProperties.addProperty("accomodation_type", it)
            }
            return eventProperties
        }
    }
}
