package kr.solvavik.abouthere.base.gtm.event

import kr.solvavik.abouthere.analytics.model.gtm.TagCode

/**
 * Every field is a nullable String, numbers, flags and dates included, so callers format values
 * before building an event and nothing here parses or checks them. Subtypes must pass each value
 * up explicitly, since the parent has no defaults.
 */
sealed class HL_SI(
    open val title: String?,
    open val service: String?,
    open var item: String?,
    open var category: String?,
    open var startDate: String?,
    open var endDate: String?,
    open var people: String?,
    open var resultCount: String?,
    open var filterActive: String?,
    open var isReservation: String?,
    open var isEliteDiscount: String?,
    open var sort: String?,
    open var parentId: String?,
    open var parentName: String?,
    open var isZzim: String?,
    open var itemIndex: String?,
    open var itemAd: String?,
    open var itemSubAd: String?,
    open var itemGrade: String?,
    open var itemGradeText: String?,
    open var itemRate: String?,
    open var itemReviewCount: String?,
    open var itemLocation: String?,
    open var itemIsNew: String?,
    open var itemBadge: String?,
    open var cancelInfo: String?,
    open var itemStrikePrice: String?,
    open var itemPrice: String?,
    open var itemRemain: String?,
    open var itemPriceLabel: String?,
    open var itemStatus: String?,
    open var itemRentInfoStrikePrice: String?,
    open var itemRentInfoPrice: String?,
    open var itemRentInfoRemain: String?,
    open var itemRentInfoScheduleInfo: String?,
    open var itemRentInfoPriceLabel: String?,
    open var itemRentInfoStatus: String?,
    open var itemRentInfoMaxUsing: String?,
    open var itemStayInfoStrikePrice: String?,
    open var itemStayInfoPrice: String?,
    open var itemStayInfoRemain: String?,
    open var itemStayInfoScheduleInfo: String?,
    open var itemStayInfoPriceLabel: String?,
    open var itemStayInfoStatus: String?,
    open var itemPromotion: String?,
) : TagCode() {
    // Every parent property is overridden here and also passed up to the HL_SI constructor, so
    // each value is stored twice. The parent's backing fields keep the construction-time values,
    // while reads through HL_SI go to these overrides. Assigning a var on this class does not
    // update the copy the parent holds.
    data class HL_SI_12(
    override val service: String?,
    override var title: String?,
    override var category: String?,
    override var item: String?,
    override var startDate: String?,
    override var endDate: String?,
    override var people: String?,
    override var resultCount: String?,
    override var filterActive: String?,
    override var sort: String?,
    override var isReservation: String?,
    override var isEliteDiscount: String?,
    override var isZzim: String?,
    override var itemIndex: String?,
    override var parentId: String?,
    override var parentName: String?,
    override var itemAd: String?,
    override var itemSubAd: String?,
    override var itemGrade: String?,
    override var itemGradeText: String?,
    override var itemRate: String?,
    override var itemReviewCount: String?,
    override var itemLocation: String?,
    override var itemIsNew: String?,
    override var itemBadge: String?,
    override var cancelInfo: String?,
    override var itemStrikePrice: String?,
    override var itemPrice: String?,
    override var itemRemain: String?,
    override var itemPriceLabel: String?,
    override var itemStatus: String?,
    override var itemRentInfoStrikePrice: String?,
    override var itemRentInfoPrice: String?,
    override var itemRentInfoRemain: String?,
    override var itemRentInfoScheduleInfo: String?,
    override var itemRentInfoPriceLabel: String?,
    override var itemRentInfoStatus: String?,
    override var itemRentInfoMaxUsing: String?,
    override var itemStayInfoStrikePrice: String?,
    override var itemStayInfoPrice: String?,
    override var itemStayInfoRemain: String?,
    override var itemStayInfoScheduleInfo: String?,
    override var itemStayInfoPriceLabel: String?,
    override var itemStayInfoStatus: String?,
    override var itemPromotion: String?,
) : HL_SI(
        title = title,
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
        // The hand-written equals replaces the one a data class would generate and must stay in
        // step with the constructor list: a property added to the constructor but left out here
        // makes two events that differ only in that property compare equal. The fields are
        // compared in constructor order, not in the order of the sealed parent's parameters.
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Only another HL_SI_12 can be equal. A different HL_SI subtype never matches, even
            // with identical field values, and null falls through to false here too.
            if (other !is HL_SI_12) return false

            if (service != other.service) return false
            if (title != other.title) return false
            if (category != other.category) return false
            if (item != other.item) return false
            if (startDate != other.startDate) return false
            if (endDate != other.endDate) return false
            if (people != other.people) return false
            if (resultCount != other.resultCount) return false
            if (filterActive != other.filterActive) return false
            if (sort != other.sort) return false
            if (isReservation != other.isReservation) return false
            if (isEliteDiscount != other.isEliteDiscount) return false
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
            if (itemPromotion != other.itemPromotion) return false

            return true
        }

        // Must hash exactly the fields equals compares, or equal events could land in different
        // hash buckets and sets or maps keyed on events would miss them. Each step multiplies by
        // 31 and lets Int overflow wrap, which is intended. A null field adds 0, so with service
        // "A" (hash 65) and title null the first two steps give 65 and then 31 * 65 + 0 = 2015.
        override fun hashCode(): Int {
            // The seed is service, the first constructor parameter. Reordering these steps changes
            // every hash value but not which events count as equal.
            var result = service?.hashCode() ?: 0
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
            return result
        }
    }
}
