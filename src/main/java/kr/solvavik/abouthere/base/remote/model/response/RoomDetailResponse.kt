/*
 * Models the room detail reply as nested data classes whose fields are all nullable, each marked
 * Keep and Serializable. Item holds rent and stay Room entries, and their state codes drive the
 * derived getters. A state of 1 picks the reservation strings; otherwise roomServiceType 2 picks
 * sold-out text and anything else the contact-call text. Strings are fetched from ResourceContext
 * on every read rather than stored. Prices fall back from discounted total to total to zero before
 * they are formatted.
 */
package kr.solvavik.abouthere.base.remote.model.response
import androidx.annotation.Keep
import java.io.Serializable
import java.text.DecimalFormat
import kr.solvavik.abouthere.base.consts.AppConst
import kr.solvavik.abouthere.base.model.external.data.sellercard.Badge
import kr.solvavik.abouthere.base.model.external.data.sellercard.isEliteBadge
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.ui.R

private const val ROOM_STATE_ANOTHER_DATE = 0 // '다른 날짜만 선택' 텍스트 표시
private const val ROOM_STATE_DEFAULT = 1 // 디폴트값
private const val ROOM_STATE_SOLD_OUT = 2 // '품절' 표시
private const val ROOM_STATE_WAITING = 3 // '대기' 표시

/**
 * Keep stops the shrinker from removing or renaming these classes, so the property names still
 * match the JSON keys at runtime.
 */
@Keep
data class RoomDetailResponse(
    val item: Item?,
    val link: Link?,
): Serializable {

    @Keep
    data class Item(
        val dayUse: Boolean?,
        val details: List<Detail>?,
        val elite: Boolean?,
        val id: Long?,
        val images: List<Image>?,
        val multiDay: Boolean?,
        val name: String?,
        val roomAdditionalName: String?,
        val placeInfo: PlaceInfo?,
        val promotions: List<Promotion>?,
        val roomServiceType: Int?,
        val rent: Room?,
        val stay: Room?,
        val vrImages: List<Image>?,
        val selectedCheckInOut: SelectedCheckInOut?,
        val additionalOptionGroups: List<AdditionalOption>?
    ) : Serializable {

        @Keep
        data class Room(
            val title: String?,
            val badges: List<Badge>?,
            val coupon: Coupon?,
            val label: Label?,
            val price: Price?,
            val state: Int?,
            val soldOut: SoldOut?
        ) : Serializable {

            /**
             * A null or empty badge list gives false; otherwise true as soon as any badge code
             * passes isEliteBadge.
             */
            fun isEliteBadge() = badges?.any { it.code.isEliteBadge() } ?: false

            @Keep
            data class Price(
                val discountPrice: Int?,
                val discountRate:  String?,
                val strikePrice:   Int?,
                val specialPrice:  Int?,
                val walkPrice:     Int?,
                val totalPrice:    Int?,
                val discountTotalPrice: Int?,
                val continuousText: String?
            ) : Serializable{
                /**
                 * Multiplies the per-day strike price by days, e.g. 50000 and 2 give 100000
                 * formatted with AppConst.D_Format; returns null when strikePrice is missing, zero
                 * or negative.
                 */
                fun getFormattedStrikePrice(days: Int): String? {
                    val target = strikePrice ?: return null
                    return if (target > 0) AppConst.D_Format.format(target * days) else null
                }
            }

            @Keep
            data class SoldOut(
                val text: String?
            ) : Serializable

            @Keep
            data class Label(
                val cancel: String?,
                val checkInOut: String?,
                val closeTime: String?,
                val option: String?,
                val remain: String?,
                val discounts: List<Discount>?
            ): Serializable{

                /**
                 * contains yields null when cancel is null, and null != true, so a missing cancel
                 * label counts as free cancellation; only a label containing the resource string
                 * returns false.
                 */
                fun isFreeCancel() = cancel?.contains(ResourceContext.getString(R.string.room_reservation_cancel_cant)) != true

                @Keep
                data class Discount(
                    val title: String?,
                    val text: String?,
                ): Serializable
            }

            @Keep
            data class Coupon(
                val code: String?,
                val name: String?,
                val value: String?,
                val unit: String?
            ): Serializable
        }

        @Keep
        data class PlaceInfo(
            val category: Int?,
            val id: Int?,
            val name: String?,
            val attribute: Attribute?
        ) : Serializable {
            @Keep
            data class Attribute(
                val fullParking: Boolean?
            ) : Serializable
        }

        /**
         * contents is the only var here, so it can be reassigned after parsing while every other
         * field stays fixed.
         */
        @Keep
        data class Detail(
            val isTag: Boolean?,
            var contents: List<String>?,
            val title: String?,
            val image: String?
        ) : Serializable

        @Keep
        data class Image(
            val image: String?,
            val title: String?
        ) : Serializable

        @Keep
        data class Promotion(
            val content: Content?,
            val title: String?
        ) : Serializable {
            @Keep
            data class Content(
                val text: String?,
                val type: String?
            ) : Serializable
        }

        /**
         * A null placeInfo or category also differs from 1, so it takes the first branch; multiDay
         * must be explicitly false, and a null multiDay falls through to the another-day string.
         */
        val bottomReserveOutText: String
            get() =
                when {
                    (placeInfo?.category != 1) && multiDay == false -> ResourceContext.getString(R.string.room_possible_reservation_multi_day_2)
                    else -> ResourceContext.getString(R.string.room_another_day_check)
                }

        /**
         * Same conditions as bottomReserveOutText, returning a different pair of strings.
         */
        val reserveOutText: String
            get() =
                when {
                    (placeInfo?.category != 1) && multiDay == false -> ResourceContext.getString(R.string.room_possible_reservation_multi_day)
                    else -> ResourceContext.getString(R.string.room_dont_use_reservation_notice)
                }

        /**
         * rent state 1 wins over roomServiceType; a rent state other than 1 with roomServiceType 2
         * gives the sold-out string, and any other case, nulls included, gives the contact-call
         * string.
         */
        val rentText
            get() = when {
                rent?.state == 1 -> ResourceContext.getString(R.string.room_reservation_rent)
                roomServiceType == 2 -> ResourceContext.getString(R.string.room_motel_rent_sold_out)
                else -> ResourceContext.getString(R.string.room_motel_rent_contact_call)
            }

        /**
         * True when neither rent nor stay has state 1, or when multiDay is explicitly false.
         * Example: rent state 2, stay state 1 and multiDay true give false.
         */
        val isReserveOut
            get() = !(rent?.state == 1 || stay?.state == 1)
                    || multiDay == false

        /**
         * Mirrors rentText but reads stay state, with the stay-specific strings.
         */
        val motelStayText: String
            get() = when {
                stay?.state == 1 -> ResourceContext.getString(R.string.room_reservation_stay)
                roomServiceType == 2 -> ResourceContext.getString(R.string.room_motel_stay_sold_out)
                else -> ResourceContext.getString(R.string.room_motel_stay_contact_call)
            }

        /**
         * Example: discountTotalPrice null and totalPrice 120000 give "120,000"; both null give
         * "0". The pattern groups digits by thousands.
         */
        val motelStayContinuousPrice: String
            get() {
                val price = stay?.price?.discountTotalPrice ?: stay?.price?.totalPrice ?: 0
                return DecimalFormat("###,###").format(price)
            }

        val motelStayContinuousText: String
            get() = ResourceContext.getString(R.string.reservation)

        /**
         * Uses the same fallback chain as motelStayContinuousPrice but returns the raw Int for the
         * caller to format.
         */
        val nonMotelStayContinuousPrice: Int
            get() = stay?.price?.discountTotalPrice ?: stay?.price?.totalPrice ?: 0

        val nonMotelStayText: String
            get() = ResourceContext.getString(R.string.reservation)
    }

    /**
     * Each group lists purchasable options along with base and maximum person counts, all
     * nullable.
     */
    @Keep
    data class AdditionalOption(
        val type: String?,
        val basePersonalCount: Int?,
        val maxPersonalCount: Int?,
        val personalCountInfoNotice: String?,
        val options: List<Option>?
    ) : Serializable {

        @Keep
        data class Option(
            val optionId: Long?,
            val name: String?,
            val description: String?,
            val minPurchaseQuantity: Int?,
            val maxPurchaseQuantity: Int?,
            val daySales: Boolean?,
            val directPayment: Boolean?,
            val ageType: String?,
            val ageText: String?,
            val price: Long?,
            val images: List<Image>?
        ) : Serializable {
            /**
             * Example: a price of 15000 gives "15,000" followed by the rent_price_won string;
             * zero, negative or null prices show the free string.
             */
            val displayPrice: String
                get() = when {
                    priceOneDay > 0L -> "${DecimalFormat("###,###").format(priceOneDay)}${ResourceContext.getString(R.string.rent_price_won)}"
                    else -> ResourceContext.getString(R.string.free)
                }

            /**
             * A null price becomes 0L, so it falls into the free branch of displayPrice.
             */
            val priceOneDay get() = price ?: 0L
        }

        /**
         * Option.images resolves to this id and url type, not Item.Image, because this class is
         * the nearest enclosing scope.
         */
        @Keep
        data class Image(
            val id: Int?,
            val url: String?,
        ): Serializable
    }

    @Keep
    data class Link(
        val priceTable: String?,
        val reservation: String?,
        val amlifyApp: String?,
    ): Serializable

    /**
     * Item.selectedCheckInOut refers to this top-level nested class.
     */
    @Keep
    data class SelectedCheckInOut(
        val title: String?,
        val contents: List<String>?,
    ): Serializable
}
