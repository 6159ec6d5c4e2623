/*
 * Builds analytics tag events for the space rental home screen. A caller fills one mutable
 * Properties object and passes a TagTrigger to createTagCode, which picks one of five subclasses
 * by trigger or returns null. Each subclass fixes the TagActionType that tag() reports, and hands
 * its trigger up to TagCode. params() then flattens the Properties into a Bundle through
 * tagBundle, folding some pairs of alternative fields into one column by taking the first non-null
 * value. The subclasses keep a reference to the Properties, and its fields are var. So a change
 * made after building a tag still alters what params() sends.
 */
package kr.solvavik.abouthere.space.gtm

import android.os.Bundle
import kr.solvavik.abouthere.analytics.model.gtm.TagActionType
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.analytics.model.gtm.TagProperty
import kr.solvavik.abouthere.analytics.model.gtm.TagTrigger

/**
 * Description: 공간대여 홈(VH) 태그. 화면 노출, 뒤로가기, 클릭마다 한 트리거이고, 모두 같은 Properties 를
 * 보낸다(값이 없는 항목은 빠진다).
 */
sealed class VH_SI(trigger: TagTrigger, private val action: TagActionType) : TagCode(trigger) {

    /**
     * Each subclass takes this in its constructor, and params() reads the instance's current field
     * values each time it runs.
     */
    abstract val properties: Properties

    data class Properties(
        var title: String? = null,
        var itemId: String? = null,
        var itemText: String? = null,
        var itemIndex: String? = null,
        /** 전시 카테고리의 순서 */
        var index: String? = null,
        var itemLocation: String? = null,
        var itemPrice: String? = null,
        /** 시간제 or 패키지 */
        var itemPriceType: String? = null,
        var isPackage: String? = null,
        var parentId: String? = null,
        var parentName: String? = null,
        /** 바꾸기 전 탭 */
        var tap: String? = null,
        /** 바꾼 뒤 탭 */
        var tapAft: String? = null,
        var bannerId: String? = null,
        var bannerText: String? = null,
        // 큐레이션 목록
        var itemLocationText: String? = null,
        var itemCategoryText: String? = null,
        var itemPackagePrice: String? = null,
        var itemPartTimePrice: String? = null,
        /** 예약확정 방식 */
        var itemApproveText: String? = null,
        var itemRate: String? = null,
        var itemReviewCount: String? = null,
        /** 판매 불가일 때 보이는 패키지, 시간제 문구 */
        var itemPackageStatus: String? = null,
        var itemPartTimeStatus: String? = null,
        var zzim: String? = null,
        var resultCount: String? = null,
        var people: String? = null,
        var dateText: String? = null,
        var startDate: String? = null,
    ) {
        /** 이 묶음의 트리거가 아니면 null */
        fun createTagCode(code: TagTrigger): VH_SI? = when (code) {
            // Several triggers share one subclass; each still hands its own trigger to TagCode, so
            // they stay separate events with the same action type.
            TagTrigger.VH_SI_1, TagTrigger.VH_SI_14, TagTrigger.VH_SI_19, TagTrigger.VH_SI_26 -> View(code, this)
            TagTrigger.VH_SI_2, TagTrigger.VH_SI_20 -> ViewApi(code, this)
            TagTrigger.VH_SI_3, TagTrigger.VH_SI_21 -> BackDevice(code, this)
            TagTrigger.VH_SI_4, TagTrigger.VH_SI_15 -> BackApp(code, this)
            // Fourteen click triggers all map to Click. A trigger named in no branch returns null,
            // so the caller gets no tag to send.
            TagTrigger.VH_SI_5, TagTrigger.VH_SI_7, TagTrigger.VH_SI_8, TagTrigger.VH_SI_9,
            TagTrigger.VH_SI_10, TagTrigger.VH_SI_11, TagTrigger.VH_SI_12, TagTrigger.VH_SI_13,
            TagTrigger.VH_SI_16, TagTrigger.VH_SI_18, TagTrigger.VH_SI_22, TagTrigger.VH_SI_23,
            TagTrigger.VH_SI_24, TagTrigger.VH_SI_25 -> Click(code, this)
            else -> null
        }
    }

    /**
     * View reports VIEW_VIEW, which keeps home screen views apart from the list screen's
     * VIEW_VIEW_VL.
     */
    data class View(val trigger: TagTrigger, override val properties: Properties) : VH_SI(trigger, TagActionType.VIEW_VIEW)
    data class ViewApi(val trigger: TagTrigger, override val properties: Properties) : VH_SI(trigger, TagActionType.VIEW_API)
    data class BackDevice(val trigger: TagTrigger, override val properties: Properties) : VH_SI(trigger, TagActionType.BACK_DEVICE)
    data class BackApp(val trigger: TagTrigger, override val properties: Properties) : VH_SI(trigger, TagActionType.BACK_APP)
    data class Click(val trigger: TagTrigger, override val properties: Properties) : VH_SI(trigger, TagActionType.CLICK)

    /**
     * The action comes from the subclass's constructor argument, not from the trigger, so two
     * triggers sharing Click report the same action.
     */
    override fun tag(): TagActionType = action

    /**
     * with(properties) lets each pair read the fields by name. A ?: chain sends the first non-null
     * field under one column. For example, if itemPrice is null, itemPackagePrice is "10000" and
     * itemPartTimePrice is "5000", then SPACE_ITEM_PRICE is "10000".
     */
    override fun params(): Bundle = with(properties) {
        // In the same way, itemIndex falls back to index and itemLocation to itemLocationText. For
        // SPACE_BADGE_TEXT, itemPackageStatus wins over itemPartTimeStatus. itemCategoryText goes
        // out as SPACE_ITEM_BADGE_TEXT, and itemApproveText as SPACE_RESERVATION_BADGE.
        tagBundle(
            TagProperty.SPACE_TITLE.column to title,
            TagProperty.SPACE_ITEM_ID.column to itemId,
            TagProperty.SPACE_ITEM_TEXT.column to itemText,
            TagProperty.SPACE_ITEM_INDEX.column to (itemIndex ?: index),
            TagProperty.SPACE_ITEM_LOCATION_TEXT.column to (itemLocation ?: itemLocationText),
            TagProperty.SPACE_ITEM_PRICE.column to (itemPrice ?: itemPackagePrice ?: itemPartTimePrice),
            TagProperty.SPACE_ITEM_PRICE_TYPE.column to itemPriceType,
            TagProperty.SPACE_IS_PACKAGE.column to isPackage,
            TagProperty.SPACE_PARENT_ID.column to parentId,
            TagProperty.SPACE_PARENT_NAME.column to parentName,
            TagProperty.SPACE_TAP.column to tap,
            TagProperty.SPACE_TAP_AFT.column to tapAft,
            TagProperty.SPACE_BANNER_ID.column to bannerId,
            TagProperty.SPACE_BANNER_TEXT.column to bannerText,
            TagProperty.SPACE_ITEM_BADGE_TEXT.column to itemCategoryText,
            TagProperty.SPACE_RESERVATION_BADGE.column to itemApproveText,
            TagProperty.SPACE_BADGE_TEXT.column to (itemPackageStatus ?: itemPartTimeStatus),
            TagProperty.SPACE_RATE.column to itemRate,
            TagProperty.SPACE_REVIEW_COUNT.column to itemReviewCount,
            TagProperty.SPACE_IS_ZZIM.column to zzim,
            TagProperty.SPACE_RESULT_COUNT.column to resultCount,
            TagProperty.SPACE_PEOPLE.column to people,
            TagProperty.SPACE_DATE_TEXT.column to dateText,
            TagProperty.SPACE_START_DATE.column to startDate,
        )
    }
}
