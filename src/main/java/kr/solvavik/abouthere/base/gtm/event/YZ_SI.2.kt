package kr.solvavik.abouthere.base.gtm.event

import kr.solvavik.abouthere.analytics.model.gtm.TagActionType
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.analytics.model.gtm.TagTrigger

// Search event tags with shared title, category, date, people and map values.
sealed class YZ_SI(
    trigger: TagTrigger,
    actionType: TagActionType,

    var autoSubmitYN: String? = null,
    var autoSubmitType: String? = null,
    var ckKeyword: String? = null,
    var ckAccKeyword: String? = null,
    var ckSuggestYN: String? = null,
    var customYN: String? = null,
    open var category: String? = null,
    private var didList: String? = null,
    open var dateText: String? = null,
    open var startDate: String? = null,
    open var endDate: String? = null,
    var customDate: String? = null,
    var customDidList: String? = null,
    var customDidYN: String? = null,
    var deviceModel: String? = null,
    var deviceModelCode: String? = null,
    var deviceOSType: String? = null,
    var deviceOSVer: String? = null,
    var appisUnitClick: String? = null,
    var appisUnitCnt: String? = null,
    var appisUnitDummy: String? = null,
    var appisUnitImp: String? = null,
    var appisUnitLocation: String? = null,
    var appisUnitNo: String? = null,
    var appisUnitSort: String? = null,
    var appisUnitTitle: String? = null,
    open var mapLocation: String? = null,
    var mapListFlickCount: String? = null,
    var mapListViewCount: String? = null,
    open var people: String? = null,
    var pinnedDidList: String? = null,
    var resultChange: String? = null,
    open var resultCountAvailablePin: String? = null,
    open var resultCountPin: String? = null,
    var searchStatus: String? = null,
    open var title: String? = null,
    open var zoomLevel: String? = null,
    var searchExist: String? = null,
) : TagCode(
    appType = "APP-IS",
    deviceModel = deviceModel,
    deviceModelCode = deviceModelCode,
    deviceOSType = deviceOSType,
    deviceOSVer = deviceOSVer,
    trigger = trigger,
    actionType = actionType,
    appisUnitNo = appisUnitNo,
    appisUnitTitle = appisUnitTitle,
    appisUnitDummy = appisUnitDummy,
    appisUnitCnt = appisUnitCnt,
    appisUnitSort = appisUnitSort,
    appisUnitImp = appisUnitImp,
    appisUnitClick = appisUnitClick,
    appisUnitLocation = appisUnitLocation,
    customYN = customYN,
    customDidList = customDidList,
    customDidYN = customDidYN,
    customDate = customDate,
    didList = didList,
    dateText = dateText,
    startDate = startDate,
    endDate = endDate,
    people = people,
    mapLocation = mapLocation,
    zoomLevel = zoomLevel,
    pinnedDidList = pinnedDidList,
    searchStatus = searchStatus,
    ckAccKeyword = ckAccKeyword,
    ckKeyword = ckKeyword,
    ckSuggestYN = ckSuggestYN,
    autoSubmitYN = autoSubmitYN,
    autoSubmitType = autoSubmitType,
    resultChange = resultChange,
    resultCountPin = resultCountPin,
    resultCountAvailablePin = resultCountAvailablePin,
    mapListFlickCount = mapListFlickCount,
    mapListViewCount = mapListViewCount,
    searchExist = searchExist,
) {

    /**
     * Search result view tag.
     */
    data class YZ_SI_10(
        override var title: String? = null,
        override var category: String? = null,
        override var dateText: String? = null,

        override var startDate: String? = null,
        override var endDate: String? = null,
        override var people: String? = null,
        override var zoomLevel: String? = null,
        override var mapLocation: String? = null,
        override var resultCountPin: String? = null,
        override var resultCountAvailablePin: String? = null,
    ): YZ_SI(
        trigger = TagTrigger.YZ_SI_10,
        actionType = TagActionType.VIEW_VIEW_HL,
        category = category,
        title = title,
        dateText = dateText,

        startDate = startDate,
        endDate = endDate,
        people = people,
        zoomLevel = zoomLevel,
        mapLocation = mapLocation,
        resultCountPin = resultCountPin,
        resultCountAvailablePin = resultCountAvailablePin,
    )

    /**
     * Search result API response tag.
     */
    data class YZ_SI_11(
        override var title: String? = null,
        override var category: String? = null,
        override var dateText: String? = null,

        override var startDate: String? = null,
        override var endDate: String? = null,
        override var people: String? = null,
        override var zoomLevel: String? = null,
        override var mapLocation: String? = null,
        override var resultCountPin: String? = null,
        override var resultCountAvailablePin: String? = null,
    ): YZ_SI(
        trigger = TagTrigger.YZ_SI_11,
        actionType = TagActionType.VIEW_API_HL,
        category = category,
        title = title,
        dateText = dateText,

        startDate = startDate,
        endDate = endDate,
        people = people,
        zoomLevel = zoomLevel,
        mapLocation = mapLocation,
        resultCountPin = resultCountPin,
        resultCountAvailablePin = resultCountAvailablePin,
    )
}
