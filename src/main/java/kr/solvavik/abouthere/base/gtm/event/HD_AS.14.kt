package kr.solvavik.abouthere.base.gtm.event

import androidx.compose.runtime.internal.StabilityInferred
import kr.solvavik.abouthere.analytics.model.gtm.TagActionType
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.analytics.model.gtm.TagTrigger

// Base of the HD_AS tag variants. Each nested data class passes its tag values
// to the base tag and exposes them as overridden properties.
abstract class HD_AS(
    trigger: TagTrigger,
    actionType: TagActionType,
    open var cancelInfo: String? = null,
    open var cancelInfoDate: String? = null,
    open var category: String? = null,
    open var childId: String? = null,
    open var childName: String? = null,
    open var dateText: String? = null,
    open var endDate: String? = null,
    open var isMyLocationAft: String? = null,
    open var location: String? = null,
    open var night: String? = null,
    open var parentId: String? = null,
    open var parentName: String? = null,
    open var resultCount: String? = null,
    open var startDate: String? = null,
    open var zoomLevel: String? = null,
) : TagCode(trigger, actionType) {

    /**
     * Sends a click tag (CLICK_HD) carrying only category, parentName and zoomLevel. Every other
     * base field stays null, because the base defaults are used for them.
     */
    @StabilityInferred(parameters = 0)
    data class HD_AS_31(
        override var category: String? = null,
        override var parentName: String? = null,
        override var zoomLevel: String? = null,
    ) : HD_AS(trigger = TagTrigger.HD_AS_31, actionType = TagActionType.CLICK_HD, category = category, parentName = parentName, zoomLevel = zoomLevel) {
    }

    /**
     * Also a click tag (CLICK_HD). It adds parentId, isMyLocationAft and location on top of the
     * HD_AS_31 fields. All values are nullable strings, so a null argument leaves that field null
     * in the base.
     */
    @StabilityInferred(parameters = 0)
    data class HD_AS_32(
        override var category: String? = null,
        override var parentId: String? = null,
        override var parentName: String? = null,
        override var isMyLocationAft: String? = null,
        override var location: String? = null,
        override var zoomLevel: String? = null,
    ) : HD_AS(trigger = TagTrigger.HD_AS_32, actionType = TagActionType.CLICK_HD, category = category, parentId = parentId, parentName = parentName, isMyLocationAft = isMyLocationAft, location = location, zoomLevel = zoomLevel) {
    }

    /**
     * The only view tag here (VIEW_VIEW_HD). It carries date, night, result-count, child and
     * cancel fields, but not parentName, location or zoomLevel. Adding a property to the data
     * class does not reach the base unless it is also passed in the super call.
     */
    @StabilityInferred(parameters = 0)
    data class HD_AS_33(
        override var category: String? = null,
        override var dateText: String? = null,
        override var startDate: String? = null,
        override var endDate: String? = null,
        override var night: String? = null,
        override var resultCount: String? = null,
        override var parentId: String? = null,
        override var childId: String? = null,
        override var childName: String? = null,
        override var cancelInfo: String? = null,
        override var cancelInfoDate: String? = null,
    ) : HD_AS(trigger = TagTrigger.HD_AS_33, actionType = TagActionType.VIEW_VIEW_HD, category = category, dateText = dateText, startDate = startDate, endDate = endDate, night = night, resultCount = resultCount, parentId = parentId, childId = childId, childName = childName, cancelInfo = cancelInfo, cancelInfoDate = cancelInfoDate) {
    }
}
