package kr.solvavik.abouthere.base.gtm.event

import androidx.compose.runtime.internal.StabilityInferred
import kr.solvavik.abouthere.analytics.model.gtm.TagActionType
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.analytics.model.gtm.TagTrigger

/**
 * Every field is a nullable String defaulting to null, so a subclass sets only the fields its
 * event carries and leaves the rest null. Numbers and flags such as rate, night or isSoldOut are
 * passed as text too, which means callers must format them before building an event.
 */
@StabilityInferred(parameters = 0)
sealed class BD_AS(
    override val eventName: String,
    override val triggerName: String? = null,
    open val availableCount: String? = null,
    open val checkInDate: String? = null,
    open val checkOutDate: String? = null,
    open val checkInTime: String? = null,
    open val checkOutTime: String? = null,
    open val OTAName: String? = null,
    open val dateText: String? = null,
    open val emblem: String? = null,
    open val endDate: String? = null,
    open val hId: String? = null,
    open val instantPaymentFlag: String? = null,
    open val payBackPrice: String? = null,
    open val roomId: String? = null,
    open val roomName: String? = null,
    open val roomPrice: String? = null,
    open val isDdayShow: String? = null,
    open val isDiscount: String? = null,
    open val isSoldOut: String? = null,
    open val isBlack: String? = null,
    open val isNew: String? = null,
    open val isWhite: String? = null,
    open val isWow: String? = null,
    open val location: String? = null,
    open val night: String? = null,
    open val parentId: String? = null,
    open val parentName: String? = null,
    open val rate: String? = null,
    open val resultCount: String? = null,
    open val reviewCount: String? = null,
    open val startDate: String? = null,
    open val title: String? = null,
    open val type: String? = null,
    open val zoomLevel: String? = null,
    open val peopleCount: String? = null,
): TagCode() {

    /**
     * Each override must also be passed to the BD_AS constructor; an override left out of that
     * call would read correctly on the subclass while the base property stays null. Here all
     * fourteen overrides are forwarded, and the event is fixed to TagTrigger.BD_AS_3 with
     * TagActionType.BACK_BD.
     */
    @StabilityInferred(parameters = 0)
    data class BD_AS_3(
        override val dateText: String? = null,
        override val startDate: String? = null,
        override val endDate: String? = null,
        override val night: String? = null,
        override val resultCount: String? = null,
        override val availableCount: String? = null,
        override val parentId: String? = null,
        override val parentName: String? = null,
        override val emblem: String? = null,
        override val location: String? = null,
        override val rate: String? = null,
        override val reviewCount: String? = null,
        override val isBlack: String? = null,
        override val peopleCount: String? = null,
    ): BD_AS(eventName = TagTrigger.BD_AS_3, triggerName = TagActionType.BACK_BD,
        availableCount = availableCount, dateText = dateText, emblem = emblem,
        endDate = endDate, isBlack = isBlack,
        location = location, night = night, parentId = parentId, parentName = parentName,
        rate = rate, reviewCount = reviewCount, resultCount = resultCount, startDate = startDate,
        peopleCount = peopleCount
    )

    /**
     * Sends TagTrigger.BD_AS_30 with TagActionType.CLICK_BD. All six overrides, including title,
     * are forwarded to the base constructor.
     */
    @StabilityInferred(parameters = 0)
    data class BD_AS_30(
        override val title: String? = null,
        override val dateText: String? = null,
        override val startDate: String? = null,
        override val endDate: String? = null,
        override val parentId: String? = null,
        override val parentName: String? = null
    ): BD_AS(
        eventName = TagTrigger.BD_AS_30, triggerName = TagActionType.CLICK_BD, dateText = dateText, endDate = endDate, parentId = parentId,
        parentName = parentName, startDate = startDate, title = title)

    /**
     * Sends TagTrigger.BD_AS_31 with TagActionType.VIEW_VIEW_BD. This is the only subclass here
     * that sets zoomLevel; every other field stays null.
     */
    @StabilityInferred(parameters = 0)
    data class BD_AS_31(
        override val location: String? = null,
        override val parentId: String? = null,
        override val parentName: String? = null,
        override val zoomLevel: String? = null,
    ): BD_AS(
        eventName = TagTrigger.BD_AS_31, triggerName = TagActionType.VIEW_VIEW_BD, location = location, parentId = parentId, parentName = parentName,
        zoomLevel = zoomLevel)


}
