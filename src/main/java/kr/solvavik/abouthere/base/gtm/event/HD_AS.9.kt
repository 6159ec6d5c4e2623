package kr.solvavik.abouthere.base.gtm.event

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import kr.solvavik.abouthere.analytics.model.gtm.TagCode

@Keep
@StabilityInferred(parameters = 0)
sealed class HD_AS : TagCode(GtmConstraints.TAG_CODE_HD_AS) {
    /**
     * Every field defaults to null, so a subclass only needs to set the fields it actually sends.
     */
    open var category: String? = null
    open var childId: String? = null
    open var dateText: String? = null
    open var endDate: String? = null
    open var itemDiscount: String? = null
    open var itemIsStatus: String? = null
    open var itemName: String? = null
    open var itemPrice: String? = null
    open var itemPriceLabel: String? = null
    open var itemPromotion: String? = null
    open var itemRemain: String? = null
    open var itemScheduleInfo: String? = null
    open var itemStatus: String? = null
    open var itemBadge: String? = null
    open var itemStrikePrice: String? = null
    open var isBlack: String? = null
    open var night: String? = null
    open var parentId: String? = null
    open var parentName: String? = null
    open var resultCount: String? = null
    open var startDate: String? = null
    /**
     * The rent-info and stay-info price, discount, remain and schedule fields, along with isBlack,
     * have no explicit put in tagCode. Only the rent-info schedule, label, badge and status fields
     * and the stay-info badge are mapped there.
     */
    open var itemRentinfoDiscount: String? = null
    open var itemRentinfoStrikePrice: String? = null
    open var itemRentinfoPrice: String? = null
    open var itemRentinfoRemain: String? = null
    open var itemRentinfoScheduleInfo: String? = null
    open var itemRentinfoPriceLabel: String? = null
    open var itemRentInfoBadge: String? = null
    open var itemRentinfoStatus: String? = null
    open var itemStayinfoDiscount: String? = null
    open var itemStayinfoStrikePrice: String? = null
    open var itemStayinfoPrice: String? = null
    open var itemStayinfoRemain: String? = null
    open var itemStayInfoBadge: String? = null
    open var itemStayinfoScheduleInfo: String? = null
    open var itemStayinfoPriceLabel: String? = null
    open var itemStayinfoStatus: String? = null
    open var peopleCount: String? = null

    /**
     * A new map is built on every read, so later changes to the properties show up on the next
     * read, and changes made to a returned map are not kept.
     */
    override val tagCode: HashMap<String, String?>
        get() = hashMapOf<String, String?>().apply {
            // The explicit puts below run after this call, so any key it also fills is overwritten
            // by these values.
            TagCode.getDataMap<HD_AS>(this, this@HD_AS, "HD_AS")
            // Null properties are still stored as keys with null values, because HashMap accepts
            // null values.
            put(GtmConstraints.CD10, childId)
            put(GtmConstraints.CD3, category)
            put(GtmConstraints.CD4, peopleCount)
            put(GtmConstraints.CD9, parentId)
            // dateText is sent under two keys, here and under CD11, so both must change together
            // if it is renamed.
            put(GtmConstraints.CD2, dateText)
            put(GtmConstraints.CD63, resultCount)
            put(GtmConstraints.CD11, dateText)
            put(GtmConstraints.CD12, startDate)
            put(GtmConstraints.CD13, endDate)
            put(GtmConstraints.CD14, night)
            put(GtmConstraints.CD25, itemBadge)
            put(GtmConstraints.CD24, itemRemain)
            put(GtmConstraints.CD29, parentName)
            put(GtmConstraints.CD34, itemName)
            put(GtmConstraints.CD39, itemDiscount)
            put(GtmConstraints.CD38, itemStrikePrice)
            put(GtmConstraints.CD37, itemPrice)
            put(GtmConstraints.CD40, itemStatus)
            put(GtmConstraints.CD59, itemScheduleInfo)
            put(GtmConstraints.CD60, itemPriceLabel)
            put(GtmConstraints.CD61, itemPromotion)
            put(GtmConstraints.CD68, itemIsStatus)
            put(GtmConstraints.CD51, itemRentinfoScheduleInfo)
            put(GtmConstraints.CD15, itemRentinfoPriceLabel)
            put(GtmConstraints.CD74, itemRentInfoBadge)
            put(
                GtmConstraints.CD53,
                itemRentinfoStatus,
            )

            // childId is also written under CD10 above, so the same value goes out under both
            // keys.
            put(GtmConstraints.CD115, childId)
            put(GtmConstraints.CD203, itemStayInfoBadge)
        }

    /**
     * This case overrides every base property as a constructor parameter, so equals, copy and
     * toString cover all of them.
     */
    @Keep
    @StabilityInferred(parameters = 0)
    data class HD_AS_17(
        override var category: String? = null,
        override var dateText: String? = null,
        override var startDate: String? = null,
        override var endDate: String? = null,
        override var night: String? = null,
        override var resultCount: String? = null,
        override var parentId: String? = null,
        override var childId: String? = null,
        override var parentName: String? = null,
        override var itemBadge: String? = null,
        override var itemName: String? = null,
        override var itemRemain: String? = null,
        override var itemDiscount: String? = null,
        override var itemStrikePrice: String? = null,
        override var itemPrice: String? = null,
        override var itemStatus: String? = null,
        override var itemPriceLabel: String? = null,
        override var itemScheduleInfo: String? = null,
        override var itemPromotion: String? = null,
        override var itemIsStatus: String? = null,
        override var itemRentinfoDiscount: String? = null,
        override var itemRentinfoStrikePrice: String? = null,
        override var itemRentinfoPrice: String? = null,
        override var itemRentinfoRemain: String? = null,
        override var itemRentinfoScheduleInfo: String? = null,
        override var itemRentinfoPriceLabel: String? = null,
        override var itemRentInfoBadge: String? = null,
        override var itemRentinfoStatus: String? = null,
        override var itemStayinfoDiscount: String? = null,
        override var itemStayinfoStrikePrice: String? = null,
        override var itemStayinfoPrice: String? = null,
        override var itemStayinfoRemain: String? = null,
        override var itemStayinfoScheduleInfo: String? = null,
        override var itemStayInfoBadge: String? = null,
        override var itemStayinfoPriceLabel: String? = null,
        override var itemStayinfoStatus: String? = null,
        override var isBlack: String? = null,
        override var peopleCount: String? = null,
    ) : HD_AS() {
        // isAppearMode is not a constructor parameter, so equals, hashCode and copy ignore it, and
        // a copy starts with it set to false.
        override var isAppearMode : Boolean = false
    }
}
