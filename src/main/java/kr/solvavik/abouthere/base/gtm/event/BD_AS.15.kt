package kr.solvavik.abouthere.base.gtm.event

import kr.solvavik.abouthere.analytics.model.gtm.TagActionType
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.analytics.model.gtm.TagTrigger

// Base for the BD_AS click tags; each subclass passes only the values its trigger sends.
sealed class BD_AS(
    tagTrigger: TagTrigger,
    tagActionType: TagActionType,
    open val isZzimAft: String? = null,
    open val itemIndex: String? = null,
    open val parentId: String? = null,
    open val parentName: String? = null,
    open val reviewCount: String? = null,
    open val title: String? = null,
) : TagCode(tagTrigger, tagActionType) {

    /**
     * Equality, hashCode and copy come from this data class's own constructor, so only these four
     * fields count. Any BD_AS field not overridden here, such as itemIndex or reviewCount, reads
     * as null.
     */
    data class BD_AS_5(
        override val title: String? = null,
        override val parentId: String? = null,
        override val parentName: String? = null,
        override val isZzimAft: String? = null,
    ) : BD_AS(
        tagTrigger = TagTrigger.BD_AS_5,
        tagActionType = TagActionType.CLICK_BD,
        isZzimAft = isZzimAft,
        parentId = parentId,
        parentName = parentName,
        title = title,
    )

    /**
     * Every BD_AS subclass uses CLICK_BD. Only the TagTrigger tells them apart, so a new subclass
     * needs its own trigger.
     */
    data class BD_AS_6(
        override val itemIndex: String? = null,
        override val parentId: String? = null,
        override val parentName: String? = null,
    ) : BD_AS(
        tagTrigger = TagTrigger.BD_AS_6,
        tagActionType = TagActionType.CLICK_BD,
        itemIndex = itemIndex,
        parentId = parentId,
        parentName = parentName,
    )

    /**
     * Carries only the parent fields. title and isZzimAft stay null.
     */
    data class BD_AS_7(
        override val parentId: String? = null,
        override val parentName: String? = null
    ) : BD_AS(
        tagTrigger = TagTrigger.BD_AS_7,
        tagActionType = TagActionType.CLICK_BD,
        parentId = parentId,
        parentName = parentName,
    )

    data class BD_AS_8(
        override val parentId: String? = null,
        override val parentName: String? = null
    ) : BD_AS(
        tagTrigger = TagTrigger.BD_AS_8,
        tagActionType = TagActionType.CLICK_BD,
        parentId = parentId,
        parentName = parentName,
    )

    /**
     * reviewCount is a String, not a number, so a count like 12 is passed as "12". Leaving it null
     * keeps the default.
     */
    data class BD_AS_9(
        override val reviewCount: String? = null,
        override val parentId: String? = null,
        override val parentName: String? = null,
    ) : BD_AS(
        tagTrigger = TagTrigger.BD_AS_9,
        tagActionType = TagActionType.CLICK_BD,
        parentId = parentId,
        parentName = parentName,
        reviewCount = reviewCount,
    )
}
