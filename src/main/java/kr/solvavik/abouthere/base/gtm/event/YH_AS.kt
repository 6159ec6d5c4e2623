/*
 * Defines a sealed family of tracking events, each pairing a TagTrigger code with a TagActionType
 * and holding optional string values for item, module, page, tab and alarm data. Each subclass is
 * either an object with no values or a class whose constructor parameters override the base
 * properties it needs. params() pairs those properties with TagProperty column names and hands the
 * pairs to tagBundle. It reads each property through its getter, so a subclass's overriding
 * property supplies the value that is read. tag() returns the type fixed at construction, and two
 * methods copy an event's values into a new YH_AS_141 or YH_AS_145.
 */
package kr.solvavik.abouthere.base.gtm.event

import android.os.Bundle

import kr.solvavik.abouthere.analytics.model.gtm.TagActionType
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.analytics.model.gtm.TagProperty
import kr.solvavik.abouthere.analytics.model.gtm.TagTrigger
import androidx.compose.runtime.internal.StabilityInferred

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
    // Builds the tag parameters by pairing each listed property with the column string of its
    // TagProperty entry and passing all pairs, in this order, to tagBundle. How a null value or a
    // repeated column is treated is decided inside tagBundle. Each value comes through the
    // property getter, so YH_AS_21(itemRate = "4.5") produces the pair HOME_ITEM_RATE's column to
    // "4.5". A new property only reaches the Bundle once it has both a constructor parameter and a
    // pair in this list.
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

    // Copies 22 values from this event into a new YH_AS_141, passed by position in the order of
    // that class's constructor, from subTitle through impTrackers. Every argument is a String?, so
    // swapping two entries here or there still compiles and silently moves values between fields;
    // the two lists must change together. Values that YH_AS_141 has no parameter for, such as
    // item, title or page, are left behind. The result carries trigger YH_AS_141 and CLICK_YH
    // whatever this event's own trigger and type are, and this instance is not changed.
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

    // Builds a YH_AS_145 from this event's values, passed by position to the 25 parameters of its
    // constructor in the same order. The action slot always receives the literal "click", so a
    // YH_AS_146 built with action = "view" converts to a YH_AS_145 whose action is "click". The
    // result has trigger YH_AS_145, type CLICK_YH and isAppearMode true from that class's body.
    // Values with no matching parameter, such as tap, tab, resultCount or the rent and stay
    // fields, are not carried over.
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

    // The type is a private val set once by the subclass's constructor call, so an instance
    // reports the same action type for its whole life. A subclass chooses it only through that
    // argument, and it is not a property a caller can read or change directly.
    override fun tag(): TagActionType = type

    // A single shared instance with no values, reported as VIEW_VIEW_YH. None of its properties
    // are overridden, so params() pairs every listed column with the base default of null. Because
    // it is an object, the isAppearMode var it inherits exists once, and a change made by one
    // caller is seen by every later use of YH_AS_1.
    object YH_AS_1 : YH_AS(
        code = TagTrigger.YH_AS_1,
        type = TagActionType.VIEW_VIEW_YH
    )

    // Null values are sent to the tag as empty strings, while the data class keeps the originals.
    data class YH_AS_103(
        override val item: String? = null,
        override val itemIndex: String? = null,
        override val componentsId: String? = null,
        override val landingValue: String? = null,
    ) : YH_AS(
        code = TagTrigger.YH_AS_103,
        type = TagActionType.APPEAR_YH,
        item = item.orEmpty(),
        itemIndex = itemIndex.orEmpty(),
        componentsId = componentsId.orEmpty(),
        landingValue = landingValue.orEmpty()
    ) {
        /**
         * Set to true in the class body rather than in the constructor, so the data class leaves
         * it out of equals, hashCode, toString and copy. A copy of a YH_AS_103 starts again at
         * true even if the original had been switched off.
         */
        override var isAppearMode: Boolean = true
    }

    // An APPEAR_YH event taking 21 optional values: the item card fields, the component, item
    // index, sub title and module values, and the page fields title, page, section, action,
    // funnel, service, itemType and parentId. As a data class over all 21, two events with equal
    // values compare equal and share a hashCode, which matters when they are kept in a set or used
    // as map keys to avoid reporting the same item twice.
    @StabilityInferred(parameters = 0)
    data class YH_AS_104 constructor(
        override val item: String? = null,
        override val itemName: String? = null,
        override val itemLabel: String? = null,
        override val itemRate: String? = null,
        override val itemReviewCount: String? = null,
        override val itemLocation: String? = null,
        override val itemDiscount: String? = null,
        override val itemStrikePrice: String? = null,
        override val itemPrice: String? = null,
        override val componentsId: String? = null,
        override val itemIndex: String? = null,
        override val subTitle: String? = null,
        override val modulesId: String? = null,
        override val title: String? = null,
        override val page: String? = null,
        override val section: String? = null,
        override val action: String? = null,
        override val funnel: String? = null,
        override val service: String? = null,
        override val itemType: String? = null,
        override val parentId: String? = null
    ) : YH_AS(
        code = TagTrigger.YH_AS_104,
        type = TagActionType.APPEAR_YH,
        item = item ?: "",
        itemName = itemName ?: "",
        itemIndex = itemIndex ?: "",
        itemLabel = itemLabel ?: "",
        itemRate = itemRate ?: "",
        itemReviewCount = itemReviewCount ?: "",
        itemDiscount = itemDiscount ?: "",
        itemStrikePrice = itemStrikePrice ?: "",
        itemPrice = itemPrice ?: "",
        componentsId = componentsId ?: "",
        modulesId = modulesId ?: "",
        parentId = parentId,
        title = title,
        subTitle = subTitle ?: "",
        page = page,
        section = section,
        action = action,
        funnel = funnel,
        service = service,
        itemType = itemType,
        itemLocation = itemLocation ?: ""
    ) {
        // Turns appear mode on for each new YH_AS_104. Being a body property, it is not part of
        // the generated equality, so two events with equal values but different modes still
        // compare equal.
        override var isAppearMode: Boolean = true
    }

    /**
     * <br>Description : 숙소 Appear</br>
     * 빈 값은 빈 문자열로 전달된다.
     */
    data class YH_AS_105(
        override val item: String? = null,
        override val itemName: String? = null,
        override val itemLabel: String? = null,
        override val itemRate: String? = null,
        override val itemReviewCount: String? = null,
        override val itemLocation: String? = null,
        override val itemDiscount: String? = null,
        override val itemStrikePrice: String? = null,
        override val itemPrice: String? = null,
        override val componentsId: String? = null,
        override val itemIndex: String? = null,
        override val subTitle: String? = null,
        override val modulesId: String? = null,
        override val title: String? = null,
        override val page: String? = null,
        override val section: String? = null,
        override val action: String? = null,
        override val funnel: String? = null,
        override val service: String? = null,
        override val itemType: String? = null,
        override val parentId: String? = null,
    ) : YH_AS(
        code = TagTrigger.YH_AS_105,
        type = TagActionType.APPEAR_YH,
        item = item ?: "",
        itemName = itemName ?: "",
        itemLabel = itemLabel ?: "",
        itemRate = itemRate ?: "",
        itemReviewCount = itemReviewCount ?: "",
        itemLocation = itemLocation ?: "",
        itemDiscount = itemDiscount ?: "",
        itemStrikePrice = itemStrikePrice ?: "",
        itemPrice = itemPrice ?: "",
        itemIndex = itemIndex ?: "",
        modulesId = modulesId ?: "",
        componentsId = componentsId ?: "",
        parentId = parentId,
        title = title,
        subTitle = subTitle ?: "",
        action = action,
        page = page,
        section = section,
        funnel = funnel,
        service = service,
        itemType = itemType
    ) {
        // YH_AS_105 takes the same 21 parameters as YH_AS_104, in the same order, with the same
        // type and the same appear-mode default; only the trigger differs, so choosing one over
        // the other decides which code is reported and nothing else.
        override var isAppearMode: Boolean = true
    }

    /**
     * <br>Description : 숙소 클릭</br>
     */
    object YH_AS_12 : YH_AS(
        code = TagTrigger.YH_AS_12,
        type = TagActionType.CLICK_YH
    )

    /**
     * The app, email and message alarm values go to the base alarm fields, each as "" when
     * null. The item value is not passed to the base tag.
     */
    data class YH_AS_13(
        override val item: String? = null,
        override val isAlarmApp: String? = null,
        override val isAlarmEmail: String? = null,
        override val isAlarmMessage: String? = null
    ): YH_AS(
        code = TagTrigger.YH_AS_13,
        type = TagActionType.VIEW_VIEW_YH,
        isAlarmApp = isAlarmApp ?: "",
        isAlarmEmail = isAlarmEmail ?: "",
        isAlarmMessage = isAlarmMessage ?: "",
    )

    // Takes the same four values as YH_AS_13, item followed by the app, email and message alarms,
    // but reports trigger YH_AS_14 with type BACK_DEVICE_PR and keeps isAppearMode at the base
    // false. Since item is an override here, params() reads it from this instance even though it
    // is not among the constructor arguments.
    data class YH_AS_14(
        override val item: String? = null,
        override val isAlarmApp: String? = null,
        override val isAlarmEmail: String? = null,
        override val isAlarmMessage: String? = null,
    ): YH_AS(
        code = TagTrigger.YH_AS_14,
        type = TagActionType.BACK_DEVICE_PR,
        isAlarmApp = isAlarmApp ?: "",
        isAlarmEmail = isAlarmEmail ?: "",
        isAlarmMessage = isAlarmMessage ?: "",
    )

    /**
     * Each argument goes to the base field of its name. A null argument reaches the base as ""
     * while the property keeps the null.
     */
    data class YH_AS_140(
        override val subTitle: String? = null,
        override val modulesId: String? = null,
        override val tap: String? = null,
        override val tapAft: String? = null,
        override val resultCount: String? = null,
    ): YH_AS(
        code = TagTrigger.YH_AS_140,
        type = TagActionType.CLICK_YH,
        modulesId = modulesId ?: "",
        subTitle = subTitle ?: "",
        tap = tap ?: "",
        tapAft = tapAft ?: "",
        resultCount = resultCount ?: "",
    )

    // The target of toYH_AS_141: a CLICK_YH event whose 22 parameters are in exactly the order
    // that method passes them, so a reorder or insertion here must be mirrored there or values
    // land in the wrong fields. It keeps the base isAppearMode of false. YH_AS_142 takes the same
    // 22 values plus category.
    data class YH_AS_141(
        override val subTitle: String? = null,
        override val modulesId: String? = null,
        override val componentsId: String? = null,
        override val tap: String? = null,
        override val resultCount: String? = null,
        override val itemIndex: String? = null,
        override val itemAd: String? = null,
        override val parentId: String? = null,
        override val itemCategory: String? = null,
        override val itemName: String? = null,
        override val itemLocation: String? = null,
        override val itemRate: String? = null,
        override val itemReviewCount: String? = null,
        override val itemIsNew: String? = null,
        override val itemDiscount: String? = null,
        override val itemStrikePrice: String? = null,
        override val itemPrice: String? = null,
        override val itemPriceLabel: String? = null,
        override val itemStatus: String? = null,
        override val itemPromotion: String? = null,
        override val clickTrackers: String? = null,
        override val impTrackers: String? = null,
    ) : YH_AS(
        code = TagTrigger.YH_AS_141,
        type = TagActionType.CLICK_YH,
        itemAd = itemAd ?: "",
        itemCategory = itemCategory ?: "",
        itemName = itemName ?: "",
        itemIsNew = itemIsNew ?: "",
        itemRate = itemRate ?: "",
        itemReviewCount = itemReviewCount ?: "",
        itemLocation = itemLocation ?: "",
        itemDiscount = itemDiscount ?: "",
        itemStrikePrice = itemStrikePrice ?: "",
        itemPrice = itemPrice ?: "",
        itemPriceLabel = itemPriceLabel ?: "",
        itemPromotion = itemPromotion ?: "",
        itemIndex = itemIndex ?: "",
        itemStatus = itemStatus ?: "",
        modulesId = modulesId ?: "",
        componentsId = componentsId ?: "",
        parentId = parentId ?: "",
        subTitle = subTitle ?: "",
        tap = tap ?: "",
        resultCount = resultCount ?: "",
        clickTrackers = clickTrackers ?: "",
        impTrackers = impTrackers ?: "",
    )

    // The subclass keeps the values as given; the base class gets empty strings for missing ones.
    data class YH_AS_142(
        override val subTitle: String? = null,
        override val modulesId: String? = null,
        override val componentsId: String? = null,
        override val tap: String? = null,
        override val resultCount: String? = null,
        override val itemIndex: String? = null,
        override val itemAd: String? = null,
        override val parentId: String? = null,
        override val itemCategory: String? = null,
        override val itemName: String? = null,
        override val itemLocation: String? = null,
        override val itemRate: String? = null,
        override val itemReviewCount: String? = null,
        override val itemIsNew: String? = null,
        override val itemDiscount: String? = null,
        override val itemStrikePrice: String? = null,
        override val itemPrice: String? = null,
        override val itemPriceLabel: String? = null,
        override val itemStatus: String? = null,
        override val itemPromotion: String? = null,
        override val clickTrackers: String? = null,
        override val impTrackers: String? = null,
        override val category: String? = null,
    ): YH_AS(
        code = TagTrigger.YH_AS_142,
        type = TagActionType.APPEAR_YH,
        itemAd = itemAd ?: "",
        itemCategory = itemCategory ?: "",
        itemName = itemName ?: "",
        itemIsNew = itemIsNew ?: "",
        itemRate = itemRate ?: "",
        itemReviewCount = itemReviewCount ?: "",
        itemLocation = itemLocation ?: "",
        itemDiscount = itemDiscount ?: "",
        itemStrikePrice = itemStrikePrice ?: "",
        itemPrice = itemPrice ?: "",
        itemPriceLabel = itemPriceLabel ?: "",
        itemPromotion = itemPromotion ?: "",
        itemIndex = itemIndex ?: "",
        itemStatus = itemStatus ?: "",
        modulesId = modulesId ?: "",
        componentsId = componentsId ?: "",
        parentId = parentId ?: "",
        subTitle = subTitle ?: "",
        tap = tap ?: "",
        resultCount = resultCount ?: "",
        clickTrackers = clickTrackers ?: "",
        impTrackers = impTrackers ?: "",
        category = category ?: ""
    ) {
        // YH_AS_142 takes the same values as YH_AS_141 plus category and reports APPEAR_YH; this
        // override starts each new instance in appear mode, while YH_AS_141 stays at false.
        override var isAppearMode: Boolean = true
    }

    // The target of toYH_AS_145: a CLICK_YH event with 25 parameters whose order that method
    // relies on. Each value is forwarded to the base exactly as given, with nulls left as null
    // rather than replaced. YH_AS_146 has the same parameter list but reports APPEAR_YH.
    data class YH_AS_145(
        override val subTitle: String? = null,
        override val item: String? = null,
        override val dateText: String? = null,
        override val startDate: String? = null,
        override val endDate: String? = null,
        override val itemGradeText: String? = null,
        override val itemName: String? = null,
        override val itemLabel: String? = null,
        override val itemRate: String? = null,
        override val itemReviewCount: String? = null,
        override val itemLocation: String? = null,
        override val itemDiscount: String? = null,
        override val itemStrikePrice: String? = null,
        override val itemPrice: String? = null,

        override val modulesId: String? = null,
        override val componentsId: String? = null,
        override val itemIndex: String? = null,
        override val title: String? = null,
        override val page: String? = null,
        override val section: String? = null,
        override val action: String? = null,
        override val funnel: String? = null,
        override val service: String? = null,
        override val itemType: String? = null,
        override val parentId: String? = null,

        ) : YH_AS(
        code = TagTrigger.YH_AS_145,
        type = TagActionType.CLICK_YH,
        item = item,
        itemName = itemName,
        itemLabel = itemLabel,
        itemRate = itemRate,
        itemReviewCount = itemReviewCount,
        itemLocation = itemLocation,
        itemDiscount = itemDiscount,
        itemStrikePrice = itemStrikePrice,
        itemPrice = itemPrice,
        itemIndex = itemIndex,
        modulesId = modulesId,
        componentsId = componentsId,
        parentId = parentId,
        title = title,
        subTitle = subTitle,
        page = page,
        section = section,
        action = action,
        funnel = funnel,
        service = service,
        dateText = dateText,
        startDate = startDate,
        endDate = endDate,
        itemGradeText = itemGradeText,
        itemType = itemType,
    ) {
        // Although its type is CLICK_YH, YH_AS_145 starts in appear mode, so every event produced
        // by toYH_AS_145 also has isAppearMode true until someone changes it.
        override var isAppearMode: Boolean = true
    }

    /**
     * Off unless a subclass turns it on. It is a var, so callers can flip it after construction,
     * and data class equality does not cover it.
     */
    override var isAppearMode: Boolean = false

    // An APPEAR_YH twin of YH_AS_145 with the same 25 parameters in the same order, each forwarded
    // unchanged. Calling toYH_AS_145 on one of these moves its values into the click event but
    // replaces its action with "click" and drops nothing else in the shared list.
    data class YH_AS_146(
        override val subTitle: String? = null,
        override val item: String? = null,
        override val dateText: String? = null,
        override val startDate: String? = null,
        override val endDate: String? = null,
        override val itemGradeText: String? = null,
        override val itemName: String? = null,
        override val itemLabel: String? = null,
        override val itemRate: String? = null,
        override val itemReviewCount: String? = null,
        override val itemLocation: String? = null,
        override val itemDiscount: String? = null,
        override val itemStrikePrice: String? = null,
        override val itemPrice: String? = null,
        override val modulesId: String? = null,
        override val componentsId: String? = null,
        override val itemIndex: String? = null,
        override val title: String? = null,
        override val page: String? = null,
        override val section: String? = null,
        override val action: String? = null,
        override val funnel: String? = null,
        override val service: String? = null,
        override val itemType: String? = null,
        override val parentId: String? = null
    ) : YH_AS(
        code = TagTrigger.YH_AS_146,
        type = TagActionType.APPEAR_YH,
        item = item,
        itemName = itemName,
        itemLabel = itemLabel,
        itemRate = itemRate,
        itemReviewCount = itemReviewCount,
        itemLocation = itemLocation,
        itemDiscount = itemDiscount,
        itemStrikePrice = itemStrikePrice,
        itemPrice = itemPrice,
        itemIndex = itemIndex,
        modulesId = modulesId,
        componentsId = componentsId,
        parentId = parentId,
        title = title,
        subTitle = subTitle,
        page = page,
        section = section,
        action = action,
        funnel = funnel,
        service = service,
        dateText = dateText,
        startDate = startDate,
        endDate = endDate,
        itemGradeText = itemGradeText,
        itemType = itemType
    ) {
        // Body override, so YH_AS_146.copy(page = "p") yields a new instance with isAppearMode
        // true whatever the mode of the instance it was copied from.
        override var isAppearMode: Boolean = true
    }

    // An APPEAR_YH event whose item is not a parameter: it always passes the constant
    // "notification" to the base, and since item is not overridden here, reading item or building
    // params() gives that constant. notificationType, itemText and itemDateText feed the
    // MYINFO_NOTIFICATION_TYPE, HD_ITEM_TEXT and HOME_ITEM_DATE_TEXT columns. Its ten values are
    // forwarded unchanged, nulls included.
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
        code = TagTrigger.YH_AS_147,
        type = TagActionType.APPEAR_YH,
        item = "notification",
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

    // The same four alarm values as YH_AS_13 and YH_AS_14, reported under trigger YH_AS_15 with
    // type BACK_APP_PR and the base isAppearMode of false; only the three alarm arguments are
    // passed to the constructor.
    data class YH_AS_15(
        override val item: String? = null,
        override val isAlarmApp: String? = null,
        override val isAlarmEmail: String? = null,
        override val isAlarmMessage: String? = null,
    ) : YH_AS(
        code = TagTrigger.YH_AS_15,
        type = TagActionType.BACK_APP_PR,
        isAlarmApp = isAlarmApp ?: "",
        isAlarmEmail = isAlarmEmail ?: "",
        isAlarmMessage = isAlarmMessage ?: "",
    )

    // A CLICK_YH event with item, componentsId and landingValue forwarded unchanged. It takes the
    // values of YH_AS_7 minus itemIndex, so switching between the two needs that argument added or
    // removed.
    data class YH_AS_150(
        override val item: String? = null,
        override val componentsId: String? = null,
        override val landingValue: String? = null,
    ) : YH_AS(
        code = TagTrigger.YH_AS_150,
        type = TagActionType.CLICK_YH,
        item = item,
        componentsId = componentsId,
        landingValue = landingValue,
    )

    // Another singleton with no values, CLICK_YH under trigger YH_AS_151. params() yields null for
    // every column, and its isAppearMode is a single var shared by all users of the object.
    object YH_AS_151 : YH_AS(
        code = TagTrigger.YH_AS_151,
        type = TagActionType.CLICK_YH,
    )

    // The CLICK_YH member of the alarm group YH_AS_13 to YH_AS_16, which all take item and the
    // app, email and message alarm values in that order. Only trigger and type tell them apart:
    // VIEW_VIEW_YH, BACK_DEVICE_PR, BACK_APP_PR and CLICK_YH. None of the four turns on appear
    // mode.
    data class YH_AS_16(
        override val item: String? = null,
        override val isAlarmApp:  String? = null,
        override val isAlarmEmail: String? = null,
        override val isAlarmMessage: String? = null,

        ) : YH_AS(
        code = TagTrigger.YH_AS_16,
        type = TagActionType.CLICK_YH,
        // Missing alarm flags are reported as empty strings
        isAlarmApp = isAlarmApp ?: "",
        isAlarmEmail = isAlarmEmail ?: "",
        isAlarmMessage = isAlarmMessage ?: ""
    )

    // A CLICK_YH event with 14 values, and the only class here taking tabAft, which params() sends
    // with tab under HOME_TAB and HOME_TAB_AFT. Every one of the 14 is forwarded unchanged, so
    // missing values reach the base as null.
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
        code = TagTrigger.YH_AS_161,
        type = TagActionType.CLICK_YH,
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

    // A plain class rather than a data class, so it gets no generated equals, hashCode, copy or
    // componentN of its own. It takes the same 28 values as YH_AS_163 in the same order. Only 11
    // are passed to the constructor, but each of the 28 is an override, so params() reads them all
    // from this instance, including parentName and the rent and stay values.
    class YH_AS_162(
        override val title: String? = null,
        override val page: String? = null,
        override val section: String? = null,
        override val action: String? = null,
        override val funnel: String? = null,
        override val service: String? = null,
        override val item: String? = null,
        override val itemType: String? = null,
        override val itemIndex: String? = null,
        override val tab: String? = null,

        override val parentId: String? = null,
        override val parentName: String? = null,
        override val itemRate: String? = null,
        override val itemReviewCount: String? = null,
        override val itemLocation: String? = null,
        override val itemStrikePrice: String? = null,
        override val itemPrice: String? = null,
        override val itemStatus: String? = null,

        override val itemRentInfoStrikePrice: String? = null,
        override val itemRentInfoPrice: String? = null,
        override val itemRentInfoScheduleInfo: String? = null,
        override val itemRentInfoStatus: String? = null,


        override val itemStayInfoStrikePrice: String? = null,
        override val itemStayInfoPrice: String? = null,
        override val itemStayInfoScheduleInfo: String? = null,
        override val itemStayInfoStatus: String? = null,
        override val modulesId: String? = null,
        override val componentsId: String? = null
        ) : YH_AS(
        code = TagTrigger.YH_AS_162,
        type = TagActionType.CLICK_YH,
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

    // The APPEAR_YH counterpart of YH_AS_162 with the same 28 parameters. It forwards all 28
    // unchanged, including parentName and the four rent and four stay values, so a null argument
    // stays null in the base as well.
    data class YH_AS_163(
        override val title: String? = null,
        override val page: String? = null,
        override val section: String? = null,
        override val action: String? = null,
        override val funnel: String? = null,
        override val service: String? = null,
        override val item: String? = null,
        override val itemType: String? = null,
        override val itemIndex: String? = null,
        override val tab: String? = null,
        override val parentId: String? = null,
        override val parentName: String? = null,
        override val itemRate: String? = null,
        override val itemReviewCount: String? = null,
        override val itemLocation: String? = null,
        override val itemStrikePrice: String? = null,
        override val itemPrice: String? = null,
        override val itemStatus: String? = null,
        override val itemRentInfoStrikePrice: String? = null,
        override val itemRentInfoPrice: String? = null,
        override val itemRentInfoScheduleInfo: String? = null,
        override val itemRentInfoStatus: String? = null,
        override val itemStayInfoStrikePrice: String? = null,
        override val itemStayInfoPrice: String? = null,
        override val itemStayInfoScheduleInfo: String? = null,
        override val itemStayInfoStatus: String? = null,
        override val modulesId: String? = null,
        override val componentsId: String? = null
    ) : YH_AS(
        code = TagTrigger.YH_AS_163,
        type = TagActionType.APPEAR_YH,
        item = item,
        itemRate = itemRate,
        itemReviewCount = itemReviewCount,
        itemLocation = itemLocation,
        itemStrikePrice = itemStrikePrice,
        itemPrice = itemPrice,
        itemIndex = itemIndex,
        itemStatus = itemStatus,
        modulesId = modulesId,
        componentsId = componentsId,
        parentId = parentId,
        parentName = parentName,
        title = title,
        page = page,
        section = section,
        action = action,
        funnel = funnel,
        service = service,
        itemType = itemType,
        tab = tab,
        itemRentInfoStrikePrice = itemRentInfoStrikePrice,
        itemRentInfoPrice = itemRentInfoPrice,
        itemRentInfoScheduleInfo = itemRentInfoScheduleInfo,
        itemRentInfoStatus = itemRentInfoStatus,
        itemStayInfoStrikePrice = itemStayInfoStrikePrice,
        itemStayInfoPrice = itemStayInfoPrice,
        itemStayInfoScheduleInfo = itemStayInfoScheduleInfo,
        itemStayInfoStatus = itemStayInfoStatus,
    ) {

        // Appear mode on from construction. Every APPEAR_YH class here has this body override,
        // while YH_AS_162, its click counterpart, keeps the base false.
        override var isAppearMode: Boolean = true
    }

    /** 상품 클릭: 서비스명, 페이지명, 탭명, 카테고리, 아이템명 **/
    data class YH_AS_164(
        override val title: String? = null,
        override val page: String? = null,
        override val section: String? = null,
        override val action: String? = null,
        override val funnel: String? = null,
        override val service: String? = null,
        override val item: String? = null,
        override val itemType: String? = null,
        override val tab: String? = null,

        override val modulesId: String? = null,
        override val componentsId: String? = null,
    ) : YH_AS(
        code = TagTrigger.YH_AS_164,
        type = TagActionType.CLICK_YH,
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

    // Missing values are sent to the tag as empty strings.
    data class YH_AS_17(
        override val item: String? = null,
        override val itemName: String? = null,
        override val itemLabel: String? = null,
        override val itemIndex: String? = null,
        override val componentsId: String? = null,
        override val modulesId: String? = null,
        override val subTitle: String? = null,
    ) : YH_AS(
        code = TagTrigger.YH_AS_17,
        type = TagActionType.CLICK_YH,
        item = item ?: "",
        itemName = itemName ?: "",
        itemLabel = itemLabel ?: "",
        itemIndex = itemIndex ?: "",
        componentsId = componentsId ?: "",
    )

    // Takes only subTitle and modulesId, the two values YH_AS_140 also starts with, and reports
    // CLICK_YH under YH_AS_18. Nothing else is overridden, so every other column in params() gets
    // the base null.
    data class YH_AS_18(
        override val subTitle: String? = null,
        override val modulesId: String? = null
    ) : YH_AS(
        code = TagTrigger.YH_AS_18,
        type = TagActionType.CLICK_YH,
        modulesId = modulesId ?: "",
        subTitle = subTitle ?: "",
    )

    // The only class here whose parameters have no defaults, so a caller must pass all five,
    // though null is accepted for each. It is also the only one taking modulesName, which params()
    // sends under HOME_MODULES_NAME.
    data class YH_AS_2(
        override val item: String?,
        override val itemName: String?,
        override val itemIndex: String?,
        override val modulesId: String?,
        override val modulesName: String?
    ) : YH_AS(
        code = TagTrigger.YH_AS_2,
        type = TagActionType.CLICK_YH,
        item = item ?: "", itemName = itemName ?: "",
        itemIndex = itemIndex ?: "",
        modulesId = modulesId ?: "", modulesName = modulesName ?: ""
    )

    // Item fields are sent as empty strings when missing; parentId, title and the page fields stay nullable.
    data class YH_AS_19(

        override val item: String? = null,
        override val itemName: String? = null,
        override val itemLabel: String? = null,
        override val itemRate: String? = null,
        override val itemReviewCount: String? = null,
        override val itemLocation: String? = null,
        override val itemDiscount: String? = null,
        override val itemStrikePrice: String? = null,
        override val itemPrice: String? = null,

        override val componentsId: String? = null,
        override val itemIndex: String? = null,
        override val subTitle: String? = null,
        override val modulesId: String? = null,
        override val title: String? = null,
        override val page: String? = null,
        override val section: String? = null,
        override val action: String? = null,
        override val funnel: String? = null,
        override val service: String? = null,
        override val itemType: String? = null,
        override val parentId: String? = null

    ) : YH_AS(
        code = TagTrigger.YH_AS_19,
        type = TagActionType.CLICK_YH,
        item = item ?: "", itemName = itemName ?: "",
        itemLabel = itemLabel ?: "", itemRate = itemRate ?: "",
        itemReviewCount = itemReviewCount ?: "", itemLocation = itemLocation ?: "",
        itemDiscount = itemDiscount ?: "",
        itemStrikePrice = itemStrikePrice ?: "", itemPrice = itemPrice ?: "",
        itemIndex = itemIndex ?: "",
        modulesId = modulesId ?: "", componentsId = componentsId ?: "",
        parentId = parentId,
        title = title, subTitle = subTitle ?: "",
        page = page, section = section, action = action, funnel = funnel, service = service,
        itemType = itemType
    )

    // Takes the same ten parameters as YH_AS_22 in the same order, with the same CLICK_YH type and
    // the same two fallbacks. The trigger is the only difference, so a call written for one
    // compiles unchanged for the other.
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
        code = TagTrigger.YH_AS_20,
        type = TagActionType.CLICK_YH,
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

    // Takes the same 21 values as YH_AS_19 and YH_AS_104 in the same order and reports CLICK_YH
    // under its own trigger. orEmpty here and ?: "" in those classes produce the same string, so
    // the two styles behave identically.
    data class YH_AS_21(
        override val item: String? = null, // 노출 상품 정보
        override val itemName: String? = null,
        override val itemLabel: String? = null, // 상품 라벨 정보
        override val itemRate: String? = null, // 상품 별점 정보
        override val itemReviewCount: String? = null, // 상품 리뷰 개수 정보
        override val itemLocation: String? = null, // 상품 위치 정보
        override val itemDiscount: String? = null, // 상품 할인율 정보
        override val itemStrikePrice: String? = null, // 상품 취소선 가격 정보
        override val itemPrice: String? = null, // 상품 가격 정보
        override val componentsId: String? = null, // 현재 컴포넌트의 고유 ID (Index)
        override val itemIndex: String? = null, // 노출 상품 정보(아이템 인덱스)
        override val subTitle: String? = null, // 현재 컴포넌트의 서브 타이틀명
        override val modulesId: String? = null, // 현재 컴포넌트의 모듈명
        override val title: String? = null,
        override val page: String? = null,
        override val section: String? = null,
        override val action: String? = null,
        override val funnel: String? = null,
        override val service: String? = null,
        override val itemType: String? = null, // 상품 타입 정보
        override val parentId: String? = null, // 부모 컴포넌트 ID

        ) : YH_AS(
        code = TagTrigger.YH_AS_21,
        type = TagActionType.CLICK_YH,
        item = item.orEmpty(),
        itemName = itemName.orEmpty(),
        itemLabel = itemLabel.orEmpty(),
        itemRate = itemRate.orEmpty(),
        itemReviewCount = itemReviewCount.orEmpty(),
        itemLocation = itemLocation.orEmpty(),
        itemDiscount = itemDiscount.orEmpty(),
        itemStrikePrice = itemStrikePrice.orEmpty(),
        itemPrice = itemPrice.orEmpty(),
        itemIndex = itemIndex.orEmpty(),
        modulesId = modulesId.orEmpty(),
        componentsId = componentsId.orEmpty(),
        parentId = parentId,
        title = title,
        subTitle = subTitle.orEmpty(),
        page = page,
        section = section,
        action = action,
        funnel = funnel,
        service = service,
        itemType = itemType
    )

    // A CLICK_YH event with six values: item, itemName, itemIndex, componentsId, subTitle and
    // modulesId. YH_AS_24 and YH_AS_25 take the identical list, so the trigger is the only thing
    // that differs between the three.
    data class YH_AS_23(
        override val item: String? = null,
        override val itemName: String? = null,
        override val itemIndex: String? = null,
        override val componentsId: String? = null,
        override val subTitle: String? = null,
        override val modulesId: String? = null
    ) : YH_AS(
        code = TagTrigger.YH_AS_23,
        type = TagActionType.CLICK_YH,
        item = item ?: "",
        itemName = itemName ?: "",
        itemIndex = itemIndex ?: "",
        modulesId = modulesId ?: "",
        componentsId = componentsId ?: "",
        subTitle = subTitle ?: ""
    )

    // Identical to YH_AS_23 in parameters and forwarding. The classes share no code, so a field
    // added to one of YH_AS_23, YH_AS_24 or YH_AS_25 has to be added to each separately.
    data class YH_AS_24(
        override val item: String? = null,
        override val itemName: String? = null,
        override val itemIndex: String? = null,
        override val componentsId: String? = null,
        override val subTitle: String? = null,
        override val modulesId: String? = null
    ) : YH_AS(
        code = TagTrigger.YH_AS_24,
        type = TagActionType.CLICK_YH,
        item = item ?: "",
        itemName = itemName ?: "",
        itemIndex = itemIndex ?: "",
        modulesId = modulesId ?: "",
        componentsId = componentsId ?: "",
        subTitle = subTitle ?: ""
    )

    // Mirrors YH_AS_20: ten values, with only modulesId and subTitle given a ?: "" fallback and
    // title through itemType forwarded as they are.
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
        code = TagTrigger.YH_AS_22,
        type = TagActionType.CLICK_YH,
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

    // The third of the six-value clicks with YH_AS_23 and YH_AS_24, written with orEmpty. With
    // every default used, YH_AS_25() equals any other YH_AS_25(), because the data class compares
    // its six properties and all are null.
    data class YH_AS_25(
        override val item: String? = null,
        override val itemName: String? = null,
        override val itemIndex: String? = null,
        override val componentsId: String? = null,
        override val subTitle: String? = null,
        override val modulesId: String? = null,
    ) : YH_AS(
        code = TagTrigger.YH_AS_25,
        type = TagActionType.CLICK_YH,
        item = item.orEmpty(),
        itemName = itemName.orEmpty(),
        itemIndex = itemIndex.orEmpty(),
        modulesId = modulesId.orEmpty(),
        componentsId = componentsId.orEmpty(),
        subTitle = subTitle.orEmpty()
    )

    // One of four single-line singletons, YH_AS_4, YH_AS_6, YH_AS_8 and YH_AS_79, each a CLICK_YH
    // event with no values, so params() pairs every column with null.
    object YH_AS_4 : YH_AS(code = TagTrigger.YH_AS_4, type = TagActionType.CLICK_YH)

    // Being an object, YH_AS_6 is the same instance at every use, so setting its isAppearMode
    // affects all later sends of this event.
    object YH_AS_6 : YH_AS(code = TagTrigger.YH_AS_6, type = TagActionType.CLICK_YH)

    // Used directly as YH_AS.YH_AS_8 with no construction step. Equality is identity, since only
    // one instance exists.
    object YH_AS_8 : YH_AS(code = TagTrigger.YH_AS_8, type = TagActionType.CLICK_YH)

    // Giving one of these singletons a value means turning it into a class with parameters, which
    // changes every reference into a constructor call.
    object YH_AS_79 : YH_AS(code = TagTrigger.YH_AS_79, type = TagActionType.CLICK_YH)

    // Carries only item, itemName and itemIndex under CLICK_YH. With no component or module id,
    // params() sends null for those columns, unlike YH_AS_9 and YH_AS_7, which take componentsId.
    data class YH_AS_5(
        override val item: String? = null,
        override val itemName: String? = null,
        override val itemIndex: String? = null,
    ) : YH_AS(
        code = TagTrigger.YH_AS_5,
        type = TagActionType.CLICK_YH,
        item = item.orEmpty(),
        itemName = itemName.orEmpty(),
        itemIndex = itemIndex.orEmpty(),
    )

    // Takes item, itemIndex and componentsId. YH_AS_7 adds landingValue after them, so YH_AS_9(a,
    // b, c) and YH_AS_7(a, b, c) fill the same three fields and differ only in trigger, with
    // landingValue left null for YH_AS_9.
    data class YH_AS_9(
        override val item: String? = null,
        override val itemIndex: String? = null,
        override val componentsId: String? = null,
    ) : YH_AS(
        code = TagTrigger.YH_AS_9,
        type = TagActionType.CLICK_YH,
        item = item.orEmpty(),
        itemIndex = itemIndex.orEmpty(),
        componentsId = componentsId.orEmpty()
    )

    // The same four parameters as YH_AS_103, in the same order, but reported as CLICK_YH and
    // without the appear-mode override, so its isAppearMode stays false.
    data class YH_AS_7(
        override val item: String? = null,
        override val itemIndex: String? = null,
        override val componentsId: String? = null,
        override val landingValue: String? = null,
    ) : YH_AS(
        code = TagTrigger.YH_AS_7,
        type = TagActionType.CLICK_YH,
        item = item.orEmpty(),
        itemIndex = itemIndex.orEmpty(),
        componentsId = componentsId.orEmpty(),
        landingValue = landingValue.orEmpty()
    )

    // The smallest data class here, holding a single itemName. YH_AS_26() with no argument is
    // valid and leaves itemName null on the instance.
    data class YH_AS_26(
        override val itemName: String? = null,
    ) : YH_AS(
        code = TagTrigger.YH_AS_26,
        type = TagActionType.CLICK_YH,
        itemName = itemName.orEmpty()
    )
}

// @formatter:on
