/*
 * Turns one place item from the black place response into a flat, serializable record in which
 * every value may be null. The companion's mapping function reads the place's meta, its rent and
 * stay rooms, emblems, promotions and favorites, and copies or joins them into the nested classes.
 * It uses isEliteBadge to split room badges into elite and non-elite titles, and getPromotion to
 * turn promotion content into text. The mapping is a pure function with no shared state, so calls
 * can come in any order.
 */
package kr.solvavik.abouthere.black.model.ui

import kotlinx.serialization.Serializable
import kr.solvavik.abouthere.base.model.external.data.sellercard.isEliteBadge
import kr.solvavik.abouthere.black.model.data.BlackPlacePromotion
import kr.solvavik.abouthere.black.model.response.BlackPlaceResponse

/**
 * Every property defaults to null, so a record built with only a few values still serializes, and
 * decoding tolerates missing keys.
 */
@Serializable
data class BlackPlaceReportData(
    val placeId: Long? = null,
    val adScore: String? = null,
    val adcno: Int? = null,
    val location: Location? = null,
    val title: String? = null,
    val emblemList: Emblem? = null,
    val badge: String? = null,
    val listAddress: String? = null,
    val distance: String? = null,
    val grade: Grade? = null,
    val isBlack: Boolean? = null,
    val isElite: Boolean? = null,
    val isFavor: Boolean? = null,
    val isSale: Boolean? = null,
    val rate: Double? = null,
    val reviewCount: Int? = null,
    val eliteRentInfo: EliteInfo? = null,
    val eliteStayInfo: EliteInfo? = null,
    val rentInfo: Info? = null,
    val stayInfo: Info? = null,
    val promotion: Promotion? = null,
) {
    /**
     * The mapping always builds a Location, so a place without meta yields Location(null, null)
     * rather than a null location.
     */
    @Serializable
    data class Location(val lat: Double?, val lon: Double?)

    /**
     * Holds emblem ids in the place's order; the mapping writes -1 for an emblem whose id is
     * missing.
     */
    @Serializable
    data class Emblem(val type: List<Long>? = null)

    @Serializable
    data class Grade(
        val id: String? = null,
        val title: String?,
    )

    @Serializable
    data class BadgeInfo(
        val title: String?,
    )

    @Serializable
    data class EliteInfo(
        val badgeInfo: BadgeInfo?,
    )

    /**
     * Shared by rent and stay rooms; listPrice is filled from the room's discountPrice, not from a
     * separate list price.
     */
    @Serializable
    data class Info(
        val badgeInfo: BadgeInfo?,
        val strikePrice: Int?,
        val spaceId: Int?,
        val spaceName: String?,
        val label: String?,
        val listPrice: Int?,
    )

    /**
     * Deal, payback and event each come from the first promotion whose title contains the matching
     * keyword; taste holds the favorite names joined with ", ".
     */
    @Serializable
    data class Promotion(
        val deal: String?,
        val payback: String?,
        val event: String?,
        val taste: String?,
    )

    companion object {
        /**
         * Always returns a record, and Location, Grade, both EliteInfo, both Info and Promotion
         * are never null in it, even when the place has no meta or rooms. Emblems go to null when
         * the list is empty. A meta badge with no text becomes an empty entry, so texts A, null, B
         * join to "A, , B".
         */
        fun mappingToBlackPlaceReportData(
            place: BlackPlaceResponse.Item.Place,
            adScore: String?,
            isFavor: Boolean = false,
        ): BlackPlaceReportData {
            return BlackPlaceReportData(
                placeId = place.meta?.id,
                adScore = adScore,
                adcno = place.meta?.category,
                location = Location(
                    lat = place.meta?.location?.latitude,
                    lon = place.meta?.location?.longitude
                ),
                title = place.meta?.name,
                emblemList = place.emblems
                    ?.takeIf { it.isNotEmpty() }
                    ?.map { it.id ?: -1L }
                    ?.let { Emblem(it) }
                ,
                badge = place.meta?.badges?.joinToString(", ") { it.text ?: "" },
                listAddress = place.meta?.address?.address,
                distance = place.meta?.address?.distance,
                grade = Grade(id = place.meta?.gradeCode, title = place.meta?.grade),
                isBlack = place.meta?.isBlack,
                isElite = (place.room?.rent?.elite == true || place.room?.stay?.elite == true),
                isFavor = isFavor,
                // Not on sale only when both stay and rent are sold out
                isSale = !(place.room?.stay?.soldOut != null && place.room?.rent?.soldOut != null),
                rate = place.meta?.review?.rate,
                reviewCount = place.meta?.review?.count,
                eliteRentInfo = EliteInfo(
                    badgeInfo = BadgeInfo(
                        title = place.room?.rent?.badges
                            ?.filter {
                                // This filter and the negated one used for rentInfo and stayInfo
                                // apply the same predicate, so each room badge lands in exactly
                                // one of the elite or non-elite titles.
                                it.code.isEliteBadge()
                            }
                            ?.map {
                                // Badge text is not filtered for null here, so joinToString writes
                                // a null text as "null".
                                it.text
                            }
                            ?.joinToString(", ")
                    )
                ),
                eliteStayInfo = EliteInfo(
                    badgeInfo = BadgeInfo(
                        title = place.room?.stay?.badges
                            ?.filter {
                                it.code.isEliteBadge()
                            }
                            ?.map {
                                it.text
                            }
                            ?.joinToString(", ")
                    )
                ),
                rentInfo = Info(
                    badgeInfo = BadgeInfo(
                        title = place.room?.rent?.badges
                            ?.filter { !it.code.isEliteBadge() }
                            ?.map { it.text }
                            ?.joinToString(", ")
                        ,
                    ),
                    strikePrice = place.room?.rent?.price?.strikePrice,
                    listPrice = place.room?.rent?.price?.discountPrice,
                    spaceId = place.room?.rent?.id,
                    spaceName = place.room?.rent?.name,
                    label = place.room?.rent?.label?.let { it.option + " " + it.checkInOut }
                ),
                stayInfo = Info(
                    badgeInfo = BadgeInfo(
                        title = place.room?.stay?.badges
                            ?.filter { !it.code.isEliteBadge() }
                            ?.map { it.text }
                            ?.joinToString(", ")
                    ),
                    strikePrice = place.room?.stay?.price?.strikePrice,
                    listPrice = place.room?.stay?.price?.discountPrice,
                    spaceId = place.room?.stay?.id,
                    spaceName = place.room?.stay?.name,
                    label = place.room?.stay?.label?.let { it.option + " " + it.checkInOut }
                ),
                promotion = Promotion(
                    deal = getPromotion(place.promotions?.find {
                        // find stops at the first title that matches; with no match the content is
                        // null and getPromotion gives null.
                        it.title?.contains("특가") == true
                    }?.content)
                    ,
                    payback = getPromotion(place.promotions?.find {
                        it.title?.contains("페이백") == true
                    }?.content),
                    event = getPromotion(place.promotions?.find {
                        it.title?.contains("이벤트") == true
                    }?.content),
                    taste = place.favorites?.map { it.name }?.joinToString(", ")
                )
            )
        }

        /**
         * Text content returns its text as is, and Badge content joins the badge texts with a
         * spaced dot separator. A null content, or a type other than these two, gives null.
         */
        private fun getPromotion(content: BlackPlacePromotion.Content?): String? {
            return when (content?.type) {
                BlackPlacePromotion.Type.Text -> {
                    content.text
                }
                BlackPlacePromotion.Type.Badge -> {
                    // mapNotNull drops badges without text, so texts A, null, B become "A  ・  B",
                    // with no empty slot. An empty badge list gives an empty string, not null.
                    content.badges?.mapNotNull { it.text }?.joinToString("  ・  ")
                }
                else -> null
            }
        }
    }
}
