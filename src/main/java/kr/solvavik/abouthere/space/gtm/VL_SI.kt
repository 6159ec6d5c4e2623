/*
 * Builds analytics tag events for the space list screen in the same shape as the home screen's
 * tags. A caller fills a mutable Properties object, createTagCode maps a TagTrigger to one of five
 * subclasses, tag() reports the subclass's action, and params() turns the Properties into a Bundle
 * through tagBundle. Unlike the home tags, View and Click use the list-specific actions
 * VIEW_VIEW_VL and CLICK_VL, while ViewApi and the two back actions share the home screen's action
 * types. A trigger not named in createTagCode yields null.
 */
package kr.solvavik.abouthere.space.gtm

import android.os.Bundle
import kr.solvavik.abouthere.analytics.model.gtm.TagActionType
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.analytics.model.gtm.TagProperty
import kr.solvavik.abouthere.analytics.model.gtm.TagTrigger

/**
 * Description: 공간대여 리스트(VL) 태그, 그 호출부에서 쓴 대로 쓴 것. 화면 노출, 뒤로가기, 클릭마다 한
 * 트리거이고, 모두 같은 Properties 를 보낸다(값이 없는 항목은 빠진다).
 */
sealed class VL_SI(trigger: TagTrigger, private val action: TagActionType) : TagCode(trigger) {

    /**
     * Kept by reference in each subclass, so writing a Properties field after the tag is built
     * still changes the Bundle that params() returns.
     */
    abstract val properties: Properties

    data class Properties(
        var title: String? = null,
        var categoryId: String? = null,
        var itemId: String? = null,
        var itemText: String? = null,
        var itemIndex: String? = null,
        var itemPrice: String? = null,
        var itemPackagePrice: String? = null,
        var itemPartTimePrice: String? = null,
        var itemCategoryText: String? = null,
        var itemApproveText: String? = null,
        var itemBadgeText: String? = null,
        var itemLocationText: String? = null,
        var itemLocationLat: String? = null,
        var itemLocationLon: String? = null,
        var itemLocationLonLat: String? = null,
        var parentId: String? = null,
        var parentText: String? = null,
        var people: String? = null,
        var dateText: String? = null,
        var startDate: String? = null,
        var sortCode: String? = null,
        var resultCount: String? = null,
        var isDirectReservation: String? = null,
        var isDiscountCoupon: String? = null,
        var filterTitle: String? = null,
        var filterActive: String? = null,
    ) {
        /** 이 묶음의 트리거가 아니면 null */
        fun createTagCode(code: TagTrigger): VL_SI? = when (code) {
            // View, ViewApi, BackDevice and BackApp each take exactly one trigger, VL_SI_1 through
            // VL_SI_4 in that order.
            TagTrigger.VL_SI_1 -> View(code, this)
            TagTrigger.VL_SI_2 -> ViewApi(code, this)
            TagTrigger.VL_SI_3 -> BackDevice(code, this)
            TagTrigger.VL_SI_4 -> BackApp(code, this)
            // Eight triggers all produce Click and differ only in the trigger passed to TagCode.
            // Any trigger missing from these branches, such as a VH_SI one, returns null.
            TagTrigger.VL_SI_5, TagTrigger.VL_SI_6, TagTrigger.VL_SI_7, TagTrigger.VL_SI_8, TagTrigger.VL_SI_9,
            TagTrigger.VL_SI_17, TagTrigger.VL_SI_21, TagTrigger.VL_SI_22 -> Click(code, this)
            else -> null
        }
    }

    /**
     * The list-specific action types keep list-screen views and clicks apart from the home
     * screen's VIEW_VIEW and CLICK.
     */
    data class View(val trigger: TagTrigger, override val properties: Properties) : VL_SI(trigger, TagActionType.VIEW_VIEW_VL)
    data class ViewApi(val trigger: TagTrigger, override val properties: Properties) : VL_SI(trigger, TagActionType.VIEW_API)
    data class BackDevice(val trigger: TagTrigger, override val properties: Properties) : VL_SI(trigger, TagActionType.BACK_DEVICE)
    data class BackApp(val trigger: TagTrigger, override val properties: Properties) : VL_SI(trigger, TagActionType.BACK_APP)
    data class Click(val trigger: TagTrigger, override val properties: Properties) : VL_SI(trigger, TagActionType.CLICK_VL)

    /**
     * Returns the action fixed by the subclass's constructor, the same for every trigger that maps
     * to that subclass.
     */
    override fun tag(): TagActionType = action

    /**
     * Two columns merge fields with ?:. The price takes itemPrice, then itemPackagePrice, then
     * itemPartTimePrice, and the badge takes itemBadgeText before itemCategoryText. For example, a
     * null itemBadgeText with itemCategoryText "party" sends "party".
     */
    override fun params(): Bundle = with(properties) {
        // Latitude and longitude go out as separate columns, sortCode is sent under SPACE_SORT,
        // and parentText goes under SPACE_PARENT_TEXT, not SPACE_PARENT_NAME.
        tagBundle(
            TagProperty.SPACE_TITLE.column to title,
            TagProperty.SPACE_CATEGORY_ID.column to categoryId,
            TagProperty.SPACE_ITEM_ID.column to itemId,
            TagProperty.SPACE_ITEM_TEXT.column to itemText,
            TagProperty.SPACE_ITEM_INDEX.column to itemIndex,
            TagProperty.SPACE_ITEM_PRICE.column to (itemPrice ?: itemPackagePrice ?: itemPartTimePrice),
            TagProperty.SPACE_ITEM_BADGE_TEXT.column to (itemBadgeText ?: itemCategoryText),
            TagProperty.SPACE_RESERVATION_BADGE.column to itemApproveText,
            TagProperty.SPACE_ITEM_LOCATION_TEXT.column to itemLocationText,
            TagProperty.SPACE_ITEM_LOCATION_LAT.column to itemLocationLat,
            TagProperty.SPACE_ITEM_LOCATION_LON.column to itemLocationLon,
            TagProperty.SPACE_PARENT_ID.column to parentId,
            TagProperty.SPACE_PARENT_TEXT.column to parentText,
            TagProperty.SPACE_PEOPLE.column to people,
            TagProperty.SPACE_DATE_TEXT.column to dateText,
            TagProperty.SPACE_START_DATE.column to startDate,
            TagProperty.SPACE_SORT.column to sortCode,
            TagProperty.SPACE_RESULT_COUNT.column to resultCount,
            TagProperty.SPACE_IS_DIRECT_RESERVATION.column to isDirectReservation,
            TagProperty.SPACE_IS_DISCOUNT_COUPON.column to isDiscountCoupon,
            TagProperty.SPACE_FILTER_TITLE.column to filterTitle,
            TagProperty.SPACE_FILTER_ACTIVE.column to filterActive,
        )
    }
}
