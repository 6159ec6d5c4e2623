package kr.solvavik.abouthere.base.gtm.event

import androidx.compose.runtime.internal.StabilityInferred
import kr.solvavik.abouthere.analytics.model.gtm.TagActionType
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.analytics.model.gtm.TagTrigger

/**
 * # 목록>섹션(상단 or 하단): 이벤트 발생시 & 클릭:  '필터'
 * # 목록>섹션(상단 or 하단): 이벤트 발생시 & 뷰:  '정렬'
 * # 목록>섹션(상단 or 하단): 이벤트 발생시 & 클릭:  '정렬'
 * # 목록>섹션(상단 or 하단): 이벤트 발생시 & 클릭:  '지도'
 */
@StabilityInferred(parameters = 0)
sealed class HL_SI(
    tagTrigger: TagTrigger,
    tagAction: TagActionType,
    utmSource: String? = null,
    open val title: String? = null,
    gcPageSection: String? = null,
    gcUtilMethodName: String? = null,
    gc_hl_act: String? = null,
    gc_hl_page: String? = null,
    open val service: String? = null,
    gc_hl_objName: String? = null,
    open var category: String? = null,
    open var filterActive: String? = null,
    open var isReservation: String? = null,
    open var isEliteDiscount: String? = null,
    open var sort: String? = null,
    open var item: String? = null,
    open var sortAft: String? = null,
) : TagCode(
    tagTrigger = tagTrigger,
    tagAction = tagAction,
    utmSource = utmSource,
    gcObjType = title,
    gcPageSection = gcPageSection,
    gcUtilMethodName = gcUtilMethodName,
    gc_hl_act = gc_hl_act,
    gc_hl_page = gc_hl_page,
    gc_hl_service = service,
    gc_hl_objName = gc_hl_objName,
    gc_hl_objSelType = category,
    filter_active = filterActive,
    item_IsReservation = isReservation,
    filter_IsEliteDiscount = isEliteDiscount,
    hl_sort = sort,
) {


    /**
     * title reaches TagCode as gcObjType, and category as gc_hl_objSelType, so renaming these
     * constructor parameters does not change the tag field names. Values are captured when the
     * object is built; reassigning a var afterwards updates this object but not what was already
     * handed to TagCode.
     */
    data class HL_SI_6(
        override val service: String? = null,
        override var title: String? = null,
        override var category: String? = null,
        override var filterActive: String? = null,
        override var isReservation: String? = null,
        override var isEliteDiscount: String? = null,
    ) : HL_SI(
        tagTrigger = TagTrigger.HL_SI_6,
        tagAction = TagActionType.CLICK_HL,
        utmSource = "filter",
        title = title,
        gcPageSection = "category_list",
        gcUtilMethodName = "header_sec",
        gc_hl_act = "click",
        gc_hl_page = "plp",
        service = service,
        gc_hl_objName = "filter_filter_btn",
        category = category,
        filterActive = filterActive,
        isReservation = isReservation,
        isEliteDiscount = isEliteDiscount,
    )



    /**
     * This is the only view event here: it uses VIEW_VIEW_HL, sets no utmSource and no
     * gc_hl_objName, and fixes title to "정렬" instead of taking it from the caller.
     */
    data class HL_SI_7(
        override val service: String? = null,
        override var category: String? = null,
        override var sort: String? = null,
    ) : HL_SI(
        tagTrigger = TagTrigger.HL_SI_7,
        tagAction = TagActionType.VIEW_VIEW_HL,
        title = "정렬",
        gcPageSection = "sort_layer",
        gcUtilMethodName = "header_sec",
        gc_hl_act = "view",
        gc_hl_page = "plp",
        service = service,
        category = category,
        sort = sort,
    )



    /**
     * item and sortAft are not passed to TagCode; they live only on this data class, so they
     * appear in its equals, hashCode and copy but not in the fields TagCode receives. The
     * superclass builds no sort-after or item field from them.
     */
    data class HL_SI_8(
        override val service: String? = null,
        override var category: String? = null,
        override var item: String? = null,
        override var sort: String? = null,
        override var sortAft: String? = null,
    ) : HL_SI(
        tagTrigger = TagTrigger.HL_SI_8,
        tagAction = TagActionType.CLICK_HL,
        utmSource = "sort",
        title = "정렬",
        gcPageSection = "sort_layer",
        gcUtilMethodName = "list_sec",
        gc_hl_act = "click",
        gc_hl_page = "plp",
        service = service,
        gc_hl_objName = "sort",
        category = category,
        sort = sort,
    )



    /**
     * Every parameter defaults to null, so HL_SI_9() builds a valid event whose service, title and
     * category are all sent as null.
     */
    data class HL_SI_9(
        override val service: String? = null,
        override var title: String? = null,
        override var category: String? = null,
    ) : HL_SI(
        tagTrigger = TagTrigger.HL_SI_9,
        tagAction = TagActionType.CLICK_HL,
        utmSource = "map",
        title = title,
        gcPageSection = "category_list",
        gcUtilMethodName = "list_sec",
        gc_hl_act = "click",
        gc_hl_page = "plp",
        service = service,
        gc_hl_objName = "map_btn",
        category = category,
    )
}
