package kr.solvavik.abouthere.domestic.presentation.ui.categoryhome.motel.gtm

import javax.inject.Inject

import kr.solvavik.abouthere.analytics.FirebaseAction
import kr.solvavik.abouthere.analytics.model.gtm.GTMDelegate
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.gtm.event.HH_AS

/**
 * Builds analytics events for the motel category home by filling tag codes from one mutable screen
 * property, so every event reflects whatever that property holds at send time.
 */
class MotelCategoryHomeGTMDelegateImpl @Inject constructor(
    @BaseQualifier private val firebase: FirebaseAction
) : GTMDelegate {

    /**
     * Starts from the defaults of MotelCategoryHomeGTMScreenProperty; only changeGTMScreenProperty
     * replaces it.
     */
    private var screenProperty = MotelCategoryHomeGTMScreenProperty()

    /**
     * The duration argument is ignored, and a null tag code sends nothing.
     */
    override val gtmLogEvent: (TagCode?, Int?) -> Unit = { tagCode, duration ->
        tagCode?.let {
            sendGTMLogEvent(it)
        }
    }

    /**
     * The block receives the current property and its return value replaces it wholesale, so a
     * block must copy the fields it keeps; returning a fresh instance resets them to defaults.
     */
    override fun changeGTMScreenProperty(block: (MotelCategoryHomeGTMScreenProperty) -> MotelCategoryHomeGTMScreenProperty) {
        screenProperty = block(screenProperty)
    }

    override fun getGTMScreenProperty() = screenProperty

    /**
     * Known HH_AS codes from 20 to 31 are copied with the screen's title, page, funnel and service
     * plus fixed event and click labels; any other tag code is logged unchanged. Fields left null
     * on the property are passed through as null.
     */
    override fun sendGTMLogEvent(tagCode: TagCode) {
        // 현재 화면 속성 값으로 태그 코드를 채운 뒤 로그를 보낸다
        with(screenProperty) {
            // The mapped tag is logged synchronously on the calling thread, reading screenProperty
            // once at that moment.
            firebase.logEvent(
                when (tagCode) {

                    is HH_AS.HH_AS_20 -> tagCode.copy(
                        gname = title,
                        page = page,
                        event = "view",
                        funnel = funnel,
                        service = service
                    )

                    is HH_AS.HH_AS_21 -> tagCode.copy(
                        gname = title,
                        page = page,
                        event = "view",
                        funnel = funnel,
                        service = service,
                        gclick = "back",
                        glabel = "back"
                    )

                    is HH_AS.HH_AS_22 -> tagCode.copy(
                        gname = title,
                        page = page,
                        event = "header_sec",
                        gclick = "click",
                        funnel = funnel,
                        service = service,
                        gclickLoc = "map_btn",
                        glabel = "map"
                    )

                    is HH_AS.HH_AS_23 -> tagCode.copy(
                        gname = title,
                        page = page,
                        event = "search_sec",
                        gclick = "click",
                        funnel = funnel,
                        service = service,
                        gclickLoc = "input_keyword_btn",
                        glabel = "search"
                    )

                    is HH_AS.HH_AS_24 -> tagCode.copy(
                        gname = title,
                        page = page,
                        event = "area_sec",
                        gclick = "click",
                        funnel = funnel,
                        service = service,
                        gclickLoc = "around_btn",
                        glabel = "search",
                        aroundMe = aroundMe
                    )

                    is HH_AS.HH_AS_25 -> tagCode.copy(
                        gname = title,
                        page = page,
                        event = "area_sec",
                        gclick = "click",
                        funnel = funnel,
                        service = service,
                        gclickLoc = "recent_search_btn",
                        glabel = "search"
                    )

                    is HH_AS.HH_AS_26 -> tagCode.copy(
                        gname = title,
                        page = page,
                        event = "area_sec",
                        gclick = "click",
                        funnel = funnel,
                        service = service,
                        gclickLoc = "recent_delete_btn",
                        glabel = "delete"
                    )

                    is HH_AS.HH_AS_27 -> tagCode.copy(
                        gname = title,
                        page = page,
                        event = "area_sec",
                        gclick = "click",
                        funnel = funnel,
                        service = service,
                        gclickLoc = "area_category_btn",
                        glabel = "area"
                    )

                    is HH_AS.HH_AS_28 -> tagCode.copy(
                        gname = title,
                        gname2 = recommendPlaceSubTitle,
                        page = page,
                        event = "recommend_sec",
                        gclick = "click",
                        funnel = funnel,
                        service = service,
                        gclickLoc = "area_btn",
                        glabel = "basic",
                        glabel2 = area,
                        area = area,
                        aTab = recommendPlaceTab
                    )

                    is HH_AS.HH_AS_29 -> tagCode.copy(
                        gname = title,
                        gname2 = recommendPlaceSubTitle,
                        page = page,
                        event = "recommend_sec",
                        gclick = "click",
                        funnel = funnel,
                        service = service,
                        gclickLoc = "tab",
                        gclick2 = area,
                        aTab = recommendPlaceTab
                    )

                    is HH_AS.HH_AS_30 -> tagCode.copy(
                        gname = title,
                        page = page,
                        event = "keyword_sec",
                        gclick = "click",
                        funnel = funnel,
                        service = service,
                        gclickLoc = "sellercard",
                        preArea = area,
                        aTab = recommendPlaceTab
                    )

                    is HH_AS.HH_AS_31 -> tagCode.copy(
                        gname = title,
                        page = page,
                        event = "keyword_sec",
                        gclick = "appear",
                        funnel = funnel,
                        service = service,
                        gclickLoc = "sellercard",
                        preArea = area,
                        aTab = recommendPlaceTab
                    )

                    else -> tagCode
                }
            )
        }
    }

}
