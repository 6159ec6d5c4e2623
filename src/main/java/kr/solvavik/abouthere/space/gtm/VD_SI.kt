/*
 * Turns screen events into analytics tag objects. A caller fills a mutable Properties holder with
 * string values, then calls createTagCode with a TagTrigger. That returns the matching VD_SI
 * subclass, or null for a trigger with no branch. Each subclass passes its own trigger up to
 * TagCode and answers through two overrides: tag() gives a fixed TagActionType, and params() hands
 * a fixed subset of Properties fields to tagBundle, keyed by TagProperty columns. The Properties
 * instance is shared by reference with every tag built from it, so params() sees the values
 * present when it runs, not when the tag was created.
 */
package kr.solvavik.abouthere.space.gtm

import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.analytics.model.gtm.TagTrigger
import android.os.Bundle
import kr.solvavik.abouthere.analytics.model.gtm.TagActionType
import kr.solvavik.abouthere.analytics.model.gtm.TagProperty
import androidx.compose.runtime.internal.StabilityInferred

/**
 * Sealed, with every direct subclass nested below, so a when over a VD_SI value can be exhaustive
 * without an else. Each subclass fixes its own trigger in the superclass call rather than taking
 * one from the caller, so an instance always reports the trigger its class names.
 */
sealed class VD_SI(trigger: TagTrigger) : TagCode(trigger) {

    /**
     * All fields are nullable strings that default to null, so counts, coordinates, timestamps,
     * prices and the true/false of isZzim must be turned into text by the caller. Every field is
     * read by at least one subclass's params(), but each subclass reads only its own subset; a
     * field that is set but not in that subset is not sent. Because this is a data class with var
     * fields, equals and hashCode follow the current values. A tag holding this instance changes
     * its own equality and hash when a field is later reassigned.
     */
    data class Properties(
        var title: String? = null,
        var categoryId: String? = null,
        var itemId: String? = null,
        var itemText: String? = null,
        var itemIndex: String? = null,
        var itemPrice: String? = null,


        var itemBadgeText: String? = null,
        var itemLocationText: String? = null,
        var itemLocationLat: String? = null,
        var itemLocationLon: String? = null,
        var people: String? = null, // 인원
        var dateText: String? = null, // 날짜
        var startDate: String? = null, // 이용시작일
        var startTimestamp: String? = null, // 체크인타임스템프
        var endTimestamp: String? = null, // 체크아웃타임스템프
        var location: String? = null, // 필터_위치
        var isZzim: String? = null, // 찜 true or false
        var price: String? = null, // 필터_가격
        var badgeText: String? = null, // 필터_특징
        var parentId: String? = null,
        var parentName: String? = null,
        var parentText: String? = null,
        var rate: String? = null,
        var reviewCount: String? = null, // 리뷰수
        var reservationBadge: String? = null,
        var resultCount: String? = null, // 검색결과수
        var childId: String? = null,
        var childText: String? = null,
        var embryoId: String? = null,
        var embryoText: String? = null,
        var infantId: String? = null,
        var volume: String? = null
    ) {
        // Builds the tag for the given trigger with these properties, or null if the trigger has no tag here.
        fun createTagCode(code: TagTrigger) =
            when (code) {
                // Each branch wraps this same instance, not a copy. For example, Properties(title
                // = "X").createTagCode(TagTrigger.VD_SI_1) yields a VD_SI_1 whose params() passes
                // the single pair SPACE_TITLE column to "X" into tagBundle. Assigning title = "Y"
                // afterwards makes that same tag pass "Y".
                TagTrigger.VD_SI_1 -> VD_SI_1(this)
                TagTrigger.VD_SI_2 -> VD_SI_2(this)
                TagTrigger.VD_SI_3 -> VD_SI_3(this)
                TagTrigger.VD_SI_4 -> VD_SI_4(this)
                TagTrigger.VD_SI_5 -> VD_SI_5(this)
                TagTrigger.VD_SI_6 -> VD_SI_6(this)
                TagTrigger.VD_SI_7 -> VD_SI_7(this)
                TagTrigger.VD_SI_8 -> VD_SI_8(this)
                TagTrigger.VD_SI_9 -> VD_SI_9(this)
                TagTrigger.VD_SI_10 -> VD_SI_10(this)
                TagTrigger.VD_SI_11 -> VD_SI_11(this)
                TagTrigger.VD_SI_12 -> VD_SI_12(this)
                TagTrigger.VD_SI_13 -> VD_SI_13(this)
                TagTrigger.VD_SI_14 -> VD_SI_14(this)
                TagTrigger.VD_SI_15 -> VD_SI_15(this)
                TagTrigger.VD_SI_16 -> VD_SI_16(this)
                TagTrigger.VD_SI_17 -> VD_SI_17(this)
                TagTrigger.VD_SI_18 -> VD_SI_18(this)
                TagTrigger.VD_SI_19 -> VD_SI_19(this)
                TagTrigger.VD_SI_20 -> VD_SI_20(this)
                TagTrigger.VD_SI_21 -> VD_SI_21(this)
                TagTrigger.VD_SI_22 -> VD_SI_22(this)
                TagTrigger.VD_SI_23 -> VD_SI_23(this)
                TagTrigger.VD_SI_24 -> VD_SI_24(this)
                TagTrigger.VD_SI_25 -> VD_SI_25(this)
                TagTrigger.VD_SI_26 -> VD_SI_26(this)
                TagTrigger.VD_SI_27 -> VD_SI_27(this)
                TagTrigger.VD_SI_28 -> VD_SI_28(this)
                TagTrigger.VD_SI_29 -> VD_SI_29(this)
                TagTrigger.VD_SI_30 -> VD_SI_30(this)
                TagTrigger.VD_SI_31 -> VD_SI_31(this)
                TagTrigger.VD_SI_32 -> VD_SI_32(this)
                TagTrigger.VD_SI_33 -> VD_SI_33(this)
                TagTrigger.VD_SI_34 -> VD_SI_34(this)
                TagTrigger.VD_SI_35 -> VD_SI_35(this)
                // No branch names a trigger numbered between VD_SI_35 and VD_SI_38, so any such
                // TagTrigger value reaching this when takes the else branch and yields null.
                TagTrigger.VD_SI_38 -> VD_SI_38(this)
                TagTrigger.VD_SI_39 -> VD_SI_39(this)
                TagTrigger.VD_SI_40 -> VD_SI_40(this)
                TagTrigger.VD_SI_41 -> VD_SI_41(this)
                // Likewise, no branch names a trigger numbered between VD_SI_41 and VD_SI_44, so
                // such values also yield null.
                TagTrigger.VD_SI_44 -> VD_SI_44(this)
                TagTrigger.VD_SI_45 -> VD_SI_45(this)
                TagTrigger.VD_SI_46 -> VD_SI_46(this)
                TagTrigger.VD_SI_47 -> VD_SI_47(this)
                TagTrigger.VD_SI_48 -> VD_SI_48(this)
                TagTrigger.VD_SI_49 -> VD_SI_49(this)
                TagTrigger.VD_SI_50 -> VD_SI_50(this)
                TagTrigger.VD_SI_51 -> VD_SI_51(this)
                TagTrigger.VD_SI_52 -> VD_SI_52(this)
                TagTrigger.VD_SI_53 -> VD_SI_53(this)
                TagTrigger.VD_SI_54 -> VD_SI_54(this)
                TagTrigger.VD_SI_55 -> VD_SI_55(this)
                TagTrigger.VD_SI_56 -> VD_SI_56(this)
                // This list alone decides which triggers the holder can build. The else after it
                // turns every other TagTrigger value into null, so the inferred result type is a
                // nullable VD_SI and callers must check it before calling tag() or params().
                TagTrigger.VD_SI_57 -> VD_SI_57(this)
                else -> null
            }
    }

    /**
     * Sends only the title under VIEW_VIEW_VD. VD_SI_7, VD_SI_11, VD_SI_50 and VD_SI_52 have the
     * same one-field payload and action, so only the trigger tells these tags apart.
     */
    data class VD_SI_1(val properties: Properties) : VD_SI(
        trigger = TagTrigger.VD_SI_1
    ) {
        /**
         * The action is a constant of the class and is not derived from the trigger or from any
         * Properties field, which is why several triggers can share one action.
         */
        override fun tag(): TagActionType {
            return TagActionType.VIEW_VIEW_VD
        }

        override fun params(): Bundle {
            // The title is read when params() is called, not when the tag is built. A null title
            // is handed to tagBundle as a null value; what it becomes in the Bundle is decided
            // there.
            return tagBundle(
                TagProperty.SPACE_TITLE.column to properties.title,
            )
        }
    }

    /**
     * Title-only tag under BACK_APP_VD, the same payload and action as VD_SI_6. VD_SI_5 and
     * VD_SI_9 send the title under BACK_DEVICE_VD instead.
     */
    data class VD_SI_10(val properties: Properties) : VD_SI(
        trigger = TagTrigger.VD_SI_10
    ) {
        override fun tag(): TagActionType {
            return TagActionType.BACK_APP_VD
        }

        override fun params(): Bundle {
            return tagBundle(
                TagProperty.SPACE_TITLE.column to properties.title,
            )
        }
    }

    /**
     * Same payload and action as VD_SI_1. Each subclass builds its own bundle, so editing one list
     * does not change the other.
     */
    data class VD_SI_11(val properties: Properties) : VD_SI(
        trigger = TagTrigger.VD_SI_11
    ) {
        override fun tag(): TagActionType {
            return TagActionType.VIEW_VIEW_VD
        }

        override fun params(): Bundle {
            return tagBundle(
                TagProperty.SPACE_TITLE.column to properties.title,
            )
        }
    }

    /**
     * Click tag with title, item id and item text. VD_SI_4 has the same three fields, order and
     * action, and VD_SI_3 has the same minus the item id.
     */
    data class VD_SI_12(val properties: Properties) : VD_SI(
        trigger = TagTrigger.VD_SI_12
    ) {
        override fun tag(): TagActionType {
            return TagActionType.CLICK_VD
        }

        override fun params(): Bundle {
            return tagBundle(
                TagProperty.SPACE_TITLE.column to properties.title,
                TagProperty.SPACE_ITEM_ID.column to properties.itemId,
                TagProperty.SPACE_ITEM_TEXT.column to properties.itemText,
            )
        }
    }

    /**
     * View tag whose params() sends ten fields. Seven of them (parentName, isZzim, location, rate,
     * reviewCount, reservationBadge and resultCount) are read only here and in VD_SI_14.
     */
    data class VD_SI_13(val properties: Properties) : VD_SI(
        trigger = TagTrigger.VD_SI_13
    ) {
        override fun tag(): TagActionType {
            return TagActionType.VIEW_VIEW_VD
        }

        override fun params(): Bundle {
            // The pair count is fixed regardless of which fields are set. If only resultCount =
            // "12" is set, tagBundle still receives ten pairs, nine of them holding null.
            return tagBundle(
                TagProperty.SPACE_PARENT_ID.column to properties.parentId,
                TagProperty.SPACE_PARENT_NAME.column to properties.parentName,
                TagProperty.SPACE_IS_ZZIM.column to properties.isZzim,
                TagProperty.SPACE_LOCATION.column to properties.location,
                TagProperty.SPACE_RATE.column to properties.rate,
                TagProperty.SPACE_REVIEW_COUNT.column to properties.reviewCount,
                TagProperty.SPACE_RESERVATION_BADGE.column to properties.reservationBadge,
                TagProperty.SPACE_DATE_TEXT.column to properties.dateText,
                TagProperty.SPACE_START_DATE.column to properties.startDate,
                TagProperty.SPACE_RESULT_COUNT.column to properties.resultCount,
            )
        }
    }

    // View→View_API_VD
    data class VD_SI_14(val properties: Properties) : VD_SI(TagTrigger.VD_SI_14) {
        /**
         * Same ten pairs in the same order as VD_SI_13's params(). The two lists are separate
         * code, so a field added to one is not added to the other.
         */
        override fun params(): Bundle = tagBundle(
            TagProperty.SPACE_PARENT_ID.column to properties.parentId,
            TagProperty.SPACE_PARENT_NAME.column to properties.parentName,
            TagProperty.SPACE_IS_ZZIM.column to properties.isZzim,
            TagProperty.SPACE_LOCATION.column to properties.location,
            TagProperty.SPACE_RATE.column to properties.rate,
            TagProperty.SPACE_REVIEW_COUNT.column to properties.reviewCount,
            TagProperty.SPACE_RESERVATION_BADGE.column to properties.reservationBadge,
            TagProperty.SPACE_DATE_TEXT.column to properties.dateText,
            TagProperty.SPACE_START_DATE.column to properties.startDate,
            TagProperty.SPACE_RESULT_COUNT.column to properties.resultCount,
        )

        /**
         * This action is what separates the tag from VD_SI_13, which sends the identical payload
         * under VIEW_VIEW_VD.
         */
        override fun tag(): TagActionType = TagActionType.VIEW_API_VD
    }

    // Back→DEVICE_VD
    data class VD_SI_15(val properties: Properties) : VD_SI(TagTrigger.VD_SI_15) {
        /**
         * Nine pairs, including the item location as text plus latitude and longitude. Those three
         * location fields are read only here and in VD_SI_16, and since they are strings, the
         * caller decides how coordinates are formatted.
         */
        override fun params(): Bundle = tagBundle(
            TagProperty.SPACE_TITLE.column to properties.title,
            TagProperty.SPACE_CATEGORY_ID.column to properties.categoryId,
            TagProperty.SPACE_START_DATE.column to properties.startDate,
            TagProperty.SPACE_DATE_TEXT.column to properties.dateText,
            TagProperty.SPACE_PARENT_ID.column to properties.parentId,
            TagProperty.SPACE_PARENT_TEXT.column to properties.parentText,
            TagProperty.SPACE_ITEM_LOCATION_TEXT.column to properties.itemLocationText,
            TagProperty.SPACE_ITEM_LOCATION_LAT.column to properties.itemLocationLat,
            TagProperty.SPACE_ITEM_LOCATION_LON.column to properties.itemLocationLon,
        )

        /**
         * VD_SI_16 sends these same nine pairs, in the same order, under BACK_APP_VD.
         */
        override fun tag(): TagActionType = TagActionType.BACK_DEVICE_VD
    }

    // Back→APP_VD
    data class VD_SI_16(val properties: Properties) : VD_SI(TagTrigger.VD_SI_16) {
        /**
         * Field-for-field copy of VD_SI_15's payload; only the action below differs.
         */
        override fun params(): Bundle = tagBundle(
            TagProperty.SPACE_TITLE.column to properties.title,
            TagProperty.SPACE_CATEGORY_ID.column to properties.categoryId,
            TagProperty.SPACE_START_DATE.column to properties.startDate,
            TagProperty.SPACE_DATE_TEXT.column to properties.dateText,
            TagProperty.SPACE_PARENT_ID.column to properties.parentId,
            TagProperty.SPACE_PARENT_TEXT.column to properties.parentText,
            TagProperty.SPACE_ITEM_LOCATION_TEXT.column to properties.itemLocationText,
            TagProperty.SPACE_ITEM_LOCATION_LAT.column to properties.itemLocationLat,
            TagProperty.SPACE_ITEM_LOCATION_LON.column to properties.itemLocationLon,
        )

        override fun tag(): TagActionType = TagActionType.BACK_APP_VD
    }

    // Click_CLICK_VD
    data class VD_SI_17(val properties: Properties) : VD_SI(TagTrigger.VD_SI_17) {
        /**
         * Title plus the parent id and text. VD_SI_34 has exactly this payload and action.
         * VD_SI_19, VD_SI_20, VD_SI_21, VD_SI_22 and others send the same three fields under other
         * actions.
         */
        override fun params(): Bundle = tagBundle(
            TagProperty.SPACE_TITLE.column to properties.title,
            TagProperty.SPACE_PARENT_ID.column to properties.parentId,
            TagProperty.SPACE_PARENT_TEXT.column to properties.parentText,
        )

        override fun tag(): TagActionType = TagActionType.CLICK_VD
    }

    // Click_CLICK_VD
    data class VD_SI_18(val properties: Properties) : VD_SI(TagTrigger.VD_SI_18) {
        /**
         * Adds itemText to VD_SI_17's three fields. VD_SI_23 sends these four in this order with
         * the same action, and VD_SI_35 sends them with itemText second.
         */
        override fun params(): Bundle = tagBundle(
            TagProperty.SPACE_TITLE.column to properties.title,
            TagProperty.SPACE_PARENT_ID.column to properties.parentId,
            TagProperty.SPACE_PARENT_TEXT.column to properties.parentText,
            TagProperty.SPACE_ITEM_TEXT.column to properties.itemText,
        )

        override fun tag(): TagActionType = TagActionType.CLICK_VD
    }

    // View_View_VD
    data class VD_SI_19(val properties: Properties) : VD_SI(TagTrigger.VD_SI_19) {
        /**
         * View counterpart of VD_SI_17: the same three fields under VIEW_VIEW_VD, a pairing
         * VD_SI_28 repeats.
         */
        override fun params(): Bundle = tagBundle(
            TagProperty.SPACE_TITLE.column to properties.title,
            TagProperty.SPACE_PARENT_ID.column to properties.parentId,
            TagProperty.SPACE_PARENT_TEXT.column to properties.parentText,
        )

        override fun tag(): TagActionType = TagActionType.VIEW_VIEW_VD
    }

    // View_API_VD
    data class VD_SI_2(val properties: Properties) : VD_SI(TagTrigger.VD_SI_2) {
        /**
         * Title-only payload under VIEW_API_VD. No other title-only tag here uses that action.
         */
        override fun params(): Bundle = tagBundle(
            TagProperty.SPACE_TITLE.column to properties.title,
        )

        override fun tag(): TagActionType = TagActionType.VIEW_API_VD
    }

    // View_API_VD
    data class VD_SI_20(val properties: Properties) : VD_SI(TagTrigger.VD_SI_20) {
        /**
         * Same three fields as VD_SI_19, but reported as VIEW_API_VD; VD_SI_29 repeats this exact
         * payload and action.
         */
        override fun params(): Bundle = tagBundle(
            TagProperty.SPACE_TITLE.column to properties.title,
            TagProperty.SPACE_PARENT_ID.column to properties.parentId,
            TagProperty.SPACE_PARENT_TEXT.column to properties.parentText,
        )

        override fun tag(): TagActionType = TagActionType.VIEW_API_VD
    }

    /**
     * Device-back tag with the title and the parent id and text. VD_SI_30 has the same fields and
     * action.
     */
    data class VD_SI_21(
        val properties: Properties
    ): VD_SI(TagTrigger.VD_SI_21){
        override fun params(): Bundle {
            // Unlike most lists here, this one has no trailing comma, so a new pair appended at
            // the end needs a comma added on the line before.
            return tagBundle(
                TagProperty.SPACE_TITLE.column to properties.title,
                TagProperty.SPACE_PARENT_ID.column to properties.parentId,
                TagProperty.SPACE_PARENT_TEXT.column to properties.parentText
            )
        }

        override fun tag(): TagActionType {
            return TagActionType.BACK_DEVICE_VD
        }
    }

    /**
     * App-back twin of VD_SI_21, sharing its three fields; VD_SI_31 duplicates this payload and
     * action.
     */
    data class VD_SI_22(
        val properties: Properties
    ): VD_SI(TagTrigger.VD_SI_22){
        override fun params(): Bundle {
            return tagBundle(
                TagProperty.SPACE_TITLE.column to properties.title,
                TagProperty.SPACE_PARENT_ID.column to properties.parentId,
                TagProperty.SPACE_PARENT_TEXT.column to properties.parentText
            )
        }

        override fun tag(): TagActionType {
            return TagActionType.BACK_APP_VD
        }
    }

    /**
     * Click tag with title, parent id, parent text and item text, matching VD_SI_18 pair for pair.
     */
    data class VD_SI_23(
        val properties: Properties
    ): VD_SI(TagTrigger.VD_SI_23){
        override fun params(): Bundle {
            return tagBundle(
                TagProperty.SPACE_TITLE.column to properties.title,
                TagProperty.SPACE_PARENT_ID.column to properties.parentId,
                TagProperty.SPACE_PARENT_TEXT.column to properties.parentText,
                TagProperty.SPACE_ITEM_TEXT.column to properties.itemText
            )
        }

        override fun tag(): TagActionType {
            return TagActionType.CLICK_VD
        }
    }

    /**
     * Sends the parent id and text and nothing else, not even the title, so a title set in
     * Properties is ignored for this trigger.
     */
    data class VD_SI_24(
        val properties: Properties
    ): VD_SI(TagTrigger.VD_SI_24){
        override fun params(): Bundle {
            return tagBundle(
                TagProperty.SPACE_PARENT_ID.column to properties.parentId,
                TagProperty.SPACE_PARENT_TEXT.column to properties.parentText
            )
        }

        override fun tag(): TagActionType {
            return TagActionType.VIEW_VIEW_VD
        }
    }

    /**
     * Click tag with no title that identifies the clicked item by itemIndex under its parent.
     * Since the index is a string, a position of 3 must arrive as "3".
     */
    data class VD_SI_25(
        val properties: Properties
    ): VD_SI(TagTrigger.VD_SI_25){
        override fun params(): Bundle {
            return tagBundle(
                TagProperty.SPACE_PARENT_ID.column to properties.parentId,
                TagProperty.SPACE_PARENT_TEXT.column to properties.parentText,
                TagProperty.SPACE_ITEM_INDEX.column to properties.itemIndex
            )
        }

        override fun tag(): TagActionType {
            return TagActionType.CLICK_VD
        }
    }

    /**
     * Like VD_SI_25, but names the clicked item by itemText instead of its index.
     */
    data class VD_SI_26(
        val properties: Properties
    ): VD_SI(TagTrigger.VD_SI_26){
        override fun params(): Bundle {
            return tagBundle(
                TagProperty.SPACE_PARENT_ID.column to properties.parentId,
                TagProperty.SPACE_PARENT_TEXT.column to properties.parentText,
                TagProperty.SPACE_ITEM_TEXT.column to properties.itemText
            )
        }

        override fun tag(): TagActionType {
            return TagActionType.CLICK_VD
        }
    }

    /**
     * Click tag sending both itemId and itemIndex alongside the title and parent pair, five pairs
     * in all.
     */
    data class VD_SI_27(
        val properties: Properties
    ): VD_SI(TagTrigger.VD_SI_27){
        override fun params(): Bundle {
            return tagBundle(
                TagProperty.SPACE_TITLE.column to properties.title,
                TagProperty.SPACE_PARENT_ID.column to properties.parentId,
                TagProperty.SPACE_PARENT_TEXT.column to properties.parentText,
                TagProperty.SPACE_ITEM_ID.column to properties.itemId,
                TagProperty.SPACE_ITEM_INDEX.column to properties.itemIndex
            )
        }

        override fun tag(): TagActionType {
            return TagActionType.CLICK_VD
        }
    }

    /**
     * Same three fields and action as VD_SI_19.
     */
    data class VD_SI_28(
        val properties: Properties
    ): VD_SI(TagTrigger.VD_SI_28){
        override fun params(): Bundle {
            return tagBundle(
                TagProperty.SPACE_TITLE.column to properties.title,
                TagProperty.SPACE_PARENT_ID.column to properties.parentId,
                TagProperty.SPACE_PARENT_TEXT.column to properties.parentText
            )
        }

        override fun tag(): TagActionType {
            return TagActionType.VIEW_VIEW_VD
        }
    }

    /**
     * Same payload and action as VD_SI_20.
     */
    data class VD_SI_29(
        val properties: Properties
    ): VD_SI(TagTrigger.VD_SI_29){
        override fun params(): Bundle {
            return tagBundle(
                TagProperty.SPACE_TITLE.column to properties.title,
                TagProperty.SPACE_PARENT_ID.column to properties.parentId,
                TagProperty.SPACE_PARENT_TEXT.column to properties.parentText
            )
        }

        override fun tag(): TagActionType {
            return TagActionType.VIEW_API_VD
        }
    }

    /**
     * Click tag with only the title and item text.
     */
    data class VD_SI_3(
        val properties: Properties
    ) : VD_SI(TagTrigger.VD_SI_3) {

        override fun tag() = TagActionType.CLICK_VD

        /**
         * Here the return type of params() is left to inference from tagBundle, so it must stay
         * compatible with the overridden signature that the block-bodied subclasses declare as
         * Bundle.
         */
        override fun params() = tagBundle(
            TagProperty.SPACE_TITLE.column        to properties.title,
            TagProperty.SPACE_ITEM_TEXT.column    to properties.itemText,
        )
    }

    /** 뒤로가기(기기) */
    data class VD_SI_30(
        val properties: Properties
    ) : VD_SI(TagTrigger.VD_SI_30) {

        override fun tag() = TagActionType.BACK_DEVICE_VD

        /**
         * Same payload and action as VD_SI_21.
         */
        override fun params() = tagBundle(
            TagProperty.SPACE_TITLE.column          to properties.title,
            TagProperty.SPACE_PARENT_ID.column      to properties.parentId,
            TagProperty.SPACE_PARENT_TEXT.column    to properties.parentText,
        )
    }

    /** 뒤로가기(앱) */
    data class VD_SI_31(
        val properties: Properties
    ) : VD_SI(TagTrigger.VD_SI_31) {

        override fun tag() = TagActionType.BACK_APP_VD

        /**
         * Same payload and action as VD_SI_22.
         */
        override fun params() = tagBundle(
            TagProperty.SPACE_TITLE.column          to properties.title,
            TagProperty.SPACE_PARENT_ID.column      to properties.parentId,
            TagProperty.SPACE_PARENT_TEXT.column    to properties.parentText,
        )
    }

    /**
     * Click tag of six pairs, adding the child id and text under the parent pair. VD_SI_38 extends
     * this set with infant id, date text and start date.
     */
    data class VD_SI_32(
        val properties: Properties
    ) : VD_SI(TagTrigger.VD_SI_32) {

        override fun tag() = TagActionType.CLICK_VD

        override fun params() = tagBundle(
            TagProperty.SPACE_TITLE.column          to properties.title,
            TagProperty.SPACE_ITEM_TEXT.column      to properties.itemText,
            TagProperty.SPACE_PARENT_ID.column      to properties.parentId,
            TagProperty.SPACE_PARENT_TEXT.column    to properties.parentText,
            TagProperty.SPACE_CHILD_ID.column       to properties.childId,
            TagProperty.SPACE_CHILD_TEXT.column     to properties.childText,
        )
    }

    /**
     * The widest item-level click, with eleven pairs. It is the only tag that reads itemPrice and
     * itemBadgeText, so values set in those fields reach the Bundle only through this trigger.
     */
    data class VD_SI_33(
        val properties: Properties
    ) : VD_SI(TagTrigger.VD_SI_33) {

        override fun tag() = TagActionType.CLICK_VD

        override fun params() = tagBundle(
            TagProperty.SPACE_TITLE.column              to properties.title,
            TagProperty.SPACE_CATEGORY_ID.column        to properties.categoryId,
            TagProperty.SPACE_ITEM_ID.column            to properties.itemId,
            TagProperty.SPACE_ITEM_TEXT.column          to properties.itemText,
            TagProperty.SPACE_ITEM_INDEX.column         to properties.itemIndex,
            TagProperty.SPACE_ITEM_PRICE.column         to properties.itemPrice,
            TagProperty.SPACE_ITEM_BADGE_TEXT.column    to properties.itemBadgeText,
            TagProperty.SPACE_PARENT_ID.column          to properties.parentId,
            TagProperty.SPACE_PARENT_TEXT.column        to properties.parentText,
            TagProperty.SPACE_CHILD_ID.column           to properties.childId,
            TagProperty.SPACE_CHILD_TEXT.column         to properties.childText,
        )
    }

    /**
     * Same payload and action as VD_SI_17.
     */
    data class VD_SI_34(
        val properties: Properties
    ) : VD_SI(TagTrigger.VD_SI_34) {

        override fun tag() = TagActionType.CLICK_VD

        override fun params() = tagBundle(
            TagProperty.SPACE_TITLE.column          to properties.title,
            TagProperty.SPACE_PARENT_ID.column      to properties.parentId,
            TagProperty.SPACE_PARENT_TEXT.column    to properties.parentText,
        )
    }

    /**
     * Same four fields and action as VD_SI_18, with itemText listed second.
     */
    data class VD_SI_35(
        val properties: Properties
    ) : VD_SI(TagTrigger.VD_SI_35) {

        override fun tag() = TagActionType.CLICK_VD

        override fun params() = tagBundle(
            TagProperty.SPACE_TITLE.column          to properties.title,
            TagProperty.SPACE_ITEM_TEXT.column      to properties.itemText,
            TagProperty.SPACE_PARENT_ID.column      to properties.parentId,
            TagProperty.SPACE_PARENT_TEXT.column    to properties.parentText,
        )
    }

    /**
     * Nine pairs: VD_SI_32's six plus infantId, dateText and startDate.
     */
    data class VD_SI_38(
        val properties: Properties
    ) : VD_SI(TagTrigger.VD_SI_38) {

        override fun tag() = TagActionType.CLICK_VD

        override fun params() = tagBundle(
            TagProperty.SPACE_TITLE.column          to properties.title,
            TagProperty.SPACE_ITEM_TEXT.column      to properties.itemText,
            TagProperty.SPACE_PARENT_ID.column      to properties.parentId,
            TagProperty.SPACE_PARENT_TEXT.column    to properties.parentText,
            TagProperty.SPACE_CHILD_ID.column       to properties.childId,
            TagProperty.SPACE_CHILD_TEXT.column     to properties.childText,
            TagProperty.SPACE_INFANT_ID.column      to properties.infantId,
            TagProperty.SPACE_DATE_TEXT.column      to properties.dateText,
            TagProperty.SPACE_START_DATE.column     to properties.startDate,
        )
    }

    /**
     * Same three fields, order and action as VD_SI_12.
     */
    @StabilityInferred(parameters = 0)
    data class VD_SI_4(val properties: Properties) : VD_SI(TagTrigger.VD_SI_4) {
        override fun params() = tagBundle(
            TagProperty.SPACE_TITLE.column to properties.title,
            TagProperty.SPACE_ITEM_ID.column to properties.itemId,
            TagProperty.SPACE_ITEM_TEXT.column to properties.itemText
        )

        override fun tag() = TagActionType.CLICK_VD
    }

    /**
     * Click tag of fourteen pairs. It covers people, price, date text, start date, startTimestamp
     * and endTimestamp, plus the parent, child and infant ids. VD_SI_40 and VD_SI_41 send the same
     * fourteen fields under back actions.
     */
    @StabilityInferred(parameters = 0)
    data class VD_SI_39(val properties: Properties) : VD_SI(TagTrigger.VD_SI_39) {
        override fun params() = tagBundle(
            TagProperty.SPACE_TITLE.column to properties.title,
            TagProperty.SPACE_CATEGORY_ID.column to properties.categoryId,
            TagProperty.SPACE_ITEM_TEXT.column to properties.itemText,
            TagProperty.SPACE_PEOPLE.column to properties.people,
            TagProperty.SPACE_DATE_TEXT.column to properties.dateText,
            TagProperty.SPACE_START_DATE.column to properties.startDate,
            TagProperty.SPACE_START_TIMESTAMP.column to properties.startTimestamp,
            TagProperty.SPACE_END_TIMESTAMP.column to properties.endTimestamp,
            TagProperty.SPACE_PRICE.column to properties.price,
            TagProperty.SPACE_PARENT_ID.column to properties.parentId,
            TagProperty.SPACE_PARENT_TEXT.column to properties.parentText,
            TagProperty.SPACE_CHILD_ID.column to properties.childId,
            TagProperty.SPACE_CHILD_TEXT.column to properties.childText,
            TagProperty.SPACE_INFANT_ID.column to properties.infantId
        )

        override fun tag() = TagActionType.CLICK_VD
    }

    /**
     * Same fourteen fields as VD_SI_39, sent as a device-back action.
     */
    @StabilityInferred(parameters = 0)
    data class VD_SI_40(val properties: Properties) : VD_SI(TagTrigger.VD_SI_40) {
        /**
         * The order differs from VD_SI_39 by placing startDate after the two timestamps. A keyed
         * Bundle does not rely on that order, but the three lists must still be edited separately.
         */
        override fun params() = tagBundle(
            TagProperty.SPACE_TITLE.column to properties.title,
            TagProperty.SPACE_ITEM_TEXT.column to properties.itemText,
            TagProperty.SPACE_CATEGORY_ID.column to properties.categoryId,
            TagProperty.SPACE_PEOPLE.column to properties.people,
            TagProperty.SPACE_DATE_TEXT.column to properties.dateText,
            TagProperty.SPACE_START_TIMESTAMP.column to properties.startTimestamp,
            TagProperty.SPACE_END_TIMESTAMP.column to properties.endTimestamp,
            TagProperty.SPACE_START_DATE.column to properties.startDate,
            TagProperty.SPACE_PRICE.column to properties.price,
            TagProperty.SPACE_PARENT_ID.column to properties.parentId,
            TagProperty.SPACE_PARENT_TEXT.column to properties.parentText,
            TagProperty.SPACE_CHILD_ID.column to properties.childId,
            TagProperty.SPACE_CHILD_TEXT.column to properties.childText,
            TagProperty.SPACE_INFANT_ID.column to properties.infantId
        )

        override fun tag() = TagActionType.BACK_DEVICE_VD
    }

    /**
     * Same fourteen fields as VD_SI_39, sent as an app-back action.
     */
    @StabilityInferred(parameters = 0)
    data class VD_SI_41(val properties: Properties) : VD_SI(TagTrigger.VD_SI_41) {
        override fun params() = tagBundle(
            TagProperty.SPACE_TITLE.column to properties.title,
            TagProperty.SPACE_ITEM_TEXT.column to properties.itemText,
            TagProperty.SPACE_CATEGORY_ID.column to properties.categoryId,
            TagProperty.SPACE_PEOPLE.column to properties.people,
            TagProperty.SPACE_DATE_TEXT.column to properties.dateText,
            TagProperty.SPACE_START_DATE.column to properties.startDate,
            TagProperty.SPACE_START_TIMESTAMP.column to properties.startTimestamp,
            TagProperty.SPACE_END_TIMESTAMP.column to properties.endTimestamp,
            TagProperty.SPACE_PRICE.column to properties.price,
            TagProperty.SPACE_PARENT_ID.column to properties.parentId,
            TagProperty.SPACE_PARENT_TEXT.column to properties.parentText,
            TagProperty.SPACE_CHILD_ID.column to properties.childId,
            TagProperty.SPACE_CHILD_TEXT.column to properties.childText,
            TagProperty.SPACE_INFANT_ID.column to properties.infantId
        )

        override fun tag() = TagActionType.BACK_APP_VD
    }

    /**
     * Click tag of eleven pairs that adds the embryo id and text next to the child and infant ids.
     * It sends neither people nor price; embryo fields are read only by this class and VD_SI_45 to
     * VD_SI_47.
     */
    @StabilityInferred(parameters = 0)
    data class VD_SI_44(val properties: Properties) : VD_SI(TagTrigger.VD_SI_44) {
        override fun params() = tagBundle(
            TagProperty.SPACE_TITLE.column to properties.title,
            TagProperty.SPACE_ITEM_TEXT.column to properties.itemText,
            TagProperty.SPACE_START_DATE.column to properties.startDate,
            TagProperty.SPACE_DATE_TEXT.column to properties.dateText,
            TagProperty.SPACE_PARENT_ID.column to properties.parentId,
            TagProperty.SPACE_PARENT_TEXT.column to properties.parentText,
            TagProperty.SPACE_CHILD_ID.column to properties.childId,
            TagProperty.SPACE_CHILD_TEXT.column to properties.childText,
            TagProperty.SPACE_EMBRYO_ID.column to properties.embryoId,
            TagProperty.SPACE_EMBRYO_TEXT.column to properties.embryoText,
            TagProperty.SPACE_INFANT_ID.column to properties.infantId
        )

        override fun tag() = TagActionType.CLICK_VD
    }

    /**
     * Fifteen pairs: VD_SI_44's set plus categoryId, people, price and badgeText. badgeText is
     * read only here and in VD_SI_46 and VD_SI_47.
     */
    @StabilityInferred(parameters = 0)
    data class VD_SI_45(val properties: Properties) : VD_SI(TagTrigger.VD_SI_45) {
        override fun params() = tagBundle(
            TagProperty.SPACE_TITLE.column to properties.title,
            TagProperty.SPACE_CATEGORY_ID.column to properties.categoryId,
            TagProperty.SPACE_ITEM_TEXT.column to properties.itemText,
            TagProperty.SPACE_PEOPLE.column to properties.people,
            TagProperty.SPACE_PRICE.column to properties.price,
            TagProperty.SPACE_BADGE_TEXT.column to properties.badgeText,
            TagProperty.SPACE_START_DATE.column to properties.startDate,
            TagProperty.SPACE_DATE_TEXT.column to properties.dateText,
            TagProperty.SPACE_PARENT_ID.column to properties.parentId,
            TagProperty.SPACE_PARENT_TEXT.column to properties.parentText,
            TagProperty.SPACE_CHILD_ID.column to properties.childId,
            TagProperty.SPACE_CHILD_TEXT.column to properties.childText,
            TagProperty.SPACE_EMBRYO_ID.column to properties.embryoId,
            TagProperty.SPACE_EMBRYO_TEXT.column to properties.embryoText,
            TagProperty.SPACE_INFANT_ID.column to properties.infantId
        )

        override fun tag() = TagActionType.CLICK_VD
    }

    /**클릭했을때 */
    data class VD_SI_46(
        val properties: Properties
    ) : VD_SI(
        TagTrigger.VD_SI_46
    ) {
        override fun tag(): TagActionType {
            return TagActionType.CLICK_VD
        }

        override fun params(): Bundle {
            // Fourteen pairs: VD_SI_45's set without itemText.
            return tagBundle(
                TagProperty.SPACE_TITLE.column to properties.title,
                TagProperty.SPACE_CATEGORY_ID.column to properties.categoryId,
                TagProperty.SPACE_PEOPLE.column to properties.people,
                TagProperty.SPACE_PRICE.column to properties.price,
                TagProperty.SPACE_BADGE_TEXT.column to properties.badgeText,
                TagProperty.SPACE_START_DATE.column to properties.startDate,
                TagProperty.SPACE_DATE_TEXT.column to properties.dateText,
                TagProperty.SPACE_PARENT_ID.column to properties.parentId,
                TagProperty.SPACE_PARENT_TEXT.column to properties.parentText,
                TagProperty.SPACE_CHILD_ID.column to properties.childId,
                TagProperty.SPACE_CHILD_TEXT.column to properties.childText,
                TagProperty.SPACE_EMBRYO_ID.column to properties.embryoId,
                TagProperty.SPACE_EMBRYO_TEXT.column to properties.embryoText,
                TagProperty.SPACE_INFANT_ID.column to properties.infantId,
            )
        }
    }

    /**백버튼 클릭했을때 */
    data class VD_SI_47(
        val properties: Properties
    ) : VD_SI(
        TagTrigger.VD_SI_47
    ) {
        override fun tag(): TagActionType {
            return TagActionType.BACK_APP_VD
        }

        override fun params(): Bundle {
            // Same fourteen fields as VD_SI_46, sent as BACK_APP_VD rather than a click.
            return tagBundle(
                TagProperty.SPACE_TITLE.column to properties.title,
                TagProperty.SPACE_CATEGORY_ID.column to properties.categoryId,
                TagProperty.SPACE_PEOPLE.column to properties.people,
                TagProperty.SPACE_PRICE.column to properties.price,
                TagProperty.SPACE_BADGE_TEXT.column to properties.badgeText,
                TagProperty.SPACE_START_DATE.column to properties.startDate,
                TagProperty.SPACE_DATE_TEXT.column to properties.dateText,
                TagProperty.SPACE_PARENT_ID.column to properties.parentId,
                TagProperty.SPACE_PARENT_TEXT.column to properties.parentText,
                TagProperty.SPACE_CHILD_ID.column to properties.childId,
                TagProperty.SPACE_CHILD_TEXT.column to properties.childText,
                TagProperty.SPACE_EMBRYO_ID.column to properties.embryoId,
                TagProperty.SPACE_EMBRYO_TEXT.column to properties.embryoText,
                TagProperty.SPACE_INFANT_ID.column to properties.infantId,
            )
        }
    }

    /**상품섹션 클릭했을때 */
    data class VD_SI_48(
        val properties: Properties
    ) : VD_SI(
        TagTrigger.VD_SI_48
    ) {
        override fun tag(): TagActionType {
            return TagActionType.CLICK_VD
        }

        override fun params(): Bundle {
            // Seven pairs: title, itemText and itemIndex, then the parent and child id and text.
            return tagBundle(
                TagProperty.SPACE_TITLE.column to properties.title,
                TagProperty.SPACE_ITEM_TEXT.column to properties.itemText,
                TagProperty.SPACE_ITEM_INDEX.column to properties.itemIndex,
                TagProperty.SPACE_PARENT_ID.column to properties.parentId,
                TagProperty.SPACE_PARENT_TEXT.column to properties.parentText,
                TagProperty.SPACE_CHILD_ID.column to properties.childId,
                TagProperty.SPACE_CHILD_TEXT.column to properties.childText,
            )
        }
    }

    /**상품섹션 클릭했을때 */
    data class VD_SI_49(
        val properties: Properties
    ) : VD_SI(
        TagTrigger.VD_SI_49
    ) {
        override fun tag(): TagActionType {
            return TagActionType.CLICK_VD
        }

        override fun params(): Bundle {
            // Like VD_SI_48 without itemText, so the clicked item is known only by its index.
            return tagBundle(
                TagProperty.SPACE_TITLE.column to properties.title,
                TagProperty.SPACE_ITEM_INDEX.column to properties.itemIndex,
                TagProperty.SPACE_PARENT_ID.column to properties.parentId,
                TagProperty.SPACE_PARENT_TEXT.column to properties.parentText,
                TagProperty.SPACE_CHILD_ID.column to properties.childId,
                TagProperty.SPACE_CHILD_TEXT.column to properties.childText,
            )
        }
    }

    /**기기 백버튼 클릭했을때 */
    data class VD_SI_5(
        val properties: Properties
    ) : VD_SI(
        TagTrigger.VD_SI_5
    ) {
        override fun tag(): TagActionType {
            return TagActionType.BACK_DEVICE_VD
        }

        override fun params(): Bundle {
            // Title only, the device-back counterpart of VD_SI_6's app-back tag.
            return tagBundle(
                TagProperty.SPACE_TITLE.column to properties.title,
            )
        }
    }

    /**화면로드 됐을때 */
    data class VD_SI_50(
        val properties: Properties
    ) : VD_SI(
        TagTrigger.VD_SI_50
    ) {
        override fun tag(): TagActionType {
            return TagActionType.VIEW_VIEW_VD
        }

        override fun params(): Bundle {
            // Title only under VIEW_VIEW_VD, as in VD_SI_1.
            return tagBundle(
                TagProperty.SPACE_TITLE.column to properties.title,
            )
        }
    }

    /**백버튼 클릭했을때 */
    data class VD_SI_51(
        val properties: Properties
    ) : VD_SI(
        TagTrigger.VD_SI_51
    ) {
        /**
         * BACK_VD is used only here and in VD_SI_53. These two tags do not split back presses into
         * device and app actions as the other back tags do.
         */
        override fun tag(): TagActionType {
            return TagActionType.BACK_VD
        }

        override fun params(): Bundle {
            return tagBundle(
                TagProperty.SPACE_TITLE.column to properties.title,
            )
        }
    }

    // 앱 Back 버튼 클릭
    data class VD_SI_6(val properties: Properties) : VD_SI(TagTrigger.VD_SI_6) {
        /**
         * Title only, the same payload and action as VD_SI_10.
         */
        override fun params(): Bundle = tagBundle(
            TagProperty.SPACE_TITLE.column to properties.title,
        )

        override fun tag(): TagActionType = TagActionType.BACK_APP_VD
    }

    // 상세 화면 노출
    data class VD_SI_7(val properties: Properties) : VD_SI(TagTrigger.VD_SI_7) {
        /**
         * Same title-only payload and action as VD_SI_1.
         */
        override fun params(): Bundle = tagBundle(
            TagProperty.SPACE_TITLE.column to properties.title,
        )

        override fun tag(): TagActionType = TagActionType.VIEW_VIEW_VD
    }

    // 상세 화면 내 항목 클릭
    data class VD_SI_8(val properties: Properties) : VD_SI(TagTrigger.VD_SI_8) {
        /**
         * Click tag that sends startDate between the title and itemText, three pairs in all.
         */
        override fun params(): Bundle = tagBundle(
            TagProperty.SPACE_TITLE.column to properties.title,
            TagProperty.SPACE_START_DATE.column to properties.startDate,
            TagProperty.SPACE_ITEM_TEXT.column to properties.itemText,
        )

        override fun tag(): TagActionType = TagActionType.CLICK_VD
    }

    // 시스템 Back 버튼 클릭
    data class VD_SI_9(val properties: Properties) : VD_SI(TagTrigger.VD_SI_9) {
        /**
         * Same title-only payload and action as VD_SI_5.
         */
        override fun params(): Bundle = tagBundle(
            TagProperty.SPACE_TITLE.column to properties.title,
        )

        override fun tag(): TagActionType = TagActionType.BACK_DEVICE_VD
    }

    // 상세 화면 노출
    data class VD_SI_52(val properties: Properties) : VD_SI(TagTrigger.VD_SI_52) {
        /**
         * Same title-only payload and action as VD_SI_1 and VD_SI_7.
         */
        override fun params(): Bundle = tagBundle(
            TagProperty.SPACE_TITLE.column to properties.title,
        )

        override fun tag(): TagActionType = TagActionType.VIEW_VIEW_VD
    }

    // 상세 화면 이탈
    data class VD_SI_53(val properties: Properties) : VD_SI(TagTrigger.VD_SI_53) {
        /**
         * Title only under BACK_VD, the same as VD_SI_51.
         */
        override fun params(): Bundle = tagBundle(
            TagProperty.SPACE_TITLE.column to properties.title,
        )

        override fun tag(): TagActionType = TagActionType.BACK_VD
    }

    // 상세 화면 클릭
    data class VD_SI_54(val properties: Properties) : VD_SI(TagTrigger.VD_SI_54) {
        /**
         * Title plus volume. volume is read only here and in VD_SI_55, which sends the same two
         * pairs under the same action.
         */
        override fun params(): Bundle = tagBundle(
            TagProperty.SPACE_TITLE.column to properties.title,
            TagProperty.SPACE_VOLUME.column to properties.volume,
        )

        override fun tag(): TagActionType = TagActionType.CLICK_VD
    }

    // 상세 화면 클릭
    data class VD_SI_55(val properties: Properties) : VD_SI(TagTrigger.VD_SI_55) {
        /**
         * Same two pairs and action as VD_SI_54.
         */
        override fun params(): Bundle = tagBundle(
            TagProperty.SPACE_TITLE.column to properties.title,
            TagProperty.SPACE_VOLUME.column to properties.volume,
        )

        override fun tag(): TagActionType = TagActionType.CLICK_VD
    }

    // 상세 화면 클릭
    data class VD_SI_56(val properties: Properties) : VD_SI(TagTrigger.VD_SI_56) {
        /**
         * Title-only click; VD_SI_57 has the identical payload and action.
         */
        override fun params(): Bundle = tagBundle(
            TagProperty.SPACE_TITLE.column to properties.title,
        )

        override fun tag(): TagActionType = TagActionType.CLICK_VD
    }

    // 상세 화면 클릭
    data class VD_SI_57(val properties: Properties) : VD_SI(TagTrigger.VD_SI_57) {
        /**
         * Same title-only click as VD_SI_56. Like every subclass, it differs from its twin only in
         * the trigger it passes up.
         */
        override fun params(): Bundle = tagBundle(
            TagProperty.SPACE_TITLE.column to properties.title,
        )

        override fun tag(): TagActionType = TagActionType.CLICK_VD
    }
}
