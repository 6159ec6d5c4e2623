/*
 * Builds analytics tag events. Each nested subclass fixes a TagTrigger code and a TagActionType,
 * and accepts only the subset of nullable string parameters that its event uses. The abstract base
 * turns all parameters into a Bundle. A caller builds a subclass instance, or uses one of the
 * parameterless singleton objects, and then reads tag() and params() from it. params() reads each
 * property through its open getter, so a subclass's overridden value is the one that reaches the
 * bundle. Properties that a subclass does not accept stay null, unless the subclass hardcodes them
 * the way the calendar events do with page, section, action, item and itemType.
 */
package kr.solvavik.abouthere.base.gtm.event

import android.os.Bundle
import kr.solvavik.abouthere.analytics.model.gtm.TagActionType
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.analytics.model.gtm.TagProperty
import kr.solvavik.abouthere.analytics.model.gtm.TagTrigger

/**
 * Declares 39 nullable string parameters, and each one defaults to null. The code argument is
 * passed straight to TagCode and is not kept as a property here, while type is stored and later
 * returned by tag(). The parameters are open so that data subclasses can redeclare them in their
 * own primary constructors. This makes them part of that subclass's equals, hashCode, toString and
 * copy. Parameters that a subclass does not redeclare never take part in that subclass's equality
 * checks.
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
    // Builds a new bundle from the current property values on every call, with no caching. Each
    // property is read through its possibly overridden getter. As a result, assigning a new value
    // to an overridden var after construction, for example `e.title = "x"` on a YZ_SI_22, changes
    // what the next params() call produces.
    override fun params(): Bundle {
        // Maps each TagProperty column key to its property, listing all 39 properties exactly
        // once, including the null ones; any dropping of null values is left to tagBundle. A new
        // parameter reaches the bundle only if it is added both to the constructor and as a pair
        // here. For example, YZ_SI_1(mapLocation = "x") yields the YZ_MAP_LOCATION column paired
        // with "x", and the other 38 pairs carry null.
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

    // Returns the action type fixed by the subclass, independent of the trigger code. Several
    // events share the same type: CLICK_HL is used by YZ_SI_9, 13, 14, 15, 16, 17, 18 and 21. For
    // that reason tag() alone cannot tell these events apart; only the TagTrigger code passed to
    // TagCode can.
    override fun tag(): TagActionType {
        return type
    }

    // Carries only mapLocation, with type VIEW_VIEW_MAP. Because the default is null, YZ_SI_1()
    // can be built before any location is known. Being a data class, two instances are equal
    // exactly when their mapLocation values are equal.
    data class YZ_SI_1(
        override var mapLocation: String? = null
    ) : YZ_SI(
        code = TagTrigger.YZ_SI_1,
        type = TagActionType.VIEW_VIEW_MAP,
        mapLocation = mapLocation
    )

    /**
     * Search result view tag.
     */
    data class YZ_SI_10(
        override var title: String? = null,
        override var category: String? = null,
        override var dateText: String? = null,

        override var startDate: String? = null,
        override var endDate: String? = null,
        override var people: String? = null,
        override var zoomLevel: String? = null,
        override var mapLocation: String? = null,
        override var resultCountPin: String? = null,
        override var resultCountAvailablePin: String? = null,
    ): YZ_SI(
        code = TagTrigger.YZ_SI_10,
        type = TagActionType.VIEW_VIEW_HL,
        category = category,
        title = title,
        dateText = dateText,

        startDate = startDate,
        endDate = endDate,
        people = people,
        zoomLevel = zoomLevel,
        mapLocation = mapLocation,
        resultCountPin = resultCountPin,
        resultCountAvailablePin = resultCountAvailablePin,
    )

    /**
     * Search result API response tag.
     */
    data class YZ_SI_11(
        override var title: String? = null,
        override var category: String? = null,
        override var dateText: String? = null,

        override var startDate: String? = null,
        override var endDate: String? = null,
        override var people: String? = null,
        override var zoomLevel: String? = null,
        override var mapLocation: String? = null,
        override var resultCountPin: String? = null,
        override var resultCountAvailablePin: String? = null,
    ): YZ_SI(
        code = TagTrigger.YZ_SI_11,
        type = TagActionType.VIEW_API_HL,
        category = category,
        title = title,
        dateText = dateText,

        startDate = startDate,
        endDate = endDate,
        people = people,
        zoomLevel = zoomLevel,
        mapLocation = mapLocation,
        resultCountPin = resultCountPin,
        resultCountAvailablePin = resultCountAvailablePin,
    )

    // Takes the same ten properties as YZ_SI_10 and YZ_SI_11 but reports BACK_HL under its own
    // trigger code. The super-constructor arguments are named, so their different order here has
    // no effect on which value lands in which property.
    data class YZ_SI_12(
        override var title: String? = null,
        override var category: String? = null,
        override var dateText: String? = null,
        override var startDate: String? = null,
        override var endDate: String? = null,
        override var people: String? = null,
        override var zoomLevel: String? = null,
        override var mapLocation: String? = null,
        override var resultCountPin: String? = null,
        override var resultCountAvailablePin: String? = null,
    ) : YZ_SI(
        code = TagTrigger.YZ_SI_12,
        type = TagActionType.BACK_HL,
        category = category,
        dateText = dateText,
        endDate = endDate,
        mapLocation = mapLocation,
        people = people,
        resultCountAvailablePin = resultCountAvailablePin,
        resultCountPin = resultCountPin,
        startDate = startDate,
        title = title,
        zoomLevel = zoomLevel,
    )

    // Has exactly the same properties and action type, CLICK_HL, as YZ_SI_14; the two differ only
    // in trigger code. Data class equals also checks the class, so YZ_SI_13(title = "a") is never
    // equal to YZ_SI_14(title = "a"), even though their bundles are identical.
    data class YZ_SI_13(
        override var title: String? = null,
        override var category: String? = null,
        override var dateText: String? = null,
        override var startDate: String? = null,
        override var endDate: String? = null,
        override var people: String? = null,
    ) : YZ_SI(
        code = TagTrigger.YZ_SI_13,
        type = TagActionType.CLICK_HL,
        category = category,
        dateText = dateText,
        endDate = endDate,
        people = people,
        startDate = startDate,
        title = title,
    )

    // Mirrors YZ_SI_13 field for field. Its bundle carries the same keys and values, so only the
    // TagTrigger.YZ_SI_14 code separates the two events.
    data class YZ_SI_14(
        override var title: String? = null,
        override var category: String? = null,
        override var dateText: String? = null,
        override var startDate: String? = null,
        override var endDate: String? = null,
        override var people: String? = null,
    ) : YZ_SI(
        code = TagTrigger.YZ_SI_14,
        type = TagActionType.CLICK_HL,
        category = category,
        dateText = dateText,
        endDate = endDate,
        people = people,
        startDate = startDate,
        title = title,
    )

    /**
     * YZ_SI_15
     */
    data class YZ_SI_15(
        override var title: String? = null,
        override var category: String? = null,
        override var zoomLevel: String? = null,
        override var mapLocation: String? = null,
        override var resultCountPin: String? = null,
        override var resultCountAvailablePin: String? = null,

    ) : YZ_SI(
        code = TagTrigger.YZ_SI_15,
        type = TagActionType.CLICK_HL,
        category = category,
        mapLocation = mapLocation,
        resultCountAvailablePin = resultCountAvailablePin,
        resultCountPin = resultCountPin,
        title = title,
        zoomLevel = zoomLevel,
    )

    /**
     * YZ_SI_16
     */
    data class YZ_SI_16(
        override var title: String? = null,
        override var category: String? = null,
        override var zoomLevel: String? = null,
        override var mapLocation: String? = null,
        override var resultCountPin: String? = null,
        override var resultCountAvailablePin: String? = null,

    ) : YZ_SI(
        code = TagTrigger.YZ_SI_16,
        type = TagActionType.CLICK_HL,
        category = category,
        mapLocation = mapLocation,
        resultCountAvailablePin = resultCountAvailablePin,
        resultCountPin = resultCountPin,
        title = title,
        zoomLevel = zoomLevel,
    )

    /**
     * YZ_SI_17
     */
    data class YZ_SI_17(
        override var title: String? = null,
        override var category: String? = null,
        override var parentId: String? = null,
        override var itemPrice: String? = null,
        override var itemStatus: String? = null,
        override var itemIsStatus: String? = null,

    ) : YZ_SI(
        code = TagTrigger.YZ_SI_17,
        type = TagActionType.CLICK_HL,
        category = category,
        itemIsStatus = itemIsStatus,
        itemPrice = itemPrice,
        itemStatus = itemStatus,
        parentId = parentId,
        title = title,
    )

    // Combines the search context (title, category, dates, people) with per-item fields such as
    // index, rating, grade, prices and status. Every value is a String, so the caller must format
    // numbers such as itemIndex or itemPrice before passing them in. YZ_SI_19 takes the same
    // properties but reports APPEAR_HL instead of CLICK_HL.
    data class YZ_SI_18(
        override var title: String? = null,
        override var category: String? = null,
        override var dateText: String? = null,
        override var startDate: String? = null,
        override var endDate: String? = null,
        override var people: String? = null,
        override var parentId: String? = null,
        override var itemIndex: String? = null,
        override var itemRate: String? = null,
        override var itemReviewCount: String? = null,
        override var itemGrade: String? = null,
        override var itemGradeText: String? = null,
        override var itemName: String? = null,
        override var itemDiscount: String? = null,
        override var itemStrikePrice: String? = null,
        override var itemPrice: String? = null,
        override var itemStatus: String? = null,
        override var itemIsStatus: String? = null,
    ) : YZ_SI(
        code = TagTrigger.YZ_SI_18,
        type = TagActionType.CLICK_HL,
        category = category,
        dateText = dateText,
        endDate = endDate,
        itemDiscount = itemDiscount,
        itemGrade = itemGrade,
        itemGradeText = itemGradeText,
        itemIndex = itemIndex,
        itemIsStatus = itemIsStatus,
        itemName = itemName,
        itemPrice = itemPrice,
        itemRate = itemRate,
        itemReviewCount = itemReviewCount,
        itemStatus = itemStatus,
        itemStrikePrice = itemStrikePrice,
        parentId = parentId,
        people = people,
        startDate = startDate,
        title = title,
    )

    /**
     * 목록 아이템 노출
     */
    data class YZ_SI_19(
        override var title: String? = null,
        override var category: String? = null,
        override var dateText: String? = null,
        override var startDate: String? = null,
        override var endDate: String? = null,
        override var people: String? = null,
        override var parentId: String? = null,
        override var itemIndex: String? = null,
        override var itemRate: String? = null,
        override var itemReviewCount: String? = null,
        override var itemGrade: String? = null,
        override var itemGradeText: String? = null,
        override var itemName: String? = null,
        override var itemDiscount: String? = null,
        override var itemStrikePrice: String? = null,
        override var itemPrice: String? = null,
        override var itemStatus: String? = null,
        override var itemIsStatus: String? = null,
        ) : YZ_SI(
        code = TagTrigger.YZ_SI_19,
        type = TagActionType.APPEAR_HL,
        title = title,
        category = category,
        dateText = dateText,
        startDate = startDate,
        endDate = endDate,
        people = people,
        parentId = parentId,
        itemIndex = itemIndex,
        itemRate = itemRate,
        itemReviewCount = itemReviewCount,
        itemGrade = itemGrade,
        itemGradeText = itemGradeText,
        itemName = itemName,
        itemDiscount = itemDiscount,
        itemStrikePrice = itemStrikePrice,
        itemPrice = itemPrice,
        itemStatus = itemStatus,
        itemIsStatus = itemIsStatus
    )

    /**
     * 지도 뒤로가기 버튼 클릭 이벤트
     */
    data class YZ_SI_2(
        override var mapLocation : String? = null
    ) : YZ_SI(
        code = TagTrigger.YZ_SI_2,
        type = TagActionType.BACK_MAP,
        mapLocation = mapLocation
    )

    /**
     * 주소 클릭
     */
    object YZ_SI_20 : YZ_SI(
        code = TagTrigger.YZ_SI_20,
        type = TagActionType.CLICK_ADDRESS
    )

    /**
     * 하이라이트 마크 클릭
     */
    data class YZ_SI_21(
        override var mapLocation : String?
    ) : YZ_SI(
        code = TagTrigger.YZ_SI_21,
        type = TagActionType.CLICK_HL,
        mapLocation = mapLocation
    )

    /**
     * BACK_YZ
     */
    data class YZ_SI_22(override var title: String?) : YZ_SI(
        code = TagTrigger.YZ_SI_22,
        type = TagActionType.BACK_YZ,
        title = title
    )

    /**
     * CLICK_YZ
     */
    data class YZ_SI_23(override var title: String?) : YZ_SI(
        code = TagTrigger.YZ_SI_23,
        type = TagActionType.CLICK_YZ,
        title = title
    )

    /**
     * VIEW_VIEW_YZ
     */
    data class YZ_SI_24(
        override val service: String? = null,
        override var people: String? = null,
        override var startDate: String? = null,
        override var endDate: String? = null,
        override var night: String? = null
    ) : YZ_SI(
        code = TagTrigger.YZ_SI_24,
        type = TagActionType.VIEW_VIEW_YZ,
        page = "calendar",
        action = "view",
        service = service,
        endDate = endDate,
        people = people,
        startDate = startDate,
        night = night
    )

    /**
     * BACK_YZ
     */
    data class YZ_SI_25(
        override val service: String? = null,
        override var people: String? = null,
        override var startDate: String? = null,
        override var endDate: String? = null,
        override var night: String? = null
    ) : YZ_SI(
        code = TagTrigger.YZ_SI_25,
        type = TagActionType.BACK_YZ,
        page = "calendar",
        section = "header_sec",
        action = "click",
        service = service,
        endDate = endDate,
        item = "back",
        itemType = "back",
        people = people,
        startDate = startDate,
        night = night
    )

    /**
     * CLICK_YZ
     */
    data class YZ_SI_26(
        override val service: String? = null,
        override var people: String? = null,
        override var startDate: String? = null,
        override var endDate: String? = null,
        override var night: String? = null
    ) : YZ_SI(
        code = TagTrigger.YZ_SI_26,
        type = TagActionType.CLICK_YZ,
        page = "calendar",
        section = "footer_sec",
        action = "click",
        service = service,
        endDate = endDate,
        item = "search_btn",
        people = people,
        startDate = startDate,
        night = night
    )

    /**
     * CLICK_MAP
     */
    data class YZ_SI_3(
        override var mapLocation: String? = null,
        override var mapLocationAft: String? = null,
        override var mapAddress: String? = null
    ) : YZ_SI(
        code = TagTrigger.YZ_SI_3,
        type = TagActionType.CLICK_MAP,
        mapAddress = mapAddress,
        mapLocation = mapLocation,
        mapLocationAft = mapLocationAft
    )

    // A single shared instance that passes no parameters, so every bundle value it produces is
    // null and only its trigger code and VIEW_VIEW_ADDRESS type vary. Because it is an object
    // rather than a data class, there is nothing to copy and all uses refer to the same instance.
    object YZ_SI_4 : YZ_SI(
        code = TagTrigger.YZ_SI_4,
        type = TagActionType.VIEW_VIEW_ADDRESS,
    )

    // Records the typed search word together with the number of results, with type
    // ENTER_DEVICE_ADDRESS. The count is a String, so the caller converts it. Passing null and
    // passing "0" give the bundle builder different values, and either can be sent.
    data class YZ_SI_5(
        override var inputSearchWord: String? = null, // 검색창에 직접 입력한 단어
        override var resultCount: String? = null, // 검색 결과 항목 수
    ) : YZ_SI(
        code = TagTrigger.YZ_SI_5,
        type = TagActionType.ENTER_DEVICE_ADDRESS,
        inputSearchWord = inputSearchWord,
        resultCount = resultCount,
    )

    // Records which result was picked and its text, with type CLICK_ADDRESS. It shares that type
    // with the parameterless YZ_SI_20 object, which carries neither itemIndex nor resultText, so
    // the two can only be told apart by their trigger code.
    data class YZ_SI_6(
        override var itemIndex: String? = null, // 선택한 항목
        override var resultText: String? = null, // 선택된 요소 내 텍스트
    ) : YZ_SI(
        code = TagTrigger.YZ_SI_6,
        type = TagActionType.CLICK_ADDRESS,
        itemIndex = itemIndex,
        resultText = resultText,
    )

    // Carries category, filter title, filter active state and the reservation flag as strings. It
    // is the VIEW_VIEW_HL member of a trio: YZ_SI_8 has the same four properties as BACK_HL, and
    // YZ_SI_9 adds itemText as CLICK_HL.
    data class YZ_SI_7(
        override var category: String? = null,
        override var filterTitle: String? =  null, // 필터명
        override var filterActive: String? =  null, // 필터 활성화 여부
        override var isReservation: String? = null,
    ) : YZ_SI(
        code = TagTrigger.YZ_SI_7,
        type = TagActionType.VIEW_VIEW_HL,
        category = category,
        isReservation = isReservation,
        filterActive = filterActive,
        filterTitle = filterTitle
    )

    // Takes the same four properties as YZ_SI_7 but reports BACK_HL. A value built as YZ_SI_7 can
    // be re-sent as this event only by constructing a new YZ_SI_8 with the same arguments; copy()
    // stays within the same class.
    data class YZ_SI_8(
        override var category: String? = null,
        override var filterTitle: String? =  null, // 필터명
        override var filterActive: String? =  null, // 필터 활성화 여부
        override var isReservation: String? = null
    ) : YZ_SI(
        code = TagTrigger.YZ_SI_8,
        type = TagActionType.BACK_HL,
        category = category,
        isReservation = isReservation,
        filterActive = filterActive,
        filterTitle = filterTitle
    )

    // Extends the YZ_SI_7 and YZ_SI_8 property set with itemText, the chosen option, and reports
    // CLICK_HL. If itemText is left at its null default, its bundle pair carries null just like
    // any other unset parameter.
    data class YZ_SI_9(
        override var category: String? = null,
        override var itemText: String? = null, // 선택한 항목
        override var filterTitle: String? =  null, // 필터명
        override var filterActive: String? =  null, // 필터 활성화 여부
        override var isReservation: String? = null
    ) : YZ_SI(
        code = TagTrigger.YZ_SI_9,
        type = TagActionType.CLICK_HL,
        category = category,
        isReservation = isReservation,
        filterActive = filterActive,
        filterTitle = filterTitle,
        itemText = itemText
    )
}
