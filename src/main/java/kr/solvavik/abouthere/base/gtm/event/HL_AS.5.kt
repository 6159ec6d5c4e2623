package kr.solvavik.abouthere.base.gtm.event

import kr.solvavik.abouthere.analytics.model.gtm.TagActionType
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.analytics.model.gtm.TagTrigger

/**
 * Base for the HL_AS tag events. triggerType is fixed per subclass and val, while every payload
 * field is a nullable var defaulting to null, so unset values stay null.
 */
abstract class HL_AS(
    override val triggerType: TagTrigger,
    override var actionType: TagActionType = TagActionType.CLICK_HL,
    override var category: String? = null,
    override var bannerName: String? = null,
    override var bannerUrl: String? = null,
    override var isZzim: String? = null,
    override var isZzimAft: String? = null,
    override var itemIndex: String? = null,
    override var parentId: String? = null,
    override var title: String? = null
) : TagCode() {

    /**
     * Each data class redeclares its fields as overrides and also passes them up to HL_AS. The
     * data-class copies are the ones that equals, hashCode and copy see, so a field set only
     * through the base constructor would not count toward equality.
     */
    data class HL_AS_15(
        override var title: String? = null,
        override var category: String? = null,
        override var itemIndex: String? = null,
        override var bannerUrl: String? = null,
        override var bannerName: String? = null
    ) : HL_AS(
        TagTrigger.HL_AS_15,
        TagActionType.CLICK_HL,
        category = category,
        bannerName = bannerName,
        bannerUrl = bannerUrl,
        itemIndex = itemIndex,
        title = title
    )

    data class HL_AS_16(
        override var title: String? = null,
        override var category: String? = null,
        override var itemIndex: String? = null,
        override var bannerUrl: String? = null,
        override var bannerName: String? = null
    ) : HL_AS(
        TagTrigger.HL_AS_16,
        TagActionType.APPEAR_HL,
        category = category,
        bannerName = bannerName,
        bannerUrl = bannerUrl,
        itemIndex = itemIndex,
        title = title
    ) {
        /**
         * This is the only subclass here that sets isAppearMode, paired with APPEAR_HL; the click
         * events leave it at the TagCode value.
         */
        override var isAppearMode: Boolean = true
    }

    /**
     * The favourite-toggle event carries both isZzim and isZzimAft as strings, not banner fields.
     * It is identified by parentId rather than itemIndex.
     */
    data class HL_AS_17(
        override var title: String? = null,
        override var category: String? = null,
        override var isZzim: String? = null,
        override var isZzimAft: String? = null,
        override var parentId: String? = null
    ) : HL_AS(
        TagTrigger.HL_AS_17,
        TagActionType.CLICK_HL,
        category = category,
        isZzim = isZzim,
        isZzimAft = isZzimAft,
        parentId = parentId,
        title = title
    )

    /**
     * Unlike the other events, nothing is forwarded to the HL_AS constructor, so actionType takes
     * the CLICK_HL default and each field lives only in this class's own override. Adding a
     * property here also needs a matching open member on TagCode or HL_AS, since each one is
     * marked override.
     */
    data class HL_AS_18(
        override var title: String? = null,
        override var category: String? = null,
        override var dateText: String? = null,
        override var startDate: String? = null,
        override var endDate: String? = null,
        override var people: String? = null,
        override var notice: String? = null,
        override var resultCount: String? = null,
        override var availableCount: String? = null,
        override var filterTitle: String? = null,
        override var filterActive: String? = null,
        override var sort: String? = null,
        override var isReservation: String? = null,
        override var isZzim: String? = null,
        override var itemIndex: String? = null,
        override var parentId: String? = null,
        override var itemAd: String? = null,
        override var itemSubAd: String? = null,
        override var itemLabel: String? = null,
        override var itemGrade: String? = null,
        override var itemGradeText: String? = null,
        override var itemName: String? = null,
        override var itemRate: String? = null,
        override var itemReviewCount: String? = null,
        override var itemLocation: String? = null,
        override var itemDistance: String? = null,
        override var itemIsNew: String? = null,
        override var itemBadge: String? = null,
        override var cancelInfo: String? = null,
        override var itemDiscount: String? = null,
        override var itemStrikePrice: String? = null,
        override var itemPrice: String? = null,
        override var itemRemain: String? = null,
        override var itemPriceLabel: String? = null,
        override var itemStatus: String? = null,
        override var itemTag: String? = null,
        override var itemPromotion: String? = null,
        override var itemIsStatus: String? = null,
        override var itemScheduleInfo: String? = null,
        override var itemRentinfoDiscount: String? = null,
        override var itemRentinfoStrikePrice: String? = null,
        override var itemRentinfoPrice: String? = null,
        override var itemRentinfoRemain: String? = null,
        override var itemRentinfoScheduleInfo: String? = null,
        override var itemRentinfoPriceLabel: String? = null,
        override var itemRentinfoStatus: String? = null,
        override var itemRentinfoName: String? = null,
        override var itemRentinfoMaxUsing: String? = null,
        override var itemStayinfoDiscount: String? = null,
        override var itemStayinfoStrikePrice: String? = null,
        override var itemStayinfoPrice: String? = null,
        override var itemStayinfoRemain: String? = null,
        override var itemStayinfoScheduleInfo: String? = null,
        override var itemStayinfoPriceLabel: String? = null,
        override var itemStayinfoStatus: String? = null,
        override var itemStayinfoName: String? = null
    ) : HL_AS(TagTrigger.HL_AS_18)

    /**
     * Only itemIndex is carried; every other field stays at the base default of null, and the
     * action is click.
     */
    data class HL_AS_19(
        override var itemIndex: String? = null,
    ): HL_AS(TagTrigger.HL_AS_19, TagActionType.CLICK_HL)
}
