/*
 * Defines the Braze analytics events for space rental screens. Each subclass passes a fixed event
 * name, and ServiceType.SPACE_RENTAL as the service, to BrazeEvent. Each overrides
 * getEventProperties: it takes the base properties and adds its own fields only when they are
 * non-null. PaymentComplete gets its landing fields by building a PaymentInOut and reusing that
 * event's properties.
 */
package kr.solvavik.abouthere.space.model.braze

import kr.solvavik.abouthere.analytics.model.BrazeEvent
import kr.solvavik.abouthere.core.base.model.ServiceType
import kr.solvavik.lib.braze.model.BrazeEventProperties

sealed class BrazeSpaceRental(override var name: String) : BrazeEvent(ServiceType.SPACE_RENTAL.name, name) {

    /**
     * Sent as view_plp_SR. componentName_SR is added only when a component name is given.
     */
    class ViewSpaceRentPLP(
        // 컴포넌트 이름
        private val srComponentName: String? = null,
    ) : BrazeSpaceRental("view_plp_SR") {

        override fun getEventProperties(): BrazeEventProperties {
                return super.getEventProperties().also { properties ->
                    srComponentName?.let { properties.addProperty("componentName_SR", it) }
                }
            }
    }

    /**
     * Entering (isLoad true) or leaving the space rental checkout page, with the landing's
     * category and area names; a null name is left out.
     */
    class PaymentInOut(
        isLoad: Boolean,
        private val homeCategoryName: String?,
        private val srCategoryName: String?,
        private val areaName: String?,
        private val subAreaName: String?,
    ) : BrazeSpaceRental(if (isLoad) "payment_in_SR" else "payment_out_SR") {

        /**
         * Null fields are skipped rather than sent as empty values, so the property set can hold
         * from zero to four of these keys.
         */
        override fun getEventProperties(): BrazeEventProperties =
            super.getEventProperties().also { properties ->
                homeCategoryName?.let { properties.addProperty("homeCategoryName", it) }
                srCategoryName?.let { properties.addProperty("srCategoryName", it) }
                areaName?.let { properties.addProperty("areaName", it) }
                subAreaName?.let { properties.addProperty("subAreaName", it) }
            }
    }

    /** A completed space rental payment, with the coupon used, if any. */
    class PaymentComplete(
        private val homeCategoryName: String?,
        private val srCategoryName: String?,
        private val areaName: String?,
        private val subAreaName: String?,
        private val couponCode: String?,
    ) : BrazeSpaceRental("payment_complete_SR") {

        /**
         * The base properties come from a throwaway PaymentInOut with isLoad true, so whatever the
         * base adds is built by that instance. This event then adds couponCode when a coupon was
         * used.
         */
        override fun getEventProperties(): BrazeEventProperties =
            PaymentInOut(true, homeCategoryName, srCategoryName, areaName, subAreaName).getEventProperties().also { properties ->
                couponCode?.let { properties.addProperty("couponCode", it) }
            }
    }
}
