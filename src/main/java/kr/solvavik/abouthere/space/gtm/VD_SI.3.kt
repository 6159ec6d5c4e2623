package kr.solvavik.abouthere.space.gtm

import android.os.Bundle

import kr.solvavik.abouthere.analytics.model.gtm.TagActionType
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.analytics.model.gtm.TagProperty
import kr.solvavik.abouthere.analytics.model.gtm.TagTrigger

// Each nested tag class wraps a Properties object and builds its tag parameters and tag action type.
sealed class VD_SI(code: TagTrigger) : TagCode(code) {

    // View→View_API_VD
    data class VD_SI_14(val properties: Properties) : VD_SI(TagTrigger.VD_SI_14) {
        /**
         * The only tag here that sends parent name, zzim state, rating, review count, reservation
         * badge and result count; the others use SPACE_PARENT_TEXT instead of SPACE_PARENT_NAME.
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
         * VD_SI_2 and VD_SI_20 also report VIEW_API_VD, so the trigger code passed to the
         * superclass is what tells these views apart.
         */
        override fun tag(): TagActionType = TagActionType.VIEW_API_VD
    }

    // Back→DEVICE_VD
    data class VD_SI_15(val properties: Properties) : VD_SI(TagTrigger.VD_SI_15) {
        /**
         * VD_SI_15 and VD_SI_16 send the same nine keys in the same order; only the action type
         * differs, so a field added to one should be checked against the other.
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

        override fun tag(): TagActionType = TagActionType.BACK_DEVICE_VD
    }

    // Back→APP_VD
    data class VD_SI_16(val properties: Properties) : VD_SI(TagTrigger.VD_SI_16) {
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
         * Returning BACK_APP_VD here, rather than BACK_DEVICE_VD, is what separates this back
         * event from VD_SI_15, since the parameters are identical.
         */
        override fun tag(): TagActionType = TagActionType.BACK_APP_VD
    }

    // Click_CLICK_VD
    data class VD_SI_17(val properties: Properties) : VD_SI(TagTrigger.VD_SI_17) {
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
         * Same keys as VD_SI_17 plus SPACE_ITEM_TEXT; both report CLICK_VD, so the trigger code
         * and this extra key are what tell the two clicks apart.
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
         * Key set matches VD_SI_17 and VD_SI_20, so a change to the parent fields likely applies
         * to all three.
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
         * Sends only the title, with no parent keys, unlike VD_SI_20, which shares the VIEW_API_VD
         * action.
         */
        override fun params(): Bundle = tagBundle(
            TagProperty.SPACE_TITLE.column to properties.title,
        )

        override fun tag(): TagActionType = TagActionType.VIEW_API_VD
    }

    // View_API_VD
    data class VD_SI_20(val properties: Properties) : VD_SI(TagTrigger.VD_SI_20) {
        /**
         * Same keys as VD_SI_17 and VD_SI_19; only the trigger code and the VIEW_API_VD action
         * distinguish it.
         */
        override fun params(): Bundle = tagBundle(
            TagProperty.SPACE_TITLE.column to properties.title,
            TagProperty.SPACE_PARENT_ID.column to properties.parentId,
            TagProperty.SPACE_PARENT_TEXT.column to properties.parentText,
        )

        override fun tag(): TagActionType = TagActionType.VIEW_API_VD
    }

}
