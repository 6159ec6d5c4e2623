package kr.solvavik.abouthere.base.gtm.event

import android.os.Bundle

import kr.solvavik.abouthere.analytics.model.gtm.TagActionType
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.analytics.model.gtm.TagProperty
import kr.solvavik.abouthere.analytics.model.gtm.TagTrigger

/**
 * Sealed base for one family of analytics events: every subclass shares the same set of optional
 * string fields and the same key mapping in params(). Each field is a nullable String defaulting
 * to null, so a subclass or caller sets only the fields that apply to its event and leaves the
 * rest null. Numbers, flags and dates are all passed as text, so any formatting happens before a
 * value is assigned here. The fields are vars, so a value can be assigned after construction, and
 * params() sees whatever is set at the moment it is called. The code passed to TagCode identifies
 * the event, while type is kept privately and is not read in the mapping below. Rent-info and
 * stay-info fields mirror the plain item fields, one copy for each kind of room offer.
 */
sealed class HD_AS(
    code: TagTrigger,
    private val type: TagActionType,
    var cancelInfo: String? = null,    // 취소정보
    var cancelInfoDate: String? = null,    // 취소수수료 정보 날짜
    var category: String? = null,      // 카테고리
    var childId: String? = null,   // 아동 ID
    var childName: String? = null,   // 아동 이름
    var couponId: String? = null,      // 쿠폰아이디
    var dateText: String? = null, // 사용자 선택 날짜
    var endDate: String? = null,       // 검색내용 퇴실날짜
    var grade: String? = null,
    var gradeText: String? = null,
    var infantId: String? = null,    // 유아 ID
    var infantName: String? = null,    // 유아 이름
    var isMyLocationAft: String? = null,  // 내위치로 가기 여부(After)
    var isZzim: String? = null, // 선호등록 여부(Before)
    var isZzimAft: String? = null,    // 선호등록 여부(After)
    var itemDiscount: String? = null, // 객실별 할인율
    var itemIndex: String? = null,// 객실별 아이템 인덱스
    var itemIsStatus: String? = null, // 객실상태값 존재여부
    var itemName: String? = null,
    var itemPrice: String? = null,
    var itemPriceLabel: String? = null,
    var itemPromotion: String? = null,
    var itemRemain: String? = null,// 객실 남은 수량
    var itemScheduleInfo: String? = null,    // 체크인 날짜 정보
    var itemStatus: String? = null,  // 객실 상태값
    var itemBadge: String? = null, // 객실 상품 배지
    var itemStrikePrice: String? = null,  // 객실 할인 정보
    var itemText: String? = null,
    var isBlack: String? = null,      // 블랙프라이스 회원여부
    var isDuplicate: String? = null,
    var location: String? = null, // 상세 검색용 - 지도 위치 정보
    var night: String? = null,
    var parentId: String? = null,
    var parentName: String? = null,
    var rate: String? = null, // 숙소 평점
    var resultCount: String? = null,
    var reviewCount: String? = null,   // 숙소 리뷰수
    var startDate: String? = null,          // 검색내용 입실날짜
    var title: String? = null,
    var zoomLevel: String? = null,      // 지도 줌정보 - 상세 검색용

    var itemRentinfoDiscount: String? = null, // 객실별 할인율
    var itemRentinfoStrikePrice: String? = null,  // 객실 할인 정보
    var itemRentinfoPrice: String? = null,
    var itemRentinfoRemain: String? = null,// 객실 남은 수량
    var itemRentinfoScheduleInfo: String? = null,
    var itemRentinfoPriceLabel: String? = null,
    var itemRentInfoBadge: String? = null, // 객실 상품 배지
    var itemRentinfoStatus: String? = null,
    var itemRentinfoName: String? = null,

    var itemStayinfoDiscount: String? = null, // 객실별 할인율
    var itemStayinfoStrikePrice: String? = null,  // 객실 할인 정보
    var itemStayinfoPrice: String? = null,
    var itemStayinfoRemain: String? = null,// 객실 남은 수량
    var itemStayInfoBadge: String? = null, // 객실 상품 배지
    var itemStayinfoScheduleInfo: String? = null,
    var itemStayinfoPriceLabel: String? = null,
    var itemStayinfoStatus: String? = null,
    var itemStayinfoName: String? = null,
    var peopleCount : String? = null,

    var eliteBadge: String? = null,
    var additionalOptionPrice: String? = null
) : TagCode(code) {
    // key-value
    override fun params(): Bundle {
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
}
