package kr.solvavik.abouthere.base.gtm.event

import kr.solvavik.abouthere.analytics.model.gtm.TagActionType
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.analytics.model.gtm.TagTrigger

/**
 * Base for the YH_AS tags. Every field is an optional string, so each subclass sets only the ones
 * its trigger uses and passes the rest through to TagCode with its trigger, action and template.
 */
abstract class YH_AS(
    trigger: TagTrigger,
    action: TagActionType,
    template: String? = null,
    open val itemName: String? = null,
    open val itemIndex: String? = null,
    open val itemStatus: String? = null,
    open val componentsId: String? = null,
    open val landingValue: String? = null,
    open val isAlarmApp: String? = null,
    open val isAlarmEmail: String? = null,
    open val isAlarmMessage: String? = null,
    open val tap: String? = null,
    open val resultCount: String? = null,
    open val itemType: String? = null,
    open val itemText: String? = null,
    open val notificationType: String? = null,
    open val itemDateText: String? = null,
) : TagCode(trigger, action, template) {

    /**
     * This is a body property, not a constructor parameter, so only subclasses that override it
     * (YH_AS_15, YH_AS_150) ever give it a value.
     */
    open val item: String? = null

    /**
     * Notification appear tag, always sent with the "notification" template.
     */
    data class YH_AS_147(
        override val tap: String? = null,
        override val itemStatus: String? = null,
        override val itemType: String? = null,
        override val itemIndex: String? = null,
        override val notificationType: String? = null,
        override val itemName: String? = null,
        override val itemText: String? = null,
        override val itemDateText: String? = null,
        override val landingValue: String? = null,
        override val resultCount: String? = null,
    ) : YH_AS(
        trigger = TagTrigger.YH_AS_147,
        action = TagActionType.APPEAR_YH,
        template = "notification",
        itemName = itemName,
        itemIndex = itemIndex,
        itemStatus = itemStatus,
        landingValue = landingValue,
        tap = tap,
        resultCount = resultCount,
        itemType = itemType,
        itemText = itemText,
        notificationType = notificationType,
        itemDateText = itemDateText,
    ) {
        // Appear tags start out in appear mode
        override var isAppearMode: Boolean = true
    }

    /**
     * Back-app tag whose alarm flags reach the base constructor as "" instead of null.
     */
    data class YH_AS_15(
        override val item: String? = null,
        override val isAlarmApp: String? = null,
        override val isAlarmEmail: String? = null,
        override val isAlarmMessage: String? = null,
    ) : YH_AS(
        trigger = TagTrigger.YH_AS_15,
        action = TagActionType.BACK_APP_PR,
        isAlarmApp = isAlarmApp ?: "",
        isAlarmEmail = isAlarmEmail ?: "",
        isAlarmMessage = isAlarmMessage ?: "",
    )

    /**
     * The item value doubles as this tag's template.
     */
    data class YH_AS_150(
        override val item: String? = null,
        override val componentsId: String? = null,
        override val landingValue: String? = null,
    ) : YH_AS(
        trigger = TagTrigger.YH_AS_150,
        action = TagActionType.CLICK_YH,
        template = item,
        componentsId = componentsId,
        landingValue = landingValue,
    )

    /**
     * A single shared instance that carries no payload beyond its trigger and action.
     */
    object YH_AS_151 : YH_AS(
        trigger = TagTrigger.YH_AS_151,
        action = TagActionType.CLICK_YH,
    )
}
