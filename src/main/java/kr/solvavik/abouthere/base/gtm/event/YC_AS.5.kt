package kr.solvavik.abouthere.base.gtm.event

import kr.solvavik.abouthere.analytics.model.gtm.TagActionType
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.analytics.model.gtm.TagTrigger

// Base of the review tag events; each variant overrides the review fields it carries.
sealed class YC_AS(
    tTrigger: TagTrigger,
    tActionType: TagActionType,
    title: String? = null,
    service: String? = null,
    category: String? = null,
    numberOfReservations: String? = null,
    parentId: String? = null,
    reservationNo: String? = null,
    userRate: String? = null,
    userCleanRate: String? = null,
    userFacilityRate: String? = null,
    userServiceRate: String? = null,
    userPictureCount: String? = null,
    isReviewPush: String? = null,
    adid: String? = null,
    distanceBand: String? = null,
    prodCode: String? = null,
    prodType: String? = null,
    ycDspyIndex: String? = null,
    ycLastChooseside: String? = null,
    ycMajorAmenity: String? = null,
    ycMinorAmenity: String? = null,
    ycDid: String? = null,
    ycCorePrice: String? = null,
    ycOldSalePrice: String? = null,
    ycValueAddition: String? = null,
    ycCouponAmount: String? = null,
    ycRecommendTag: String? = null,
    ycProbability: String? = null,
    achievementDesc: String? = null,
    achievementTitle: String? = null,
    achievementType: String? = null,
    isProfileOpen: String? = null
) : TagCode(
    eventType = YC_AS::class.java,
    tag = tTrigger,
    action = tActionType,
    tTrigger = tTrigger,
    tActionType = tActionType,
    adid = adid,
    distanceBand = distanceBand,
    prodCode = prodCode,
    prodType = prodType,
    ycDspyIndex = ycDspyIndex,
    ycLastChooseside = ycLastChooseside,
    ycMajorAmenity = ycMajorAmenity,
    ycMinorAmenity = ycMinorAmenity,
    ycDid = ycDid,
    ycCorePrice = ycCorePrice,
    ycOldSalePrice = ycOldSalePrice,
    ycValueAddition = ycValueAddition,
    ycCouponAmount = ycCouponAmount,
    ycRecommendTag = ycRecommendTag,
    ycProbability = ycProbability,
    achievementDesc = achievementDesc,
    achievementTitle = achievementTitle,
    achievementType = achievementType,
    numberOfReservations = numberOfReservations
) {
    // Each open var is backed in the base and overridden again by a data-class property, so a
    // variant holds two copies; reassigning one after construction leaves the base copy, set once
    // from the constructor, unchanged.
    open var title: String? = title
    open var service: String? = service
    open var category: String? = category
    // parentId, reservationNo and the rating fields are kept here rather than passed to TagCode,
    // so only code that reads them from this class sees them.
    open var parentId: String? = parentId
    open var reservationNo: String? = reservationNo
    open var userRate: String? = userRate
    open var userCleanRate: String? = userCleanRate
    open var userFacilityRate: String? = userFacilityRate
    open var userServiceRate: String? = userServiceRate
    open var userPictureCount: String? = userPictureCount
    open var isReviewPush: String? = isReviewPush
    // Neither variant passes both isReviewPush and isProfileOpen, so at least one of them is null
    // in every event.
    open var isProfileOpen: String? = isProfileOpen

    // Sends TagTrigger.YC_AS_2 with TagActionType.VIEW_VIEW_YC; it carries isReviewPush, and
    // isProfileOpen keeps the base default of null.
    data class YC_AS_2(
        override var title: String? = null,
        override var service: String? = null,
        override var category: String? = null,
        override var parentId: String? = null,
        override var reservationNo: String? = null,
        override var userRate: String? = null,
        override var userCleanRate: String? = null,
        override var userFacilityRate: String? = null,
        override var userServiceRate: String? = null,
        override var userPictureCount: String? = null,
        override var isReviewPush: String? = null
    ) : YC_AS(
        title = title,
        service = service,
        category = category,
        parentId = parentId,
        reservationNo = reservationNo,
        userRate = userRate,
        userCleanRate = userCleanRate,
        userFacilityRate = userFacilityRate,
        userServiceRate = userServiceRate,
        userPictureCount = userPictureCount,
        isReviewPush = isReviewPush,
        tTrigger = TagTrigger.YC_AS_2,
        tActionType = TagActionType.VIEW_VIEW_YC
    )

    // Sends TagTrigger.YC_AS_20 with the same VIEW_VIEW_YC action as YC_AS_2; it carries
    // isProfileOpen in place of isReviewPush, which stays null.
    data class YC_AS_20(
        override var title: String? = null,
        override var service: String? = null,
        override var category: String? = null,
        override var parentId: String? = null,
        override var reservationNo: String? = null,
        override var isProfileOpen: String? = null,
        override var userRate: String? = null,
        override var userCleanRate: String? = null,
        override var userFacilityRate: String? = null,
        override var userServiceRate: String? = null,
        override var userPictureCount: String? = null
    ) : YC_AS(
        title = title,
        service = service,
        category = category,
        parentId = parentId,
        reservationNo = reservationNo,
        userRate = userRate,
        userCleanRate = userCleanRate,
        userFacilityRate = userFacilityRate,
        userServiceRate = userServiceRate,
        userPictureCount = userPictureCount,
        isProfileOpen = isProfileOpen,
        tTrigger = TagTrigger.YC_AS_20,
        tActionType = TagActionType.VIEW_VIEW_YC
    )
}
