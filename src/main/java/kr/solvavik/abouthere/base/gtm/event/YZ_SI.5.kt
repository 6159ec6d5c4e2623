package kr.solvavik.abouthere.base.gtm.event

import kr.solvavik.abouthere.analytics.model.gtm.TagActionType
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.analytics.model.gtm.TagTrigger

/**
 * Base for the YZ_SI tag events: each subclass fixes its own TagTrigger and TagActionType and
 * passes them to TagCode. Every field is nullable and defaults to null, so an event can be built
 * with only the fields the caller knows.
 */
sealed class YZ_SI(
    trigger: TagTrigger,
    actionType: TagActionType,
    override var category: String? = null,
    override var dateText: String? = null,
    override var endDate: String? = null,
    override var itemDiscount: String? = null,
    override var itemGrade: String? = null,
    override var itemGradeText: String? = null,
    override var itemIndex: String? = null,
    override var itemIsStatus: String? = null,
    override var itemName: String? = null,
    override var itemPrice: String? = null,
    override var itemRate: String? = null,
    override var itemReviewCount: String? = null,
    override var itemStatus: String? = null,
    override var itemStrikePrice: String? = null,
    override var parentId: String? = null,
    override var people: String? = null,
    override var startDate: String? = null,
    override var title: String? = null,
) : TagCode(trigger, actionType) {

    /**
     * Reports trigger YZ_SI_18 with action CLICK_HL. It redeclares every field as a constructor
     * property and forwards each by name to the base, so the base properties override TagCode's
     * members while this class gets data-class equals, copy and toString over the same values. A
     * field added to the base must also be added and forwarded here.
     */
    data class YZ_SI_18(
        override var title: String? = null,
        override var category: String? = null,
        override var dateText: String? = null,
        override var startDate: String? = null,
        override var endDate: String? = null,
        override var people: String? = null,
        override var parentId: String? = null,
        override var itemIndex: String? = null,
        override var itemRate: String? = null,
        override var itemReviewCount: String? = null,
        override var itemGrade: String? = null,
        override var itemGradeText: String? = null,
        override var itemName: String? = null,
        override var itemDiscount: String? = null,
        override var itemStrikePrice: String? = null,
        override var itemPrice: String? = null,
        override var itemStatus: String? = null,
        override var itemIsStatus: String? = null,
    ) : YZ_SI(
        trigger = TagTrigger.YZ_SI_18,
        actionType = TagActionType.CLICK_HL,
        category = category,
        dateText = dateText,
        endDate = endDate,
        itemDiscount = itemDiscount,
        itemGrade = itemGrade,
        itemGradeText = itemGradeText,
        itemIndex = itemIndex,
        itemIsStatus = itemIsStatus,
        itemName = itemName,
        itemPrice = itemPrice,
        itemRate = itemRate,
        itemReviewCount = itemReviewCount,
        itemStatus = itemStatus,
        itemStrikePrice = itemStrikePrice,
        parentId = parentId,
        people = people,
        startDate = startDate,
        title = title,
    )
}
