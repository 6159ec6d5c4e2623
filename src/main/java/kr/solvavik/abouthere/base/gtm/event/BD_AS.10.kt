package kr.solvavik.abouthere.base.gtm.event

import kr.solvavik.abouthere.analytics.model.gtm.TagActionType
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.analytics.model.gtm.TagTrigger

/**
 * Sealed, so every event of this kind is one of the nested subclasses below; each fixes its own
 * tagTrigger, while actionType stays VIEW_VIEW_BD because neither passes it. Every field is
 * overridden from TagCode and defaults to null when not given.
 */
sealed class BD_AS(
    override val tagTrigger: TagTrigger,
    override val actionType: TagActionType = TagActionType.VIEW_VIEW_BD,

    override val availableCount: String? = null,
    override val cancelInfo: String? = null,
    override val childId: String? = null,
    override val childName: String? = null,
    override val dateText: String? = null,
    override val endDate: String? = null,
    override val night: String? = null,
    override val parentId: String? = null,
    override val resultCount: String? = null,
    override val startDate: String? = null
) : TagCode() {


    /**
     * Takes the same ten nullable fields as BD_AS_36 and passes each through by name, so the two
     * differ only in tagTrigger. A field added to BD_AS must be added and passed here too, or it
     * stays null.
     */
    data class BD_AS_35(
        override val dateText: String? = null,
        override val startDate: String? = null,
        override val endDate: String? = null,
        override val night: String? = null,
        override val resultCount: String? = null,
        override val availableCount: String? = null,
        override val parentId: String? = null,
        override val childId: String? = null,
        override val childName: String? = null,
        override val cancelInfo: String? = null

    ) : BD_AS(
        tagTrigger = TagTrigger.BD_AS_35,
        availableCount = availableCount,
        cancelInfo = cancelInfo,
        childId = childId,
        childName = childName,
        dateText = dateText,
        endDate = endDate,
        night = night,
        parentId = parentId,
        resultCount = resultCount,
        startDate = startDate
    )


    /**
     * Same fields as BD_AS_35, sent under TagTrigger.BD_AS_36; both need the same edits when a
     * field changes.
     */
    data class BD_AS_36(
        override val dateText: String? = null,
        override val startDate: String? = null,
        override val endDate: String? = null,
        override val night: String? = null,
        override val resultCount: String? = null,
        override val availableCount: String? = null,
        override val parentId: String? = null,
        override val childId: String? = null,
        override val childName: String? = null,
        override val cancelInfo: String? = null
    ) : BD_AS(
        tagTrigger = TagTrigger.BD_AS_36,
        availableCount = availableCount,
        cancelInfo = cancelInfo,
        childId = childId,
        childName = childName,
        dateText = dateText,
        endDate = endDate,
        night = night,
        parentId = parentId,
        resultCount = resultCount,
        startDate = startDate
    )

}
