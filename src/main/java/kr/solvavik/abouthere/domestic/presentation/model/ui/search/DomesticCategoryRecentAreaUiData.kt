/*
 * Carries one area entry as an immutable value: a required category, area id and name, mostly
 * nullable location, date and region fields, and overseas search details grouped in an optional
 * nested value.
 */
package kr.solvavik.abouthere.domestic.presentation.model.ui.search

import org.apache.http.annotation.Immutable

/**
 * Every property is a val, so the generated equality, hashing and copy() cover all fields;
 * insertedTime is 0L when not supplied.
 */
@Immutable
data class DomesticCategoryRecentAreaUiData(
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
    val oversea: OverseasUiData?,
) {
    /**
     * Grouping these fields lets the whole overseas block be null at once; each field is also
     * nullable.
     */
    data class OverseasUiData(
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
