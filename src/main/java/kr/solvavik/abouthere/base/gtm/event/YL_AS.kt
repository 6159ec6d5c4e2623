/*
 * Search result list tag events for GTM, as one sealed class. Each subtype passes its trigger and
 * action type to the base constructor and copies its arguments into the shared mutable properties
 * in its init block. params reads all of those properties on each call and pairs each one with its
 * TagProperty column, so one Bundle layout serves every subtype and values set after construction
 * are sent too. tag returns the action type chosen by the subtype, CLICK_YL unless a subtype
 * passes another. toYL_AS_5 builds a click event from the recommended-card fields of any instance.
 */
package kr.solvavik.abouthere.base.gtm.event

import android.os.Bundle
import kr.solvavik.abouthere.analytics.model.gtm.TagActionType
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.analytics.model.gtm.TagProperty
import kr.solvavik.abouthere.analytics.model.gtm.TagTrigger

/**
 * Tags of the search result list (YL screen). The list's logEvent fills the search conditions
 * (searchWord, dates, tap, sort ...) into an event before logging it; the item values come from
 * the seller card converters. Every value is a nullable String and a value left unset goes out as
 * null, so tagBundle drops it. The appear events (YL_AS_4, 6, 9, 14, 16) are in appear mode from
 * construction.
 */
sealed class YL_AS(
    code: TagTrigger,
    private val tagType: TagActionType = TagActionType.CLICK_YL,
) : TagCode(code) {
    /**
     * Search conditions, shared by all subtypes: YL_AS_1 and YL_AS_2 fill most of them from their
     * arguments, and some, such as tap, resultCount and reservation, are also taken by the
     * recommended-card events.
     */
    var searchWord: String? = null
    /**
     * Among the subtypes only YL_AS_2 takes dateText, startDate and endDate; YL_AS_1 sends its
     * dates in selectDate, checkIn and checkOut instead, each under a separate column.
     */
    var dateText: String? = null
    var startDate: String? = null
    var endDate: String? = null
    /**
     * Taken by both YL_AS_1 and YL_AS_2, and sent under SRP_PEOPLE either way.
     */
    var people: String? = null
    var tap: String? = null
    var sort: String? = null
    var reservation: String? = null
    /**
     * resultCount is filled by YL_AS_2, 5, 6, 10 and 11; resultCountRecommend only by the
     * recommended-card pair YL_AS_5 and 6.
     */
    var resultCount: String? = null
    var resultCountRecommend: String? = null
    var filterActive: String? = null
    /**
     * zzim and zzimAft are taken only by YL_AS_12, together with title, category and parentId.
     */
    var zzim: String? = null
    var zzimAft: String? = null
    var autoParentId: String? = null
    var autoRecommendCount: String? = null
    var section: String? = null
    var testMeta: String? = null
    /**
     * title is taken by YL_AS_10, 11 and 12; subTitle only by YL_AS_5 and 6.
     */
    var title: String? = null
    var subTitle: String? = null
    /**
     * category is taken by YL_AS_1, 5, 6 and 12 and goes under SRP_CATEGORY; categoryId is a
     * separate column, filled only by YL_AS_3 and 4.
     */
    var category: String? = null
    var moduleIndex: String? = null
    var moduleParentId: String? = null
    var selectDate: String? = null
    var checkIn: String? = null
    var checkOut: String? = null
    /**
     * The four bg values, ano and sggCount are taken only by YL_AS_1.
     */
    var bgSpinner: String? = null
    var bgResult: String? = null
    var bgRoom: String? = null
    var bgFilter: String? = null
    var ano: String? = null
    var sggCount: String? = null
    /**
     * Subtypes that take an index argument store it here, so it goes out under SRP_ITEM_INDEX;
     * YL_AS_5 and 6 take itemIndex under its own name.
     */
    var itemIndex: String? = null
    /**
     * Likewise an id argument lands in parentId; YL_AS_12 is the one subtype that takes parentId
     * by that name.
     */
    var parentId: String? = null
    var categoryId: String? = null
    /**
     * eventId is taken by every item-level event: YL_AS_3, 4, 8, 9 and 13 to 16.
     */
    var eventId: String? = null
    /**
     * sellerId, type and advertisingSettingType are taken only by YL_AS_13 and 14.
     */
    var sellerId: String? = null
    /**
     * sellerName is taken by all item-level events, including the four-field YL_AS_8, 9, 15 and
     * 16.
     */
    var sellerName: String? = null
    var type: String? = null
    var advertisingSettingType: String? = null
    /**
     * grade is taken by YL_AS_3, 4, 13 and 14 and by the recommended-card pair, whose copy in
     * toYL_AS_5 passes it on.
     */
    var grade: String? = null
    /**
     * reviewRating through isFreeCancel are taken by the full item events YL_AS_3, 4, 13 and 14,
     * and by no other subtype.
     */
    var reviewRating: String? = null
    var reviewReviewCount: String? = null
    var sellerAddress: String? = null
    var gtmBadge: String? = null
    var promotionBadge: String? = null
    var isFreeCancel: String? = null
    /**
     * The rent values, rentDiscountInfo through rentSoldOutData, are all taken by YL_AS_3 and 4;
     * YL_AS_13 and 14 take every one of them except rentSoldOutData.
     */
    var rentDiscountInfo: String? = null
    var rentDiscountRate: String? = null
    var rentStrikePrice: String? = null
    var rentDiscountPrice: String? = null
    var rentTypeName: String? = null
    var rentTime: String? = null
    var rentCheckIOTime: String? = null
    var rentApplyCouponData: String? = null
    var rentSoldOutData: String? = null
    /**
     * The stayStay values are taken only by YL_AS_3 and 4.
     */
    var stayStayDiscountInfo: String? = null
    var stayStayDiscountRate: String? = null
    var stayStayStrikePrice: String? = null
    var stayStayDiscountPrice: String? = null
    var stayStayName: String? = null
    var stayStayCheckIOTime: String? = null
    var stayStayApplyCouponData: String? = null
    var stayStaySoldOut: String? = null
    /**
     * The stay values are taken by YL_AS_3 and 4, and by YL_AS_13 and 14 except staySoldOut.
     */
    var stayDiscountInfo: String? = null
    var stayDiscountRate: String? = null
    var stayStrikePrice: String? = null
    var stayDiscountPrice: String? = null
    var stayCheckIOTime: String? = null
    var stayApplyCouponData: String? = null
    var staySoldOut: String? = null
    /**
     * The stayRent values are taken only by YL_AS_13 and 14.
     */
    var stayRentDiscountRate: String? = null
    var stayRentTypeName: String? = null
    var stayRentStrikePrice: String? = null
    var stayRentDiscountPrice: String? = null
    var stayRentDiscountInfo: String? = null
    var stayRentCheckIOTime: String? = null
    var stayRentApplyCoupunData: String? = null
    /**
     * promotions is taken by YL_AS_3 and 4, while YL_AS_13 and 14 send promotion and
     * promotionDetails instead; each one goes under its own column.
     */
    var promotions: String? = null
    var promotion: String? = null
    var promotionDetails: String? = null
    /**
     * favors and discountType are taken only by YL_AS_3 and 4.
     */
    var favors: String? = null
    var discountType: String? = null
    /**
     * plcKind through clickTrackers are the recommended-card values: only YL_AS_5 and 6 take them,
     * and toYL_AS_5 copies them along with the shared fields those two use.
     */
    var plcKind: String? = null
    var seller: String? = null
    var meta: String? = null
    var address: String? = null
    var score: String? = null
    var best: String? = null
    var price: String? = null
    var sellPrice: String? = null
    var saleMargin: String? = null
    var exhibition: String? = null
    var adminContent: String? = null
    var impTrackers: String? = null
    var clickTrackers: String? = null

    /**
     * Builds a new Bundle from the current values on every call, so a value assigned after
     * construction, for example searchWord set on a YL_AS_3, is sent with the event. Each property
     * has its own TagProperty column. A new property has to be added both as a var above and as a
     * pair here, or it never reaches the bundle.
     */
    override fun params(): Bundle = tagBundle(
        TagProperty.SRP_SEARCH_WORD.column to searchWord,
        TagProperty.SRP_DATE_TEXT.column to dateText,
        TagProperty.SRP_START_DATE.column to startDate,
        TagProperty.SRP_END_DATE.column to endDate,
        TagProperty.SRP_PEOPLE.column to people,
        TagProperty.SRP_TAP.column to tap,
        TagProperty.SRP_SORT.column to sort,
        TagProperty.SRP_IS_RESERVATION.column to reservation,
        TagProperty.SRP_RESULT_COUNT.column to resultCount,
        TagProperty.SRP_RESULT_COUNT_RECOMMEND.column to resultCountRecommend,
        TagProperty.SRP_FILTER_ACTIVE.column to filterActive,
        TagProperty.SRP_IS_ZZIM.column to zzim,
        TagProperty.SRP_IS_ZZIM_AFT.column to zzimAft,
        TagProperty.SRP_AUTO_PARENT_ID.column to autoParentId,
        TagProperty.SRP_AUTO_RECOMMEND_COUNT.column to autoRecommendCount,
        TagProperty.SRP_SECTION.column to section,
        TagProperty.SRP_TEST_META.column to testMeta,
        TagProperty.SRP_TITLE.column to title,
        TagProperty.SRP_SUB_TITLE.column to subTitle,
        TagProperty.SRP_CATEGORY.column to category,
        TagProperty.SRP_MODULE_INDEX.column to moduleIndex,
        TagProperty.SRP_MODULE_PARENT_ID.column to moduleParentId,
        TagProperty.SRP_SELECT_DATE.column to selectDate,
        TagProperty.SRP_CHECK_IN.column to checkIn,
        TagProperty.SRP_CHECK_OUT.column to checkOut,
        TagProperty.SRP_BG_SPINNER.column to bgSpinner,
        TagProperty.SRP_BG_RESULT.column to bgResult,
        TagProperty.SRP_BG_ROOM.column to bgRoom,
        TagProperty.SRP_BG_FILTER.column to bgFilter,
        TagProperty.SRP_ANO.column to ano,
        TagProperty.SRP_SGG_COUNT.column to sggCount,
        TagProperty.SRP_ITEM_INDEX.column to itemIndex,
        TagProperty.SRP_PARENT_ID.column to parentId,
        TagProperty.SRP_CATEGORY_ID.column to categoryId,
        TagProperty.SRP_EVENT_ID.column to eventId,
        TagProperty.SRP_SELLER_ID.column to sellerId,
        TagProperty.SRP_SELLER_NAME.column to sellerName,
        TagProperty.SRP_TYPE.column to type,
        TagProperty.SRP_ADVERTISING_SETTING_TYPE.column to advertisingSettingType,
        TagProperty.SRP_GRADE.column to grade,
        TagProperty.SRP_REVIEW_RATING.column to reviewRating,
        TagProperty.SRP_REVIEW_REVIEW_COUNT.column to reviewReviewCount,
        TagProperty.SRP_SELLER_ADDRESS.column to sellerAddress,
        TagProperty.SRP_GTM_BADGE.column to gtmBadge,
        TagProperty.SRP_PROMOTION_BADGE.column to promotionBadge,
        TagProperty.SRP_IS_FREE_CANCEL.column to isFreeCancel,
        TagProperty.SRP_RENT_DISCOUNT_INFO.column to rentDiscountInfo,
        TagProperty.SRP_RENT_DISCOUNT_RATE.column to rentDiscountRate,
        TagProperty.SRP_RENT_STRIKE_PRICE.column to rentStrikePrice,
        TagProperty.SRP_RENT_DISCOUNT_PRICE.column to rentDiscountPrice,
        TagProperty.SRP_RENT_TYPE_NAME.column to rentTypeName,
        TagProperty.SRP_RENT_TIME.column to rentTime,
        TagProperty.SRP_RENT_CHECK_IO_TIME.column to rentCheckIOTime,
        TagProperty.SRP_RENT_APPLY_COUPON_DATA.column to rentApplyCouponData,
        TagProperty.SRP_RENT_SOLD_OUT_DATA.column to rentSoldOutData,
        TagProperty.SRP_STAY_STAY_DISCOUNT_INFO.column to stayStayDiscountInfo,
        TagProperty.SRP_STAY_STAY_DISCOUNT_RATE.column to stayStayDiscountRate,
        TagProperty.SRP_STAY_STAY_STRIKE_PRICE.column to stayStayStrikePrice,
        TagProperty.SRP_STAY_STAY_DISCOUNT_PRICE.column to stayStayDiscountPrice,
        TagProperty.SRP_STAY_STAY_NAME.column to stayStayName,
        TagProperty.SRP_STAY_STAY_CHECK_IO_TIME.column to stayStayCheckIOTime,
        TagProperty.SRP_STAY_STAY_APPLY_COUPON_DATA.column to stayStayApplyCouponData,
        TagProperty.SRP_STAY_STAY_SOLD_OUT.column to stayStaySoldOut,
        TagProperty.SRP_STAY_DISCOUNT_INFO.column to stayDiscountInfo,
        TagProperty.SRP_STAY_DISCOUNT_RATE.column to stayDiscountRate,
        TagProperty.SRP_STAY_STRIKE_PRICE.column to stayStrikePrice,
        TagProperty.SRP_STAY_DISCOUNT_PRICE.column to stayDiscountPrice,
        TagProperty.SRP_STAY_CHECK_IO_TIME.column to stayCheckIOTime,
        TagProperty.SRP_STAY_APPLY_COUPON_DATA.column to stayApplyCouponData,
        TagProperty.SRP_STAY_SOLD_OUT.column to staySoldOut,
        TagProperty.SRP_STAY_RENT_DISCOUNT_RATE.column to stayRentDiscountRate,
        TagProperty.SRP_STAY_RENT_TYPE_NAME.column to stayRentTypeName,
        TagProperty.SRP_STAY_RENT_STRIKE_PRICE.column to stayRentStrikePrice,
        TagProperty.SRP_STAY_RENT_DISCOUNT_PRICE.column to stayRentDiscountPrice,
        TagProperty.SRP_STAY_RENT_DISCOUNT_INFO.column to stayRentDiscountInfo,
        TagProperty.SRP_STAY_RENT_CHECK_IO_TIME.column to stayRentCheckIOTime,
        TagProperty.SRP_STAY_RENT_APPLY_COUPUN_DATA.column to stayRentApplyCoupunData,
        TagProperty.SRP_PROMOTIONS.column to promotions,
        TagProperty.SRP_PROMOTION.column to promotion,
        TagProperty.SRP_PROMOTION_DETAILS.column to promotionDetails,
        TagProperty.SRP_FAVORS.column to favors,
        TagProperty.SRP_DISCOUNT_TYPE.column to discountType,
        TagProperty.SRP_PLC_KIND.column to plcKind,
        TagProperty.SRP_SELLER.column to seller,
        TagProperty.SRP_META.column to meta,
        TagProperty.SRP_ADDRESS.column to address,
        TagProperty.SRP_SCORE.column to score,
        TagProperty.SRP_BEST.column to best,
        TagProperty.SRP_PRICE.column to price,
        TagProperty.SRP_SELL_PRICE.column to sellPrice,
        TagProperty.SRP_SALE_MARGIN.column to saleMargin,
        TagProperty.SRP_EXHIBITION.column to exhibition,
        TagProperty.SRP_ADMIN_CONTENT.column to adminContent,
        TagProperty.SRP_IMP_TRACKERS.column to impTrackers,
        TagProperty.SRP_CLICK_TRACKERS.column to clickTrackers
    )

    /**
     * tagType comes from the constructor: YL_AS_1 and 10 pass VIEW_VIEW, YL_AS_2 passes VIEW_API,
     * YL_AS_11 passes BACK_DEVICE, and the rest pass CLICK_YL. That includes the appear events,
     * which differ from their clicks only by isAppearMode.
     */
    override fun tag(): TagActionType = tagType

    /**
     * The click event (YL_AS_5) of a recommended card whose appear event (YL_AS_6) this is.
     */
    fun toYL_AS_5(): YL_AS_5 = YL_AS_5(
        category = category,
        tap = tap,
        itemIndex = itemIndex,
        resultCount = resultCount,
        resultCountRecommend = resultCountRecommend,
        subTitle = subTitle,
        plcKind = plcKind,
        seller = seller,
        grade = grade,
        meta = meta,
        address = address,
        score = score,
        best = best,
        price = price,
        sellPrice = sellPrice,
        saleMargin = saleMargin,
        reservation = reservation,
        exhibition = exhibition,
        adminContent = adminContent,
        impTrackers = impTrackers,
        clickTrackers = clickTrackers
    )

    /**
     * 검색 결과 화면 진입
     */
    class YL_AS_1(
        searchWord: String? = null,
        selectDate: String? = null,
        checkIn: String? = null,
        checkOut: String? = null,
        people: String? = null,
        category: String? = null,
        bgSpinner: String? = null,
        bgResult: String? = null,
        bgRoom: String? = null,
        bgFilter: String? = null,
        ano: String? = null,
        sggCount: String? = null,
    ) : YL_AS(TagTrigger.YL_AS_1, TagActionType.VIEW_VIEW) {
        // Screen entry: copies twelve arguments into the properties of the same names; every other
        // property stays null until a caller assigns it.
        init {
            this.searchWord = searchWord
            this.selectDate = selectDate
            // checkIn and checkOut have their own columns, apart from the startDate and endDate
            // that YL_AS_2 sends.
            this.checkIn = checkIn
            this.checkOut = checkOut
            this.people = people
            // On YL_AS_1 the category goes under SRP_CATEGORY, the same column the
            // recommended-card and zzim events use.
            this.category = category
            this.bgSpinner = bgSpinner
            this.bgResult = bgResult
            this.bgRoom = bgRoom
            this.bgFilter = bgFilter
            this.ano = ano
            this.sggCount = sggCount
        }
    }

    /**
     * 검색 결과 목록 조회
     */
    class YL_AS_2(
        searchWord: String? = null,
        dateText: String? = null,
        startDate: String? = null,
        endDate: String? = null,
        people: String? = null,
        tap: String? = null,
        sort: String? = null,
        resultCount: String? = null,
        reservation: String? = null,
        filterActive: String? = null,
        autoParentId: String? = null,
        autoRecommendCount: String? = null,
    ) : YL_AS(TagTrigger.YL_AS_2, TagActionType.VIEW_API) {
        /**
         * List query under VIEW_API: stores the twelve search values under their own names, while
         * the item and card properties stay null.
         */
        init {
            this.searchWord = searchWord
            this.dateText = dateText
            this.startDate = startDate
            this.endDate = endDate
            this.people = people
            this.tap = tap
            this.sort = sort
            // resultCount and reservation are Strings here, as every value in this class is, so
            // the caller formats the numbers and flags.
            this.resultCount = resultCount
            this.reservation = reservation
            this.filterActive = filterActive
            // autoParentId and autoRecommendCount are taken only by this subtype.
            this.autoParentId = autoParentId
            this.autoRecommendCount = autoRecommendCount
        }
    }

    /**
     * 상품 클릭
     */
    class YL_AS_3(
        index: String? = null,
        id: String? = null,
        grade: String? = null,
        sellerName: String? = null,
        reviewRating: String? = null,
        reviewReviewCount: String? = null,
        sellerAddress: String? = null,
        gtmBadge: String? = null,
        promotionBadge: String? = null,
        isFreeCancel: String? = null,
        rentDiscountInfo: String? = null,
        rentDiscountRate: String? = null,
        rentStrikePrice: String? = null,
        rentDiscountPrice: String? = null,
        rentTypeName: String? = null,
        rentTime: String? = null,
        rentCheckIOTime: String? = null,
        rentApplyCouponData: String? = null,
        rentSoldOutData: String? = null,
        stayStayDiscountInfo: String? = null,
        stayStayDiscountRate: String? = null,
        stayStayStrikePrice: String? = null,
        stayStayDiscountPrice: String? = null,
        stayStayName: String? = null,
        stayStayCheckIOTime: String? = null,
        stayStayApplyCouponData: String? = null,
        stayStaySoldOut: String? = null,
        stayDiscountInfo: String? = null,
        stayDiscountRate: String? = null,
        stayStrikePrice: String? = null,
        stayDiscountPrice: String? = null,
        stayCheckIOTime: String? = null,
        stayApplyCouponData: String? = null,
        staySoldOut: String? = null,
        promotions: String? = null,
        favors: String? = null,
        eventId: String? = null,
        categoryId: String? = null,
        discountType: String? = null,
    ) : YL_AS(TagTrigger.YL_AS_3, TagActionType.CLICK_YL) {
        // Item click: the same 39 arguments as YL_AS_4, stored the same way; only the trigger and
        // appear mode differ between the two.
        init {
            // index goes to itemIndex and id to parentId, so YL_AS_3(index = "2", id = "501")
            // sends "2" under SRP_ITEM_INDEX and "501" under SRP_PARENT_ID.
            this.itemIndex = index
            this.parentId = id
            this.grade = grade
            this.sellerName = sellerName
            this.reviewRating = reviewRating
            this.reviewReviewCount = reviewReviewCount
            this.sellerAddress = sellerAddress
            this.gtmBadge = gtmBadge
            this.promotionBadge = promotionBadge
            this.isFreeCancel = isFreeCancel
            this.rentDiscountInfo = rentDiscountInfo
            this.rentDiscountRate = rentDiscountRate
            this.rentStrikePrice = rentStrikePrice
            this.rentDiscountPrice = rentDiscountPrice
            this.rentTypeName = rentTypeName
            this.rentTime = rentTime
            this.rentCheckIOTime = rentCheckIOTime
            this.rentApplyCouponData = rentApplyCouponData
            this.rentSoldOutData = rentSoldOutData
            this.stayStayDiscountInfo = stayStayDiscountInfo
            this.stayStayDiscountRate = stayStayDiscountRate
            this.stayStayStrikePrice = stayStayStrikePrice
            this.stayStayDiscountPrice = stayStayDiscountPrice
            this.stayStayName = stayStayName
            this.stayStayCheckIOTime = stayStayCheckIOTime
            this.stayStayApplyCouponData = stayStayApplyCouponData
            this.stayStaySoldOut = stayStaySoldOut
            this.stayDiscountInfo = stayDiscountInfo
            this.stayDiscountRate = stayDiscountRate
            this.stayStrikePrice = stayStrikePrice
            this.stayDiscountPrice = stayDiscountPrice
            this.stayCheckIOTime = stayCheckIOTime
            this.stayApplyCouponData = stayApplyCouponData
            this.staySoldOut = staySoldOut
            this.promotions = promotions
            this.favors = favors
            this.eventId = eventId
            // categoryId is filled only here and in YL_AS_4; the other item events leave it null.
            this.categoryId = categoryId
            this.discountType = discountType
        }
    }

    /**
     * 상품 노출
     */
    class YL_AS_4(
        index: String? = null,
        id: String? = null,
        grade: String? = null,
        sellerName: String? = null,
        reviewRating: String? = null,
        reviewReviewCount: String? = null,
        sellerAddress: String? = null,
        gtmBadge: String? = null,
        promotionBadge: String? = null,
        isFreeCancel: String? = null,
        rentDiscountInfo: String? = null,
        rentDiscountRate: String? = null,
        rentStrikePrice: String? = null,
        rentDiscountPrice: String? = null,
        rentTypeName: String? = null,
        rentTime: String? = null,
        rentCheckIOTime: String? = null,
        rentApplyCouponData: String? = null,
        rentSoldOutData: String? = null,
        stayStayDiscountInfo: String? = null,
        stayStayDiscountRate: String? = null,
        stayStayStrikePrice: String? = null,
        stayStayDiscountPrice: String? = null,
        stayStayName: String? = null,
        stayStayCheckIOTime: String? = null,
        stayStayApplyCouponData: String? = null,
        stayStaySoldOut: String? = null,
        stayDiscountInfo: String? = null,
        stayDiscountRate: String? = null,
        stayStrikePrice: String? = null,
        stayDiscountPrice: String? = null,
        stayCheckIOTime: String? = null,
        stayApplyCouponData: String? = null,
        staySoldOut: String? = null,
        promotions: String? = null,
        favors: String? = null,
        eventId: String? = null,
        categoryId: String? = null,
        discountType: String? = null,
    ) : YL_AS(TagTrigger.YL_AS_4, TagActionType.CLICK_YL) {
        init {
            // Set in the init, which runs after TagCode's constructor, so appear mode holds from
            // the moment the event exists; the action type stays CLICK_YL, as it is for the click.
            isAppearMode = true
            this.itemIndex = index
            this.parentId = id
            this.grade = grade
            this.sellerName = sellerName
            this.reviewRating = reviewRating
            this.reviewReviewCount = reviewReviewCount
            this.sellerAddress = sellerAddress
            this.gtmBadge = gtmBadge
            this.promotionBadge = promotionBadge
            this.isFreeCancel = isFreeCancel
            this.rentDiscountInfo = rentDiscountInfo
            this.rentDiscountRate = rentDiscountRate
            this.rentStrikePrice = rentStrikePrice
            this.rentDiscountPrice = rentDiscountPrice
            this.rentTypeName = rentTypeName
            this.rentTime = rentTime
            this.rentCheckIOTime = rentCheckIOTime
            this.rentApplyCouponData = rentApplyCouponData
            this.rentSoldOutData = rentSoldOutData
            this.stayStayDiscountInfo = stayStayDiscountInfo
            this.stayStayDiscountRate = stayStayDiscountRate
            this.stayStayStrikePrice = stayStayStrikePrice
            this.stayStayDiscountPrice = stayStayDiscountPrice
            this.stayStayName = stayStayName
            this.stayStayCheckIOTime = stayStayCheckIOTime
            this.stayStayApplyCouponData = stayStayApplyCouponData
            this.stayStaySoldOut = stayStaySoldOut
            this.stayDiscountInfo = stayDiscountInfo
            this.stayDiscountRate = stayDiscountRate
            this.stayStrikePrice = stayStrikePrice
            this.stayDiscountPrice = stayDiscountPrice
            this.stayCheckIOTime = stayCheckIOTime
            this.stayApplyCouponData = stayApplyCouponData
            this.staySoldOut = staySoldOut
            this.promotions = promotions
            this.favors = favors
            this.eventId = eventId
            this.categoryId = categoryId
            this.discountType = discountType
        }
    }

    /**
     * 추천 상품 클릭
     */
    class YL_AS_5(
        category: String? = null,
        tap: String? = null,
        itemIndex: String? = null,
        resultCount: String? = null,
        resultCountRecommend: String? = null,
        subTitle: String? = null,
        plcKind: String? = null,
        seller: String? = null,
        grade: String? = null,
        meta: String? = null,
        address: String? = null,
        score: String? = null,
        best: String? = null,
        price: String? = null,
        sellPrice: String? = null,
        saleMargin: String? = null,
        reservation: String? = null,
        exhibition: String? = null,
        adminContent: String? = null,
        impTrackers: String? = null,
        clickTrackers: String? = null,
    ) : YL_AS(TagTrigger.YL_AS_5, TagActionType.CLICK_YL) {
        /**
         * Recommended-card click: the same 21 arguments as YL_AS_6, stored under the same names.
         * This init does not touch isAppearMode, so a YL_AS_5 made by toYL_AS_5 from an appear
         * event does not carry over appear mode. Values set on the source outside these 21, such
         * as searchWord, are also dropped.
         */
        init {
            this.category = category
            this.tap = tap
            // itemIndex is taken under its own name here, not as index.
            this.itemIndex = itemIndex
            this.resultCount = resultCount
            this.resultCountRecommend = resultCountRecommend
            this.subTitle = subTitle
            this.plcKind = plcKind
            this.seller = seller
            this.grade = grade
            this.meta = meta
            this.address = address
            this.score = score
            this.best = best
            this.price = price
            this.sellPrice = sellPrice
            this.saleMargin = saleMargin
            this.reservation = reservation
            this.exhibition = exhibition
            this.adminContent = adminContent
            this.impTrackers = impTrackers
            this.clickTrackers = clickTrackers
        }
    }

    /**
     * 추천 상품 노출
     */
    class YL_AS_6(
        category: String? = null,
        tap: String? = null,
        itemIndex: String? = null,
        resultCount: String? = null,
        resultCountRecommend: String? = null,
        subTitle: String? = null,
        plcKind: String? = null,
        seller: String? = null,
        grade: String? = null,
        meta: String? = null,
        address: String? = null,
        score: String? = null,
        best: String? = null,
        price: String? = null,
        sellPrice: String? = null,
        saleMargin: String? = null,
        reservation: String? = null,
        exhibition: String? = null,
        adminContent: String? = null,
        impTrackers: String? = null,
        clickTrackers: String? = null,
    ) : YL_AS(TagTrigger.YL_AS_6, TagActionType.CLICK_YL) {
        init {
            // Set before the fields, but nothing in this init reads it, so the order of these
            // assignments does not change what params sends.
            isAppearMode = true
            this.category = category
            this.tap = tap
            this.itemIndex = itemIndex
            this.resultCount = resultCount
            this.resultCountRecommend = resultCountRecommend
            this.subTitle = subTitle
            this.plcKind = plcKind
            this.seller = seller
            this.grade = grade
            this.meta = meta
            this.address = address
            this.score = score
            this.best = best
            this.price = price
            this.sellPrice = sellPrice
            this.saleMargin = saleMargin
            this.reservation = reservation
            this.exhibition = exhibition
            this.adminContent = adminContent
            this.impTrackers = impTrackers
            this.clickTrackers = clickTrackers
        }
    }

    /**
     * 모듈 상품 클릭
     */
    class YL_AS_8(
        index: String? = null,
        id: String? = null,
        sellerName: String? = null,
        eventId: String? = null,
    ) : YL_AS(TagTrigger.YL_AS_8, TagActionType.CLICK_YL) {
        /**
         * Module item click with only the index, id, seller name and event id, so every search
         * condition and price value is null unless assigned later.
         */
        init {
            this.itemIndex = index
            this.parentId = id
            this.sellerName = sellerName
            this.eventId = eventId
        }
    }

    /**
     * 모듈 상품 노출
     */
    class YL_AS_9(
        index: String? = null,
        id: String? = null,
        sellerName: String? = null,
        eventId: String? = null,
    ) : YL_AS(TagTrigger.YL_AS_9, TagActionType.CLICK_YL) {
        init {
            // Appear counterpart of YL_AS_8, with the same four fields.
            isAppearMode = true
            this.itemIndex = index
            this.parentId = id
            this.sellerName = sellerName
            this.eventId = eventId
        }
    }

    /**
     * 목록 화면 조회
     */
    class YL_AS_10(
        title: String? = null,
        resultCount: String? = null,
    ) : YL_AS(TagTrigger.YL_AS_10, TagActionType.VIEW_VIEW) {
        /**
         * List screen view under VIEW_VIEW, with only the title and the result count.
         */
        init {
            this.title = title
            this.resultCount = resultCount
        }
    }

    /**
     * 뒤로가기 (단일 목록)
     */
    class YL_AS_11(
        title: String? = null,
        resultCount: String? = null,
    ) : YL_AS(TagTrigger.YL_AS_11, TagActionType.BACK_DEVICE) {
        /**
         * Device back on a single list: the same two fields as YL_AS_10, but sent as BACK_DEVICE.
         */
        init {
            this.title = title
            this.resultCount = resultCount
        }
    }

    /**
     * 찜 클릭
     */
    class YL_AS_12(
        title: String? = null,
        category: String? = null,
        zzim: String? = null,
        zzimAft: String? = null,
        parentId: String? = null,
    ) : YL_AS(TagTrigger.YL_AS_12, TagActionType.CLICK_YL) {
        /**
         * Takes parentId by name, unlike the item events that take it as id; zzim and zzimAft go
         * out as given.
         */
        init {
            this.title = title
            this.category = category
            this.zzim = zzim
            this.zzimAft = zzimAft
            this.parentId = parentId
        }
    }

    /**
     * 기획전 상품 클릭
     */
    class YL_AS_13(
        sellerId: String? = null,
        eventId: String? = null,
        index: String? = null,
        id: String? = null,
        sellerName: String? = null,
        type: String? = null,
        advertisingSettingType: String? = null,
        grade: String? = null,
        reviewRating: String? = null,
        reviewReviewCount: String? = null,
        sellerAddress: String? = null,
        gtmBadge: String? = null,
        promotionBadge: String? = null,
        isFreeCancel: String? = null,
        stayDiscountRate: String? = null,
        stayStrikePrice: String? = null,
        stayDiscountPrice: String? = null,
        stayDiscountInfo: String? = null,
        stayCheckIOTime: String? = null,
        stayApplyCouponData: String? = null,
        rentDiscountRate: String? = null,
        rentTypeName: String? = null,
        rentStrikePrice: String? = null,
        rentDiscountPrice: String? = null,
        rentDiscountInfo: String? = null,
        rentCheckIOTime: String? = null,
        rentApplyCouponData: String? = null,
        rentTime: String? = null,
        stayRentDiscountRate: String? = null,
        stayRentTypeName: String? = null,
        stayRentStrikePrice: String? = null,
        stayRentDiscountPrice: String? = null,
        stayRentDiscountInfo: String? = null,
        stayRentCheckIOTime: String? = null,
        stayRentApplyCoupunData: String? = null,
        promotion: String? = null,
        promotionDetails: String? = null,
    ) : YL_AS(TagTrigger.YL_AS_13, TagActionType.CLICK_YL) {
        // Stores 37 arguments. The stay values come before the rent ones here while params lists
        // rent first, which does not matter, because each property maps to its column by name.
        init {
            this.sellerId = sellerId
            this.eventId = eventId
            // As in YL_AS_3, index and id go to itemIndex and parentId.
            this.itemIndex = index
            this.parentId = id
            this.sellerName = sellerName
            this.type = type
            this.advertisingSettingType = advertisingSettingType
            this.grade = grade
            this.reviewRating = reviewRating
            this.reviewReviewCount = reviewReviewCount
            this.sellerAddress = sellerAddress
            this.gtmBadge = gtmBadge
            this.promotionBadge = promotionBadge
            this.isFreeCancel = isFreeCancel
            this.stayDiscountRate = stayDiscountRate
            this.stayStrikePrice = stayStrikePrice
            this.stayDiscountPrice = stayDiscountPrice
            this.stayDiscountInfo = stayDiscountInfo
            this.stayCheckIOTime = stayCheckIOTime
            this.stayApplyCouponData = stayApplyCouponData
            this.rentDiscountRate = rentDiscountRate
            this.rentTypeName = rentTypeName
            this.rentStrikePrice = rentStrikePrice
            this.rentDiscountPrice = rentDiscountPrice
            this.rentDiscountInfo = rentDiscountInfo
            this.rentCheckIOTime = rentCheckIOTime
            this.rentApplyCouponData = rentApplyCouponData
            this.rentTime = rentTime
            this.stayRentDiscountRate = stayRentDiscountRate
            this.stayRentTypeName = stayRentTypeName
            this.stayRentStrikePrice = stayRentStrikePrice
            this.stayRentDiscountPrice = stayRentDiscountPrice
            this.stayRentDiscountInfo = stayRentDiscountInfo
            this.stayRentCheckIOTime = stayRentCheckIOTime
            this.stayRentApplyCoupunData = stayRentApplyCoupunData
            // promotion and promotionDetails take the place that promotions has in YL_AS_3 and 4.
            this.promotion = promotion
            this.promotionDetails = promotionDetails
        }
    }

    /**
     * 기획전 상품 노출
     */
    class YL_AS_14(
        sellerId: String? = null,
        eventId: String? = null,
        index: String? = null,
        id: String? = null,
        sellerName: String? = null,
        type: String? = null,
        advertisingSettingType: String? = null,
        grade: String? = null,
        reviewRating: String? = null,
        reviewReviewCount: String? = null,
        sellerAddress: String? = null,
        gtmBadge: String? = null,
        promotionBadge: String? = null,
        isFreeCancel: String? = null,
        stayDiscountRate: String? = null,
        stayStrikePrice: String? = null,
        stayDiscountPrice: String? = null,
        stayDiscountInfo: String? = null,
        stayCheckIOTime: String? = null,
        stayApplyCouponData: String? = null,
        rentDiscountRate: String? = null,
        rentTypeName: String? = null,
        rentStrikePrice: String? = null,
        rentDiscountPrice: String? = null,
        rentDiscountInfo: String? = null,
        rentCheckIOTime: String? = null,
        rentApplyCouponData: String? = null,
        rentTime: String? = null,
        stayRentDiscountRate: String? = null,
        stayRentTypeName: String? = null,
        stayRentStrikePrice: String? = null,
        stayRentDiscountPrice: String? = null,
        stayRentDiscountInfo: String? = null,
        stayRentCheckIOTime: String? = null,
        stayRentApplyCoupunData: String? = null,
        promotion: String? = null,
        promotionDetails: String? = null,
    ) : YL_AS(TagTrigger.YL_AS_14, TagActionType.CLICK_YL) {
        init {
            // Appear counterpart of YL_AS_13, with the same 37 arguments; only the trigger and
            // appear mode differ.
            isAppearMode = true
            this.sellerId = sellerId
            this.eventId = eventId
            this.itemIndex = index
            this.parentId = id
            this.sellerName = sellerName
            this.type = type
            this.advertisingSettingType = advertisingSettingType
            this.grade = grade
            this.reviewRating = reviewRating
            this.reviewReviewCount = reviewReviewCount
            this.sellerAddress = sellerAddress
            this.gtmBadge = gtmBadge
            this.promotionBadge = promotionBadge
            this.isFreeCancel = isFreeCancel
            this.stayDiscountRate = stayDiscountRate
            this.stayStrikePrice = stayStrikePrice
            this.stayDiscountPrice = stayDiscountPrice
            this.stayDiscountInfo = stayDiscountInfo
            this.stayCheckIOTime = stayCheckIOTime
            this.stayApplyCouponData = stayApplyCouponData
            this.rentDiscountRate = rentDiscountRate
            this.rentTypeName = rentTypeName
            this.rentStrikePrice = rentStrikePrice
            this.rentDiscountPrice = rentDiscountPrice
            this.rentDiscountInfo = rentDiscountInfo
            this.rentCheckIOTime = rentCheckIOTime
            this.rentApplyCouponData = rentApplyCouponData
            this.rentTime = rentTime
            this.stayRentDiscountRate = stayRentDiscountRate
            this.stayRentTypeName = stayRentTypeName
            this.stayRentStrikePrice = stayRentStrikePrice
            this.stayRentDiscountPrice = stayRentDiscountPrice
            this.stayRentDiscountInfo = stayRentDiscountInfo
            this.stayRentCheckIOTime = stayRentCheckIOTime
            this.stayRentApplyCoupunData = stayRentApplyCoupunData
            this.promotion = promotion
            this.promotionDetails = promotionDetails
        }
    }

    /**
     * 추천 캐러셀 상품 클릭
     */
    class YL_AS_15(
        index: String? = null,
        id: String? = null,
        sellerName: String? = null,
        eventId: String? = null,
    ) : YL_AS(TagTrigger.YL_AS_15, TagActionType.CLICK_YL) {
        /**
         * The same four fields as YL_AS_8, under the YL_AS_15 trigger.
         */
        init {
            this.itemIndex = index
            this.parentId = id
            this.sellerName = sellerName
            this.eventId = eventId
        }
    }

    /**
     * 추천 캐러셀 상품 노출
     */
    class YL_AS_16(
        index: String? = null,
        id: String? = null,
        sellerName: String? = null,
        eventId: String? = null,
    ) : YL_AS(TagTrigger.YL_AS_16, TagActionType.CLICK_YL) {
        init {
            // Appear counterpart of YL_AS_15; as with the other appear events, its action type
            // stays CLICK_YL.
            isAppearMode = true
            this.itemIndex = index
            this.parentId = id
            this.sellerName = sellerName
            this.eventId = eventId
        }
    }
}
