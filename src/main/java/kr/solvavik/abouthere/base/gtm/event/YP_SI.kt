/*
 * Models a set of analytics tag events, each subclass fixing one trigger and one action type and
 * carrying a title and sometimes item text. Callers build a subclass instance, then read tag() for
 * the action type and params() for a Bundle of property columns. Fields a subclass does not pass
 * stay null.
 */
package kr.solvavik.abouthere.base.gtm.event

import android.os.Bundle

import kr.solvavik.abouthere.analytics.model.gtm.TagActionType
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.analytics.model.gtm.TagProperty
import kr.solvavik.abouthere.analytics.model.gtm.TagTrigger

/**
 * The fields are open vals so the data subclasses can override them. The base constructor still
 * receives each value, so both sides hold the same title or item text.
 */
abstract class YP_SI(
    trigger: TagTrigger,
    val type : TagActionType,
    open val event : String? = null,
    open val title : String? = null,
    open val page : String? = null,
    open val section : String? = null,
    open val action : String? = null,
    open val funnel : String? = null,
    open val service : String? = null,
    open val item : String? = null,
    open val itemType : String? = null,
    open val itemText : String? = null
) : TagCode(trigger) {
    /**
     * Even-numbered subclasses use CLICK_YP and odd-numbered ones use VIEW_VIEW_YP. From YP_SI_4
     * upward, only the even-numbered ones add itemText; for example, YP_SI_4 sends a title and
     * item text, while YP_SI_5 sends only a title.
     */
    data class YP_SI_2(override val title: String?) : YP_SI(TagTrigger.YP_SI_2, TagActionType.CLICK_YP,title = title)
    data class YP_SI_3(override val title: String?) : YP_SI(TagTrigger.YP_SI_3, TagActionType.VIEW_VIEW_YP,title = title)
    data class YP_SI_4(override val title: String?, override val itemText: String?) : YP_SI(TagTrigger.YP_SI_4, TagActionType.CLICK_YP,title = title, itemText = itemText)
    data class YP_SI_5(override val title: String?) : YP_SI(TagTrigger.YP_SI_5, TagActionType.VIEW_VIEW_YP,title = title)
    data class YP_SI_6(override val title: String?, override val itemText: String?) : YP_SI(TagTrigger.YP_SI_6, TagActionType.CLICK_YP,title = title, itemText = itemText)
    data class YP_SI_7(override val title: String?) : YP_SI(TagTrigger.YP_SI_7, TagActionType.VIEW_VIEW_YP,title = title)
    data class YP_SI_8(override val title: String?, override val itemText: String?) : YP_SI(TagTrigger.YP_SI_8, TagActionType.CLICK_YP,title = title, itemText = itemText)
    data class YP_SI_9(override val title: String?) : YP_SI(TagTrigger.YP_SI_9, TagActionType.VIEW_VIEW_YP,title = title)
    data class YP_SI_10(override val title: String?, override val itemText: String?) : YP_SI(TagTrigger.YP_SI_10, TagActionType.CLICK_YP,title = title, itemText = itemText)
    data class YP_SI_11(override val title: String?) : YP_SI(TagTrigger.YP_SI_11, TagActionType.VIEW_VIEW_YP,title = title)
    data class YP_SI_12(override val title: String?, override val itemText: String?) : YP_SI(TagTrigger.YP_SI_12, TagActionType.CLICK_YP,title = title, itemText = itemText)
    data class YP_SI_13(override val title: String?) : YP_SI(TagTrigger.YP_SI_13, TagActionType.VIEW_VIEW_YP,title = title)

    /**
     * Pairs every field with its MYINFO column name, including fields left null, and hands all ten
     * pairs to tagBundle. The open getters are read here, so subclass values reach the Bundle.
     */
    override fun params(): Bundle {
        return tagBundle(
            TagProperty.MYINFO_EVENT.column to event,
            TagProperty.MYINFO_TITLE.column to title,
            TagProperty.MYINFO_PAGE.column to page,
            TagProperty.MYINFO_SECTION.column to section,
            TagProperty.MYINFO_ACTION.column to action,
            TagProperty.MYINFO_FUNNEL.column to funnel,
            TagProperty.MYINFO_SERVICE.column to service,
            TagProperty.MYINFO_ITEM.column to item,
            TagProperty.MYINFO_ITEM_TYPE.column to itemType,
            TagProperty.MYINFO_ITEM_TEXT.column to itemText,
        )
    }

    /**
     * Returns the action type chosen by the subclass constructor, which stays fixed for the
     * instance's life.
     */
    override fun tag(): TagActionType {
        return type
    }
}
