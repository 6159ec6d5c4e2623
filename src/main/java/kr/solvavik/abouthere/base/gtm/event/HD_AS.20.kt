package kr.solvavik.abouthere.base.gtm.event

import kr.solvavik.abouthere.analytics.model.gtm.TagCode

/**
 * Base for analytics tag events. Subclasses such as HD_AS_38 supply field values, and this class
 * turns them into the event name and the step-keyed parameter map.
 */
abstract class HD_AS : TagCode() {
    enum class Key {
        /**
         * The declaration order of these constants is the order in which map writes its entries.
         * Reordering them changes which value wins where two constants share an output key.
         */
        dateText, category, startDate, endDate, night, resultCount, parentId, childId, childName, infantId, infantName,
        // rooms
        itemIndex, itemStatus, itemBadge, itemPrice, itemStrikePrice, itemDiscount, itemRemain, itemPriceLabel, itemScheduleInfo, itemPromotion, itemIsStatus,
        // rentInfo
        itemRentInfoName, itemRentInfoStatus, itemRentInfoBadge, itemRentInfoPrice, itemRentInfoStrikePrice, itemRentInfoDiscount, itemRentInfoRemain, itemRentInfoPriceLabel, itemRentInfoScheduleInfo,
        // stayInfo
        itemStayInfoName, itemStayInfoStatus, itemStayInfoBadge, itemStayInfoPrice, itemStayInfoStrikePrice, itemStayInfoDiscount, itemStayInfoRemain, itemStayInfoPriceLabel, itemStayInfoScheduleInfo;
    }

    override val event: String
        get() {
            // The name comes from the runtime class, so every subclass reports its own name.
            // Renaming a subclass changes the event name sent.
            val className = this::class.java.simpleName
            val parts = className.split("_")
            // Splitting on "_" and joining with "_" returns the name unchanged. For example,
            // "HD_AS_38" becomes ["HD", "AS", "38"] and then "HD_AS_38" again.
            return parts.joinToString("_")
        }

    override val map: Map<String, String?>
        get() {
            // A fresh map is built on every read. Changes to the returned map do not affect later
            // reads.
            val map = mutableMapOf<String, String?>()
            Key.values().forEach {
                // Each constant maps to a fixed output key, and null values are stored as entries
                // rather than skipped. The rent-car and stay groups both write step23 through
                // step31. Because the stay constants come later in Key, their values, including
                // null, are the ones left in the map for those keys. The room group goes from
                // step13 to step15, so step14 is never written.
                when (it) {
                    // The date text goes under "pf", not a step key.
                    Key.dateText -> map["pf"] = this.dateText
                    Key.category -> map["step1"] = this.category
                    Key.startDate -> map["step2"] = this.startDate
                    Key.endDate -> map["step3"] = this.endDate
                    Key.night -> map["step4"] = this.night
                    Key.resultCount -> map["step5"] = this.resultCount
                    Key.parentId -> map["step6"] = this.parentId
                    Key.childId -> map["step7"] = this.childId
                    Key.childName -> map["step8"] = this.childName
                    Key.infantId -> map["step9"] = this.infantId
                    Key.infantName -> map["step10"] = this.infantName

                    // == rooms
                    Key.itemIndex -> map["step11"] = this.itemIndex
                    // The room keys run in Key order starting at step11 (itemIndex). They do not
                    // follow the declaration order of the properties below.
                    Key.itemStatus -> map["step12"] = this.itemStatus
                    Key.itemBadge -> map["step13"] = this.itemBadge
                    Key.itemPrice -> map["step15"] = this.itemPrice
                    Key.itemStrikePrice -> map["step16"] = this.itemStrikePrice
                    Key.itemDiscount -> map["step17"] = this.itemDiscount
                    Key.itemRemain -> map["step18"] = this.itemRemain
                    Key.itemPriceLabel -> map["step19"] = this.itemPriceLabel
                    Key.itemScheduleInfo -> map["step20"] = this.itemScheduleInfo
                    Key.itemPromotion -> map["step21"] = this.itemPromotion
                    Key.itemIsStatus -> map["step22"] = this.itemIsStatus

                    // == rent-car
                    Key.itemRentInfoName -> map["step23"] = this.itemRentinfoName
                    Key.itemRentInfoStatus -> map["step24"] = this.itemRentinfoStatus
                    Key.itemRentInfoBadge -> map["step25"] = this.itemRentInfoBadge
                    Key.itemRentInfoPrice -> map["step26"] = this.itemRentinfoPrice
                    Key.itemRentInfoStrikePrice -> map["step27"] = this.itemRentinfoStrikePrice
                    Key.itemRentInfoDiscount -> map["step28"] = this.itemRentinfoDiscount
                    Key.itemRentInfoRemain -> map["step29"] = this.itemRentinfoRemain
                    Key.itemRentInfoPriceLabel -> map["step30"] = this.itemRentinfoPriceLabel
                    Key.itemRentInfoScheduleInfo -> map["step31"] = this.itemRentinfoScheduleInfo

                    // == stay
                    Key.itemStayInfoName -> map["step23"] = this.itemStayinfoName
                    // Assigning here replaces whatever the matching rent-car line put under the
                    // same key.
                    Key.itemStayInfoStatus -> map["step24"] = this.itemStayinfoStatus
                    Key.itemStayInfoBadge -> map["step25"] = this.itemStayInfoBadge
                    Key.itemStayInfoPrice -> map["step26"] = this.itemStayinfoPrice
                    Key.itemStayInfoStrikePrice -> map["step27"] = this.itemStayinfoStrikePrice
                    Key.itemStayInfoDiscount -> map["step28"] = this.itemStayinfoDiscount
                    Key.itemStayInfoRemain -> map["step29"] = this.itemStayinfoRemain
                    Key.itemStayInfoPriceLabel -> map["step30"] = this.itemStayinfoPriceLabel
                    Key.itemStayInfoScheduleInfo -> map["step31"] = this.itemStayinfoScheduleInfo
                }
            }
            return map
        }

    /**
     * A data class, so equals, hashCode, copy and toString use all of these constructor values.
     * Each parameter overrides the matching open property, and map reads that property.
     */
    data class HD_AS_38(
        override var dateText: String? = null,
        override var category: String? = null,
        override var startDate: String? = null,
        override var endDate: String? = null,
        override var night: String? = null,
        override var resultCount: String? = null,
        override var parentId: String? = null,
        override var childId: String? = null,
        override var childName: String? = null,
        override var infantId: String? = null,
        override var infantName: String? = null,
        override var itemRemain: String? = null,
        override var itemDiscount: String? = null,
        override var itemStrikePrice: String? = null,
        override var itemPrice: String? = null,
        override var itemBadge: String? = null,
        override var itemScheduleInfo: String? = null,
        override var itemPriceLabel: String? = null,
        override var itemPromotion: String? = null,
        override var itemStatus: String? = null,
        override var itemIsStatus: String? = null,
        override var itemIndex: String? = null,
        override var itemRentinfoDiscount: String? = null,
        override var itemRentinfoStrikePrice: String? = null,
        override var itemRentinfoPrice: String? = null,
        override var itemRentinfoRemain: String? = null,
        override var itemRentInfoBadge: String? = null,
        override var itemRentinfoScheduleInfo: String? = null,
        override var itemRentinfoPriceLabel: String? = null,
        override var itemRentinfoStatus: String? = null,
        override var itemRentinfoName: String? = null,
        override var itemStayinfoDiscount: String? = null,
        override var itemStayinfoStrikePrice: String? = null,
        override var itemStayinfoPrice: String? = null,
        override var itemStayinfoRemain: String? = null,
        override var itemStayInfoBadge: String? = null,
        override var itemStayinfoScheduleInfo: String? = null,
        override var itemStayinfoPriceLabel: String? = null,
        override var itemStayinfoStatus: String? = null,
        override var itemStayinfoName: String? = null
    ): HD_AS()

    /**
     * Every field is a nullable String defaulting to null, so an instance built with no arguments
     * still yields all keys, each mapped to null.
     */
    open var dateText: String? = null
    open var category: String? = null
    open var startDate: String? = null
    open var endDate: String? = null
    open var night: String? = null
    open var resultCount: String? = null
    open var parentId: String? = null
    open var childId: String? = null
    open var childName: String? = null
    open var infantId: String? = null
    open var infantName: String? = null

    open var itemRemain: String? = null
    open var itemDiscount: String? = null
    open var itemStrikePrice: String? = null
    open var itemPrice: String? = null
    open var itemBadge: String? = null
    open var itemScheduleInfo: String? = null
    open var itemPriceLabel: String? = null
    open var itemPromotion: String? = null
    open var itemStatus: String? = null
    open var itemIsStatus: String? = null
    open var itemIndex: String? = null

    /**
     * The casing here ("Rentinfo", apart from itemRentInfoBadge) differs from the Key constants.
     * The pairing between them is fixed only by the when branches in map.
     */
    open var itemRentinfoDiscount: String? = null
    open var itemRentinfoStrikePrice: String? = null
    open var itemRentinfoPrice: String? = null
    open var itemRentinfoRemain: String? = null
    open var itemRentInfoBadge: String? = null
    open var itemRentinfoScheduleInfo: String? = null
    open var itemRentinfoPriceLabel: String? = null
    open var itemRentinfoStatus: String? = null
    open var itemRentinfoName: String? = null

    /**
     * The same casing difference applies to "Stayinfo". itemStayInfoBadge is the only one matching
     * its Key constant's casing.
     */
    open var itemStayinfoDiscount: String? = null
    open var itemStayinfoStrikePrice: String? = null
    open var itemStayinfoPrice: String? = null
    open var itemStayinfoRemain: String? = null
    open var itemStayInfoBadge: String? = null
    open var itemStayinfoScheduleInfo: String? = null
    open var itemStayinfoPriceLabel: String? = null
    open var itemStayinfoStatus: String? = null
    open var itemStayinfoName: String? = null
}
