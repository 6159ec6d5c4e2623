package kr.solvavik.abouthere.base.gtm.event

import kr.solvavik.abouthere.analytics.model.gtm.TagActionType
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.analytics.model.gtm.TagTrigger

/**
 * Every value is a nullable String, so numbers, dates and flags reach the tag already formatted by
 * the caller. Parameters with a default of null are optional for subclasses; the rest must be
 * passed explicitly by each subclass, even when they are null.
 */
sealed class BD_AS(
	override val tagTrigger: String,
	override val actionType: String = TagActionType.CLICK_BL,

	open val availableCount: String?,
	open val discount: String? = null,
	open val itemId: String? = null,
	open val childId: String?,
	open val childName: String?,
	open val sale: String? = null,
	open val dateText: String?,
	open val gender1Id: String? = null,
	open val endDate: String?,
	open val gender2Id: String? = null,
	open val infantId: String?,
	open val infantName: String?,
	open val gender3Id: String? = null,
	open val gender3Name: String? = null,
	open val itemDiscount: String?,
	open val itemIndex: String?,
	open val itemOptionName: String? = null,
	open val itemPrice: String?,
	open val itemPriceLabel: String?,
	open val itemPromotion: String?,
	open val itemRemain: String?,
	open val itemScheduleInfo: String?,
	open val itemStatus: String?,
	open val itemStrikePrice: String?,
	open val itemText: String?,
	open val itemValue: String? = null,
	open val label: String? = null,
	open val productA: String? = null,
	open val productB: String? = null,
	open val night: String?,
	open val parentId: String?,
	open val ratePlanId: String? = null,
	open val round: String? = null,
	open val resultCount: String?,
	open val term: String? = null,
	open val startDate: String?,
	open val title: String?,
	open val group1Id: String? = null,
	open val group1Name: String? = null,
	open val additionalOptionPrice: String?,
) : TagCode() {
	/**
	 * Every overridden field defaults to null, so callers set only what the click has. The trigger
	 * and action type are fixed here and cannot be changed by callers. Fields this class does not
	 * override, such as discount, itemId, sale or ratePlanId, keep the parent's null default for
	 * this event.
	 */
	data class BD_AS_42(
		override val title: String? = null,

		override val dateText: String? = null,
		override val startDate: String? = null,
		override val endDate: String? = null,
		override val night: String? = null,

		override val resultCount: String? = null,
		override val availableCount: String? = null,

		override val parentId: String? = null,

		override val childId: String? = null,
		override val childName: String? = null,

		override val infantId: String? = null,
		override val infantName: String? = null,

		override val itemRemain: String? = null,
		override val itemDiscount: String? = null,
		override val itemStrikePrice: String? = null,
		override val itemPrice: String? = null,
		override val itemScheduleInfo: String? = null,
		override val itemPriceLabel: String? = null,
		override val itemPromotion: String? = null,
		override val itemIndex: String? = null,
		override val itemStatus: String? = null,
		override val itemText: String? = null,

		override val additionalOptionPrice: String? = null,
	): BD_AS(
		tagTrigger = TagTrigger.BD_AS_42,

		actionType = TagActionType.CLICK_BL,

		availableCount = availableCount,
		childId = childId,
		childName = childName,
		dateText = dateText,
		endDate = endDate,
		infantId = infantId,
		infantName = infantName,
		itemDiscount = itemDiscount,
		itemIndex = itemIndex,
		itemPrice = itemPrice,
		itemPriceLabel = itemPriceLabel,
		itemPromotion = itemPromotion,
		itemRemain = itemRemain,
		itemScheduleInfo = itemScheduleInfo,
		itemStatus = itemStatus,
		itemStrikePrice = itemStrikePrice,
		itemText = itemText,
		night = night,
		parentId = parentId,
		resultCount = resultCount,
		startDate = startDate,
		title = title,
		additionalOptionPrice = additionalOptionPrice,
	)

}
