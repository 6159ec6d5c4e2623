package kr.solvavik.abouthere.base.model.external.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import kr.solvavik.abouthere.base.app.CategoryInfo
import kr.solvavik.abouthere.base.consts.AppConst
import kr.solvavik.abouthere.base.model.external.data.sellercard.Badge
import kr.solvavik.abouthere.base.model.external.data.sellercard.Empty
import kr.solvavik.abouthere.base.model.external.data.sellercard.Promotion
import kr.solvavik.abouthere.base.model.external.data.sellercard.RoomItem
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.ui.util.StringUtil
import kr.solvavik.abouthere.common.ui_compose.model.MembershipGrade
import kr.solvavik.abouthere.common.ui_compose.model.toMembershipGrade

/**
 * Most fields are nullable because any key may be absent from the server JSON, and Gson leaves
 * missing keys as null.
 */
data class SellerCardsResponse(

    val meta : ListMeta?,
    val typo : Typo?,
    val autoCompleteItem : Item?,
    val items : List<Item>?,
    val empty : Empty?,
    val hackle : Hackle?,
    val hackles : List<Hackle>?,
    val checkInOut : CheckInOut?,
    val title : String?,
    val recommendBadge : String?,
) : Serializable {

    /**
     * The type field tells which of the other fields are filled, such as banner for banner rows,
     * place for place rows, and carousels for carousel rows.
     */
    data class Item(
        val banner: Banner?,
        val banners: List<Banner>?,
        val imageRatio: String?,
        val group: Group?,
        val place: Place?,
        val type: Type?,
        val exposureIndex: Int?,
        val groupTitle: String?,
        val carousels: List<Place>?,
    ) : Serializable {

        /**
         * This is set on the client after parsing, not read from the response. As a body property
         * it is outside equals, hashCode and copy, so a copied Item starts back at false.
         */
        var isNearby :Boolean = false

        data class Place(
            val index: Int?,
            val meta: Meta?,
            val room: Room?,
            val favorites: List<Favorite>?,
            val promotions: List<Promotion>?,
            val emblems: List<Emblem>? = null,
            val braze: Braze? = null,
            val isReservation : Boolean? = null,
            val recommendType: String? = null,
            val impTrackers: String? = null,
            val clickTrackers: String? = null,
            val isAroundAdMarker: Boolean? = null
        ) : Serializable {

            /**
             * This is client-side state, not part of the JSON. It is outside equals and copy, so
             * copies drop the selection.
             */
            var selectedTaste : Set<String>? = null

            data class Braze(
                val region: String?,
                val city: String?,
                val country: String?
            )

            data class Meta(
                val id: Long?,
                val name: String?,
                val images: List<String>?,
                val otherImage: OtherImage?,
                @SerializedName("black") val isBlack: Boolean?,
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
                val group: Group.Type?,
                val maxRentTime: String?,
                val promotionBadges: List<Badge>?,
                val freeCancel: FreeCancel?,
                val advertiseType: AdvertiseType?,
            ) : Serializable {

                val categoryName: String
                    get() = CategoryInfo.getLabel(category)

                /**
                 * Returns an empty string when images is null or empty, so callers can load it
                 * without a null check.
                 */
                val firstImage: String
                    get() = images?.firstOrNull() ?: ""

                /**
                 * Same first image as firstImage, but it stays null when there is none, so callers
                 * can tell "no image" apart.
                 */
                val thumbnailImage: String?
                    get() = images?.firstOrNull()

                data class Location(
                    val latitude: Double?,
                    val longitude: Double?,
                )

                data class Address(
                    val address: String?,
                    val distance: String?,
                    val location: String?,
                    val traffic: String?,
                    val userAround: UserAround?,
                ) {

                    data class UserAround(
                        val displayText: String?,
                        val distance: String?,
                    )
                }

                data class OtherImage(
                    val secondImage: String?,
                    val thirdImage: String?,
                )

                data class Review(
                    val rate: Double?,
                    val count: Int?,
                ) : Serializable {

                    /**
                     * A null count is formatted as 0.
                     */
                    val countFormat: String
                        get() = ResourceContext.getString(
                            R.string.building_real_review_count,
                            count ?: 0
                        )

                    val rateString: String
                        get() = StringUtil.changeRatingByPolicy(rate ?: 0.0)

                    /**
                     * Joins the policy-adjusted rate and the bracketed count. For example, if the
                     * rate renders as "4.5" and the count is 1234, the result could be "4.5
                     * (1,234)", depending on AppConst.d_Format.
                     */
                    val rating: String
                        get() = "${rateString} ${reviewCount}"

                    /**
                     * The count is wrapped in parentheses after formatting, and a null count shows
                     * as "(0)".
                     */
                    val reviewCount: String
                        get() = "(${AppConst.d_Format.format(count ?: 0)})"

                    fun isShowRate(): Boolean {
                        // Review rate is shown only when the count is positive; a null, zero or
                        // negative count all hide it, even if a rate value is present.
                        return count?.takeIf { it > 0 } != null
                    }
                }

                data class Thumbnail(
                    val code: Code?,
                    val imageRatio: String? = "5:4"
                ) {

                    enum class Code {
                        @SerializedName("PANORAMA_A")
                        PanoramaA,

                        @SerializedName("PANORAMA_B")
                        PanoramaB,

                        @SerializedName("PANORAMA_C")
                        PanoramaC,

                        /**
                         * The JSON name "NORMAL_A" maps to Normal, not NormalA. Keep the
                         * serialized string if the constant is renamed.
                         */
                        @SerializedName("NORMAL_A")
                        Normal,

                        @SerializedName("NORMAL_C")
                        NormalC,

                        @SerializedName("PANORAMA_BLACK")
                        PanoramaBlack,

                        @SerializedName("PANORAMA_BASIC")
                        PanoramaBasic,

                        @SerializedName("PANORAMA_COLLAGE")
                        PanoramaCollage
                    }
                }

                enum class AdvertiseType {
                    @SerializedName("TOP")
                    TOP,

                    @SerializedName("TOP_OF_TOP")
                    TOP_OF_TOP
                }

                data class FreeCancel(
                    val freeCancel: Boolean?,
                    val text: String?
                ) {
                    companion object {
                        /**
                         * This is a sentinel string for callers to compare against. It is not read
                         * inside this class.
                         */
                        const val UNDEFINED = "undefined"
                    }
                }
            }

            data class Favorite(
                val id: Long?,
                val name: String?,
            ) : Serializable

            data class Room(
                val rent: RoomItem?,
                val stay: RoomItem?,
            ) : Serializable

            data class Emblem(
                val id: Long?,
                val image: String?,
            )
        }

        data class Group(
            val title: String?,
            val detail: String?,
            val sort: Boolean?,
            val type: Type?,
            val advertise: Boolean?,
            val aroundMotel: Boolean?,
            val adScore: String?,
            private val membershipGrade: String?,
        ) : Serializable {

            /**
             * The raw grade string is private, so callers use this converted form instead. The
             * conversion decides how null or unknown grades are handled.
             */
            val membership: MembershipGrade?
                get() = membershipGrade.toMembershipGrade()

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

                    /**
                     * Maps each constant back to its JSON name so it can be sent or logged as the
                     * server spells it. A null type gives null. A new constant must be added here
                     * too, or it falls to the else branch and yields null.
                     */
                    fun getValueByType(type: Type?) = when (type) {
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
                        else -> null
                    }
                }
            }
        }

        data class Banner(
            val title: String?,
            val image: String?,
            val link: String?,
        ) : Serializable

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
            Banner,

            @SerializedName("CAROUSEL")
            Carousel
        }
    }

    data class ListMeta(
        val count: Long?,
        val totalPage: Int?,
        val minPrice: Int?,
        val maxPrice: Int?,
    )

    data class Typo(
        val keyword: String?,
        val correctKeyword: String?
    )

    data class CheckInOut (
        val checkIn: String?,
        val checkOut: String?
    )
}
