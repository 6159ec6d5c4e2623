package kr.solvavik.abouthere.base.gtm.event

import kr.solvavik.abouthere.analytics.model.gtm.TagActionType
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.analytics.model.gtm.TagTrigger

/**
 * Sealed base for the YC_AS tag events: each subclass fixes its own TagTrigger and TagActionType,
 * so callers pass only the event fields. The review fields are declared as overriding properties
 * here and are also passed up to TagCode's constructor, so TagCode receives the values given at
 * construction. Because they are vars, reassigning one later changes the property read through
 * this object, but not necessarily whatever TagCode stored from its constructor arguments. View is
 * passed straight through and never stored here; the two subclasses below never supply it, so it
 * stays null for them. Unlike the other fields, isProfileOpen has no default in this base
 * constructor, so every subclass must pass it explicitly. The ratings and picture count are
 * carried as nullable strings, so a missing value is sent as null, not zero.
 */
sealed class YC_AS(
    tagTrigger: TagTrigger,
    tagActionType: TagActionType,
    override var title: String? = null,
    override var service: String? = null,
    override var category: String? = null,
    view: String? = null,
    override var parentId: String? = null,
    override var reservationNo : String? = null,
    override var userRate: String? = null,
    override var userCleanRate: String? = null,
    override var userFacilityRate: String? = null,
    override var userServiceRate: String? = null,
    override var userPictureCount: String? = null,
    override var isProfileOpen: String?,
) : TagCode(
    tagTrigger = tagTrigger,
    tagActionType = tagActionType,
    view = view,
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
) {
    /**
     * 리뷰 리스트
     */
    data class YC_AS_26(
        override var title: String? = null,
        override var service: String? = null,
        override var category: String? = null,
        override var parentId: String? = null,
        override var reservationNo : String? = null,
        override var isProfileOpen: String? = null,
        override var userRate: String? = null,
        override var userCleanRate: String? = null,
        override var userFacilityRate: String? = null,
        override var userServiceRate: String? = null,
        override var userPictureCount: String? = null,
    ) : YC_AS(
        tagTrigger = TagTrigger.YC_AS_26,
        tagActionType = TagActionType.VIEW_API_YC,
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
    )

    /**
     * 리뷰 리스트 뒤로가기
     */
    data class YC_AS_27(
        override var title: String? = null,
        override var service: String? = null,
        override var category: String? = null,
        override var parentId: String? = null,
        override var reservationNo : String? = null,
        override var isProfileOpen: String? = null,
        override var userRate: String? = null,
        override var userCleanRate: String? = null,
        override var userFacilityRate: String? = null,
        override var userServiceRate: String? = null,
        override var userPictureCount: String? = null,
    ) : YC_AS(
        tagTrigger = TagTrigger.YC_AS_27,
        tagActionType = TagActionType.BACK_YC,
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
    )
}
