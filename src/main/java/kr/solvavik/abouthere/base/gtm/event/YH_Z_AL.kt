/*
 * Models the analytics tag events for the 찜 (wishlist) screen as one sealed class with fifteen
 * data subclasses, YH_Z_AL_1 through YH_Z_AL_15. Each subclass passes its TagTrigger to TagCode
 * along with a TagActionType. It overrides only the string fields that its event carries and hands
 * null to the base constructor for the rest. The base class owns the only tag() and params() in
 * the file, so every event is sent the same way. The action type comes from tag(), and params()
 * turns the same fixed set of thirty fields into a Bundle through tagBundle. To add a field, you
 * need a constructor parameter, a TagProperty pair in params() and an argument in every subclass's
 * super call.
 */
package kr.solvavik.abouthere.base.gtm.event

import android.os.Bundle
import kr.solvavik.abouthere.analytics.model.gtm.TagActionType
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.analytics.model.gtm.TagProperty
import kr.solvavik.abouthere.analytics.model.gtm.TagTrigger

/**
 * 찜 이벤트
 */
sealed class YH_Z_AL(
    code: TagTrigger,
    val type: TagActionType,
    open val availableCount: String? = null,
    open val dateText: String? = null,
    open val endDate: String? = null,
    open val event: String? = null,
    open val isZzimAft: String? = null,
    open val item: String? = null,
    open val itemCategory: String? = null,
    open val itemDiscount: String? = null,
    open val itemIndex: String? = null,
    open val itemIsZzim: String? = null,
    open val itemLabel: String? = null,
    open val itemLocation: String? = null,
    open val itemName: String? = null,
    open val itemPrice: String? = null,
    open val itemPriceLabel: String? = null,
    open val itemRate: String? = null,
    open val itemReviewCount: String? = null,
    open val itemRoomRemaining: String? = null,
    open val itemStrikePrice: String? = null,
    open val itemTag: String? = null,
    open val night: String? = null,
    open val parentId: String? = null,
    open val parentName: String? = null,
    open val people: String? = null,
    open val resultCount: String? = null,
    open val startDate: String? = null,
    open val tap: String? = null,
    open val tapAft: String? = null,
    open val title: String? = null,
    open val toastText: String? = null
) : TagCode(code) {
    /**
     * Returns the TagActionType fixed by each subclass's super call, not a value the caller picks.
     * Of the fifteen subclasses, YH_Z_AL_1, 9 and 15 give VIEW_VIEW_YH, YH_Z_AL_2 gives
     * VIEW_API_YH, YH_Z_AL_5 gives APPEAR_YH and YH_Z_AL_11 gives BACK_YH. The other nine give
     * CLICK_YH. So several triggers share one action type and differ only in the TagTrigger passed
     * to TagCode.
     */
    override fun tag() = type

    /**
     * Builds the event payload from every field in the base class, whichever subclass is running.
     * The properties are open and the data subclasses override them, so each read here goes
     * through the subclass getter. A field the subclass declares reports the subclass's own value,
     * even where the super call passed something else for it. A field it does not declare falls
     * back to the base value, which every subclass sets to null. For example, YH_Z_AL_8(people =
     * "2") puts "2" under ZZIM_PEOPLE and null in the other twenty-nine pairs.
     */
    override fun params(): Bundle {
        // Pairs each TagProperty column name with one field, thirty pairs in all, one for each
        // constructor field and in the same alphabetical order. The pairs are built fresh on every
        // call, so a data subclass's copy() with new values yields a matching Bundle.
        // YH_Z_AL_15(toastText = "x") gives ZZIM_TOAST_TEXT = "x" and nulls elsewhere. How null
        // values are stored or dropped is decided inside tagBundle, not here. Keep this list in
        // step with the constructor, because a field left out here is never sent, even when a
        // subclass fills it.
        return tagBundle(
            TagProperty.ZZIM_AVAILABLE_COUNT.column to availableCount,
            TagProperty.ZZIM_DATE_TEXT.column to dateText,
            TagProperty.ZZIM_END_DATE.column to endDate,
            TagProperty.ZZIM_EVENT.column to event,
            TagProperty.ZZIM_IS_ZZIM_AFT.column to isZzimAft,
            TagProperty.ZZIM_ITEM.column to item,
            TagProperty.ZZIM_ITEM_CATEGORY.column to itemCategory,
            TagProperty.ZZIM_ITEM_DISCOUNT.column to itemDiscount,
            TagProperty.ZZIM_ITEM_INDEX.column to itemIndex,
            TagProperty.ZZIM_ITEM_IS_ZZIM.column to itemIsZzim,
            TagProperty.ZZIM_ITEM_LABEL.column to itemLabel,
            TagProperty.ZZIM_ITEM_LOCATION.column to itemLocation,
            TagProperty.ZZIM_ITEM_NAME.column to itemName,
            TagProperty.ZZIM_ITEM_PRICE.column to itemPrice,
            TagProperty.ZZIM_ITEM_PRICE_LABEL.column to itemPriceLabel,
            TagProperty.ZZIM_ITEM_RATE.column to itemRate,
            TagProperty.ZZIM_ITEM_REVIEW_COUNT.column to itemReviewCount,
            TagProperty.ZZIM_ITEM_ROOM_REMAINING.column to itemRoomRemaining,
            TagProperty.ZZIM_ITEM_STRIKE_PRICE.column to itemStrikePrice,
            TagProperty.ZZIM_ITEM_TAG.column to itemTag,
            TagProperty.ZZIM_NIGHT.column to night,
            TagProperty.ZZIM_PARENT_ID.column to parentId,
            TagProperty.ZZIM_PARENT_NAME.column to parentName,
            TagProperty.ZZIM_PEOPLE.column to people,
            TagProperty.ZZIM_RESULT_COUNT.column to resultCount,
            TagProperty.ZZIM_START_DATE.column to startDate,
            TagProperty.ZZIM_TAP.column to tap,
            TagProperty.ZZIM_TAP_AFT.column to tapAft,
            TagProperty.ZZIM_TITLE.column to title,
            TagProperty.ZZIM_TOAST_TEXT.column to toastText,
        )
    }

    /**
     * `yh-z-al-1` - 찜 펼쳐보기 뷰 화면
     */
    data class YH_Z_AL_1(
        /** 찜 요소 텍스트 **/
        override val tap: String? = null,
        /** 검색 결과 내 매물 수 **/
        override val resultCount: String? = null,
        /** 이용 가능 여부(LIVE - 100/END - 101/UNDECIDED - 102/DISPATCH - 103) **/
        override val availableCount: String? = null,
        /** 검색 중인 날짜 텍스트 **/
        override val dateText: String? = null,
        /** 검색 중인 체크인 **/
        override val startDate: String? = null,
        /** 검색 중인 체크아웃 **/
        override val endDate: String? = null,
        /** 검색 중인 인원 **/
        override val people: String? = null
    ) : YH_Z_AL(
        TagTrigger.YH_Z_AL_1,
        TagActionType.VIEW_VIEW_YH,
        availableCount = availableCount,
        dateText = dateText,
        endDate = endDate,
        event = null,
        isZzimAft = null,
        item = null,
        itemCategory = null,
        itemDiscount = null,
        itemIndex = null,
        itemIsZzim = null,
        itemLabel = null,
        itemLocation = null,
        itemName = null,
        itemPrice = null,
        itemPriceLabel = null,
        itemRate = null,
        itemReviewCount = null,
        itemRoomRemaining = null,
        itemStrikePrice = null,
        itemTag = null,
        night = null,
        parentId = null,
        parentName = null,
        people = people,
        resultCount = resultCount,
        startDate = startDate,
        tap = tap,
        tapAft = null,
        title = null,
        toastText = null
    )

    /**
     * `yh-z-al-2` - 찜 펼쳐보기 API 호출
     */
    data class YH_Z_AL_2(
        /** 찜 요소 텍스트 **/
        override val tap: String? = null,
        /** 검색 결과 내 매물 수 **/
        override val resultCount: String? = null,
        /** 이용 가능 여부(LIVE - 100/END - 101/UNDECIDED - 102/DISPATCH - 103) **/
        override val availableCount: String? = null,
        /** 검색 중인 날짜 텍스트 **/
        override val dateText: String? = null,
        /** 검색 중인 체크인 **/
        override val startDate: String? = null,
        /** 검색 중인 체크아웃 **/
        override val endDate: String? = null,
        /** 검색 중인 인원 **/
        override val people: String? = null
    ) :
        YH_Z_AL(
            TagTrigger.YH_Z_AL_2,
            TagActionType.VIEW_API_YH,
            availableCount = availableCount,
            dateText = dateText,
            endDate = endDate,
            event = null,
            isZzimAft = null,
            item = null,
            itemCategory = null,
            itemDiscount = null,
            itemIndex = null,
            itemIsZzim = null,
            itemLabel = null,
            itemLocation = null,
            itemName = null,
            itemPrice = null,
            itemPriceLabel = null,
            itemRate = null,
            itemReviewCount = null,
            itemRoomRemaining = null,
            itemStrikePrice = null,
            itemTag = null,
            night = null,
            parentId = null,
            parentName = null,
            people = people,
            resultCount = resultCount,
            startDate = startDate,
            tap = tap,
            tapAft = null,
            title = null,
            toastText = null
        )

    /**
     * `yh-z-al-3` - 찜 요소 클릭
     */
    data class YH_Z_AL_3(
        /** 찜 요소 텍스트 **/
        override val tap: String? = null,
    ) : YH_Z_AL(
        TagTrigger.YH_Z_AL_3,
        TagActionType.CLICK_YH,
        availableCount = null,
        dateText = null,
        endDate = null,
        event = null,
        isZzimAft = null,
        item = null,
        itemCategory = null,
        itemDiscount = null,
        itemIndex = null,
        itemIsZzim = null,
        itemLabel = null,
        itemLocation = null,
        itemName = null,
        itemPrice = null,
        itemPriceLabel = null,
        itemRate = null,
        itemReviewCount = null,
        itemRoomRemaining = null,
        itemStrikePrice = null,
        itemTag = null,
        night = null,
        parentId = null,
        parentName = null,
        people = null,
        resultCount = null,
        startDate = null,
        tap = tap,
        tapAft = null,
        title = null,
        toastText = null
    )

    /**
     * `yh-z-al-4` - 기간 영역 클릭
     */
    data class YH_Z_AL_4(
        /** 찜 요소 텍스트 **/
        override val tap: String? = null,

        /** 표시하는 날짜 텍스트 **/
        override val dateText: String? = null,

        /** 검색 중인 체크인 **/
        override val startDate: String? = null,

        /** 검색 중인 체크아웃 **/
        override val endDate: String? = null,

        /** 검색 중인 인원 **/
        override val people: String? = null
    ) : YH_Z_AL(
        TagTrigger.YH_Z_AL_4,
        TagActionType.CLICK_YH,
        availableCount = null,
        dateText = dateText,
        endDate = endDate,
        event = null,
        isZzimAft = null,
        item = null,
        itemCategory = null,
        itemDiscount = null,
        itemIndex = null,
        itemIsZzim = null,
        itemLabel = null,
        itemLocation = null,
        itemName = null,
        itemPrice = null,
        itemPriceLabel = null,
        itemRate = null,
        itemReviewCount = null,
        itemRoomRemaining = null,
        itemStrikePrice = null,
        itemTag = null,
        night = null,
        parentId = null,
        parentName = null,
        people = people,
        resultCount = null,
        startDate = startDate,
        tap = null,
        tapAft = null,
        title = null,
        toastText = null
    )

    /**
     * `yh-z-al-5` - 찜 아이템 노출
     */
    data class YH_Z_AL_5(
        /** 최상단 부모 타이틀 텍스트 **/
        override val item: String? = null,

        /** 아이템 내 유입 라벨 **/
        override val itemLabel: String? = null,

        /** 노출하는 아이템의 카테고리 (HOTEL - 10/ LODGE - 50/PENSION - 70/GUEST_HOUSE - 90/RESORT - 170/APARTMENT - 130) **/
        override val itemCategory: String? = null,

        /** 아이템 이름 **/
        override val itemName: String? = null,

        /** 아이템 평점 **/
        override val itemRate: String? = null,

        /** 아이템 리뷰 수 **/
        override val itemReviewCount: String? = null,

        /** 아이템 위치(지역, 역) **/
        override val itemLocation: String? = null,

        /** 찜 상품 여부 **/
        override val itemIsZzim: String? = null,

        /** 아이템 배정 가능 객실 수 **/
        override val itemRoomRemaining: String? = null,

        /** 아이템 할인가 **/
        override val itemDiscount: String? = null,

        /** 아이템 정가 **/
        override val itemStrikePrice: String? = null,

        /** 아이템 노출 가격 **/
        override val itemPrice: String? = null,

        /** 아이템 리스트 인덱스 **/
        override val itemIndex: String? = null,

        /** 아이템 노출 가격 명칭 **/
        override val itemPriceLabel: String? = null,

        /** 아이템 태그 **/
        override val itemTag: String? = null
    ) : YH_Z_AL(
        TagTrigger.YH_Z_AL_5,
        TagActionType.APPEAR_YH,
        availableCount = null,
        dateText = null,
        endDate = null,
        event = null,
        isZzimAft = null,
        item = item,
        itemCategory = itemCategory,
        itemDiscount = itemDiscount,
        itemIndex = itemIndex,
        itemIsZzim = itemIsZzim,
        itemLabel = itemLabel,
        itemLocation = itemLocation,
        itemName = itemName,
        itemPrice = itemPrice,
        itemPriceLabel = itemPriceLabel,
        itemRate = itemRate,
        itemReviewCount = itemReviewCount,
        itemRoomRemaining = itemRoomRemaining,
        itemStrikePrice = itemStrikePrice,
        itemTag = itemTag,
        night = null,
        parentId = null,
        parentName = null,
        people = null,
        resultCount = null,
        startDate = null,
        tap = null,
        tapAft = null,
        title = null,
        toastText = null
    )

    /**
     * `yh-z-al-6` - 찜 요소 클릭 (선택 후 텍스트 포함)
     */
    data class YH_Z_AL_6(
        /** 찜 요소 텍스트 **/
        override val tap: String? = null,

        /** 탭 선택 후 텍스트 **/
        override val tapAft: String? = null

    ) : YH_Z_AL(
        TagTrigger.YH_Z_AL_6,
        TagActionType.CLICK_YH,
        availableCount = null,
        dateText = null,
        endDate = null,
        event = null,
        isZzimAft = null,
        item = null,
        itemCategory = null,
        itemDiscount = null,
        itemIndex = null,
        itemIsZzim = null,
        itemLabel = null,
        itemLocation = null,
        itemName = null,
        itemPrice = null,
        itemPriceLabel = null,
        itemRate = null,
        itemReviewCount = null,
        itemRoomRemaining = null,
        itemStrikePrice = null,
        itemTag = null,
        night = null,
        parentId = null,
        parentName = null,
        people = null,
        resultCount = null,
        startDate = null,
        tap = tap,
        tapAft = tapAft,
        title = null,
        toastText = null
    )

    /**
     * `yh-z-al-7` - 캘린더 바텀 시트 진입
     */
    data class YH_Z_AL_7(
        /** 표시하는 날짜 텍스트 **/
        override val dateText: String? = null,

        /** 검색 중인 체크인 **/
        override val startDate: String? = null,

        /** 검색 중인 체크아웃 **/
        override val endDate: String? = null,
    ) : YH_Z_AL(
        TagTrigger.YH_Z_AL_7,
        TagActionType.CLICK_YH,
        availableCount = null,
        dateText = dateText,
        endDate = endDate,
        event = null,
        isZzimAft = null,
        item = null,
        itemCategory = null,
        itemDiscount = null,
        itemIndex = null,
        itemIsZzim = null,
        itemLabel = null,
        itemLocation = null,
        itemName = null,
        itemPrice = null,
        itemPriceLabel = null,
        itemRate = null,
        itemReviewCount = null,
        itemRoomRemaining = null,
        itemStrikePrice = null,
        itemTag = null,
        night = null,
        parentId = null,
        parentName = null,
        people = null,
        resultCount = null,
        startDate = startDate,
        tap = null,
        tapAft = null,
        title = null,
        toastText = null
    )

    /**
     * `yh-z-al-8` - 객실/인원 바텀 시트 진입
     */
    data class YH_Z_AL_8(
        /** 검색 중인 인원 **/
        override val people: String? = null,
    ) : YH_Z_AL(
        TagTrigger.YH_Z_AL_8,
        TagActionType.CLICK_YH,
        availableCount = null,
        dateText = null,
        endDate = null,
        event = null,
        isZzimAft = null,
        item = null,
        itemCategory = null,
        itemDiscount = null,
        itemIndex = null,
        itemIsZzim = null,
        itemLabel = null,
        itemLocation = null,
        itemName = null,
        itemPrice = null,
        itemPriceLabel = null,
        itemRate = null,
        itemReviewCount = null,
        itemRoomRemaining = null,
        itemStrikePrice = null,
        itemTag = null,
        night = null,
        parentId = null,
        parentName = null,
        people = people,
        resultCount = null,
        startDate = null,
        tap = null,
        tapAft = null,
        title = null,
        toastText = null
    )

    /**
     * `yh-z-al-9` - 찜 타이틀 노출
     */
    data class YH_Z_AL_9(
        /** 찜 화면 타이틀 text **/
        override val title: String? = null,

        /** 표시하는 날짜 텍스트 **/
        override val dateText: String? = null,

        /** 검색 중인 체크인 **/
        override val startDate: String? = null,

        /** 검색 중인 체크아웃 **/
        override val endDate: String? = null,

        /** 검색 중인 인원 **/
        override val people: String? = null,
    ) : YH_Z_AL(
        TagTrigger.YH_Z_AL_9,
        TagActionType.VIEW_VIEW_YH,
        availableCount = null,
        dateText = dateText,
        endDate = endDate,
        event = null,
        isZzimAft = null,
        item = null,
        itemCategory = null,
        itemDiscount = null,
        itemIndex = null,
        itemIsZzim = null,
        itemLabel = null,
        itemLocation = null,
        itemName = null,
        itemPrice = null,
        itemPriceLabel = null,
        itemRate = null,
        itemReviewCount = null,
        itemRoomRemaining = null,
        itemStrikePrice = null,
        itemTag = null,
        night = null,
        parentId = null,
        parentName = null,
        people = people,
        resultCount = null,
        startDate = startDate,
        tap = null,
        tapAft = null,
        title = title,
        toastText = null
    )

    /**
     * `yh-z-al-10` - 찜 타이틀 클릭
     */
    data class YH_Z_AL_10(
        /** 찜 화면 타이틀 text **/
        override val title: String? = null,

        /** 찜 페이지 내 클릭 요소 이름 **/
        override val tap: String? = null,

        /** 탭 선택 후 '이동' 텍스트 **/
        override val tapAft: String? = null,
    ) : YH_Z_AL(
        TagTrigger.YH_Z_AL_10,
        TagActionType.CLICK_YH,
        availableCount = null,
        dateText = null,
        endDate = null,
        event = null,
        isZzimAft = null,
        item = null,
        itemCategory = null,
        itemDiscount = null,
        itemIndex = null,
        itemIsZzim = null,
        itemLabel = null,
        itemLocation = null,
        itemName = null,
        itemPrice = null,
        itemPriceLabel = null,
        itemRate = null,
        itemReviewCount = null,
        itemRoomRemaining = null,
        itemStrikePrice = null,
        itemTag = null,
        night = null,
        parentId = null,
        parentName = null,
        people = null,
        resultCount = null,
        startDate = null,
        tap = tap,
        tapAft = tapAft,
        title = title,
        toastText = null
    )

    /**
     * `yh-z-al-11` - 찜 화면 백 버튼 클릭
     */
    data class YH_Z_AL_11(
        /** 찜 화면 타이틀 text **/
        override val title: String? = null,

        /** 표시하는 날짜 텍스트 **/
        override val dateText: String? = null,

        /** 검색 중인 체크인 **/
        override val startDate: String? = null,

        /** 검색 중인 체크아웃 **/
        override val endDate: String? = null,

        /** 검색 중인 인원 **/
        override val people: String? = null,
    ) : YH_Z_AL(
        TagTrigger.YH_Z_AL_11,
        TagActionType.BACK_YH,
        availableCount = null,
        dateText = dateText,
        endDate = endDate,
        event = null,
        isZzimAft = null,
        item = null,
        itemCategory = null,
        itemDiscount = null,
        itemIndex = null,
        itemIsZzim = null,
        itemLabel = null,
        itemLocation = null,
        itemName = null,
        itemPrice = null,
        itemPriceLabel = null,
        itemRate = null,
        itemReviewCount = null,
        itemRoomRemaining = null,
        itemStrikePrice = null,
        itemTag = null,
        night = null,
        parentId = null,
        parentName = null,
        people = people,
        resultCount = null,
        startDate = startDate,
        tap = null,
        tapAft = null,
        title = title,
        toastText = null
    )

    /**
     * `yh-z-al-12` - 박수 선택 버튼 클릭
     */
    data class YH_Z_AL_12(
        /** 찜 화면 타이틀 text **/
        override val title: String? = null,

        /** 표시하는 날짜 텍스트 **/
        override val dateText: String? = null,

        /** 검색 중인 체크인 **/
        override val startDate: String? = null,

        /** 검색 중인 체크아웃 **/
        override val endDate: String? = null,

        /** 검색 중인 인원 **/
        override val people: String? = null,

        /** 박수 선택 버튼 text **/
        override val night: String? = null
    ) : YH_Z_AL(
        TagTrigger.YH_Z_AL_12,
        TagActionType.CLICK_YH,
        availableCount = null,
        dateText = dateText,
        endDate = endDate,
        event = null,
        isZzimAft = null,
        item = null,
        itemCategory = null,
        itemDiscount = null,
        itemIndex = null,
        itemIsZzim = null,
        itemLabel = null,
        itemLocation = null,
        itemName = null,
        itemPrice = null,
        itemPriceLabel = null,
        itemRate = null,
        itemReviewCount = null,
        itemRoomRemaining = null,
        itemStrikePrice = null,
        itemTag = null,
        night = night,
        parentId = null,
        parentName = null,
        people = people,
        resultCount = null,
        startDate = startDate,
        tap = null,
        tapAft = null,
        title = title,
        toastText = null
    )

    /**
     * `yh-z-al-13` - 찜 아이템 선택
     */
    data class YH_Z_AL_13(
        /** 최상단 부모 타이틀 텍스트 **/
        override val item: String? = null,

        /** 찜 요소 텍스트 **/
        override val tap: String? = null,

        /** 표시하는 날짜 텍스트 **/
        override val dateText: String? = null,

        /** 검색 중인 체크인 **/
        override val startDate: String? = null,

        /** 검색 중인 체크아웃 **/
        override val endDate: String? = null,

        /** 검색 중인 인원 **/
        override val people: String? = null,

        /** 아이템 내 유입 라벨 **/
        override val itemLabel: String? = null,

        /** 노출하는 아이템의 카테고리 (HOTEL - 10/ LODGE - 50/PENSION - 70/GUEST_HOUSE - 90/RESORT - 170/APARTMENT - 130) **/
        override val itemCategory: String? = null,

        /** 아이템 이름 **/
        override val itemName: String? = null,

        /** 아이템 평점 **/
        override val itemRate: String? = null,

        /** 아이템 리뷰 수 **/
        override val itemReviewCount: String? = null,

        /** 아이템 위치(지역, 역) **/
        override val itemLocation: String? = null,

        /** 찜 상품 여부 **/
        override val itemIsZzim: String? = null,

        /** 아이템 배정 가능 객실 수 **/
        override val itemRoomRemaining: String? = null,

        /** 아이템 할인가 **/
        override val itemDiscount: String? = null,

        /** 아이템 정가 **/
        override val itemStrikePrice: String? = null,

        /** 아이템 노출 가격 **/
        override val itemPrice: String? = null,

        /** 아이템 리스트 인덱스 **/
        override val itemIndex: String? = null,

        /** 아이템 노출 가격 명칭 **/
        override val itemPriceLabel: String? = null,

        /** 아이템 태그 **/
        override val itemTag: String? = null
    ) :
        YH_Z_AL(
            TagTrigger.YH_Z_AL_13,
            TagActionType.CLICK_YH,
            availableCount = null,
            dateText = dateText,
            endDate = endDate,
            event = null,
            isZzimAft = null,
            item = item,
            itemCategory = itemCategory,
            itemDiscount = itemDiscount,
            itemIndex = itemIndex,
            itemIsZzim = itemIsZzim,
            itemLabel = itemLabel,
            itemLocation = itemLocation,
            itemName = itemName,
            itemPrice = itemPrice,
            itemPriceLabel = itemPriceLabel,
            itemRate = itemRate,
            itemReviewCount = itemReviewCount,
            itemRoomRemaining = itemRoomRemaining,
            itemStrikePrice = itemStrikePrice,
            itemTag = itemTag,
            night = null,
            parentId = null,
            parentName = null,
            people = people,
            resultCount = null,
            startDate = startDate,
            tap = tap,
            tapAft = null,
            title = null,
            toastText = null
        )

    /**
     * `yh-z-al-14` - 부모 선택
     */
    data class YH_Z_AL_14(
        /** 찜 페이지 내 클릭 요소 이름 (구분 - 필수) **/
        override val tap: String? = null,

        /** 클릭 영역에 따라 찜 true / false **/
        override val isZzimAft: String? = null,

        /** 숙소 부모 ID **/
        override val parentId: String? = null,

        /** 표시하는 날짜 텍스트 **/
        override val dateText: String? = null,

        /** 검색 중인 체크인 **/
        override val startDate: String? = null,

        /** 검색 중인 체크아웃 **/
        override val endDate: String? = null,

        /** 숙소 부모 이름 **/
        override val parentName: String? = null,
    ) : YH_Z_AL(
        TagTrigger.YH_Z_AL_14,
        TagActionType.CLICK_YH,
        availableCount = null,
        dateText = dateText,
        endDate = endDate,
        event = null,
        isZzimAft = isZzimAft,
        item = null,
        itemCategory = null,
        itemDiscount = null,
        itemIndex = null,
        itemIsZzim = null,
        itemLabel = null,
        itemLocation = null,
        itemName = null,
        itemPrice = null,
        itemPriceLabel = null,
        itemRate = null,
        itemReviewCount = null,
        itemRoomRemaining = null,
        itemStrikePrice = null,
        itemTag = null,
        night = null,
        parentId = parentId,
        parentName = parentName,
        people = null,
        resultCount = null,
        startDate = startDate,
        tap = tap,
        tapAft = null,
        title = null,
        toastText = null
    )

    /**
     * `yh-z-al-15` - 토스트 노출
     */
    data class YH_Z_AL_15(
        /** 토스트 내 텍스트 **/
        override val toastText: String? = null,
    ) : YH_Z_AL(
        TagTrigger.YH_Z_AL_15,
        TagActionType.VIEW_VIEW_YH,
        availableCount = null,
        dateText = null,
        endDate = null,
        event = null,
        isZzimAft = null,
        item = null,
        itemCategory = null,
        itemDiscount = null,
        itemIndex = null,
        itemIsZzim = null,
        itemLabel = null,
        itemLocation = null,
        itemName = null,
        itemPrice = null,
        itemPriceLabel = null,
        itemRate = null,
        itemReviewCount = null,
        itemRoomRemaining = null,
        itemStrikePrice = null,
        itemTag = null,
        night = null,
        parentId = null,
        parentName = null,
        people = null,
        resultCount = null,
        startDate = null,
        tap = null,
        tapAft = null,
        title = null,
        toastText = toastText
    )


}
