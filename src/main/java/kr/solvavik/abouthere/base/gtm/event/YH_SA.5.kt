package kr.solvavik.abouthere.base.gtm.event

import kr.solvavik.abouthere.analytics.model.gtm.TagActionType
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.analytics.model.gtm.TagTrigger

// Tag family for search events; each variant carries the search parameters and
// passes them on to the tag base.
abstract class YH_SA(
    tagTrigger: TagTrigger,
    actionType: TagActionType,
    open val recentCount: String? = null,
    open val searchWord: String? = null,
    open val startDate: String? = null,
    open val endDate: String? = null,
    open val people: String? = null,
    open val night: String? = null,
    open val peopleAdult: String? = null,
    open val peopleChild: String? = null,
    open val roomCount: String? = null
) : TagCode(
    tagTrigger = tagTrigger, actionType = actionType, recentCount = recentCount,
    searchWord = searchWord, startDate = startDate, endDate = endDate, people = people, night = night,
    peopleAdult = peopleAdult, peopleChild = peopleChild, roomCount = roomCount
) {

    /**
     * Click event tagged with TagTrigger.YH_SA_27. Every field is optional and defaults to null,
     * so a caller sets only the search parameters it has. The constructor hands each value up to
     * TagCode by name, so the parameter order here may differ from the base without mixing values.
     */
    data class YH_SA_27(
        override val searchWord: String? = null,
        override val startDate: String? = null,
        override val endDate: String? = null,
        override val night: String? = null,
        override val people: String? = null,
        override val peopleAdult: String? = null,
        override val peopleChild: String? = null,
        override val roomCount: String? = null,
        override val recentCount: String? = null
    ) : YH_SA(
        tagTrigger = TagTrigger.YH_SA_27, actionType = TagActionType.CLICK_YH, recentCount = recentCount,
        searchWord = searchWord, startDate = startDate, endDate = endDate, people = people, night = night,
        peopleAdult = peopleAdult, peopleChild = peopleChild, roomCount = roomCount
    )

    /**
     * Holds the same fields as YH_SA_27 and differs only in sending TagTrigger.YH_SA_28. Because
     * both are data classes, equality and copy() look only at these constructor fields, and two
     * instances with equal fields are equal even though the base also stores the trigger and
     * action type.
     */
    data class YH_SA_28(
        override val searchWord: String? = null,
        override val startDate: String? = null,
        override val endDate: String? = null,
        override val night: String? = null,
        override val people: String? = null,
        override val peopleAdult: String? = null,
        override val peopleChild: String? = null,
        override val roomCount: String? = null,
        override val recentCount: String? = null
    ) : YH_SA(
        tagTrigger = TagTrigger.YH_SA_28, actionType = TagActionType.CLICK_YH, recentCount = recentCount,
        searchWord = searchWord, startDate = startDate, endDate = endDate, people = people, night = night,
        peopleAdult = peopleAdult, peopleChild = peopleChild, roomCount = roomCount
    )
}
