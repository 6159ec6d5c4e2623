/*
 * Defines analytics tag events as a sealed family that share one fixed set of twelve nullable
 * string fields and differ only in their trigger, action type and which fields they take. Each
 * data subclass fixes its trigger and action type and passes the fields it takes up to the base
 * class. A caller reads tag() for the action type and params() for a Bundle built from all twelve
 * fields. Fields a subclass does not take begin as null.
 */
package kr.solvavik.abouthere.base.gtm.event

import android.os.Bundle
import kr.solvavik.abouthere.analytics.model.gtm.TagActionType
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.analytics.model.gtm.TagProperty
import kr.solvavik.abouthere.analytics.model.gtm.TagTrigger

/**
 * Only the trigger goes to TagCode. Type is kept here for tag(). The fields are open var so each
 * data subclass can redeclare the ones it takes as its own constructor properties.
 */
sealed class HD_SI(
    trigger: TagTrigger,
    val type: TagActionType,
    open var itemText: String? = null,
    open var category: String? = null,
    open var startDate: String? = null,
    open var endDate: String? = null,
    open var night: String? = null,
    open var parentId: String? = null,
    open var childId: String? = null,
    open var childName: String? = null,
    open var resultCount: String? = null,
    open var additionalOptionPrice: String? = null,
    open var additionalPersonnel: String? = null,
    open var additionalRoom: String? = null,
) : TagCode(trigger) {

    /**
     * The result is fixed per subclass. HD_SI_3 and HD_SI_4 both return CLICK_HD, so for those two
     * only the trigger tells them apart.
     */
    override fun tag(): TagActionType {
        return type
    }

    /**
     * The Bundle is built from the property getters, so an overridden subclass property is the
     * value read, and a change made through its setter after construction shows up here. All
     * twelve pairs are passed on every call, including those still null.
     */
    override fun params(): Bundle {
        return tagBundle(
            TagProperty.HD_ITEM_TEXT.column to itemText,
            TagProperty.HD_CATEGORY.column to category,
            TagProperty.HD_START_DATE.column to startDate,
            TagProperty.HD_END_DATE.column to endDate,
            TagProperty.HD_NIGHT.column to night,
            TagProperty.HD_PARENT_ID.column to parentId,
            TagProperty.HD_CHILD_ID.column to childId,
            TagProperty.HD_CHILD_NAME.column to childName,
            TagProperty.HD_RESULT_COUNT.column to resultCount,
            TagProperty.HD_ADDITIONAL_OPTION_PRICE.column to additionalOptionPrice,
            TagProperty.HD_ADDITIONAL_PERSONNEL.column to additionalPersonnel,
            TagProperty.HD_ADDITIONAL_ROOM.column to additionalRoom,
        )
    }


    /**
     * Takes eight fields and returns VIEW_VIEW_HD. ItemText and the three additional fields stay
     * null unless set later through the base setters. Data-class equals and copy cover only these
     * eight constructor properties.
     */
    data class HD_SI_1(
        override var category: String? = null,
        override var startDate: String? = null,
        override var endDate: String? = null,
        override var night: String? = null,
        override var parentId: String? = null,
        override var childId: String? = null,
        override var childName: String? = null,
        override var resultCount: String? = null,
    ) : HD_SI(
        trigger = TagTrigger.HD_SI_1,
        type = TagActionType.VIEW_VIEW_HD,
        category = category,
        startDate = startDate,
        endDate = endDate,
        night = night,
        parentId = parentId,
        childId = childId,
        childName = childName,
        resultCount = resultCount,
    )

    /**
     * Takes the same eight fields as HD_SI_1 and differs from it only in trigger and in returning
     * BACK_HD.
     */
    data class HD_SI_2(
        override var category: String? = null,
        override var startDate: String? = null,
        override var endDate: String? = null,
        override var night: String? = null,
        override var parentId: String? = null,
        override var childId: String? = null,
        override var childName: String? = null,
        override var resultCount: String? = null,
    ) : HD_SI(
        trigger = TagTrigger.HD_SI_2,
        type = TagActionType.BACK_HD,
        category = category,
        startDate = startDate,
        endDate = endDate,
        night = night,
        parentId = parentId,
        childId = childId,
        childName = childName,
        resultCount = resultCount,
    )


    /**
     * The only subclass that takes all twelve fields, so every pair in params() can carry a value
     * from construction.
     */
    data class HD_SI_3(
        override var itemText: String? = null,
        override var category: String? = null,
        override var startDate: String? = null,
        override var endDate: String? = null,
        override var night: String? = null,
        override var parentId: String? = null,
        override var childId: String? = null,
        override var childName: String? = null,
        override var resultCount: String? = null,
        override var additionalOptionPrice: String? = null,
        override var additionalPersonnel: String? = null,
        override var additionalRoom: String? = null,
    ) : HD_SI(
        trigger = TagTrigger.HD_SI_3,
        type = TagActionType.CLICK_HD,
        itemText = itemText,
        category = category,
        startDate = startDate,
        endDate = endDate,
        night = night,
        parentId = parentId,
        childId = childId,
        childName = childName,
        resultCount = resultCount,
        additionalOptionPrice = additionalOptionPrice,
        additionalPersonnel = additionalPersonnel,
        additionalRoom = additionalRoom,
    )


    /**
     * Takes five fields. Night, parentId, childId, resultCount and the three additional fields
     * start as null. For example, HD_SI_4(itemText = "x") yields a Bundle where only the itemText
     * pair is non-null.
     */
    data class HD_SI_4(
        override var itemText: String? = null,
        override var category: String? = null,
        override var startDate: String? = null,
        override var endDate: String? = null,
        override var childName: String? = null,
    ) : HD_SI(
        trigger = TagTrigger.HD_SI_4,
        type = TagActionType.CLICK_HD,
        itemText = itemText,
        category = category,
        startDate = startDate,
        endDate = endDate,
        childName = childName,
    )
}
