/*
 * Describes one analytics tag event as a set of optional text fields, in two fixed variants. Each
 * variant passes its own trigger and action type up to the sealed base. Callers read tag() for the
 * action type and params() for a Bundle that pairs each TagProperty column name with the current
 * field value. The fields stay mutable, so values assigned after construction are the ones
 * params() reports.
 */
package kr.solvavik.abouthere.base.gtm.event

import android.os.Bundle

import kr.solvavik.abouthere.analytics.model.gtm.TagActionType
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.analytics.model.gtm.TagProperty
import kr.solvavik.abouthere.analytics.model.gtm.TagTrigger

/**
 * The base keeps the action type and every field, while the subclasses only choose the trigger and
 * type. event has no subclass constructor parameter, so it starts null and can only be assigned
 * after construction.
 */
sealed class OD_HA(
    code: TagTrigger,
    val type: TagActionType,
    open var event: String? = null,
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
    open var couponBtn: String? = null,
    ) : TagCode(code) {
    /**
     * Fixed to trigger OD_HA_1 and action VIEW_VIEW_OD. As a data class, its equals, hashCode and
     * copy cover only these constructor fields, so event is ignored by equality and a copy starts
     * with event null.
     */
    data class OD_HA_1(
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
        override var couponBtn: String? = null,
    ) : OD_HA(
        TagTrigger.OD_HA_1,
        TagActionType.VIEW_VIEW_OD,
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
        reviewCount = reviewCount,
        couponBtn = couponBtn,
    )

    /**
     * Has the same fields as OD_HA_1 but is sent with trigger OD_HA_2 and action VIEW_API_OD, so
     * the type, not the field set, tells the two apart.
     */
    data class OD_HA_2(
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
        override var couponBtn: String? = null,
    ) : OD_HA(
        TagTrigger.OD_HA_2,
        TagActionType.VIEW_API_OD,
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
        reviewCount = reviewCount,
        couponBtn = couponBtn,
    )

    /**
     * Returns the action type that the subclass fixed at construction.
     */
    override fun tag(): TagActionType = type
    /**
     * Reads each property through its overridable getter, so the subclass's current values are
     * used. The pairs are built in this fixed order with event first, and null values are handed
     * to tagBundle as they are.
     */
    override fun params(): Bundle = tagBundle(
        TagProperty.OD_EVENT.column to event,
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
        TagProperty.OD_COUPON_BTN.column to couponBtn,
    )
}
