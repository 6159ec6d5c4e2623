/*
 * Builds the parameter bundle for one tagged analytics event from a set of optional string fields.
 * Each nested data class fixes a trigger and an action type, takes only the fields its event
 * reports, and passes them up. params() then maps all eighteen fields to their tag property
 * columns, with untaken fields left null, and tag() returns the action type the subclass fixed.
 */
package kr.solvavik.abouthere.base.gtm.event

import android.os.Bundle
import kr.solvavik.abouthere.analytics.model.gtm.TagActionType
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.analytics.model.gtm.TagProperty
import kr.solvavik.abouthere.analytics.model.gtm.TagTrigger
import kr.solvavik.abouthere.base.consts.CategoryConst

/**
 * The fields are open vars, so a subclass that overrides one supplies the value through its own
 * property. Reads in params() dispatch to that override. The copy passed to this constructor only
 * backs fields a subclass does not override, such as event and category.
 */
sealed class OD_AS(
    code: TagTrigger,
    val type: TagActionType,
    open var event: String? = null,
    open var category: String? = null,
    open var dateText: String? = null,
    open var startDate: String? = null,
    open var endDate: String? = null,
    open var night: String? = null,
    open var parentId: String? = null,
    open var parentName: String? = null,
    open var parentNameEn: String? = null,
    open var roomCount: String? = null,
    open var people: String? = null,
    open var peopleAdult: String? = null,
    open var peopleChild: String? = null,
    open var rate: String? = null,
    open var reviewCount: String? = null,
    open var childId: String? = null,
    open var childName: String? = null,
    open var childNameEn: String? = null,
) : TagCode(code) {

    /**
     * Reads every field at call time, so assigning a var on an instance after construction changes
     * the next bundle it produces. Whether null values are dropped or kept in the bundle is
     * decided by tagBundle.
     */
    override fun params(): Bundle = tagBundle(
        TagProperty.OD_EVENT.column to event,
        TagProperty.OD_CATEGORY.column to category,
        TagProperty.OD_DATE_TEXT.column to dateText,
        TagProperty.OD_START_DATE.column to startDate,
        TagProperty.OD_END_DATE.column to endDate,
        TagProperty.OD_NIGHT.column to night,
        TagProperty.OD_PARENT_ID.column to parentId,
        TagProperty.OD_PARENT_NAME.column to parentName,
        TagProperty.OD_PARENT_NAME_EN.column to parentNameEn,
        TagProperty.OD_ROOM_COUNT.column to roomCount,
        TagProperty.OD_PEOPLE.column to people,
        TagProperty.OD_PEOPLE_ADULT.column to peopleAdult,
        TagProperty.OD_PEOPLE_CHILD.column to peopleChild,
        TagProperty.OD_RATE.column to rate,
        TagProperty.OD_REVIEW_COUNT.column to reviewCount,
        TagProperty.OD_CHILD_ID.column to childId,
        TagProperty.OD_CHILD_NAME.column to childName,
        TagProperty.OD_CHILD_NAME_EN.column to childNameEn,
    )

    /**
     * Returns the action type passed in by the subclass constructor, for example VIEW_VIEW_OD for
     * OD_AS_1 and CLICK_OD for OD_AS_2 and OD_AS_3.
     */
    override fun tag(): TagActionType = type

    /**
     * Reports only the parent and child ids and names, tagged VIEW_VIEW_OD. Event, category and
     * the date, guest and rating fields stay null in its bundle.
     */
    data class OD_AS_1(
        override var parentId: String? = null,
        override var parentName: String? = null,
        override var parentNameEn: String? = null,
        override var childId: String? = null,
        override var childName: String? = null,
        override var childNameEn: String? = null,
    ) : OD_AS(
        TagTrigger.OD_AS_1,
        TagActionType.VIEW_VIEW_OD,
        parentId = parentId,
        parentName = parentName,
        parentNameEn = parentNameEn,
        childId = childId,
        childName = childName,
        childNameEn = childNameEn,
    )

    /**
     * Carries stay dates, nights, room and guest counts, rating, review count and the parent
     * fields, but no child fields. It always sets category to the overseas category id turned into
     * a string. Because category is not a constructor property here, this data class's equals,
     * copy and toString ignore it.
     */
    data class OD_AS_2(
        override var dateText: String? = null,
        override var startDate: String? = null,
        override var endDate: String? = null,
        override var night: String? = null,
        override var parentId: String? = null,
        override var parentName: String? = null,
        override var parentNameEn: String? = null,
        override var roomCount: String? = null,
        override var people: String? = null,
        override var peopleAdult: String? = null,
        override var peopleChild: String? = null,
        override var rate: String? = null,
        override var reviewCount: String? = null,
    ) : OD_AS(
        TagTrigger.OD_AS_2,
        TagActionType.CLICK_OD,
        category = CategoryConst.OVERSEAS.categoryId.toString(),
        dateText = dateText,
        startDate = startDate,
        endDate = endDate,
        night = night,
        parentId = parentId,
        parentName = parentName,
        parentNameEn = parentNameEn,
        roomCount = roomCount,
        people = people,
        peopleAdult = peopleAdult,
        peopleChild = peopleChild,
        rate = rate,
        reviewCount = reviewCount
    )

    /**
     * Takes the same fields and sets the same category as OD_AS_2, and differs only in its
     * trigger, OD_AS_3. Both therefore fill the same bundle keys and report the CLICK_OD action.
     */
    data class OD_AS_3(
        override var dateText: String? = null,
        override var startDate: String? = null,
        override var endDate: String? = null,
        override var night: String? = null,
        override var parentId: String? = null,
        override var parentName: String? = null,
        override var parentNameEn: String? = null,
        override var roomCount: String? = null,
        override var people: String? = null,
        override var peopleAdult: String? = null,
        override var peopleChild: String? = null,
        override var rate: String? = null,
        override var reviewCount: String? = null,
    ) : OD_AS(
        TagTrigger.OD_AS_3,
        TagActionType.CLICK_OD,
        category = CategoryConst.OVERSEAS.categoryId.toString(),
        dateText = dateText,
        startDate = startDate,
        endDate = endDate,
        night = night,
        parentId = parentId,
        parentName = parentName,
        parentNameEn = parentNameEn,
        roomCount = roomCount,
        people = people,
        peopleAdult = peopleAdult,
        peopleChild = peopleChild,
        rate = rate,
        reviewCount = reviewCount
    )
}
