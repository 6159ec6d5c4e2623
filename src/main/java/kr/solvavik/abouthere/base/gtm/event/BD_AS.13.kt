package kr.solvavik.abouthere.base.gtm.event

import kr.solvavik.abouthere.analytics.model.gtm.TagActionType
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.analytics.model.gtm.TagTrigger

/**
 * Sealed so every tag in this family is declared here; each subclass fixes its own trigger and
 * action type and passes its field values up to the open properties. All fields are nullable
 * strings defaulting to null, so a tag can be built with only the values known at the call site.
 */
sealed class BD_AS(
    trigger: TagTrigger,
    actionType: TagActionType,
    open val childId: String? = null,
    open val childName: String? = null,
    open val infantId: String? = null,
    open val infantName: String? = null,
    open val itemDiscount: String? = null,
    open val itemIndex: String? = null,
    open val itemPrice: String? = null,
    open val itemPriceLabel: String? = null,
    open val itemPromotion: String? = null,
    open val itemRemain: String? = null,
    open val itemScheduleInfo: String? = null,
    open val itemStatus: String? = null,
    open val itemStrikePrice: String? = null,
    open val parentId: String? = null,
    open val title: String? = null,
) : TagCode(trigger, actionType) {

    /**
     * 아이템 상태 태깅
     * @param title 타이틀
     * @param parentId 상위아이템 ID
     * @param childId 하위아이템 ID
     * @param childName 하위아이템 이름
     * @param infantId 최하위아이템 ID
     * @param infantName 최하위아이템 이름
     * @param itemRemain 아이템 잔여갯수
     * @param itemDiscount 아이템 할인율
     * @param itemStrikePrice 아이템 할인 전 가격
     * @param itemPrice 아이템 할인 후 가격
     * @param itemScheduleInfo 아이템 일정
     * @param itemPriceLabel 아이템 가격정책
     * @param itemPromotion 아이템 프로모션
     * @param itemIndex 아이템 순번
     * @param itemStatus 아이템 상태
     */
    data class BD_AS_41(
        override val title: String? = null,
        override val parentId: String? = null,
        override val childId: String? = null,
        override val childName: String? = null,
        override val infantId: String? = null,
        override val infantName: String? = null,
        override val itemRemain: String? = null,
        override val itemDiscount: String? = null,
        override val itemStrikePrice: String? = null,
        override val itemPrice: String? = null,
        override val itemScheduleInfo: String? = null,
        override val itemPriceLabel: String? = null,
        override val itemPromotion: String? = null,
        override val itemIndex: String? = null,
        override val itemStatus: String? = null,
    ) : BD_AS(
        trigger = TagTrigger.BD_AS_41,
        actionType = TagActionType.APPEAR_BD,
        childId = childId,
        childName = childName,
        infantId = infantId,
        infantName = infantName,
        itemDiscount = itemDiscount,
        itemIndex = itemIndex,
        itemPrice = itemPrice,
        itemPriceLabel = itemPriceLabel,
        itemPromotion = itemPromotion,
        itemRemain = itemRemain,
        itemScheduleInfo = itemScheduleInfo,
        itemStatus = itemStatus,
        itemStrikePrice = itemStrikePrice,
        parentId = parentId,
        title = title,
    ) {

        /**
         * Always true for this tag, so it is flagged as an appear event, which matches the
         * APPEAR_BD action type passed to the parent. The overridden constructor properties
         * already hold the same values the parent receives; they are redeclared to give the data
         * class its equals, copy and componentN over them.
         */
        override var isAppearMode = true
    }
}
