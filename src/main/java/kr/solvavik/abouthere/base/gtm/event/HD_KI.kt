/*
 * Describes two analytics tag events that share eight optional string fields, report the CLICK_HD
 * action type, and differ only in the trigger passed to TagCode. A caller builds HD_KI_1 or
 * HD_KI_2, may change its fields, then reads tag() and params().
 */
package kr.solvavik.abouthere.base.gtm.event

import android.os.Bundle
import kr.solvavik.abouthere.analytics.model.gtm.TagActionType
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.analytics.model.gtm.TagProperty
import kr.solvavik.abouthere.analytics.model.gtm.TagTrigger

/**
 * Each subclass overrides every open property, so params() reads subclass values through the
 * overridden getters; forwarded constructor arguments only fill unused base backing fields.
 */
sealed class HD_KI (
    code: TagTrigger,
    val type: TagActionType,
    open var category: String? = null,
    open var dateText: String? = null,
    open var startDate: String? = null,
    open var endDate: String? = null,
    open var night: String? = null,
    open var people: String? = null,
    open var parentId: String? = null,
    open var parentName: String? = null
): TagCode(code) {

    override fun tag(): TagActionType = type

    /**
     * Fields are read at call time, so changes made after construction appear in the Bundle.
     */
    override fun params(): Bundle = tagBundle(
        TagProperty.HD_CATEGORY.column to category,
        TagProperty.HD_DATE_TEXT.column to dateText,
        TagProperty.HD_START_DATE.column to startDate,
        TagProperty.HD_END_DATE.column to endDate,
        TagProperty.HD_NIGHT.column to night,
        TagProperty.HD_ITEM_STAYINFO_PEOPLE.column to people,
        TagProperty.HD_PARENT_ID.column to parentId,
        TagProperty.HD_PARENT_NAME.column to parentName,
    )

    /**
     * As a data class, equals, hashCode and copy cover only these eight properties, not trigger or
     * action type.
     */
    data class HD_KI_1(
        override var category: String? = null,
        override var dateText: String? = null,
        override var startDate: String? = null,
        override var endDate: String? = null,
        override var night: String? = null,
        override var people: String? = null,
        override var parentId: String? = null,
        override var parentName: String? = null
    ): HD_KI(TagTrigger.HD_KI_1, TagActionType.CLICK_HD,
        category, dateText, startDate, endDate, night, people,
        parentId, parentName)

    /**
     * Matches HD_KI_1 except for the TagTrigger.
     */
    data class HD_KI_2(
        override var category: String? = null,
        override var dateText: String? = null,
        override var startDate: String? = null,
        override var endDate: String? = null,
        override var night: String? = null,
        override var people: String? = null,
        override var parentId: String? = null,
        override var parentName: String? = null
    ): HD_KI(TagTrigger.HD_KI_2, TagActionType.CLICK_HD,
        category, dateText, startDate, endDate, night, people,
        parentId, parentName)

}
