/*
 * Models a family of analytics tag events whose payload fields are all nullable strings, with each
 * concrete subclass fixing one TagTrigger code and one TagActionType. A caller builds the subclass
 * for the event it wants, filling only the fields that event carries, and then reads it through
 * the TagCode contract. tag() returns the fixed action type, and params() pairs every field with
 * its TagProperty column and passes the pairs to tagBundle. A field that a subclass does not
 * declare keeps the base default of null, so every event hands tagBundle the same twenty-five
 * columns, with the unused ones null. Subclass fields are mutable vars, so params() reads whatever
 * they hold when it is called, not only what was passed at construction.
 */
package kr.solvavik.abouthere.base.gtm.event

import android.os.Bundle
import kr.solvavik.abouthere.analytics.model.gtm.TagActionType
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.analytics.model.gtm.TagProperty
import kr.solvavik.abouthere.analytics.model.gtm.TagTrigger

/**
 * Declares all twenty-five possible fields as open vals defaulting to null, hands code to TagCode,
 * and keeps type for tag(). Each subclass redeclares its own fields as override var and also
 * forwards them to this constructor. The base backing fields then hold a copy of the starting
 * values, but every read of those properties, including in params(), dispatches to the subclass
 * getter. No subclass shown here sets event, so it stays null for all of them.
 */
sealed class BL_AS(
    code: TagTrigger,
    val type: TagActionType,
    open val availableCount: String? = null,
    open val dateText: String? = null,
    open val endDate: String? = null,
    open val event: String? = null,
    open val isBlack: String? = null,
    open val isZzim: String? = null,
    open val isZzimAft: String? = null,
    open val itemDiscount: String? = null,
    open val itemIndex: String? = null,
    open val itemIsStatus: String? = null,
    open val itemLabel: String? = null,
    open val itemName: String? = null,
    open val itemPrice: String? = null,
    open val itemPriceLabel: String? = null,
    open val itemPromotion: String? = null,
    open val itemStrikePrice: String? = null,
    open val itemSubName: String? = null,
    open val itemStatus: String? = null,
    open val night: String? = null,
    open val parentId: String? = null,
    open val resultCount: String? = null,
    open val startDate: String? = null,
    open val subTitle: String? = null,
    open val title: String? = null,
    open val toastText: String? = null
): TagCode(code) {

    /**
     * Reads each property through its possibly overridden getter, so a value reassigned on a
     * subclass instance after construction is the one sent. For example, BL_AS_6(title = "A",
     * toastText = "B") yields title paired with "A" and toast text paired with "B", while the
     * other 23 pairs carry null. How tagBundle treats those null values is decided inside
     * tagBundle, not here.
     */
    override fun params(): Bundle =
        tagBundle(
            TagProperty.BLACK_PLP_DATE_TEXT.column to dateText,
            TagProperty.BLACK_PLP_END_DATE.column to endDate,
            TagProperty.BLACK_PLP_AVAILABLE_COUNT.column to availableCount,
            TagProperty.BLACK_PLP_NIGHT.column to night,
            TagProperty.BLACK_PLP_RESULT_COUNT.column to resultCount,
            TagProperty.BLACK_PLP_START_DATE.column to startDate,
            TagProperty.BLACK_PLP_SUB_TITLE.column to subTitle,
            TagProperty.BLACK_PLP_TITLE.column to title,
            TagProperty.BLACK_PLP_PARENT_ID.column to parentId,
            TagProperty.BLACK_PLP_IS_ZZIM_AFT.column to isZzimAft,
            TagProperty.BLACK_PLP_ITEM_LABEL.column to itemLabel,
            TagProperty.BLACK_PLP_ITEM_NAME.column to itemName,
            TagProperty.BLACK_PLP_ITEM_SUB_NAME.column to itemSubName,
            TagProperty.BLACK_PLP_ITEM_DISCOUNT.column to itemDiscount,
            TagProperty.BLACK_PLP_ITEM_STRIKE_PRICE.column to itemStrikePrice,
            TagProperty.BLACK_PLP_ITEM_STATUS.column to itemStatus,
            TagProperty.BLACK_PLP_ITEM_PRICE.column to itemPrice,
            TagProperty.BLACK_PLP_ITEM_PRICE_LABEL.column to itemPriceLabel,
            TagProperty.BLACK_PLP_ITEM_PROMOTION.column to itemPromotion,
            TagProperty.BLACK_PLP_ITEM_INDEX.column to itemIndex,
            TagProperty.BLACK_PLP_ITEM_IS_STATUS.column to itemIsStatus,
            TagProperty.BLACK_PLP_IS_ZZIM.column to isZzim,
            TagProperty.BLACK_PLP_IS_BLACK.column to isBlack,
            TagProperty.BLACK_PLP_TOAST_TEXT.column to toastText,
            TagProperty.BLACK_PLP_EVENT.column to event,
        )

    /**
     * Returns the action type that the subclass fixed at construction. Several subclasses share
     * one type: BL_AS_1, BL_AS_6 and BL_AS_9 use VIEW_VIEW_BL, BL_AS_3 and BL_AS_10 use BACK_BL,
     * and BL_AS_4, BL_AS_5, BL_AS_7 and BL_AS_11 use CLICK_BL. For those, only the TagTrigger code
     * passed to TagCode tells the events apart.
     */
    override fun tag(): TagActionType = type

    // 블랙 최초 진입
    data class BL_AS_1(
        override var title: String? = null,
        override var subTitle: String? = null,
        override var dateText: String? = null,
        override var startDate: String? = null,
        override var endDate: String? = null,
        override var night: String? = null,
        override var resultCount: String? = null,
    ) : BL_AS(
        code = TagTrigger.BL_AS_1,
        type = TagActionType.VIEW_VIEW_BL,
        dateText = dateText,
        endDate = endDate,
        night = night,
        resultCount = resultCount,
        startDate = startDate,
        subTitle = subTitle,
        title = title
    )

    // 블랙 최초 데이터 수신
    data class BL_AS_2(
        override var title: String? = null,
        override var subTitle: String? = null,
        override var dateText: String? = null,
        override var startDate: String? = null,
        override var endDate: String? = null,
        override var night: String? = null,
        override var resultCount: String? = null,
    ) : BL_AS(
        code = TagTrigger.BL_AS_2,
        type = TagActionType.VIEW_API_BL,
        dateText = dateText,
        endDate = endDate,
        night = night,
        resultCount = resultCount,
        startDate = startDate,
        subTitle = subTitle,
        title = title
    )

    // 블랙 데이터 수정 수신
    data class BL_AS_3(
        override var title: String? = null,
        override var subTitle: String? = null,
        override var dateText: String? = null,
        override var startDate: String? = null,
        override var endDate: String? = null,
        override var night: String? = null,
        override var resultCount: String? = null,
    ) : BL_AS(
        code = TagTrigger.BL_AS_3,
        type = TagActionType.BACK_BL,
        dateText = dateText,
        endDate = endDate,
        night = night,
        resultCount = resultCount,
        startDate = startDate,
        subTitle = subTitle,
        title = title
    )

    // 블랙 재검색
    data class BL_AS_4(
        override var title: String? = null,
        override var subTitle: String? = null,
        override var dateText: String? = null,
        override var startDate: String? = null,
        override var endDate: String? = null,
        override var night: String? = null,
    ) : BL_AS(
        code = TagTrigger.BL_AS_4,
        type = TagActionType.CLICK_BL,
        dateText = dateText,
        endDate = endDate,
        night = night,
        startDate = startDate,
        subTitle = subTitle,
        title = title
    )

    // 블랙 찜하기/삭제
    data class BL_AS_5(
        override var title: String? = null,
        override var subTitle: String? = null,
        override var isZzimAft: String? = null,
        override var parentId: String? = null,
    ) : BL_AS(
        code = TagTrigger.BL_AS_5,
        type = TagActionType.CLICK_BL,
        isZzimAft = isZzimAft,
        parentId = parentId,
        subTitle = subTitle,
        title = title
    )

    // 블랙 HOT토스트
    data class BL_AS_6(
        override var title: String? = null,
        override var subTitle: String? = null,
        override var toastText: String? = null,
    ) : BL_AS(
        code = TagTrigger.BL_AS_6,
        type = TagActionType.VIEW_VIEW_BL,
        subTitle = subTitle,
        title = title,
        toastText = toastText
    )

    // 블랙 상품 클릭
    data class BL_AS_7(
        override var title: String? = null,
        override var subTitle: String? = null,
        override var dateText: String? = null,
        override var startDate: String? = null,
        override var endDate: String? = null,
        override var night: String? = null,
        override var resultCount: String? = null,
        override var availableCount: String? = null,
        override var parentId: String? = null,
        override var itemLabel: String? = null,
        override var itemName: String? = null,
        override var itemSubName: String? = null,
        override var itemDiscount: String? = null,
        override var itemStrikePrice: String? = null,
        override var itemStatus: String? = null,
        override var itemPrice: String? = null,
        override var itemPriceLabel: String? = null,
        override var itemPromotion: String? = null,
        override var itemIndex: String? = null,
        override var itemIsStatus: String? = null,
        override var isZzim: String? = null,
        override var isBlack: String? = null,
    ) : BL_AS(
        code = TagTrigger.BL_AS_7,
        type = TagActionType.CLICK_BL,
        availableCount = availableCount,
        dateText = dateText,
        endDate = endDate,
        isBlack = isBlack,
        isZzim = isZzim,
        itemDiscount = itemDiscount,
        itemIndex = itemIndex,
        itemIsStatus = itemIsStatus,
        itemLabel = itemLabel,
        itemName = itemName,
        itemPrice = itemPrice,
        itemPriceLabel = itemPriceLabel,
        itemPromotion = itemPromotion,
        itemStrikePrice = itemStrikePrice,
        itemSubName = itemSubName,
        itemStatus = itemStatus,
        night = night,
        parentId = parentId,
        resultCount = resultCount,
        startDate = startDate,
        subTitle = subTitle,
        title = title
    ) {
        // Overrides an inherited flag to true for this click event. Because it is declared in the
        // class body and not the primary constructor, the data-class equals, hashCode, toString
        // and copy ignore it. A copy() result gets a fresh instance whose initializer sets it to
        // true again. Only BL_AS_7 and BL_AS_8 set this flag, even though BL_AS_7 is typed
        // CLICK_BL while BL_AS_8 is APPEAR_BL.
        override var isAppearMode: Boolean = true
    }

    // 블랙 상품 노출
    data class BL_AS_8(
        override var title: String? = null,
        override var subTitle: String? = null,
        override var parentId: String? = null,
        override var itemLabel: String? = null,
        override var itemName: String? = null,
        override var itemSubName: String? = null,
        override var itemDiscount: String? = null,
        override var itemStrikePrice: String? = null,
        override var itemStatus: String? = null,
        override var itemPrice: String? = null,
        override var itemPriceLabel: String? = null,
        override var itemPromotion: String? = null,
        override var itemIndex: String? = null,
        override var itemIsStatus: String? = null,
        override var isZzim: String? = null,
        override var isBlack: String? = null,
    ) : BL_AS(
        code = TagTrigger.BL_AS_8,
        type = TagActionType.APPEAR_BL,
        isBlack = isBlack,
        isZzim = isZzim,
        itemDiscount = itemDiscount,
        itemIndex = itemIndex,
        itemIsStatus = itemIsStatus,
        itemLabel = itemLabel,
        itemName = itemName,
        itemPrice = itemPrice,
        itemPriceLabel = itemPriceLabel,
        itemPromotion = itemPromotion,
        itemStrikePrice = itemStrikePrice,
        itemSubName = itemSubName,
        itemStatus = itemStatus,
        parentId = parentId,
        subTitle = subTitle,
        title = title
    ){
        /**
         * Sets the same inherited flag to true, with the same data-class rules as BL_AS_7: it is
         * not part of equals, hashCode, toString or copy. This event carries the same item fields
         * as BL_AS_7 but none of its date, night, result-count or available-count fields, so those
         * columns stay null in params().
         */
        override var isAppearMode: Boolean = true
    }

    // 최초 뒤로가기
    data class BL_AS_9(
        override var title: String? = null,
        override var dateText: String? = null,
        override var startDate: String? = null,
        override var endDate: String? = null,
    ) : BL_AS(
        code = TagTrigger.BL_AS_9,
        type = TagActionType.VIEW_VIEW_BL,
        dateText = dateText,
        endDate = endDate,
        startDate = startDate,
        title = title
    )

    // 블랙 메인에서 카드검색 백키
    data class BL_AS_10(
        override var title: String? = null,
        override var dateText: String? = null,
        override var startDate: String? = null,
        override var endDate: String? = null,
    ) : BL_AS(
        code = TagTrigger.BL_AS_10,
        type = TagActionType.BACK_BL,
        dateText = dateText,
        endDate = endDate,
        startDate = startDate,
        title = title
    )

    /**
     * Reports a CLICK_BL event under trigger BL_AS_11 carrying title, dateText, startDate, endDate
     * and night. It matches BL_AS_4 except that subTitle is not declared, so subTitle stays null
     * in params(). Since it shares CLICK_BL with BL_AS_4, BL_AS_5 and BL_AS_7, only the trigger
     * code separates these events.
     */
    data class BL_AS_11(
        override var title: String? = null,
        override var dateText: String? = null,
        override var startDate: String? = null,
        override var endDate: String? = null,
        override var night: String? = null,
    ) : BL_AS(
        code = TagTrigger.BL_AS_11,
        type = TagActionType.CLICK_BL,
        dateText = dateText,
        endDate = endDate,
        night = night,
        startDate = startDate,
        title = title
    )
}
