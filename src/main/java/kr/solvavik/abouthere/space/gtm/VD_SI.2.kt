package kr.solvavik.abouthere.space.gtm

import android.os.Bundle

import kr.solvavik.abouthere.analytics.model.gtm.TagActionType
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.analytics.model.gtm.TagProperty
import kr.solvavik.abouthere.analytics.model.gtm.TagTrigger

sealed class VD_SI(
    override val trigger: TagTrigger
) : TagCode() {

    /**
     * One shared bag of optional strings for every VD_SI event. Each event reads only the fields
     * its params() names, and ignores the rest.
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
        var people: String? = null,
        var dateText: String? = null,
        var startDate: String? = null,
        var startTimestamp: String? = null,
        var endTimestamp: String? = null,
        var location: String? = null,
        var isZzim: String? = null,
        var price: String? = null,
        var badgeText: String? = null,
        var parentId: String? = null,
        var parentName: String? = null,
        var parentText: String? = null,
        var rate: String? = null,
        var reviewCount: String? = null,
        var reservationBadge: String? = null,
        var resultCount: String? = null,
        var childId: String? = null,
        var childText: String? = null,
        var embryoId: String? = null,
        var embryoText: String? = null,
        var infantId: String? = null,
        var volume: String? = null,

        )


    data class VD_SI_1(val properties: Properties) : VD_SI(
        trigger = TagTrigger.VD_SI_1
    ) {
        override fun tag(): TagActionType {
            return TagActionType.VIEW_VIEW_VD
        }

        /**
         * Only the title is reported. Any other fields set on properties are ignored for this
         * event.
         */
        override fun params(): Bundle {
            return tagBundle(
                TagProperty.SPACE_TITLE.column to properties.title,
            )
        }
    }

    data class VD_SI_10(val properties: Properties) : VD_SI(
        trigger = TagTrigger.VD_SI_10
    ) {
        override fun tag(): TagActionType {
            return TagActionType.BACK_APP_VD
        }

        /**
         * Same single-field payload as VD_SI_1. The back action is told apart by tag(), not by
         * params.
         */
        override fun params(): Bundle {
            return tagBundle(
                TagProperty.SPACE_TITLE.column to properties.title,
            )
        }
    }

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

    data class VD_SI_12(val properties: Properties) : VD_SI(
        trigger = TagTrigger.VD_SI_12
    ) {
        override fun tag(): TagActionType {
            return TagActionType.CLICK_VD
        }

        /**
         * Sends the title with the id and text of the tapped item. Other item fields such as index
         * or price are not included.
         */
        override fun params(): Bundle {
            return tagBundle(
                TagProperty.SPACE_TITLE.column to properties.title,
                TagProperty.SPACE_ITEM_ID.column to properties.itemId,
                TagProperty.SPACE_ITEM_TEXT.column to properties.itemText,
            )
        }
    }

    data class VD_SI_13(val properties: Properties) : VD_SI(
        trigger = TagTrigger.VD_SI_13
    ) {
        override fun tag(): TagActionType {
            return TagActionType.VIEW_VIEW_VD
        }

        /**
         * The widest payload in this class: ten fields describing the parent entry, its rating,
         * reservation state, dates and result count.
         */
        override fun params(): Bundle {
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

}
