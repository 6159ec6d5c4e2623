package kr.solvavik.abouthere.space.gtm

import androidx.compose.runtime.internal.StabilityInferred

import kr.solvavik.abouthere.analytics.model.gtm.TagActionType
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.analytics.model.gtm.TagProperty
import kr.solvavik.abouthere.analytics.model.gtm.TagTrigger

/**
 * Sealed by its private constructor: only the classes nested here can extend it, so each event in
 * this group is fixed to one trigger and one action type.
 */
@StabilityInferred(parameters = 0)
abstract class VD_SI private constructor(trigger: TagTrigger) : TagCode(trigger) {

    /**
     * Each event is a data class over one Properties value, so two instances with equal properties
     * compare equal.
     */
    @StabilityInferred(parameters = 0)
    data class VD_SI_4(val properties: Properties) : VD_SI(TagTrigger.VD_SI_4) {
        /**
         * Sends only the title, item id and item text; the date, people and price fields in the
         * same Properties are left out of this event.
         */
        override fun params() = tagBundle(
            TagProperty.SPACE_TITLE.column to properties.title,
            TagProperty.SPACE_ITEM_ID.column to properties.itemId,
            TagProperty.SPACE_ITEM_TEXT.column to properties.itemText
        )

        /**
         * The trigger tells this event apart from the other click events in this group that share
         * the same action type.
         */
        override fun tag() = TagActionType.CLICK_VD
    }

    /**
     * Click event carrying the full booking selection: category, people, date range, price and the
     * parent, child and infant choices.
     */
    @StabilityInferred(parameters = 0)
    data class VD_SI_39(val properties: Properties) : VD_SI(TagTrigger.VD_SI_39) {
        /**
         * Any field added here should also be checked against the two back events, which send the
         * same columns.
         */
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
     * Sends exactly the same columns as the click event above, so the two can be compared field
     * for field; only the trigger and action type differ.
     */
    @StabilityInferred(parameters = 0)
    data class VD_SI_40(val properties: Properties) : VD_SI(TagTrigger.VD_SI_40) {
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

        /**
         * A back press from the device button. The next event covers a back press from the app's
         * own control.
         */
        override fun tag() = TagActionType.BACK_DEVICE_VD
    }

    /**
     * Twin of the event above with the same columns. Keep the two lists in step so the device back
     * and app back reports stay comparable.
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

        /**
         * The action type is the only thing that separates this event from the device back event.
         */
        override fun tag() = TagActionType.BACK_APP_VD
    }

    /**
     * Drops category, people, price and the start and end timestamps. Adds the embryo id and
     * embryo text, which the earlier events do not send.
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
     * Sends the widest set of columns in this group: price, people and the badge text, plus the
     * embryo fields.
     */
    @StabilityInferred(parameters = 0)
    data class VD_SI_45(val properties: Properties) : VD_SI(TagTrigger.VD_SI_45) {
        /**
         * The badge text appears only in this event, so any report on badges depends on this
         * trigger alone.
         */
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
}
