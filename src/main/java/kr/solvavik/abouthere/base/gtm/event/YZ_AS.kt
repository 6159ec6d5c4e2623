/*
 * Models a closed set of analytics tag events. Each subclass passes a fixed TagTrigger code up to
 * TagCode and pairs it with a TagActionType and a few optional string fields. The base class
 * declares every field any event can carry, all defaulting to null, and each subclass overrides
 * only the ones it fills. tag() returns the action type, and params() hands all nineteen fields to
 * tagBundle under their TagProperty column names, whether or not they are null. Singleton objects
 * cover events with no variable data, while data classes take values from the caller.
 */
package kr.solvavik.abouthere.base.gtm.event

import android.os.Bundle
import kr.solvavik.abouthere.analytics.model.gtm.TagActionType
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.analytics.model.gtm.TagProperty
import kr.solvavik.abouthere.analytics.model.gtm.TagTrigger

/**
 * Adding a field takes a new constructor parameter here and a matching pair in params(); a field
 * left out of params() is never passed to tagBundle.
 */
sealed class YZ_AS(
    code: TagTrigger,
    val type: TagActionType,
    open val page: String? = null,
    open val service: String? = null,
    open val action: String? = null,
    open val toastText: String? = null,
    open val title: String? = null,
    open val tap: String? = null,
    open val tapBef: String? = null,
    open val scheduleText: String? = null,
    open val startDate: String? = null,
    open val endDate: String? = null,
    open val people: String? = null,
    open val night: String? = null,
    open val tooltipText: String? = null,
    open val item: String? = null,
    open val itemText: String? = null,
    open val itemType: String? = null,

    open val isUpdate: String? = null,
    open val statusBef: String? = null,
    open val statusAft: String? = null
) : TagCode(
    code = code
) {
    /**
     * isUpdate is overridden as a var, so params() reads the subclass getter. Assigning isUpdate
     * after construction changes what is reported, and the value given to the base constructor is
     * shadowed.
     */
    data class YZ_AS_8(override var isUpdate: String? = null) : YZ_AS(
        code = TagTrigger.YZ_AS_8,
        type = TagActionType.APP_START,
        isUpdate = isUpdate
    )

    /**
     * Has only its trigger code and VIEW_UPDATE type, so every field reaches params() as null; it
     * differs from YZ_AS_11 only by trigger code.
     */
    object YZ_AS_9 : YZ_AS(
        code = TagTrigger.YZ_AS_9,
        type = TagActionType.VIEW_UPDATE
    )

    /**
     * Like YZ_AS_9, all fields stay null; only the CLICK_UPDATE type and trigger code tell it
     * apart.
     */
    object YZ_AS_10 : YZ_AS(
        code = TagTrigger.YZ_AS_10,
        type = TagActionType.CLICK_UPDATE
    )

    object YZ_AS_11 : YZ_AS(
        code = TagTrigger.YZ_AS_11,
        type = TagActionType.VIEW_UPDATE
    )

    /**
     * itemText is a var, so, as with YZ_AS_8, later assignments show up in params().
     */
    data class YZ_AS_12(override var itemText: String? = null) : YZ_AS(
        code = TagTrigger.YZ_AS_12,
        type = TagActionType.CLICK_UPDATE,
        itemText = itemText
    )

    /**
     * These statuses are vals, unlike most data events here, so the reported pair is fixed at
     * construction.
     */
    data class YZ_AS_13(
        override val statusBef: String? = null,
        override val statusAft: String? = null
    ) : YZ_AS(
        code = TagTrigger.YZ_AS_13,
        type = TagActionType.APP_STATUS,
        statusBef = statusBef,
        statusAft = statusAft
    ) {
        // True when either status is missing or blank
        fun isBlank(): Boolean {
            // Example: statusBef "A" with statusAft "  " gives true, since a whitespace-only
            // string counts as blank; only two non-blank values give false.
            return statusBef.isNullOrBlank() || statusAft.isNullOrBlank()
        }
    }

    /**
     * Hardcodes page, service and action, so every use reports the same three values with the
     * VIEW_UPDATE type.
     */
    object YZ_AS_14 : YZ_AS(
        code = TagTrigger.YZ_AS_14,
        type = TagActionType.VIEW_UPDATE,
        page = "Inapp_update",
        service = "YG",
        action = "view"
    )

    /**
     * Shares page and service with YZ_AS_14 but reports action "click" with a fixed item and
     * itemType; only itemText varies, and as a val it cannot change afterwards.
     */
    data class YZ_AS_15(override val itemText: String? = null) : YZ_AS(
        code = TagTrigger.YZ_AS_15,
        type = TagActionType.CLICK_UPDATE,
        page = "Inapp_update",
        service = "YG",
        action = "click",
        item = "update_btn",
        itemText = itemText,
        itemType = "basic"
    )

    data class YZ_AS_1(override var toastText: String? = null) : YZ_AS(
        code = TagTrigger.YZ_AS_1,
        type = TagActionType.VIEW_TOAST,
        toastText = toastText
    )

    /**
     * Has the full set of calendar fields, including night; YZ_AS_6 has the same fields but
     * reports CLICK_CALANDER instead of VIEW_CALANDER.
     */
    data class YZ_AS_2(
        override var title: String? = null,
        override var tap: String? = null,
        override var scheduleText: String? = null,
        override var startDate: String? = null,
        override var endDate: String? = null,
        override var people: String? = null,
        override var night: String? = null
    ) : YZ_AS(
        code = TagTrigger.YZ_AS_2,
        type = TagActionType.VIEW_CALANDER,
        title = title,
        tap = tap,
        scheduleText = scheduleText,
        startDate = startDate,
        endDate = endDate,
        people = people,
        night = night
    )

    /**
     * Reports tapBef rather than tap and leaves people and night null.
     */
    data class YZ_AS_3(
        override var title: String? = null, override var tapBef: String? = null,
        override var startDate: String? = null, override var endDate: String? = null
    ) : YZ_AS(
        code = TagTrigger.YZ_AS_3,
        type = TagActionType.CLICK_CALANDER,
        title = title,
        tapBef = tapBef,
        startDate = startDate,
        endDate = endDate,
    )

    /**
     * Like YZ_AS_3, but people takes the place of the date range.
     */
    data class YZ_AS_4(
        override var title: String? = null,
        override var tapBef: String? = null,
        override var people: String? = null
    ) : YZ_AS(
        code = TagTrigger.YZ_AS_4,
        type = TagActionType.CLICK_CALANDER,
        title = title,
        tapBef = tapBef,
        people = people
    )

    /**
     * Has the same fields as YZ_AS_2 except night, which stays null, and reports BACK_CALANDER.
     */
    data class YZ_AS_5(
        override var title: String? = null,
        override var tap: String? = null,
        override var scheduleText: String? = null,
        override var startDate: String? = null,
        override var endDate: String? = null,
        override var people: String? = null,
    ) : YZ_AS(
        code = TagTrigger.YZ_AS_5,
        type = TagActionType.BACK_CALANDER,
        title = title,
        tap = tap,
        scheduleText = scheduleText,
        startDate = startDate,
        endDate = endDate,
        people = people,
    )

    data class YZ_AS_6(
        override var title: String? = null,
        override var tap: String? = null,
        override var scheduleText: String? = null,
        override var startDate: String? = null,
        override var endDate: String? = null,
        override var people: String? = null,
        override var night: String? = null
    ) : YZ_AS(
        code = TagTrigger.YZ_AS_6,
        type = TagActionType.CLICK_CALANDER,
        title = title,
        tap = tap,
        scheduleText = scheduleText,
        startDate = startDate,
        endDate = endDate,
        people = people,
        night = night
    )

    /**
     * Sets only tooltipText; every other field goes to params() as null.
     */
    data class YZ_AS_7(
        override var tooltipText: String? = null
    ) : YZ_AS(
        code = TagTrigger.YZ_AS_7,
        type = TagActionType.VIEW_TOOLTIP,
        tooltipText = tooltipText
    )

    /**
     * Returns the type fixed by each subclass constructor, so all instances of one subclass report
     * the same action type.
     */
    override fun tag(): TagActionType {
        return type
    }

    /**
     * Reads each field through its getter at call time, so var overrides report their current
     * values, not the ones they were constructed with.
     */
    override fun params(): Bundle {
        return tagBundle(
            TagProperty.PAGE.column to page,
            TagProperty.SERVICE.column to service,
            TagProperty.ACTION.column to action,
            TagProperty.YS_TOAST_TEXT.column to toastText,
            TagProperty.YS_TITLE.column to title,
            TagProperty.YS_TAP.column to tap,
            TagProperty.YS_TAP_BEF.column to tapBef,
            TagProperty.YS_SCHEDULE_TEXT.column to scheduleText,
            TagProperty.YS_START_DATE.column to startDate,
            TagProperty.YS_END_DATE.column to endDate,
            TagProperty.YS_PEOPLE.column to people,
            TagProperty.YS_NIGHT.column to night,
            TagProperty.YZ_TOOLTIP_TEXT.column to tooltipText,
            TagProperty.YZ_ITEM.column to item,
            TagProperty.YZ_ITEM_TEXT.column to itemText,
            TagProperty.YZ_ITEM_TYPE.column to itemType,
            TagProperty.YZ_IS_UPDATE.column to isUpdate,
            TagProperty.YZ_STATUS_BEF.column to statusBef,
            TagProperty.YZ_STATUS_AFT.column to statusAft
        )
    }
}
