package kr.solvavik.abouthere.base.gtm.event

import kr.solvavik.abouthere.analytics.model.gtm.TagActionType
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.analytics.model.gtm.TagTrigger

/**
 * Each subclass fixes its own trigger, action type and constant labels, and passes only its own
 * fields to this constructor. Any parameter it does not pass stays null. Fields a subclass
 * redeclares are stored twice: once here and once as the override.
 */
sealed class HL_SI private constructor(
    trigger: TagTrigger,
    private val type: TagActionType,
    action: String? = null,
    open val title: String? = null,
    listCategory: String? = null,
    subcategoryName: String? = null,
    columnIndex: String? = null,
    rowIndex: String? = null,
    open val service: String? = null,
    open var item: String? = null,
    open var category: String? = null,
    eventLabel: String? = null,
    open var startDate: String? = null,
    open var endDate: String? = null,
    open var people: String? = null,
    open var resultCount: String? = null,
    open var filterActive: String? = null,
    open var isReservation: String? = null,
    open var isEliteDiscount: String? = null,
    open var sort: String? = null,
    open var sortAft: String? = null,
    open var parentId: String? = null,
    open var parentName: String? = null,
    open var isZzim: String? = null,
    open var isZzimAft: String? = null,
    open var itemIndex: String? = null,
    open var itemAd: String? = null,
    open var itemSubAd: String? = null,
    open var itemGrade: String? = null,
    open var itemGradeText: String? = null,
    open var itemRate: String? = null,
    open var itemReviewCount: String? = null,
    open var itemLocation: String? = null,
    open var itemIsNew: String? = null,
    open var itemBadge: String? = null,
    open var itemStrikePrice: String? = null,
    open var itemPrice: String? = null,
    open var itemRemain: String? = null,
    open var itemPriceLabel: String? = null,
    open var itemStatus: String? = null,
    open var itemRentInfoStrikePrice: String? = null,
    open var itemRentInfoPrice: String? = null,
    open var itemRentInfoRemain: String? = null,
    open var itemRentInfoScheduleInfo: String? = null,
    open var itemRentInfoPriceLabel: String? = null,
    open var itemRentInfoStatus: String? = null,
    open var itemRentInfoMaxUsing: String? = null,
    open var itemStayInfoStrikePrice: String? = null,
    open var itemStayInfoPrice: String? = null,
    open var itemStayInfoRemain: String? = null,
    open var itemStayInfoScheduleInfo: String? = null,
    open var itemStayInfoPriceLabel: String? = null,
    open var itemStayInfoStatus: String? = null,
    open var itemPromotion: String? = null,
    eventValue: String? = null
) : TagCode() {
    // The action type comes from the constructor argument, so every subclass reports whichever
    // type it passed in. It cannot be changed after construction.
    override fun tag(): TagActionType {
        return type
    }

    // This event is a list-page view. The list category "category_list", column "view" and row
    // "plp" are fixed, and only search and filter state such as dates, people, result count and
    // sort vary per call. Because it is a data class, equals and copy cover only the fields
    // declared here.
    data class HL_SI_1(
        override val service: String? = null,
        override var title: String? = null,
        override var category: String? = null,
        override var startDate: String? = null,
        override var endDate: String? = null,
        override var people: String? = null,
        override var resultCount: String? = null,
        override var filterActive: String? = null,
        override var isReservation: String? = null,
        override var isEliteDiscount: String? = null,
        override var sort: String? = null
    ) : HL_SI(
        trigger = TagTrigger.HL_SI_1,
        type = TagActionType.VIEW_VIEW_HL,
        title = title,
        listCategory = "category_list",
        columnIndex = "view",
        rowIndex = "plp",
        service = service,
        category = category,
        startDate = startDate,
        endDate = endDate,
        people = people,
        resultCount = resultCount,
        filterActive = filterActive,
        isReservation = isReservation,
        isEliteDiscount = isEliteDiscount,
        sort = sort
    )

    // This event is a click on the zzim button in the list section. The action "zzim", item
    // "zzim_btn" and row "plp" are fixed. isZzim and isZzimAft carry the state before and after
    // the click, so both are needed to tell adding apart from removing.
    data class HL_SI_11(
        override val service: String? = null,
        override var title: String? = null,
        override var category: String? = null,
        override var isZzim: String? = null,
        override var isZzimAft: String? = null,
        override var parentId: String? = null
    ) : HL_SI(
        trigger = TagTrigger.HL_SI_11,
        type = TagActionType.CLICK_HL,
        action = "zzim",
        title = title,
        listCategory = "category_list",
        subcategoryName = "list_sec",
        columnIndex = "click",
        rowIndex = "plp",
        service = service,
        item = "zzim_btn",
        category = category,
        parentId = parentId,
        isZzim = isZzim,
        isZzimAft = isZzimAft
    )
}
