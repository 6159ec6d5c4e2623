/*
 * Models a seller-card list response as nested, Gson-mapped data classes: paging meta, a list of
 * items tagged by Type, and an optional empty-state block. Each place item carries its meta, its
 * rent and stay rooms, favorites, promotions and emblems. Every field is nullable, so readers use
 * safe calls and fall back to defaults. The extension convertReportData flattens one Place into a
 * SellerCardReportData, and the private promotionText helper renders each promotion's content into
 * a single string.
 */
package kr.solvavik.abouthere.model.external.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import kr.solvavik.abouthere.base.consts.AppConst
import kr.solvavik.abouthere.base.model.external.data.sellercard.Badge
import kr.solvavik.abouthere.common.ui.util.StringUtil
import kr.solvavik.abouthere.model.external.data.sellercard.Empty
import kr.solvavik.abouthere.model.external.data.sellercard.Promotion
import kr.solvavik.abouthere.model.external.data.sellercard.RoomItem

data class SellerCardsResponse(
    val meta: ListMeta?,
    val items: List<Item>?,
    val empty: Empty?
) : Serializable {

    data class ListMeta(
        val count: Long?,
        val totalPage: Int?
    )

    data class Item(
        val banner: Banner?,
        val banners: List<Banner>?,
        val imageRatio: String?,
        val group: Group?,
        val place: Place?,
        val type: Type?
    ) : Serializable {
        /**
         * Declared in the class body, not the constructor, so it is left out of equals, hashCode,
         * toString and copy. It starts as false.
         */
        var isNearby = false

        data class Place(
            val index: Int?,
            val meta: Meta?,
            val room: Room?,
            val favorites: List<Favorite>?,
            val promotions: List<Promotion>?,
            val emblems:List<Emblem>?
        ) : Serializable {

            /**
             * Body property like isNearby, so it is excluded from data-class equality and copy,
             * and it is null until something assigns it.
             */
            var selectedTaste: MutableSet<String>? = null

            data class Meta(
                val id: Long?,
                val name: String?,
                val images: List<String>?,
                @SerializedName("black")
                val isBlack: Boolean?,
                val subTitle: String?,
                val grade: String?,
                val gradeCode: String?,
                val address: Address?,
                val category: Int?,
                val thumbnail: Thumbnail?,
                val review: Review?,
                val badges: List<Badge>?,
                val braze: Braze?,
                val location: Location?,
                val group: Group.Type?
            ) : Serializable {

                /**
                 * Null when images is null or empty, otherwise the first URL in the list.
                 */
                val thumbnailImage
                    get() = this.images?.firstOrNull()

                /**
                 * Serializable like its parent Meta, so a Meta with a non-null location can be
                 * Java-serialized; the same holds for Address, Thumbnail
                 * and Braze.
                 */
                data class Location(
                    val latitude: Double?,
                    val longitude: Double?,
                ) : Serializable

                data class Address(
                    val address: String?,
                    val distance: String?
                ) : Serializable

                data class Review(
                    val rate: Double?,
                    val count: Int?
                ) : Serializable {

                    /**
                     * A missing rate is passed as 0.0, so this always yields a string shaped by
                     * StringUtil's rating policy.
                     */
                    val rateString
                        get() = StringUtil.changeRatingByPolicy(rate ?: 0.0)

                    /**
                     * Joins the policy-formatted rate and the parenthesised count with one space,
                     * for example the rateString, then a space, then "(...)".
                     */
                    val rating
                        get() = "$rateString ${reviewCount}"

                    /**
                     * A missing count is formatted as 0, so a review with no count still renders
                     * parentheses around AppConst.D_Format's output for zero.
                     */
                    val reviewCount
                        get() = "(${AppConst.D_Format.format(count ?: 0)})"

                }

                data class Thumbnail(
                    val code: Code?,
                    val imageRatio: String? = "5:4"
                ) : Serializable {
                    enum class Code {
                        @SerializedName("PANORAMA_A")
                        PanoramaA,
                        @SerializedName("PANORAMA_B")
                        PanoramaB,
                        @SerializedName("PANORAMA_C")
                        PanoramaC,
                        @SerializedName("NORMAL_A")
                        Normal,
                        @SerializedName("PANORAMA_BLACK")
                        PanoramaBlack,

                    }
                }

            }

            data class Room(
                val rent: RoomItem?,
                val stay: RoomItem?
            ) : Serializable

            data class Favorite(
                val id: Long?,
                val name: String?
            ) : Serializable
            data class Braze(
                val region: String?,
                val city: String?,
                val country: String?
            ) : Serializable

            data class Emblem(
                val id: Long?,
                val image : String?,
            ) : Serializable

        }

        data class Banner(
            val title: String?,
            val image: String?,
            val link: String?
        ) : Serializable

        data class Group(
            val title: String?,
            val detail: String?,
            val sort: Boolean?,
            val type: Type?,
            val advertise: Boolean?,
            val aroundMotel: Boolean?,
            val adScore: String?,
        ) : Serializable {

            enum class Type {
                @SerializedName("MD_RECOMMEND")
                MdRecommend,

                @SerializedName("MD_PICK")
                MdPick,

                @SerializedName("TOP")
                Top,

                @SerializedName("POPULAR")
                Popular,

                @SerializedName("RECOMMEND")
                Recommend,

                @SerializedName("PREMIUM")
                Premium,

                @SerializedName("SPECIAL")
                Special,

                @SerializedName("BEST")
                Best,

                @SerializedName("BASIC")
                Basic,

                @SerializedName("DEFAULT")
                Default,

                @SerializedName("RECOMMEND_SRP")
                RecommendSrp,

                @SerializedName("NONE")
                None;

                companion object {
                    fun getValueByType(type: Type) = when(type) {
                        MdRecommend -> "MD_RECOMMEND"
                        MdPick -> "MD_PICK"
                        Top -> "TOP"
                        Popular -> "POPULAR"
                        Recommend -> "RECOMMEND"
                        Premium -> "PREMIUM"
                        Special -> "SPECIAL"
                        Best -> "BEST"
                        Basic -> "BASIC"
                        Default -> "DEFAULT"
                        RecommendSrp -> "RECOMMEND_SRP"
                        None -> "NONE"
                    }
                }
            }
        }

        enum class Type {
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
    }

}

/**
 * Builds the report object purely by reading this Place, with no side effects. Every nested null
 * falls through to a null report field, except for the booleans noted below.
 */
fun SellerCardsResponse.Item.Place.convertReportData(isFavor: Boolean = false): SellerCardReportData {
    return SellerCardReportData(
        placeId = meta?.id,
        adcno = meta?.category,
        location = SellerCardReportData.Location(
            meta?.location?.latitude,
            meta?.location?.longitude
        ),
        title = meta?.name,
        emblemList = emblems?.let {
            // An absent or empty emblem list both give a null emblemList. Otherwise emblem ids are
            // comma-joined with null ids dropped, for example ids 3, null, 7 become "3,7".
            if (it.isEmpty()) null
            else SellerCardReportData.Emblem(
                emblems?.mapNotNull { it.id }?.joinToString(",")
            )
        },
        badge = meta?.badges?.mapNotNull { it.text }?.joinToString(", "),
        listAddress = meta?.address?.address,
        distance = meta?.address?.distance,
        grade = SellerCardReportData.Grade(
            meta?.gradeCode, meta?.grade
        ),
        isBlack = meta?.isBlack ?: false,
        isElite = (room?.rent?.elite == true || room?.stay?.elite == true),
        isFavor = isFavor,
        // Available unless both stay and rent are sold out
        isSale = !(room?.stay?.soldOut != null && room?.rent?.soldOut != null),
        rate = meta?.review?.rate,
        reviewCount = meta?.review?.count,
        rentInfo = SellerCardReportData.Info(
            badgeInfo = SellerCardReportData.BadgeInfo(room?.rent?.badges?.filter { it.code != Badge.Code.EliteDiscount }
                ?.mapNotNull { it.text }?.joinToString(", ")),
            strikePrice = room?.rent?.price?.strikePrice,
            spaceId = room?.rent?.id,
            spaceName = room?.rent?.name,
            label = room?.rent?.label?.let { listOfNotNull(it.option, it.checkInOut).joinToString(" ") },
            listPrice = room?.rent?.price?.discountPrice,
        ),
        eliteRentInfo = SellerCardReportData.EliteInfo(
            SellerCardReportData.BadgeInfo(room?.rent?.badges?.filter { it.code == Badge.Code.EliteDiscount }
                ?.mapNotNull { it.text }?.joinToString(", ")),
        ),
        stayInfo = SellerCardReportData.Info(
            badgeInfo = SellerCardReportData.BadgeInfo(room?.stay?.badges?.filter { it.code != Badge.Code.EliteDiscount }
                ?.mapNotNull { it.text }?.joinToString(", ")),
            strikePrice = room?.stay?.price?.strikePrice,
            spaceId = room?.stay?.id,
            spaceName = room?.stay?.name,
            label = room?.stay?.label?.let { listOfNotNull(it.option, it.checkInOut).joinToString(" ") },
            listPrice = room?.stay?.price?.discountPrice,
        ),
        eliteStayInfo = SellerCardReportData.EliteInfo(
            SellerCardReportData.BadgeInfo(room?.stay?.badges?.filter { it.code == Badge.Code.EliteDiscount }
                ?.mapNotNull { it.text }?.joinToString(", ")),
        ),
        promotion = SellerCardReportData.Promotion(
            deal = promotions?.find {
                // find picks the first promotion whose title contains this keyword. Later matches
                // are ignored, and a null title never matches.
                it.title?.contains("특가") == true
            }?.content?.let {
                promotionText(it)
            },
            payback = promotions?.find {
                it.title?.contains("페이백") == true
            }?.content?.let {
                promotionText(it)
            },
            event = promotions?.find {
                it.title?.contains("이벤트") == true
            }?.content?.let {
                promotionText(it)
            },
            taste = favorites?.mapNotNull {
                it.name
            }?.joinToString(",")
        )
    )
}

/**
 * Renders one promotion's content according to its type. Text uses the plain text, Badge joins the
 * badge texts, and any other type yields null.
 */
private fun promotionText(content: Promotion.Content) = when (content.type) {
    Promotion.Type.Text -> {
        content.text
    }
    Promotion.Type.Badge -> {
        // Badge texts with no value are skipped, and the rest are separated by two spaces, a
        // middle dot and two spaces.
        content.badges?.mapNotNull { it.text }?.joinToString("  ・  ")
    }
    else -> null
}
