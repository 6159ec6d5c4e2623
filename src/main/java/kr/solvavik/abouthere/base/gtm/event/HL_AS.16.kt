package kr.solvavik.abouthere.base.gtm.event

import kr.solvavik.abouthere.analytics.model.gtm.TagActionType
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.analytics.model.gtm.TagTrigger

/*
 * Tag codes of the HL_AS group; each nested class sets its trigger and
 * action type and passes on the tag values it carries.
 */
sealed class HL_AS private constructor(
    var trigger: TagTrigger,
    var actionType: TagActionType? = null,

    open var category: String? = null,
    open var dateText: String? = null,
    open var endDate: String? = null,

    open var filterActive: String? = null,
    open var filterTitle: String? = null,

    open var isReservation: String? = null,
    open var isEliteDiscount: String? = null,

    open var notice: String? = null,
    open var people: String? = null,
    open var resultCount: String? = null,
    open var sort: String? = null,
    open var startDate: String? = null,
    open var title: String? = null,
) : TagCode() {
    /**
     * Carries every HL_AS tag value; the trigger is always HL_AS_3 and the action type BACK_HL.
     * Each value is passed up to the base class under the same name, so a field added here stays
     * unset in the base unless it is also passed on.
     */
    data class HL_AS_3(
        override var title: String? = null,
        override var category: String? = null,

        override var dateText: String? = null,
        override var startDate: String? = null,
        override var endDate: String? = null,
        override var people: String? = null,

        override var notice: String? = null,
        override var resultCount: String? = null,
        override var filterTitle: String? = null,
        override var filterActive: String? = null,

        override var isReservation: String? = null,
        override var isEliteDiscount: String? = null,

        override var sort: String? = null,
    ): HL_AS(
        trigger = TagTrigger.HL_AS_3,
        actionType = TagActionType.BACK_HL,
        // info
        category = category,

        // date
        dateText = dateText,
        endDate = endDate,

        // filter
        filterActive = filterActive,
        filterTitle = filterTitle,

        // toggle
        isReservation = isReservation,
        isEliteDiscount = isEliteDiscount,

        // values
        notice = notice,
        people = people,
        resultCount = resultCount,
        sort = sort,
        startDate = startDate,
        title = title
    )

    /**
     * Sends only title and category; every other base value stays null. Shares CLICK_HL with
     * HL_AS_5, so only the trigger tells the two apart.
     */
    data class HL_AS_4(
        override var title: String? = null,
        override var category: String? = null,
    ): HL_AS(
        trigger = TagTrigger.HL_AS_4,
        actionType = TagActionType.CLICK_HL,
        // info
        category = category,
        title = title
    )

    /**
     * Carries the info and date values but no filter, toggle, notice, people, result count or
     * sort, which stay null. Because these are data classes, equals and copy cover only the
     * constructor values listed here, not the fixed trigger and action type.
     */
    data class HL_AS_5(
        override var title: String? = null,
        override var category: String? = null,

        override var dateText: String? = null,
        override var startDate: String? = null,
        override var endDate: String? = null,
    ): HL_AS(
        trigger = TagTrigger.HL_AS_5,
        actionType = TagActionType.CLICK_HL,
        // info
        category = category,

        // date
        dateText = dateText,
        endDate = endDate,
        startDate = startDate,
        title = title
    )
}
