package kr.solvavik.abouthere.base.gtm.event

import kr.solvavik.abouthere.analytics.model.gtm.TagActionType
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.analytics.model.gtm.TagTrigger

// Tag payloads of the OL_AS event; each nested class carries the values of one trigger.
sealed class OL_AS(
    trigger: TagTrigger? = null,
    actionType: TagActionType? = null,
    event: String? = null,
    override var title: String? = null,
    override var page: String? = null,
    override var action: String? = null,
    override var funnel: String? = null,
    override var service: String? = null,
    override var section: String? = null,
    override var item: String? = null,
    override var itemType: String? = null,
    override var dateText: String? = null,
    override var startDate: String? = null,
    override var endDate: String? = null,
    override var night: String? = null,
    override var supplierCode: String? = null,
    override var itemIndex: String? = null,
    override var itemRemain: String? = null,
    override var parentId: String? = null,
    override var parentName: String? = null,
    override var parentNameEn: String? = null,
    override var childId: String? = null,
    override var childName: String? = null,
    override var childNameEn: String? = null,
    override var roomCount: String? = null,
    override var people: String? = null,
    override var peopleAdult: String? = null,
    override var peopleChild: String? = null,
    override var sort: String? = null,
    override var filterActive: String? = null,
    override var couponPrice: String? = null,
    override var cancelInfo: String? = null,
    override var itemPriceLabel: String? = null,
    override var itemStrikePrice: String? = null,
    override var itemTotalPrice: String? = null,
    override var itemLabel: String? = null,
    override var resultCount: String? = null,
    isAppearMode: Boolean? = null,
    override var mapLocation: String? = null,
    override var zoomLevel: String? = null,
    override var resultCountPin: String? = null
) : TagCode(trigger, actionType, event, isAppearMode) {

    // Calls OL_AS() with no arguments, so TagCode gets null for trigger, actionType, event and
    // isAppearMode. Every payload value lives only in the overriding constructor properties, which
    // is what equals, hashCode and copy compare. Any trigger or action type a caller depends on is
    // not set here. isAppearMode is overridden below with a non-null default of false, unlike the
    // null passed to TagCode.
    data class OL_AS_6(
            override var title: String? = null,
            override var page: String? = null,
            override var action: String? = null,
            override var funnel: String? = null,
            override var service: String? = null,
            override var section: String? = null,
            override var item: String? = null,
            override var itemType: String? = null,
            override var dateText: String? = null,
            override var startDate: String? = null,
            override var endDate: String? = null,
            override var night: String? = null,
            override var supplierCode: String? = null,
            override var itemIndex: String? = null,
            override var itemRemain: String? = null,
            override var parentId: String? = null,
            override var parentName: String? = null,
            override var parentNameEn: String? = null,
            override var childId: String? = null,
            override var childName: String? = null,
            override var childNameEn: String? = null,
            override var roomCount: String? = null,
            override var people: String? = null,
            override var peopleAdult: String? = null,
            override var peopleChild: String? = null,
            override var sort: String? = null,
            override var filterActive: String? = null,
            override var couponPrice: String? = null,
            override var cancelInfo: String? = null,
            override var itemPriceLabel: String? = null,
            override var itemStrikePrice: String? = null,
            override var itemTotalPrice: String? = null,
            override var itemLabel: String? = null
    ) : OL_AS() {
        // Kept out of the constructor so it is not part of equals, hashCode or toString.
        override var isAppearMode: Boolean = false
    }

    // The only subclass that passes a trigger and action type (OL_AS_7 and VIEW_API_OL) up to
    // TagCode. The other two pass null for both. Its five values are also forwarded to the base
    // constructor, but the overrides here shadow the base properties. Both start equal, and a
    // later assignment changes only this class's copy. Base-only fields such as page or itemIndex
    // keep their null defaults. The data class equals, hashCode and copy cover just these five
    // values.
    data class OL_AS_7(
            override var title: String? = null,
            override var mapLocation: String? = null,
            override var zoomLevel: String? = null,
            override var resultCountPin: String? = null,
            override var resultCount: String? = null
    ) : OL_AS(
            trigger = TagTrigger.OL_AS_7,
            actionType = TagActionType.VIEW_API_OL,
            title = title,
            resultCount = resultCount,
            mapLocation = mapLocation,
            zoomLevel = zoomLevel,
            resultCountPin = resultCountPin
    )

    // Declares the same 33 fields as OL_AS_6 and is also built with OL_AS(), so TagCode again gets
    // null for trigger, actionType, event and isAppearMode. It differs from OL_AS_6 only in type
    // and in not overriding isAppearMode. An instance of each with equal field values is still
    // unequal, because data class equals also checks the class. Fields added to one of the two are
    // not mirrored in the other.
    data class OL_AS_8(
            override var title: String? = null,
            override var page: String? = null,
            override var action: String? = null,
            override var funnel: String? = null,
            override var service: String? = null,
            override var section: String? = null,
            override var item: String? = null,
            override var itemType: String? = null,
            override var dateText: String? = null,
            override var startDate: String? = null,
            override var endDate: String? = null,
            override var night: String? = null,
            override var supplierCode: String? = null,
            override var itemIndex: String? = null,
            override var itemRemain: String? = null,
            override var parentId: String? = null,
            override var parentName: String? = null,
            override var parentNameEn: String? = null,
            override var childId: String? = null,
            override var childName: String? = null,
            override var childNameEn: String? = null,
            override var roomCount: String? = null,
            override var people: String? = null,
            override var peopleAdult: String? = null,
            override var peopleChild: String? = null,
            override var sort: String? = null,
            override var filterActive: String? = null,
            override var couponPrice: String? = null,
            override var cancelInfo: String? = null,
            override var itemPriceLabel: String? = null,
            override var itemStrikePrice: String? = null,
            override var itemTotalPrice: String? = null,
            override var itemLabel: String? = null
    ) : OL_AS()
}
