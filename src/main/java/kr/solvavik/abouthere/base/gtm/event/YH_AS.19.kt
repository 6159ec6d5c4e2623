package kr.solvavik.abouthere.base.gtm.event

import kr.solvavik.abouthere.analytics.model.gtm.TagActionType
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.analytics.model.gtm.TagTrigger

/**
 * Sealed base for the YH_AS click tags. Each subclass fixes its own trigger and action type, and
 * fields a subclass does not override stay null.
 */
sealed class YH_AS(
    tagTrigger: TagTrigger,
    tagActionType: TagActionType,
    open val item: String? = null,
    open val itemName: String? = null,
    open val itemIndex: String? = null,
    open val modulesId: String? = null,
    open val componentsId: String? = null,
    open val title: String? = null,
    open val subTitle: String? = null,
    open val page: String? = null,
    open val section: String? = null,
    open val action: String? = null,
    open val funnel: String? = null,
    open val service: String? = null,
    open val itemType: String? = null
) : TagCode(tagTrigger, tagActionType) {

    /**
     * Because these properties override the base ones, reading them on any reference returns the
     * subclass's own values, which may be null. The empty-string fallbacks only fill the base's
     * backing fields. Equality and hashing use just these six constructor values.
     */
    data class YH_AS_23(
        override val item: String? = null,
        override val itemName: String? = null,
        override val itemIndex: String? = null,
        override val componentsId: String? = null,
        override val subTitle: String? = null,
        override val modulesId: String? = null
    ) : YH_AS(
        tagTrigger = TagTrigger.YH_AS_23,
        tagActionType = TagActionType.CLICK_YH,
        item = item ?: "",
        itemName = itemName ?: "",
        itemIndex = itemIndex ?: "",
        modulesId = modulesId ?: "",
        componentsId = componentsId ?: "",
        subTitle = subTitle ?: ""
    )

    /**
     * Same shape as YH_AS_23; only the trigger differs.
     */
    data class YH_AS_24(
        override val item: String? = null,
        override val itemName: String? = null,
        override val itemIndex: String? = null,
        override val componentsId: String? = null,
        override val subTitle: String? = null,
        override val modulesId: String? = null
    ) : YH_AS(
        tagTrigger = TagTrigger.YH_AS_24,
        tagActionType = TagActionType.CLICK_YH,
        item = item ?: "",
        itemName = itemName ?: "",
        itemIndex = itemIndex ?: "",
        modulesId = modulesId ?: "",
        componentsId = componentsId ?: "",
        subTitle = subTitle ?: ""
    )

    /**
     * Unlike YH_AS_23 and YH_AS_24, only modulesId and subTitle get an empty-string fallback here.
     * The rest pass to the base unchanged, including null.
     */
    data class YH_AS_22(
        override val subTitle: String? = null,
        override val modulesId: String? = null,

        override val title: String? = null,

        override val page: String? = null,
        override val section: String? = null,
        override val action: String? = null,
        override val funnel: String? = null,
        override val service: String? = null,
        override val item: String? = null,
        override val itemType: String? = null
    ) : YH_AS(
        tagTrigger = TagTrigger.YH_AS_22,
        tagActionType = TagActionType.CLICK_YH,
        item = item,
        modulesId = modulesId ?: "",
        title = title,
        subTitle = subTitle ?: "",
        page = page,
        section = section,
        action = action,
        funnel = funnel,
        service = service,
        itemType = itemType
    )
}
