package kr.solvavik.abouthere.base.gtm.event

import kr.solvavik.abouthere.analytics.model.gtm.TagActionType
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.analytics.model.gtm.TagTrigger

/**
 * Each subclass fixes its own tag and action type and fills only the fields it overrides; every
 * other field stays null on the base, so a reader of the base properties sees null for values that
 * event does not carry.
 */
sealed class YH_SA(
    tag: TagTrigger,
    trigger: TagActionType,
    open val recentCount: String? = null,
    open val itemSearchWord: String? = null,
    open val itemDateText: String? = null,
    open val itemNight: String? = null,
    open val itemPeople: String? = null,
    open val itemIndex: String? = null,
    open val activeField: String? = null,
    open val inputSearchWord: String? = null,
    open val searchWord: String? = null,
    open val startDate: String? = null,
    open val endDate: String? = null,
    open val people: String? = null,
) : TagCode(tag, trigger) {
    /**
     * Counts and indexes are passed as String?, so callers convert numbers before building the
     * event; null means the value is not sent.
     */
    data class YH_SA_5(
        override val recentCount: String? = null,
    ) : YH_SA(
        tag = TagTrigger.YH_SA_5,
        trigger = TagActionType.CLICK_YH,
        recentCount = recentCount
    )

    /**
     * The overridden properties are the data class constructor fields, so equals, hashCode and
     * copy cover only these six, not the inherited null fields.
     */
    data class YH_SA_6(
        override val itemSearchWord: String? = null,
        override val itemDateText: String? = null,
        override val itemNight: String? = null,
        override val itemPeople: String? = null,
        override val recentCount: String? = null,
        override val itemIndex: String? = null,
    ) : YH_SA(
        tag = TagTrigger.YH_SA_6,
        trigger = TagActionType.CLICK_YH,
        recentCount = recentCount,
        itemSearchWord = itemSearchWord,
        itemDateText = itemDateText,
        itemNight = itemNight,
        itemPeople = itemPeople,
        itemIndex = itemIndex
    )

    /**
     * Carries only the search word and index; recentCount stays null here, unlike YH_SA_6.
     */
    data class YH_SA_7(
        override val itemSearchWord: String? = null,
        override val itemIndex: String? = null,
    ) : YH_SA(
        tag = TagTrigger.YH_SA_7,
        trigger = TagActionType.CLICK_YH,
        itemSearchWord = itemSearchWord,
        itemIndex = itemIndex
    )

    /** 검색창 뷰 */
    data class YH_SA_8(
        override val activeField: String? = null,
        override val inputSearchWord: String? = null,
        override val searchWord: String? = null,
        override val startDate: String? = null,
        override val endDate: String? = null,
        override val people: String? = null,
    ) : YH_SA(
        tag = TagTrigger.YH_SA_8,
        trigger = TagActionType.VIEW_VIEW_YH,
        activeField = activeField,
        inputSearchWord = inputSearchWord,
        searchWord = searchWord,
        startDate = startDate,
        endDate = endDate,
        people = people
    )

    /** 검색창 클릭 */
    data class YH_SA_9(
        override val activeField: String? = null,
    ) : YH_SA(
        tag = TagTrigger.YH_SA_9,
        trigger = TagActionType.CLICK_YH,
        activeField = activeField
    )

}
