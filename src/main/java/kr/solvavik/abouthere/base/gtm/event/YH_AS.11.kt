package kr.solvavik.abouthere.base.gtm.event

import kr.solvavik.abouthere.analytics.model.gtm.TagActionType
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.analytics.model.gtm.TagTrigger

/**
 * Base for one family of click tags. Every field is optional and defaults to null. Each subclass
 * fixes its own trigger and category and overrides only the fields it reports.
 */
abstract class YH_AS(
    tagTrigger: TagTrigger,
    tagCategory: TagActionType,
    open val item: String? = null,
    open val modulesId: String? = null,
    open val componentsId: String? = null,
    open val isAlarmApp: String? = null,
    open val isAlarmEmail: String? = null,
    open val isAlarmMessage: String? = null,
    open val title: String? = null,
    open val subTitle: String? = null,
    open val page: String? = null,
    open val section: String? = null,
    open val action: String? = null,
    open val funnel: String? = null,
    open val service: String? = null,
    open val resultCount: String? = null,
    open val itemType: String? = null,
    open val tab: String? = null,
    open val tabAft: String? = null
) : TagCode(tagTrigger = tagTrigger, tagCategory = tagCategory) {

    /**
     * Each alarm flag is overridden here and also passed to the base constructor with a
     * null-to-empty fallback. Callers reading the property through this type or through YH_AS see
     * the overriding value, which keeps null when no flag is given.
     */
    data class YH_AS_16(
        override val item: String? = null,
        override val isAlarmApp:  String? = null,
        override val isAlarmEmail: String? = null,
        override val isAlarmMessage: String? = null,

        ) : YH_AS(
        tagTrigger = TagTrigger.YH_AS_16,
        tagCategory = TagActionType.CLICK_YH,
        // Missing alarm flags are reported as empty strings
        isAlarmApp = isAlarmApp ?: "",
        isAlarmEmail = isAlarmEmail ?: "",
        isAlarmMessage = isAlarmMessage ?: ""
    )

    /**
     * As a data class, equality, hashCode and copy cover all fourteen constructor fields. Every
     * field is forwarded one-to-one to YH_AS under the same name, so one added here needs a
     * matching base parameter and argument.
     */
    data class YH_AS_161(
        override val title: String? = null,
        override val subTitle: String? = null,
        override val page: String? = null,
        override val section: String? = null,
        override val action: String? = null,
        override val funnel: String? = null,
        override val service: String? = null,
        override val item: String? = null,
        override val itemType: String? = null,
        override val tab: String? = null,
        override val tabAft : String?=null,
        override val resultCount: String? = null,
        override val modulesId: String? = null,
        override val componentsId: String? = null
        ) : YH_AS(
        tagTrigger = TagTrigger.YH_AS_161,
        tagCategory = TagActionType.CLICK_YH,
        item = item,
        modulesId = modulesId,
        componentsId = componentsId,
        title = title,
        subTitle = subTitle,
        page = page,
        section = section,
        action = action,
        funnel = funnel,
        service = service,
        resultCount = resultCount,
        itemType = itemType,
        tab = tab,
        tabAft = tabAft
    )

    /**
     * Unlike its siblings this is a plain class, so it has no generated equals, copy or componentN
     * and instances compare by identity. The item, parent, rent and stay detail fields exist only
     * on this subclass and are not passed to YH_AS. Its subTitle, resultCount and tabAft stay at
     * the base default of null.
     */
    class YH_AS_162(
        override val title: String? = null,
        override val page: String? = null,
        override val section: String? = null,
        override val action: String? = null,
        override val funnel: String? = null,
        override val service: String? = null,
        override val item: String? = null,
        override val itemType: String? = null,
        val itemIndex: String? = null,
        override val tab: String? = null,

        val parentId: String? = null,
        val parentName: String? = null,
        val itemRate: String? = null,
        val itemReviewCount: String? = null,
        val itemLocation: String? = null,
        val itemStrikePrice: String? = null,
        val itemPrice: String? = null,
        val itemStatus: String? = null,

        val itemRentInfoStrikePrice: String? = null,
        val itemRentInfoPrice: String? = null,
        val itemRentInfoScheduleInfo: String? = null,
        val itemRentInfoStatus: String? = null,


        val itemStayInfoStrikePrice: String? = null,
        val itemStayInfoPrice: String? = null,
        val itemStayInfoScheduleInfo: String? = null,
        val itemStayInfoStatus: String? = null,
        override val modulesId: String? = null,
        override val componentsId: String? = null
        ) : YH_AS(
        tagTrigger = TagTrigger.YH_AS_162,
        tagCategory = TagActionType.CLICK_YH,
        item = item,
        modulesId = modulesId,
        componentsId = componentsId,
        title = title,
        page = page,
        section = section,
        action = action,
        funnel = funnel,
        service = service,
        itemType = itemType,
        tab = tab
    )
}
