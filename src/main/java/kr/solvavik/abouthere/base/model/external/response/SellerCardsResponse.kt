/*
 * Models the seller-card list response as parsed by Gson and turns a single place into analytics
 * payloads, report data and design-system card UI data. Data moves from the response through Item
 * to Item.Place, and every extension function below reads only that place's meta, room,
 * promotions, favorites and emblems. Two checks steer most choices. isYds decides whether some
 * price, coupon and tag values are dropped or replaced. A category equal to the motel category id
 * decides whether rent or stay values are reported. The only mutable state is two body properties
 * that callers set after parsing; no converter here reads them.
 */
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
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList
import kr.solvavik.abouthere.analytics.model.gtm.TagTrigger
import kr.solvavik.abouthere.base.consts.CategoryConst
import kr.solvavik.abouthere.base.extension.takeIfNotBlank
import kr.solvavik.abouthere.base.extension.toStringOrNull
import kr.solvavik.abouthere.base.gtm.event.HL_AS
import kr.solvavik.abouthere.base.gtm.event.YL_AS
import kr.solvavik.abouthere.base.model.external.data.sellercard.isCouponInfo
import kr.solvavik.abouthere.base.model.external.data.sellercard.isEliteBadge
import kr.solvavik.abouthere.common.ui.extension.getCUnitText
import kr.solvavik.abouthere.common.ui_compose.custom.sellercard.YDSSellerCardUiData
import kr.solvavik.abouthere.common.ui_compose.custom.sellercard.components.YDSSellerCardImageContainerUiData
import kr.solvavik.abouthere.common.ui_compose.custom.sellercard.components.YDSSellerCardInfoGroupUiData
import kr.solvavik.abouthere.common.ui_compose.custom.sellercard.components.YDSSellerCardLocationGroupUiData
import kr.solvavik.abouthere.common.ui_compose.custom.sellercard.components.YDSSellerCardPriceUiData
import kr.solvavik.abouthere.common.ui_compose.custom.sellercard.components.YDSSellerCardReviewInfoUiData
import kr.solvavik.abouthere.common.ui_compose.custom.sellercard.components.YDSSellerCardTitleUiData
import kr.solvavik.abouthere.common.ui_compose.custom.sellercard.model.YDSSellerCardThumbnailCode
import kr.solvavik.abouthere.common.ui_compose.model.toMembershipLogoType
import kr.solvavik.abouthere.common.yds.components.tag.model.TagColor

/**
 * Root payload of the seller-card list. Every property is nullable, so a key missing from the JSON
 * stays null and each reader has to handle that. The nested types below are the shapes the
 * converters at the end of the file depend on.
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
     * One list entry. It has slots for single or multiple banners, a group header, one place or a
     * carousel of places. The converters here work only on Place. Because the JSON tells entries
     * apart by type, which slots are filled depends on the server.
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
         * Declared in the class body, not the constructor, so it is left out of equals, hashCode,
         * toString, componentN and copy. A copy() of an item resets it to false, so callers must
         * set it again on copies.
         */
        var isNearby :Boolean = false

        /**
         * The unit every converter below takes as receiver. index becomes the item index in the
         * analytics payloads and the card index in the UI data. The nullable defaults after
         * promotions apply when Kotlin code builds a Place without those arguments.
         */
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
             * Like isNearby, this is outside the data class members, so equality ignores it and
             * copy() returns null for it. Nothing in this file reads it.
             */
            var selectedTaste : Set<String>? = null

            data class Braze(
                val region: String?,
                val city: String?,
                val country: String?
            )

            /**
             * Descriptive data for one seller. category is compared with the motel category id to
             * choose between rent and stay values. group reuses Group.Type, so the same enum feeds
             * getValueByType and the Top subtitle check. thumbnail.code drives isYds and the card
             * layout.
             */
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

                /**
                 * Recomputed on every read from CategoryInfo, with no caching. A null category is
                 * passed straight to getLabel.
                 */
                val categoryName: String
                    get() = CategoryInfo.getLabel(category)

                /**
                 * Returns an empty string when images is null or empty, so callers can pass it on
                 * without a null check.
                 */
                val firstImage: String
                    get() = images?.firstOrNull() ?: ""

                /**
                 * Same first image as firstImage, but keeps null. The UI converters turn that null
                 * into an empty string themselves.
                 */
                val thumbnailImage: String?
                    get() = images?.firstOrNull()

                /**
                 * Copied unchanged into the report's lat and lon. Either value can be null.
                 */
                data class Location(
                    val latitude: Double?,
                    val longitude: Double?,
                )

                /**
                 * In the analytics payloads a non-null address wins over the composite of location
                 * and traffic. distance is sent as given, and the UI data uses location, traffic
                 * and distance separately with empty-string fallbacks.
                 */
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

                /**
                 * Gives the second and third images to the YDS image container. Each becomes an
                 * empty string there when missing.
                 */
                data class OtherImage(
                    val secondImage: String?,
                    val thirdImage: String?,
                )

                /**
                 * Aggregate review data. The getters below format it for display, and the
                 * converters also read rate and count directly.
                 */
                data class Review(
                    val rate: Double?,
                    val count: Int?,
                ) : Serializable {

                    /**
                     * A null count is formatted as 0, so the string resource always gets an
                     * integer argument.
                     */
                    val countFormat: String
                        get() = ResourceContext.getString(
                            R.string.building_real_review_count,
                            count ?: 0
                        )

                    /**
                     * A null rate is treated as 0.0 before the rating policy is applied, so the
                     * result is never null.
                     */
                    val rateString: String
                        get() = StringUtil.changeRatingByPolicy(rate ?: 0.0)

                    /**
                     * Joins the policy-adjusted rate and the bracketed count. For example, if the
                     * rate renders as "4.5" and the count is 1234, the result could be "4.5
                     * (1,234)", depending on AppConst.D_Format.
                     */
                    val rating: String
                        get() = "${rateString} ${reviewCount}"

                    /**
                     * Wraps the count formatted by AppConst.D_Format in parentheses. A null count
                     * formats as 0 inside the brackets.
                     */
                    val reviewCount: String
                        get() = "(${AppConst.D_Format.format(count ?: 0)})"

                    /**
                     * True only for a count above zero. With a count of 5 it returns true; with 0,
                     * a negative count or null, takeIf gives null and it returns false. The YDS
                     * review data repeats this rule inline.
                     */
                    fun isShowRate(): Boolean {
                        return count?.takeIf { it > 0 } != null
                    }
                }

                /**
                 * code picks the card layout. The "5:4" default for imageRatio applies only when
                 * Kotlin code omits the argument. The YDS converter has its own "5:3" fallback for
                 * when the whole thumbnail or its ratio is null.
                 */
                data class Thumbnail(
                    val code: Code?,
                    val imageRatio: String? = "5:4"
                ) {

                    /**
                     * The wire names differ from the constant names; for example "NORMAL_A" parses
                     * to Normal. Renaming a constant does not change parsing, but changing an
                     * annotation does. Only NormalC, PanoramaBasic and PanoramaCollage count as
                     * YDS in isYds and have their own branches in convertYDSCode.
                     */
                    enum class Code {
                        @SerializedName("PANORAMA_A")
                        PanoramaA,

                        @SerializedName("PANORAMA_B")
                        PanoramaB,

                        @SerializedName("PANORAMA_C")
                        PanoramaC,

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

                /**
                 * The analytics converters send the constant's name, not the annotation value.
                 * Renaming a constant therefore changes itemSubAd and advertisingSettingType even
                 * though the two strings match today.
                 */
                enum class AdvertiseType {
                    @SerializedName("TOP")
                    TOP,

                    @SerializedName("TOP_OF_TOP")
                    TOP_OF_TOP
                }

                /**
                 * freeCancel sets the YDS isFreeCancel flag only when it is exactly true. text is
                 * sent as the cancel info in every analytics payload and shown as the free-cancel
                 * text.
                 */
                data class FreeCancel(
                    val freeCancel: Boolean?,
                    val text: String?
                ) {
                    companion object {
                        const val UNDEFINED = "undefined"
                    }
                }
            }

            /**
             * Only the names are read. They are joined into the tag and taste strings of the
             * analytics and report payloads.
             */
            data class Favorite(
                val id: Long?,
                val name: String?,
            ) : Serializable

            /**
             * Rent and stay price blocks. The UI shows rent only for motels but shows stay
             * whenever it is present. The analytics converters pick which block goes into which
             * slot by motel category.
             */
            data class Room(
                val rent: RoomItem?,
                val stay: RoomItem?,
            ) : Serializable

            /**
             * id goes into the report's comma-separated emblem list, and image goes into the
             * card's emblem image list.
             */
            data class Emblem(
                val id: Long?,
                val image: String?,
            )
        }

        /**
         * Group header data. The membership grade string is private, so other code reaches it only
         * through membership.
         */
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
             * Converted again on every read with toMembershipGrade. A null string is handed to
             * that extension as is.
             */
            val membership: MembershipGrade?
                get() = membershipGrade.toMembershipGrade()

            /**
             * Parsed from the annotated wire names. getValueByType turns a constant back into the
             * same string for analytics, so the two must be kept aligned.
             */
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
                     * Turns a constant back into its wire name; for example Top gives "TOP". Every
                     * constant has its own branch, so today else is reached only for null. A
                     * constant added later without a branch would fall into else and yield null.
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

        /**
         * Title, image and link of a banner entry. No converter in this file reads it.
         */
        data class Banner(
            val title: String?,
            val image: String?,
            val link: String?,
        ) : Serializable

        /**
         * Item kind. It is a separate enum from Group.Type. Its constants Group, Place and Banner
         * share names with nested classes of Item, so inside Item the bare names refer to the
         * classes.
         */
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

    /**
     * Paging and price-range totals for the whole list, all optional.
     */
    data class ListMeta(
        val count: Long?,
        val totalPage: Int?,
        val minPrice: Int?,
        val maxPrice: Int?,
    )

    /**
     * Pairs the keyword as typed with a corrected keyword. Either can be null.
     */
    data class Typo(
        val keyword: String?,
        val correctKeyword: String?
    )

    /**
     * Check-in and check-out strings kept as received, with no parsing.
     */
    data class CheckInOut (
        val checkIn: String?,
        val checkOut: String?
    )
}

/**
 * Builds an HL_AS event for HL_AS_18 or HL_AS_19 and returns null for any other trigger. Every
 * value is computed once up front and then routed. General price fields go only to non-motel
 * sellers, and the detailed rent and stay fields go only to motel sellers, through the local
 * helpers below.
 */
fun SellerCardsResponse.Item.Place.convertCategoryGtmData(code: TagTrigger): HL_AS? {
    val index = index.toStringOrNull()
    val id = meta?.id.toStringOrNull()
    // Maps the place's group type back to its wire string. A missing group yields null.
    val group = SellerCardsResponse.Item.Group.Type.getValueByType(meta?.group)
    val advertiseType = meta?.advertiseType?.name
    val gradeCode = meta?.gradeCode
    // The grade text passes through takeIfNotBlank, while gradeCode is sent untouched.
    val grade = meta?.grade.takeIfNotBlank()
    val sellerName = meta?.name
    val reviewRating = meta?.review?.rate.toStringOrNull()
    val reviewReviewCount = meta?.review?.count.toStringOrNull()

    // The separator is " · " only when location and traffic are both non-blank. A non-null address
    // wins outright. With a null address, location "Station A" and traffic "3 min walk" give
    // "Station A · 3 min walk". With only location "Station A" the result is "Station A".
    val sellerAddressWithTraffic = run {
        val separator = if ((meta?.address?.location.isNullOrBlank().not() && meta?.address?.traffic.isNullOrBlank().not()).not()) "" else " · "
        meta?.address?.address ?: ( (meta?.address?.location ?: "") + separator + (meta?.address?.traffic ?: "")).takeIfNotBlank()
    }
    val distance = meta?.address?.distance

    // Becomes "TRUE" or "FALSE" after uppercase(), never null. It is "FALSE" when there are no
    // badges at all.
    val isNew = meta?.badges?.find { it.code == Badge.Code.New  } != null
    val gtmBadgeData = isNew.toString().uppercase()
    // Texts are joined with "^", and a null text becomes an empty segment; for example texts "A"
    // and null give "A^". The result is null only when the badge list itself is null.
    val promotionBadgeData = meta?.promotionBadges?.joinToString(separator = "^") { it.text ?: "" }
    val isFreeCancelData = meta?.freeCancel?.text

    // YDS cards never report the stay discount rate here. Non-YDS cards send it as a string.
    val discountRate = if (isYds().not()) {
        room?.stay?.price?.discountRate
    } else {
        null
    }
    val strikePrice = room?.stay?.price?.strikePrice.toStringOrNull()
    val discountPrice = room?.stay?.price?.discountPrice.toStringOrNull()
    val discountInfo = room?.stay?.label?.remain
    // YDS cards report a fixed string resource. Other cards keep only stay badges that have a
    // title or text and whose code is coupon info, joined with "^". An empty join or no badges at
    // all gives null.
    val applyCouponData = if (isYds()) {
        ResourceContext.getString(R.string.building_apply_coupon)
    } else {
        (room?.stay?.badges?.filter { it.title != null || it.text != null }
            ?.filter { it.code.isCouponInfo() }
            ?.joinToString(separator = "^") { it.text ?: "" } ?: "").ifEmpty { null }
    }
    val soldOut = room?.stay?.soldOut?.text
    // Reported only for non-YDS cards. Blank or null favorite names are dropped, the rest are
    // joined with "^", and an empty result becomes null.
    val favors = if (isYds().not()) { this } else { null }?.let { s ->
        s.favorites?.mapNotNull { it.name?.takeIf { it.isNotBlank() } }?.joinToString(separator = "^")?.ifEmpty { null }
    }?.ifEmpty { null }
    // Promotion titles joined with "|". A null title adds an empty segment, and an empty joined
    // string becomes null.
    val promotions = promotions?.joinToString(separator = "|") { it.title ?: "" }?.ifEmpty { null }
    // "TRUE" or "FALSE" when the flag is present, otherwise null.
    val isReservationData = isReservation?.toString()?.uppercase()

    // 대실
    val rentDiscountInfo = room?.rent?.label?.remain
    val rentDiscountRate = room?.rent?.price?.discountRate
    val rentStrikePrice = room?.rent?.price?.strikePrice.toStringOrNull()
    val rentDiscountPrice = room?.rent?.price?.discountPrice.toStringOrNull()
    val rentTypeName = room?.rent?.name
    val rentTime = meta?.maxRentTime
    // Option and check-in/out are joined with a space. When both are null the result is " ", which
    // ifBlank then turns into null, so a missing label is never sent as whitespace.
    val rentCheckIOTime = (room?.rent?.label?.option ?: "") + " " + (room?.rent?.label?.checkInOut ?: "")
    val rentCheckFinalIOTime = rentCheckIOTime.ifBlank { null }
    // Unlike the stay coupon value, the rent coupon value is always the fixed resource string,
    // whatever the card type.
    val rentApplyCouponData = ResourceContext.getString(R.string.building_apply_coupon)
    val rentSoldOut = room?.rent?.soldOut?.text

    // 숙박
    val stayDiscountInfo = room?.stay?.label?.remain
    val stayDiscountRate = room?.stay?.price?.discountRate
    val stayStrikePrice = room?.stay?.price?.strikePrice.toStringOrNull()
    val stayDiscountPrice = room?.stay?.price?.discountPrice.toStringOrNull()
    val stayTypeName = room?.stay?.name
    // The stay schedule uses the stay title in front of check-in/out, not the label option that
    // the rent schedule uses.
    val stayCheckIOTime = (room?.stay?.title ?: "") + " " + (room?.stay?.label?.checkInOut ?: "")
    val stayCheckFinalIOTime = stayCheckIOTime.ifBlank { null }
    val stayApplyCouponData = ResourceContext.getString(R.string.building_apply_coupon)
    val staySoldOut = room?.stay?.soldOut?.text

    // Keeps the value only for motel sellers
    fun String?.isMotelCategory(): String? =
        if (meta?.category == CategoryConst.MOTEL.categoryId) this else null

    // Drops the value for motel sellers
    fun String?.isNotMotelCategory(): String? =
        if (meta?.category == CategoryConst.MOTEL.categoryId) null else this

    // Both branches send the same computed values. For a motel seller the item price fields become
    // null and the rent and stay info fields are filled; for any other seller it is the reverse.
    return when(code) {
        TagTrigger.HL_AS_18 -> {
            HL_AS.HL_AS_18(
                itemIndex = index,
                parentId = id,
                itemAd = group,
                itemSubAd = advertiseType,
                itemLabel = null,
                itemGrade = gradeCode,
                itemGradeText = grade,
                itemName = sellerName,
                itemRate = reviewRating,
                itemReviewCount = reviewReviewCount,
                itemLocation = sellerAddressWithTraffic,
                itemDistance = distance,
                itemIsNew = gtmBadgeData,
                itemBadge = promotionBadgeData,
                cancelInfo = isFreeCancelData,
                itemDiscount = discountRate.isNotMotelCategory(),
                itemStrikePrice = strikePrice.isNotMotelCategory(),
                itemPrice = discountPrice.isNotMotelCategory(),
                itemRemain = discountInfo.isNotMotelCategory(),
                itemPriceLabel = applyCouponData.isNotMotelCategory(),
                itemStatus = soldOut.isNotMotelCategory(),
                itemTag = favors,
                itemPromotion = promotions,
                isReservation = isReservationData,
                itemIsStatus = staySoldOut.isNotMotelCategory(),
                itemRentinfoDiscount = rentDiscountRate.isMotelCategory(),
                itemRentinfoStrikePrice = rentStrikePrice.isMotelCategory(),
                itemRentinfoPrice = rentDiscountPrice.isMotelCategory(),
                itemRentinfoRemain = rentDiscountInfo.isMotelCategory(),
                itemRentinfoScheduleInfo = rentCheckFinalIOTime.isMotelCategory(),
                itemRentinfoPriceLabel = rentApplyCouponData.isMotelCategory(),
                itemRentinfoStatus = rentSoldOut.isMotelCategory(),
                itemRentinfoName = rentTypeName.isMotelCategory(),
                itemRentinfoMaxUsing = rentTime.isMotelCategory(),
                itemStayinfoDiscount = stayDiscountRate.isMotelCategory(),
                itemStayinfoStrikePrice = stayStrikePrice.isMotelCategory(),
                itemStayinfoPrice = stayDiscountPrice.isMotelCategory(),
                itemStayinfoRemain = stayDiscountInfo.isMotelCategory(),
                itemStayinfoScheduleInfo = stayCheckFinalIOTime.isMotelCategory(),
                itemStayinfoPriceLabel = stayApplyCouponData.isMotelCategory(),
                itemStayinfoStatus = staySoldOut.isMotelCategory(),
                itemStayinfoName = stayTypeName.isMotelCategory(),
            )
        }
        TagTrigger.HL_AS_19 -> {
            // Built with only the index in the constructor, then the remaining fields are set as
            // properties. Any field added to the HL_AS_18 branch has to be added here too, or the
            // two events will differ.
            HL_AS.HL_AS_19(itemIndex = index).apply {
                parentId = id
                itemAd = group
                itemSubAd = advertiseType
                itemLabel = null
                itemGrade = gradeCode
                itemGradeText = grade
                itemName = sellerName
                itemRate = reviewRating
                itemReviewCount = reviewReviewCount
                itemLocation = sellerAddressWithTraffic
                itemDistance = distance
                itemIsNew = gtmBadgeData
                itemBadge = promotionBadgeData
                cancelInfo = isFreeCancelData
                itemDiscount = discountRate.isNotMotelCategory()
                itemStrikePrice = strikePrice.isNotMotelCategory()
                itemPrice = discountPrice.isNotMotelCategory()
                itemRemain = discountInfo.isNotMotelCategory()
                itemPriceLabel = applyCouponData.isNotMotelCategory()
                itemStatus = soldOut.isNotMotelCategory()
                itemTag = favors
                itemPromotion = promotions
                isReservation = isReservationData
                itemIsStatus = staySoldOut.isNotMotelCategory()
                itemRentinfoDiscount = rentDiscountRate.isMotelCategory()
                itemRentinfoStrikePrice = rentStrikePrice.isMotelCategory()
                itemRentinfoPrice = rentDiscountPrice.isMotelCategory()
                itemRentinfoRemain = rentDiscountInfo.isMotelCategory()
                itemRentinfoScheduleInfo = rentCheckFinalIOTime.isMotelCategory()
                itemRentinfoPriceLabel = rentApplyCouponData.isMotelCategory()
                itemRentinfoStatus = rentSoldOut.isMotelCategory()
                itemRentinfoName = rentTypeName.isMotelCategory()
                itemRentinfoMaxUsing = rentTime.isMotelCategory()
                itemStayinfoDiscount = stayDiscountRate.isMotelCategory()
                itemStayinfoStrikePrice = stayStrikePrice.isMotelCategory()
                itemStayinfoPrice = stayDiscountPrice.isMotelCategory()
                itemStayinfoRemain = stayDiscountInfo.isMotelCategory()
                itemStayinfoScheduleInfo = stayCheckFinalIOTime.isMotelCategory()
                itemStayinfoPriceLabel = stayApplyCouponData.isMotelCategory()
                itemStayinfoStatus = staySoldOut.isMotelCategory()
                itemStayinfoName = stayTypeName.isMotelCategory()
            }
        }
        else -> {
            // Triggers that are not handled produce no event, so callers must handle a null
            // result.
            return null
        }
    }
}

// Builds "title^text" entries of a promotion for the GTM payload
fun Promotion.convertPromotionText(): String? {
    val promotion = this
    // A Text promotion gives "title^text". A Badge promotion gives one "title^badge" entry per
    // badge joined with "|"; for example title "Deal" with badges "A" and "B" gives
    // "Deal^A|Deal^B". An empty badge list gives null, and any other or null type gives an empty
    // string.
    return when (promotion.content?.type) {
        Promotion.Type.Text -> (promotion.title ?: "") + "^" + (promotion.content?.text ?: "")
        Promotion.Type.Badge -> (promotion.content?.badges?.map { badge ->
            (promotion.title ?: "") + "^" + (badge.text ?: "")
        }?.joinToString(separator = "|") { it } ?: "").ifEmpty { null }
        else -> ""
    }
}

/**
 * Builds a YL_AS event for the search triggers. YL_AS_3 and YL_AS_4 carry full price detail, with
 * a motel and a non-motel variant, and YL_AS_8, 9, 15 and 16 carry only identity fields. Any other
 * trigger returns null.
 */
fun SellerCardsResponse.Item.Place.convertSearchGtmData(trigger: TagTrigger): YL_AS? {

    val index = index.toStringOrNull()
    val id = meta?.id.toStringOrNull()
    // The category id as a string is used as the event id, and the same value is also sent as the
    // category id.
    val eventId = meta?.category.toStringOrNull()
    // Unlike the category event, the grade text is sent without blank filtering.
    val grade = meta?.grade.toStringOrNull()
    val sellerName = meta?.name
    val reviewRating = meta?.review?.rate.toStringOrNull()
    val reviewReviewCount = meta?.review?.count.toStringOrNull()
    val sellerAddressWithTraffic = run {
        // Same address rule as the category event: a non-null address wins, otherwise location and
        // traffic are joined with " · " only when both are non-blank.
        val separator = if ((meta?.address?.location.isNullOrBlank().not() && meta?.address?.traffic.isNullOrBlank().not()).not()) "" else " · "
        meta?.address?.address ?: ( (meta?.address?.location ?: "") + separator + (meta?.address?.traffic ?: "")).takeIfNotBlank()
    }
    // Server codes of badges that have one, joined with "^". Badges without a server code are
    // skipped, and an empty result becomes null.
    val gtmBadgeData = meta?.badges?.filter { it.code?.serverCode != null }?.joinToString(separator = "^") { it.code?.serverCode.toString() }?.ifEmpty { null }

    val promotionBadgeData = meta?.promotionBadges?.joinToString(separator = "^") { it.text ?: "" }
    val isFreeCancelData = meta?.freeCancel?.text
    // 대실
    val rentDiscountInfo = room?.rent?.label?.remain
    val rentDiscountRate = room?.rent?.price?.discountRate
    val rentStrikePrice = room?.rent?.price?.strikePrice.toStringOrNull()
    val rentDiscountPrice = room?.rent?.price?.discountPrice.toStringOrNull()
    val rentTypeName = room?.rent?.name
    val rentTime = meta?.maxRentTime
    val rentCheckIOTime = (room?.rent?.label?.option ?: "") + " " + (room?.rent?.label?.checkInOut ?: "")
    val rentCheckFinalIOTime = rentCheckIOTime.ifBlank { null  }
    // The rent coupon value keeps every rent badge that has a title or text, with no coupon-code
    // filter. This differs from the stay rule below.
    val rentApplyCouponData = room?.rent?.badges?.filter { it.title != null || it.text != null }
        ?.joinToString(separator = "^") { it.text ?: "" }?.ifEmpty { null }
    val rentSoldOut = room?.rent?.soldOut?.text
    // 숙박
    val stayDiscountInfo = room?.stay?.label?.remain
    // The YDS check nulls the receiver before the chain, so YDS cards send no stay discount rate.
    val stayDiscountRate = if (isYds().not()) { this }else { null }?.room?.stay?.price?.discountRate
    val stayStrikePrice = room?.stay?.price?.strikePrice.toStringOrNull()
    val stayDiscountPrice = room?.stay?.price?.discountPrice.toStringOrNull()
    val stayTypeName = room?.stay?.name
    // In this event the stay schedule uses the label option, not the stay title.
    val stayCheckIOTime = (room?.stay?.label?.option ?: "") + " " + (room?.stay?.label?.checkInOut ?: "")
    val stayCheckFinalIOTime = stayCheckIOTime.ifBlank { null  }
    // YDS cards get the fixed resource string. Other cards get stay coupon-info badges that have a
    // title or text, joined with "^", with an empty result turned into null.
    val stayApplyCouponData = if(isYds()){
        ResourceContext.getString(R.string.building_apply_coupon)
    }else{
        room?.stay?.badges?.filter { it.title != null || it.text != null }?.filter { it.code.isCouponInfo() }
            ?.joinToString(separator = "^") { it.text ?: "" }?.ifEmpty { null }
    }
    val staySoldOut = room?.stay?.soldOut?.text
    // Promotions without a title are skipped. Each remaining one is rendered by
    // convertPromotionText and joined with "|". A null list stays null because let runs on the
    // nullable result.
    val promotions = promotions?.filter { it.title != null  }.let { titledPromotions ->
        titledPromotions?.joinToString(separator = "|") { it.convertPromotionText() ?: "" }?.ifEmpty { null }
    }
    // YDS cards send no tags. Otherwise favorites with a name are joined with "^", and a missing
    // list or an empty join gives null.
    val tags = favorites?.filter { it.name != null }.let { namedFavorites ->
        if ( isYds() ) {
            null
        } else {
            val tagString = if (namedFavorites == null) {
                null
            } else {
                namedFavorites.joinToString(separator = "^") { it.name ?: "" }
            }
            tagString?.ifEmpty { null }
        }
    }

    when (trigger) {
        TagTrigger.YL_AS_3 -> {
            // Motel sellers get the full rent block and the stay block under the stayStay names.
            return if (meta?.category == CategoryConst.MOTEL.categoryId) {
                YL_AS.YL_AS_3(
                    index = index,
                    id = id,
                    grade = grade,
                    sellerName = sellerName,
                    reviewRating = reviewRating,
                    reviewReviewCount = reviewReviewCount,
                    sellerAddress = sellerAddressWithTraffic,
                    gtmBadge = gtmBadgeData,
                    promotionBadge = promotionBadgeData,
                    isFreeCancel = isFreeCancelData,

                    // 대실
                    rentDiscountInfo = rentDiscountInfo,
                    rentDiscountRate = rentDiscountRate,
                    rentStrikePrice = rentStrikePrice,
                    rentDiscountPrice = rentDiscountPrice,
                    rentTypeName = rentTypeName,
                    rentTime = rentTime,
                    rentCheckIOTime = rentCheckFinalIOTime,

                    rentApplyCouponData = rentApplyCouponData,
                    rentSoldOutData = rentSoldOut,

                    // 숙박
                    stayStayDiscountInfo = stayDiscountInfo,
                    stayStayDiscountRate = stayDiscountRate,
                    stayStayStrikePrice = stayStrikePrice,
                    stayStayDiscountPrice = stayDiscountPrice,
                    stayStayName = stayTypeName,
                    stayStayCheckIOTime = stayCheckFinalIOTime,
                    stayStayApplyCouponData = stayApplyCouponData,
                    stayStaySoldOut = staySoldOut,

                    promotions = promotions,
                    favors = tags,
                    eventId = eventId,
                    categoryId = meta?.category.toStringOrNull(),
                    discountType = "basic"
                )
            } else {
                // Non-motel sellers get only the stay block under the plain stay names, plus
                // rentTime.
                YL_AS.YL_AS_3(
                    index = index,
                    id = id,
                    grade = grade,
                    sellerName = sellerName,
                    reviewRating = reviewRating,
                    reviewReviewCount = reviewReviewCount,
                    sellerAddress = sellerAddressWithTraffic,
                    gtmBadge = gtmBadgeData,
                    promotionBadge = promotionBadgeData,
                    isFreeCancel = isFreeCancelData,

                    // 숙박
                    stayDiscountInfo = stayDiscountInfo,
                    stayDiscountRate = stayDiscountRate,
                    stayStrikePrice = stayStrikePrice,
                    stayDiscountPrice = stayDiscountPrice,
                    stayCheckIOTime = stayCheckFinalIOTime,
                    stayApplyCouponData = stayApplyCouponData,
                    staySoldOut = staySoldOut,

                    rentTime = rentTime,

                    promotions = promotions,
                    favors = tags,
                    eventId = eventId,
                    categoryId = meta?.category.toStringOrNull(),
                    discountType = "basic"
                )
            }
        }
        TagTrigger.YL_AS_4 -> {
            // Here eventId and categoryId are filled from opposite variables, but both hold the
            // category id string, so the values sent are the same as in YL_AS_3.
            return if (meta?.category == CategoryConst.MOTEL.categoryId) {
                YL_AS.YL_AS_4(
                    index = index,
                    id = id,
                    grade = grade,
                    sellerName = sellerName,
                    reviewRating = reviewRating,
                    reviewReviewCount = reviewReviewCount,
                    sellerAddress = sellerAddressWithTraffic,
                    gtmBadge = gtmBadgeData,
                    promotionBadge = promotionBadgeData,
                    isFreeCancel = isFreeCancelData,

                    // 대실
                    rentDiscountInfo = rentDiscountInfo,
                    rentDiscountRate = rentDiscountRate,
                    rentStrikePrice = rentStrikePrice,
                    rentDiscountPrice = rentDiscountPrice,
                    rentTypeName = rentTypeName,
                    rentTime = rentTime,
                    rentCheckIOTime = rentCheckFinalIOTime,

                    rentApplyCouponData = rentApplyCouponData,
                    rentSoldOutData = rentSoldOut,

                    // 숙박
                    stayStayDiscountInfo = stayDiscountInfo,
                    stayStayDiscountRate = stayDiscountRate,
                    stayStayStrikePrice = stayStrikePrice,
                    stayStayDiscountPrice = stayDiscountPrice,
                    stayStayName = stayTypeName,
                    stayStayCheckIOTime = stayCheckFinalIOTime,
                    stayStayApplyCouponData = stayApplyCouponData,
                    stayStaySoldOut = staySoldOut,

                    promotions = promotions,
                    favors = tags,
                    eventId = meta?.category.toStringOrNull(),
                    categoryId = eventId,
                    discountType = "basic"
                )
            } else {
                YL_AS.YL_AS_4(
                    index = index,
                    id = id,
                    grade = grade,
                    sellerName = sellerName,
                    reviewRating = reviewRating,
                    reviewReviewCount = reviewReviewCount,
                    sellerAddress = sellerAddressWithTraffic,
                    gtmBadge = gtmBadgeData,
                    promotionBadge = promotionBadgeData,
                    isFreeCancel = isFreeCancelData,

                    // 숙박
                    stayDiscountInfo = stayDiscountInfo,
                    stayDiscountRate = stayDiscountRate,
                    stayStrikePrice = stayStrikePrice,
                    stayDiscountPrice = stayDiscountPrice,
                    stayCheckIOTime = stayCheckFinalIOTime,
                    stayApplyCouponData = stayApplyCouponData,
                    staySoldOut = staySoldOut,

                    rentTime = rentTime,

                    promotions = promotions,
                    favors = tags,
                    eventId = meta?.category.toStringOrNull(),
                    categoryId = eventId,
                    discountType = "basic"
                )
            }
        }
        // This trigger, like the three after it, carries only the index, id, seller name and
        // category-based event id.
        TagTrigger.YL_AS_8 -> {
            return YL_AS.YL_AS_8(
                index = index,
                id = id,
                sellerName = sellerName,
                eventId = eventId
            )
        }
        TagTrigger.YL_AS_9 -> {
            return YL_AS.YL_AS_9(
                index = index,
                id = id,
                sellerName = sellerName,
                eventId = eventId
            )
        }

        TagTrigger.YL_AS_15 -> {
            return YL_AS.YL_AS_15(
                index = index,
                id = id,
                sellerName = sellerName,
                eventId = eventId
            )
        }
        TagTrigger.YL_AS_16 -> {
            return YL_AS.YL_AS_16(
                index = index,
                id = id,
                sellerName = sellerName,
                eventId = eventId
            )
        }

        else -> {
            // Triggers not handled above produce no event.
            return null
        }
    }
}

/**
 * Builds a YL_AS_13 or YL_AS_14 event for promotion lists and returns null for any other trigger.
 * Both branches map the same values. For a motel seller the stay fields are dropped and the rent
 * and stayRent fields are filled; for any other seller it is the reverse.
 */
fun SellerCardsResponse.Item.Place.convertPromotionGtmData(code: TagTrigger): YL_AS? {
    val id = meta?.id.toStringOrNull()
    val category = meta?.category.toStringOrNull()
    val index = index.toStringOrNull()
    val sellerName = meta?.name
    val group = SellerCardsResponse.Item.Group.Type.getValueByType(meta?.group)
    val advertiseType = meta?.advertiseType?.name
    val grade = meta?.grade.toStringOrNull()
    // The rating is sent only when the count is non-null and non-zero. A rate of 4.5 with a count
    // of 12 gives "4.5", and the same rate with a count of 0 gives null.
    val reviewRating = meta?.review?.rate.takeIf { meta?.review?.count != null && meta?.review?.count != 0 }?.toString()
    // A missing count is sent as "0", never null.
    val reviewReviewCount = meta?.review?.count.toStringOrNull() ?: "0"
    val sellerAddressWithTraffic = run {
        val separator = if ((meta?.address?.location.isNullOrBlank().not() && meta?.address?.traffic.isNullOrBlank().not()).not()) "" else " · "
        meta?.address?.address ?: ( (meta?.address?.location ?: "") + separator + (meta?.address?.traffic ?: "")).takeIfNotBlank()
    }
    // any() with an Elvis fallback gives false for a missing list, so the value is always "TRUE"
    // or "FALSE".
    val isNew = meta?.badges?.any { it.code == Badge.Code.New } ?: false
    // Blank joins become null. This includes a list whose badges all have null texts and therefore
    // joins to separators only.
    val promotionBadgeData = meta?.promotionBadges?.joinToString(separator = "^") { it.text ?: "" }?.takeIf { it.isNotBlank() }
    val isFreeCancelData = meta?.freeCancel?.text
    val gtmBadgeData = isNew.toString().uppercase()
    val promotions = promotions?.joinToString(separator = "|") { it.title ?: "" }?.ifEmpty { null }
    // Blank or null favorite names are dropped before the "^" join, and a blank result becomes
    // null.
    val favors = favorites?.mapNotNull { it.name?.takeIf { it.isNotBlank() } }?.joinToString(separator = "^")?.takeIf { it.isNotBlank() }


    // The stay rate and room type name are suppressed for YDS cards by nulling the receiver before
    // the chain.
    val stayDiscountRate = if (isYds().not()) { this }else { null }?.room?.stay?.price?.discountRate
    val stayTypeName = if (isYds().not()) { this }else { null }?.room?.stay?.name
    // Missing strike and discount prices are sent as "0" instead of null.
    val stayStrikePrice = room?.stay?.price?.strikePrice.toStringOrNull() ?: "0"
    val stayDiscountPrice = room?.stay?.price?.discountPrice.toStringOrNull() ?: "0"
    val stayDiscountInfo = room?.stay?.label?.remain
    // Both schedules in this event put the room title in front of check-in/out and become null
    // when the result is blank.
    val stayCheckIOTime = (room?.stay?.title ?: "") + " "  + (room?.stay?.label?.checkInOut ?: "")
    val stayCheckFinalIOTime = stayCheckIOTime.ifBlank { null  }
    val staySoldOut = room?.stay?.soldOut?.text

    val rentDiscountRate = if (isYds().not()) { this }else { null }?.room?.rent?.price?.discountRate
    val rentTypeName = if (isYds().not()) { this }else { null }?.room?.rent?.name
    val rentStrikePrice = room?.rent?.price?.strikePrice.toStringOrNull() ?: "0"
    val rentDiscountPrice = room?.rent?.price?.discountPrice.toStringOrNull() ?: "0"
    val rentDiscountInfo = room?.rent?.label?.remain
    val rentCheckIOTime = (room?.rent?.title ?: "") + " " + (room?.rent?.label?.checkInOut ?: "")
    val rentCheckFinalIOTime = rentCheckIOTime.ifBlank { null  }
    val rentSoldOut = room?.rent?.soldOut?.text
    val rentTime = meta?.maxRentTime

    // Keeps the value only for motel sellers
    fun String?.isMotelCategory(): String? =
        if (meta?.category == CategoryConst.MOTEL.categoryId) this else null

    // Drops the value for motel sellers
    fun String?.isNotMotelCategory(): String? =
        if (meta?.category == CategoryConst.MOTEL.categoryId) null else this

    return when(code) {
        // The same id fills both sellerId and id. The category string fills eventId.
        TagTrigger.YL_AS_13 -> {
            YL_AS.YL_AS_13(
                sellerId = id,
                eventId = category,
                index = index,
                id = id,
                sellerName = sellerName,
                type = group,
                advertisingSettingType = advertiseType,
                grade = grade,
                reviewRating = reviewRating,
                reviewReviewCount = reviewReviewCount,
                sellerAddress = sellerAddressWithTraffic,
                gtmBadge = gtmBadgeData,
                promotionBadge = promotionBadgeData,
                isFreeCancel = isFreeCancelData,
                stayDiscountRate = stayDiscountRate.isNotMotelCategory(),
                stayStrikePrice = stayStrikePrice.isNotMotelCategory(),
                stayDiscountPrice = stayDiscountPrice.isNotMotelCategory(),
                stayDiscountInfo = stayDiscountInfo.isNotMotelCategory(),
                stayCheckIOTime = stayCheckFinalIOTime.isNotMotelCategory(),
                stayApplyCouponData = staySoldOut.isNotMotelCategory(),
                rentDiscountRate = rentDiscountRate.isMotelCategory(),
                rentTypeName = rentTypeName.isMotelCategory(),
                rentStrikePrice = rentStrikePrice.isMotelCategory(),
                rentDiscountPrice = rentDiscountPrice.isMotelCategory(),
                rentDiscountInfo = rentDiscountInfo.isMotelCategory(),
                rentCheckIOTime = rentCheckFinalIOTime.isMotelCategory(),
                rentApplyCouponData = rentSoldOut.isMotelCategory(),
                rentTime = rentTime.isMotelCategory(),
                stayRentDiscountRate = stayDiscountRate.isMotelCategory(),
                stayRentTypeName = stayTypeName.isMotelCategory(),
                stayRentStrikePrice = stayStrikePrice.isMotelCategory(),
                stayRentDiscountPrice = stayDiscountPrice.isMotelCategory(),
                stayRentDiscountInfo = stayDiscountInfo.isMotelCategory(),
                stayRentCheckIOTime = stayCheckFinalIOTime.isMotelCategory(),
                stayRentApplyCoupunData = staySoldOut.isMotelCategory(),
                promotion = promotions,
                promotionDetails = favors,
            )
        }
        // Same field mapping as the YL_AS_13 branch, so changes have to be made in both.
        TagTrigger.YL_AS_14 -> {
            YL_AS.YL_AS_14(
                sellerId = id,
                eventId = category,
                index = index,
                id = id,
                sellerName = sellerName,
                type = group,
                advertisingSettingType = advertiseType,
                grade = grade,
                reviewRating = reviewRating,
                reviewReviewCount = reviewReviewCount,
                sellerAddress = sellerAddressWithTraffic,
                gtmBadge = gtmBadgeData,
                promotionBadge = promotionBadgeData,
                isFreeCancel = isFreeCancelData,
                stayDiscountRate = stayDiscountRate.isNotMotelCategory(),
                stayStrikePrice = stayStrikePrice.isNotMotelCategory(),
                stayDiscountPrice = stayDiscountPrice.isNotMotelCategory(),
                stayDiscountInfo = stayDiscountInfo.isNotMotelCategory(),
                stayCheckIOTime = stayCheckFinalIOTime.isNotMotelCategory(),
                stayApplyCouponData = staySoldOut.isNotMotelCategory(),
                rentDiscountRate = rentDiscountRate.isMotelCategory(),
                rentTypeName = rentTypeName.isMotelCategory(),
                rentStrikePrice = rentStrikePrice.isMotelCategory(),
                rentDiscountPrice = rentDiscountPrice.isMotelCategory(),
                rentDiscountInfo = rentDiscountInfo.isMotelCategory(),
                rentCheckIOTime = rentCheckFinalIOTime.isMotelCategory(),
                rentApplyCouponData = rentSoldOut.isMotelCategory(),
                rentTime = rentTime.isMotelCategory(),
                stayRentDiscountRate = stayDiscountRate.isMotelCategory(),
                stayRentTypeName = stayTypeName.isMotelCategory(),
                stayRentStrikePrice = stayStrikePrice.isMotelCategory(),
                stayRentDiscountPrice = stayDiscountPrice.isMotelCategory(),
                stayRentDiscountInfo = stayDiscountInfo.isMotelCategory(),
                stayRentCheckIOTime = stayCheckFinalIOTime.isMotelCategory(),
                stayRentApplyCoupunData = staySoldOut.isMotelCategory(),
                promotion = promotions,
                promotionDetails = favors,
            )
        }
        else -> null
    }
}

/**
 * Builds the report structure for one place. It takes identity, location, grade and review values
 * directly from meta, splits each room's badges into elite and non-elite text, and picks
 * promotions by title text. isFavor is passed through unchanged.
 */
fun SellerCardsResponse.Item.Place.convertReportData(isFavor: Boolean = false): SellerCardReportData {
    // A Text promotion yields its text, and a Badge promotion yields its badge texts joined with "
    // ・  ". Any other or null type yields null.
    fun getPromotion(data: Promotion.Content): String? {
        return when(data.type)  {
            Promotion.Type.Text -> {
                data.text
            }
            Promotion.Type.Badge -> {
                data.badges?.mapNotNull { it.text }?.joinToString("  ・  ")
            }
            else -> {
                null
            }
        }
    }

    val memberId = meta?.id
    val categoryId = meta?.category
    val location = SellerCardReportData.Location(
        lat = meta?.location?.latitude,
        lon = meta?.location?.longitude
    )
    val sellerName = meta?.name
    // Built only for a non-empty emblem list. Null ids are skipped, so ids 3, null and 7 give
    // "3,7".
    val emblem = emblems?.takeIf { it.isNotEmpty() }?.let { emblemList ->
        SellerCardReportData.Emblem(
            type = emblemList.mapNotNull { it.id }.joinToString(",")
        )
    }
    // Badge texts joined with commas, with null texts dropped.
    val gtmBadgeData = meta?.badges?.mapNotNull { it.text }?.joinToString(",")
    val address = meta?.address?.address
    val distance = meta?.address?.distance
    // Always created, even when both gradeCode and grade are null.
    val grade = SellerCardReportData.Grade(
        id = meta?.gradeCode,
        title = meta?.grade
    )

    // A missing flag is reported as false.
    val isBlack = meta?.isBlack ?: false
    // True when either room block is marked elite. A null room or null flags count as false.
    val isElite = room?.rent?.elite == true || room?.stay?.elite == true
    // False only when both the stay and rent soldOut objects are present. A missing stay soldOut
    // gives true, a stay soldOut with no rent soldOut gives true, and a null room gives true.
    val isReservation = if (room?.stay?.soldOut != null) room?.rent?.soldOut == null else true
    val reviewRating = meta?.review?.rate
    val reviewReviewCount = meta?.review?.count
    // Elite badge texts per room are joined with ", ". A missing room or badge list leaves the
    // wrapped text null, but the wrappers are always created.
    val eliteInfoRentBadges = SellerCardReportData.EliteInfo(badgeInfo = SellerCardReportData.BadgeInfo(room?.rent?.badges?.filter{ it.code.isEliteBadge() }?.mapNotNull { it.text }?.joinToString(", ")))
    val eliteInfoStayBadges = SellerCardReportData.EliteInfo(badgeInfo = SellerCardReportData.BadgeInfo(room?.stay?.badges?.filter{ it.code.isEliteBadge() }?.mapNotNull { it.text }?.joinToString(", ")))
    // The complement of the elite filter: non-elite badge texts of the rent room joined with ", ".
    val notEliteInfoRentDetails = SellerCardReportData.BadgeInfo(room?.rent?.badges?.filter{ !it.code.isEliteBadge() }?.mapNotNull { it.text }?.joinToString(", "))
    val notEliteInfoRentPrice = room?.rent?.price?.strikePrice
    val notEliteInfoRentFinalPrice = room?.rent?.price?.discountPrice
    val notEliteInfoRentTypeId = room?.rent?.id
    val notEliteInfoRentTypeName = room?.rent?.name
    // Option and check-in/out are joined with a space after nulls are removed. Option "4h" with a
    // null check-in/out gives "4h", and a label with both null gives an empty string.
    val notEliteInfoRentCheckInOut = room?.rent?.label?.let { label ->
        listOf(label.option, label.checkInOut)
            .filter { it != null }
            .joinToString(" ")
    }
    val notEliteInfoStayDetails = SellerCardReportData.BadgeInfo(room?.stay?.badges?.filter{ !it.code.isEliteBadge() }?.mapNotNull { it.text }?.joinToString(", "))
    val notEliteInfoStayPrice = room?.stay?.price?.strikePrice
    val notEliteInfoStayFinalPrice = room?.stay?.price?.discountPrice
    val notEliteInfoStayTypeId = room?.stay?.id
    val notEliteInfoStayTypeName = room?.stay?.name
    val notEliteInfoStayCheckInOut = room?.stay?.label?.let { label ->
        listOf(label.option, label.checkInOut).filter {
            it != null
        }.joinToString(" ")
    }
    // strikePrice takes the room's strike price and listPrice takes its discount price.
    val rentInfo = SellerCardReportData.Info(
        badgeInfo = notEliteInfoRentDetails,
        strikePrice = notEliteInfoRentPrice,
        spaceId = notEliteInfoRentTypeId,
        spaceName = notEliteInfoRentTypeName,
        label = notEliteInfoRentCheckInOut,
        listPrice = notEliteInfoRentFinalPrice
    )
    val stayInfo = SellerCardReportData.Info(
        badgeInfo = notEliteInfoStayDetails,
        strikePrice = notEliteInfoStayPrice,
        spaceId = notEliteInfoStayTypeId,
        spaceName = notEliteInfoStayTypeName,
        label = notEliteInfoStayCheckInOut,
        listPrice = notEliteInfoStayFinalPrice
    )
    // Each slot takes the first promotion whose title contains the given marker text, matched as a
    // substring. A promotion with no content, or with no match, leaves the slot null.
    val notElitePromotionBasic = promotions?.firstOrNull { it.title?.contains("특가")  == true }?.content?.let { c -> getPromotion(c) }
    val notElitePromotionPage = promotions?.firstOrNull { it.title?.contains("페이백")  == true }?.content?.let { c -> getPromotion(c) }
    val notElitePromotionEvent = promotions?.firstOrNull { it.title?.contains("이벤트")  == true }?.content?.let { c -> getPromotion(c) }
    // Favorite names joined with commas, with null names dropped.
    val notElitePromotionSellerDetails = favorites?.mapNotNull { it.name }?.joinToString(",")
    val notElitePromotion = SellerCardReportData.Promotion(
        deal = notElitePromotionBasic,
        payback = notElitePromotionPage,
        event = notElitePromotionEvent,
        taste = notElitePromotionSellerDetails
    )

    // adcno receives the category id, and isSale receives the availability result computed above.
    return SellerCardReportData(
        placeId = memberId,
        adcno = categoryId,
        location = location,
        title = sellerName,
        emblemList = emblem,
        badge = gtmBadgeData,
        listAddress = address,
        distance = distance,
        grade = grade,
        isBlack = isBlack,
        isElite = isElite,
        isFavor = isFavor,
        isSale = isReservation,
        rate = reviewRating,
        reviewCount = reviewReviewCount,
        eliteRentInfo = eliteInfoRentBadges,
        eliteStayInfo = eliteInfoStayBadges,
        rentInfo = rentInfo,
        stayInfo = stayInfo,
        promotion = notElitePromotion,
    )
}

/**
 * True only for the NormalC, PanoramaBasic and PanoramaCollage thumbnail codes. A missing meta,
 * thumbnail or code gives false.
 */
fun SellerCardsResponse.Item.Place.isYds(): Boolean {
    return when(this.meta?.thumbnail?.code) {
        SellerCardsResponse.Item.Place.Meta.Thumbnail.Code.NormalC -> true
        SellerCardsResponse.Item.Place.Meta.Thumbnail.Code.PanoramaBasic -> true
        SellerCardsResponse.Item.Place.Meta.Thumbnail.Code.PanoramaCollage -> true
        else -> false
    }
}

/**
 * Runs the block only for a non-null, non-YDS place and returns its result. For a null receiver or
 * a YDS card it returns null without calling the block.
 */
fun <T> SellerCardsResponse.Item.Place?.takeIfNotYDS(block: (SellerCardsResponse.Item.Place) -> T): T? {
    return this?.takeIf { !it.isYds() }?.let { block(it) }
}

/**
 * Turns promotion badges into card tags in their original order. Discount codes become blue text
 * tags, membership discount codes become logo tags, and any other code is skipped.
 */
private fun SellerCardsResponse.Item.Place.convertYDSPromotionBadges(): List<YDSSellerCardInfoGroupUiData.YDSSellerCardInfoTag> {
    val compositions = mutableListOf<YDSSellerCardInfoGroupUiData.YDSSellerCardInfoTag>()
    this.meta?.promotionBadges?.forEach { badge ->
        when (badge.code) {
            // Each of these discount codes becomes a blue tag. A null text shows as an empty
            // string.
            Badge.Code.Payback,
            Badge.Code.TimeDiscount,
            Badge.Code.PreBookingDiscount,
            Badge.Code.FlashDiscount,
            Badge.Code.ConsecutiveDiscount,
            Badge.Code.SingleDiscount -> compositions.add(
                YDSSellerCardInfoGroupUiData.YDSSellerCardInfoTag.Tag(
                    tagText = badge.text ?: "",
                    tagColor = TagColor.Blue
                )
            )

            Badge.Code.B2BDiscount,
            Badge.Code.ElitePlusDiscount,
            Badge.Code.EliteDiscount -> {
                // A badge whose membership grade does not map to a logo type is skipped.
                // return@forEach moves on to the next badge, not out of the function.
                val logotype = badge.membershipGrade?.toMembershipLogoType() ?: return@forEach
                compositions.add(YDSSellerCardInfoGroupUiData.YDSSellerCardInfoTag.LogoTag(
                    logoType = logotype,
                    text = badge.text ?: ""
                ))
            }

            else -> { }
        }
    }
    return compositions
}

/**
 * The three YDS codes map one to one. Every other code falls back to PANORAMA_BASIC.
 */
fun SellerCardsResponse.Item.Place.Meta.Thumbnail.Code.convertYDSCode(): YDSSellerCardThumbnailCode {
    return when (this) {
        SellerCardsResponse.Item.Place.Meta.Thumbnail.Code.NormalC -> YDSSellerCardThumbnailCode.NORMAL_C
        SellerCardsResponse.Item.Place.Meta.Thumbnail.Code.PanoramaBasic -> YDSSellerCardThumbnailCode.PANORAMA_BASIC
        SellerCardsResponse.Item.Place.Meta.Thumbnail.Code.PanoramaCollage -> YDSSellerCardThumbnailCode.PANORAMA_COLLAGE
        else -> YDSSellerCardThumbnailCode.PANORAMA_BASIC
    }
}

/**
 * Builds the price UI data for one room block. isShowRoomType and isPanorama come from the caller
 * and are passed through unchanged.
 */
private fun convertYDSPrice(room: RoomItem?, isShowRoomType: Boolean, isPanorama: Boolean): YDSSellerCardPriceUiData {
    // A missing room yields the default price data, so the card still gets an object.
    if (room == null) return YDSSellerCardPriceUiData()
    // A room counts as sold out when no non-empty discount price can be shown, or when its soldOut
    // block says sold out. A room with no price at all is therefore sold out.
    val soldOut = room.price?.takeIf { it.isDiscountPrice() }?.getPrice().isNullOrEmpty() || (room.soldOut?.isSoldOut() == true)
    // The arguments are positional and must follow the constructor's order. Most display flags
    // also require that the room is not sold out, so a sold-out room hides its strike price,
    // continuous text and discount rate.
    return YDSSellerCardPriceUiData(
        room.price?.takeIf { it.isShowStrikePrice() }?.getOriginPrice() ?: "",
        room.soldOut?.walk ?: "",
        room.price?.takeIf { it.isDiscountPrice() }?.getPrice() ?: "",
        room.soldOut?.text ?: ResourceContext.getString(R.string.room_another_day_check),
        room.price?.continuousText ?: "",
        room.label?.remain ?: "",
        soldOut,
        (room.price?.strikePrice?.toDouble() != null) && !soldOut,
        soldOut && room.soldOut?.isWalk() == true,
        room.price?.strikePrice != null && !soldOut,
        isShowRoomType,
        (room.price?.continuousText?.isBlank() == false) && !soldOut,
        room.coupon != null,
        room.label?.checkInOut ?: "",
        room.title ?: "",
        isPanorama,
        room.price?.discountRate ?: "",
        room.label?.serviceFee ?: "",
        !room.price?.discountRate.isNullOrBlank() && !soldOut
    )
}

/**
 * Builds the full YDS card UI data from the place. It maps the thumbnail code, derives the
 * sub-title, review, title, location and info groups, and builds the rent and stay prices with
 * convertYDSPrice. For an autocomplete item the index is replaced by 0 and the fourth flag is
 * false.
 */
fun SellerCardsResponse.Item.Place.convertYDSUiData(isAutoCompleteItem: Boolean = false): YDSSellerCardUiData {
    // A place without a thumbnail code gets the PANORAMA_BASIC layout.
    val code = this.meta?.thumbnail?.code?.convertYDSCode() ?: YDSSellerCardThumbnailCode.PANORAMA_BASIC
    // A sub-title is shown only for the Top group with a non-blank sub-title. Its presence also
    // sets hasHighlightTag in the image container.
    val sellerCardSubTitle = if (
        this.meta?.group == SellerCardsResponse.Item.Group.Type.Top
        && this.meta?.subTitle?.isNotBlank() == true
    ) { this.meta?.subTitle ?: "" } else { "" }

    // The motel check here controls the rent price and the room-type display flag.
    val isMotel = this.meta?.category == CategoryConst.MOTEL.categoryId

    val imageUiData = YDSSellerCardImageContainerUiData(
        imgPaths = meta?.images?.toPersistentList() ?: persistentListOf(),
        thumbnailImage = meta?.thumbnailImage ?: "",
        hasHighlightTag = sellerCardSubTitle.isNotBlank(),
        code = code,
        secondImage = meta?.otherImage?.secondImage ?: "",
        thirdImage = meta?.otherImage?.thirdImage ?: ""
    )

    // Any layout other than NORMAL_C gets the large review style.
    val reviewInfoUiData = YDSSellerCardReviewInfoUiData(
        isShowRate = (meta?.review?.count ?: 0) > 0,
        rate = StringUtil.changeRatingByPolicy(meta?.review?.rate ?: 0.0),
        count = meta?.review?.count ?: 0,
        type = if (code != YDSSellerCardThumbnailCode.NORMAL_C) {
            YDSSellerCardReviewInfoUiData.ReviewInfoType.Large
        } else {
            YDSSellerCardReviewInfoUiData.ReviewInfoType.Small
        }
    )

    // newText starts with " · " only when a grade is shown in front of it; for example grade
    // "Hotel" with a NEW badge reads as "Hotel" then " · NEW".
    val titleUiData = YDSSellerCardTitleUiData(
        category = meta?.grade ?: "",
        newText = if (meta?.grade?.isNotBlank() == true) {
            " · NEW"
        } else {
            "NEW"
        },
        title = run {
            val name = meta?.name ?: ""
            name.getCUnitText()
        },
        isShowNew = meta?.badges?.find { it.code == Badge.Code.New  } != null
    )

    val locationGroupUiData = YDSSellerCardLocationGroupUiData(
        distance = meta?.address?.distance ?: "",
        location = meta?.address?.location ?: "",
        traffic = meta?.address?.traffic ?: ""
    )

    val infoGroupUiData = YDSSellerCardInfoGroupUiData(
        tags = this.convertYDSPromotionBadges().toPersistentList(),
        isFreeCancel = meta?.freeCancel?.freeCancel == true,
        freeCancelText = meta?.freeCancel?.text ?: "",
        maxRentTime = meta?.maxRentTime ?: "",
        isMotel = isMotel
    )

    // Only the first promotion's content text is shown. It falls back to an empty string.
    val premiumPrize = promotions?.firstOrNull()?.content?.text ?: ""

    // The panorama flag is true for every layout except NORMAL_C. Both room blocks use the same
    // flags.
    val rentPrizeUiData = convertYDSPrice(room?.rent, isMotel, code != YDSSellerCardThumbnailCode.NORMAL_C)

    val stayPrizeUiData = convertYDSPrice(room?.stay, isMotel, code != YDSSellerCardThumbnailCode.NORMAL_C)

    // Rent prices are shown only for motels that have a rent block, while stay prices are shown
    // whenever a stay block exists.
    return YDSSellerCardUiData (
        code,
        if (isAutoCompleteItem) 0 else this.index,
        this.meta?.thumbnail?.imageRatio ?: "5:3",
        !isAutoCompleteItem,
        imageUiData,
        reviewInfoUiData,
        sellerCardSubTitle,
        emblems?.map { it.image ?: "" }?.toPersistentList() ?: persistentListOf(),
        titleUiData,
        locationGroupUiData,
        infoGroupUiData,
        premiumPrize,
        isShowRentPrice = isMotel && room?.rent != null,
        isShowStayPrice = room?.stay != null,
        rentPriceUiData = rentPrizeUiData,
        stayPriceUiData = stayPrizeUiData
    )
}

/**
 * Same build as convertYDSUiData, with these differences: the fallback layout is NORMAL_C, the
 * review style is always XSmall, the image ratio is fixed at "2:3", and no premium-prize argument
 * is passed.
 */
fun SellerCardsResponse.Item.Place.convertNearbyMapYDSUiData(isAutoCompleteItem: Boolean = false): YDSSellerCardUiData {
    // A place without a thumbnail code gets the NORMAL_C layout here, unlike the PANORAMA_BASIC
    // fallback of the list card.
    val code = this.meta?.thumbnail?.code?.convertYDSCode() ?: YDSSellerCardThumbnailCode.NORMAL_C
    val sellerCardSubTitle = if (
        this.meta?.group == SellerCardsResponse.Item.Group.Type.Top
        && this.meta?.subTitle?.isNotBlank() == true
    ) { this.meta?.subTitle ?: "" } else { "" }

    val isMotel = this.meta?.category == CategoryConst.MOTEL.categoryId

    val imageUiData = YDSSellerCardImageContainerUiData(
        imgPaths = meta?.images?.toPersistentList() ?: persistentListOf(),
        thumbnailImage = meta?.thumbnailImage ?: "",
        hasHighlightTag = sellerCardSubTitle.isNotBlank(),
        code = code,
        secondImage = meta?.otherImage?.secondImage ?: "",
        thirdImage = meta?.otherImage?.thirdImage ?: ""
    )

    // The review style is always XSmall, whatever the layout.
    val reviewInfoUiData = YDSSellerCardReviewInfoUiData(
        isShowRate = (meta?.review?.count ?: 0) > 0,
        rate = StringUtil.changeRatingByPolicy(meta?.review?.rate ?: 0.0),
        count = meta?.review?.count ?: 0,
        type = YDSSellerCardReviewInfoUiData.ReviewInfoType.XSmall
    )

    val titleUiData = YDSSellerCardTitleUiData(
        category = meta?.grade ?: "",
        newText = if (meta?.grade?.isNotBlank() == true) {
            " · NEW"
        } else {
            "NEW"
        },
        title = run {
            val name = meta?.name ?: ""
            name.getCUnitText()
        },
        isShowNew = meta?.badges?.find { it.code == Badge.Code.New  } != null
    )

    val locationGroupUiData = YDSSellerCardLocationGroupUiData(
        distance = meta?.address?.distance ?: "",
        location = meta?.address?.location ?: "",
        traffic = meta?.address?.traffic ?: ""
    )

    val infoGroupUiData = YDSSellerCardInfoGroupUiData(
        tags = this.convertYDSPromotionBadges().toPersistentList(),
        isFreeCancel = meta?.freeCancel?.freeCancel == true,
        freeCancelText = meta?.freeCancel?.text ?: "",
        maxRentTime = meta?.maxRentTime ?: "",
        isMotel = isMotel
    )

    // With the NORMAL_C fallback, a place without a thumbnail code gets isPanorama false for both
    // prices.
    val rentPrizeUiData = convertYDSPrice(room?.rent, isMotel, code != YDSSellerCardThumbnailCode.NORMAL_C)

    val stayPrizeUiData = convertYDSPrice(room?.stay, isMotel, code != YDSSellerCardThumbnailCode.NORMAL_C)

    // The ratio ignores the thumbnail's own value. The premium prize is left out, and the named
    // arguments take over after the info group.
    return YDSSellerCardUiData (
        code,
        if (isAutoCompleteItem) 0 else this.index,
        "2:3",
        !isAutoCompleteItem,
        imageUiData,
        reviewInfoUiData,
        sellerCardSubTitle,
        emblems?.map { it.image ?: "" }?.toPersistentList() ?: persistentListOf(),
        titleUiData,
        locationGroupUiData,
        infoGroupUiData,
        isShowRentPrice = isMotel && room?.rent != null,
        isShowStayPrice = room?.stay != null,
        rentPriceUiData = rentPrizeUiData,
        stayPriceUiData = stayPrizeUiData
    )
}
