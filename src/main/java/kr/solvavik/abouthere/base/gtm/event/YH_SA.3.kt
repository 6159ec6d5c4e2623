package kr.solvavik.abouthere.base.gtm.event

import kr.solvavik.abouthere.analytics.model.gtm.TagActionType
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.analytics.model.gtm.TagTrigger

/**
 * Every field is an optional String defaulting to null, so each subclass only sets the fields it
 * declares and the rest stay null. The trigger and action type are fixed per subclass, not chosen
 * by callers.
 */
sealed class YH_SA(
    override val tagTrigger: TagTrigger,
    override val tagActionType: TagActionType,
    open val recentCount: String? = null,
    open val itemType: String? = null,
    open val itemSearchWord: String? = null,
    open val itemPeople: String? = null,
    open val itemIndex: String? = null,
    open val inputSearchWord: String? = null,
    open val startDate: String? = null,
    open val endDate: String? = null,
    open val night: String? = null,
    open val resultCount: String? = null,
    open val autoKeywords: String? = null,
    open val autoParentId: String? = null,
    open val itemSubText: String? = null,
    open val item: String? = null,
): TagCode() {
    data class YH_SA_18(
        override val inputSearchWord: String? = null,
        override val resultCount: String? = null,
        override val autoKeywords: String? = null
    ): YH_SA(
        tagTrigger = TagTrigger.YH_SA_18,
        tagActionType = TagActionType.ENTER_DEVICE_YH,
        inputSearchWord = inputSearchWord,
        resultCount = resultCount,
        autoKeywords = autoKeywords
    )
    /**
     * Overrides are passed back to the parent constructor so the base-class getters and the
     * subclass fields hold the same values. Dropping a field from this list would leave it null in
     * the parent's constructor arguments.
     */
    data class YH_SA_19(
        override val itemType: String? = null,
        override val itemSearchWord: String? = null,
        override val itemSubText: String? = null,
        override val itemIndex: String? = null,
        override val inputSearchWord: String? = null,
        override val resultCount: String? = null,
        override val autoKeywords: String? = null,
        override val autoParentId: String? = null,
    ): YH_SA(
        tagTrigger = TagTrigger.YH_SA_19,
        tagActionType = TagActionType.CLICK_YH,
        itemType = itemType,
        itemSearchWord = itemSearchWord,
        itemIndex = itemIndex,
        inputSearchWord = inputSearchWord,
        resultCount = resultCount,
        autoKeywords = autoKeywords,
        autoParentId = autoParentId,
        itemSubText = itemSubText
    )
    data class YH_SA_2(
        override val recentCount: String? = null,
    ): YH_SA(
        tagTrigger = TagTrigger.YH_SA_2,
        tagActionType = TagActionType.VIEW_VIEW_YH,
        recentCount = recentCount
    )
    /**
     * Declared as an object because it carries no fields. Every use shares one instance with only
     * the trigger and action type set.
     */
    object YH_SA_20: YH_SA(
        tagTrigger = TagTrigger.YH_SA_20,
        tagActionType = TagActionType.CLICK_YH
    )
    data class YH_SA_21(
        override val startDate: String? = null,
        override val endDate: String? = null,
        override val night: String? = null,
    ): YH_SA(
        tagTrigger = TagTrigger.YH_SA_21,
        tagActionType = TagActionType.CLICK_YH,
        startDate = startDate,
        endDate = endDate,
        night = night
    )
    /**
     * item and itemPeople are the only fields set here. Every other base field stays null.
     */
    data class YH_SA_22(
        override val item: String? = null,
        override val itemPeople: String? = null,
    ): YH_SA(
        tagTrigger = TagTrigger.YH_SA_22,
        tagActionType = TagActionType.CLICK_YH,
        itemPeople = itemPeople,
        item = item
    )
}
