/*
 * Defines a closed family of analytics events that each carry a trigger code and an action type,
 * plus up to twelve optional string fields. Each subtype fixes its TagTrigger and TagActionType
 * and exposes only the fields it uses as constructor parameters. The rest stay at their inherited
 * null default. When the event is reported, params() gathers every field under its TagProperty
 * column name through tagBundle, and tag() hands back the action type. Because the class is
 * sealed, all subtypes are the four nested classes below.
 */
package kr.solvavik.abouthere.base.gtm.event

import android.os.Bundle

import kr.solvavik.abouthere.analytics.model.gtm.TagActionType
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.analytics.model.gtm.TagProperty
import kr.solvavik.abouthere.analytics.model.gtm.TagTrigger

/**
 * The trigger code goes straight to the TagCode superclass, while type is kept here and read by
 * tag(). Every field is an open var, so subclasses can override it and callers can reassign it
 * after construction.
 */
sealed class BD_SI(
    code: TagTrigger,
    val type: TagActionType,
    open var itemText : String? = null,
    open var category : String? = null,
    open var startDate : String? = null,
    open var endDate : String? = null,
    open var night : String? = null,
    open var parentId : String? = null,
    open var childId : String? = null,
    open var childName : String? = null,
    open var resultCount : String? = null,
    open var additionalOptionPrice : String? = null,
    open var additionalPersonnel : String? = null,
    open var additionalRoom : String? = null,
) : TagCode(code) {

    /**
     * Passes all twelve column-to-value pairs on every call, including fields that were never set
     * and are still null. The values are read through the property getters, so a subclass's
     * overriding property is used and later assignments show up in the next Bundle.
     */
    override fun params(): Bundle = tagBundle(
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

    /**
     * BD_SI_3 and BD_SI_4 both return CLICK_HD. Only the trigger code tells them apart.
     */
    override fun tag(): TagActionType = type

    /**
     * This subtype omits itemText and the three additional fields, so those stay null unless set
     * through a BD_SI reference. Equality and hashCode cover only the eight constructor properties
     * listed here.
     */
    data class BD_SI_1(
        override var category: String? = null,
        override var startDate: String? = null,
        override var endDate: String? = null,
        override var night: String? = null,
        override var parentId: String? = null,
        override var childId: String? = null,
        override var childName: String? = null,
        override var resultCount: String? = null,
    ) : BD_SI(
        code = TagTrigger.BD_SI_1,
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
     * Has the same field set as BD_SI_1 and differs only in trigger and action type (BACK_HD).
     * Code that builds one from the other can copy all eight values across one to one.
     */
    data class BD_SI_2(
        override var category: String? = null,
        override var startDate: String? = null,
        override var endDate: String? = null,
        override var night: String? = null,
        override var parentId: String? = null,
        override var childId: String? = null,
        override var childName: String? = null,
        override var resultCount: String? = null,
    ) : BD_SI(
        code = TagTrigger.BD_SI_2,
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
     * The only subtype that fills all twelve columns. It adds itemText and the three
     * additional-cost fields to the eight shared ones.
     */
    data class BD_SI_3(
        override var category: String? = null,
        override var startDate: String? = null,
        override var endDate: String? = null,
        override var night: String? = null,
        override var parentId: String? = null,
        override var childId: String? = null,
        override var childName: String? = null,
        override var resultCount: String? = null,
        override var itemText: String? = null,
        override var additionalOptionPrice: String? = null,
        override var additionalPersonnel: String? = null,
        override var additionalRoom: String? = null,
    ) : BD_SI(
        code = TagTrigger.BD_SI_3,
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
     * A narrower click event carrying five fields. The night, id and count columns are left null
     * in params(), for example BD_SI_4(itemText = "x") yields a Bundle where only the item text
     * column has a value.
     */
    data class BD_SI_4(
        override var itemText: String? = null,
        override var category: String? = null,
        override var startDate: String? = null,
        override var endDate: String? = null,
        override var childName: String? = null,
    ) : BD_SI(
        code = TagTrigger.BD_SI_4,
        type = TagActionType.CLICK_HD,
        itemText = itemText,
        category = category,
        startDate = startDate,
        endDate = endDate,
        childName = childName,
    )
}
