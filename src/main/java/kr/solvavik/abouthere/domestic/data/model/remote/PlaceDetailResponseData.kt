/*
 * Holds Gson-mapped, Serializable models for a place-detail response and flattens a Room into
 * DomesticPlaceDetailReportData. convertReportDetailData builds the rent and stay blocks the same
 * way: badge texts with elite codes removed, joined into one string, then the two prices, then a
 * label string from convertReportData. It fills five promotion strings by running convertData with
 * a title fragment, and convertData renders the matched content through getPromotion. Meta.type
 * turns the black flag and category id into a TYPE. Nested types carry @Keep and mirror the JSON
 * shape, so almost every field is nullable.
 */
package kr.solvavik.abouthere.domestic.data.model.remote

import kr.solvavik.abouthere.base.model.external.data.sellercard.Label
import kr.solvavik.abouthere.base.model.external.data.sellercard.Promotion
import kr.solvavik.abouthere.base.model.external.data.sellercard.Room
import kr.solvavik.abouthere.base.model.external.data.sellercard.isEliteBadge
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import kr.solvavik.abouthere.base.consts.CategoryConst
import kr.solvavik.abouthere.base.model.external.data.ThemeItem
import kr.solvavik.abouthere.base.model.external.data.sellercard.Badge
import kr.solvavik.abouthere.base.model.external.data.sellercard.Empty
import kr.solvavik.abouthere.base.model.external.response.Hackle
import kr.solvavik.abouthere.base.remote.model.response.data.Membership
import kr.solvavik.abouthere.base.remote.model.response.data.ParagraphsInfo
import kr.solvavik.abouthere.base.remote.model.response.data.PaymentBenefits
import kr.solvavik.abouthere.base.remote.model.response.data.RecommendBlack
import kr.solvavik.abouthere.base.remote.model.response.data.SpecialDay
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.ui.util.StringUtil

/**
 * A null rent or stay makes every field of that Info null, and BadgeInfo then wraps a null string.
 * For example, rent badges with texts "A", "B" and "C", where B's code passes isEliteBadge, give
 * the badge string "A, C".
 */
fun Room.convertReportDetailData(): DomesticPlaceDetailReportData {
    return DomesticPlaceDetailReportData(
        spaceId = this.id,
        spaceName = this.name,
        isElite = this.elite,
        rentInfo = DomesticPlaceDetailReportData.Info(
            badgeInfo = DomesticPlaceDetailReportData.BadgeInfo(this.rent?.badges?.filter {
                // The safe calls keep a null badges list as null instead of turning it into a
                // joined string. The stay block below repeats this filtering.
                !it.code.isEliteBadge() }?.map { it.text }?.joinToString(", ")),
            strikePrice = this.rent?.price?.strikePrice,
            listPrice = this.rent?.price?.discountPrice,
            label = this.rent?.label?.convertReportData()
        ),
        stayInfo = DomesticPlaceDetailReportData.Info(
            badgeInfo = DomesticPlaceDetailReportData.BadgeInfo(this.stay?.badges?.filter {
                !it.code.isEliteBadge() }?.map { it.text }?.joinToString(", ")),
            strikePrice = this.stay?.price?.strikePrice,
            listPrice = this.stay?.price?.discountPrice,
            label = this.stay?.label?.convertReportData()
        ),
        promotion = DomesticPlaceDetailReportData.Promotion(
            info = this.promotions.convertData("객실정보"),
            event = this.promotions.convertData("이벤트"),
            option = this.promotions.convertData("패키지"),
            detail = this.promotions.convertData("추가정보"),
            payback = this.promotions.convertData("페이백")
        )
    )
}

/**
 * Returns null when the receiver list is null, when no title contains the fragment, or when the
 * matched promotion has no content. A null title never matches, because the comparison is against
 * true.
 */
private fun List<Promotion>?.convertData(title: String): String? {
    val content = this?.find {
        it.title?.contains(title) == true
    }?.content
    return content?.getPromotion()
}

/**
 * Text content returns its text unchanged. Badge content drops null badge texts and joins the rest
 * with "  ・  ". For example, texts "X", null and "Y" give "X  ・  Y". Any other type, or a null
 * type, gives null.
 */
private fun Promotion.Content.getPromotion(): String? {
    return when(this.type) {
        Promotion.Type.Text -> this.text
        Promotion.Type.Badge -> this.badges?.mapNotNull { it.text }?.joinToString(separator = "  ・  ")
        else -> null
    }
}

/**
 * Joins option and checkInOut with one space when both are present, for example option "A" and
 * checkInOut "B" give "A B". When only one is present, that value is returned alone. A null
 * receiver, or both fields null, returns null.
 */
private fun Label?.convertReportData(): String? {
    if (this?.option != null && this.checkInOut != null) {
        return "${this.option} ${this.checkInOut}"
    } else if (this?.option == null && this?.checkInOut != null) {
        return this.checkInOut
    } else if (this?.option != null && this.checkInOut == null) {
        return this.option
    }

    return null
}

/**
 * Every top-level field is nullable, so callers must handle a response where empty, link, item or
 * either hackle field is missing.
 */
@Keep
data class PlaceDetailResponseData(
    @SerializedName("empty")
   val empty: Empty?
    ,@SerializedName("link")
   val link: Link?
    ,@SerializedName("item")
    val item: Item?
    ,@SerializedName("hackle")
    val hackle: Hackle?
    ,@SerializedName("hackles")
    val hackles: List<Hackle>?
): Serializable {

    /**
     * Values are only produced by Meta.type. There is no JSON mapping for this enum.
     */
    @Keep
    enum class TYPE {
        MOTEL, HOTEL, BLACK
    }

    @Keep
    data class Image(
        @SerializedName("title") val title: String?,
        @SerializedName("image") val image: String?,
    ) : Serializable

    @Keep
    data class Emblem(
        @SerializedName("id") val id: Long?,
        @SerializedName("image") val image: String?,
    ) : Serializable

    /**
     * Groups the place's meta, policy, manager, text paragraphs, rooms and theme. The rooms list
     * is the input that convertReportDetailData works on, one Room at a time.
     */
    @Keep
    data class Item (

        @SerializedName("meta") val meta: Meta?,
        @SerializedName("policyInfo") val policyInfo: Policy?,
        @SerializedName("manager") val manager: Manager?,

        @SerializedName("benefit") val benefit: ParagraphsInfo?,
        @SerializedName("traffic") val traffic: ParagraphsInfo?,
        @SerializedName("details") val details: List<ParagraphsInfo>?,
        @SerializedName("emblems") val emblems: List<Emblem>?,
        @SerializedName("event") val event: ParagraphsInfo?,

        @SerializedName("rooms") val rooms: List<Room>?,
        @SerializedName("theme") val theme: Theme?,
        @SerializedName("black") val black: Black?,

        val braze: Braze?,
        @SerializedName("paymentBenefits") val paymentBenefits: PaymentBenefits?,

        @SerializedName("isAvailableSaleRooms") val isAvailableSaleRooms: Boolean?,
        @SerializedName("dissatisfiedMaxPerson") val dissatisfiedMaxPerson: Int?,
        @SerializedName("membership") val membership: Membership?,

    ): Serializable {

        /**
         * The JSON key "black" maps to isBlack and "bType" maps to isBType. address is a var, so
         * it can be replaced after parsing, while every other field is read-only.
         */
        @Keep
        data class Meta (
            @SerializedName("id") val id: Int?,
            @SerializedName("name") val name: String?,
            @SerializedName("tel") val tel: String?,
            @SerializedName("black") val isBlack: Boolean?,
            @SerializedName("bType") val isBType: Boolean?,
            @SerializedName("grade") val grade: String?,
            @SerializedName("gradeCode") val gradeCode: String?,
            @SerializedName("category") val category: Int?,
            @SerializedName("review") val review: Review?,
            @SerializedName("images") val images: List<Image>?,
            @SerializedName("titleBadge") val titleBadge: Badge?,
            @SerializedName("badges") val badges: List<Badge>?,
            @SerializedName("vrImages") val vrImages: List<Image>?,
            @SerializedName("additional") val additional: List<String>?,
            @SerializedName("keywords") val keywords: List<String>?,
            @SerializedName("address") var address: String?,
            @SerializedName("location") val location: Location?,
            @SerializedName("specialDay") val specialDay: SpecialDay?,
        ): Serializable {

            /**
             * Recomputed on every access. The black flag is checked first, so a black place with
             * the motel category id is BLACK. A category equal to MOTEL's id gives MOTEL. HOTEL's
             * id, any other id, or a null category all give HOTEL.
             */
            val type: TYPE
                get() = if (isBlack == true) {
                    TYPE.BLACK
                } else if (category == CategoryConst.MOTEL.categoryId) {
                    TYPE.MOTEL
                } else if (category == CategoryConst.HOTEL.categoryId) {
                    TYPE.HOTEL
                } else {
                    TYPE.HOTEL
                }

            @Keep
            data class Location(
                @SerializedName("thumbnail") val thumbnail: String?,
                @SerializedName("latitude") val latitude: Double?,
                @SerializedName("longitude") val longitude: Double?
            )  : Serializable {

                /**
                 * Each call builds a new android.location.Location. A missing latitude or
                 * longitude becomes 0.0, so absent coordinates cannot be told apart from real zero
                 * values in the result.
                 */
                fun toLocation() : android.location.Location {
                    val location = android.location.Location("")
                    location.latitude = latitude ?: 0.0
                    location.longitude = longitude ?: 0.0

                    return location
                }

            }

            @Keep
            data class Review (
                @SerializedName("rate") val rate: Double?,
                @SerializedName("count") val count: Int?,
                @SerializedName("writeable") val writeable: Boolean?,
            ) : Serializable {

                /**
                 * A null count is formatted as 0 through the building_review_count string
                 * resource. A null rate is passed to StringUtil.changeRatingByPolicy as 0.0.
                 */
                fun getReviewCount() = ResourceContext.getString(R.string.building_review_count, count ?: 0)
                fun getRateString() = StringUtil.changeRatingByPolicy(rate ?: 0.0)

            }
        }

        @Keep
        data class Manager (
            @SerializedName("name") val name: String?,
            @SerializedName("comment") val comment: String?,
            @SerializedName("image") val image: String?,
            @SerializedName("updatedAt") val updatedAt: org.joda.time.DateTime?)  : Serializable {

        }


        /**
         * The JSON key "details" maps to the property named detail.
         */
        @Keep
        data class Policy (

            @SerializedName("text") val text: String?,
            @SerializedName("badge") val badge: String?,
            @SerializedName("details") val detail: Detail?,

        ) : Serializable {
            @Keep
            data class Detail(
                @SerializedName("period") val period: Period?,
                @SerializedName("description") val description: Description?,
                @SerializedName("text") val text: String?
            ) : Serializable {
                /**
                 * dateList and data in Description are declared non-null, unlike the other fields
                 * here.
                 */
                @Keep
                data class Period(
                    @SerializedName("title") val title: String?,
                    @SerializedName("text") val text: String?,
                    @SerializedName("type") val type: Type?,
                    @SerializedName("dateList") val dateList: List<String>,
                ) : Serializable {
                    enum class Type {
                        @SerializedName("POLICY_PERIOD")
                        PolicyPeriod,
                        @SerializedName("POLICY_PERIOD_INDIVIDUAL")
                        PolicyPeriodIndividual
                    }
                }
                @Keep
                data class Description(
                    @SerializedName("title") val title: String?,
                    @SerializedName("data") val data: List<String>
                ) : Serializable
            }

        }

        @Keep
        data class Theme(
            @SerializedName("title") val title: String?,
            @SerializedName("items") val items: List<ThemeItem>?,
        )  : Serializable

        /**
         * Extra content for black places, which Meta.type reports as BLACK. It holds the
         * description, detail images, an Instagram block, an editor note URI and recommendations.
         */
        @Keep
        data class Black(
            @SerializedName("name") val name: String?,
            @SerializedName("description") val description: String?,
            @SerializedName("detailImages") val detailImages: List<Image>?,
            @SerializedName("instagram") val instagram: Instagram?,
            @SerializedName("editorNoteUri") val editorNoteUri: String?,
            @SerializedName("recommendBlack") val recommendBlack: RecommendBlack?
        )  : Serializable {
            @Keep
            data class Instagram(
                @SerializedName("title") val title: String?,
                @SerializedName("images") val images: List<Image>?,
                @SerializedName("hashTag") val hashTag: String?,
                @SerializedName("more") val more: String?
            )  : Serializable
        }

        /**
         * Area and subway entries are parsed as they arrive. Every id and name in them is
         * nullable.
         */
        @Keep
        data class Braze(
            @SerializedName("areas") val areas: List<Area>?,
            @SerializedName("subways") val subways: List<Subway>?
        )  : Serializable {

            @Keep
            data class Area(
                @SerializedName("id") val id: Int?,
                @SerializedName("name") val name: String? ,
                @SerializedName("subId") val subId: Int?,
                @SerializedName("subName") val subName: String?
            )  : Serializable
            @Keep
            data class Subway(
                @SerializedName("areaId") val areaId: Int?,
                @SerializedName("areaName") val areaName: String?,
                @SerializedName("stationId") val stationId: Int?,
                @SerializedName("stationLineId") val stationLineId: Int?,
                @SerializedName("stationName") val stationName: String?,
                @SerializedName("stationLineName") val stationLineName: String?
            )  : Serializable
        }
    }

    /**
     * Each field is a link string taken straight from the response. None of them is checked or
     * parsed here.
     */
    @Keep
    data class Link (
        @SerializedName("franchise") val franchise: String?,
        @SerializedName("priceTable") val priceTable: String?,
        @SerializedName("event") val event: String?,
        @SerializedName("placeContract") val placeContract: String?,
        @SerializedName("reservation") val reservation: String?,
        @SerializedName("amlifyApp") val amlifyApp: String?,
    )  : Serializable

}
