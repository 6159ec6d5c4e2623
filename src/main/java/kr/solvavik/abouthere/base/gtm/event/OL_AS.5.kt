package kr.solvavik.abouthere.base.gtm.event

import androidx.compose.runtime.internal.StabilityInferred
import kr.solvavik.abouthere.analytics.model.gtm.TagCode

// Base of the OL_AS tag events; each subclass carries the event's string fields.
@StabilityInferred(parameters = 0)
sealed class OL_AS : TagCode() {
    /**
     * All fields default to null and are open vars, so a subclass overrides only the fields its
     * event sends; anything it leaves out stays null in the base.
     */
    open var title: String? = null
    open var page: String? = null
    open var action: String? = null
    open var funnel: String? = null
    open var service: String? = null
    open var section: String? = null
    open var item: String? = null
    open var itemType: String? = null
    open var dateText: String? = null
    open var startDate: String? = null
    open var endDate: String? = null
    open var night: String? = null
    open var supplierCode: String? = null
    /**
     * Counts and indexes are kept as strings, so no number range is checked here.
     */
    open var itemIndex: String? = null
    open var itemRemain: String? = null
    open var parentId: String? = null
    open var parentName: String? = null
    open var parentNameEn: String? = null
    open var childId: String? = null
    open var childName: String? = null
    open var childNameEn: String? = null
    open var roomCount: String? = null
    open var people: String? = null
    open var peopleAdult: String? = null
    open var peopleChild: String? = null
    open var sort: String? = null
    open var filterActive: String? = null
    open var couponPrice: String? = null
    open var cancelInfo: String? = null
    open var itemPriceLabel: String? = null
    open var itemStrikePrice: String? = null
    open var itemTotalPrice: String? = null
    open var itemLabel: String? = null

    /**
     * Every field is a required constructor parameter with no default, so callers must pass each
     * one, null included; positional calls are easy to misalign because all 33 share the type
     * String?.
     */
    @StabilityInferred(parameters = 0)
    data class OL_AS_5(
        override var title: String?,
        override var page: String?,
        override var action: String?,
        override var funnel: String?,
        override var service: String?,
        override var section: String?,
        override var item: String?,
        override var itemType: String?,
        override var dateText: String?,
        override var startDate: String?,
        override var endDate: String?,
        override var night: String?,
        override var supplierCode: String?,
        override var itemIndex: String?,
        override var itemRemain: String?,
        override var parentId: String?,
        override var parentName: String?,
        override var parentNameEn: String?,
        override var childId: String?,
        override var childName: String?,
        override var childNameEn: String?,
        override var roomCount: String?,
        override var people: String?,
        override var peopleAdult: String?,
        override var peopleChild: String?,
        override var sort: String?,
        override var filterActive: String?,
        override var couponPrice: String?,
        override var cancelInfo: String?,
        override var itemPriceLabel: String?,
        override var itemStrikePrice: String?,
        override var itemTotalPrice: String?,
        override var itemLabel: String?
    ) : OL_AS()

}
