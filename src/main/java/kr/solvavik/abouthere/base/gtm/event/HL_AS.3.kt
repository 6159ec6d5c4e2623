package kr.solvavik.abouthere.base.gtm.event

import kr.solvavik.abouthere.analytics.model.gtm.TagActionType
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.analytics.model.gtm.TagTrigger

// Base of the HL_AS tags: each subclass passes its trigger, its action type and the values it reports.
abstract class HL_AS(
    trigger: TagTrigger,
    private val type: TagActionType,
    open var category: String? = null,
    open var dateText: String? = null,
    open var endDate: String? = null,
    open var filterActive: String? = null,
    open var filterTitle: String? = null,
    open var isReservation: String? = null,
    open var isEliteDiscount: String? = null,
    open var isZzimAft: String? = null,
    open var notice: String? = null,
    open var people: String? = null,
    open var resultCount: String? = null,
    open var sort: String? = null,
    open var startDate: String? = null,
    open var title: String? = null
) : TagCode(trigger) {

    /**
     * Always returns the action type fixed by the subclass's constructor call, so a subclass picks
     * its action by what it passes up, not by overriding this.
     */
    override fun tag(): TagActionType {
        return type
    }


    /**
     * Overrides every base field except isZzimAft, which stays null here. Because the properties
     * are overridden, the values passed to the base constructor fill only its backing fields.
     * Reads go through these data class properties.
     */
    data class HL_AS_1(
        override var title: String?=null,
        override var category: String?=null,
        override var dateText: String?=null,
        override var startDate: String?=null,
        override var endDate: String?=null,
        override var people: String?=null,
        override var notice: String?=null,
        override var resultCount: String?=null,
        override var filterTitle: String?=null,
        override var filterActive: String?=null,
        override var isReservation:String?=null,
        override var isEliteDiscount:String?=null,
        override var sort:String?=null,

    ): HL_AS(TagTrigger.HL_AS_1, TagActionType.VIEW_VIEW_HL, startDate = startDate, endDate = endDate, category= category, filterActive=filterActive, filterTitle=filterTitle,
        isReservation=isReservation, isEliteDiscount=isEliteDiscount, dateText=dateText, notice=notice, people=people, resultCount=resultCount,
        sort=sort, title=title)

    /**
     * Reports only title, category and sort. All other base fields stay null, and the tag is sent
     * as a click rather than a view.
     */
    data class HL_AS_10(
        override var title: String?=null,
        override var category: String?=null,
        override var sort:String?=null
    ): HL_AS(TagTrigger.HL_AS_10, TagActionType.CLICK_HL, category=category, sort=sort, title=title)

}
