/*
 * Collects the optional values of one analytics item as a Gson-serializable object: position,
 * price, counts, coupon and event data, and the module, component, content and screen it belongs
 * to. Values are set through chained setters that each assign one field and return the same
 * instance, so one expression can build the whole object. Fields differ in access: some are
 * private with no getter, some are public vars, and some can be read from outside but written only
 * through the setters.
 */
package kr.solvavik.abouthere.analytics

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ItemValue  {
    /**
     * index and eventNo are public vars that also have chained setters, so they can be assigned
     * either way.
     */
    @Expose @SerializedName("index")             var index: Int? = null
    @Expose @SerializedName("totalPrice")        private var totalPrice: Double? = null

    @Expose @SerializedName("isOn")              private var isOn: Boolean? = null
    @Expose @SerializedName("eventNo")           var eventNo: Int? = null
    @Expose @SerializedName("resultCount")       private var resultCount: Int? = null
    @Expose @SerializedName("availableCount")    private var availableCount: Int? = null
    @Expose @SerializedName("isFirstLaunch")     private var isFirstLaunch: Boolean? = null
    /**
     * The JSON keys differ from the property names here: reserveStatus is written as status and
     * couponNumber as cpnNo.
     */
    @Expose @SerializedName("status")            private var reserveStatus: String? = null
    @Expose @SerializedName("cpnNo")             private var couponNumber: String? = null

    @Expose @SerializedName("moduleIndex")       var moduleIndex: Int? = null
    /**
     * With a private set, outside code changes this value only through setModuleName below; the
     * same holds for moduleCode, contentCode, screenName and screenCode.
     */
    @Expose @SerializedName("moduleName")        var moduleName: String? = null; private set
    @Expose @SerializedName("moduleCode")        var moduleCode: Int? = null; private set

    @Expose @SerializedName("componentName")      var componentName: String? = null
    @Expose @SerializedName("componentIndex")     var componentIndex: Int? = null
    @Expose @SerializedName("componentCode")      var componentCode: Int? = null

    @Expose @SerializedName("contentCode")        var contentCode: Int? = null; private set
    @Expose @SerializedName("contentName")        var contentName: String? = null

    @Expose @SerializedName("screenName")        var screenName: String? = null; private set
    @Expose @SerializedName("screenCode")        var screenCode: Int? = null; private set

    @Expose @SerializedName("isCoupon")          private var isCoupon: Boolean? = null
    @Expose @SerializedName("eventBuyer")        var eventBuyer: Long? = null
    @Expose @SerializedName("isSale")            private var isSale: Boolean? = null

    /**
     * Returns the fully qualified ItemValue, which is the same type the other setters return, so
     * chaining works the same way.
     */
    fun setEventNo(eventNo : Int?): kr.solvavik.abouthere.analytics.ItemValue {
        this.eventNo = eventNo
        return this
    }

    fun setIndex(index : Int?): ItemValue {
        this.index = index
        return this
    }

    /**
     * Includes every field except availableCount, eventBuyer and isSale, so those three do not
     * appear in this string.
     */
    override fun toString(): String {
        return "ItemValue(index=$index, totalPrice=$totalPrice, isOn=$isOn, eventNo=$eventNo, resultCount=$resultCount, isFirstLaunch=$isFirstLaunch, reserveStatus=$reserveStatus, couponNumber=$couponNumber, moduleIndex=$moduleIndex, moduleName=$moduleName, moduleCode=$moduleCode, componentName=$componentName, componentIndex=$componentIndex, componentCode=$componentCode, contentCode=$contentCode, contentName=$contentName, screenName=$screenName, screenCode=$screenCode, isCoupon=$isCoupon)"
    }

    /**
     * Like every setter below, this accepts null, which returns the value to its unset state.
     */
    fun setAvailableCount(count: Int?): ItemValue {
        this.availableCount = count
        return this
    }

    fun setComponentCode(code: Int?): ItemValue {
        this.componentCode = code
        return this
    }

    fun setComponentIndex(index: Int?): ItemValue {
        this.componentIndex = index
        return this
    }

    fun setComponentName(name: String?): ItemValue {
        this.componentName = name
        return this
    }

    fun setContentCode(code: Int?): ItemValue {
        this.contentCode = code
        return this
    }

    fun setContentName(name: String?): ItemValue {
        this.contentName = name
        return this
    }

    fun setCouponNumber(couponNumber: String?): ItemValue {
        this.couponNumber = couponNumber
        return this
    }

    fun setEventBuyer(eventBuyer: Long?): ItemValue {
        this.eventBuyer = eventBuyer
        return this
    }

    fun setIsCoupon(isCoupon: Boolean?): ItemValue {
        this.isCoupon = isCoupon
        return this
    }

    fun setIsFirstLaunch(isFirstLaunch: Boolean?): ItemValue {
        this.isFirstLaunch = isFirstLaunch
        return this
    }

    fun setIsOn(isOn: Boolean?): ItemValue {
        this.isOn = isOn
        return this
    }

    fun setIsSale(isSale: Boolean?): ItemValue {
        this.isSale = isSale
        return this
    }

    fun setModuleCode(code: Int?): ItemValue {
        this.moduleCode = code
        return this
    }

    fun setModuleIndex(index: Int?): ItemValue {
        this.moduleIndex = index
        return this
    }

    fun setModuleName(name: String?): ItemValue {
        this.moduleName = name
        return this
    }

    fun setReserveStatus(status: String?): ItemValue {
        this.reserveStatus = status
        return this
    }

    fun setResultCount(count: Int?): ItemValue {
        this.resultCount = count
        return this
    }

    fun setScreenCode(code: Int?): ItemValue {
        this.screenCode = code
        return this
    }

    fun setScreenName(name: String?): ItemValue {
        this.screenName = name
        return this
    }

    /**
     * Stored as a Double, so Gson writes a whole price such as 1000 as 1000.0.
     */
    fun setTotalPrice(totalPrice: Double?): ItemValue {
        this.totalPrice = totalPrice
        return this
    }









}
