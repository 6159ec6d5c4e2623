package kr.solvavik.abouthere.space.gtm

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import kr.solvavik.abouthere.analytics.model.gtm.TagActionType
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.analytics.model.gtm.TagProperty
import kr.solvavik.abouthere.analytics.model.gtm.TagTrigger

/**
 * Each subclass pairs one TagTrigger with one TagActionType and a fixed set of TagProperty
 * columns; the trigger passed to the parent constructor must match the subclass name.
 */
@StabilityInferred(parameters = 0)
sealed class VD_SI(trigger: TagTrigger): TagCode(trigger) {

    data class VD_SI_21(
        val properties: Properties
    ): VD_SI(TagTrigger.VD_SI_21){
        /**
         * title is optional, so this bundle may carry a null SPACE_TITLE value.
         */
        override fun params(): Bundle {
            return tagBundle(
                TagProperty.SPACE_TITLE.column to properties.title,
                TagProperty.SPACE_PARENT_ID.column to properties.parentId,
                TagProperty.SPACE_PARENT_TEXT.column to properties.parentText
            )
        }

        /**
         * VD_SI_21 and VD_SI_22 send identical params and differ only in this action type, device
         * back versus in-app back.
         */
        override fun tag(): TagActionType {
            return TagActionType.BACK_DEVICE_VD
        }
    }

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

    data class VD_SI_23(
        val properties: Properties
    ): VD_SI(TagTrigger.VD_SI_23){
        /**
         * Same columns as VD_SI_21 plus itemText; a null itemText is still passed to tagBundle,
         * whose handling of it decides what reaches the event.
         */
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

    data class VD_SI_24(
        val properties: Properties
    ): VD_SI(TagTrigger.VD_SI_24){
        /**
         * No title is sent for this event, unlike VD_SI_21, even though Properties may carry one.
         */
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

    data class VD_SI_25(
        val properties: Properties
    ): VD_SI(TagTrigger.VD_SI_25){
        /**
         * Sends the item's position as itemIndex, not itemText, though it shares CLICK_VD with
         * VD_SI_23 and VD_SI_26.
         */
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

    data class VD_SI_27(
        val properties: Properties
    ): VD_SI(TagTrigger.VD_SI_27){
        /**
         * The widest bundle here: title, parent, item id and item index together.
         */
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

        /**
         * Same bundle as VD_SI_28; only the action type (VIEW_API_VD versus VIEW_VIEW_VD) and
         * trigger tell the two apart.
         */
        override fun tag(): TagActionType {
            return TagActionType.VIEW_API_VD
        }
    }

    /**
     * Only parentId and parentText are required; each subclass picks which of the optional fields
     * it sends, so a value set here but not read by that subclass's params() is dropped from the
     * event.
     */
    data class Properties(
        val parentId: String,
        val parentText: String,
        val itemId: String? = null,
        val itemText: String? = null,
        val itemIndex: String? = null,
        val title: String? = null,
    )
}
