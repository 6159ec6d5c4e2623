/*
 * Models one page of a rental lodging list response that Gson builds from JSON and that can be
 * passed around as a Serializable value. Each RentHome pairs a Place with a Type that says how the
 * entry is shown. Display strings such as the review count, the price text and the report JSON are
 * not read from the response. They are filled only when the matching convert method is called
 * after parsing. isSelected is lateinit, so it must be assigned before any read.
 */
package kr.solvavik.abouthere.base.remote.model.response

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import kr.solvavik.abouthere.base.consts.AppConst
import kr.solvavik.abouthere.base.model.external.data.sellercard.Badge
import kr.solvavik.abouthere.base.util.gson.GsonUtils

data class RentHomeResponse(
    val meta: Meta?,
    val items: List<RentHome>?,   // 숙소정보
) : Serializable {

    data class Meta (
        val count: Int?,   // 전체 숙소 리스트 개수
        val totalPage: Int?   // 전체 페이지 수
    ) : Serializable

    data class RentHome(
        val place: Place?,
        val type: Type?,
    ) : Serializable {

        /**
         * Empty until convertProdData runs; each later call overwrites it with a fresh JSON
         * string.
         */
        var reportProdData: String = ""   // convertProdData()로 만든 JSON 문자열
        /**
         * Reading this before it is assigned throws UninitializedPropertyAccessException.
         */
        lateinit var isSelected: ObservableBoolean

        /**
         * Flattens nested place, review, address and rent data into ReportProdData, then
         * serializes it with the shared Gson builder. A missing link in the chain, such as a null
         * place or rent, leaves the matching fields null. The badge title falls back to "" when no
         * coupon badge is found.
         */
        fun convertProdData() {
            val meta = place?.meta
            val rent = place?.room?.rent

            val reportRentInfo = ReportProdData.ReportRentInfo(
                spaceId = rent?.id,
                listPrice = rent?.price?.discountPrice,
                badgeInfo = ReportProdData.ReportRentInfo.BadgeInfo(
                    title = rent?.getPriceLabel() ?: ""
                )
            )

            val reportProdData = ReportProdData(
                placeId = meta?.id,
                title = meta?.name,
                rate = meta?.review?.rate,
                reviewCount = meta?.review?.count,
                distance = meta?.address?.distance,
                rentInfo = reportRentInfo
            )

            this.reportProdData = GsonUtils.getGsonBuilder().toJson(reportProdData)
        }

        data class Place (
            val meta: Meta?,
            val room: Room?,
            val link: Link?
        ) : Serializable {
            data class Meta (
                val id: Int?,
                val name: String?,
                val review: Review?,
                val badges: List<Badge>?,
                val category: Int?,
                val address: Address?,
                val images: List<String>?,
                val location: Location  // 지도용 위도, 경도
            ) : Serializable {
                data class Review (
                    val rate: Double?,
                    val count: Int?
                ) : Serializable {
                    var reviewCountString: String = ""    // (132) 등으로 변경된 string
                    /**
                     * For example, count 132 gives "(" + D_Format.format(132) + ")". A null or
                     * zero count gives "", so no brackets are shown.
                     */
                    fun convertReview() {
                        reviewCountString = if(count != null && count != 0) "(" + AppConst.D_Format.format(count) + ")" else ""
                    }
                }

                data class Address (
                    val address: String?,
                    val distance: String?
                ) : Serializable

                data class Location (
                    val latitude: Double?,
                    val longitude: Double?
                ) : Serializable

                /**
                 * Returns the image count as text, for example "5" for five images. A null or
                 * empty list gives "" instead of "0".
                 */
                fun getTotalSize(): String {
                    return if(images.isNullOrEmpty()) "" else "${images.size}"
                }
            }

            data class Room(
                val rent: Rent?,
            ) : Serializable {
                data class Rent (
                    val id: Int?,
                    val name: String?,
                    val title: String?,
                    val label: Label?,
                    val price: Price?,
                    val badges: List<Badge>?,
                    val elite: Boolean?
                ) : Serializable {

                    /**
                     * Stays null unless a caller assigns it; nothing in this class reads it.
                     */
                    var currentPosition: ObservableInt? = null
                    var priceString: String = ""

                    /**
                     * Formats only discountPrice, the amount actually charged; strikePrice is
                     * ignored here. A null or zero discount gives "". The result is also cached in
                     * priceString for binding.
                     */
                    fun convertPrice(): String {
                        priceString = price?.let {
                            if(it.discountPrice == null || it.discountPrice == 0) "" else AppConst.D_Format.format(it.discountPrice)
                        } ?: ""

                        return priceString
                    }

                    /**
                     * Scans badges in list order and returns the text of the first QuickCoupon or
                     * VoucherCoupon badge. Returns null when badges is null or no badge matches.
                     */
                    fun getPriceLabel(): String? {
                        return badges
                            ?.firstOrNull { it.code == Badge.Code.QuickCoupon || it.code == Badge.Code.VoucherCoupon }
                            ?.text
                    }

                    data class Label (
                        val option: String?,
                        val checkInOut: String?
                    ) : Serializable {

                        /**
                         * Joins the two parts with a space; a null part is printed as the text
                         * "null".
                         */
                        fun getRentTimeLabel(): String {
                            return "$option $checkInOut"
                        }
                    }

                    data class Price (
                        val strikePrice: Int?, // 화면에 먼저 보여지는 가격
                        val discountPrice: Int?, // 실제 결제될 가격.
                        val totalPrice: Int?,
                        val discountTotalPrice: Int?,
                        val discountRate: String? // 할인율 = 10%
                    ) : Serializable
                }
            }

            data class Link (
                val reservation: String?,
                val amlifyApp: String?
            ) : Serializable
        }
        /**
         * The SerializedName values map the uppercase JSON strings onto these constants. A value
         * with no match makes Gson's enum adapter yield null, which is why RentHome.type is
         * nullable.
         */
        enum class Type {
            @SerializedName("TOP_EVENT_BANNER")
            TopEventBanner,   // 화면 가장 상단 배너 이미지
            @SerializedName("EVENT_BANNER")
            EventBanner,  // 이벤트 베너 이미지 (특가 텍스트)
            @SerializedName("GROUP")
            Group,  // 그룹
            @SerializedName("PLACE")
            Place,  // 일반 숙소
            @SerializedName("BANNER")
            Banner  // 팝업
        }


        /**
         * Defines the shape of the JSON that convertProdData stores in reportProdData. listPrice
         * carries the rent's discountPrice.
         */
        data class ReportProdData(
            val placeId: Int?,
            val title: String?,
            val rate: Double?,
            val reviewCount: Int?,
            val distance: String?,
            val rentInfo: ReportRentInfo?
        ) : Serializable {
            data class ReportRentInfo(
                val spaceId: Int?,
                val listPrice: Int?,
                val badgeInfo: BadgeInfo?
            ) : Serializable {
                data class BadgeInfo(
                    val title: String?
                ) : Serializable
            }
        }
    }
}
