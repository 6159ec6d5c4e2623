/*
 * Holds the place-detail response as nullable data classes nested under PlaceDetailResponse, each
 * marked Serializable, with some JSON names mapped through Gson's @SerializedName. Item groups the
 * place's sections, and Meta derives the display TYPE from its black flag and category. The
 * top-level extension turns a seller-card Room into PlaceDetailReportData. It flattens the rent
 * and stay offers into badge text, prices and a label, and fills each promotion slot from the
 * first promotion whose title contains that slot's keyword. The private getPromotion renders each
 * chosen promotion's content.
 */
package kr.solvavik.abouthere.base.remote.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import kr.solvavik.abouthere.base.consts.CategoryConst
import kr.solvavik.abouthere.base.model.external.data.ThemeItem
import kr.solvavik.abouthere.base.model.external.data.sellercard.Badge
import kr.solvavik.abouthere.base.model.external.data.sellercard.Empty
import kr.solvavik.abouthere.base.model.external.data.sellercard.Room
import kr.solvavik.abouthere.base.model.external.response.Hackle
import kr.solvavik.abouthere.base.model.external.response.SellerCardsResponse
import kr.solvavik.abouthere.base.remote.model.response.data.ParagraphsInfo
import kr.solvavik.abouthere.base.remote.model.response.data.PaymentBenefits
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.ui.util.StringUtil
import kr.solvavik.abouthere.common.ui_compose.model.MembershipGrade
import kr.solvavik.abouthere.common.ui_compose.model.toMembershipGrade
import org.joda.time.DateTime
import kr.solvavik.abouthere.base.model.external.data.sellercard.Promotion
import kr.solvavik.abouthere.base.model.external.data.sellercard.isEliteBadge

/**
 * Every property is nullable, so a section missing from the payload arrives as null and callers
 * must null-check each one before reading it.
 */
data class PlaceDetailResponse(

        val empty : Empty?,

        val link: Link?,

        val item: Item?,

        val hackle: Hackle?,

        val hackles: List<Hackle>?

): Serializable {

        /**
         * Values come only from Meta.getType in the shown code.
         */
        enum class TYPE {
                MOTEL, HOTEL, BLACK
        }

        /**
         * Each field holds one link per purpose as a nullable string; nothing here checks its
         * format.
         */
        data class Link(
                val franchise: String?,
                val priceTable: String?,
                val event: String?,
                val placeContract: String?,
                val reservation: String?,
                val amlifyApp: String?
        ): Serializable

        /**
         * Image is Serializable, as Meta and Black keep lists of it in Serializable
         * classes.
         */
        data class Image(
                val title: String?,
                val image: String?
        ): Serializable

        /**
         * Boolean and Int flags such as isAvailableSaleRooms are nullable, so callers need an
         * explicit comparison like == true rather than relying on a default. rooms reuses the
         * seller-card Room model, which is what convertReportDetailData extends.
         */
        data class Item(

                val meta: Meta?,

                val policyInfo: Policy?,

                val manager: Manager?,

                val benefit: ParagraphsInfo?,

                val traffic: ParagraphsInfo?,

                val details: List<ParagraphsInfo>?,

                val emblems: List<Emblem>?,

                val event: ParagraphsInfo?,

                val rooms: List<Room>?,

                val theme: Theme?,

                val black: Black?,

                val braze: Braze?,

                val paymentBenefits: PaymentBenefits?,

                val isAvailableSaleRooms: Boolean?,

                val dissatisfiedMaxPerson: Int?,

                val membership: Membership?
        ): Serializable {

                /**
                 * updatedAt is a Joda DateTime, so any parser producing this object must be able
                 * to build that type.
                 */
                data class Manager(
                        val name: String?,
                        val comment: String?,
                        val image: String?,
                        val updatedAt: DateTime?
                ): Serializable

                /**
                 * Areas and subway stations are carried as id-and-name pairs together with their
                 * parent area or line ids.
                 */
                data class Braze(
                        val areas: List<Area>?,

                        val subways: List<Subway>?
                ): Serializable {

                        data class Subway(
                                val areaId: Int?,
                                val areaName: String?,
                                val stationId: Int?,
                                val stationLineId: Int?,
                                val stationName: String?,
                                val stationLineName: String?
                        ): Serializable

                        data class Area(
                                val id: Int?,
                                val name: String?,
                                val subId: Int?,
                                val subName: String?
                        ): Serializable
                }

                /**
                 * grade is private, so callers read the grade only through getMembershipGrade and
                 * never see the raw string.
                 */
                data class Membership(
                        private val grade: String?,
                        val userName: Boolean?,
                        val maxDiscountRate: Int?,
                        val text: String?
                ): Serializable {
                        fun getMembershipGrade(): MembershipGrade? {

                                // grade may be null here, so the result depends on how the
                                // nullable-receiver toMembershipGrade treats null or unknown
                                // strings.
                                return grade.toMembershipGrade()
                        }
                }

                /**
                 * detailImages and the Instagram images share the Image type declared on the
                 * response.
                 */
                data class Black(

                        val name: String?,

                        val description: String?,

                        val detailImages: List<Image>?,

                        val instagram: Instagram?,

                        val editorNoteUri: String?,

                        val recommendBlack: RecommendBlack?

                ): Serializable {

                        data class Instagram(

                                val title: String?,

                                val images: List<Image>?,

                                val hashTag: String?,

                                val more: String?
                        ): Serializable

                        /**
                         * items reuse SellerCardsResponse.Item, so recommended places share the
                         * seller-card shape rather than a detail-specific one.
                         */
                        data class RecommendBlack(

                                val title: String?,
                                val items: List<SellerCardsResponse.Item>?

                        ): Serializable
                }

                data class Theme(
                        val title: String?,

                        val items: List<ThemeItem>?
                ): Serializable

                /**
                 * isBlack is read from the JSON key "black" and isBType from "bType". address is
                 * the only var among the shown models, so it can be reassigned after parsing.
                 */
                data class Meta(

                        val id: Int?,

                        val name: String?,

                        val tel: String?,

                        @SerializedName("black")
                        val isBlack: Boolean?,

                        @SerializedName("bType")
                        val isBType: Boolean?,

                        val grade: String?,

                        val gradeCode: String?,

                        val category: Int?,

                        val review: Review?,

                        val images: List<Image>?,

                        val titleBadge: Badge?,

                        val badges: List<Badge>?,

                        val vrImages: List<Image>?,

                        val additional: List<String>?,

                        val keywords: List<String>?,

                        var address: String?,

                        val location: Location?,

                        val specialDay: SpecialDay?

                ): Serializable {

                        data class Location(
                                val thumbnail: String?,
                                val latitude: Double?,
                                val longitude: Double?
                        ): Serializable {

                                /**
                                 * Missing coordinates become 0.0 rather than null. For example,
                                 * latitude 37.5 with a null longitude yields a Location at 37.5,
                                 * 0.0, and callers cannot tell that point apart from a real one.
                                 */
                                fun toLocation(): android.location.Location {

                                        return android.location.Location("").apply {
                                                // The this@Location qualifier is needed because,
                                                // inside apply, a bare latitude refers to the
                                                // Android Location being built. Without it, the line
                                                // would assign that property to itself.
                                                latitude = this@Location.latitude ?: 0.0
                                                longitude = this@Location.longitude ?: 0.0
                                        }
                                }

                        }

                        data class Review(
                                val rate: Double?,
                                val count: Int?,
                                val writeable: Boolean?
                        ): Serializable {

                                fun getRateString():String {

                                        // A null rate is passed as 0.0, so an unrated place is
                                        // formatted like a zero rating by changeRatingByPolicy.
                                        return StringUtil.changeRatingByPolicy(rate ?: 0.0)
                                }

                                fun getReviewCount():String {

                                        // A null count is formatted as 0 through the
                                        // building_review_count string resource.
                                        return ResourceContext.getString(R.string.building_review_count, count ?: 0)
                                }
                        }

                        data class SpecialDay(
                                val title: String?,
                                val content: String?,
                                val date: String?,
                        ): Serializable

                        // Black places first, then motels; every other category is treated as a hotel
                        fun getType(): TYPE {

                                // The checks run in order, so the black flag overrides the
                                // category. A motel-category place with isBlack true returns
                                // BLACK, and an isBlack of null counts as not black.
                                if(isBlack == true) return TYPE.BLACK
                                if(category == CategoryConst.MOTEL.categoryId) return TYPE.MOTEL
                                if(category == CategoryConst.HOTEL.categoryId) return TYPE.HOTEL

                                // Any category other than motel, including a null category, falls
                                // through to HOTEL.
                                return TYPE.HOTEL
                        }

                }

                /**
                 * Policy and its nested types implement Serializable, so a non-null policyInfo
                 * does not block Java serialization of PlaceDetailResponse.
                 */
                data class Policy(

                        val text: String?,

                        val badge: String?,

                        @SerializedName("details")
                        val detail: Detail?

                ): Serializable {

                        data class Detail(

                                val period: Period?,

                                val description: Description?,

                                val text: String?

                        ): Serializable {

                                /**
                                 * Unlike the other fields, dateList is declared non-null.
                                 */
                                data class Period(

                                        val title: String?,

                                        val text: String?,

                                        val type: Type?,

                                        val dateList: List<String>


                                ): Serializable {

                                        /**
                                         * Gson maps the JSON names to these constants through the
                                         * annotations. With Gson's default enum handling, an
                                         * unlisted value is read as null.
                                         */
                                        enum class Type{
                                                @SerializedName("POLICY_PERIOD")
                                                PolicyPeriod,

                                                @SerializedName("POLICY_PERIOD_INDIVIDUAL")
                                                PolicyPeriodIndividual
                                        }
                                }

                                /**
                                 * data is declared non-null, unlike title.
                                 */
                                data class Description(
                                        val title: String?,

                                        val data: List<String>
                                ): Serializable

                        }
                }

                /**
                 * id is a Long, unlike the Int ids used elsewhere in this response.
                 */
                data class Emblem(
                        val id: Long?,

                        val image: String?
                ): Serializable

        }
}

/**
 * Rent and stay are converted by the same rules; when either offer is null, its badge title,
 * prices and label are all null.
 */
fun Room.convertReportDetailData(): PlaceDetailReportData {
    // Badge titles drop badges whose code is elite and join the remaining texts with ", ". For
    // example, an elite badge plus "A" and "B" gives "A, B". If every badge is elite, the result
    // is an empty string rather than null. strikePrice is copied as is, while discountPrice
    // becomes listPrice.
    return PlaceDetailReportData(
        spaceId = id,
        spaceName = name,
        isElite = elite,
        rentInfo = PlaceDetailReportData.Info(
            badgeInfo = PlaceDetailReportData.BadgeInfo(
                title = rent?.badges?.filterNot { it.code.isEliteBadge() }?.map { it.text }?.joinToString(", ")
            ),
            strikePrice = rent?.price?.strikePrice,
            listPrice = rent?.price?.discountPrice,
            label = rent?.label?.let {
                // With both parts present, the label is option and checkInOut joined by one space,
                // so option "2h" and checkInOut "22:00" give "2h 22:00". A lone part is used
                // unchanged, and the label is null when both are null.
                when {
                    it.option != null && it.checkInOut != null -> "${it.option} ${it.checkInOut}"
                    it.option == null && it.checkInOut != null -> it.checkInOut
                    it.option != null && it.checkInOut == null -> it.option
                    else -> null
                }
            },
        ),
        stayInfo = PlaceDetailReportData.Info(
            badgeInfo = PlaceDetailReportData.BadgeInfo(
                title = stay?.badges?.filterNot { it.code.isEliteBadge() }?.map { it.text }?.joinToString(", ")
            ),
            strikePrice = stay?.price?.strikePrice,
            listPrice = stay?.price?.discountPrice,
            label = stay?.label?.let {
                // These label rules duplicate the rent block, so a change to one should be made in
                // both.
                when {
                    it.option != null && it.checkInOut != null -> "${it.option} ${it.checkInOut}"
                    it.option == null && it.checkInOut != null -> it.checkInOut
                    it.option != null && it.checkInOut == null -> it.option
                    else -> null
                }
            },
        ),
        // Each promotion is picked by the first one whose title contains the keyword
        promotion = PlaceDetailReportData.Promotion(
            info = promotions?.find { it.title?.contains("객실정보") == true }?.content?.getPromotion(),
            event = promotions?.find { it.title?.contains("이벤트") == true }?.content?.getPromotion(),
            option = promotions?.find { it.title?.contains("패키지") == true }?.content?.getPromotion(),
            detail = promotions?.find { it.title?.contains("추가정보") == true }?.content?.getPromotion(),
            payback = promotions?.find { it.title?.contains("페이백") == true }?.content?.getPromotion(),
        )
    )
}

/**
 * The content type selects the output. Badge content is rendered as badge texts, Text content
 * returns its text, and any other type, including null, gives null.
 */
private fun Promotion.Content.getPromotion(): String? {
    return when (type) {
        Promotion.Type.Badge -> {
            // Badges whose text is null are skipped before joining. For example, texts "A", null
            // and "B" give "A  ・  B", and an empty badge list gives an empty string.
            badges?.mapNotNull { it.text }?.joinToString(separator = "  ・  ")
        }
        Promotion.Type.Text -> {
            text
        }
        else -> {
            // Types not handled above produce null, so the matching report slot stays empty.
            null
        }
    }
}
