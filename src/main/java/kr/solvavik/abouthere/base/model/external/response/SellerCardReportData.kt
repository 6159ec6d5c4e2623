/*
 * Holds one seller card's report as a tree of nullable values, all read-only except adScore. Every
 * top-level field defaults to null, so an instance can be built from any subset of fields. Nested
 * types group the location, grade, badge, price and promotion parts. Data-class equality, hashing
 * and copy cover every constructor field.
 */
package kr.solvavik.abouthere.base.model.external.response

data class SellerCardReportData(
    val placeId: Long? = null,

    var adScore: String? = null, // mutable, may be set after construction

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
    val discountRate: String? = null,
    val reviewCount: Int? = null,

    val eliteRentInfo: EliteInfo? = null,
    val eliteStayInfo: EliteInfo? = null,
    val rentInfo: Info? = null,
    val stayInfo: Info? = null,

    val promotion: Promotion? = null,
) {
    /**
     * Neither coordinate has a default, so both must be passed, though either may be null.
     */
    data class Location(
        val lat: Double?,
        val lon: Double?,
    )

    data class Emblem(
        val type: String? = null,
    )

    /**
     * Only id has a default; title must always be supplied.
     */
    data class Grade(
        val id: String? = null,
        val title: String?,
    )

    data class EliteInfo(
        val badgeInfo: BadgeInfo?,
    )

    data class BadgeInfo(
        val title: String?,
    )

    /**
     * Shared by rentInfo and stayInfo; every field defaults to null.
     */
    data class Info(
        val badgeInfo: BadgeInfo? = null,
        val strikePrice: Int? = null,
        val spaceId: Int? = null,
        val spaceName: String? = null,
        val label: String? = null,
        val listPrice: Int? = null,
    )

    /**
     * None of the four fields has a default, so each must be given when constructed from Kotlin.
     */
    data class Promotion(
        val deal: String?,
        val payback: String?,
        val event: String?,
        val taste: String?,
    )
}
