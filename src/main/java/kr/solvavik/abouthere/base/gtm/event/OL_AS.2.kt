package kr.solvavik.abouthere.base.gtm.event

import androidx.annotation.Keep
import kr.solvavik.abouthere.analytics.model.gtm.TagActionType
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.analytics.model.gtm.TagTrigger

@Keep
sealed class OL_AS(
    trigger: TagTrigger,
    actionType: TagActionType,
    open var title: String? = null,
    open var resultCount: String? = null,
    open var mapLocation: String? = null, // 맵 중심좌표
    open var zoomLevel: String? = null, // zoom레벨
    open var resultCountPin: String? = null, // 요소 : 현재 핀의 개수
) : TagCode(
    trigger = trigger,
    actionType = actionType,
    title = title,
    resultCount = resultCount,
    mapLocation = mapLocation,
    zoomLevel = zoomLevel,
    resultCountPin = resultCountPin,
) {

    /**
     * Fixed to trigger OL_AS_2 with VIEW_VIEW_OL; only the five map-view fields vary per event.
     */
    @Keep
    data class OL_AS_2(
        override var title: String? = null,
        override var mapLocation: String? = null,
        override var zoomLevel: String? = null,
        override var resultCountPin: String? = null,
        override var resultCount: String? = null,
    ) : OL_AS(
        trigger = TagTrigger.OL_AS_2,
        actionType = TagActionType.VIEW_VIEW_OL,
        title = title,
        resultCount = resultCount,
        mapLocation = mapLocation,
        zoomLevel = zoomLevel,
        resultCountPin = resultCountPin,
    )
}
