package kr.solvavik.abouthere.base.gtm.event

import android.os.Bundle

import kr.solvavik.abouthere.analytics.model.gtm.TagActionType
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.analytics.model.gtm.TagProperty
import kr.solvavik.abouthere.analytics.model.gtm.TagTrigger

/**
 * Base for the HL_SI tag events: the trigger goes to TagCode, and the remaining fields are the
 * properties that params turns into the event bundle. The class is sealed, so only subclasses
 * declared in this module can exist, and each one passes its own trigger and action type. Every
 * other field defaults to null, which lets a subclass set only the properties it needs. The fields
 * after service are mutable and open, so a subclass may override them or assign them after
 * creation, and params sees whatever value is current.
 */
sealed class HL_SI(
    code: TagTrigger,
    val type: TagActionType,
    open val itemType: String? = null,
    open val title: String? = null,
    open val page: String? = null,
    open val section: String? = null,
    open val action: String? = null,
    open val funnel: String? = null,
    open val service: String? = null,
    open var item: String? = null,
    open var category: String? = null,
    open var area: String? = null,
    open var startDate: String? = null,
    open var endDate: String? = null,
    open var people: String? = null,
    open var resultCount: String? = null,
    open var filterActive: String? = null,
    open var isReservation: String? = null,
    open var isEliteDiscount: String? = null,
    open var sort: String? = null,
    open var sortAft: String? = null,
    open var parentId: String? = null,
    open var parentName: String? = null,
    open var isZzim: String? = null,
    open var isZzimAft: String? = null,
    open var itemIndex: String? = null,
    open var itemAd: String? = null,
    open var itemSubAd: String? = null,
    open var itemGrade: String? = null,
    open var itemGradeText: String? = null,
    open var itemRate: String? = null,
    open var itemReviewCount: String? = null,
    open var itemLocation: String? = null,
    open var itemIsNew: String? = null,
    open var itemBadge: String? = null,
    open var cancelInfo: String? = null,
    open var itemStrikePrice: String? = null,
    open var itemPrice: String? = null,
    open var itemRemain: String? = null,
    open var itemPriceLabel: String? = null,
    open var itemStatus: String? = null,
    open var itemRentInfoStrikePrice: String? = null,
    open var itemRentInfoPrice: String? = null,
    open var itemRentInfoRemain: String? = null,
    open var itemRentInfoScheduleInfo: String? = null,
    open var itemRentInfoPriceLabel: String? = null,
    open var itemRentInfoStatus: String? = null,
    open var itemRentInfoMaxUsing: String? = null,
    open var itemStayInfoStrikePrice: String? = null,
    open var itemStayInfoPrice: String? = null,
    open var itemStayInfoRemain: String? = null,
    open var itemStayInfoScheduleInfo: String? = null,
    open var itemStayInfoPriceLabel: String? = null,
    open var itemStayInfoStatus: String? = null,
    open var itemPromotion: String? = null
) : TagCode(code) {

    // Reads every property at the moment it is called, so a value assigned to one of the mutable
    // fields after construction is sent as long as the assignment happens before this runs. The
    // keys come from the column of each TagProperty entry, and each key is paired with exactly one
    // property of this class. The type property is not part of this bundle and reaches the base
    // class only through the subclass that holds it. Adding a new field means adding both a
    // constructor parameter and a pair here; a parameter left out of this list is never sent.
    // Every value is a nullable String, so numbers, flags and dates must be turned into text by
    // the caller before they are set.
    override fun params(): Bundle = tagBundle(
        TagProperty.PAGE.column to page,
        TagProperty.SECTION.column to section,
        TagProperty.ACTION.column to action,
        TagProperty.FUNNEL.column to funnel,
        TagProperty.SERVICE.column to service,

        TagProperty.HL_CATEGORY.column to category,
        TagProperty.HL_ITEM.column to item,
        TagProperty.HL_ITEM_TYPE.column to itemType,
        TagProperty.HL_AREA.column to area,
        TagProperty.HL_TITLE.column to title,
        TagProperty.HL_CATEGORY.column to category,

        TagProperty.HL_START_DATE.column to startDate,
        TagProperty.HL_END_DATE.column to endDate,
        TagProperty.HL_PEOPLE.column to people,
        TagProperty.HL_RESULT_COUNT.column to resultCount,
        TagProperty.HL_FILTER_ACTIVE.column to filterActive,
        TagProperty.HL_IS_RESERVATION.column to isReservation,
        TagProperty.HL_IS_ELITE_DISCOUNT.column to isEliteDiscount,
        TagProperty.HL_SORT.column to sort,
        TagProperty.HL_SORT_AFT.column to sortAft,
        TagProperty.HL_PARENT_ID.column to parentId,
        TagProperty.HL_PARENT_NAME.column to parentName,

        TagProperty.HL_ITEM_AD.column to itemAd,

        TagProperty.HL_IS_ZZIM.column to isZzim,

        TagProperty.HL_ITEM_STRIKE_PRICE.column to itemStrikePrice,
        TagProperty.HL_ITEM_PRICE.column to itemPrice,
        TagProperty.HL_ITEM_PRICE_LABEL.column to itemPriceLabel,
        TagProperty.HL_ITEM_REMAIN.column to itemRemain,
        TagProperty.HL_ITEM_STATUS.column to itemStatus,

        TagProperty.HL_IS_ZZIM_AFT.column to isZzimAft,
        TagProperty.HL_ITEM_INDEX.column to itemIndex,

        TagProperty.HL_ITEM_SUB_AD.column to itemSubAd,
        TagProperty.HL_ITEM_GRADE.column to itemGrade,
        TagProperty.HL_ITEM_GRADE_TEXT.column to itemGradeText,
        TagProperty.HL_ITEM_RATE.column to itemRate,
        TagProperty.HL_ITEM_REVIEW_COUNT.column to itemReviewCount,
        TagProperty.HL_ITEM_LOCATION.column to itemLocation,
        TagProperty.HL_ITEM_IS_NEW.column to itemIsNew,
        TagProperty.HL_ITEM_BADGE.column to itemBadge,
        TagProperty.HL_CANCEL_INFO.column to cancelInfo,
        TagProperty.HL_ITEM_RENTINFO_STRIKE_PRICE.column to itemRentInfoStrikePrice,
        TagProperty.HL_ITEM_RENTINFO_PRICE.column to itemRentInfoPrice,
        TagProperty.HL_ITEM_RENTINFO_REMAIN.column to itemRentInfoRemain,
        TagProperty.HL_ITEM_RENTINFO_SCHEDULE_INFO.column to itemRentInfoScheduleInfo,
        TagProperty.HL_ITEM_RENTINFO_PRICE_LABEL.column to itemRentInfoPriceLabel,
        TagProperty.HL_ITEM_RENTINFO_STATUS.column to itemRentInfoStatus,
        TagProperty.HL_ITEM_RENTINFO_MAX_USING.column to itemRentInfoMaxUsing,
        TagProperty.HL_ITEM_STAYINFO_STRIKE_PRICE.column to itemStayInfoStrikePrice,
        TagProperty.HL_ITEM_STAYINFO_PRICE.column to itemStayInfoPrice,
        TagProperty.HL_ITEM_STAYINFO_REMAIN.column to itemStayInfoRemain,
        TagProperty.HL_ITEM_STAYINFO_SCHEDULE_INFO.column to itemStayInfoScheduleInfo,
        TagProperty.HL_ITEM_STAYINFO_PRICE_LABEL.column to itemStayInfoPriceLabel,
        TagProperty.HL_ITEM_STAYINFO_STATUS.column to itemStayInfoStatus,
        TagProperty.HL_ITEM_PROMOTION.column to itemPromotion,
    )

}
