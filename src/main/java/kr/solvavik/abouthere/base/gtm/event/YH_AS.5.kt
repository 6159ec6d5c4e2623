package kr.solvavik.abouthere.base.gtm.event

import kr.solvavik.abouthere.analytics.model.gtm.TagActionType
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.analytics.model.gtm.TagTrigger

// Tag subclasses pass their values to the base tag, with "" for a missing value,
// and expose the raw values as properties.
sealed class YH_AS(
    tagTrigger: TagTrigger,
    actionType: TagActionType,
    categories: String? = null,
    ytAlarmYN: String? = null,
    emailYN: String? = null,
    smsYN: String? = null,
    panelName: String? = null,
    filter: String? = null,
    filterAft: String? = null,
    considerCount: String? = null,
): TagCode(
    tagTrigger = tagTrigger,
    actionType = actionType,
    categories = categories,
    ytAlarmYN = ytAlarmYN,
    emailYN = emailYN,
    smsYN = smsYN,
    panelName = panelName,
    filter = filter,
    filterAft = filterAft,
    considerCount = considerCount,
) {

    /**
     * These default to null, and only the subclasses that override them give a value.
     */
    open val item: String? = null

    open val modulesId: String? = null

    open val isAlarmApp: String? = null

    open val isAlarmEmail: String? = null

    open val isAlarmMessage: String? = null

    open val subTitle: String? = null

    open val tap: String? = null

    open val tapAft: String? = null

    open val resultCount: String? = null

    /**
     * The app, email and message alarm values go to ytAlarmYN, emailYN and smsYN, each as "" when
     * null. The item value is not passed to the base tag.
     */
    data class YH_AS_13(
        override val item: String? = null,
        override val isAlarmApp: String? = null,
        override val isAlarmEmail: String? = null,
        override val isAlarmMessage: String? = null
    ): YH_AS(
        tagTrigger = TagTrigger.YH_AS_13,
        actionType = TagActionType.VIEW_VIEW_YH,
        ytAlarmYN = isAlarmApp ?: "",
        emailYN = isAlarmEmail ?: "",
        smsYN = isAlarmMessage ?: "",
    )
    /**
     * Sends the same three alarm fields as YH_AS_13 but with the BACK_DEVICE_PR action. The item
     * value is kept as a property only and is not passed to the base tag.
     */
    data class YH_AS_14(
        override val item: String? = null,
        override val isAlarmApp: String? = null,
        override val isAlarmEmail: String? = null,
        override val isAlarmMessage: String? = null,
    ): YH_AS(
        tagTrigger = TagTrigger.YH_AS_14,
        actionType = TagActionType.BACK_DEVICE_PR,
        ytAlarmYN = isAlarmApp ?: "",
        emailYN = isAlarmEmail ?: "",
        smsYN = isAlarmMessage ?: "",
    )
    /**
     * Each argument maps to a differently named base field: modulesId to categories, subTitle to
     * panelName, tap to filter, tapAft to filterAft and resultCount to considerCount. A null
     * argument reaches the base as "" while the property keeps the null.
     */
    data class YH_AS_140(
        override val subTitle: String? = null,
        override val modulesId: String? = null,
        override val tap: String? = null,
        override val tapAft: String? = null,
        override val resultCount: String? = null,
    ): YH_AS(
        tagTrigger = TagTrigger.YH_AS_140,
        actionType = TagActionType.CLICK_YH,
        categories = modulesId ?: "",
        panelName = subTitle ?: "",
        filter = tap ?: "",
        filterAft = tapAft ?: "",
        considerCount = resultCount ?: "",
    )
}
