/*
 * Holds the data for one place card in an external response, with nested types grouping location,
 * grade, badges, per-option pricing and promotion text. Every top-level property defaults to null,
 * so an instance can be built from any subset of fields.
 */
package kr.solvavik.abouthere.model.external.response

/**
 * adScore is the only var here, so it alone can be reassigned after construction.
 */
data class SellerCardReportData(
    val placeId: Long? = null,
    var adScore: String? = null,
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
    val promotion: Promotion? = null
) {
    /**
     * Neither coordinate has a default, so both must be passed, even as null.
     */
    data class Location(
        val lat: Double?,
        val lon: Double?,
    )

    data class Emblem(
        val type: String? = null
    )

    data class Grade(
        val id: String? = null,
        val title: String?
    )

    data class EliteInfo(
        val badgeInfo: BadgeInfo?,
    )

    /**
     * Shared by rentInfo and stayInfo.
     */
    data class Info(
        val badgeInfo: BadgeInfo?,
        val strikePrice: Int?,
        val spaceId: Int?,
        val spaceName: String?,
        val label: String?,
        val listPrice: Int?
    )

    /**
     * Reused by Info and EliteInfo.
     */
    data class BadgeInfo(
        val title: String?
    )

    data class Promotion(
        val deal: String?,
        val payback: String?,
        val event: String?,
        val taste: String?
    )
}
