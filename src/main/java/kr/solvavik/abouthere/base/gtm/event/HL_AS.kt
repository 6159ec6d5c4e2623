/*
 * Defines the analytics events whose string fields are packed into a Bundle for tag logging; each
 * subclass pairs one TagTrigger with a TagActionType and redeclares the fields it reports. The
 * sealed base declares every possible field as an open nullable String. params() reads all of them
 * through their getters, so whatever a subclass stores in its overrides is what reaches the
 * Bundle. Values get in through subclass constructors, the put* setters or plain property
 * assignment, and params() and tag() are the two TagCode overrides that hand out the payload and
 * the action type. A field that nothing sets stays null.
 */
package kr.solvavik.abouthere.base.gtm.event

import android.os.Bundle
import kr.solvavik.abouthere.analytics.model.gtm.TagActionType
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.analytics.model.gtm.TagProperty
import kr.solvavik.abouthere.analytics.model.gtm.TagTrigger
import androidx.compose.runtime.internal.StabilityInferred

/**
 * Passes the trigger to TagCode and keeps an action type that defaults to CLICK_HL; HL_AS_18 and
 * the six argument-free classes at the end rely on that default. The fields are open vars so
 * subclasses can redeclare them. A subclass that passes a value here and also overrides the
 * property fills two backing fields, and only the override's field is ever read by params(). A new
 * field has to be added here, to params() and to each subclass meant to report it.
 */
sealed class HL_AS(
	trigger: TagTrigger,
	private val type: TagActionType = TagActionType.CLICK_HL,
	open var area: String? = null,
	open var availableCount: String? = null,
	open var category: String? = null,
	open var dateText: String? = null,
	open var endDate: String? = null,
	open var bannerName: String? = null,
	open var bannerUrl: String? = null,
	open var filterActive: String? = null,
	open var filterTitle: String? = null,
	open var isFilter: String? = null,
	open var isFilterAft: String? = null,
	open var isReservation: String? = null,
	open var isEliteDiscount: String? = null,
	// 찜 여부
	open var isZzim: String? = null,
	open var isZzimAft: String? = null,
	open var item: String? = null,
	open var itemAd: String? = null,
	open var itemSubAd: String? = null,
	open var itemDiscount: String? = null,
	open var itemDistance: String? = null,
	open var itemGrade: String? = null,
	open var itemGradeText: String? = null,
	open var itemIndex: String? = null,
	open var itemIsNew: String? = null,
	open var itemBadge: String? = null,
	open var cancelInfo: String? = null,
	open var itemIsStatus: String? = null,
	open var itemLabel: String? = null,
	open var itemLocation: String? = null,
	open var itemName: String? = null,
	open var itemPrice: String? = null,
	open var itemPriceLabel: String? = null,
	open var itemPromotion: String? = null,
	open var itemRate: String? = null,
	open var itemRemain: String? = null,
	open var itemReviewCount: String? = null,
	open var itemStatus: String? = null,
	open var itemStrikePrice: String? = null,
	open var itemTag: String? = null,
	open var notice: String? = null,
	open var parentId: String? = null,
	// 인원
	open var people: String? = null,
	open var resultCount: String? = null,
	open var sort: String? = null,
	open var sortAft: String? = null,
	open var startDate: String? = null,
	open var title: String? = null,
	open var itemScheduleInfo: String? = null,
	open var itemRentinfoDiscount: String? = null,
	open var itemRentinfoStrikePrice: String? = null,
	open var itemRentinfoPrice: String? = null,
	open var itemRentinfoRemain: String? = null,
	open var itemRentinfoScheduleInfo: String? = null,
	open var itemRentinfoPriceLabel: String? = null,
	open var itemRentinfoStatus: String? = null,
	open var itemRentinfoName: String? = null,
	open var itemRentinfoMaxUsing: String? = null,
	open var itemStayinfoDiscount: String? = null,
	open var itemStayinfoStrikePrice: String? = null,
	open var itemStayinfoPrice: String? = null,
	open var itemStayinfoRemain: String? = null,
	open var itemStayinfoScheduleInfo: String? = null,
	open var itemStayinfoPriceLabel: String? = null,
	open var itemStayinfoStatus: String? = null,
	open var itemStayinfoName: String? = null,
) : TagCode(trigger) {
	// Builds the payload from one key-value pair per base field, with the key from the matching
	// TagProperty column and the value read through the open getter. Because the getter dispatches
	// to the runtime class, HL_AS_22 still reports category even though it never passes category
	// to the super constructor. Subclasses cannot drop or reorder keys: every instance offers all
	// base fields in this order, with null for the ones it never set.
	override fun params(): Bundle {
		// Each value is a String?, so pairing a TagProperty with the wrong property compiles and
		// silently files the value under another column; keep each key next to its own property.
		return tagBundle(
			TagProperty.HL_AREA.column to this.area,
			TagProperty.HL_AVAILABLE_COUNT.column to this.availableCount,
			TagProperty.HL_CATEGORY.column to this.category,
			TagProperty.HL_DATE_TEXT.column to this.dateText,
			TagProperty.HL_END_DATE.column to this.endDate,
			TagProperty.HL_BANNER_NAME.column to this.bannerName,
			TagProperty.HL_BANNER_URL.column to this.bannerUrl,
			TagProperty.HL_FILTER_ACTIVE.column to this.filterActive,
			TagProperty.HL_FILTER_TITLE.column to this.filterTitle,
			TagProperty.HL_IS_FILTER.column to this.isFilter,
			TagProperty.HL_IS_FILTER_AFT.column to this.isFilterAft,
			TagProperty.HL_IS_RESERVATION.column to this.isReservation,
			TagProperty.HL_IS_ELITE_DISCOUNT.column to this.isEliteDiscount,
			TagProperty.HL_IS_ZZIM.column to this.isZzim,
			TagProperty.HL_IS_ZZIM_AFT.column to this.isZzimAft,
			TagProperty.HL_ITEM.column to this.item,
			TagProperty.HL_ITEM_AD.column to this.itemAd,
			TagProperty.HL_ITEM_SUB_AD.column to this.itemSubAd,
			TagProperty.HL_ITEM_DISCOUNT.column to this.itemDiscount,
			TagProperty.HL_ITEM_DISTANCE.column to this.itemDistance,
			TagProperty.HL_ITEM_GRADE.column to this.itemGrade,
			TagProperty.HL_ITEM_GRADE_TEXT.column to this.itemGradeText,
			TagProperty.HL_ITEM_INDEX.column to this.itemIndex,
			TagProperty.HL_ITEM_IS_NEW.column to this.itemIsNew,
			TagProperty.HL_ITEM_BADGE.column to this.itemBadge,
			TagProperty.HL_CANCEL_INFO.column to this.cancelInfo,
			TagProperty.HL_ITEM_IS_STATUS.column to this.itemIsStatus,
			TagProperty.HL_ITEM_LABEL.column to this.itemLabel,
			TagProperty.HL_ITEM_LOCATION.column to this.itemLocation,
			TagProperty.HL_ITEM_NAME.column to this.itemName,
			TagProperty.HL_ITEM_PRICE.column to this.itemPrice,
			TagProperty.HL_ITEM_PRICE_LABEL.column to this.itemPriceLabel,
			TagProperty.HL_ITEM_PROMOTION.column to this.itemPromotion,
			TagProperty.HL_ITEM_RATE.column to this.itemRate,
			TagProperty.HL_ITEM_REMAIN.column to this.itemRemain,
			TagProperty.HL_ITEM_REVIEW_COUNT.column to this.itemReviewCount,
			TagProperty.HL_ITEM_STATUS.column to this.itemStatus,
			TagProperty.HL_ITEM_STRIKE_PRICE.column to this.itemStrikePrice,
			TagProperty.HL_ITEM_TAG.column to this.itemTag,
			TagProperty.HL_NOTICE.column to this.notice,
			TagProperty.HL_PARENT_ID.column to this.parentId,
			TagProperty.HL_PEOPLE.column to this.people,
			TagProperty.HL_RESULT_COUNT.column to this.resultCount,
			TagProperty.HL_SORT.column to this.sort,
			TagProperty.HL_SORT_AFT.column to this.sortAft,
			TagProperty.HL_START_DATE.column to this.startDate,
			TagProperty.HL_TITLE.column to this.title,
			TagProperty.HL_ITEM_SCHEDULE_INFO.column to this.itemScheduleInfo,
			TagProperty.HL_ITEM_RENTINFO_DISCOUNT.column to this.itemRentinfoDiscount,
			TagProperty.HL_ITEM_RENTINFO_STRIKE_PRICE.column to this.itemRentinfoStrikePrice,
			TagProperty.HL_ITEM_RENTINFO_PRICE.column to this.itemRentinfoPrice,
			TagProperty.HL_ITEM_RENTINFO_REMAIN.column to this.itemRentinfoRemain,
			TagProperty.HL_ITEM_RENTINFO_SCHEDULE_INFO.column to this.itemRentinfoScheduleInfo,
			TagProperty.HL_ITEM_RENTINFO_PRICE_LABEL.column to this.itemRentinfoPriceLabel,
			TagProperty.HL_ITEM_RENTINFO_STATUS.column to this.itemRentinfoStatus,
			TagProperty.HL_ITEM_RENTINFO_NAME.column to this.itemRentinfoName,
			TagProperty.HL_ITEM_RENTINFO_MAX_USING.column to this.itemRentinfoMaxUsing,
			TagProperty.HL_ITEM_STAYINFO_DISCOUNT.column to this.itemStayinfoDiscount,
			TagProperty.HL_ITEM_STAYINFO_STRIKE_PRICE.column to this.itemStayinfoStrikePrice,
			TagProperty.HL_ITEM_STAYINFO_PRICE.column to this.itemStayinfoPrice,
			TagProperty.HL_ITEM_STAYINFO_REMAIN.column to this.itemStayinfoRemain,
			TagProperty.HL_ITEM_STAYINFO_SCHEDULE_INFO.column to this.itemStayinfoScheduleInfo,
			TagProperty.HL_ITEM_STAYINFO_PRICE_LABEL.column to this.itemStayinfoPriceLabel,
			TagProperty.HL_ITEM_STAYINFO_STATUS.column to this.itemStayinfoStatus,
			TagProperty.HL_ITEM_STAYINFO_NAME.column to this.itemStayinfoName,
		)
	}

    // The action type is fixed when the object is built, because type is a private val. Editing
    // fields through setters or assignment never changes what this returns.
    override fun tag(): TagActionType {
        return type
    }

    // Setter forms the category list fills its events with before logging them. Their JVM names differ
    // from the property setters they write through.
    @JvmName("putTitle")
    fun setTitle(title: String?) { this.title = title }
    // The assignment goes through the open property, so on a subclass that overrides category it
    // writes the subclass's field, the one params() reads. From Kotlin, event.category = x and
    // event.setCategory(x) do the same thing.
    @JvmName("putCategory")
    fun setCategory(category: String?) { this.category = category }
    // Sets only dateText. startDate and endDate are separate fields, and none of the three is
    // derived from another.
    @JvmName("putDateText")
    fun setDateText(dateText: String?) { this.dateText = dateText }
    @JvmName("putStartDate")
    fun setStartDate(startDate: String?) { this.startDate = startDate }
    @JvmName("putEndDate")
    fun setEndDate(endDate: String?) { this.endDate = endDate }
    // people is kept as text like every other field, so any count is passed in already formatted.
    @JvmName("putPeople")
    fun setPeople(people: String?) { this.people = people }
    @JvmName("putNotice")
    fun setNotice(notice: String?) { this.notice = notice }
    // resultCount is also a String; turning a number into text is left to the caller.
    @JvmName("putResultCount")
    fun setResultCount(resultCount: String?) { this.resultCount = resultCount }
    // Only filterActive has a put form here. filterTitle has no setter function, so it is filled
    // through the constructor or by assigning the property.
    @JvmName("putFilterActive")
    fun setFilterActive(filterActive: String?) { this.filterActive = filterActive }
    // sortAft has no matching put form; only HL_AS_14 declares it, through its constructor.
    @JvmName("putSort")
    fun setSort(sort: String?) { this.sort = sort }
    // The function name drops the "is" prefix, but it writes isReservation.
    @JvmName("putReservation")
    fun setReservation(isReservation: String?) { this.isReservation = isReservation }
    // Writes isZzim only; isZzimAft, which HL_AS_17 reports, has no setter function.
    @JvmName("putZzim")
    fun setZzim(isZzim: String?) { this.isZzim = isZzim }

    // Reports thirteen search-state fields under VIEW_VIEW_HL. Being a data class, its equals,
    // hashCode, toString, copy and componentN cover exactly these constructor properties. Trigger
    // and type live in the base and take no part, so two HL_AS_1 instances with the same thirteen
    // values are equal. HL_AS_2 and HL_AS_3 carry the same thirteen fields and differ only in
    // trigger and action type.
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

    // Carries title, category and sort under CLICK_HL, the same shape as HL_AS_12 and HL_AS_13.
    // Generated data class equality checks the class, so an HL_AS_10 never equals an HL_AS_12 even
    // when all three values match.
    data class HL_AS_10(
        override var title: String?=null,
        override var category: String?=null,
        override var sort:String?=null
    ): HL_AS(TagTrigger.HL_AS_10, TagActionType.CLICK_HL, category=category, sort=sort, title=title)

  // Same five fields and action type as HL_AS_7 and HL_AS_9: title, category, filterTitle,
  // filterActive and isReservation. Only the trigger tells them apart.
  data class HL_AS_11(
    override var title: String? = null,
    override var category: String? = null,
    override var filterTitle: String? = null,
    override var filterActive: String? = null,
    override var isReservation: String? = null
  ) : HL_AS(
    trigger = TagTrigger.HL_AS_11,
    type = TagActionType.CLICK_HL,
    category = category,
    filterTitle = filterTitle,
    filterActive = filterActive,
    isReservation = isReservation,
    title = title
  )

  // Identical in shape to HL_AS_10 and HL_AS_13; only its trigger differs.
  data class HL_AS_12(
    override var title: String? = null,
    override var category: String? = null,
    override var sort: String? = null
  ) : HL_AS(
    trigger = TagTrigger.HL_AS_12,
    type = TagActionType.CLICK_HL,
    category = category,
    sort = sort,
    title = title
  )

  // Identical in shape to HL_AS_10 and HL_AS_12; only its trigger differs.
  data class HL_AS_13(
    override var title: String? = null,
    override var category: String? = null,
    override var sort: String? = null
  ) : HL_AS(
    trigger = TagTrigger.HL_AS_13,
    type = TagActionType.CLICK_HL,
    category = category,
    sort = sort,
    title = title
  )

  // Reports sortAft together with sort. It is the only subclass that declares sortAft, so every
  // other event reports that column as null.
  data class HL_AS_14(
    override var title: String? = null,
    override var category: String? = null,
    override var sort: String? = null,
    override var sortAft: String? = null
  ) : HL_AS(
    trigger = TagTrigger.HL_AS_14,
    type = TagActionType.CLICK_HL,
    category = category,
    sort = sort,
    sortAft = sortAft,
    title = title
  )

  // Only title and category, the same shape and action type as HL_AS_4.
  data class HL_AS_15(
    override var title: String? = null,
    override var category: String? = null
  ) : HL_AS(
    trigger = TagTrigger.HL_AS_15,
    type = TagActionType.CLICK_HL,
    category = category,
    title = title
  )

  // Same three fields and action type as HL_AS_250. The one difference in the class body is the
  // isAppearMode override below.
  data class HL_AS_16(
    override var title: String? = null,
    override var category: String? = null,
    override var isReservation: String? = null
  ) : HL_AS(
    trigger = TagTrigger.HL_AS_16,
    type = TagActionType.CLICK_HL,
    category = category,
    isReservation = isReservation,
    title = title
  ) {

        // Declared in the class body rather than the constructor, so data class equals, hashCode,
        // toString and copy ignore it, and every new instance, copies included, starts with true.
        override var isAppearMode: Boolean = true
  }

  // Mirrors HL_AS_16 field for field but does not override isAppearMode, so it keeps whatever
  // value TagCode gives that property.
  data class HL_AS_250(
    override var title: String? = null,
    override var category: String? = null,
    override var isReservation: String? = null
  ) : HL_AS(
    trigger = TagTrigger.HL_AS_250,
    type = TagActionType.CLICK_HL,
    category = category,
    isReservation = isReservation,
    title = title
  )

    // Reports isZzim and isZzimAft side by side along with parentId. No other subclass declares
    // isZzimAft.
    data class HL_AS_17(
        override var title: String? = null,
        override var category: String? = null,
        override var isZzim: String? = null,
        override var isZzimAft: String? = null,
        override var parentId: String? = null
    ) : HL_AS(
        TagTrigger.HL_AS_17,
        TagActionType.CLICK_HL,
        category = category,
        isZzim = isZzim,
        isZzimAft = isZzimAft,
        parentId = parentId,
        title = title
    )

    // Passes only its trigger, so its action type is the CLICK_HL default, and none of its values
    // go to the super constructor. params() still reports them through the overrides. Base fields
    // it does not redeclare (area, bannerName, bannerUrl, isFilter, isFilterAft, isEliteDiscount,
    // isZzimAft, item and sortAft) stay null unless assigned later through the base properties.
    data class HL_AS_18(
        override var title: String? = null,
        override var category: String? = null,
        override var dateText: String? = null,
        override var startDate: String? = null,
        override var endDate: String? = null,
        override var people: String? = null,
        override var notice: String? = null,
        override var resultCount: String? = null,
        override var availableCount: String? = null,
        override var filterTitle: String? = null,
        override var filterActive: String? = null,
        override var sort: String? = null,
        override var isReservation: String? = null,
        override var isZzim: String? = null,
        override var itemIndex: String? = null,
        override var parentId: String? = null,
        override var itemAd: String? = null,
        override var itemSubAd: String? = null,
        override var itemLabel: String? = null,
        override var itemGrade: String? = null,
        override var itemGradeText: String? = null,
        override var itemName: String? = null,
        override var itemRate: String? = null,
        override var itemReviewCount: String? = null,
        override var itemLocation: String? = null,
        override var itemDistance: String? = null,
        override var itemIsNew: String? = null,
        override var itemBadge: String? = null,
        override var cancelInfo: String? = null,
        override var itemDiscount: String? = null,
        override var itemStrikePrice: String? = null,
        override var itemPrice: String? = null,
        override var itemRemain: String? = null,
        override var itemPriceLabel: String? = null,
        override var itemStatus: String? = null,
        override var itemTag: String? = null,
        override var itemPromotion: String? = null,
        override var itemIsStatus: String? = null,
        override var itemScheduleInfo: String? = null,
        override var itemRentinfoDiscount: String? = null,
        override var itemRentinfoStrikePrice: String? = null,
        override var itemRentinfoPrice: String? = null,
        override var itemRentinfoRemain: String? = null,
        override var itemRentinfoScheduleInfo: String? = null,
        override var itemRentinfoPriceLabel: String? = null,
        override var itemRentinfoStatus: String? = null,
        override var itemRentinfoName: String? = null,
        override var itemRentinfoMaxUsing: String? = null,
        override var itemStayinfoDiscount: String? = null,
        override var itemStayinfoStrikePrice: String? = null,
        override var itemStayinfoPrice: String? = null,
        override var itemStayinfoRemain: String? = null,
        override var itemStayinfoScheduleInfo: String? = null,
        override var itemStayinfoPriceLabel: String? = null,
        override var itemStayinfoStatus: String? = null,
        override var itemStayinfoName: String? = null
    ) : HL_AS(TagTrigger.HL_AS_18)

    // A data class whose only constructor property is itemIndex; every other reported field is a
    // plain body property. The generated copy and component1 therefore see only itemIndex, so
    // copy() returns an event with itemIndex kept and every body field back to null. equals,
    // hashCode and toString are written by hand, so the data class does not generate them. The
    // four stayinfo fields after itemStayinfoRemain are not redeclared here and are read from the
    // base.
    data class HL_AS_19(
        override var itemIndex: String? = null,
    ): HL_AS(TagTrigger.HL_AS_19, TagActionType.CLICK_HL) {

        // Its initializer runs first and stores false. The init block below then overwrites it.
        override var isAppearMode: Boolean = false

        // Property initializers and init blocks run in source order, so this runs after the false
        // above and the value left at the end of construction is true. Moving this block above the
        // property would let the initializer reset it to false.
        init {
            // Nothing else in the class writes the property after construction.
            isAppearMode = true
        }

        // This event keeps its own copies of the fields it reports
        override var title: String? = null

        override var category: String? = null

        override var dateText: String? = null

        override var startDate: String? = null

        override var endDate: String? = null

        override var people: String? = null

        override var notice: String? = null

        override var resultCount: String? = null

        override var availableCount: String? = null

        override var filterTitle: String? = null

        override var filterActive: String? = null

        override var sort: String? = null

        override var isReservation: String? = null

        override var isZzim: String? = null

        override var parentId: String? = null

        override var itemAd: String? = null

        override var itemSubAd: String? = null

        override var itemLabel: String? = null

        override var itemGrade: String? = null

        override var itemGradeText: String? = null

        override var itemName: String? = null

        override var itemRate: String? = null

        override var itemReviewCount: String? = null

        override var itemLocation: String? = null

        override var itemDistance: String? = null

        override var itemIsNew: String? = null

        override var itemBadge: String? = null

        override var cancelInfo: String? = null

        override var itemDiscount: String? = null

        override var itemStrikePrice: String? = null

        override var itemPrice: String? = null

        override var itemRemain: String? = null

        override var itemPriceLabel: String? = null

        override var itemStatus: String? = null

        override var itemTag: String? = null

        override var itemPromotion: String? = null

        override var itemIsStatus: String? = null

        override var itemScheduleInfo: String? = null

        override var itemRentinfoDiscount: String? = null

        override var itemRentinfoStrikePrice: String? = null

        override var itemRentinfoPrice: String? = null

        override var itemRentinfoRemain: String? = null

        override var itemRentinfoScheduleInfo: String? = null

        override var itemRentinfoPriceLabel: String? = null

        override var itemRentinfoStatus: String? = null

        override var itemRentinfoName: String? = null

        override var itemRentinfoMaxUsing: String? = null

        override var itemStayinfoDiscount: String? = null

        override var itemStayinfoStrikePrice: String? = null

        override var itemStayinfoPrice: String? = null

        // This is the last field redeclared in the body. itemStayinfoScheduleInfo,
        // itemStayinfoPriceLabel, itemStayinfoStatus and itemStayinfoName, used below, resolve to
        // the base properties.
        override var itemStayinfoRemain: String? = null

        // Folds every field into one Int as 31 times the running result plus the field's hash,
        // with Int overflow simply wrapping around. For example, with title null (0), category "a"
        // (97) and dateText null, the first three steps give 0, then 97, then 31 × 97 = 3007.
        // Every field hashed here must also be compared in fields(); otherwise two equal events
        // could hash differently.
        override fun hashCode(): Int {
            // Starts from the first field's hash, not from 1 as List.hashCode does. The value
            // therefore differs from fields().hashCode(), but equal field lists still give equal
            // results.
            var result = title?.hashCode() ?: 0
            result = 31 * result + (category?.hashCode() ?: 0)
            result = 31 * result + (dateText?.hashCode() ?: 0)
            result = 31 * result + (startDate?.hashCode() ?: 0)
            result = 31 * result + (endDate?.hashCode() ?: 0)
            result = 31 * result + (people?.hashCode() ?: 0)
            result = 31 * result + (notice?.hashCode() ?: 0)
            result = 31 * result + (resultCount?.hashCode() ?: 0)
            result = 31 * result + (availableCount?.hashCode() ?: 0)
            result = 31 * result + (filterTitle?.hashCode() ?: 0)
            result = 31 * result + (filterActive?.hashCode() ?: 0)
            result = 31 * result + (sort?.hashCode() ?: 0)
            result = 31 * result + (isReservation?.hashCode() ?: 0)
            result = 31 * result + (isZzim?.hashCode() ?: 0)
            // itemIndex, the only constructor property, sits in this slot between isZzim and
            // parentId, the same position it takes in fields() and in the text of toString.
            result = 31 * result + (itemIndex?.hashCode() ?: 0)
            result = 31 * result + (parentId?.hashCode() ?: 0)
            result = 31 * result + (itemAd?.hashCode() ?: 0)
            result = 31 * result + (itemSubAd?.hashCode() ?: 0)
            result = 31 * result + (itemLabel?.hashCode() ?: 0)
            result = 31 * result + (itemGrade?.hashCode() ?: 0)
            result = 31 * result + (itemGradeText?.hashCode() ?: 0)
            result = 31 * result + (itemName?.hashCode() ?: 0)
            result = 31 * result + (itemRate?.hashCode() ?: 0)
            result = 31 * result + (itemReviewCount?.hashCode() ?: 0)
            result = 31 * result + (itemLocation?.hashCode() ?: 0)
            result = 31 * result + (itemDistance?.hashCode() ?: 0)
            result = 31 * result + (itemIsNew?.hashCode() ?: 0)
            result = 31 * result + (itemBadge?.hashCode() ?: 0)
            result = 31 * result + (cancelInfo?.hashCode() ?: 0)
            result = 31 * result + (itemDiscount?.hashCode() ?: 0)
            result = 31 * result + (itemStrikePrice?.hashCode() ?: 0)
            result = 31 * result + (itemPrice?.hashCode() ?: 0)
            result = 31 * result + (itemRemain?.hashCode() ?: 0)
            result = 31 * result + (itemPriceLabel?.hashCode() ?: 0)
            result = 31 * result + (itemStatus?.hashCode() ?: 0)
            result = 31 * result + (itemTag?.hashCode() ?: 0)
            result = 31 * result + (itemPromotion?.hashCode() ?: 0)
            result = 31 * result + (itemIsStatus?.hashCode() ?: 0)
            result = 31 * result + (itemScheduleInfo?.hashCode() ?: 0)
            result = 31 * result + (itemRentinfoDiscount?.hashCode() ?: 0)
            result = 31 * result + (itemRentinfoStrikePrice?.hashCode() ?: 0)
            result = 31 * result + (itemRentinfoPrice?.hashCode() ?: 0)
            result = 31 * result + (itemRentinfoRemain?.hashCode() ?: 0)
            result = 31 * result + (itemRentinfoScheduleInfo?.hashCode() ?: 0)
            result = 31 * result + (itemRentinfoPriceLabel?.hashCode() ?: 0)
            result = 31 * result + (itemRentinfoStatus?.hashCode() ?: 0)
            result = 31 * result + (itemRentinfoName?.hashCode() ?: 0)
            result = 31 * result + (itemRentinfoMaxUsing?.hashCode() ?: 0)
            result = 31 * result + (itemStayinfoDiscount?.hashCode() ?: 0)
            result = 31 * result + (itemStayinfoStrikePrice?.hashCode() ?: 0)
            result = 31 * result + (itemStayinfoPrice?.hashCode() ?: 0)
            result = 31 * result + (itemStayinfoRemain?.hashCode() ?: 0)
            result = 31 * result + (itemStayinfoScheduleInfo?.hashCode() ?: 0)
            result = 31 * result + (itemStayinfoPriceLabel?.hashCode() ?: 0)
            result = 31 * result + (itemStayinfoStatus?.hashCode() ?: 0)
            // Ends with the inherited stayinfo name; it still counts, because the getter reads the
            // base field.
            result = 31 * result + (itemStayinfoName?.hashCode() ?: 0)
            return result
        }

        // Equality ignores trigger, type and isAppearMode. Only the reported field values decide
        // it.
        override fun equals(other: Any?): Boolean {
            // Same-instance shortcut, which avoids building two lists when an object is compared
            // with itself.
            if (this === other) return true
            // The is check rejects other classes, including other HL_AS subclasses with matching
            // values. List equality then compares element by element, so two nulls in the same
            // slot count as equal.
            return other is HL_AS_19 && fields() == other.fields()
        }

        // Builds a fresh list on each call, so each equals call allocates two of them. The order
        // matches hashCode; appending a field here but not there keeps the equals–hashCode
        // contract, but the reverse does not.
        private fun fields(): List<String?> = listOf(
            title, category, dateText, startDate, endDate, people, notice, resultCount, availableCount,
            filterTitle, filterActive, sort, isReservation, isZzim, itemIndex, parentId, itemAd, itemSubAd,
            itemLabel, itemGrade, itemGradeText, itemName, itemRate, itemReviewCount, itemLocation,
            itemDistance, itemIsNew, itemBadge, cancelInfo, itemDiscount, itemStrikePrice, itemPrice,
            itemRemain, itemPriceLabel, itemStatus, itemTag, itemPromotion, itemIsStatus, itemScheduleInfo,
            itemRentinfoDiscount, itemRentinfoStrikePrice, itemRentinfoPrice, itemRentinfoRemain,
            itemRentinfoScheduleInfo, itemRentinfoPriceLabel, itemRentinfoStatus, itemRentinfoName,
            itemRentinfoMaxUsing, itemStayinfoDiscount, itemStayinfoStrikePrice, itemStayinfoPrice,
            itemStayinfoRemain, itemStayinfoScheduleInfo, itemStayinfoPriceLabel, itemStayinfoStatus,
            itemStayinfoName
        )

        // Lists each constructor property by hand, in declaration order. A property added to
        // HL_AS_19 will not show up here until it is also added to this string. Equality and
        // hashing both compare the same set of fields, whether or not a field appears in this
        // text.
        override fun toString(): String {
            // Each value is interpolated directly, so an unset field prints as null. A fresh
            // HL_AS_19(itemIndex = "3") prints itemIndex=3 with every other field shown as null.
            // isAppearMode, trigger and type are not printed.
            return "HL_AS_19(title=$title, category=$category, dateText=$dateText, startDate=$startDate, endDate=$endDate, people=$people, notice=$notice, resultCount=$resultCount, availableCount=$availableCount, filterTitle=$filterTitle, filterActive=$filterActive, sort=$sort, isReservation=$isReservation, isZzim=$isZzim, itemIndex=$itemIndex, parentId=$parentId, itemAd=$itemAd, itemSubAd=$itemSubAd, itemLabel=$itemLabel, itemGrade=$itemGrade, itemGradeText=$itemGradeText, itemName=$itemName, itemRate=$itemRate, itemReviewCount=$itemReviewCount, itemLocation=$itemLocation, itemDistance=$itemDistance, itemIsNew=$itemIsNew, itemBadge=$itemBadge, cancelInfo=$cancelInfo, itemDiscount=$itemDiscount, itemStrikePrice=$itemStrikePrice, itemPrice=$itemPrice, itemRemain=$itemRemain, itemPriceLabel=$itemPriceLabel, itemStatus=$itemStatus, itemTag=$itemTag, itemPromotion=$itemPromotion, itemIsStatus=$itemIsStatus, itemScheduleInfo=$itemScheduleInfo, itemRentinfoDiscount=$itemRentinfoDiscount, itemRentinfoStrikePrice=$itemRentinfoStrikePrice, itemRentinfoPrice=$itemRentinfoPrice, itemRentinfoRemain=$itemRentinfoRemain, itemRentinfoScheduleInfo=$itemRentinfoScheduleInfo, itemRentinfoPriceLabel=$itemRentinfoPriceLabel, itemRentinfoStatus=$itemRentinfoStatus, itemRentinfoName=$itemRentinfoName, itemRentinfoMaxUsing=$itemRentinfoMaxUsing, itemStayinfoDiscount=$itemStayinfoDiscount, itemStayinfoStrikePrice=$itemStayinfoStrikePrice, itemStayinfoPrice=$itemStayinfoPrice, itemStayinfoRemain=$itemStayinfoRemain, itemStayinfoScheduleInfo=$itemStayinfoScheduleInfo, itemStayinfoPriceLabel=$itemStayinfoPriceLabel, itemStayinfoStatus=$itemStayinfoStatus, itemStayinfoName=$itemStayinfoName)"
        }
    }

    // Same thirteen fields as HL_AS_1 and HL_AS_3, reported under VIEW_API_HL instead of
    // VIEW_VIEW_HL or BACK_HL.
    data class HL_AS_2(
        override var title: String? = null,
        override var category: String? = null,
        override var dateText: String? = null,
        override var startDate: String? = null,
        override var endDate: String? = null,
        override var people: String? = null,
        override var notice: String? = null,
        override var resultCount: String? = null,
        override var filterTitle: String? = null,
        override var filterActive: String? = null,
        override var isReservation: String? = null,
        override var isEliteDiscount: String? = null,
        override var sort: String? = null,
    ) : HL_AS(
        trigger = TagTrigger.HL_AS_2,
        type = TagActionType.VIEW_API_HL,
        filterTitle = filterTitle,
        filterActive = filterActive,
        category = category,
        sort = sort,
        isReservation = isReservation,
        isEliteDiscount = isEliteDiscount,
        title = title,
        notice = notice,
        people = people,
        dateText = dateText,
        startDate = startDate,
        endDate = endDate,
        resultCount = resultCount
    )

    // Promotion banner event with five fields under CLICK_HL. HL_AS_21 declares the same five
    // fields and differs in action type and in overriding isAppearMode.
    data class HL_AS_20(
        /**프로모션 이름 (배너명)*/
        override var title: String? = null,
        /**프로모션 형식 (가변 ( 국내사인 광고) / 고정 (출시 기념 혜택))*/
        override var category: String? = null,
        /**현재 프로모션 idx (ex 1,2,3 ...)*/
        override var itemIndex: String? = null,
        /**프로모션이 있으면 url 경로 없으면 빈 값*/
        override var bannerUrl: String? = null,
        /**프로모션 배너가 있으면 index 값 없으면 빈 값*/
        override var bannerName: String? = null,
    ): HL_AS(
        trigger = TagTrigger.HL_AS_20,
        type = TagActionType.CLICK_HL,
        category = category,
        bannerName = bannerName,
        bannerUrl = bannerUrl,
        itemIndex = itemIndex,
        title = title,
    )

    // The APPEAR_HL counterpart of HL_AS_20, with identical fields.
    data class HL_AS_21(
        /**프로모션 이름 (배너명)*/
        override var title: String? = null,
        /**프로모션 형식 (가변 ( 국내사인 광고) / 고정 (출시 기념 혜택))*/
        override var category: String? = null,
        /**현재 프로모션 idx (ex 1,2,3 ...)*/
        override var itemIndex: String? = null,
        /**프로모션이 있으면 url 경로 없으면 빈 값*/
        override var bannerUrl: String? = null,
        /**프로모션 배너가 있으면 index 값 없으면 빈 값*/
        override var bannerName: String? = null,
    ): HL_AS(
        trigger = TagTrigger.HL_AS_21,
        type = TagActionType.APPEAR_HL,
        category = category,
        bannerName = bannerName,
        bannerUrl = bannerUrl,
        itemIndex = itemIndex,
        title = title,
    ) {
        // A body property, so it is left out of this data class's equality, hash and copy; every
        // instance starts with true.
        override var isAppearMode: Boolean = true
    }

    // category is not passed to the super constructor here. params() still reports it, because it
    // reads the overriding property rather than the base field.
    data class HL_AS_22 (
        /**플로모션 이름 (배너명)*/
        override var title: String? = null,
        /**프로모션 형식 (가변 ( 국내사인 광고) / 고정 (출시 기념 혜택))*/
        override var category: String? = null,
        /**참여자 (판매자 선택 인원)*/
        override var people: String? = null,
        /**시작일시 (신청불가 시) ex 24/08/19/1830*/
        override var startDate: String? = null,
        /**종료일시 (신청가능 시) ex 24/08/21/1130*/
        override var endDate: String? = null,
    ): HL_AS(
        trigger = TagTrigger.HL_AS_22,
        type = TagActionType.CLICK_HL,
        endDate = endDate,
        people = people,
        startDate = startDate,
        title = title,
    ) {
        /**
         * Set to true even though the action type is CLICK_HL, not APPEAR_HL.
         */
        override var isAppearMode: Boolean = true
    }

    // Same five fields as HL_AS_24 and HL_AS_25, under VIEW_VIEW_HL. Like HL_AS_22, it omits
    // category from the super call, yet the overriding property still reports it.
    data class HL_AS_23(
        override var category: String? = null,
        override var area: String? = null,
        override var people: String? = null,
        override var startDate: String? = null,
        override var endDate: String? = null
    ) : HL_AS(TagTrigger.HL_AS_23, TagActionType.VIEW_VIEW_HL, area = area, people = people, startDate = startDate, endDate = endDate) {
        /**
         * Body property, outside the data class equality and copy.
         */
        override var isAppearMode: Boolean = true
    }

    // The BACK_HL member of the HL_AS_23–25 trio, with the same fields and the same category
    // handling.
    data class HL_AS_24(
        override var category: String? = null,
        override var area: String? = null,
        override var people: String? = null,
        override var startDate: String? = null,
        override var endDate: String? = null
    ) : HL_AS(TagTrigger.HL_AS_24, TagActionType.BACK_HL, area = area, people =people, startDate = startDate, endDate = endDate) {
        /**
         * Body property, outside the data class equality and copy.
         */
        override var isAppearMode: Boolean = true
    }

    // The CLICK_HL member of the trio, with the same fields and the same category handling.
    data class HL_AS_25(
        override var category: String? = null,
        override var area: String? = null,
        override var people: String? = null,
        override var startDate: String? = null,
        override var endDate: String? = null
    ) : HL_AS(TagTrigger.HL_AS_25, TagActionType.CLICK_HL, area = area,  people = people, startDate = startDate, endDate = endDate) {
        /**
         * Body property, outside the data class equality and copy.
         */
        override var isAppearMode: Boolean = true
    }

    // BACK_HL variant of the thirteen-field search state. The grouping comments in the super call
    // only organize the named arguments; their order has no effect on the Bundle, whose key order
    // comes from params().
    data class HL_AS_3(
        override var title: String? = null,
        override var category: String? = null,

        override var dateText: String? = null,
        override var startDate: String? = null,
        override var endDate: String? = null,
        override var people: String? = null,

        override var notice: String? = null,
        override var resultCount: String? = null,
        override var filterTitle: String? = null,
        override var filterActive: String? = null,

        override var isReservation: String? = null,
        override var isEliteDiscount: String? = null,

        override var sort: String? = null,
    ): HL_AS(
        trigger = TagTrigger.HL_AS_3,
        type = TagActionType.BACK_HL,
        // info
        category = category,

        // date
        dateText = dateText,
        endDate = endDate,

        // filter
        filterActive = filterActive,
        filterTitle = filterTitle,

        // toggle
        isReservation = isReservation,
        isEliteDiscount = isEliteDiscount,

        // values
        notice = notice,
        people = people,
        resultCount = resultCount,
        sort = sort,
        startDate = startDate,
        title = title
    )

    // The smallest constructor of the list: just title and category under CLICK_HL, the same shape
    // as HL_AS_15.
    data class HL_AS_4(
        override var title: String? = null,
        override var category: String? = null,
    ): HL_AS(
        trigger = TagTrigger.HL_AS_4,
        type = TagActionType.CLICK_HL,
        // info
        category = category,
        title = title
    )

    // Carries the three date fields together: dateText alongside startDate and endDate, each set
    // independently.
    data class HL_AS_5(
        override var title: String? = null,
        override var category: String? = null,

        override var dateText: String? = null,
        override var startDate: String? = null,
        override var endDate: String? = null,
    ): HL_AS(
        trigger = TagTrigger.HL_AS_5,
        type = TagActionType.CLICK_HL,
        // info
        category = category,

        // date
        dateText = dateText,
        endDate = endDate,
        startDate = startDate,
        title = title
    )

    // Adds people to title and category; no other date or filter field is declared.
    data class HL_AS_6(
        override var title: String? = null,
        override var category: String? = null,
        override var people: String? = null
    ) : HL_AS(
        TagTrigger.HL_AS_6,
        TagActionType.CLICK_HL,
        category = category,
        people = people,
        title = title
    )

    // Same shape as HL_AS_9 and HL_AS_11; only the trigger differs.
    data class HL_AS_7(
        override var title: String? = null,
        override var category: String? = null,
        override var filterTitle: String? = null,
        override var filterActive: String? = null,
        override var isReservation: String? = null
    ) : HL_AS(
        TagTrigger.HL_AS_7,
        TagActionType.CLICK_HL,
        category = category,
        filterActive = filterActive,
        filterTitle = filterTitle,
        isReservation = isReservation,
        title = title
    )

    // The only subclass declaring item, isFilter and isFilterAft, so every other event reports
    // those three columns as null.
    data class HL_AS_8(
        override var title: String? = null,
        override var item: String? = null,
        override var category: String? = null,
        override var isFilter: String? = null,
        override var isFilterAft: String? = null
    ) : HL_AS(
        TagTrigger.HL_AS_8,
        TagActionType.CLICK_HL,
        category = category,
        isFilter = isFilter,
        isFilterAft = isFilterAft,
        item = item,
        title = title
    )

    // Same shape as HL_AS_7 and HL_AS_11; only the trigger differs.
    data class HL_AS_9(
        override var title: String? = null,
        override var category: String? = null,
        override var filterTitle: String? = null,
        override var filterActive: String? = null,
        override var isReservation: String? = null
    ) : HL_AS(
        TagTrigger.HL_AS_9,
        TagActionType.CLICK_HL,
        category = category,
        filterActive = filterActive,
        filterTitle = filterTitle,
        isReservation = isReservation,
        title = title
    )

    /**
     * The search button of the search detail's area form (HL_AS_26, HL_AS_27), subway form
     * (HL_AS_64, HL_AS_65) and map form (HL_AS_67, HL_AS_68); each form sends its pair in order.
     */
    class HL_AS_26 : HL_AS(TagTrigger.HL_AS_26)
    // Like HL_AS_26, this class redeclares no field. Any value it reports comes from the put*
    // setters or from assigning a base property, which here writes the base backing field that
    // params() reads directly.
    class HL_AS_27 : HL_AS(TagTrigger.HL_AS_27)
    // No fields of its own; its action type is the CLICK_HL default.
    class HL_AS_64 : HL_AS(TagTrigger.HL_AS_64)
    // No fields of its own; its action type is the CLICK_HL default.
    class HL_AS_65 : HL_AS(TagTrigger.HL_AS_65)
    // No fields of its own; its action type is the CLICK_HL default.
    class HL_AS_67 : HL_AS(TagTrigger.HL_AS_67)
    // No fields of its own; its action type is the CLICK_HL default.
    class HL_AS_68 : HL_AS(TagTrigger.HL_AS_68)
}
