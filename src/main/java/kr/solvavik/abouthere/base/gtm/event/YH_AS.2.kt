package kr.solvavik.abouthere.base.gtm.event

import kr.solvavik.abouthere.analytics.model.gtm.TagActionType
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.analytics.model.gtm.TagTrigger

/**
 * Every payload field is open and defaults to null, so a subclass overrides only the fields its
 * event carries and leaves the rest null. Reads through the base type use the subclass's getter.
 */
abstract class YH_AS(
    trigger: TagTrigger,
    val type: TagActionType,
    open val item: String? = null,
    open val itemStrikePrice: String? = null,
    open val itemIndex: String? = null,
    open val modulesId: String? = null,
    open val modulesName: String? = null,
    open val componentsId: String? = null,
    open val landingValue: String? = null,
    open val parentId: String? = null,
    open val parentName: String? = null,
    open val isAlarmApp: String? = null,
    open val isAlarmEmail: String? = null,
    open val isAlarmMessage: String? = null,
    open val title: String? = null,
    open val subTitle: String? = null,
    open val page: String? = null,
    open val section: String? = null,
    open val service: String? = null,
    open val tap: String? = null,
    open val tapAft: String? = null,
    open val resultCount: String? = null,
    open val startDate: String? = null,
    open val itemType: String? = null,
    open val itemText: String? = null,
    open val notificationType: String? = null,
    open val tab: String? = null,
    open val tabAft: String? = null,
    open val itemStayInfoStrikePrice: String? = null,
    open val itemStayInfoScheduleInfo: String? = null,
    open val itemStayInfoStatus: String? = null,
) : TagCode(trigger) {

    /**
     * The action type comes from the constructor, so each subclass chooses its own without
     * overriding this method.
     */
    override fun tag(): TagActionType = type

    /**
     * A singleton, since this event carries no payload and every field stays null.
     */
    object YH_AS_1 : YH_AS(
        trigger = TagTrigger.YH_AS_1,
        type = TagActionType.VIEW_VIEW_YH
    )

    // Null values are sent to the tag as empty strings, while the data class keeps the originals.
    data class YH_AS_103(
        override val item: String? = null,
        override val itemIndex: String? = null,
        override val componentsId: String? = null,
        override val landingValue: String? = null,
    ) : YH_AS(
        trigger = TagTrigger.YH_AS_103,
        type = TagActionType.APPEAR_YH,
        item = item.orEmpty(),
        itemIndex = itemIndex.orEmpty(),
        componentsId = componentsId.orEmpty(),
        landingValue = landingValue.orEmpty()
    ) {
        /**
         * Of the events here, only this one switches appear mode on. YH_AS_1 keeps the value it
         * inherits from TagCode.
         */
        override var isAppearMode: Boolean = true
    }
}
