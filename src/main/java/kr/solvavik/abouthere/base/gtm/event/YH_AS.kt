package kr.solvavik.abouthere.base.gtm.event

import android.os.Bundle

import kr.solvavik.abouthere.analytics.model.gtm.TagActionType
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.analytics.model.gtm.TagProperty
import kr.solvavik.abouthere.analytics.model.gtm.TagTrigger

// This file shows part of the class YH_AS. This part holds its constructor,
// its tag parameters and its conversions to the two event classes.
// Members used here and declared in other parts:
// class YH_AS_141
// class YH_AS_145
sealed class YH_AS(
    code: TagTrigger,
    private val type: TagActionType,
    open val item: String? = null,
    open val itemAd: String? = null,
    open val itemCategory: String? = null,
    open val itemName: String? = null,
    open val itemLabel: String? = null,
    open val itemIsNew: String? = null,
    open val itemGrade: String? = null,
    open val itemRate: String? = null,
    open val itemReviewCount: String? = null,
    open val itemLocation: String? = null,
    open val itemDiscount: String? = null,
    open val itemStrikePrice: String? = null,
    open val itemPrice: String? = null,
    open val itemPriceLabel: String? = null,
    open val itemPromotion: String? = null,
    open val itemIndex: String? = null,
    open val itemStatus: String? = null,
    open val eventName: String? = null,
    open val modulesId: String? = null,
    open val modulesName: String? = null,
    open val componentsId: String? = null,
    open val landingValue: String? = null,
    open val childId: String? = null,
    open val parentId: String? = null,
    open val parentName: String? = null,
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
    open val tap: String? = null,
    open val tapAft: String? = null,
    open val resultCount: String? = null,
    open val clickTrackers: String? = null,
    open val impTrackers: String? = null,
    open val category: String? = null,
    open val dateText: String? = null,
    open val startDate: String? = null,
    open val endDate: String? = null,
    open val itemGradeText: String? = null,
    open val itemType: String? = null,
    open val itemText: String? = null,
    open val notificationType: String? = null,
    open val itemDateText: String? = null,
    open val tab: String? = null,
    open val tabAft: String? = null,
    open val itemRentInfoStrikePrice: String? = null,
    open val itemRentInfoPrice: String? = null,
    open val itemRentInfoScheduleInfo: String? = null,
    open val itemRentInfoStatus: String? = null,
    open val itemStayInfoStrikePrice: String? = null,
    open val itemStayInfoPrice: String? = null,
    open val itemStayInfoScheduleInfo: String? = null,
    open val itemStayInfoStatus: String? = null,
) : TagCode(code) {
    // Builds the tag parameters from every property, each paired with the column of one
    // TagProperty. landingValue is written under two keys, HOME_LANDINGVALUE and
    // HOME_LANDING_VALUE. Both therefore always carry the same value. Keep both entries aligned if
    // either key is renamed or dropped. Every value is a nullable String passed as is. Any null
    // handling is left to tagBundle. Subclasses that override a property change what is sent here,
    // because the getters are open and read at call time. The entry order only matters if
    // tagBundle keeps insertion order. Entries with the same column as an earlier one would be
    // overwritten by later ones if tagBundle stores them in a Bundle.
    override fun params(): Bundle = tagBundle(
        TagProperty.HOME_ITEM.column to item,
        TagProperty.HOME_ITEM_AD.column to itemAd,
        TagProperty.HOME_ITEM_CATEGORY.column to itemCategory,
        TagProperty.HOME_ITEM_NAME.column to itemName,
        TagProperty.HOME_ITEM_LABEL.column to itemLabel,
        TagProperty.HOME_ITEM_IS_NEW.column to itemIsNew,
        TagProperty.HOME_ITEM_GRADE.column to itemGrade,
        TagProperty.HOME_ITEM_RATE.column to itemRate,
        TagProperty.HOME_ITEM_REVIEW_COUNT.column to itemReviewCount,
        TagProperty.HOME_ITEM_LOCATION.column to itemLocation,
        TagProperty.HOME_ITEM_DISCOUNT.column to itemDiscount,
        TagProperty.HOME_ITEM_STRIKE_PRICE.column to itemStrikePrice,
        TagProperty.HOME_ITEM_PRICE.column to itemPrice,
        TagProperty.HOME_ITEM_PRICE_LABEL.column to itemPriceLabel,
        TagProperty.HOME_ITEM_PROMOTION.column to itemPromotion,
        TagProperty.HOME_ITEM_INDEX.column to itemIndex,
        TagProperty.HOME_ITEM_STATUS.column to itemStatus,
        TagProperty.HOME_EVENT_NAME.column to eventName,
        TagProperty.HOME_MODULES_ID.column to modulesId,
        TagProperty.HOME_MODULES_NAME.column to modulesName,
        TagProperty.HOME_COMPONENTS_ID.column to componentsId,
        TagProperty.HOME_LANDINGVALUE.column to landingValue,
        TagProperty.HOME_CHILD_ID.column to childId,
        TagProperty.HOME_PARENT_ID.column to parentId,
        TagProperty.HOME_PARENT_NAME.column to parentName,
        TagProperty.HOME_IS_ALARM_APP.column to isAlarmApp,
        TagProperty.HOME_IS_ALARM_EMAIL.column to isAlarmEmail,
        TagProperty.HOME_IS_ALARM_MESSAGE.column to isAlarmMessage,
        TagProperty.TITLE.column to title,
        TagProperty.HOME_SUB_TITLE.column to subTitle,
        TagProperty.PAGE.column to page,
        TagProperty.SECTION.column to section,
        TagProperty.ACTION.column to action,
        TagProperty.FUNNEL.column to funnel,
        TagProperty.HOME_SERVICE.column to service,
        TagProperty.HOME_TAP.column to tap,
        TagProperty.HOME_TAP_AFT.column to tapAft,
        TagProperty.HOME_RESULT_COUNT.column to resultCount,
        TagProperty.HOME_CLICK_TRACKERS.column to clickTrackers,
        TagProperty.HOME_IMP_TRACKERS.column to impTrackers,
        TagProperty.HOME_DATE_TEXT.column to dateText,
        TagProperty.HOME_START_DATE.column to startDate,
        TagProperty.HOME_END_DATE.column to endDate,
        TagProperty.HOME_ITEM_GRADE_TEXT.column to itemGradeText,
        TagProperty.HOME_ITEM_TYPE.column to itemType,
        TagProperty.HD_ITEM_TEXT.column to itemText,
        TagProperty.MYINFO_NOTIFICATION_TYPE.column to notificationType,
        TagProperty.HOME_ITEM_DATE_TEXT.column to itemDateText,
        TagProperty.HOME_LANDING_VALUE.column to landingValue,
        TagProperty.HOME_TAB.column to tab,
        TagProperty.HOME_TAB_AFT.column to tabAft,
        TagProperty.HOME_ITEM_RENT_INFO_STRIKE_PRICE.column to itemRentInfoStrikePrice,
        TagProperty.HOME_ITEM_RENT_INFO_PRICE.column to itemRentInfoPrice,
        TagProperty.HOME_ITEM_RENT_INFO_SCHEDULE_INFO.column to itemRentInfoScheduleInfo,
        TagProperty.HOME_ITEM_RENT_INFO_STATUS.column to itemRentInfoStatus,
        TagProperty.HOME_ITEM_STAY_INFO_STRIKE_PRICE.column to itemStayInfoStrikePrice,
        TagProperty.HOME_ITEM_STAY_INFO_PRICE.column to itemStayInfoPrice,
        TagProperty.HOME_ITEM_STAY_INFO_SCHEDULE_INFO.column to itemStayInfoScheduleInfo,
        TagProperty.HOME_ITEM_STAY_INFO_STATUS.column to itemStayInfoStatus,
    )

    // Maps this event onto YH_AS_141 by position, so the order must follow YH_AS_141's
    // constructor. All values are String? properties, and a reordering would still compile. Only a
    // subset is carried over. There is no title, page, section, action or funnel, unlike the
    // mapping to YH_AS_145. There is also no item, and parentId is the only parent value passed.
    // The click and impression tracker strings are forwarded exactly as held here.
    fun toYH_AS_141(): YH_AS_141 = YH_AS_141(
        subTitle,
        modulesId,
        componentsId,
        tap,
        resultCount,
        itemIndex,
        itemAd,
        parentId,
        itemCategory,
        itemName,
        itemLocation,
        itemRate,
        itemReviewCount,
        itemIsNew,
        itemDiscount,
        itemStrikePrice,
        itemPrice,
        itemPriceLabel,
        itemStatus,
        itemPromotion,
        clickTrackers,
        impTrackers,
    )

    // The action slot always receives the literal "click", whatever this instance's action holds,
    // so the result reads as a click for every subclass. Every other value is this instance's own
    // open property, so an override in a subclass flows through unchanged. The arguments are
    // positional, so this order must track YH_AS_145's parameter order. Two neighbouring String?
    // values swapped here would still compile and would silently land in each other's fields. Only
    // title, page, section, funnel, service and itemType are carried over from the general page
    // fields. Tab, alarm and rent or stay info are not passed on.
    fun toYH_AS_145(): YH_AS_145 = YH_AS_145(
        subTitle,
        item,
        dateText,
        startDate,
        endDate,
        itemGradeText,
        itemName,
        itemLabel,
        itemRate,
        itemReviewCount,
        itemLocation,
        itemDiscount,
        itemStrikePrice,
        itemPrice,
        modulesId,
        componentsId,
        itemIndex,
        title,
        page,
        section,
        "click",
        funnel,
        service,
        itemType,
        parentId,
    )
}
