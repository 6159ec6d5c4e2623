package kr.solvavik.abouthere.base.gtm.event

import kr.solvavik.abouthere.analytics.model.gtm.TagActionType
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.analytics.model.gtm.TagTrigger

// @formatter:off
abstract class YH_AS(
    tagTrigger: TagTrigger,
    actionType: TagActionType,

    /** 타이틀 **/
    open val title: String? = null,

    /** 위치 **/
    open val page: String? = null,

    /** 위치 세부 **/
    open val section: String? = null,

    /** 이벤트실행 **/
    open val action: String? = null,

    /** 전환단계 **/
    open val funnel: String? = null,

    /** 서비스명 **/
    open val service: String? = null,

    open val modulesId: String? = null,
    open val componentsId: String? = null,

    /** 상품명 **/
    open val item: String? = null,

    open val itemType: String? = null,

    /** 아이템 순서 **/
    open val itemIndex: String? = null,

    /** 탭명 **/
    open val tab: String? = null,

    /** 부모상품 ID **/
    open val parentId: String? = null,

    /** 부모상품명 **/
    open val parentName: String? = null,

    /** 평점 **/
    open val itemRate: String? = null,

    /** 리뷰수 **/
    open val itemReviewCount: String? = null,

    /** 지역(시,구,군) **/
    open val itemLocation: String? = null,

    /** 정가 **/
    open val itemStrikePrice: String? = null,

    /** 할인가 **/
    open val itemPrice: String? = null,

    /** 서비스 타입 **/
    open val itemStatus: String? = null,

    /** 렌트 정가 **/
    open val itemRentInfoStrikePrice: String? = null,

    /** 렌트 할인가 **/
    open val itemRentInfoPrice: String? = null,

    /** 렌트 운행기간 **/
    open val itemRentInfoScheduleInfo: String? = null,

    /** 렌트 서비스 타입 **/
    open val itemRentInfoStatus: String? = null,

    /** 스테이 정가 **/
    open val itemStayInfoStrikePrice: String? = null,

    /** 스테이 할인가 **/
    open val itemStayInfoPrice: String? = null,

    /** 스테이 체류기간 **/
    open val itemStayInfoScheduleInfo: String? = null,

    /** 스테이 서비스 타입 **/
    open val itemStayInfoStatus: String? = null,

    ) : TagCode(
    tagTrigger = tagTrigger,
    actionType = actionType
) {

    /** 서비스: 서비스명, 페이지명, 탭명, 카테고리, 아이템명 **/
    data class YH_AS_163(
        override val title: String? = null,
        override val page: String? = null,
        override val section: String? = null,
        override val action: String? = null,
        override val funnel: String? = null,
        override val service: String? = null,
        override val item: String? = null,
        override val itemType: String? = null,
        override val itemIndex: String? = null,
        override val tab: String? = null,

        override val parentId: String? = null,
        override val parentName: String? = null,
        override val itemRate: String? = null,
        override val itemReviewCount: String? = null,
        override val itemLocation: String? = null,
        override val itemStrikePrice: String? = null,
        override val itemPrice: String? = null,
        override val itemStatus: String? = null,
        override val itemRentInfoStrikePrice: String? = null,
        override val itemRentInfoPrice: String? = null,
        override val itemRentInfoScheduleInfo: String? = null,
        override val itemRentInfoStatus: String? = null,
        override val itemStayInfoStrikePrice: String? = null,
        override val itemStayInfoPrice: String? = null,
        override val itemStayInfoScheduleInfo: String? = null,
        override val itemStayInfoStatus: String? = null,

        override val modulesId: String? = null,
        override val componentsId: String? = null,
    ) : YH_AS(
        tagTrigger = TagTrigger.YH_AS_163,
        actionType = TagActionType.APPEAR_YH


    ) {
        // Kept out of the constructor so it takes no part in equals, hashCode and toString
        override var isAppearMode: Boolean = false
    }

    /** 상품 클릭: 서비스명, 페이지명, 탭명, 카테고리, 아이템명 **/
    data class YH_AS_164(
        override val title: String? = null,
        override val page: String? = null,
        override val section: String? = null,
        override val action: String? = null,
        override val funnel: String? = null,
        override val service: String? = null,
        override val item: String? = null,
        override val itemType: String? = null,
        override val tab: String? = null,

        override val modulesId: String? = null,
        override val componentsId: String? = null,
    ) : YH_AS(
        tagTrigger = TagTrigger.YH_AS_164,
        actionType = TagActionType.CLICK_YH,
        item = item,
        modulesId = modulesId,
        componentsId = componentsId,
        title = title,
        page = page,
        section = section,
        action = action,
        funnel = funnel,
        service = service,
        itemType = itemType,
        tab = tab
    )



}
// @formatter:on
