package kr.solvavik.abouthere.space.gtm

import kr.solvavik.abouthere.analytics.model.gtm.TagActionType
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.analytics.model.gtm.TagProperty
import kr.solvavik.abouthere.analytics.model.gtm.TagTrigger

// Each nested tag class wraps a Properties value and maps it to the bundle and action type of its tag.
sealed class VD_SI(trigger: TagTrigger) : TagCode(trigger) {

    /**
     * Being a data class, two instances are equal when their Properties values are equal. The
     * trigger is fixed per class, not per instance.
     */
    data class VD_SI_3(
        val properties: Properties
    ) : VD_SI(TagTrigger.VD_SI_3) {

        /**
         * Most classes in this file share CLICK_VD. They are told apart by the trigger passed to
         * VD_SI and by which Properties fields each one reads.
         */
        override fun tag() = TagActionType.CLICK_VD

        /**
         * Each class reads only the Properties fields listed in its own bundle. Other fields set
         * on the same Properties value are not sent with this tag.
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

        /**
         * This sends the same three fields as VD_SI_31. The two events differ only in action type
         * and trigger, so keep their field lists matched when changing either.
         */
        override fun tag() = TagActionType.BACK_DEVICE_VD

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

        /**
         * The app back button uses its own action type so it can be told apart from the device
         * back key in VD_SI_30.
         */
        override fun tag() = TagActionType.BACK_APP_VD

        override fun params() = tagBundle(
            TagProperty.SPACE_TITLE.column          to properties.title,
            TagProperty.SPACE_PARENT_ID.column      to properties.parentId,
            TagProperty.SPACE_PARENT_TEXT.column    to properties.parentText,
        )
    }

    /**
     * This adds child id and text on top of the fields sent by VD_SI_35.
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

    data class VD_SI_33(
        val properties: Properties
    ) : VD_SI(TagTrigger.VD_SI_33) {

        override fun tag() = TagActionType.CLICK_VD

        /**
         * This sends the widest set of fields of any CLICK_VD tag here. Category, item id, index,
         * price and badge are only ever sent from this class.
         */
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
     * This sends only title and parent fields, with no item text, unlike VD_SI_35.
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

    data class VD_SI_38(
        val properties: Properties
    ) : VD_SI(TagTrigger.VD_SI_38) {

        override fun tag() = TagActionType.CLICK_VD

        /**
         * Infant id and the date fields are only sent from this class. Adding them to another tag
         * means adding them to its own list.
         */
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
}
