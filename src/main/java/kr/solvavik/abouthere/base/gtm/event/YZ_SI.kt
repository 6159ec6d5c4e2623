package kr.solvavik.abouthere.base.gtm.event

import android.os.Bundle
import kr.solvavik.abouthere.analytics.model.gtm.TagActionType
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.analytics.model.gtm.TagProperty
import kr.solvavik.abouthere.analytics.model.gtm.TagTrigger

/**
 * Base for the YZ_ event group: one constructor carries every shared and YZ_ parameter, so a
 * subclass only overrides the ones its event fills and the rest stay null.
 */
abstract class YZ_SI(
    code: TagTrigger,

    val type: TagActionType,

    // 일반적인 파라미터
    open val page: String? = null,
    open val section: String? = null,
    open val action: String? = null,
    open val funnel: String? = null,
    open val service: String? = null,

    // YZ_ 파라미터
    open var category : String? = null, // 검색 결과 타입
    open var dateText: String? = null, // 날짜
    open var endDate: String? = null, // 체크아웃 일자
    open var filterActive: String? = null, // 필터 활성 유무
    open var filterTitle: String? = null, // 필터(드롭다운) 제목
    open var inputSearchWord: String? = null, // 검색어
    open var isReservation: String? = null, // 예약 유무
    open var item: String? = null,
    open val itemType: String? = null, // 상품유형
    open var itemDiscount: String? = null, // 할인율
    open var itemGrade: String? = null, // 등급
    open var itemGradeText: String? = null, // 등급 문구
    open var itemIndex: String? = null, // 순위
    open var itemIsStatus: String? = null,
    open var itemName: String? = null, // 상품명
    open var itemPrice: String? = null, // 결제 금액
    open var itemRate: String? = null,
    open var itemReviewCount: String? = null, // 리뷰 수
    open var itemStatus: String? = null,
    open var itemStrikePrice: String? = null, // 할인금액(취소선 금액)
    open var itemText: String? = null,
    open var mapAddress: String? = null, // 지도 주소
    open var mapLocation: String? = null, // 지도 좌표
    open var mapLocationAft: String? = null,
    open var parentId: String? = null,
    open var people: String? = null, // 인원 수
    open var resultCount: String? = null, // 결과 수
    open var resultCountAvailablePin: String? = null,
    open var resultCountPin: String? = null,
    open var resultText: String? = null,
    open var startDate: String? = null, // 체크인 일자
    open var title: String? = null, // 페이지 타이틀
    open var zoomLevel: String? = null, // 지도 줌 레벨
    open var night: String? = null
) : TagCode(code) {
    // Built fresh on each call, so changes to the var properties after construction show up in the
    // next bundle.
    override fun params(): Bundle {
        // Every property is sent under its TagProperty column, including nulls; what tagBundle
        // does with a null value is up to tagBundle. night goes out right after itemType, not in
        // constructor order, so a new field must be added both as a parameter and as a pair here
        // or it is never sent.
        return tagBundle(
            TagProperty.PAGE.column to page,
            TagProperty.SECTION.column to section,
            TagProperty.ACTION.column to action,
            TagProperty.FUNNEL.column to funnel,
            TagProperty.SERVICE.column to service,

            TagProperty.YZ_CATEGORY.column to category,
            TagProperty.YZ_DATE_TEXT.column to dateText,
            TagProperty.YZ_END_DATE.column to endDate,
            TagProperty.YZ_FILTER_ACTIVE.column to filterActive,
            TagProperty.YZ_FILTER_TITLE.column to filterTitle,
            TagProperty.YZ_INPUT_SEARCH_WORD.column to inputSearchWord,
            TagProperty.YZ_IS_RESERVATION.column to isReservation,
            TagProperty.YZ_ITEM.column to item,
            TagProperty.YZ_ITEM_TYPE.column to itemType,
            TagProperty.YZ_NIGHT.column to night,
            TagProperty.YZ_ITEM_DISCOUNT.column to itemDiscount,
            TagProperty.YZ_ITEM_GRADE.column to itemGrade,
            TagProperty.YZ_ITEM_GRADE_TEXT.column to itemGradeText,
            TagProperty.YZ_ITEM_INDEX.column to itemIndex,
            TagProperty.YZ_ITEM_IS_STATUS.column to itemIsStatus,
            TagProperty.YZ_ITEM_NAME.column to itemName,
            TagProperty.YZ_ITEM_PRICE.column to itemPrice,
            TagProperty.YZ_ITEM_RATE.column to itemRate,
            TagProperty.YZ_ITEM_REVIEW_COUNT.column to itemReviewCount,
            TagProperty.YZ_ITEM_STATUS.column to itemStatus,
            TagProperty.YZ_ITEM_STRIKE_PRICE.column to itemStrikePrice,
            TagProperty.YZ_ITEM_TEXT.column to itemText,
            TagProperty.YZ_MAP_ADDRESS.column to mapAddress,
            TagProperty.YZ_MAP_LOCATION.column to mapLocation,
            TagProperty.YZ_MAP_LOCATION_AFT.column to mapLocationAft,
            TagProperty.YZ_PARENT_ID.column to parentId,
            TagProperty.YZ_PEOPLE.column to people,
            TagProperty.YZ_RESULT_COUNT.column to resultCount,
            TagProperty.YZ_RESULT_COUNT_AVAILABLE_PIN.column to resultCountAvailablePin,
            TagProperty.YZ_RESULT_COUNT_PIN.column to resultCountPin,
            TagProperty.YZ_RESULT_TEXT.column to resultText,
            TagProperty.YZ_START_DATE.column to startDate,
            TagProperty.YZ_TITLE.column to title,
            TagProperty.YZ_ZOOM_LEVEL.column to zoomLevel,
        )
    }

    // The action type is fixed by the subclass at construction and never changes for an instance.
    override fun tag(): TagActionType {
        return type
    }

    // Map view event that sends only mapLocation. The override is passed back into the base
    // constructor so the data class property and the base parameter start with the same value.
    // params() reads the property through the override, so a later write on this object still
    // reaches the bundle.
    data class YZ_SI_1(
        override var mapLocation: String? = null
    ) : YZ_SI(
        code = TagTrigger.YZ_SI_1,
        type = TagActionType.VIEW_VIEW_MAP,
        mapLocation = mapLocation
    )
}
