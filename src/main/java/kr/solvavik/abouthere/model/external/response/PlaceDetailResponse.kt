/*
 * Defines the place detail response that Gson maps from JSON, plus an extension that flattens one
 * room into PlaceDetailReportData. The conversion turns the room's rent and stay items into two
 * Info objects, sorts its promotions into five slots by title, and copies id, name and elite.
 * Nested types add helpers that fill in defaults for missing values: a rating string, a review
 * count string, an Android Location and a UI type.
 */
package kr.solvavik.abouthere.model.external.response

import kr.solvavik.abouthere.base.model.external.data.sellercard.Badge
import kr.solvavik.abouthere.model.external.data.sellercard.Promotion
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.ui.util.StringUtil
import kr.solvavik.abouthere.model.external.data.protocol.ParagraphsInfo
import kr.solvavik.abouthere.model.external.data.sellercard.Empty
import kr.solvavik.abouthere.model.external.data.sellercard.RoomItem
import kr.solvavik.abouthere.model.internal.ui.PlaceDetailUiData
import org.joda.time.DateTime

/**
 * Any missing part yields null fields rather than an exception, but the rentInfo, stayInfo and
 * promotion objects themselves are always created.
 */
fun PlaceDetailResponse.Item.Room.convertReportDetailData(): PlaceDetailReportData {
    fun getPromotion(content: Promotion.Content) : String? {
        return when (content.type) {
            Promotion.Type.Text -> content.text
            // Badges with null text are dropped before joining, so texts "A", null, "B" give "A  ・
            // B"; a null badge list gives null.
            Promotion.Type.Badge -> content.badges?.mapNotNull { it.text }?.joinToString("  ・  ")
            else -> null
        }
    }

    val rentInfo = PlaceDetailReportData.Info(
        badgeInfo = PlaceDetailReportData.BadgeInfo(
            title =rent?.badges
                ?.filter { it.code != Badge.Code.EliteDiscount }
                ?.map { it.text }
                ?.joinToString(", ")
        ),
        strikePrice = rent?.price?.strikePrice,
        listPrice = rent?.price?.discountPrice,
        label = rent?.label?.let { "${it.option} ${it.checkInOut}" }
    )

    val stayInfo = PlaceDetailReportData.Info(
        badgeInfo = PlaceDetailReportData.BadgeInfo(
            title =stay?.badges
                ?.filter { it.code != Badge.Code.EliteDiscount }
                ?.map { it.text }
                ?.joinToString(", ")
        ),
        strikePrice = stay?.price?.strikePrice,
        listPrice = stay?.price?.discountPrice,
        label = stay?.label?.let { "${it.option} ${it.checkInOut}" }
    )

    val promotion = PlaceDetailReportData.Promotion(
        info = promotions?.firstOrNull { it.title?.contains("객실정보") == true }?.content?.let { getPromotion(it) },
        event = promotions?.firstOrNull { it.title?.contains("이벤트") == true }?.content?.let { getPromotion(it) },
        option = promotions?.firstOrNull { it.title?.contains("패키지") == true }?.content?.let { getPromotion(it) },
        detail = promotions?.firstOrNull { it.title?.contains("추가정보") == true }?.content?.let { getPromotion(it) },
        payback = promotions?.firstOrNull { it.title?.contains("페이백") == true }?.content?.let { getPromotion(it) },
    )

    return PlaceDetailReportData(
        spaceId = id,
        spaceName = name,
        isElite = elite,
        rentInfo = rentInfo,
        stayInfo = stayInfo,
        promotion = promotion
    )
}

/**
 * empty, link and item are each nullable, so callers must handle a body with no item.
 */
data class PlaceDetailResponse(
	val empty: Empty?,
	val link: Link?,
	val item: Item?
): Serializable {
	data class Link(
		val franchise: String?,
		val priceTable: String?,
		val event: String?
	): Serializable

    data class Item(
		val meta: Meta?,
		val manager: Manager?,
		val benefit: ParagraphsInfo?,
		val traffic: ParagraphsInfo?,
		val details: List<ParagraphsInfo>?,
		val emblems: List<Emblem>?,
		val event: ParagraphsInfo?,
		val rooms: List<Room>?,
		val theme: Theme,
		val black: Black,
		val braze: Braze?
	): Serializable {
        /**
         * The JSON keys black and bType are read into isBlack and isBType through SerializedName;
         * address is the only var and can be replaced after parsing.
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
			val badges: List<Badge>?,
			val vrImages: List<Image>?,

			val additional: List<String>?,
			val keywords: List<String>?,
			var address: String?,
			val location: Location?,
			val specialDay: SpecialDay?
		): Serializable {
			data class Review(
				val rate: Double?,
				val count: Int?,
				val writeable: Boolean?
			): Serializable {
				/**
				 * A missing rate is passed to the rating formatter as 0.0.
				 */
				fun getRateString(): String {
					return StringUtil.changeRatingByPolicy(rate ?: 0.0)
				}

				/**
				 * A missing count is formatted into the review count string resource as 0.
				 */
				fun getReviewCount(): String {
					return ResourceContext.getString(R.string.building_review_count, count ?: 0)
				}
			}

			data class Location(
				val thumbnail: String?,
				val latitude: Double?,
				val longitude: Double?
			): Serializable {
				fun toLocation(): android.location.Location {
					// Null coordinates become 0.0, so a null latitude with longitude 127.0 yields
					// a point at 0.0, 127.0 rather than failing.
					return android.location.Location("").also {
						it.latitude = latitude ?: 0.0
						it.longitude = longitude ?: 0.0
					}
				}
			}

			data class SpecialDay(
				val title: String?,
				val content: String?,
				val date: String?
			): Serializable

			/**
			 * The black flag wins over category: isBlack true gives BLACK whatever the category.
			 * Category 1 gives MOTEL, and category 2 or any other value, including null, gives
			 * HOTEL.
			 */
			val type
				get() = if(isBlack == true) {
					PlaceDetailUiData.TYPE.BLACK
				} else if(category == 1) {
					PlaceDetailUiData.TYPE.MOTEL
				} else if(category == 2) {
					PlaceDetailUiData.TYPE.HOTEL
				} else {
					PlaceDetailUiData.TYPE.HOTEL
				}

		}

		/**
		 * Like its siblings this type is Serializable, so an Item whose emblems list holds Emblem
		 * objects can be serialized.
		 */
		data class Emblem(
			val id: Long?,
			val image: String?
		): Serializable

		data class Manager(
			val name: String?,
			val comment: String?,
			val image: String?,
			val updatedAt: DateTime?
		): Serializable

		data class Room(
			val id: Int?,
			val name: String?,
			val elite: Boolean?,
			val image: String?,
			val rent: RoomItem?,
			val stay: RoomItem?,
			val promotions: List<Promotion>?,
			val badges: List<Badge>?
		): Serializable {

			/**
			 * Declared in the body, so it is not part of equals, hashCode, toString or copy; two
			 * rooms differing only here compare equal, and copy does not carry it over.
			 */
			var reportData: String = ""

			fun isVr(): Boolean {
				return if (badges.isNullOrEmpty()) {
					false
				} else {
					// True when any badge has the Vr code; the check above makes both null and
					// empty lists return false.
					badges.any { it.code == Badge.Code.Vr }
				}
			}

		}

		data class Theme(
			val title: String?,
			val items: List<ThemeItem>?
		): Serializable {
			data class ThemeItem(
				val id: Int?,
				val name: String?
			): Serializable
		}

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

			data class RecommendBlack(
				val title: String?,
				val items: List<SellerCardsResponse.Item>?
			): Serializable
		}

		data class Braze(
			val areas: List<Area>?,
			val subways: List<Subway>?
		): Serializable {
			data class Area(
				val id: Int?,
				val name: String?,
				val subId: Int?,
				val subName: String?
			): Serializable

			data class Subway (
				val areaId: Int?,
				val areaName: String?,
				val stationId: Int?,
				val stationLineId: Int?,
				val stationName: String?,
				val stationLineName: String?
			): Serializable
		}
	}

	data class Image(
		val title: String?,
		val image: String?
	) : Serializable
}
