package kr.solvavik.abouthere.base.gtm.event

import kr.solvavik.abouthere.analytics.model.gtm.TagActionType
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.analytics.model.gtm.TagTrigger

/**
 * Each subclass overrides only the properties it carries, and those reads dispatch to the
 * subclass. Any property a subclass neither overrides nor passes to this constructor reads as
 * null.
 */
sealed class YH_SA(
    tagTrigger: TagTrigger,
    tagActionType: TagActionType,
    open val recentCount: String? = null,
    open val itemType: String? = null,
    open val itemSearchWord: String? = null,
    open val itemDateText: String? = null,
    open val itemNight: String? = null,
    open val itemPeople: String? = null,
    open val itemIndex: String? = null,
    open val inputSearchWord: String? = null,
    open val resultCount: String? = null,
) : TagCode(tagTrigger, tagActionType) {

    /**
     * This is the only event that passes every item field plus recentCount and itemIndex.
     */
    data class YH_SA_12(
        override val itemType: String? = null,
        override val itemSearchWord: String? = null,
        override val itemDateText: String? = null,
        override val itemNight: String? = null,
        override val itemPeople: String? = null,
        override val recentCount: String? = null,
        override val itemIndex: String? = null,
    ) : YH_SA(
        tagTrigger = TagTrigger.YH_SA_12,
        tagActionType = TagActionType.CLICK_YH,
        recentCount = recentCount,
        itemType = itemType,
        itemSearchWord = itemSearchWord,
        itemDateText = itemDateText,
        itemNight = itemNight,
        itemPeople = itemPeople,
        itemIndex = itemIndex
    )

    /**
     * Only recentCount is set, so every other base property reads as null.
     */
    data class YH_SA_13(
        override val recentCount: String? = null,
    ) : YH_SA(
        tagTrigger = TagTrigger.YH_SA_13,
        tagActionType = TagActionType.CLICK_YH,
        recentCount = recentCount
    )

    /**
     * Reading this event as YH_SA gives the same value from both recentCount and resultCount.
     * recentCount comes from the override, and resultCount comes from the base because this class
     * does not override it.
     */
    data class YH_SA_14(
        override val itemSearchWord: String? = null,
        override val itemDateText: String? = null,
        override val itemNight: String? = null,
        override val itemPeople: String? = null,
        override val recentCount: String? = null,
    ) : YH_SA(
        tagTrigger = TagTrigger.YH_SA_14,
        tagActionType = TagActionType.CLICK_YH,
        itemSearchWord = itemSearchWord,
        itemDateText = itemDateText,
        itemNight = itemNight,
        itemPeople = itemPeople,
        // the recent count is handed to the base class as its result count
        resultCount = recentCount
    )

    data class YH_SA_15(
        override val itemSearchWord: String? = null,
        override val itemIndex: String? = null,
    ) : YH_SA(
        tagTrigger = TagTrigger.YH_SA_15,
        tagActionType = TagActionType.CLICK_YH,
        itemSearchWord = itemSearchWord,
        itemIndex = itemIndex
    )

    /**
     * This event has the same fields as YH_SA_17. The two differ only in the trigger and in using
     * INPUT_TEXT_YH rather than CLICK_YH.
     */
    data class YH_SA_16(
        override val inputSearchWord: String? = null,
        override val resultCount: String? = null,
    ) : YH_SA(
        tagTrigger = TagTrigger.YH_SA_16,
        tagActionType = TagActionType.INPUT_TEXT_YH,
        inputSearchWord = inputSearchWord,
        resultCount = resultCount
    )

    /**
     * As data classes, this and YH_SA_16 are never equal even when their fields match, because
     * they are different classes.
     */
    data class YH_SA_17(
        override val inputSearchWord: String? = null,
        override val resultCount: String? = null,
    ) : YH_SA(
        tagTrigger = TagTrigger.YH_SA_17,
        tagActionType = TagActionType.CLICK_YH,
        inputSearchWord = inputSearchWord,
        resultCount = resultCount
    )

}
