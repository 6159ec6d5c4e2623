package kr.solvavik.abouthere.base.gtm.event

import kr.solvavik.abouthere.analytics.model.gtm.TagActionType
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.analytics.model.gtm.TagTrigger

// Base tag for the YH_AS item events; passes the item fields on to TagCode.
sealed class YH_AS(
    tag: TagTrigger,
    send: TagActionType,
    item: String? = null,
    itemName: String? = null,
    itemLabel: String? = null,
    itemRate: String? = null,
    itemReviewCount: String? = null,
    itemLocation: String? = null,
    itemDiscount: String? = null,
    itemStrikePrice: String? = null,
    itemPrice: String? = null,
    itemIndex: String? = null,
    moduleId: String? = null,
    componentsId: String? = null,
    parentId: String? = null,
    title: String? = null,
    subTitle: String? = null,
    page: String? = null,
    section: String? = null,
    action: String? = null,
    funnel: String? = null,
    service: String? = null,
    itemType: String? = null,
) : TagCode(
    tag = tag,
    send = send,
    item = item,
    itemName = itemName,
    itemLabel = itemLabel,
    itemRate = itemRate,
    itemReviewCount = itemReviewCount,
    itemLocation = itemLocation,
    itemDiscount = itemDiscount,
    itemStrikePrice = itemStrikePrice,
    itemPrice = itemPrice,
    itemIndex = itemIndex,
    moduleId = moduleId,
    componentsId = componentsId,
    parentId = parentId,
    title = title,
    subTitle = subTitle,
    page = page,
    section = section,
    action = action,
    funnel = funnel,
    service = service,
    itemType = itemType,
) {

    /**
     * Every field defaults to null here. A subclass that overrides them in its constructor
     * replaces these values for property reads, but TagCode still gets whatever was passed to its
     * constructor.
     */
    override val item: String? = null // 노출 상품 정보
    override val itemName: String? = null
    override val itemLabel: String? = null // 상품 라벨 정보
    override val itemRate: String? = null // 상품 별점 정보
    override val itemReviewCount: String? = null // 상품 리뷰 개수 정보
    override val itemLocation: String? = null // 상품 위치 정보
    override val itemDiscount: String? = null // 상품 할인율 정보
    override val itemStrikePrice: String? = null // 상품 취소선 가격 정보
    override val itemPrice: String? = null // 상품 가격 정보
    override val itemIndex: String? = null // 노출 상품 정보(아이템 인덱스)

    /**
     * The property is modulesId, but it reaches TagCode through the moduleId constructor
     * parameter.
     */
    override val modulesId: String? = null // 현재 컴포넌트의 모듈명
    override val componentsId: String? = null // 현재 컴포넌트의 고유 ID (Index)
    override val parentId: String? = null // 부모 컴포넌트 ID
    override val title: String? = null // 현재 컴포넌트의 타이틀명
    override val subTitle: String? = null // 현재 컴포넌트의 서브 타이틀명
    override val page: String? = null
    override val section: String? = null
    override val action: String? = null
    override val funnel: String? = null
    override val service: String? = null
    override val itemType: String? = null // 상품 타입 정보

    /**
     * Click event sent as TagTrigger.YH_AS_21 with TagActionType.CLICK_YH. The item fields,
     * itemIndex, modulesId, componentsId and subTitle reach TagCode with null turned into an empty
     * string. parentId, title, page, section, action, funnel, service and itemType pass through
     * unchanged and may stay null. The data-class properties keep the raw arguments, so item =
     * null reads back as null even though TagCode was given "". equals, hashCode and copy use only
     * these constructor properties.
     */
    data class YH_AS_21(
        override val item: String? = null, // 노출 상품 정보
        override val itemName: String? = null,
        override val itemLabel: String? = null, // 상품 라벨 정보
        override val itemRate: String? = null, // 상품 별점 정보
        override val itemReviewCount: String? = null, // 상품 리뷰 개수 정보
        override val itemLocation: String? = null, // 상품 위치 정보
        override val itemDiscount: String? = null, // 상품 할인율 정보
        override val itemStrikePrice: String? = null, // 상품 취소선 가격 정보
        override val itemPrice: String? = null, // 상품 가격 정보
        override val componentsId: String? = null, // 현재 컴포넌트의 고유 ID (Index)
        override val itemIndex: String? = null, // 노출 상품 정보(아이템 인덱스)
        override val subTitle: String? = null, // 현재 컴포넌트의 서브 타이틀명
        override val modulesId: String? = null, // 현재 컴포넌트의 모듈명
        override val title: String? = null,
        override val page: String? = null,
        override val section: String? = null,
        override val action: String? = null,
        override val funnel: String? = null,
        override val service: String? = null,
        override val itemType: String? = null, // 상품 타입 정보
        override val parentId: String? = null, // 부모 컴포넌트 ID

        ) : YH_AS(
        tag = TagTrigger.YH_AS_21,
        send = TagActionType.CLICK_YH,
        item = item.orEmpty(),
        itemName = itemName.orEmpty(),
        itemLabel = itemLabel.orEmpty(),
        itemRate = itemRate.orEmpty(),
        itemReviewCount = itemReviewCount.orEmpty(),
        itemLocation = itemLocation.orEmpty(),
        itemDiscount = itemDiscount.orEmpty(),
        itemStrikePrice = itemStrikePrice.orEmpty(),
        itemPrice = itemPrice.orEmpty(),
        itemIndex = itemIndex.orEmpty(),
        moduleId = modulesId.orEmpty(),
        componentsId = componentsId.orEmpty(),
        parentId = parentId,
        title = title,
        subTitle = subTitle.orEmpty(),
        page = page,
        section = section,
        action = action,
        funnel = funnel,
        service = service,
        itemType = itemType
    )
}
