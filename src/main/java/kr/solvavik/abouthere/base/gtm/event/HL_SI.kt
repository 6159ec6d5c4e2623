/*
 * Defines the analytics events for a category list page and its sort layer: each event pairs a
 * fixed tag trigger with a set of nullable string fields that are sent as parameters. The sealed
 * base HL_SI holds every possible field. Its params() turns those fields into a Bundle keyed by
 * TagProperty column names, and tag() reports the action type that each subclass fixes. Each
 * nested subclass pins the trigger, the action type and constant fields such as page, section,
 * action and funnel, and exposes as overriding properties only the fields its caller fills in.
 * Because params() reads fields through their getters, an overriding property's current value is
 * what gets sent, so setting a var after construction changes the next bundle.
 */
package kr.solvavik.abouthere.base.gtm.event

import android.os.Bundle

import kr.solvavik.abouthere.analytics.model.gtm.TagActionType
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.analytics.model.gtm.TagProperty
import kr.solvavik.abouthere.analytics.model.gtm.TagTrigger
import androidx.compose.runtime.internal.StabilityInferred

/**
 * Every field is a nullable String, including flags, counts and prices, so callers format numbers
 * and booleans themselves; the "FALSE" default for isZzim in HL_SI_12 and HL_SI_13 is an example.
 * An open field that a subclass does not override keeps the value passed here, which is how
 * constants such as page = "category_list" reach params(). A field that is neither overridden nor
 * passed stays null. code is handed straight to TagCode and is not kept as a property of this
 * class.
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

    // Pairs each TagProperty column name with the field's current value and passes the pairs to
    // tagBundle. Each value is read through its getter, so a subclass override wins over the copy
    // stored by this constructor. For example, an HL_SI_13 built with title = "A" and then
    // assigned title = "B" sends "B" under HL_TITLE. What happens to pairs whose value is null is
    // decided by tagBundle. A new field reaches the bundle only once its pair is added here;
    // passing it to the constructor is not enough.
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

    // Returns the action type that the subclass fixed at construction, such as CLICK_HL for
    // HL_SI_11 or APPEAR_HL for HL_SI_13. It never depends on any field value, and a subclass
    // cannot change it after construction because type is a val.
    override fun tag(): TagActionType {
        return type
    }

    // View event for the list page, with page "category_list", action "view" and funnel "plp". It
    // carries the search conditions (dates, people, sort, filter flags) and the result count. No
    // section, itemType or item is passed, so those columns stay null in its bundle. As a data
    // class, its generated equals, hashCode and copy() cover only the properties in this
    // constructor, not the constants given to the base.
    data class HL_SI_1(
        override val service: String? = null,
        override var title: String? = null,
        override var category: String? = null,
        override var startDate: String? = null,
        override var endDate: String? = null,
        override var people: String? = null,
        override var resultCount: String? = null,
        override var filterActive: String? = null,
        override var isReservation: String? = null,
        override var isEliteDiscount: String? = null,
        override var sort: String? = null
    ) : HL_SI(
        code = TagTrigger.HL_SI_1,
        type = TagActionType.VIEW_VIEW_HL,
        title = title,
        page = "category_list",
        action = "view",
        funnel = "plp",
        service = service,
        category = category,
        startDate = startDate,
        endDate = endDate,
        people = people,
        resultCount = resultCount,
        filterActive = filterActive,
        isReservation = isReservation,
        isEliteDiscount = isEliteDiscount,
        sort = sort
    )

    // Click on the zzim button in the list section. itemType "zzim" and item "zzim_btn" are
    // constants because neither is overridden here. isZzim and isZzimAft go out as separate
    // columns, HL_IS_ZZIM and HL_IS_ZZIM_AFT. Unlike HL_SI_12, isZzim has no "FALSE" default, so
    // an unset value stays null.
    data class HL_SI_11(
        override val service: String? = null,
        override var title: String? = null,
        override var category: String? = null,
        override var isZzim: String? = null,
        override var isZzimAft: String? = null,
        override var parentId: String? = null
    ) : HL_SI(
        code = TagTrigger.HL_SI_11,
        type = TagActionType.CLICK_HL,
        itemType = "zzim",
        title = title,
        page = "category_list",
        section = "list_sec",
        action = "click",
        funnel = "plp",
        service = service,
        item = "zzim_btn",
        category = category,
        parentId = parentId,
        isZzim = isZzim,
        isZzimAft = isZzimAft
    )

    // Click on a "sellercard" item in the list section. It carries the search conditions together
    // with the card's full detail: ad flags, grade, rating, review count, location, badges, cancel
    // info, prices with separate rent and stay variants, and promotion. item is overridden, so the
    // caller supplies it. isZzim defaults to "FALSE". equals and hashCode below replace the
    // generated ones and name every constructor property by hand, so a new field must be added in
    // four places: this constructor, the base call, equals and hashCode.
    data class HL_SI_12(
        override val service: String? = null,
        override var title: String? = null,
        override var category: String? = null,
        override var item: String? = null,
        override var startDate: String? = null,
        override var endDate: String? = null,
        override var people: String? = null,
        override var resultCount: String? = null,
        override var filterActive: String? = null,
        override var sort: String? = null,
        override var isReservation: String? = null,
        override var isEliteDiscount: String? = null,
        override var isZzim: String? = "FALSE",
        override var itemIndex: String? = null,
        override var parentId: String? = null,
        override var parentName: String? = null,
        override var itemAd: String? = null,
        override var itemSubAd: String? = null,
        override var itemGrade: String? = null,
        override var itemGradeText: String? = null,
        override var itemRate: String? = null,
        override var itemReviewCount: String? = null,
        override var itemLocation: String? = null,
        override var itemIsNew: String? = null,
        override var itemBadge: String? = null,
        override var cancelInfo: String? = null,
        override var itemStrikePrice: String? = null,
        override var itemPrice: String? = null,
        override var itemRemain: String? = null,
        override var itemPriceLabel: String? = null,
        override var itemStatus: String? = null,
        override var itemRentInfoStrikePrice: String? = null,
        override var itemRentInfoPrice: String? = null,
        override var itemRentInfoRemain: String? = null,
        override var itemRentInfoScheduleInfo: String? = null,
        override var itemRentInfoPriceLabel: String? = null,
        override var itemRentInfoStatus: String? = null,
        override var itemRentInfoMaxUsing: String? = null,
        override var itemStayInfoStrikePrice: String? = null,
        override var itemStayInfoPrice: String? = null,
        override var itemStayInfoRemain: String? = null,
        override var itemStayInfoScheduleInfo: String? = null,
        override var itemStayInfoPriceLabel: String? = null,
        override var itemStayInfoStatus: String? = null,
        override var itemPromotion: String? = null,
    ) : HL_SI(
        code = TagTrigger.HL_SI_12,
        type = TagActionType.CLICK_HL,
        itemType = "sellercard",
        title = title,
        page = "category_list",
        section = "list_sec",
        action = "click",
        funnel = "plp",
        service = service,
        item = item,
        category = category,
        startDate = startDate,
        endDate = endDate,
        people = people,
        resultCount = resultCount,
        filterActive = filterActive,
        isReservation = isReservation,
        isEliteDiscount = isEliteDiscount,
        sort = sort,
        parentId = parentId,
        parentName = parentName,
        isZzim = isZzim,
        itemIndex = itemIndex,
        itemAd = itemAd,
        itemSubAd = itemSubAd,
        itemGrade = itemGrade,
        itemGradeText = itemGradeText,
        itemRate = itemRate,
        itemReviewCount = itemReviewCount,
        itemLocation = itemLocation,
        itemIsNew = itemIsNew,
        itemBadge = itemBadge,
        cancelInfo = cancelInfo,
        itemStrikePrice = itemStrikePrice,
        itemPrice = itemPrice,
        itemRemain = itemRemain,
        itemPriceLabel = itemPriceLabel,
        itemStatus = itemStatus,
        itemRentInfoStrikePrice = itemRentInfoStrikePrice,
        itemRentInfoPrice = itemRentInfoPrice,
        itemRentInfoRemain = itemRentInfoRemain,
        itemRentInfoScheduleInfo = itemRentInfoScheduleInfo,
        itemRentInfoPriceLabel = itemRentInfoPriceLabel,
        itemRentInfoStatus = itemRentInfoStatus,
        itemRentInfoMaxUsing = itemRentInfoMaxUsing,
        itemStayInfoStrikePrice = itemStayInfoStrikePrice,
        itemStayInfoPrice = itemStayInfoPrice,
        itemStayInfoRemain = itemStayInfoRemain,
        itemStayInfoScheduleInfo = itemStayInfoScheduleInfo,
        itemStayInfoPriceLabel = itemStayInfoPriceLabel,
        itemStayInfoStatus = itemStayInfoStatus,
        itemPromotion = itemPromotion,
    ) {

        // Two events are equal when both are HL_SI_12 and every constructor property matches by
        // String content, with null equal only to null. Constants such as page, section and
        // itemType are not compared, but every HL_SI_12 receives the same literals for them
        // anyway.
        override fun equals(other: Any?): Boolean {
            // A same-reference check returns at once and skips the walk over every field.
            if (this === other) return true
            // Any other type fails here, including an HL_SI_13 built from identical values, so a
            // click event and an appear event for the same card never compare equal. Data classes
            // are final, so no subclass of HL_SI_12 can reach this check.
            if (other !is HL_SI_12) return false

            // Each check below returns false at the first mismatch. The != operator on String?
            // compares contents and treats two nulls as equal.
            if (service != other.service) return false
            if (title != other.title) return false
            if (category != other.category) return false
            // item is compared because this class overrides it. In subclasses that do not override
            // it, item is a base constant.
            if (item != other.item) return false
            if (startDate != other.startDate) return false
            if (endDate != other.endDate) return false
            if (people != other.people) return false
            if (resultCount != other.resultCount) return false
            if (filterActive != other.filterActive) return false
            if (sort != other.sort) return false
            if (isReservation != other.isReservation) return false
            if (isEliteDiscount != other.isEliteDiscount) return false
            // Because isZzim defaults to "FALSE", an event built without it equals one built with
            // isZzim = "FALSE", but not one built with an explicit isZzim = null.
            if (isZzim != other.isZzim) return false
            if (itemIndex != other.itemIndex) return false
            if (parentId != other.parentId) return false
            if (parentName != other.parentName) return false
            if (itemAd != other.itemAd) return false
            if (itemSubAd != other.itemSubAd) return false
            if (itemGrade != other.itemGrade) return false
            if (itemGradeText != other.itemGradeText) return false
            if (itemRate != other.itemRate) return false
            if (itemReviewCount != other.itemReviewCount) return false
            if (itemLocation != other.itemLocation) return false
            if (itemIsNew != other.itemIsNew) return false
            if (itemBadge != other.itemBadge) return false
            if (cancelInfo != other.cancelInfo) return false
            if (itemStrikePrice != other.itemStrikePrice) return false
            if (itemPrice != other.itemPrice) return false
            if (itemRemain != other.itemRemain) return false
            if (itemPriceLabel != other.itemPriceLabel) return false
            if (itemStatus != other.itemStatus) return false
            if (itemRentInfoStrikePrice != other.itemRentInfoStrikePrice) return false
            if (itemRentInfoPrice != other.itemRentInfoPrice) return false
            if (itemRentInfoRemain != other.itemRentInfoRemain) return false
            if (itemRentInfoScheduleInfo != other.itemRentInfoScheduleInfo) return false
            if (itemRentInfoPriceLabel != other.itemRentInfoPriceLabel) return false
            if (itemRentInfoStatus != other.itemRentInfoStatus) return false
            if (itemRentInfoMaxUsing != other.itemRentInfoMaxUsing) return false
            if (itemStayInfoStrikePrice != other.itemStayInfoStrikePrice) return false
            if (itemStayInfoPrice != other.itemStayInfoPrice) return false
            if (itemStayInfoRemain != other.itemStayInfoRemain) return false
            if (itemStayInfoScheduleInfo != other.itemStayInfoScheduleInfo) return false
            if (itemStayInfoPriceLabel != other.itemStayInfoPriceLabel) return false
            if (itemStayInfoStatus != other.itemStayInfoStatus) return false
            // This is the last property in the constructor. A field added after it needs a
            // matching check here and a matching line in hashCode.
            if (itemPromotion != other.itemPromotion) return false

            // Reached only when every listed property matched.
            return true
        }

        // Folds every property compared in equals, in the same order, so equal events always hash
        // alike. A null field contributes 0. The fields are var, so changing one after the event
        // is stored in a HashSet, or used as a HashMap key, changes its hash.
        override fun hashCode(): Int {
            // Seed value: service = "a" gives 97, the String hash of "a", and a null service gives
            // 0.
            var result = service?.hashCode() ?: 0
            // Each step multiplies the running value by 31 and adds the next field's hash. With
            // service = "a" and title = "b", this gives 31 * 97 + 98 = 3105. Int overflow on later
            // steps wraps around, and that is harmless for a hash.
            result = 31 * result + (title?.hashCode() ?: 0)
            result = 31 * result + (category?.hashCode() ?: 0)
            result = 31 * result + (item?.hashCode() ?: 0)
            result = 31 * result + (startDate?.hashCode() ?: 0)
            result = 31 * result + (endDate?.hashCode() ?: 0)
            result = 31 * result + (people?.hashCode() ?: 0)
            result = 31 * result + (resultCount?.hashCode() ?: 0)
            result = 31 * result + (filterActive?.hashCode() ?: 0)
            result = 31 * result + (sort?.hashCode() ?: 0)
            result = 31 * result + (isReservation?.hashCode() ?: 0)
            result = 31 * result + (isEliteDiscount?.hashCode() ?: 0)
            // A default-built event hashes the string "FALSE" here, not 0, matching the equals
            // rule on isZzim.
            result = 31 * result + (isZzim?.hashCode() ?: 0)
            result = 31 * result + (itemIndex?.hashCode() ?: 0)
            result = 31 * result + (parentId?.hashCode() ?: 0)
            result = 31 * result + (parentName?.hashCode() ?: 0)
            result = 31 * result + (itemAd?.hashCode() ?: 0)
            result = 31 * result + (itemSubAd?.hashCode() ?: 0)
            result = 31 * result + (itemGrade?.hashCode() ?: 0)
            result = 31 * result + (itemGradeText?.hashCode() ?: 0)
            result = 31 * result + (itemRate?.hashCode() ?: 0)
            result = 31 * result + (itemReviewCount?.hashCode() ?: 0)
            result = 31 * result + (itemLocation?.hashCode() ?: 0)
            result = 31 * result + (itemIsNew?.hashCode() ?: 0)
            result = 31 * result + (itemBadge?.hashCode() ?: 0)
            result = 31 * result + (cancelInfo?.hashCode() ?: 0)
            result = 31 * result + (itemStrikePrice?.hashCode() ?: 0)
            result = 31 * result + (itemPrice?.hashCode() ?: 0)
            result = 31 * result + (itemRemain?.hashCode() ?: 0)
            result = 31 * result + (itemPriceLabel?.hashCode() ?: 0)
            result = 31 * result + (itemStatus?.hashCode() ?: 0)
            result = 31 * result + (itemRentInfoStrikePrice?.hashCode() ?: 0)
            result = 31 * result + (itemRentInfoPrice?.hashCode() ?: 0)
            result = 31 * result + (itemRentInfoRemain?.hashCode() ?: 0)
            result = 31 * result + (itemRentInfoScheduleInfo?.hashCode() ?: 0)
            result = 31 * result + (itemRentInfoPriceLabel?.hashCode() ?: 0)
            result = 31 * result + (itemRentInfoStatus?.hashCode() ?: 0)
            result = 31 * result + (itemRentInfoMaxUsing?.hashCode() ?: 0)
            result = 31 * result + (itemStayInfoStrikePrice?.hashCode() ?: 0)
            result = 31 * result + (itemStayInfoPrice?.hashCode() ?: 0)
            result = 31 * result + (itemStayInfoRemain?.hashCode() ?: 0)
            result = 31 * result + (itemStayInfoScheduleInfo?.hashCode() ?: 0)
            result = 31 * result + (itemStayInfoPriceLabel?.hashCode() ?: 0)
            result = 31 * result + (itemStayInfoStatus?.hashCode() ?: 0)
            result = 31 * result + (itemPromotion?.hashCode() ?: 0)
            // Changing the order of the steps above keeps equals and hashCode consistent but
            // changes every hash value produced.
            return result
        }
    }

    // Appear event for the same seller card as HL_SI_12, with the same fields and the same "FALSE"
    // default for isZzim, but with action "appear", type APPEAR_HL and isAppearMode set to true.
    // It is a plain class: the constructor takes parameters, not properties, and forwards each one
    // to the base positionally for code and type and by name after that. It gets no generated
    // equals, hashCode or toString, so the copy() below is written out by hand.
    class HL_SI_13(
        service: String? = null,
        title: String? = null,
        category: String? = null,
        item: String? = null,
        startDate: String? = null,
        endDate: String? = null,
        people: String? = null,
        resultCount: String? = null,
        filterActive: String? = null,
        sort: String? = null,
        isReservation: String? = null,
        isEliteDiscount: String? = null,
        isZzim: String? = "FALSE",
        itemIndex: String? = null,
        parentId: String? = null,
        parentName: String? = null,
        itemAd: String? = null,
        itemSubAd: String? = null,
        itemGrade: String? = null,
        itemGradeText: String? = null,
        itemRate: String? = null,
        itemReviewCount: String? = null,
        itemLocation: String? = null,
        itemIsNew: String? = null,
        itemBadge: String? = null,
        cancelInfo: String? = null,
        itemStrikePrice: String? = null,
        itemPrice: String? = null,
        itemRemain: String? = null,
        itemPriceLabel: String? = null,
        itemStatus: String? = null,
        itemRentInfoStrikePrice: String? = null,
        itemRentInfoPrice: String? = null,
        itemRentInfoRemain: String? = null,
        itemRentInfoScheduleInfo: String? = null,
        itemRentInfoPriceLabel: String? = null,
        itemRentInfoStatus: String? = null,
        itemRentInfoMaxUsing: String? = null,
        itemStayInfoStrikePrice: String? = null,
        itemStayInfoPrice: String? = null,
        itemStayInfoRemain: String? = null,
        itemStayInfoScheduleInfo: String? = null,
        itemStayInfoPriceLabel: String? = null,
        itemStayInfoStatus: String? = null,
        itemPromotion: String? = null,
    ): HL_SI(TagTrigger.HL_SI_13, TagActionType.APPEAR_HL, itemType = "sellercard", title = title, page = "category_list", section = "list_sec", action = "appear", funnel = "plp", service = service, item = item, category = category,  startDate = startDate, endDate = endDate, people = people, resultCount = resultCount , filterActive = filterActive, sort = sort, isReservation = isReservation, isEliteDiscount = isEliteDiscount, isZzim = isZzim, itemIndex = itemIndex, parentId = parentId, parentName = parentName, itemAd = itemAd, itemSubAd = itemSubAd, itemGrade = itemGrade, itemGradeText = itemGradeText, itemRate = itemRate, itemReviewCount = itemReviewCount, itemLocation = itemLocation, itemIsNew = itemIsNew, itemBadge = itemBadge, cancelInfo = cancelInfo, itemStrikePrice = itemStrikePrice, itemPrice = itemPrice, itemRemain = itemRemain, itemPriceLabel = itemPriceLabel, itemStatus = itemStatus, itemRentInfoStrikePrice = itemRentInfoStrikePrice, itemRentInfoPrice = itemRentInfoPrice, itemRentInfoRemain = itemRentInfoRemain, itemRentInfoScheduleInfo = itemRentInfoScheduleInfo, itemRentInfoPriceLabel = itemRentInfoPriceLabel, itemRentInfoStatus = itemRentInfoStatus, itemRentInfoMaxUsing = itemRentInfoMaxUsing, itemStayInfoStrikePrice = itemStayInfoStrikePrice, itemStayInfoPrice = itemStayInfoPrice, itemStayInfoRemain = itemStayInfoRemain, itemStayInfoScheduleInfo = itemStayInfoScheduleInfo, itemStayInfoPriceLabel = itemStayInfoPriceLabel, itemStayInfoStatus = itemStayInfoStatus, itemPromotion = itemPromotion
    ) {
        // Each override stores its constructor argument again in this class's own backing field.
        // params() reads these fields, so the copies passed to the base are not what gets sent. A
        // field passed to the base but not overridden here is still sent, read from the base's
        // field. copy() must list it too, or a copy resets it to the default.
        override val service: String? = service
        // title is a var here, so it can be reassigned after construction. The next params() call
        // then sends the new value, while the base's stored title keeps the original.
        override var title: String? = title
        override var category: String? = category
        override var item: String? = item
        override var startDate: String? = startDate
        override var endDate: String? = endDate
        override var people: String? = people
        override var resultCount: String? = resultCount
        override var filterActive: String? = filterActive
        override var sort: String? = sort
        override var isReservation: String? = isReservation
        override var isEliteDiscount: String? = isEliteDiscount
        // The constructor default "FALSE" lands here, so an HL_SI_13 built without isZzim sends
        // "FALSE" under HL_IS_ZZIM.
        override var isZzim: String? = isZzim
        override var itemIndex: String? = itemIndex
        override var parentId: String? = parentId
        override var parentName: String? = parentName
        override var itemAd: String? = itemAd
        override var itemSubAd: String? = itemSubAd
        override var itemGrade: String? = itemGrade
        override var itemGradeText: String? = itemGradeText
        override var itemRate: String? = itemRate
        override var itemReviewCount: String? = itemReviewCount
        override var itemLocation: String? = itemLocation
        override var itemIsNew: String? = itemIsNew
        override var itemBadge: String? = itemBadge
        override var cancelInfo: String? = cancelInfo
        override var itemStrikePrice: String? = itemStrikePrice
        override var itemPrice: String? = itemPrice
        override var itemRemain: String? = itemRemain
        override var itemPriceLabel: String? = itemPriceLabel
        override var itemStatus: String? = itemStatus
        override var itemRentInfoStrikePrice: String? = itemRentInfoStrikePrice
        override var itemRentInfoPrice: String? = itemRentInfoPrice
        override var itemRentInfoRemain: String? = itemRentInfoRemain
        override var itemRentInfoScheduleInfo: String? = itemRentInfoScheduleInfo
        override var itemRentInfoPriceLabel: String? = itemRentInfoPriceLabel
        override var itemRentInfoStatus: String? = itemRentInfoStatus
        override var itemRentInfoMaxUsing: String? = itemRentInfoMaxUsing
        override var itemStayInfoStrikePrice: String? = itemStayInfoStrikePrice
        override var itemStayInfoPrice: String? = itemStayInfoPrice
        override var itemStayInfoRemain: String? = itemStayInfoRemain
        override var itemStayInfoScheduleInfo: String? = itemStayInfoScheduleInfo
        override var itemStayInfoPriceLabel: String? = itemStayInfoPriceLabel
        override var itemStayInfoStatus: String? = itemStayInfoStatus
        // This is the last overridden field. It lines up with the last constructor parameter and
        // the last copy() parameter.
        override var itemPromotion: String? = itemPromotion

        // This is the only event in this hierarchy that sets the flag to true, and the only one
        // whose action is "appear". The initializer runs after the base's false, and the property
        // getter is virtual, so any read on an HL_SI_13 sees true.
        override var isAppearMode: Boolean = true

        // Not a data class, so the copy its callers use is written out: each argument defaults to
        // this instance's current value, as a data class copy would.
        fun copy(
            service: String? = this.service,
            title: String? = this.title,
            category: String? = this.category,
            item: String? = this.item,
            startDate: String? = this.startDate,
            endDate: String? = this.endDate,
            people: String? = this.people,
            resultCount: String? = this.resultCount,
            filterActive: String? = this.filterActive,
            sort: String? = this.sort,
            isReservation: String? = this.isReservation,
            isEliteDiscount: String? = this.isEliteDiscount,
            isZzim: String? = this.isZzim,
            itemIndex: String? = this.itemIndex,
            parentId: String? = this.parentId,
            parentName: String? = this.parentName,
            itemAd: String? = this.itemAd,
            itemSubAd: String? = this.itemSubAd,
            itemGrade: String? = this.itemGrade,
            itemGradeText: String? = this.itemGradeText,
            itemRate: String? = this.itemRate,
            itemReviewCount: String? = this.itemReviewCount,
            itemLocation: String? = this.itemLocation,
            itemIsNew: String? = this.itemIsNew,
            itemBadge: String? = this.itemBadge,
            cancelInfo: String? = this.cancelInfo,
            itemStrikePrice: String? = this.itemStrikePrice,
            itemPrice: String? = this.itemPrice,
            itemRemain: String? = this.itemRemain,
            itemPriceLabel: String? = this.itemPriceLabel,
            itemStatus: String? = this.itemStatus,
            itemRentInfoStrikePrice: String? = this.itemRentInfoStrikePrice,
            itemRentInfoPrice: String? = this.itemRentInfoPrice,
            itemRentInfoRemain: String? = this.itemRentInfoRemain,
            itemRentInfoScheduleInfo: String? = this.itemRentInfoScheduleInfo,
            itemRentInfoPriceLabel: String? = this.itemRentInfoPriceLabel,
            itemRentInfoStatus: String? = this.itemRentInfoStatus,
            itemRentInfoMaxUsing: String? = this.itemRentInfoMaxUsing,
            itemStayInfoStrikePrice: String? = this.itemStayInfoStrikePrice,
            itemStayInfoPrice: String? = this.itemStayInfoPrice,
            itemStayInfoRemain: String? = this.itemStayInfoRemain,
            itemStayInfoScheduleInfo: String? = this.itemStayInfoScheduleInfo,
            itemStayInfoPriceLabel: String? = this.itemStayInfoPriceLabel,
            itemStayInfoStatus: String? = this.itemStayInfoStatus,
            itemPromotion: String? = this.itemPromotion,
        ): HL_SI_13 = HL_SI_13(
            service = service,
            title = title,
            category = category,
            item = item,
            startDate = startDate,
            endDate = endDate,
            people = people,
            resultCount = resultCount,
            filterActive = filterActive,
            sort = sort,
            isReservation = isReservation,
            isEliteDiscount = isEliteDiscount,
            isZzim = isZzim,
            itemIndex = itemIndex,
            parentId = parentId,
            parentName = parentName,
            itemAd = itemAd,
            itemSubAd = itemSubAd,
            itemGrade = itemGrade,
            itemGradeText = itemGradeText,
            itemRate = itemRate,
            itemReviewCount = itemReviewCount,
            itemLocation = itemLocation,
            itemIsNew = itemIsNew,
            itemBadge = itemBadge,
            cancelInfo = cancelInfo,
            itemStrikePrice = itemStrikePrice,
            itemPrice = itemPrice,
            itemRemain = itemRemain,
            itemPriceLabel = itemPriceLabel,
            itemStatus = itemStatus,
            itemRentInfoStrikePrice = itemRentInfoStrikePrice,
            itemRentInfoPrice = itemRentInfoPrice,
            itemRentInfoRemain = itemRentInfoRemain,
            itemRentInfoScheduleInfo = itemRentInfoScheduleInfo,
            itemRentInfoPriceLabel = itemRentInfoPriceLabel,
            itemRentInfoStatus = itemRentInfoStatus,
            itemRentInfoMaxUsing = itemRentInfoMaxUsing,
            itemStayInfoStrikePrice = itemStayInfoStrikePrice,
            itemStayInfoPrice = itemStayInfoPrice,
            itemStayInfoRemain = itemStayInfoRemain,
            itemStayInfoScheduleInfo = itemStayInfoScheduleInfo,
            itemStayInfoPriceLabel = itemStayInfoPriceLabel,
            itemStayInfoStatus = itemStayInfoStatus,
            itemPromotion = itemPromotion,
        )
    }

    // Default for every event in this hierarchy except HL_SI_13, which overrides it to true. It is
    // a member of HL_SI itself, even though it is declared after the nested classes.
    override var isAppearMode:Boolean = false

    // Back click in the header. Base arguments up to category are positional and follow the base
    // constructor's parameter order: itemType "back", title, page "category_list", section
    // "header_sec", action "click", funnel "plp", service, item "back", category. All of these are
    // String?, so reordering or inserting a base parameter before category would shift the values
    // without a compile error. It also sends the same search conditions as HL_SI_1.
    data class HL_SI_2(
        override val service: String? = null,
        override var title: String? = null,
        override var category: String? = null,
        override var startDate: String? = null,
        override var endDate: String? = null,
        override var people: String? = null,
        override var resultCount: String? = null,
        override var filterActive: String? = null,
        override var isReservation: String? = null,
        override var isEliteDiscount: String? = null,
        override var sort: String? = null
    ) : HL_SI(
        TagTrigger.HL_SI_2,
        TagActionType.BACK_HL,
        "back",
        title,
        "category_list",
        "header_sec",
        "click",
        "plp",
        service,
        "back",
        category,
        startDate = startDate,
        endDate = endDate,
        people = people,
        resultCount = resultCount,
        filterActive = filterActive,
        isReservation = isReservation,
        isEliteDiscount = isEliteDiscount,
        sort = sort
    )

    // Header click with positional base arguments in the same order as HL_SI_2, using itemType
    // "schedule" and item "change_area_btn". Only service, title and category vary.
    data class HL_SI_3(
        override val service: String? = null,
        override var title: String? = null,
        override var category: String? = null,
    ) : HL_SI(
        TagTrigger.HL_SI_3,
        TagActionType.CLICK_HL,
        "schedule",
        title,
        "category_list",
        "header_sec",
        "click",
        "plp",
        service,
        "change_area_btn",
        category
    )

    // Header click on "change_schedule_btn" with itemType "schedule", sending the current dates
    // and people. title is overridden as a val here, so unlike the other subclasses it cannot be
    // reassigned after construction.
    data class HL_SI_4(
        override val service: String? = null,
        override val title: String? = null,
        override var category: String? = null,
        override var startDate: String? = null,
        override var endDate: String? = null,
        override var people: String? = null,
    ) : HL_SI(
        TagTrigger.HL_SI_4,
        TagActionType.CLICK_HL,
        "schedule",
        title,
        "category_list",
        "header_sec",
        "click",
        "plp",
        service,
        "change_schedule_btn",
        category,
        startDate = startDate,
        endDate = endDate,
        people = people
    )

    // Header click on "sort_btn" with itemType "sort". The base arguments are positional as in
    // HL_SI_2, and the current sort is passed by name after category.
    data class HL_SI_5(
        override val service: String? = null,
        override var title: String? = null,
        override var category: String? = null,
        override var sort: String? = null,
    ) : HL_SI(
        TagTrigger.HL_SI_5,
        TagActionType.CLICK_HL,
        "sort",
        title,
        "category_list",
        "header_sec",
        "click",
        "plp",
        service,
        "sort_btn",
        category,
        sort = sort
    )

    // Header click on the filter button, with itemType "filter" and item "filter_filter_btn". It
    // sends the current filterActive, isReservation and isEliteDiscount values.
    data class HL_SI_6(
        override val service: String? = null,
        override var title: String? = null,
        override var category: String? = null,
        override var filterActive: String? = null,
        override var isReservation: String? = null,
        override var isEliteDiscount: String? = null,
    ) : HL_SI(
        code = TagTrigger.HL_SI_6,
        type = TagActionType.CLICK_HL,
        itemType = "filter",
        title = title,
        page = "category_list",
        section = "header_sec",
        action = "click",
        funnel = "plp",
        service = service,
        item = "filter_filter_btn",
        category = category,
        filterActive = filterActive,
        isReservation = isReservation,
        isEliteDiscount = isEliteDiscount,
    )

    // View of the sort layer: page is "sort_layer" instead of "category_list". The title is a
    // fixed literal rather than a parameter, because title is not overridden here. It sends the
    // current sort and no itemType or item.
    data class HL_SI_7(
        override val service: String? = null,
        override var category: String? = null,
        override var sort: String? = null,
    ) : HL_SI(
        code = TagTrigger.HL_SI_7,
        type = TagActionType.VIEW_VIEW_HL,
        title = "정렬",
        page = "sort_layer",
        section = "header_sec",
        action = "view",
        funnel = "plp",
        service = service,
        category = category,
        sort = sort,
    )

    // Click in the sort layer's list section with itemType "sort" and the same fixed title literal
    // as HL_SI_7. item and sortAft are overriding properties, so params() sends this class's
    // values for HL_ITEM and HL_SORT_AFT. sortAft reaches the bundle only through the override,
    // because it is not passed to the base.
    data class HL_SI_8(
        override val service: String? = null,
        override var category: String? = null,
        override var item: String? = null,
        override var sort: String? = null,
        override var sortAft: String? = null,
    ) : HL_SI(
        code = TagTrigger.HL_SI_8,
        type = TagActionType.CLICK_HL,
        itemType = "sort",
        title = "정렬",
        page = "sort_layer",
        section = "list_sec",
        action = "click",
        funnel = "plp",
        service = service,
        item = "sort",
        category = category,
        sort = sort,
    )

    // Click on the map button in the list section, with itemType "map" and item "map_btn". Only
    // service, title and category vary, so its bundle carries no search conditions.
    data class HL_SI_9(
        override val service: String? = null,
        override var title: String? = null,
        override var category: String? = null,
    ) : HL_SI(
        code = TagTrigger.HL_SI_9,
        type = TagActionType.CLICK_HL,
        itemType = "map",
        title = title,
        page = "category_list",
        section = "list_sec",
        action = "click",
        funnel = "plp",
        service = service,
        item = "map_btn",
        category = category,
    )
}
