package kr.solvavik.abouthere.base.gtm.event

import kr.solvavik.abouthere.analytics.model.gtm.TagActionType
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.analytics.model.gtm.TagTrigger

/**
 * Event payloads for this tag group, all passed up to TagCode with their trigger and action type.
 * Every field is a nullable String, so rates and counts must be formatted by the caller. A field
 * left null stays null on the base as well as the subclass.
 */
sealed class YC_AS(
  trigger: TagTrigger,
  actionType: TagActionType,
  open var title: String? = null,
  open var service: String? = null,
  open var category: String? = null,
  open var parentId: String? = null,
  open var reservationNo: String? = null,
  open var userRate: String? = null,
  open var userCleanRate: String? = null,
  open var userFacilityRate: String? = null,
  open var userServiceRate: String? = null,
  open var userPictureCount: String? = null,
  open var isReviewPush: String? = null,
  open var isProfileOpen: String? = null
) : TagCode(trigger, actionType) {
  /**
   * Sets isProfileOpen but never isReviewPush, so isReviewPush is always null for this event. The
   * argument order differs from YC_AS_3, so build it with named arguments.
   */
  data class YC_AS_28(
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
    TagTrigger.YC_AS_28,
    TagActionType.CLICK_YC,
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
    isProfileOpen = isProfileOpen
  )

  /**
   * Sets isReviewPush but never isProfileOpen, so isProfileOpen is always null here. It is sent
   * with VIEW_API_YC, whereas YC_AS_28 uses CLICK_YC.
   */
  data class YC_AS_3(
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
    TagTrigger.YC_AS_3,
    TagActionType.VIEW_API_YC,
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
    isReviewPush = isReviewPush
  )
}
