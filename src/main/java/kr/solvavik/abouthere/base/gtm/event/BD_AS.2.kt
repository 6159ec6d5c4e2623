package kr.solvavik.abouthere.base.gtm.event

import kr.solvavik.abouthere.analytics.model.gtm.TagActionType
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.analytics.model.gtm.TagTrigger

/**
 * Every field is a nullable String, so each subclass overrides only the fields its event carries
 * and the rest stay null. The tag trigger and action type are fixed per subclass and passed to
 * TagCode.
 */
sealed class BD_AS(
    tagTrigger: TagTrigger,
    actionType: TagActionType,
    open val availableCount: String? = null,
    open val dateText: String? = null,
    open val emblem: String? = null,
    open val endDate: String? = null,
    open val itemText: String? = null,
    open val isBlack: String? = null,
    open val isZzim: String? = null,
    open val location: String? = null,
    open val night: String? = null,
    open val parentId: String? = null,
    open val parentName: String? = null,
    open val rate: String? = null,
    open val resultCount: String? = null,
    open val reviewCount: String? = null,
    open val startDate: String? = null,
    open val peopleCount: String? = null
) : TagCode(tagTrigger, actionType) {
    /**
     * Sends item text plus the parent id and name, with CLICK_BD as the action type.
     */
    data class BD_AS_10(
        override val itemText:String? = null,
        override val parentId: String? = null,
        override val parentName:String? = null
    ): BD_AS(
        tagTrigger = TagTrigger.BD_AS_10,
        actionType = TagActionType.CLICK_BD,
        itemText = itemText,
        parentId = parentId,
        parentName = parentName,
    )

    /**
     * The only VIEW_VIEW_BD event here, and the only subclass that fills every field. Values such
     * as night, rate or isZzim stay strings, so the caller formats them before building the event.
     */
    data class BD_AS_1(
    override val dateText:String? = null,
    override val startDate:String? = null,
    override val endDate:String? = null,
    override val night:String? = null,
    override val resultCount:String? = null,
    override val availableCount : String? = null,
    override val parentId: String? = null,
    override val parentName:String? = null,
    override val emblem:String? = null,
    override val location:String? = null,
    override val rate:String? = null,
    override val reviewCount:String? = null,
    override val isZzim:String? = null,
    override val isBlack:String? = null,
    override val peopleCount:String? = null
        ) : BD_AS(
        tagTrigger = TagTrigger.BD_AS_1,
        actionType = TagActionType.VIEW_VIEW_BD,
        availableCount = availableCount,
        dateText = dateText,
        emblem = emblem,
        endDate = endDate,
        isBlack = isBlack,
        isZzim = isZzim,
        location = location,
        night = night,
        parentId = parentId,
        parentName = parentName,
        rate = rate,
        resultCount = resultCount,
        reviewCount = reviewCount,
        startDate = startDate,
        peopleCount = peopleCount
    )

    /**
     * BD_AS_11 and BD_AS_12 carry the same two fields and the same action type. Only the trigger
     * tells them apart, and data class equality never treats one as equal to the other.
     */
    data class BD_AS_11(
        override val parentId: String? = null,
        override val parentName:String? = null
    ): BD_AS(
        tagTrigger = TagTrigger.BD_AS_11,
        actionType = TagActionType.CLICK_BD,
        parentId = parentId,
        parentName = parentName,
    )

    data class BD_AS_12(
        override val parentId: String? = null,
        override val parentName:String? = null
    ): BD_AS(
        tagTrigger = TagTrigger.BD_AS_12,
        actionType = TagActionType.CLICK_BD,
        parentId = parentId,
        parentName = parentName,
    )
}
