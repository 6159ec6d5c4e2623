package kr.solvavik.abouthere.base.gtm.event

import kr.solvavik.abouthere.analytics.model.gtm.TagActionType
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.analytics.model.gtm.TagTrigger

/**
 * Sealed base for YH_AS tag events. Every field defaults to null, so a subclass passes only the
 * fields its tag carries and the rest stay null. Fields are open so a data subclass can override
 * them as constructor properties and get equals, hashCode and copy over exactly the fields it
 * declares.
 */
sealed class YH_AS(
    trigger: TagTrigger,
    actionType: TagActionType,
    open val item: String? = null,
    open val itemRate: String? = null,
    open val itemReviewCount: String? = null,
    open val itemLocation: String? = null,
    open val itemStrikePrice: String? = null,
    open val itemPrice: String? = null,
    open val itemIndex: String? = null,
    open val itemStatus: String? = null,
    open val modulesId: String? = null,
    open val componentsId: String? = null,
    open val parentId: String? = null,
    open val parentName: String? = null,
    open val title: String? = null,
    open val page: String? = null,
    open val section: String? = null,
    open val action: String? = null,
    open val funnel: String? = null,
    open val service: String? = null,
    open val itemType: String? = null,
    open val tab: String? = null,
    open val itemRentInfoStrikePrice: String? = null,
    open val itemRentInfoPrice: String? = null,
    open val itemRentInfoScheduleInfo: String? = null,
    open val itemRentInfoStatus: String? = null,
    open val itemStayInfoStrikePrice: String? = null,
    open val itemStayInfoPrice: String? = null,
    open val itemStayInfoScheduleInfo: String? = null,
    open val itemStayInfoStatus: String? = null
) : TagCode(trigger, actionType) {
    /**
     * Click event for trigger YH_AS_162. It fixes the trigger to YH_AS_162 and the action type to
     * CLICK_YH, so callers supply only field values. All 28 fields are required parameters with no
     * defaults, so each call site must pass every one, null where a field does not apply. Each
     * value is also forwarded by name to the base constructor, so reads through a YH_AS reference
     * and through this type return the same value. A field added here must be forwarded too, or
     * the base copy keeps its null default.
     */
    data class YH_AS_162(
        override val title: String?,
        override val page: String?,
        override val section: String?,
        override val action: String?,
        override val funnel: String?,
        override val service: String?,
        override val item: String?,
        override val itemType: String?,
        override val itemIndex: String?,
        override val tab: String?,
        override val parentId: String?,
        override val parentName: String?,
        override val itemRate: String?,
        override val itemReviewCount: String?,
        override val itemLocation: String?,
        override val itemStrikePrice: String?,
        override val itemPrice: String?,
        override val itemStatus: String?,
        override val itemRentInfoStrikePrice: String?,
        override val itemRentInfoPrice: String?,
        override val itemRentInfoScheduleInfo: String?,
        override val itemRentInfoStatus: String?,
        override val itemStayInfoStrikePrice: String?,
        override val itemStayInfoPrice: String?,
        override val itemStayInfoScheduleInfo: String?,
        override val itemStayInfoStatus: String?,
        override val modulesId: String?,
        override val componentsId: String?
    ) : YH_AS(
        TagTrigger.YH_AS_162,
        TagActionType.CLICK_YH,
        item = item,
        itemRate = itemRate,
        itemReviewCount = itemReviewCount,
        itemLocation = itemLocation,
        itemStrikePrice = itemStrikePrice,
        itemPrice = itemPrice,
        itemIndex = itemIndex,
        itemStatus = itemStatus,
        modulesId = modulesId,
        componentsId = componentsId,
        parentId = parentId,
        parentName = parentName,
        title = title,
        page = page,
        section = section,
        action = action,
        funnel = funnel,
        service = service,
        itemType = itemType,
        tab = tab,
        itemRentInfoStrikePrice = itemRentInfoStrikePrice,
        itemRentInfoPrice = itemRentInfoPrice,
        itemRentInfoScheduleInfo = itemRentInfoScheduleInfo,
        itemRentInfoStatus = itemRentInfoStatus,
        itemStayInfoStrikePrice = itemStayInfoStrikePrice,
        itemStayInfoPrice = itemStayInfoPrice,
        itemStayInfoScheduleInfo = itemStayInfoScheduleInfo,
        itemStayInfoStatus = itemStayInfoStatus
    )

}
