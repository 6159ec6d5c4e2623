/*
 * Holds one coupon as parsed from JSON, with each field bound to its JSON key by a SerializedName
 * annotation. Nested types cover the category code and the invite block, which has its own content
 * and coordinates. Three methods derive true/false flags from the parsed fields, and toString
 * gives a custom text form. The outer class and every nested class are Serializable, so the whole
 * object graph can go through Java serialization.
 */
package kr.solvavik.abouthere.base.remote.model.response.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import kr.solvavik.abouthere.base.util.ObjectUtils

/**
 * Every constructor parameter has a default, so the class gets a no-argument constructor. id is
 * the only var and has no annotation, so Gson binds it to a JSON key named "id".
 */
data class CouponData(
    var id: Long = 0,
    @SerializedName("state")
    val state: Int? = 0,
    @SerializedName("coupon_code")
    val couponCode: String? = null,
    @SerializedName("coupon_name")
    val couponName: String? = null,
    @SerializedName("coupon_date")
    val couponDate: String? = null,
    @SerializedName("coupon_type")
    val couponType: String? = null,
    @SerializedName("coupon_no")
    val couponNo: Long? = 0,
    @SerializedName("category")
    val category: CategoryType? = null,
    @SerializedName("category_name")
    val categoryName: String? = null,
    @SerializedName("sale_price")
    val salePrice: String? = null,
    @SerializedName("where_used")
    val whereUsed: String? = null,

    @SerializedName("where_used_ano")
    val whereUsedAno: Int? = 0,

    @SerializedName("where_used_adcno")
    val whereUsedAdcno: Int? = 0,
    @SerializedName("where_used_property")
    val whereUsedProperty: String? = null,
    @SerializedName("price_limit")
    val priceLimit: String? = null,
    @SerializedName("condition_check")
    val conditionCheck: String? = null,
    @SerializedName("check_in_time")
    val checkInTime: String? = null,
    @SerializedName("checkin_date")
    val checkInDate: String? = null,
    @SerializedName("check_out_time")
    val checkOutTime: String? = null,
    @SerializedName("check_inout_text")
    val checkInoutText: String? = null,
    @SerializedName("state_text")
    val stateText: String? = null,
    @SerializedName("move_src")
    val moveSrc: String? = null,
    @SerializedName("phone")
    val phone: String? = null,
    @SerializedName("aname")
    val aname: String? = null,
    @SerializedName("address")
    val address: String? = null,
    @SerializedName("alat")
    val latitude: Double? = 0.0,
    @SerializedName("alng")
    val longtitude: Double? = 0.0,
    @SerializedName("use_week")
    val useWeek: String? = null,
    @SerializedName("max_price")
    val maxPrice: String? = null,
    @SerializedName("sort_enddate")
    val sortEndDate: String? = null,
    @SerializedName("is_earlybrid")
    val isEarlybird: String? = "N",

    @SerializedName("invite_data")
    val useFreeCoupon: UseFreeCouponData? = null,

    @SerializedName("information_message")
    val informationMessage: String? = null,
) : Serializable {
    // Gson matches the JSON value against each constant's SerializedName, not against the constant
    // name. A code with no constant here, such as 8, 9 or 11, leaves category null rather than
    // failing the parse.
    enum class CategoryType(var category: Int) {
        /**
         * The category number repeats the serialized code, so code can read the number without
         * parsing the annotation string.
         */
        @SerializedName("1")
        Motel(1),
        @SerializedName("2")
        Hotel(2),
        @SerializedName("3")
        Pension(3),
        @SerializedName("4")
        Resort(4),
        @SerializedName("5")
        Camping(5),
        @SerializedName("6")
        GuestHouse(6),
        @SerializedName("7")
        Hanok(7),
        @SerializedName("10")
        Activity(10),
        @SerializedName("12")
        TICKET(12),
    }

    // Filled from the "invite_data" object. It must stay Serializable, or serializing a CouponData
    // that holds it would throw NotSerializableException.
    data class UseFreeCouponData(
        @SerializedName("coupon_id")
        val couponId: Long? = 0,

        @SerializedName("aname")
        val productName: String?,

        @SerializedName("available_date")
        val availableDate: String?,

        @SerializedName("available_condition")
        val availableCondition: String?,

        @SerializedName("contents")
        val contents: List<String>?,

        @SerializedName("contact_number")
        val contactNumber: String?,

        @SerializedName("coupon_contents")
        val couponContents: CouponContent?,

        @SerializedName("geolocation")
        val location: ALatLngData?,
    ) : Serializable {
        /**
         * Title, subtitle and description blocks for the invite coupon, read from
         * "coupon_contents".
         */
        data class CouponContent(
            @SerializedName("title")
            val title: String?,

            @SerializedName("sub_title")
            val subTitle: String?,

            @SerializedName("description")
            val description: String?,

        ) : Serializable

        /**
         * Reads the same "alat"/"alng" keys as the outer coupon, but scoped inside the invite's
         * "geolocation" object.
         */
        data class ALatLngData(
            @SerializedName("alat")
            val latitude: Double?,

            @SerializedName("alng")
            val longitude: Double?,

            ) : Serializable
    }

    // Hidden only for whereUsedAdcno 10 when the location is exactly (0.0, 0.0)
    fun isFindLoadView(): Boolean {
        // Any other whereUsedAdcno, including null, returns true without the location being
        // checked.
        if (this.whereUsedAdcno == 10) {
            // Safe calls make a missing invite block or location compare null to 0.0, which is
            // false. So null data still shows the view, and only a location present with both
            // values at 0.0 hides it. Latitude 0.0 with longitude 5.0 still returns true.
            if (this.useFreeCoupon?.location?.latitude == 0.0 && this.useFreeCoupon?.location?.longitude == 0.0) {
                return false
            }
        }
        return true
    }

    fun isInformationMessage(): Boolean {
        // True only when ObjectUtils.isEmpty reports the informationMessage as not empty.
        return !ObjectUtils.isEmpty(this.informationMessage)
    }

    fun isWhereUsed(): Boolean {
        // Same check as isInformationMessage, but applied to whereUsed.
        return !ObjectUtils.isEmpty(this.whereUsed)
    }

    override fun toString(): String {
        // Leaves out id, unlike the generated data class toString. The generated equals and
        // hashCode still compare id. isEarlybird is wrapped in single quotes. useFreeCoupon prints
        // through its own generated data class toString.
        return "CouponData(state=$state, couponCode=$couponCode, couponName=$couponName" +
                ", couponDate=$couponDate, couponType=$couponType, couponNo=$couponNo, category=" +
                "$category, categoryName=$categoryName, salePrice=$salePrice, whereUsed=$whereUsed" +
                ", whereUsedAno=$whereUsedAno, whereUsedAdcno=$whereUsedAdcno, whereUsedProperty=" +
                "$whereUsedProperty, priceLimit=$priceLimit, conditionCheck=$conditionCheck" +
                ", checkInTime=$checkInTime, checkInDate=$checkInDate, checkOutTime=$checkOutTime" +
                ", checkInoutText=$checkInoutText, stateText=$stateText, moveSrc=$moveSrc" +
                ", phone=$phone, aname=$aname, address=$address, latitude=$latitude" +
                ", longtitude=$longtitude, useWeek=$useWeek, maxPrice=$maxPrice, sortEndDate=" +
                "$sortEndDate, isEarlybird='$isEarlybird', useFreeCoupon=$useFreeCoupon" +
                ", informationMessage=$informationMessage)"
    }
}
