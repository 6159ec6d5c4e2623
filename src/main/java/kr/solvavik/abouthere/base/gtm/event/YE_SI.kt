/*
 * Defines the events of one tag screen as a sealed hierarchy. Each subclass passes its trigger and
 * action type to the base and overrides only the properties it carries. The base's params() packs
 * all six properties into a bundle under the column names, and tag() reports the action type.
 */
package kr.solvavik.abouthere.base.gtm.event

import android.os.Bundle
import kr.solvavik.abouthere.analytics.model.gtm.TagActionType
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.analytics.model.gtm.TagProperty
import kr.solvavik.abouthere.analytics.model.gtm.TagTrigger

/**
 * The properties are open so that data subclasses can redeclare them. Any property a subclass does
 * not redeclare stays at its null default.
 */
sealed class YE_SI(
    code: TagTrigger,
    val type: TagActionType,
    open var title: String? = null,
    open var eventNo: String? = null,
    open var tap: String? = null,
    open var tapAft: String? = null,
    open var itemIndex: String? = null,
    open var landingValue: String? = null,
) : TagCode(code) {

    /**
     * Properties are read through their getters, so the subclass override is what gets sent,
     * including later assignments. For example, YE_SI_7(title="a", tap="b", tapAft="c") yields
     * three filled values, with itemIndex and landingValue passed as null.
     */
    override fun params(): Bundle {
        return tagBundle(
            TagProperty.EVENT_LIST_TITLE.column to title,
            TagProperty.EVENT_LIST_EVENT_NO.column to eventNo,
            TagProperty.EVENT_LIST_TAP.column to tap,
            TagProperty.EVENT_LIST_TAP_AFT.column to tapAft,
            TagProperty.EVENT_LIST_ITEM_INDEX.column to itemIndex,
            TagProperty.EVENT_LIST_LANDING_VALUE.column to landingValue,
        )
    }

    /**
     * YE_SI_7 and YE_SI_8 both return CLICK_YE, so only their trigger code tells them apart.
     */
    override fun tag(): TagActionType {
        return type
    }

    /** 이벤트 리스트화면 진입 */
    data class YE_SI_5(
        override var title: String? = null
    ) : YE_SI(TagTrigger.YE_SI_5, TagActionType.VIEW_VIEW_YE, title = title)

    /** 이벤트 리스트화면 뒤로가기 */
    data class YE_SI_6(
        override var title: String? = null,
        override var tap: String? = null
    ) : YE_SI(TagTrigger.YE_SI_6, TagActionType.BACK_YE, title = title, tap = tap)

    /** 이벤트 리스트화면 Tab */
    data class YE_SI_7(
        override var title: String? = null,
        override var tap: String? = null,
        override var tapAft: String? = null,
    ) : YE_SI(TagTrigger.YE_SI_7, TagActionType.CLICK_YE, title = title, tap = tap, tapAft = tapAft)

    /** 이벤트 리스트화면 상품클릭 */
    data class YE_SI_8(
        override var title: String? = null,
        override var tap: String? = null,
        override var itemIndex: String? = null,
        override var landingValue: String? = null,
    ) : YE_SI(
        TagTrigger.YE_SI_8,
        TagActionType.CLICK_YE,
        title = title,
        tap = tap,
        itemIndex = itemIndex,
        landingValue = landingValue
    )
}
