package kr.solvavik.abouthere.base.gtm.event

import kr.solvavik.abouthere.analytics.model.gtm.TagActionType
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.analytics.model.gtm.TagTrigger

/**
 * HD_AS tag events; each subclass fixes its trigger and action type and passes its values on to [TagCode].
 */
sealed class HD_AS(
    tagId: TagTrigger,
    type: TagActionType,
    override var category: String? = null,
    override var dateText: String? = null,
    override var endDate: String? = null,
    override var itemText: String? = null,
    override var night: String? = null,
    override var parentId: String? = null,
    override var parentName: String? = null,
    override var startDate: String? = null,
    override var peopleCount: String? = null,
) : TagCode(
    tagId = tagId,
    type = type,
    category = category,
    dateText = dateText,
    endDate = endDate,
    itemText = itemText,
    night = night,
    parentId = parentId,
    parentName = parentName,
    startDate = startDate,
    peopleCount = peopleCount
) {

    /**
     * Carries only category and parent id/name; the other TagCode fields stay null. Its trigger is
     * HD_AS_11 and its action type is CLICK_HD.
     */
    data class HD_AS_11(
        override var category: String? = null,
        override var parentId: String? = null,
        override var parentName: String? = null,
    ): HD_AS(
        tagId = TagTrigger.HD_AS_11,
        type = TagActionType.CLICK_HD,
        category = category,
        parentId = parentId,
        parentName = parentName
    )

    /**
     * Same fields as HD_AS_11, but under trigger HD_AS_12, so the two events are told apart only
     * by their tag id.
     */
    data class HD_AS_12(
        override var category: String? = null,
        override var parentId: String? = null,
        override var parentName: String? = null,
    ): HD_AS(
        tagId = TagTrigger.HD_AS_12,
        type = TagActionType.CLICK_HD,
        category = category,
        parentId = parentId,
        parentName = parentName,
    )

    /**
     * Like HD_AS_12 but also sends itemText; dates, night and peopleCount are left null.
     */
    data class HD_AS_13(
        override var category: String? = null,
        override var parentId: String? = null,
        override var parentName: String? = null,
        override var itemText: String? = null,
    ): HD_AS(
        tagId = TagTrigger.HD_AS_13,
        type = TagActionType.CLICK_HD,
        category = category,
        parentId = parentId,
        parentName = parentName,
        itemText = itemText
    )

    /**
     * The only event that fills the date fields, night and peopleCount. All of them are strings,
     * so the caller formats them before passing them in. Since each override is a var, setting one
     * after construction does not update the value first handed to TagCode.
     */
    data class HD_AS_14(

        override var category: String? = null,
        override var parentId: String? = null,
        override var parentName: String? = null,
        override var dateText: String? = null,
        override var startDate: String? = null,
        override var endDate: String? = null,
        override var night: String? = null,
        override var peopleCount: String? = null,

        ): HD_AS(
        tagId = TagTrigger.HD_AS_14,
        type = TagActionType.CLICK_HD,
        category = category,
        dateText = dateText,
        parentId = parentId,
        parentName = parentName,
        startDate = startDate,
        endDate = endDate,
        night = night,
        peopleCount = peopleCount

    )
}
