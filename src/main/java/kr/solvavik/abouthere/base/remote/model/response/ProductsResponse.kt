/*
 * Describes the JSON body of a product listing response as a tree of Kotlin data classes, which
 * Gson fills by matching each field name, or the name given in @SerializedName, to a JSON key. The
 * root holds query and paging information, an optional top module, the list of buildings, a list
 * banner and a distance. Each building nests its own price blocks, place details, badges, emblems
 * and location. Every class implements java.io.Serializable, so the parsed tree can go through
 * Java serialization as a whole. The only behaviour is on Building: a formatted rating string and
 * an affiliate flag.
 */
package kr.solvavik.abouthere.base.remote.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import kr.solvavik.abouthere.common.ui.util.StringUtil

/**
 * Every root field is nullable, so a response missing any top-level key still parses, and callers
 * must check each one before use.
 */
data class ProductsResponse(
    val information: Information?,
    val topModule: TopModule?,
    val items: List<Building>?,
    val listBanner: ListBanner?,
    val distance: Int?
) : Serializable {
    /**
     * Not every parameter has a default, so Kotlin generates no no-argument constructor and Gson
     * builds Building without calling its constructor. As a result the Kotlin defaults here are
     * not applied: absent Boolean, Int and Double fields come out false, 0 and 0.0, and absent
     * nullable fields come out null. _id and category are the only var fields, so only they can be
     * changed after parsing.
     */
    data class Building(
        val placeId: Int?,
        val title: String?,
        val rentInfo: ProductInfo?,
        val stayInfo: ProductInfo?,
        val eliteStayInfo: ProductInfo?,
        val eliteRentInfo: ProductInfo?,
        val topAdThumbnail: TopAdThumbnailData?,
        val thumbnail: String?,
        val listAddress: String?,
        val placeInfo: PlaceInfo?,
        val isAd: Boolean?,
        val thumbnailType: ViewType?,
        val currentAd: Int?,
        val adTitle: String?,
        val isMd: Boolean?,
        val mdTitle: String?,
        val region: String?,
        val city: String?,
        val country: String?,
        val grade: AttributeInfo?,
        val emblemList: List<Emblem>?,
        val isPrize: Boolean = false,
        val isPrize2019: Boolean = false,
        val isPrizePrice: Boolean = false,
        val isPrizeLowestPrice: Boolean = false,
        val isPrizeKoreaCoupon: Boolean = false,
        val badges: List<AttributeInfo>?,
        val affiliate: Int? = 1,
        val hasEarlyBirdCoupon: Boolean = false,
        val reviewCount: Int = 0,
        val rate: Double = 0.0,
        val imageBadges: List<AttributeInfo>?,
        val cancelAgreeBadge: AttributeInfo?,
        val isMotelRecommendBgColor: Boolean?,
        val location: Location?,
        var _id: Long?,
        var category: Int?,
        val isSafe: Boolean?,
        val isElite: Boolean?,
        val isFavor: Boolean?,
        val isFull: Boolean?,
        val isEarlyBird: Boolean?,
        val isBlack: Boolean?,
        val distance: String?,
        val adScore: Int?,
        val adType: Int?,
    ) : Serializable {

        // Joins the policy-formatted rate with the review count in parentheses. With a reviewCount
        // of 12 the result ends in " (12)", and with no reviews it ends in " (0)".
        fun getRating() = StringUtil.changeRatingByPolicy(rate) + " (" + reviewCount + ")"

        // Only an exact value of 1 counts as affiliated. Gson leaves affiliate null when the payload
        // carries none, which reads as the default of 1, so such a building is affiliated, while 0,
        // 2 or any other number reads as not affiliated.
        val isAffiliate: Boolean
            get() = (affiliate ?: 1) == 1


        // Holds text rows of title and contents, a promotion text, a list of discount entries and
        // extra info for one building.
        data class PlaceInfo(
            val times: List<TimeInfo>?,
            val promotion: String?,
            val discounts: List<Discount>?,
            val additionalInfo: String?
        ) : Serializable

        data class TimeInfo(
            val title: String?,
            val contents: String?
        ) : Serializable

        // badgeInfo reuses AttributeInfo for this discount's display text and colours.
        data class Discount(
            val id: Int?,
            val type: String?,
            val title: String?,
            val color: String?,
            val score: Int?,
            val badgeInfo: AttributeInfo?,
            val simpleTitle: String?
        ) : Serializable

        // Shared shape of rentInfo, stayInfo, eliteStayInfo and eliteRentInfo, so one building can
        // carry up to four of these blocks, and any of them may be null.
        data class ProductInfo(
            val spaceId: Int?,
            val topPriceInfo: AttributeInfo?,
            val prePriceInfo: AttributeInfo?,
            val sufPriceInfo: AttributeInfo?,
            val strikePrice: Int?,
            val listPrice: Int?,
            val badgeInfo: AttributeInfo?,
            val priceTitle: String?,
            val priceInfo: ColorInfo?,
            val checkInInfo: Int?,
            val isEarlyCheckIn: Boolean?,
            val isSpecialDay: Boolean?,
            val memberPrice: Int?,
            val originalPrice: Int?,
            val policyPrice: Int?
        ) : Serializable

        data class TopAdThumbnailData(
            val imgPaths: List<String>?,
            val imgDesc: String?
        ) : Serializable

        // order is a plain Int, so an emblem whose JSON has no order key reads as 0.
        data class Emblem(
            val type: String?,
            val imgPath: String,
            val order: Int
        ) : Serializable

        data class ColorInfo(
            val id: Int?,
            val type: String?,
            val color: String?,
            val title: String
        ) : Serializable

        // A general text and colour descriptor, reused for grades, badges, price labels and
        // discount badges. Every field but title has a default, but those defaults apply only when
        // the class is built in code.
        data class AttributeInfo(
            val id: Int? = null,
            val title: String?,
            val textColor: String? = null,
            val bgColor: String? = null,
            val thumbnailType: Int? = null,
            val attributeCode: String? = null
        ) : Serializable

        // Declared lon first, unlike the root Location. Gson binds by name, so the order matters
        // only when a value is constructed positionally in code.
        data class Location(
            val lon: Double,
            val lat: Double
        ) : Serializable

        // Gson matches each constant by the value in its @SerializedName, not by the constant
        // name. A thumbnailType of "2" becomes Panorama, and any value not listed, such as "5",
        // becomes null.
        enum class ViewType() {
            @SerializedName(value = "1")
            Thumbnail,

            @SerializedName(value = "2")
            Panorama,

            @SerializedName(value = "3")
            SpecialPanorama,

            @SerializedName(value = "4")
            SpecialTopPricePanorama,

            @SerializedName(value = "102")
            TopBanner,

            @SerializedName(value = "103")
            TopPriceBanner,
        }
    }

    /**
     * Lists typed List<Any> and the Any price bounds take whatever Gson makes of untyped JSON:
     * numbers as Double, objects as maps, arrays as lists and strings as String. adOrders is the
     * only list declared non-null.
     */
    data class Information(
        val mode: String?,
        val modeTitle: String?,
        val groupTitle: String?,
        val category: Long?,
        val categories: List<Any>?,
        val placeIds: List<Any>?,
        val thumbnailType: Long?,
        val topModule: List<String>?,
        val area: Long?,
        val elite: Boolean?,
        val sort: String?,
        val location: Location?,
        val reserve: List<Any>?,
        val theme: List<Any>?,
        val benefit: List<Any>?,
        val grade: List<Any>?,
        val features: List<Any>?,
        val bedType: List<Any>?,
        val tag: List<Any>?,
        val minPrice: Any? = null,
        val maxPrice: Any? = null,
        val people: Long?,
        val distance: Long?,
        @SerializedName(value = "latebird")
        val lateBird: Boolean?,
        @SerializedName(value = "earlybird")
        val earlyBird: Boolean?,
        val discount: Boolean?,
        val consecutive: Boolean?,
        val promotion: Long?,
        val checkIn: String?,
        val checkOut: String?,
        val stay: Long?,
        val page: Int?,
        val limit: Int?,
        val count: Int?,
        val total: Long?,
        val isNext: Boolean?,
        val adOrders: List<AdOrder>,
        val currentKey: Long?,
        val currentAd: Int?,
        val nextAd: Int?,
        val nextCount: Int?,
        val section: String?,
        val keyword: String?,
        val badge: String?,
        val caller: String?,
        val adPlaces: List<Any>?,
        val areaOrder: List<Any>?,
        val map: Boolean?,
        val display: Long?,
        val discounts: List<Any>?,
        val discounts2: List<Any>?,
        val recommendation: List<Any>?,
        val cesco: Boolean?,
    ) : Serializable

    data class ListBanner(
        val banner_image: String?,
        val banner_url: String?
    ) : Serializable

    data class AdOrder(
        val id: Long?,
        val title: String?,
        val thumbnailType: Long?,
        val isPaging: Boolean?,
        val distance: Long?,
        val display: Long?,
    ) : Serializable

    /**
     * Used by Information. It differs from Building.Location in that it adds cacheLocation.
     */
    data class Location(
        val lat: Double,
        val lon: Double,
        val cacheLocation: Double
    ) : Serializable

    data class TopModule(
        val title: String?,
        val banners: List<Banner>?,
        val headerInfo: HeaderInfo?,
        val additionalInfo: AdditionalInfo?,
    ) : Serializable {
        data class Banner(
            @SerializedName(value = "h_no")
            val hNo: Double = 0.0,

            @SerializedName(value = "h_adcategory")
            val hAdcategory: Double = 0.0,

            @SerializedName(value = "h_name")
            val hName: String?,

            @SerializedName(value = "h_banner_img")
            val hBannerImg: String?,

            @SerializedName(value = "h_move_url")
            val hMoveUrl: String?,

            @SerializedName(value = "h_view_type")
            val hViewType: String?,
        ) : Serializable

        data class HeaderInfo(
            val title: String?,
            val url: String?,
            val isDisplay: Boolean?
        ) : Serializable

        /**
         * Count fields are nullable Int, so a missing key stays null rather than reading as 0.
         */
        data class AdditionalInfo(
            val status: Int?,
            val leftCount: Int?,
            val issueCount: Int?,
            val areaImage: String?,
            val listImage: String?
        ) : Serializable
    }
}
