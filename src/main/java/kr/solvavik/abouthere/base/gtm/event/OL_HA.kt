/*
 * Models GTM analytics events as a sealed family whose two data subclasses each fix a trigger code
 * and action type and fill some of seven optional string fields. params() turns the fields into a
 * Bundle through tagBundle, keyed by TagProperty columns, and tag() returns the action type.
 */
package kr.solvavik.abouthere.base.gtm.event

import android.os.Bundle
import kr.solvavik.abouthere.analytics.model.gtm.TagActionType
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.analytics.model.gtm.TagProperty
import kr.solvavik.abouthere.analytics.model.gtm.TagTrigger

/**
 * The data subclasses override these open properties, so params() reads the subclass values
 * through the overridden getters, while fields a subclass does not declare keep the base value,
 * null by default.
 */
sealed class OL_HA(
    code: TagTrigger,
    val type: TagActionType,
    open var event: String? = null,
    open var title: String? = null,
    open var destination: String? = null,
    open var couponPrice: String? = null,
    open var couponPriceAft: String? = null,
    open var filterActive: String? = null,
    open var resultCount: String? = null,
) : TagCode(code) {

    /**
     * Every column is passed, set or not: OL_HA_1 leaves event and couponPriceAft null, OL_HA_2
     * leaves event, filterActive and resultCount null.
     */
    override fun params(): Bundle {
        return tagBundle(
            TagProperty.OL_EVENT.column to event,
            TagProperty.OL_TITLE.column to title,
            TagProperty.OL_DESTINATION.column to destination,
            TagProperty.OL_COUPON_PRICE.column to couponPrice,
            TagProperty.OL_COUPON_PRICE_AFT.column to couponPriceAft,
            TagProperty.OL_FILTER_ACTIVE.column to filterActive,
            TagProperty.OL_RESULT_COUNT.column to resultCount
        )
    }

    /**
     * Returns VIEW_VIEW_OL for OL_HA_1 and CLICK_OL for OL_HA_2.
     */
    override fun tag() = type

    /**
     * GTM
     * Trigger Code : OL_HA_1
     */
    data class OL_HA_1(override var title: String? = null,
                       override var destination: String? = null,
                       override var couponPrice: String? = null,
                       override var filterActive: String? = null,
                       override var resultCount: String? = null) : OL_HA(
        code = TagTrigger.OL_HA_1,
        type = TagActionType.VIEW_VIEW_OL,
        title = title,
        destination = destination,
        couponPrice = couponPrice,
        filterActive = filterActive,
        resultCount = resultCount,
    )

    /**
     * GTM
     * Trigger Code : OL_HA_2
     */
    data class OL_HA_2(override var title: String? = null,
                       override var destination: String? = null,
                       override var couponPrice: String? = null,
                       override var couponPriceAft: String? = null) : OL_HA(
        code = TagTrigger.OL_HA_2,
        type = TagActionType.CLICK_OL,
        title = title,
        destination = destination,
        couponPrice = couponPrice,
        couponPriceAft = couponPriceAft,
    )
}
