/*
 * Serializable area selection with its parent area, plus optional subway and parent subway entries
 * that default to null.
 */
package kr.solvavik.abouthere.base.model.internal

import java.io.Serializable

data class CategoryAreaData(
    val areaId: Int?,
    val areaName: String?,
    val parentAreaId: Int?,
    val parentAreaName: String?,

    val subwayId: Int? = null,
    val subwayName: String? = null,

    val parentSubwayId: Int? = null,
    val parentSubwayName: String? = null,
): Serializable
