/*
 * Defines a sealed family of tag events that share one set of optional text fields and turn them
 * into a Bundle keyed by TagProperty columns. Each subclass fixes its trigger and action type in
 * the super call. tag() then returns that stored type, and params() reads the open properties.
 */
package kr.solvavik.abouthere.base.gtm.event

import android.os.Bundle
import kr.solvavik.abouthere.analytics.model.gtm.TagActionType
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.analytics.model.gtm.TagProperty
import kr.solvavik.abouthere.analytics.model.gtm.TagTrigger

sealed class BD_KI(
    code: TagTrigger,
    val type: TagActionType,
    open var title: String? = null,
    open var dateText: String? = null,
    open var startDate: String? = null,
    open var endDate: String? = null,
    open var night: String? = null,
    open var people: String? = null,
    open var parentId: String? = null,
    open var parentName: String? = null,
) : TagCode(code) {

    override fun params(): Bundle {
        // Reads the properties through their open getters, so a subclass that overrides them
        // supplies its own values. people is placed last, under the people-count column.
        return tagBundle(
            TagProperty.BLACK_PDP_RDP_TITLE.column to title,
            TagProperty.BLACK_PDP_RDP_DATE_TEXT.column to dateText,
            TagProperty.BLACK_PDP_RDP_START_DATE.column to startDate,
            TagProperty.BLACK_PDP_RDP_END_DATE.column to endDate,
            TagProperty.BLACK_PDP_RDP_NIGHT.column to night,
            TagProperty.BLACK_PDP_RDP_PARENT_ID.column to parentId,
            TagProperty.BLACK_PDP_RDP_PARENT_NAME.column to parentName,
            TagProperty.BLACK_PDP_RDP_PEOPLE_COUNT.column to people,
        )
    }

    override fun tag(): TagActionType = type

    /**
     * Fixes the trigger to BD_KI_1 and the type to CLICK_BD; as a data class, its equality and
     * copy() cover all eight fields.
     */
    data class BD_KI_1(
        override var title: String? = null,
        override var dateText: String? = null,
        override var startDate: String? = null,
        override var endDate: String? = null,
        override var night: String? = null,
        override var people: String? = null,
        override var parentId: String? = null,
        override var parentName: String? = null,
    ) : BD_KI(
        code = TagTrigger.BD_KI_1,
        type = TagActionType.CLICK_BD,
        title = title,
        dateText = dateText,
        startDate = startDate,
        endDate = endDate,
        night = night,
        people = people,
        parentId = parentId,
        parentName = parentName
    )

}
