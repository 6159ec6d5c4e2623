/*
 * Immutable holder for a recently used domestic category area, with an optional nested overseas
 * record; its only behavior is what Kotlin generates for data classes.
 */
package kr.solvavik.abouthere.common.domain.model

/**
 * Only category, areaId and name are non-null. insertedTime defaults to 0L, and every other field,
 * including oversea, must still be passed, possibly as null.
 */
data class DomesticCategoryRecentAreaDto(
    val category: Int,
    val areaId: Int,
    val name: String,
    val type: String?,
    val parentName: String?,
    val mode: String?,

    val categoryName: String?,
    val checkIn: String?,
    val checkOut: String?,
    val lat: Double?,
    val lon: Double?,
    val map: String?,
    val ariname: String?,
    val arino: Int?,
    val pAriname: String?,
    val pArino: Int?,
    val pSwiname: String?,
    val pSwino: Int?,
    val swiname: String?,
    val swino: Int?,

    val insertedTime: Long = 0L,

    val oversea: OverseasDto?,
) {
    /**
     * Every field is nullable with no default, so each must be given explicitly.
     */
    data class OverseasDto(
        val destination: String?,
        val propertyId: String?,
        val cityId: String?,
        val attractionId: String?,
        val destinationType: Int?,
        val checkIn: String?,
        val checkOut: String?,
        val roomCount: Int?,
        val adultCount: Int?,
        val kidsInfo: String?,
        val lat: Double?,
        val lon: Double?,
        val referrerModuleType: Int?,
        val title: String?,
    )
}
