/*
 * Holds a room-availability response as Gson reads it: a main entry, a list of grouped room cards,
 * a coupon flag and an empty-state message, all nullable. Each @SerializedName ties a property to
 * its JSON key, so a Kotlin property can be renamed freely, but changing the string stops that
 * value from parsing. The outer class is Parcelable through Parcelize and also Serializable, while
 * every nested data class implements only Serializable, so nested values go into a Parcel through
 * Java serialization. The main entry and each room item both carry prices through the shared
 * Coupon and NonCoupon types.
 */
package kr.solvavik.abouthere.foreign.model.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the parcel code from the primary constructor properties only, so itemCardCount
 * is never written to or read from a Parcel.
 */
@Parcelize
data class RoomDataV3(
    @SerializedName("main")
    val main: MainPDPItem?,

    @SerializedName("others")
    val others: List<GroupCard>?,

    @SerializedName("hasCoupon")
    val hasCoupon: Boolean?,

    @SerializedName("empty")
    val empty: Empty?,

    ) : Serializable, Parcelable {
    /**
     * Computed on every read and has no backing field, so Gson neither fills nor writes it, and it
     * takes no part in equals or copy. With three group cards in others it returns "3"; if others
     * is null it returns "0".
     */
    val itemCardCount: String
        get() {
            val count = others?.count() ?: 0
            return count.toString()
        }

    data class MainPDPItem(
        @SerializedName("coupon")
        val coupon: Coupon?,

        val nonCoupon: NonCoupon?,

        @SerializedName("remainingRoomsText")
        val remainingRoomsText: String?,
    ) : Serializable

    /**
     * items is declared non-null, unlike its sibling properties, so Kotlin code reads it without a
     * null check.
     */
    data class GroupCard(
        @SerializedName("gcRoomCd")
        val gcRoomCd: String?,

        @SerializedName("cardType")
        val cardType: CardType?,

        @SerializedName("meta")
        val meta: RoomMeta?,

        @SerializedName("items")
        val items: List<V3RoomItem>,
    ) : Serializable {
        /**
         * squarePyeong reads the JSON key "pyeong", not a key matching its own name. maxPersonnel
         * is kept as a String, while standardPersonnel and maxExtrabeds are Ints.
         */
        data class RoomMeta(
            @SerializedName("name")
            val name: String?,
            @SerializedName("nameKr")
            val nameKr: String?,
            @SerializedName("mainPhotoPath")
            val mainPhotoPath: String?,
            @SerializedName("maxPersonnel")
            val maxPersonnel: String?,
            @SerializedName("pyeong")
            val squarePyeong: String?,
            @SerializedName("squareMeter")
            val squareMeter: String?,
            @SerializedName("standardPersonnel")
            val standardPersonnel: Int?,
            @SerializedName("maxExtrabeds")
            val maxExtrabeds: Int?,
            @SerializedName("photos")
            val photos: List<RoomPhoto>?
        ) : Serializable

        enum class CardType {
            @SerializedName("SINGLE")
            SINGLE,

            @SerializedName("MULTI")
            MULTI,
        }

        /**
         * The default of null on meta applies only when Kotlin code calls the constructor and
         * leaves meta out. detail is non-null, unlike the other properties here.
         */
        data class V3RoomItem(

            @SerializedName("itemTagName")
            val itemTagName: String?,

            @SerializedName("itemTagType")
            val itemTagType: ItemTagType?,

            @SerializedName("roomId")
            val roomId: Long?,

            @SerializedName("meta") val meta: Meta? = null,

            @SerializedName("cancellation")
            val cancellation: Cancellation?,

            @SerializedName("cancellationPolicy")
            val cancellationPolicy: CancellationPolicy?,

            @SerializedName("isRoomTypeNotGuaranteed")
            val isRoomTypeNotGuaranteed: Boolean?,

            @SerializedName("isNonRefundable")
            val isNonRefundable: Boolean?,

            @SerializedName("freeBreakfast")
            val freeBreakfast: FreeBreakfast?,

            @SerializedName("benefits")
            val benefits: List<Benefit>?,

            @SerializedName("informations")
            val informations: List<Information>?,

            @SerializedName("extraBed")
            val extraBed: String?,

            @SerializedName("promotions")
            val promotions: List<Promotion>?,

            @SerializedName("notices")
            val notices: List<Notice>?,

            @SerializedName("mandatorySurcharges")
            val mandatorySurcharges: List<Surcharge>?,

            @SerializedName("surcharges")
            val surcharges: List<Surcharge>?,

            @SerializedName("prices")
            val prices: Prices?,

            @SerializedName("remainingRoomsText")
            val remainingRoomsText: String?,

            @SerializedName("detail")
            val detail: RoomDetail,

            @SerializedName("bedType")
            val bedType: String?,

            @SerializedName("viewType")
            val viewType: String?,
        ) : Serializable {

            // Holds only the name, Korean name and photos, a smaller set than the group-level
            // RoomMeta.
            data class Meta(
                @SerializedName("name")
                val name: String?,
                @SerializedName("nameKr")
                val nameKr: String?,
                @SerializedName("photos")
                val photos: List<RoomPhoto>?
            ) : Serializable

            // Each constant is read from the JSON string in its @SerializedName. An unmatched tag
            // string leaves itemTagType null.
            enum class ItemTagType {
                @SerializedName("TOP_CHEAPEST")
                TOP_CHEAPEST,

                @SerializedName("CHEAPEST_BREAKFAST")
                CHEAPEST_BREAKFAST,

                @SerializedName("CHEAPEST_FREE_CANCELLATION")
                CHEAPEST_FREE_CANCELLATION,

                @SerializedName("CHEAPEST_BREAKFAST_AND_FREE_CANCELLATION")
                CHEAPEST_BREAKFAST_AND_FREE_CANCELLATION,
            }

            // isFreeCancellation gives the flag, and content holds the text shown alongside it.
            data class Cancellation(
                @SerializedName("isFreeCancellation")
                val isFreeCancellation: Boolean?,

                @SerializedName("content")
                val content: String?,
            ) : Serializable

            // text and translatedText are stored side by side as received, and this class does no
            // translation.
            data class CancellationPolicy(
                @SerializedName("text")
                val text: String?,

                @SerializedName("translatedText")
                val translatedText: String?,
            ) : Serializable

            // Pairs the breakfast flag with its display content, in the same shape as
            // Cancellation.
            data class FreeBreakfast(
                @SerializedName("isFreeBreakfast")
                val isFreeBreakfast: Boolean?,

                @SerializedName("content")
                val content: String?
            ) : Serializable

            data class Benefit(
                @SerializedName("name")
                val name: String?,

                @SerializedName("nameKr")
                val nameKr: String?,
            ) : Serializable

            data class Information(
                @SerializedName("value")
                val value: String?
            ) : Serializable

            data class Promotion(
                @SerializedName("title")
                val title: String?,

                @SerializedName("description")
                val description: String?,
            ) : Serializable

            data class Notice(
                @SerializedName("description")
                val description: String?,
            ) : Serializable

            // nameKr is filled from the JSON key "translatedName". V3RoomItem uses this type for
            // both mandatorySurcharges and surcharges.
            data class Surcharge(
                @SerializedName("name")
                val name: String?,

                @SerializedName("translatedName")
                val nameKr: String?,

                @SerializedName("rate")
                val rate: Rate?,
            ) : Serializable

            // Amounts are Doubles here, while the prices in Coupon and NonCoupon are Ints. Any
            // conversion between the two is left to the caller.
            data class Rate(
                @SerializedName("currency")
                val currency: String?,

                @SerializedName("exclusive")
                val exclusive: Double?,

                @SerializedName("inclusive")
                val inclusive: Double?,

                @SerializedName("tax")
                val tax: Double?,

                @SerializedName("fees")
                val fees: Double?,

                @SerializedName("taxAndFees")
                val taxAndFees: Double?,
            ) : Serializable

            // facilities is the only content and may be null even though detail itself is declared
            // non-null.
            data class RoomDetail(
                @SerializedName("facilities")
                val facilities: List<Facility>?,
            ) : Serializable {
                data class Facility(
                    @SerializedName("roomFacilityType")
                    val roomFacilityType: String?,

                    @SerializedName("roomFacilityTypeName")
                    val roomFacilityTypeName: String?,
                ) : Serializable
            }

            // Reuses the outer Coupon and NonCoupon types, so a room item's prices have the same
            // shape as the main entry's.
            data class Prices(
                @SerializedName("coupon")
                val coupon: Coupon?,

                @SerializedName("nonCoupon")
                val nonCoupon: NonCoupon?,
            ) : Serializable
        }
    }

    /**
     * Prices are Ints, but maximumCouponDiscount is a String, so it cannot be compared with the
     * numeric fields without parsing it first.
     */
    data class Coupon(
        @SerializedName("couponDiscount")
        val couponDiscount: Int?,

        @SerializedName("dailyPrice")
        val dailyPrice: Int?, // 개당 객실가격

        @SerializedName("discountDailyPrice")
        val discountDailyPrice: Int?, // 개당 객실가격 (할인적용)

        @SerializedName("discountRate")
        val discountRate: Int?, // 쿠폰

        @SerializedName("display")
        val display: Boolean?,

        @SerializedName("maximumCouponDiscount")
        val maximumCouponDiscount: String?,

        @SerializedName("totalPrice")
        val totalPrice: Int?, // 룸가격

        @SerializedName("priceOnText")
        val priceOnText: String?,

        @SerializedName("priceOffText")
        val priceOffText: String?,
    ) : Serializable

    /**
     * roomPrice is the only non-null Int in this class. It excludes surcharges, while totalPrice
     * includes them, as the existing comments note. token and tokenExpiration are kept as strings
     * exactly as received.
     */
    data class NonCoupon(
        @SerializedName("dailyPrice")
        val dailyPrice: Int?, // 개당 객실가격

        @SerializedName("roomPrice") // 부가요금이 포함안된 가격
        val roomPrice: Int,

        @SerializedName("supplierCode")
        val supplierCode: String?,

        @SerializedName("taxAndFees")
        val taxAndFees: Int?,

        @SerializedName("token")
        val token: String?,

        @SerializedName("tokenExpiration")
        val tokenExpiration: String?,

        @SerializedName("totalPrice")
        val totalPrice: Int?, // 부가요금이 포함된 가격
    ) : Serializable

    /**
     * Holds the title and content of the empty-state message that the response carries.
     */
    data class Empty(
        @SerializedName("title")
        val title: String?,

        @SerializedName("content")
        val content: String?
    ) : Serializable
}
