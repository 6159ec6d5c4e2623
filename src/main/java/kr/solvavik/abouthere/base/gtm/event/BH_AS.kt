/*
 * Defines a closed set of analytics events whose payload is twenty optional text fields, each
 * mapped to one tag property column. Each nested data class fixes a trigger and an action type and
 * exposes only the fields its event fills. Those fields override the parent's open properties, so
 * params() and copy() in the parent read and write the subclass's values through virtual access. A
 * caller builds an event and may seed it from another event with copy(). tag() then reports the
 * action type, and params() turns the fields into a Bundle.
 */
package kr.solvavik.abouthere.base.gtm.event

import android.os.Bundle
import kr.solvavik.abouthere.analytics.model.gtm.TagActionType
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.analytics.model.gtm.TagProperty
import kr.solvavik.abouthere.analytics.model.gtm.TagTrigger

/**
 * The code and type arguments are fixed per subclass. Every payload property defaults to null and
 * stays mutable, so an instance can be filled in after construction.
 */
sealed class BH_AS(
    code: TagTrigger,
    val type: TagActionType,
    open var item: String? = null,
    open var itemAd: String? = null,
    open var itemCategory: String? = null,
    open var itemDiscount: String? = null,
    open var itemFlag: String? = null,
    open var itemIndex: String? = null,
    open var itemLabel: String? = null,
    open var itemName: String? = null,
    open var itemPrice: String? = null,
    open var itemPriceLabel: String? = null,
    open var itemStatus: String? = null,
    open var itemStrikePrice: String? = null,
    open var itemSubName: String? = null,
    open var itemText: String? = null,
    open var itemType: String? = null,
    open var itemIsStatus: String? = null,
    open var parentId: String? = null,
    open var subTitle: String? = null,
    open var title: String? = null,
    open var isZzim: String? = null,
) : TagCode(
    code = code
) {

    /**
     * Changes and returns this same instance, unlike the data class copy generated for each
     * subclass, which builds a new object. Fields are taken only when tagCode is a BH_AS; a null
     * or other TagCode leaves them untouched, but block still runs. The trigger code and type are
     * never copied, so the receiver keeps its own.
     */
    fun copy(tagCode: TagCode?, block: (BH_AS.() -> Unit) = {}): BH_AS {
        (tagCode as? BH_AS)?.let { code ->
            item = code.item
            // Every field is assigned, nulls included, so a value the source lacks is cleared on
            // the receiver. Copying a BH_AS_1 with title "A" into a BH_AS_9 whose itemText is "x"
            // leaves title "A" and itemText null.
            itemAd = code.itemAd
            itemCategory = code.itemCategory
            itemDiscount = code.itemDiscount
            itemFlag = code.itemFlag
            itemIndex = code.itemIndex
            itemLabel = code.itemLabel
            itemName = code.itemName
            itemPrice = code.itemPrice
            itemPriceLabel = code.itemPriceLabel
            itemStatus = code.itemStatus
            itemStrikePrice = code.itemStrikePrice
            itemSubName = code.itemSubName
            itemText = code.itemText
            itemType = code.itemType
            itemIsStatus = code.itemIsStatus
            parentId = code.parentId
            subTitle = code.subTitle
            title = code.title
            isZzim = code.isZzim
        }

        // block runs after the copy, so values it sets win over copied ones: copy(src) { itemIndex
        // = "3" } keeps src's fields but reports index "3".
        block()
        return this
    }

    /**
     * Builds the Bundle from the twenty column and value pairs in declaration order. Each property
     * read here dispatches to the subclass override, so a value given to a subclass constructor
     * reaches the bundle even when it is not forwarded to the parent constructor, as with title in
     * BH_AS_6.
     */
    override fun params(): Bundle {
        return tagBundle(
            TagProperty.BLACK_HOME_ITEM.column to item,
            TagProperty.BLACK_HOME_ITEM_AD.column to itemAd,
            TagProperty.BLACK_HOME_ITEM_CATEGORY.column to itemCategory,
            TagProperty.BLACK_HOME_ITEM_DISCOUNT.column to itemDiscount,
            TagProperty.BLACK_HOME_ITEM_FLAG.column to itemFlag,
            TagProperty.BLACK_HOME_ITEM_INDEX.column to itemIndex,
            TagProperty.BLACK_HOME_ITEM_LABEL.column to itemLabel,
            TagProperty.BLACK_HOME_ITEM_NAME.column to itemName,
            TagProperty.BLACK_HOME_ITEM_PRICE.column to itemPrice,
            TagProperty.BLACK_HOME_ITEM_PRICE_LABEL.column to itemPriceLabel,
            TagProperty.BLACK_HOME_ITEM_STATUS.column to itemStatus,
            TagProperty.BLACK_HOME_ITEM_STRIKE_PRICE.column to itemStrikePrice,
            TagProperty.BLACK_HOME_ITEM_SUB_NAME.column to itemSubName,
            TagProperty.BLACK_HOME_ITEM_TEXT.column to itemText,
            TagProperty.BLACK_HOME_ITEM_TYPE.column to itemType,
            TagProperty.BLACK_HOME_ITEM_IS_STATUS.column to itemIsStatus,
            TagProperty.BLACK_HOME_PARENT_ID.column to parentId,
            TagProperty.BLACK_HOME_SUB_TITLE.column to subTitle,
            TagProperty.BLACK_HOME_TITLE.column to title,
            TagProperty.BLACK_HOME_IS_ZZIM.column to isZzim
        )
    }

    /**
     * Several triggers share one type; BH_AS_3, BH_AS_4, BH_AS_6, BH_AS_7, BH_AS_9 and BH_AS_12
     * all return CLICK_BH, so only the trigger code tells them apart.
     */
    override fun tag(): TagActionType {
        return type
    }

    /**
     * Each nested class pairs one trigger with one action type. As data classes, their equals,
     * hashCode and generated copy cover only their own constructor properties, not the inherited
     * fields they leave out.
     */
    data class BH_AS_1(
        override var title: String? = null,
    ) : BH_AS(
        code = TagTrigger.BH_AS_1,
        type = TagActionType.VIEW_VIEW_BH,
        title = title
    )

    data class BH_AS_2(
        override var title: String? = null,
    ) : BH_AS(
        code = TagTrigger.BH_AS_2,
        type = TagActionType.BACK_BH,
        title = title
    )

    data class BH_AS_3(
        override var title: String? = null,
    ) : BH_AS(
        code = TagTrigger.BH_AS_3,
        type = TagActionType.CLICK_BH,
        title = title
    )

    /**
     * Carries list context (title, subTitle, parentId) plus one item's name and index, all passed
     * as strings.
     */
    data class BH_AS_4(
        override var title: String? = null,
        override var subTitle: String? = null,
        override var parentId: String? = null,
        override var itemName: String? = null,
        override var itemIndex: String? = null,
    ) : BH_AS(
        code = TagTrigger.BH_AS_4,
        type = TagActionType.CLICK_BH,
        itemName = itemName,
        itemIndex = itemIndex,
        parentId = parentId,
        subTitle = subTitle,
        title = title
    ) {
        /**
         * Turns the inherited appear flag on for this CLICK_BH event; BH_AS_5 and BH_AS_8 set the
         * same override, and the other subclasses keep the inherited value.
         */
        override var isAppearMode: Boolean = true
    }

    /**
     * Same fields as BH_AS_4, but reported under APPEAR_BH.
     */
    data class BH_AS_5(
        override var title: String? = null,
        override var subTitle: String? = null,
        override var parentId: String? = null,
        override var itemName: String? = null,
        override var itemIndex: String? = null,
    ) : BH_AS(
        code = TagTrigger.BH_AS_5,
        type = TagActionType.APPEAR_BH,
        itemName = itemName,
        itemIndex = itemIndex,
        parentId = parentId,
        subTitle = subTitle,
        title = title
    ) {
        override var isAppearMode: Boolean = true
    }

    /**
     * Describes an element by text, flag, label and index, with title readable through its
     * override.
     */
    data class BH_AS_6(
        override var title: String? = null,
        override var itemText: String? = null,
        override var itemFlag: String? = null,
        override var itemIndex: String? = null,
        override var itemLabel: String? = null,
    ) : BH_AS(
        code = TagTrigger.BH_AS_6,
        type = TagActionType.CLICK_BH,
        itemText = itemText,
        itemFlag = itemFlag,
        itemIndex = itemIndex,
        itemLabel = itemLabel
    )

    /**
     * Full item payload for a click. Prices, discount and index are strings, so they are sent
     * exactly as given, with no numeric parsing or checks here.
     */
    data class BH_AS_7(
        override var title: String? = null,
        override var parentId: String? = null,
        override var itemAd: String? = null,     // 광고 여부
        override var itemLabel: String? = null,
        override var itemCategory: String? = null,
        override var itemName: String? = null,       // 상품하나에 대한 타이틀
        override var itemDiscount: String? = null, // 할인 여부
        override var itemStrikePrice: String? = null,    // 할인 전 금액
        override var itemPrice: String? = null,   // 할인 후 실제 금액
        override var itemPriceLabel: String? = null,
        override var itemStatus: String? = null,
        override var itemIndex: String? = null,
        override var itemIsStatus: String? = null,
        override var isZzim: String? = null,
    ) : BH_AS(
        code = TagTrigger.BH_AS_7,
        type = TagActionType.CLICK_BH,
        itemAd = itemAd,
        itemCategory = itemCategory,
        itemDiscount = itemDiscount,
        itemIndex = itemIndex,
        itemLabel = itemLabel,
        itemName = itemName,
        itemPrice = itemPrice,
        itemPriceLabel = itemPriceLabel,
        itemStatus = itemStatus,
        itemStrikePrice = itemStrikePrice,
        itemIsStatus = itemIsStatus,
        parentId = parentId,
        title = title,
        isZzim = isZzim
    )

    /**
     * Same field set as BH_AS_7, but reported as APPEAR_BH with the appear flag on.
     */
    data class BH_AS_8(
        override var title: String? = null,
        override var parentId: String? = null,
        override var itemAd: String? = null,     // 광고 여부
        override var itemLabel: String? = null,
        override var itemCategory: String? = null,
        override var itemName: String? = null,       // 상품하나에 대한 타이틀
        override var itemDiscount: String? = null, // 할인 여부
        override var itemStrikePrice: String? = null,    // 할인 전 금액
        override var itemPrice: String? = null,   // 할인 후 실제 금액
        override var itemPriceLabel: String? = null,
        override var itemStatus: String? = null,
        override var itemIndex: String? = null,
        override var itemIsStatus: String? = null,
        override var isZzim: String? = null,
    ) : BH_AS(
        code = TagTrigger.BH_AS_8,
        type = TagActionType.APPEAR_BH,
        itemAd = itemAd,
        itemCategory = itemCategory,
        itemDiscount = itemDiscount,
        itemIndex = itemIndex,
        itemLabel = itemLabel,
        itemName = itemName,
        itemPrice = itemPrice,
        itemPriceLabel = itemPriceLabel,
        itemStatus = itemStatus,
        itemStrikePrice = itemStrikePrice,
        itemIsStatus = itemIsStatus,
        parentId = parentId,
        title = title,
        isZzim = isZzim
    ) {
        override var isAppearMode: Boolean = true
    }


    /**
     * Shares its fields with BH_AS_10; the two differ only in trigger and in action type, CLICK_BH
     * here versus VIEW_VIEW_BH there.
     */
    data class BH_AS_9(
        override var title: String? = null,
        override var itemText: String? = null,
    ) : BH_AS(
        code = TagTrigger.BH_AS_9,
        type = TagActionType.CLICK_BH,
        itemText = itemText,
        title = title
    )

    data class BH_AS_10(
        override var title: String? = null,
        override var itemText: String? = null,
    ) : BH_AS(
        code = TagTrigger.BH_AS_10,
        type = TagActionType.VIEW_VIEW_BH,
        itemText = itemText,
        title = title
    )

    /**
     * Same shape as BH_AS_2, another BACK_BH event distinguished only by its trigger.
     */
    data class BH_AS_11(
        override var title: String? = null,
    ) : BH_AS(
        code = TagTrigger.BH_AS_11,
        type = TagActionType.BACK_BH,
        title = title
    )

    /**
     * Same shape as BH_AS_3, another CLICK_BH event carrying only a title under its own trigger.
     */
    data class BH_AS_12(
        override var title: String? = null,
    ) : BH_AS(
        code = TagTrigger.BH_AS_12,
        type = TagActionType.CLICK_BH,
        title = title
    )
}
