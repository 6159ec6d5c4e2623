/*
 * Models a paged rental-home listing that Gson deserializes: a Meta with a count and a page total,
 * plus items that each carry a Type and may carry a Place. A Place groups listing details (name,
 * review, badges, address, images, location), a Room holding one Rent offer, and links. Display
 * fields such as reviewCountString, priceString and reportProdData start as "" and are filled only
 * when convertReview, convertPrice and convertProdData run, so callers must call those first.
 * convertProdData flattens nested place and rent values into a ReportProdData and stores it as
 * JSON.
 */
package kr.solvavik.abouthere.model.external.response

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import kr.solvavik.abouthere.base.consts.AppConst
import kr.solvavik.abouthere.base.model.external.data.sellercard.Badge
import kr.solvavik.abouthere.base.util.gson.GsonUtils

data class RentHomeResponse(
    val meta: Meta?,
    val items: List<RentHome>?
) : Serializable {
    data class Meta(
        val count: Int?,
        val totalPage : Int?
    ) : Serializable

    data class RentHome(
        val place: Place?,
        val type: Type?,
    ) : Serializable {
        /**
         * SerializedName maps the upper-case wire values onto these constants, and Gson yields
         * null for a value not listed here.
         */
        enum class Type{
            @SerializedName("TOP_EVENT_BANNER")
            TopEventBanner,
            @SerializedName("EVENT_BANNER")
            EventBanner,
            @SerializedName("GROUP")
            Group,
            @SerializedName("PLACE")
            Place,
            @SerializedName("BANNER")
            Banner
        }
        data class Place(
            val meta: Meta?,
            val room: Room?,
            val link: Link?,
        ) : Serializable {

            data class Meta(
                val id: Int?,
                val name: String?,
                val review : Review?,
                val badges: List<Badge>?,
                val category: Int?,
                val address: Address?,
                val images: List<String>?,
                val location: Location,
            ) : Serializable {
                /**
                 * This is computed on every read, so three images give "3" and a null or empty
                 * list gives "".
                 */
                val totalSize : String
                    get() = if(!images.isNullOrEmpty()){
                        "${images.size}"
                    }else {
                        ""
                    }

                data class Location(
                    val latitude: Double?,
                    val longitude: Double?,
                ) : Serializable
                data class Address(
                    val address: String?,
                    val distance: String?, // 855.1m
                ) : Serializable

                data class Review(
                    val rate: Double?, // 4.7
                    val count: Int?, // 195
                ) : Serializable{

                    /**
                     * It stays "" until convertReview runs, and as a body property it is left out
                     * of equals, hashCode, toString and copy.
                     */
                    var reviewCountString = ""
                    fun convertReview(){
                        // With count 195 this gives "(" plus D_Format's rendering of 195 plus ")",
                        // while a null or zero count gives "".
                        reviewCountString  = if(count!=null && count != 0) "(${AppConst.D_Format.format(count)})" else ""
                    }
                }
            }
            data class Room(
                val rent: Rent?,
            ) : Serializable {
                data class Rent(
                    val id: Int?,
                    val name: String?, // - 2층 105호 싱글온돌 -
                    val title : String?, // 싱글 온돌
                    val label: Label?,
                    val price: Price?,
                    val badges: List<Badge>?,
                    val elite: Boolean?,
                ) : Serializable {
                    var priceString = ""

                    /**
                     * It starts null, and nothing in this model assigns it.
                     */
                    var currentPosition : ObservableInt? = null

                    /**
                     * Only discountPrice is used, so with discountPrice 23100 the result is
                     * D_Format's rendering of 23100. The value is both cached in priceString and
                     * returned, and a null price also gives "".
                     */
                    fun convertPrice(): String {
                        priceString = if(price !=null){
                            // A discount price of 0 or null yields an empty string; any other
                            // value is handed to the formatter.
                            if(price.discountPrice != null && price.discountPrice != 0)
                                AppConst.D_Format.format(price.discountPrice)
                            else ""
                        }else{
                            ""
                        }
                        return priceString
                    }

                    fun getPriceLabel() : String?{
                        // This takes the first badge in list order whose code is QuickCoupon or
                        // VoucherCoupon. It returns null when badges is null, when no badge
                        // matches, or when that badge's text is null.
                        val title = badges?.find { it.code == Badge.Code.QuickCoupon || it.code == Badge.Code.VoucherCoupon }

                        return title?.text
                    }

                    data class Label(
                        val option: String?, // 숙박
                        val checkInOut: String?, // 14:00 입실, 12:00 퇴실
                    ) : Serializable {
                        /**
                         * Built on each read from the raw values; a null field prints as
                         * "null", so {option = "숙박", checkInOut = null} gives "숙박 null".
                         */
                        val rentTimeLabel: String
                            get() = "$option $checkInOut"
                    }

                    data class Price(
                        val strikePrice: Int?, // 33000
                        val discountPrice: Int?, // 23100
                        val totalPrice: Int?, // 39600
                        val discountTotalPrice: Int?, // 27720
                        val discountRate: String?, // 30%
                    ) : Serializable
                }
            }
            data class Link(
                val reservation: String?,
                val amlifyApp: String?,
            ) : Serializable
        }
        /**
         * It holds the JSON built by convertProdData and is "" before that call. As a body
         * property it is excluded from equals and copy.
         */
        var reportProdData = ""

        fun convertProdData(){
            // This local val shadows the property of the same name, which is why the assignment
            // below needs the this@RentHome qualifier.
            val reportProdData = ReportProdData(
                placeId = place?.meta?.id,
                title = place?.meta?.name,
                rate = place?.meta?.review?.rate,
                reviewCount= place?.meta?.review?.count,
                distance = place?.meta?.address?.distance,
                rentInfo = ReportProdData.ReportRentInfo(
                    spaceId= place?.room?.rent?.id,
                    listPrice = place?.room?.rent?.price?.discountPrice,
                    badgeInfo = ReportProdData.ReportRentInfo.BadgeInfo(title = place?.room?.rent?.getPriceLabel() ?: "")
                )
            )
            this@RentHome.reportProdData = GsonUtils.getGsonBuilder().toJson(reportProdData)
        }

        data class ReportProdData(
            val placeId : Int?,
            val title : String?,
            val rate : Double?,
            val reviewCount: Int?,
            val distance: String?,
            val rentInfo : ReportRentInfo?,
        ) : Serializable{
            data class ReportRentInfo(
                val spaceId : Int?,
                val listPrice : Int?,
                val badgeInfo : BadgeInfo?,
            ) : Serializable{
                data class BadgeInfo(
                    val title: String?,
                ) : Serializable
            }
        }
        /**
         * This is lateinit, so reading it before something assigns it throws
         * UninitializedPropertyAccessException.
         */
        lateinit var isSelected : ObservableBoolean
    }
}
