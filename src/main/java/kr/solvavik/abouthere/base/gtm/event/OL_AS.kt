package kr.solvavik.abouthere.base.gtm.event

import android.os.Bundle
import kr.solvavik.abouthere.analytics.model.gtm.TagActionType
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.analytics.model.gtm.TagProperty
import kr.solvavik.abouthere.analytics.model.gtm.TagTrigger

/**
 * Base for the OL_AS event family: one trigger code and one action type per subclass, plus
 * optional string fields, all mutable so callers can fill them in before the tag is sent.
 */
abstract class OL_AS(
    code: TagTrigger,
    val type: TagActionType,

    open var event: String? = null,
    open var title: String? = null,
    open var page: String? = null,
    open var action: String? = null,
    open var funnel: String? = null,
    open var service: String? = null,
    open var section: String? = null,
    open var item: String? = null,
    open var itemType: String? = null,
    open var dateText: String? = null,
    open var startDate: String? = null,
    open var endDate: String? = null,
    open var night: String? = null,
    open var supplierCode: String? = null,
    open var itemIndex: String? = null,
    open var itemRemain: String? = null,
    open var parentId: String? = null,
    open var parentName: String? = null,
    open var parentNameEn: String? = null,
    open var childId: String? = null,
    open var childName: String? = null,
    open var childNameEn: String? = null,
    open var roomCount: String? = null,
    open var people: String? = null,
    open var peopleAdult: String? = null,
    open var peopleChild: String? = null,
    open var sort: String? = null,
    open var filterActive: String? = null,
    open var couponPrice: String? = null,
    open var cancelInfo: String? = null,
    open var itemPriceLabel: String? = null,
    open var itemStrikePrice: String? = null,
    open var itemTotalPrice: String? = null,
    open var itemLabel: String? = null,
    open var resultCount: String? = null,
    open var recommendResultCount: String? = null,
    open var mapLocation: String? = null,
    open var zoomLevel: String? = null,
    open var resultCountPin: String? = null

) : TagCode(code){

    // Reads every field through its open getter, so a subclass that overrides a property (as
    // OL_AS_1 does) has its own value sent, not the one held by this base class.
    override fun params(): Bundle {
        // Pairs each TagProperty column name with the matching field. Null fields are passed along
        // unchanged; whether they are dropped or kept is up to tagBundle. Adding a field means
        // adding both a constructor property and a pair here, or the value is never sent.
        return tagBundle(
            TagProperty.OL_EVENT.column to event,
            TagProperty.OL_TITLE.column to title,
            TagProperty.PAGE.column to page,
            TagProperty.ACTION.column to action,
            TagProperty.FUNNEL.column to funnel,
            TagProperty.SERVICE.column to service,
            TagProperty.SECTION.column to section,
            TagProperty.OL_ITEM.column to item,
            TagProperty.OL_ITEM_TYPE.column to itemType,
            TagProperty.OL_DATE_TEXT.column to dateText,
            TagProperty.OL_START_DATE.column to startDate,
            TagProperty.OL_END_DATE.column to endDate,
            TagProperty.OL_NIGHT.column to night,
            TagProperty.OL_SUPPLIER_CODE.column to supplierCode,
            TagProperty.OL_ITEM_INDEX.column to itemIndex,
            TagProperty.OL_ITEM_REMAIN.column to itemRemain,
            TagProperty.OL_PARENT_ID.column to parentId,
            TagProperty.OL_PARENT_NAME.column to parentName,
            TagProperty.OL_PARENT_NAME_EN.column to parentNameEn,
            TagProperty.OL_CHILD_ID.column to childId,
            TagProperty.OL_CHILD_NAME.column to childName,
            TagProperty.OL_CHILD_NAME_EN.column to childNameEn,
            TagProperty.OL_ROOM_COUNT.column to roomCount,
            TagProperty.OL_PEOPLE.column to people,
            TagProperty.OL_PEOPLE_ADULT.column to peopleAdult,
            TagProperty.OL_PEOPLE_CHILD.column to peopleChild,
            TagProperty.OL_SORT.column to sort,
            TagProperty.OL_FILTER_ACTIVE.column to filterActive,
            TagProperty.OL_COUPON_PRICE.column to couponPrice,
            TagProperty.OL_CANCEL_INFO.column to cancelInfo,
            TagProperty.OL_ITEM_PRICE_LABEL.column to itemPriceLabel,
            TagProperty.OL_ITEM_STRIKE_PRICE.column to itemStrikePrice,
            TagProperty.OL_ITEM_TOTAL_PRICE.column to itemTotalPrice,
            TagProperty.OL_ITEM_LABEL.column to itemLabel,
            TagProperty.OL_RESULT_COUNT.column to resultCount,
            TagProperty.OL_RECOMMEND_RESULT_COUNT.column to recommendResultCount,
            TagProperty.OL_MAP_LOCATION.column to mapLocation,
            TagProperty.OL_ZOOM_LEVEL.column to zoomLevel,
            TagProperty.OL_RESULT_COUNT_PIN.column to resultCountPin
        )
    }

    // Returns the action type given at construction; it is never changed afterwards.
    override fun tag(): TagActionType = type

    // Data class over only title and filterActive, so equals, hashCode, toString and copy compare
    // and copy just those two values. Every other field stays null unless set after construction.
    // The trigger and action type are fixed here, so each instance always reports as OL_AS_1 with
    // VIEW_VIEW_OL.
    data class OL_AS_1(override var title: String? = null, override var filterActive: String? = null) 
        :OL_AS(TagTrigger.OL_AS_1, TagActionType.VIEW_VIEW_OL, title = title, filterActive = filterActive)

}
