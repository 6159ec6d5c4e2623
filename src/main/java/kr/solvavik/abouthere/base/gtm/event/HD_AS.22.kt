package kr.solvavik.abouthere.base.gtm.event

import kr.solvavik.abouthere.analytics.model.gtm.TagActionType
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.analytics.model.gtm.TagTrigger

// HD_AS tag events. Each variant supplies its own trigger and action type
// and hands its fields to the TagCode superclass.
sealed class HD_AS(
        trigger: TagTrigger,
        actionType: TagActionType,
        override var cancelInfo: String? = null,
        override var cancelInfoDate: String? = null,
        override var category: String? = null,
        override var childId: String? = null,
        override var childName: String? = null,
        override var dateText: String? = null,
        override var endDate: String? = null,
        override var night: String? = null,
        override var parentId: String? = null,
        override var parentName: String? = null,
        override var resultCount: String? = null,
        override var startDate: String? = null,
    ) : TagCode(
        trigger = trigger,
        actionType = actionType,
        cancelInfo = cancelInfo,
        cancelInfoDate = cancelInfoDate,
        category = category,
        childId = childId,
        childName = childName,
        dateText = dateText,
        endDate = endDate,
        night = night,
        parentId = parentId,
        parentName = parentName,
        resultCount = resultCount,
        startDate = startDate
    ){

    /**
     * Click event with action type CLICK_HD. Only category, parentId and parentName are passed up,
     * so every other TagCode field stays null. As a data class, equals, hashCode and copy cover
     * just these three properties, not the trigger or action type.
     */
    data class HD_AS_4(
            override var category: String? = null,
            override var parentId: String? = null,
            override var parentName: String? = null,
    ) : HD_AS(trigger = TagTrigger.HD_AS_4,
            actionType = TagActionType.CLICK_HD,
            category = category,
            parentId = parentId,
            parentName = parentName
    )


    /**
     * View event with action type VIEW_API_HD, carrying the search dates, night count, result
     * count, child item and cancel details. parentName is not a parameter here, so it is always
     * null for this event. Counts and dates are all nullable strings, so callers must format
     * numbers and dates before passing them.
     */
    data class HD_AS_40(
            override var category: String? = null,
            override var dateText: String? = null,
            override var startDate: String? = null,
            override var endDate: String? = null,
            override var night: String? = null,
            override var resultCount: String? = null,
            override var parentId: String? = null,
            override var childId: String? = null,
            override var childName: String? = null,
            override var cancelInfo: String? =null,
            override var cancelInfoDate: String? =null,
    ) : HD_AS(
        trigger = TagTrigger.HD_AS_40,
        actionType = TagActionType.VIEW_API_HD,
        category = category,
        dateText = dateText,
        startDate = startDate,
        parentId = parentId,
        resultCount = resultCount,
        endDate = endDate,
        night = night,
        childId = childId,
        childName = childName,
        cancelInfo = cancelInfo,
        cancelInfoDate = cancelInfoDate,
    )
}
