/*
 * Holds the server's ticket-option payload, mapped from JSON by the SerializedName keys: a
 * product, its sale days, option groups with their options, and items that each carry a status
 * code. Every constructor property is a nullable var, so any key missing from the JSON leaves null
 * and callers must check before use. Each class is both Serializable and Parcelable (through
 * Parcelize), so the whole tree can be passed in a Bundle. Only constructor properties are written
 * to a Parcel; body properties marked IgnoredOnParcel come back with their default values.
 */
package kr.solvavik.abouthere.ticket.model.response

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import org.joda.time.DateTime

/**
 * Keep stops code shrinking from removing or renaming these classes and fields, which
 * reflection-based JSON mapping depends on.
 */
@Keep
@Parcelize
data class TicketOptionSelectResponse(
    @SerializedName("product")
    var product: Product?,
    @SerializedName("saleDays")
    var saleDays: List<DateTime>?,
    @SerializedName("optionGroups")
    var optionGroups: List<OptionGroup>?,
    @SerializedName("items")
    var items: List<Item>?
) : Serializable, Parcelable {

    /**
     * The min and max quantity limits are stored as received; nothing here checks that min is at
     * most max.
     */
    @Keep
    @Parcelize
    data class Product(
        @SerializedName("productUid")
        var productUid: Int?,
        @SerializedName("ticketCode")
        var ticketCode: String?,
        @SerializedName("ticketDetailCode")
        var ticketDetailCode: String?,
        @SerializedName("stockCount")
        var stockCount: Int?,
        @SerializedName("minQuantityPerPurchase")
        var minQuantityPerPurchase: Int?,
        @SerializedName("maxQuantityPerPurchase")
        var maxQuantityPerPurchase: Int?,
        @SerializedName("maxQuantityPerPerson")
        var maxQuantityPerPerson: Int?,
        @SerializedName("maxQuantityPerDay")
        var maxQuantityPerDay: Int?,
        @SerializedName("name")
        var name: String?,
        @SerializedName("description")
        var description: String?
    ): Serializable, Parcelable

    /**
     * The options list is typed to the nested Option class. The step value is kept as given, and
     * no ordering is applied here.
     */
    @Keep
    @Parcelize
    data class OptionGroup(
        @SerializedName("optionGroupUid")
        var optionGroupUid: Int?,
        @SerializedName("optionGroupName")
        var optionGroupName: String?,
        @SerializedName("step")
        var step: Int?,
        @SerializedName("options")
        var options: List<TicketOptionSelectResponse.Option>?
    ): Serializable, Parcelable

    @Keep
    @Parcelize
    data class Option(
        @SerializedName("optionUid")
        var optionUid: Int?,
        @SerializedName("optionName")
        var optionName: String?,
        @SerializedName("optionOrder")
        var optionOrder: Int?
    ): Serializable, Parcelable {
        /**
         * Because this property is declared in the body, the data class leaves it out of equals,
         * hashCode, copy and toString, so two Options that differ only here compare equal.
         */
        @IgnoredOnParcel
        var isLastStep: Boolean = false
        /**
         * This is set on the client and is not parceled, so after a round trip through a Parcel it
         * reads 0.
         */
        @IgnoredOnParcel
        var stock: Int = 0
        /**
         * Like stock, this is lost when parceled and comes back as an empty string.
         */
        @IgnoredOnParcel
        var price: String = ""
    }

    /**
     * The numeric price and the displayPrice text are separate fields, and nothing here keeps them
     * consistent.
     */
    @Keep
    @Parcelize
    data class Item(
        @SerializedName("itemNumber")
        var itemNumber: Int?,
        @SerializedName("reservedAt")
        var reservedAt: String?,
        @SerializedName("step1")
        var step1: Int?,
        @SerializedName("step2")
        var step2: Int?,
        @SerializedName("step3")
        var step3: Int?,
        @SerializedName("productUid")
        var productUid: Int?,
        @SerializedName("statusCode")
        var statusCode: TicketOptionSelectResponse.StatusCode?,
        @SerializedName("price")
        var price: Long?,
        @SerializedName("description")
        var description: String?,
        @SerializedName("descriptions")
        var descriptions: List<String>?,
        @SerializedName("recommendYn")
        var recommendYn: String?,
        @SerializedName("displayReservedAt")
        var displayReservedAt: String?,
        @SerializedName("displayPrice")
        var displayPrice: String?,
        @SerializedName("itemUid")
        var itemUid: Int?,
        @SerializedName("periodUid")
        var periodUid: Int?,
        @SerializedName("name")
        var name: String?,
        @SerializedName("stock")
        var stock: Int?,
    ): Serializable, Parcelable{
        /**
         * This is a body property, so it is left out of the data class's equals and copy and
         * resets to an empty string after unparceling.
         */
        @IgnoredOnParcel
        var fullName: String = ""
    }

    /**
     * Both code and name are nullable, so comparing against code must allow for null.
     */
    @Keep
    @Parcelize
    data class StatusCode(
        @SerializedName("code")
        var code: String?,
        @SerializedName("name")
        var name: String?
    ): Serializable, Parcelable
}
