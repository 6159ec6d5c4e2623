package kr.solvavik.abouthere.base.gtm.event

import kr.solvavik.abouthere.analytics.model.gtm.TagActionType
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.analytics.model.gtm.TagTrigger

/**
 * This is the shared shape of every YH_AS tag. Every field is a nullable String that defaults to
 * null, so a subclass sets only the values its event has and leaves the rest null. Prices,
 * ratings, indexes and counts are all Strings here, so numeric formatting is the caller's job.
 * Each subclass fixes its own TagTrigger and TagActionType and passes them to TagCode.
 */
sealed class YH_AS(
    tagTrigger: TagTrigger,
    tagActionType: TagActionType,
    open val item: String? = null,
    open val itemRate: String? = null,
    open val itemReviewCount: String? = null,
    open val itemLocation: String? = null,
    open val itemStrikePrice: String? = null,
    open val itemPrice: String? = null,
    open val itemIndex: String? = null,
    open val itemStatus: String? = null,
    open val modulesId: String? = null,
    open val componentsId: String? = null,
    open val parentId: String? = null,
    open val parentName: String? = null,
    open val title: String? = null,
    open val page: String? = null,
    open val section: String? = null,
    open val action: String? = null,
    open val funnel: String? = null,
    open val service: String? = null,
    open val itemType: String? = null,
    open val tab: String? = null,
    open val itemRentInfoStrikePrice: String? = null,
    open val itemRentInfoPrice: String? = null,
    open val itemRentInfoScheduleInfo: String? = null,
    open val itemRentInfoStatus: String? = null,
    open val itemStayInfoStrikePrice: String? = null,
    open val itemStayInfoPrice: String? = null,
    open val itemStayInfoScheduleInfo: String? = null,
    open val itemStayInfoStatus: String? = null,
) : TagCode(tagTrigger, tagActionType) {

    /**
     * Each constructor field is both overridden here and passed up to the YH_AS constructor. The
     * data-class copy is what equals, hashCode, copy and toString see; the forwarded copy fills
     * the base class's backing fields. If a field is added to one list but not forwarded to the
     * other, the base-class copy stays null, and any reader of that backing field sees null while
     * the data class still holds the value.
     */
    data class YH_AS_162(
        
        override val title: String? = null,

        override val page: String? = null,

        override val section: String? = null,

        override val action: String? = null,

        override val funnel: String? = null,

        override val service: String? = null,

        override val item : String? = null,


        
        override val itemType: String? = null,

        override val itemIndex: String? = null,

        override val tab: String? = null,

        override val parentId : String? = null,

        override val parentName : String? = null,

        
        override val itemRate: String? = null,

        
        override val itemReviewCount: String? = null,

        
        override val itemLocation: String? = null,

        
        override val itemStrikePrice: String? = null,

        
        override val itemPrice: String? = null,

        
        override val itemStatus : String? = null,

        // 렌트카 소속 숙소 가격정보 - 취소선 표시용
        override val itemRentInfoStrikePrice: String? = null,

        // 렌트카 소속 숙소 가격정보 - 가격 정보
        override val itemRentInfoPrice  : String? = null,

        // 렌트카 소속 숙소 가격정보 - 대여일시 정보
        override val itemRentInfoScheduleInfo : String? = null,

        // 렌트카 소속 숙소 가격정보 - 마감상태 정보
        override val itemRentInfoStatus: String? = null,

        // 숙소 소속 숙소 가격정보 - 취소선 표시용
        override val itemStayInfoStrikePrice : String? = null,

        // 숙소 소속 숙소 가격정보 - 가격 정보
        override val itemStayInfoPrice  : String? = null,

        // 숙소 소속 숙소 가격정보 - 대여일시 정보
        override val itemStayInfoScheduleInfo : String? = null,

        // 숙소 소속 숙소 가격정보 - 마감상태 정보
        override val itemStayInfoStatus: String? = null,

        override val modulesId: String? = null,
        override val componentsId: String? = null
    ) : YH_AS(
        tagTrigger = TagTrigger.YH_AS_162,
        tagActionType = TagActionType.APPEAR_YH,
        page = page,
        section = section,
        parentId = parentId, 
        parentName = parentName, 
        item = item, 
        itemType = itemType, 
        itemIndex = itemIndex, 
        itemLocation = itemLocation, 
        itemStatus = itemStatus, 
        itemPrice = itemPrice, 
        itemRate = itemRate, 
        itemReviewCount = itemReviewCount, 
        itemStrikePrice = itemStrikePrice,
        modulesId = modulesId, 
        componentsId = componentsId,
        funnel = funnel,
        action = action,
        service = service,
        tab = tab,
        title = title,
        itemRentInfoPrice = itemRentInfoPrice,
        itemRentInfoStrikePrice = itemRentInfoStrikePrice,
        itemRentInfoScheduleInfo = itemRentInfoScheduleInfo,
        itemRentInfoStatus = itemRentInfoStatus,
        itemStayInfoPrice = itemStayInfoPrice,
        itemStayInfoStrikePrice = itemStayInfoStrikePrice,
        itemStayInfoScheduleInfo = itemStayInfoScheduleInfo,
        itemStayInfoStatus = itemStayInfoStatus,
    )

    /**
     * This has the same field set and forwarding as YH_AS_162, with only a different TagTrigger.
     * When a field is added to or removed from YH_AS, make the same change in both subclasses and
     * in both super-constructor argument lists. Otherwise the two events will stop carrying the
     * same data.
     */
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
        override val componentsId: String? = null
    ) : YH_AS(
        tagTrigger = TagTrigger.YH_AS_163,
        tagActionType = TagActionType.APPEAR_YH,
        item = item,
        itemRate = itemRate,
        itemReviewCount = itemReviewCount,
        itemLocation = itemLocation,
        itemStrikePrice = itemStrikePrice,
        itemPrice = itemPrice,
        itemIndex = itemIndex,
        itemStatus = itemStatus,
        modulesId = modulesId,
        componentsId = componentsId,
        parentId = parentId,
        parentName = parentName,
        title = title,
        page = page,
        section = section,
        action = action,
        funnel = funnel,
        service = service,
        itemType = itemType,
        tab = tab,
        itemRentInfoStrikePrice = itemRentInfoStrikePrice,
        itemRentInfoPrice = itemRentInfoPrice,
        itemRentInfoScheduleInfo = itemRentInfoScheduleInfo,
        itemRentInfoStatus = itemRentInfoStatus,
        itemStayInfoStrikePrice = itemStayInfoStrikePrice,
        itemStayInfoPrice = itemStayInfoPrice,
        itemStayInfoScheduleInfo = itemStayInfoScheduleInfo,
        itemStayInfoStatus = itemStayInfoStatus,
    ) {

        // Only YH_AS_163 sets isAppearMode, so that flag is the one behavioural difference between
        // it and YH_AS_162. Both carry the same fields and the same TagActionType.APPEAR_YH, so
        // code that reads isAppearMode from a TagCode is what tells them apart. Keep this override
        // in place when editing the constructor.
        override var isAppearMode: Boolean = true
    }

}
