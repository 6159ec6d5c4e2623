package kr.solvavik.abouthere.base.gtm.event

import androidx.compose.runtime.internal.StabilityInferred
import kr.solvavik.abouthere.analytics.model.gtm.TagCode

@StabilityInferred(parameters = 0)
abstract class HL_AS : TagCode() {

    private var title: String? = null

    /** 아이템 카테고리 */
    private var category: String? = null

    /** 날짜 */
    private var dateText: String? = null

    /** 시작날짜 */
    private var startDate: String? = null

    /** 마감날짜 */
    private var endDate: String? = null

    /** 인원 */
    private var people: String? = null

    /** 공지 */
    private var notice: String? = null

    private var resultCount: String? = null

    private var availableCount: String? = null

    /** 필터 아이템 명 */
    private var filterTitle: String? = null

    /** 필터 적용 여부 */
    private var filterActive: String? = null

    /** 정렬방법 */
    private var sort: String? = null

    /** 예약 여부 */
    private var isReservation: String? = null

    /** 찜 여부 */
    private var isZzim: String? = null

    /** 아이템 위치 */
    private var itemIndex: String? = null

    /** 아이템 부모 id */
    private var parentId: String? = null

    /** 아이템 AD */
    private var itemAd: String? = null

    /** 아이템 부가 AD */
    private var itemSubAd: String? = null

    /** 아이템 label */
    private var itemLabel: String? = null

    /** 아이템 등급 */
    private var itemGrade: String? = null

    /** 아이템 등급 표시 명 */
    private var itemGradeText: String? = null

    /** 아이템 명 */
    private var itemName: String? = null

    /** 아이템 평점 */
    private var itemRate: String? = null

    /** 아이템 평점 수 */
    private var itemReviewCount: String? = null

    /** 아이템 위치 */
    private var itemLocation: String? = null

    /** 아이템 거리 */
    private var itemDistance: String? = null

    /** 아이템 신규 */
    private var itemIsNew: String? = null

    /** 아이템 Badge */
    private var itemBadge: String? = null

    /** 아이템 환불정책 */
    private var cancelInfo: String? = null

    /** 아이템 할인율 */
    private var itemDiscount: String? = null

    /** 아이템 취소가격 */
    private var itemStrikePrice: String? = null

    /** 아이템 가격 */
    private var itemPrice: String? = null

    private var itemRemain: String? = null

    /** 아이템 가격 정보 */
    private var itemPriceLabel: String? = null

    /** 아이템 상태 */
    private var itemStatus: String? = null

    /** 아이템 태그 */
    private var itemTag: String? = null

    /** 아이템 프로모션 */
    private var itemPromotion: String? = null

    private var itemIsStatus: String? = null

    private var itemScheduleInfo: String? = null

    private var itemRentinfoDiscount: String? = null

    private var itemRentinfoStrikePrice: String? = null

    private var itemRentinfoPrice: String? = null

    private var itemRentinfoRemain: String? = null

    private var itemRentinfoScheduleInfo: String? = null

    private var itemRentinfoPriceLabel: String? = null

    private var itemRentinfoStatus: String? = null

    private var itemRentinfoName: String? = null

    private var itemRentinfoMaxUsing: String? = null

    private var itemStayinfoDiscount: String? = null

    private var itemStayinfoStrikePrice: String? = null

    private var itemStayinfoPrice: String? = null

    private var itemStayinfoRemain: String? = null

    private var itemStayinfoScheduleInfo: String? = null

    private var itemStayinfoPriceLabel: String? = null

    private var itemStayinfoStatus: String? = null

    private var itemStayinfoName: String? = null

    /**
     * A concrete event built on HL_AS. Every setter stores the value exactly as given, with no
     * trimming or validation. Passing null clears a field, and a cleared field then adds 0 to
     * hashCode.
     */
    @StabilityInferred(parameters = 0)
    class HL_AS_19 : HL_AS() {
        // This event keeps its own copies of the fields it reports
        private var title: String? = null
        private var category: String? = null
        private var dateText: String? = null
        private var startDate: String? = null
        private var endDate: String? = null
        private var people: String? = null
        private var notice: String? = null
        private var resultCount: String? = null
        private var availableCount: String? = null
        private var filterTitle: String? = null
        private var filterActive: String? = null
        private var sort: String? = null
        private var isReservation: String? = null
        private var isZzim: String? = null
        private var itemIndex: String? = null
        private var parentId: String? = null
        private var itemAd: String? = null
        private var itemSubAd: String? = null
        private var itemLabel: String? = null
        private var itemGrade: String? = null
        private var itemGradeText: String? = null
        private var itemName: String? = null
        private var itemRate: String? = null
        private var itemReviewCount: String? = null
        private var itemLocation: String? = null
        private var itemDistance: String? = null
        private var itemIsNew: String? = null
        private var itemBadge: String? = null
        private var cancelInfo: String? = null
        private var itemDiscount: String? = null
        private var itemStrikePrice: String? = null
        private var itemPrice: String? = null
        private var itemRemain: String? = null
        private var itemPriceLabel: String? = null
        private var itemStatus: String? = null
        private var itemTag: String? = null
        private var itemPromotion: String? = null
        private var itemIsStatus: String? = null
        private var itemScheduleInfo: String? = null
        private var itemRentinfoDiscount: String? = null
        private var itemRentinfoStrikePrice: String? = null
        private var itemRentinfoPrice: String? = null
        private var itemRentinfoRemain: String? = null
        private var itemRentinfoScheduleInfo: String? = null
        private var itemRentinfoPriceLabel: String? = null
        private var itemRentinfoStatus: String? = null
        private var itemRentinfoName: String? = null
        private var itemRentinfoMaxUsing: String? = null
        private var itemStayinfoDiscount: String? = null
        private var itemStayinfoStrikePrice: String? = null
        private var itemStayinfoPrice: String? = null
        private var itemStayinfoRemain: String? = null

        /**
         * Stores the category into this class's own field, which is the one hashCode reads.
         */
        override fun setCategory(category: String?) {
            this.category = category
        }

        /**
         * Stores the date text unchanged. No date parsing or format check happens here.
         */
        override fun setDateText(dateText: String?) {
            this.dateText = dateText
        }

        /**
         * Stores the end date as a raw string. It is never compared with startDate, which has no
         * setter here and so stays null.
         */
        override fun setEndDate(endDate: String?) {
            this.endDate = endDate
        }

        /**
         * A count kept as a String, so an empty string and null are different values to hashCode.
         */
        override fun setAvailableCount(availableCount: String?) {
            this.availableCount = availableCount
        }

        override fun setFilterTitle(filterTitle: String?) {
            this.filterTitle = filterTitle
        }

        override fun setFilterActive(filterActive: String?) {
            this.filterActive = filterActive
        }

        /**
         * The item position is stored as text. A value like "0" is kept as given and is not
         * treated as missing.
         */
        override fun setItemIndex(itemIndex: String?) {
            this.itemIndex = itemIndex
        }

        override fun setItemAd(itemAd: String?) {
            this.itemAd = itemAd
        }

        override fun setItemLabel(itemLabel: String?) {
            this.itemLabel = itemLabel
        }

        override fun setItemGrade(itemGrade: String?) {
            this.itemGrade = itemGrade
        }

        override fun setItemGradeText(itemGradeText: String?) {
            this.itemGradeText = itemGradeText
        }

        override fun setItemName(itemName: String?) {
            this.itemName = itemName
        }

        override fun setItemRate(itemRate: String?) {
            this.itemRate = itemRate
        }

        override fun setItemReviewCount(itemReviewCount: String?) {
            this.itemReviewCount = itemReviewCount
        }

        override fun setItemLocation(itemLocation: String?) {
            this.itemLocation = itemLocation
        }

        override fun setItemDistance(itemDistance: String?) {
            this.itemDistance = itemDistance
        }

        override fun setItemIsNew(itemIsNew: String?) {
            this.itemIsNew = itemIsNew
        }

        override fun setItemBadge(itemBadge: String?) {
            this.itemBadge = itemBadge
        }

        override fun setCancelInfo(cancelInfo: String?) {
            this.cancelInfo = cancelInfo
        }

        /**
         * Discount, strike price and price are separate strings. They are not derived from each
         * other or checked against each other.
         */
        override fun setItemDiscount(itemDiscount: String?) {
            this.itemDiscount = itemDiscount
        }

        override fun setItemStrikePrice(itemStrikePrice: String?) {
            this.itemStrikePrice = itemStrikePrice
        }

        override fun setItemPrice(itemPrice: String?) {
            this.itemPrice = itemPrice
        }

        /**
         * The remaining count is stored unchanged. A null here and "0" give different hashes.
         */
        override fun setItemRemain(itemRemain: String?) {
            this.itemRemain = itemRemain
        }

        override fun setItemPriceLabel(itemPriceLabel: String?) {
            this.itemPriceLabel = itemPriceLabel
        }

        override fun setItemStatus(itemStatus: String?) {
            this.itemStatus = itemStatus
        }

        override fun setItemPromotion(itemPromotion: String?) {
            this.itemPromotion = itemPromotion
        }

        override fun setItemIsStatus(itemIsStatus: String?) {
            this.itemIsStatus = itemIsStatus
        }

        override fun setItemScheduleInfo(itemScheduleInfo: String?) {
            this.itemScheduleInfo = itemScheduleInfo
        }

        /**
         * The Rentinfo group mirrors the plain item price fields for a second set of values. Each
         * member is set independently, and any of them may be left null.
         */
        override fun setItemRentinfoDiscount(itemRentinfoDiscount: String?) {
            this.itemRentinfoDiscount = itemRentinfoDiscount
        }

        override fun setItemRentinfoStrikePrice(itemRentinfoStrikePrice: String?) {
            this.itemRentinfoStrikePrice = itemRentinfoStrikePrice
        }

        override fun setItemRentinfoPrice(itemRentinfoPrice: String?) {
            this.itemRentinfoPrice = itemRentinfoPrice
        }

        override fun setItemRentinfoRemain(itemRentinfoRemain: String?) {
            this.itemRentinfoRemain = itemRentinfoRemain
        }

        override fun setItemRentinfoScheduleInfo(itemRentinfoScheduleInfo: String?) {
            this.itemRentinfoScheduleInfo = itemRentinfoScheduleInfo
        }

        override fun setItemRentinfoPriceLabel(itemRentinfoPriceLabel: String?) {
            this.itemRentinfoPriceLabel = itemRentinfoPriceLabel
        }

        override fun setItemRentinfoStatus(itemRentinfoStatus: String?) {
            this.itemRentinfoStatus = itemRentinfoStatus
        }

        override fun setItemRentinfoName(itemRentinfoName: String?) {
            this.itemRentinfoName = itemRentinfoName
        }

        /**
         * Stored as a string like the others, with no range applied.
         */
        override fun setItemRentinfoMaxUsing(itemRentinfoMaxUsing: String?) {
            this.itemRentinfoMaxUsing = itemRentinfoMaxUsing
        }

        /**
         * The Stayinfo group follows the same pattern as the Rentinfo group, with one independent
         * setter per value.
         */
        override fun setItemStayinfoDiscount(itemStayinfoDiscount: String?) {
            this.itemStayinfoDiscount = itemStayinfoDiscount
        }

        override fun setItemStayinfoStrikePrice(itemStayinfoStrikePrice: String?) {
            this.itemStayinfoStrikePrice = itemStayinfoStrikePrice
        }

        override fun setItemStayinfoPrice(itemStayinfoPrice: String?) {
            this.itemStayinfoPrice = itemStayinfoPrice
        }

        override fun setItemStayinfoRemain(itemStayinfoRemain: String?) {
            this.itemStayinfoRemain = itemStayinfoRemain
        }

        override fun setItemStayinfoScheduleInfo(itemStayinfoScheduleInfo: String?) {
            this.itemStayinfoScheduleInfo = itemStayinfoScheduleInfo
        }

        override fun setItemStayinfoPriceLabel(itemStayinfoPriceLabel: String?) {
            this.itemStayinfoPriceLabel = itemStayinfoPriceLabel
        }

        override fun setItemStayinfoStatus(itemStayinfoStatus: String?) {
            this.itemStayinfoStatus = itemStayinfoStatus
        }

        override fun setItemStayinfoName(itemStayinfoName: String?) {
            this.itemStayinfoName = itemStayinfoName
        }

        /**
         * isAppearMode is a Boolean, not a nullable String, so it can never be null. It is also
         * not part of hashCode, so changing it leaves the hash the same.
         */
        override fun setAppearMode(isAppearMode: Boolean) {
            this.isAppearMode = isAppearMode
        }

        /**
         * Returns the stored value, or null when it was never set.
         */
        override fun isReservation(): String? {
            return isReservation
        }

        override fun isZzim(): String? {
            return isZzim
        }

        /**
         * Reads back the flag written by setAppearMode.
         */
        override fun isAppearMode(): Boolean {
            return isAppearMode
        }

        /**
         * Each field is folded in with the usual multiply-by-31 rule, so the result depends on
         * field order as well as on values. A null field adds 0. Swapping two lines, or adding a
         * field in the middle, changes every hash computed after that point.
         */
        override fun hashCode(): Int {
            // The hash starts from title, or 0 when title is null. For example, with title null
            // and category "a", the value after the next line is 31 * 0 + 97 = 97, because
            // "a".hashCode() is 97.
            var result = title?.hashCode() ?: 0
            // Int arithmetic wraps on overflow. With dozens of fields the running value leaves the
            // Int range quickly, and that is expected; only equality of the results matters.
            result = 31 * result + (category?.hashCode() ?: 0)
            result = 31 * result + (dateText?.hashCode() ?: 0)
            result = 31 * result + (startDate?.hashCode() ?: 0)
            result = 31 * result + (endDate?.hashCode() ?: 0)
            result = 31 * result + (people?.hashCode() ?: 0)
            result = 31 * result + (notice?.hashCode() ?: 0)
            result = 31 * result + (resultCount?.hashCode() ?: 0)
            result = 31 * result + (availableCount?.hashCode() ?: 0)
            result = 31 * result + (filterTitle?.hashCode() ?: 0)
            result = 31 * result + (filterActive?.hashCode() ?: 0)
            result = 31 * result + (sort?.hashCode() ?: 0)
            // isReservation and isZzim count toward the hash, but no setter in this class writes
            // them. They stay null, contribute 0, and only the getters below read them.
            result = 31 * result + (isReservation?.hashCode() ?: 0)
            result = 31 * result + (isZzim?.hashCode() ?: 0)
            result = 31 * result + (itemIndex?.hashCode() ?: 0)
            result = 31 * result + (parentId?.hashCode() ?: 0)
            result = 31 * result + (itemAd?.hashCode() ?: 0)
            result = 31 * result + (itemSubAd?.hashCode() ?: 0)
            result = 31 * result + (itemLabel?.hashCode() ?: 0)
            result = 31 * result + (itemGrade?.hashCode() ?: 0)
            result = 31 * result + (itemGradeText?.hashCode() ?: 0)
            result = 31 * result + (itemName?.hashCode() ?: 0)
            result = 31 * result + (itemRate?.hashCode() ?: 0)
            result = 31 * result + (itemReviewCount?.hashCode() ?: 0)
            result = 31 * result + (itemLocation?.hashCode() ?: 0)
            result = 31 * result + (itemDistance?.hashCode() ?: 0)
            result = 31 * result + (itemIsNew?.hashCode() ?: 0)
            result = 31 * result + (itemBadge?.hashCode() ?: 0)
            result = 31 * result + (cancelInfo?.hashCode() ?: 0)
            result = 31 * result + (itemDiscount?.hashCode() ?: 0)
            result = 31 * result + (itemStrikePrice?.hashCode() ?: 0)
            result = 31 * result + (itemPrice?.hashCode() ?: 0)
            result = 31 * result + (itemRemain?.hashCode() ?: 0)
            result = 31 * result + (itemPriceLabel?.hashCode() ?: 0)
            result = 31 * result + (itemStatus?.hashCode() ?: 0)
            result = 31 * result + (itemTag?.hashCode() ?: 0)
            result = 31 * result + (itemPromotion?.hashCode() ?: 0)
            result = 31 * result + (itemIsStatus?.hashCode() ?: 0)
            result = 31 * result + (itemScheduleInfo?.hashCode() ?: 0)
            result = 31 * result + (itemRentinfoDiscount?.hashCode() ?: 0)
            result = 31 * result + (itemRentinfoStrikePrice?.hashCode() ?: 0)
            result = 31 * result + (itemRentinfoPrice?.hashCode() ?: 0)
            result = 31 * result + (itemRentinfoRemain?.hashCode() ?: 0)
            result = 31 * result + (itemRentinfoScheduleInfo?.hashCode() ?: 0)
            result = 31 * result + (itemRentinfoPriceLabel?.hashCode() ?: 0)
            result = 31 * result + (itemRentinfoStatus?.hashCode() ?: 0)
            result = 31 * result + (itemRentinfoName?.hashCode() ?: 0)
            result = 31 * result + (itemRentinfoMaxUsing?.hashCode() ?: 0)
            result = 31 * result + (itemStayinfoDiscount?.hashCode() ?: 0)
            result = 31 * result + (itemStayinfoStrikePrice?.hashCode() ?: 0)
            result = 31 * result + (itemStayinfoPrice?.hashCode() ?: 0)
            result = 31 * result + (itemStayinfoRemain?.hashCode() ?: 0)
            result = 31 * result + (itemStayinfoScheduleInfo?.hashCode() ?: 0)
            result = 31 * result + (itemStayinfoPriceLabel?.hashCode() ?: 0)
            result = 31 * result + (itemStayinfoStatus?.hashCode() ?: 0)
            // Lines for new fields should go here, at the end, so hashes of existing field
            // combinations keep their current values.
            result = 31 * result + (itemStayinfoName?.hashCode() ?: 0)
            return result
        }
    }
}
