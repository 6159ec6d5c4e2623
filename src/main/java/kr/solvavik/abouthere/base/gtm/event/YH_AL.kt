/*
 * Models analytics tag events as a closed set of event kinds, each pairing a fixed TagTrigger with
 * a TagActionType and a few optional string properties. A caller builds one of the nested objects
 * or data classes and hands it on as a TagCode, which can then be asked for tag() and params().
 * The base class declares every possible property as a nullable open value defaulting to null, and
 * params() maps each one to its TagProperty column. Subclasses pick their trigger and action type
 * in the super call and override only the properties they carry, so the rest go to tagBundle as
 * null.
 */
package kr.solvavik.abouthere.base.gtm.event

import android.os.Bundle
import kr.solvavik.abouthere.analytics.model.gtm.TagActionType
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.analytics.model.gtm.TagProperty
import kr.solvavik.abouthere.analytics.model.gtm.TagTrigger

/**
 * GTM tag events; each subclass overrides the properties it carries and [params] reports all of them.
 */
sealed class YH_AL(
    code: TagTrigger,
    val type: TagActionType,
    open val item: String? = null,
    open val itemIndex: String? = null,
    open val itemIsNew: String? = null,
    open val itemLabel: String? = null,
    open val itemName: String? = null,
    open val itemText: String? = null,
    open val itemType: String? = null,
    open val itemTag: String? = null,
    open val itemStatus: String? = null,
    open val itemDateText: String? = null,
    open val modulesId: String? = null,
    open val modulesName: String? = null,
    open val modulesIndex: String? = null,
    open val tap: String? = null,
    open val resultCountUnChecked: String? = null,
    open val resultCount: String? = null,
    open val landingValue: String? = null,
    open val notificationType: String? = null,
) : TagCode(code) {
    /**
     * The action type comes from a constructor argument that each subclass fixes in its super
     * call, so it never varies between instances of one subclass.
     */
    override fun tag(): TagActionType = type

    /**
     * Each property is read through its getter, so a subclass override supplies the value even
     * when it is not also passed to the super constructor. For example, YH_AL_19(tap = "x") yields
     * tap "x" and item "login". All eighteen column pairs are handed over on every call, with null
     * for unset ones.
     */
    override fun params(): Bundle = tagBundle(
        TagProperty.MYINFO_ITEM.column to item,
        TagProperty.MYINFO_ITEM_INDEX.column to itemIndex,
        TagProperty.MYINFO_ITEM_IS_NEW.column to itemIsNew,
        TagProperty.MYINFO_ITEM_LABEL.column to itemLabel,
        TagProperty.MYINFO_ITEM_NAME.column to itemName,
        TagProperty.MYINFO_ITEM_TAG.column to itemTag,
        TagProperty.MYINFO_ITEM_TYPE.column to itemType,
        TagProperty.MYINFO_ITEM_TEXT.column to itemText,
        TagProperty.MYINFO_ITEM_STATUS.column to itemStatus,
        TagProperty.MYINFO_ITEM_DATE_TEXT.column to itemDateText,
        TagProperty.MYINFO_MODULES_ID.column to modulesId,
        TagProperty.MYINFO_MODULES_NAME.column to modulesName,
        TagProperty.MYINFO_MODULES_INDEX.column to modulesIndex,
        TagProperty.MYINFO_TAP.column to tap,
        TagProperty.MYINFO_RESULT_COUNT.column to resultCount,
        TagProperty.MYINFO_RESULT_COUNT_UNCHECKED.column to resultCountUnChecked,
        TagProperty.MYINFO_LANDING_VALUE.column to landingValue,
        TagProperty.MYINFO_NOTIFICATION_TYPE.column to notificationType,
    )

    /**
     * Singleton with no properties of its own, so every column passed to tagBundle is null and one
     * shared instance serves every send.
     */
    object YH_AS_1 : YH_AL(TagTrigger.YH_AL_1, TagActionType.VIEW_VIEW_YH) {
    }

    /**
     * As a data class, its equals, hashCode and toString cover only itemName; the trigger and
     * action type are fixed by the class itself.
     */
    data class YH_AS_2(
        override val itemName: String? = null,
    ) : YH_AL(TagTrigger.YH_AL_2, TagActionType.CLICK_YH, itemName = itemName) {
    }

    data class YH_AS_3(
        override val itemName: String? = null,
    ) : YH_AL(TagTrigger.YH_AL_3, TagActionType.CLICK_YH, itemName = itemName) {
    }

    /**
     * YH_AS_4 and YH_AS_5 carry the same two fields and differ only in trigger, so choosing one
     * over the other changes the reported TagTrigger, not the payload.
     */
    data class YH_AS_4(
        override val itemName: String? = null,
        override val itemIsNew: String? = null,
        )
        : YH_AL(TagTrigger.YH_AL_4, TagActionType.CLICK_YH, itemIsNew = itemIsNew, itemName = itemName) {
    }

    data class YH_AS_5(
        override val itemName: String? = null,
        override val itemIsNew: String? = null,
    )
        : YH_AL(TagTrigger.YH_AL_5, TagActionType.CLICK_YH, itemIsNew = itemIsNew, itemName = itemName) {
    }

    /**
     * Reports seven columns and leaves all others null. YH_AS_7 has the same set minus itemLabel,
     * and YH_AS_8 adds itemTag and itemIsNew to YH_AS_7's set.
     */
    data class YH_AS_6(
        override val item: String? = null,
        override val itemName: String? = null,
        override val itemIndex: String? = null,
        override val itemLabel: String? = null,
        override val modulesId: String? = null,
        override val modulesName: String? = null,
        override val modulesIndex: String? = null,
    )
        : YH_AL(
        TagTrigger.YH_AL_6, TagActionType.CLICK_YH,
        item = item,
        itemIndex = itemIndex,
        itemLabel = itemLabel,
        itemName = itemName,
        modulesId = modulesId,
        modulesName = modulesName,
        modulesIndex = modulesIndex,
    ) {
    }

    data class YH_AS_7(
        override val item: String? = null,
        override val itemName: String? = null,
        override val itemIndex: String? = null,
        override val modulesId: String? = null,
        override val modulesName: String? = null,
        override val modulesIndex: String? = null,
    )
        : YH_AL(
        TagTrigger.YH_AL_7, TagActionType.CLICK_YH,
        item = item,
        itemIndex = itemIndex,
        itemName = itemName,
        modulesId = modulesId,
        modulesName = modulesName,
        modulesIndex = modulesIndex,
    ) {
    }

    data class YH_AS_8(
        override val item: String? = null,
        override val itemName: String? = null,
        override val itemIndex: String? = null,
        override val itemTag: String? = null,
        override val itemIsNew: String? = null,
        override val modulesId: String? = null,
        override val modulesName: String? = null,
        override val modulesIndex: String? = null,
    )
        : YH_AL(
        TagTrigger.YH_AL_8, TagActionType.CLICK_YH,
        item = item,
        itemIndex = itemIndex,
        itemIsNew = itemIsNew,
        itemName = itemName,
        itemTag = itemTag,
        modulesId = modulesId,
        modulesName = modulesName,
        modulesIndex = modulesIndex,
    ) {
    }

    /**
     * Unlike YH_AS_6, carries no item or itemName: only index and label plus the three modules
     * fields.
     */
    data class YH_AS_9(
        override val itemIndex: String? = null,
        override val itemLabel: String? = null,
        override val modulesId: String? = null,
        override val modulesName: String? = null,
        override val modulesIndex: String? = null,
    )
        : YH_AL(
        TagTrigger.YH_AL_9, TagActionType.CLICK_YH,
        itemIndex = itemIndex,
        itemLabel = itemLabel,
        modulesId = modulesId,
        modulesName = modulesName,
        modulesIndex = modulesIndex,
    ) {
    }

    /**
     * Like YH_AS_1, a property-less singleton; only the trigger differs.
     */
    object YH_AS_10 : YH_AL(TagTrigger.YH_AL_10, TagActionType.VIEW_VIEW_YH)

    /**
     * Single-column click event whose only non-null value is itemLabel.
     */
    data class YH_AL_14(
        override val itemLabel: String? = null,
    )
        : YH_AL(TagTrigger.YH_AL_14, TagActionType.CLICK_YH, itemLabel = itemLabel) {
    }

    /**
     * YH_AL_15, YH_AL_16 and YH_AL_17 share the tap and result count fields and differ only in
     * trigger and action type. Instances of two of these classes with equal fields are still
     * unequal, because the generated equals also checks the class.
     */
    data class YH_AL_15(
        override val tap: String? = null,
        override val resultCount: String? = null,
        override val resultCountUnChecked: String? = null,
    )
        : YH_AL(
        TagTrigger.YH_AL_15, TagActionType.VIEW_VIEW_YH,
        tap = tap,
        resultCountUnChecked = resultCountUnChecked,
        resultCount = resultCount,
    ) {
    }


    /**
     * Same payload as YH_AL_15 but tagged VIEW_API_YH.
     */
    data class YH_AL_16(
        override val tap: String? = null,
        override val resultCount: String? = null,
        override val resultCountUnChecked: String? = null,
    )
        : YH_AL(
        TagTrigger.YH_AL_16, TagActionType.VIEW_API_YH,
        tap = tap,
        resultCountUnChecked = resultCountUnChecked,
        resultCount = resultCount,
    ) {
    }

    /**
     * Same payload again, tagged BACK_YH.
     */
    data class YH_AL_17(
        override val tap: String? = null,
        override val resultCount: String? = null,
        override val resultCountUnChecked: String? = null,
    )
        : YH_AL(
        TagTrigger.YH_AL_17, TagActionType.BACK_YH,
        tap = tap,
        resultCountUnChecked = resultCountUnChecked,
        resultCount = resultCount,
    ) {
    }

    /**
     * Back event carrying tap together with item and its index.
     */
    data class YH_AL_18(
        override val tap: String? = null,
        override val item: String? = null,
        override val itemIndex: String? = null,
    )
        : YH_AL(TagTrigger.YH_AL_18, TagActionType.BACK_YH, item = item, itemIndex = itemIndex, tap = tap) {
    }

    /**
     * item is fixed to "login" through the super constructor rather than overridden, so it is not
     * a data class property. It is left out of equals, copy and toString, and two instances with
     * the same tap compare equal. tap is supplied only by the override, which params() reads.
     */
    data class YH_AL_19(
        override val tap: String? = null,
    )
        : YH_AL(TagTrigger.YH_AL_19, TagActionType.CLICK_YH, item = "login")

    /**
     * Carries eleven overridden fields, the most of any event here. itemText is not passed to the
     * super call but still reaches params() through its override.
     */
    data class YH_AL_20(
        override val tap: String? = null,
        override val itemStatus: String? = null,
        override val item: String? = null,
        override val itemType: String? = null,
        override val itemIndex: String? = null,
        override val notificationType: String? = null,
        override val itemName: String? = null,
        override val itemText: String? = null,
        override val itemDateText: String? = null,
        override val landingValue: String? = null,
        override val resultCount: String? = null,
    )
        : YH_AL(
        TagTrigger.YH_AL_20, TagActionType.CLICK_YH,
        item = item,
        itemIndex = itemIndex,
        itemName = itemName,
        itemType = itemType,
        itemStatus = itemStatus,
        itemDateText = itemDateText,
        tap = tap,
        resultCount = resultCount,
        landingValue = landingValue,
        notificationType = notificationType,
    ) {
    }

    /**
     * Shares YH_AL_20's eleven fields and CLICK_YH action, so only the trigger tells the two apart
     * in the reported tag.
     */
    data class YH_AL_21(
        override val tap: String? = null,
        override val itemStatus: String? = null,
        override val item: String? = null,
        override val itemType: String? = null,
        override val itemIndex: String? = null,
        override val notificationType: String? = null,
        override val itemName: String? = null,
        override val itemText: String? = null,
        override val itemDateText: String? = null,
        override val landingValue: String? = null,
        override val resultCount: String? = null,
    )
        : YH_AL(
        TagTrigger.YH_AL_21, TagActionType.CLICK_YH,
        item = item,
        itemIndex = itemIndex,
        itemName = itemName,
        itemType = itemType,
        itemStatus = itemStatus,
        itemDateText = itemDateText,
        tap = tap,
        resultCount = resultCount,
        landingValue = landingValue,
        notificationType = notificationType,
    ) {
    }

}
