package kr.solvavik.abouthere.base.gtm.event

import kr.solvavik.abouthere.analytics.model.gtm.TagActionType
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.analytics.model.gtm.TagTrigger

/**
 * Sealed-style family of tag events: each nested type fixes its own TagTrigger and TagActionType
 * and passes only the fields that event reports, so every other TagCode field stays null.
 * Parameters declared with override var are redeclared by subclasses and become their data-class
 * properties, while plain parameters such as areaName, id, label or layer go only to TagCode and
 * cannot be set from a subclass here. The constructor's slotName is handed to TagCode as slot, so
 * the two names differ on purpose. Adding a new event means adding a matching TagTrigger entry and
 * forwarding each overridden field by name, since any field left out of the super call reaches
 * TagCode as null. YZ_SI_20 carries no data, so it is a single object; YZ_SI_21 has no default for
 * mapLocation, so callers must always supply it, even if null, unlike YZ_SI_2.
 */
abstract class YZ_SI(
    trigger: TagTrigger,
    actionType: TagActionType,
    areaName: String? = null,
    override var category: String? = null,
    override var dateText: String? = null,
    override var endDate: String? = null,
    id: String? = null,
    override var itemDiscount: String? = null,
    override var itemGrade: String? = null,
    override var itemGradeText: String? = null,
    override var itemIndex: String? = null,
    override var itemIsStatus: String? = null,
    override var itemName: String? = null,
    override var itemPrice: String? = null,
    override var itemRate: String? = null,
    override var itemReviewCount: String? = null,
    override var itemStatus: String? = null,
    override var itemStrikePrice: String? = null,
    label: String? = null,
    layer: String? = null,
    loginStatus: String? = null,
    maxCost: String? = null,
    minCost: String? = null,
    override var parentId: String? = null,
    override var people: String? = null,
    placeName: String? = null,
    placeType: String? = null,
    slotName: String?= null,
    override var startDate: String? = null,
    override var title: String? = null,
    targetModuleName: String?= null,
    override var mapLocation: String? = null
) : TagCode(
    trigger = trigger,
    actionType = actionType,
    areaName = areaName,
    category = category,
    dateText = dateText,
    endDate = endDate,
    id = id,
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
    label = label,
    layer = layer,
    loginStatus = loginStatus,
    maxCost = maxCost,
    minCost = minCost,
    parentId = parentId,
    people = people,
    placeName = placeName,
    placeType = placeType,
    slot = slotName,
    startDate = startDate,
    title = title,
    targetModuleName = targetModuleName,
    mapLocation = mapLocation
) {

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
        trigger = TagTrigger.YZ_SI_19,
        actionType = TagActionType.APPEAR_HL,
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
        trigger = TagTrigger.YZ_SI_2,
        actionType = TagActionType.BACK_MAP,
        mapLocation = mapLocation
    )

    /**
     * 주소 클릭
     */
    object YZ_SI_20 : YZ_SI(
        trigger = TagTrigger.YZ_SI_20,
        actionType = TagActionType.CLICK_ADDRESS
    )

    /**
     * 하이라이트 마크 클릭
     */
    data class YZ_SI_21(
        override var mapLocation : String?
    ) : YZ_SI(
        trigger = TagTrigger.YZ_SI_21,
        actionType = TagActionType.CLICK_HL,
        mapLocation = mapLocation
    )

}
