/*
 * Builds analytics tag events from one shared set of listing attributes. A mutable Properties
 * holder is filled first, and createTagCode then wraps it in one of four sealed subclasses chosen
 * by TagTrigger. Each subclass supplies an action type through tag() and a Bundle through
 * params(). The subclasses keep a reference to the holder, not a copy, so any field changed after
 * creation shows up in later params() calls.
 */
package kr.solvavik.abouthere.space.gtm

import android.os.Bundle
import kr.solvavik.abouthere.analytics.model.gtm.TagActionType
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.analytics.model.gtm.TagProperty
import kr.solvavik.abouthere.analytics.model.gtm.TagTrigger

/**
 * Description: VL 공통 태그 요소
 */
sealed class VL_AS(
    code: TagTrigger
): TagCode(code) {

    data class Properties(
        /**숙소 제목*/
        var title: String? = null,
        /**직접예약여부*/
        var isDirectReservation: String? = null,
        /**할인쿠폰여부*/
        var isDiscountCoupon: String? = null,
        /**필터 유형*/
        var filterTitle: String? = null,
        /**필터 여부*/
        var filterActive: String? = null,
    ) {
        /**
         * Only VL_AS_1 through VL_AS_4 map to an event, and any other trigger yields null, so
         * callers must handle null. Each event gets this same instance.
         */
        fun createTagCode(code: TagTrigger): VL_AS? {
            return when(code) {
                TagTrigger.VL_AS_1 -> VL_AS_1(this)
                TagTrigger.VL_AS_2 -> VL_AS_2(this)
                TagTrigger.VL_AS_3 -> VL_AS_3(this)
                TagTrigger.VL_AS_4 -> VL_AS_4(this)
                else -> null
            }
        }
    }

    /**
     * This is the only variant that also sends the listing title, alongside the four fields shared
     * by all variants.
     */
    data class VL_AS_1(val properties: Properties): VL_AS(TagTrigger.VL_AS_1) {
        override fun tag() = TagActionType.CLICK_VL

        /**
         * Fields are read when params() is called, not when the event is built. Null fields are
         * passed to tagBundle unchanged.
         */
        override fun params(): Bundle {
            return tagBundle(
                TagProperty.SPACE_TITLE.column to properties.title,
                TagProperty.SPACE_IS_DIRECT_RESERVATION.column to properties.isDirectReservation,
                TagProperty.SPACE_IS_DISCOUNT_COUPON.column to properties.isDiscountCoupon,
                TagProperty.SPACE_FILTER_TITLE.column to properties.filterTitle,
                TagProperty.SPACE_FILTER_ACTIVE.column to properties.filterActive
            )
        }
    }

    /**
     * This is the only variant reporting VIEW_VIEW_VL instead of CLICK_VL. Like VL_AS_3 and
     * VL_AS_4, it leaves out the title.
     */
    data class VL_AS_2(val properties: Properties): VL_AS(TagTrigger.VL_AS_2) {
        override fun tag() = TagActionType.VIEW_VIEW_VL

        override fun params(): Bundle {
            return tagBundle(
                TagProperty.SPACE_IS_DIRECT_RESERVATION.column to properties.isDirectReservation,
                TagProperty.SPACE_IS_DISCOUNT_COUPON.column to properties.isDiscountCoupon,
                TagProperty.SPACE_FILTER_TITLE.column to properties.filterTitle,
                TagProperty.SPACE_FILTER_ACTIVE.column to properties.filterActive
            )
        }
    }

    data class VL_AS_3(val properties: Properties): VL_AS(TagTrigger.VL_AS_3) {
        override fun tag() = TagActionType.CLICK_VL

        override fun params(): Bundle {
            return tagBundle(
                TagProperty.SPACE_IS_DIRECT_RESERVATION.column to properties.isDirectReservation,
                TagProperty.SPACE_IS_DISCOUNT_COUPON.column to properties.isDiscountCoupon,
                TagProperty.SPACE_FILTER_TITLE.column to properties.filterTitle,
                TagProperty.SPACE_FILTER_ACTIVE.column to properties.filterActive
            )
        }
    }

    /**
     * VL_AS_4 produces the same action and parameters as VL_AS_3. The two differ only in the
     * trigger passed to TagCode.
     */
    data class VL_AS_4(val properties: Properties): VL_AS(TagTrigger.VL_AS_4) {
        override fun tag() = TagActionType.CLICK_VL

        override fun params(): Bundle {
            return tagBundle(
                TagProperty.SPACE_IS_DIRECT_RESERVATION.column to properties.isDirectReservation,
                TagProperty.SPACE_IS_DISCOUNT_COUPON.column to properties.isDiscountCoupon,
                TagProperty.SPACE_FILTER_TITLE.column to properties.filterTitle,
                TagProperty.SPACE_FILTER_ACTIVE.column to properties.filterActive
            )
        }
    }
}
