/*
 * Fills analytics tag codes with the motel category home screen's current values and then logs
 * them. The class holds one screen-property snapshot. changeGTMScreenProperty replaces that
 * snapshot, and getGTMScreenProperty returns it. sendGTMLogEvent reads the snapshot at call time
 * and copies the incoming tag with the screen fields plus fixed section, item and action strings
 * picked by the tag's HH_AS subtype. It then passes the result to firebase.logEvent. gtmLogEvent
 * forwards any non-null tag to sendGTMLogEvent, so a property change only shows up in events sent
 * after it.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.categoryhome.motel.gtm

import javax.inject.Inject

import kr.solvavik.abouthere.analytics.FirebaseAction
import kr.solvavik.abouthere.analytics.model.gtm.GTMDelegate
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.gtm.event.HH_AS

/**
 * The qualifier selects which FirebaseAction binding the injector supplies, and every event from
 * this delegate goes through that one instance.
 */
class MotelCategoryHomeGTMDelegateImpl @Inject constructor(
    @BaseQualifier private val firebase: FirebaseAction
) : GTMDelegate<MotelCategoryHomeGTMScreenProperty> {

    /**
     * Starts from the data class defaults and is only ever replaced as a whole. Its fields are
     * vals, so the snapshot is never changed in place.
     */
    private var screenProperty = MotelCategoryHomeGTMScreenProperty()

    /**
     * The duration argument is ignored, and a null tag logs nothing.
     */
    override val gtmLogEvent: (TagCode?, Int?) -> Unit = { tagCode, duration ->
        tagCode?.let {
            sendGTMLogEvent(it)
        }
    }

    override fun changeGTMScreenProperty(block: (MotelCategoryHomeGTMScreenProperty) -> MotelCategoryHomeGTMScreenProperty) {
        // The block gets the current snapshot, and whatever it returns becomes the new one. For
        // example, a block returning it.copy(recommendPlaceTab = "t") changes only the tab and
        // keeps area "중구 명동" and the other values.
        screenProperty = block(screenProperty)
    }

    /**
     * Returns the snapshot as it is now. Later changes assign a new instance, so a value returned
     * here keeps its old fields.
     */
    override fun getGTMScreenProperty() = screenProperty

    /**
     * Each copy sets only the named parameters, so other fields already on tagCode survive. A
     * named parameter whose snapshot value is null is still set to null. For example, HH_AS_24
     * sent before aroundMe is assigned carries itemText null.
     */
    override fun sendGTMLogEvent(tagCode: TagCode) {
        // 현재 화면 속성 값으로 태그 코드를 채운 뒤 로그를 보낸다
        with(screenProperty) {
            // Inside with(screenProperty), names such as title, area and recommendPlaceTab read
            // the snapshot taken at this moment. With the defaults, HH_AS_28 gets title "모텔",
            // itemText and area both "중구 명동", and subTitle null. Subtypes without a branch of
            // their own are logged unchanged by the else branch.
            firebase.logEvent(
                when (tagCode) {

                    is HH_AS.HH_AS_20 -> tagCode.copy(
                        title = title,
                        page = page,
                        action = "view",
                        funnel = funnel,
                        service = service
                    )

                    is HH_AS.HH_AS_21 -> tagCode.copy(
                        title = title,
                        page = page,
                        action = "back",
                        funnel = funnel,
                        service = service,
                        itemType = "back"
                    )

                    is HH_AS.HH_AS_22 -> tagCode.copy(
                        title = title,
                        page = page,
                        section = "header_sec",
                        action = "click",
                        funnel = funnel,
                        service = service,
                        item = "map_btn",
                        itemType = "map"
                    )

                    is HH_AS.HH_AS_23 -> tagCode.copy(
                        title = title,
                        page = page,
                        section = "search_sec",
                        action = "click",
                        funnel = funnel,
                        service = service,
                        item = "input_keyword_btn",
                        itemType = "search"
                    )

                    is HH_AS.HH_AS_24 -> tagCode.copy(
                        title = title,
                        page = page,
                        section = "area_sec",
                        action = "click",
                        funnel = funnel,
                        service = service,
                        item = "around_btn",
                        itemType = "search",
                        itemText = aroundMe
                    )

                    is HH_AS.HH_AS_25 -> tagCode.copy(
                        title = title,
                        page = page,
                        section = "area_sec",
                        action = "click",
                        funnel = funnel,
                        service = service,
                        item = "recent_search_btn",
                        itemType = "search"
                    )

                    is HH_AS.HH_AS_26 -> tagCode.copy(
                        title = title,
                        page = page,
                        section = "area_sec",
                        action = "click",
                        funnel = funnel,
                        service = service,
                        item = "recent_delete_btn",
                        itemType = "delete"
                    )

                    is HH_AS.HH_AS_27 -> tagCode.copy(
                        title = title,
                        page = page,
                        section = "area_sec",
                        action = "click",
                        funnel = funnel,
                        service = service,
                        item = "area_category_btn",
                        itemType = "area"
                    )

                    is HH_AS.HH_AS_28 -> tagCode.copy(
                        title = title,
                        subTitle = recommendPlaceSubTitle,
                        page = page,
                        section = "recommend_sec",
                        action = "click",
                        funnel = funnel,
                        service = service,
                        item = "area_btn",
                        itemType = "basic",
                        itemText = area,
                        area = area,
                        tab = recommendPlaceTab
                    )

                    is HH_AS.HH_AS_29 -> tagCode.copy(
                        title = title,
                        subTitle = recommendPlaceSubTitle,
                        page = page,
                        section = "recommend_sec",
                        action = "click",
                        funnel = funnel,
                        service = service,
                        item = "tab",
                        area = area,
                        tab = recommendPlaceTab
                    )

                    is HH_AS.HH_AS_30 -> tagCode.copy(
                        title = title,
                        page = page,
                        section = "keyword_sec",
                        action = "click",
                        funnel = funnel,
                        service = service,
                        item = "sellercard",
                        area = area,
                        tab = recommendPlaceTab
                    )

                    is HH_AS.HH_AS_31 -> tagCode.copy(
                        title = title,
                        page = page,
                        section = "keyword_sec",
                        action = "appear",
                        funnel = funnel,
                        service = service,
                        item = "sellercard",
                        area = area,
                        tab = recommendPlaceTab
                    )

                    else -> tagCode
                }
            )
        }
    }

}
