/*
 * Holds one recent search entry with its title, category id, schedule, a person count defaulting
 * to 1 and optional coordinates, and implements java.io.Serializable.
 */
package kr.solvavik.abouthere.common.domain.model

import java.io.Serializable

data class DomesticCategoryRecentSearchDto(
    val title: String,
    val categoryId: Int,
    val schedule: ScheduleDto,
    val person: Int = 1,
    val displayText: String? = null,
    val description: String = "",
    val atcType: String? = null,
    val searchType: String? = null,
    val intentId: String? = null,
    val lat: Double? = null,
    val lon: Double? = null,
    val distance: Int? = null,
    val insertedTime: Long = 0,
): Serializable
