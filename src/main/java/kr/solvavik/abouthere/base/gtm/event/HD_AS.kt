/*
 * Defines a sealed family of analytics tag events. Each nested subclass fixes a TagTrigger and a
 * TagActionType and carries its own subset of the nullable string fields declared on the base
 * class. Subclasses override those fields with their own properties. Because base code reads the
 * fields through their getters, params() and map see the subclass values. params() turns every
 * field into a Bundle keyed by TagProperty column names, and tag() returns the action type. map
 * flattens a fixed subset of the fields into "pf" and "stepN" keys, and event gives the concrete
 * class name. All fields are mutable vars read at call time, so setting one before calling
 * params() or map changes what they produce.
 */
package kr.solvavik.abouthere.base.gtm.event

import android.os.Bundle

import kr.solvavik.abouthere.analytics.model.gtm.TagActionType
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.analytics.model.gtm.TagProperty
import kr.solvavik.abouthere.analytics.model.gtm.TagTrigger
import androidx.compose.runtime.internal.StabilityInferred
import androidx.annotation.Keep

/**
 * Root of the hierarchy. Being sealed, it can only be extended within its own module and package;
 * the subclasses shown are the nested classes below. Each property is an open nullable String
 * defaulting to null, so a field a subclass does not override stays null unless set later through
 * the base property. type defaults to BACK_HD, which HD_AS_3 and HD_AS_30 rely on by not naming
 * it. code is handed straight to TagCode.
 */
sealed class HD_AS(
    code: TagTrigger,
    private val type: TagActionType = TagActionType.BACK_HD,
    open var cancelInfo: String? = null,    // 취소정보
    open var cancelInfoDate: String? = null,    // 취소수수료 정보 날짜
    open var category: String? = null,      // 카테고리
    open var childId: String? = null,   // 아동 ID
    open var childName: String? = null,   // 아동 이름
    open var couponId: String? = null,      // 쿠폰아이디
    open var dateText: String? = null, // 사용자 선택 날짜
    open var endDate: String? = null,       // 검색내용 퇴실날짜
    open var grade: String? = null,
    open var gradeText: String? = null,
    open var infantId: String? = null,    // 유아 ID
    open var infantName: String? = null,    // 유아 이름
    open var isMyLocationAft: String? = null,  // 내위치로 가기 여부(After)
    open var isZzim: String? = null, // 선호등록 여부(Before)
    open var isZzimAft: String? = null,    // 선호등록 여부(After)
    open var itemDiscount: String? = null, // 객실별 할인율
    open var itemIndex: String? = null,// 객실별 아이템 인덱스
    open var itemIsStatus: String? = null, // 객실상태값 존재여부
    open var itemName: String? = null,
    open var itemPrice: String? = null,
    open var itemPriceLabel: String? = null,
    open var itemPromotion: String? = null,
    open var itemRemain: String? = null,// 객실 남은 수량
    open var itemScheduleInfo: String? = null,    // 체크인 날짜 정보
    open var itemStatus: String? = null,  // 객실 상태값
    open var itemBadge: String? = null, // 객실 상품 배지
    open var itemStrikePrice: String? = null,  // 객실 할인 정보
    open var itemText: String? = null,
    open var isBlack: String? = null,      // 블랙프라이스 회원여부
    open var isDuplicate: String? = null,
    open var location: String? = null, // 상세 검색용 - 지도 위치 정보
    open var night: String? = null,
    open var parentId: String? = null,
    open var parentName: String? = null,
    open var rate: String? = null, // 숙소 평점
    open var resultCount: String? = null,
    open var reviewCount: String? = null,   // 숙소 리뷰수
    open var startDate: String? = null,          // 검색내용 입실날짜
    open var title: String? = null,
    open var zoomLevel: String? = null,      // 지도 줌정보 - 상세 검색용

    open var itemRentinfoDiscount: String? = null, // 객실별 할인율
    open var itemRentinfoStrikePrice: String? = null,  // 객실 할인 정보
    open var itemRentinfoPrice: String? = null,
    open var itemRentinfoRemain: String? = null,// 객실 남은 수량
    open var itemRentinfoScheduleInfo: String? = null,
    open var itemRentinfoPriceLabel: String? = null,
    open var itemRentInfoBadge: String? = null, // 객실 상품 배지
    open var itemRentinfoStatus: String? = null,
    open var itemRentinfoName: String? = null,

    open var itemStayinfoDiscount: String? = null, // 객실별 할인율
    open var itemStayinfoStrikePrice: String? = null,  // 객실 할인 정보
    open var itemStayinfoPrice: String? = null,
    open var itemStayinfoRemain: String? = null,// 객실 남은 수량
    open var itemStayInfoBadge: String? = null, // 객실 상품 배지
    open var itemStayinfoScheduleInfo: String? = null,
    open var itemStayinfoPriceLabel: String? = null,
    open var itemStayinfoStatus: String? = null,
    open var itemStayinfoName: String? = null,
    open var peopleCount : String? = null,

    open var eliteBadge: String? = null,
    open var additionalOptionPrice: String? = null
) : TagCode(code) {
    // key-value
    override fun params(): Bundle {
        // Builds the bundle as one pair per base property: the TagProperty column name and the
        // field's current value. Each value is read through its getter, so a subclass override is
        // what gets used, even when the subclass passed nothing to the super constructor, as
        // HD_AS_17 and HD_AS_38 do. Nulls are passed on like any other value; what happens to them
        // is decided inside tagBundle. A field added to the constructor reaches the bundle only
        // after a matching pair is added here.
        return tagBundle(
            TagProperty.HD_CANCEL_INFO.column to cancelInfo,
            TagProperty.HD_CANCEL_INFO_DATE.column to cancelInfoDate,
            TagProperty.HD_CATEGORY.column to category,
            TagProperty.HD_CHILD_ID.column to childId,
            TagProperty.HD_CHILD_NAME.column to childName,
            TagProperty.HD_COUPON_ID.column to couponId,
            TagProperty.HD_DATE_TEXT.column to dateText,
            TagProperty.HD_END_DATE.column to endDate,
            TagProperty.HD_GRADE.column to grade,
            TagProperty.HD_GRADE_TEXT.column to gradeText,
            TagProperty.HD_INFANT_ID.column to infantId,
            TagProperty.HD_INFANT_NAME.column to infantName,
            TagProperty.HD_IS_MY_LOCATION_AFT.column to isMyLocationAft,
            TagProperty.HD_IS_ZZIM.column to isZzim,
            TagProperty.HD_IS_ZZIM_AFT.column to isZzimAft,
            TagProperty.HD_ITEM_DISCOUNT.column to itemDiscount,
            TagProperty.HD_ITEM_INDEX.column to itemIndex,
            TagProperty.HD_ITEM_IS_STATUS.column to itemIsStatus,
            TagProperty.HD_ITEM_NAME.column to itemName,
            TagProperty.HD_ITEM_PRICE.column to itemPrice,
            TagProperty.HD_ITEM_PRICE_LABEL.column to itemPriceLabel,
            TagProperty.HD_ITEM_PROMOTION.column to itemPromotion,
            TagProperty.HD_ITEM_REMAIN.column to itemRemain,
            TagProperty.HD_ITEM_SCHEDULE_INFO.column to itemScheduleInfo,
            TagProperty.HD_ITEM_STATUS.column to itemStatus,
            TagProperty.HD_ITEM_BADGE.column to itemBadge,
            TagProperty.HD_ITEM_STRIKE_PRICE.column to itemStrikePrice,
            TagProperty.HD_ITEM_TEXT.column to itemText,
            TagProperty.HD_IS_BLACK.column to isBlack,
            TagProperty.HD_IS_DUPLICATE.column to isDuplicate,
            TagProperty.HD_LOCATION.column to location,
            TagProperty.HD_NIGHT.column to night,
            TagProperty.HD_PARENT_ID.column to parentId,
            TagProperty.HD_PARENT_NAME.column to parentName,
            TagProperty.HD_RATE.column to rate,
            TagProperty.HD_RESULT_COUNT.column to resultCount,
            TagProperty.HD_REVIEW_COUNT.column to reviewCount,
            TagProperty.HD_START_DATE.column to startDate,
            TagProperty.HD_TITLE.column to title,
            TagProperty.HD_ZOOM_LEVEL.column to zoomLevel,
            TagProperty.HD_ITEM_RENTINFO_DISCOUNT.column to itemRentinfoDiscount,
            TagProperty.HD_ITEM_RENTINFO_STRIKE_PRICE.column to itemRentinfoStrikePrice,
            TagProperty.HD_ITEM_RENTINFO_PRICE.column to itemRentinfoPrice,
            TagProperty.HD_ITEM_RENTINFO_REMAIN.column to itemRentinfoRemain,
            TagProperty.HD_ITEM_RENTINFO_SCHEDULE_INFO.column to itemRentinfoScheduleInfo,
            TagProperty.HD_ITEM_RENTINFO_PRICE_LABEL.column to itemRentinfoPriceLabel,
            TagProperty.HD_ITEM_RENTINFO_STATUS.column to itemRentinfoStatus,
            TagProperty.HD_ITEM_RENTINFO_BADGE.column to itemRentInfoBadge,
            TagProperty.HD_ITEM_RENTINFO_NAME.column to itemRentinfoName,
            TagProperty.HD_ITEM_STAYINFO_DISCOUNT.column to itemStayinfoDiscount,
            TagProperty.HD_ITEM_STAYINFO_STRIKE_PRICE.column to itemStayinfoStrikePrice,
            TagProperty.HD_ITEM_STAYINFO_PRICE.column to itemStayinfoPrice,
            TagProperty.HD_ITEM_STAYINFO_REMAIN.column to itemStayinfoRemain,
            TagProperty.HD_ITEM_STAYINFO_SCHEDULE_INFO.column to itemStayinfoScheduleInfo,
            TagProperty.HD_ITEM_STAYINFO_PRICE_LABEL.column to itemStayinfoPriceLabel,
            TagProperty.HD_ITEM_STAYINFO_STATUS.column to itemStayinfoStatus,
            TagProperty.HD_ITEM_STAYINFO_BADGE.column to itemStayInfoBadge,
            TagProperty.HD_ITEM_STAYINFO_NAME.column to itemStayinfoName,
            TagProperty.HD_ITEM_STAYINFO_PEOPLE.column to peopleCount,
            TagProperty.HD_ELITE_BADGE.column to eliteBadge,
            TagProperty.HD_ADDITIONAL_OPTION_PRICE.column to additionalOptionPrice
        )
    }

    // Returns the action type fixed when the instance was built; type is a private val, so it
    // never changes afterwards. Example: HD_AS_3 leaves type out, so tag() gives BACK_HD, while
    // HD_AS_2, with the very same fields, gives VIEW_API_HD.
    override fun tag(): TagActionType {
        return type
    }

    // View event for trigger HD_AS_1 with action type VIEW_VIEW_HD. It carries seventeen fields:
    // search dates, parent item, grade, rating, favourite and badge values. HD_AS_2 and HD_AS_3
    // take exactly the same fields and differ only in trigger and action type. Generated equality
    // compares these seventeen values and also requires the same class, so an HD_AS_1 never equals
    // an HD_AS_2 holding identical values. copy() goes through this constructor, so the super call
    // runs again for the copy.
    data class HD_AS_1(
        override var category : String? = null, // 카테고리
        override var dateText : String? = null, // 날짜 텍스트
        override var startDate: String? = null, // 체크인 날짜
        override var endDate: String? = null, // 체크아웃 날짜
        override var night: String? = null, // 박 수
        override var resultCount: String? = null,
        override var parentId: String? = null,
        override var grade: String? = null, // 객실 등급
        override var gradeText: String? = null, // 객실 등급 텍스트
        override var parentName: String? = null,
        override var location: String? = null,
        override var rate: String? = null, // 평점
        override var reviewCount: String? = null,
        override var isZzim: String? = null,
        override var isBlack: String? = null,
        override var peopleCount: String? = null, // 인원
        override var eliteBadge: String? = null,
    ): HD_AS(
        TagTrigger.HD_AS_1,
        TagActionType.VIEW_VIEW_HD,
        category = category,
        dateText = dateText,
        startDate = startDate,
        endDate = endDate,
        grade = grade,
        gradeText = gradeText,
        isZzim = isZzim,
        isBlack = isBlack,
        location = location,
        night = night,
        parentId = parentId,
        parentName = parentName,
        rate = rate,
        resultCount = resultCount,
        reviewCount = reviewCount,
        peopleCount = peopleCount,
        eliteBadge = eliteBadge,
    )

    // Click event with category, parent id and name, and the itemText of what was tapped. HD_AS_13
    // carries the same four fields under its own trigger.
    data class HD_AS_10(
        override var category: String? = null, // 카테고리
        override var parentId: String? = null,
        override var parentName: String? = null,
        override var itemText: String? = null,
    ) : HD_AS(
        TagTrigger.HD_AS_10,
        TagActionType.CLICK_HD,
        category = category,
        parentId = parentId,
        parentName = parentName,
        itemText = itemText
    )

    // Click event holding only category, parent id and parent name. HD_AS_4, 7, 8, 12, 18, 19, 20
    // and 21 share this exact shape and the CLICK_HD action type, so in the bundle only the
    // trigger tells them apart.
    data class HD_AS_11(
        override var category: String? = null,
        override var parentId: String? = null,
        override var parentName: String? = null,
    ): HD_AS(
        code = TagTrigger.HD_AS_11,
        type = TagActionType.CLICK_HD,
        category = category,
        parentId = parentId,
        parentName = parentName
    )

    // Same fields and action type as HD_AS_11; only the trigger HD_AS_12 differs.
    data class HD_AS_12(
        override var category: String? = null,
        override var parentId: String? = null,
        override var parentName: String? = null,
    ): HD_AS(
        code = TagTrigger.HD_AS_12,
        type = TagActionType.CLICK_HD,
        category = category,
        parentId = parentId,
        parentName = parentName,
    )

    // Same four fields as HD_AS_10, sent under trigger HD_AS_13.
    data class HD_AS_13(
        override var category: String? = null,
        override var parentId: String? = null,
        override var parentName: String? = null,
        override var itemText: String? = null,
    ): HD_AS(
        code = TagTrigger.HD_AS_13,
        type = TagActionType.CLICK_HD,
        category = category,
        parentId = parentId,
        parentName = parentName,
        itemText = itemText
    )

    // Click event with the selected dates, night count and people count alongside the parent item.
    // HD_AS_15 takes the same eight fields with the same action type, and both leave resultCount
    // and the room fields null.
    data class HD_AS_14(

        override var category: String? = null,
        override var parentId: String? = null,
        override var parentName: String? = null,
        override var dateText: String? = null,
        override var startDate: String? = null,
        override var endDate: String? = null,
        override var night: String? = null,
        override var peopleCount: String? = null,

        ): HD_AS(
        code = TagTrigger.HD_AS_14,
        type = TagActionType.CLICK_HD,
        category = category,
        dateText = dateText,
        parentId = parentId,
        parentName = parentName,
        startDate = startDate,
        endDate = endDate,
        night = night,
        peopleCount = peopleCount

    )

    // Twin of HD_AS_14 under trigger HD_AS_15. The super arguments are named, so listing them in a
    // different order from the constructor changes no value.
    data class HD_AS_15(
        override var category: String? = null,
        override var parentId: String? = null,
        override var parentName: String? = null,
        override var dateText: String? = null,
        override var startDate: String? = null,
        override var endDate: String? = null,
        override var night: String? = null,
        override var peopleCount: String? = null,
    ): HD_AS(
        code = TagTrigger.HD_AS_15,
        type = TagActionType.CLICK_HD,
        category = category,
        dateText = dateText,
        endDate = endDate,
        night = night,
        parentId = parentId,
        parentName = parentName,
        startDate = startDate,
        peopleCount = peopleCount,
    )

    // Click-typed event that switches isAppearMode on. It carries room, rent-info and stay-info
    // price and status fields for one child item. All 38 constructor values reach params() through
    // the overriding getters, including itemBadge, itemPromotion and itemIsStatus, which the super
    // call does not name. HD_AS_17 has the same set of fields but puts itemBadge in a different
    // position, so positional calls cannot be moved between the two.
    data class HD_AS_16(
        override var category: String? = null,
        override var dateText: String? = null,
        override var startDate: String? = null,
        override var endDate: String? = null,
        override var night: String? = null,
        override var resultCount: String? = null,
        override var parentId: String? = null,
        override var childId: String? = null,
        override var parentName: String? = null,
        override var itemName: String? = null,
        override var itemRemain: String? = null,
        override var itemDiscount: String? = null,
        override var itemStrikePrice: String? = null,
        override var itemPrice: String? = null,
        override var itemStatus: String? = null,
        override var itemBadge: String? = null,
        override var itemPriceLabel: String? = null,
        override var itemScheduleInfo: String? = null,
        override var itemPromotion: String? = null,
        override var itemIsStatus: String? = null,
        override var itemRentinfoDiscount: String? = null,
        override var itemRentinfoStrikePrice: String? = null,
        override var itemRentinfoPrice: String? = null,
        override var itemRentinfoRemain: String? = null,
        override var itemRentinfoScheduleInfo: String? = null,
        override var itemRentinfoPriceLabel: String? = null,
        override var itemRentInfoBadge: String? = null,
        override var itemRentinfoStatus: String? = null,
        override var itemStayinfoDiscount: String? = null,
        override var itemStayinfoStrikePrice: String? = null,
        override var itemStayinfoPrice: String? = null,
        override var itemStayinfoRemain: String? = null,
        override var itemStayinfoScheduleInfo: String? = null,
        override var itemStayInfoBadge: String? = null,
        override var itemStayinfoPriceLabel: String? = null,
        override var itemStayinfoStatus: String? = null,
        override var isBlack: String? = null,
        override var peopleCount: String? = null,
    ): HD_AS(
        code = TagTrigger.HD_AS_16,
        type = TagActionType.CLICK_HD,
        category = category,
        childId = childId,
        dateText = dateText,
        endDate = endDate,
        itemDiscount = itemDiscount,
        itemName = itemName,
        itemPrice = itemPrice,
        itemPriceLabel = itemPriceLabel,
        itemRemain = itemRemain,
        itemScheduleInfo = itemScheduleInfo,
        itemStatus = itemStatus,
        itemStrikePrice = itemStrikePrice,
        isBlack = isBlack,
        night = night,
        parentId = parentId,
        parentName = parentName,
        resultCount = resultCount,
        startDate = startDate,
        itemRentinfoDiscount = itemRentinfoDiscount,
        itemRentinfoStrikePrice = itemRentinfoStrikePrice,
        itemRentinfoPrice = itemRentinfoPrice,
        itemRentinfoRemain = itemRentinfoRemain,
        itemRentinfoScheduleInfo = itemRentinfoScheduleInfo,
        itemRentinfoPriceLabel = itemRentinfoPriceLabel,
        itemRentInfoBadge = itemRentInfoBadge,
        itemRentinfoStatus = itemRentinfoStatus,
        itemStayinfoDiscount = itemStayinfoDiscount,
        itemStayinfoStrikePrice = itemStayinfoStrikePrice,
        itemStayinfoPrice = itemStayinfoPrice,
        itemStayinfoRemain = itemStayinfoRemain,
        itemStayInfoBadge = itemStayInfoBadge,
        itemStayinfoScheduleInfo = itemStayinfoScheduleInfo,
        itemStayinfoPriceLabel = itemStayinfoPriceLabel,
        itemStayinfoStatus = itemStayinfoStatus,
        peopleCount = peopleCount,
    ) {
        // 노출(appear) 이벤트로 전송
        override var isAppearMode: Boolean = true

        // Replaces the generated hashCode with the same recipe. It starts from category's hash,
        // then for each later constructor property multiplies by 31 and adds that property's hash,
        // with null counting as 0 and Int overflow wrapping. It covers all 38 constructor
        // properties, the same ones the generated equals compares, so equal instances still hash
        // alike; isAppearMode stays out of both. Since every property is a var, changing one while
        // the instance sits in a hash-based set or map key changes its hash.
        override fun hashCode(): Int {
            // If every field is null, the result stays 0 all the way through. Example: with only
            // isBlack = "x" set, the isBlack step gives 31 * 0 + 120 = 120, because "x".hashCode()
            // is 120. The final peopleCount step then gives 31 * 120 + 0 = 3720.
            var result = category?.hashCode() ?: 0
            result = 31 * result + (dateText?.hashCode() ?: 0)
            result = 31 * result + (startDate?.hashCode() ?: 0)
            result = 31 * result + (endDate?.hashCode() ?: 0)
            result = 31 * result + (night?.hashCode() ?: 0)
            result = 31 * result + (resultCount?.hashCode() ?: 0)
            result = 31 * result + (parentId?.hashCode() ?: 0)
            result = 31 * result + (childId?.hashCode() ?: 0)
            result = 31 * result + (parentName?.hashCode() ?: 0)
            result = 31 * result + (itemName?.hashCode() ?: 0)
            result = 31 * result + (itemRemain?.hashCode() ?: 0)
            result = 31 * result + (itemDiscount?.hashCode() ?: 0)
            result = 31 * result + (itemStrikePrice?.hashCode() ?: 0)
            result = 31 * result + (itemPrice?.hashCode() ?: 0)
            result = 31 * result + (itemStatus?.hashCode() ?: 0)
            result = 31 * result + (itemBadge?.hashCode() ?: 0)
            result = 31 * result + (itemPriceLabel?.hashCode() ?: 0)
            result = 31 * result + (itemScheduleInfo?.hashCode() ?: 0)
            result = 31 * result + (itemPromotion?.hashCode() ?: 0)
            result = 31 * result + (itemIsStatus?.hashCode() ?: 0)
            result = 31 * result + (itemRentinfoDiscount?.hashCode() ?: 0)
            result = 31 * result + (itemRentinfoStrikePrice?.hashCode() ?: 0)
            result = 31 * result + (itemRentinfoPrice?.hashCode() ?: 0)
            result = 31 * result + (itemRentinfoRemain?.hashCode() ?: 0)
            result = 31 * result + (itemRentinfoScheduleInfo?.hashCode() ?: 0)
            result = 31 * result + (itemRentinfoPriceLabel?.hashCode() ?: 0)
            result = 31 * result + (itemRentInfoBadge?.hashCode() ?: 0)
            result = 31 * result + (itemRentinfoStatus?.hashCode() ?: 0)
            result = 31 * result + (itemStayinfoDiscount?.hashCode() ?: 0)
            result = 31 * result + (itemStayinfoStrikePrice?.hashCode() ?: 0)
            result = 31 * result + (itemStayinfoPrice?.hashCode() ?: 0)
            result = 31 * result + (itemStayinfoRemain?.hashCode() ?: 0)
            result = 31 * result + (itemStayinfoScheduleInfo?.hashCode() ?: 0)
            result = 31 * result + (itemStayInfoBadge?.hashCode() ?: 0)
            result = 31 * result + (itemStayinfoPriceLabel?.hashCode() ?: 0)
            result = 31 * result + (itemStayinfoStatus?.hashCode() ?: 0)
            result = 31 * result + (isBlack?.hashCode() ?: 0)
            result = 31 * result + (peopleCount?.hashCode() ?: 0)
            return result
        }
    }

    // Not a data class, so it gets no generated equals, hashCode, copy or component functions. The
    // super call passes only the trigger and action type, leaving the base backing fields null.
    // params() and map still read these constructor values through the overriding getters. Its
    // field set matches HD_AS_16, but itemBadge comes tenth here, so positional arguments written
    // for one class land in different fields of the other.
    @StabilityInferred(parameters = 0)
    class HD_AS_17(
        override var category: String? = null,
        override var dateText: String? = null,
        override var startDate: String? = null,
        override var endDate: String? = null,
        override var night: String? = null,
        override var resultCount: String? = null,
        override var parentId: String? = null,
        override var childId: String? = null,
        override var parentName: String? = null,
        override var itemBadge: String? = null,
        override var itemName: String? = null,
        override var itemRemain: String? = null,
        override var itemDiscount: String? = null,
        override var itemStrikePrice: String? = null,
        override var itemPrice: String? = null,
        override var itemStatus: String? = null,
        override var itemPriceLabel: String? = null,
        override var itemScheduleInfo: String? = null,
        override var itemPromotion: String? = null,
        override var itemIsStatus: String? = null,
        override var itemRentinfoDiscount: String? = null,
        override var itemRentinfoStrikePrice: String? = null,
        override var itemRentinfoPrice: String? = null,
        override var itemRentinfoRemain: String? = null,
        override var itemRentinfoScheduleInfo: String? = null,
        override var itemRentinfoPriceLabel: String? = null,
        override var itemRentInfoBadge: String? = null,
        override var itemRentinfoStatus: String? = null,
        override var itemStayinfoDiscount: String? = null,
        override var itemStayinfoStrikePrice: String? = null,
        override var itemStayinfoPrice: String? = null,
        override var itemStayinfoRemain: String? = null,
        override var itemStayinfoScheduleInfo: String? = null,
        override var itemStayInfoBadge: String? = null,
        override var itemStayinfoPriceLabel: String? = null,
        override var itemStayinfoStatus: String? = null,
        override var isBlack: String? = null,
        override var peopleCount: String? = null
    ) : HD_AS(TagTrigger.HD_AS_17, TagActionType.CLICK_HD) {
        // Set explicitly to false, the same as the base default, so unlike HD_AS_16 this event
        // stays out of appear mode.
        override var isAppearMode: Boolean = false
    }

    /**
     * Off unless a subclass turns it on. Kept outside the constructor, so it never takes part in
     * the data class equality or copy.
     */
    override var isAppearMode: Boolean = false


    // Category, parent id and name only, under trigger HD_AS_18 with CLICK_HD.
    data class HD_AS_18(
        override var category: String? = null,

        override var parentId: String? = null,
        override var parentName: String? = null,
    ) : HD_AS(
        code = TagTrigger.HD_AS_18,
        type = TagActionType.CLICK_HD,
        category = category,
        parentId =  parentId,
        parentName = parentName,
    )

    // Same shape and action type as HD_AS_18, with trigger HD_AS_19.
    data class HD_AS_19(
        override var category: String? = null,

        override var parentId: String? = null,
        override var parentName: String? = null,
    ) : HD_AS(
        code = TagTrigger.HD_AS_19,
        type = TagActionType.CLICK_HD,
        category = category,
        parentId =  parentId,
        parentName = parentName,
    )

    // Same seventeen fields as HD_AS_1, reported with action type VIEW_API_HD under trigger
    // HD_AS_2. Every field is passed to the super call by name.
    data class HD_AS_2(
        override var category: String? = null,
        override var dateText: String? = null,
        override var startDate: String? = null,
        override var endDate: String? = null,
        override var night: String? = null,
        override var resultCount: String? = null,
        override var parentId: String? = null,
        override var grade: String? = null,
        override var gradeText: String? = null,
        override var parentName: String? = null,
        override var location: String? = null,
        override var rate: String? = null,
        override var reviewCount: String? = null,
        override var isZzim: String? = null,
        override var isBlack: String? = null,
        override var peopleCount: String? = null,
        override var eliteBadge: String? = null,
    ) : HD_AS(
        code = TagTrigger.HD_AS_2,
        type = TagActionType.VIEW_API_HD,
        category = category,
        dateText = dateText,
        startDate = startDate,
        endDate = endDate,
        night = night,
        resultCount = resultCount,
        parentId = parentId,
        grade = grade,
        gradeText = gradeText,
        parentName = parentName,
        location = location,
        rate = rate,
        reviewCount = reviewCount,
        isZzim = isZzim,
        isBlack = isBlack,
        peopleCount = peopleCount,
        eliteBadge = eliteBadge,
    )

    // The supertype is written with its full package name, which names the same enclosing HD_AS.
    // The event carries category, parent id and name under trigger HD_AS_20.
    @StabilityInferred(parameters = 0)
    public data class HD_AS_20(
        override var category: String? = null,
        override var parentId: String? = null,
        override var parentName: String? = null
    ) : kr.solvavik.abouthere.base.gtm.event.HD_AS(
        code = TagTrigger.HD_AS_20,
        type = TagActionType.CLICK_HD,
        category = category,
        parentId = parentId,
        parentName = parentName
    )

    // Same fields and action type as HD_AS_20, with trigger HD_AS_21.
    @StabilityInferred(parameters = 0)
    public data class HD_AS_21(
        override var category: String? = null,
        override var parentId: String? = null,
        override var parentName: String? = null
    ) : kr.solvavik.abouthere.base.gtm.event.HD_AS(
        code = TagTrigger.HD_AS_21,
        type = TagActionType.CLICK_HD,
        category = category,
        parentId = parentId,
        parentName = parentName
    )

    // View event with action type VIEW_VIEW_HD that adds resultCount to the parent fields.
    // HD_AS_23 carries the same four fields as BACK_HD.
    @StabilityInferred(parameters = 0)
    public data class HD_AS_22(
        override var category: String? = null,
        override var parentId: String? = null,
        override var parentName: String? = null,
        override var resultCount: String? = null
    ) : kr.solvavik.abouthere.base.gtm.event.HD_AS(
        code = TagTrigger.HD_AS_22,
        type = TagActionType.VIEW_VIEW_HD,
        category = category,
        parentId = parentId,
        parentName = parentName,
        resultCount = resultCount
    )

    // BACK_HD twin of HD_AS_22. BACK_HD is named explicitly here even though it is also the base
    // default.
    @StabilityInferred(parameters = 0)
    public data class HD_AS_23(
        override var category: String? = null,
        override var parentId: String? = null,
        override var parentName: String? = null,
        override var resultCount: String? = null
    ) : kr.solvavik.abouthere.base.gtm.event.HD_AS(
        code = TagTrigger.HD_AS_23,
        type = TagActionType.BACK_HD,
        category = category,
        parentId = parentId,
        parentName = parentName,
        resultCount = resultCount
    )

    // Click event with couponId, itemIndex and isDuplicate besides the parent fields. All values
    // are strings, so an index or a flag arrives already formatted by the caller.
    @StabilityInferred(parameters = 0)
    public data class HD_AS_24(
        override var category: String? = null,
        override var parentId: String? = null,
        override var parentName: String? = null,
        override var couponId: String? = null,
        override var itemIndex: String? = null,
        override var isDuplicate: String? = null
    ) : kr.solvavik.abouthere.base.gtm.event.HD_AS(
        code = TagTrigger.HD_AS_24,
        type = TagActionType.CLICK_HD,
        category = category,
        couponId = couponId,
        itemIndex = itemIndex,
        isDuplicate = isDuplicate,
        parentId = parentId,
        parentName = parentName
    )

    // Click event with couponId but no index or duplicate flag, unlike HD_AS_24.
    data class HD_AS_25 (
        override var category: String? = null,
        override var parentId: String? = null,
        override var parentName: String? = null,
        override var couponId: String? = null,
    ): HD_AS(
        TagTrigger.HD_AS_25,
        TagActionType.CLICK_HD,
        category = category,
        parentId = parentId,
        parentName = parentName,
        couponId = couponId
    )

    // View event with location and zoomLevel plus the parent fields, action type VIEW_VIEW_HD.
    // HD_AS_30 has the same fields but falls back to BACK_HD.
    data class HD_AS_29 (
        override var category: String? = null,
        override var parentId: String? = null,
        override var parentName: String? = null,
        override var location: String? = null,
        override var zoomLevel: String? = null,
    ): HD_AS(
        TagTrigger.HD_AS_29,
        TagActionType.VIEW_VIEW_HD,
        category = category,
        location = location,
        parentId = parentId,
        parentName = parentName,
        zoomLevel = zoomLevel
    )

    // Same seventeen fields as HD_AS_1 and HD_AS_2, but with no type argument, so tag() returns
    // the default BACK_HD. The blank lines in the parameter list have no effect.
    data class HD_AS_3(

        override var category: String? = null,
        override var dateText: String? = null,
        override var startDate: String? = null,
        override var endDate: String? = null,
        override var night: String? = null,
        override var resultCount: String? = null,
        override var parentId: String? = null,
        override var grade: String? = null,
        override var gradeText: String? = null,
        override var parentName: String? = null,
        override var location: String? = null,
        override var rate: String? = null,
        override var reviewCount: String? = null,
        override var isZzim: String? = null,
        override var isBlack: String? = null,

        override var peopleCount: String? = null,

        override var eliteBadge: String? = null


    ): HD_AS(
        code = TagTrigger.HD_AS_3,
        category = category,
        dateText = dateText,
        endDate = endDate,
        grade = grade,
        gradeText = gradeText,
        isZzim = isZzim,
        isBlack = isBlack,
        location = location,
        night = night,
        parentId = parentId,
        parentName = parentName,
        rate = rate,
        resultCount = resultCount,
        reviewCount = reviewCount,
        startDate = startDate,
        peopleCount = peopleCount,
        eliteBadge = eliteBadge
    )

    // No type argument, so this twin of HD_AS_29 reports BACK_HD.
    data class HD_AS_30(
        override var category: String? = null,

        override var parentId: String? = null,

        override var parentName: String? = null,
        override var location: String? = null,

        override var zoomLevel: String? = null,

    ): HD_AS(
        code = TagTrigger.HD_AS_30,
        category = category,
        location = location,
        parentId = parentId,
        parentName = parentName,
        zoomLevel = zoomLevel
    )

    // Click event with category, parentName and zoomLevel. parentId is not overridden here, so it
    // reads the base field, which this constructor leaves null. A value set on parentId later is
    // still read by params(), but it is outside equality and copy.
    @StabilityInferred(parameters = 0)
    data class HD_AS_31(
        override var category: String? = null,
        override var parentName: String? = null,
        override var zoomLevel: String? = null,
    ) : HD_AS(code = TagTrigger.HD_AS_31, type = TagActionType.CLICK_HD, category = category, parentName = parentName, zoomLevel = zoomLevel) {
    }

    // Click event that adds isMyLocationAft, location and zoomLevel to the parent fields.
    @StabilityInferred(parameters = 0)
    data class HD_AS_32(
        override var category: String? = null,
        override var parentId: String? = null,
        override var parentName: String? = null,
        override var isMyLocationAft: String? = null,
        override var location: String? = null,
        override var zoomLevel: String? = null,
    ) : HD_AS(code = TagTrigger.HD_AS_32, type = TagActionType.CLICK_HD, category = category, parentId = parentId, parentName = parentName, isMyLocationAft = isMyLocationAft, location = location, zoomLevel = zoomLevel) {
    }

    // View event with action type VIEW_VIEW_HD, carrying search dates, the child item and
    // cancellation info but no parentName. HD_AS_34 (BACK_HD) and HD_AS_40 (VIEW_API_HD) take the
    // same eleven fields.
    @StabilityInferred(parameters = 0)
    data class HD_AS_33(
        override var category: String? = null,
        override var dateText: String? = null,
        override var startDate: String? = null,
        override var endDate: String? = null,
        override var night: String? = null,
        override var resultCount: String? = null,
        override var parentId: String? = null,
        override var childId: String? = null,
        override var childName: String? = null,
        override var cancelInfo: String? = null,
        override var cancelInfoDate: String? = null,
    ) : HD_AS(code = TagTrigger.HD_AS_33, type = TagActionType.VIEW_VIEW_HD, category = category, dateText = dateText, startDate = startDate, endDate = endDate, night = night, resultCount = resultCount, parentId = parentId, childId = childId, childName = childName, cancelInfo = cancelInfo, cancelInfoDate = cancelInfoDate) {
    }

    // BACK_HD twin of HD_AS_33; the explicit constructor keyword changes nothing.
    data class HD_AS_34 constructor(
        override var category: String? = null, // 카테고리
        override var dateText: String? = null,
        override var startDate: String? = null, // 체크인 시간
        override var endDate: String? = null, // 체크아웃 시간
        override var night: String? = null,
        override var resultCount: String? = null,
        override var parentId : String? = null, // parentName 상품ID
        override var childId : String? = null, // childName 상품ID
        override var childName : String? = null, // 하위 상품명
        override var cancelInfo: String? = null,
        override var cancelInfoDate : String? = null
    ) : HD_AS(
        code = TagTrigger.HD_AS_34,
        type = TagActionType.BACK_HD,
        category = category,
        dateText = dateText,
        startDate = startDate,
        endDate = endDate,
        night = night,
        resultCount = resultCount,
        parentId = parentId,
        childId = childId,
        childName = childName,
        cancelInfo = cancelInfo,
        cancelInfoDate = cancelInfoDate
    )

    // Click event with the list itemIndex plus parent and child ids and the child name. HD_AS_36
    // is identical except for the trigger.
    data class HD_AS_35 constructor(
        override var category: String? = null, // 카테고리
        override var itemIndex: String? = null, // 리스트 index
        override var parentId : String? = null, // parentName 상품ID
        override var childId : String? = null, // childName 상품ID
        override var childName : String? = null, // 하위 상품명
    ) : HD_AS(
        code = TagTrigger.HD_AS_35,
        type = TagActionType.CLICK_HD,
        category = category,
        itemIndex = itemIndex,
        parentId = parentId,
        childId = childId,
        childName = childName
    )

    // Same five fields and action type as HD_AS_35, under trigger HD_AS_36.
    data class HD_AS_36 constructor(
        override var category: String? = null, // 카테고리
        override var itemIndex: String? = null, // 리스트 index
        override var parentId : String? = null, // parentName 상품ID
        override var childId : String? = null, // childName 상품ID
        override var childName : String? = null, // 하위 상품명
    ) : HD_AS(
        code = TagTrigger.HD_AS_36,
        type = TagActionType.CLICK_HD,
        category = category,
        itemIndex = itemIndex,
        parentId = parentId,
        childId = childId,
        childName = childName
    )

    // Badges and the item index are kept on the tag but not forwarded to the base tag.
    data class HD_AS_37(
        override var category: String? = null,
        override var dateText: String? = null,
        override var startDate: String? = null,
        override var endDate: String? = null,
        override var night: String? = null,
        override var resultCount: String? = null,
        override var parentId: String? = null,
        override var childId: String? = null,
        override var childName: String? = null,
        override var infantId: String? = null,
        override var infantName: String? = null,
        override var itemRemain: String? = null,
        override var itemDiscount: String? = null,
        override var itemStrikePrice: String? = null,
        override var itemPrice: String? = null,
        override var itemBadge: String? = null,
        override var itemScheduleInfo: String? = null,
        override var itemPriceLabel: String? = null,
        override var itemPromotion: String? = null,
        override var itemStatus: String? = null,
        override var itemIsStatus: String? = null,
        override var itemIndex: String? = null,
        override var itemRentinfoDiscount: String? = null,
        override var itemRentinfoStrikePrice: String? = null,
        override var itemRentinfoPrice: String? = null,
        override var itemRentinfoRemain: String? = null,
        override var itemRentInfoBadge: String? = null,
        override var itemRentinfoScheduleInfo: String? = null,
        override var itemRentinfoPriceLabel: String? = null,
        override var itemRentinfoStatus: String? = null,
        override var itemRentinfoName: String? = null,
        override var itemStayinfoDiscount: String? = null,
        override var itemStayinfoStrikePrice: String? = null,
        override var itemStayinfoPrice: String? = null,
        override var itemStayinfoRemain: String? = null,
        override var itemStayInfoBadge: String? = null,
        override var itemStayinfoScheduleInfo: String? = null,
        override var itemStayinfoPriceLabel: String? = null,
        override var itemStayinfoStatus: String? = null,
        override var itemStayinfoName: String? = null
    ) : HD_AS(
        code = TagTrigger.HD_AS_37,
        type = TagActionType.CLICK_HD,
        category = category,
        dateText = dateText,
        startDate = startDate,
        endDate = endDate,
        night = night,
        resultCount = resultCount,
        parentId = parentId,
        childId = childId,
        childName = childName,
        infantId = infantId,
        infantName = infantName,
        itemRemain = itemRemain,
        itemDiscount = itemDiscount,
        itemStrikePrice = itemStrikePrice,
        itemPrice = itemPrice,
        itemScheduleInfo = itemScheduleInfo,
        itemPriceLabel = itemPriceLabel,
        itemPromotion = itemPromotion,
        itemStatus = itemStatus,
        itemIsStatus = itemIsStatus,
        itemRentinfoDiscount = itemRentinfoDiscount,
        itemRentinfoStrikePrice = itemRentinfoStrikePrice,
        itemRentinfoPrice = itemRentinfoPrice,
        itemRentinfoRemain = itemRentinfoRemain,
        itemRentinfoScheduleInfo = itemRentinfoScheduleInfo,
        itemRentinfoPriceLabel = itemRentinfoPriceLabel,
        itemRentinfoStatus = itemRentinfoStatus,
        itemRentinfoName = itemRentinfoName,
        itemStayinfoDiscount = itemStayinfoDiscount,
        itemStayinfoStrikePrice = itemStayinfoStrikePrice,
        itemStayinfoPrice = itemStayinfoPrice,
        itemStayinfoRemain = itemStayinfoRemain,
        itemStayinfoScheduleInfo = itemStayinfoScheduleInfo,
        itemStayinfoPriceLabel = itemStayinfoPriceLabel,
        itemStayinfoStatus = itemStayinfoStatus,
        itemStayinfoName = itemStayinfoName
    ) {
        // Turns appear mode on, as HD_AS_16 does; the Boolean type is inferred from the
        // initializer. Whatever the super call leaves out, params() and map read this class's own
        // overriding properties, so the badges and itemIndex still appear in both.
        override var isAppearMode = true
    }

    // Fields match HD_AS_37, but dateText comes before category, so positional calls do not carry
    // over between them. The super call passes only the trigger and the APPEAR_HD action type;
    // params() and map still get every value through the overriding getters. isAppearMode is not
    // overridden, so it keeps the base value false.
    @StabilityInferred(parameters = 0)
    data class HD_AS_38 (
        override var dateText: String? = null,
        override var category: String? = null,
        override var startDate: String? = null,
        override var endDate: String? = null,
        override var night: String? = null,
        override var resultCount: String? = null,
        override var parentId: String? = null,
        override var childId: String? = null,
        override var childName: String? = null,
        override var infantId: String? = null,
        override var infantName: String? = null,
        override var itemRemain: String? = null,
        override var itemDiscount: String? = null,
        override var itemStrikePrice: String? = null,
        override var itemPrice: String? = null,
        override var itemBadge: String? = null,
        override var itemScheduleInfo: String? = null,
        override var itemPriceLabel: String? = null,
        override var itemPromotion: String? = null,
        override var itemStatus: String? = null,
        override var itemIsStatus: String? = null,

        override var itemIndex: String? = null,

        override var itemRentinfoDiscount: String? = null,
        override var itemRentinfoStrikePrice: String? = null,
        override var itemRentinfoPrice: String? = null,
        override var itemRentinfoRemain: String? = null,
        override var itemRentInfoBadge: String? = null,
        override var itemRentinfoScheduleInfo: String? = null,
        override var itemRentinfoPriceLabel: String? = null,
        override var itemRentinfoStatus: String? = null,
        override var itemRentinfoName: String? = null,

        override var itemStayinfoDiscount: String? = null,
        override var itemStayinfoStrikePrice: String? = null,
        override var itemStayinfoPrice: String? = null,
        override var itemStayinfoRemain: String? = null,
        override var itemStayInfoBadge: String? = null,
        override var itemStayinfoScheduleInfo: String? = null,
        override var itemStayinfoPriceLabel: String? = null,
        override var itemStayinfoStatus: String? = null,
        override var itemStayinfoName: String? = null,
    ) : HD_AS(code = TagTrigger.HD_AS_38, type = TagActionType.APPEAR_HD)


    // Fixes which entries map writes and in what order: 40 constants, each handled by one branch
    // there. Properties outside this list, such as parentName, title or couponId, never show up in
    // map. The constant names spell RentInfo and StayInfo, while most matching properties spell
    // Rentinfo and Stayinfo; the when branches bridge the two.
    enum class Key {
        // These eleven constants go to "pf" and step1 through step10.
        dateText, category, startDate, endDate, night, resultCount, parentId, childId, childName, infantId, infantName,
        // rooms
        itemIndex, itemStatus, itemBadge, itemPrice, itemStrikePrice, itemDiscount, itemRemain, itemPriceLabel, itemScheduleInfo, itemPromotion, itemIsStatus,
        // rentInfo
        itemRentInfoName, itemRentInfoStatus, itemRentInfoBadge, itemRentInfoPrice, itemRentInfoStrikePrice, itemRentInfoDiscount, itemRentInfoRemain, itemRentInfoPriceLabel, itemRentInfoScheduleInfo,
        // stayInfo
        itemStayInfoName, itemStayInfoStatus, itemStayInfoBadge, itemStayInfoPrice, itemStayInfoStrikePrice, itemStayInfoDiscount, itemStayInfoRemain, itemStayInfoPriceLabel, itemStayInfoScheduleInfo;
    }

    // Gives the runtime class's simple name. Splitting on "_" and joining with "_" rebuilds the
    // same text: HD_AS_16 gives ["HD", "AS", "16"] and then "HD_AS_16" again. It is recomputed on
    // every access.
    val event: String
        get() {
            // this::class resolves to the concrete subclass, never HD_AS itself, since a sealed
            // class is abstract and cannot be instantiated.
            val className = this::class.java.simpleName
            val parts = className.split("_")
            // A name without any underscore becomes a one-element list, which joins back unchanged
            // as well.
            return parts.joinToString("_")
        }

    // Rebuilt on each access, so it reflects the fields at that moment. It always holds exactly 40
    // keys, whatever the subclass; fields the subclass does not carry come out as null values.
    val map: Map<String, String?>
        get() {
            // mutableMapOf creates an insertion-ordered map, so iterating the result gives pf,
            // step1 and onwards in Key declaration order.
            val map = mutableMapOf<String, String?>()
            // Key.values() returns a new array in declaration order on every call, so the branches
            // below run once per constant.
            Key.values().forEach {
                // Each constant maps to a fixed output key, and null values are stored as entries
                // rather than skipped. The rent-car group writes step23 through step31 and the
                // stay group step32 through step40. The room group goes from
                // step13 to step15, so step14 is never written.
                when (it) {
                    // dateText is the only key not named stepN. With HD_AS_1(dateText = "d"), the
                    // map gets "pf" to "d", while step7 (childId), which HD_AS_1 does not carry,
                    // maps to null.
                    Key.dateText -> map["pf"] = this.dateText
                    Key.category -> map["step1"] = this.category
                    Key.startDate -> map["step2"] = this.startDate
                    Key.endDate -> map["step3"] = this.endDate
                    Key.night -> map["step4"] = this.night
                    Key.resultCount -> map["step5"] = this.resultCount
                    // parentId takes step6. parentName has no Key constant, so it never reaches
                    // this map even though many subclasses carry it.
                    Key.parentId -> map["step6"] = this.parentId
                    Key.childId -> map["step7"] = this.childId
                    Key.childName -> map["step8"] = this.childName
                    Key.infantId -> map["step9"] = this.infantId
                    // infantName closes the first group at step10. HD_AS_37, HD_AS_38 and HD_AS_39
                    // are the subclasses shown that carry infant fields.
                    Key.infantName -> map["step10"] = this.infantName

                    // == rooms
                    Key.itemIndex -> map["step11"] = this.itemIndex
                    Key.itemStatus -> map["step12"] = this.itemStatus
                    Key.itemBadge -> map["step13"] = this.itemBadge
                    // Example: an HD_AS_37 built with itemPrice = "100" yields "step15" mapped to
                    // "100". No constant writes between step13 and step15.
                    Key.itemPrice -> map["step15"] = this.itemPrice
                    Key.itemStrikePrice -> map["step16"] = this.itemStrikePrice
                    Key.itemDiscount -> map["step17"] = this.itemDiscount
                    Key.itemRemain -> map["step18"] = this.itemRemain
                    Key.itemPriceLabel -> map["step19"] = this.itemPriceLabel
                    Key.itemScheduleInfo -> map["step20"] = this.itemScheduleInfo
                    Key.itemPromotion -> map["step21"] = this.itemPromotion
                    // itemIsStatus ends the room group at step22, right before the rent-info group
                    // starts at step23.
                    Key.itemIsStatus -> map["step22"] = this.itemIsStatus

                    // == rent-car
                    Key.itemRentInfoName -> map["step23"] = this.itemRentinfoName
                    // From here the branches read itemRentinfo properties with a lower-case i,
                    // apart from itemRentInfoBadge. A renamed property has to be matched here by
                    // hand, since the Key name does not follow it.
                    Key.itemRentInfoStatus -> map["step24"] = this.itemRentinfoStatus
                    Key.itemRentInfoBadge -> map["step25"] = this.itemRentInfoBadge
                    Key.itemRentInfoPrice -> map["step26"] = this.itemRentinfoPrice
                    Key.itemRentInfoStrikePrice -> map["step27"] = this.itemRentinfoStrikePrice
                    Key.itemRentInfoDiscount -> map["step28"] = this.itemRentinfoDiscount
                    Key.itemRentInfoRemain -> map["step29"] = this.itemRentinfoRemain
                    Key.itemRentInfoPriceLabel -> map["step30"] = this.itemRentinfoPriceLabel
                    Key.itemRentInfoScheduleInfo -> map["step31"] = this.itemRentinfoScheduleInfo

                    // == stay
                    Key.itemStayInfoName -> map["step32"] = this.itemStayinfoName
                    // Same pattern for stay info: the Key names say itemStayInfo and the
                    // properties say itemStayinfo, apart from itemStayInfoBadge.
                    Key.itemStayInfoStatus -> map["step33"] = this.itemStayinfoStatus
                    Key.itemStayInfoBadge -> map["step34"] = this.itemStayInfoBadge
                    Key.itemStayInfoPrice -> map["step35"] = this.itemStayinfoPrice
                    Key.itemStayInfoStrikePrice -> map["step36"] = this.itemStayinfoStrikePrice
                    Key.itemStayInfoDiscount -> map["step37"] = this.itemStayinfoDiscount
                    Key.itemStayInfoRemain -> map["step38"] = this.itemStayinfoRemain
                    Key.itemStayInfoPriceLabel -> map["step39"] = this.itemStayinfoPriceLabel
                    // Last write, at step40. After the loop, every Key constant has written
                    // exactly one key.
                    Key.itemStayInfoScheduleInfo -> map["step40"] = this.itemStayinfoScheduleInfo
                }
            }
            // For a small event such as HD_AS_4, only step1 and step6 can hold values, and the
            // other 38 keys map to null.
            return map
        }

    // Click event that alone among the subclasses carries title and additionalOptionPrice, along
    // with itemText, the infant fields and room price fields, but no badge or index. title and
    // additionalOptionPrice reach params() but have no Key constant, so map leaves them out.
    data class HD_AS_39(
        override var title: String? = null,
        override var category: String? = null,
        override var dateText: String? = null,
        override var startDate: String? = null,
        override var endDate: String? = null,
        override var night: String? = null,
        override var resultCount: String? = null,
        override var parentId: String? = null,
        override var childId: String? = null,
        override var childName: String? = null,
        override var infantId: String? = null,
        override var infantName: String? = null,
        override var itemRemain: String? = null,
        override var itemDiscount: String? = null,
        override var itemStrikePrice: String? = null,
        override var itemPrice: String? = null,
        override var itemScheduleInfo: String? = null,
        override var itemPriceLabel: String? = null,
        override var itemPromotion: String? = null,
        override var itemStatus: String? = null,
        override var itemText: String? = null,
        override var additionalOptionPrice: String? = null,
    ) : HD_AS(
        code = TagTrigger.HD_AS_39,
        type = TagActionType.CLICK_HD,
        category = category,
        childId = childId,
        childName = childName,
        dateText = dateText,
        endDate = endDate,
        infantId = infantId,
        infantName = infantName,
        itemDiscount = itemDiscount,
        itemPrice = itemPrice,
        itemPriceLabel = itemPriceLabel,
        itemPromotion = itemPromotion,
        itemRemain = itemRemain,
        itemScheduleInfo = itemScheduleInfo,
        itemStatus = itemStatus,
        itemStrikePrice = itemStrikePrice,
        itemText = itemText,
        night = night,
        parentId = parentId,
        resultCount = resultCount,
        startDate = startDate,
        title = title,
        additionalOptionPrice = additionalOptionPrice,
    )

    // Category, parent id and name only, with trigger HD_AS_4 and CLICK_HD. Its parameters are
    // indented differently from the rest, with no effect.
    data class HD_AS_4(
            override var category: String? = null,
            override var parentId: String? = null,
            override var parentName: String? = null,
    ) : HD_AS(code = TagTrigger.HD_AS_4,
            type = TagActionType.CLICK_HD,
            category = category,
            parentId = parentId,
            parentName = parentName
    )

    // VIEW_API_HD twin of HD_AS_33 and HD_AS_34. The super arguments are named, so their order
    // does not matter.
    data class HD_AS_40(
            override var category: String? = null,
            override var dateText: String? = null,
            override var startDate: String? = null,
            override var endDate: String? = null,
            override var night: String? = null,
            override var resultCount: String? = null,
            override var parentId: String? = null,
            override var childId: String? = null,
            override var childName: String? = null,
            override var cancelInfo: String? =null,
            override var cancelInfoDate: String? =null,
    ) : HD_AS(
        code = TagTrigger.HD_AS_40,
        type = TagActionType.VIEW_API_HD,
        category = category,
        dateText = dateText,
        startDate = startDate,
        parentId = parentId,
        resultCount = resultCount,
        endDate = endDate,
        night = night,
        childId = childId,
        childName = childName,
        cancelInfo = cancelInfo,
        cancelInfoDate = cancelInfoDate,
    )

    // Click event that joins search dates and people count with the parent's rate and reviewCount.
    data class HD_AS_41(
        override var category: String? = null,
        override var dateText: String? = null,
        override var startDate: String? = null,
        override var endDate: String? = null,
        override var night: String? = null,
        override var peopleCount: String? = null,
        override var parentId: String? = null,
        override var parentName: String? = null,
        override var rate: String? = null,
        override var reviewCount: String? = null
    ): HD_AS(
        code = TagTrigger.HD_AS_41,
        type = TagActionType.CLICK_HD,
        category = category,
        dateText = dateText,
        startDate = startDate,
        endDate = endDate,
        night = night,
        peopleCount = peopleCount,
        parentId = parentId,
        parentName = parentName,
        rate = rate,
        reviewCount = reviewCount
    )

    // Click event carrying both isZzim and isZzimAft alongside the parent fields.
    data class HD_AS_5(
        override var category: String? = null,
        override var parentId: String? = null,
        override var parentName: String? = null,
        override var isZzim: String? = null,
        override var isZzimAft: String? = null
    ): HD_AS(
        code = TagTrigger.HD_AS_5,
        type = TagActionType.CLICK_HD,
        category = category,
        parentId = parentId,
        parentName = parentName,
        isZzim = isZzim,
        isZzimAft = isZzimAft
    )

    // Click event that adds itemIndex to the parent fields.
    data class HD_AS_6(
        override var category: String? = null,
        override var parentId: String? = null,
        override var parentName: String? = null,
        override var itemIndex: String? = null,
    ): HD_AS(
        code = TagTrigger.HD_AS_6,
        type = TagActionType.CLICK_HD,
        category = category,
        parentId = parentId,
        parentName = parentName,
        itemIndex = itemIndex
    )

    // Parent-only click under trigger HD_AS_7.
    data class HD_AS_7(
        override var category: String? = null,
        override var parentId: String? = null,
        override var parentName: String? = null,
    ): HD_AS(
        code= TagTrigger.HD_AS_7,
        type= TagActionType.CLICK_HD,
        category = category,
        parentId = parentId,
        parentName = parentName,
    )

    // Parent-only click under trigger HD_AS_8.
    data class HD_AS_8(
        override var category: String? = null,
        override var parentId: String? = null,
        override var parentName: String? = null,
    ): HD_AS(
        code= TagTrigger.HD_AS_8,
        type= TagActionType.CLICK_HD,
        category = category,
        parentId = parentId,
        parentName = parentName
    )

    // Click event that adds reviewCount to the parent fields. The trailing comma in the super call
    // is allowed and changes nothing.
    data class HD_AS_9(
        override var category: String? = null,
        override var parentId: String? = null,
        override var parentName: String? = null,
        override var reviewCount: String? = null,
    ): HD_AS(
        code=TagTrigger.HD_AS_9,
        type=TagActionType.CLICK_HD,
        category = category,
        parentId = parentId,
        parentName = parentName,
        reviewCount = reviewCount,
    )
}
