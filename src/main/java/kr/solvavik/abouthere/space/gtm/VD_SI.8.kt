package kr.solvavik.abouthere.space.gtm

import android.os.Bundle
import kr.solvavik.abouthere.analytics.model.gtm.TagActionType
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.analytics.model.gtm.TagProperty
import kr.solvavik.abouthere.analytics.model.gtm.TagTrigger

// GTM tag events: each one builds its parameter bundle from Properties
// and reports its tag action type.
sealed class VD_SI(
    override val trigger: TagTrigger
) : TagCode() {
    /**
     * Every subclass takes the full Properties, but each params() sends only some fields; unused
     * ones (for example volume in VD_SI_6) never reach the bundle.
     */
    data class Properties(
        val title: String,
        val volume: String,
        val startDate: String,
        val itemText: String,
    )

    // 앱 Back 버튼 클릭
    data class VD_SI_6(val properties: Properties) : VD_SI(TagTrigger.VD_SI_6) {
        override fun params(): Bundle = tagBundle(
            TagProperty.SPACE_TITLE.column to properties.title,
        )

        /**
         * VD_SI_6 and VD_SI_9 share the same single parameter but report different back action
         * types, so they must not be merged.
         */
        override fun tag(): TagActionType = TagActionType.BACK_APP_VD
    }

    // 상세 화면 노출
    data class VD_SI_7(val properties: Properties) : VD_SI(TagTrigger.VD_SI_7) {
        override fun params(): Bundle = tagBundle(
            TagProperty.SPACE_TITLE.column to properties.title,
        )

        override fun tag(): TagActionType = TagActionType.VIEW_VIEW_VD
    }

    // 상세 화면 내 항목 클릭
    data class VD_SI_8(val properties: Properties) : VD_SI(TagTrigger.VD_SI_8) {
        /**
         * VD_SI_8 is the only event that sends startDate and itemText alongside the title.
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
        override fun params(): Bundle = tagBundle(
            TagProperty.SPACE_TITLE.column to properties.title,
        )

        override fun tag(): TagActionType = TagActionType.BACK_DEVICE_VD
    }

    // 상세 화면 노출
    data class VD_SI_52(val properties: Properties) : VD_SI(TagTrigger.VD_SI_52) {
        /**
         * VD_SI_52 sends the same parameter and action type as VD_SI_7; only the trigger tells the
         * two events apart.
         */
        override fun params(): Bundle = tagBundle(
            TagProperty.SPACE_TITLE.column to properties.title,
        )

        override fun tag(): TagActionType = TagActionType.VIEW_VIEW_VD
    }

    // 상세 화면 이탈
    data class VD_SI_53(val properties: Properties) : VD_SI(TagTrigger.VD_SI_53) {
        override fun params(): Bundle = tagBundle(
            TagProperty.SPACE_TITLE.column to properties.title,
        )

        /**
         * VD_SI_53 reports BACK_VD, which differs from both BACK_APP_VD and BACK_DEVICE_VD.
         */
        override fun tag(): TagActionType = TagActionType.BACK_VD
    }

    // 상세 화면 클릭
    data class VD_SI_54(val properties: Properties) : VD_SI(TagTrigger.VD_SI_54) {
        /**
         * Only VD_SI_54 and VD_SI_55 send volume; adding SPACE_VOLUME to another event changes the
         * parameters that event reports.
         */
        override fun params(): Bundle = tagBundle(
            TagProperty.SPACE_TITLE.column to properties.title,
            TagProperty.SPACE_VOLUME.column to properties.volume,
        )

        override fun tag(): TagActionType = TagActionType.CLICK_VD
    }

    // 상세 화면 클릭
    data class VD_SI_55(val properties: Properties) : VD_SI(TagTrigger.VD_SI_55) {
        override fun params(): Bundle = tagBundle(
            TagProperty.SPACE_TITLE.column to properties.title,
            TagProperty.SPACE_VOLUME.column to properties.volume,
        )

        override fun tag(): TagActionType = TagActionType.CLICK_VD
    }

    // 상세 화면 클릭
    data class VD_SI_56(val properties: Properties) : VD_SI(TagTrigger.VD_SI_56) {
        /**
         * VD_SI_56 and VD_SI_57 send the title alone, unlike VD_SI_54 and VD_SI_55, although all
         * four report CLICK_VD.
         */
        override fun params(): Bundle = tagBundle(
            TagProperty.SPACE_TITLE.column to properties.title,
        )

        override fun tag(): TagActionType = TagActionType.CLICK_VD
    }

    // 상세 화면 클릭
    data class VD_SI_57(val properties: Properties) : VD_SI(TagTrigger.VD_SI_57) {
        override fun params(): Bundle = tagBundle(
            TagProperty.SPACE_TITLE.column to properties.title,
        )

        override fun tag(): TagActionType = TagActionType.CLICK_VD
    }
}
