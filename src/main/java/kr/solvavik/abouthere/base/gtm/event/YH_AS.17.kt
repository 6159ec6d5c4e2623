package kr.solvavik.abouthere.base.gtm.event

import kr.solvavik.abouthere.analytics.model.gtm.TagActionType
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.analytics.model.gtm.TagTrigger

/**
 * Sealed base for the YH_AS tag events: each subclass fixes its own trigger and action type and
 * passes every field up to TagCode, so the superclass receives values at construction while
 * subclasses expose them again as overridable properties.
 */
sealed class YH_AS(
    trigger: TagTrigger,
    actionType: TagActionType,
    item: String? = null,
    modulesId: String? = null,
    title: String? = null,
    subTitle: String? = null,
    page: String? = null,
    section: String? = null,
    action: String? = null,
    funnel: String? = null,
    service: String? = null,
    itemType: String? = null
) : TagCode(
    trigger = trigger,
    actionType = actionType,
    item = item,
    modulesId = modulesId,
    title = title,
    subTitle = subTitle,
    page = page,
    section = section,
    action = action,
    funnel = funnel,
    service = service,
    itemType = itemType
) {

    /**
     * These abstract properties are redeclared here so that data class subclasses must override
     * each one; the data class copy and equals then cover every tag field, not only what TagCode
     * stores.
     */
    abstract val title: String?

    abstract val subTitle: String?

    abstract val modulesId: String?

    abstract val page: String?

    abstract val section: String?

    abstract val action: String?

    abstract val funnel: String?

    abstract val service: String?

    abstract val item: String?

    abstract val itemType: String?

    data class YH_AS_20(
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
        trigger = TagTrigger.YH_AS_20,
        actionType = TagActionType.CLICK_YH,
        item = item,
        // the tag always reports a modules id and sub title, empty when absent
        modulesId = modulesId.orEmpty(),
        title = title,
        subTitle = subTitle.orEmpty(),
        page = page,
        section = section,
        action = action,
        funnel = funnel,
        service = service,
        itemType = itemType
    )
}
