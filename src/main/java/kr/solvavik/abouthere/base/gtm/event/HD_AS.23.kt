package kr.solvavik.abouthere.base.gtm.event

import kr.solvavik.abouthere.analytics.model.gtm.TagActionType
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.analytics.model.gtm.TagTrigger

/**
 * Tag codes of the HD_AS group. Each nested type fixes its trigger and action type
 * and passes its values up to the base tag, overriding the base tag's fields.
 */
sealed class HD_AS(
    trigger: TagTrigger,
    actionType: TagActionType,
    override var category: String? = null,
    override var dateText: String? = null,
    override var startDate: String? = null,
    override var endDate: String? = null,
    override var night: String? = null,
    override var peopleCount: String? = null,
    override var parentId: String? = null,
    override var parentName: String? = null,
    override var rate: String? = null,
    override var reviewCount: String? = null,
    override var isZzim: String? = null,
    override var isZzimAft: String? = null,
    override var itemIndex: String? = null
) : TagCode(
    trigger = trigger,
    actionType = actionType,
    category = category,
    dateText = dateText,
    startDate = startDate,
    endDate = endDate,
    night = night,
    peopleCount = peopleCount,
    parentId = parentId,
    parentName = parentName,
    rate = rate,
    reviewCount = reviewCount,
    isZzim = isZzim,
    isZzimAft = isZzimAft,
    itemIndex = itemIndex,
) {

    /**
     * Sets trigger HD_AS_41 with action CLICK_HD. Its ten fields are passed up, and the rest of
     * the base fields (isZzim, isZzimAft, itemIndex) stay null. Each field is declared again here
     * so that it goes into the data class equals, hashCode, copy and toString.
     */
    data class HD_AS_41(
        override var category: String? = null,
        override var dateText: String? = null,
        override var startDate: String? = null,
        override var endDate: String? = null,
        override var night: String? = null,
        override var peopleCount: String? = null,
        override var parentId: String? = null,
        override var parentName: String? = null,
        override var rate: String? = null,
        override var reviewCount: String? = null
    ): HD_AS(
        trigger = TagTrigger.HD_AS_41,
        actionType = TagActionType.CLICK_HD,
        category = category,
        dateText = dateText,
        startDate = startDate,
        endDate = endDate,
        night = night,
        peopleCount = peopleCount,
        parentId = parentId,
        parentName = parentName,
        rate = rate,
        reviewCount = reviewCount
    )

    /**
     * Sets trigger HD_AS_5 with action CLICK_HD and carries isZzim and isZzimAft as a before and
     * after pair. Both are strings, so callers pass the text form, not a Boolean. The date, stay,
     * people, rate, review and index fields stay null.
     */
    data class HD_AS_5(
        override var category: String? = null,
        override var parentId: String? = null,
        override var parentName: String? = null,
        override var isZzim: String? = null,
        override var isZzimAft: String? = null
    ): HD_AS(
        trigger = TagTrigger.HD_AS_5,
        actionType = TagActionType.CLICK_HD,
        category = category,
        parentId = parentId,
        parentName = parentName,
        isZzim = isZzim,
        isZzimAft = isZzimAft
    )

    /**
     * Sets trigger HD_AS_6 with action CLICK_HD and adds itemIndex as a string. Any position
     * number must be converted before it is passed. Every base field that is not listed here stays
     * null.
     */
    data class HD_AS_6(
        override var category: String? = null,
        override var parentId: String? = null,
        override var parentName: String? = null,
        override var itemIndex: String? = null,
    ): HD_AS(
        trigger = TagTrigger.HD_AS_6,
        actionType = TagActionType.CLICK_HD,
        category = category,
        parentId = parentId,
        parentName = parentName,
        itemIndex = itemIndex
    )
}
