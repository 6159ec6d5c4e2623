package kr.solvavik.abouthere.space.gtm

import android.os.Bundle
import kr.solvavik.abouthere.analytics.model.gtm.TagActionType
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.analytics.model.gtm.TagProperty
import kr.solvavik.abouthere.analytics.model.gtm.TagTrigger

/**
 * Each subclass ties one TagTrigger to one TagActionType and chooses which Properties columns go
 * into its bundle. Because the class is sealed, a `when` over VD_SI must handle every event listed
 * here.
 */
sealed class VD_SI(
    tagTrigger: TagTrigger
): TagCode(tagTrigger) {

    /**
     * One shared payload for every event in this family. Only title is required; every other field
     * defaults to an empty string, so a subclass that sends a field nobody set still sends that
     * key with an empty value.
     */
    data class Properties(
        /** 상품명*/
        val title: String,
        /**상품카테고리 코드 */
        val categoryId: String = "",
        /**인원 */
        val people: String = "",
        /**판매금액 */
        val price: String = "",
        val badgeText: String = "",
        val startDate: String = "",
        val dateText: String = "",
        /**top카테고리id */
        val parentId: String = "",
        /** top카테고리 */
        val parentText: String = "",
        /**중분류카테고리id */
        val childId: String = "",
        /**중분류카테고리 */
        val childText: String = "",
        val embryoId: String = "",
        val embryoText: String = "",
        val infantId: String = "",

    )

    /**클릭했을때 */
    data class VD_SI_46(
        val properties: Properties
    ) : VD_SI(
        TagTrigger.VD_SI_46
    ) {
        /**
         * VD_SI_46, VD_SI_48 and VD_SI_49 all report CLICK_VD. The TagTrigger passed to the
         * superclass is what tells them apart.
         */
        override fun tag(): TagActionType {
            return TagActionType.CLICK_VD
        }

        override fun params(): Bundle {
            // Sends every Properties field, each under its own TagProperty column. The same
            // fourteen pairs appear in VD_SI_47, so a field added here should be added there too,
            // or the two events will diverge.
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
        /**
         * The in-app back button uses BACK_APP_VD, the device back button in VD_SI_5 uses
         * BACK_DEVICE_VD, and VD_SI_51 uses BACK_VD. Keep these distinct so each is counted
         * separately.
         */
        override fun tag(): TagActionType {
            return TagActionType.BACK_APP_VD
        }

        override fun params(): Bundle {
            // Same fourteen pairs as VD_SI_46. Only the trigger and the action type tell these two
            // events apart.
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
            // Same as VD_SI_48, but without the item text column.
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
            // Only the title is sent; any other Properties values given to this event are left out
            // of the bundle.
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
            // Screen-load event, sent with only the title.
            return TagActionType.VIEW_VIEW_VD
        }

        override fun params(): Bundle {
            // Only the title is sent, as in VD_SI_5.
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
        override fun tag(): TagActionType {
            return TagActionType.BACK_VD
        }

        override fun params(): Bundle {
            // Only the title is sent, as in VD_SI_5.
            return tagBundle(
                TagProperty.SPACE_TITLE.column to properties.title,
            )
        }
    }
}
