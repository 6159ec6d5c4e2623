package kr.solvavik.abouthere.base.gtm.event

import kr.solvavik.abouthere.analytics.model.gtm.TagActionType
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.analytics.model.gtm.TagTrigger

/**
 * Each subclass fixes tagTrigger and tagActionType, so callers supply only the payload fields;
 * fields a subclass does not override stay null.
 */
sealed class BD_AS(
    override val tagTrigger: String?,
    override val tagActionType: String?,

    open val dateText: String? = null,
    open val endDate: String? = null,
    open val itemText: String? = null,
    open val night: String? = null,
    open val parentId: String? = null,
    open val parentName: String? = null,
    open val startDate: String? = null,
    open val title: String? = null,
    open val peopleCount: String? = null
) : TagCode() {

    /**
     * Passes only itemText, parentId and parentName, so this event never carries dates, title,
     * night or peopleCount.
     */
    data class BD_AS_13(
        override val itemText: String? = null,
        override val parentId: String? = null,
        override val parentName: String? = null
    ) : BD_AS(
        tagTrigger = TagTrigger.BD_AS_13,
        tagActionType = TagActionType.CLICK_BD,
        itemText = itemText,
        parentId = parentId,
        parentName = parentName
    )

    /**
     * Forwards every field but itemText, which stays null; dates, night and peopleCount are plain
     * strings passed through without parsing or validation.
     */
    data class BD_AS_14(
        override val title: String? = null,
        override val dateText: String? = null,
        override val startDate: String? = null,
        override val endDate: String? = null,
        override val night: String? = null,
        override val parentId: String? = null,
        override val parentName: String? = null,
        override val peopleCount: String? = null
    ) : BD_AS(
        tagTrigger = TagTrigger.BD_AS_14,
        tagActionType = TagActionType.CLICK_BD,
        title = title,
        dateText = dateText,
        startDate = startDate,
        endDate = endDate,
        night = night,
        parentId = parentId,
        parentName = parentName,
        peopleCount = peopleCount
    )
}
