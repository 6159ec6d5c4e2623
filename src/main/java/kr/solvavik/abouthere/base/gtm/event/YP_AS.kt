/*
 * Describes a family of analytics tag events. Each subtype pairs one TagTrigger with one
 * TagActionType and carries only the review or login fields that event reports. A caller builds a
 * subtype instance, and the TagCode machinery reads tag() for the action type and params() for the
 * Bundle of properties. params() always lists every column, and a subtype that does not carry a
 * field leaves it at the base default of null. Field values reach the base through overridden open
 * properties, or through the open isTooltip()/setTooltip pair for the tooltip flag, so the base
 * reads whatever the subtype currently holds.
 */
package kr.solvavik.abouthere.base.gtm.event

import android.os.Bundle
import kr.solvavik.abouthere.analytics.model.gtm.TagActionType
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.analytics.model.gtm.TagProperty
import kr.solvavik.abouthere.analytics.model.gtm.TagTrigger

/**
 * Constructor parameters default to null so each subtype passes only what it reports. Every open
 * var here has its own backing field. When a subtype overrides one, its getter replaces this one,
 * so params() sees the subtype's value, and assignments made after construction land only in the
 * subtype's field. The base copy keeps the constructor value and is not read while the override
 * exists.
 */
sealed class YP_AS(
    code: TagTrigger,
    var type: TagActionType,
    open var title: String? = null,
    open var myReviewCount: String? = null,
    open var parentId: String? = null,
    open var reviewId: String? = null,
    open var reviewCategory: String? = null,
    open var reviewerReviewCount: String? = null,
    open var reviewerPictureCount: String? = null,
    open var reviewerPlaceCount: String? = null,
    open var reviewerIsTripHolic: String? = null,
    open var reviewRate: String? = null,
    open var reviewWrittenDate: String? = null,
    open var reviewPictureCount: String? = null,
    open var reviewText: String? = null,
    open var reviewRecommendCount: String? = null,
    open var dialogButtonText: String? = null,
    private var isTooltip: String? = null,
    open var tooltipCategory: String? = null,
    open var item: String? = null,
    open var itemText: String? = null,
    open var authenticationType: String? = null,
) : TagCode(code) {

    /**
     * Returns the action type fixed by the subtype's constructor. Because type is a public var,
     * reassigning it changes what later calls return for that instance.
     */
    override fun tag(): TagActionType = type
    /**
     * isTooltip is private and cannot be overridden like the other properties, so this open
     * accessor is the hook subtypes use to expose their own tooltip field.
     */
    open fun isTooltip(): String? = isTooltip

    /**
     * Writes only the base field. Subtypes that hold their own flag override this so that a later
     * write reaches the value params() reads.
     */
    open fun setTooltip(isTooltip: String?) {
        this.isTooltip = isTooltip
    }

    /**
     * Builds the event payload from all twenty columns in one call, reading each value through its
     * possibly overridden getter. The tooltip flag goes through isTooltip() rather than the field,
     * so YP_AS_2("Y", "a").setTooltip("N") reports "N" and not the constructor's "Y".
     * dialogButtonText is sent under the REVIEW_ITEM_TEXT column, myReviewCount under
     * REVIEW_COUNT, and reviewerPlaceCount under REVIEW_REVIEWER_REVIEW_SITE. How null values end
     * up in the Bundle is decided by tagBundle.
     */
    override fun params(): Bundle = tagBundle(
        TagProperty.REVIEW_TITLE.column to title,
        TagProperty.REVIEW_COUNT.column to myReviewCount,
        TagProperty.REVIEW_PARENT_ID.column to parentId,
        TagProperty.REVIEW_ID.column to reviewId,
        TagProperty.REVIEW_REVIEW_CATEGORY.column to reviewCategory,
        TagProperty.REVIEW_REVIEWER_REVIEW_COUNT.column to reviewerReviewCount,
        TagProperty.REVIEW_REVIEWER_REVIEW_PICTURE.column to reviewerPictureCount,
        TagProperty.REVIEW_REVIEWER_REVIEW_SITE.column to reviewerPlaceCount,
        TagProperty.REVIEW_REVIEWER_IS_TRIPHOLIC.column to reviewerIsTripHolic,
        TagProperty.REVIEW_REVIEW_RATE.column to reviewRate,
        TagProperty.REVIEW_DATE.column to reviewWrittenDate,
        TagProperty.REVIEW_REVIEW_PICTURE_COUNT.column to reviewPictureCount,
        TagProperty.REVIEW_TEXT.column to reviewText,
        TagProperty.REVIEW_RECOMMEND_COUNT.column to reviewRecommendCount,
        TagProperty.REVIEW_ITEM_TEXT.column to dialogButtonText,
        TagProperty.LOGIN_IS_TOOLTIP.column to isTooltip(),
        TagProperty.LOGIN_TOOLTIP_CATEGORY.column to tooltipCategory,
        TagProperty.LOGIN_ITEM.column to item,
        TagProperty.LOGIN_ITEM_TEXT.column to itemText,
        TagProperty.LOGIN_AUTHENTICATION_TYPE.column to authenticationType,
    )

    /**
     * This is the only subtype whose parameters all default to null, so YP_AS_1() is valid and
     * sends a view event with every column empty.
     */
    data class YP_AS_1(
        override var title: String? = null,
        override var myReviewCount: String? = null,
    ): YP_AS(
        code = TagTrigger.YP_AS_1,
        type = TagActionType.VIEW_VIEW_YP,
        title = title,
        myReviewCount = myReviewCount,
    )

    /**
     * Holds its own private isTooltip and overrides both accessors, so the data-class equals,
     * hashCode and copy include the flag and params() reads this field. Construction passes the
     * same value to the base, so the two fields match until setTooltip is called.
     */
    data class YP_AS_2(
        private var isTooltip: String?,
        override var tooltipCategory: String?,
    ): YP_AS(
        code = TagTrigger.YP_AS_2,
        type = TagActionType.VIEW_VIEW_YP,
        isTooltip = isTooltip,
        tooltipCategory = tooltipCategory,
    ) {
        // Returns this class's field, shadowing the base's private copy.
        override fun isTooltip(): String? = isTooltip
        override fun setTooltip(isTooltip: String?) {
            this.isTooltip = isTooltip
        }
    }

    /**
     * Has the same fields as YP_AS_2 but is reported with the BACK_YP action and its own trigger.
     */
    data class YP_AS_3(
        private var isTooltip: String?,
        override var tooltipCategory: String?,
    ): YP_AS(
        code = TagTrigger.YP_AS_3,
        type = TagActionType.BACK_YP,
        isTooltip = isTooltip,
        tooltipCategory = tooltipCategory,
    ) {
        override fun isTooltip(): String? = isTooltip
        override fun setTooltip(isTooltip: String?) {
            this.isTooltip = isTooltip
        }
    }

    /**
     * Adds the item field to the tooltip pair and reports CLICK_YP. The same accessor overrides
     * keep params() on this class's tooltip flag.
     */
    data class YP_AS_4(
        override var item: String?,
        private var isTooltip: String?,
        override var tooltipCategory: String?,
    ): YP_AS(
        code = TagTrigger.YP_AS_4,
        type = TagActionType.CLICK_YP,
        item = item,
        isTooltip = isTooltip,
        tooltipCategory = tooltipCategory,
    ) {
        override fun isTooltip(): String? = isTooltip
        override fun setTooltip(isTooltip: String?) {
            this.isTooltip = isTooltip
        }
    }

    /**
     * Singleton with no fields, so every column in its payload comes from the base nulls. Because
     * type is a var on a shared object, assigning it would change tag() for every later use of
     * YP_AS_6, and the same holds for YP_AS_7 and YP_AS_8.
     */
    object YP_AS_6: YP_AS(
        code = TagTrigger.YP_AS_6,
        type = TagActionType.VIEW_VIEW_YP,
    )

    object YP_AS_7: YP_AS(
        code = TagTrigger.YP_AS_7,
        type = TagActionType.CLICK_YP,
    )

    object YP_AS_8: YP_AS(
        code = TagTrigger.YP_AS_8,
        type = TagActionType.CLICK_YP,
    )

    /**
     * From here most subtypes carry only title and differ only in trigger and action type. title
     * has no default here, so callers must pass it explicitly, even as null.
     */
    data class YP_AS_9(
        override var title: String?,
    ): YP_AS(
        code = TagTrigger.YP_AS_9,
        type = TagActionType.VIEW_VIEW_YP,
        title = title,
    )

    data class YP_AS_10(
        override var title: String?,
    ): YP_AS(
        code = TagTrigger.YP_AS_10,
        type = TagActionType.BACK_YP,
        title = title,
    )

    data class YP_AS_11(
        override var title: String?,
    ): YP_AS(
        code = TagTrigger.YP_AS_11,
        type = TagActionType.CLICK_YP,
        title = title,
    )

    data class YP_AS_12(
        override var title: String?,
    ): YP_AS(
        code = TagTrigger.YP_AS_12,
        type = TagActionType.CLICK_YP,
        title = title,
    )

    /**
     * Adds itemText, which is sent under LOGIN_ITEM_TEXT alongside the title.
     */
    data class YP_AS_13(
        override var title: String?,
        override var itemText: String?,
    ): YP_AS(
        code = TagTrigger.YP_AS_13,
        type = TagActionType.CLICK_YP,
        title = title,
        itemText = itemText,
    )

    data class YP_AS_14(
        override var title: String?,
    ): YP_AS(
        code = TagTrigger.YP_AS_14,
        type = TagActionType.VIEW_VIEW_YP,
        title = title,
    )

    data class YP_AS_15(
        override var title: String?,
    ): YP_AS(
        code = TagTrigger.YP_AS_15,
        type = TagActionType.BACK_YP,
        title = title,
    )

    data class YP_AS_16(
        override var title: String?,
    ): YP_AS(
        code = TagTrigger.YP_AS_16,
        type = TagActionType.CLICK_YP,
        title = title,
    )

    /**
     * Carries the authenticationType column next to the title, reported as CLICK_YP under its own
     * trigger.
     */
    data class YP_AS_17(
        override var title: String?,
        override var authenticationType: String?,
    ): YP_AS(
        code = TagTrigger.YP_AS_17,
        type = TagActionType.CLICK_YP,
        title = title,
        authenticationType = authenticationType,
    )

    /**
     * Back-action counterpart of YP_AS_17, with the same title and authenticationType fields.
     */
    data class YP_AS_18(
        override var title: String?,
        override var authenticationType: String?,
    ): YP_AS(
        code = TagTrigger.YP_AS_18,
        type = TagActionType.BACK_YP,
        title = title,
        authenticationType = authenticationType,
    )

    data class YP_AS_19(
        override var title: String?,
        override var authenticationType: String?,
    ): YP_AS(
        code = TagTrigger.YP_AS_19,
        type = TagActionType.CLICK_YP,
        title = title,
        authenticationType = authenticationType,
    )

    data class YP_AS_20(
        override var title: String?,
    ): YP_AS(
        code = TagTrigger.YP_AS_20,
        type = TagActionType.VIEW_VIEW_YP,
        title = title,
    )

    data class YP_AS_21(
        override var title: String?,
    ): YP_AS(
        code = TagTrigger.YP_AS_21,
        type = TagActionType.BACK_YP,
        title = title,
    )

    data class YP_AS_22(
        override var title: String?,
    ): YP_AS(
        code = TagTrigger.YP_AS_22,
        type = TagActionType.CLICK_YP,
        title = title,
    )

    data class YP_AS_23(
        override var title: String?,
    ): YP_AS(
        code = TagTrigger.YP_AS_23,
        type = TagActionType.CLICK_YP,
        title = title,
    )

    data class YP_AS_24(
        override var title: String?,
    ): YP_AS(
        code = TagTrigger.YP_AS_24,
        type = TagActionType.VIEW_VIEW_YP,
        title = title,
    )

    data class YP_AS_25(
        override var title: String?,
    ): YP_AS(
        code = TagTrigger.YP_AS_25,
        type = TagActionType.BACK_YP,
        title = title,
    )

    data class YP_AS_26(
        override var title: String?,
    ): YP_AS(
        code = TagTrigger.YP_AS_26,
        type = TagActionType.CLICK_YP,
        title = title,
    )

    data class YP_AS_27(
        override var title: String?,
    ): YP_AS(
        code = TagTrigger.YP_AS_27,
        type = TagActionType.VIEW_VIEW_YP,
        title = title,
    )

    data class YP_AS_28(
        override var title: String?,
    ): YP_AS(
        code = TagTrigger.YP_AS_28,
        type = TagActionType.BACK_YP,
        title = title,
    )

    data class YP_AS_29(
        override var title: String?,
    ): YP_AS(
        code = TagTrigger.YP_AS_29,
        type = TagActionType.CLICK_YP,
        title = title,
    )

    data class YP_AS_30(
        override var title: String?,
    ): YP_AS(
        code = TagTrigger.YP_AS_30,
        type = TagActionType.VIEW_VIEW_YP,
        title = title,
    )

    data class YP_AS_31(
        override var title: String?,
    ): YP_AS(
        code = TagTrigger.YP_AS_31,
        type = TagActionType.BACK_YP,
        title = title,
    )

    data class YP_AS_32(
        override var title: String?,
    ): YP_AS(
        code = TagTrigger.YP_AS_32,
        type = TagActionType.CLICK_YP,
        title = title,
    )

    data class YP_AS_33(
        override var title: String?,
    ): YP_AS(
        code = TagTrigger.YP_AS_33,
        type = TagActionType.CLICK_YP,
        title = title,
    )

    data class YP_AS_34(
        override var title: String?,
    ): YP_AS(
        code = TagTrigger.YP_AS_34,
        type = TagActionType.CLICK_YP,
        title = title,
    )

    data class YP_AS_35(
        override var title: String?,
    ): YP_AS(
        code = TagTrigger.YP_AS_35,
        type = TagActionType.VIEW_VIEW_YP,
        title = title,
    )

    data class YP_AS_36(
        override var title: String?,
    ): YP_AS(
        code = TagTrigger.YP_AS_36,
        type = TagActionType.BACK_YP,
        title = title,
    )

    data class YP_AS_37(
        override var title: String?,
    ): YP_AS(
        code = TagTrigger.YP_AS_37,
        type = TagActionType.CLICK_YP,
        title = title,
    )

    data class YP_AS_38(
        override var title: String?,
    ): YP_AS(
        code = TagTrigger.YP_AS_38,
        type = TagActionType.VIEW_VIEW_YP,
        title = title,
    )

    /**
     * Full review payload. Every review field defaults to null, so callers name only the ones they
     * have. For example, YP_AS_39(reviewId = "r1", reviewRate = "4") sends those two values with
     * all other columns empty. Data-class equality covers these thirteen fields but not type or
     * the login fields inherited from the base.
     */
    data class YP_AS_39(
        override var title: String? = null,
        override var parentId: String? = null,
        override var reviewId: String? = null,
        override var reviewCategory: String? = null,
        override var reviewerReviewCount: String? = null,
        override var reviewerPictureCount: String? = null,
        override var reviewerPlaceCount: String? = null,
        override var reviewerIsTripHolic: String? = null,
        override var reviewRate: String? = null,
        override var reviewWrittenDate: String? = null,
        override var reviewPictureCount: String? = null,
        override var reviewText: String? = null,
        override var reviewRecommendCount: String? = null,
    ): YP_AS(
        code = TagTrigger.YP_AS_39,
        type = TagActionType.CLICK_YP,
        title = title,
        parentId = parentId,
        reviewId = reviewId,
        reviewCategory = reviewCategory,
        reviewerReviewCount = reviewerReviewCount,
        reviewerPictureCount = reviewerPictureCount,
        reviewerPlaceCount = reviewerPlaceCount,
        reviewerIsTripHolic = reviewerIsTripHolic,
        reviewRate = reviewRate,
        reviewWrittenDate = reviewWrittenDate,
        reviewPictureCount = reviewPictureCount,
        reviewText = reviewText,
        reviewRecommendCount = reviewRecommendCount,
    )

    /**
     * Has the same field set and action type as YP_AS_39, and only the trigger differs. A review
     * column added to one is not picked up by the other.
     */
    data class YP_AS_40(
        override var title: String? = null,
        override var parentId: String? = null,
        override var reviewId: String? = null,
        override var reviewCategory: String? = null,
        override var reviewerReviewCount: String? = null,
        override var reviewerPictureCount: String? = null,
        override var reviewerPlaceCount: String? = null,
        override var reviewerIsTripHolic: String? = null,
        override var reviewRate: String? = null,
        override var reviewWrittenDate: String? = null,
        override var reviewPictureCount: String? = null,
        override var reviewText: String? = null,
        override var reviewRecommendCount: String? = null,
    ): YP_AS(
        code = TagTrigger.YP_AS_40,
        type = TagActionType.CLICK_YP,
        title = title,
        parentId = parentId,
        reviewId = reviewId,
        reviewCategory = reviewCategory,
        reviewerReviewCount = reviewerReviewCount,
        reviewerPictureCount = reviewerPictureCount,
        reviewerPlaceCount = reviewerPlaceCount,
        reviewerIsTripHolic = reviewerIsTripHolic,
        reviewRate = reviewRate,
        reviewWrittenDate = reviewWrittenDate,
        reviewPictureCount = reviewPictureCount,
        reviewText = reviewText,
        reviewRecommendCount = reviewRecommendCount,
    )

    /**
     * View event that identifies a review by reviewId alongside the title. All other review
     * details stay null.
     */
    data class YP_AS_41(
        override var title: String? = null,
        override var reviewId: String? = null,
    ): YP_AS(
        code = TagTrigger.YP_AS_41,
        type = TagActionType.VIEW_VIEW_YP,
        title = title,
        reviewId = reviewId,
    )

    /**
     * Click event that also reports the dialog button's label, which params() sends under
     * REVIEW_ITEM_TEXT.
     */
    data class YP_AS_42(
        override var title: String? = null,
        override var dialogButtonText: String? = null,
        override var reviewId: String? = null,
    ): YP_AS(
        code = TagTrigger.YP_AS_42,
        type = TagActionType.CLICK_YP,
        title = title,
        dialogButtonText = dialogButtonText,
        reviewId = reviewId,
    )

    /**
     * Click event carrying only title and reviewId. It has the same fields as YP_AS_41 but reports
     * CLICK_YP instead of a view.
     */
    data class YP_AS_43(
        override var title: String? = null,
        override var reviewId: String? = null,
    ): YP_AS(
        code = TagTrigger.YP_AS_43,
        type = TagActionType.CLICK_YP,
        title = title,
        reviewId = reviewId,
    )
}
